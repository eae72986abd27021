package com.selrovio.mobileapp.tools;

import com.selrovio.mobileapp.data.EventParticipantsScreenType;

/**
 * An event screen (class or program details) whose bottom bar is driven by
 * {@link com.selrovio.mobileapp.ui.tools.EventFragmentsHelper} and
 * {@link com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper}.
 */
public interface IEventFragmentsHelper {

    /** @return true while the event info is being reloaded; bottom bar taps are ignored meanwhile */
    boolean isInfoUpdating();

    void goToParticipantsScreen(EventParticipantsScreenType screenType);

    void goToConfirmSignUpScreen();

    void getUnregistrationFeeData();

    void getRemoveWaitlistFeeData();

    void showUnregistertionOffDialog();

    void processClubCall();

    void showCalendarDialog();

    void showRegistrationTopSnackbar();

    void showJoinWaitlistTopSnackbar();
}
