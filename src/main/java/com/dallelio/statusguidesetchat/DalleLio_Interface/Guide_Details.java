package com.dallelio.statusguidesetchat.DalleLio_Interface;

/**
 * Implemented by GuideDetailsActivity, which shows and reads out its text in Bindview.
 */
public interface Guide_Details {
    void Bindview();
}
