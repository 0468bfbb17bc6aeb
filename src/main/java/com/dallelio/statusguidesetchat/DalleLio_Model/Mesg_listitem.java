/*
 * Wraps one text string, null until setText or direct assignment.
 */
package com.dallelio.statusguidesetchat.DalleLio_Model;

public class Mesg_listitem {
    public String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
