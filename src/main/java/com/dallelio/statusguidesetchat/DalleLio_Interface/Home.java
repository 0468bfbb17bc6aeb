package com.dallelio.statusguidesetchat.DalleLio_Interface;

/**
 * Implemented by HomeActivity, which wires its entries in Bindview.
 */
public interface Home {
    void Bindview();
}
