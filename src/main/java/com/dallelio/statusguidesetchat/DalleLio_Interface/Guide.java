package com.dallelio.statusguidesetchat.DalleLio_Interface;

/**
 * Implemented by GuideActivity, which builds its topic lists in Bindview.
 */
public interface Guide {
    void Bindview();
}
