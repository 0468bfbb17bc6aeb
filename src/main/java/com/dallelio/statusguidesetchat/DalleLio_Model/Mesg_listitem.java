package com.dallelio.statusguidesetchat.DalleLio_Model;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds one message text, which is null until setText is called.
 */
public class Mesg_listitem extends AppCompatActivity {
    public String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
