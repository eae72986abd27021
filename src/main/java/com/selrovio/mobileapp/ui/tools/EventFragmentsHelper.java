/*
 * Turns an event's participants payload into the state of the screen's bottom bar. updateBottomBar
 * reads the event status and hands off to private branch methods, which pick a label, colours and
 * click handler. Each branch ends in updateBottomBarView, which paints the bar and writes into the
 * first TextView child it finds. Click handlers call back into the IEventFragmentsHelper listener
 * to navigate, fetch fee data or call the club, and most of them ignore taps while
 * listener.isInfoUpdating() is true. Login, waitlist and auth settings from AppAdapter.prefs()
 * gate several branches, and shouldClick makes clickIfNeeded fire the freshly set handler at once.
 */
package com.selrovio.mobileapp.ui.tools;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Drives the bottom bar of the event screens whose bar is a {@link RelativeLayout} holding a label
 * ({@link ClassInfoFragment}, the program details): what the bar says and what a tap on it does follow
 * from the registration status of the event and of the member's profiles.
 */
public class EventFragmentsHelper {

    /**
     * Values of EventParticipants.getStatus() matched by the switch in updateBottomBar; matching
     * is exact, and any other value is handled like displayOnly: the bar is hidden and its handler
     * dropped.
     */
    private static final String STATUS_DISPLAY_ONLY = "displayOnly";
    private static final String STATUS_NOT_YET_OPEN = "notYetOpen";
    private static final String STATUS_REGISTERED = "registered";
    private static final String STATUS_FULL = "full";
    private static final String STATUS_CLOSED = "closed";
    private static final String STATUS_PLEASE_CALL = "pleaseCall";
    private static final String STATUS_SIGN_UP = "signUp";

    /**
     * Values of EventParticipants.getWaitlist(), read only by fullStatusProcess; matching is exact
     * and case-sensitive, so any other text, such as "available", falls into the default branch
     * and is treated like Full.
     */
    private static final String WAITLIST_FULL = "Full";
    private static final String WAITLIST_AVAILABLE = "Available";
    private static final String WAITLIST_ON_WAITLIST = "On Waitlist";
    private static final String WAITLIST_CLOSED = "Closed";

    private EventFragmentsHelper() {
    }

    /**
     * Repaints bottomBar for the event's status and sets its click handler. Taps go to listener,
     * and baseActivity is used for analytics and the linked-profile check. shouldClick asks for an
     * immediate tap once a clickable state is set. When the payload, its status or the bar is
     * null, nothing changes, so whatever the bar showed before stays on screen.
     */
    public static void updateBottomBar(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                       EventParticipants eventParticipants, RelativeLayout bottomBar,
                                       boolean shouldClick) {
        if (eventParticipants == null || eventParticipants.getStatus() == null || bottomBar == null) {
            return;
        }

        // Made visible up front so each visible branch need not do it; the two hiding cases set
        // GONE again right after.
        bottomBar.setVisibility(View.VISIBLE);
        switch (eventParticipants.getStatus()) {
            case STATUS_DISPLAY_ONLY:
                bottomBar.setVisibility(View.GONE);
                bottomBar.setOnClickListener(null);
                break;
            // Greyed with no handler, so shouldClick has nothing to tap here.
            case STATUS_NOT_YET_OPEN:
                setNotAbleToRegisterView(bottomBar, AppAdapter.resources().getString(R.string.not_yet_open_class));
                break;
            case STATUS_REGISTERED:
                registeredStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
                // clickIfNeeded must follow the branch call, because it taps only a handler that
                // is already attached.
                clickIfNeeded(bottomBar, shouldClick);
                break;
            case STATUS_FULL:
                fullStatusProcess(listener, baseActivity, eventParticipants, bottomBar, shouldClick);
                break;
            // A closed event still lets a member with a registered profile see the list. For
            // example, one of three profiles registered gives View participants; with none
            // registered the bar is greyed as closed.
            case STATUS_CLOSED:
                if (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                    setViewParticipantsBottomBar(listener, baseActivity, bottomBar);
                    clickIfNeeded(bottomBar, shouldClick);
                } else {
                    setNotAbleToRegisterView(bottomBar, AppAdapter.resources().getString(R.string.closed_class));
                }
                break;
            // Like the closed case, but an unregistered member gets the call button. clickIfNeeded
            // is never called on the call button, so shouldClick never starts a call.
            case STATUS_PLEASE_CALL:
                if (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
                    setViewParticipantsBottomBar(listener, baseActivity, bottomBar);
                    clickIfNeeded(bottomBar, shouldClick);
                } else {
                    pleaseCallProcess(listener, baseActivity, bottomBar);
                }
                break;
            case STATUS_SIGN_UP:
                // Without login enabled, signing up in the app is not offered and the bar falls
                // back to the call button, again without an automatic tap.
                if (AppAdapter.prefs().isLoginEnabled()) {
                    signUpStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
                    clickIfNeeded(bottomBar, shouldClick);
                } else {
                    pleaseCallProcess(listener, baseActivity, bottomBar);
                }
                break;
            // Any status not listed above hides the bar and detaches its handler, the same as
            // displayOnly.
            default:
                bottomBar.setVisibility(View.GONE);
                bottomBar.setOnClickListener(null);
                break;
        }
    }

    public static void showErrorDialog(Activity activity, String message, Location location) {
        // Forwards unchanged to ScheduleEventFragmentsHelper, so both helpers share one error
        // dialog.
        ScheduleEventFragmentsHelper.showErrorDialog(activity, message, location);
    }

    public static List<EventParticipant> addSingleProfileToEventParticipants(List<EventParticipant> eventParticipants) {
        // Forwards unchanged to ScheduleEventFragmentsHelper and returns its list.
        return ScheduleEventFragmentsHelper.addSingleProfileToEventParticipants(eventParticipants);
    }

    /** Asks for the calendar permissions (request code 2) or, when granted, lets the screen show its dialog. */
    public static void processCalendarClick(Fragment fragment) {
        ScheduleEventFragmentsHelper.processCalendarClick(fragment);
    }

    /**
     * Handles a full event. Without a waitlist, either turned off in prefs or missing from the
     * payload, it decides from registrations alone. Otherwise the waitlist state chooses between
     * joining, leaving the waitlist, and editing or viewing registrations. It calls clickIfNeeded
     * itself on the clickable outcomes, so updateBottomBar does not call it for this status.
     */
    private static void fullStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                          EventParticipants eventParticipants, RelativeLayout bottomBar,
                                          boolean shouldClick) {
        List<EventParticipant> participants = eventParticipants.getParticipants();
        // Both flags are computed once and reused by the no-waitlist branch and the default
        // waitlist branch.
        boolean anyRegistered = ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(eventParticipants.getParticipants());
        boolean anyWaitlisted = ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(eventParticipants.getParticipants());

        if (!AppAdapter.prefs().isWaitListEnabled() || eventParticipants.getWaitlist() == null) {
            // no waitlist: nobody can register any more, registered profiles can only be looked at or edited
            if (anyRegistered) {
                if (eventParticipants.isCanUnregister()) {
                    setEditParticipantsBottomBar(listener, baseActivity, bottomBar);
                } else {
                    setViewParticipantsBottomBar(listener, baseActivity, bottomBar);
                }
                clickIfNeeded(bottomBar, shouldClick);
            } else {
                setNotAbleToRegisterView(bottomBar, AppAdapter.resources().getString(R.string.full_class));
            }
            return;
        }

        switch (eventParticipants.getWaitlist()) {
            // A free waitlist spot is offered only when login is enabled; otherwise the call
            // button is set, and the early return skips clickIfNeeded.
            case WAITLIST_AVAILABLE:
                if (!AppAdapter.prefs().isLoginEnabled()) {
                    pleaseCallProcess(listener, baseActivity, bottomBar);
                    return;
                }
                joinWaitlistStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
                break;
            case WAITLIST_ON_WAITLIST:
                // With zero or one profile the bar offers leaving the waitlist. With two or more
                // it reuses the registered flow, so linked profiles get edit, add or view.
                if (participants.size() < 2) {
                    singleProfileWaitlistStatusProcess(listener, baseActivity, bottomBar);
                } else {
                    registeredStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
                }
                break;
            // Full, Closed and any unknown value share this branch. A lone waitlisted profile can
            // leave the waitlist. Otherwise any registered or waitlisted profile gives edit when
            // unregistering is allowed, else view. With neither, the bar is greyed, saying closed
            // only for Closed and full for every other value.
            case WAITLIST_FULL:
            case WAITLIST_CLOSED:
            default:
                if (participants.size() == 1 && participants.get(0).isWaitlisted()) {
                    singleProfileWaitlistStatusProcess(listener, baseActivity, bottomBar);
                } else if (anyRegistered || anyWaitlisted) {
                    if (eventParticipants.isCanUnregister()) {
                        setEditParticipantsBottomBar(listener, baseActivity, bottomBar);
                    } else {
                        setViewParticipantsBottomBar(listener, baseActivity, bottomBar);
                    }
                } else {
                    String message = WAITLIST_CLOSED.equals(eventParticipants.getWaitlist())
                            ? AppAdapter.resources().getString(R.string.closed_class)
                            : AppAdapter.resources().getString(R.string.full_class);
                    setNotAbleToRegisterView(bottomBar, message);
                    // With the handler cleared, clickIfNeeded would not tap anyway; the return
                    // just skips it.
                    return;
                }
                break;
        }
        // Reached by every waitlist branch that attached a handler.
        clickIfNeeded(bottomBar, shouldClick);
    }

    /**
     * Serves the registered status, sign-up with a registered profile, and a waitlisted account
     * with two or more profiles. With linked profiles it shows edit when unregistering is allowed,
     * else add participants while some profile can still be registered, else view. Without linked
     * profiles it falls back to the single-profile unregister button.
     */
    private static void registeredStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                EventParticipants eventParticipants, RelativeLayout bottomBar) {
        if (ScheduleEventFragmentsHelper.hasLinkedProfiles(baseActivity)) {
            if (eventParticipants.isCanUnregister()) {
                setEditParticipantsBottomBar(listener, baseActivity, bottomBar);
            } else if (ScheduleEventFragmentsHelper.hasProfilesThatCanBeRegistered(eventParticipants)) {
                updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                        AppAdapter.resources().getColor(R.color.white),
                        AppAdapter.resources().getString(R.string.add_participants_title));
                bottomBar.setOnClickListener(v -> {
                    // Taps during an info refresh are dropped, so the listener never navigates on
                    // a half-updated payload.
                    if (!listener.isInfoUpdating()) {
                        sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_add_participants_class,
                                R.string.analytics_event_bottom_bar_add_participants_program);
                        listener.goToParticipantsScreen(EventParticipantsScreenType.ADD);
                    }
                });
            } else {
                setViewParticipantsBottomBar(listener, baseActivity, bottomBar);
            }
        } else {
            singleProfileRegisteredStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
        }
    }

    /**
     * Sets the bar for an open sign-up. A null participant list returns before any repaint,
     * leaving the previous label and handler in place, and the caller's clickIfNeeded then runs
     * against that handler.
     */
    private static void signUpStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                            EventParticipants eventParticipants, RelativeLayout bottomBar) {
        if (eventParticipants.getParticipants() == null) {
            return;
        }
        if (AppAdapter.prefs().getAuthData() == null) {
            // a guest is sent to log in first
            updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                    AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.sign_up));
            // Posting a sticky event keeps it delivered to subscribers that register later; unlike
            // the signed-in handlers, this one does not check isInfoUpdating.
            bottomBar.setOnClickListener(v -> {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class,
                        R.string.analytics_event_bottom_bar_sign_up_program);
                EventBus.getDefault().postSticky(new AuthErrorEvent());
            });
            return;
        }

        List<EventParticipant> participants = eventParticipants.getParticipants();
        // With exactly one profile no picker is needed. A registered profile gets the unregister
        // button, and an unregistered one goes straight to the confirm screen.
        if (participants.size() == 1) {
            if (participants.get(0).isRegistered()) {
                singleProfileRegisteredStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
            } else {
                updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                        AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.sign_up));
                bottomBar.setOnClickListener(v -> {
                    if (!listener.isInfoUpdating()) {
                        sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class,
                                R.string.analytics_event_bottom_bar_sign_up_program);
                        listener.goToConfirmSignUpScreen();
                    }
                });
            }
        } else if (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
            // Several profiles with one already registered take the same route as the registered
            // status.
            registeredStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
        } else if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(eventParticipants.getParticipants())) {
            // Several profiles, some waitlisted and none registered, go to the edit screen.
            setEditParticipantsBottomBar(listener, baseActivity, bottomBar);
        } else {
            // No profile is registered or waitlisted, including an empty list, so the picker opens
            // in SELECT mode for choosing who signs up.
            updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                    AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.sign_up));
            bottomBar.setOnClickListener(v -> {
                if (!listener.isInfoUpdating()) {
                    sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class,
                            R.string.analytics_event_bottom_bar_sign_up_program);
                    listener.goToParticipantsScreen(EventParticipantsScreenType.SELECT);
                }
            });
        }
    }

    /**
     * Runs only from fullStatusProcess, when a waitlist spot is available and login is enabled. It
     * mirrors signUpStatusProcess with three differences: a single profile is checked for
     * waitlisted before registered, several profiles with any registration go to edit rather than
     * the registered flow, and a fresh join opens the picker in ADD mode. It logs the sign-up
     * analytics events.
     */
    private static void joinWaitlistStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                  EventParticipants eventParticipants, RelativeLayout bottomBar) {
        if (eventParticipants.getParticipants() == null) {
            return;
        }
        // Guests get the join label, but a tap only asks them to log in.
        if (AppAdapter.prefs().getAuthData() == null) {
            updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                    AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.join_waitlist));
            bottomBar.setOnClickListener(v -> {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class,
                        R.string.analytics_event_bottom_bar_sign_up_program);
                EventBus.getDefault().postSticky(new AuthErrorEvent());
            });
            return;
        }

        List<EventParticipant> participants = eventParticipants.getParticipants();
        // With one profile: already waitlisted means offer to leave, registered means offer to
        // unregister, otherwise the tap joins through the confirm screen.
        if (participants.size() == 1) {
            if (participants.get(0).isWaitlisted()) {
                singleProfileWaitlistStatusProcess(listener, baseActivity, bottomBar);
            } else if (participants.get(0).isRegistered()) {
                singleProfileRegisteredStatusProcess(listener, baseActivity, eventParticipants, bottomBar);
            } else {
                updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                        AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.join_waitlist));
                bottomBar.setOnClickListener(v -> {
                    if (!listener.isInfoUpdating()) {
                        sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class,
                                R.string.analytics_event_bottom_bar_sign_up_program);
                        listener.goToConfirmSignUpScreen();
                    }
                });
            }
        } else if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(eventParticipants.getParticipants())
                || ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(eventParticipants.getParticipants())) {
            // With several profiles, one registered or waitlisted profile is enough to send the
            // member to edit registrations.
            setEditParticipantsBottomBar(listener, baseActivity, bottomBar);
        } else {
            updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                    AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.join_waitlist));
            bottomBar.setOnClickListener(v -> {
                if (!listener.isInfoUpdating()) {
                    sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_sign_up_class,
                            R.string.analytics_event_bottom_bar_sign_up_program);
                    listener.goToParticipantsScreen(EventParticipantsScreenType.ADD);
                }
            });
        }
    }

    /**
     * The label always offers unregistering, even when that is not allowed. The tap fetches fee
     * data through the listener when unregistering is allowed, else it calls
     * listener.showUnregistertionOffDialog().
     */
    private static void singleProfileRegisteredStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                             EventParticipants eventParticipants, RelativeLayout bottomBar) {
        updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.unregister_title));
        // Read once here, so the handler acts on the value at the time the bar was set, not on a
        // later payload.
        final boolean canUnregister = eventParticipants.isCanUnregister();
        bottomBar.setOnClickListener(v -> {
            if (listener.isInfoUpdating()) {
                return;
            }
            sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_unregister_class,
                    R.string.analytics_event_bottom_bar_unregister_program);
            if (canUnregister) {
                listener.getUnregistrationFeeData();
            } else {
                listener.showUnregistertionOffDialog();
            }
        });
    }

    /**
     * A tap starts leaving the waitlist by fetching its fee data, and it logs the unregister
     * analytics events.
     */
    private static void singleProfileWaitlistStatusProcess(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                           RelativeLayout bottomBar) {
        updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.remove_waitlist_class));
        bottomBar.setOnClickListener(v -> {
            if (!listener.isInfoUpdating()) {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_unregister_class,
                        R.string.analytics_event_bottom_bar_unregister_program);
                listener.getRemoveWaitlistFeeData();
            }
        });
    }

    /**
     * The call handler neither checks isInfoUpdating nor splits analytics by class or program; it
     * always logs the call-location event.
     */
    private static void pleaseCallProcess(IEventFragmentsHelper listener, BaseActivity baseActivity, RelativeLayout bottomBar) {
        updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.call_us_class));
        bottomBar.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(baseActivity, R.string.analytics_event_call_location);
            listener.processClubCall();
        });
    }

    /**
     * Opens the participants screen in MODIFY mode and logs the modify events.
     */
    private static void setEditParticipantsBottomBar(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                     RelativeLayout bottomBar) {
        updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.edit_registrations_class));
        bottomBar.setOnClickListener(v -> {
            if (!listener.isInfoUpdating()) {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_modify_participants_class,
                        R.string.analytics_event_bottom_bar_modify_participants_program);
                listener.goToParticipantsScreen(EventParticipantsScreenType.MODIFY);
            }
        });
    }

    /**
     * Opens the participants screen in VIEW mode; this is the read-only outcome when no change is
     * possible.
     */
    private static void setViewParticipantsBottomBar(IEventFragmentsHelper listener, BaseActivity baseActivity,
                                                     RelativeLayout bottomBar) {
        updateBottomBarView(bottomBar, ResourceUtil.getColor(R.color.colorPrimary),
                AppAdapter.resources().getColor(R.color.white), AppAdapter.resources().getString(R.string.view_participants_title));
        bottomBar.setOnClickListener(v -> {
            if (!listener.isInfoUpdating()) {
                sendAnalyticEvent(listener, baseActivity, R.string.analytics_event_bottom_bar_view_participants_class,
                        R.string.analytics_event_bottom_bar_view_participants_program);
                listener.goToParticipantsScreen(EventParticipantsScreenType.VIEW);
            }
        });
    }

    /**
     * Greys the bar out with the given message. Clearing the handler makes hasOnClickListeners
     * false, which is what keeps clickIfNeeded from tapping a greyed bar.
     */
    private static void setNotAbleToRegisterView(RelativeLayout bottomBar, String message) {
        updateBottomBarView(bottomBar, AppAdapter.resources().getColor(R.color.hint_text_line_color),
                AppAdapter.resources().getColor(R.color.sub_title), message);
        bottomBar.setOnClickListener(null);
    }

    /**
     * If the bar has no TextView child, only the background changes and the title and text colour
     * are dropped.
     */
    private static void updateBottomBarView(RelativeLayout bottomBar, int bgColor, int textColor, String title) {
        bottomBar.setBackgroundColor(bgColor);
        TextView textView = getBottomBarTextView(bottomBar);
        if (textView != null) {
            textView.setText(title);
            textView.setTextColor(textColor);
        }
    }

    /**
     * Scans direct children only, and the first TextView wins. A TextView nested in another layout
     * is not found, while a TextView subclass such as a Button does count.
     */
    private static TextView getBottomBarTextView(RelativeLayout root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextView) {
                return (TextView) root.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * performClick runs the handler synchronously, so the handler's own isInfoUpdating check still
     * applies.
     */
    private static void clickIfNeeded(RelativeLayout bottomBar, boolean shouldClick) {
        if (shouldClick && bottomBar.hasOnClickListeners()) {
            bottomBar.performClick();
        }
    }

    private static void sendAnalyticEvent(IEventFragmentsHelper listener, Activity activity, int classEvent, int programEvent) {
        // A ClassInfoFragment listener logs classEvent, and any other listener logs programEvent.
        AnalyticsUtil.logSimpleEvent(activity, listener instanceof ClassInfoFragment ? classEvent : programEvent);
    }
}
