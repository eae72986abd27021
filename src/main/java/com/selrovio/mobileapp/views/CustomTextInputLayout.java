package com.selrovio.mobileapp.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout for plain EditTexts (such as the card fields of the payment SDK): an error that
 * is set on the EditText while typing is shown on the layout's own error line instead of the
 * EditText's popup, and the line is cleared when the EditText's error is.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // nothing to do
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // nothing to do
                }

                @Override
                public void afterTextChanged(Editable s) {
                    moveErrorFrom(editText);
                }
            });
        }
    }

    private void moveErrorFrom(EditText editText) {
        CharSequence error = editText.getError();
        if (TextUtils.isEmpty(error)) {
            setError(null);
            setErrorEnabled(false);
        } else {
            setError(error);
            editText.setError(null);
        }
    }
}
