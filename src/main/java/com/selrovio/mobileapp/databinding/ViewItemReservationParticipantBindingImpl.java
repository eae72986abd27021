/*
 * Applies a ReservationParticipant and a divider flag to the participant row views. Each setter
 * stores its value, ORs in its bit (0x1 for the participant, 0x2 for the divider), notifies
 * property listeners and requests a rebind. executeBindings then takes and clears the flags under
 * the lock. For each set group it derives texts, visibilities, paddings and margins, then writes
 * them to the views. Participant work is gated by mask 0x5 and divider work by mask 0x6. The bit
 * 0x4 set by invalidateAll falls inside both masks, so a full invalidation refreshes every view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemReservationParticipantBindingImpl extends ViewItemReservationParticipantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.participantNameContainer, 9);
    }
    /**
     * Unnamed view in slot 8 used as the divider. Its visibility follows isDividerVisible, and its
     * top margin depends on whether the participant's pictureUrl is empty.
     */
    @NonNull
    private final android.view.View mboundView8;

    /**
     * All bits set, so the row counts as pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemReservationParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the highest slot (9) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemReservationParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order: 6 home club, 2 image, 7 location, 4 name, 9 name
        // container, 3 status, 0 root LinearLayout, 1 image container, 5 remove icon. Changing one
        // index without the other side would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView8 = (android.view.View) bindings[8];
        // Clears the tags used during mapping, so each view's tag is free after construction.
        this.mboundView8.setTag(null);
        this.participantHomeClub.setTag(null);
        this.participantImage.setTag(null);
        this.participantLocation.setTag(null);
        this.participantName.setTag(null);
        this.participantStatus.setTag(null);
        this.relativeLayoutContainer.setTag(null);
        this.relativeLayoutImageContainer.setTag(null);
        this.removeParticipant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, and it is inside both the 0x5 participant mask and
                // the 0x6 divider mask.
                mDirtyFlags = 0x4L;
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
        // The ids 49 and 139 must match the numbers passed to notifyPropertyChanged in the
        // matching setters. A value of the wrong type throws ClassCastException, and a null for
        // 139 throws NullPointerException when unboxed.
        if (49 == variableId) {
            setParticipant((com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant) variable);
        }
        else if (139 == variableId) {
            setIsDividerVisible((Boolean) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant Participant) {
        // The value is stored before the flag is raised, so the next executeBindings reads it.
        // requestRebind only schedules the bind; it does not run it here.
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsDividerVisible(boolean isDividerVisible) {
        // Only bit 0x2 is raised, so a divider-only change updates mboundView8's visibility and
        // leaves the participant views untouched.
        this.mIsDividerVisible = isDividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // ReservationParticipant is not observed, so changing its fields in place does not refresh
        // the row; setParticipant must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setter called during the bind raises new bits
            // that lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass is built from the same
        // participant and flag.
        com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant participant = mParticipant;
        boolean participantHomeClubIsEmp = false;
        float participantNameViewPaddingEnd = 0f;
        int participantStatusTextViewVISIBLETextViewGONE = 0;
        int participantLocationIsEmptyViewGONEViewVISIBLE = 0;
        int removeParticipantViewVISIBLEViewGONE = 0;
        java.lang.String participantPictureUrl = null;
        java.lang.String participantStatus = null;
        java.lang.String participantHomeClub = null;
        int participantTypeInt = 0;
        int dividerIsVisibleViewVISIBLEViewINVISIBLE = 0;
        int relativeLayoutImageContainerViewVISIBLEViewGONE = 0;
        int participantPictureUrlIsEmptyParticipantImageViewGONEParticipantImageViewVISIBLE = 0;
        java.lang.String participantName = null;
        float removeParticipantMarginStart = 0f;
        int participantHomeClubViewVISIBLEViewGONE = 0;
        boolean isDividerVisible = mIsDividerVisible;
        float mboundView8AndroidDimenGapSmediumMboundView8AndroidDimenGapXsmall = 0f;
        java.lang.String participantLocation = null;
        boolean imageContainerVisibility = false;
        boolean participantTypeEquals3 = false;
        boolean participantLocationIsEmpty = false;
        boolean participantPictureUrlIsEmpty = false;
        boolean participantStatusIsEmpty = false;

        // When participant is null, every derived value keeps its default: texts null, type 0,
        // imageContainerVisibility false and the padding and margin 0f.
        if ((dirtyFlags & 0x5L) != 0) {



                if (participant != null) {
                    // read participant.imageContainerVisible
                    imageContainerVisibility = participant.isImageContainerVisible();
                    // read participant.type
                    participantTypeInt = participant.getType();
                    // read participant.location
                    participantLocation = participant.getLocation();
                    // read participant.nameViewPaddingEnd
                    participantNameViewPaddingEnd = participant.getNameViewPaddingEnd();
                    // read participant.pictureUrl
                    participantPictureUrl = participant.getPictureUrl();
                    // read participant.status
                    participantStatus = participant.getStatus();
                    // read participant.homeClub
                    participantHomeClub = participant.getHomeClub();
                    // read participant.name
                    participantName = participant.getName();
                    // read participant.removeIconMarginStart
                    removeParticipantMarginStart = participant.getRemoveIconMarginStart();
                    // read participant.status
                    participantStatus = participant.getStatus();
                }
            // These extra bits only record which branch each condition took, in the local copy of
            // the flags.
            if((dirtyFlags & 0x5L) != 0) {
                if(imageContainerVisibility) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read participant.imageContainerVisible ? View.VISIBLE : View.GONE
                relativeLayoutImageContainerViewVISIBLEViewGONE = ((imageContainerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read participant.type == 3
                participantTypeEquals3 = (participantTypeInt) == (3);


                // read TextUtil.isEmpty(participant.location)
                participantLocationIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(participantLocation);
                // read TextUtil.isEmpty(participant.pictureUrl)
                participantPictureUrlIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(participantPictureUrl);
                // read TextUtil.isEmpty(participant.status)
                participantStatusIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(participantStatus);
                // read TextUtil.isEmpty(participant.homeClub)
                participantHomeClubIsEmp = com.selrovio.mobileapp.utils.TextUtil.isEmpty(participantHomeClub);
            // Example: a participant with type 3 gets removeParticipant VISIBLE; any other type,
            // such as 1 or the null default 0, gets GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(participantTypeEquals3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(participantLocationIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // An empty pictureUrl hides participantImage and gives the divider the gap_smedium top
            // margin; a non-empty one shows the image and uses gap_xsmall.
            if((dirtyFlags & 0x5L) != 0) {
                if(participantPictureUrlIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(participantStatusIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(participantHomeClubIsEmp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read participant.type == 3 ? View.VISIBLE : View.GONE
                removeParticipantViewVISIBLEViewGONE = ((participantTypeEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtil.isEmpty(participant.location) ? View.GONE : View.VISIBLE
                participantLocationIsEmptyViewGONEViewVISIBLE = ((participantLocationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(participant.pictureUrl) ? @dimen/gap_smedium : @dimen/gap_xsmall
                mboundView8AndroidDimenGapSmediumMboundView8AndroidDimenGapXsmall = participantPictureUrlIsEmpty ? mboundView8.getResources().getDimension(R.dimen.gap_smedium) : mboundView8.getResources().getDimension(R.dimen.gap_xsmall);
                // read TextUtil.isEmpty(participant.status) ? View.GONE : View.VISIBLE
                participantStatusTextViewVISIBLETextViewGONE = ((participantStatusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(participant.homeClub) ? View.GONE : View.VISIBLE
                participantHomeClubViewVISIBLEViewGONE = ((participantHomeClubIsEmp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(participant.pictureUrl) ? View.GONE : View.VISIBLE
                participantPictureUrlIsEmptyParticipantImageViewGONEParticipantImageViewVISIBLE = ((participantPictureUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // Sits outside the 0x5 block but checks the same mask, so it only affects the local
            // flags in a participant pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(!participantPictureUrlIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // Example: setIsDividerVisible(false) raises 0x2; 0x2 & 0x6 is non-zero, so the divider
        // becomes INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isDividerVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isDividerVisible ? View.VISIBLE : View.INVISIBLE
                dividerIsVisibleViewVISIBLEViewINVISIBLE = ((isDividerVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs for bit 0x1 or 0x4. A pass triggered only by bit 0x2 skips all of these writes.
        if ((dirtyFlags & 0x5L) != 0) {

            // getDimension returns the resource size in pixels as a float, and that value is
            // handed to the project's setTopMargin adapter.
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setTopMargin(this.mboundView8, mboundView8AndroidDimenGapSmediumMboundView8AndroidDimenGapXsmall);
            this.participantHomeClub.setVisibility(participantHomeClubViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless text updates on rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantHomeClub, participantHomeClub);
            this.participantImage.setVisibility(participantPictureUrlIsEmptyParticipantImageViewGONEParticipantImageViewVISIBLE);
            this.participantLocation.setVisibility(participantLocationIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantLocation, participantLocation);
            // The end padding comes straight from the participant's value, or 0f when participant
            // is null.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.participantName, participantNameViewPaddingEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantName, participantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantStatus, participantStatus);
            this.participantStatus.setVisibility(participantStatusTextViewVISIBLETextViewGONE);
            this.relativeLayoutImageContainer.setVisibility(relativeLayoutImageContainerViewVISIBLEViewGONE);
            // The start margin of the remove icon comes from
            // participant.getRemoveIconMarginStart(), or 0f with no participant.
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setStartMargin(this.removeParticipant, removeParticipantMarginStart);
            this.removeParticipant.setVisibility(removeParticipantViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the divider depends on isDividerVisible; its top margin is set in the
            // participant block above.
            this.mboundView8.setVisibility(dividerIsVisibleViewVISIBLEViewINVISIBLE);
        }
    }
}
