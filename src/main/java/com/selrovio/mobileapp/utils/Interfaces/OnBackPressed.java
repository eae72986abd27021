package com.selrovio.mobileapp.utils.Interfaces;

/**
 * Implemented by screens that handle the back button themselves.
 */
public interface OnBackPressed {

    void onBackPressed();
}
