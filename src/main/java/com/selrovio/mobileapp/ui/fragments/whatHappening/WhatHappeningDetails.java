/*
 * Shows the details of one announcement. initData copies the heading, content, date, image URL and
 * video URL from the fragment arguments into fields, and initViews reads those fields to fill the
 * views. The content is wrapped in a styled HTML page for a web view, and the server timestamp is
 * reformatted to a short date. The image and play button are hidden when their URLs are absent.
 * The toolbar title is set to empty on every resume.
 */
package com.selrovio.mobileapp.ui.fragments.whatHappening;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentWhatHappingDetailsScreenBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.NavigateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WhatHappeningDetails extends BaseToolbarFragment<FragmentWhatHappingDetailsScreenBinding> {
    /**
     * Parses timestamps in yyyy-MM-dd HH:mm:ss form and shows them as MM/dd/yy, dropping the time
     * of day.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"
            , Locale.ENGLISH);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy"
            , Locale.ENGLISH);

    private String mHeading;
    private String mDate;
    private String mContent;
    private String mImageUrl;
    private String mVideoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_what_happing_details_screen;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.tvHeading.setText(mHeading);
        // The content is inserted as raw HTML inside the body, and the font is loaded from the
        // app's bundled font resource by URL.
        String styledContent = "<html><head>"
                + "<style type=\"text/css\">"
                + "@font-face {font-family: MyFont;src: url(\"file:///android_resource/font/sfpro.ttf\");}"
                + "body {font-family: MyFont;font-size: 14px;line-height: 1.57;text-align: justify;color:#00000;}"
                + "</style></head>"
                + "<body>"
                + mContent
                + "</body></html>";
        // Both the MIME type and the encoding are given as UTF-8 so that non-ASCII content renders
        // correctly.
        mBinding.descriptionText.loadDataWithBaseURL("", styledContent, "text/html; charset=utf-8", "utf-8", null);
        // If parsing fails, the date view keeps whatever text the layout gave it, and only a stack
        // trace is printed.
        try {
            Date date = SERVER_DATE_FORMAT.parse(mDate);
            if (date != null) {
                mBinding.tvDetailsDate.setText(DATE_FORMAT.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DiskCacheStrategy.ALL caches both the downloaded original and the center-cropped result.
        if (mImageUrl != null && !mImageUrl.isEmpty()) {
            GlideApp.with(getActivity())
                    .load(mImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(mBinding.sandwichImage);
        } else {
            // Without an image, the play button also stays hidden, even when a video URL exists,
            // because the video branch below only attaches a listener and never shows the button
            // again.
            mBinding.ivPlayButton.setVisibility(View.GONE);
            mBinding.sandwichImage.setVisibility(View.GONE);
        }

        if (mVideoUrl != null && !mVideoUrl.isEmpty()) {
            // The tap passes the video URL to NavigateUtil.openLink with the hosting activity.
            mBinding.ivPlayButton.setOnClickListener(v -> NavigateUtil.openLink(getBaseActivity(), mVideoUrl));
        } else {
            mBinding.ivPlayButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mHeading = String.valueOf(getArguments().getSerializable("KEY_ANNOUNCEMENT_DATA"));
            mContent = String.valueOf(getArguments().getSerializable("KEY_ANNOUNCEMENT_CONTENT"));
            mDate = String.valueOf(getArguments().getSerializable("KEY_ANNOUNCEMENT_DATE"));
            // The image and video values stay null when their keys are missing, so the checks in
            // initViews hide the related views.
            mImageUrl = getArguments().getSerializable("KEY_ANNOUNCEMENT_IMAGE") != null
                    ? String.valueOf(getArguments().getSerializable("KEY_ANNOUNCEMENT_IMAGE")) : null;
            mVideoUrl = getArguments().getSerializable("KEY_ANNOUNCEMENT_VIDEO") != null
                    ? String.valueOf(getArguments().getSerializable("KEY_ANNOUNCEMENT_VIDEO")) : null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar title is always reset to the empty string from
        // getTitle.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

}
