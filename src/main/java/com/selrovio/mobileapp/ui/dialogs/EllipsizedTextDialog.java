/*
 * Dialog that shows one text in an editable field. It is created through newInstance, which puts
 * the text in the arguments bundle, so the text is restored on recreation. onCreate reads the text
 * and takes the parent fragment as listener. onCreateDialog builds an AlertDialog whose OK button
 * hands the edited text to that listener, except under ContactInformationFragment, where no
 * buttons are added. moveDialog shifts the built window up or back.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.ui.fragments.user.ContactInformationFragment;

public class EllipsizedTextDialog extends DialogFragment {

    private static final String ARGS_DIALOG_TEXT = "ARGS_DIALOG_TEXT";

    private EllipsizedTextDialogListener mListener;
    private String mText;
    /**
     * Kept from onCreateDialog so moveDialog can change its window. It is null before the dialog
     * is built.
     */
    private Dialog mDialog;

    public static EllipsizedTextDialog newInstance(String text){
        Bundle args = new Bundle();
        args.putString(ARGS_DIALOG_TEXT, text);
        EllipsizedTextDialog fragment = new EllipsizedTextDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) mText = getArguments().getString(ARGS_DIALOG_TEXT);
        try {
            // mListener stays null when there is no parent fragment, or when the cast fails and
            // the exception is logged. OK then just closes the dialog.
            mListener = (EllipsizedTextDialogListener)getParentFragment();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_special_needs, null);
        final EditText editText = dialogView.findViewById(R.id.edit_text_dialog_text);
        if(mText != null) {
            editText.setText(mText);
            // Puts the cursor after the last character, for example at index 5 for a five-letter
            // text.
            editText.setSelection(mText.length());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        // Under ContactInformationFragment the dialog gets no buttons and setEnabled is not
        // called, so the field's enabled state comes from the layout.
        if(!(getParentFragment() instanceof ContactInformationFragment)) {
            editText.setEnabled(true);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                if (mListener != null)
                    mListener.onDialogPositiveClick(editText.getText().toString());
            })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> { });
        }

        mDialog = builder.create();
        // ADJUST_RESIZE lets the window shrink for the soft keyboard instead of being covered by
        // it.
        if(mDialog.getWindow() != null) mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return mDialog;
    }

    public void moveDialog(boolean up) {
        if(mDialog.getWindow() != null) {
            WindowManager.LayoutParams wmlp = mDialog.getWindow().getAttributes();
            // y is an offset from the window's gravity position: -250 shifts the window from its
            // resting place, and 0 puts it back.
            if (up) wmlp.y = -250;
            else wmlp.y = 0;
            mDialog.getWindow().setAttributes(wmlp);
        }
    }

    public interface EllipsizedTextDialogListener {
        void onDialogPositiveClick(String text);
    }
}
