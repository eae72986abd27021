package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A group of toggles of which any number may be checked; every change of a toggle (by a click, by
 * {@link #check(int, boolean)} or by the toggle's own setChecked) is reported to the listener.
 */
public class MultiSelectToggleGroup extends ToggleGroup {

    @Nullable private OnCheckedChangeListener mOnCheckedChangeListener;

    public MultiSelectToggleGroup(Context context) {
        super(context, null);
    }

    public MultiSelectToggleGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * @return the ids of the checked toggles, in their order in the group (a copy).
     */
    public Set<Integer> getCheckedIds() {
        Set<Integer> checkedIds = new LinkedHashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                checkedIds.add(child.getId());
            }
        }
        return checkedIds;
    }

    /**
     * Checks or unchecks the toggle with the given id.
     */
    public void check(@IdRes int id, boolean checked) {
        CompoundButton toggle = findToggle(id);
        if (toggle != null && toggle.isChecked() != checked) {
            toggle.setChecked(checked);
        }
    }

    @Override
    void onToggleAdded(CompoundButton toggle) {
        // the checked state is read from the toggles themselves
    }

    @Override
    void onToggleRemoved(CompoundButton toggle) {
        // the checked state is read from the toggles themselves
    }

    @Override
    void onChildCheckedChanged(CompoundButton toggle, boolean isChecked) {
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, toggle.getId(), isChecked);
        }
    }

    /**
     * Notified each time a toggle of the group is checked or unchecked.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiSelectToggleGroup group, @IdRes int checkedId, boolean isChecked);
    }
}
