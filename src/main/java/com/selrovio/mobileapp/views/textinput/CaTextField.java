/*
 * Stacks four children built in code: a floating label, a single-line EditText, an error line and
 * an optional text button. The label shows the hint only while the EditText holds text and a hint
 * exists; updateLabel runs again after attribute setup and on every text change. Errors are drawn
 * here rather than in the EditText's popup: setError fills the error line and tints the underline,
 * and clearError restores the tint saved at creation. One optional listener hears each text
 * change, after the label update, and each click on the button.
 */
package com.selrovio.mobileapp.views.textinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

/**
 * A labelled text input: a small title (the hint, shown once the field holds text), the EditText itself
 * and an error line under it. The children are built in code.
 */
public class CaTextField extends LinearLayout {

    /**
     * Used for both the error text and the underline tint, so the two always match.
     */
    private static final int ERROR_COLOR = Color.parseColor("#D32F2F");

    private TextView mLabelView;
    private EditText mEditText;
    private TextView mErrorView;
    private TextView mRightButton;
    /**
     * Kept apart from the label's text so that updateLabel can test whether any hint exists.
     */
    private CharSequence mHint;
    @Nullable private ICaTextFieldListener mListener;
    /**
     * Captured right after the EditText is made and before any error tint, so clearError can put
     * back the first underline color.
     */
    private ColorStateList mDefaultTint;

    public CaTextField(Context context) {
        super(context);
        initViews(context, null);
    }

    public CaTextField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CaTextField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);

        mLabelView = new TextView(context);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // INVISIBLE rather than GONE keeps the label's height reserved, so the EditText does not
        // shift when the label appears.
        mLabelView.setVisibility(INVISIBLE);
        addView(mLabelView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDefaultTint = mEditText.getBackgroundTintList();

        mErrorView = new TextView(context);
        mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mErrorView.setTextColor(ERROR_COLOR);
        mErrorView.setVisibility(GONE);
        addView(mErrorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Added last, so it sits below the error line; it stays hidden unless rightButtonText is
        // given, and clicks are ignored while no listener is set.
        mRightButton = new TextView(context);
        mRightButton.setVisibility(GONE);
        mRightButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightButtonClicked();
            }
        });
        addView(mRightButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaTextField);
            setHint(typedArray.getText(R.styleable.CaTextField_android_hint));
            // TYPE_NULL and IME_NULL act as "not given" defaults, so the EditText keeps its own
            // settings; a multi-line input type also undoes the earlier setSingleLine(true).
            int inputType = typedArray.getInt(R.styleable.CaTextField_android_inputType, EditorInfo.TYPE_NULL);
            if (inputType != EditorInfo.TYPE_NULL) {
                mEditText.setInputType(inputType);
                if (isMultiLine(inputType)) {
                    mEditText.setSingleLine(false);
                }
            }
            int imeOptions = typedArray.getInt(R.styleable.CaTextField_android_imeOptions, EditorInfo.IME_NULL);
            if (imeOptions != EditorInfo.IME_NULL) {
                mEditText.setImeOptions(imeOptions);
            }
            // -1 marks an absent maxLength. The LengthFilter replaces the EditText's filters, so
            // maxLength 4 stops input after four characters.
            int maxLength = typedArray.getInt(R.styleable.CaTextField_android_maxLength, -1);
            if (maxLength >= 0) {
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            CharSequence rightButtonText = typedArray.getText(R.styleable.CaTextField_rightButtonText);
            if (rightButtonText != null) {
                mRightButton.setText(rightButtonText);
                mRightButton.setVisibility(VISIBLE);
            }
            CharSequence text = typedArray.getText(R.styleable.CaTextField_android_text);
            if (text != null) {
                // Set before the text watcher is attached, so this text causes no listener call.
                mEditText.setText(text);
            }
            typedArray.recycle();
        }
        // Runs after the hint and text from the attributes are in place, so a field inflated with
        // text shows its label at once.
        updateLabel();

        mEditText.addTextChangedListener(new TextWatcher() {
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
                updateLabel();
                if (mListener != null) {
                    mListener.onTextChanged(CaTextField.this, s);
                }
            }
        });
    }

    private static boolean isMultiLine(int inputType) {
        return (inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
    }

    private void updateLabel() {
        // With the hint "Email", the label stays hidden while the field is empty (the hint shows
        // inside the EditText) and appears once one character is typed.
        boolean hasText = mEditText.getText() != null && mEditText.getText().length() > 0;
        mLabelView.setVisibility(hasText && !TextUtils.isEmpty(mHint) ? VISIBLE : INVISIBLE);
    }

    /**
     * @return the EditText that holds the typed text.
     */
    public EditText getEditText() {
        return mEditText;
    }

    /**
     * @return the typed text, never null.
     */
    public String getValue() {
        // Returns an empty string rather than null, so callers can compare or trim it directly.
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }

    public void setText(@Nullable String text) {
        mEditText.setText(text == null ? "" : text);
        // Moves the caret after the new text; setText also runs the watcher, so the listener is
        // notified.
        mEditText.setSelection(mEditText.length());
    }

    private void setHint(@Nullable CharSequence hint) {
        mHint = hint;
        mEditText.setHint(hint);
        mLabelView.setText(hint);
        updateLabel();
    }

    /**
     * Shows the message under the field and tints its underline; an empty message clears the error.
     */
    public void setError(@Nullable String error) {
        // Both null and "" count as empty and clear the error.
        if (TextUtils.isEmpty(error)) {
            clearError();
            return;
        }
        mErrorView.setText(error);
        mErrorView.setVisibility(VISIBLE);
        mEditText.setBackgroundTintList(ColorStateList.valueOf(ERROR_COLOR));
    }

    public void clearError() {
        mErrorView.setText(null);
        mErrorView.setVisibility(GONE);
        mEditText.setBackgroundTintList(mDefaultTint);
    }

    public void setListener(@Nullable ICaTextFieldListener listener) {
        mListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The EditText and the label are told as well, since disabling the parent alone does not
        // disable its children.
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        mLabelView.setEnabled(enabled);
    }
}
