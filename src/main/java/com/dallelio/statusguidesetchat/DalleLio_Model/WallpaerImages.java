/*
 * Holds three public strings, image, text and tv, for one entry; each getter returns its field as
 * last set, or null before any set.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class WallpaerImages {
    public String image;
    public String text;
    public String tv;

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTv() {
        return this.tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }
}
