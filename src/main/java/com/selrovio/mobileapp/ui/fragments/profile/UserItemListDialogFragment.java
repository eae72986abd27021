/*
 * Shows a bottom sheet with a plain list whose rows display their own position numbers.
 * newInstance stores the row count in the fragment arguments. onViewCreated reads it back and
 * passes it to ItemAdapter, which inflates one text row per position and prints 0 up to the count
 * minus one.
 */
package com.selrovio.mobileapp.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UserItemListDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_ITEM_COUNT = "item_count";

    /**
     * Creating the fragment here keeps getArguments non-null in onViewCreated; for example,
     * newInstance(3) shows rows 0, 1 and 2.
     */
    public static UserItemListDialogFragment newInstance(int itemCount) {
        final UserItemListDialogFragment fragment = new UserItemListDialogFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_ITEM_COUNT, itemCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_item_list_dialog_list_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The inflated layout's root must itself be a RecyclerView, or this cast throws
        // ClassCastException.
        final RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ItemAdapter(getArguments().getInt(ARG_ITEM_COUNT)));
    }

    /**
     * Keeps the row's TextView so binding does not search the view tree again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.fragment_user_item_list_dialog_list_dialog_item, parent, false));
            text = itemView.findViewById(R.id.text);
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * Fixed when the adapter is built, so the row count does not change afterwards.
         */
        private final int mItemCount;

        ItemAdapter(int itemCount) {
            mItemCount = itemCount;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows its zero-based adapter position as text.
            holder.text.setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return mItemCount;
        }
    }
}
