/*
 * Drives a multi-select category filter list in which the entry with id 0 acts as an exclusive
 * option. Ticking id 0 reduces the selection to that entry alone. Ticking any other entry removes
 * id 0 from the selection, and unticking the last other entry puts id 0 back, so the selection
 * never ends up empty through a click. The selection list is shared with the caller. After each
 * click it is handed to the view model, and rows read it in bind to decide their checkbox state.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBinding;
import com.selrovio.mobileapp.databinding.ItemCategoryBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;

import java.util.List;

public class PackageCategoriesListAdapter extends RecyclerView.Adapter<PackageCategoriesListAdapter.CategoryViewHolder> {
    private final Fragment mActivity;
    private final List<EventCalendars> mCategoriesList;
    /**
     * This is the caller's own list object, not a copy. Clicks add to and remove from it in place,
     * so the caller and the view model see every change.
     */
    private List<EventCalendars> mSelectedCategoryList;
    private EventCalendarViewModel mPackageCategoryVM;
    private FragmentPackageListFilterBinding mFragmentPackageListFilterBinding;
    public PackageCategoriesListAdapter(Fragment pActivity, List<EventCalendars> pCategoryList,
                                        EventCalendarViewModel pCategoryViewModel,
                                        List<EventCalendars> pSelectedCategoryList) {
        mActivity = pActivity;
        mCategoriesList = pCategoryList;
        mPackageCategoryVM = pCategoryViewModel;
        mSelectedCategoryList = pSelectedCategoryList;
        // Gives the view model the starting selection before any row has been clicked.
        mPackageCategoryVM.setSelectedCategoriess(mSelectedCategoryList);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        EventCalendars category = mCategoriesList.get(position);
        holder.bind(category);
        // The listener is attached again on every bind and captures this row's category and
        // position. A recycled view therefore always acts on the row it currently shows.
        holder.mItemLocationBinding.cbCategory.setOnClickListener(view -> {
            if (((AppCompatCheckBox) view).isChecked()) {
                category.setIsChecked(true);
                holder.mItemLocationBinding.cbCategory.setChecked(true);
                // Selecting id 0 replaces the whole selection with that single entry, then rebinds
                // every row so the others show unticked.
                if (category.getId() == 0) {
                    mSelectedCategoryList.clear();
                    mSelectedCategoryList.add(category);
                    clearSelectedLocations();
                } else if (!mSelectedCategoryList.contains(category)){
                    mSelectedCategoryList.add(category);
                    notifyItemChanged(position);
                    // When id 0 was selected before, it is the first element. For example, with
                    // [0] selected, tapping id 5 gives [0, 5], and this block removes id 0,
                    // leaving [5]. Row 0 of the full list is taken to be the id-0 row and is
                    // refreshed.
                    if(mSelectedCategoryList.get(0).getId() == 0) {
                        mSelectedCategoryList.get(0).setIsChecked(false);
                        mSelectedCategoryList.remove(0);
                        mCategoriesList.get(0).setIsChecked(false);
                        notifyItemChanged(0);
                    }
                }
            } else {
                // The id-0 entry cannot be cleared by tapping it, so its box and flag are set back
                // to ticked.
                if (category.getId() == 0) {
                    holder.mItemLocationBinding.cbCategory.setChecked(true);
                    category.setIsChecked(true);
                } else {
                    holder.mItemLocationBinding.cbCategory.setChecked(false);
                    // Unticking the only selected entry first adds the index-0 entry and then
                    // removes this one. For example, [5] becomes [5, 0] and then [0].
                    if (mSelectedCategoryList.size() == 1) {
                        mCategoriesList.get(0).setIsChecked(true);
                        notifyItemChanged(0);
                        holder.mItemLocationBinding.cbCategory.setChecked(true);
                        mSelectedCategoryList.add(mCategoriesList.get(0));
                    }
                    removeSelectedLocation(category);
                }
                // Rebinds this row so its checkbox matches the updated selection list.
                notifyItemChanged(position);
            }
            // The same list reference is passed on every click, whichever branch ran.
            mPackageCategoryVM.setSelectedCategoriess(mSelectedCategoryList);
        });

        holder.mItemLocationBinding.setPackageCategoryListVM(mPackageCategoryVM);
    }

    @Override
    public int getItemCount() {
        return mCategoriesList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ItemCategoryBinding mItemLocationBinding;

        CategoryViewHolder(ItemCategoryBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mItemLocationBinding = itemBinding;
        }

        public void bind(EventCalendars category) {
            mItemLocationBinding.cbCategory.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
            if (category.getId() == 0) {
                mItemLocationBinding.tvCategory.setTypeface(null, Typeface.BOLD);
            } else {
                mItemLocationBinding.tvCategory.setTypeface(null, Typeface.NORMAL);
            }
            mItemLocationBinding.tvCategory.setText(category.getTitle());
            // Compares by id. Rows before the first match set the box unticked, and a match ticks
            // it and stops the loop. If the selection list is empty, the loop does not run and the
            // checkbox state is not touched here.
            for (EventCalendars categories : mSelectedCategoryList) {
                if (categories.getId() == category.getId()) {
                    category.setIsChecked(true);
                    mItemLocationBinding.cbCategory.setChecked(true);
                    break;
                } else {
                    mItemLocationBinding.cbCategory.setChecked(false);
                }
            }
            mItemLocationBinding.executePendingBindings();
        }
    }

    /**
     * Called right after the selection was reduced to the id-0 entry, so in practice only that
     * entry is flagged. The full refresh is what unticks the other rows, through bind.
     */
    private void clearSelectedLocations() {
        for (EventCalendars categories : mSelectedCategoryList) {
            if (categories.getId() == 0) {
                categories.setIsChecked(true);
            } else {
                categories.setIsChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag on the first entry of the full list and refreshes only that row.
     */
    private void unCheckAllSelectionOption() {
        mCategoriesList.get(0).setIsChecked(false);
        notifyItemChanged(0);
    }

    /**
     * Matches by id rather than by object equality and removes only the first match. The checked
     * flag is cleared on the argument, not on the list element that was removed.
     */
    private void removeSelectedLocation(EventCalendars category) {
        if(mSelectedCategoryList != null) {
            for (int i=0; i < mSelectedCategoryList.size(); i++) {
                if(mSelectedCategoryList.get(i).getId() == category.getId()) {
                    category.setIsChecked(false);
                    mSelectedCategoryList.remove(i);
                    break;
                }
            }
        }
    }
}
