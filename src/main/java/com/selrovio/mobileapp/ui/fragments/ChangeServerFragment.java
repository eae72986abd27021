/*
 * Screen that lists the API servers and lets the user switch between them. Picking a server clears
 * the stored auth data, records the choice in prefs, rebuilds the API via AppAdapter.reinitApi and
 * requests a new token. On success the app restarts from SplashActivity; on error the message is
 * shown in a toast. A separate dialog handles entering a custom server, and a checkmark shows when
 * a custom server is active.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ChangeServerAdapter;
import com.selrovio.mobileapp.databinding.FragmentChangeServerBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.dialogs.CustomServerDialogFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;

public class ChangeServerFragment extends BaseToolbarFragment<FragmentChangeServerBinding> implements ChangeServerAdapter.Callback {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_server;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Needs a BaseToolbarActivity host, since getToolbarBinding is null otherwise.
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        // Passing this as the callback makes a tap on a row call onServerClicked with that
        // server's name.
        ChangeServerAdapter adapter = new ChangeServerAdapter(getActivity(), ApiCredentials.getAllServerNames(), this);
        mBinding.recyclerViewServerItems.setAdapter(adapter);
        mBinding.recyclerViewServerItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewServerItems.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));
        mBinding.textViewCustomServer.setOnClickListener(v -> {
            CustomServerDialogFragment dialogFragment = new CustomServerDialogFragment();
            dialogFragment.show(getFragmentManager(),null);
        });
        // The checkmark is only ever made visible here, never hidden, so its default comes from
        // the layout.
        if(AppAdapter.prefs().isCustomServer()) {
            mBinding.checkmark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.api_server_title);
    }

    @Override
    public void onServerClicked(String clickedServerName) {
        showToolbarProgress();
        if(AppAdapter.prefs().getAuthData()!=null) {
            AppAdapter.prefs().clearAuthData();
        }
        // All prefs are written before reinitApi is called, so any state it reads from them
        // already reflects the clicked server.
        AppAdapter.prefs().setIsCustomServer(false);
        AppAdapter.prefs().setDemoAppApiType(clickedServerName);
        AppAdapter.reinitApi();
        LoginViewModel loginViewModel = new ViewModelFactory(getBaseActivity(), this).create(LoginViewModel.class);
        // The observer is bound to this fragment's lifecycle, so results stop arriving once it is
        // destroyed; a null resource is ignored.
        loginViewModel.getToken("").observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        goToSplashScreen();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }


    private void goToSplashScreen() {
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // Together with finish below, this restarts the app from SplashActivity in a fresh task,
        // and Back cannot return to screens built against the old server.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume because the progress methods and other screens can change the
        // toolbar title while this fragment is in the background.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
