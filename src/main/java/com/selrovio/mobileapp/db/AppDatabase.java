/*
 * Declares the app's single Room database. It lists every table the app stores locally, names the
 * Converters used to turn non-column types such as instructor lists into strings, and exposes one
 * DAO accessor per feature area. Room implements the abstract accessors. Callers get a DAO from
 * the built database instance and run queries through it, so all DAOs share one SQLite connection
 * pool and one invalidation tracker. LiveData queries, such as ClassInfoDao_Impl.getClassInfo,
 * refresh when another DAO writes to a table they read.
 */
package com.selrovio.mobileapp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.data.reservation.BaseReservationItem;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.data.response.notifications.CustomNotificationData;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.db.dao.CheckInLocationsDao;
import com.selrovio.mobileapp.db.dao.ClassInfoDao;
import com.selrovio.mobileapp.db.dao.ClassesDao;
import com.selrovio.mobileapp.db.dao.EventCategoryDao;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao;
import com.selrovio.mobileapp.db.dao.GroupExDao;
import com.selrovio.mobileapp.db.dao.HomeDao;
import com.selrovio.mobileapp.db.dao.InstructorDao;
import com.selrovio.mobileapp.db.dao.LocationDao;
import com.selrovio.mobileapp.db.dao.NotificationStatusDao;
import com.selrovio.mobileapp.db.dao.NotificationsDao;
import com.selrovio.mobileapp.db.dao.NotificationsListDao;
import com.selrovio.mobileapp.db.dao.PackageDao;
import com.selrovio.mobileapp.db.dao.ProgramDao;
import com.selrovio.mobileapp.db.dao.ReservationsDao;
import com.selrovio.mobileapp.db.dao.SavedFilterWithParticipantsDao;
import com.selrovio.mobileapp.db.dao.UserActivityDao;
import com.selrovio.mobileapp.db.dao.UserDao;
import com.selrovio.mobileapp.db.dao.UserGroupDao;

/**
 * Each class listed here becomes a table, and its fields must be columns or handled by Converters.
 * The entry com.selrovio.mobileapp.data.Class is fully qualified because a bare Class would mean
 * java.lang.Class. Changing any entity's columns without raising the version makes Room refuse to
 * open an existing database file. With exportSchema false, no schema JSON is written for comparing
 * versions.
 */
@Database(entities = {
        ProfileInfo.class,
        UserGroup.class,
        Location.class,
        GroupEx.class,
        Instructor.class,
        InstructorInfo.class,
        EventCategory.class,
        Program.class,
        ProgramSearched.class,
        ProgramInfo.class,
        com.selrovio.mobileapp.data.Class.class,
        ClassInfo.class,
        ProgramClassList.class,
        CheckInLocation.class,
        UserActivity.class,
        FavoriteLocation.class,
        FavoriteClass.class,
        EventInstructor.class,
        SavedParticipant.class,
        SavedFilter.class,
        EventCalendars.class,
        UsersPurchasedPackage.class,
        ReservationData.class,
        NotificationCountInfo.class,
        Notifications.class,
        CustomNotificationData.class,
        NotificationsReadStatus.class,
        NotificationsDeleteStatus.class,
        ReservationResource.class,
        BaseReservationItem.class,
        ReservationDuration.class,
        ReservationServiceLocation.class,
        ReservationResourceType.class,
        ReservationLocation.class,
        ReservationFilter.class,
        ReserveAgainData.class,
        ClubAnnouncementList.class,
        ClubAnnouncementAPIData.class
}, version = 51, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Room returns the same DAO instance on repeated calls for one database object.
    public abstract UserDao userDao();

    public abstract LocationDao locationDao();

    public abstract UserGroupDao userGroupDao();

    public abstract GroupExDao groupExDao();

    public abstract InstructorDao instructorDao();

    // The accessor name differs from the interface: this returns an EventCategoryDao.
    public abstract EventCategoryDao categoryDao();

    public abstract ProgramDao programDao();

    public abstract ClassesDao classesDao();

    // The implementation is ClassInfoDao_Impl, which reads and writes the class_info table.
    public abstract ClassInfoDao classInfoDao();

    public abstract UserActivityDao userActivityDao();

    public abstract CheckInLocationsDao checkInLocationsDao();

    public abstract FavoriteLocationDao favoriteLocationDao();

    public abstract FavoriteClassDao favoriteClassDao();

    public abstract SavedFilterWithParticipantsDao savedFilterWithParticipantsDao();

    public abstract ReservationsDao reservationsDao();

    // This DAO serves the package screens whose rows bind UsersPurchasedPackage, which is also an
    // entity listed above.
    public abstract PackageDao packageDao();

    public abstract NotificationsDao notificationsDao();

    public abstract NotificationsListDao notificationsListDao();

    public abstract NotificationStatusDao notificationStatusDao();

    // Dashboard queries go through HomeDao, despite the accessor's name.
    public abstract HomeDao dashboardDao();
}
