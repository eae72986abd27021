/*
 * Renders the profile menu from a list of ProfileAction rows and forwards taps as
 * AdapterView-style item clicks carrying the action id. The payment-methods row gets a badge while
 * the stored card-expired flag is set. The row whose id is 2 carries a biometric-login switch that
 * mirrors the biometric preference in AppAdapter.prefs(). Turning it on goes through the
 * permission flag and BiometricUtils checks against the hosting Fragment before anything is saved,
 * and turning it off saves false. Other rows hide the switch.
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
import com.selrovio.mobileapp.data.ProfileAction;
import com.selrovio.mobileapp.databinding.ViewProfileMenuItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfileActionAdapter extends RecyclerView.Adapter<ProfileActionAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * Called with a null parent view. Implementations should use only the view, position and id
     * arguments.
     */
    private final AdapterView.OnItemClickListener onItemClickListener;
    OnLastItemAdded onLastItemAdded;
    private List<ProfileAction> mActionList = new ArrayList<>();
    /**
     * Needed by BiometricUtils to run its checks and show its prompt or dialog from the toggle
     * row.
     */
    private Fragment mFragment;
    private String isFrom;

    public ProfileActionAdapter(Context context,
                                OnLastItemAdded onLastItemAdded,
                                List<ProfileAction> actionList,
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
        ViewProfileMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_profile_menu_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,
                                 int position) {
        ProfileAction profileAction = getItemForPosition(position);
        // The id argument is the action's own id, so receivers can tell actions apart without
        // relying on list order.
        holder.binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(null,
                view,
                position,
                mActionList.get(position).getId()));
        // Only the final row hides its divider.
        holder.bind(profileAction, position == mActionList.size() - 1);


        // The row is matched by comparing its title with the localized string, so the badge
        // appears only if the title text equals that resource exactly.
        if (profileAction.getTitle().equals(mContext.getString(R.string.user_action_payment_methods))
                && AppAdapter.prefs().getHasCardExpired()) {
            holder.binding.tvNotificationBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvNotificationBadge.setVisibility(View.GONE);
        }
    }

    private ProfileAction getItemForPosition(int position) {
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
        private final ViewProfileMenuItemBinding binding;

        MyViewHolder(ViewProfileMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProfileAction profileAction,
                         boolean isLast) {
            binding.setUser(profileAction);

            // Id 2 marks the biometric toggle row. Its arrow is made invisible to make room for
            // the switch, and its background is cleared.
            if (profileAction.getId() == 2) {
                binding.ivRightArrow.setVisibility(View.INVISIBLE);
                binding.switchTouchId.setVisibility(View.VISIBLE);
                binding.tvProfileActions.setBackgroundResource(0);
                // The tint shows the stored state: primary colour when biometric login is on,
                // default tint when it is off. requireNonNull throws if the switch has no button
                // drawable.
                if (AppAdapter.prefs().getBiometricLogin()) {
                    ResourceUtil.applyPrimaryColorTintToToggle(binding.switchTouchId);
                } else {
                    Objects.requireNonNull(binding.switchTouchId.getButtonDrawable()).setTintList(null);
                }
                // The switch starts from the saved preference each time the row is bound.
                binding.switchTouchId.setChecked(AppAdapter.prefs().getBiometricLogin());
                binding.switchTouchId.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // Enabling needs the permission flag first and then a passing device
                        // check; only when both pass is true saved and the switch tinted.
                        if (AppAdapter.prefs().getIsBiometricPermissionGranted()) {
                            if (BiometricUtils.canEnableBiometricToggle(mFragment)) {
                                binding.switchTouchId.setChecked(true);
                                AppAdapter.prefs().setBiometricLogin(true);
                                ResourceUtil.applyPrimaryColorTintToToggle(binding.switchTouchId);
                            } else {
                                // The switch is set back to off and the biometric prompt is shown.
                                // The preference is not written on this path.
                                binding.switchTouchId.setChecked(false);
                                BiometricUtils.showBiometricPrompt(mFragment, mContext);
                            }
                        } else {
                            binding.switchTouchId.setChecked(false);
                            // Without the stored permission flag, the switch goes back to off and
                            // the permission dialog is shown instead.
                            BiometricUtils.showPermissionDialog(mFragment, mContext);
                        }
                    } else {
                        // Turning the switch off always saves false and removes the primary tint.
                        binding.switchTouchId.setChecked(false);
                        AppAdapter.prefs().setBiometricLogin(false);
                        Objects.requireNonNull(binding.switchTouchId.getButtonDrawable()).setTintList(null);
                    }
                });
            } else {
                binding.switchTouchId.setVisibility(View.INVISIBLE);
            }

            // The divider is hidden for the final row only.
            binding.setShouldHideDivider(isLast);
            binding.executePendingBindings();
        }

    }
}
