package com.selrovio.mobileapp.data.response.clubInfo;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The answer to the club information request: the club's branding.
 */
public class ClubInfoResponse extends BaseResponse {

    private ClubInfo data;

    public ClubInfo getData() {
        return data;
    }

    /** The club's branding: its primary color ("#RRGGBB") and the picture of the home screen. */
    public static class ClubInfo {

        private String primaryColor;
        private String heroImgUrl;

        public String getPrimaryColor() {
            return primaryColor;
        }

        public String getHeroImgUrl() {
            return heroImgUrl;
        }
    }
}
