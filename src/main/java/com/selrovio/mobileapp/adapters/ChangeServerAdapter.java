/*
 * Shows a list of server names in a RecyclerView, one inflated row per name, with a checkmark on
 * the row of the server that the stored preferences say is in use. Each bind reads the preferences
 * through AppAdapter.prefs(), so the checkmark follows the saved choice whenever rows are bound
 * again. A tap on a row hands that row's name to the Callback, if one was given, and the adapter
 * itself changes no preference.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The named API servers of the change-server screen; the server in use carries a checkmark and a
 * tap on a server tells the callback.
 */
public class ChangeServerAdapter extends RecyclerView.Adapter<ChangeServerAdapter.ServerViewHolder> {

    private final Context mContext;
    private final List<String> mServerNames;
    private final Callback mCallback;

    public ChangeServerAdapter(Context context, List<String> serverNames, Callback callback) {
        mContext = context;
        // A null list becomes an empty one, so counting and binding need no null checks. A given
        // list is kept by reference, so later changes to it show up when rows are next bound.
        mServerNames = serverNames != null ? serverNames : new ArrayList<>();
        mCallback = callback;
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_server, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        String serverName = mServerNames.get(position);
        holder.mName.setText(serverName);
        // This is worked out again on every bind, so after the saved server changes the rows must
        // be bound again, for example through notifyDataSetChanged, for the checkmark to move.
        holder.mCheckmark.setVisibility(isServerInUse(position) ? View.VISIBLE : View.GONE);
        holder.mCheckmark.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        // The lambda captures the serverName of this bind, so a recycled row reports the name it
        // shows now.
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onServerClicked(serverName);
            }
        });
    }

    /**
     * @return true for the named server the app uses: the chosen one, else the first (the default);
     * none while a custom server is set.
     */
    private boolean isServerInUse(int position) {
        // With a custom server set, none of the named servers is in use, so no row gets a
        // checkmark.
        if (AppAdapter.prefs().isCustomServer()) {
            return false;
        }
        String chosen = AppAdapter.prefs().getDemoAppApiType();
        // A missing or unknown saved name falls back to row 0. With names [A, B] and a saved C,
        // only A is checked; with an empty list nothing is bound at all.
        if (chosen == null || !mServerNames.contains(chosen)) {
            return position == 0;
        }
        return chosen.equals(mServerNames.get(position));
    }

    @Override
    public int getItemCount() {
        return mServerNames.size();
    }

    static class ServerViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;
        final ImageView mCheckmark;

        ServerViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.textViewServerName);
            mCheckmark = itemView.findViewById(R.id.imageViewServerCheckmark);
        }
    }

    /**
     * Told which server the member picked.
     */
    public interface Callback {
        void onServerClicked(String clickedServerName);
    }
}
