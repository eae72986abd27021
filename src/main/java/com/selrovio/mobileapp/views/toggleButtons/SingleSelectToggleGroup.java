package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

/**
 * A group of toggles of which at most one is checked, like a RadioGroup: checking a toggle (by a
 * click, by {@link #check(int)} or by the toggle's own setChecked) unchecks the others and notifies
 * the listener with the checked toggle's id.
 */
public class SingleSelectToggleGroup extends ToggleGroup {

    private int mCheckedId = View.NO_ID;
    private int mInitialCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange;
    @Nullable private OnCheckedChangeListener mOnCheckedChangeListener;

    public SingleSelectToggleGroup(Context context) {
        super(context, null);
    }

    public SingleSelectToggleGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleSelectToggleGroup);
            mInitialCheckedId = typedArray.getResourceId(R.styleable.SingleSelectToggleGroup_checkedButton, View.NO_ID);
            typedArray.recycle();
        }
    }

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * Checks the toggle with the given id and unchecks the others; {@link View#NO_ID} clears the group.
     */
    public void check(@IdRes int id) {
        if (id == View.NO_ID) {
            clearCheck();
            return;
        }
        if (id == mCheckedId) {
            return;
        }
        CompoundButton toggle = findToggle(id);
        if (toggle != null) {
            // the toggle's checked-change listener updates the group
            toggle.setChecked(true);
        }
    }

    /**
     * Unchecks every toggle and notifies the listener with {@link View#NO_ID}.
     */
    public void clearCheck() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                setCheckedStateForView(child.getId(), false);
            }
        }
        setCheckedId(View.NO_ID);
    }

    @Override
    void onToggleAdded(CompoundButton toggle) {
        if (toggle.isChecked()) {
            onChildCheckedChanged(toggle, true);
        } else if (toggle.getId() == mInitialCheckedId) {
            toggle.setChecked(true);
        }
    }

    @Override
    void onToggleRemoved(CompoundButton toggle) {
        if (toggle.getId() == mCheckedId) {
            mCheckedId = View.NO_ID;
        }
    }

    @Override
    void onChildCheckedChanged(CompoundButton toggle, boolean isChecked) {
        if (mProtectFromCheckedChange) {
            return;
        }
        int id = toggle.getId();
        if (isChecked) {
            if (mCheckedId != View.NO_ID && mCheckedId != id) {
                setCheckedStateForView(mCheckedId, false);
            }
            setCheckedId(id);
        } else if (id == mCheckedId) {
            // the checked toggle was unchecked by code: the group has no checked toggle now
            mCheckedId = View.NO_ID;
        }
    }

    private void setCheckedStateForView(int id, boolean checked) {
        if (id == View.NO_ID) {
            return;
        }
        CompoundButton toggle = findToggle(id);
        if (toggle != null) {
            mProtectFromCheckedChange = true;
            toggle.setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    /**
     * Notified when the checked toggle of the group changes.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SingleSelectToggleGroup group, @IdRes int checkedId);
    }
}
