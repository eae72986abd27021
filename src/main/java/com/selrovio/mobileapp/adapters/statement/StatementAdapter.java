/*
 * Shows billing statement entries in a RecyclerView, one data-bound row per StatementItem.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder takes the item at a position
 * and hands it to StatementHolder.bind. bind fills the four text slots and colours the amount by
 * entry type; onBindViewHolder then wires the description text to the click listener. The adapter
 * keeps the list reference it is given rather than a copy, and setData swaps that reference and
 * redraws every row.
 */
package com.selrovio.mobileapp.adapters.statement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.ViewItemStatementSmallBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementHolder> {
    private static final String CHARGE = "charge";
    private static final String NEUTRAL = "neutral";
    private static final String PAYMENT = "payment";
    /**
     * SERVER_DATE_FORMAT reads 24-hour server timestamps, and CLIENT_DATE_FORMAT writes them with
     * an abbreviated month, day, year and 12-hour clock. Both use Locale.ENGLISH, so month names
     * and AM/PM do not follow the device language.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.ENGLISH);
    private final Context mContext;
    private final IOnShortDescriptionClickListener mListener;
    /**
     * This is the caller's list, not a copy, and it is replaced whole by setData. getItemCount
     * reads its size directly.
     */
    private List<StatementItem> mStatementItemList = new ArrayList<>();

    public StatementAdapter(Context context,
                            List<StatementItem> statementItemList,
                            IOnShortDescriptionClickListener listener) {
        mContext = context;
        mListener = listener;
        mStatementItemList = statementItemList;
    }

    @NonNull
    @Override
    public StatementHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        ViewItemStatementSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_item_statement_small, parent, false);

        return new StatementHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StatementHolder holder,
                                 int position) {
        // The position indexes straight into the held list, so it must be below getItemCount().
        StatementItem statementItem = mStatementItemList.get(position);
        holder.bind(statementItem);
        // The lambda captures this item's description, so a tap reports the text of the row as it
        // was bound.
        String shortDescription = statementItem.getDescription();
        if (!TextUtil.isEmpty(shortDescription)) {
            holder.mBinding.textViewBottomLeft.setOnClickListener(view -> mListener.onShortDescriptionClicked(shortDescription));
        } else {
            // Recycled holders must not keep the listener of a previous item
            holder.mBinding.textViewBottomLeft.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mStatementItemList.size();
    }

    public void setData(List<StatementItem> statementItemList) {
        mStatementItemList = statementItemList;
        notifyDataSetChanged();
    }

    class StatementHolder extends RecyclerView.ViewHolder {
        private final ViewItemStatementSmallBinding mBinding;

        StatementHolder(ViewItemStatementSmallBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(StatementItem item) {
            // The date stays empty if the timestamp does not match the server pattern. The error
            // is only logged and the row still binds.
            String date = "";
            try {
                Date serverDate = SERVER_DATE_FORMAT.parse(item.getDateTime());
                date = CLIENT_DATE_FORMAT.format(serverDate);
            } catch (ParseException e) {
                Timber.e(e);
            }
            // With a user name the line reads "<date> - <name>", otherwise just the date. It is
            // upper-cased as a whole, so the month abbreviation and the name are shown in
            // capitals.
            String upperLeft = !TextUtil.isEmpty(item.getUserName())
                    ? date + " - " + item.getUserName() :
                    date;
            mBinding.setUpperLeft(upperLeft.toUpperCase());
            mBinding.setBottomLeft(item.getDescription());
            // The running balance goes to the upper-right slot and the item value to the
            // bottom-right slot.
            mBinding.setUpperRight(item.getRunningBalance());
            mBinding.setBottomRight(item.getItemValue());

            // Each branch sets the colour explicitly, because a recycled holder would otherwise
            // keep the colour of the item it showed before.
            switch (item.getType()) {
                case NEUTRAL:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    // Neutral entries get a full-width minus sign with spaces around it written
                    // into the value view.
                    mBinding.textViewBottomRight.setText(" \uff0d ");
                    break;
                case PAYMENT:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.positive));
                    break;
                default:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
            }
        }
    }

    /**
     * Implemented by the screen hosting the list. It receives the full description text of a
     * tapped row.
     */
    public interface IOnShortDescriptionClickListener {
        void onShortDescriptionClicked(String shortDescription);
    }
}
