/*
 * Resolves data-binding requests for this app's layouts through fixed lookup tables. getDataBinder
 * turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one exact string that layout expects and constructs the matching
 * binding class; an id missing from the table yields null. getLayoutId works the other way, from a
 * tag string back to an R.layout id through InnerLayoutIdLookup, while convertBrIdToString reads
 * variable names from InnerBrLookup and collectDependencies hands back one further mapper. All
 * tables are filled once in static initializers and only read afterward, so the constants, the
 * lookup puts, the switch cases and the tag strings must be kept in step whenever a layout is
 * added, renamed or removed.
 */
package com.selrovio.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.databinding.ActivitySplashBindingImpl;
import com.selrovio.mobileapp.databinding.ActivityStartBindingImpl;
import com.selrovio.mobileapp.databinding.BubbleButtonBindingImpl;
import com.selrovio.mobileapp.databinding.CheckoutEventItemBindingImpl;
import com.selrovio.mobileapp.databinding.ChooseCreditCardRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ClassesInstructorsListRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.CustomLocationDialogBindingImpl;
import com.selrovio.mobileapp.databinding.DialogClubCapacityCounterBindingImpl;
import com.selrovio.mobileapp.databinding.DialogConfirmScreenTotalBindingImpl;
import com.selrovio.mobileapp.databinding.DialogCustomServerBindingImpl;
import com.selrovio.mobileapp.databinding.DialogReloginBindingImpl;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.DialogSpecialNeedsBindingImpl;
import com.selrovio.mobileapp.databinding.DialogSsoErrorBindingImpl;
import com.selrovio.mobileapp.databinding.EventParticipantsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ExploreAppIntegrationBindingImpl;
import com.selrovio.mobileapp.databinding.FavoriteClassesRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.FilterScheduleClassesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAccountActivityBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActiveAndUsedPackagesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActivityDetailBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddPaymentMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppIntegrationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBarcodeBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBillPaymentBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBuyPackageCheckoutBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCategoriesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChangePasswordBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChangeServerBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckinHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckinLocationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutHouseChargeBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChooseCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChoosePaymentMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassesConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassesSearchBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClubCapacityCounterBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentContactinfoProfileBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentDashboardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditBillingAddressBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditContactInformationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditContactinfoProfileBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentExploreBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoritesListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentInstructorInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLoginBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentNotificationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageFiltersBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryViewAllBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageLocationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackagesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackagesToPurchaseBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPasswordRecoveryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPayMyBillBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPaymentPlanBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInLocationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramClassListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramInstructorsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPurchasedPackagesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentRegisterAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationParticipantsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsAdvancedOptionsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsSearchBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsSelectListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleEventParticipantsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleFakeDoorBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleInstructorInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleReservationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleSelectPayMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSsoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentStatementInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSuccessBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTermsConditionsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTermsPrivacyBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTryUsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentUserBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentUserAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentUserItemListDialogListDialogItemBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentWaitlistConfimationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentWhatHappingDetailsScreenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmetSendStatementBindingImpl;
import com.selrovio.mobileapp.databinding.HomeCoreFeaturesBindingImpl;
import com.selrovio.mobileapp.databinding.HomeHeaderLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.HomeReserveAgainBindingImpl;
import com.selrovio.mobileapp.databinding.HomeWhatHappeningBindingImpl;
import com.selrovio.mobileapp.databinding.HomeYourFavouriteBindingImpl;
import com.selrovio.mobileapp.databinding.ItemCategoryBindingImpl;
import com.selrovio.mobileapp.databinding.ItemLocationBindingImpl;
import com.selrovio.mobileapp.databinding.ItemViewExploreFeatureBindingImpl;
import com.selrovio.mobileapp.databinding.ItemViewNotificationsBindingImpl;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.PackageAboutLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.PackageListItemBindingImpl;
import com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.ProfileFragmentBindingImpl;
import com.selrovio.mobileapp.databinding.ProfileHeaderLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.ProgramClassListRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ProgramsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleAddNewPaymentMethodViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChooseCreditCardViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleClassesInstructorsListRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.SettingsBindingImpl;
import com.selrovio.mobileapp.databinding.ViewBubbleButtonsBindingImpl;
import com.selrovio.mobileapp.databinding.ViewClassItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewContactInfoBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemAddNewPaymentMethodBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemBalanceActivityBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemCheckInHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemCheckinLocationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemExploreAppIntergrationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeCoreFeaturesBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeFavouriesListBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeReserveAgainBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeWhatsHappeningBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemMonthActivityBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemNotificationsBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemPackageCategoryBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemPackageItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemProfileCheckInLocationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationAddMoreBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationDetailsParticipantBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationFeeBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationHeaderBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationParticipantBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationSearchInputBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationWaitlistParticipantBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSendStatementBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSpecificRoomBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserDropDownBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemStatementSmallBindingImpl;
import com.selrovio.mobileapp.databinding.ViewLinkedProfileInfoBindingImpl;
import com.selrovio.mobileapp.databinding.ViewLocationListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewPackageHistorySessionItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewPackagePaymentPlanItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewPackagePurchasedItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewProfileCheckInHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.ViewProfileMenuItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewReservationItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewRowTwoTextviewBindingImpl;
import com.selrovio.mobileapp.databinding.ViewScheduleClassItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewTextFieldBindingImpl;
import com.selrovio.mobileapp.databinding.ViewToolbarBindingImpl;
import com.selrovio.mobileapp.databinding.ViewUserActionItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewUserActivityItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so that binding lookups for this package's layouts can be answered
 * here. The class has no instance fields, so every instance reads the same static tables and any
 * two instances give identical answers; creating several is harmless.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats any value that is not above 0 as "not one of this mapper's
     * layouts", so a layout given 0 here could never be bound and would silently come back as
     * null.
     */
    private static final int LAYOUT_ACTIVITYSPLASH = 1;
    /**
     * Each constant serves only as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case label
     * inside getDataBinder. The numbers mean nothing beyond being distinct; two equal values would
     * stop the switch from compiling, since Java rejects duplicate case labels.
     */
    private static final int LAYOUT_ACTIVITYSTART = 2;
    /**
     * The values run from 1 to 179 without gaps and follow the alphabetical order of the layout
     * file names. Because only distinctness matters, a new layout can take 180 at the end without
     * renumbering any existing constant.
     */
    private static final int LAYOUT_BUBBLEBUTTON = 3;
    private static final int LAYOUT_CHECKOUTEVENTITEM = 4;
    private static final int LAYOUT_CHOOSECREDITCARDRECYCLERVIEWITEM = 5;
    private static final int LAYOUT_CLASSESINSTRUCTORSLISTRECYCLERVIEWITEM = 6;
    /**
     * Dialog layouts such as this one (7) and the ones numbered 8 to 14 go through the same
     * single-view path as screens and list items. getDataBinder makes no distinction between them
     * beyond the resource id and the tag string.
     */
    private static final int LAYOUT_CUSTOMLOCATIONDIALOG = 7;
    private static final int LAYOUT_DIALOGCLUBCAPACITYCOUNTER = 8;
    private static final int LAYOUT_DIALOGCONFIRMSCREENTOTAL = 9;
    private static final int LAYOUT_DIALOGCUSTOMSERVER = 10;
    private static final int LAYOUT_DIALOGRELOGIN = 11;
    private static final int LAYOUT_DIALOGSCHEDULECONFIRMSIGNUP = 12;
    private static final int LAYOUT_DIALOGSPECIALNEEDS = 13;
    private static final int LAYOUT_DIALOGSSOERROR = 14;
    private static final int LAYOUT_EVENTPARTICIPANTSRECYCLERVIEWITEM = 15;
    private static final int LAYOUT_EXPLOREAPPINTEGRATION = 16;
    private static final int LAYOUT_FAVORITECLASSESRECYCLERVIEWITEM = 17;
    private static final int LAYOUT_FILTERSCHEDULECLASSES = 18;
    /**
     * The fragment_ layouts begin here at 19 and run to 110. They form the largest group, but they
     * get no special handling: each one still needs its own constant, its own put in the layout
     * lookup, its own case, and its own entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 19;
    private static final int LAYOUT_FRAGMENTACTIVEANDUSEDPACKAGES = 20;
    /**
     * fragment_activity_account (21) and fragment_account_activity (19) are separate layouts with
     * separate numbers. If their values were swapped, a view inflated from either layout would
     * reach the other layout's case and fail the tag check with IllegalArgumentException.
     */
    private static final int LAYOUT_FRAGMENTACTIVITYACCOUNT = 21;
    private static final int LAYOUT_FRAGMENTACTIVITYDETAIL = 22;
    private static final int LAYOUT_FRAGMENTADDBANKACCOUNT = 23;
    private static final int LAYOUT_FRAGMENTADDCARDCONNECT = 24;
    private static final int LAYOUT_FRAGMENTADDCREDITCARD = 25;
    private static final int LAYOUT_FRAGMENTADDPAYMENTMETHOD = 26;
    private static final int LAYOUT_FRAGMENTAPPFEEDBACK = 27;
    private static final int LAYOUT_FRAGMENTAPPFEEDBACKDETAILS = 28;
    private static final int LAYOUT_FRAGMENTAPPINTEGRATION = 29;
    /**
     * Since numbering has no gaps, each value also equals the constant's position in this list: 30
     * constants have been declared up to and including this one. That property is handy for
     * counting, but no code depends on it.
     */
    private static final int LAYOUT_FRAGMENTBARCODE = 30;
    private static final int LAYOUT_FRAGMENTBILLPAYMENT = 31;
    private static final int LAYOUT_FRAGMENTBUYPACKAGECHECKOUT = 32;
    private static final int LAYOUT_FRAGMENTCATEGORIES = 33;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 34;
    private static final int LAYOUT_FRAGMENTCHANGESERVER = 35;
    private static final int LAYOUT_FRAGMENTCHECKINHISTORY = 36;
    private static final int LAYOUT_FRAGMENTCHECKINLOCATIONS = 37;
    /**
     * Values 38 to 41 cover fragment_checkout and its three longer-named siblings. getDataBinder
     * tells them apart only by exact resource id and exact tag string, never by a shared name
     * prefix, so adding a fifth checkout layout needs its own number.
     */
    private static final int LAYOUT_FRAGMENTCHECKOUT = 38;
    private static final int LAYOUT_FRAGMENTCHECKOUTCREDITCARD = 39;
    private static final int LAYOUT_FRAGMENTCHECKOUTHOUSECHARGE = 40;
    private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 41;
    private static final int LAYOUT_FRAGMENTCHOOSECREDITCARD = 42;
    private static final int LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD = 43;
    private static final int LAYOUT_FRAGMENTCLASSDETAILSSCREEN = 44;
    private static final int LAYOUT_FRAGMENTCLASSINFO = 45;
    private static final int LAYOUT_FRAGMENTCLASSESCONFIRMSIGNUP = 46;
    private static final int LAYOUT_FRAGMENTCLASSESSEARCH = 47;
    private static final int LAYOUT_FRAGMENTCLUBCAPACITYCOUNTER = 48;
    private static final int LAYOUT_FRAGMENTCONTACTINFOPROFILE = 49;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 50;
    private static final int LAYOUT_FRAGMENTEDITBANKACCOUNT = 51;
    private static final int LAYOUT_FRAGMENTEDITBILLINGADDRESS = 52;
    private static final int LAYOUT_FRAGMENTEDITCONTACTINFORMATION = 53;
    private static final int LAYOUT_FRAGMENTEDITCONTACTINFOPROFILE = 54;
    private static final int LAYOUT_FRAGMENTEDITCREDITCARD = 55;
    private static final int LAYOUT_FRAGMENTEXPLORE = 56;
    private static final int LAYOUT_FRAGMENTFAVORITECLASSESLIST = 57;
    private static final int LAYOUT_FRAGMENTFAVORITECLUBSLIST = 58;
    private static final int LAYOUT_FRAGMENTFAVORITESLIST = 59;
    private static final int LAYOUT_FRAGMENTHOMEUNAUTHORIZED = 60;
    private static final int LAYOUT_FRAGMENTINSTRUCTORINFO = 61;
    private static final int LAYOUT_FRAGMENTLOCATIONSLIST = 62;
    /**
     * Worked path: getDataBinder(component, view, R.layout.fragment_login) reads 63 from
     * INTERNAL_LAYOUT_ID_LOOKUP, enters the case for this constant, and returns a
     * FragmentLoginBindingImpl when the view's tag equals "layout/fragment_login_0". Any other tag
     * throws.
     */
    private static final int LAYOUT_FRAGMENTLOGIN = 63;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 64;
    private static final int LAYOUT_FRAGMENTPACKAGEFILTERS = 65;
    private static final int LAYOUT_FRAGMENTPACKAGEHISTORY = 66;
    /**
     * fragment_package_history (66) and fragment_package_history_view_all (67) share a prefix but
     * are matched as whole, separate tags. "layout/fragment_package_history_0" therefore never
     * satisfies the 67 case, and the reverse holds as well.
     */
    private static final int LAYOUT_FRAGMENTPACKAGEHISTORYVIEWALL = 67;
    private static final int LAYOUT_FRAGMENTPACKAGELIST = 68;
    private static final int LAYOUT_FRAGMENTPACKAGELISTDETAILS = 69;
    private static final int LAYOUT_FRAGMENTPACKAGELISTFILTER = 70;
    private static final int LAYOUT_FRAGMENTPACKAGELOCATIONS = 71;
    /**
     * 72 and 73 pair fragment_packages with fragment_packages_to_purchase. As with every pair here
     * that shares a prefix, the shorter name is not a fallback for the longer one.
     */
    private static final int LAYOUT_FRAGMENTPACKAGES = 72;
    private static final int LAYOUT_FRAGMENTPACKAGESTOPURCHASE = 73;
    private static final int LAYOUT_FRAGMENTPASSWORDRECOVERY = 74;
    private static final int LAYOUT_FRAGMENTPAYMYBILL = 75;
    private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 76;
    private static final int LAYOUT_FRAGMENTPAYMENTPLAN = 77;
    private static final int LAYOUT_FRAGMENTPROFILECHECKINHISTORY = 78;
    private static final int LAYOUT_FRAGMENTPROFILECHECKINLOCATION = 79;
    private static final int LAYOUT_FRAGMENTPROGRAMCLASSLIST = 80;
    private static final int LAYOUT_FRAGMENTPROGRAMCONFIRMSIGNUP = 81;
    private static final int LAYOUT_FRAGMENTPROGRAMDETAILS = 82;
    private static final int LAYOUT_FRAGMENTPROGRAMINSTRUCTORSLIST = 83;
    private static final int LAYOUT_FRAGMENTPROGRAMS = 84;
    private static final int LAYOUT_FRAGMENTPURCHASEDPACKAGES = 85;
    private static final int LAYOUT_FRAGMENTREGISTERACCOUNT = 86;
    private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 87;
    private static final int LAYOUT_FRAGMENTRESERVATIONPARTICIPANTS = 88;
    private static final int LAYOUT_FRAGMENTRESERVATIONSADVANCEDOPTIONS = 89;
    private static final int LAYOUT_FRAGMENTRESERVATIONSLIST = 90;
    private static final int LAYOUT_FRAGMENTRESERVATIONSSEARCH = 91;
    private static final int LAYOUT_FRAGMENTRESERVATIONSSELECTLIST = 92;
    /**
     * Values 93 to 99 are the fragment_schedule family, which starts with the plain
     * fragment_schedule layout. Each value maps to a distinct binding class constructed in its own
     * case.
     */
    private static final int LAYOUT_FRAGMENTSCHEDULE = 93;
    private static final int LAYOUT_FRAGMENTSCHEDULEADDCREDITCARD = 94;
    private static final int LAYOUT_FRAGMENTSCHEDULEEVENTPARTICIPANTS = 95;
    private static final int LAYOUT_FRAGMENTSCHEDULEFAKEDOOR = 96;
    private static final int LAYOUT_FRAGMENTSCHEDULEINSTRUCTORINFO = 97;
    private static final int LAYOUT_FRAGMENTSCHEDULERESERVATIONS = 98;
    private static final int LAYOUT_FRAGMENTSCHEDULESELECTPAYMETHOD = 99;
    /**
     * 100 is fragment_sso. A three-digit value is treated exactly like the one- and two-digit
     * ones; SparseIntArray keys and values are plain ints, with no size step at 100.
     */
    private static final int LAYOUT_FRAGMENTSSO = 100;
    private static final int LAYOUT_FRAGMENTSTATEMENTINFO = 101;
    private static final int LAYOUT_FRAGMENTSUCCESS = 102;
    private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 103;
    private static final int LAYOUT_FRAGMENTTERMSPRIVACY = 104;
    private static final int LAYOUT_FRAGMENTTRYUS = 105;
    /**
     * fragment_user (106) and fragment_user_account (107) show why tag comparison is by equals and
     * not by prefix. A startsWith test would let "layout/fragment_user_account_0" pass the 106
     * case as well.
     */
    private static final int LAYOUT_FRAGMENTUSER = 106;
    private static final int LAYOUT_FRAGMENTUSERACCOUNT = 107;
    private static final int LAYOUT_FRAGMENTUSERITEMLISTDIALOGLISTDIALOGITEM = 108;
    private static final int LAYOUT_FRAGMENTWAITLISTCONFIMATION = 109;
    private static final int LAYOUT_FRAGMENTWHATHAPPINGDETAILSSCREEN = 110;
    private static final int LAYOUT_FRAGMETSENDSTATEMENT = 111;
    /**
     * Values 112 to 116 are the home_ sections. Like every other constant, they need a matching
     * put in InnerLayoutIdLookup so that getLayoutId can return their R.layout ids.
     */
    private static final int LAYOUT_HOMECOREFEATURES = 112;
    private static final int LAYOUT_HOMEHEADERLAYOUT = 113;
    private static final int LAYOUT_HOMERESERVEAGAIN = 114;
    private static final int LAYOUT_HOMEWHATHAPPENING = 115;
    private static final int LAYOUT_HOMEYOURFAVOURITE = 116;
    private static final int LAYOUT_ITEMCATEGORY = 117;
    private static final int LAYOUT_ITEMLOCATION = 118;
    private static final int LAYOUT_ITEMVIEWEXPLOREFEATURE = 119;
    private static final int LAYOUT_ITEMVIEWNOTIFICATIONS = 120;
    /**
     * 121 is locations_recycler_view_item. List-item layouts go through the same getDataBinder
     * path as full screens, so a recycler adapter binding this layout reaches the 121 case on
     * every call.
     */
    private static final int LAYOUT_LOCATIONSRECYCLERVIEWITEM = 121;
    private static final int LAYOUT_PACKAGEABOUTLAYOUT = 122;
    private static final int LAYOUT_PACKAGELISTITEM = 123;
    private static final int LAYOUT_PACKAGEPAYMENTINFOLAYOUT = 124;
    private static final int LAYOUT_PACKAGEUSAGEHISTORYLAYOUT = 125;
    /**
     * 126 is profile_fragment, whose name puts "fragment" last. It is therefore listed with the p
     * names, not with the fragment_ group; the ordering follows the file name as written.
     */
    private static final int LAYOUT_PROFILEFRAGMENT = 126;
    private static final int LAYOUT_PROFILEHEADERLAYOUT = 127;
    private static final int LAYOUT_PROGRAMCLASSLISTRECYCLERVIEWITEM = 128;
    private static final int LAYOUT_PROGRAMSRECYCLERVIEWITEM = 129;
    private static final int LAYOUT_SCHEDULEADDNEWPAYMENTMETHODVIEWITEM = 130;
    private static final int LAYOUT_SCHEDULECHOOSECREDITCARDVIEWITEM = 131;
    private static final int LAYOUT_SCHEDULECLASSESINSTRUCTORSLISTRECYCLERVIEWITEM = 132;
    /**
     * 133 is the layout file named just settings. Its tag checked later is "layout/settings_0",
     * built on the same pattern as every other tag: "layout/", then the file name, then "_0".
     */
    private static final int LAYOUT_SETTINGS = 133;
    /**
     * From 134 to 179 come the view_ layouts, most of them list rows. They account for 46 of the
     * 179 constants.
     */
    private static final int LAYOUT_VIEWBUBBLEBUTTONS = 134;
    private static final int LAYOUT_VIEWCLASSITEM = 135;
    private static final int LAYOUT_VIEWCONTACTINFO = 136;
    private static final int LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD = 137;
    private static final int LAYOUT_VIEWITEMBALANCEACTIVITY = 138;
    private static final int LAYOUT_VIEWITEMBANKACCOUNT = 139;
    private static final int LAYOUT_VIEWITEMCHECKINHISTORY = 140;
    private static final int LAYOUT_VIEWITEMCHECKINLOCATION = 141;
    private static final int LAYOUT_VIEWITEMCREDITCARD = 142;
    private static final int LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION = 143;
    private static final int LAYOUT_VIEWITEMHOMECOREFEATURES = 144;
    private static final int LAYOUT_VIEWITEMHOMEFAVOURIESLIST = 145;
    private static final int LAYOUT_VIEWITEMHOMERESERVEAGAIN = 146;
    private static final int LAYOUT_VIEWITEMHOMEWHATSHAPPENING = 147;
    private static final int LAYOUT_VIEWITEMMONTHACTIVITY = 148;
    private static final int LAYOUT_VIEWITEMNOTIFICATIONS = 149;
    private static final int LAYOUT_VIEWITEMPACKAGECATEGORY = 150;
    /**
     * 150 and 151 are view_item_package_category and view_item_package_item. The two distinct
     * numbers keep category rows and item rows in separate cases with separate binding classes.
     */
    private static final int LAYOUT_VIEWITEMPACKAGEITEM = 151;
    private static final int LAYOUT_VIEWITEMPROFILECHECKINLOCATION = 152;
    private static final int LAYOUT_VIEWITEMRESERVATIONADDMORE = 153;
    private static final int LAYOUT_VIEWITEMRESERVATIONDETAILSPARTICIPANT = 154;
    private static final int LAYOUT_VIEWITEMRESERVATIONFEE = 155;
    private static final int LAYOUT_VIEWITEMRESERVATIONHEADER = 156;
    private static final int LAYOUT_VIEWITEMRESERVATIONPARTICIPANT = 157;
    private static final int LAYOUT_VIEWITEMRESERVATIONSEARCHINPUT = 158;
    private static final int LAYOUT_VIEWITEMRESERVATIONWAITLISTPARTICIPANT = 159;
    private static final int LAYOUT_VIEWITEMSENDSTATEMENT = 160;
    private static final int LAYOUT_VIEWITEMSPECIFICROOM = 161;
    private static final int LAYOUT_VIEWITEMSPINNERUSER = 162;
    /**
     * view_item_spinner_user (162) and view_item_spinner_user_drop_down (163) are two layouts. A
     * spinner that inflates one for the closed view and the other for its list would reach two
     * different cases.
     */
    private static final int LAYOUT_VIEWITEMSPINNERUSERDROPDOWN = 163;
    private static final int LAYOUT_VIEWITEMSTATEMENTSMALL = 164;
    private static final int LAYOUT_VIEWLINKEDPROFILEINFO = 165;
    private static final int LAYOUT_VIEWLOCATIONLISTSCHEDULE = 166;
    private static final int LAYOUT_VIEWPACKAGEHISTORYSESSIONITEM = 167;
    private static final int LAYOUT_VIEWPACKAGEPAYMENTPLANITEM = 168;
    private static final int LAYOUT_VIEWPACKAGEPURCHASEDITEM = 169;
    private static final int LAYOUT_VIEWPROFILECHECKINHISTORY = 170;
    private static final int LAYOUT_VIEWPROFILEMENUITEM = 171;
    private static final int LAYOUT_VIEWRESERVATIONITEM = 172;
    private static final int LAYOUT_VIEWROWTWOTEXTVIEW = 173;
    private static final int LAYOUT_VIEWSCHEDULECLASSITEM = 174;
    private static final int LAYOUT_VIEWTEXTFIELD = 175;
    private static final int LAYOUT_VIEWTOOLBAR = 176;
    private static final int LAYOUT_VIEWUSERACTIONITEM = 177;
    private static final int LAYOUT_VIEWUSERACTIVITYITEM = 178;
    /**
     * 179 is both the highest value and the number of layouts, which is why
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both created with capacity 179. Adding
     * a layout raises the count past that capacity, and both collections absorb this by growing.
     */
    private static final int LAYOUT_VIEWWEEKTIMELINEITEM = 179;

    /**
     * Keys are R.layout resource ids and values are the local constants above. SparseIntArray
     * keeps its keys sorted and finds them by binary search, so 179 entries need at most 8
     * comparisons per lookup (2 to the 8th is 256). A miss returns 0, which getDataBinder reads as
     * "unknown layout".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(179);

    static {
        // This block runs once, when DataBinderMapperImpl is initialized, before any of its
        // methods can execute, so getDataBinder never sees a half-filled table. Each put ties one
        // layout resource to its local number; distinct layouts have distinct resource ids, so no
        // put overwrites another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        // The order of these puts has no effect on results, because SparseIntArray places each key
        // in sorted position whatever order it arrives in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.bubble_button, LAYOUT_BUBBLEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.checkout_event_item, LAYOUT_CHECKOUTEVENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item, LAYOUT_CHOOSECREDITCARDRECYCLERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.classes_instructors_list_recycler_view_item, LAYOUT_CLASSESINSTRUCTORSLISTRECYCLERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_location_dialog, LAYOUT_CUSTOMLOCATIONDIALOG);
        // dialog_club_capacity_counter (8) and fragment_club_capacity_counter (48) further down
        // are different resources. Each is registered here on its own, so binding one never yields
        // the other's binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_club_capacity_counter, LAYOUT_DIALOGCLUBCAPACITYCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_confirm_screen_total, LAYOUT_DIALOGCONFIRMSCREENTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_custom_server, LAYOUT_DIALOGCUSTOMSERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_relogin, LAYOUT_DIALOGRELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_schedule_confirm_sign_up, LAYOUT_DIALOGSCHEDULECONFIRMSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_special_needs, LAYOUT_DIALOGSPECIALNEEDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_sso_error, LAYOUT_DIALOGSSOERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.event_participants_recycler_view_item, LAYOUT_EVENTPARTICIPANTSRECYCLERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.explore_app_integration, LAYOUT_EXPLOREAPPINTEGRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.favorite_classes_recycler_view_item, LAYOUT_FAVORITECLASSESRECYCLERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.filter_schedule_classes, LAYOUT_FILTERSCHEDULECLASSES);
        // Worked path: R.layout.fragment_account_activity maps to 19 here. The 19 case then
        // requires the tag "layout/fragment_account_activity_0" and builds
        // FragmentAccountActivityBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_account_activity, LAYOUT_FRAGMENTACCOUNTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_active_and_used_packages, LAYOUT_FRAGMENTACTIVEANDUSEDPACKAGES);
        // This registers fragment_activity_account under 21, separate from the 19 just above.
        // Removing this put would make getDataBinder return null for that layout instead of
        // throwing, because the lookup would give 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_activity_account, LAYOUT_FRAGMENTACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_activity_detail, LAYOUT_FRAGMENTACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_bank_account, LAYOUT_FRAGMENTADDBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_card_connect, LAYOUT_FRAGMENTADDCARDCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_payment_method, LAYOUT_FRAGMENTADDPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_feedback, LAYOUT_FRAGMENTAPPFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_feedback_details, LAYOUT_FRAGMENTAPPFEEDBACKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_integration, LAYOUT_FRAGMENTAPPINTEGRATION);
        // After this put, R.layout.fragment_barcode resolves to 30. A caller passing a layout id
        // that no put registers, such as one from a library module, gets 0 and so a null binding
        // from this mapper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_barcode, LAYOUT_FRAGMENTBARCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_bill_payment, LAYOUT_FRAGMENTBILLPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_buy_package_checkout, LAYOUT_FRAGMENTBUYPACKAGECHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_change_server, LAYOUT_FRAGMENTCHANGESERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkin_history, LAYOUT_FRAGMENTCHECKINHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkin_locations, LAYOUT_FRAGMENTCHECKINLOCATIONS);
        // fragment_checkout is registered under its own id. SparseIntArray lookups are exact-key,
        // so this entry plays no part when the id of fragment_checkout_credit_card or one of the
        // other checkout layouts is looked up.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout_credit_card, LAYOUT_FRAGMENTCHECKOUTCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout_house_charge, LAYOUT_FRAGMENTCHECKOUTHOUSECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_choose_credit_card, LAYOUT_FRAGMENTCHOOSECREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_choose_payment_method, LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_class_details_screen, LAYOUT_FRAGMENTCLASSDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_class_info, LAYOUT_FRAGMENTCLASSINFO);
        // fragment_classes_confirm_sign_up (46) and fragment_program_confirm_sign_up (81),
        // together with dialog_schedule_confirm_sign_up (12), are three separate registrations.
        // Each leads to a different binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_classes_confirm_sign_up, LAYOUT_FRAGMENTCLASSESCONFIRMSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_classes_search, LAYOUT_FRAGMENTCLASSESSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_club_capacity_counter, LAYOUT_FRAGMENTCLUBCAPACITYCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_contactinfo_profile, LAYOUT_FRAGMENTCONTACTINFOPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_bank_account, LAYOUT_FRAGMENTEDITBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_billing_address, LAYOUT_FRAGMENTEDITBILLINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_contact_information, LAYOUT_FRAGMENTEDITCONTACTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_contactinfo_profile, LAYOUT_FRAGMENTEDITCONTACTINFOPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_credit_card, LAYOUT_FRAGMENTEDITCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_classes_list, LAYOUT_FRAGMENTFAVORITECLASSESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_list, LAYOUT_FRAGMENTFAVORITECLUBSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
        // fragment_home_unauthorized maps to 60. Whether the user is signed in plays no part here;
        // the mapper only sees resource ids and tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_home_unauthorized, LAYOUT_FRAGMENTHOMEUNAUTHORIZED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_instructor_info, LAYOUT_FRAGMENTINSTRUCTORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_locations_list, LAYOUT_FRAGMENTLOCATIONSLIST);
        // Example lookup: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.fragment_login) returns 63
        // because of this put. Had the put been left out, get would return 0 and the login
        // screen's binding request would end in null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_filters, LAYOUT_FRAGMENTPACKAGEFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history, LAYOUT_FRAGMENTPACKAGEHISTORY);
        // fragment_package_history_view_all is registered under 67, next to the plain history
        // layout at 66. The two entries are independent, and removing one leaves the other
        // working.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history_view_all, LAYOUT_FRAGMENTPACKAGEHISTORYVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_details, LAYOUT_FRAGMENTPACKAGELISTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_filter, LAYOUT_FRAGMENTPACKAGELISTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_locations, LAYOUT_FRAGMENTPACKAGELOCATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_packages, LAYOUT_FRAGMENTPACKAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_packages_to_purchase, LAYOUT_FRAGMENTPACKAGESTOPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_password_recovery, LAYOUT_FRAGMENTPASSWORDRECOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_pay_my_bill, LAYOUT_FRAGMENTPAYMYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_payment_plan, LAYOUT_FRAGMENTPAYMENTPLAN);
        // Values 78 and 79 pair the profile check-in history and location screens. Their list
        // rows, view_item_check_in_history and view_item_profile_check_in_location, are registered
        // much further down with their own numbers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_profile_check_in_history, LAYOUT_FRAGMENTPROFILECHECKINHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_profile_check_in_location, LAYOUT_FRAGMENTPROFILECHECKINLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_class_list, LAYOUT_FRAGMENTPROGRAMCLASSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_confirm_sign_up, LAYOUT_FRAGMENTPROGRAMCONFIRMSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_details, LAYOUT_FRAGMENTPROGRAMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_instructors_list, LAYOUT_FRAGMENTPROGRAMINSTRUCTORSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_purchased_packages, LAYOUT_FRAGMENTPURCHASEDPACKAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_register_account, LAYOUT_FRAGMENTREGISTERACCOUNT);
        // The reservation screens occupy 87 to 92. Each has one put here, and the per-row layouts
        // such as view_item_reservation_participant are registered separately in the 150s.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservation_participants, LAYOUT_FRAGMENTRESERVATIONPARTICIPANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_advanced_options, LAYOUT_FRAGMENTRESERVATIONSADVANCEDOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_list, LAYOUT_FRAGMENTRESERVATIONSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_search, LAYOUT_FRAGMENTRESERVATIONSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_select_list, LAYOUT_FRAGMENTRESERVATIONSSELECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_addcredit_card, LAYOUT_FRAGMENTSCHEDULEADDCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_event_participants, LAYOUT_FRAGMENTSCHEDULEEVENTPARTICIPANTS);
        // fragment_schedule_fake_door maps to 96 like any other layout. The mapper has no notion
        // of a layout being optional; registration here is all it takes to be bindable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_fake_door, LAYOUT_FRAGMENTSCHEDULEFAKEDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_instructor_info, LAYOUT_FRAGMENTSCHEDULEINSTRUCTORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_reservations, LAYOUT_FRAGMENTSCHEDULERESERVATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_select_pay_method, LAYOUT_FRAGMENTSCHEDULESELECTPAYMETHOD);
        // After this put, R.layout.fragment_sso resolves to 100, the first three-digit local
        // number, and its case later builds FragmentSsoBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_sso, LAYOUT_FRAGMENTSSO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_statement_info, LAYOUT_FRAGMENTSTATEMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_privacy, LAYOUT_FRAGMENTTERMSPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_try_us, LAYOUT_FRAGMENTTRYUS);
        // fragment_user maps to 106 and fragment_user_account to 107 on the next line. Exact-key
        // lookup keeps the two apart even though one name contains the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_account, LAYOUT_FRAGMENTUSERACCOUNT);
        // The longest fragment name maps to 108. Names are never parsed; only the resource id
        // matters for this table, and only the full tag string matters in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_item_list_dialog_list_dialog_item, LAYOUT_FRAGMENTUSERITEMLISTDIALOGLISTDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_waitlist_confimation, LAYOUT_FRAGMENTWAITLISTCONFIMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_what_happing_details_screen, LAYOUT_FRAGMENTWHATHAPPINGDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragmet_send_statement, LAYOUT_FRAGMETSENDSTATEMENT);
        // From here on the home_ layouts map to 112 to 116. Together with the home list rows
        // registered at 144 to 147, they are what a home screen with several sections would bind.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_core_features, LAYOUT_HOMECOREFEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_header_layout, LAYOUT_HOMEHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_reserve_again, LAYOUT_HOMERESERVEAGAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_what_happening, LAYOUT_HOMEWHATHAPPENING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_your_favourite, LAYOUT_HOMEYOURFAVOURITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_location, LAYOUT_ITEMLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_view_explore_feature, LAYOUT_ITEMVIEWEXPLOREFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_view_notifications, LAYOUT_ITEMVIEWNOTIFICATIONS);
        // locations_recycler_view_item maps to 121, separate from item_location (118) and
        // view_item_checkin_location (141). Each of these location rows has its own binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.locations_recycler_view_item, LAYOUT_LOCATIONSRECYCLERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_about_layout, LAYOUT_PACKAGEABOUTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_list_item, LAYOUT_PACKAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_payment_info_layout, LAYOUT_PACKAGEPAYMENTINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_usage_history_layout, LAYOUT_PACKAGEUSAGEHISTORYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.profile_header_layout, LAYOUT_PROFILEHEADERLAYOUT);
        // program_class_list_recycler_view_item (128) and programs_recycler_view_item (129) are
        // consecutive list rows. Both are bound one view at a time through the single-view
        // getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.program_class_list_recycler_view_item, LAYOUT_PROGRAMCLASSLISTRECYCLERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.programs_recycler_view_item, LAYOUT_PROGRAMSRECYCLERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_add_new_payment_method_view_item, LAYOUT_SCHEDULEADDNEWPAYMENTMETHODVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_choose_credit_card_view_item, LAYOUT_SCHEDULECHOOSECREDITCARDVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_classes_instructors_list_recycler_view_item, LAYOUT_SCHEDULECLASSESINSTRUCTORSLISTRECYCLERVIEWITEM);
        // settings, the one layout file name without an underscore, maps to 133 and is handled
        // exactly like the rest.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.settings, LAYOUT_SETTINGS);
        // The view_ entries start here at 134. Most of them are list-row layouts, yet each one is
        // registered one by one, just as the full screens are.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_bubble_buttons, LAYOUT_VIEWBUBBLEBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_class_item, LAYOUT_VIEWCLASSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_contact_info, LAYOUT_VIEWCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_add_new_payment_method, LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_balance_activity, LAYOUT_VIEWITEMBALANCEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_bank_account, LAYOUT_VIEWITEMBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_check_in_history, LAYOUT_VIEWITEMCHECKINHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_checkin_location, LAYOUT_VIEWITEMCHECKINLOCATION);
        // view_item_credit_card maps to 142. It is distinct from
        // choose_credit_card_recycler_view_item (5) and schedule_choose_credit_card_view_item
        // (131); three card-row layouts mean three bindings.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_credit_card, LAYOUT_VIEWITEMCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_explore_app_intergration, LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_core_features, LAYOUT_VIEWITEMHOMECOREFEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_favouries_list, LAYOUT_VIEWITEMHOMEFAVOURIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_reserve_again, LAYOUT_VIEWITEMHOMERESERVEAGAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_whats_happening, LAYOUT_VIEWITEMHOMEWHATSHAPPENING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_month_activity, LAYOUT_VIEWITEMMONTHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_notifications, LAYOUT_VIEWITEMNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_package_category, LAYOUT_VIEWITEMPACKAGECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_package_item, LAYOUT_VIEWITEMPACKAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_profile_check_in_location, LAYOUT_VIEWITEMPROFILECHECKINLOCATION);
        // Values 153 to 159 cover the reservation row layouts. Because the numbers are
        // consecutive, the seven cases for them sit next to one another in the switch as well.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_add_more, LAYOUT_VIEWITEMRESERVATIONADDMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_details_participant, LAYOUT_VIEWITEMRESERVATIONDETAILSPARTICIPANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_fee, LAYOUT_VIEWITEMRESERVATIONFEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_header, LAYOUT_VIEWITEMRESERVATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_participant, LAYOUT_VIEWITEMRESERVATIONPARTICIPANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_search_input, LAYOUT_VIEWITEMRESERVATIONSEARCHINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_waitlist_participant, LAYOUT_VIEWITEMRESERVATIONWAITLISTPARTICIPANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_send_statement, LAYOUT_VIEWITEMSENDSTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_specific_room, LAYOUT_VIEWITEMSPECIFICROOM);
        // The spinner row maps to 162 and its drop-down form to 163 on the next line. Both must be
        // registered for the two forms to bind.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_spinner_user, LAYOUT_VIEWITEMSPINNERUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_spinner_user_drop_down, LAYOUT_VIEWITEMSPINNERUSERDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_statement_small, LAYOUT_VIEWITEMSTATEMENTSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_linked_profile_info, LAYOUT_VIEWLINKEDPROFILEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_location_list_schedule, LAYOUT_VIEWLOCATIONLISTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_package_history_session_item, LAYOUT_VIEWPACKAGEHISTORYSESSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_package_payment_plan_item, LAYOUT_VIEWPACKAGEPAYMENTPLANITEM);
        // view_package_purchased_item maps to 169. It has no link to fragment_purchased_packages
        // (85) in this table; a screen and its rows are registered independently.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_package_purchased_item, LAYOUT_VIEWPACKAGEPURCHASEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_profile_check_in_history, LAYOUT_VIEWPROFILECHECKINHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_profile_menu_item, LAYOUT_VIEWPROFILEMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_reservation_item, LAYOUT_VIEWRESERVATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_row_two_textview, LAYOUT_VIEWROWTWOTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_schedule_class_item, LAYOUT_VIEWSCHEDULECLASSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_text_field, LAYOUT_VIEWTEXTFIELD);
        // view_toolbar maps to 176. A layout included inside many screens is still bound through
        // its own entry, with its own tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_action_item, LAYOUT_VIEWUSERACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_activity_item, LAYOUT_VIEWUSERACTIVITYITEM);
        // This is the last put, leaving exactly 179 entries, which matches the capacity the array
        // was created with.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_week_time_line_item, LAYOUT_VIEWWEEKTIMELINEITEM);
    }

    /**
     * Entry point for binding a single root view. It returns a new binding when the layout is
     * known and the tag matches, throws when the layout is known but the tag is missing or wrong,
     * and returns null when the layout id is not in this mapper's table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 and skips straight to the final return null without
        // touching view. The view argument is therefore dereferenced only for the 179 known
        // layouts, and a null view for a known layout fails with NullPointerException at getTag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every local constant lies between 1 and 179, so a positive result means the layout is in
        // the table. Negative values can never appear, because none were stored.
        if (localizedLayoutId > 0) {
            // The tag is read once and shared by whichever case runs. It is typed as Object, so a
            // non-String tag is accepted here and simply fails the equals test later.
            final Object tag = view.getTag();
            // Checking for null before the switch gives a view with no tag its own failure, a
            // RuntimeException. Without this check a null tag would fail the case's equals test
            // and surface as an IllegalArgumentException reading "Received: null".
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local number from 1 to 179 has a case below, and each case either returns or
            // throws, so control never falls from one case into the next. A switch on int jumps
            // straight to its label, so the order of the cases has no effect on speed or result.
            switch (localizedLayoutId) {
                // Case 1. It is reached only when the layoutId argument was
                // R.layout.activity_splash, because that is the only key stored with value 1.
                case LAYOUT_ACTIVITYSPLASH: {
                    // Putting the literal on the left of equals means a tag of any other value or
                    // type just yields false instead of throwing. For example, the tag
                    // "layout/activity_start_0" is rejected here even though activity_start is
                    // also a known layout.
                    if ("layout/activity_splash_0".equals(tag)) {
                        // component is passed through unchanged to the binding constructor and is
                        // neither read nor checked here. A new binding object is created on every
                        // call; nothing is cached, so binding the same view twice yields two
                        // separate instances.
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    // The message names the expected layout and echoes the received tag, for
                    // example "Received: layout/activity_start_0". That points straight at a view
                    // that was inflated from one layout but bound with another layout's id.
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTART: {
                    if ("layout/activity_start_0".equals(tag)) {
                        return new ActivityStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
                }
                // Case 3, bubble_button, is unrelated to view_bubble_buttons at 134. Each of the
                // two tags is accepted by exactly one case.
                case LAYOUT_BUBBLEBUTTON: {
                    if ("layout/bubble_button_0".equals(tag)) {
                        return new BubbleButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bubble_button is invalid. Received: " + tag);
                }
                case LAYOUT_CHECKOUTEVENTITEM: {
                    if ("layout/checkout_event_item_0".equals(tag)) {
                        return new CheckoutEventItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_event_item is invalid. Received: " + tag);
                }
                case LAYOUT_CHOOSECREDITCARDRECYCLERVIEWITEM: {
                    if ("layout/choose_credit_card_recycler_view_item_0".equals(tag)) {
                        return new ChooseCreditCardRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_credit_card_recycler_view_item is invalid. Received: " + tag);
                }
                // Case 6 expects "layout/classes_instructors_list_recycler_view_item_0". The
                // schedule_ variant of this row, at 132, has a different tag and reaches a
                // different case, so the two rows never share a binding class.
                case LAYOUT_CLASSESINSTRUCTORSLISTRECYCLERVIEWITEM: {
                    if ("layout/classes_instructors_list_recycler_view_item_0".equals(tag)) {
                        return new ClassesInstructorsListRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for classes_instructors_list_recycler_view_item is invalid. Received: " + tag);
                }
                case LAYOUT_CUSTOMLOCATIONDIALOG: {
                    if ("layout/custom_location_dialog_0".equals(tag)) {
                        return new CustomLocationDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_location_dialog is invalid. Received: " + tag);
                }
                // Case 8 handles the dialog form of the capacity counter. A view from the fragment
                // form passed here with the dialog's resource id would carry
                // "layout/fragment_club_capacity_counter_0" and throw.
                case LAYOUT_DIALOGCLUBCAPACITYCOUNTER: {
                    if ("layout/dialog_club_capacity_counter_0".equals(tag)) {
                        return new DialogClubCapacityCounterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_club_capacity_counter is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCONFIRMSCREENTOTAL: {
                    if ("layout/dialog_confirm_screen_total_0".equals(tag)) {
                        return new DialogConfirmScreenTotalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_screen_total is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCUSTOMSERVER: {
                    if ("layout/dialog_custom_server_0".equals(tag)) {
                        return new DialogCustomServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_server is invalid. Received: " + tag);
                }
                // Case 11 returns DialogReloginBindingImpl only for the tag
                // "layout/dialog_relogin_0". Tag matching is case-sensitive, so
                // "layout/Dialog_relogin_0" would throw.
                case LAYOUT_DIALOGRELOGIN: {
                    if ("layout/dialog_relogin_0".equals(tag)) {
                        return new DialogReloginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_relogin is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSCHEDULECONFIRMSIGNUP: {
                    if ("layout/dialog_schedule_confirm_sign_up_0".equals(tag)) {
                        return new DialogScheduleConfirmSignUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_schedule_confirm_sign_up is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSPECIALNEEDS: {
                    if ("layout/dialog_special_needs_0".equals(tag)) {
                        return new DialogSpecialNeedsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_special_needs is invalid. Received: " + tag);
                }
                // Case 14 follows the same pattern as the other dialogs: one exact tag, one
                // binding class, and an IllegalArgumentException for any other non-null tag.
                case LAYOUT_DIALOGSSOERROR: {
                    if ("layout/dialog_sso_error_0".equals(tag)) {
                        return new DialogSsoErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sso_error is invalid. Received: " + tag);
                }
                // Case 15 builds EventParticipantsRecyclerViewItemBindingImpl. As a list-row
                // layout it may be bound many times while a list scrolls, and each call creates a
                // new binding object.
                case LAYOUT_EVENTPARTICIPANTSRECYCLERVIEWITEM: {
                    if ("layout/event_participants_recycler_view_item_0".equals(tag)) {
                        return new EventParticipantsRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for event_participants_recycler_view_item is invalid. Received: " + tag);
                }
                case LAYOUT_EXPLOREAPPINTEGRATION: {
                    if ("layout/explore_app_integration_0".equals(tag)) {
                        return new ExploreAppIntegrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_app_integration is invalid. Received: " + tag);
                }
                case LAYOUT_FAVORITECLASSESRECYCLERVIEWITEM: {
                    if ("layout/favorite_classes_recycler_view_item_0".equals(tag)) {
                        return new FavoriteClassesRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorite_classes_recycler_view_item is invalid. Received: " + tag);
                }
                case LAYOUT_FILTERSCHEDULECLASSES: {
                    if ("layout/filter_schedule_classes_0".equals(tag)) {
                        return new FilterScheduleClassesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_schedule_classes is invalid. Received: " + tag);
                }
                // Worked case 19: with layoutId R.layout.fragment_account_activity and tag
                // "layout/fragment_account_activity_0", equals is true and a
                // FragmentAccountActivityBindingImpl is returned. With the tag
                // "layout/fragment_activity_account_0" the same call throws.
                case LAYOUT_FRAGMENTACCOUNTACTIVITY: {
                    if ("layout/fragment_account_activity_0".equals(tag)) {
                        return new FragmentAccountActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTACTIVEANDUSEDPACKAGES: {
                    if ("layout/fragment_active_and_used_packages_0".equals(tag)) {
                        return new FragmentActiveAndUsedPackagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_active_and_used_packages is invalid. Received: " + tag);
                }
                // Case 21 is the mirror of case 19. Each requires its own tag, so the two screens
                // cannot be swapped without the mismatch surfacing as an exception.
                case LAYOUT_FRAGMENTACTIVITYACCOUNT: {
                    if ("layout/fragment_activity_account_0".equals(tag)) {
                        return new FragmentActivityAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activity_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTACTIVITYDETAIL: {
                    if ("layout/fragment_activity_detail_0".equals(tag)) {
                        return new FragmentActivityDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADDBANKACCOUNT: {
                    if ("layout/fragment_add_bank_account_0".equals(tag)) {
                        return new FragmentAddBankAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADDCARDCONNECT: {
                    if ("layout/fragment_add_card_connect_0".equals(tag)) {
                        return new FragmentAddCardConnectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_card_connect is invalid. Received: " + tag);
                }
                // Case 25 covers fragment_add_credit_card, which is distinct from
                // fragment_schedule_addcredit_card in case 94. The two tags differ in more than a
                // prefix, so neither is accepted by the other's case.
                case LAYOUT_FRAGMENTADDCREDITCARD: {
                    if ("layout/fragment_add_credit_card_0".equals(tag)) {
                        return new FragmentAddCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADDPAYMENTMETHOD: {
                    if ("layout/fragment_add_payment_method_0".equals(tag)) {
                        return new FragmentAddPaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTAPPFEEDBACK: {
                    if ("layout/fragment_app_feedback_0".equals(tag)) {
                        return new FragmentAppFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTAPPFEEDBACKDETAILS: {
                    if ("layout/fragment_app_feedback_details_0".equals(tag)) {
                        return new FragmentAppFeedbackDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_feedback_details is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTAPPINTEGRATION: {
                    if ("layout/fragment_app_integration_0".equals(tag)) {
                        return new FragmentAppIntegrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_integration is invalid. Received: " + tag);
                }
                // Case 30 returns FragmentBarcodeBindingImpl. The exception thrown on mismatch is
                // unchecked, so it propagates to whoever asked for the binding unless that caller
                // catches it.
                case LAYOUT_FRAGMENTBARCODE: {
                    if ("layout/fragment_barcode_0".equals(tag)) {
                        return new FragmentBarcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBILLPAYMENT: {
                    if ("layout/fragment_bill_payment_0".equals(tag)) {
                        return new FragmentBillPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bill_payment is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBUYPACKAGECHECKOUT: {
                    if ("layout/fragment_buy_package_checkout_0".equals(tag)) {
                        return new FragmentBuyPackageCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_buy_package_checkout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCATEGORIES: {
                    if ("layout/fragment_categories_0".equals(tag)) {
                        return new FragmentCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
                }
                // Case 34 accepts only "layout/fragment_change_password_0". A trailing space or a
                // different suffix digit in the tag fails equals, and the exception message shows
                // the tag exactly as received.
                case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new FragmentChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHANGESERVER: {
                    if ("layout/fragment_change_server_0".equals(tag)) {
                        return new FragmentChangeServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_server is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHECKINHISTORY: {
                    if ("layout/fragment_checkin_history_0".equals(tag)) {
                        return new FragmentCheckinHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkin_history is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHECKINLOCATIONS: {
                    if ("layout/fragment_checkin_locations_0".equals(tag)) {
                        return new FragmentCheckinLocationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkin_locations is invalid. Received: " + tag);
                }
                // Case 38 is the plain checkout screen. The three cases after it, 39 to 41, each
                // demand their own longer tag; a checkout sub-screen tag passed here throws.
                case LAYOUT_FRAGMENTCHECKOUT: {
                    if ("layout/fragment_checkout_0".equals(tag)) {
                        return new FragmentCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHECKOUTCREDITCARD: {
                    if ("layout/fragment_checkout_credit_card_0".equals(tag)) {
                        return new FragmentCheckoutCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkout_credit_card is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHECKOUTHOUSECHARGE: {
                    if ("layout/fragment_checkout_house_charge_0".equals(tag)) {
                        return new FragmentCheckoutHouseChargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkout_house_charge is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHECKOUTPAYMENT: {
                    if ("layout/fragment_checkout_payment_0".equals(tag)) {
                        return new FragmentCheckoutPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkout_payment is invalid. Received: " + tag);
                }
                // Case 42 handles fragment_choose_credit_card, the screen, while case 5 handles
                // the choose_credit_card row. Each tag matches only its own case.
                case LAYOUT_FRAGMENTCHOOSECREDITCARD: {
                    if ("layout/fragment_choose_credit_card_0".equals(tag)) {
                        return new FragmentChooseCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_credit_card is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD: {
                    if ("layout/fragment_choose_payment_method_0".equals(tag)) {
                        return new FragmentChoosePaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_payment_method is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCLASSDETAILSSCREEN: {
                    if ("layout/fragment_class_details_screen_0".equals(tag)) {
                        return new FragmentClassDetailsScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_class_details_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCLASSINFO: {
                    if ("layout/fragment_class_info_0".equals(tag)) {
                        return new FragmentClassInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_class_info is invalid. Received: " + tag);
                }
                // Case 46 builds FragmentClassesConfirmSignUpBindingImpl. The confirm-sign-up tags
                // for programs (81) and for the schedule dialog (12) would throw here.
                case LAYOUT_FRAGMENTCLASSESCONFIRMSIGNUP: {
                    if ("layout/fragment_classes_confirm_sign_up_0".equals(tag)) {
                        return new FragmentClassesConfirmSignUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_classes_confirm_sign_up is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCLASSESSEARCH: {
                    if ("layout/fragment_classes_search_0".equals(tag)) {
                        return new FragmentClassesSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_classes_search is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCLUBCAPACITYCOUNTER: {
                    if ("layout/fragment_club_capacity_counter_0".equals(tag)) {
                        return new FragmentClubCapacityCounterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_club_capacity_counter is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTACTINFOPROFILE: {
                    if ("layout/fragment_contactinfo_profile_0".equals(tag)) {
                        return new FragmentContactinfoProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contactinfo_profile is invalid. Received: " + tag);
                }
                // Case 50 returns FragmentDashboardBindingImpl when the tag is
                // "layout/fragment_dashboard_0". Every case builds its binding from the same two
                // arguments, component and view, in the same order.
                case LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITBANKACCOUNT: {
                    if ("layout/fragment_edit_bank_account_0".equals(tag)) {
                        return new FragmentEditBankAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_bank_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITBILLINGADDRESS: {
                    if ("layout/fragment_edit_billing_address_0".equals(tag)) {
                        return new FragmentEditBillingAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_billing_address is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITCONTACTINFORMATION: {
                    if ("layout/fragment_edit_contact_information_0".equals(tag)) {
                        return new FragmentEditContactInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_contact_information is invalid. Received: " + tag);
                }
                // Case 54 expects "layout/fragment_edit_contactinfo_profile_0", while case 53
                // expects "layout/fragment_edit_contact_information_0". Two similar edit screens
                // therefore stay strictly separate.
                case LAYOUT_FRAGMENTEDITCONTACTINFOPROFILE: {
                    if ("layout/fragment_edit_contactinfo_profile_0".equals(tag)) {
                        return new FragmentEditContactinfoProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_contactinfo_profile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITCREDITCARD: {
                    if ("layout/fragment_edit_credit_card_0".equals(tag)) {
                        return new FragmentEditCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_credit_card is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEXPLORE: {
                    if ("layout/fragment_explore_0".equals(tag)) {
                        return new FragmentExploreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFAVORITECLASSESLIST: {
                    if ("layout/fragment_favorite_classes_list_0".equals(tag)) {
                        return new FragmentFavoriteClassesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_classes_list is invalid. Received: " + tag);
                }
                // Case 58 handles the favorite clubs list and case 57 the favorite classes list.
                // Both are kept apart from the combined fragment_favorites_list in case 59.
                case LAYOUT_FRAGMENTFAVORITECLUBSLIST: {
                    if ("layout/fragment_favorite_clubs_list_0".equals(tag)) {
                        return new FragmentFavoriteClubsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_clubs_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFAVORITESLIST: {
                    if ("layout/fragment_favorites_list_0".equals(tag)) {
                        return new FragmentFavoritesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOMEUNAUTHORIZED: {
                    if ("layout/fragment_home_unauthorized_0".equals(tag)) {
                        return new FragmentHomeUnauthorizedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_unauthorized is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINSTRUCTORINFO: {
                    if ("layout/fragment_instructor_info_0".equals(tag)) {
                        return new FragmentInstructorInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_instructor_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOCATIONSLIST: {
                    if ("layout/fragment_locations_list_0".equals(tag)) {
                        return new FragmentLocationsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_locations_list is invalid. Received: " + tag);
                }
                // Case 63 completes the login trace: a matching tag returns
                // FragmentLoginBindingImpl, and any other non-null tag throws
                // IllegalArgumentException naming fragment_login.
                case LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPACKAGEFILTERS: {
                    if ("layout/fragment_package_filters_0".equals(tag)) {
                        return new FragmentPackageFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_package_filters is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPACKAGEHISTORY: {
                    if ("layout/fragment_package_history_0".equals(tag)) {
                        return new FragmentPackageHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_package_history is invalid. Received: " + tag);
                }
                // Case 67 requires the full "layout/fragment_package_history_view_all_0". The
                // shorter tag of case 66 fails here because equals compares whole strings.
                case LAYOUT_FRAGMENTPACKAGEHISTORYVIEWALL: {
                    if ("layout/fragment_package_history_view_all_0".equals(tag)) {
                        return new FragmentPackageHistoryViewAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_package_history_view_all is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPACKAGELIST: {
                    if ("layout/fragment_package_list_0".equals(tag)) {
                        return new FragmentPackageListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPACKAGELISTDETAILS: {
                    if ("layout/fragment_package_list_details_0".equals(tag)) {
                        return new FragmentPackageListDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_package_list_details is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPACKAGELISTFILTER: {
                    if ("layout/fragment_package_list_filter_0".equals(tag)) {
                        return new FragmentPackageListFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_package_list_filter is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPACKAGELOCATIONS: {
                    if ("layout/fragment_package_locations_0".equals(tag)) {
                        return new FragmentPackageLocationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_package_locations is invalid. Received: " + tag);
                }
                // Case 72 is the plain packages screen. Its sibling fragment_packages_to_purchase,
                // in case 73, has its own tag and binding class.
                case LAYOUT_FRAGMENTPACKAGES: {
                    if ("layout/fragment_packages_0".equals(tag)) {
                        return new FragmentPackagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_packages is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPACKAGESTOPURCHASE: {
                    if ("layout/fragment_packages_to_purchase_0".equals(tag)) {
                        return new FragmentPackagesToPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_packages_to_purchase is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPASSWORDRECOVERY: {
                    if ("layout/fragment_password_recovery_0".equals(tag)) {
                        return new FragmentPasswordRecoveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password_recovery is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPAYMYBILL: {
                    if ("layout/fragment_pay_my_bill_0".equals(tag)) {
                        return new FragmentPayMyBillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pay_my_bill is invalid. Received: " + tag);
                }
                // Case 76 builds FragmentPaymentMethodsBindingImpl. Like every case, it runs only
                // after the null-tag check above has passed, so the tag reaching this equals test
                // is never null.
                case LAYOUT_FRAGMENTPAYMENTMETHODS: {
                    if ("layout/fragment_payment_methods_0".equals(tag)) {
                        return new FragmentPaymentMethodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPAYMENTPLAN: {
                    if ("layout/fragment_payment_plan_0".equals(tag)) {
                        return new FragmentPaymentPlanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_plan is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFILECHECKINHISTORY: {
                    if ("layout/fragment_profile_check_in_history_0".equals(tag)) {
                        return new FragmentProfileCheckInHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_check_in_history is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFILECHECKINLOCATION: {
                    if ("layout/fragment_profile_check_in_location_0".equals(tag)) {
                        return new FragmentProfileCheckInLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_check_in_location is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROGRAMCLASSLIST: {
                    if ("layout/fragment_program_class_list_0".equals(tag)) {
                        return new FragmentProgramClassListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_program_class_list is invalid. Received: " + tag);
                }
                // Case 81 handles the program confirm-sign-up screen. A tag from the classes
                // version, "layout/fragment_classes_confirm_sign_up_0", passed here throws.
                case LAYOUT_FRAGMENTPROGRAMCONFIRMSIGNUP: {
                    if ("layout/fragment_program_confirm_sign_up_0".equals(tag)) {
                        return new FragmentProgramConfirmSignUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_program_confirm_sign_up is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROGRAMDETAILS: {
                    if ("layout/fragment_program_details_0".equals(tag)) {
                        return new FragmentProgramDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_program_details is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROGRAMINSTRUCTORSLIST: {
                    if ("layout/fragment_program_instructors_list_0".equals(tag)) {
                        return new FragmentProgramInstructorsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_program_instructors_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROGRAMS: {
                    if ("layout/fragment_programs_0".equals(tag)) {
                        return new FragmentProgramsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPURCHASEDPACKAGES: {
                    if ("layout/fragment_purchased_packages_0".equals(tag)) {
                        return new FragmentPurchasedPackagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchased_packages is invalid. Received: " + tag);
                }
                // Case 86 returns FragmentRegisterAccountBindingImpl for the single accepted tag.
                // The case reads no other part of the view and no outside state, so its result
                // depends only on layoutId and the tag.
                case LAYOUT_FRAGMENTREGISTERACCOUNT: {
                    if ("layout/fragment_register_account_0".equals(tag)) {
                        return new FragmentRegisterAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRESERVATIONDETAILS: {
                    if ("layout/fragment_reservation_details_0".equals(tag)) {
                        return new FragmentReservationDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRESERVATIONPARTICIPANTS: {
                    if ("layout/fragment_reservation_participants_0".equals(tag)) {
                        return new FragmentReservationParticipantsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_participants is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRESERVATIONSADVANCEDOPTIONS: {
                    if ("layout/fragment_reservations_advanced_options_0".equals(tag)) {
                        return new FragmentReservationsAdvancedOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservations_advanced_options is invalid. Received: " + tag);
                }
                // Case 90 is the reservations list screen. Its row layouts, for example
                // view_reservation_item in case 172, are bound separately through their own cases.
                case LAYOUT_FRAGMENTRESERVATIONSLIST: {
                    if ("layout/fragment_reservations_list_0".equals(tag)) {
                        return new FragmentReservationsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservations_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRESERVATIONSSEARCH: {
                    if ("layout/fragment_reservations_search_0".equals(tag)) {
                        return new FragmentReservationsSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservations_search is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRESERVATIONSSELECTLIST: {
                    if ("layout/fragment_reservations_select_list_0".equals(tag)) {
                        return new FragmentReservationsSelectListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservations_select_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCHEDULE: {
                    if ("layout/fragment_schedule_0".equals(tag)) {
                        return new FragmentScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
                }
                // Case 94's tag contains "addcredit_card" exactly as written in the layout name.
                // It has to match character for character, so it cannot be tidied on one side only
                // without breaking the other.
                case LAYOUT_FRAGMENTSCHEDULEADDCREDITCARD: {
                    if ("layout/fragment_schedule_addcredit_card_0".equals(tag)) {
                        return new FragmentScheduleAddcreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_addcredit_card is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCHEDULEEVENTPARTICIPANTS: {
                    if ("layout/fragment_schedule_event_participants_0".equals(tag)) {
                        return new FragmentScheduleEventParticipantsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_event_participants is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCHEDULEFAKEDOOR: {
                    if ("layout/fragment_schedule_fake_door_0".equals(tag)) {
                        return new FragmentScheduleFakeDoorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_fake_door is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCHEDULEINSTRUCTORINFO: {
                    if ("layout/fragment_schedule_instructor_info_0".equals(tag)) {
                        return new FragmentScheduleInstructorInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_instructor_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCHEDULERESERVATIONS: {
                    if ("layout/fragment_schedule_reservations_0".equals(tag)) {
                        return new FragmentScheduleReservationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_reservations is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCHEDULESELECTPAYMETHOD: {
                    if ("layout/fragment_schedule_select_pay_method_0".equals(tag)) {
                        return new FragmentScheduleSelectPayMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_select_pay_method is invalid. Received: " + tag);
                }
                // Case 100 builds FragmentSsoBindingImpl. The SSO error dialog has its own case at
                // 14, with the tag "layout/dialog_sso_error_0".
                case LAYOUT_FRAGMENTSSO: {
                    if ("layout/fragment_sso_0".equals(tag)) {
                        return new FragmentSsoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sso is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTATEMENTINFO: {
                    if ("layout/fragment_statement_info_0".equals(tag)) {
                        return new FragmentStatementInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statement_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSUCCESS: {
                    if ("layout/fragment_success_0".equals(tag)) {
                        return new FragmentSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTERMSCONDITIONS: {
                    if ("layout/fragment_terms_conditions_0".equals(tag)) {
                        return new FragmentTermsConditionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTERMSPRIVACY: {
                    if ("layout/fragment_terms_privacy_0".equals(tag)) {
                        return new FragmentTermsPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_privacy is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTRYUS: {
                    if ("layout/fragment_try_us_0".equals(tag)) {
                        return new FragmentTryUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_try_us is invalid. Received: " + tag);
                }
                // Case 106 accepts only "layout/fragment_user_0". A view from
                // fragment_user_account passed with fragment_user's resource id carries the longer
                // tag and throws here.
                case LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new FragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUSERACCOUNT: {
                    if ("layout/fragment_user_account_0".equals(tag)) {
                        return new FragmentUserAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_account is invalid. Received: " + tag);
                }
                // Case 108 has the longest tag in the switch. Length plays no part; String.equals
                // simply compares every character.
                case LAYOUT_FRAGMENTUSERITEMLISTDIALOGLISTDIALOGITEM: {
                    if ("layout/fragment_user_item_list_dialog_list_dialog_item_0".equals(tag)) {
                        return new FragmentUserItemListDialogListDialogItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_item_list_dialog_list_dialog_item is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWAITLISTCONFIMATION: {
                    if ("layout/fragment_waitlist_confimation_0".equals(tag)) {
                        return new FragmentWaitlistConfimationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_waitlist_confimation is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWHATHAPPINGDETAILSSCREEN: {
                    if ("layout/fragment_what_happing_details_screen_0".equals(tag)) {
                        return new FragmentWhatHappingDetailsScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_what_happing_details_screen is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMETSENDSTATEMENT: {
                    if ("layout/fragmet_send_statement_0".equals(tag)) {
                        return new FragmetSendStatementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragmet_send_statement is invalid. Received: " + tag);
                }
                // Case 112 starts the home section layouts. Each section has a distinct binding
                // class, so a home screen made of several sections asks this method several times,
                // once per root view.
                case LAYOUT_HOMECOREFEATURES: {
                    if ("layout/home_core_features_0".equals(tag)) {
                        return new HomeCoreFeaturesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_core_features is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEHEADERLAYOUT: {
                    if ("layout/home_header_layout_0".equals(tag)) {
                        return new HomeHeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
                }
                case LAYOUT_HOMERESERVEAGAIN: {
                    if ("layout/home_reserve_again_0".equals(tag)) {
                        return new HomeReserveAgainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_reserve_again is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEWHATHAPPENING: {
                    if ("layout/home_what_happening_0".equals(tag)) {
                        return new HomeWhatHappeningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_what_happening is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEYOURFAVOURITE: {
                    if ("layout/home_your_favourite_0".equals(tag)) {
                        return new HomeYourFavouriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_your_favourite is invalid. Received: " + tag);
                }
                // Case 117 returns ItemCategoryBindingImpl. The tag and class names keep the
                // layout's own spelling, and a rename has to reach all four places that mention
                // it.
                case LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new ItemCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLOCATION: {
                    if ("layout/item_location_0".equals(tag)) {
                        return new ItemLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVIEWEXPLOREFEATURE: {
                    if ("layout/item_view_explore_feature_0".equals(tag)) {
                        return new ItemViewExploreFeatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_explore_feature is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVIEWNOTIFICATIONS: {
                    if ("layout/item_view_notifications_0".equals(tag)) {
                        return new ItemViewNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_notifications is invalid. Received: " + tag);
                }
                case LAYOUT_LOCATIONSRECYCLERVIEWITEM: {
                    if ("layout/locations_recycler_view_item_0".equals(tag)) {
                        return new LocationsRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for locations_recycler_view_item is invalid. Received: " + tag);
                }
                // Case 122 builds PackageAboutLayoutBindingImpl. The package_ layouts at 122 to
                // 125 are separate from the view_package_ rows at 167 to 169.
                case LAYOUT_PACKAGEABOUTLAYOUT: {
                    if ("layout/package_about_layout_0".equals(tag)) {
                        return new PackageAboutLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for package_about_layout is invalid. Received: " + tag);
                }
                case LAYOUT_PACKAGELISTITEM: {
                    if ("layout/package_list_item_0".equals(tag)) {
                        return new PackageListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for package_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_PACKAGEPAYMENTINFOLAYOUT: {
                    if ("layout/package_payment_info_layout_0".equals(tag)) {
                        return new PackagePaymentInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for package_payment_info_layout is invalid. Received: " + tag);
                }
                case LAYOUT_PACKAGEUSAGEHISTORYLAYOUT: {
                    if ("layout/package_usage_history_layout_0".equals(tag)) {
                        return new PackageUsageHistoryLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for package_usage_history_layout is invalid. Received: " + tag);
                }
                // Case 126 accepts "layout/profile_fragment_0", in which "fragment" comes last,
                // unlike the fragment_ names. Only the exact string matters.
                case LAYOUT_PROFILEFRAGMENT: {
                    if ("layout/profile_fragment_0".equals(tag)) {
                        return new ProfileFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILEHEADERLAYOUT: {
                    if ("layout/profile_header_layout_0".equals(tag)) {
                        return new ProfileHeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_header_layout is invalid. Received: " + tag);
                }
                case LAYOUT_PROGRAMCLASSLISTRECYCLERVIEWITEM: {
                    if ("layout/program_class_list_recycler_view_item_0".equals(tag)) {
                        return new ProgramClassListRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for program_class_list_recycler_view_item is invalid. Received: " + tag);
                }
                case LAYOUT_PROGRAMSRECYCLERVIEWITEM: {
                    if ("layout/programs_recycler_view_item_0".equals(tag)) {
                        return new ProgramsRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for programs_recycler_view_item is invalid. Received: " + tag);
                }
                case LAYOUT_SCHEDULEADDNEWPAYMENTMETHODVIEWITEM: {
                    if ("layout/schedule_add_new_payment_method_view_item_0".equals(tag)) {
                        return new ScheduleAddNewPaymentMethodViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for schedule_add_new_payment_method_view_item is invalid. Received: " + tag);
                }
                case LAYOUT_SCHEDULECHOOSECREDITCARDVIEWITEM: {
                    if ("layout/schedule_choose_credit_card_view_item_0".equals(tag)) {
                        return new ScheduleChooseCreditCardViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for schedule_choose_credit_card_view_item is invalid. Received: " + tag);
                }
                case LAYOUT_SCHEDULECLASSESINSTRUCTORSLISTRECYCLERVIEWITEM: {
                    if ("layout/schedule_classes_instructors_list_recycler_view_item_0".equals(tag)) {
                        return new ScheduleClassesInstructorsListRecyclerViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for schedule_classes_instructors_list_recycler_view_item is invalid. Received: " + tag);
                }
                // Case 133 accepts "layout/settings_0" and returns SettingsBindingImpl. A settings
                // screen that fails here would throw before any data is bound to it.
                case LAYOUT_SETTINGS: {
                    if ("layout/settings_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWBUBBLEBUTTONS: {
                    if ("layout/view_bubble_buttons_0".equals(tag)) {
                        return new ViewBubbleButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bubble_buttons is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCLASSITEM: {
                    if ("layout/view_class_item_0".equals(tag)) {
                        return new ViewClassItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_class_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCONTACTINFO: {
                    if ("layout/view_contact_info_0".equals(tag)) {
                        return new ViewContactInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_contact_info is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD: {
                    if ("layout/view_item_add_new_payment_method_0".equals(tag)) {
                        return new ViewItemAddNewPaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_add_new_payment_method is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMBALANCEACTIVITY: {
                    if ("layout/view_item_balance_activity_0".equals(tag)) {
                        return new ViewItemBalanceActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_balance_activity is invalid. Received: " + tag);
                }
                // Case 139 handles view_item_bank_account. It is unrelated to
                // fragment_add_bank_account (23) and fragment_edit_bank_account (51) beyond the
                // shared words in the names.
                case LAYOUT_VIEWITEMBANKACCOUNT: {
                    if ("layout/view_item_bank_account_0".equals(tag)) {
                        return new ViewItemBankAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_bank_account is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMCHECKINHISTORY: {
                    if ("layout/view_item_check_in_history_0".equals(tag)) {
                        return new ViewItemCheckInHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_check_in_history is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMCHECKINLOCATION: {
                    if ("layout/view_item_checkin_location_0".equals(tag)) {
                        return new ViewItemCheckinLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_checkin_location is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMCREDITCARD: {
                    if ("layout/view_item_credit_card_0".equals(tag)) {
                        return new ViewItemCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_credit_card is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION: {
                    if ("layout/view_item_explore_app_intergration_0".equals(tag)) {
                        return new ViewItemExploreAppIntergrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_explore_app_intergration is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMHOMECOREFEATURES: {
                    if ("layout/view_item_home_core_features_0".equals(tag)) {
                        return new ViewItemHomeCoreFeaturesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_home_core_features is invalid. Received: " + tag);
                }
                // Case 145's tag is "layout/view_item_home_favouries_list_0", spelled exactly as
                // the layout name is. A tag spelled any other way would not match.
                case LAYOUT_VIEWITEMHOMEFAVOURIESLIST: {
                    if ("layout/view_item_home_favouries_list_0".equals(tag)) {
                        return new ViewItemHomeFavouriesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_home_favouries_list is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMHOMERESERVEAGAIN: {
                    if ("layout/view_item_home_reserve_again_0".equals(tag)) {
                        return new ViewItemHomeReserveAgainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_home_reserve_again is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMHOMEWHATSHAPPENING: {
                    if ("layout/view_item_home_whats_happening_0".equals(tag)) {
                        return new ViewItemHomeWhatsHappeningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_home_whats_happening is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMMONTHACTIVITY: {
                    if ("layout/view_item_month_activity_0".equals(tag)) {
                        return new ViewItemMonthActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_month_activity is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMNOTIFICATIONS: {
                    if ("layout/view_item_notifications_0".equals(tag)) {
                        return new ViewItemNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_notifications is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMPACKAGECATEGORY: {
                    if ("layout/view_item_package_category_0".equals(tag)) {
                        return new ViewItemPackageCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_package_category is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMPACKAGEITEM: {
                    if ("layout/view_item_package_item_0".equals(tag)) {
                        return new ViewItemPackageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_package_item is invalid. Received: " + tag);
                }
                // Case 152 is the profile check-in location row. view_item_checkin_location at 141
                // is a different layout, and its tag throws here.
                case LAYOUT_VIEWITEMPROFILECHECKINLOCATION: {
                    if ("layout/view_item_profile_check_in_location_0".equals(tag)) {
                        return new ViewItemProfileCheckInLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_profile_check_in_location is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMRESERVATIONADDMORE: {
                    if ("layout/view_item_reservation_add_more_0".equals(tag)) {
                        return new ViewItemReservationAddMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reservation_add_more is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMRESERVATIONDETAILSPARTICIPANT: {
                    if ("layout/view_item_reservation_details_participant_0".equals(tag)) {
                        return new ViewItemReservationDetailsParticipantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reservation_details_participant is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMRESERVATIONFEE: {
                    if ("layout/view_item_reservation_fee_0".equals(tag)) {
                        return new ViewItemReservationFeeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reservation_fee is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMRESERVATIONHEADER: {
                    if ("layout/view_item_reservation_header_0".equals(tag)) {
                        return new ViewItemReservationHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reservation_header is invalid. Received: " + tag);
                }
                // Case 157 builds ViewItemReservationParticipantBindingImpl. The waitlist row in
                // case 159 and the details row in case 154 have their own tags and classes.
                case LAYOUT_VIEWITEMRESERVATIONPARTICIPANT: {
                    if ("layout/view_item_reservation_participant_0".equals(tag)) {
                        return new ViewItemReservationParticipantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reservation_participant is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMRESERVATIONSEARCHINPUT: {
                    if ("layout/view_item_reservation_search_input_0".equals(tag)) {
                        return new ViewItemReservationSearchInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reservation_search_input is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMRESERVATIONWAITLISTPARTICIPANT: {
                    if ("layout/view_item_reservation_waitlist_participant_0".equals(tag)) {
                        return new ViewItemReservationWaitlistParticipantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_reservation_waitlist_participant is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMSENDSTATEMENT: {
                    if ("layout/view_item_send_statement_0".equals(tag)) {
                        return new ViewItemSendStatementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_send_statement is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMSPECIFICROOM: {
                    if ("layout/view_item_specific_room_0".equals(tag)) {
                        return new ViewItemSpecificRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_specific_room is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMSPINNERUSER: {
                    if ("layout/view_item_spinner_user_0".equals(tag)) {
                        return new ViewItemSpinnerUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_spinner_user is invalid. Received: " + tag);
                }
                // Case 163 is the drop-down form of the spinner row. A drop-down view passed with
                // the closed-view resource id would land in case 162 and throw, showing this
                // layout's tag as received.
                case LAYOUT_VIEWITEMSPINNERUSERDROPDOWN: {
                    if ("layout/view_item_spinner_user_drop_down_0".equals(tag)) {
                        return new ViewItemSpinnerUserDropDownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_spinner_user_drop_down is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWITEMSTATEMENTSMALL: {
                    if ("layout/view_item_statement_small_0".equals(tag)) {
                        return new ViewItemStatementSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_statement_small is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWLINKEDPROFILEINFO: {
                    if ("layout/view_linked_profile_info_0".equals(tag)) {
                        return new ViewLinkedProfileInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_linked_profile_info is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWLOCATIONLISTSCHEDULE: {
                    if ("layout/view_location_list_schedule_0".equals(tag)) {
                        return new ViewLocationListScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_location_list_schedule is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPACKAGEHISTORYSESSIONITEM: {
                    if ("layout/view_package_history_session_item_0".equals(tag)) {
                        return new ViewPackageHistorySessionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_package_history_session_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPACKAGEPAYMENTPLANITEM: {
                    if ("layout/view_package_payment_plan_item_0".equals(tag)) {
                        return new ViewPackagePaymentPlanItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_package_payment_plan_item is invalid. Received: " + tag);
                }
                // Case 169 returns ViewPackagePurchasedItemBindingImpl for its one tag. Tag and
                // class change together whenever the layout is renamed.
                case LAYOUT_VIEWPACKAGEPURCHASEDITEM: {
                    if ("layout/view_package_purchased_item_0".equals(tag)) {
                        return new ViewPackagePurchasedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_package_purchased_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPROFILECHECKINHISTORY: {
                    if ("layout/view_profile_check_in_history_0".equals(tag)) {
                        return new ViewProfileCheckInHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_profile_check_in_history is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPROFILEMENUITEM: {
                    if ("layout/view_profile_menu_item_0".equals(tag)) {
                        return new ViewProfileMenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_profile_menu_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWRESERVATIONITEM: {
                    if ("layout/view_reservation_item_0".equals(tag)) {
                        return new ViewReservationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_reservation_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWROWTWOTEXTVIEW: {
                    if ("layout/view_row_two_textview_0".equals(tag)) {
                        return new ViewRowTwoTextviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_row_two_textview is invalid. Received: " + tag);
                }
                // Case 174 handles view_schedule_class_item, while case 135 handles
                // view_class_item. Schedule rows and plain class rows each need their own tag.
                case LAYOUT_VIEWSCHEDULECLASSITEM: {
                    if ("layout/view_schedule_class_item_0".equals(tag)) {
                        return new ViewScheduleClassItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_schedule_class_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTEXTFIELD: {
                    if ("layout/view_text_field_0".equals(tag)) {
                        return new ViewTextFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_text_field is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTOOLBAR: {
                    if ("layout/view_toolbar_0".equals(tag)) {
                        return new ViewToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWUSERACTIONITEM: {
                    if ("layout/view_user_action_item_0".equals(tag)) {
                        return new ViewUserActionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_action_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWUSERACTIVITYITEM: {
                    if ("layout/view_user_activity_item_0".equals(tag)) {
                        return new ViewUserActivityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_activity_item is invalid. Received: " + tag);
                }
                // Case 179 is the last one. A new layout given 180 needs a case added after it
                // with its own tag check, or the switch would find no label and fall out to return
                // null even though the table lookup succeeded.
                case LAYOUT_VIEWWEEKTIMELINEITEM: {
                    if ("layout/view_week_time_line_item_0".equals(tag)) {
                        return new ViewWeekTimeLineItemBindingImpl(component, view);
                    }
                    // This last throw, like the rest, names only the expected layout and the tag.
                    // The layoutId argument is not included, so the expected name in the message
                    // is the clue to which resource id was passed.
                    throw new IllegalArgumentException("The tag for view_week_time_line_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is unknown to this mapper. It could also be reached by a
        // positive number with no case, but every stored value from 1 to 179 has one. null tells
        // the caller that this mapper has no binding for that id.
        return null;
    }

    /**
     * The form for several root views. It never returns a binding: null or empty arrays give null
     * at once, a known layout whose first view has a tag ends in null, and only a known layout
     * whose first view lacks a tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Testing length 0 first keeps the views[0] access below from throwing
        // ArrayIndexOutOfBoundsException. The null test must come first because reading length on
        // a null array would throw NullPointerException.
        if (views == null || views.length == 0) {
            return null;
        }
        // This is the same table lookup as in the single-view form. An id missing from
        // INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the tag check is skipped entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the views at index 1 and beyond are never
            // read. A null element at index 0 for a known layout fails here with
            // NullPointerException.
            final Object tag = views[0].getTag();
            // This is the same RuntimeException text as the single-view form, so the two paths
            // cannot be told apart from the message alone.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No switch follows the tag check, so for every one of the 179 known layouts this form
        // ends with null, as it does for unknown ones.
        return null;
    }

    /**
     * Inverse of the tag test in getDataBinder. A tag string such as "layout/fragment_login_0"
     * yields R.layout.fragment_login, while null and any string not in the table yield 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also return null here, since no null key is stored. The early
        // return gives the same 0 without doing the lookup.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys is what initializes that nested class. Its
        // 179 puts therefore run on the first call to this method, not when DataBinderMapperImpl
        // itself is initialized.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test has to come before unboxing, because returning tmpVal directly would throw
        // NullPointerException for an unknown tag. 0 serves as "none" because it is not a valid
        // Android resource id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding-variable id into its name: convertBrIdToString(27) returns "email"
     * and convertBrIdToString(0) returns "_all". The first call also initializes InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key. Ids missing from the table, such as 67,
        // 135, 156 or 200, as well as any negative id or one above 202, therefore come back as
        // null rather than throwing.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one relies on. There is exactly one: the base-adapters mapper
     * from the data-binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element that is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new mapper instance and a new list are created on every call, and neither is kept by
        // this class. Callers that hold on to the list own it, and changing it has no effect on
        // later calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose static block runs on the first access to sKeys, which is the first
     * convertBrIdToString call. Until a name is actually requested, none of the 192 strings below
     * is stored in the table.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 192 equals the number of puts below. Keys run from 0 to 202 with eleven values
         * skipped (67, 135, 156, 158, 176, 178 to 180, 182, 190 and 200), which is why a sparse
         * array holds them rather than a plain array indexed by id.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(192);

        static {
            // Key 0 holds "_all", the only name here that begins with an underscore. Each put
            // stores its name verbatim, and convertBrIdToString returns exactly that string.
            sKeys.put(0, "_all");
            // Every key from 1 to 66 is present, so convertBrIdToString returns a non-null name
            // for each id in that range.
            sKeys.put(1, "itemsCount");
            sKeys.put(2, "packageVM");
            sKeys.put(3, "dateLine");
            // "monthlypaymentamount" (4), "monthlypayment" (11) and "monthlypaymentplan" (30) are
            // three separate keys with three separate names. The numbers follow no pattern tied to
            // the spelling.
            sKeys.put(4, "monthlypaymentamount");
            sKeys.put(5, "isStatusVisible");
            sKeys.put(6, "isRegisterNowEnabled");
            sKeys.put(7, "buttonText");
            sKeys.put(8, "instructorName");
            sKeys.put(9, "userBillingAddress");
            sKeys.put(10, "currentBalance");
            sKeys.put(11, "monthlypayment");
            sKeys.put(12, "isReserveAgainListEmpty");
            sKeys.put(13, "isPayBillWithBankAccount");
            sKeys.put(14, "showRoomType");
            sKeys.put(15, "subtotal");
            sKeys.put(16, "cardNumber");
            sKeys.put(17, "isMultiUsers");
            sKeys.put(18, "bottomRight");
            sKeys.put(19, "isTryUsEnabled");
            sKeys.put(20, "isFragmentFullScreen");
            sKeys.put(21, "onDetail");
            sKeys.put(22, "packageItem");
            sKeys.put(23, "shouldShowAutoRenew");
            sKeys.put(24, "statementBalance");
            sKeys.put(25, "showWelcomeText");
            sKeys.put(26, "autoRenew");
            // Worked lookup: convertBrIdToString(27) finds this entry and returns "email". Asking
            // for 28 returns "isCancelVisible" from the next put; neighbouring ids need not be
            // related in meaning.
            sKeys.put(27, "email");
            sKeys.put(28, "isCancelVisible");
            sKeys.put(29, "isForPay");
            sKeys.put(30, "monthlypaymentplan");
            sKeys.put(31, "otherPhone");
            sKeys.put(32, "subtitle");
            sKeys.put(33, "lastDigits");
            sKeys.put(34, "information");
            sKeys.put(35, "totalNoOfGuest");
            sKeys.put(36, "title");
            sKeys.put(37, "endTime");
            sKeys.put(38, "userActivity");
            sKeys.put(39, "shouldVisibleTotalAmount");
            sKeys.put(40, "checkInLocation");
            sKeys.put(41, "upperLeft");
            sKeys.put(42, "totalGuestPrice");
            sKeys.put(43, "packageLocationListVM");
            sKeys.put(44, "infoTitle");
            sKeys.put(45, "index");
            sKeys.put(46, "fromSelect");
            sKeys.put(47, "upperRight");
            sKeys.put(48, "totalMemberPrice");
            sKeys.put(49, "participant");
            sKeys.put(50, "hasCreditCard");
            sKeys.put(51, "instructors");
            // "instructor" (52), "instructors" (51), "instructorsList" (138), "instructorName" (8)
            // and "instructorNames" (76) are five distinct ids. A name that contains another is
            // still a separate entry.
            sKeys.put(52, "instructor");
            sKeys.put(53, "accessCode");
            sKeys.put(54, "isWaitListEnabled");
            sKeys.put(55, "itemTitle");
            sKeys.put(56, "isDataEmpty");
            sKeys.put(57, "isTimeIntervalAvailable");
            sKeys.put(58, "bankAccount");
            sKeys.put(59, "packageCategoryListVM");
            sKeys.put(60, "nickName");
            sKeys.put(61, "homePhone");
            sKeys.put(62, "isVisible");
            sKeys.put(63, "hasExpiredCard");
            sKeys.put(64, "month");
            // "profileViewModel" (65), "loginViewModel" (97) and "viewModel" (181) each have their
            // own id, so no id can be derived from a name's suffix.
            sKeys.put(65, "profileViewModel");
            // 66 is followed directly by 68. Key 67 is never stored, so convertBrIdToString(67)
            // returns null.
            sKeys.put(66, "programClass");
            sKeys.put(68, "totalNoOfMember");
            sKeys.put(69, "eventDate");
            sKeys.put(70, "isPaymentEmpty");
            sKeys.put(71, "isUserActivityListEmpty");
            sKeys.put(72, "specificRoom");
            sKeys.put(73, "session");
            sKeys.put(74, "isLocationVisible");
            sKeys.put(75, "thirdLine");
            sKeys.put(76, "instructorNames");
            sKeys.put(77, "clickListener");
            sKeys.put(78, "isDataFilled");
            sKeys.put(79, "divider");
            sKeys.put(80, "previousMonth");
            sKeys.put(81, "checkout");
            sKeys.put(82, "hasAdvancedOptions");
            sKeys.put(83, "hasLinkedProfiles");
            // "isEmpty" (84), "isDataEmpty" (56) and "isAllDataEmpty" (185) are separate keys.
            // Which name comes back depends only on the exact id asked for.
            sKeys.put(84, "isEmpty");
            sKeys.put(85, "fullName");
            sKeys.put(86, "userName");
            // "isShowToolbarIcon5" is 87, while icons 4, 3, 2 and 1 are 96, 98, 100 and 101. The
            // ids are not in name order, so no icon's id can be computed from another's.
            sKeys.put(87, "isShowToolbarIcon5");
            sKeys.put(88, "isFromCheckout");
            sKeys.put(89, "service");
            sKeys.put(90, "isPaidByPackage");
            sKeys.put(91, "location");
            sKeys.put(92, "workPhone");
            sKeys.put(93, "time");
            sKeys.put(94, "billingAddress");
            sKeys.put(95, "emergencyPhone");
            sKeys.put(96, "isShowToolbarIcon4");
            sKeys.put(97, "loginViewModel");
            sKeys.put(98, "isShowToolbarIcon3");
            sKeys.put(99, "isInit");
            sKeys.put(100, "isShowToolbarIcon2");
            // "isShowToolbarIcon1" at 101 is the highest of the five toolbar-icon ids. Each of
            // them is looked up independently.
            sKeys.put(101, "isShowToolbarIcon1");
            sKeys.put(102, "shouldHideDivider");
            sKeys.put(103, "isCategoryChosen");
            sKeys.put(104, "isFromHomeScreen");
            sKeys.put(105, "isLocationChosen");
            sKeys.put(106, "program");
            sKeys.put(107, "isPaymentNotRequired");
            sKeys.put(108, "shouldShowInstructorArrow");
            sKeys.put(109, "isParticipantsVisible");
            sKeys.put(110, "isPastDate");
            sKeys.put(111, "price");
            sKeys.put(112, "favoriteClass");
            sKeys.put(113, "isBalancePositive");
            sKeys.put(114, "reservation");
            sKeys.put(115, "isFilled");
            sKeys.put(116, "text");
            sKeys.put(117, "paymentplanamount");
            sKeys.put(118, "showResourceWaitlistMessage");
            sKeys.put(119, "reservationLabelTitle");
            sKeys.put(120, "isExpanded");
            sKeys.put(121, "classInfo");
            sKeys.put(122, "roomTypeLabel");
            sKeys.put(123, "item");
            sKeys.put(124, "customAmount");
            sKeys.put(125, "roomTypeValue");
            sKeys.put(126, "isFavoriteVisible");
            sKeys.put(127, "firstLine");
            sKeys.put(128, "secondLine");
            sKeys.put(129, "isCC");
            sKeys.put(130, "showDurationError");
            sKeys.put(131, "shouldShowbuybtn");
            sKeys.put(132, "isWebViewShown");
            sKeys.put(133, "isRequestProcessing");
            sKeys.put(134, "specificTypeLabel");
            // Key 135 is skipped between 134 and 136, so convertBrIdToString(135) returns null.
            sKeys.put(136, "shouldShowChoosePlanText");
            sKeys.put(137, "hasAccessCode");
            sKeys.put(138, "instructorsList");
            sKeys.put(139, "isDividerVisible");
            sKeys.put(140, "isPayBillWithCreaditCard");
            sKeys.put(141, "isImageStringEmpty");
            sKeys.put(142, "startTime");
            sKeys.put(143, "isHouseCharge");
            sKeys.put(144, "bottomLeft");
            sKeys.put(145, "locationName");
            sKeys.put(146, "cardHolderName");
            sKeys.put(147, "rowTitle");
            sKeys.put(148, "profileInfo");
            sKeys.put(149, "shouldShowCapacityCounter");
            sKeys.put(150, "isProgressVisible");
            sKeys.put(151, "dateOfBirth");
            sKeys.put(152, "canPayUsingGPay");
            sKeys.put(153, "checkInHistory");
            sKeys.put(154, "isBallMachineAvailable");
            sKeys.put(155, "cellPhone");
            // 155 is followed by 157, and 158 is skipped before 159 on the next line. Both 156 and
            // 158 return null.
            sKeys.put(157, "date");
            sKeys.put(159, "infoValue");
            sKeys.put(160, "isLoginEnabled");
            sKeys.put(161, "negativeButtonText");
            sKeys.put(162, "isSSOLoginEnabled");
            sKeys.put(163, "fee");
            sKeys.put(164, "shouldShowChoosePlandetails");
            sKeys.put(165, "previousBalance");
            sKeys.put(166, "isFromLocationsIcon");
            sKeys.put(167, "isAuthorized");
            sKeys.put(168, "eventName");
            sKeys.put(169, "group");
            sKeys.put(170, "packagePayment");
            sKeys.put(171, "rowValue");
            sKeys.put(172, "hasResources");
            sKeys.put(173, "tax");
            sKeys.put(174, "daysOfWeek");
            sKeys.put(175, "isLocationDivider");
            // 175 is followed by 177; key 176 is absent and returns null.
            sKeys.put(177, "packageLocationList");
            // "viewModel" is stored at 181. The three keys 178, 179 and 180 before it are absent,
            // and 182 after it is absent as well.
            sKeys.put(181, "viewModel");
            sKeys.put(183, "hasServiceLocations");
            sKeys.put(184, "isDetailsVisible");
            sKeys.put(185, "isAllDataEmpty");
            sKeys.put(186, "total");
            sKeys.put(187, "positiveButtonText");
            sKeys.put(188, "mIsFromSchedulePayment");
            sKeys.put(189, "department");
            // 189 is followed by 191, so convertBrIdToString(190) returns null.
            sKeys.put(191, "hasResourceTypes");
            sKeys.put(192, "amount");
            sKeys.put(193, "fullpaymentamount");
            sKeys.put(194, "packagename");
            sKeys.put(195, "versionCode");
            sKeys.put(196, "isBill");
            sKeys.put(197, "isWaitListNotification");
            sKeys.put(198, "isVideoStringEmpty");
            sKeys.put(199, "creditCard");
            // Key 200 is skipped, so "user" at 201 comes directly after "creditCard" at 199.
            sKeys.put(201, "user");
            // 202 is the highest key and the 192nd put, so the table holds exactly as many entries
            // as its initial capacity. Any id above 202 returns null.
            sKeys.put(202, "paymentplancount");
        }
    }

    /**
     * Second holder class, initialized on the first getLayoutId call. It inverts the tag test in
     * getDataBinder: every key is one of the literal tags checked there, and every value is the
     * R.layout id whose case expects that tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * new HashMap(179) rounds the table up to 256 buckets with a resize threshold of 192 (256
         * × 0.75), so all 179 entries fit without any rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(179);

        static {
            // Keys are compared with String.equals, so case and the trailing "_0" must be exact.
            // The string "layout/activity_splash", without the suffix, finds nothing, and
            // getLayoutId then returns 0.
            sKeys.put("layout/activity_splash_0", com.selrovio.mobileapp.R.layout.activity_splash);
            // Round trip: getLayoutId("layout/activity_start_0") returns R.layout.activity_start,
            // and passing that id with a view carrying the same tag to getDataBinder reaches case
            // 2 and succeeds.
            sKeys.put("layout/activity_start_0", com.selrovio.mobileapp.R.layout.activity_start);
            sKeys.put("layout/bubble_button_0", com.selrovio.mobileapp.R.layout.bubble_button);
            sKeys.put("layout/checkout_event_item_0", com.selrovio.mobileapp.R.layout.checkout_event_item);
            sKeys.put("layout/choose_credit_card_recycler_view_item_0", com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item);
            sKeys.put("layout/classes_instructors_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.classes_instructors_list_recycler_view_item);
            sKeys.put("layout/custom_location_dialog_0", com.selrovio.mobileapp.R.layout.custom_location_dialog);
            // The dialog form of the capacity counter is keyed here, and the fragment form further
            // down. The two keys differ in their prefix, so the HashMap stores them in separate
            // entries.
            sKeys.put("layout/dialog_club_capacity_counter_0", com.selrovio.mobileapp.R.layout.dialog_club_capacity_counter);
            sKeys.put("layout/dialog_confirm_screen_total_0", com.selrovio.mobileapp.R.layout.dialog_confirm_screen_total);
            sKeys.put("layout/dialog_custom_server_0", com.selrovio.mobileapp.R.layout.dialog_custom_server);
            sKeys.put("layout/dialog_relogin_0", com.selrovio.mobileapp.R.layout.dialog_relogin);
            sKeys.put("layout/dialog_schedule_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.dialog_schedule_confirm_sign_up);
            sKeys.put("layout/dialog_special_needs_0", com.selrovio.mobileapp.R.layout.dialog_special_needs);
            sKeys.put("layout/dialog_sso_error_0", com.selrovio.mobileapp.R.layout.dialog_sso_error);
            sKeys.put("layout/event_participants_recycler_view_item_0", com.selrovio.mobileapp.R.layout.event_participants_recycler_view_item);
            sKeys.put("layout/explore_app_integration_0", com.selrovio.mobileapp.R.layout.explore_app_integration);
            sKeys.put("layout/favorite_classes_recycler_view_item_0", com.selrovio.mobileapp.R.layout.favorite_classes_recycler_view_item);
            sKeys.put("layout/filter_schedule_classes_0", com.selrovio.mobileapp.R.layout.filter_schedule_classes);
            // "layout/fragment_account_activity_0" maps to R.layout.fragment_account_activity, and
            // two lines down the mirrored name maps to its own layout. If either string differed
            // from its literal in getDataBinder, the id returned here would fail that layout's tag
            // check.
            sKeys.put("layout/fragment_account_activity_0", com.selrovio.mobileapp.R.layout.fragment_account_activity);
            sKeys.put("layout/fragment_active_and_used_packages_0", com.selrovio.mobileapp.R.layout.fragment_active_and_used_packages);
            sKeys.put("layout/fragment_activity_account_0", com.selrovio.mobileapp.R.layout.fragment_activity_account);
            sKeys.put("layout/fragment_activity_detail_0", com.selrovio.mobileapp.R.layout.fragment_activity_detail);
            sKeys.put("layout/fragment_add_bank_account_0", com.selrovio.mobileapp.R.layout.fragment_add_bank_account);
            sKeys.put("layout/fragment_add_card_connect_0", com.selrovio.mobileapp.R.layout.fragment_add_card_connect);
            sKeys.put("layout/fragment_add_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_add_credit_card);
            sKeys.put("layout/fragment_add_payment_method_0", com.selrovio.mobileapp.R.layout.fragment_add_payment_method);
            sKeys.put("layout/fragment_app_feedback_0", com.selrovio.mobileapp.R.layout.fragment_app_feedback);
            sKeys.put("layout/fragment_app_feedback_details_0", com.selrovio.mobileapp.R.layout.fragment_app_feedback_details);
            sKeys.put("layout/fragment_app_integration_0", com.selrovio.mobileapp.R.layout.fragment_app_integration);
            sKeys.put("layout/fragment_barcode_0", com.selrovio.mobileapp.R.layout.fragment_barcode);
            sKeys.put("layout/fragment_bill_payment_0", com.selrovio.mobileapp.R.layout.fragment_bill_payment);
            sKeys.put("layout/fragment_buy_package_checkout_0", com.selrovio.mobileapp.R.layout.fragment_buy_package_checkout);
            sKeys.put("layout/fragment_categories_0", com.selrovio.mobileapp.R.layout.fragment_categories);
            sKeys.put("layout/fragment_change_password_0", com.selrovio.mobileapp.R.layout.fragment_change_password);
            sKeys.put("layout/fragment_change_server_0", com.selrovio.mobileapp.R.layout.fragment_change_server);
            sKeys.put("layout/fragment_checkin_history_0", com.selrovio.mobileapp.R.layout.fragment_checkin_history);
            sKeys.put("layout/fragment_checkin_locations_0", com.selrovio.mobileapp.R.layout.fragment_checkin_locations);
            // The key for fragment_checkout is a whole string. A lookup with
            // "layout/fragment_checkout_credit_card_0" finds the next entry, never this one.
            sKeys.put("layout/fragment_checkout_0", com.selrovio.mobileapp.R.layout.fragment_checkout);
            sKeys.put("layout/fragment_checkout_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_checkout_credit_card);
            sKeys.put("layout/fragment_checkout_house_charge_0", com.selrovio.mobileapp.R.layout.fragment_checkout_house_charge);
            sKeys.put("layout/fragment_checkout_payment_0", com.selrovio.mobileapp.R.layout.fragment_checkout_payment);
            sKeys.put("layout/fragment_choose_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_choose_credit_card);
            sKeys.put("layout/fragment_choose_payment_method_0", com.selrovio.mobileapp.R.layout.fragment_choose_payment_method);
            sKeys.put("layout/fragment_class_details_screen_0", com.selrovio.mobileapp.R.layout.fragment_class_details_screen);
            sKeys.put("layout/fragment_class_info_0", com.selrovio.mobileapp.R.layout.fragment_class_info);
            sKeys.put("layout/fragment_classes_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.fragment_classes_confirm_sign_up);
            sKeys.put("layout/fragment_classes_search_0", com.selrovio.mobileapp.R.layout.fragment_classes_search);
            sKeys.put("layout/fragment_club_capacity_counter_0", com.selrovio.mobileapp.R.layout.fragment_club_capacity_counter);
            sKeys.put("layout/fragment_contactinfo_profile_0", com.selrovio.mobileapp.R.layout.fragment_contactinfo_profile);
            sKeys.put("layout/fragment_dashboard_0", com.selrovio.mobileapp.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_edit_bank_account_0", com.selrovio.mobileapp.R.layout.fragment_edit_bank_account);
            sKeys.put("layout/fragment_edit_billing_address_0", com.selrovio.mobileapp.R.layout.fragment_edit_billing_address);
            sKeys.put("layout/fragment_edit_contact_information_0", com.selrovio.mobileapp.R.layout.fragment_edit_contact_information);
            sKeys.put("layout/fragment_edit_contactinfo_profile_0", com.selrovio.mobileapp.R.layout.fragment_edit_contactinfo_profile);
            sKeys.put("layout/fragment_edit_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_edit_credit_card);
            sKeys.put("layout/fragment_explore_0", com.selrovio.mobileapp.R.layout.fragment_explore);
            sKeys.put("layout/fragment_favorite_classes_list_0", com.selrovio.mobileapp.R.layout.fragment_favorite_classes_list);
            sKeys.put("layout/fragment_favorite_clubs_list_0", com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_list);
            sKeys.put("layout/fragment_favorites_list_0", com.selrovio.mobileapp.R.layout.fragment_favorites_list);
            sKeys.put("layout/fragment_home_unauthorized_0", com.selrovio.mobileapp.R.layout.fragment_home_unauthorized);
            sKeys.put("layout/fragment_instructor_info_0", com.selrovio.mobileapp.R.layout.fragment_instructor_info);
            sKeys.put("layout/fragment_locations_list_0", com.selrovio.mobileapp.R.layout.fragment_locations_list);
            // getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login through this
            // entry. That id then resolves to 63 in INTERNAL_LAYOUT_ID_LOOKUP, which closes the
            // loop between the two tables.
            sKeys.put("layout/fragment_login_0", com.selrovio.mobileapp.R.layout.fragment_login);
            sKeys.put("layout/fragment_notifications_0", com.selrovio.mobileapp.R.layout.fragment_notifications);
            sKeys.put("layout/fragment_package_filters_0", com.selrovio.mobileapp.R.layout.fragment_package_filters);
            // The history screen and its view-all form, on the next line, are keyed separately.
            // Exact HashMap lookup never confuses a key with a longer one that begins the same
            // way.
            sKeys.put("layout/fragment_package_history_0", com.selrovio.mobileapp.R.layout.fragment_package_history);
            sKeys.put("layout/fragment_package_history_view_all_0", com.selrovio.mobileapp.R.layout.fragment_package_history_view_all);
            sKeys.put("layout/fragment_package_list_0", com.selrovio.mobileapp.R.layout.fragment_package_list);
            sKeys.put("layout/fragment_package_list_details_0", com.selrovio.mobileapp.R.layout.fragment_package_list_details);
            sKeys.put("layout/fragment_package_list_filter_0", com.selrovio.mobileapp.R.layout.fragment_package_list_filter);
            sKeys.put("layout/fragment_package_locations_0", com.selrovio.mobileapp.R.layout.fragment_package_locations);
            // "layout/fragment_packages_0" and "layout/fragment_packages_to_purchase_0" on the
            // next line are separate keys for separate layouts.
            sKeys.put("layout/fragment_packages_0", com.selrovio.mobileapp.R.layout.fragment_packages);
            sKeys.put("layout/fragment_packages_to_purchase_0", com.selrovio.mobileapp.R.layout.fragment_packages_to_purchase);
            sKeys.put("layout/fragment_password_recovery_0", com.selrovio.mobileapp.R.layout.fragment_password_recovery);
            sKeys.put("layout/fragment_pay_my_bill_0", com.selrovio.mobileapp.R.layout.fragment_pay_my_bill);
            sKeys.put("layout/fragment_payment_methods_0", com.selrovio.mobileapp.R.layout.fragment_payment_methods);
            sKeys.put("layout/fragment_payment_plan_0", com.selrovio.mobileapp.R.layout.fragment_payment_plan);
            sKeys.put("layout/fragment_profile_check_in_history_0", com.selrovio.mobileapp.R.layout.fragment_profile_check_in_history);
            sKeys.put("layout/fragment_profile_check_in_location_0", com.selrovio.mobileapp.R.layout.fragment_profile_check_in_location);
            sKeys.put("layout/fragment_program_class_list_0", com.selrovio.mobileapp.R.layout.fragment_program_class_list);
            sKeys.put("layout/fragment_program_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.fragment_program_confirm_sign_up);
            sKeys.put("layout/fragment_program_details_0", com.selrovio.mobileapp.R.layout.fragment_program_details);
            sKeys.put("layout/fragment_program_instructors_list_0", com.selrovio.mobileapp.R.layout.fragment_program_instructors_list);
            sKeys.put("layout/fragment_programs_0", com.selrovio.mobileapp.R.layout.fragment_programs);
            sKeys.put("layout/fragment_purchased_packages_0", com.selrovio.mobileapp.R.layout.fragment_purchased_packages);
            sKeys.put("layout/fragment_register_account_0", com.selrovio.mobileapp.R.layout.fragment_register_account);
            sKeys.put("layout/fragment_reservation_details_0", com.selrovio.mobileapp.R.layout.fragment_reservation_details);
            sKeys.put("layout/fragment_reservation_participants_0", com.selrovio.mobileapp.R.layout.fragment_reservation_participants);
            sKeys.put("layout/fragment_reservations_advanced_options_0", com.selrovio.mobileapp.R.layout.fragment_reservations_advanced_options);
            sKeys.put("layout/fragment_reservations_list_0", com.selrovio.mobileapp.R.layout.fragment_reservations_list);
            sKeys.put("layout/fragment_reservations_search_0", com.selrovio.mobileapp.R.layout.fragment_reservations_search);
            sKeys.put("layout/fragment_reservations_select_list_0", com.selrovio.mobileapp.R.layout.fragment_reservations_select_list);
            sKeys.put("layout/fragment_schedule_0", com.selrovio.mobileapp.R.layout.fragment_schedule);
            // This key keeps the "addcredit_card" spelling of its layout, matching the literal in
            // case 94 character for character, as every key here must match its case.
            sKeys.put("layout/fragment_schedule_addcredit_card_0", com.selrovio.mobileapp.R.layout.fragment_schedule_addcredit_card);
            sKeys.put("layout/fragment_schedule_event_participants_0", com.selrovio.mobileapp.R.layout.fragment_schedule_event_participants);
            sKeys.put("layout/fragment_schedule_fake_door_0", com.selrovio.mobileapp.R.layout.fragment_schedule_fake_door);
            sKeys.put("layout/fragment_schedule_instructor_info_0", com.selrovio.mobileapp.R.layout.fragment_schedule_instructor_info);
            sKeys.put("layout/fragment_schedule_reservations_0", com.selrovio.mobileapp.R.layout.fragment_schedule_reservations);
            sKeys.put("layout/fragment_schedule_select_pay_method_0", com.selrovio.mobileapp.R.layout.fragment_schedule_select_pay_method);
            // getLayoutId("layout/fragment_sso_0") returns R.layout.fragment_sso, which maps to
            // 100 in the other table.
            sKeys.put("layout/fragment_sso_0", com.selrovio.mobileapp.R.layout.fragment_sso);
            sKeys.put("layout/fragment_statement_info_0", com.selrovio.mobileapp.R.layout.fragment_statement_info);
            sKeys.put("layout/fragment_success_0", com.selrovio.mobileapp.R.layout.fragment_success);
            sKeys.put("layout/fragment_terms_conditions_0", com.selrovio.mobileapp.R.layout.fragment_terms_conditions);
            sKeys.put("layout/fragment_terms_privacy_0", com.selrovio.mobileapp.R.layout.fragment_terms_privacy);
            sKeys.put("layout/fragment_try_us_0", com.selrovio.mobileapp.R.layout.fragment_try_us);
            // "layout/fragment_user_0" matches only this entry. "layout/fragment_user_account_0"
            // on the next line is a different key, even though it begins with the same text.
            sKeys.put("layout/fragment_user_0", com.selrovio.mobileapp.R.layout.fragment_user);
            sKeys.put("layout/fragment_user_account_0", com.selrovio.mobileapp.R.layout.fragment_user_account);
            sKeys.put("layout/fragment_user_item_list_dialog_list_dialog_item_0", com.selrovio.mobileapp.R.layout.fragment_user_item_list_dialog_list_dialog_item);
            sKeys.put("layout/fragment_waitlist_confimation_0", com.selrovio.mobileapp.R.layout.fragment_waitlist_confimation);
            sKeys.put("layout/fragment_what_happing_details_screen_0", com.selrovio.mobileapp.R.layout.fragment_what_happing_details_screen);
            sKeys.put("layout/fragmet_send_statement_0", com.selrovio.mobileapp.R.layout.fragmet_send_statement);
            sKeys.put("layout/home_core_features_0", com.selrovio.mobileapp.R.layout.home_core_features);
            sKeys.put("layout/home_header_layout_0", com.selrovio.mobileapp.R.layout.home_header_layout);
            sKeys.put("layout/home_reserve_again_0", com.selrovio.mobileapp.R.layout.home_reserve_again);
            sKeys.put("layout/home_what_happening_0", com.selrovio.mobileapp.R.layout.home_what_happening);
            sKeys.put("layout/home_your_favourite_0", com.selrovio.mobileapp.R.layout.home_your_favourite);
            sKeys.put("layout/item_category_0", com.selrovio.mobileapp.R.layout.item_category);
            sKeys.put("layout/item_location_0", com.selrovio.mobileapp.R.layout.item_location);
            sKeys.put("layout/item_view_explore_feature_0", com.selrovio.mobileapp.R.layout.item_view_explore_feature);
            sKeys.put("layout/item_view_notifications_0", com.selrovio.mobileapp.R.layout.item_view_notifications);
            sKeys.put("layout/locations_recycler_view_item_0", com.selrovio.mobileapp.R.layout.locations_recycler_view_item);
            sKeys.put("layout/package_about_layout_0", com.selrovio.mobileapp.R.layout.package_about_layout);
            sKeys.put("layout/package_list_item_0", com.selrovio.mobileapp.R.layout.package_list_item);
            sKeys.put("layout/package_payment_info_layout_0", com.selrovio.mobileapp.R.layout.package_payment_info_layout);
            sKeys.put("layout/package_usage_history_layout_0", com.selrovio.mobileapp.R.layout.package_usage_history_layout);
            sKeys.put("layout/profile_fragment_0", com.selrovio.mobileapp.R.layout.profile_fragment);
            sKeys.put("layout/profile_header_layout_0", com.selrovio.mobileapp.R.layout.profile_header_layout);
            sKeys.put("layout/program_class_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.program_class_list_recycler_view_item);
            sKeys.put("layout/programs_recycler_view_item_0", com.selrovio.mobileapp.R.layout.programs_recycler_view_item);
            sKeys.put("layout/schedule_add_new_payment_method_view_item_0", com.selrovio.mobileapp.R.layout.schedule_add_new_payment_method_view_item);
            sKeys.put("layout/schedule_choose_credit_card_view_item_0", com.selrovio.mobileapp.R.layout.schedule_choose_credit_card_view_item);
            sKeys.put("layout/schedule_classes_instructors_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.schedule_classes_instructors_list_recycler_view_item);
            // getLayoutId("layout/settings_0") returns R.layout.settings. A tag of just "settings"
            // returns 0, because every key here starts with "layout/".
            sKeys.put("layout/settings_0", com.selrovio.mobileapp.R.layout.settings);
            // The view_ keys begin here. Like all the others, each pairs the tag that
            // getDataBinder accepts with the layout resource that carries it.
            sKeys.put("layout/view_bubble_buttons_0", com.selrovio.mobileapp.R.layout.view_bubble_buttons);
            sKeys.put("layout/view_class_item_0", com.selrovio.mobileapp.R.layout.view_class_item);
            sKeys.put("layout/view_contact_info_0", com.selrovio.mobileapp.R.layout.view_contact_info);
            sKeys.put("layout/view_item_add_new_payment_method_0", com.selrovio.mobileapp.R.layout.view_item_add_new_payment_method);
            sKeys.put("layout/view_item_balance_activity_0", com.selrovio.mobileapp.R.layout.view_item_balance_activity);
            sKeys.put("layout/view_item_bank_account_0", com.selrovio.mobileapp.R.layout.view_item_bank_account);
            sKeys.put("layout/view_item_check_in_history_0", com.selrovio.mobileapp.R.layout.view_item_check_in_history);
            sKeys.put("layout/view_item_checkin_location_0", com.selrovio.mobileapp.R.layout.view_item_checkin_location);
            sKeys.put("layout/view_item_credit_card_0", com.selrovio.mobileapp.R.layout.view_item_credit_card);
            sKeys.put("layout/view_item_explore_app_intergration_0", com.selrovio.mobileapp.R.layout.view_item_explore_app_intergration);
            sKeys.put("layout/view_item_home_core_features_0", com.selrovio.mobileapp.R.layout.view_item_home_core_features);
            sKeys.put("layout/view_item_home_favouries_list_0", com.selrovio.mobileapp.R.layout.view_item_home_favouries_list);
            sKeys.put("layout/view_item_home_reserve_again_0", com.selrovio.mobileapp.R.layout.view_item_home_reserve_again);
            sKeys.put("layout/view_item_home_whats_happening_0", com.selrovio.mobileapp.R.layout.view_item_home_whats_happening);
            sKeys.put("layout/view_item_month_activity_0", com.selrovio.mobileapp.R.layout.view_item_month_activity);
            sKeys.put("layout/view_item_notifications_0", com.selrovio.mobileapp.R.layout.view_item_notifications);
            sKeys.put("layout/view_item_package_category_0", com.selrovio.mobileapp.R.layout.view_item_package_category);
            sKeys.put("layout/view_item_package_item_0", com.selrovio.mobileapp.R.layout.view_item_package_item);
            sKeys.put("layout/view_item_profile_check_in_location_0", com.selrovio.mobileapp.R.layout.view_item_profile_check_in_location);
            sKeys.put("layout/view_item_reservation_add_more_0", com.selrovio.mobileapp.R.layout.view_item_reservation_add_more);
            sKeys.put("layout/view_item_reservation_details_participant_0", com.selrovio.mobileapp.R.layout.view_item_reservation_details_participant);
            sKeys.put("layout/view_item_reservation_fee_0", com.selrovio.mobileapp.R.layout.view_item_reservation_fee);
            sKeys.put("layout/view_item_reservation_header_0", com.selrovio.mobileapp.R.layout.view_item_reservation_header);
            sKeys.put("layout/view_item_reservation_participant_0", com.selrovio.mobileapp.R.layout.view_item_reservation_participant);
            sKeys.put("layout/view_item_reservation_search_input_0", com.selrovio.mobileapp.R.layout.view_item_reservation_search_input);
            sKeys.put("layout/view_item_reservation_waitlist_participant_0", com.selrovio.mobileapp.R.layout.view_item_reservation_waitlist_participant);
            sKeys.put("layout/view_item_send_statement_0", com.selrovio.mobileapp.R.layout.view_item_send_statement);
            sKeys.put("layout/view_item_specific_room_0", com.selrovio.mobileapp.R.layout.view_item_specific_room);
            // The spinner row and its drop-down form, on the next line, each need their own key.
            // With one of them missing, getLayoutId would return 0 for that tag.
            sKeys.put("layout/view_item_spinner_user_0", com.selrovio.mobileapp.R.layout.view_item_spinner_user);
            sKeys.put("layout/view_item_spinner_user_drop_down_0", com.selrovio.mobileapp.R.layout.view_item_spinner_user_drop_down);
            sKeys.put("layout/view_item_statement_small_0", com.selrovio.mobileapp.R.layout.view_item_statement_small);
            sKeys.put("layout/view_linked_profile_info_0", com.selrovio.mobileapp.R.layout.view_linked_profile_info);
            sKeys.put("layout/view_location_list_schedule_0", com.selrovio.mobileapp.R.layout.view_location_list_schedule);
            sKeys.put("layout/view_package_history_session_item_0", com.selrovio.mobileapp.R.layout.view_package_history_session_item);
            sKeys.put("layout/view_package_payment_plan_item_0", com.selrovio.mobileapp.R.layout.view_package_payment_plan_item);
            sKeys.put("layout/view_package_purchased_item_0", com.selrovio.mobileapp.R.layout.view_package_purchased_item);
            sKeys.put("layout/view_profile_check_in_history_0", com.selrovio.mobileapp.R.layout.view_profile_check_in_history);
            sKeys.put("layout/view_profile_menu_item_0", com.selrovio.mobileapp.R.layout.view_profile_menu_item);
            sKeys.put("layout/view_reservation_item_0", com.selrovio.mobileapp.R.layout.view_reservation_item);
            // getLayoutId("layout/view_row_two_textview_0") returns
            // R.layout.view_row_two_textview, and getDataBinder later pairs that id with case 173.
            sKeys.put("layout/view_row_two_textview_0", com.selrovio.mobileapp.R.layout.view_row_two_textview);
            sKeys.put("layout/view_schedule_class_item_0", com.selrovio.mobileapp.R.layout.view_schedule_class_item);
            sKeys.put("layout/view_text_field_0", com.selrovio.mobileapp.R.layout.view_text_field);
            sKeys.put("layout/view_toolbar_0", com.selrovio.mobileapp.R.layout.view_toolbar);
            sKeys.put("layout/view_user_action_item_0", com.selrovio.mobileapp.R.layout.view_user_action_item);
            sKeys.put("layout/view_user_activity_item_0", com.selrovio.mobileapp.R.layout.view_user_activity_item);
            // The last put, bringing the map to 179 entries, one for each local constant. Keeping
            // this count equal to the count in INTERNAL_LAYOUT_ID_LOOKUP means every layout can be
            // resolved in both directions.
            sKeys.put("layout/view_week_time_line_item_0", com.selrovio.mobileapp.R.layout.view_week_time_line_item);
        }
    }
}
