/*
 * Shows one instructor's details taken from an InstructorsViewModel scoped to the activity, so it
 * reads whatever other screens of that activity have put into it. initViews depends on initData
 * having already set the view model. Each incoming resource fills the binding and stores the
 * instructor's full name, which onResume puts back on the toolbar. When a bound text is cut short
 * with an ellipsis, tapping it opens a dialog with the full title and content.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.databinding.FragmentInstructorInfoBinding;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;

public class InstructorInfoFragment extends BaseToolbarFragment<FragmentInstructorInfoBinding> {

    private InstructorsViewModel mInstructorsViewModel;
    private String title;

    @CallSuper
    @Override
    protected void initViews() {
        super.initViews();
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, this::initInstructor);
        mBinding.setClickListener((view, title, content) -> initInputDialog(view, title, content));
    }


    private void initInstructor(@Nullable Resource<InstructorInfo> instructorInfoResource) {
        // A null resource or missing data is ignored, so a loading state leaves the current
        // binding and title as they are.
        if (instructorInfoResource == null || instructorInfoResource.data == null) return;
        mBinding.setInstructor(instructorInfoResource.data);
        // The title is saved only while the fragment is attached, so onResume can show it again
        // after the view returns.
        if (getActivity() != null) {
            title = instructorInfoResource.data.getFullName();
            getActivity().setTitle(title);
        }
    }

    @CallSuper
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    private void initInputDialog(@NonNull View view, @Nullable String title, @Nullable String content) {
        // The dialog opens only when the tapped view is a TextView whose text is truncated;
        // otherwise the tap does nothing.
        if (isTextViewEllipsized(view)) {
            new MaterialDialog.Builder(getActivity())
                    .title(title)
                    .positiveText(R.string.ok)
                    .content(content)
                    .show();
        }
    }

    private boolean isTextViewEllipsized(@NonNull View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The layout is null before the first layout pass, and in that case the method returns
            // false.
            Layout layout = textView.getLayout();
            if (layout != null) {
                int lines = layout.getLineCount();
                if (lines > 0) {
                    // Only the last line is checked. For example, three lines where the last one
                    // hides 12 characters return true.
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    return ellipsisCount > 0;
                }
            }
        }
        return false;
    }

    @NonNull
    @CallSuper
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_instructor_info);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();

        // Before any data arrives the stored title is null, so the toolbar title starts empty.
        getToolbarBinding().textViewTitle.setText(title);
    }

    @NonNull
    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instructor_info;
    }

    public interface TextClickListener
    {

        void showFullText(View view, String x, String y);
    }
}
