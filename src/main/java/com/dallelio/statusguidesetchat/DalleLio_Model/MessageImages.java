/*
 * Holds three strings for one entry, an image, a text and a nametext, all public and null until
 * set; the getters return them unchanged.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class MessageImages {
public String img;
public String text;
public String nametext;

    public String getImg() {
        return img;
    }

    public String getNametext() {
        return nametext;
    }

    public String getText() {
        return text;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNametext(String nametext) {
        this.nametext = nametext;
    }

    public void setText(String text) {
        this.text = text;
    }
}
