package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.utils.TextUtil;
import com.google.android.material.tabs.TabLayout;

class PayMyBillFragmentClosure implements TabLayout.OnTabSelectedListener {
  final PayMyBillFragment owner;

  PayMyBillFragmentClosure(PayMyBillFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getPosition() == 0) {
      owner.isIndividual = false;
      owner.mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.COMBINED.getType());

      owner.mBinding.accountBalanceTitle.setText(owner.getString(R.string.billing_account_balances_title));

      if (!TextUtil.isEmpty(owner.name)) {
        owner.getActivity().setTitle(owner.getString(R.string.bill_title, owner.name));
      }
    } else {
      owner.isIndividual = true;
      if (!TextUtil.isEmpty(owner.name)) {
        owner.mBinding.accountBalanceTitle.setText(owner.getString(R.string.balance_title, owner.name));
        owner.getActivity().setTitle(owner.getString(R.string.bill_title, owner.name));
      }
      owner.mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType());
    }
    owner.mStatementViewModel.requestUserBalance();
    owner.mStatementViewModel.requestStatement();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
