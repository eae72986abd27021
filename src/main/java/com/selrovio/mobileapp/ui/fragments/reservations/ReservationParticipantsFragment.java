/*
 * Lets the user choose reservation participants from a list that mixes recently used participants
 * with live search results, then hands the choice back to a view model shared across the activity.
 * initData obtains both activity-scoped view models and starts a keyboard height provider.
 * initViews builds the adapter whenever the maximum participant count arrives and wires the data
 * observers. The search watcher callbacks start or cancel searches through
 * mSearchedParticipantObserver, whose results fill the adapter. Row clicks add or remove
 * selections, and the OK menu item publishes the adapter's selection and pops back to
 * ReservationsSearchFragment.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.adptermodel.ParticipantListItem;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.databinding.FragmentReservationParticipantsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ParticipantsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.views.textinput.ParticipantSearchWatcher;

import java.util.List;

public class ReservationParticipantsFragment extends
    BaseToolbarFragment<FragmentReservationParticipantsBinding> implements
    ParticipantsAdapter.OnParticipantClickListener, ParticipantSearchWatcher.TextChangeListener,
    KeyboardHeightObserver {

  private ParticipantsViewModel mParticipantsViewModel;
  private ReservationsViewModel mReservationsViewModel;
  private ParticipantsAdapter mParticipantsAdapter;

  /**
   * Stays -1 until the view model emits a maximum; -1 is passed to the adapter unchanged, any
   * other value is reduced by one.
   */
  private int mMaxAvailableParticipants = -1;
  /**
   * Records that the search field gained focus before any recent participants were shown, so the
   * SUCCESS branch of the recent-participants observer can show them once loaded; it is never
   * reset.
   */
  private boolean isFocusAppeared;
  private KeyboardHeightProvider keyboardHeightProvider;

  /**
   * Created in initDataListeners; the same instance is passed to both searchParticipant and
   * cancelSearchParticipant so the view model can detach it.
   */
  private Observer<Resource<SearchParticipantResponse>> mSearchedParticipantObserver;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_reservation_participants;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.reservations_participants_title);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.okay_menu, menu);
    ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the OK item is handled here; every other item goes to the base class.
    if (item.getItemId() != R.id.menuOkay) {
      return super.onOptionsItemSelected(item);
    }
    // The adapter's selection is written into the shared view model before popping, so the
    // fragment returned to can read it.
    mReservationsViewModel.getSelectedParticipants()
        .setValue(mParticipantsAdapter.getSelectedParticipants());
    mActivity.popFrag(mActivity.mCurrentTab,
        ReservationsSearchFragment.class.getName());
    return true;
  }

  @Override
  protected void initData(Bundle savedInstanceActivity) {
    super.initData(savedInstanceActivity);
    // Scoping to the activity rather than the fragment makes these view models shared by fragments
    // hosted in the same activity.
    mReservationsViewModel = ViewModelProviders.of(getBaseActivity())
        .get(ReservationsViewModel.class);
    mParticipantsViewModel = ViewModelProviders.of(getBaseActivity())
        .get(ParticipantsViewModel.class);
    keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
    // Posting defers start() until the root container's message queue runs, after the current
    // layout pass.
    getActivity().findViewById(R.id.relativeLayoutRootContainer).post(
        () -> keyboardHeightProvider.start());
  }

  @Override
  protected void initViews() {
    super.initViews();

    mReservationsViewModel.getMaxAvailableParticipants()
        .observe(this, availableParticipants -> {
          mMaxAvailableParticipants = availableParticipants;
          initParticipantsAdapter();
        });
    initDataListeners();
  }

  private void initParticipantsAdapter() {
    // Example: a maximum of 5 gives the adapter a limit of 4, while -1 stays -1.
    mParticipantsAdapter = new ParticipantsAdapter(
        getContext(),
        mMaxAvailableParticipants != -1
            ? mMaxAvailableParticipants - 1
            : mMaxAvailableParticipants, canAddGuestParticipant(), this);
    mBinding.participantRecyclerView.setLayoutManager(
        new LinearLayoutManager(getBaseActivity()));
    mBinding.participantRecyclerView.setAdapter(mParticipantsAdapter);
    // Get always current value to not override
    List<ReservationParticipant> reservationParticipants =
        mReservationsViewModel.getSelectedParticipants().getValue();
    // A null or empty selection falls through to the placeholder rows instead.
    if (reservationParticipants != null && reservationParticipants.size() != 0) {
      mParticipantsAdapter.setSelectedParticipant(reservationParticipants);
    } else {
      mParticipantsAdapter.setNoSelectedPersonItems();
    }
    // Adding listener to input - for filtering participants by name
    mParticipantsAdapter.setSearchTextWatcher(
        new ParticipantSearchWatcher(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    // The observer is attached only while resumed and detached in onPause, so keyboard changes
    // never resize the padding view of a paused fragment.
    keyboardHeightProvider.setKeyboardHeightObserver(this);
    getToolbarBinding().textViewTitle.setText(getTitle());
  }

  @Override
  public void onPause() {
    super.onPause();
    keyboardHeightProvider.setKeyboardHeightObserver(null);
    // Clearing the search results and detaching the observer stops an in-flight search from
    // delivering rows after the user leaves.
    mParticipantsViewModel.getSearchedParticipantsLiveData().setValue(null);
    mParticipantsViewModel.cancelSearchParticipant(mSearchedParticipantObserver);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    keyboardHeightProvider.close();
    mParticipantsAdapter.toggleSearchAddGuest(false, false);
  }

  @Override
  public void onClick(ParticipantListItem item, int type, int viewGroup) {
    // viewGroup selects the action: 0 opens the search view, 1 removes a selected participant and
    // 2 adds a searched one; any other value does nothing.
    switch (viewGroup) {
      case 0: {
        mParticipantsAdapter.showSearchView();
        mParticipantsAdapter.hideAddMoreView();
        mParticipantsAdapter.showRecentParticipants();
        // Scrolls to the last row, where the search view and recent participants just appeared.
        mBinding.participantRecyclerView.smoothScrollToPosition(mParticipantsAdapter.getItemCount() - 1);
        break;
      }
      case 1: {
        mParticipantsAdapter
            .removeSelectedParticipant((ReservationParticipant) item);
        //correct titles
        mParticipantsAdapter.recalculateTitles();
        break;
      }
      case 2: {
        // The running search is cancelled first so a late result cannot refill the searched rows
        // that are removed below.
        mParticipantsViewModel.cancelSearchParticipant(
            mSearchedParticipantObserver);
        hideToolbarProgress();
        hideKeyboard(getView());
        mParticipantsAdapter
            .addSelectedParticipant((ReservationParticipant) item);

        mParticipantsAdapter.removeSearchedParticipant();
        mParticipantsAdapter.removeRecentParticipants();

        break;
      }
    }
  }

  @Override
  public void onSearchTextAppeared(String searchName) {
    // The name and phone paths issue the same search and differ only in the text passed.
    mParticipantsViewModel.searchParticipant(
        AppAdapter.prefs().getToken(), searchName,
        this, mSearchedParticipantObserver);
    removeRecentParticipants();
    showSearchAddGuest();
  }

  @Override
  public void onPhoneNumberAppeared(String searchNumber) {
    mParticipantsViewModel.searchParticipant(
        AppAdapter.prefs().getToken(),
        searchNumber, this, mSearchedParticipantObserver);
    removeRecentParticipants();
    showSearchAddGuest();
  }

  @Override
  public void onTextWiped() {
    // RecyclerView rejects adapter changes made while it computes a layout, so a wipe arriving
    // then is ignored and the search rows stay.
    if (!mBinding.participantRecyclerView.isComputingLayout()) {
      mParticipantsViewModel.cancelSearchParticipant(mSearchedParticipantObserver);
      mParticipantsAdapter.removeSearchedParticipant();
      showRecentParticipants();
      hideSearchAddGuest();
    }
  }

  @Override
  public void showRecentParticipants() {
    mParticipantsAdapter.showRecentParticipants();
  }

  @Override
  public void removeRecentParticipants() {
    mParticipantsAdapter.removeRecentParticipants();
  }

  @Override
  public void onFocusAppeared() {
    // If recent participants are already loaded they are shown at once; otherwise the flag lets
    // the loader show them later, including when the loaded list turned out empty.
    if (!mParticipantsAdapter.getRecentParticipants().isEmpty()) {
      showRecentParticipants();
    } else {
      isFocusAppeared = true;
    }
  }

  @Override
  public void onKeyboardHeightChanged(int height, int state) {
    // The padding view takes the keyboard's height so the list's last rows can sit above the
    // keyboard; state is not used.
    ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
    params.height = height;
    mBinding.keyBoardPadding.setLayoutParams(params);
  }

  private void showSearchAddGuest() {
    mParticipantsAdapter.toggleSearchAddGuest(true, true);
  }

  private void hideSearchAddGuest() {
    mParticipantsAdapter.toggleSearchAddGuest(false, true);
  }

  private boolean canAddGuestParticipant() {
    // Returns true as soon as any chosen location allows a guest placeholder; a null location list
    // gives false.
    if (mReservationsViewModel.getChosenLocations().getValue() != null) {
      for (ReservationLocation location : mReservationsViewModel.getChosenLocations().getValue()) {
        if (location.isCanAddGuestPlaceholder()) {
          return true;
        }
      }
    }
    return false;
  }

  private void initDataListeners() {
    mParticipantsViewModel.getRecentParticipantsLiveData()
        .observe(this, recentParticipantsResource -> {
          // A null resource is ignored; LOADING only shows the toolbar progress until SUCCESS or
          // ERROR hides it.
          if (recentParticipantsResource != null) {
            switch (recentParticipantsResource.status) {
              case ERROR:
                hideToolbarProgress();
                break;
              case LOADING:
                showToolbarProgress();
                break;
              case SUCCESS:
                if (recentParticipantsResource.data != null) {
                  mParticipantsAdapter.setRecentParticipants(recentParticipantsResource.data);
                  // The search field may have gained focus before the recent participants were loaded
                  if (isFocusAppeared) {
                    showRecentParticipants();
                  }
                }
                hideToolbarProgress();
                break;
            }
          }
        });

    ReservationService chosenService = mReservationsViewModel.getChosenService().getValue();
    // Recent participants are requested only when a service has been chosen; otherwise the
    // observer above never receives data.
    if (chosenService != null) {
      mParticipantsViewModel.getRecentParticipants(
          AppAdapter.prefs().getToken(), AppAdapter.prefs().getProfileId(), chosenService.getId());
    }

    mSearchedParticipantObserver = searchResource -> {
      if (searchResource != null) {
        switch (searchResource.status) {
          case ERROR:
            hideToolbarProgress();
            break;
          case LOADING:
            // Previous search rows are cleared as each new search starts, so results never pile up
            // across queries.
            mParticipantsAdapter.removeSearchedParticipant();
            showToolbarProgress();
            break;
          case SUCCESS:
            // A SUCCESS without data only hides the progress indicator.
            if (searchResource.data != null) {
              mParticipantsAdapter.addSearchedParticipants(searchResource.data.getData());
            }
            hideToolbarProgress();
            break;
        }
      }
    };
  }

  private void hideKeyboard(View view) {
    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
        getActivity().INPUT_METHOD_SERVICE);
    // getSystemService may return null, so the keyboard is hidden only when the manager exists.
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
