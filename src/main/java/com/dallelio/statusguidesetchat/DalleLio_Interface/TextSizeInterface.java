package com.dallelio.statusguidesetchat.DalleLio_Interface;

/**
 * ColorPickernew's size bar sets the current page's text size through this.
 */
public interface TextSizeInterface {
    void selcol(int size);
}
