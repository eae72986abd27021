package com.selrovio.mobileapp.ui.fragments.schedule;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.databinding.DialogConfirmScreenTotalBinding;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.ScheduleSelectPayMethodFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.instructor.ScheduleInstructorInfoFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.IntentUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ShareLinkUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The details of a class of the schedule (KEY_CLASS_ID on KEY_CLASS_DATE), with its own collapsing
 * header, and the whole sign up in bottom sheets: the profiles ({@link ScheduleEventParticipantsFragment}),
 * a confirmation with the payment method ({@link ScheduleSelectPayMethodFragment}) and the total, then the
 * registration itself and the success screen. With KEY_IS_CTA_BTN_CLICKED the sign up step starts at once,
 * as the list's button asked. The bottom button follows {@link ScheduleEventFragmentsHelper}.
 */
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding>
        implements IEventFragmentsHelper {

    /**
     * Parses the class date of the arguments and of the server's class info; static and pinned to
     * Locale.ENGLISH, so parsing does not follow the device language.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Formats the date shown on the page and on the confirmation sheet; day and month names stay
     * English whatever the device locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH);
    /**
     * Twelve-hour clock with an am/pm marker, used for both ends of the time range built by
     * getTimeLine.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);

    /** Set when the member chose to add a new card from the payment methods sheet. */
    public boolean isNewPaymentMethodClicked;
    /** Set by the add card screen once the new card is saved. */
    public boolean isNewCardAdded;
    /** The confirmation sheet of the sign up. */
    public BottomSheetDialog mBottomSheetConfirmDialog;

    /**
     * Created lazily by initConfirmDialog together with mBottomSheetConfirmDialog, so it stays
     * null until the first confirmation sheet; registerForClass's observer writes to it and is
     * only reached from that sheet's button.
     */
    private DialogScheduleConfirmSignUpBinding mConfirmBinding;
    /**
     * Fetched from the hosting activity in initData, so each fragment of that activity asking for
     * the same view model class gets this instance and its LiveData values outlive this fragment.
     */
    private ScheduleClassesViewModel mViewModel;
    private InstructorsViewModel mInstructorsViewModel;
    private FavoritesViewModel mFavoritesViewModel;
    private ScheduleEventInstructorAdapter mInstructorAdapter;

    /**
     * Zero when the arguments carry no id; updateScheduleClassDetailsPageInfo then starts no load.
     */
    private int mClassId;
    private String mClassDate;
    /**
     * One-shot request to press the bottom button once the participants are known: set from the
     * arguments or by updateScheduleClassDetailsPageInfo(true), read and cleared by the
     * participants observer.
     */
    private boolean isCtaClicked;
    /** Set when a guest tapped the sign up here (it asks for the sign-in): it goes on once signed in. */
    private boolean isGuestSignUpClicked;
    /**
     * Null until the first successful class load; most handlers below return early while it is
     * null.
     */
    private ClassInfo mClassInfo;
    private EventParticipants mEventParticipants;
    private Location mLocation;
    /**
     * Starts as the class info's member fee; getFeeOnDismiss later replaces it with the checkout
     * subtotal of the member's own profile, and once set updateViews keeps it instead of taking
     * the class info's fee again.
     */
    private String mFee;
    private String mTitle;
    /**
     * True from the start of a class load until its success or error arrives; reported to the
     * helper through isInfoUpdating().
     */
    private boolean isInfoUpdating;
    private boolean isFavorite;
    /**
     * Null until the local favourites query delivers, so toggleFavorite does nothing before then.
     */
    private List<Integer> mFavoriteClassesIds;
    /**
     * The participants screen mode the confirmation sheet goes back to;
     * updateParticipantsOnConfirmDialog never stores VIEW here.
     */
    private EventParticipantsScreenType mConfirmScreenType = EventParticipantsScreenType.ADD;
    /**
     * Blocks a second tap on the confirm button while a registration request is in flight; cleared
     * on its success or error.
     */
    private boolean isRegistering;
    /**
     * Kept so the listener can be removed when replaced by setScrollListener or when the view is
     * destroyed.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    @Override
    protected String getTitle() {
        // No toolbar title: getColorWithAlpha shows the heading row with the class name once the
        // header turns opaque.
        return "";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments the id stays 0 and the date null, so
        // updateScheduleClassDetailsPageInfo loads nothing.
        if (getArguments() != null) {
            mClassId = getArguments().getInt("KEY_CLASS_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
            isCtaClicked = getArguments().getBoolean("KEY_IS_CTA_BTN_CLICKED", false);
        }
        mViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        // Because the view models belong to the activity, the chosen participants and checkout of
        // an earlier sign up would otherwise still be there; they are kept only while
        // isNewPaymentMethodClicked says a sign up is under way.
        if (!isNewPaymentMethodClicked) {
            // not back from the add card screen, in the middle of a sign up
            mViewModel.getChosenParticipants().setValue(null);
            mViewModel.getCheckoutValue().setValue(null);
        }
        // Cleared on every start so the participants observer set in initViews does not draw the
        // bottom bar from another class's participants before this class's load answers.
        mViewModel.getEventParticipants().setValue(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen draws its own header from the binding; the shared toolbar is hidden here,
        // again in initViews and onResume, and turned back on in onDestroyView.
        enableToolbar(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        enableToolbar(false);

        // Square picture area: width and height both equal the screen width.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                WindowScreenSize.getScreenWidth(getContext()), WindowScreenSize.getScreenWidth(getContext()));
        mBinding.scheduleClassesImage.setLayoutParams(imageParams);
        // The toolbar starts transparent over the picture; the scroll listener set in
        // loadClassImage tints it as the content scrolls.
        mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.transparent));
        // The heading row appears only when getColorWithAlpha finds the toolbar mostly opaque.
        mBinding.rlClassHeading.setVisibility(View.GONE);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.bottomLayoutText);
        // The bottom bar stays hidden until the participants arrive and
        // ScheduleEventFragmentsHelper.updateBottomBar sets it up.
        mBinding.relativeLayoutBottom.setVisibility(View.GONE);
        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
        mBinding.favCtn.setVisibility(isFavoriteEnabled() ? View.VISIBLE : View.GONE);

        mBinding.rlBack.setOnClickListener(v -> getBaseActivity().onBackPressed());
        mBinding.rlShare.setOnClickListener(v -> shareClass());
        mBinding.favCtn.setOnClickListener(v -> toggleFavorite());
        mBinding.rlAddToCal.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_add_class_to_calendar);
            ScheduleEventFragmentsHelper.processCalendarClick(this);
        });
        // Taps before the participants have loaded are ignored.
        mBinding.rlAttendees.setOnClickListener(v -> {
            if (mEventParticipants != null) {
                goToParticipantsScreen(EventParticipantsScreenType.VIEW);
            }
        });

        // Starts with an empty list that updateViews fills; a tap on an instructor hands the
        // instructor id to openInstructor.
        mInstructorAdapter = new ScheduleEventInstructorAdapter(new ArrayList<>(), this::openInstructor, getContext());
        mBinding.recyclerViewClassesInstructorsList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerViewClassesInstructorsList.setAdapter(mInstructorAdapter);
        // Nested scrolling off, so the list moves with the outer scroll view instead of scrolling
        // on its own.
        mBinding.recyclerViewClassesInstructorsList.setNestedScrollingEnabled(false);

        // Both observers are registered before any load starts, so the first answers are caught.
        setClassInfoObserver();
        setParticipantsObserver();
        // Payment methods and favourites need a signed-in member; a guest gets them later through
        // onUserLogInEvent.
        if (AppAdapter.prefs().getAuthData() != null) {
            getPaymentOptions(false);
            getFavoriteClasses();
        }
        // Passing isCtaClicked keeps a press asked for by the arguments pending until the
        // participants arrive.
        updateScheduleClassDetailsPageInfo(isCtaClicked);
    }

    // ---- loading ----

    private void setClassInfoObserver() {
        // Removing first means a second call on the same fragment does not leave two observers
        // that would handle each answer twice.
        mViewModel.getClassInfoData().removeObservers(this);
        mViewModel.getClassInfoData().observe(this, resource -> {
            // Null is the reset value other code writes into these LiveData; it carries no answer.
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case ERROR:
                    isInfoUpdating = false;
                    hideToolbarProgress();
                    // Errors whose message mentions an invalid access token are not toasted;
                    // isInvalidToken makes that test.
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case SUCCESS:
                    isInfoUpdating = false;
                    hideToolbarProgress();
                    // The view is drawn only while the fragment is added, since updateViews needs
                    // the context and resources.
                    if (resource.data != null && isAdded()) {
                        mClassInfo = resource.data;
                        // Published to the activity-scoped view model, where other screens of the
                        // same activity can read the current class.
                        mViewModel.getClassInfo().setValue(mClassInfo);
                        updateViews();
                        // The participants request needs mClassInfo's id and date, so it can only
                        // start after this success.
                        getClassParticipants();
                    }
                    break;
            }
        });
    }

    private void setParticipantsObserver() {
        // Registered once in initViews; null values, such as the reset in initData, are skipped.
        mViewModel.getEventParticipants().observe(this, eventParticipants -> {
            if (eventParticipants == null || !isAdded()) {
                return;
            }
            mEventParticipants = eventParticipants;
            // Read and cleared before the helper runs, so a later participants update, for example
            // after unregistering, does not press the button again.
            boolean shouldClick = isCtaClicked;
            isCtaClicked = false;
            // When the class info or its waitlist spots are missing the helper gets "0".
            ScheduleEventFragmentsHelper.updateBottomBar(this, getBaseActivity(), eventParticipants,
                    mBinding.relativeLayoutBottom, mBinding.bottomLayoutText, shouldClick, false,
                    mClassInfo != null && mClassInfo.getWaitlistSpots() != null ? mClassInfo.getWaitlistSpots() : "0");
        });
    }

    /**
     * Loads the class and its participants again.
     *
     * @param shouldClick whether the bottom button is pressed once the participants are known
     */
    public void updateScheduleClassDetailsPageInfo(boolean shouldClick) {
        // Only ever sets the flag: a call with false leaves an earlier pending press in place.
        if (shouldClick) {
            isCtaClicked = true;
        }
        // An unparsable or null date string gives null here, and then no load starts and
        // isInfoUpdating stays unchanged.
        Date date = parseDate(mClassDate);
        if (mClassId == 0 || date == null) {
            return;
        }
        isInfoUpdating = true;
        mViewModel.loadClassInfo(mClassId, date);
    }

    /**
     * Registers a fresh participants observer and starts the request; called after each successful
     * class load.
     */
    private void getClassParticipants() {
        mViewModel.getClassParticipantsData().removeObservers(this);
        mViewModel.getClassParticipantsData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    // The observer is removed and the value reset, because LiveData replays its
                    // last value to a new observer and a later call would otherwise get this old
                    // answer at once.
                    mViewModel.getClassParticipantsData().removeObservers(this);
                    mViewModel.getClassParticipantsData().setValue(null);
                    // the member's fee first: a pressed Sign up's checkout (below) takes its place
                    getFeeOnDismiss(null);
                    if (resource.data != null && resource.data.getData() != null) {
                        // Captured before setValue: on the main thread setValue runs the
                        // participants observer at once, and that observer clears isCtaClicked.
                        boolean wasCtaClicked = isCtaClicked;
                        mViewModel.getEventParticipants().setValue(resource.data.getData());
                        // The reason the sign up is refused is shown only when the press came from
                        // the call-to-action, not on a plain load.
                        if (resource.data.getData().getCantSignupReason() != null && wasCtaClicked) {
                            ScheduleEventFragmentsHelper.showErrorDialog(getActivity(),
                                    resource.data.getData().getCantSignupReason(), mLocation);
                        }
                    }
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mViewModel.getClassParticipantsData().removeObservers(this);
                    mViewModel.getClassParticipantsData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        // Uses the id and date from the loaded class info rather than the raw arguments.
        mViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Loads the member's payment methods.
     *
     * @param isNewCardAdded true when back from the add card screen: the card that was not known before is
     *                       chosen and the sign up goes on
     */
    private void getPaymentOptions(boolean isNewCardAdded) {
        // Collects the ids of the cards known before this reload, so that after an add the new
        // card is the one whose id is not in this list.
        List<Integer> knownCardIds = new ArrayList<>();
        PaymentOptions known = mViewModel.getPaymentOptions().getValue();
        // A missing options object or card list counts as no known cards.
        for (CreditCard card : known != null && known.getCreditCards() != null ? known.getCreditCards() : new ArrayList<CreditCard>()) {
            knownCardIds.add(card.getId());
        }
        mViewModel.getPaymentOptionsData().removeObservers(this);
        mViewModel.getPaymentOptionsData().setValue(null); // the answer of an earlier load is not this one's
        mViewModel.getPaymentOptionsData().observe(this, resource -> {
            // LOADING is ignored: this load shows no progress.
            if (resource == null || resource.status == com.selrovio.mobileapp.data.Status.LOADING) {
                return;
            }
            // One-shot: the observer goes on the first answer, success or error.
            mViewModel.getPaymentOptionsData().removeObservers(this);
            if (resource.status == com.selrovio.mobileapp.data.Status.SUCCESS && resource.data != null
                    && resource.data.getData() != null) {
                PaymentOptions paymentOptions = resource.data.getData();
                mViewModel.getPaymentOptions().setValue(paymentOptions);
                // A default card is picked only when none is chosen yet, so a card the member
                // already chose is kept.
                if (mViewModel.getChosenCreditCard().getValue() == null && paymentOptions.getCreditCards() != null) {
                    mViewModel.getChosenCreditCard().setValue(getDefaultCard(paymentOptions.getCreditCards()));
                }
                // Only for a reload after adding a card. Example: known ids 4 and 7, loaded 4, 7
                // and 9 → card 9 becomes the newly added card; with several unknown cards the last
                // one in the list wins.
                for (CreditCard card : isNewCardAdded && paymentOptions.getCreditCards() != null
                        ? paymentOptions.getCreditCards() : new ArrayList<CreditCard>()) {
                    if (!knownCardIds.contains(card.getId())) {
                        mViewModel.getNewlyAddedCreditCard().setValue(card);
                    }
                }
            }
            // After an add the confirmation sheet comes back even when the reload failed, showing
            // whatever card state the view model holds.
            if (isNewCardAdded) {
                updateParticipantsOnConfirmDialog(mConfirmScreenType);
            }
        });
        mViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Expired cards are skipped; the first non-expired primary card wins, otherwise the first
     * non-expired card. Example: expired primary A, B, primary C → C; expired A, B, D → B; an
     * empty list or only expired cards → null.
     */
    private CreditCard getDefaultCard(List<CreditCard> cards) {
        CreditCard first = null;
        for (CreditCard card : cards) {
            if (card.isExpired()) {
                continue;
            }
            if (card.isPrimary()) {
                return card;
            }
            if (first == null) {
                first = card;
            }
        }
        return first;
    }

    /**
     * Observes the favourite class ids stored for the selected profile; each delivery replaces the
     * local list and recomputes isFavorite, so the icon follows the stored state.
     */
    private void getFavoriteClasses() {
        if (!isFavoriteEnabled()) {
            return;
        }
        AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                .observe(this, ids -> {
                    if (ids != null) {
                        mFavoriteClassesIds = new ArrayList<>(ids);
                        // contains boxes mClassId and compares by value.
                        isFavorite = mFavoriteClassesIds.contains(mClassId);
                        updateFavoriteIcon();
                    }
                });
    }

    private boolean isFavoriteEnabled() {
        return AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();
    }

    // ---- views ----

    private void updateViews() {
        // Called after each successful class load; rebinds every field from mClassInfo.
        mBinding.setClassInfo(mClassInfo);
        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
        // The waitlist is offered only when the preference allows it and the class has a finite
        // spot count, that is neither null nor "Unlimited".
        mBinding.setIsWaitListEnabled(AppAdapter.prefs().isWaitListEnabled() && mClassInfo.getAvailableSpots() != null
                && !mClassInfo.getAvailableSpots().equals("Unlimited"));
        if (mFee == null) {
            mFee = mClassInfo.getMemberFee();
        }
        mBinding.setFee(mFee);

        // When the server date cannot be parsed the raw string is shown instead.
        Date date = parseDate(mClassInfo.getDate());
        mBinding.setDate(date != null ? DATE_FORMAT.format(date) : mClassInfo.getDate());
        String time = getTimeLine(mClassInfo);
        mBinding.setTime(time);
        mTitle = mClassInfo.getClassName();

        // Synchronous lookup in the local database by location id; no id means no location, which
        // also empties the share text's and calendar text's location parts.
        mLocation = mClassInfo.getLocationId() != null
                ? AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId()) : null;
        mBinding.setLocationName(mLocation != null ? mLocation.getTitle() : null);
        // True when either the location or the class resource is missing.
        mBinding.setIsLocationDivider(mLocation == null || TextUtil.isEmpty(mClassInfo.getResource()));

        List<EventInstructor> instructors = mClassInfo.getInstructors();
        boolean hasInstructors = instructors != null && !instructors.isEmpty();
        mBinding.setInstructorsList(hasInstructors);
        mBinding.setInstructors(hasInstructors ? getInstructorsLine(instructors) : null);
        // The arrow appears only for exactly one instructor who has info to open.
        mBinding.setShouldShowInstructorArrow(hasInstructors && instructors.size() == 1 && instructors.get(0).isHasInfo());
        mInstructorAdapter.setInstructors(hasInstructors ? instructors : new ArrayList<>());

        loadClassImage();
        updateFavoriteIcon();
        // Applies the bound values now instead of on the next frame.
        mBinding.executePendingBindings();
    }

    private void loadClassImage() {
        final int screenWidth = WindowScreenSize.getScreenWidth(getContext());
        // The heading height, 60 dp converted to pixels, is used as the scroll threshold and as
        // the top margin when there is no picture.
        final int headingHeight = ViewsUtil.convertDpToPx(getBaseActivity(), 60);
        if (!TextUtil.isEmpty(mClassInfo.getClassLogo())) {
            mBinding.classImage.setVisibility(View.VISIBLE);
            // the header turns opaque once the picture is scrolled away
            setScrollListener(new ClassDetailsToolbarScrollListener(this, screenWidth, headingHeight));
            GlideApp.with(this)
                    .load(mClassInfo.getClassLogo())
                    .placeholder(R.drawable.ic_fav_class_placeholder)
                    .error(R.drawable.ic_fav_class_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // only the placeholder shows: the header follows the class name instead
                            if (mBinding != null) {
                                // With the picture failed, both thresholds passed to the listener
                                // are the heading height instead of the screen width.
                                setScrollListener(new ClassDetailsToolbarScrollListener(
                                        ScheduleClassDetailsScreenFragment.this, headingHeight, headingHeight));
                            }
                            // Returning false leaves Glide to put the error drawable into the
                            // view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(mBinding.scheduleClassesImage);
        } else {
            // no picture: the header turns opaque once the class name is scrolled away
            mBinding.classImage.setVisibility(View.GONE);
            // With the picture area gone the scroll view is pushed below the heading by its
            // height.
            ViewsUtil.setMargins(mBinding.sv, 0, headingHeight, 0, 0);
            setScrollListener(new ClassDetailsToolbarScrollListener(this, 0, headingHeight));
        }
    }

    /**
     * Keeps at most one scroll listener attached: the previous one is removed first, for example
     * the picture listener when Glide reports a failure.
     */
    private void setScrollListener(ViewTreeObserver.OnScrollChangedListener listener) {
        if (mScrollListener != null) {
            mBinding.sv.getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        }
        mScrollListener = listener;
        mBinding.sv.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    /**
     * The toolbar color for a scroll offset: transparent over the picture, turning to {@code baseColor}
     * as the content scrolls under it; the class name moves into the toolbar meanwhile.
     */
    int getColorWithAlpha(float alpha, int baseColor, FragmentClassDetailsScreenBinding binding) {
        // Clamps alpha to 0..1, scales it to 0..255 and moves it into the top byte. Example: 0.4 →
        // 102, 0.6 → 153.
        int colorWithAlpha = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        // Keeps the base colour's red, green and blue and drops its own alpha.
        int rgb = 0x00ffffff & baseColor;
        colorWithAlpha = colorWithAlpha + rgb;
        // The top bit is set once alpha reaches 128, which makes the int negative. Example: alpha
        // 0.6 → 153 → negative → heading and divider shown; 0.4 → 102 → positive → hidden; alpha 0
        // with a black base gives 0, signum 0, and also shows them.
        if (Integer.signum(colorWithAlpha) != 1) {
            binding.rlClassHeading.setVisibility(View.VISIBLE);
            binding.viewBelowToolbar.setVisibility(View.VISIBLE);
        } else {
            binding.rlClassHeading.setVisibility(View.GONE);
            binding.viewBelowToolbar.setVisibility(View.GONE);
        }
        return colorWithAlpha;
    }

    private String getTimeLine(ClassInfo classInfo) {
        // Built on each call from the full date format string resource, again with an English
        // locale.
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        try {
            Date begin = fullDateFormat.parse(classInfo.getTimeBegin());
            Date until = fullDateFormat.parse(classInfo.getTimeUntil());
            if (begin != null && until != null) {
                return TIME_FORMAT.format(begin) + " - " + TIME_FORMAT.format(until);
            }
        } catch (ParseException | NullPointerException e) {
            // shown without a time
        }
        return null;
    }

    /**
     * Callers pass a non-empty list: one instructor shows their name, two or more show the
     * "multiple" text.
     */
    private String getInstructorsLine(List<EventInstructor> instructors) {
        if (instructors.size() == 1) {
            return instructors.get(0).getName();
        }
        return getString(R.string.multiple);
    }

    private void updateFavoriteIcon() {
        Drawable heart = isFavorite ? ResourceUtil.getDrawable(R.drawable.heart_filled)
                : ResourceUtil.getDrawable(R.drawable.heart_unfilled);
        mBinding.ivRightmost1.setImageDrawable(heart);
        // Both heart drawables are tinted with the primary colour.
        mBinding.ivRightmost1.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }

    /**
     * Edits the local id list at once and sends the whole list to the server; the icon itself
     * changes when the database observer in getFavoriteClasses delivers the stored ids.
     */
    private void toggleFavorite() {
        if (mFavoriteClassesIds == null || mClassInfo == null) {
            return;
        }
        if (mFavoriteClassesIds.contains(mClassId)) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_unfavorite_class);
            // Integer.valueOf makes this remove(Object), so the class id is removed by value and
            // not taken as a list index.
            mFavoriteClassesIds.remove(Integer.valueOf(mClassId));
        } else {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_class);
            mFavoriteClassesIds.add(mClassId);
        }
        // The heart stays disabled until this request answers, so taps cannot start overlapping
        // updates.
        mBinding.favCtn.setEnabled(false);
        // the activity observes, so that the answer (and the stored favourites it brings) comes in even when the
        // member leaves first; an earlier request's answer still held is not this one's
        LifecycleOwner activity = getBaseActivity();
        mFavoritesViewModel.getFavoriteClassesData().removeObservers(activity);
        mFavoritesViewModel.getFavoriteClassesData().setValue(null);
        mFavoritesViewModel.getFavoriteClassesData().observe(activity, resource -> {
            if (resource == null || resource.status == com.selrovio.mobileapp.data.Status.LOADING) {
                return;
            }
            // One-shot: the observer goes and the value is reset on the first answer.
            mFavoritesViewModel.getFavoriteClassesData().removeObservers(activity);
            mFavoritesViewModel.getFavoriteClassesData().setValue(null);
            // The view may be gone by the time the answer reaches the activity's observer, so the
            // button is touched only while mBinding is set.
            if (mBinding != null) {
                mBinding.favCtn.setEnabled(true);
            }
            if (resource.status == com.selrovio.mobileapp.data.Status.ERROR && !isInvalidToken(resource.errorMessage)) {
                // The application context is used because the fragment may already have left.
                Toast.makeText(AppAdapter.context(), resource.errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        mFavoritesViewModel.updateFavoriteClasses(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),
                mFavoriteClassesIds);
    }

    /**
     * Shares a link built from the class id and date, with an empty location title when the
     * location or its title is missing.
     */
    private void shareClass() {
        if (mClassInfo == null) {
            return;
        }
        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_share_class);
        IntentUtil.shareEventLink(getActivity(), getString(R.string.class_share_link_text,
                mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : "",
                ShareLinkUtil.createClassShareLink(mClassInfo.getClassId(), mClassInfo.getDate())));
    }

    /**
     * Loads the instructor's info for this class, then pushes ScheduleInstructorInfoFragment on
     * the current tab without arguments.
     */
    private void openInstructor(int instructorId) {
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    // On success only the observer goes and the value stays in the LiveData; the
                    // error path also resets it to null.
                    mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                    mActivity.pushFragments(mActivity.mCurrentTab, new ScheduleInstructorInfoFragment(), true, true,
                            ScheduleInstructorInfoFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                    mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), instructorId, mClassId);
    }

    // ---- sign up ----

    @Override
    public boolean isInfoUpdating() {
        // True while a class load is under way; see isInfoUpdating's field.
        return isInfoUpdating;
    }

    @Override
    public void goToParticipantsScreen(EventParticipantsScreenType screenType) {
        if (mClassInfo == null) {
            return;
        }
        mConfirmScreenType = screenType;
        // Spot counts go to the view model before the sheet opens. Example: "3" → 3, "abc" → 0,
        // null or "Unlimited" → Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE; a null waitlist count →
        // 0.
        if (mClassInfo.getAvailableSpots() != null && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mViewModel.getAvailableSpots().setValue(parseInt(mClassInfo.getAvailableSpots(), 0));
        } else {
            mViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }
        mViewModel.getWaitlistSpots().setValue(parseInt(mClassInfo.getWaitlistSpots(), 0));

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", screenType);
        bundle.putInt("KEY_EVENT_ID", mClassInfo.getClassId());
        bundle.putString("KEY_CLASS_DATE", mClassInfo.getDate());
        bundle.putBoolean("KEY_IS_FROM_PROGRAM", false);
        // The sheet gets this fragment in its constructor and is shown through the child fragment
        // manager.
        ScheduleEventParticipantsFragment participantsFragment = new ScheduleEventParticipantsFragment(this);
        participantsFragment.setArguments(bundle);
        participantsFragment.show(getChildFragmentManager(), ScheduleEventParticipantsFragment.class.getName());
    }

    @Override
    public void goToConfirmSignUpScreen() {
        if (mEventParticipants == null || mEventParticipants.getParticipants() == null || mClassInfo == null) {
            return;
        }
        // A copy is handed to the helper, so mEventParticipants' own list is untouched by whatever
        // the helper does with its argument.
        List<EventParticipant> participants = ScheduleEventFragmentsHelper.addSingleProfileToEventParticipants(
                new ArrayList<>(mEventParticipants.getParticipants()));
        // With no profile to sign up the participants sheet opens in ADD mode instead of a
        // checkout.
        if (participants.isEmpty()) {
            goToParticipantsScreen(EventParticipantsScreenType.ADD);
            return;
        }
        mConfirmScreenType = EventParticipantsScreenType.ADD;
        mViewModel.getChosenParticipants().setValue(participants);
        // getIds removes duplicate user ids before the checkout request.
        List<Integer> ids = getIds(participants);
        mViewModel.getCheckoutData().removeObservers(this);
        mViewModel.getCheckoutData().setValue(null);
        // The error flag is cleared before the request so an earlier failure does not linger.
        mViewModel.getmCheckoutValueError().setValue(false);
        mViewModel.getCheckoutData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mViewModel.getCheckoutData().removeObservers(this);
                    mViewModel.getCheckoutData().setValue(null);
                    if (resource.data != null && resource.data.getData() != null) {
                        mViewModel.getCheckoutValue().setValue(resource.data.getData());
                        // The confirmation sheet appears only after a successful checkout, with
                        // its totals already in the view model.
                        updateParticipantsOnConfirmDialog(EventParticipantsScreenType.ADD);
                    }
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mViewModel.getCheckoutData().removeObservers(this);
                    mViewModel.getCheckoutData().setValue(null);
                    mViewModel.getmCheckoutValueError().setValue(true);
                    // The number of distinct profiles is passed for the limit alerts.
                    showCheckoutError(resource.errorMessage, ids.size());
                    break;
            }
        });
        mViewModel.getClassCheckout(AppAdapter.prefs().getToken(), ids, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    private void showCheckoutError(String errorMessage, int participantsCount) {
        // The code taken from the message by Utils.getStringFromColon picks the alert; any other
        // code falls through to a toast, unless the message is about an invalid access token.
        String code = Utils.getStringFromColon(errorMessage);
        if (code.equals("10") || code.equals("9")) {
            Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(), code, participantsCount);
        } else if (code.equals("11")) {
            Utils.showClassRegisterLimitAlertMessage(getActivity(), code, participantsCount);
        } else if (!isInvalidToken(errorMessage)) {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the confirmation sheet for the profiles just chosen (their checkout is in the view model).
     */
    public void updateParticipantsOnConfirmDialog(EventParticipantsScreenType screenType) {
        // A null or VIEW type leaves mConfirmScreenType unchanged; the type is stored even when
        // the method then returns early.
        if (screenType != null && screenType != EventParticipantsScreenType.VIEW) {
            mConfirmScreenType = screenType;
        }
        if (mClassInfo == null || !isAdded()) {
            return;
        }
        // The sheet is built once and re-bound on each call with the current view model values.
        if (mBottomSheetConfirmDialog == null) {
            initConfirmDialog();
        }
        bindConfirmDialog();
        // Show is skipped when the sheet is already up, so repeated calls only refresh it.
        if (!mBottomSheetConfirmDialog.isShowing()) {
            mBottomSheetConfirmDialog.show();
        }
    }

    /** Shows the payment method chosen in the payment methods sheet on the confirmation sheet. */
    public void updatePaymentMethodOnConfirmDialog() {
        // Clearing the flag stops onResume from treating the next resume as a return from the add
        // card screen.
        isNewPaymentMethodClicked = false;
        updateParticipantsOnConfirmDialog(mConfirmScreenType);
    }

    /** Closes the confirmation sheet and forgets the profiles chosen for it. */
    public void dismissConfirmationDialog() {
        if (mBottomSheetConfirmDialog != null && mBottomSheetConfirmDialog.isShowing()) {
            mBottomSheetConfirmDialog.dismiss();
        }
        mViewModel.getChosenParticipants().setValue(null);
        mViewModel.getCheckoutValue().setValue(null);
    }

    /**
     * Shows again the fee of the member's own profile once the sign up sheets are closed without a sign
     * up (their checkout was for the chosen profiles).
     */
    public void getFeeOnDismiss(EventParticipantsScreenType screenType) {
        // Guests and calls before the class has loaded do nothing.
        if (mClassInfo == null || AppAdapter.prefs().getAuthData() == null) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        // Only the member's own profile is checked out, so the subtotal is the member's own fee.
        ids.add(AppAdapter.prefs().getProfileId());
        // This method and goToConfirmSignUpScreen share getCheckoutData: whichever registers last
        // owns the answer, because the other's observer is removed here or there.
        mViewModel.getCheckoutData().removeObservers(this);
        mViewModel.getCheckoutData().setValue(null);
        mViewModel.getCheckoutData().observe(this, resource -> {
            if (resource == null || resource.status == com.selrovio.mobileapp.data.Status.LOADING) {
                return;
            }
            mViewModel.getCheckoutData().removeObservers(this);
            mViewModel.getCheckoutData().setValue(null);
            if (resource.status == com.selrovio.mobileapp.data.Status.SUCCESS && resource.data != null
                    && resource.data.getData() != null && resource.data.getData().getSubTotal() != null) {
                // Only a non-null subtotal replaces the fee; errors leave the shown fee as it was.
                mFee = resource.data.getData().getSubTotal();
                mBinding.setFee(mFee);
            }
        });
        mViewModel.getClassCheckout(AppAdapter.prefs().getToken(), ids, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Builds the confirmation sheet once: inflated without a parent, then made the
     * BottomSheetDialog's content.
     */
    private void initConfirmDialog() {
        mConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_schedule_confirm_sign_up,
                null, false);
        mBottomSheetConfirmDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mBottomSheetConfirmDialog.setContentView(mConfirmBinding.getRoot());
        // Runs when the member cancels the sheet, by back, swipe or an outside tap, and not on
        // dismiss(): the chosen profiles are forgotten and the member's own fee comes back.
        mBottomSheetConfirmDialog.setOnCancelListener(dialog -> {
            mViewModel.getChosenParticipants().setValue(null);
            getFeeOnDismiss(mConfirmScreenType);
        });

        ResourceUtil.applyPrimaryColorTintToView(mConfirmBinding.buttonDoneConfirm);
        mConfirmBinding.tvConfirmHeading.setText(getString(R.string.confirm_sign_up));
        mConfirmBinding.relativeLayoutInstructor.setOnClickListener(v -> {
            mBottomSheetConfirmDialog.dismiss();
            // Editing the profiles reopens the participants sheet in MODIFY mode when modifying,
            // otherwise in SELECT mode.
            goToParticipantsScreen(mConfirmScreenType == EventParticipantsScreenType.MODIFY
                    ? EventParticipantsScreenType.MODIFY : EventParticipantsScreenType.SELECT);
        });
        mConfirmBinding.relativeLayoutPaymentInfo.setOnClickListener(v -> openPaymentMethods());
        mConfirmBinding.relativeLayoutTotal.setOnClickListener(v -> showTotalDialog());
        mConfirmBinding.buttonDoneConfirm.setOnClickListener(v -> onConfirmClicked());
        // The terms link is set up once, with the sheet.
        setTermsText(mConfirmBinding);
    }

    private void bindConfirmDialog() {
        // Everything shown comes from mClassInfo, mLocation and the view model's checkout, chosen
        // participants and cards.
        Checkout checkout = mViewModel.getCheckoutValue().getValue();
        Date date = parseDate(mClassInfo.getDate());
        mConfirmBinding.setClassInfo(mClassInfo);
        mConfirmBinding.setDate(date != null ? DATE_FORMAT.format(date) : mClassInfo.getDate());
        mConfirmBinding.setTime(getTimeLine(mClassInfo));
        List<EventInstructor> instructors = mClassInfo.getInstructors();
        mConfirmBinding.setInstructors(instructors != null && !instructors.isEmpty() ? getInstructorsLine(instructors) : null);
        mConfirmBinding.setShouldShowInstructorArrow(false);
        mConfirmBinding.setLocationName(mLocation != null ? mLocation.getTitle() : null);
        mConfirmBinding.setIsLocationDivider(mLocation == null || TextUtil.isEmpty(mClassInfo.getResource()));
        mConfirmBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
        // Decided from the current class info; see isWaitlistSignUp.
        boolean toWaitlist = isWaitlistSignUp();
        mConfirmBinding.setIsWaitListEnabled(toWaitlist);
        mConfirmBinding.tvMsgForWaitlistsParticipants.setVisibility(toWaitlist ? View.VISIBLE : View.GONE);
        mConfirmBinding.tvHeadingConfirmation.setText(toWaitlist ? getString(R.string.join_waitlist)
                : getString(R.string.confirm_sign_up));
        mConfirmBinding.buttonDoneConfirm.setText(toWaitlist ? getString(R.string.join_waitlist)
                : getString(R.string.sign_up));

        mConfirmBinding.classTvParticipantsName.setText(getParticipantsNames());
        mConfirmBinding.setTotal(checkout != null ? checkout.getTotal() : null);
        // Without a checkout the total text is empty.
        mConfirmBinding.classTvTotal.setText(checkout != null ? checkout.getTotal() : "");

        // The payment row and its divider show only when the checkout needs payment.
        boolean needsPayment = isPaymentRequired(checkout);
        mConfirmBinding.relativeLayoutPaymentInfo.setVisibility(needsPayment ? View.VISIBLE : View.GONE);
        mConfirmBinding.viewPaymentDivider.setVisibility(needsPayment ? View.VISIBLE : View.GONE);
        // A newly added card takes the place of the chosen one; with neither, the row asks the
        // member to select a payment method.
        CreditCard card = mViewModel.getNewlyAddedCreditCard().getValue() != null
                ? mViewModel.getNewlyAddedCreditCard().getValue() : mViewModel.getChosenCreditCard().getValue();
        if (card != null) {
            mConfirmBinding.classTvPaymentInfo.setText(card.getFormattedCardNumber());
            mConfirmBinding.tvCreditCardTitle.setText(card.getType());
            mConfirmBinding.cardIcon.setImageDrawable(card.getPaymentMethodIcon());
            mConfirmBinding.cardIcon.setVisibility(View.VISIBLE);
        } else {
            mConfirmBinding.classTvPaymentInfo.setText(getString(R.string.select_payment_method));
            mConfirmBinding.tvCreditCardTitle.setText("");
            mConfirmBinding.cardIcon.setVisibility(View.GONE);
        }
        mConfirmBinding.executePendingBindings();
    }

    /**
     * Joins the chosen profiles' user names with ", ". Example: A and B → "A, B"; no participants
     * → "".
     */
    private String getParticipantsNames() {
        List<EventParticipant> participants = mViewModel.getChosenParticipants().getValue();
        StringBuilder names = new StringBuilder();
        if (participants != null) {
            for (EventParticipant participant : participants) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(participant.getUserName());
            }
        }
        return names.toString();
    }

    /**
     * Payment is needed only when the checkout says so and its total is non-null and not exactly
     * "$0.00". Example: flag set and "$12.50" → true; flag set and "$0.00" → false.
     */
    private boolean isPaymentRequired(Checkout checkout) {
        return checkout != null && checkout.isRequiredPayment() && checkout.getTotal() != null
                && !checkout.getTotal().equals("$0.00");
    }

    /**
     * Example: preference on and spots "0" → waitlist; "2" → not; "Unlimited" or null → not; an
     * unparsable count falls back to 0 and so counts as waitlist.
     */
    private boolean isWaitlistSignUp() {
        return AppAdapter.prefs().isWaitListEnabled() && mClassInfo != null && mClassInfo.getAvailableSpots() != null
                && !mClassInfo.getAvailableSpots().equals("Unlimited") && parseInt(mClassInfo.getAvailableSpots(), 0) <= 0;
    }

    /**
     * Opens the payment methods sheet in the child fragment manager; the cast needs the host
     * activity to be a StartActivity.
     */
    private void openPaymentMethods() {
        Bundle bundle = new Bundle();
        bundle.putString("IS_FROM", "scheduleFragmentTag");
        ScheduleSelectPayMethodFragment payMethodFragment = new ScheduleSelectPayMethodFragment((StartActivity) getBaseActivity(), this);
        payMethodFragment.setArguments(bundle);
        payMethodFragment.show(getChildFragmentManager(), ScheduleSelectPayMethodFragment.class.getName());
    }

    /**
     * A new total sheet is built on each call; nothing happens without a checkout.
     */
    private void showTotalDialog() {
        Checkout checkout = mViewModel.getCheckoutValue().getValue();
        if (checkout == null) {
            return;
        }
        DialogConfirmScreenTotalBinding totalBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_confirm_screen_total, null, false);
        BottomSheetDialog totalDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        totalDialog.setContentView(totalBinding.getRoot());
        int members = 0;
        // Counts distinct registrant user ids. Example: ids 5, 5 and 8 → 2 members.
        if (checkout.getRegistrants() != null) {
            List<Integer> ids = new ArrayList<>();
            for (EventRegistrant registrant : checkout.getRegistrants()) {
                if (!ids.contains(registrant.getUserId())) {
                    ids.add(registrant.getUserId());
                }
            }
            members = ids.size();
        }
        totalBinding.setClassInfo(mClassInfo);
        totalBinding.setTotalNoOfMember(String.valueOf(members));
        totalBinding.setTotalMemberPrice(checkout.getSubTotal());
        // Guests are always shown as "0" and "$0.00", and the guest fee row is hidden.
        totalBinding.setTotalNoOfGuest("0");
        totalBinding.setTotalGuestPrice("$0.00");
        totalBinding.setTax(checkout.getTax());
        totalBinding.setTotal(checkout.getTotal());
        // The tax row shows only when the checkout carries tax text.
        totalBinding.rlTax.setVisibility(TextUtil.isEmpty(checkout.getTax()) ? View.GONE : View.VISIBLE);
        totalBinding.rlGuestFee.setVisibility(View.GONE);
        totalBinding.ivTotalCross.setOnClickListener(v -> totalDialog.dismiss());
        totalBinding.executePendingBindings();
        totalDialog.show();
    }

    /**
     * Makes the end of the terms text a link: a tap closes the confirmation sheet, shows a
     * progress dialog and pushes TermsConditionsFragment on the current tab.
     */
    private void setTermsText(DialogScheduleConfirmSignUpBinding binding) {
        String text = getString(R.string.confirm_sign_up_terms_conditions);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                mBottomSheetConfirmDialog.dismiss();
                showProgressDialog(getString(R.string.progress_loading_text));
                mActivity.pushFragments(mActivity.mCurrentTab, new TermsConditionsFragment(), true, true,
                        TermsConditionsFragment.class.getName());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The last 18 characters are clickable, or the whole text when it is shorter.
        int start = Math.max(0, text.length() - 18);
        spannableString.setSpan(clickableSpan, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTermsCondition.setText(spannableString);
        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan.
        binding.tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Checks the member can be registered and picks the card before registerForClass runs.
     */
    private void onConfirmClicked() {
        if (isRegistering || mClassInfo == null) {
            return;
        }
        Checkout checkout = mViewModel.getCheckoutValue().getValue();
        List<EventParticipant> participants = mViewModel.getChosenParticipants().getValue();
        List<Integer> ids = new ArrayList<>();
        // User ids come from the checkout's registrants when present, otherwise from the chosen
        // participants; duplicates are removed after, and an empty result does nothing.
        if (checkout != null && checkout.getRegistrants() != null && !checkout.getRegistrants().isEmpty()) {
            for (EventRegistrant registrant : checkout.getRegistrants()) {
                ids.add(registrant.getUserId());
            }
        } else if (participants != null) {
            ids = getIds(participants);
        }
        ids = Utils.removeDuplicates(ids);
        if (ids.isEmpty()) {
            return;
        }
        CreditCard card = mViewModel.getNewlyAddedCreditCard().getValue() != null
                ? mViewModel.getNewlyAddedCreditCard().getValue() : mViewModel.getChosenCreditCard().getValue();
        // Payment needed without a card opens the payment methods sheet instead of registering.
        if (isPaymentRequired(checkout) && card == null) {
            openPaymentMethods();
            return;
        }
        // A card is sent only when payment is needed; otherwise the registration goes without one.
        registerForClass(ids, isPaymentRequired(checkout) ? card : null);
    }

    private void registerForClass(List<Integer> ids, CreditCard card) {
        // Decided before the request, so the success screen title follows the spots known at
        // sign-up time.
        boolean toWaitlist = isWaitlistSignUp();
        isRegistering = true;
        mViewModel.getClassRegistrationData().removeObservers(this);
        mViewModel.getClassRegistrationData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    // The confirm button stays disabled while the request runs, next to the
                    // isRegistering guard.
                    mConfirmBinding.buttonDoneConfirm.setEnabled(false);
                    showProgressDialog(getString(R.string.progress_loading_text));
                    break;
                case SUCCESS:
                    isRegistering = false;
                    hideProgressDialog();
                    mConfirmBinding.buttonDoneConfirm.setEnabled(true);
                    mViewModel.getClassRegistrationData().removeObservers(this);
                    mViewModel.getClassRegistrationData().setValue(null);
                    // The newly added card is forgotten so a later sign up falls back to the
                    // chosen card.
                    mViewModel.getNewlyAddedCreditCard().setValue(null);
                    // dismiss, not cancel, so the cancel listener's profile reset and fee reload
                    // do not run here.
                    mBottomSheetConfirmDialog.dismiss();
                    mViewModel.getChosenParticipants().setValue(null);
                    openSuccessScreen(toWaitlist);
                    break;
                case ERROR:
                    isRegistering = false;
                    hideProgressDialog();
                    mConfirmBinding.buttonDoneConfirm.setEnabled(true);
                    mViewModel.getClassRegistrationData().removeObservers(this);
                    mViewModel.getClassRegistrationData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        String token = AppAdapter.prefs().getToken();
        // Four forms of the request: no card sends no payment data; a card with an id is sent by
        // id; otherwise its unique id, and failing that its token, each with its own method
        // string.
        if (card == null) {
            mViewModel.registerForClass(token, mClassInfo.getClassId(), mClassInfo.getDate(), ids, null, null, null, null, null);
        } else if (card.getId() != null) {
            mViewModel.registerForClass(token, mClassInfo.getClassId(), mClassInfo.getDate(), ids, "creditCard", card.getId(), null, null, null);
        } else if (card.getShift4UniqueId() != null) {
            mViewModel.registerForClass(token, mClassInfo.getClassId(), mClassInfo.getDate(), ids, "shift4", null, card.getShift4UniqueId(), null, null);
        } else {
            mViewModel.registerForClass(token, mClassInfo.getClassId(), mClassInfo.getDate(), ids, "cardConnect", null, null, null, card.getCardConnectToken());
        }
    }

    /**
     * Pushes the success screen on the current tab with the class info and location as JSON; a
     * missing location is sent as "{}".
     */
    private void openSuccessScreen(boolean toWaitlist) {
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(toWaitlist ? R.string.join_waitlist_successful_title
                : R.string.registration_successful_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.class_sign_up_success_subtitle,
                mClassInfo.getClassName() != null ? mClassInfo.getClassName() : ""));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", "");
        bundle.putString("IS_FROM", "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL");
        bundle.putString("KEY_CLASS_INFO", gson.toJson(mClassInfo));
        bundle.putString("KEY_CLASS_LOCATION", mLocation != null ? gson.toJson(mLocation) : "{}");
        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    // ---- unregistering ----

    @Override
    public void getUnregistrationFeeData() {
        getUnregistrationFee(false);
    }

    @Override
    public void getRemoveWaitlistFeeData() {
        getUnregistrationFee(true);
    }

    /**
     * Fetches the late fee rule for the selected profile, then asks for confirmation in
     * showUnregistrationDialog.
     */
    private void getUnregistrationFee(boolean isWaitlisted) {
        if (mClassInfo == null) {
            return;
        }
        mViewModel.getClassUnregistrationFeeData().removeObservers(this);
        mViewModel.getClassUnregistrationFeeData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mViewModel.getClassUnregistrationFeeData().removeObservers(this);
                    mViewModel.getClassUnregistrationFeeData().setValue(null);
                    if (resource.data != null && resource.data.getData() != null) {
                        showUnregistrationDialog(resource.data.getData(), isWaitlisted);
                    }
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mViewModel.getClassUnregistrationFeeData().removeObservers(this);
                    mViewModel.getClassUnregistrationFeeData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        mViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    private void showUnregistrationDialog(ClassUnregistrationFee fee, boolean isWaitlisted) {
        String body;
        // "classFee" and "customFee" pick their own texts; any other value, null included, gets
        // the text without a late fee.
        if (fee.getLateFee() != null && fee.getLateFee().equals("classFee")) {
            body = getString(isWaitlisted ? R.string.remove_waitlist_text_class_fee : R.string.unregistration_text_class_fee,
                    fee.getUserName());
        } else if (fee.getLateFee() != null && fee.getLateFee().equals("customFee")) {
            // The custom fee text is resource HTML; toString keeps only its plain text.
            body = Html.fromHtml(getString(isWaitlisted ? R.string.remove_waitlist_text_custom_fee
                    : R.string.unregistration_text_custom_fee, fee.getUserName(), fee.getCustomFee())).toString();
        } else {
            body = getString(isWaitlisted ? R.string.remove_waitlist_text_without_late_fee
                    : R.string.unregistration_text_without_late_fee, fee.getUserName());
        }
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(isWaitlisted ? R.string.remove_waitlist : R.string.confirm_unregistration_title), body,
                getString(R.string.cancel), getString(isWaitlisted ? R.string.remove : R.string.unregister_title),
                (dialog, which) -> unregister(isWaitlisted), null)
                .build().show();
    }

    /**
     * Uses mClassInfo without a null check, so it must only be reached through
     * getUnregistrationFee, which returns when no class is loaded.
     */
    private void unregister(boolean isWaitlisted) {
        mViewModel.getClassUnregistrationData().removeObservers(this);
        mViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mViewModel.getClassUnregistrationData().removeObservers(this);
                    mViewModel.getClassUnregistrationData().setValue(null);
                    ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, isWaitlisted
                            ? R.string.remove_waiatlist_successful_title : R.string.unregistration_successful_title);
                    // Reloads the class so the bottom button reflects the new state; false means
                    // no button press afterwards.
                    updateScheduleClassDetailsPageInfo(false);
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mViewModel.getClassUnregistrationData().removeObservers(this);
                    mViewModel.getClassUnregistrationData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        mViewModel.unregisterForClass(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    @Override
    public void showUnregistertionOffDialog() {
        // With a phone number the message names the club and number; without one it says the club
        // handles unregistration.
        String message = mLocation != null && mLocation.getPhone() != null
                ? getString(R.string.please_contact_club_for_assistance, mLocation.getTitle(), mLocation.getPhone())
                : getString(R.string.program_unregistration_by_club);
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.confirm_unregistration_title), message,
                getString(R.string.cancel), getString(R.string.call), (dialog, which) -> processClubCall(), null)
                .build().show();
    }

    @Override
    public void processClubCall() {
        // Asks once more with the number as the title; the call button requests the call
        // permission through PermissionsUtil, and without a phone nothing happens.
        if (mLocation != null && mLocation.getPhone() != null) {
            String phone = mLocation.getPhone();
            DialogHelper.createTwoButtonDialog(getContext(), phone, null, getString(R.string.cancel),
                    getString(R.string.call), (dialog, which) -> PermissionsUtil.requestCallPhonePermission(getActivity(), phone),
                    null)
                    .titleGravity(GravityEnum.CENTER)
                    .build().show();
        }
    }

    @Override
    public void showCalendarDialog() {
        if (mClassInfo == null) {
            return;
        }
        // The confirmation text names the class and, when known, the location; yes adds the class
        // through CalendarUtil.
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text, mClassInfo.getClassName(),
                        mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                getString(R.string.cancel), getString(R.string.yes),
                (dialog, which) -> CalendarUtil.addClassToCalendar(mClassInfo, mLocation, getActivity()),
                null)
                .build().show();
    }

    @Override
    public void showRegistrationTopSnackbar() {
        // One-time flags in the preferences: each snackbar shows once and its flag is cleared
        // right after.
        if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.registration_successful_title);
            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(false);
        }
    }

    @Override
    public void showJoinWaitlistTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.join_waitlist_successful_title);
            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 2 with the first result granted reopens showCalendarDialog; any other
        // result is ignored here.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCalendarDialog();
        }
    }

    /** A guest's sign up on this screen asks for the sign-in (a member's refused token asks too, with a member signed in). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthErrorEvent(AuthErrorEvent authErrorEvent) {
        // Each auth error overwrites the flag: it is true only when no member is signed in and
        // this screen is visible.
        isGuestSignUpClicked = AppAdapter.prefs().getAuthData() == null && isVisible();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogInEvent(UserReLoginEvent userReLoginEvent) {
        // Sticky events reach a subscriber when it registers, even if posted earlier; removing it
        // here handles each sign-in once.
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        mBinding.setIsAuthorized(true);
        mBinding.favCtn.setVisibility(isFavoriteEnabled() ? View.VISIBLE : View.GONE);
        getPaymentOptions(false);
        getFavoriteClasses();
        // signed in through the dialog after a guest's Sign up here: the sign-up goes on, as on ClassInfoFragment
        updateScheduleClassDetailsPageInfo(isGuestSignUpClicked);
        // Cleared so a later sign-in does not press the button again.
        isGuestSignUpClicked = false;
    }

    // ---- lifecycle ----

    @Override
    public void onStart() {
        super.onStart();
        // EventBus refuses a second registration of the same subscriber, so the check avoids it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped no events arrive; only the sticky sign-in event is kept and delivered at
        // the next onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        enableToolbar(false);
        // The bottom navigation is hidden while this screen shows and brought back in
        // onDestroyView.
        if (getActivity() instanceof StartActivity) {
            ((StartActivity) getActivity()).changeBottomNavigationVisibility(false);
        }
        // The new card case is checked first, since both flags can be set on return from the add
        // card screen.
        if (isNewCardAdded) {
            // back from the add card screen with a new card: the sign up goes on with it chosen
            isNewCardAdded = false;
            isNewPaymentMethodClicked = false;
            getPaymentOptions(true);
        } else if (isNewPaymentMethodClicked) {
            // back from the add card screen without a card: the sign up goes on
            isNewPaymentMethodClicked = false;
            updateParticipantsOnConfirmDialog(mConfirmScreenType);
        } else {
            // The snackbars are only for a plain resume, not a return into a sign up.
            showRegistrationTopSnackbar();
            showJoinWaitlistTopSnackbar();
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is detached while the view still exists; setScrollListener adds a new one
        // on the next loadClassImage.
        if (mScrollListener != null) {
            mBinding.sv.getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
            mScrollListener = null;
        }
        // The confirmation sheet is closed with the view; dismiss does not run its cancel
        // listener.
        if (mBottomSheetConfirmDialog != null && mBottomSheetConfirmDialog.isShowing()) {
            mBottomSheetConfirmDialog.dismiss();
        }
        if (getActivity() instanceof StartActivity) {
            ((StartActivity) getActivity()).changeBottomNavigationVisibility(true);
        }
        enableToolbar(true);
        // The base class runs last, after this fragment has used mBinding and the activity.
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_classes_details);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_details_screen;
    }

    // ---- helpers ----

    private static List<Integer> getIds(List<EventParticipant> participants) {
        // Each user id goes through String.valueOf and Integer.parseInt, so a non-numeric id
        // throws NumberFormatException; duplicates are then removed by Utils.removeDuplicates.
        List<Integer> ids = new ArrayList<>();
        for (EventParticipant participant : participants) {
            ids.add(Integer.parseInt(String.valueOf(participant.getUserId())));
        }
        return Utils.removeDuplicates(ids);
    }

    /**
     * Null gives null and an unparsable string gives null; parse reads from the start of the text,
     * so a date followed by more text still parses to that day.
     */
    private static Date parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return SERVER_DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Trims before parsing. Example: " 4 " → 4, "Unlimited" or null → fallback.
     */
    private static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private boolean isInvalidToken(String responseMessage) {
        // Case-insensitive check for "invalid access token" in the message; empty messages never
        // match.
        return !TextUtil.isEmpty(responseMessage) && responseMessage.toLowerCase().contains("invalid access token");
    }
}
