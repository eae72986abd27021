package com.selrovio.mobileapp.views.textinput;

/**
 * Notified by a {@link CaTextField} each time the text typed into it changes.
 */
public interface ICaTextFieldListener {

    void onTextChanged(CaTextField field, CharSequence text);
}
