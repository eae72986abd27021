/*
 * Shows program classes in a RecyclerView, one data-bound row per class. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder hands the class at each position to the holder,
 * which sets it as the binding's programClass variable. setProgram swaps the whole list and
 * redraws every row.
 */
package com.selrovio.mobileapp.adapters.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramClass;
import com.selrovio.mobileapp.databinding.ProgramClassListRecyclerViewItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ProgramClassListAdapter extends RecyclerView.Adapter<ProgramClassListAdapter.ViewHolder>{

    /**
     * The constructor always replaces this initial empty list with its argument, and it keeps the
     * caller's list object, so outside changes to that list appear on the next rebind.
     */
    private List<ProgramClass> mClasses =  new ArrayList<>();
    private final Context mContext;

    public ProgramClassListAdapter(List<ProgramClass> classes, Context context) {
        mClasses = classes;
        mContext = context;
    }

    @Override
    public ProgramClassListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramClassListRecyclerViewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.program_class_list_recycler_view_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ProgramClassListAdapter.ViewHolder holder, int position) {
        holder.bind(mClasses.get(position));
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row rebinds
     * from the new list.
     */
    public void setProgram(List<ProgramClass> classes){
        this.mClasses = classes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mClasses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ProgramClassListRecyclerViewItemBinding itemView;

        ViewHolder(ProgramClassListRecyclerViewItemBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        public void bind(ProgramClass pc) {
            itemView.setProgramClass(pc);
        }
    }
}
