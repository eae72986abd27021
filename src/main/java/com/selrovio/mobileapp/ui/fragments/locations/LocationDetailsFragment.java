/*
 * Shows one location, read from the local database by the id in its arguments, as a photo pager,
 * contact rows, link rows and sorted opening hours. onCreateView inflates the layout itself and
 * then runs initData before initViews, so the id is known when the database query starts. Every
 * non-null location the query delivers goes through showLocation, which rebuilds each section.
 * Each container is cleared first, so repeated deliveries do not duplicate rows. Contact taps
 * start a call through the permission helper, a mail chooser or a map app. Link taps make this
 * location the only chosen one in the classes or programs view model before opening those
 * searches, or open the packages list or the capacity dialog.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.LocationDetailsContactsAdapter;
import com.selrovio.mobileapp.adapters.location.LocationDetailsImagePagerAdapter;
import com.selrovio.mobileapp.adapters.location.LocationDetailsLinksAdapter;
import com.selrovio.mobileapp.adapters.location.LocationDetailsWorkhoursAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.data.location.LocationWorktime;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.LocationPhotoActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The details of one club location (argument KEY_LOCATION_ID): its photos, description, contacts
 * (address, phone, email), links to its classes, programs and packages, and its opening hours.
 * <p>
 * Its layout is a plain one (no data binding), so the view is inflated here instead of through
 * the binding of the base class, which stays null.
 */
public class LocationDetailsFragment extends BaseToolbarFragment<ViewDataBinding> {

    /**
     * Argument key read in initData; callers put the id under the same literal string.
     */
    private static final String KEY_LOCATION_ID = "KEY_LOCATION_ID";

    /**
     * Ids of the link rows, matched by the switch in onLinkClicked, so each must stay distinct.
     */
    private static final int LINK_CLASSES = 0;
    private static final int LINK_PROGRAMS = 1;
    private static final int LINK_PACKAGES = 2;
    private static final int LINK_CLUB_CAPACITY = 3;

    /** The order of the opening hours rows: Sunday first, as the hours adapter expects. */
    private static final List<String> DAYS_ORDER = Arrays.asList(
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday");

    /**
     * Stays 0 when there are no arguments or no such key, and is then used as is for the database
     * lookup.
     */
    private int mLocationId;
    /**
     * Null until the database delivers the location; click handlers and onResume check it before
     * use.
     */
    @Nullable
    private Location mLocation;
    /**
     * Root view that initViews searches, since the binding of the base class is not used here.
     */
    private View mRootView;

    private ViewPager mImagePager;
    private ImageView mImagePlaceholder;
    private TextView mTitle;
    private TextView mDescription;
    private LinearLayout mContactsContainer;
    private LinearLayout mLinksContainer;
    private TextView mHoursTitle;
    private LinearLayout mHoursContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_details;
    }

    @Override
    protected String getTitle() {
        // The title stays empty until the location has loaded.
        return mLocation != null ? mLocation.getTitle() : "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // onCreateView is overridden without calling super, so the analytics log and both init
        // calls are made here by hand.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        AnalyticsUtil.logScreenView(getActivity(), getAnalyticsScreenName(), getAnalyticsScreenName());
        // Must come before initViews, because the query there uses mLocationId.
        initData(savedInstanceState);
        initViews();
        return mRootView;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mLocationId = getArguments().getInt(KEY_LOCATION_ID);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mImagePager = mRootView.findViewById(R.id.locationDetailsImagePager);
        mImagePlaceholder = mRootView.findViewById(R.id.locationDetailsImagePlaceholder);
        mTitle = mRootView.findViewById(R.id.locationDetailsTitle);
        mDescription = mRootView.findViewById(R.id.locationDetailsDescription);
        mContactsContainer = mRootView.findViewById(R.id.locationDetailsContactsContainer);
        mLinksContainer = mRootView.findViewById(R.id.locationDetailsLinksContainer);
        mHoursTitle = mRootView.findViewById(R.id.locationDetailsHoursTitle);
        mHoursContainer = mRootView.findViewById(R.id.locationDetailsHoursContainer);

        // Each non-null emission stores the location and redraws every section; a null emission
        // leaves the screen as it was.
        AppAdapter.database().locationDao().findLocationById(mLocationId).observe(this, location -> {
            if (location != null) {
                mLocation = location;
                showLocation(location);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the location loads there is no title to set; showLocation sets it once the data
        // arrives.
        if (mLocation != null && getActivity() != null) {
            getActivity().setTitle(mLocation.getTitle());
        }
    }

    private void showLocation(Location location) {
        if (getActivity() != null) {
            getActivity().setTitle(location.getTitle());
        }
        mTitle.setText(location.getTitle());
        // An empty description hides its view rather than leaving a blank gap; visibility is set
        // both ways because this can run more than once.
        if (TextUtil.isEmpty(location.getDescription())) {
            mDescription.setVisibility(View.GONE);
        } else {
            mDescription.setVisibility(View.VISIBLE);
            mDescription.setText(location.getDescription());
        }
        showImages(location.getImages());
        showContacts(location);
        showLinks();
        showWorkhours(location.getWorktime());
    }

    private void showImages(@Nullable List<LocationImage> images) {
        // Only non-null images with a non-empty src become pages; for example three images, one
        // with an empty src, give a pager of two.
        ArrayList<String> urls = new ArrayList<>();
        if (images != null) {
            for (LocationImage image : images) {
                if (image != null && !TextUtil.isEmpty(image.getSrc())) {
                    urls.add(image.getSrc());
                }
            }
        }
        // With no usable image, the placeholder takes the pager's place.
        if (urls.isEmpty()) {
            mImagePager.setVisibility(View.GONE);
            mImagePlaceholder.setVisibility(View.VISIBLE);
        } else {
            mImagePlaceholder.setVisibility(View.GONE);
            mImagePager.setVisibility(View.VISIBLE);
            mImagePager.setAdapter(new LocationDetailsImagePagerAdapter(urls, this));
        }
    }

    private void showContacts(Location location) {
        ArrayList<LocationContactsLink> contacts = new ArrayList<>();
        // When both address parts are empty, the joined string is empty and no address row is
        // added.
        String address = formatAddress(location);
        if (!TextUtil.isEmpty(address)) {
            contacts.add(new LocationContactsLink(LocationContactsLink.Type.ADDRESS, address, R.drawable.ic_location_address));
        }
        if (!TextUtil.isEmpty(location.getPhone())) {
            contacts.add(new LocationContactsLink(LocationContactsLink.Type.PHONE, location.getPhone(), R.drawable.phone_loc));
        }
        if (!TextUtil.isEmpty(location.getEmail())) {
            contacts.add(new LocationContactsLink(LocationContactsLink.Type.EMAIL, location.getEmail(), R.drawable.ic_location_email));
        }
        // The adapter is used only to build row views, which are added straight into the
        // LinearLayout.
        LocationDetailsContactsAdapter adapter = new LocationDetailsContactsAdapter(getContext(), contacts, true);
        // Clears rows from an earlier emission so they are not duplicated.
        mContactsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final LocationContactsLink contact = adapter.getItem(i);
            View row = adapter.getView(i, null, mContactsContainer);
            // Each handler captures its own row's contact, so a tap acts on that row's type and
            // text.
            row.setOnClickListener(v -> onContactClicked(contact));
            mContactsContainer.addView(row);
        }
        // The whole contacts block is hidden when the location has no address, phone or email.
        mContactsContainer.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showLinks() {
        ArrayList<LocationDetailsLink> links = new ArrayList<>();
        // The classes and programs rows are always added, so the list is never empty when the last
        // divider is turned off below.
        links.add(new LocationDetailsLink(LINK_CLASSES, AppAdapter.prefs().getClassDisplayName(),
                R.drawable.ic_location_classes, R.color.black, R.color.white, true));
        links.add(new LocationDetailsLink(LINK_PROGRAMS, AppAdapter.prefs().getProgramDisplayName(),
                R.drawable.ic_location_programs, R.color.black, R.color.white, true));
        // The packages row is shown only while auth data is stored, that is, when the user is
        // signed in.
        if (AppAdapter.prefs().getAuthData() != null) {
            links.add(new LocationDetailsLink(LINK_PACKAGES, AppAdapter.prefs().getPackagesDisplayName(),
                    R.drawable.packages, R.color.black, R.color.white, true));
        }
        // The club capacity row depends on a stored preference flag.
        if (AppAdapter.prefs().isCapacityCounter()) {
            links.add(new LocationDetailsLink(LINK_CLUB_CAPACITY, getString(R.string.view_club_capacity),
                    R.drawable.ic_location_capacity, R.color.black, R.color.white, true));
        }
        // Only the last row loses its divider; the get cannot fail, since at least two rows are
        // always present.
        links.get(links.size() - 1).setHasDivider(false);

        LocationDetailsLinksAdapter adapter = new LocationDetailsLinksAdapter(getContext(), links);
        // Old link rows are removed before the new ones are added, as for the contacts.
        mLinksContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final LocationDetailsLink link = adapter.getItem(i);
            View row = adapter.getView(i, null, mLinksContainer);
            row.setOnClickListener(v -> onLinkClicked(link));
            mLinksContainer.addView(row);
        }
    }

    private void showWorkhours(@Nullable List<LocationWorktime> worktime) {
        // Cleared before the empty check, so hours from an earlier emission also disappear when
        // the new list is empty.
        mHoursContainer.removeAllViews();
        if (worktime == null || worktime.isEmpty()) {
            mHoursTitle.setVisibility(View.GONE);
            mHoursContainer.setVisibility(View.GONE);
            return;
        }
        List<LocationWorktime> days = new ArrayList<>(worktime);
        // A copy is sorted, so the location's own list keeps its order. For example, Monday,
        // Holiday and Sunday get indexes 1, 7 and 0 and sort to Sunday, Monday, Holiday. The sort
        // is stable, so several unknown names keep their relative order.
        Collections.sort(days, (left, right) -> Integer.compare(dayIndex(left), dayIndex(right)));
        LocationDetailsWorkhoursAdapter adapter = new LocationDetailsWorkhoursAdapter(getContext(), days);
        for (int i = 0; i < adapter.getCount(); i++) {
            mHoursContainer.addView(adapter.getView(i, null, mHoursContainer));
        }
        mHoursTitle.setVisibility(View.VISIBLE);
        mHoursContainer.setVisibility(View.VISIBLE);
    }

    private static int dayIndex(LocationWorktime worktime) {
        // indexOf matches with equals, so names must be exact and case-sensitive; "monday" counts
        // as unknown.
        int index = worktime.getName() == null ? -1 : DAYS_ORDER.indexOf(worktime.getName());
        // Unknown or null names get 7, one past Saturday, which puts them last.
        return index < 0 ? DAYS_ORDER.size() : index;
    }

    private static String formatAddress(Location location) {
        StringBuilder address = new StringBuilder();
        if (!TextUtil.isEmpty(location.getAddress1())) {
            // Each part is trimmed, and the comma goes in only when both parts are present. For
            // example, " 12 Main St " and "Suite 4" give "12 Main St, Suite 4"; with only address2
            // the result is "Suite 4".
            address.append(location.getAddress1().trim());
        }
        if (!TextUtil.isEmpty(location.getAddress2())) {
            if (address.length() > 0) {
                address.append(", ");
            }
            address.append(location.getAddress2().trim());
        }
        return address.toString();
    }

    private void onContactClicked(LocationContactsLink contact) {
        // Contact rows only exist after a location has loaded, and taps read the phone, email and
        // coordinates from mLocation rather than from the row.
        if (mLocation == null) {
            return;
        }
        switch (contact.getType()) {
            case PHONE:
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_call_location);
                // The call goes through the permission helper, which is given the number to dial.
                PermissionsUtil.requestCallPhonePermission(getActivity(), mLocation.getPhone());
                break;
            case EMAIL:
                // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps; the chooser
                // is titled with R.string.email.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mLocation.getEmail()));
                startExternal(Intent.createChooser(emailIntent, getString(R.string.email)));
                break;
            case ADDRESS:
                String query;
                // With both coordinates, the geo URI centres on them and searches the address
                // text; otherwise geo:0,0 lets the map app search the address alone. For example,
                // lat "52.1", lng "4.3" and "12 Main St" give geo:52.1,4.3?q=12%20Main%20St.
                if (!TextUtil.isEmpty(mLocation.getLat()) && !TextUtil.isEmpty(mLocation.getLng())) {
                    query = "geo:" + mLocation.getLat() + "," + mLocation.getLng() + "?q=" + Uri.encode(contact.getText());
                } else {
                    query = "geo:0,0?q=" + Uri.encode(contact.getText());
                }
                startExternal(new Intent(Intent.ACTION_VIEW, Uri.parse(query)));
                break;
        }
    }

    private void startExternal(Intent intent) {
        try {
            // When no app can handle the intent, startActivity throws ActivityNotFoundException,
            // which is caught and shown as a toast.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    private void onLinkClicked(LocationDetailsLink link) {
        if (mLocation == null) {
            return;
        }
        // The chosen list holds only this location, replacing whatever the search had chosen
        // before.
        List<Location> chosen = new ArrayList<>();
        chosen.add(mLocation);
        switch (link.getId()) {
            case LINK_CLASSES: {
                // The classes search reads its location filter from this activity-scoped view
                // model, so it is set before the screen is pushed.
                ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class).setChosenLocations(chosen);
                openScreen(new ClassesSearchFragment(), ClassesSearchFragment.class.getName());
                break;
            }
            case LINK_PROGRAMS: {
                ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
                programsViewModel.setChosenLocations(chosen);
                Bundle args = new Bundle();
                // The programs search gets a flag under a literal key, as well as the chosen
                // location in its view model.
                args.putBoolean("KEY_IS_FROM_LOCATION_DETAILS_SCREEN", true);
                ProgramsSearchFragment fragment = new ProgramsSearchFragment();
                fragment.setArguments(args);
                openScreen(fragment, ProgramsSearchFragment.class.getName());
                break;
            }
            case LINK_PACKAGES: {
                Bundle args = new Bundle();
                // The packages list gets the location id as a string, plus its title, under
                // literal keys.
                args.putString("KEY_IS_FROM_LOCATION__ENTITY_ID", String.valueOf(mLocation.getId()));
                args.putString("KEY_IS_FROM_LOCATION__NAME", mLocation.getTitle());
                PackageListFragment fragment = new PackageListFragment();
                fragment.setArguments(args);
                openScreen(fragment, "packageListFragmentTag");
                break;
            }
            case LINK_CLUB_CAPACITY:
                // The capacity dialog is shown without a tag.
                new ClubCapacityCounterModalDialogFragment().show(getFragmentManager(), null);
                break;
        }
    }

    private void openScreen(Fragment fragment, String tag) {
        // Inside StartActivity the screen is pushed on the current tab's stack; in any other
        // activity it falls back to replaceFragment into R.id.fl_container, passing along the
        // fragment's own arguments.
        if (getActivity() instanceof StartActivity) {
            StartActivity activity = (StartActivity) getActivity();
            activity.pushFragments(activity.mCurrentTab, fragment, true, true, tag);
        } else {
            replaceFragment(tag, fragment, R.id.fl_container, fragment.getArguments(), true);
        }
    }

    /**
     * Opens the location's photos full screen, starting at the given one.
     */
    public void showPhotoView(ArrayList<String> imageUrls, int position) {
        // Does nothing when the fragment is detached, since the intent needs an activity.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), LocationPhotoActivity.class);
        // The URL list and the start index go to LocationPhotoActivity as extras.
        intent.putExtra("EXTRA_URLS", imageUrls);
        intent.putExtra("EXTRA_POSITION", position);
        startActivity(intent);
    }
}
