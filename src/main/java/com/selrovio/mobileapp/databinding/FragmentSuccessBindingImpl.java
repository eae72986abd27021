/*
 * Shows a title, an optional subtitle and a button label on a success screen. Each setter stores
 * its string, sets its own dirty bit (title 0x1, subtitle 0x2, buttonText 0x4) and requests a
 * rebind. executeBindings then updates only the views whose bits are set, and 0x8 stands for a
 * full invalidation that reaches all of them. The subtitle view is hidden with View.GONE when
 * TextUtil.isEmpty reports the subtitle as empty. mapBindings fills a 6-slot array, with slots 0–3
 * found by tag and slots 4–5 found by id.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and are passed to the superclass without any binding
        // logic.
        sViewsWithIds.put(R.id.scrSuccessLogo, 4);
        sViewsWithIds.put(R.id.tvAddToCalendar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at slot 3 becomes buttonSuccess, which executeBindings labels with
        // buttonText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags by which mapBindings found these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.buttonSuccess.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and each mask in executeBindings includes 0x8, so title,
                // subtitle and button are all refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to String. Null is accepted, while another type throws
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to read and clear the flags, so
            // no change is dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // The subtitle bit alone triggers only the subtitle block, the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // The buttonText bit is checked only by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step. Bits set after this point lead to
            // another pass.
            mDirtyFlags = 0;
        }
        // The masks below are 0x9 for title, 0xa for subtitle and 0xc for buttonText, each
        // combined with the full-invalidation bit. For example, setButtonText alone leaves the
        // flags at 0x4, so only the button label is written.
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String buttonText = mButtonText;
        boolean subtitleIsEmpty = false;
        int subtitleIsEmptyViewGONEViewVISIBLE = 0;

        // TextUtil.isEmpty is evaluated only when the subtitle or invalidate bit is set. For
        // example, setSubtitle("") gives the flags 0x2, 0x2 & 0xa is non-zero, isEmpty is true,
        // and the view becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtil.isEmpty(subtitle)
                subtitleIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(subtitle);
                // read TextUtil.isEmpty(subtitle) ? View.GONE : View.VISIBLE
                subtitleIsEmptyViewGONEViewVISIBLE = ((subtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
            // The text is written even when the view is hidden, so the view always holds the
            // latest subtitle value.
            this.mboundView2.setVisibility(subtitleIsEmptyViewGONEViewVISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSuccess, buttonText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
