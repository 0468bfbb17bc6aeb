/*
 * Holds an image reference and a text string in public fields with plain accessors; both start
 * null.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class CardImages {

public String img;
public String text;

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText1() {
        return null;
    }
}
