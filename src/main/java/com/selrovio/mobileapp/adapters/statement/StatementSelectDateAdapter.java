/*
 * Lists months, held as Dates, for the user to pick when requesting a statement, with a check mark
 * per row. The selection is kept separately as adapter positions in mSelectedMonths. A row click
 * adds or removes its position, asks for that row to be rebound so the check mark follows the
 * list, and reports the new state to OnCheckedChangeListener. setData replaces the dates but
 * leaves mSelectedMonths as it is, so stored positions then point at whatever dates sit at those
 * indexes.
 */
package com.selrovio.mobileapp.adapters.statement;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewItemSendStatementBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatementSelectDateAdapter extends RecyclerView.Adapter<StatementSelectDateAdapter.DateHolder> {
    /**
     * Full English month name plus year, for rows that are not today.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
    private final Context mContext;
    private final OnCheckedChangeListener mListener;
    private List<Date> mDatesList;
    /**
     * Holds positions, not dates. A position is added only when absent, so it appears at most
     * once.
     */
    private List<Integer> mSelectedMonths;

    public StatementSelectDateAdapter(Context context,
                                      List<Date> datesList,
                                      OnCheckedChangeListener listener) {
        mDatesList = datesList;
        mListener = listener;
        mContext = context;
        mSelectedMonths = new ArrayList<>();
    }

    @NonNull
    @Override
    public DateHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {
        ViewItemSendStatementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_item_send_statement, parent, false);

        return new DateHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DateHolder holder,
                                 int position) {
        Date date = mDatesList.get(position);
        // A date that falls on the current day shows the localized "today" string instead of a
        // month and year.
        if (DateUtils.isToday(date.getTime())) {
            holder.bind(mContext.getString(R.string.today));
        } else {
            holder.bind(DATE_FORMAT.format(date));
        }

        int colorRegular;
        if (position % 2 == 0) {
            colorRegular = AppAdapter.resources().getColor(R.color.white);
        } else {
            colorRegular = AppAdapter.resources().getColor(R.color.white);
        }
        holder.mBinding.relativeLayoutContainer.setBackgroundColor(colorRegular);

        // The check state comes from the selection list, not from the holder, so a recycled row
        // shows the state of its new position.
        holder.mBinding.imageViewCheck.setSelected(mSelectedMonths.contains(position));
        // The click handler uses the position captured at bind time.
        holder.mBinding.relativeLayoutContainer.setOnClickListener(v -> {
            if (mSelectedMonths.contains(position)) {
                for (int i = 0; i <= mSelectedMonths.size(); i++) {
                    // Comparing the stored Integer with the int position unboxes it, so values are
                    // compared rather than references.
                    if (mSelectedMonths.get(i) == position) {
                        mSelectedMonths.remove(i);
                        break;
                    }
                }
            } else {
                mSelectedMonths.add(position);
            }

            // This only schedules a rebind, so the check view has not been redrawn by the time the
            // next line runs.
            notifyItemChanged(position);

            // The check view still holds its pre-click state, so negating it gives the new state.
            // For example, clicking an unchecked row reads false and reports true.
            boolean isChecked = !holder.mBinding.imageViewCheck.isSelected();
            mListener.onCheckedChanged(isChecked, position);
        });
    }

    @Override
    public int getItemCount() {
        return mDatesList.size();
    }

    public void setData(List<Date> dates) {
        mDatesList = dates;
        notifyDataSetChanged();
    }

    public class DateHolder extends RecyclerView.ViewHolder {

        final ViewItemSendStatementBinding mBinding;

        public DateHolder(ViewItemSendStatementBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Casting mContext to BaseActivity means the adapter must be built with that kind of
         * activity as its context. The 2 dp value is converted to pixels before tinting the check
         * box.
         */
        public void bind(String date) {
            ResourceUtil.applyPrimaryColorToCheckBoxes(mBinding.imageViewCheck,
                    ViewsUtil.convertDpToPx((BaseActivity) mContext, 2));
            mBinding.textViewTitle.setText(date);
        }
    }

    /**
     * selectedPosition is the adapter index of the clicked row, not a month value.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked,
                              int selectedPosition);
    }
}
