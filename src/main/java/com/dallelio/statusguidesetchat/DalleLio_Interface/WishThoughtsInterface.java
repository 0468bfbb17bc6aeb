package com.dallelio.statusguidesetchat.DalleLio_Interface;

/**
 * Colours and sizes the current message page's text.
 */
public interface WishThoughtsInterface {
    void Mesg_int(int colorCode, int textSize);
}
