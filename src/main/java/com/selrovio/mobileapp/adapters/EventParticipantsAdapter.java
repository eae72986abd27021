/*
 * Shows the participants of a class or program event as RecyclerView rows, each with a name, a
 * status label and a tappable icon whose look and action depend on the screen type, the spots left
 * and the participant's registration state. Tapping an open row toggles it in a chosen list that
 * the adapter shares with the activity's ClassesViewModel or ProgramsViewModel, and the adapter
 * adjusts a local spot count and refreshes rows as that count reaches or leaves zero. Tapping a
 * registered or waitlisted row fetches the unregistration fee and shows a confirm dialog. On
 * confirm the adapter unregisters the person, reloads class info and the participant list, and
 * rebinds every row. The fee, unregistration and participant requests use one order: drop earlier
 * observers, observe the LiveData result, start the request, then after an error or a usable
 * success remove the observer and set the value to null.
 */
package com.selrovio.mobileapp.adapters;

import android.text.Html;
import android.util.Log;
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
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every ViewModel is looked up through the host activity's provider, so the adapter works on the
 * same ClassesViewModel and ProgramsViewModel instances as any other code that asks that activity.
 */
public class EventParticipantsAdapter extends RecyclerView.Adapter<EventParticipantsAdapter.ViewHolder> {

    /**
     * Rows currently shown; getItemCount reads its size, so it must not be null. It is replaced
     * wholesale by setParticipants and by a successful participant reload.
     */
    public List<EventParticipant> mParticipants = new ArrayList<>();
    /**
     * Participants the user has picked. initData stores this same list object in the ViewModel's
     * LiveData, so adds and removes made here are seen by later getValue calls there, though the
     * mutation alone does not notify observers.
     */
    private List<EventParticipant> mChosenParticipants;
    private EventParticipantsScreenType mScreenType;
    /**
     * Spots still free to choose. defaultChooseProcess never increments or decrements -1, so -1
     * acts as a no-limit value, and checks written as mAvailableSpots != 0 treat it as open.
     */
    private int mAvailableSpots;

    private final FragmentActivity mBaseActivity;
    private final BaseToolbarFragment mFragment;
    /**
     * Set by setParticipants; in MODIFY it decides whether registered rows get a close icon that
     * starts unregistration.
     */
    private boolean mCanUnregister;
    private final boolean mIsFromProgram;
    /**
     * Filled by the ClassInfo observer registered in initData, which only runs for class screens;
     * null until that LiveData delivers a value. Its class id, date and spot strings feed the
     * requests and the enable rules.
     */
    private ClassInfo mClassInfo;
    private boolean isRequestProcessing;
    private ClassesViewModel mClassesViewModel;
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * One value shared by all rows rather than kept per holder. bind resets it from the
     * check_icon_padding dimen on class screens, then the MODIFY branch and enableItem add 10,
     * subtract 12 or set 0 before it is applied, so what a row gets depends on the path that row
     * took. Example: with a dimen of 24 px, a registered row in MODIFY with unregistering allowed
     * gets 34.
     */
    int modifyPadding;
    /**
     * Starts as the constructor argument and may be replaced in initData; enableItem unboxes it
     * with > 0, so it must be non-null when that branch is reached.
     */
    private Integer mWaitlistSpots;
    /**
     * Copied once in initData from the ViewModel and left at 0 if that value is absent. enableItem
     * treats a positive value or -1 as open spots.
     */
    private int classAvaiblespots;

    /**
     * Null until getEventParticipants succeeds on a class screen. When it equals "signUp" ignoring
     * case, enableItem picks the icon from mClassInfo's spot string instead of from
     * classAvaiblespots.
     */
    private String eventStatus;

    private int selectedPos;

    private int spots;

    /**
     * Stores the arguments, then initData reads the activity's ViewModels; the waitlistSpots
     * passed here can be replaced there.
     */
    public EventParticipantsAdapter(List<EventParticipant> participants, FragmentActivity baseActivity, BaseToolbarFragment fragment,
                                    boolean isFromProgram, EventParticipantsScreenType screenType, int availableSpots, int waitlistSpots) {
        mParticipants = participants;
        mBaseActivity = baseActivity;
        mFragment = fragment;
        mIsFromProgram = isFromProgram;
        mScreenType = screenType;
        mAvailableSpots = availableSpots;
        mWaitlistSpots = waitlistSpots;
        initData();
    }

    /**
     * Copies any selection already held by the ViewModel into a new list and installs that list
     * back, so earlier choices survive building a new adapter and the adapter and ViewModel share
     * one list from here on.
     */
    private void initData() {
        mChosenParticipants = new ArrayList<>();
        List<EventParticipant> chosenParticipants;
        if (mIsFromProgram) {
            chosenParticipants = ViewModelProviders.of(mBaseActivity).get(ProgramsViewModel.class).getChosenParticipants().getValue();
        } else {
            chosenParticipants = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class).getChosenParticipants().getValue();
        }
        if (chosenParticipants != null) {
            mChosenParticipants.addAll(chosenParticipants);
        }
        // Program screens stop after sharing the list; class screens also track class info and
        // snapshot the spot counts.
        if (mIsFromProgram) {
            ViewModelProviders.of(mBaseActivity).get(ProgramsViewModel.class).getChosenParticipants().setValue(mChosenParticipants);
        } else {
            ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class).getChosenParticipants().setValue(mChosenParticipants);
            // The activity is the lifecycle owner, so this observer lives as long as the activity;
            // each new adapter adds another one.
            ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class).getClassInfo().observe(mBaseActivity, classInfo -> {
                if (classInfo != null) {
                    mClassInfo = classInfo;
                    Log.v("----1","mClassInfogetAvailableSpots::"+mClassInfo.getAvailableSpots());
                }
            });
            // Kept for updateClassInfo and getClassInfo.
            mClassesViewModel =  ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
            ClassesViewModel classesViewModel =  ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
            // Only the available-spots value is tested; the waitlist value is copied as it is, so
            // mWaitlistSpots can become null here.
            if (classesViewModel.getAvailableSpots() != null && classesViewModel.getAvailableSpots().getValue() != null) {
                classAvaiblespots = classesViewModel.getAvailableSpots().getValue();
                 mWaitlistSpots = classesViewModel.getWaitlistSpots().getValue();
                Log.v("----2","not enableItem::classAvaiblespots::"+classAvaiblespots);
            }
        }
    }

    @NonNull
    @Override
    public EventParticipantsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflated without attaching; RecyclerView adds the row view itself.
        EventParticipantsRecyclerViewItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mBaseActivity),
                R.layout.event_participants_recycler_view_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EventParticipantsAdapter.ViewHolder holder, final int position) {
        // Alternates row colours: position 0 is white, position 3 is gray. It is set on every bind
        // because recycled views keep the colour of their previous row.
        int backgroundColorId = (position % 2) == 0 ? R.color.white : R.color.gray_background;
      	holder.itemView.relativeLayoutProgramParticipantContainer.setBackgroundColor(AppAdapter.resources().getColor(backgroundColorId));

        holder.bind(mParticipants.get(position));
    }



    /**
     * VIEW shows only registered or waitlisted people; other screens show the list as given. A
     * full refresh is needed because mCanUnregister changes how every row binds.
     */
    public void setParticipants(List<EventParticipant> participants, boolean canUnregister) {
        if (EventParticipantsScreenType.VIEW.equals(mScreenType)) {
            mParticipants = getRegisteredParticipants(participants);
        } else {
            mParticipants = participants;
        }
        mCanUnregister = canUnregister;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mParticipants.size();
    }

    /**
     * Inner (non-static) so bind can read and change the adapter's fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final EventParticipantsRecyclerViewItemBinding itemView;

        ViewHolder(EventParticipantsRecyclerViewItemBinding item) {
            super(item.getRoot());
            itemView = item;
        }

        /**
         * Sets the name, the status label, the icon's look and the click listener for one row. The
         * listener is attached before the screen-type switch so disableItem can remove it again
         * for rows that must not react.
         */
        public void bind(final EventParticipant participant) {
            ResourceUtil.applyPrimaryColorToCircularTick(itemView.imageViewCheckIcon);
            // Class rows keep the label view visible even when its text is empty; program rows
            // hide it here and show it again below only for registered people.
            if (!mIsFromProgram) {
                itemView.textViewParticipantRegistered.setVisibility(View.VISIBLE);
                // Resets the shared padding for this row before any branch adjusts it.
                modifyPadding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
            } else {
                itemView.textViewParticipantRegistered.setVisibility(View.GONE);
            }

            // mScreenType is read when the row is tapped, not when it was bound, so a later switch
            // to SELECT changes what the tap does.
            itemView.relativeLayoutProgramParticipantContainer.setOnClickListener(view -> {
                if (mScreenType != null) {
                    switch (mScreenType) {
                        case ADD:
                            // ADD rows toggle only while the icon is visible; disableItem hides it
                            // for rows that have no spot or are already registered.
                            if (itemView.imageViewCheckIcon.getVisibility() == View.VISIBLE) {
                                defaultChooseProcess(participant);
                            }
                            break;
                        // Program rows: registered people go to unregistration only when
                        // mCanUnregister is true; otherwise only unregistered people toggle. Class
                        // rows: both branches send registered people to the unregistration fee,
                        // waitlisted people to the remove-waitlist fee, and everyone else to a
                        // toggle.
                        case MODIFY:
                            if (mIsFromProgram) {
                                if (mCanUnregister) {
                                    if (participant.isRegistered()) {
                                        getUnregistrationFeeData(participant);
                                    } else {
                                        defaultChooseProcess(participant);
                                    }
                                } else if (!participant.isRegistered()) {
                                    defaultChooseProcess(participant);
                                }
                            } else if (mCanUnregister) {
                                if (participant.isRegistered()) {
                                    getUnregistrationFeeData(participant);
                                } else if (participant.isWaitlisted()) {
                                    getRemoveWaitlistFeeData(participant);
                                } else {
                                    defaultChooseProcess(participant);
                                }
                            } else {
                                    if (participant.isRegistered()) {
                                        getUnregistrationFeeData(participant);
                                } else  if (participant.isWaitlisted()) {
                                    getRemoveWaitlistFeeData(participant);
                                    } else {
                                        defaultChooseProcess(participant);
                                    }
                            }
                            break;
                        // SELECT and a null screen type both just toggle the participant in the
                        // chosen list.
                        case SELECT:
                            defaultChooseProcess(participant);
                            break;
                    }
                } else {
                    defaultChooseProcess(participant);
                }
            });

            if (!mIsFromProgram) {
                // setText is skipped when the name already matches, so a rebind of the same person
                // leaves the text view untouched.
                if (!participant.getUserName().equals(itemView.textViewParticipantName.getText().toString())) {
                    itemView.textViewParticipantName.setText(participant.getUserName());
                }
                String registeredStatus;
                // Waitlist labels need both isWaitlisted and a matching status ignoring case, e.g.
                // "ON WAITLIST" gives on_waitlist; registered comes next, and anything else gets
                // an empty label.
                if (participant.isWaitlisted() && participant.getUserStatus().equalsIgnoreCase("On Waitlist")) {
                    registeredStatus = AppAdapter.resources().getString(R.string.on_waitlist);
                } else if (participant.isWaitlisted() && participant.getUserStatus().equalsIgnoreCase("On Waitlist-Email Confirmation Sent")) {
                    registeredStatus = AppAdapter.resources().getString(R.string.on_waitlist_email_confirmation_sent);
                } else if (participant.isRegistered()) {
                    registeredStatus = AppAdapter.resources().getString(R.string.registered_title);
                } else {
                    registeredStatus = "";
                }

                itemView.textViewParticipantRegistered.setText(registeredStatus);

                if (mScreenType != null) {
                    switch (mScreenType) {
                        case ADD:
                            int addPadding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            // && binds tighter than ||, so a row is disabled when it is
                            // registered, or when it is not chosen and exactly 0 spots remain. A
                            // chosen row stays enabled at 0 so it can be unchosen, and -1 never
                            // disables.
                            if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0 || participant.isRegistered()) {
                                disableItem(itemView);
                            } else {
                                if (!mIsFromProgram) {
                                    // Inside this branch mIsFromProgram is already false, so the
                                    // subtraction yields 0 and enabled class rows get no icon
                                    // padding; disabled rows keep the dimen but their icon is
                                    // hidden.
                                    addPadding -= addPadding;
                                }
                                enableItem(itemView, participant);
                            }
                            itemView.imageViewCheckIcon.setPadding(addPadding, addPadding, addPadding, addPadding);
                            break;
                        case VIEW:
                            disableItem(itemView);
                            break;
                        case MODIFY:
                            // MODIFY starts again from the dimen before adding or subtracting.
                            modifyPadding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            if (mCanUnregister) {
                                // Registered and waitlisted people get an unselected close icon
                                // with 10 extra pixels of padding; tapping them leads to the fee
                                // dialogs chosen in the click listener.
                                if (participant.isRegistered()) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    itemView.imageViewCheckIcon.setSelected(false);
                                    modifyPadding += 10;
                                } else if (participant.isWaitlisted()) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    itemView.imageViewCheckIcon.setSelected(false);
                                    modifyPadding += 10;
                                } else {
                                    // Other people are disabled if they are not chosen and no spot
                                    // remains, or if the class has a numeric spot count of 0 and a
                                    // waitlist count of 0. This needs mClassInfo set and numeric
                                    // strings unless spots read "Unlimited", which skips both
                                    // parses; "0" and "0" disable the row.
                                    if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                        disableItem(itemView);
                                    } else if (!mClassInfo.getAvailableSpots().equals("Unlimited") && Integer.parseInt(mClassInfo.getAvailableSpots()) == 0 && Integer.parseInt(mClassInfo.getWaitlistSpots()) == 0) {
                                        disableItem(itemView);
                                    } else {
                                        enableItem(itemView, participant);
                                    }
                                }
                                Log.v("-----","modifyPadding::"+modifyPadding);
                                itemView.imageViewCheckIcon.setPadding(modifyPadding, modifyPadding, modifyPadding, modifyPadding);
                            } else {
                                if (participant.isRegistered() && mCanUnregister) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    modifyPadding = modifyPadding + 10;
                                } else if (participant.isWaitlisted() && mCanUnregister) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                                    modifyPadding = 0;
                                } else {
                                    // When unregistering is not allowed, a row not chosen with 0
                                    // spots is disabled; otherwise only a user status of "not
                                    // present" (any case) stays selectable, with padding reduced
                                    // by 12 before enableItem may change it again.
                                    if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                        disableItem(itemView);
                                    } else if ((participant.getUserStatus().equalsIgnoreCase("not present"))) {
                                        modifyPadding = modifyPadding - 12;
                                        enableItem(itemView, participant);
                                    } else {
                                        disableItem(itemView);
                                    }
                                }
                                Log.v("-----","modifyPadding::"+modifyPadding);
                                itemView.imageViewCheckIcon.setPadding(modifyPadding, modifyPadding, modifyPadding, modifyPadding);
                            }
                            break;
                        case SELECT:
                            // Registered rows show a close icon and waitlisted rows a waitlist
                            // icon, but both keep the click listener, so in SELECT a tap toggles
                            // them like any other row.
                            if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                disableItem(itemView);
                            }  else if (participant.isRegistered()) {
                                itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                            } else if (participant.isWaitlisted()) {
                                itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                                modifyPadding = 0;
                            } else {
                                enableItem(itemView, participant);
                            }
                            if ((mAvailableSpots == 0 && !mIsFromProgram)) {
                            }
                            // Waitlisted rows get zero padding directly; the rest use the shared
                            // value left by bind and enableItem.
                            if (participant.isWaitlisted()) {
                                itemView.imageViewCheckIcon.setPadding(0, 0, 0, 0);
                            } else {
                                itemView.imageViewCheckIcon.setPadding(modifyPadding, modifyPadding, modifyPadding, modifyPadding);
                            }
                            break;
                    }

                } else {
                    // With no screen type the row shows the check icon, selected when the person
                    // is already chosen.
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = modifyPadding - 12;
                }
            } else {
                if (!participant.getUserName().equals(itemView.textViewParticipantName.getText().toString())) {
                    itemView.textViewParticipantName.setText(participant.getUserName());
                }

                // Program rows use the fixed registered label and show it only for registered
                // people.
                final String registeredStatus = AppAdapter.resources().getString(R.string.registered_title);

                itemView.textViewParticipantRegistered.setText(registeredStatus);
                itemView.textViewParticipantRegistered.setVisibility(participant.isRegistered() ? View.VISIBLE : View.GONE);

                if (mScreenType != null) {
                    switch (mScreenType) {
                        case VIEW:
                            disableItem(itemView);
                            break;
                        case MODIFY:
                            // A local padding value, so program rows do not touch the shared
                            // modifyPadding.
                            int padding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            if (mCanUnregister) {
                                // Registered people get a close icon; the others are enabled
                                // unless they are not chosen and no spot is left.
                                if (participant.isRegistered()) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    padding += 10;
                                } else {
                                    if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                        disableItem(itemView);
                                    } else {
                                        enableItem(itemView, participant);
                                    }
                                }
                            } else {
                                // When unregistering is not allowed every row is enabled,
                                // registered ones included, and shows the check icon.
                                enableItem(itemView, participant);
                            }
                            itemView.imageViewCheckIcon.setPadding(padding, padding, padding, padding);
                            break;
                        case ADD:
                            // Enabled only for people not yet registered who are either chosen or
                            // have a nonzero spot count; -1 counts as nonzero.
                            if ((mChosenParticipants.contains(participant) || mAvailableSpots != 0) && !participant.isRegistered()) {
                                enableItem(itemView, participant);
                            } else {
                                disableItem(itemView);
                            }
                            break;
                        case SELECT:
                            // Same spot rule as ADD but without the registered check; padding is
                            // reset to the dimen for every SELECT row.
                            if (mChosenParticipants.contains(participant) || mAvailableSpots != 0) {
                                enableItem(itemView, participant);
                            } else {
                                disableItem(itemView);
                            }
                            padding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            itemView.imageViewCheckIcon.setPadding(padding, padding, padding, padding);
                            break;
                    }
                } else {
                    // Same no-screen-type handling as class rows: check icon, selected when
                    // already chosen.
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                }
            }
        }
    }

    /**
     * Makes the icon visible and sets its drawable, with the selected state mirroring the chosen
     * list. Program rows use the check icon. Class rows pass through three separate if statements,
     * so a later one overwrites the drawable set by an earlier one and the last chain decides in
     * most cases.
     */
    private void enableItem(final EventParticipantsRecyclerViewItemBinding itemView, final EventParticipant participant) {
        itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);

        if (mIsFromProgram) {
            itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
            itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
        } else {
            if (participant.getUserStatus() != null) {
                // The first two statements match the user status exactly, "registered" or
                // "signUp": registered people get a close icon, others the check icon.
                if (participant.getUserStatus().equals(("registered"))) {
                    if (participant.isRegistered()) {
                        itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                        itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    } else {
                        itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                        itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    }
                }
            } if (participant.getUserStatus() != null) {
                if ((participant.getUserStatus().equals(("signUp")))) {
                    if (participant.isRegistered()) {
                        itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                        itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    } else {
                        itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                        itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    }
                }
            } if (eventStatus != null && eventStatus.equalsIgnoreCase(("signUp"))) {
                    if (participant.isRegistered()) {
                        itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                        itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    } else {
                        if (!mClassInfo.getAvailableSpots().equals("Unlimited") && Integer.parseInt(mClassInfo.getAvailableSpots()) <= 0) {
                            itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                            itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                            modifyPadding = 0;
                        } else {
                            itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                            itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                        }

                    }
            } else if ((participant.getUserStatus() != null) && (participant.getUserStatus().equals("On Waitlist"))) {
                itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                modifyPadding = 0;
            } else if ((participant.getUserStatus() != null) && (participant.getUserStatus().equals("On Waitlist-Email Confirmation Sent")) && AppAdapter.prefs().isWaitListEnabled()) {
                itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                modifyPadding = 0;
            } else if (AppAdapter.prefs().isWaitListEnabled() && (mWaitlistSpots > 0) && !participant.isRegistered()) {
                   if (mClassInfo != null && classAvaiblespots > 0) {
                       itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                       itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                   } else if (participant.getUserStatus().equals("On Waitlist")) {
                       itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                       itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                       modifyPadding = 0;
                   } else if (AppAdapter.prefs().isWaitListEnabled() && !mClassInfo.getAvailableSpots().equals("Unlimited") && classAvaiblespots == 0) {
                       itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                       itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                       modifyPadding = 0;
                   }   else if (classAvaiblespots > 0) {
                       itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                       itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                       modifyPadding = modifyPadding - 12;
                   } else {
                       Log.v("----","mClassInfo.getAvailableSpots()::"+mClassInfo.getAvailableSpots());
                       itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                       itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                       modifyPadding = 0;
                   }
            } else {
                // Positive or -1 class spots give the check icon; a limited class with 0 spots and
                // 0 waitlist spots is disabled, which hides the icon and drops the listener;
                // anything else shows the waitlist icon with zero padding.
                if (classAvaiblespots > 0) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                } else if (classAvaiblespots == -1) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                } else if ((!mClassInfo.getAvailableSpots().equals("Unlimited")) && (Integer.parseInt(mClassInfo.getAvailableSpots()) == 0) && (Integer.parseInt(mClassInfo.getWaitlistSpots()) == 0)) {
                    disableItem(itemView);
                } else {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = 0;
                }
                // Repeats the open-spot case and lowers the shared padding by 12: with a dimen of
                // 24 px and 5 spots the row ends with 12.
                if (classAvaiblespots > 0 || classAvaiblespots == -1) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = modifyPadding - 12;
                }
            }
        }
    }

    /**
     * Hides the icon and clears the listener so taps do nothing. bind attaches a new listener
     * every time, so a recycled holder becomes tappable again when bound to an enabled row.
     */
    private void disableItem(EventParticipantsRecyclerViewItemBinding itemView) {
        itemView.imageViewCheckIcon.setVisibility(View.GONE);
        itemView.relativeLayoutProgramParticipantContainer.setOnClickListener(null);
    }

    /**
     * Keeps registered or waitlisted people in their original order; an empty input gives an empty
     * list.
     */
    private List<EventParticipant> getRegisteredParticipants(List<EventParticipant> participants) {
        final List<EventParticipant> registeredParticipants = new ArrayList<>();
        for (EventParticipant participant : participants) {
            if (participant.isRegistered() || participant.isWaitlisted()) {
                registeredParticipants.add(participant);
            }
        }
        return registeredParticipants;
    }

    /**
     * Toggles the person in the shared chosen list and moves the spot count the opposite way.
     * Example: 1 spot left, choosing A makes it 0 and rebinds every row so other unchosen rows
     * disable; unchoosing A makes it 1 and rebinds all again so they re-enable. contains and
     * remove rely on EventParticipant.equals.
     */
    private void defaultChooseProcess(EventParticipant participant) {
        if (mChosenParticipants.contains(participant)) {
            mChosenParticipants.remove(participant);
            if (mAvailableSpots != -1) {
                mAvailableSpots++;
            }
            // Reaching 1 here means the count just left 0, so every row must be rebound; otherwise
            // only this row changes.
            if (mAvailableSpots == 1) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(mParticipants.indexOf(participant));
            }
        } else {
            mChosenParticipants.add(participant);
            if (mAvailableSpots != -1) {
                mAvailableSpots--;
            }
            // Reaching 0 means no further picks are allowed, so rows that depend on the count are
            // rebound too.
            if (mAvailableSpots == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(mParticipants.indexOf(participant));
            }
        }
    }

    /**
     * Uses the same fee request as unregistration and differs only in the dialog it opens. The
     * observer is tied to the fragment's lifecycle, and the request needs mClassInfo to be set.
     */
    private void getRemoveWaitlistFeeData(EventParticipant participant) {
        final ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
        // Dropping older observers first keeps repeated taps from stacking observers that would
        // each show a dialog.
        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
        classesViewModel.getClassUnregistrationFeeData().observe(mFragment, classUnregistrationFeeResponseResource -> {
            if (classUnregistrationFeeResponseResource != null) {
                switch (classUnregistrationFeeResponseResource.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;

                    case ERROR:
                        mFragment.hideToolbarProgress();
                        Toast.makeText(mBaseActivity, classUnregistrationFeeResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        // Setting the value to null stops a later observer from receiving this old
                        // result, since LiveData hands its latest value to each new active
                        // observer.
                        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                        classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        break;

                    case SUCCESS:
                        mFragment.hideToolbarProgress();
                        if (classUnregistrationFeeResponseResource.data != null &&
                                classUnregistrationFeeResponseResource.data.getData() != null) {
                            // The dialog is shown before the reset; a success without data leaves
                            // the observer attached and the value in place.
                            showRemoveWaitlistDialog(classUnregistrationFeeResponseResource.data.getData(), participant);
                            classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                            classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Started after the observer is attached so the statuses this request posts reach that
        // observer.
        classesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(),
                Integer.valueOf(participant.getUserId()),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Same fee flow as getRemoveWaitlistFeeData, but opens the unregistration confirm dialog.
     */
    private void getUnregistrationFeeData(EventParticipant participant) {
        final ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
        classesViewModel.getClassUnregistrationFeeData().observe(mFragment, classUnregistrationFeeResponseResource -> {
            if (classUnregistrationFeeResponseResource != null) {
                switch (classUnregistrationFeeResponseResource.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;

                    case ERROR:
                        mFragment.hideToolbarProgress();
                        Toast.makeText(mBaseActivity, classUnregistrationFeeResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                        classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        break;

                    case SUCCESS:
                        mFragment.hideToolbarProgress();
                        if (classUnregistrationFeeResponseResource.data != null &&
                                classUnregistrationFeeResponseResource.data.getData() != null) {
                            showUnregistrationDialog(classUnregistrationFeeResponseResource.data.getData(), participant);
                            classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                            classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        classesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(),
                Integer.valueOf(participant.getUserId()),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * True only when unregistering is allowed and at least one person in the list is registered;
     * an empty list gives false. The parameter hides the field of the same name.
     */
    private boolean isSomeoneCanUnregister(List<EventParticipant> mParticipants) {
        boolean isSomeoneCanUnregister = false;

        if (mCanUnregister) {
            for (EventParticipant mParticipant : mParticipants) {
                if (mParticipant.isRegistered()) {
                    isSomeoneCanUnregister = true;
                    break;
                }
            }
        }

        return isSomeoneCanUnregister;
    }

    /**
     * Reloads class info for the current class and date and, on a success with data, pushes it
     * into getClassInfo, which the observer from initData copies into mClassInfo. A date that does
     * not parse as yyyy-MM-dd is printed and nothing is loaded.
     */
    private void updateClassInfo() {
        if (mClassInfo != null) {
            try {
                isRequestProcessing = true;
                ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class).loadClassInfo(
                        mClassInfo.getClassId(),
                        DATE_FORMAT.parse(mClassInfo.getDate())
                );
                // The observer is tied to the activity; an error clears the stored data and keeps
                // the observer, while a success with data removes it.
                mClassesViewModel.getClassInfoData().observe(mBaseActivity, resource -> {
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        case ERROR:
                            isRequestProcessing = false;
                            mClassesViewModel.setClassInfoData(null);
                            Toast.makeText(mBaseActivity, TextUtil.isEmpty(resource.errorMessage) ? "Unknown error" : resource.errorMessage,
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESS:
                            if (resource.data != null) {
                                mClassesViewModel.getClassInfoData().removeObservers(mBaseActivity);
                                mClassesViewModel.getClassInfo().setValue(resource.data);
                            }
                    }

                });
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reached from a dialog's confirm button. On success it clears the unregistration and group
     * results, reloads class info on class screens and then reloads participants, whose result
     * hides the toolbar progress this step leaves showing.
     */
    private void unregisterForClass(EventParticipant attender) {
        final ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
        classesViewModel.getClassUnregistrationData().removeObservers(mFragment);
        classesViewModel.getClassUnregistrationData().observe(mFragment, classUnregistrationResponseResource -> {
            if (classUnregistrationResponseResource != null) {
                switch (classUnregistrationResponseResource.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;

                    case ERROR:
                        mFragment.hideToolbarProgress();
                        classesViewModel.getClassUnregistrationData().removeObservers(mFragment);
                        classesViewModel.getClassUnregistrationData().setValue(null);
                        Toast.makeText(mBaseActivity, classUnregistrationResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;

                    case SUCCESS:
                        classesViewModel.getClassUnregistrationData().removeObservers(mFragment);
                        classesViewModel.getClassUnregistrationData().setValue(null);
                        classesViewModel.getGroupsExResult().setValue(null);
                        if (!mIsFromProgram) {
                            updateClassInfo();
                        }
                        getEventParticipants();
                        break;
                }
            }
        });

        classesViewModel.unregisterForClass(AppAdapter.prefs().getToken(),
                Integer.valueOf(attender.getUserId()), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Resets the stored participant result before observing so the new observer does not get an
     * older result. On success it replaces the rows, updates status and spot counts, may switch
     * MODIFY to SELECT, clears the chosen list and rebinds everything.
     */
    private void getEventParticipants() {
        final ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
        classesViewModel.getClassParticipantsData().removeObservers(mFragment);
        classesViewModel.getClassParticipantsData().setValue(null);
        classesViewModel.getClassParticipantsData().observe(mFragment, classParticipantResponseResource -> {
            if (classParticipantResponseResource != null) {
                switch (classParticipantResponseResource.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;

                    case ERROR:
                        mFragment.hideToolbarProgress();
                        Toast.makeText(mBaseActivity, classParticipantResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        classesViewModel.getClassParticipantsData().removeObservers(mBaseActivity);
                        classesViewModel.getClassParticipantsData().setValue(null);
                        break;

                    case SUCCESS:
                        mFragment.hideToolbarProgress();
                        classesViewModel.getClassParticipantsData().removeObservers(mFragment);
                        classesViewModel.getClassParticipantsData().setValue(null);
                        if (classParticipantResponseResource.data != null) {
                            classesViewModel.getEventParticipants().setValue(classParticipantResponseResource.data.getData());
                            if (classParticipantResponseResource.data.getData() != null && classParticipantResponseResource.data.getData().getParticipants() != null) {
                                mParticipants = classParticipantResponseResource.data.getData().getParticipants();
                                if (!mIsFromProgram) {
                                    eventStatus = classParticipantResponseResource.data.getData().getStatus();
                                    // Adds the number of chosen people plus one unless spots is
                                    // -1.
                                    if (spots!= -1) {
                                        spots += mChosenParticipants.size() + 1;
                                    }
                                }
                                // When no one is left to unregister, MODIFY would show nothing
                                // actionable, so the adapter and an EventParticipantsFragment both
                                // move to SELECT. mScreenType must be non-null here because equals
                                // is called on it.
                                if (!isSomeoneCanUnregister(mParticipants) && mScreenType.equals(EventParticipantsScreenType.MODIFY)) {
                                    if (mFragment instanceof EventParticipantsFragment) {
                                        mScreenType = EventParticipantsScreenType.SELECT;
                                        ((EventParticipantsFragment) mFragment).updateScreenType(EventParticipantsScreenType.SELECT);
                                    }
                                }
                                // Returns one spot per chosen person plus one, matching the slot
                                // freed by the unregistration that led here; 2 spots with 1 chosen
                                // becomes 4, and -1 is left as it is.
                                if (mAvailableSpots != -1) {
                                    mAvailableSpots += mChosenParticipants.size() + 1;
                                }
                                // Because this list is also the ViewModel's value, clearing it
                                // empties the selection held there too.
                                mChosenParticipants.clear();
                                notifyDataSetChanged();
                            }

                        }
                        // The success message is shown on each success, including one whose data
                        // is null.
                        if (mFragment instanceof EventParticipantsFragment) {
                            ((EventParticipantsFragment) mFragment).showTopSnackBar(R.string.unregistration_successful_title);
                        }
                        break;
                }
            }
        });

        classesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Chooses the text from the late-fee kind: null or "no" gives the no-fee text, "classFee" and
     * "customFee" give their own texts with the user name, and any other value leaves the message
     * empty. fromHtml(...).toString() turns the custom-fee text into plain text without markup.
     */
    private void showRemoveWaitlistDialog(ClassUnregistrationFee classUnregistrationFee, EventParticipant participant) {
        String message = "";
        if (classUnregistrationFee.getLateFee() != null && !classUnregistrationFee.getLateFee().equals("no")) {
            switch (classUnregistrationFee.getLateFee()) {
                case "classFee":
                    message = AppAdapter.resources().getString(R.string.remove_waitlist_text_class_fee, classUnregistrationFee.getUserName());
                    break;
                case "customFee":
                    message = Html.fromHtml(AppAdapter.resources().getString(R.string.remove_waitlist_text_custom_fee, classUnregistrationFee.getUserName(), classUnregistrationFee.getCustomFee())).toString();
                    break;
            }
        } else {
            message = AppAdapter.resources().getString(R.string.remove_waitlist_text_without_late_fee, classUnregistrationFee.getUserName());
        }

        // Cancel has no listener and only closes the dialog; the remove button runs the same
        // unregisterForClass call used for registered people.
        DialogHelper.createTwoButtonDialog(mBaseActivity, AppAdapter.resources().getString(R.string.remove_waitlist),
                message,
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(R.string.remove),
                (dialog, which) -> unregisterForClass(participant),
                null).build().show();
    }

    /**
     * Same message rules as showRemoveWaitlistDialog, using the unregistration texts.
     */
    private void showUnregistrationDialog(ClassUnregistrationFee classUnregistrationFee, EventParticipant participant) {
        String message = "";
        if (classUnregistrationFee.getLateFee() != null && !classUnregistrationFee.getLateFee().equals("no")) {
            switch (classUnregistrationFee.getLateFee()) {
                case "classFee":
                    message = AppAdapter.resources().getString(R.string.unregistration_text_class_fee, classUnregistrationFee.getUserName());
                    break;
                case "customFee":
                    message = Html.fromHtml(AppAdapter.resources().getString(R.string.unregistration_text_custom_fee, classUnregistrationFee.getUserName(), classUnregistrationFee.getCustomFee())).toString();
                    break;
            }
        } else {
            message = AppAdapter.resources().getString(R.string.unregistration_text_without_late_fee, classUnregistrationFee.getUserName());
        }

        // Confirming calls unregisterForClass for this participant; cancel only closes the dialog.
        DialogHelper.createTwoButtonDialog(mBaseActivity, AppAdapter.resources().getString(R.string.confirm_unregistration_title),
                message,
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(R.string.unregister_title),
                (dialog, which) -> unregisterForClass(participant),
                null).build().show();
    }

    /**
     * Loads class info for the given id and date; a date that fails to parse is printed but the
     * observer is still attached. Results are handled the same way as in updateClassInfo.
     */
    private void getClassInfo(int classId, String date) {
        try {
            mClassesViewModel.loadClassInfo(classId, DATE_FORMAT.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mClassesViewModel.getClassInfoData().observe(mBaseActivity, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case ERROR:
                    isRequestProcessing = false;
                    mClassesViewModel.setClassInfoData(null);
                    Toast.makeText(mBaseActivity, TextUtil.isEmpty(resource.errorMessage) ? "Unknown error" : resource.errorMessage,
                            Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    if (resource.data != null) {
                        mClassesViewModel.getClassInfoData().removeObservers(mBaseActivity);
                        mClassesViewModel.getClassInfo().setValue(resource.data);
                    }
            }

        });
    }
}
