/*
 * Lists the profiles that can join a schedule class or program and lets the member choose them or
 * unregister them. Choosing toggles a profile in mChosenParticipants while mAvailableSpots counts
 * free places down and up; each change goes to the fragment, and for programs the same list object
 * is shared with ProgramsViewModel. Unregistering a class profile is a chain of requests on the
 * activity-scoped ScheduleClassesViewModel: fee lookup, confirmation dialog, unregister, then a
 * reload of the participants. Each step observes its LiveData until a final status and then resets
 * it to null. After a reload, setParticipants re-filters the rows and drops chosen profiles that
 * are gone or now registered, and each bind picks the row's icon and tap action from the screen
 * type and the profile's status.
 */
package com.selrovio.mobileapp.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.databinding.EventParticipantsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles that can take part in a class (or program) of the schedule, in the participants bottom
 * sheet of the class details screen. Depending on the screen type a profile can be chosen (ADD, SELECT),
 * only looked at (VIEW) or, when registered or waitlisted, unregistered (MODIFY).
 */
public class ScheduleEventParticipantsAdapter extends RecyclerView.Adapter<ScheduleEventParticipantsAdapter.ViewHolder> {

    /** The profiles chosen so far (classes; a program keeps its choice in {@link ProgramsViewModel}). */
    public List<EventParticipant> mChosenParticipants;
    /** Set once a registration was changed from this list (a profile was unregistered). */
    public boolean isActionPerformed;

    /**
     * The rows shown; the constructor's list is used as given, while setParticipants may filter
     * it.
     */
    private List<EventParticipant> mParticipants;
    private final FragmentActivity mActivity;
    private final ScheduleEventParticipantsFragment mFragment;
    private final boolean mIsFromProgram;
    /**
     * Not final: a MODIFY screen becomes SELECT once a reload finds nobody registered or
     * waitlisted.
     */
    private EventParticipantsScreenType mScreenType;
    /**
     * Free places left. Null input becomes the unlimited value, which choosing and unregistering
     * never change; otherwise choosing takes a place and unchoosing gives one back.
     */
    private int mAvailableSpots;
    private final int mWaitlistSpots;
    private boolean mCanUnregister;

    public ScheduleEventParticipantsAdapter(List<EventParticipant> participants, FragmentActivity activity,
                                            ScheduleEventParticipantsFragment fragment, boolean isFromProgram,
                                            EventParticipantsScreenType screenType, Integer availableSpots,
                                            Integer waitlistSpots) {
        mParticipants = participants != null ? participants : new ArrayList<>();
        mActivity = activity;
        mFragment = fragment;
        mIsFromProgram = isFromProgram;
        mScreenType = screenType;
        mAvailableSpots = availableSpots != null ? availableSpots : Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE;
        // No waitlist spots given means 0, which turns off the waitlist icon in enableItem.
        mWaitlistSpots = waitlistSpots != null ? waitlistSpots : 0;
        initChosenParticipants();
    }

    /**
     * Starts from a copy of the view model's current choice, so a reopened sheet shows earlier
     * picks.
     */
    private void initChosenParticipants() {
        mChosenParticipants = new ArrayList<>();
        List<EventParticipant> chosen = mIsFromProgram
                ? programsViewModel().getChosenParticipants().getValue()
                : classesViewModel().getChosenParticipants().getValue();
        if (chosen != null) {
            mChosenParticipants.addAll(chosen);
        }
        if (mIsFromProgram) {
            // For programs the view model now holds this adapter's own list, so both refer to the
            // same object from here on; the class view model is left as it was.
            programsViewModel().getChosenParticipants().setValue(mChosenParticipants);
        }
    }

    public void setParticipants(List<EventParticipant> participants, boolean canUnregister) {
        List<EventParticipant> list = participants != null ? participants : new ArrayList<>();
        // VIEW mode shows only profiles that are registered or waitlisted.
        mParticipants = EventParticipantsScreenType.VIEW.equals(mScreenType) ? getRegisteredParticipants(list) : list;
        mCanUnregister = canUnregister;
        // keep only the chosen profiles that are still on the list
        List<EventParticipant> stillListed = new ArrayList<>();
        // Matches by user id against the new rows and keeps the new row's object; a chosen profile
        // that vanished or is now registered is dropped. Example: A and B are chosen, and the new
        // list has A registered and B free, so the choice becomes just the new B.
        for (EventParticipant chosen : mChosenParticipants) {
            EventParticipant listed = findParticipant(chosen);
            if (listed != null && !listed.isRegistered()) {
                stillListed.add(listed);
            }
        }
        // Cleared and refilled in place, not replaced, so the list object shared with
        // ProgramsViewModel stays the same.
        mChosenParticipants.clear();
        mChosenParticipants.addAll(stillListed);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventParticipantsRecyclerViewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.event_participants_recycler_view_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions are white, odd ones gray.
        int backgroundColorId = (position % 2) == 0 ? R.color.white : R.color.gray_background;
        holder.mBinding.relativeLayoutProgramParticipantContainer.setBackgroundColor(AppAdapter.resources().getColor(backgroundColorId));
        holder.bind(mParticipants.get(position));
    }

    @Override
    public int getItemCount() {
        return mParticipants.size();
    }

    /**
     * A chosen row stays tappable so it can be unchosen; any other row needs a counter other than
     * 0.
     */
    private boolean canChoose(EventParticipant participant) {
        return mChosenParticipants.contains(participant) || mAvailableSpots != 0;
    }

    /**
     * Toggles one profile. Example with 2 free places: choosing A gives 1, choosing B gives 0 and
     * the other unchosen rows turn inactive on the redraw, then unchoosing A gives 1 back. With
     * the unlimited value the counter stays as it is.
     */
    private void defaultChooseProcess(EventParticipant participant) {
        if (mChosenParticipants.contains(participant)) {
            mChosenParticipants.remove(participant);
            if (mAvailableSpots != Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE) {
                mAvailableSpots++;
            }
        } else {
            // Guards taps from a row drawn before the last place was taken.
            if (mAvailableSpots == 0) {
                return;
            }
            mChosenParticipants.add(participant);
            if (mAvailableSpots != Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE) {
                mAvailableSpots--;
            }
        }
        if (mIsFromProgram) {
            // Published again so observers of the program view model hear of the change, even
            // though the list object is the same.
            programsViewModel().getChosenParticipants().setValue(mChosenParticipants);
        }
        mFragment.updateAvalibleCount(mAvailableSpots);
        // the last free spot changes which other rows can still be chosen
        notifyDataSetChanged();
    }

    private List<EventParticipant> getRegisteredParticipants(List<EventParticipant> participants) {
        List<EventParticipant> registered = new ArrayList<>();
        for (EventParticipant participant : participants) {
            // Waitlisted profiles count as registered for VIEW mode.
            if (participant.isRegistered() || participant.isWaitlisted()) {
                registered.add(participant);
            }
        }
        return registered;
    }

    private EventParticipant findParticipant(EventParticipant participant) {
        for (EventParticipant listed : mParticipants) {
            // Ids are compared by their text form, and the first match wins.
            if (String.valueOf(listed.getUserId()).equals(String.valueOf(participant.getUserId()))) {
                return listed;
            }
        }
        return null;
    }

    // ---- unregistering (classes only) ----

    private void getUnregistrationFee(EventParticipant participant) {
        // Needs the class the sheet belongs to; when none is loaded, a tap on the unregister icon
        // does nothing.
        ClassInfo classInfo = classesViewModel().getClassInfo().getValue();
        if (classInfo == null) {
            return;
        }
        ScheduleClassesViewModel model = classesViewModel();
        // Removing earlier observers first stops a second tap from leaving two observers that
        // would each open a dialog.
        model.getClassUnregistrationFeeData().removeObservers(mFragment);
        model.getClassUnregistrationFeeData().observe(mFragment, resource -> {
            // Null is the reset value; LOADING and any other status fall to default, keeping the
            // observer attached.
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case ERROR:
                    model.getClassUnregistrationFeeData().removeObservers(mFragment);
                    // Set back to null so the next observer attached does not receive this
                    // finished answer at once.
                    model.getClassUnregistrationFeeData().setValue(null);
                    showError(resource.errorMessage);
                    break;
                case SUCCESS:
                    model.getClassUnregistrationFeeData().removeObservers(mFragment);
                    model.getClassUnregistrationFeeData().setValue(null);
                    if (resource.data != null && resource.data.getData() != null) {
                        showUnregistrationDialog(resource.data.getData(), participant, classInfo);
                    }
                    break;
                default:
                    break;
            }
        });
        // The user id is turned into an Integer through its text, so it must be a whole number or
        // Integer.valueOf throws.
        model.getClassUnregistrationFee(AppAdapter.prefs().getToken(), Integer.valueOf(String.valueOf(participant.getUserId())),
                classInfo.getClassId(), classInfo.getDate());
    }

    private void showUnregistrationDialog(ClassUnregistrationFee fee, EventParticipant participant, ClassInfo classInfo) {
        // A profile that is both registered and waitlisted is treated as registered, so it gets
        // the unregistration wording.
        boolean isWaitlisted = participant.isWaitlisted() && !participant.isRegistered();
        String message;
        // The fee kind picks the message: "classFee", "customFee" with the custom amount, or
        // anything else, null included, for no late fee.
        if (fee.getLateFee() != null && fee.getLateFee().equals("classFee")) {
            message = AppAdapter.resources().getString(isWaitlisted ? R.string.remove_waitlist_text_class_fee
                    : R.string.unregistration_text_class_fee, fee.getUserName());
        } else if (fee.getLateFee() != null && fee.getLateFee().equals("customFee")) {
            // The custom-fee text is parsed as HTML and flattened back to plain text, so its
            // markup is dropped and its entities are decoded.
            message = Html.fromHtml(AppAdapter.resources().getString(isWaitlisted ? R.string.remove_waitlist_text_custom_fee
                    : R.string.unregistration_text_custom_fee, fee.getUserName(), fee.getCustomFee())).toString();
        } else {
            message = AppAdapter.resources().getString(isWaitlisted ? R.string.remove_waitlist_text_without_late_fee
                    : R.string.unregistration_text_without_late_fee, fee.getUserName());
        }

        // Only the confirm button acts; cancel has no listener and just closes the dialog.
        DialogHelper.createTwoButtonDialog(mActivity,
                AppAdapter.resources().getString(isWaitlisted ? R.string.remove_waitlist : R.string.confirm_unregistration_title),
                message,
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(isWaitlisted ? R.string.remove : R.string.unregister_title),
                (dialog, which) -> unregister(participant, classInfo, isWaitlisted),
                null).build().show();
    }

    private void unregister(EventParticipant participant, ClassInfo classInfo, boolean isWaitlisted) {
        ScheduleClassesViewModel model = classesViewModel();
        model.getClassUnregistrationData().removeObservers(mFragment);
        model.getClassUnregistrationData().observe(mFragment, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case ERROR:
                    model.getClassUnregistrationData().removeObservers(mFragment);
                    model.getClassUnregistrationData().setValue(null);
                    showError(resource.errorMessage);
                    break;
                case SUCCESS:
                    model.getClassUnregistrationData().removeObservers(mFragment);
                    model.getClassUnregistrationData().setValue(null);
                    isActionPerformed = true;
                    // A registered profile frees a place and a waitlisted one does not; a full
                    // class at 0, for example, goes to 1, and the unlimited value is left alone.
                    if (mAvailableSpots != Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE && !isWaitlisted) {
                        mAvailableSpots++;
                    }
                    reloadParticipants(classInfo, isWaitlisted);
                    break;
                default:
                    break;
            }
        });
        model.unregisterForClass(AppAdapter.prefs().getToken(), Integer.valueOf(String.valueOf(participant.getUserId())),
                classInfo.getClassId(), classInfo.getDate());
    }

    private void reloadParticipants(ClassInfo classInfo, boolean wasWaitlisted) {
        ScheduleClassesViewModel model = classesViewModel();
        model.getClassParticipantsData().removeObservers(mFragment);
        // Reset before observing, because observing a LiveData that already holds an answer
        // delivers it at once, and it would be mistaken for this reload.
        model.getClassParticipantsData().setValue(null);
        model.getClassParticipantsData().observe(mFragment, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case ERROR:
                    model.getClassParticipantsData().removeObservers(mFragment);
                    model.getClassParticipantsData().setValue(null);
                    showError(resource.errorMessage);
                    break;
                case SUCCESS:
                    model.getClassParticipantsData().removeObservers(mFragment);
                    model.getClassParticipantsData().setValue(null);
                    if (resource.data != null && resource.data.getData() != null) {
                        // The full answer is also stored in getEventParticipants.
                        model.getEventParticipants().setValue(resource.data.getData());
                        List<EventParticipant> participants = resource.data.getData().getParticipants() != null
                                ? new ArrayList<>(resource.data.getData().getParticipants()) : new ArrayList<>();
                        boolean canUnregister = resource.data.getData().isCanUnregister();
                        // When the last registered or waitlisted profile was removed there is
                        // nothing left to modify, so the screen drops to SELECT and the fragment
                        // is told.
                        if (EventParticipantsScreenType.MODIFY.equals(mScreenType) && !isSomeoneRegistered(participants)) {
                            mScreenType = EventParticipantsScreenType.SELECT;
                            mFragment.updateScreenType(EventParticipantsScreenType.SELECT);
                        }
                        List<EventParticipant> shown = new ArrayList<>();
                        for (EventParticipant participant : participants) {
                            // SELECT hides registered profiles; every other mode, MODIFY included,
                            // keeps all rows, and waitlisted ones stay visible in SELECT.
                            if (!participant.isRegistered() || !EventParticipantsScreenType.SELECT.equals(mScreenType)) {
                                shown.add(participant);
                            }
                        }
                        // Goes through setParticipants so the VIEW filter and the chosen-profile
                        // check apply to the reloaded rows too.
                        setParticipants(shown, canUnregister);
                    }
                    // Runs even when the answer had no data, so the count, the success bar and the
                    // class info refresh still follow a successful call.
                    mFragment.updateAvalibleCount(mAvailableSpots);
                    mFragment.showTopSnackBar(wasWaitlisted ? R.string.remove_waiatlist_successful_title
                            : R.string.unregistration_successful_title);
                    mFragment.classInfoUpdate();
                    break;
                default:
                    break;
            }
        });
        model.getClassParticipants(AppAdapter.prefs().getToken(), classInfo.getClassId(), classInfo.getDate());
    }

    private boolean isSomeoneRegistered(List<EventParticipant> participants) {
        for (EventParticipant participant : participants) {
            if (participant.isRegistered() || participant.isWaitlisted()) {
                return true;
            }
        }
        return false;
    }

    private void showError(String message) {
        // An empty or missing message falls back to a fixed text.
        Toast.makeText(mActivity, TextUtil.isEmpty(message) ? "Unknown error" : message,
                Toast.LENGTH_SHORT).show();
    }

    private ScheduleClassesViewModel classesViewModel() {
        // Looked up on each call; the provider returns the same activity-scoped instance every
        // time, so its state is shared with the activity.
        return ViewModelProviders.of(mActivity).get(ScheduleClassesViewModel.class);
    }

    private ProgramsViewModel programsViewModel() {
        return ViewModelProviders.of(mActivity).get(ProgramsViewModel.class);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final EventParticipantsRecyclerViewItemBinding mBinding;

        ViewHolder(EventParticipantsRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(EventParticipant participant) {
            ResourceUtil.applyPrimaryColorToCircularTick(mBinding.imageViewCheckIcon);
            mBinding.textViewParticipantName.setText(participant.getUserName());
            mBinding.textViewParticipantRegistered.setText(getStatusText(participant));
            // The status line shows only for registered or waitlisted profiles; others get an
            // empty text and no line.
            mBinding.textViewParticipantRegistered.setVisibility(
                    participant.isRegistered() || participant.isWaitlisted() ? View.VISIBLE : View.GONE);

            int padding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
            // A missing screen type behaves like SELECT.
            EventParticipantsScreenType screenType = mScreenType != null ? mScreenType : EventParticipantsScreenType.SELECT;
            switch (screenType) {
                case VIEW:
                    disableItem();
                    break;
                case MODIFY:
                    // In MODIFY, a class row with a registration gets the unregister icon and 10
                    // more pixels of padding. Program rows never do, so for a program a registered
                    // row is inactive and a waitlisted one may still be chosen.
                    if (!mIsFromProgram && (participant.isRegistered() || participant.isWaitlisted())) {
                        showUnregisterIcon(participant);
                        padding += 10;
                    } else if (!participant.isRegistered() && canChoose(participant)) {
                        enableItem(participant);
                    } else {
                        disableItem();
                    }
                    break;
                case ADD:
                case SELECT:
                default:
                    // ADD and SELECT only offer profiles that are neither registered nor
                    // waitlisted, and only while canChoose allows.
                    if (!participant.isRegistered() && !participant.isWaitlisted() && canChoose(participant)) {
                        enableItem(participant);
                    } else {
                        disableItem();
                    }
                    break;
            }
            // Set on every bind because the holder may be recycled from a MODIFY row with the
            // extra padding.
            mBinding.imageViewCheckIcon.setPadding(padding, padding, padding, padding);
        }

        private String getStatusText(EventParticipant participant) {
            // Waitlisted wins over registered; one status text, compared ignoring case, gets its
            // own wording.
            if (participant.isWaitlisted()) {
                String status = participant.getUserStatus();
                if (status != null && status.equalsIgnoreCase("On Waitlist-Email Confirmation Sent")) {
                    return AppAdapter.resources().getString(R.string.on_waitlist_email_confirmation_sent);
                }
                return AppAdapter.resources().getString(R.string.on_waitlist);
            }
            if (participant.isRegistered()) {
                return AppAdapter.resources().getString(R.string.registered_title);
            }
            return "";
        }

        private void enableItem(EventParticipant participant) {
            mBinding.imageViewCheckIcon.setVisibility(View.VISIBLE);
            // The waitlist icon replaces the tick only for classes, and only with waitlist spots
            // above 0, the waitlist setting on and the class full.
            boolean toWaitlist = !mIsFromProgram && mWaitlistSpots > 0 && AppAdapter.prefs().isWaitListEnabled()
                    && isClassFull();
            mBinding.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(
                    toWaitlist ? R.drawable.waitlist_gray : R.drawable.ic_ok_black, R.color.checkMarkTint));
            mBinding.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
            mBinding.relativeLayoutProgramParticipantContainer.setOnClickListener(v -> defaultChooseProcess(participant));
        }

        private void showUnregisterIcon(EventParticipant participant) {
            mBinding.imageViewCheckIcon.setVisibility(View.VISIBLE);
            mBinding.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
            mBinding.imageViewCheckIcon.setSelected(false);
            // Starts the chain of fee lookup, dialog, unregister and reload.
            mBinding.relativeLayoutProgramParticipantContainer.setOnClickListener(v -> getUnregistrationFee(participant));
        }

        private void disableItem() {
            mBinding.imageViewCheckIcon.setVisibility(View.GONE);
            mBinding.relativeLayoutProgramParticipantContainer.setOnClickListener(null);
        }

        private boolean isClassFull() {
            ClassInfo classInfo = classesViewModel().getClassInfo().getValue();
            // Missing info, a missing value or the text "Unlimited" count as not full. Otherwise
            // "0" or "-3" mean full and "5" does not, and text that is not a number counts as not
            // full.
            if (classInfo == null || classInfo.getAvailableSpots() == null || classInfo.getAvailableSpots().equals("Unlimited")) {
                return false;
            }
            try {
                return Integer.parseInt(classInfo.getAvailableSpots()) <= 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }
}
