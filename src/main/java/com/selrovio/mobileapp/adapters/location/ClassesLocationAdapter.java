/*
 * Shows a list of class names with a check mark image on the one selected row, using the
 * view_item_classes layout. Selection works as in CategoriesAdapter: checkedPosition starts at the
 * index passed to the constructor, -1 hides every mark, and a tap moves the check. getItem and
 * getClassesSelectedItemID expose the current choice.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ClassesLocationAdapter extends RecyclerView.Adapter <ClassesLocationAdapter.ViewHolder>{

    private List<String> mData;
    /**
     * Index into mData of the checked row. It is first set to 0 and then replaced by the
     * constructor's category argument, and -1 means no row is checked.
     */
    private int checkedPosition;
    private int selectedCategory = 0;

    public ClassesLocationAdapter(List<String> data, int category) {
        checkedPosition = 0;
        mData = data;
        this.selectedCategory = category;
        checkedPosition = category;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_classes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String category = mData.get(position);
        holder.textView.setText(category);
        // Only the row whose position equals checkedPosition shows the check image. A value of -1
        // hides it on every row.
        if(checkedPosition == -1){
            holder.imageView.setVisibility(View.GONE);
        }
        else {
            if (checkedPosition == getItemId(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Shows the mark on the tapped row right away, even when that row is already the
                // checked one.
                holder.imageView.setVisibility(View.VISIBLE);

                // The requested rebind runs on a later layout pass, after checkedPosition holds
                // the new index, which is why the assignment can come after the notify call.
                if(checkedPosition != getItemId(position)){
                    notifyDataSetChanged();
                    checkedPosition = position;
                }
            }
        });
    }
    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public RelativeLayout relativeLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.iv_classes);
            textView=(TextView) itemView.findViewById(R.id.tv_classes);
            relativeLayout=(RelativeLayout)itemView.findViewById(R.id.rl_classes);
            ResourceUtil.applyPrimaryColorTintToImage(imageView);
        }
    }

    /**
     * Returns the name at checkedPosition, or null when it is -1. Example: data ["Yoga", "Spin"]
     * with category 0 returns "Yoga". An index at or past the list size makes mData.get throw.
     */
    public String getItem(){
        if(checkedPosition != -1){
            return  mData.get(checkedPosition);
        }
        return null;
    }
    public int getClassesSelectedItemID(){
    return checkedPosition;
    }
}
