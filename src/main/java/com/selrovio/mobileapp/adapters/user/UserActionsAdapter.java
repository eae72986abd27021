/*
 * Renders the user-actions menu from a list of UserAction rows and forwards taps as
 * AdapterView-style item clicks carrying the action id. The row whose id is 9 shows a
 * biometric-login switch that mirrors the biometric preference in AppAdapter.prefs(). Turning it
 * on needs the stored permission flag and then a passing BiometricUtils check against the hosting
 * Fragment before true is saved. Otherwise the switch is set back to off and a dialog or prompt is
 * shown. Turning it off saves false.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.UserAction;
import com.selrovio.mobileapp.databinding.ViewUserActionItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserActionsAdapter extends RecyclerView.Adapter<UserActionsAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * Called with a null parent view, so implementations should use only the view, position and id
     * arguments.
     */
    private final AdapterView.OnItemClickListener onItemClickListener;
    OnLastItemAdded onLastItemAdded;
    private List<UserAction> mActionList = new ArrayList<>();
    /**
     * Passed to BiometricUtils so it can run its checks and show its prompt or dialog for the
     * toggle row.
     */
    private Fragment mFragment;
    private String isFrom;

    public UserActionsAdapter(Context context,
                              OnLastItemAdded onLastItemAdded,
                              List<UserAction> actionList,
                              Fragment fragment,
                              AdapterView.OnItemClickListener listener) {
        mActionList = actionList;
        mContext = context;
        onItemClickListener = listener;
        this.isFrom = isFrom;
        this.onLastItemAdded = onLastItemAdded;
        mFragment = fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {
        ViewUserActionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_user_action_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,
                                 int position) {
        UserAction action = getItemForPosition(position);
        // The reported id is the action's own id, so receivers need not depend on row order.
        holder.binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(null,
                view,
                position,
                mActionList.get(position).getId()));
        // Only the final row hides its divider.
        holder.bind(action, position == mActionList.size() - 1);
    }

    private UserAction getItemForPosition(int position) {
        return mActionList.get(position);
    }

    @Override
    public int getItemCount() {
        return mActionList.size();
    }

    public interface OnLastItemAdded {
        void onLastItemAdded();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewUserActionItemBinding binding;

        MyViewHolder(ViewUserActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UserAction profileAction,
                         boolean isLast) {
            binding.setUser(profileAction);

            // Id 9 marks the biometric toggle row. This switch is not tinted, unlike the profile
            // menu's toggle.
            if (profileAction.getId() == 9) {
                binding.switchTouchId.setVisibility(View.VISIBLE);
                // The switch starts from the saved preference each time the row is bound.
                binding.switchTouchId.setChecked(AppAdapter.prefs().getBiometricLogin());
                binding.switchTouchId.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // The permission flag is checked before the device check, and both must
                        // pass before true is saved.
                        if (AppAdapter.prefs().getIsBiometricPermissionGranted()) {
                            if (BiometricUtils.canEnableBiometricToggle(mFragment)) {
                                binding.switchTouchId.setChecked(true);
                                AppAdapter.prefs().setBiometricLogin(true);
                            } else {
                                // The switch is set back to off and the biometric prompt is shown.
                                // The preference is not written here.
                                binding.switchTouchId.setChecked(false);
                                BiometricUtils.showBiometricPrompt(mFragment, mContext);
                            }
                        } else {
                            binding.switchTouchId.setChecked(false);
                            // Without the stored permission flag, the switch goes back to off and
                            // the permission dialog is shown.
                            BiometricUtils.showPermissionDialog(mFragment, mContext);
                        }
                    } else {
                        // Turning the switch off always saves false.
                        binding.switchTouchId.setChecked(false);
                        AppAdapter.prefs().setBiometricLogin(false);
                    }
                });
            } else {
                // Non-toggle rows keep the switch invisible rather than gone, so it still takes up
                // its space in the layout.
                binding.switchTouchId.setVisibility(View.INVISIBLE);
            }

            // The divider is hidden for the final row only.
            binding.setShouldHideDivider(isLast);
            binding.executePendingBindings();
        }

    }
}
