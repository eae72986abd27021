/*
 * Room type converters that let entity fields of types SQLite cannot hold be stored as one column
 * value and read back. Dates travel as epoch-millisecond Long values, UserGroupCategory travels as
 * the text of its toString and is rebuilt with valueOf, and every list or nested object becomes
 * JSON text written and parsed by one shared Gson instance. Room picks a pair by its parameter and
 * return types, so the two methods for a type must stay exact inverses or stored rows will not
 * read back as written.
 */
package com.selrovio.mobileapp.db;

import androidx.room.TypeConverter;

import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventDateRange;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorCategories;
import com.selrovio.mobileapp.data.ProgramClass;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.data.location.LocationWorktime;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.data.profile.UserGroupCategory;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipantFee;
import com.selrovio.mobileapp.data.response.notifications.CustomNotificationData;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * Holds only static methods and one static Gson, so Room can call each converter without creating
 * an instance of this class.
 */
public class Converters {

    /**
     * Shared by every JSON converter below; with default settings Gson uses field names as keys
     * and leaves null fields out of the written objects.
     */
    private final static Gson mGson = new Gson();

    /**
     * Rebuilds a Date from epoch milliseconds; a NULL column gives a null Date, and 86400000 gives
     * the instant one day after 1970-01-01T00:00Z.
     */
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    /**
     * Inverse of fromTimestamp: stores getTime(), so null stays null and ordering by this column
     * orders by instant.
     */
    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    //- userGroups
    @TypeConverter
    public static String userGroupToString(List<UserGroup> userGroups) {
        // Writes the groups as a JSON array, for example [] for an empty list; Gson writes a null
        // list as the text null, which stringToUserGroups reads back as null.
        return mGson.toJson(userGroups);
    }

    @TypeConverter
    public static List<UserGroup> stringToUserGroups(String userGroup) {
        // The anonymous TypeToken subclass keeps the List<UserGroup> argument that erasure would
        // drop; with plain List.class Gson would fill the list with generic maps instead of
        // UserGroup objects.
        Type listType = new TypeToken<List<UserGroup>>() {}.getType();
        // A null argument or the text null gives null, while malformed JSON throws a
        // JsonSyntaxException instead of returning an empty list.
        return mGson.fromJson(userGroup, listType);
    }

    //- location images
    @TypeConverter
    public static String locationImagesToString(List<LocationImage> locationImages) {
        // Each LocationImage becomes one JSON object keyed by its field names, so renaming a field
        // leaves rows stored earlier under the old key, and that field then comes back unset.
        return mGson.toJson(locationImages);
    }

    @TypeConverter
    public static List<LocationImage> stringToLocationImages(String images) {
        Type listType = new TypeToken<List<LocationImage>>() {}.getType();
        return mGson.fromJson(images, listType);
    }

    //- location work_times
    @TypeConverter
    public static String locationWorktimesToString(List<LocationWorktime> locationWorktimes) {
        return mGson.toJson(locationWorktimes);
    }

    @TypeConverter
    public static List<LocationWorktime> stringToLocationWorktimes(String images) {
        Type listType = new TypeToken<List<LocationWorktime>>() {}.getType();
        return mGson.fromJson(images, listType);
    }

    //- strings list

    @TypeConverter
    public static String strListToString(List<String> strList) {
        // A two-item list is stored as ["a","b"]; Gson escapes quotes inside an item, so an item
        // containing a comma or quote stays one item.
        return mGson.toJson(strList);
    }

    @TypeConverter
    public static List<String> stringTostringsList(String strList) {
        Type listType = new TypeToken<List<String>>() {}.getType();
        return mGson.fromJson(strList, listType);
    }

    /*
    * @Instructor
    * */
    //---InstructorCategories---
    @TypeConverter
    public static String instructorCategoriesToString(InstructorCategories ins) {
        return mGson.toJson(ins);
    }
    @TypeConverter
    public static InstructorCategories stringToInstructorCategories(String ins) {
        // The Class object is enough here because the target is a single object, not a
        // parameterized list.
        return mGson.fromJson(ins, InstructorCategories.class);
    }
    //---InstructorCategories---

    /*
     * @CustomNotificationData
     * */
    //---CustomNotificationData---
    @TypeConverter
    public static String customNotificationDataToString(CustomNotificationData ins) {
        // The whole CustomNotificationData value becomes one JSON object, with any nested objects
        // written recursively into the same column.
        return mGson.toJson(ins);
    }

    @TypeConverter
    public static CustomNotificationData stringToCustomNotificationData(String ins) {
        return mGson.fromJson(ins, CustomNotificationData.class);
    }
    //---CustomNotificationData---

    /*
     * @EventDetailsCategories
     * */
    //---EventDetailsCategories---
    @TypeConverter
    public static String eventCategoriesToString(List<EventCategory> eventCategories) {
        // Room tells this List<EventCategory> pair apart from the other list pairs by the full
        // generic type, not by the method name.
        return mGson.toJson(eventCategories);
    }

    @TypeConverter
    public static List<EventCategory> stringToEventCategories(String eventCategories) {
        Type listType = new TypeToken<List<EventCategory>>(){}.getType();
        return mGson.fromJson(eventCategories, listType);
    }
    //---EventDetailsCategories---

    //---List<Integer>---
    @TypeConverter
    public static String integersToString(List<Integer> integers) {
        return mGson.toJson(integers);
    }

    @TypeConverter
    public static List<Integer> stringToIntegers(String integers) {
        // Because the Integer argument is kept, [3,7] parses back as Integers; without it Gson
        // would return the numbers as Double.
        Type listType = new TypeToken<List<Integer>>(){}.getType();
        return mGson.fromJson(integers, listType);
    }
    //---List<Integer>---

    //---List<Long>---
    @TypeConverter
    public static String longsToString(List<Long> longs) {
        // Gson writes each Long in full digits and stringToLongs reads them with the Long type, so
        // 9007199254740993 survives exactly, which a Double round trip would not.
        return mGson.toJson(longs);
    }

    @TypeConverter
    public static List<Long> stringToLongs(String longs) {
        Type listType = new TypeToken<List<Long>>(){}.getType();
        return mGson.fromJson(longs, listType);
    }
    //---List<Long>---

    //---List<ProgramClass>---
    @TypeConverter
    public static String programClassesToString(List<ProgramClass> programClasses) {
        // The whole list lives in one column, so changing one ProgramClass means rewriting the
        // full JSON array for its row.
        return mGson.toJson(programClasses);
    }

    @TypeConverter
    public static List<ProgramClass> stringToProgramClasses(String programClasses) {
        Type listType = new TypeToken<List<ProgramClass>>(){}.getType();
        return mGson.fromJson(programClasses, listType);
    }
    //---List<ProgramClass>---

    //---List<Instructor>---
    @TypeConverter
    public static List<Instructor> stringToListInstructors(String instructors) {
        // Room chooses between this List<Instructor> pair and the List<EventInstructor> pair below
        // by the declared element type of the entity field.
        Type listType = new TypeToken<List<Instructor>>(){}.getType();
        return mGson.fromJson(instructors, listType);
    }

    @TypeConverter
    public static String listInstructorsToString(List<Instructor> instructors) {
        return mGson.toJson(instructors);
    }
    //---List<Instructor>---

    //---List<EventInstructor>---
    @TypeConverter
    public static String instructorsToString(List<EventInstructor> instructors) {
        return mGson.toJson(instructors);
    }

    @TypeConverter
    public static List<EventInstructor> stringToInstructors(String instructors) {
        Type listType = new TypeToken<List<EventInstructor>>(){}.getType();
        return mGson.fromJson(instructors, listType);
    }
    //---List<EventInstructor>---

    //---UserGroupCategory---
    @TypeConverter
    public static String UserGroupCategoryToString(UserGroupCategory category) {
        // The stored text is whatever toString returns, and the read path hands it unchanged to
        // valueOf, so a round trip works only while those two agree.
        return category.toString();
    }

    @TypeConverter
    public static UserGroupCategory stringToUserGroupCategory(String category) {
        UserGroupCategory groupCategory = UserGroupCategory.valueOf(category);
        return groupCategory;
    }
    //---UserGroupCategory---
    
    //---List<EventDateRange>---

    @TypeConverter
    public static String eventDateRangeToString(List<EventDateRange> dateRange) {
        // Any Date fields inside an EventDateRange are handled by Gson's own date handling here,
        // not by fromTimestamp and dateToTimestamp.
        return mGson.toJson(dateRange);
    }

    @TypeConverter
    public static List<EventDateRange> stringToEventDateRange(String dateRange) {
        Type listType = new TypeToken<List<EventDateRange>>(){}.getType();
        return mGson.fromJson(dateRange, listType);
    }
    //---List<EventDateRange>---

    //---Reservations---

    //- List<ReservationService>
    @TypeConverter
    public static String reservationServicesToString(List<ReservationService> reservationServices) {
        return mGson.toJson(reservationServices);
    }

    @TypeConverter
    public static List<ReservationService> stringToReservationServices(String reservationServices) {
        Type listType = new TypeToken<List<ReservationService>>(){}.getType();
        return mGson.fromJson(reservationServices, listType);
    }
    //- List<ReservationService>


    //- List<ReservationDuration>
    @TypeConverter
    public static String reservationDurationToString(List<ReservationDuration> reservationDurations) {
        return mGson.toJson(reservationDurations);
    }

    @TypeConverter
    public static List<ReservationDuration> stringToReservationDuration(String reservationDurations) {
        Type listType = new TypeToken<List<ReservationDuration>>(){}.getType();
        return mGson.fromJson(reservationDurations, listType);
    }
    //- List<ReservationDuration>


    //- List<ReservationLocation>
    @TypeConverter
    public static String reservationLocationsToString(List<ReservationLocation> reservationLocations) {
        return mGson.toJson(reservationLocations);
    }

    @TypeConverter
    public static List<ReservationLocation> stringToReservationLocations(String reservationLocations) {
        Type listType = new TypeToken<List<ReservationLocation>>(){}.getType();
        return mGson.fromJson(reservationLocations, listType);
    }
    //- List<ReservationLocation>


    //- List<ReservationServiceLocation>
    @TypeConverter
    public static String reservationServiceLocationsToString(List<ReservationServiceLocation> reservationServiceLocations) {
        // Gets its own pair because List<ReservationServiceLocation> and List<ReservationLocation>
        // are different column types to Room.
        return mGson.toJson(reservationServiceLocations);
    }

    @TypeConverter
    public static List<ReservationServiceLocation> stringToReservationServiceLocations(String reservationServiceLocations) {
        Type listType = new TypeToken<List<ReservationServiceLocation>>(){}.getType();
        return mGson.fromJson(reservationServiceLocations, listType);
    }
    //- List<ReservationServiceLocation>


    //- List<ReservationResourceType>

    @TypeConverter
    public static String reservationResourceTypesToString(List<ReservationResourceType> reservationResourceTypes) {
        return mGson.toJson(reservationResourceTypes);
    }

    @TypeConverter
    public static List<ReservationResourceType> stringToReservationResourceTypes(String reservationResourceTypes) {
        Type listType = new TypeToken<List<ReservationResourceType>>(){}.getType();
        return mGson.fromJson(reservationResourceTypes, listType);
    }
    //- List<ReservationResourceType>

    //- List<ReservationResource>

    @TypeConverter
    public static String reservationResourcesToString(List<ReservationResource> reservationResources) {
        // When parsing, Gson can create an element class that has no no-argument constructor
        // without running any constructor, so field initializers in that class do not apply to
        // values read here.
        return mGson.toJson(reservationResources);
    }

    @TypeConverter
    public static List<ReservationResource> stringToReservationResources(String reservationResources) {
        Type listType = new TypeToken<List<ReservationResource>>(){}.getType();
        return mGson.fromJson(reservationResources, listType);
    }
    //- List<ReservationResource>

    //- List<ReservationHost>
    @TypeConverter
    public static String reservationHostsToString(List<ReservationHost> reservationHosts) {
        return mGson.toJson(reservationHosts);
    }

    @TypeConverter
    public static List<ReservationHost> stringToReservationHosts(String reservationHosts) {
        Type listType = new TypeToken<List<ReservationHost>>(){}.getType();
        return mGson.fromJson(reservationHosts, listType);
    }
    //- List<ReservationHost>


    //- List<PreReservationParticipantFee>
    @TypeConverter
    public static String reservationHostFeeToString(List<PreReservationParticipantFee> reservationHostsFee) {
        // This pair converts List<PreReservationParticipantFee>, and Room selects it by that type
        // regardless of the host wording in its method names.
        return mGson.toJson(reservationHostsFee);
    }

    @TypeConverter
    public static List<PreReservationParticipantFee> stringToReservationHostFee(String reservationHostsFee) {
        Type listType = new TypeToken<List<PreReservationParticipantFee>>(){}.getType();
        return mGson.fromJson(reservationHostsFee, listType);
    }
    //- List<PreReservationParticipantFee>


    //- List<PreReservationParticipant>

    @TypeConverter
    public static String reservationParticipantsToString(List<PreReservationParticipant> reservationParticipants) {
        // Each read builds a fresh list from the JSON, so changing the returned participants
        // alters nothing stored until the owning row is saved again.
        return mGson.toJson(reservationParticipants);
    }

    @TypeConverter
    public static List<PreReservationParticipant> stringToReservationParticipants(String reservationParticipants) {
        Type listType = new TypeToken<List<PreReservationParticipant>>(){}.getType();
        return mGson.fromJson(reservationParticipants, listType);
    }
    //- List<PreReservationParticipant>


    //---Reservations---


    //---List<UsersPurchasedPackage>---
    @TypeConverter
    public static String packagesToString(List<UsersPurchasedPackage> purchasedPackages) {
        return mGson.toJson(purchasedPackages);
    }

    @TypeConverter
    public static List<UsersPurchasedPackage> stringToPackages(String purchasedPackages) {
        Type listType = new TypeToken<List<UsersPurchasedPackage>>(){}.getType();
        return mGson.fromJson(purchasedPackages, listType);
    }
    //---List<UsersPurchasedPackage>---

    //---List<ClubAnnouncementAPIData>---
    @TypeConverter
    public static String clubAnnouncementsToString(List<ClubAnnouncementAPIData> announcements) {
        // Every list type stored this way needs a pair like this, with its own TypeToken on the
        // read side.
        return mGson.toJson(announcements);
    }
    @TypeConverter
    public static List<ClubAnnouncementAPIData> stringToClubAnnouncementsData(String announcements) {
        Type listType = new TypeToken<List<ClubAnnouncementAPIData>>(){}.getType();
        return mGson.fromJson(announcements, listType);
    }
    //---List<ClubAnnouncementAPIData>---
}
