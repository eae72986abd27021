package com.selrovio.mobileapp.data.home;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * Server answer with one page of club announcements.
 */
public class ClubAnnouncementAPIResponse extends BaseResponse {

    private ClubAnnouncementList announcements;

    public ClubAnnouncementList getAnnouncements() {
        return announcements;
    }
}
