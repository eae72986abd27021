package com.selrovio.mobileapp.views.textinput;

/**
 * Notified by a {@link CaTextField} each time the text typed into it changes, and when its right button is clicked.
 */
public interface ICaTextFieldListener {

    void onTextChanged(CaTextField field, CharSequence text);

    void onRightButtonClicked();
}
