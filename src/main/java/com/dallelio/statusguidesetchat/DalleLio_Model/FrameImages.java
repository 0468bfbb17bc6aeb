/*
 * Holds an image string and a text string in public fields, each null until set.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class FrameImages {
public String image;
public String text;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }
}
