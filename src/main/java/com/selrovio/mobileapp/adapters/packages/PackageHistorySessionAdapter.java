/*
 * Lists package sessions from one of two lists, either past sessions or scheduled ones. A type
 * string fixed at construction picks which list is used. Both the item count and the binding read
 * the same list, so they stay consistent. Each row shows the session name and date, with "N/A" for
 * missing values.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.packages.ScheduledAndHistorySession;
import com.selrovio.mobileapp.databinding.ViewPackageHistorySessionItemBinding;

import java.util.List;

public class PackageHistorySessionAdapter extends RecyclerView.Adapter<PackageHistorySessionAdapter.SessionViewHolder> {

    private List<ScheduledAndHistorySession> mPackageScheduledSession;
    private List<ScheduledAndHistorySession> mPackageHistorySession;
    private final Fragment mActivity;
    /**
     * Only the exact value "KEY_HISTORY_SESSION" selects the history list, and any other value
     * selects the scheduled list. It must not be null, because equals is called on it.
     */
    private String mType;

    public PackageHistorySessionAdapter(Fragment pFragment, String pType,
                                        List<ScheduledAndHistorySession> pHistorySession,
                                        List<ScheduledAndHistorySession> pScheduledSession) {
        mActivity = pFragment;
        mType = pType;
        mPackageHistorySession = pHistorySession;
        mPackageScheduledSession = pScheduledSession;
    }

    @NonNull
    @Override
    public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SessionViewHolder(ViewPackageHistorySessionItemBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SessionViewHolder holder, int position) {
        ScheduledAndHistorySession packageHistorySession = null;
        // Uses the same test as getItemCount, so the position is always within the list that was
        // counted.
        if (mType.equals("KEY_HISTORY_SESSION")) {
            packageHistorySession = mPackageHistorySession.get(position);
        } else {
            packageHistorySession = mPackageScheduledSession.get(position);
        }
        holder.bind(packageHistorySession);
    }

    @Override
    public int getItemCount() {
        if (mType.equals("KEY_HISTORY_SESSION")) {
            return mPackageHistorySession.size();
        }
        // Reached for every type except "KEY_HISTORY_SESSION", so the scheduled list must not be
        // null in that case.
        return mPackageScheduledSession.size();
    }

    public static class SessionViewHolder extends RecyclerView.ViewHolder {
        private ViewPackageHistorySessionItemBinding itemBinding;

        SessionViewHolder(ViewPackageHistorySessionItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void bind(ScheduledAndHistorySession pHistorySession) {
            // The name and the date are checked separately, so a row can show a real name with an
            // "N/A" date.
            if (pHistorySession.getName() != null) {
                itemBinding.sessionName.setText(pHistorySession.getName());
            } else {
                itemBinding.sessionName.setText("N/A");
            }

            if (pHistorySession.getDate() != null ) {
                itemBinding.sessionDate.setText(pHistorySession.getDate());
            } else {
                itemBinding.sessionDate.setText("N/A");
            }

            itemBinding.executePendingBindings();
        }
    }
}
