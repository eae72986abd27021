/*
 * Shows the months of account activity as a list and loads the statement rows for a tapped month
 * into that list. initData reads the entry type and the month dates from the activity-scoped
 * StatementViewModel and subscribes to its statement-by-date result. initViews then builds the
 * progress dialog and the adapter and requests the month at mPosition. Each successful result goes
 * to the adapter row stored in mPosition. Tapping an item's description stores it in the view
 * model and pushes ActivityDetailFragment, whose callback turns the detail state off again on
 * return.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymybill.AccountActivityAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.billing.Statement;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.FragmentAccountActivityBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AccountActivityFragment extends BaseToolbarFragment<FragmentAccountActivityBinding>
    implements IOnViewDescriptionClickListener, AccountActivityAdapter.IOnMonthActivityClickListener {

  /**
   * Turns a Date into only its four-digit year, a dash and a two-digit month, which is the form
   * sent with every statement request.
   */
  private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);

  /** Fragment specific */
  private AccountActivityAdapter mAdapter;
  private ProgressDialog mProgressDialog;
  private StatementViewModel mStatementViewModel;
  /**
   * Months shown by the adapter, read from the view model in initData; when null or empty, no
   * statement is requested on start.
   */
  private List<Date> mDatesList;
  /**
   * Adapter row that the next successful result is written to; it is read when the result arrives,
   * not when the request is made.
   */
  private int mPosition;

  /**
   * Entry type sent unchanged with every statement request.
   */
  private String mType;
  private boolean fromDetail = false;

  @Override protected int getLayoutId() {
    return R.layout.fragment_account_activity;
  }

  @Override protected String getTitle() {
    return null;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Needs initData to have run first, since the adapter and the first request use the dates,
    // type and view model set there; the dialog must exist before requestStatement shows it.
    initProgress();
    initRecycler();
    // Simulate click on first month
    if (mDatesList != null && !mDatesList.isEmpty()) {
      // mPosition is still 0 from initData, so the first month is loaded as though its row had
      // been tapped.
      requestStatement(mDatesList.get(mPosition));
    }
  }

  @Override protected void initData(Bundle bundle) {
    super.initData(bundle);
    setToolbarTitle();
    mPosition = 0;
    // Scoped to the activity, so this fragment and ActivityDetailFragment share one instance,
    // which carries the selected item from here to the detail screen.
    mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
    // Get passed data in view model
    this.mType = mStatementViewModel.getType().getValue();
    this.mDatesList = mStatementViewModel.getDates().getValue();
    // Observe statement request
    mStatementViewModel.getUserStatementByDate().observe(this, new Observer<Resource<Statement>>() {
      @Override public void onChanged(Resource<Statement> resource) {
        if (resource != null) {
          switch (resource.status) {
            case LOADING:
              showToolbarProgress();
              break;
            case SUCCESS:
              if (resource.data != null) {
                // Rows are attached to the month at mPosition; when data is null the adapter is
                // left as it was, but the dialog is still dismissed.
                mAdapter.setStatementItems(mPosition, resource.data.getRows());
              }
              mProgressDialog.dismiss();
              hideToolbarProgress();
              break;
            case ERROR:
              mProgressDialog.dismiss();
              // The error is only logged; the adapter is not updated, so the list keeps the rows
              // it already had.
              Timber.e(resource.errorMessage);
              hideToolbarProgress();
              break;
            default:
              hideToolbarProgress();
              break;
          }
        }
      }
    });
  }

  private void requestStatement(Date date) {
    String datePassed = SERVER_DATE_FORMAT.format(date);
    // The dialog cannot be cancelled by the user and stays up until the observer dismisses it on
    // SUCCESS or ERROR.
    mProgressDialog.show();
    mStatementViewModel.requestStatementForDate(datePassed, mType);
  }

  private void initRecycler() {
    /** Init recycler view */
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recyclerView.setHasFixedSize(true);
    /** Init adapter */
    mAdapter = new AccountActivityAdapter(getContext(), mDatesList, this, this);
    mBinding.recyclerView.setAdapter(mAdapter);
  }

  private void initProgress() {
    mProgressDialog = new ProgressDialog(getContext());
    mProgressDialog.setCancelable(false);
    mProgressDialog.setMessage(getResources().getString(R.string.loading_activity_list));
  }

  private void setToolbarTitle() {
    getActivity().setTitle(getResources().getString(R.string.billing_account_activity_title));
  }

  /**
   * IOnMonthActivityClickListener Implementation
   */
  @Override public void onMonthActivityClicked(int position, Date date) {
    // The position is stored before the request so the result is written to the row that was just
    // tapped.
    mPosition = position;
    requestStatement(date);
  }

  /**
   * IOnViewDescriptionClickListener Implementation
   */
  @Override public void onViewDescriptionClicked(final StatementItem item) {
    mStatementViewModel.setSelectedStatementItem(item);
    // goBack turns this flag off and sets the title again, because the detail screen sets its own
    // title on the activity.
    mBinding.setOnDetail(true);
    ActivityDetailFragment fragment = ActivityDetailFragment.newInstance(new BackToAccountActivity() {
      @Override public void goBack() {
        mBinding.setOnDetail(false);
        setToolbarTitle();
      }
    });
    mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
            ActivityDetailFragment.class.getName());
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Clears the shared state this screen used in the activity-scoped view model: the month list,
    // this fragment's observer and the statement result.
    mStatementViewModel.setDates(null);
    mStatementViewModel.getUserStatementByDate().removeObservers(this);
    mStatementViewModel.resetStatementByDate();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on each resume, so the activity title changed by the detail screen is set back.
    setToolbarTitle();
  }

  public interface BackToAccountActivity {
    void goBack();
  }
}
