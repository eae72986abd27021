/*
 * Declares the typed view fields and the four bindable variables of the schedule class item
 * layout, along with static ways to get a binding for it. The inflate overloads inflate
 * R.layout.view_schedule_class_item through DataBindingUtil. The bind overloads attach to a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. The setters are abstract, so the subclass handles dirty tracking and view updates,
 * while the getters read the protected fields directly.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.GroupEx;

public abstract class ViewScheduleClassItemBinding extends ViewDataBinding {

    /**
     * Each view field is handed in by the subclass constructor from its bindings array and is
     * final, so it stays fixed for the life of the binding.
     */
    @NonNull
    public final TextView btnCta;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textViewClassName;
    @NonNull
    public final TextView tvInstructorName;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Views must come in this exact parameter order; swapping two TextView arguments would compile
     * but bind the wrong widgets.
     */
    protected ViewScheduleClassItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnCta, CardView cardView, RecyclerView recyclerView, TextView textViewClassName
        , TextView tvInstructorName, TextView tvLocation, TextView tvStartTime
    ) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCta = btnCta;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.textViewClassName = textViewClassName;
        this.tvInstructorName = tvInstructorName;
        this.tvLocation = tvLocation;
        this.tvStartTime = tvStartTime;
    }
    /**
     * The setters are abstract, so whether a change marks views for rebinding is decided by the
     * subclass.
     */
    public abstract void setGroup(@Nullable GroupEx Group);
    @Nullable
    public GroupEx getGroup() {
        return mGroup;
    }

    public abstract void setIsLocationVisible(boolean IsLocationVisible);
    /**
     * A plain boolean field, so this is false until a value is set.
     */
    public boolean getIsLocationVisible() {
        return mIsLocationVisible;
    }

    public abstract void setFirstLine(@Nullable String FirstLine);
    @Nullable
    public String getFirstLine() {
        return mFirstLine;
    }

    public abstract void setInstructorNames(@Nullable String InstructorNames);
    @Nullable
    public String getInstructorNames() {
        return mInstructorNames;
    }

    /** Protected fields */
    @Bindable
    protected GroupEx mGroup;
    @Bindable
    protected boolean mIsLocationVisible;
    @Bindable
    protected String mFirstLine;
    @Bindable
    protected String mInstructorNames;

    @NonNull
    public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil resolves the binding class for this layout id, and the result is
        // returned as this type.
        return DataBindingUtil.<ViewScheduleClassItemBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.view_schedule_class_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewScheduleClassItemBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.view_schedule_class_item, null, false, component);
    }
    public static ViewScheduleClassItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewScheduleClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind resolves the binding by this layout id; the cast relies on the view having come
        // from view_schedule_class_item.
        return (ViewScheduleClassItemBinding)bind(component, view, com.selrovio.mobileapp.R.layout.view_schedule_class_item);
    }
}
