/*
 * Declares the Retrofit interface the app uses to reach the club server. Each method binds an HTTP
 * verb and an ApiPath route to a call. Every method returns LiveData wrapping an ApiResponse,
 * except getNotificationCount, which returns a plain Call. The interface keeps no state: the
 * caller first obtains a token from login or getBearerToken and must then pass it on every later
 * call, either in the access_token query parameter or in the Authorization header. Several flows
 * pair a read with a write that must use the same ids and date, such as a checkout price followed
 * by a register call, or cancel info followed by a cancel.
 */
package com.selrovio.mobileapp.network;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.ClassInfoResponse;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.reservation.response.RecentParticipantsResponse;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchReservationsResponse;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.data.response.ChangePasswordResponse;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.data.response.CheckInLocationsResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.ClassesResponse;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.EventCalendarResponse;
import com.selrovio.mobileapp.data.response.EventCategoryResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.FavoriteClassResponse;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.data.response.InstructorInfoResponse;
import com.selrovio.mobileapp.data.response.InstructorsResponse;
import com.selrovio.mobileapp.data.response.LocationsListResponse;
import com.selrovio.mobileapp.data.response.LoginResponse;
import com.selrovio.mobileapp.data.response.MenuItemsResponse;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.data.response.PackagesResponse;
import com.selrovio.mobileapp.data.response.PasswordRecoveryResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.data.response.ProfileInformationResponse;
import com.selrovio.mobileapp.data.response.ProgramClassListResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.data.response.ProgramsResponse;
import com.selrovio.mobileapp.data.response.ReservationFilterResponse;
import com.selrovio.mobileapp.data.response.ReservationInfoResponseOnHome;
import com.selrovio.mobileapp.data.response.StatementResponse;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.data.response.UsersPurchasedPackagesResponse;
import com.selrovio.mobileapp.data.response.clubInfo.ClubInfoResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.data.response.reservation.ResourceWaitListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The club server's API.
 * <p>
 * Two kinds of authorization: the member API takes the access token of {@link #login} as the
 * "access_token" query parameter; the newer endpoints take the bearer token of {@link #getBearerToken}
 * in the "Authorization: Bearer ..." header (the token calls themselves carry "Basic client-id:secret").
 * Form and query parameters that are null are left out of the request.
 */
public interface ServerApi {

    String ACCESS_TOKEN = "access_token";
    String AUTHORIZATION = "Authorization";

    // ---- Authorization ----

    /** Gets an access token: "private" scope with login and password or SSO data, "public" for a guest. */
    @FormUrlEncoded
    @POST(ApiPath.LOGIN)
    LiveData<ApiResponse<LoginResponse>> login(@Field("login") String login,
                                               @Field("password") String password,
                                               @Field("client_id") String clientId,
                                               @Field("client_secret") String clientSecret,
                                               @Field("scope") String scope,
                                               @Field("ssoAuthData") String ssoAuthData);

    /** Gets a bearer token (grant_type "password" or "sso"); authorization is "Basic client-id:secret". */
    @FormUrlEncoded
    @POST(ApiPath.BEARER_TOKEN)
    LiveData<ApiResponse<BearerResponse>> getBearerToken(@Field("username") String username,
                                                         @Field("password") String password,
                                                         @Field("grant_type") String grantType,
                                                         @Field("scope") String scope,
                                                         @Field("refresh_token") String refreshToken,
                                                         @Header(AUTHORIZATION) String authorization,
                                                         @Header("Content-Type") String contentType,
                                                         @Field("ssoAuthData") String ssoAuthData);

    /** Refreshes the bearer token (grant_type "refresh_token"); authorization is "Basic client-id:secret". */
    @FormUrlEncoded
    @POST(ApiPath.BEARER_TOKEN)
    LiveData<ApiResponse<BearerResponse>> getBearerToken(@Field("grant_type") String grantType,
                                                         @Field("scope") String scope,
                                                         @Field("refresh_token") String refreshToken,
                                                         @Header(AUTHORIZATION) String authorization,
                                                         @Header("Content-Type") String contentType);

    @POST(ApiPath.LOGOUT)
    LiveData<ApiResponse<BaseResponse>> logoutUser(@Query(ACCESS_TOKEN) String token,
                                                   @Header(AUTHORIZATION) String authorization);

    @FormUrlEncoded
    @POST(ApiPath.PASSWORD_RECOVERY)
    LiveData<ApiResponse<PasswordRecoveryResponse>> requestPwdRecovery(@Field("email") String email,
                                                                       @Field("client_id") String clientId,
                                                                       @Query(ACCESS_TOKEN) String token);

    // ---- Club ----

    @GET(ApiPath.CLUB_INFO)
    LiveData<ApiResponse<ClubInfoResponse>> getClubInfo(@Header(AUTHORIZATION) String authorization);

    /**
     * Uses only the Authorization header and sends no access_token. The caller must therefore hold
     * a bearer token from getBearerToken before calling; a token from login alone does not fit
     * this route.
     */
    @GET(ApiPath.APP_INTEGRATIONS)
    LiveData<ApiResponse<AppIntegrationResponse>> getAppIntegration(@Header(AUTHORIZATION) String authorization);

    /** A page of the club's announcements; order is "asc" or "desc" by date. */
    @GET(ApiPath.CLUB_ANNOUNCEMENTS)
    LiveData<ApiResponse<ClubAnnouncementAPIResponse>> getClubAnnouncementData(@Header(AUTHORIZATION) String authorization,
                                                                               @Path("clubId") int clubId,
                                                                               @Query("order") String order,
                                                                               @Query("limit") int limit,
                                                                               @Query("page") int page);

    /**
     * reportType is a primitive int, so it can never be null and is always present in the URL. For
     * example, reportType 0 still produces reportType=0 rather than being dropped. Making the
     * parameter optional would require changing it to Integer.
     */
    @GET(ApiPath.LOCATIONS)
    LiveData<ApiResponse<LocationsListResponse>> getLocationsList(@Query(ACCESS_TOKEN) String token,
                                                                  @Query("reportType") int reportType);

    /**
     * Takes only the member access token and no filters. The whole result depends on the token
     * passed in.
     */
    @GET(ApiPath.EVENT_CATEGORIES)
    LiveData<ApiResponse<EventCategoryResponse>> getEventCategoryList(@Query(ACCESS_TOKEN) String token);

    /**
     * Unlike getEventCategoryList just above, this list authenticates through the Authorization
     * header rather than the access_token query parameter. Callers therefore need the bearer token
     * here even though the neighbouring event call uses the member token.
     */
    @GET(ApiPath.EVENT_CALENDARS)
    LiveData<ApiResponse<EventCalendarResponse>> getEventCalenderList(@Header(AUTHORIZATION) String authorization);

    /**
     * No filter parameters exist, so this fetches the full instructor list the server returns for
     * the given token. Use getInstructorInfo for one instructor.
     */
    @GET(ApiPath.INSTRUCTORS)
    LiveData<ApiResponse<InstructorsResponse>> getInstructors(@Query(ACCESS_TOKEN) String token);

    /**
     * Both ids are boxed Integers, so either can be null. For example, instructorId 5 with eventId
     * null produces only instructorId=5 plus the token. With both set, the request carries
     * instructorId and eventId together.
     */
    @GET(ApiPath.INSTRUCTOR_INFO)
    LiveData<ApiResponse<InstructorInfoResponse>> getInstructorInfo(@Query(ACCESS_TOKEN) String token,
                                                                    @Query("instructorId") Integer instructorId,
                                                                    @Query("eventId") Integer eventId);

    /**
     * Only the member token is sent. The response type carries the text of the terms for display.
     */
    @GET(ApiPath.TERMS_CONDITIONS)
    LiveData<ApiResponse<TermsConditionsResponse>> getTermsConditions(@Query(ACCESS_TOKEN) String token);

    /** Sends a "try us" request of a prospective member to a club representative of a location. */
    @FormUrlEncoded
    @POST(ApiPath.TRY_US)
    LiveData<ApiResponse<TryUsResponse>> sendFrom(@Query(ACCESS_TOKEN) String token,
                                                  @Field("locationId") int locationId,
                                                  @Field("clubRepName") String clubRepName,
                                                  @Field("clubRepEmail") String clubRepEmail,
                                                  @Field("customerName") String customerName,
                                                  @Field("customerEmail") String customerEmail);

    /**
     * Every field is a String, including the version and device details, so the caller formats
     * them before the call. Any field left null is missing from the body, and the server receives
     * no placeholder for it. The response type is the same TryUsResponse that sendFrom returns, so
     * one result handler can serve both forms.
     */
    @FormUrlEncoded
    @POST(ApiPath.FEEDBACK)
    LiveData<ApiResponse<TryUsResponse>> sendFeedback(@Query(ACCESS_TOKEN) String token,
                                                      @Field("feedbackType") String feedbackType,
                                                      @Field("feedbackMessage") String feedbackMessage,
                                                      @Field("clubName") String clubName,
                                                      @Field("clubLocation") String clubLocation,
                                                      @Field("reporterName") String reporterName,
                                                      @Field("reporterEmail") String reporterEmail,
                                                      @Field("appVersion") String appVersion,
                                                      @Field("osName") String osName,
                                                      @Field("osVersion") String osVersion,
                                                      @Field("deviceMake") String deviceMake,
                                                      @Field("deviceModel") String deviceModel);

    // ---- Users and profiles ----

    /** The logged-in member's profile and linked profiles. */
    @GET(ApiPath.PROFILES)
    LiveData<ApiResponse<ProfileInformationResponse>> getProfileInfo(@Path("version") int version,
                                                                      @Query(ACCESS_TOKEN) String token);

    @Multipart
    @POST(ApiPath.PROFILE_UPDATE_WITH_PHOTO)
    LiveData<ApiResponse<UpdateProfileResponse>> updateProfile(@Path("version") int version,
                                                               @Part MultipartBody.Part photo,
                                                               @Query(ACCESS_TOKEN) String token,
                                                               @Part("mobileUserId") Integer mobileUserId,
                                                               @Part("email") String email,
                                                               @Part("firstName") String firstName,
                                                               @Part("middleName") String middleName,
                                                               @Part("lastName") String lastName,
                                                               @Part("address1") String address1,
                                                               @Part("address2") String address2,
                                                               @Part("city") String city,
                                                               @Part("state") String state,
                                                               @Part("zipCode") String zipCode,
                                                               @Part("dob") String dob,
                                                               @Part("gender") String gender,
                                                               @Part("cellPhone") String cellPhone,
                                                               @Part("homePhone") String homePhone,
                                                               @Part("workPhone") String workPhone,
                                                               @Part("otherPhone") String otherPhone,
                                                               @Part("emergencyPhone") String emergencyPhone,
                                                               @Part("emergencyContactName") String emergencyContactName,
                                                               @Part("emergencyRelationship") String emergencyRelationship,
                                                               @Part("aboutMe") String aboutMe);

    @FormUrlEncoded
    @POST(ApiPath.PROFILE_UPDATE)
    LiveData<ApiResponse<UpdateProfileResponse>> updateProfiles(@Path("version") int version,
                                                                @Query(ACCESS_TOKEN) String token,
                                                                @Field("mobileUserId") Integer mobileUserId,
                                                                @Field("email") String email,
                                                                @Field("firstName") String firstName,
                                                                @Field("middleName") String middleName,
                                                                @Field("lastName") String lastName,
                                                                @Field("address1") String address1,
                                                                @Field("address2") String address2,
                                                                @Field("city") String city,
                                                                @Field("state") String state,
                                                                @Field("zipCode") String zipCode,
                                                                @Field("dob") String dob,
                                                                @Field("gender") String gender,
                                                                @Field("cellPhone") String cellPhone,
                                                                @Field("homePhone") String homePhone,
                                                                @Field("workPhone") String workPhone,
                                                                @Field("otherPhone") String otherPhone,
                                                                @Field("emergencyPhone") String emergencyPhone,
                                                                @Field("emergencyContactName") String emergencyContactName,
                                                                @Field("emergencyRelationship") String emergencyRelationship,
                                                                @Field("aboutMe") String aboutMe);

    /** The app's menu configuration for the member. */
    @GET(ApiPath.MENU_ITEMS)
    LiveData<ApiResponse<MenuItemsResponse>> getMenuItems(@Path("version") int version,
                                                          @Path("userId") int userId,
                                                          @Query(ACCESS_TOKEN) String token);

    /** Changes the login (and the password when newPassword is given); oldPassword confirms the change. */
    @FormUrlEncoded
    @POST(ApiPath.LOGIN_INFO)
    LiveData<ApiResponse<ChangePasswordResponse>> updateLoginInfo(@Query(ACCESS_TOKEN) String token,
                                                                  @Field("userId") String userId,
                                                                  @Field("login") String login,
                                                                  @Field("oldPassword") String oldPassword,
                                                                  @Field("newPassword") String newPassword);

    /**
     * Overload without newPassword, for changing only the login. Because a null newPassword is
     * dropped anyway, calling the five-argument version with null produces exactly the same
     * request. The two overloads differ only in convenience. oldPassword is still sent here to
     * confirm the change.
     */
    @FormUrlEncoded
    @POST(ApiPath.LOGIN_INFO)
    LiveData<ApiResponse<ChangePasswordResponse>> updateLoginInfo(@Query(ACCESS_TOKEN) String token,
                                                                  @Field("userId") String userId,
                                                                  @Field("login") String login,
                                                                  @Field("oldPassword") String oldPassword);

    /** Stores the member's Twilio notification identity and binding. */
    @FormUrlEncoded
    @POST(ApiPath.TWILIO_BINDING)
    LiveData<ApiResponse<BaseResponse>> userTwilioInfo(@Field("identity") String identity,
                                                       @Field("binding") String binding,
                                                       @Query(ACCESS_TOKEN) String token);

    /**
     * Reads the favorite locations from the same route that updateFavoriteLocations writes with
     * PUT. userId is a primitive int and therefore always present in the query. Since the update
     * replaces the whole set, a caller that edits one entry should start from this list.
     */
    @GET(ApiPath.FAVORITE_LOCATIONS)
    LiveData<ApiResponse<FavoriteLocationResponse>> getFavoriteLocations(@Query(ACCESS_TOKEN) String token,
                                                                         @Query("userId") int userId);

    /** Replaces the member's favorite locations with the given ones. */
    @FormUrlEncoded
    @PUT(ApiPath.FAVORITE_LOCATIONS)
    LiveData<ApiResponse<FavoriteLocationResponse>> updateFavoriteLocations(@Query(ACCESS_TOKEN) String token,
                                                                            @Query("userId") int userId,
                                                                            @Field("locations[]") Integer[] locations);

    /**
     * Reads the favorite classes that updateFavoriteClasses replaces with PUT on the same route.
     * The update sends its list as repeated classes[] fields: for example, [3, 7] becomes
     * classes[]=3&classes[]=7, and an empty list adds no classes[] entry at all. userId here is a
     * primitive int and is always sent.
     */
    @GET(ApiPath.FAVORITE_CLASSES)
    LiveData<ApiResponse<FavoriteClassResponse>> getFavoriteClasses(@Query(ACCESS_TOKEN) String token,
                                                                    @Query("userId") int userId);

    /** Replaces the member's favorite classes with the given ones. */
    @FormUrlEncoded
    @PUT(ApiPath.FAVORITE_CLASSES)
    LiveData<ApiResponse<FavoriteClassResponse>> updateFavoriteClasses(@Query(ACCESS_TOKEN) String token,
                                                                       @Query("userId") int userId,
                                                                       @Field("classes[]") List<Integer> classIds);

    /** The member's registrations on a day (date "yyyy-MM-dd"). */
    @GET(ApiPath.USER_ACTIVITY)
    LiveData<ApiResponse<UserActivityResponse>> getUserActivity(@Query(ACCESS_TOKEN) String token,
                                                                @Query("userId") String userId,
                                                                @Query("date") String date);

    /**
     * Unlike the int userId of the favorites calls, userId here is a String, and both dates are
     * Strings passed through as given. The caller therefore has to format them in whatever form
     * the server expects. A null startDate or endDate removes that bound from the query.
     */
    @GET(ApiPath.USER_UPCOMING_EVENTS)
    LiveData<ApiResponse<UserUpcomingEventsResponse>> getUserUpcomingEvents(@Query(ACCESS_TOKEN) String token,
                                                                            @Query("userId") String userId,
                                                                            @Query("startDate") String startDate,
                                                                            @Query("endDate") String endDate);

    /** Recent reservations of the member, to book again. */
    @GET(ApiPath.RESERVE_AGAIN)
    LiveData<ApiResponse<ReserveAgainAPIResponse>> getReserveAgainData(@Query(ACCESS_TOKEN) String token,
                                                                       @Query("userId") int userId);

    // ---- Classes ----

    @GET(ApiPath.CLASSES)
    LiveData<ApiResponse<ClassesResponse>> getClasses(@Query(ACCESS_TOKEN) String token,
                                                      @Query("category") Integer categoryId,
                                                      @Query("location[]") Integer[] locationIds);

    /**
     * A page of group exercise sessions; the query map holds access_token, date and the optional
     * startTimeBegin, startTimeEnd, category and instructor filters.
     */
    @GET(ApiPath.GROUP_EX)
    LiveData<ApiResponse<GroupsExResponse>> searchGroupEx(@Query("limit") Integer limit,
                                                          @Query("page") Integer page,
                                                          @QueryMap Map<String, String> query,
                                                          @Query("location[]") Integer[] locationIds,
                                                          @Query("classes[]") Integer[] classIds);

    /**
     * classId is a primitive int, so it is always sent, while date is a String and may be null.
     * Together they pick one session of the class, the same pair that getClassParticipants,
     * getClassCheckout and registerForClass take.
     */
    @GET(ApiPath.CLASS_INFO)
    LiveData<ApiResponse<ClassInfoResponse>> getClassInfo(@Query(ACCESS_TOKEN) String token,
                                                          @Query("classId") int classId,
                                                          @Query("date") String date);

    /** The participants (registered and waitlisted) of a class session on a date. */
    @GET(ApiPath.CLASS_PARTICIPANTS)
    LiveData<ApiResponse<EventParticipantResponse>> getClassParticipants(@Query(ACCESS_TOKEN) String token,
                                                                         @Query("date") String date,
                                                                         @Query("classId") Integer classId);

    /** The fee that unregistering the member from a class session would cost. */
    @GET(ApiPath.CLASS_UNREGISTRATION_FEE)
    LiveData<ApiResponse<ClassUnregistrationFeeResponse>> getClassUnregistrationFee(@Query(ACCESS_TOKEN) String token,
                                                                                   @Query("userId") Integer userId,
                                                                                   @Query("classId") Integer classId,
                                                                                   @Query("date") String date);

    /** The price of registering the given members for a class session. */
    @GET(ApiPath.CLASS_CHECKOUT)
    LiveData<ApiResponse<CheckoutResponse>> getClassCheckout(@Query(ACCESS_TOKEN) String token,
                                                             @Query("userIds[]") List<Integer> userIds,
                                                             @Query("classId") Integer classId,
                                                             @Query("date") String date);

    /** Registers the members for a class session, paying with the given payment type. */
    @FormUrlEncoded
    @POST(ApiPath.CLASS_REGISTER)
    LiveData<ApiResponse<BaseResponse>> registerForClass(@Query(ACCESS_TOKEN) String token,
                                                         @Field("classId") Integer classId,
                                                         @Field("date") String date,
                                                         @Field("userIds[]") List<Integer> userIds,
                                                         @Field("paymentType") String paymentType,
                                                         @Field("creditCardId") Integer creditCardId,
                                                         @Field("fees") String fees,
                                                         @Field("googlePayToken") String googlePayToken,
                                                         @Field("cardConnectToken") String cardConnectToken);

    /**
     * Takes a single userId, whereas registerForClass takes a list, so unregistering several
     * members needs one call each. Calling getClassUnregistrationFee first with the same userId,
     * classId and date shows the fee this call would incur. Mismatched values would show the fee
     * of a different session.
     */
    @FormUrlEncoded
    @POST(ApiPath.CLASS_UNREGISTER)
    LiveData<ApiResponse<BaseResponse>> unregisterForClass(@Query(ACCESS_TOKEN) String token,
                                                           @Field("userId") Integer userId,
                                                           @Field("classId") Integer classId,
                                                           @Field("date") String date);

    // ---- Programs ----

    @GET(ApiPath.PROGRAMS)
    LiveData<ApiResponse<ProgramsResponse>> getPrograms(@Query(ACCESS_TOKEN) String token,
                                                        @Query("locationId") Integer locationId,
                                                        @Query("categoryId") Integer categoryId);

    /**
     * Every filter is boxed or an array, so each one can be left null and dropped. The location
     * array repeats its key per element: {2, 5} becomes location[]=2&location[]=5. For example,
     * only age 10 and categoryId 4 set yields a query with just those two filters plus the token.
     */
    @GET(ApiPath.PROGRAMS_SEARCH)
    LiveData<ApiResponse<ProgramSearchResponse>> searchPrograms(@Query(ACCESS_TOKEN) String token,
                                                                @Query("categoryId") Integer categoryId,
                                                                @Query("age") Integer age,
                                                                @Query("instructorId") Integer instructorId,
                                                                @Query("programId") Integer programId,
                                                                @Query("location[]") Integer[] locationIds);

    /**
     * programId is a boxed Integer. A null value removes it from the query, leaving the server
     * without the program to describe.
     */
    @GET(ApiPath.PROGRAM_INFO)
    LiveData<ApiResponse<ProgramInfoResponse>> getProgramInfo(@Query(ACCESS_TOKEN) String token,
                                                              @Query("programId") Integer programId);

    /**
     * Returns the same EventParticipantResponse type as getClassParticipants, so one parser and
     * one list screen can show both. Programs are keyed by programId alone, with no date, unlike
     * class sessions.
     */
    @GET(ApiPath.PROGRAM_PARTICIPANTS)
    LiveData<ApiResponse<EventParticipantResponse>> getProgramParticipants(@Query(ACCESS_TOKEN) String token,
                                                                           @Query("programId") Integer programId);

    /** The class sessions that make up a program. */
    @GET(ApiPath.PROGRAM_CLASSES)
    LiveData<ApiResponse<ProgramClassListResponse>> getProgramClassList(@Query(ACCESS_TOKEN) String token,
                                                                        @Query("programId") Integer programId);

    /** The price of registering the given members for a program. */
    @GET(ApiPath.PROGRAM_CHECKOUT)
    LiveData<ApiResponse<CheckoutResponse>> getProgramCheckout(@Query(ACCESS_TOKEN) String token,
                                                               @Query("userIds[]") List<Integer> userIds,
                                                               @Query("programId") Integer programId);

    /**
     * Write half of the program flow: pass the same userIds and programId as getProgramCheckout so
     * the charge matches the quoted price. userIds is sent as repeated userIds[] fields. Of
     * creditCardId, googlePayToken and cardConnectToken, those left null do not reach the server.
     * Unlike registerForClass there is no fees field, and there is an extra shiftId String.
     */
    @FormUrlEncoded
    @POST(ApiPath.PROGRAM_REGISTER)
    LiveData<ApiResponse<BaseResponse>> registerForProgram(@Query(ACCESS_TOKEN) String token,
                                                           @Field("programId") Integer programId,
                                                           @Field("userIds[]") List<Integer> userIds,
                                                           @Field("paymentType") String paymentType,
                                                           @Field("creditCardId") Integer creditCardId,
                                                           @Field("shiftId") String shiftId,
                                                           @Field("googlePayToken") String googlePayToken,
                                                           @Field("cardConnectToken") String cardConnectToken);

    // ---- Reservations ----

    /** Services, locations, resource types and resources the member can reserve. */
    @GET(ApiPath.RESERVATION_FILTER)
    LiveData<ApiResponse<ReservationFilterResponse>> getReservationFilter(@Query(ACCESS_TOKEN) String token);

    /** Free resources matching the filter (date "yyyy-MM-dd", times "HH:mm", duration in minutes). */
    @GET(ApiPath.RESERVATIONS_SEARCH)
    LiveData<ApiResponse<SearchReservationsResponse>> searchReservations(@Query(ACCESS_TOKEN) String token,
                                                                         @Query("serviceId") Integer serviceId,
                                                                         @Query("locationIds[]") List<Integer> locationIds,
                                                                         @Query("serviceLocationIds[]") List<Integer> serviceLocationIds,
                                                                         @Query("resourceTypeIds[]") List<Integer> resourceTypeIds,
                                                                         @Query("resourceIds[]") List<Integer> resourceIds,
                                                                         @Query("ballMachineOnly") Integer ballMachineOnly,
                                                                         @Query("date") String date,
                                                                         @Query("duration") Integer duration,
                                                                         @Query("startTimeFrom") String startTimeFrom,
                                                                         @Query("startTimeTo") String startTimeTo,
                                                                         @Query("hostId") Integer hostId,
                                                                         @Query("participantIds[]") List<Integer> participantIds,
                                                                         @Query("participantNames[]") List<String> participantNames);

    /** Puts the member on the waitlist for a resource matching the filter when none is free. */
    @FormUrlEncoded
    @POST(ApiPath.RESOURCE_WAITLIST)
    LiveData<ApiResponse<ResourceWaitListResponse>> callResourceWaitListConfirmationAPI(@Query(ACCESS_TOKEN) String token,
                                                                                        @Field("serviceId") Integer serviceId,
                                                                                        @Field("locationIds[]") List<Integer> locationIds,
                                                                                        @Field("serviceLocationIds[]") List<Integer> serviceLocationIds,
                                                                                        @Field("resourceTypeIds[]") List<Integer> resourceTypeIds,
                                                                                        @Field("resourceIds[]") List<Integer> resourceIds,
                                                                                        @Field("ballMachineOnly") Integer ballMachineOnly,
                                                                                        @Field("date") String date,
                                                                                        @Field("duration") Integer duration,
                                                                                        @Field("startTimeFrom") String startTimeFrom,
                                                                                        @Field("startTimeTo") String startTimeTo,
                                                                                        @Field("hostId") Integer hostId,
                                                                                        @Field("participantIds[]") List<Integer> participantIds,
                                                                                        @Field("participantNames[]") List<String> participantNames);

    /** The price and details of reserving a resource at a start time. */
    @GET(ApiPath.RESERVATION_DETAILS)
    LiveData<ApiResponse<ReservationDetailsResponse>> getReservationDetails(@Query(ACCESS_TOKEN) String token,
                                                                            @Query("serviceLocationId") Integer serviceLocationId,
                                                                            @Query("resourceId") Integer resourceId,
                                                                            @Query("resourceTypeId") Integer resourceTypeId,
                                                                            @Query("ballMachine") Integer ballMachine,
                                                                            @Query("date") String date,
                                                                            @Query("startTime") String startTime,
                                                                            @Query("duration") Integer duration,
                                                                            @Query("hostId") Integer hostId,
                                                                            @Query("participantIds[]") List<Integer> participantIds,
                                                                            @Query("participantNames[]") List<String> participantNames);

    /**
     * Takes the same set of values as getReservationDetails, but sends them as form fields in a
     * POST. Reusing the exact values from that details call keeps the booked slot and price
     * aligned with what was shown. participantIds[] and participantNames[] are sent as separate
     * repeated lists. Note the field here is ballMachine, while the search and waitlist calls use
     * ballMachineOnly.
     */
    @FormUrlEncoded
    @POST(ApiPath.RESERVATIONS)
    LiveData<ApiResponse<BaseResponse>> reserve(@Query(ACCESS_TOKEN) String token,
                                                @Field("serviceLocationId") Integer serviceLocationId,
                                                @Field("resourceId") Integer resourceId,
                                                @Field("resourceTypeId") Integer resourceTypeId,
                                                @Field("ballMachine") Integer ballMachine,
                                                @Field("date") String date,
                                                @Field("startTime") String startTime,
                                                @Field("duration") Integer duration,
                                                @Field("hostId") Integer hostId,
                                                @Field("participantIds[]") List<Integer> participantIds,
                                                @Field("participantNames[]") List<String> participantNames);

    /** What cancelling a reservation would cost. */
    @GET(ApiPath.CANCEL_RESERVATION_INFO)
    LiveData<ApiResponse<CancelReservationInfoResponse>> getCancelReservationInfo(@Query(ACCESS_TOKEN) String token,
                                                                                  @Query("eventId") Integer eventId);

    /**
     * Pair with getCancelReservationInfo, passing the same eventId, so that the member sees the
     * cost before this call commits the cancellation. A null eventId leaves the body without the
     * only field it carries.
     */
    @FormUrlEncoded
    @POST(ApiPath.CANCEL_RESERVATION)
    LiveData<ApiResponse<CancelReservationResponse>> cancelReservation(@Query(ACCESS_TOKEN) String token,
                                                                       @Field("eventId") Integer eventId);

    /** A reservation of the member shown on the home screen. */
    @GET(ApiPath.RESERVATION_INFO_HOME)
    LiveData<ApiResponse<ReservationInfoResponseOnHome>> getReservationInfoOnHome(@Query("date") String date,
                                                                                  @Query("eventId") Integer eventId,
                                                                                  @Query("userId") int userId,
                                                                                  @Query(ACCESS_TOKEN) String token);

    /** People the member recently reserved a service with. */
    @GET(ApiPath.RECENT_PARTICIPANTS)
    LiveData<ApiResponse<RecentParticipantsResponse>> getRecentParticipants(@Query(ACCESS_TOKEN) String token,
                                                                            @Query("userId") Integer userId,
                                                                            @Query("serviceId") Integer serviceId);

    /** Club members whose name or phone number matches the text. */
    @GET(ApiPath.PARTICIPANTS_SEARCH)
    LiveData<ApiResponse<SearchParticipantResponse>> searchParticipants(@Query("search") String text,
                                                                        @Query(ACCESS_TOKEN) String token);

    // ---- Check-ins ----

    @GET(ApiPath.CHECK_IN_LOCATIONS)
    LiveData<ApiResponse<CheckInLocationsResponse>> getCheckInLocations(@Query(ACCESS_TOKEN) String token);

    /** A page of the member's check-ins between two dates, optionally at the given locations. */
    @GET(ApiPath.CHECK_IN_HISTORY)
    LiveData<ApiResponse<CheckInHistoryResponse>> getCheckInHistory(@Query(ACCESS_TOKEN) String token,
                                                                    @Query("userId") String userId,
                                                                    @Query("dateFrom") String dateFrom,
                                                                    @Query("dateTo") String dateTo,
                                                                    @Query("limit") String limit,
                                                                    @Query("offset") String offset,
                                                                    @Query("location[]") Integer[] locationIds);

    /** E-mails the member's check-in report between two dates. */
    @FormUrlEncoded
    @POST(ApiPath.CHECK_IN_REPORT)
    LiveData<ApiResponse<BaseResponse>> sendReportTo(@Query(ACCESS_TOKEN) String token,
                                                     @Field("userId") String userId,
                                                     @Field("dateFrom") String dateFrom,
                                                     @Field("dateTo") String dateTo,
                                                     @Field("email") String email,
                                                     @Field("location[]") Integer[] locationIds);

    // ---- Payment methods and payments ----

    /** The member's saved cards and bank accounts, merchant info and accepted card types. */
    @GET(ApiPath.PAYMENT_OPTIONS)
    LiveData<ApiResponse<PaymentOptionsResponse>> getPaymentOptions(@Query(ACCESS_TOKEN) String token,
                                                                    @Query("withPaymentMethods") boolean withPaymentMethods);

    /** The URL of the card processor's page for entering a new card, styled with the given colors ("RRGGBB"). */
    @GET(ApiPath.CREDIT_CARD_ADD_URL)
    LiveData<ApiResponse<CreditCardAddUrlResponse>> getCreditCardAddUrl(@Query(ACCESS_TOKEN) String token,
                                                                        @Query("buttonTextColor") String buttonTextColor,
                                                                        @Query("buttonBackgroundColor") String buttonBackgroundColor,
                                                                        @Query("inputUnderlineColor") String inputUnderlineColor);

    /**
     * Returns a PaymentMethodItemResponse describing the stored method, while updateCreditCard on
     * the same route returns only a BaseResponse. A caller that needs the new card's id must read
     * it from this call. The Boolean and Integer fields are boxed, so any of them may be left
     * unset. Only the HTTP verb, POST here and PUT for the update, separates add from update on
     * CREDIT_CARDS.
     */
    @FormUrlEncoded
    @POST(ApiPath.CREDIT_CARDS)
    LiveData<ApiResponse<PaymentMethodItemResponse>> addCreditCard(@Query(ACCESS_TOKEN) String token,
                                                                   @Field("userId") Integer userId,
                                                                   @Field("nickName") String nickName,
                                                                   @Field("isAvailableOnPos") Boolean isAvailableOnPos,
                                                                   @Field("billingName") String billingName,
                                                                   @Field("billingAddressType") String billingAddressType,
                                                                   @Field("useContactAddress") Boolean useContactAddress,
                                                                   @Field("billingAddress1") String billingAddress1,
                                                                   @Field("billingAddress2") String billingAddress2,
                                                                   @Field("billingCity") String billingCity,
                                                                   @Field("billingState") String billingState,
                                                                   @Field("billingZip") String billingZip,
                                                                   @Field("isPrimary") Boolean isPrimary,
                                                                   @Field("cardNumber") String cardNumber,
                                                                   @Field("i4GoId") String i4GoId,
                                                                   @Field("expirationMonth") Integer expirationMonth,
                                                                   @Field("expirationYear") Integer expirationYear);

    /**
     * Targets an existing card by creditCardId, whereas addCreditCard identifies the owner by
     * userId. Otherwise the field list mirrors addCreditCard. Keep the two in step when a field is
     * added, since both reach the same route and differ only by verb.
     */
    @FormUrlEncoded
    @PUT(ApiPath.CREDIT_CARDS)
    LiveData<ApiResponse<BaseResponse>> updateCreditCard(@Query(ACCESS_TOKEN) String token,
                                                         @Field("creditCardId") Integer creditCardId,
                                                         @Field("nickName") String nickName,
                                                         @Field("isAvailableOnPos") Boolean isAvailableOnPos,
                                                         @Field("billingName") String billingName,
                                                         @Field("billingAddressType") String billingAddressType,
                                                         @Field("useContactAddress") Boolean useContactAddress,
                                                         @Field("billingAddress1") String billingAddress1,
                                                         @Field("billingAddress2") String billingAddress2,
                                                         @Field("billingCity") String billingCity,
                                                         @Field("billingState") String billingState,
                                                         @Field("billingZip") String billingZip,
                                                         @Field("isPrimary") Boolean isPrimary,
                                                         @Field("cardNumber") String cardNumber,
                                                         @Field("i4GoId") String i4GoId,
                                                         @Field("expirationMonth") Integer expirationMonth,
                                                         @Field("expirationYear") Integer expirationYear);

    @DELETE(ApiPath.CREDIT_CARDS)
    LiveData<ApiResponse<BaseResponse>> deleteCreditCard(@Query(ACCESS_TOKEN) String token,
                                                         @Query("creditCardId") Integer creditCardId);

    /**
     * Returns the created item, like addCreditCard, so its id is available afterwards for
     * updateBankAccount or deleteBankAccount. All the account details are Strings, passed through
     * without formatting.
     */
    @FormUrlEncoded
    @POST(ApiPath.BANK_ACCOUNTS)
    LiveData<ApiResponse<PaymentMethodItemResponse>> addBankAccount(@Query(ACCESS_TOKEN) String token,
                                                                    @Field("userId") Integer userId,
                                                                    @Field("nickName") String nickName,
                                                                    @Field("isPrimary") Boolean isPrimary,
                                                                    @Field("accountNumber") String accountNumber,
                                                                    @Field("accountType") String accountType,
                                                                    @Field("routingNumber") String routingNumber,
                                                                    @Field("bankName") String bankName,
                                                                    @Field("bankState") String bankState);

    /**
     * Identifies the account by bankAccountId rather than userId. It sends the same detail fields
     * as addBankAccount through PUT to the same BANK_ACCOUNTS route.
     */
    @FormUrlEncoded
    @PUT(ApiPath.BANK_ACCOUNTS)
    LiveData<ApiResponse<BaseResponse>> updateBankAccount(@Query(ACCESS_TOKEN) String token,
                                                          @Field("bankAccountId") Integer bankAccountId,
                                                          @Field("nickName") String nickName,
                                                          @Field("isPrimary") Boolean isPrimary,
                                                          @Field("accountNumber") String accountNumber,
                                                          @Field("accountType") String accountType,
                                                          @Field("routingNumber") String routingNumber,
                                                          @Field("bankName") String bankName,
                                                          @Field("bankState") String bankState);

    /**
     * As with deleteCreditCard, the DELETE has no form body, so bankAccountId travels as a query
     * parameter.
     */
    @DELETE(ApiPath.BANK_ACCOUNTS)
    LiveData<ApiResponse<BaseResponse>> deleteBankAccount(@Query(ACCESS_TOKEN) String token,
                                                          @Query("bankAccountId") Integer bankAccountId);

    /**
     * userId is a String here, unlike the Integer userId of the payment calls below it. Callers
     * converting between the two should keep the same id value.
     */
    @GET(ApiPath.USER_BALANCE)
    LiveData<ApiResponse<UserBalanceResponse>> getUserBalance(@Query(ACCESS_TOKEN) String token,
                                                              @Query("userId") String userId);

    /** The member's statement for a month ("yyyy-MM"); type is an {@link ApiPath.STATEMENT_TYPE} value. */
    @GET(ApiPath.STATEMENT)
    LiveData<ApiResponse<StatementResponse>> getUserStatement(@Query(ACCESS_TOKEN) String token,
                                                              @Query("userId") String userId,
                                                              @Query("month") String month,
                                                              @Query("type") String type);

    /** E-mails the member's statements for the given months ("yyyy-MM"). */
    @FormUrlEncoded
    @POST(ApiPath.STATEMENT_SEND)
    LiveData<ApiResponse<BaseResponse>> sendStatement(@Query(ACCESS_TOKEN) String token,
                                                      @Field("userId") String userId,
                                                      @Field("email") String email,
                                                      @Field("type") String type,
                                                      @Field("months[]") String[] months);

    /**
     * Pays the member's balance; balanceType and individualOrCombine say which balance, paymentType is an
     * {@link ApiPath.PAYMENT_TYPES} value telling which of paymentMethodId, googlePayToken or
     * cardConnectToken pays.
     */
    @FormUrlEncoded
    @POST(ApiPath.PAY_MY_BILL)
    LiveData<ApiResponse<PayMyBillResponse>> payMyBill(@Query(ACCESS_TOKEN) String token,
                                                       @Field("userId") Integer userId,
                                                       @Field("balanceType") String balanceType,
                                                       @Field("individualOrCombine") String individualOrCombine,
                                                       @Field("paymentMethodId") Integer paymentMethodId,
                                                       @Field("googlePayToken") String googlePayToken,
                                                       @Field("paymentType") String paymentType,
                                                       @Field("cardConnectToken") String cardConnectToken);

    /** Pays an amount on the member's account with a saved payment method. */
    @FormUrlEncoded
    @POST(ApiPath.PAYMENT_ON_ACCOUNT)
    LiveData<ApiResponse<PaymentOnAccountResponse>> paymentOnAccount(@Query(ACCESS_TOKEN) String token,
                                                                     @Field("userId") Integer userId,
                                                                     @Field("amount") String amount,
                                                                     @Field("paymentType") String paymentType,
                                                                     @Field("paymentMethodId") Integer paymentMethodId,
                                                                     @Field("isIndividual") boolean isIndividual);

    /** Pays the given charges of the member. */
    @FormUrlEncoded
    @POST(ApiPath.PAY_CHARGES)
    LiveData<ApiResponse<PaymentOnAccountResponse>> payTheCharge(@Query(ACCESS_TOKEN) String token,
                                                                 @Field("userId") Integer userId,
                                                                 @Field("paymentType") String paymentType,
                                                                 @Field("paymentMethodId") String paymentMethodId,
                                                                 @Field("chargeIds[]") List<Integer> chargeIds,
                                                                 @Field("cardConnectToken") String cardConnectToken);

    // ---- Packages ----

    /** Packages the member can use. */
    @GET(ApiPath.PACKAGES)
    LiveData<ApiResponse<PackagesResponse>> getPackages(@Query(ACCESS_TOKEN) String token,
                                                        @Query("userId") String userId);

    /** Packages for sale at the given locations and categories. */
    @GET(ApiPath.PACKAGES_CATALOG)
    LiveData<ApiResponse<PackageListResponse>> getPackagesList(@Query("locationIds[]") ArrayList<Integer> locationIds,
                                                               @Query("categoryIds[]") ArrayList<Integer> categoryIds,
                                                               @Query("clubUserId") int clubUserId,
                                                               @Query("channel") String channel,
                                                               @Query("active") boolean active,
                                                               @Query("withPaymentPlans") boolean withPaymentPlans,
                                                               @Header(AUTHORIZATION) String authorization);

    /**
     * packageId is a String query parameter here, although the purchased-history call takes an
     * Integer packageId. The request uses only the bearer header, with no access_token.
     */
    @GET(ApiPath.PACKAGE_DETAIL)
    LiveData<ApiResponse<PackageListDetailResponse>> getPackagesListDetail(@Query("packageId") String packageId,
                                                                           @Header(AUTHORIZATION) String authorization);

    /** Buys a package; the JSON body holds packageId, packagePaymentPlanType, rateId, dates, payment plan and payment. */
    @POST(ApiPath.BUY_PACKAGE)
    LiveData<ApiResponse<BuyPackageResponse>> buyPackage(@Query("userId") Integer userId,
                                                         @Body Map<String, Object> request,
                                                         @Header(AUTHORIZATION) String authorization);

    /**
     * clubUserId fills a path segment rather than a query. Being a primitive int, it is always
     * substituted; Retrofit URL-encodes the value before inserting it. Callers switching between
     * this and getUsersPurchasedPackageHistory, which takes the same id as a nullable query, must
     * pass the same number.
     */
    @GET(ApiPath.PURCHASED_PACKAGES)
    LiveData<ApiResponse<UsersPurchasedPackagesResponse>> getUsersPurchasedPackages(@Path("clubUserId") int clubUserId,
                                                                                    @Header(AUTHORIZATION) String authorization);

    /** The sessions used from a package the member bought. */
    @GET(ApiPath.PURCHASED_PACKAGE_HISTORY)
    LiveData<ApiResponse<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(@Query("clubUserId") Integer clubUserId,
                                                                                                @Query("packageId") Integer packageId,
                                                                                                @Header(AUTHORIZATION) String authorization);

    // ---- Notifications ----

    /** Notification counts; the query holds lastNotificationId, the newest notification already known. */
    @GET(ApiPath.NOTIFICATIONS_COUNT)
    LiveData<ApiResponse<NotificationLiveDataResponse>> getNotificationCountLiveData(@QueryMap Map<String, Object> query,
                                                                                     @Header(AUTHORIZATION) String authorization);

    /** Same as {@link #getNotificationCountLiveData}, for background work. */
    @GET(ApiPath.NOTIFICATIONS_COUNT)
    Call<NotificationLiveDataResponse> getNotificationCount(@QueryMap Map<String, Object> query,
                                                            @Header(AUTHORIZATION) String authorization);

    /**
     * limit and skip are Strings sent unchanged, giving offset paging. For example, limit "20"
     * with skip "40" asks for the batch after the first forty. Advance skip by the number of items
     * already loaded. Either value left null removes it from the query.
     */
    @GET(ApiPath.NOTIFICATIONS)
    LiveData<ApiResponse<NotificationsListResponse>> getPushNotificationsList(@Query("limit") String limit,
                                                                              @Query("skip") String skip,
                                                                              @Header(AUTHORIZATION) String authorization);

    /** Marks notifications read or deleted. */
    @POST(ApiPath.NOTIFICATIONS_STATUS)
    LiveData<ApiResponse<BaseResponse>> updatePushNotificationStatus(@Body UpdateNotificationStatusBody body,
                                                                     @Header(AUTHORIZATION) String authorization);

    /** Accepts or declines (requestType) the spot offered to a waitlisted member by a notification. */
    @FormUrlEncoded
    @POST(ApiPath.WAITLIST_RESPONSE)
    LiveData<ApiResponse<BaseResponse>> callWaitListAcceptDeclineResponseAPI(@Field("requestType") int requestType,
                                                                             @Field("scheduleId") int scheduleId,
                                                                             @Field("eventId") int eventId,
                                                                             @Field("date") String date,
                                                                             @Query(ACCESS_TOKEN) String token);
}
