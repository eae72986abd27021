/*
 * Lets the member tick package categories, then returns the choice to the screen below when back
 * is pressed. initData seeds mSelectedCategories from the arguments and creates the
 * EventCalendarViewModel once. initViews asks it to load the categories, and setAdapter shows them
 * with the chosen ones checked. onBackPressed takes the view model's selection, falling back to
 * the starting list or to a built "All categories" entry, calls onActivityResult on the previous
 * screen directly, then pops this screen.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageCategoriesListAdapter;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.packages.EventCategoryList;
import com.selrovio.mobileapp.databinding.FragmentCategoriesBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Picks the categories (event calendars) of the package filters ("All categories" or some of them).
 * The choice starts from the categories given in KEY_SELECTED_CATEGORYLIST; going back hands the new
 * choice to the screen below (onActivityResult, request 100, result 1, in the bundle
 * KEY_BUNDLE_CATEGORYLIST).
 */
public class PackageCategoryListFragment extends BaseToolbarFragment<FragmentCategoriesBinding> implements OnBackPressed {

    /**
     * Both the argument key read in initData and the key of the list inside the returned bundle.
     */
    private static final String KEY_SELECTED_CATEGORYLIST = "KEY_SELECTED_CATEGORYLIST";
    private static final String KEY_BUNDLE_CATEGORYLIST = "KEY_BUNDLE_CATEGORYLIST";
    /**
     * Request and result codes handed straight to the previous screen's onActivityResult.
     */
    private static final int REQUEST_CATEGORIES = 100;
    private static final int RESULT_CHOSEN = 1;
    /** The id of the "All categories" row that the view model puts first. */
    private static final int ALL_CATEGORIES_ID = 0;

    private EventCalendarViewModel mEventCalendarViewModel;
    /**
     * The choice the screen started with; onBackPressed uses it only when the view model holds no
     * selection.
     */
    private final List<EventCalendars> mSelectedCategories = new ArrayList<>();
    /**
     * Makes a repeated back press do nothing, so the result is not delivered and the screen not
     * popped twice.
     */
    private boolean mIsResultSent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.select_categories);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initData runs again when the view is rebuilt; the existing view model means the
        // arguments are not read a second time over the member's changes.
        if (mEventCalendarViewModel != null) {
            // built again: the choice made here stays
            return;
        }
        mSelectedCategories.clear();
        if (getArguments() != null) {
            EventCategoryList categoryList = getArguments().getParcelable(KEY_SELECTED_CATEGORYLIST);
            if (categoryList != null && categoryList.getCategories() != null) {
                mSelectedCategories.addAll(categoryList.getCategories());
            }
        }
        // Created directly rather than through ViewModelProviders, so it lives only as long as
        // this fragment instance.
        mEventCalendarViewModel = new EventCalendarViewModel(getBaseActivity(), this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.srcPackageCategoriesList.setHasFixedSize(true);
        mBinding.srcPackageCategoriesList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mEventCalendarViewModel.loadCategories();
    }

    /**
     * Shows the categories (the view model puts "All categories" first) with the chosen ones
     * checked; with no choice yet, "All categories" is chosen.
     */
    public void setAdapter(List<EventCalendars> categories) {
        // Only with nothing chosen yet; the first row is taken as "All categories" and ticked. An
        // empty list leaves the choice empty.
        if (mSelectedCategories.isEmpty() && !categories.isEmpty()) {
            EventCalendars all = categories.get(0);
            all.setIsChecked(true);
            mSelectedCategories.add(all);
        }
        PackageCategoriesListAdapter adapter = new PackageCategoriesListAdapter(this, categories,
                mEventCalendarViewModel, mSelectedCategories);
        mBinding.srcPackageCategoriesList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    /**
     * Hands the chosen categories to the filters screen and goes back to it.
     */
    @Override
    public void onBackPressed() {
        if (mIsResultSent) {
            return;
        }
        mIsResultSent = true;

        // The copy keeps the list sent back separate from the view model's list and
        // mSelectedCategories.
        List<EventCalendars> chosen = mEventCalendarViewModel.getSelectedCategories().getValue();
        List<EventCalendars> categories = new ArrayList<>(chosen != null ? chosen : mSelectedCategories);
        // An empty choice is sent as a built "All categories" entry with id 0, so the receiver
        // always gets at least one category.
        if (categories.isEmpty()) {
            EventCalendars all = new EventCalendars();
            all.setId(ALL_CATEGORIES_ID);
            all.setTitle(getString(R.string.package_all_categories));
            all.setIsChecked(true);
            categories.add(all);
        }
        EventCategoryList categoryList = new EventCategoryList();
        categoryList.setCategories(categories);

        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SELECTED_CATEGORYLIST, categoryList);
        Intent intent = new Intent();
        intent.putExtra(KEY_BUNDLE_CATEGORYLIST, bundle);

        // Calls onActivityResult directly rather than through the framework, so delivery depends
        // on finding the right fragment.
        Fragment previous = findPreviousScreen();
        if (previous != null) {
            previous.onActivityResult(REQUEST_CATEGORIES, RESULT_CHOSEN, intent);
        }
        goBack();
    }

    @SuppressWarnings("deprecation")
    @Nullable
    private Fragment findPreviousScreen() {
        // A target fragment set by the opener takes priority over the tab stack.
        if (getTargetFragment() != null) {
            return getTargetFragment();
        }
        if (mActivity != null && mActivity.mStacks != null) {
            Stack<Fragment> stack = mActivity.mStacks.get(mActivity.mCurrentTab);
            if (stack != null) {
                // Index 0 (this is the bottom of the stack) returns null. An index of -1 (this is
                // not on the stack) falls back to the stack's top.
                int index = stack.indexOf(this);
                if (index > 0) {
                    return stack.get(index - 1);
                }
                if (index < 0 && !stack.isEmpty()) {
                    return stack.peek();
                }
            }
        }
        return null;
    }

    private void goBack() {
        if (mActivity != null) {
            Stack<Fragment> stack = mActivity.mStacks.get(mActivity.mCurrentTab);
            // Only pops the tab stack when this fragment is on it; otherwise the fragment
            // manager's back stack is popped instead.
            if (stack != null && stack.contains(this)) {
                mActivity.popFragment(mActivity.mCurrentTab);
                return;
            }
        }
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }
}
