/*
 * Shows one row per payment of a package, with the amount, date and payment number taken from the
 * list supplied at construction. Each field falls back to "N/A" when the amount is missing.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.packages.PackagePaymentInfo;
import com.selrovio.mobileapp.databinding.ViewPackagePaymentPlanItemBinding;

import java.text.DecimalFormat;
import java.util.List;

public class PackageHistoryPaymentInfoAdapter extends
        RecyclerView.Adapter<PackageHistoryPaymentInfoAdapter.PaymentInfoViewHolder> {

    /**
     * Kept as given. Changes to this list only show on screen after the caller notifies the
     * adapter.
     */
    private List<PackagePaymentInfo> mPackagePaymentInfos;
    private final Fragment mActivity;

    public PackageHistoryPaymentInfoAdapter(Fragment pFragment, List<PackagePaymentInfo> pPaymentInfoList) {
        mActivity = pFragment;
        mPackagePaymentInfos = pPaymentInfoList;
    }

    @NonNull
    @Override
    public PaymentInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the fragment's activity, so the fragment must be attached when rows are
        // created.
        return new PaymentInfoViewHolder(ViewPackagePaymentPlanItemBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentInfoViewHolder holder, int position) {
        holder.bind(mPackagePaymentInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mPackagePaymentInfos.size();
    }

    public static class PaymentInfoViewHolder extends RecyclerView.ViewHolder {

        private ViewPackagePaymentPlanItemBinding itemBinding;

        PaymentInfoViewHolder(ViewPackagePaymentPlanItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void bind(PackagePaymentInfo pPaymentInfo) {
            // The pattern always gives two decimals, for example 12.5 becomes "12.50" and is shown
            // as "$12.50".
            DecimalFormat df = new DecimalFormat("0.00");
            if (pPaymentInfo.getAmount() != null) {
                itemBinding.paymentAmount.setText("$" + String.valueOf(df.format(pPaymentInfo.getAmount())));
            } else {
                itemBinding.paymentAmount.setText("N/A");
            }
            // The date, and the payment number below it, depend on whether the amount is null, not
            // on their own values. A row with no amount shows "N/A" in all three fields.
            if (pPaymentInfo.getAmount() != null ) {
                itemBinding.paymentDate.setText(pPaymentInfo.getDate());
            } else {
                itemBinding.paymentDate.setText("N/A");
            }
            if (pPaymentInfo.getAmount() != null ) {
                itemBinding.paymentNumber.setText(pPaymentInfo.getPaymentNumber());
            } else {
                itemBinding.paymentNumber.setText("N/A");
            }
            itemBinding.executePendingBindings();
        }
    }
}
