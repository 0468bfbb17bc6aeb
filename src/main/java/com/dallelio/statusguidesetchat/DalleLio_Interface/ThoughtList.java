package com.dallelio.statusguidesetchat.DalleLio_Interface;

/**
 * Implemented by ThoughtsListActivity, which fills its message list in Bindview.
 */
public interface ThoughtList {
    void Bindview();
}
