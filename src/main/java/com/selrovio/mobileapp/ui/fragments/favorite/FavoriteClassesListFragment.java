/*
 * Shows one profile's favorite classes in a list that follows the favorite-class table through
 * LiveData, and opens the classes list for the chosen entry. initData must run before initViews,
 * because the adapter is built around the list created there. The profile comes from the signed-in
 * account when the screen was reached from the main menu, and otherwise from the profile selected
 * in preferences. setFromMainMenu therefore only takes effect if it is called before the views are
 * built.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.FavoriteClassesListAdapter;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesListFragment;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteClassesListFragment extends BaseFragment<FragmentFavoriteClassesListBinding> {

    /**
     * Starts empty and is handed to the adapter at creation; later rows reach the adapter through
     * setFavoriteClasses, not through this list.
     */
    private List<FavoriteClass> mFavoriteClasses;
    private FavoriteClassesListAdapter mAdapter;
    /**
     * Picks which stored profile id the favorites are loaded for; stays false unless
     * setFromMainMenu(true) was called.
     */
    private boolean isFromMainMenu;

    public FavoriteClassesListFragment() {
        // Required empty public constructor
    }

    public void setFromMainMenu(boolean fromMainMenu) {
        isFromMainMenu = fromMainMenu;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFavoriteClasses = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.recyclerViewClassesList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewClassesList.setLayoutManager(layoutManager);
        mAdapter = new FavoriteClassesListAdapter(getBaseActivity(), mFavoriteClasses,
                new FavoriteClassesListAdapter.Callback() {
            @Override
            public void onTouchRow(com.selrovio.mobileapp.data.FavoriteClass favoriteClass) {
                // Tapping a row and tapping its icon lead to the same navigation.
                goToClassListFragment(favoriteClass);
            }

            @Override
            public void onClickIcon(com.selrovio.mobileapp.data.FavoriteClass favoriteClass, ImageView view) {
                goToClassListFragment(favoriteClass);
            }
        });

        // Resolves the profile whose favorites are observed: from the main menu the id comes from
        // the auth data, otherwise from the selected profile id.
        int profileId;
        if(isFromMainMenu){
            profileId = AppAdapter.prefs().getAuthData().getProfileId();
        }else{
            profileId = AppAdapter.prefs().getSelectedProfileId();
        }
        AppAdapter.database().favoriteClassDao().getFavoriteClasses(profileId).removeObservers(this);
        // The observer is tied to this fragment's lifecycle, so updates stop when it is destroyed.
        // A null or empty result switches the layout to its empty state, and any other result
        // replaces the adapter's rows.
        AppAdapter.database().favoriteClassDao().getFavoriteClasses(profileId).observe(this, new Observer<List<FavoriteClass>>() {
            @Override
            public void onChanged(List<FavoriteClass> favoriteClasses) {
                if(favoriteClasses == null || favoriteClasses.isEmpty()){
                    mBinding.setIsEmpty(true);
                    // Applies the empty flag at once instead of waiting for the next frame.
                    mBinding.executePendingBindings();
                }else {
                    if (!favoriteClasses.isEmpty()) {
                        if (mAdapter != null) {
                            mAdapter.setFavoriteClasses(favoriteClasses);
                        }
                    }
                }
            }
        });
        mBinding.recyclerViewClassesList.setAdapter(mAdapter);
    }

    /**
     * Looks up the full class for the favorite synchronously on the calling thread. When it is
     * found, the shared classes view model is narrowed to that single class. All locations are
     * then applied and the classes list is pushed onto the back stack. If no class matches,
     * updateClasses is not called before opening the list.
     */
    private void goToClassListFragment(com.selrovio.mobileapp.data.FavoriteClass favoriteClass) {
        // Scoped to the activity, so the classes list opened below reads the same instance.
        ClassesViewModel cv = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        com.selrovio.mobileapp.data.Class selectedClass = AppAdapter.database().classesDao().findClassByIdSync(favoriteClass.getClassId());
        if(selectedClass != null) {
            List<com.selrovio.mobileapp.data.Class> list = new ArrayList<>();
            list.add(selectedClass);
            cv.updateClasses(list);
        }
        cv.applyAllLocations();
        replaceFragment(ClassesListFragment.class, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_classes_list;
    }
}
