/*
 * Shows one instructor's details from an activity-scoped InstructorsViewModel in a layout with a
 * square image area inside a scroll view and its own toolbar. initData must run before initViews,
 * because initViews subscribes to the instructor LiveData through that view model. Each emission
 * goes through initInstructor, which picks the image or no-image layout and attaches a scroll
 * listener. The listener passes the scroll offset past a width-based threshold to
 * getColorWithAlpha, which returns the toolbar color and switches between the heading view and the
 * name row.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.instructor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.databinding.FragmentScheduleInstructorInfoBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

public class ScheduleInstructorInfoFragment extends BaseToolbarFragment<FragmentScheduleInstructorInfoBinding> {

    private InstructorsViewModel mInstructorsViewModel;
    /**
     * Instructor full name from the latest emission with data; stays null until then and is
     * reapplied to the toolbar title in onResume.
     */
    private  String title;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_instructor_info;
    }

    @Override
    protected String getTitle() {
        // Empty because the visible title comes from instructor data in initInstructor and
        // onResume.
        return "";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The same call is repeated in onResume so the setting is reapplied whenever the fragment
        // returns to the foreground.
        enableToolbar(false);
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // Scoped to the activity, so this fragment reads the same instance, and the same
        // instructor LiveData, as any other code that obtains it from this activity.
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Makes the image a square whose sides equal the screen width.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(WindowScreenSize.getScreenWidth(getContext()), WindowScreenSize.getScreenWidth(getContext()));
        mBinding.ivInstructorImage.setLayoutParams(layoutParams1);
        // Shows the bg_trank drawable, or the placeholder on failure, until instructor data with a
        // picture replaces it.
        GlideApp.with(getActivity())
                .load("drawable://" + R.drawable.bg_trank)
                .placeholder(R.drawable.ic_fav_class_placeholder)
                .error(R.drawable.ic_fav_class_placeholder)
                .centerCrop()
                .into(mBinding.ivInstructorImage);

        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().onBackPressed();
            }
        });
        // The fragment is the lifecycle owner, so updates stop when it is destroyed, and the
        // latest value already in the view model is delivered once the fragment starts.
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, this::initInstructor);
    }

    private void initInstructor(Resource<InstructorInfo> instructor) {
        // Emissions without data are ignored and leave the views unchanged.
        if(instructor!=null && instructor.data!=null) {
            mBinding.setInstructor(instructor.data);

            if (getActivity() != null) {
                title=instructor.data.getFullName();
                getActivity().setTitle(title);
            }
            // The image branch needs a non-null, non-empty picture URL.
            if (instructor.data.getPicture() != null && !instructor.data.getPicture().isEmpty() && !instructor.data.getPicture().equals("")) {
                mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.transparent));

                GlideApp.with(getActivity())
                        .load(instructor.data.getPicture())
                        .placeholder(R.drawable.ic_fav_class_placeholder)
                        .error(R.drawable.ic_fav_class_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(mBinding.ivInstructorImage);
                    // Each emission registers another scroll listener on the same observer, and
                    // earlier listeners stay attached.
                    calToolbarHeader(instructor);

            } else {
                // With the image area hidden, the scroll view is pushed down 60dp and the toolbar
                // turns opaque so the content starts below it.
                ViewsUtil.setMargins(mBinding.svInstructorInfo, 0, ViewsUtil.convertDpToPx(getBaseActivity(), 60), 0, 0);
                mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
                mBinding.tvInstructorHeading.setVisibility(View.GONE);
                mBinding.llInstructorImage.setVisibility(View.GONE);

                calToolbarHeaderNoImage(instructor);
            }


        }
    }
     /**
      * Both branches use the same threshold, about 86.11% of the screen width. With a width of
      * 1080, this is 1080 - 150.012 = 929.988, truncated to 929. The toolbar changes when scrollY
      * passes this value.
      */
     public void calToolbarHeader(Resource<InstructorInfo> instructor){
         if(instructor.data.getPicture()!=null && !instructor.data.getPicture().isEmpty() && !instructor.data.getPicture().equals("")){
             final int imageheight=(int)(WindowScreenSize.getScreenWidth(getContext()) -(WindowScreenSize.getScreenWidth(getContext()))*13.89/100.0);

             mBinding.svInstructorInfo.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                 @Override
                 public void onScrollChanged() {
                     float alpha = mBinding.svInstructorInfo.getScrollY() - imageheight;
                          mBinding.toolbar.setBackgroundColor(getColorWithAlpha(alpha, AppAdapter.resources().getColor(R.color.white), mBinding,instructor));
                 }
             });
         }else {
             final int Headingheight=(int)(WindowScreenSize.getScreenWidth(getContext()) -(WindowScreenSize.getScreenWidth(getContext()))*13.89/100.0);
             mBinding.svInstructorInfo.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                 @Override
                 public void onScrollChanged() {
                     float HeadingAlpha = mBinding.svInstructorInfo.getScrollY() - Headingheight;
                     mBinding.toolbar.setBackgroundColor(getColorWithAlpha(HeadingAlpha, AppAdapter.resources().getColor(R.color.white), mBinding,instructor));
                 }
             });


         }
    }
    /**
     * The threshold here is about 2.78% of the screen width. With a width of 1080, this is 1080 -
     * 1049.976 = 30.024, truncated to 30. The switch therefore happens almost as soon as scrolling
     * starts.
     */
    public void calToolbarHeaderNoImage(Resource<InstructorInfo> instructor){

        if(instructor.data.getPicture()!=null && !instructor.data.getPicture().isEmpty() && !instructor.data.getPicture().equals("")){
            final int Headingheight=(int)(WindowScreenSize.getScreenWidth(getContext()) -(WindowScreenSize.getScreenWidth(getContext()))*97.22/100.0);
            mBinding.svInstructorInfo.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    float HeadingAlpha = mBinding.svInstructorInfo.getScrollY() - Headingheight;
                    mBinding.toolbar.setBackgroundColor(getColorWithAlpha(HeadingAlpha, AppAdapter.resources().getColor(R.color.white), mBinding,instructor));
                }
            });

        }else {
            final int imageheight = (int) (WindowScreenSize.getScreenWidth(getContext()) - (WindowScreenSize.getScreenWidth(getContext())) * 97.22 / 100.0);
            mBinding.svInstructorInfo.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    float alpha = mBinding.svInstructorInfo.getScrollY() - imageheight;

                    mBinding.toolbar.setBackgroundColor(getColorWithAlpha(alpha, AppAdapter.resources().getColor(R.color.white), mBinding,instructor));
                }
            });
        }
    }
    // Builds the toolbar color from the scroll offset and toggles the header views accordingly
    public int getColorWithAlpha(float alpha, int baseColor, FragmentScheduleInstructorInfoBinding toolbarBinding, Resource<InstructorInfo> instructor) {
        // Scroll offsets are whole numbers, so alpha times 255 clamps to either 0 or 255 and the
        // toolbar jumps straight from clear to fully opaque. For example, scrollY 900 minus 929
        // gives -29, so the alpha byte is 0, while 930 minus 929 gives 1, so the alpha byte is
        // 255.
        int colorWithAlpha = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        colorWithAlpha = colorWithAlpha + rgb;
        Log.d("color: ", String.valueOf(colorWithAlpha));
        // An alpha byte of 128 or more sets the sign bit, so an opaque color is negative and lands
        // in the else branch. A zero alpha with a non-zero rgb stays positive. With an rgb of
        // 0xFFFFFF, the results are 16777215 and -1 respectively.
        if(Integer.signum(colorWithAlpha) == 1) {
            toolbarBinding.tvInstructorHeading.setVisibility(View.GONE);
            toolbarBinding.rlInstructorName.setVisibility(View.VISIBLE);
            //for image available
            if(instructor.data.getPicture()!=null && !instructor.data.getPicture().isEmpty() && !instructor.data.getPicture().equals("")){
                toolbarBinding.viewBelowToolbar.setVisibility(View.GONE);
            }else {
                toolbarBinding.viewBelowToolbar.setVisibility(View.VISIBLE);
            }

        }else {
            toolbarBinding.tvInstructorHeading.setVisibility(View.VISIBLE);
            toolbarBinding.rlInstructorName.setVisibility(View.GONE);
            // header is shown, so show the view below the toolbar
            toolbarBinding.viewBelowToolbar.setVisibility(View.VISIBLE);

        }
        return colorWithAlpha;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_instructor_info);
    }

    @Override
    public void onResume() {
        super.onResume();
        enableToolbar(false);
        // Restores the instructor name after the toolbar is reconfigured; before the first data
        // arrives, title is null and the TextView shows empty text.
        getToolbarBinding().textViewTitle.setText(title);
    }
}
