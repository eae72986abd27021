package com.selrovio.mobileapp.utils.KeyboardEvent;

/**
 * Notified by a {@link KeyboardHeightProvider} when the soft keyboard opens, closes or resizes.
 */
public interface KeyboardHeightObserver {

    /**
     * @param height      the height of the keyboard in pixels, 0 when it is closed.
     * @param orientation the screen orientation (Configuration.ORIENTATION_...).
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
