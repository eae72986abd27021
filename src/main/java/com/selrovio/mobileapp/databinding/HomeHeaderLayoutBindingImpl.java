/*
 * Concrete binding for home_header_layout: it finds its fifteen views in one pass and keeps the
 * event views in step with three bound values. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, announces the property and requests a rebind. executeBindings later snapshots and
 * clears the bits and updates only the views whose inputs changed. Bit 0x8 stands for a full
 * refresh, and every mask tested in executeBindings includes it, so invalidateAll makes every
 * branch run.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class HomeHeaderLayoutBindingImpl extends HomeHeaderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 6 to 14; slots 0 to 5 are found by tag instead.
    sViewsWithIds.put(R.id.greetings_layout, 6);
    sViewsWithIds.put(R.id.welcome_text, 7);
    sViewsWithIds.put(R.id.user_name, 8);
    sViewsWithIds.put(R.id.cardView, 9);
    sViewsWithIds.put(R.id.clCard, 10);
    sViewsWithIds.put(R.id.shimmerFrameLayout, 11);
    sViewsWithIds.put(R.id.iv_upcoming_events_layout, 12);
    sViewsWithIds.put(R.id.iv_feature_background, 13);
    sViewsWithIds.put(R.id.iv_upcoming_events, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public HomeHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 rootHeader, 1 the LinearLayout kept below, 2 tvViewEvents, 3 eventName, 4
    // eventDataTime and 5 eventNoSchedule. Slots 6 to 14 come from the id map, and the argument
    // order must match the parent constructor's parameters.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.eventDataTime.setTag(null);
    this.eventName.setTag(null);
    this.eventNoSchedule.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootHeader.setTag(null);
    this.tvViewEvents.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough, because each mask tested in executeBindings (0x9, 0xa, 0xc)
        // includes it, so all text and visibility get written.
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
    // Each id is the same one its setter passes to notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable was not taken.
    if (168 == variableId) {
      setEventName((String) variable);
    }
    else if (69 == variableId) {
      setEventDate((String) variable);
    }
    else if (71 == variableId) {
      // Unboxing means a null variable throws NullPointerException, and a value that is not a
      // Boolean throws ClassCastException.
      setIsUserActivityListEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsUserActivityListEmpty(boolean IsUserActivityListEmpty) {
    // The value is stored before the bit is set under the lock, so a pass that takes the lock and
    // sees the bit also sees the new value.
    this.mIsUserActivityListEmpty = IsUserActivityListEmpty;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    // requestRebind schedules a pass rather than running one now, so back-to-back setter calls can
    // be applied in a single pass.
    super.requestRebind();
  }
  public void setEventDate(@Nullable String EventDate) {
    this.mEventDate = EventDate;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  public void setEventName(@Nullable String EventName) {
    this.mEventName = EventName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(168);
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
        // Snapshots and clears the bits under the lock. A setter that runs during the pass sets
        // its bit afresh and so gets another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String eventName = mEventName;
    java.lang.String eventDate = mEventDate;
    boolean isUserActivityListEmpty = mIsUserActivityListEmpty;
    boolean viewVisibility = false;
    int eventDataTimeViewVisibility = 0;
    int eventNoScheduleViewVisibility = 0;

    // 0xc is this value's bit 0x4 plus the full-refresh bit 0x8. For example,
    // setIsUserActivityListEmpty(true) leaves flags 0x4, so this branch runs and eventDataTime
    // becomes GONE while eventNoSchedule becomes VISIBLE; with false the two swap.
    if ((dirtyFlags & 0xcL) != 0) {



            if(isUserActivityListEmpty) {
                    viewVisibility = true;
                } else {
                    viewVisibility = false;
                }
        if((dirtyFlags & 0xcL) != 0) {
            if(viewVisibility) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


        eventDataTimeViewVisibility = viewVisibility ? android.view.View.GONE : android.view.View.VISIBLE;
        eventNoScheduleViewVisibility = viewVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0x9 is eventName's bit 0x1 plus 0x8. After only setEventDate the flags are 0x2, so this test
    // fails and eventName keeps its current text.
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventName);
    }
    // 0xa pairs eventDate's bit 0x2 with the full-refresh bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDataTime, eventDate);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.eventDataTime.setVisibility(eventDataTimeViewVisibility);
        this.eventNoSchedule.setVisibility(eventNoScheduleViewVisibility);
        // tvViewEvents is made visible whatever the list state, and only when this visibility
        // branch runs.
        this.tvViewEvents.setVisibility(android.view.View.VISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventName
      flag 1 (0x2L): eventDate
      flag 2 (0x4L): isUserActivityListEmpty
      flag 3 (0x8L): null
    flag mapping end*/
}
