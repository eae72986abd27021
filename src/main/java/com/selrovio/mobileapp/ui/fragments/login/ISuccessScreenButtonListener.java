package com.selrovio.mobileapp.ui.fragments.login;

import android.os.Parcelable;

/**
 * @class ISuccessScreenButtonListener defines the on success button clicked.
 */

public interface ISuccessScreenButtonListener extends Parcelable {

    /**
     * Will get executed when the success screen button clicked in any screen.
     */
    void onSuccessButtonClicked();
}
