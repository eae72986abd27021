package com.selrovio.mobileapp.tools;

/**
 * Lets a page inside a pager or a child screen drive the progress indicator of the toolbar that hosts it.
 */
public interface ToolbarProgressListener {

    void showToolbarProgress();

    void hideToolbarProgress();
}
