/*
 * Groups an id, an image string and a text string for one item; the id is a String, so ids sort as
 * text, where "10" comes before "9".
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class WishItems {
    public String id;
    public String image;
    public String text;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
}
