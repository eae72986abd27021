package com.selrovio.mobileapp.tools;

/**
 * Lets a page of a pager tell the screen that hosts the pager to leave it (payment done, card added ...).
 */
public interface ViewPagerGoBackListener {

    void goBackFromPagerScreen();
}
