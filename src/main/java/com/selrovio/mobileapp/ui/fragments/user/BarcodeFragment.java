/*
 * Shows a full-screen membership card for one user: full name, a zero-padded member id, photo,
 * and, when an access card number exists, a CODE_128 barcode of it. initData picks the user id
 * from the arguments or falls back to the stored profile id. initViews observes that user in the
 * local database and redraws the card on each emission. The activity's full-screen flag is set in
 * initViews and cleared again in onDestroyView.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentBarcodeBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Locale;

import timber.log.Timber;

public class BarcodeFragment extends BaseToolbarFragment<FragmentBarcodeBinding> {

    private int mUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_barcode;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.member_ship_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // A bundle without KEY_USER_ID also falls back to the stored profile id.
            mUserId = getArguments().getInt("KEY_USER_ID", AppAdapter.prefs().getProfileId());
        } else {
            mUserId = AppAdapter.prefs().getProfileId();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((StartActivity) getActivity()).getBinding().setIsFragmentFullScreen(true);
        AppAdapter.database().userDao().findUserById(mUserId).observe(this, userInfo -> {
            // A null emission, such as no stored row for this id, leaves the card as it is.
            if (userInfo != null) {
                String fullName = "";
                // Joins only the non-empty name parts; a first name alone keeps its trailing
                // space.
                if (!TextUtil.isEmpty(userInfo.getFirstName())) {
                    fullName += userInfo.getFirstName() + " ";
                }
                if (!TextUtil.isEmpty(userInfo.getLastName())) {
                    fullName += userInfo.getLastName();
                }
                mBinding.setFullName(fullName);
                // Pads the id to seven digits, e.g. 4521 becomes 0004521, while longer ids print
                // in full; Locale.ENGLISH keeps the digits ASCII.
                String memberNumber = String.format(Locale.ENGLISH, "%07d", userInfo.getUserId());
                mBinding.setEmail(getString(R.string.member_id, memberNumber));
                ResourceUtil.loadImgWithGlide(mBinding.imageViewUser, userInfo.getUserpic(), R.drawable.ic_person);
                // Applies the bound name and id immediately instead of on the next frame.
                mBinding.executePendingBindings();
                String accessCardNumber = userInfo.getAccessCardNumber();
                if (!TextUtil.isEmpty(accessCardNumber)) {
                    mBinding.setHasAccessCode(true);
                    mBinding.barcodeNumber.setText(accessCardNumber);
                    final MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                    try {
                        // The barcode bitmap is as wide as the screen in pixels and as tall as the
                        // barcode_height dimension converted to pixels.
                        int barcodeHeight = (int) getResources().getDimension(R.dimen.barcode_height);
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int screenWidth = displayMetrics.widthPixels;
                        final BitMatrix bitMatrix = multiFormatWriter.encode(
                                accessCardNumber,
                                BarcodeFormat.CODE_128,
                                screenWidth,
                                barcodeHeight);
                        final BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                        mBinding.imageViewBarcode.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        // An encoding failure is only logged, and the barcode image keeps whatever
                        // it showed before.
                        Timber.e(e, "");
                    }
                } else {
                    // Tells the binding there is no card number, so the layout can react to the
                    // missing barcode.
                    mBinding.setHasAccessCode(false);
                }
            }
        });
    }

    /**
     * Clears the full-screen flag set in initViews before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        ((StartActivity) getActivity()).getBinding().setIsFragmentFullScreen(false);
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_membership_card);
    }
}
