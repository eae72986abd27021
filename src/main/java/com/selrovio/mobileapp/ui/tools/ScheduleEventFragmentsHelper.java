/*
 * Chooses the label, look and tap action of the bottom button on a class or program detail screen,
 * and holds a few static helpers those screens share. updateBottomBar is the entry point: it
 * switches on the event status string and, for full events, on the waitlist string, then checks
 * participant flags and app preferences to pick one of the private status handlers. Each handler
 * restyles the button through updateBottomBarView or updateJoinWaitlistBottomBarView and installs
 * a click listener that calls back into the IEventFragmentsHelper screen or posts an
 * AuthErrorEvent. The class keeps no fields, so every call restyles the button from the arguments
 * and AppAdapter preferences alone. The helpers cover participant-list checks, linked-profile
 * detection, a sign-up error dialog, the calendar permission flow and class-versus-program
 * analytics.
 */
package com.selrovio.mobileapp.ui.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IAddToCalendarHelper;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static and there are no fields, so the only state involved is the views and
 * listener passed in, AppAdapter preferences, the database and the activity's UserViewModel.
 */
public class ScheduleEventFragmentsHelper {
    /**
     * Sets up the bottom bar for the current participants data. When shouldClick is true, most
     * branches call performClick right after installing the listener, so the chosen action runs at
     * once without a tap. fromSignUp only reaches the single-profile handlers.
     * fullClassesCountFromEvent is read only in the full, waitlist "Closed", cannot-unregister
     * branch, where it must parse as an int.
     */
    public static void updateBottomBar(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                       EventParticipants eventParticipants, RelativeLayout participantsBottomBar,
                                       Button participantsButton, boolean shouldClick, boolean fromSignUp,
                                       String fullClassesCountFromEvent) {

        // With no data or no status, the method returns before touching visibility, text or
        // listener, so the bar keeps whatever state an earlier call gave it.
        if (eventParticipants == null || eventParticipants.getStatus() == null) {
            return;
        }

        // The bar is made visible before the switch so that only "displayOnly" hides it. A status
        // that matches no case leaves the bar visible with its old label and listener.
        participantsBottomBar.setVisibility(View.VISIBLE);
        switch (eventParticipants.getStatus()) {
            case "displayOnly":
                participantsBottomBar.setVisibility(View.GONE);
                // Clearing the listener keeps an action installed by an earlier call from still
                // running on the hidden button.
                participantsButton.setOnClickListener(null);
                break;
            case "notYetOpen":
                // Uses the grey "not able to register" look. The listener is cleared next, so taps
                // on the button do nothing.
                setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.not_yet_open_class));
                participantsButton.setOnClickListener(null);
                break;
            case "registered":
                registeredStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                break;
            case "full":
                // With waitlists enabled, the waitlist string picks the branch. It must be
                // non-null here, because a Java switch on a null String throws
                // NullPointerException. A value that matches no case leaves the button as it was.
                if (AppAdapter.prefs().isWaitListEnabled()) {
                    switch (eventParticipants.getWaitlist()) {
                        case "Full":
                            // A single participant is the user's own profile. It gets the
                            // remove-from-waitlist action only if already waitlisted; otherwise
                            // the class is shown as full with no action.
                            if (eventParticipants.getParticipants().size() == 1) {
                                // check we are waitListed or not
                                if(eventParticipants.getParticipants().get(0).isWaitlisted()) {
                                    singleProfileWaitlistStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                                    if(shouldClick){
                                        participantsButton.performClick();
                                    }
                                }else{
                                    setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.full_class));
                                    participantsButton.setOnClickListener(null);
                                }
                            } else {
                                // With several participants, the edit action is offered when at
                                // least one of them is registered or waitlisted and unregistering
                                // is allowed. The view action is offered when someone is involved
                                // but unregistering is not allowed.
                                if (eventParticipants.isCanUnregister()) {
                                    if (isAnyParticipantIsWaitlisted(eventParticipants.getParticipants()) || isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                                        setEditParticipantsBottomBar(listener, baseActivity, participantsButton);
                                        if(shouldClick){
                                            participantsButton.performClick();
                                        }
                                    } else {
                                        setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.full_class));
                                        participantsButton.setOnClickListener(null);
                                    }
                                } else if (isAnyParticipantIsRegistered(eventParticipants.getParticipants()) || isAnyParticipantIsWaitlisted(eventParticipants.getParticipants())) {
                                    setViewParticipantsBottomBar(listener, baseActivity, participantsButton);
                                    if(shouldClick) {
                                        participantsButton.performClick();
                                    }
                                } else {
                                    setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.full_class));
                                    participantsButton.setOnClickListener(null);
                                }
                            }
                            break;
                        case "Available":
                            // When login is disabled, "call us" is shown and shouldClick is
                            // ignored.
                            if (AppAdapter.prefs().isLoginEnabled()) {
                                newJoinwaitlistStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                                if (shouldClick) {
                                    participantsButton.performClick();
                                }
                            } else {
                                pleaseCallProcess(listener, baseActivity, participantsButton);
                            }
                            break;
                        case "On Waitlist":
                            // Fewer than two participants, including an empty list, goes to the
                            // single-profile waitlist handler. For an empty list that handler
                            // restyles the button only when unregistering is allowed; otherwise
                            // the button keeps its earlier label and listener.
                            if (eventParticipants.getParticipants().size() < 2) {
                                singleProfileWaitlistStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                            } else {
                                registeredStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                            }
                            // performClick fires whichever listener the button holds after the
                            // branch above, even one left over from an earlier call.
                            if(shouldClick){
                                participantsButton.performClick();
                            }
                            break;
                        case "Closed":
                            if (eventParticipants.isCanUnregister()) {
                                if (isAnyParticipantIsWaitlisted(eventParticipants.getParticipants()) || isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                                    setEditParticipantsBottomBar(listener, baseActivity, participantsButton);
                                    if(shouldClick){
                                        participantsButton.performClick();
                                    }
                                } else {
                                    setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.closed_class));
                                    participantsButton.setOnClickListener(null);
                                }
                            } else {
                                // profiles that can still sign up or join the waitlist: edit when the count is positive, otherwise view
                                if (hasProfilesThatCanBeRegisteredAndWaitlisted(eventParticipants)) {
                                    // parseInt throws NumberFormatException for null or
                                    // non-numeric text. For example, "3" gives the edit action and
                                    // "0" or "-1" gives the view action.
                                    if (Integer.parseInt(fullClassesCountFromEvent) > 0) {
                                        setEditParticipantsBottomBar(listener, baseActivity, participantsButton);
                                        if(shouldClick) {
                                            participantsButton.performClick();
                                        }
                                    } else {
                                        setViewParticipantsBottomBar(listener, baseActivity, participantsButton);
                                        if(shouldClick) {
                                            participantsButton.performClick();
                                        }
                                    }
                                } else {
                                    setViewParticipantsBottomBar(listener, baseActivity, participantsButton);
                                    if(shouldClick) {
                                        participantsButton.performClick();
                                    }
                                }
                            }
                            break;
                    }
                } else {
                    // waitlist disabled - it means we can no longer register for the class
                    // show view participants
                    if (isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                        // Unlike the view branch below, the edit branch here does not honour
                        // shouldClick.
                        if (eventParticipants.isCanUnregister()) {
                            setEditParticipantsBottomBar(listener, baseActivity, participantsButton);
                        } else {
                            setViewParticipantsBottomBar(listener, baseActivity, participantsButton);
                            if(shouldClick) {
                                participantsButton.performClick();
                            }
                        }
                    } else {
                        setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.full_class));
                        participantsButton.setOnClickListener(null);
                    }
                }
                break;
            case "closed":
                // A closed event only offers viewing to families that already have someone
                // registered. Waitlisted-only participants get the closed message.
                if (isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                    setViewParticipantsBottomBar(listener, baseActivity, participantsButton);
                    if(shouldClick) {
                        participantsButton.performClick();
                    }
                } else {
                    setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.closed_class));
                    participantsButton.setOnClickListener(null);
                }
                break;
            case "pleaseCall":
                // Registered participants can still view the list. Everyone else is offered the
                // call action, which does not honour shouldClick.
                if(isAnyParticipantIsRegistered(eventParticipants.getParticipants())){
                    setViewParticipantsBottomBar(listener, baseActivity, participantsButton);
                    if(shouldClick) {
                        participantsButton.performClick();
                    }
                }else{
                    pleaseCallProcess(listener, baseActivity, participantsButton);
                }
                break;
            case "signUp":
                // Online sign-up needs login to be enabled; otherwise the user is asked to call
                // instead.
                if(AppAdapter.prefs().isLoginEnabled()) {
                    signUpStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                    if(shouldClick) {
                        participantsButton.performClick();
                    }
                }else{
                    pleaseCallProcess(listener, baseActivity, participantsButton);
                }
                break;
        }
    }

    /**
     * Decides between the multi-profile flow and the single-profile flow by whether the account
     * has linked profiles, not by how many participants the event data lists.
     */
    private static void registeredStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                EventParticipants eventParticipants, Button participantsButton,
                                                boolean fromSignUp) {
        // first check is it related profile
        if (hasLinkedProfiles(baseActivity)) {
            if (eventParticipants.isCanUnregister()) {
                setEditParticipantsBottomBar(listener, baseActivity, participantsButton);
            } else {
                // The add action appears when at least one listed participant is not yet
                // registered. For example, with two participants where only one is registered, the
                // button opens the ADD participants screen.
                if (hasProfilesThatCanBeRegistered(eventParticipants)) {
                    // add participants
                    updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary),
                            AppAdapter.resources().getColor(R.color.white),
                            AppAdapter.resources().getString(R.string.add_participants_title));

                    participantsButton.setOnClickListener(v -> {
                        // Taps are ignored while the screen reports that its info is updating, so
                        // navigation does not start from stale data.
                        if (!listener.isInfoUpdating()) {
                            sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_add_participants_class, R.string.analytics_event_bottom_bar_add_participants_program);
                            listener.goToParticipantsScreen(EventParticipantsScreenType.ADD);
                        }
                    });

                } else {
                    setViewParticipantsBottomBar(listener, baseActivity, participantsButton);
                }
            }
        } else {
            // Without linked profiles the button acts on the user's own registration, with the
            // unregister wording.
            singleProfileRegisteredStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
        }
    }

    /**
     * Handles the "signUp" status. It does nothing when the data or the participant list is null,
     * leaving the button as it was.
     */
    private static void signUpStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity, EventParticipants eventParticipants, Button participantsButton, boolean fromSignUp) {
        if (eventParticipants != null && eventParticipants.getParticipants() != null) {
            // With no stored auth data the user is not logged in. The tap posts a sticky
            // AuthErrorEvent, which EventBus keeps so a subscriber that registers later still
            // receives it.
            if (AppAdapter.prefs().getAuthData() == null) {
                updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.sign_up));

                participantsButton.setOnClickListener(v -> {
                    sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                    EventBus.getDefault().postSticky(new AuthErrorEvent());
                });
            } else {
                // Exactly one participant: unregister if already registered, otherwise go straight
                // to the confirm-sign-up screen.
                if (eventParticipants.getParticipants().size() == 1) {
                    // single profile
                    if (eventParticipants.getParticipants().get(0).isRegistered()) {
                        singleProfileRegisteredStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                    } else {
                        updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.sign_up));


                        participantsButton.setOnClickListener(v -> {
                            if (!listener.isInfoUpdating()) {
                                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                                listener.goToConfirmSignUpScreen();
                            }

                        });
                    }
                } else {
                    // multiple profiles
                    if (isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                        // With several profiles, any registered one routes to the registered flow,
                        // which may offer edit, add or view. Waitlisted-only families get edit,
                        // and families with nobody involved get a sign-up button that opens the
                        // SELECT participants screen.
                        registeredStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                    } else {
                        if (isAnyParticipantIsWaitlisted(eventParticipants.getParticipants())) {
                            setEditParticipantsBottomBar(listener, baseActivity, participantsButton);
                        } else {
                            updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.sign_up));

                            participantsButton.setOnClickListener(v -> {
                                if (!listener.isInfoUpdating()) {
                                    sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                                    listener.goToParticipantsScreen(EventParticipantsScreenType.SELECT);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the bubble style. The tap logs the call-location analytics event and asks the screen to
     * call the club. There is no isInfoUpdating guard here, so it works even while data is
     * refreshing.
     */
    private static void pleaseCallProcess(IEventFragmentsHelper listener, BaseActivity baseActivity, Button participantsButton) {
        updateJoinWaitlistBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.call_us_class));
        participantsButton.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(baseActivity, R.string.analytics_event_call_location);
            listener.processClubCall();
        });
    }

    /**
     * Both branches show the unregister label. They differ only in the later tap action: fetching
     * unregistration fee data when unregistering is allowed, or showing the unregistration-off
     * dialog when it is not.
     */
    private static void singleProfileRegisteredStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                             EventParticipants eventParticipants,
                                                             Button participantsButton, boolean fromSignUp) {
        // The flag is wrapped in an AtomicBoolean because a lambda can only capture effectively
        // final locals, yet the listener must change it after the first tap.
        AtomicBoolean fromSignUp1 = new AtomicBoolean(fromSignUp);
        if (eventParticipants.isCanUnregister()) {
            updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.unregister_title));

            participantsButton.setOnClickListener(v -> {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_unregister_class, R.string.analytics_event_bottom_bar_unregister_program);
                // If the bar was set up right after a sign-up, the first tap opens the confirm
                // screen instead. The flag is cleared after each tap, so only that first tap is
                // redirected.
                if (fromSignUp1.get()) {
                    listener.goToConfirmSignUpScreen();
                } else {
                    listener.getUnregistrationFeeData();
                }
                fromSignUp1.set(false);
            });
        } else {
            updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.unregister_title));

            participantsButton.setOnClickListener(v -> {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_unregister_class, R.string.analytics_event_bottom_bar_unregister_program);
                if (fromSignUp1.get()) {
                    listener.goToConfirmSignUpScreen();
                } else {
                    listener.showUnregistertionOffDialog();
                }
                fromSignUp1.set(false);
            });
        }
    }

    /**
     * Shows the remove-from-waitlist action for one profile, with the same first-tap redirect
     * through fromSignUp1 as the registered handler. The log call dereferences getWaitlist(), so
     * the waitlist string must be non-null.
     */
    private static void singleProfileWaitlistStatusProcess(IEventFragmentsHelper listener,
                                                           BaseActivity baseActivity,
                                                           EventParticipants eventParticipants,
                                                           Button participantsButton, boolean fromSignUp) {
        AtomicBoolean fromSignUp1 = new AtomicBoolean(fromSignUp);
        Log.v("--------", "eventParticipants:::"+ eventParticipants.getWaitlist().equals("Full"));
        if (eventParticipants.isCanUnregister()) {
            updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist_class));

            participantsButton.setOnClickListener(v -> {
                        sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_unregister_class, R.string.analytics_event_bottom_bar_unregister_program);
                        if (fromSignUp1.get()) {
                            listener.goToConfirmSignUpScreen();
                        } else {
                            // Once past the first tap, removing a waitlist spot starts by fetching
                            // any fee data for the removal.
                            listener.getRemoveWaitlistFeeData();
                        }
                        fromSignUp1.set(false);
            });
        } else {
            // When unregistering is not allowed, the button is changed only for exactly one
            // waitlisted participant. In every other case it keeps its previous label and
            // listener.
            if (eventParticipants.getParticipants().size() == 1 && eventParticipants.getParticipants().get(0).isWaitlisted()) {
                updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist_class));

                participantsButton.setOnClickListener(v -> {
                    sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_unregister_class, R.string.analytics_event_bottom_bar_unregister_program);
                    if (fromSignUp1.get()) {
                        listener.goToConfirmSignUpScreen();
                    } else {
                        listener.getRemoveWaitlistFeeData();
                    }
                    fromSignUp1.set(false);
                });
            }
        }
    }

    /**
     * Reads get(0) on the participant list, so it needs at least one participant whenever the
     * waitlist is "Available". Any other waitlist value only sets the remove-waitlist label and
     * leaves the listener alone.
     */
    private static void joinWaitListStatusProcess(IEventFragmentsHelper listener,
                                                  BaseActivity baseActivity,
                                                  EventParticipants eventParticipants,
                                                  Button participantsButton) {
        // Waitlist processing
        if (eventParticipants.getWaitlist().equals("Available")) {
            if (eventParticipants.getParticipants().get(0).isWaitlisted() && AppAdapter.prefs().getUserProfileSize() <= 2) {
                // The label set here is then replaced inside singleProfileWaitlistStatusProcess,
                // which uses its own remove-waitlist text and listener.
                updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist));
                singleProfileWaitlistStatusProcess(listener, baseActivity, eventParticipants, participantsButton, false);
            } else if (!eventParticipants.getParticipants().get(0).isWaitlisted() && !eventParticipants.getParticipants().get(0).isRegistered() && AppAdapter.prefs().getUserProfileSize() <= 2) {
                if (eventParticipants.getWaitlist().equals("On Waitlist")) {
                    updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist));
                    singleProfileWaitlistStatusProcess(listener, baseActivity, eventParticipants, participantsButton, false);
                } else {
                    updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.join_waitlist));
                    // Here the tap goes to the confirm screen only when the profile count is below
                    // 2. With exactly 2 profiles it opens the ADD participants screen instead.
                    participantsButton.setOnClickListener(v -> {
                        if (!listener.isInfoUpdating()) {
                            sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                            if (AppAdapter.prefs().isWaitListEnabled() && AppAdapter.prefs().getUserProfileSize() < 2) {
                                listener.goToConfirmSignUpScreen();
                            } else {
                                listener.goToParticipantsScreen(EventParticipantsScreenType.ADD);
                            }
                        }
                    });
                }
            } else {
                if (eventParticipants.getWaitlist().equals("On Waitlist")) {
                    updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist));
                } else if (eventParticipants.getWaitlist().equals("Full")) {
                    setNotAbleToRegisterView(participantsButton, AppAdapter.resources().getString(R.string.full_class));
                    participantsButton.setOnClickListener(null);
                } else {
                    updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.join_waitlist));
                    // This listener tests the profile count with at most 2 rather than below 2. So
                    // with 2 profiles this path goes to the confirm screen, while the branch above
                    // sends the same count to ADD.
                    participantsButton.setOnClickListener(v -> {
                        if (!listener.isInfoUpdating()) {
                            sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                            if (AppAdapter.prefs().isWaitListEnabled() && AppAdapter.prefs().getUserProfileSize() <= 2) {
                                listener.goToConfirmSignUpScreen();
                            } else {
                                listener.goToParticipantsScreen(EventParticipantsScreenType.ADD);
                            }
                        }
                    });
                }
            }
        } else {
            updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist));
        }
    }

    /**
     * Applies the normal filled look: text, text colour, the main button drawable, then a tint in
     * bgColor. Both colours are resolved color ints, not resource ids. A null button is skipped,
     * but callers still set a listener on it afterwards.
     */
    private static void updateBottomBarView(Button button, int bgColor, int textColor, String title) {
        if (button != null) {
            button.setText(title);
            button.setTextColor(textColor);
            button.setBackgroundResource(R.drawable.button_main);
            // The tint is applied after the drawable is replaced, so it colours the new
            // background.
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(bgColor));
        }
    }

    // the bubble style draws its text in the tint color
    private static void updateJoinWaitlistBottomBarView(Button button, int bgColor, int textColor, String title) {
        if (button != null) {
            button.setText(title);
            button.setTextColor(bgColor);
            // Uses the bubble drawable, tinted with the same colour as the text. The textColor
            // argument is not read.
            button.setBackgroundResource(R.drawable.button_main_bubble);
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(bgColor));
        }
    }

    /**
     * The edit-registrations action opens the participants screen in MODIFY mode and logs the
     * class or program modify analytics event.
     */
    private static void setEditParticipantsBottomBar(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                     Button participantsButton) {
        // Modify Registration
        updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.edit_registrations_class));

        participantsButton.setOnClickListener(v -> {
            if (!listener.isInfoUpdating()) {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_modify_participants_class, R.string.analytics_event_bottom_bar_modify_participants_program);
                listener.goToParticipantsScreen(EventParticipantsScreenType.MODIFY);
            }
        });
    }

    /**
     * The view action opens the participants screen in VIEW mode, where existing participants are
     * shown.
     */
    private static void setViewParticipantsBottomBar(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                     Button participantsButton) {
        // View participants process
        updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.view_participants_title));

        participantsButton.setOnClickListener(v -> {
            if (!listener.isInfoUpdating()) {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_view_participants_class, R.string.analytics_event_bottom_bar_view_participants_program);
                listener.goToParticipantsScreen(EventParticipantsScreenType.VIEW);
            }
        });
    }

    /**
     * The grey tint and sub-title text colour mark the button as unavailable. Callers clear the
     * listener themselves.
     */
    private static void setNotAbleToRegisterView(Button button, String message) {
        updateBottomBarView(button, AppAdapter.resources().getColor(R.color.hint_text_line_color), AppAdapter.resources().getColor(R.color.sub_title), message);
    }

    /**
     * Produces exactly the same look as setNotAbleToRegisterView.
     */
    private static void setNotAbleToJoinWaitlistView(Button button, String message) {
        updateBottomBarView(button, AppAdapter.resources().getColor(R.color.hint_text_line_color), AppAdapter.resources().getColor(R.color.sub_title), message);
    }

    /**
     * Returns the bar's first child if it is a TextView, otherwise null. getChildAt returns null
     * for an empty layout, and instanceof is also false for null.
     */
    private static TextView getBottomBarTextView(RelativeLayout root) {
        if (root.getChildAt(0) != null && root.getChildAt(0) instanceof TextView) {
            return (TextView) root.getChildAt(0);
        }
        return null;
    }


    /**
     * Returns true only when the current profile is primary or secondary, the view model's user
     * list has more than one entry, and at least one entry is neither primary nor secondary. It
     * returns false while the LiveData has no value yet or the current profile is not in the
     * database.
     */
    public static boolean hasLinkedProfiles(BaseActivity baseActivity) {
        UserViewModel userViewModel = ViewModelProviders.of(baseActivity).get(UserViewModel.class);
        List<ProfileInfo> profileInfoList = userViewModel.getAllUsers().getValue();

        // A synchronous database lookup by the profile id stored in preferences.
        ProfileInfo user = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (profileInfoList != null && user != null && (user.isPrimary() || user.isSecondary())) {

            // A single entry can only be the user's own profile, so there is nothing linked.
            if (profileInfoList.size() == 1) {
                return false;
            } else {
                for (ProfileInfo profileInfo : profileInfoList) {
                    if (!profileInfo.isPrimary() && !profileInfo.isSecondary()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shows a "not able to sign up" dialog with the given message. When the location has a phone
     * number, a club-contact sentence built from its title and phone is appended, and a Call
     * button is added.
     */
    @SuppressLint("StringFormatInvalid")
    public static void showErrorDialog(Activity activity, String message, Location location) {

        if (location != null && location.getPhone() != null) {
            message = message + " " + AppAdapter.resources().getString(R.string.please_contact_club_for_assistance, location.getTitle(), location.getPhone());
        }

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, no dialog is shown.
        if (inflater != null) {
            LinearLayout dialogRoot = (LinearLayout) inflater.inflate(R.layout.material_dialog_textview, null);

            TextView dialogTextView = dialogRoot.findViewById(R.id.textViewDialog);
            dialogTextView.setText(message);

            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity)
                    .title(AppAdapter.resources().getString(R.string.not_able_to_sign_up))
                    .titleGravity(GravityEnum.CENTER)
                    .negativeText(AppAdapter.resources().getString(R.string.dismiss))
                    .negativeColor(AppAdapter.resources().getColor(R.color.mainPrimary))
                    .customView(dialogTextView, false);
            if (location != null && location.getPhone() != null) {
                // The Call button and the contact sentence share the same condition, so the dialog
                // never offers a call without a number. The tap hands the number to
                // PermissionsUtil.requestCallPhonePermission.
                dialogBuilder.positiveText(AppAdapter.resources().getString(R.string.call))
                        .positiveColor(AppAdapter.resources().getColor(R.color.mainPrimary))
                        .onPositive((dialog, which) -> PermissionsUtil.requestCallPhonePermission(activity, location.getPhone()));
            }
            dialogBuilder.show();
        }
    }

    /**
     * Builds a new list and does not change the input. For example, for participants [id 5
     * registered, id 7 not registered]: profile id 7 gives [id 7], and profile id 5 gives an empty
     * list. A one-element list is copied even if it is registered, and an empty input returns an
     * empty list.
     */
    public static List<EventParticipant> addSingleProfileToEventParticipants(List<EventParticipant> eventParticipants) {
        List<EventParticipant> existEventParticipants = new ArrayList<>();

        // a single profile is taken as is, otherwise only the current profile if not yet registered
        if (eventParticipants.size() == 1) {
            existEventParticipants.add(eventParticipants.get(0));
        } else {
            for (EventParticipant eventParticipant : eventParticipants) {

                // Every entry matching the current profile id is checked, so duplicate entries for
                // that id are each added when unregistered.
                if (Integer.valueOf(eventParticipant.getUserId()) == AppAdapter.prefs().getProfileId()) {
                    // check is it already registered
                    if (!eventParticipant.isRegistered()) {
                        existEventParticipants.add(eventParticipant);
                    }
                }
            }
        }
        return existEventParticipants;
    }

    /**
     * Without calendar permissions, it requests write and read together with request code 2, which
     * comes back to the fragment's onRequestPermissionsResult. With permissions, it shows the
     * calendar dialog. A fragment that implements both interfaces gets both showCalendarDialog
     * calls.
     */
    public static void processCalendarClick(Fragment fragment) {
        if (!PermissionsUtil.hasCalendarPermissions(fragment.getActivity())) {
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                    2);
        } else {
            if (fragment instanceof IEventFragmentsHelper) {
                ((IEventFragmentsHelper) fragment).showCalendarDialog();
            }
            if (fragment instanceof IAddToCalendarHelper) {
                ((IAddToCalendarHelper) fragment).showCalendarDialog();
            }
        }
    }


    /**
     * Stops at the first registered participant. An empty list gives false, and a null list throws
     * NullPointerException. Callers in this class pass getParticipants() without a null check.
     */
    public static boolean isAnyParticipantIsRegistered(ArrayList<EventParticipant> eventParticipants) {
        for (EventParticipant eventParticipant : eventParticipants) {
            if (eventParticipant.isRegistered()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as the registered check, but on the waitlisted flag. An empty list gives false.
     */
    public static boolean isAnyParticipantIsWaitlisted(ArrayList<EventParticipant> eventParticipants) {
        for (EventParticipant eventParticipant : eventParticipants) {
            if (eventParticipant.isWaitlisted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the registered flag of the first participant whose user id matches the stored
     * profile id. It returns false when none matches.
     */
    private static boolean isCurrentUserIsRegistered(ArrayList<EventParticipant> eventParticipants) {
        for (EventParticipant eventParticipant : eventParticipants) {
            if (AppAdapter.prefs().getProfileId() == Integer.valueOf(eventParticipant.getUserId())) {
                return eventParticipant.isRegistered();
            }
        }
        return false;
    }

    /**
     * True when the list has at least one participant not yet registered. For example,
     * [registered, not registered] gives true, and [registered] gives false. A null or empty list
     * gives false.
     */
    public static boolean hasProfilesThatCanBeRegistered(EventParticipants eventParticipants) {
        if (eventParticipants != null && eventParticipants.getParticipants() != null && !eventParticipants.getParticipants().isEmpty()) {
            for (EventParticipant eventParticipant: eventParticipants.getParticipants()) {
                if (!eventParticipant.isRegistered()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like the check above, but a waitlisted participant also counts as taken. For example,
     * [registered, waitlisted] gives false, and [registered, neither] gives true.
     */
    public static boolean hasProfilesThatCanBeRegisteredAndWaitlisted(EventParticipants eventParticipants) {
        if (eventParticipants != null && eventParticipants.getParticipants() != null && !eventParticipants.getParticipants().isEmpty()) {
            for (EventParticipant eventParticipant: eventParticipants.getParticipants()) {
                if (!eventParticipant.isRegistered() && !eventParticipant.isWaitlisted()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Picks the class variant of an analytics event when the screen is a ClassInfoFragment. Any
     * other listener, not only ProgramDetailsFragment, logs the program variant.
     */
    private static void sendAnalyticEvent(IEventFragmentsHelper listener, Activity activity, int classEvent, int programEvent) {
        int event = isClassEvent(listener) ? classEvent : programEvent;
        AnalyticsUtil.logSimpleEvent(activity, event);
    }

    private static boolean isClassEvent(IEventFragmentsHelper listener) {
        return listener instanceof ClassInfoFragment;
    }

    /**
     * The mirror check for program screens. sendAnalyticEvent relies on isClassEvent alone.
     */
    private static boolean isProgramEvent(IEventFragmentsHelper listener) {
        return listener instanceof ProgramDetailsFragment;
    }

    /**
     * Sets only the remove-waitlist label and leaves the click listener unchanged.
     */
    private static void onWaitlistProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                          EventParticipants eventParticipants, Button participantsButton){
        updateBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist));
   }

    /**
     * Handles a full event whose waitlist is "Available". It does nothing when the data or the
     * participant list is null. Logged-out users get the bubble-style join-waitlist label, and the
     * tap posts a sticky AuthErrorEvent.
     */
    private static void newJoinwaitlistStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity, EventParticipants eventParticipants, Button participantsButton, boolean fromSignUp) {
        if (eventParticipants != null && eventParticipants.getParticipants() != null) {
            if (AppAdapter.prefs().getAuthData() == null) {
                updateJoinWaitlistBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary),
                        AppAdapter.resources().getColor(R.color.white),
                        AppAdapter.resources().getString(R.string.join_waitlist));

                participantsButton.setOnClickListener(v -> {
                    sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                    EventBus.getDefault().postSticky(new AuthErrorEvent());
                });
            } else if (eventParticipants.getParticipants().size() == 1) {
                // single profile
                if (eventParticipants.getParticipants().get(0).isWaitlisted()) {
                    singleProfileWaitlistStatusProcess(listener, baseActivity, eventParticipants, participantsButton, fromSignUp);
                } else {
                    updateJoinWaitlistBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.join_waitlist));

                    participantsButton.setOnClickListener(v -> {
                        if (!listener.isInfoUpdating()) {
                            sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                            listener.goToConfirmSignUpScreen();
                        }
                    });
                }
            } else {
                // multiple profiles
                if (isAnyParticipantIsWaitlisted(eventParticipants.getParticipants())) {
                    setEditParticipantsBottomBar(listener, baseActivity, participantsButton);

                } else if (isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                    setEditParticipantsBottomBar(listener, baseActivity, participantsButton);
                } else {
                    updateJoinWaitlistBottomBarView(participantsButton, ResourceUtil.getColor(R.color.colorPrimary), AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.join_waitlist));

                    participantsButton.setOnClickListener(v -> {
                        if (!listener.isInfoUpdating()) {
                            sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class, R.string.analytics_event_bottom_bar_sign_up_program);
                            listener.goToParticipantsScreen(EventParticipantsScreenType.ADD);
                        }
                    });
                }


            }
        }
    }
}
