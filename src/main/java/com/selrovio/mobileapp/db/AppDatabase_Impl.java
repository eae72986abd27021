/*
 * Defines the app's local SQLite schema and hands out its DAOs, all on top of Room.
 * createOpenHelper wraps an anonymous RoomOpenHelper delegate in the configured open-helper
 * factory: a new file gets createAllTables and then onCreate, a migrated file is checked table by
 * table in validateMigration, and every open ends in onOpen, which enables foreign keys and starts
 * change tracking. createInvalidationTracker names the tables whose writes notify observers, and
 * clearAllTables empties those same tables inside one transaction. Each DAO accessor builds its
 * implementation at most once, under this instance's lock, and caches it in a volatile field.
 */
package com.selrovio.mobileapp.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selrovio.mobileapp.db.dao.CheckInLocationsDao;
import com.selrovio.mobileapp.db.dao.CheckInLocationsDao_Impl;
import com.selrovio.mobileapp.db.dao.ClassInfoDao;
import com.selrovio.mobileapp.db.dao.ClassInfoDao_Impl;
import com.selrovio.mobileapp.db.dao.ClassesDao;
import com.selrovio.mobileapp.db.dao.ClassesDao_Impl;
import com.selrovio.mobileapp.db.dao.EventCategoryDao;
import com.selrovio.mobileapp.db.dao.EventCategoryDao_Impl;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao_Impl;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao_Impl;
import com.selrovio.mobileapp.db.dao.GroupExDao;
import com.selrovio.mobileapp.db.dao.GroupExDao_Impl;
import com.selrovio.mobileapp.db.dao.HomeDao;
import com.selrovio.mobileapp.db.dao.HomeDao_Impl;
import com.selrovio.mobileapp.db.dao.InstructorDao;
import com.selrovio.mobileapp.db.dao.InstructorDao_Impl;
import com.selrovio.mobileapp.db.dao.LocationDao;
import com.selrovio.mobileapp.db.dao.LocationDao_Impl;
import com.selrovio.mobileapp.db.dao.NotificationStatusDao;
import com.selrovio.mobileapp.db.dao.NotificationStatusDao_Impl;
import com.selrovio.mobileapp.db.dao.NotificationsDao;
import com.selrovio.mobileapp.db.dao.NotificationsDao_Impl;
import com.selrovio.mobileapp.db.dao.NotificationsListDao;
import com.selrovio.mobileapp.db.dao.NotificationsListDao_Impl;
import com.selrovio.mobileapp.db.dao.PackageDao;
import com.selrovio.mobileapp.db.dao.PackageDao_Impl;
import com.selrovio.mobileapp.db.dao.ProgramDao;
import com.selrovio.mobileapp.db.dao.ProgramDao_Impl;
import com.selrovio.mobileapp.db.dao.ReservationsDao;
import com.selrovio.mobileapp.db.dao.ReservationsDao_Impl;
import com.selrovio.mobileapp.db.dao.SavedFilterWithParticipantsDao;
import com.selrovio.mobileapp.db.dao.SavedFilterWithParticipantsDao_Impl;
import com.selrovio.mobileapp.db.dao.UserActivityDao;
import com.selrovio.mobileapp.db.dao.UserActivityDao_Impl;
import com.selrovio.mobileapp.db.dao.UserDao;
import com.selrovio.mobileapp.db.dao.UserDao_Impl;
import com.selrovio.mobileapp.db.dao.UserGroupDao;
import com.selrovio.mobileapp.db.dao.UserGroupDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that supplies the open helper, the invalidation tracker, table
 * clearing and the DAO instances. Because it is final, new behavior belongs in AppDatabase or in
 * the DAOs, not in a subclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the UserDao once userDao() has built it. It is volatile so that a thread which reads it
  // as non-null without taking the lock also sees a fully constructed UserDao_Impl.
  private volatile UserDao _userDao;

  // Starts null and is set once by locationDao(). No shown code assigns it again.
  private volatile LocationDao _locationDao;

  // Set lazily by userGroupDao(). That DAO works against the same connection pool as every other
  // DAO on this instance.
  private volatile UserGroupDao _userGroupDao;

  // Set lazily by groupExDao(). It uses the same volatile double-checked pattern as the other DAO
  // fields.
  private volatile GroupExDao _groupExDao;

  // Set lazily by instructorDao().
  private volatile InstructorDao _instructorDao;

  // Filled by categoryDao(). The accessor's name differs from the type it returns, so look for the
  // accessor by that name.
  private volatile EventCategoryDao _eventCategoryDao;

  // Set lazily by programDao().
  private volatile ProgramDao _programDao;

  // Set lazily by classesDao().
  private volatile ClassesDao _classesDao;

  // Set lazily by classInfoDao().
  private volatile ClassInfoDao _classInfoDao;

  // Set lazily by userActivityDao().
  private volatile UserActivityDao _userActivityDao;

  // Set lazily by checkInLocationsDao().
  private volatile CheckInLocationsDao _checkInLocationsDao;

  // Set lazily by favoriteLocationDao().
  private volatile FavoriteLocationDao _favoriteLocationDao;

  // Set lazily by favoriteClassDao().
  private volatile FavoriteClassDao _favoriteClassDao;

  // Set lazily by savedFilterWithParticipantsDao().
  private volatile SavedFilterWithParticipantsDao _savedFilterWithParticipantsDao;

  // Set lazily by reservationsDao().
  private volatile ReservationsDao _reservationsDao;

  // Set lazily by packageDao().
  private volatile PackageDao _packageDao;

  // Set lazily by notificationsDao(). It is separate from the list DAO and the status DAO declared
  // next.
  private volatile NotificationsDao _notificationsDao;

  // Set lazily by notificationsListDao().
  private volatile NotificationsListDao _notificationsListDao;

  // Set lazily by notificationStatusDao().
  private volatile NotificationStatusDao _notificationStatusDao;

  // Filled by dashboardDao(), not by a method named after HomeDao.
  private volatile HomeDao _homeDao;

  // Room calls this while it initializes the database, to build the helper that owns the physical
  // file. The anonymous delegate holds all schema logic, and RoomOpenHelper wraps it so each open
  // also checks the identity hash stored in room_master_table. The factory taken from the
  // configuration then turns that callback, plus the configured name and context, into the
  // concrete SupportSQLiteOpenHelper. Changes made here apply the next time the database object is
  // built.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(51) sets the schema version. If this number is raised, an installed file at a lower
    // version goes through the upgrade path, which needs a registered migration or a destructive
    // fallback. The two hex strings closing this constructor are the identity hash and an
    // alternative hash that RoomOpenHelper also accepts when it compares them with the stored row.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(51) {
      // Runs when the helper creates a fresh file, and again after dropAllTables during a
      // destructive rebuild. The statements run in the order written. Each table's columns, types,
      // NOT NULL flags and keys must stay identical to the TableInfo built for it in
      // validateMigration, or the next migrated open throws.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // users is keyed on id alone, so inserting a second row with the same id conflicts. Of its
        // 33 columns, only id, is_primary, is_secondary, is_club_capacity_msg and
        // device_Registered reject NULL; every other column may be left empty. This table is the
        // target of the only foreign key in the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `is_primary` INTEGER NOT NULL, `is_secondary` INTEGER NOT NULL, `login` TEXT, `userpic` TEXT, `email` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `access_card_number` TEXT, `date_of_birth` TEXT, `gender` TEXT, `cell_phone` TEXT, `home_phone` TEXT, `work_phone` TEXT, `other_phone` TEXT, `emergency_phone` TEXT, `emergency_contact` TEXT, `emergency_relation` TEXT, `special_needs` TEXT, `favorite_locations` TEXT, `user_groups` TEXT, `is_club_capacity_msg` INTEGER NOT NULL, `entity_id` TEXT, `user_package_price` TEXT, `twilio_Identity` TEXT, `device_Registered` INTEGER NOT NULL, `mobileUserPic` TEXT, PRIMARY KEY(`id`))");
        // user_group uses a composite key, so rows (user_id 5, group_id 7) and (5, 8) can coexist,
        // while a second (5, 7) conflicts. The foreign key requires user_id to match an existing
        // users.id whenever enforcement is on. NO ACTION means deleting a referenced user fails
        // rather than cascading to these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_group` (`user_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, PRIMARY KEY(`user_id`, `group_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // locations keys on id. Its isChecked column is a nullable INTEGER, so a row may store
        // NULL there instead of 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `title` TEXT, `address1` TEXT, `address2` TEXT, `phone` TEXT, `email` TEXT, `description` TEXT, `timeZone` TEXT, `images` TEXT, `worktime` TEXT, `lat` TEXT, `lng` TEXT, `isChecked` INTEGER, PRIMARY KEY(`id`))");
        // groups_ex keys on a nullable INTEGER classId. In SQLite such a key acts as the rowid, so
        // a NULL inserted there receives a generated value instead of being stored as NULL. pageNo
        // is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups_ex` (`classId` INTEGER, `groupActivityName` TEXT, `startTime` TEXT, `status` TEXT, `waitlist` TEXT, `instructorName` TEXT, `memberFee` TEXT, `nonMemberFee` TEXT, `locationName` TEXT, `pageNo` INTEGER NOT NULL, `locationsIds` TEXT, `instructors` TEXT, `date` TEXT, PRIMARY KEY(`classId`))");
        // instructors and instructors_info are two independent tables that both key on id. No
        // constraint links them, so a row in one does not need a matching row in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `instructors` (`id` INTEGER NOT NULL, `full_name` TEXT, `categories` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        // This table holds the longer text fields, such as description, experience, certifications
        // and contact_info. Every column except id may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `instructors_info` (`id` INTEGER NOT NULL, `full_name` TEXT, `description` TEXT, `experience` TEXT, `certifications` TEXT, `contact_info` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        // categories has the same three-column shape as calendars further down: an id key, a name
        // and a nullable isChecked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `name` TEXT, `isChecked` INTEGER, PRIMARY KEY(`id`))");
        // programs has exactly the same columns as classes: id, name, category and location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `location` TEXT, PRIMARY KEY(`id`))");
        // programs_searched keys on a nullable INTEGER item_id. Here is_group is nullable, whereas
        // programs_info declares it NOT NULL, so the two tables differ on that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs_searched` (`item_id` INTEGER, `location_id` INTEGER, `program_name` TEXT, `start_time` TEXT, `end_time` TEXT, `start_date` TEXT, `end_date` TEXT, `day_of_week` TEXT, `member_fee` TEXT, `non_member_fee` TEXT, `is_group` INTEGER, `location_name` TEXT, `status` TEXT, PRIMARY KEY(`item_id`))");
        // programs_info keys on item_id like programs_searched, but nothing ties the two tables
        // together. is_group is its single NOT NULL column besides none for the key, so inserting
        // a NULL is_group fails here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs_info` (`item_id` INTEGER, `item_name` TEXT, `program_name` TEXT, `description` TEXT, `location_id` INTEGER, `department` TEXT, `ageRange` TEXT, `start_time` TEXT, `end_time` TEXT, `start_date` TEXT, `end_date` TEXT, `capacity` TEXT, `resource` TEXT, `day_of_week` TEXT, `member_fee` TEXT, `non_member_fee` TEXT, `instructors` TEXT, `number_of_classes` INTEGER, `session` TEXT, `event_date_range` TEXT, `is_group` INTEGER NOT NULL, `max_participants` INTEGER, `available_spots` INTEGER, PRIMARY KEY(`item_id`))");
        // classes mirrors programs column for column, but it is a separate table with its own id
        // space.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `classes` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `location` TEXT, PRIMARY KEY(`id`))");
        // class_info keys on a nullable INTEGER class_id. All fee and spot columns are TEXT rather
        // than numbers, so any arithmetic on them happens outside SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_info` (`class_id` INTEGER, `class_name` TEXT, `time_begin` TEXT, `time_until` TEXT, `description` TEXT, `available_spots` TEXT, `waitlist_spots` TEXT, `date` TEXT, `department` TEXT, `location_id` INTEGER, `resource` TEXT, `member_fee` TEXT, `non_member_fee` TEXT, `totalFee` TEXT, `class_logo` TEXT, `instructors` TEXT, PRIMARY KEY(`class_id`))");
        // programs_class_lists holds one row per item_id, with its classes kept in a single TEXT
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs_class_lists` (`item_id` INTEGER, `classes` TEXT, PRIMARY KEY(`item_id`))");
        // check_in_location keys on a nullable id, and none of its four columns is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_location` (`id` INTEGER, `name` TEXT, `entityId` INTEGER, `enabled` INTEGER, PRIMARY KEY(`id`))");
        // user_activities keys on eventId. startTime, itemName and eventType are NOT NULL TEXT, so
        // inserting a row with any of them null fails with a constraint error. canBeCanceled is
        // also NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_activities` (`eventId` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `department` TEXT, `entity` TEXT, `duration` TEXT, `instructor` TEXT, `itemName` TEXT NOT NULL, `lessonTerminology` TEXT, `eventType` TEXT NOT NULL, `canBeCanceled` INTEGER NOT NULL, `resourcesInfo` TEXT, `date` TEXT, `userId` TEXT, PRIMARY KEY(`eventId`))");
        // favorite_locations keys on the pair (location_id, user_id), so each user can hold a
        // given location once. No foreign key to users or to locations is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_locations` (`location_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `address1` TEXT, `address2` TEXT, `phone` TEXT, PRIMARY KEY(`location_id`, `user_id`))");
        // favorite_classes keys on (class_id, user_id), so the same class can be a favorite for
        // many users but only once per user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_classes` (`class_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `class_name` TEXT, `department` TEXT, `location_id` INTEGER, `class_logo` TEXT, PRIMARY KEY(`class_id`, `user_id`))");
        // event_instructors keys on a nullable INTEGER id, and has_info must be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_instructors` (`id` INTEGER, `name` TEXT, `has_info` INTEGER NOT NULL, `picture` TEXT, PRIMARY KEY(`id`))");
        // saved_participants keys on (participant_id, filter_id), so one participant may be stored
        // under several filters. No foreign key points at saved_filter, so the schema itself never
        // removes these rows when a filter is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_participants` (`participant_id` INTEGER NOT NULL, `name` TEXT, `picture` TEXT, `homeClub` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `status` TEXT, `filter_id` INTEGER NOT NULL, PRIMARY KEY(`participant_id`, `filter_id`))");
        // saved_filter declares its key inline as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        // SQLite therefore tracks the highest filter_id ever used and never hands it out again,
        // even after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_filter` (`filter_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` INTEGER, `location_ids` TEXT, `duration_id` INTEGER, `duration_name` TEXT, `host_id` INTEGER, `room_type_ids` TEXT, `service_location_ids` TEXT, `specific_room_ids` TEXT, `ball_machine` INTEGER, `interval_start` TEXT, `interval_end` TEXT)");
        // calendars has the same shape as categories: an id key, a title and a nullable isChecked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendars` (`id` INTEGER NOT NULL, `title` TEXT, `isChecked` INTEGER, PRIMARY KEY(`id`))");
        // user_purchased_package uses an AUTOINCREMENT id. Its sessionCount and sessionsRemaining
        // columns are REAL NOT NULL, so fractional counts are allowed but NULL is not. Several
        // INTEGER columns, including processedBy, lessonType, type, expired and userPackageStatus,
        // are NOT NULL as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_purchased_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `mobileName` TEXT, `processedBy` INTEGER NOT NULL, `purchasedAt` TEXT, `lessonType` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sessionCount` REAL NOT NULL, `sessionsRemaining` REAL NOT NULL, `startDate` TEXT, `expirationDate` TEXT, `expired` INTEGER NOT NULL, `paymentStatus` TEXT, `departmentName` TEXT, `userPackageStatus` INTEGER NOT NULL)");
        // reservation_data uses an AUTOINCREMENT id, and locationId is NOT NULL. totalFee and
        // totalAmount are nullable REAL, while hostFee is TEXT, so the fee columns do not share
        // one type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `time` TEXT, `location` TEXT, `locationId` INTEGER NOT NULL, `serviceLocation` TEXT, `courtType` TEXT, `specificCourt` TEXT, `host` TEXT, `hostFee` TEXT, `totalFee` REAL, `resourceTitle` TEXT, `participants` TEXT, `totalAmount` REAL)");
        // notification_data keys on a nullable INTEGER userId, which keeps at most one row per
        // user. Its two sync flags are NOT NULL, while the counters may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_data` (`userId` INTEGER, `totalNotifications` INTEGER, `readNotifications` INTEGER, `unreadNotifications` INTEGER, `newNotifications` INTEGER, `lastNotificationId` INTEGER, `isNotificationReadStatusSyncRequired` INTEGER NOT NULL, `isNotificationDeleteStatusSyncRequired` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // notifications uses an AUTOINCREMENT id. isRead, isDeleted and notificationType must
        // always have a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `utcDate` TEXT, `lockScreenContent` TEXT, `fullContent` TEXT, `isRead` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, `customData` TEXT)");
        // CustomNotificationData keys on scheduleId only, even though eventId is declared first.
        // Two rows with the same scheduleId conflict whatever their eventId is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomNotificationData` (`eventId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `date` TEXT, `acceptButton` TEXT, `declineButton` TEXT, PRIMARY KEY(`scheduleId`))");
        // notification_read_status keys on pushNotificationId alone, so userId is not part of
        // uniqueness. Two users cannot hold separate rows for the same notification id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_read_status` (`pushNotificationId` INTEGER, `userId` INTEGER, PRIMARY KEY(`pushNotificationId`))");
        // notification_delete_status has the same key rule as the read-status table: one row per
        // pushNotificationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_delete_status` (`pushNotificationId` INTEGER, `userId` INTEGER, PRIMARY KEY(`pushNotificationId`))");
        // reservation_search_resource keys on id only. Rows with id 3 under serviceId 1 and under
        // serviceId 2 therefore collide, and the second one conflicts. The same holds for the
        // other reservation_search tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_resource` (`resourceTypeId` INTEGER NOT NULL, `ballMachine` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `serviceLocationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // BaseReservationItem keeps the mixed-case table name, and every reference to it in DAO
        // SQL has to match that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaseReservationItem` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // reservation_duration keys on a nullable INTEGER value, so each value appears once,
        // paired with its name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_duration` (`value` INTEGER, `name` TEXT, PRIMARY KEY(`value`))");
        // reservation_search_service_location keys on id alone, with serviceId and locationId
        // stored as NOT NULL attributes. resourceTypeIds is a single TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_service_location` (`serviceId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `resourceTypeIds` TEXT, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // reservation_search_resource_type keys on id, and its three owning ids are all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_resource_type` (`serviceId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `serviceLocationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // reservation_search_location keys on id. It requires every can* flag,
        // viewReservationTimesByResourceType and serviceId to be non-null. durations and
        // allowedNumberOfPlayers are single TEXT values, and defaultDuration may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_location` (`serviceId` INTEGER NOT NULL, `canBookBallMachine` INTEGER NOT NULL, `durations` TEXT, `defaultDuration` INTEGER, `canSearchByTimeInterval` INTEGER NOT NULL, `canBookParticipants` INTEGER NOT NULL, `canBookByServiceLocation` INTEGER NOT NULL, `canBookByResourceType` INTEGER NOT NULL, `canBookByResource` INTEGER NOT NULL, `viewReservationTimesByResourceType` INTEGER NOT NULL, `canAddGuestPlaceholder` INTEGER NOT NULL, `allowedNumberOfPlayers` TEXT, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // reservation_filter is the only AUTOINCREMENT table whose id lacks NOT NULL. The matching
        // TableInfo in validateMigration expects notNull false for that reason.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `services` TEXT, `locations` TEXT, `service_locations` TEXT, `resource_types` TEXT, `resources` TEXT, `hosts` TEXT)");
        // reserve_again uses an AUTOINCREMENT id, and stores scheduleId and classId as TEXT rather
        // than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reserve_again` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT, `name` TEXT, `eventDate` TEXT, `eventTime` TEXT, `scheduleId` TEXT, `image` TEXT, `classId` TEXT)");
        // club_announcement_list uses an AUTOINCREMENT id with page NOT NULL. page is not unique,
        // so several rows may carry the same page number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `club_announcement_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `announcements` TEXT, `page` INTEGER NOT NULL)");
        // club_announcement keys on a NOT NULL id without AUTOINCREMENT, so ids come from the
        // inserted data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `club_announcement` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `videoLink` TEXT, `content` TEXT, `timeFrom` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity. dropAllTables and clearAllTables both leave
        // it alone, and RoomOpenHelper reads it on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row in this table. The hash written
        // here must equal the first hash string passed to RoomOpenHelper, or opening an existing
        // file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8941d3742b3cb080eea695a5cfd3c271\")");
      }

      // Drops every app table; room_master_table is absent from the list. IF EXISTS lets the drop
      // succeed even when a file is missing some tables. The helper calls this when it rebuilds
      // the schema instead of migrating, and createAllTables then recreates everything empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_group`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `groups_ex`");
        _db.execSQL("DROP TABLE IF EXISTS `instructors`");
        _db.execSQL("DROP TABLE IF EXISTS `instructors_info`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `programs`");
        _db.execSQL("DROP TABLE IF EXISTS `programs_searched`");
        _db.execSQL("DROP TABLE IF EXISTS `programs_info`");
        _db.execSQL("DROP TABLE IF EXISTS `classes`");
        _db.execSQL("DROP TABLE IF EXISTS `class_info`");
        _db.execSQL("DROP TABLE IF EXISTS `programs_class_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_location`");
        _db.execSQL("DROP TABLE IF EXISTS `user_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_locations`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `event_instructors`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_participants`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_filter`");
        _db.execSQL("DROP TABLE IF EXISTS `calendars`");
        _db.execSQL("DROP TABLE IF EXISTS `user_purchased_package`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_data`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_data`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomNotificationData`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_read_status`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_delete_status`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `BaseReservationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_duration`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_service_location`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_resource_type`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_location`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_filter`");
        _db.execSQL("DROP TABLE IF EXISTS `reserve_again`");
        _db.execSQL("DROP TABLE IF EXISTS `club_announcement_list`");
        _db.execSQL("DROP TABLE IF EXISTS `club_announcement`");
      }

      // Runs after createAllTables on a newly created file. It forwards the database to each
      // registered RoomDatabase.Callback in list order. The null check skips the loop when no
      // callback list was set.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration. The order of steps matters: the
      // connection is published first, then foreign keys are enabled, then change tracking is
      // attached, and only then do user callbacks run against a fully set-up database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the RoomDatabase base class, so later calls on this object
        // work against it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Attaches the invalidation tracker to this connection, so that writes to the tables
        // listed in createInvalidationTracker can be detected and reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes Room's FTS content-sync triggers so that
      // migration SQL can change tables freely. No FTS tables are declared here, which the empty
      // shadow-table map below also reflects.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: this schema has no FTS sync triggers to recreate after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. For each table it builds the expected TableInfo from hard-coded
      // columns, foreign keys and indices, reads the live shape from the file, and throws at the
      // first table that differs. The expected values must mirror createAllTables exactly, so a
      // column change means editing both places together with the migration.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 33 here. TableInfo.Column takes name, SQL
        // type, notNull and primary-key position; position 0 means the column is not part of the
        // key, and 1, 2 and so on give its order within the key.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(33);
        // Position 1 on id alone makes this a single-column primary key.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsers.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0));
        _columnsUsers.put("is_secondary", new TableInfo.Column("is_secondary", "INTEGER", true, 0));
        _columnsUsers.put("login", new TableInfo.Column("login", "TEXT", false, 0));
        _columnsUsers.put("userpic", new TableInfo.Column("userpic", "TEXT", false, 0));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsUsers.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsUsers.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsUsers.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsUsers.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsUsers.put("zip", new TableInfo.Column("zip", "TEXT", false, 0));
        _columnsUsers.put("access_card_number", new TableInfo.Column("access_card_number", "TEXT", false, 0));
        _columnsUsers.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUsers.put("cell_phone", new TableInfo.Column("cell_phone", "TEXT", false, 0));
        _columnsUsers.put("home_phone", new TableInfo.Column("home_phone", "TEXT", false, 0));
        _columnsUsers.put("work_phone", new TableInfo.Column("work_phone", "TEXT", false, 0));
        _columnsUsers.put("other_phone", new TableInfo.Column("other_phone", "TEXT", false, 0));
        _columnsUsers.put("emergency_phone", new TableInfo.Column("emergency_phone", "TEXT", false, 0));
        _columnsUsers.put("emergency_contact", new TableInfo.Column("emergency_contact", "TEXT", false, 0));
        _columnsUsers.put("emergency_relation", new TableInfo.Column("emergency_relation", "TEXT", false, 0));
        _columnsUsers.put("special_needs", new TableInfo.Column("special_needs", "TEXT", false, 0));
        _columnsUsers.put("favorite_locations", new TableInfo.Column("favorite_locations", "TEXT", false, 0));
        _columnsUsers.put("user_groups", new TableInfo.Column("user_groups", "TEXT", false, 0));
        _columnsUsers.put("is_club_capacity_msg", new TableInfo.Column("is_club_capacity_msg", "INTEGER", true, 0));
        _columnsUsers.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0));
        _columnsUsers.put("user_package_price", new TableInfo.Column("user_package_price", "TEXT", false, 0));
        _columnsUsers.put("twilio_Identity", new TableInfo.Column("twilio_Identity", "TEXT", false, 0));
        _columnsUsers.put("device_Registered", new TableInfo.Column("device_Registered", "INTEGER", true, 0));
        _columnsUsers.put("mobileUserPic", new TableInfo.Column("mobileUserPic", "TEXT", false, 0));
        // Empty foreign-key and index sets: a foreign key or index that exists in the file but is
        // not listed here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the actual columns, keys and indices of users from the file. If the table is
        // missing, the result has no columns, which is also a mismatch.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // Any difference in columns, nullability, key positions, foreign keys or indices raises
        // IllegalStateException. The message prints the expected and the found description, so the
        // two can be compared side by side.
        if (!_infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.selrovio.mobileapp.data.profile.ProfileInfo).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // user_group expects a two-column key: user_id at position 1 and group_id at position 2.
        final HashMap<String, TableInfo.Column> _columnsUserGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsUserGroup.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1));
        _columnsUserGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2));
        _columnsUserGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserGroup.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        // The only non-empty foreign-key set in the schema, sized 1.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGroup = new HashSet<TableInfo.ForeignKey>(1);
        // The columns line up by list position: user_group.user_id refers to users.id. The two "NO
        // ACTION" values must match the ON DELETE and ON UPDATE clauses in createAllTables.
        _foreignKeysUserGroup.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGroup = new TableInfo("user_group", _columnsUserGroup, _foreignKeysUserGroup, _indicesUserGroup);
        final TableInfo _existingUserGroup = TableInfo.read(_db, "user_group");
        if (!_infoUserGroup.equals(_existingUserGroup)) {
          throw new IllegalStateException("Migration didn't properly handle user_group(com.selrovio.mobileapp.data.profile.UserGroup).\n"
                  + " Expected:\n" + _infoUserGroup + "\n"
                  + " Found:\n" + _existingUserGroup);
        }
        // locations expects 13 columns. Only id is NOT NULL, and it alone is the key.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(13);
        _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLocations.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsLocations.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsLocations.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsLocations.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsLocations.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsLocations.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsLocations.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0));
        _columnsLocations.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsLocations.put("worktime", new TableInfo.Column("worktime", "TEXT", false, 0));
        _columnsLocations.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsLocations.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsLocations.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (!_infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(com.selrovio.mobileapp.data.location.Location).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // groups_ex expects classId with notNull false at key position 1, matching its nullable
        // INTEGER declaration. pageNo is expected to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGroupsEx = new HashMap<String, TableInfo.Column>(13);
        _columnsGroupsEx.put("classId", new TableInfo.Column("classId", "INTEGER", false, 1));
        _columnsGroupsEx.put("groupActivityName", new TableInfo.Column("groupActivityName", "TEXT", false, 0));
        _columnsGroupsEx.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsGroupsEx.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsGroupsEx.put("waitlist", new TableInfo.Column("waitlist", "TEXT", false, 0));
        _columnsGroupsEx.put("instructorName", new TableInfo.Column("instructorName", "TEXT", false, 0));
        _columnsGroupsEx.put("memberFee", new TableInfo.Column("memberFee", "TEXT", false, 0));
        _columnsGroupsEx.put("nonMemberFee", new TableInfo.Column("nonMemberFee", "TEXT", false, 0));
        _columnsGroupsEx.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0));
        _columnsGroupsEx.put("pageNo", new TableInfo.Column("pageNo", "INTEGER", true, 0));
        _columnsGroupsEx.put("locationsIds", new TableInfo.Column("locationsIds", "TEXT", false, 0));
        _columnsGroupsEx.put("instructors", new TableInfo.Column("instructors", "TEXT", false, 0));
        _columnsGroupsEx.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupsEx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupsEx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupsEx = new TableInfo("groups_ex", _columnsGroupsEx, _foreignKeysGroupsEx, _indicesGroupsEx);
        final TableInfo _existingGroupsEx = TableInfo.read(_db, "groups_ex");
        if (!_infoGroupsEx.equals(_existingGroupsEx)) {
          throw new IllegalStateException("Migration didn't properly handle groups_ex(com.selrovio.mobileapp.data.response.GroupEx).\n"
                  + " Expected:\n" + _infoGroupsEx + "\n"
                  + " Found:\n" + _existingGroupsEx);
        }
        // instructors expects its four columns, with id as the only key and the only NOT NULL
        // column.
        final HashMap<String, TableInfo.Column> _columnsInstructors = new HashMap<String, TableInfo.Column>(4);
        _columnsInstructors.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInstructors.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstructors.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
        _columnsInstructors.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstructors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructors = new TableInfo("instructors", _columnsInstructors, _foreignKeysInstructors, _indicesInstructors);
        final TableInfo _existingInstructors = TableInfo.read(_db, "instructors");
        if (!_infoInstructors.equals(_existingInstructors)) {
          throw new IllegalStateException("Migration didn't properly handle instructors(com.selrovio.mobileapp.data.Instructor).\n"
                  + " Expected:\n" + _infoInstructors + "\n"
                  + " Found:\n" + _existingInstructors);
        }
        // instructors_info is checked separately from instructors, so a migration must keep the
        // shapes of both tables intact.
        final HashMap<String, TableInfo.Column> _columnsInstructorsInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsInstructorsInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInstructorsInfo.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstructorsInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsInstructorsInfo.put("experience", new TableInfo.Column("experience", "TEXT", false, 0));
        _columnsInstructorsInfo.put("certifications", new TableInfo.Column("certifications", "TEXT", false, 0));
        _columnsInstructorsInfo.put("contact_info", new TableInfo.Column("contact_info", "TEXT", false, 0));
        _columnsInstructorsInfo.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructorsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstructorsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructorsInfo = new TableInfo("instructors_info", _columnsInstructorsInfo, _foreignKeysInstructorsInfo, _indicesInstructorsInfo);
        final TableInfo _existingInstructorsInfo = TableInfo.read(_db, "instructors_info");
        if (!_infoInstructorsInfo.equals(_existingInstructorsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle instructors_info(com.selrovio.mobileapp.data.InstructorInfo).\n"
                  + " Expected:\n" + _infoInstructorsInfo + "\n"
                  + " Found:\n" + _existingInstructorsInfo);
        }
        // categories expects isChecked to be nullable. A migration that adds NOT NULL to it would
        // fail here.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategories.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(com.selrovio.mobileapp.data.EventCategory).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // programs is checked with the same four columns as classes, but under its own table name.
        final HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<String, TableInfo.Column>(4);
        _columnsPrograms.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPrograms.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPrograms.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsPrograms.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrograms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrograms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrograms = new TableInfo("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
        final TableInfo _existingPrograms = TableInfo.read(_db, "programs");
        if (!_infoPrograms.equals(_existingPrograms)) {
          throw new IllegalStateException("Migration didn't properly handle programs(com.selrovio.mobileapp.data.Program).\n"
                  + " Expected:\n" + _infoPrograms + "\n"
                  + " Found:\n" + _existingPrograms);
        }
        // programs_searched expects is_group to be nullable, unlike the check on programs_info
        // that follows.
        final HashMap<String, TableInfo.Column> _columnsProgramsSearched = new HashMap<String, TableInfo.Column>(13);
        _columnsProgramsSearched.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1));
        _columnsProgramsSearched.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsProgramsSearched.put("program_name", new TableInfo.Column("program_name", "TEXT", false, 0));
        _columnsProgramsSearched.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
        _columnsProgramsSearched.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
        _columnsProgramsSearched.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsProgramsSearched.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsProgramsSearched.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0));
        _columnsProgramsSearched.put("member_fee", new TableInfo.Column("member_fee", "TEXT", false, 0));
        _columnsProgramsSearched.put("non_member_fee", new TableInfo.Column("non_member_fee", "TEXT", false, 0));
        _columnsProgramsSearched.put("is_group", new TableInfo.Column("is_group", "INTEGER", false, 0));
        _columnsProgramsSearched.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0));
        _columnsProgramsSearched.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsSearched = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramsSearched = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramsSearched = new TableInfo("programs_searched", _columnsProgramsSearched, _foreignKeysProgramsSearched, _indicesProgramsSearched);
        final TableInfo _existingProgramsSearched = TableInfo.read(_db, "programs_searched");
        if (!_infoProgramsSearched.equals(_existingProgramsSearched)) {
          throw new IllegalStateException("Migration didn't properly handle programs_searched(com.selrovio.mobileapp.data.ProgramSearched).\n"
                  + " Expected:\n" + _infoProgramsSearched + "\n"
                  + " Found:\n" + _existingProgramsSearched);
        }
        // programs_info expects 23 columns, with item_id as a nullable key. The is_group entry is
        // the only one with notNull true.
        final HashMap<String, TableInfo.Column> _columnsProgramsInfo = new HashMap<String, TableInfo.Column>(23);
        _columnsProgramsInfo.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1));
        _columnsProgramsInfo.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0));
        _columnsProgramsInfo.put("program_name", new TableInfo.Column("program_name", "TEXT", false, 0));
        _columnsProgramsInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProgramsInfo.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsProgramsInfo.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsProgramsInfo.put("ageRange", new TableInfo.Column("ageRange", "TEXT", false, 0));
        _columnsProgramsInfo.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
        _columnsProgramsInfo.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
        _columnsProgramsInfo.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsProgramsInfo.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsProgramsInfo.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0));
        _columnsProgramsInfo.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsProgramsInfo.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0));
        _columnsProgramsInfo.put("member_fee", new TableInfo.Column("member_fee", "TEXT", false, 0));
        _columnsProgramsInfo.put("non_member_fee", new TableInfo.Column("non_member_fee", "TEXT", false, 0));
        _columnsProgramsInfo.put("instructors", new TableInfo.Column("instructors", "TEXT", false, 0));
        _columnsProgramsInfo.put("number_of_classes", new TableInfo.Column("number_of_classes", "INTEGER", false, 0));
        _columnsProgramsInfo.put("session", new TableInfo.Column("session", "TEXT", false, 0));
        _columnsProgramsInfo.put("event_date_range", new TableInfo.Column("event_date_range", "TEXT", false, 0));
        _columnsProgramsInfo.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0));
        _columnsProgramsInfo.put("max_participants", new TableInfo.Column("max_participants", "INTEGER", false, 0));
        _columnsProgramsInfo.put("available_spots", new TableInfo.Column("available_spots", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramsInfo = new TableInfo("programs_info", _columnsProgramsInfo, _foreignKeysProgramsInfo, _indicesProgramsInfo);
        final TableInfo _existingProgramsInfo = TableInfo.read(_db, "programs_info");
        if (!_infoProgramsInfo.equals(_existingProgramsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle programs_info(com.selrovio.mobileapp.data.ProgramInfo).\n"
                  + " Expected:\n" + _infoProgramsInfo + "\n"
                  + " Found:\n" + _existingProgramsInfo);
        }
        // classes is validated with the same four columns as programs.
        final HashMap<String, TableInfo.Column> _columnsClasses = new HashMap<String, TableInfo.Column>(4);
        _columnsClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClasses.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsClasses.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsClasses.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClasses = new TableInfo("classes", _columnsClasses, _foreignKeysClasses, _indicesClasses);
        final TableInfo _existingClasses = TableInfo.read(_db, "classes");
        if (!_infoClasses.equals(_existingClasses)) {
          throw new IllegalStateException("Migration didn't properly handle classes(com.selrovio.mobileapp.data.Class).\n"
                  + " Expected:\n" + _infoClasses + "\n"
                  + " Found:\n" + _existingClasses);
        }
        // class_info expects 16 columns, with class_id as a nullable key and every fee stored as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsClassInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsClassInfo.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 1));
        _columnsClassInfo.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0));
        _columnsClassInfo.put("time_begin", new TableInfo.Column("time_begin", "TEXT", false, 0));
        _columnsClassInfo.put("time_until", new TableInfo.Column("time_until", "TEXT", false, 0));
        _columnsClassInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsClassInfo.put("available_spots", new TableInfo.Column("available_spots", "TEXT", false, 0));
        _columnsClassInfo.put("waitlist_spots", new TableInfo.Column("waitlist_spots", "TEXT", false, 0));
        _columnsClassInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsClassInfo.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsClassInfo.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsClassInfo.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsClassInfo.put("member_fee", new TableInfo.Column("member_fee", "TEXT", false, 0));
        _columnsClassInfo.put("non_member_fee", new TableInfo.Column("non_member_fee", "TEXT", false, 0));
        _columnsClassInfo.put("totalFee", new TableInfo.Column("totalFee", "TEXT", false, 0));
        _columnsClassInfo.put("class_logo", new TableInfo.Column("class_logo", "TEXT", false, 0));
        _columnsClassInfo.put("instructors", new TableInfo.Column("instructors", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassInfo = new TableInfo("class_info", _columnsClassInfo, _foreignKeysClassInfo, _indicesClassInfo);
        final TableInfo _existingClassInfo = TableInfo.read(_db, "class_info");
        if (!_infoClassInfo.equals(_existingClassInfo)) {
          throw new IllegalStateException("Migration didn't properly handle class_info(com.selrovio.mobileapp.data.ClassInfo).\n"
                  + " Expected:\n" + _infoClassInfo + "\n"
                  + " Found:\n" + _existingClassInfo);
        }
        // programs_class_lists expects only the item_id key and a single classes TEXT column.
        final HashMap<String, TableInfo.Column> _columnsProgramsClassLists = new HashMap<String, TableInfo.Column>(2);
        _columnsProgramsClassLists.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1));
        _columnsProgramsClassLists.put("classes", new TableInfo.Column("classes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsClassLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramsClassLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramsClassLists = new TableInfo("programs_class_lists", _columnsProgramsClassLists, _foreignKeysProgramsClassLists, _indicesProgramsClassLists);
        final TableInfo _existingProgramsClassLists = TableInfo.read(_db, "programs_class_lists");
        if (!_infoProgramsClassLists.equals(_existingProgramsClassLists)) {
          throw new IllegalStateException("Migration didn't properly handle programs_class_lists(com.selrovio.mobileapp.data.ProgramClassList).\n"
                  + " Expected:\n" + _infoProgramsClassLists + "\n"
                  + " Found:\n" + _existingProgramsClassLists);
        }
        // check_in_location expects all four columns to be nullable, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCheckInLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckInLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsCheckInLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCheckInLocation.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 0));
        _columnsCheckInLocation.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInLocation = new TableInfo("check_in_location", _columnsCheckInLocation, _foreignKeysCheckInLocation, _indicesCheckInLocation);
        final TableInfo _existingCheckInLocation = TableInfo.read(_db, "check_in_location");
        if (!_infoCheckInLocation.equals(_existingCheckInLocation)) {
          throw new IllegalStateException("Migration didn't properly handle check_in_location(com.selrovio.mobileapp.data.CheckInLocation).\n"
                  + " Expected:\n" + _infoCheckInLocation + "\n"
                  + " Found:\n" + _existingCheckInLocation);
        }
        // user_activities expects startTime, itemName and eventType to be NOT NULL TEXT, and
        // eventId to be the key.
        final HashMap<String, TableInfo.Column> _columnsUserActivities = new HashMap<String, TableInfo.Column>(13);
        _columnsUserActivities.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1));
        _columnsUserActivities.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0));
        _columnsUserActivities.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsUserActivities.put("entity", new TableInfo.Column("entity", "TEXT", false, 0));
        _columnsUserActivities.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsUserActivities.put("instructor", new TableInfo.Column("instructor", "TEXT", false, 0));
        _columnsUserActivities.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0));
        _columnsUserActivities.put("lessonTerminology", new TableInfo.Column("lessonTerminology", "TEXT", false, 0));
        _columnsUserActivities.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0));
        _columnsUserActivities.put("canBeCanceled", new TableInfo.Column("canBeCanceled", "INTEGER", true, 0));
        _columnsUserActivities.put("resourcesInfo", new TableInfo.Column("resourcesInfo", "TEXT", false, 0));
        _columnsUserActivities.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsUserActivities.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserActivities = new TableInfo("user_activities", _columnsUserActivities, _foreignKeysUserActivities, _indicesUserActivities);
        final TableInfo _existingUserActivities = TableInfo.read(_db, "user_activities");
        if (!_infoUserActivities.equals(_existingUserActivities)) {
          throw new IllegalStateException("Migration didn't properly handle user_activities(com.selrovio.mobileapp.data.UserActivity).\n"
                  + " Expected:\n" + _infoUserActivities + "\n"
                  + " Found:\n" + _existingUserActivities);
        }
        // favorite_locations expects location_id at key position 1 and user_id at position 2.
        // Swapping those positions in a migration would fail this check.
        final HashMap<String, TableInfo.Column> _columnsFavoriteLocations = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteLocations.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 1));
        _columnsFavoriteLocations.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2));
        _columnsFavoriteLocations.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFavoriteLocations.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsFavoriteLocations.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsFavoriteLocations.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteLocations = new TableInfo("favorite_locations", _columnsFavoriteLocations, _foreignKeysFavoriteLocations, _indicesFavoriteLocations);
        final TableInfo _existingFavoriteLocations = TableInfo.read(_db, "favorite_locations");
        if (!_infoFavoriteLocations.equals(_existingFavoriteLocations)) {
          throw new IllegalStateException("Migration didn't properly handle favorite_locations(com.selrovio.mobileapp.data.FavoriteLocation).\n"
                  + " Expected:\n" + _infoFavoriteLocations + "\n"
                  + " Found:\n" + _existingFavoriteLocations);
        }
        // favorite_classes expects the composite key (class_id, user_id) in that order.
        final HashMap<String, TableInfo.Column> _columnsFavoriteClasses = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteClasses.put("class_id", new TableInfo.Column("class_id", "INTEGER", true, 1));
        _columnsFavoriteClasses.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2));
        _columnsFavoriteClasses.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0));
        _columnsFavoriteClasses.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsFavoriteClasses.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsFavoriteClasses.put("class_logo", new TableInfo.Column("class_logo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteClasses = new TableInfo("favorite_classes", _columnsFavoriteClasses, _foreignKeysFavoriteClasses, _indicesFavoriteClasses);
        final TableInfo _existingFavoriteClasses = TableInfo.read(_db, "favorite_classes");
        if (!_infoFavoriteClasses.equals(_existingFavoriteClasses)) {
          throw new IllegalStateException("Migration didn't properly handle favorite_classes(com.selrovio.mobileapp.data.FavoriteClass).\n"
                  + " Expected:\n" + _infoFavoriteClasses + "\n"
                  + " Found:\n" + _existingFavoriteClasses);
        }
        // event_instructors expects has_info to be NOT NULL, while the id key is nullable.
        final HashMap<String, TableInfo.Column> _columnsEventInstructors = new HashMap<String, TableInfo.Column>(4);
        _columnsEventInstructors.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEventInstructors.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEventInstructors.put("has_info", new TableInfo.Column("has_info", "INTEGER", true, 0));
        _columnsEventInstructors.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventInstructors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventInstructors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventInstructors = new TableInfo("event_instructors", _columnsEventInstructors, _foreignKeysEventInstructors, _indicesEventInstructors);
        final TableInfo _existingEventInstructors = TableInfo.read(_db, "event_instructors");
        if (!_infoEventInstructors.equals(_existingEventInstructors)) {
          throw new IllegalStateException("Migration didn't properly handle event_instructors(com.selrovio.mobileapp.data.EventInstructor).\n"
                  + " Expected:\n" + _infoEventInstructors + "\n"
                  + " Found:\n" + _existingEventInstructors);
        }
        // saved_participants lists filter_id last among its columns, yet gives it key position 2,
        // after participant_id at position 1.
        final HashMap<String, TableInfo.Column> _columnsSavedParticipants = new HashMap<String, TableInfo.Column>(9);
        _columnsSavedParticipants.put("participant_id", new TableInfo.Column("participant_id", "INTEGER", true, 1));
        _columnsSavedParticipants.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSavedParticipants.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsSavedParticipants.put("homeClub", new TableInfo.Column("homeClub", "TEXT", false, 0));
        _columnsSavedParticipants.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsSavedParticipants.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsSavedParticipants.put("zip", new TableInfo.Column("zip", "TEXT", false, 0));
        _columnsSavedParticipants.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsSavedParticipants.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedParticipants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedParticipants = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedParticipants = new TableInfo("saved_participants", _columnsSavedParticipants, _foreignKeysSavedParticipants, _indicesSavedParticipants);
        final TableInfo _existingSavedParticipants = TableInfo.read(_db, "saved_participants");
        if (!_infoSavedParticipants.equals(_existingSavedParticipants)) {
          throw new IllegalStateException("Migration didn't properly handle saved_participants(com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant).\n"
                  + " Expected:\n" + _infoSavedParticipants + "\n"
                  + " Found:\n" + _existingSavedParticipants);
        }
        // saved_filter expects filter_id to be NOT NULL at key position 1. AUTOINCREMENT does not
        // appear in TableInfo, so it is not part of this check.
        final HashMap<String, TableInfo.Column> _columnsSavedFilter = new HashMap<String, TableInfo.Column>(12);
        _columnsSavedFilter.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 1));
        _columnsSavedFilter.put("service_id", new TableInfo.Column("service_id", "INTEGER", false, 0));
        _columnsSavedFilter.put("location_ids", new TableInfo.Column("location_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("duration_id", new TableInfo.Column("duration_id", "INTEGER", false, 0));
        _columnsSavedFilter.put("duration_name", new TableInfo.Column("duration_name", "TEXT", false, 0));
        _columnsSavedFilter.put("host_id", new TableInfo.Column("host_id", "INTEGER", false, 0));
        _columnsSavedFilter.put("room_type_ids", new TableInfo.Column("room_type_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("service_location_ids", new TableInfo.Column("service_location_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("specific_room_ids", new TableInfo.Column("specific_room_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("ball_machine", new TableInfo.Column("ball_machine", "INTEGER", false, 0));
        _columnsSavedFilter.put("interval_start", new TableInfo.Column("interval_start", "TEXT", false, 0));
        _columnsSavedFilter.put("interval_end", new TableInfo.Column("interval_end", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedFilter = new TableInfo("saved_filter", _columnsSavedFilter, _foreignKeysSavedFilter, _indicesSavedFilter);
        final TableInfo _existingSavedFilter = TableInfo.read(_db, "saved_filter");
        if (!_infoSavedFilter.equals(_existingSavedFilter)) {
          throw new IllegalStateException("Migration didn't properly handle saved_filter(com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter).\n"
                  + " Expected:\n" + _infoSavedFilter + "\n"
                  + " Found:\n" + _existingSavedFilter);
        }
        // calendars is validated with the same shape as categories.
        final HashMap<String, TableInfo.Column> _columnsCalendars = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendars.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCalendars.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCalendars.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendars = new TableInfo("calendars", _columnsCalendars, _foreignKeysCalendars, _indicesCalendars);
        final TableInfo _existingCalendars = TableInfo.read(_db, "calendars");
        if (!_infoCalendars.equals(_existingCalendars)) {
          throw new IllegalStateException("Migration didn't properly handle calendars(com.selrovio.mobileapp.data.EventCalendars).\n"
                  + " Expected:\n" + _infoCalendars + "\n"
                  + " Found:\n" + _existingCalendars);
        }
        // user_purchased_package expects the two REAL session columns and five INTEGER columns to
        // be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserPurchasedPackage = new HashMap<String, TableInfo.Column>(15);
        _columnsUserPurchasedPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserPurchasedPackage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("mobileName", new TableInfo.Column("mobileName", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("processedBy", new TableInfo.Column("processedBy", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("purchasedAt", new TableInfo.Column("purchasedAt", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("lessonType", new TableInfo.Column("lessonType", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("sessionCount", new TableInfo.Column("sessionCount", "REAL", true, 0));
        _columnsUserPurchasedPackage.put("sessionsRemaining", new TableInfo.Column("sessionsRemaining", "REAL", true, 0));
        _columnsUserPurchasedPackage.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("userPackageStatus", new TableInfo.Column("userPackageStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPurchasedPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPurchasedPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPurchasedPackage = new TableInfo("user_purchased_package", _columnsUserPurchasedPackage, _foreignKeysUserPurchasedPackage, _indicesUserPurchasedPackage);
        final TableInfo _existingUserPurchasedPackage = TableInfo.read(_db, "user_purchased_package");
        if (!_infoUserPurchasedPackage.equals(_existingUserPurchasedPackage)) {
          throw new IllegalStateException("Migration didn't properly handle user_purchased_package(com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage).\n"
                  + " Expected:\n" + _infoUserPurchasedPackage + "\n"
                  + " Found:\n" + _existingUserPurchasedPackage);
        }
        // reservation_data expects locationId to be NOT NULL and both REAL totals to be nullable.
        final HashMap<String, TableInfo.Column> _columnsReservationData = new HashMap<String, TableInfo.Column>(14);
        _columnsReservationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsReservationData.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsReservationData.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsReservationData.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationData.put("serviceLocation", new TableInfo.Column("serviceLocation", "TEXT", false, 0));
        _columnsReservationData.put("courtType", new TableInfo.Column("courtType", "TEXT", false, 0));
        _columnsReservationData.put("specificCourt", new TableInfo.Column("specificCourt", "TEXT", false, 0));
        _columnsReservationData.put("host", new TableInfo.Column("host", "TEXT", false, 0));
        _columnsReservationData.put("hostFee", new TableInfo.Column("hostFee", "TEXT", false, 0));
        _columnsReservationData.put("totalFee", new TableInfo.Column("totalFee", "REAL", false, 0));
        _columnsReservationData.put("resourceTitle", new TableInfo.Column("resourceTitle", "TEXT", false, 0));
        _columnsReservationData.put("participants", new TableInfo.Column("participants", "TEXT", false, 0));
        _columnsReservationData.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationData = new TableInfo("reservation_data", _columnsReservationData, _foreignKeysReservationData, _indicesReservationData);
        final TableInfo _existingReservationData = TableInfo.read(_db, "reservation_data");
        if (!_infoReservationData.equals(_existingReservationData)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_data(com.selrovio.mobileapp.data.response.ReservationData).\n"
                  + " Expected:\n" + _infoReservationData + "\n"
                  + " Found:\n" + _existingReservationData);
        }
        // notification_data expects userId as a nullable key and the two sync-required flags as
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotificationData = new HashMap<String, TableInfo.Column>(8);
        _columnsNotificationData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1));
        _columnsNotificationData.put("totalNotifications", new TableInfo.Column("totalNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("readNotifications", new TableInfo.Column("readNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("unreadNotifications", new TableInfo.Column("unreadNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("newNotifications", new TableInfo.Column("newNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("lastNotificationId", new TableInfo.Column("lastNotificationId", "INTEGER", false, 0));
        _columnsNotificationData.put("isNotificationReadStatusSyncRequired", new TableInfo.Column("isNotificationReadStatusSyncRequired", "INTEGER", true, 0));
        _columnsNotificationData.put("isNotificationDeleteStatusSyncRequired", new TableInfo.Column("isNotificationDeleteStatusSyncRequired", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationData = new TableInfo("notification_data", _columnsNotificationData, _foreignKeysNotificationData, _indicesNotificationData);
        final TableInfo _existingNotificationData = TableInfo.read(_db, "notification_data");
        if (!_infoNotificationData.equals(_existingNotificationData)) {
          throw new IllegalStateException("Migration didn't properly handle notification_data(com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo).\n"
                  + " Expected:\n" + _infoNotificationData + "\n"
                  + " Found:\n" + _existingNotificationData);
        }
        // notifications expects isRead, isDeleted and notificationType to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(9);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotifications.put("utcDate", new TableInfo.Column("utcDate", "TEXT", false, 0));
        _columnsNotifications.put("lockScreenContent", new TableInfo.Column("lockScreenContent", "TEXT", false, 0));
        _columnsNotifications.put("fullContent", new TableInfo.Column("fullContent", "TEXT", false, 0));
        _columnsNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        _columnsNotifications.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsNotifications.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", true, 0));
        _columnsNotifications.put("customData", new TableInfo.Column("customData", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle notifications(com.selrovio.mobileapp.data.response.notifications.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // CustomNotificationData expects eventId at position 0, meaning outside the key, and
        // scheduleId at position 1.
        final HashMap<String, TableInfo.Column> _columnsCustomNotificationData = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomNotificationData.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0));
        _columnsCustomNotificationData.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 1));
        _columnsCustomNotificationData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsCustomNotificationData.put("acceptButton", new TableInfo.Column("acceptButton", "TEXT", false, 0));
        _columnsCustomNotificationData.put("declineButton", new TableInfo.Column("declineButton", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomNotificationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomNotificationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomNotificationData = new TableInfo("CustomNotificationData", _columnsCustomNotificationData, _foreignKeysCustomNotificationData, _indicesCustomNotificationData);
        final TableInfo _existingCustomNotificationData = TableInfo.read(_db, "CustomNotificationData");
        if (!_infoCustomNotificationData.equals(_existingCustomNotificationData)) {
          throw new IllegalStateException("Migration didn't properly handle CustomNotificationData(com.selrovio.mobileapp.data.response.notifications.CustomNotificationData).\n"
                  + " Expected:\n" + _infoCustomNotificationData + "\n"
                  + " Found:\n" + _existingCustomNotificationData);
        }
        // notification_read_status expects pushNotificationId as the only key column, with userId
        // as plain data.
        final HashMap<String, TableInfo.Column> _columnsNotificationReadStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationReadStatus.put("pushNotificationId", new TableInfo.Column("pushNotificationId", "INTEGER", false, 1));
        _columnsNotificationReadStatus.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationReadStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationReadStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationReadStatus = new TableInfo("notification_read_status", _columnsNotificationReadStatus, _foreignKeysNotificationReadStatus, _indicesNotificationReadStatus);
        final TableInfo _existingNotificationReadStatus = TableInfo.read(_db, "notification_read_status");
        if (!_infoNotificationReadStatus.equals(_existingNotificationReadStatus)) {
          throw new IllegalStateException("Migration didn't properly handle notification_read_status(com.selrovio.mobileapp.data.notifications.NotificationsReadStatus).\n"
                  + " Expected:\n" + _infoNotificationReadStatus + "\n"
                  + " Found:\n" + _existingNotificationReadStatus);
        }
        // notification_delete_status has the same expected shape as the read-status table.
        final HashMap<String, TableInfo.Column> _columnsNotificationDeleteStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationDeleteStatus.put("pushNotificationId", new TableInfo.Column("pushNotificationId", "INTEGER", false, 1));
        _columnsNotificationDeleteStatus.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDeleteStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDeleteStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDeleteStatus = new TableInfo("notification_delete_status", _columnsNotificationDeleteStatus, _foreignKeysNotificationDeleteStatus, _indicesNotificationDeleteStatus);
        final TableInfo _existingNotificationDeleteStatus = TableInfo.read(_db, "notification_delete_status");
        if (!_infoNotificationDeleteStatus.equals(_existingNotificationDeleteStatus)) {
          throw new IllegalStateException("Migration didn't properly handle notification_delete_status(com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus).\n"
                  + " Expected:\n" + _infoNotificationDeleteStatus + "\n"
                  + " Found:\n" + _existingNotificationDeleteStatus);
        }
        // reservation_search_resource expects id at position 1, with the five other INTEGER
        // columns as NOT NULL non-key data.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchResource = new HashMap<String, TableInfo.Column>(7);
        _columnsReservationSearchResource.put("resourceTypeId", new TableInfo.Column("resourceTypeId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("ballMachine", new TableInfo.Column("ballMachine", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchResource.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchResource = new TableInfo("reservation_search_resource", _columnsReservationSearchResource, _foreignKeysReservationSearchResource, _indicesReservationSearchResource);
        final TableInfo _existingReservationSearchResource = TableInfo.read(_db, "reservation_search_resource");
        if (!_infoReservationSearchResource.equals(_existingReservationSearchResource)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_resource(com.selrovio.mobileapp.data.reservation.ReservationResource).\n"
                  + " Expected:\n" + _infoReservationSearchResource + "\n"
                  + " Found:\n" + _existingReservationSearchResource);
        }
        // BaseReservationItem is looked up under its mixed-case name, which must match the name
        // used in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBaseReservationItem = new HashMap<String, TableInfo.Column>(2);
        _columnsBaseReservationItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBaseReservationItem.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseReservationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseReservationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseReservationItem = new TableInfo("BaseReservationItem", _columnsBaseReservationItem, _foreignKeysBaseReservationItem, _indicesBaseReservationItem);
        final TableInfo _existingBaseReservationItem = TableInfo.read(_db, "BaseReservationItem");
        if (!_infoBaseReservationItem.equals(_existingBaseReservationItem)) {
          throw new IllegalStateException("Migration didn't properly handle BaseReservationItem(com.selrovio.mobileapp.data.reservation.BaseReservationItem).\n"
                  + " Expected:\n" + _infoBaseReservationItem + "\n"
                  + " Found:\n" + _existingBaseReservationItem);
        }
        // reservation_duration expects value as a nullable key column.
        final HashMap<String, TableInfo.Column> _columnsReservationDuration = new HashMap<String, TableInfo.Column>(2);
        _columnsReservationDuration.put("value", new TableInfo.Column("value", "INTEGER", false, 1));
        _columnsReservationDuration.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationDuration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationDuration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationDuration = new TableInfo("reservation_duration", _columnsReservationDuration, _foreignKeysReservationDuration, _indicesReservationDuration);
        final TableInfo _existingReservationDuration = TableInfo.read(_db, "reservation_duration");
        if (!_infoReservationDuration.equals(_existingReservationDuration)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_duration(com.selrovio.mobileapp.data.reservation.ReservationDuration).\n"
                  + " Expected:\n" + _infoReservationDuration + "\n"
                  + " Found:\n" + _existingReservationDuration);
        }
        // reservation_search_service_location expects the id key and NOT NULL serviceId and
        // locationId.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchServiceLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsReservationSearchServiceLocation.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchServiceLocation.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationSearchServiceLocation.put("resourceTypeIds", new TableInfo.Column("resourceTypeIds", "TEXT", false, 0));
        _columnsReservationSearchServiceLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchServiceLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchServiceLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchServiceLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchServiceLocation = new TableInfo("reservation_search_service_location", _columnsReservationSearchServiceLocation, _foreignKeysReservationSearchServiceLocation, _indicesReservationSearchServiceLocation);
        final TableInfo _existingReservationSearchServiceLocation = TableInfo.read(_db, "reservation_search_service_location");
        if (!_infoReservationSearchServiceLocation.equals(_existingReservationSearchServiceLocation)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_service_location(com.selrovio.mobileapp.data.reservation.ReservationServiceLocation).\n"
                  + " Expected:\n" + _infoReservationSearchServiceLocation + "\n"
                  + " Found:\n" + _existingReservationSearchServiceLocation);
        }
        // reservation_search_resource_type expects id as the key and three NOT NULL owning ids.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchResourceType = new HashMap<String, TableInfo.Column>(5);
        _columnsReservationSearchResourceType.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchResourceType.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationSearchResourceType.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", true, 0));
        _columnsReservationSearchResourceType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchResourceType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchResourceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchResourceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchResourceType = new TableInfo("reservation_search_resource_type", _columnsReservationSearchResourceType, _foreignKeysReservationSearchResourceType, _indicesReservationSearchResourceType);
        final TableInfo _existingReservationSearchResourceType = TableInfo.read(_db, "reservation_search_resource_type");
        if (!_infoReservationSearchResourceType.equals(_existingReservationSearchResourceType)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_resource_type(com.selrovio.mobileapp.data.reservation.ReservationResourceType).\n"
                  + " Expected:\n" + _infoReservationSearchResourceType + "\n"
                  + " Found:\n" + _existingReservationSearchResourceType);
        }
        // reservation_search_location expects 14 columns. Of these, durations, defaultDuration,
        // allowedNumberOfPlayers and name may be NULL.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchLocation = new HashMap<String, TableInfo.Column>(14);
        _columnsReservationSearchLocation.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookBallMachine", new TableInfo.Column("canBookBallMachine", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("durations", new TableInfo.Column("durations", "TEXT", false, 0));
        _columnsReservationSearchLocation.put("defaultDuration", new TableInfo.Column("defaultDuration", "INTEGER", false, 0));
        _columnsReservationSearchLocation.put("canSearchByTimeInterval", new TableInfo.Column("canSearchByTimeInterval", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookParticipants", new TableInfo.Column("canBookParticipants", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookByServiceLocation", new TableInfo.Column("canBookByServiceLocation", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookByResourceType", new TableInfo.Column("canBookByResourceType", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookByResource", new TableInfo.Column("canBookByResource", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("viewReservationTimesByResourceType", new TableInfo.Column("viewReservationTimesByResourceType", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canAddGuestPlaceholder", new TableInfo.Column("canAddGuestPlaceholder", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("allowedNumberOfPlayers", new TableInfo.Column("allowedNumberOfPlayers", "TEXT", false, 0));
        _columnsReservationSearchLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchLocation = new TableInfo("reservation_search_location", _columnsReservationSearchLocation, _foreignKeysReservationSearchLocation, _indicesReservationSearchLocation);
        final TableInfo _existingReservationSearchLocation = TableInfo.read(_db, "reservation_search_location");
        if (!_infoReservationSearchLocation.equals(_existingReservationSearchLocation)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_location(com.selrovio.mobileapp.data.reservation.ReservationLocation).\n"
                  + " Expected:\n" + _infoReservationSearchLocation + "\n"
                  + " Found:\n" + _existingReservationSearchLocation);
        }
        // reservation_filter expects id with notNull false, which matches its AUTOINCREMENT
        // declaration without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReservationFilter = new HashMap<String, TableInfo.Column>(7);
        _columnsReservationFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsReservationFilter.put("services", new TableInfo.Column("services", "TEXT", false, 0));
        _columnsReservationFilter.put("locations", new TableInfo.Column("locations", "TEXT", false, 0));
        _columnsReservationFilter.put("service_locations", new TableInfo.Column("service_locations", "TEXT", false, 0));
        _columnsReservationFilter.put("resource_types", new TableInfo.Column("resource_types", "TEXT", false, 0));
        _columnsReservationFilter.put("resources", new TableInfo.Column("resources", "TEXT", false, 0));
        _columnsReservationFilter.put("hosts", new TableInfo.Column("hosts", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationFilter = new TableInfo("reservation_filter", _columnsReservationFilter, _foreignKeysReservationFilter, _indicesReservationFilter);
        final TableInfo _existingReservationFilter = TableInfo.read(_db, "reservation_filter");
        if (!_infoReservationFilter.equals(_existingReservationFilter)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_filter(com.selrovio.mobileapp.data.reservation.ReservationFilter).\n"
                  + " Expected:\n" + _infoReservationFilter + "\n"
                  + " Found:\n" + _existingReservationFilter);
        }
        // reserve_again expects scheduleId and classId as TEXT. Changing them to INTEGER would
        // need a migration that rebuilds the table.
        final HashMap<String, TableInfo.Column> _columnsReserveAgain = new HashMap<String, TableInfo.Column>(8);
        _columnsReserveAgain.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReserveAgain.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0));
        _columnsReserveAgain.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReserveAgain.put("eventDate", new TableInfo.Column("eventDate", "TEXT", false, 0));
        _columnsReserveAgain.put("eventTime", new TableInfo.Column("eventTime", "TEXT", false, 0));
        _columnsReserveAgain.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", false, 0));
        _columnsReserveAgain.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsReserveAgain.put("classId", new TableInfo.Column("classId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReserveAgain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReserveAgain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReserveAgain = new TableInfo("reserve_again", _columnsReserveAgain, _foreignKeysReserveAgain, _indicesReserveAgain);
        final TableInfo _existingReserveAgain = TableInfo.read(_db, "reserve_again");
        if (!_infoReserveAgain.equals(_existingReserveAgain)) {
          throw new IllegalStateException("Migration didn't properly handle reserve_again(com.selrovio.mobileapp.data.home.ReserveAgainData).\n"
                  + " Expected:\n" + _infoReserveAgain + "\n"
                  + " Found:\n" + _existingReserveAgain);
        }
        // club_announcement_list expects page to be NOT NULL and has no index on it.
        final HashMap<String, TableInfo.Column> _columnsClubAnnouncementList = new HashMap<String, TableInfo.Column>(3);
        _columnsClubAnnouncementList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClubAnnouncementList.put("announcements", new TableInfo.Column("announcements", "TEXT", false, 0));
        _columnsClubAnnouncementList.put("page", new TableInfo.Column("page", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubAnnouncementList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubAnnouncementList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubAnnouncementList = new TableInfo("club_announcement_list", _columnsClubAnnouncementList, _foreignKeysClubAnnouncementList, _indicesClubAnnouncementList);
        final TableInfo _existingClubAnnouncementList = TableInfo.read(_db, "club_announcement_list");
        if (!_infoClubAnnouncementList.equals(_existingClubAnnouncementList)) {
          throw new IllegalStateException("Migration didn't properly handle club_announcement_list(com.selrovio.mobileapp.data.home.ClubAnnouncementList).\n"
                  + " Expected:\n" + _infoClubAnnouncementList + "\n"
                  + " Found:\n" + _existingClubAnnouncementList);
        }
        // club_announcement is the last table checked. If validation reaches the end of the method
        // without throwing, the migrated schema is accepted.
        final HashMap<String, TableInfo.Column> _columnsClubAnnouncement = new HashMap<String, TableInfo.Column>(6);
        _columnsClubAnnouncement.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClubAnnouncement.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsClubAnnouncement.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsClubAnnouncement.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0));
        _columnsClubAnnouncement.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsClubAnnouncement.put("timeFrom", new TableInfo.Column("timeFrom", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubAnnouncement = new TableInfo("club_announcement", _columnsClubAnnouncement, _foreignKeysClubAnnouncement, _indicesClubAnnouncement);
        final TableInfo _existingClubAnnouncement = TableInfo.read(_db, "club_announcement");
        if (!_infoClubAnnouncement.equals(_existingClubAnnouncement)) {
          throw new IllegalStateException("Migration didn't properly handle club_announcement(com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData).\n"
                  + " Expected:\n" + _infoClubAnnouncement + "\n"
                  + " Found:\n" + _existingClubAnnouncement);
        }
      }
    }, "8941d3742b3cb080eea695a5cfd3c271", "9aacaee12ee56c64d71e8958a5ec3883");
    // The file name comes from the configuration, and the callback is the RoomOpenHelper built
    // above. With a null name, the standard SQLite helpers open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the concrete SQLite implementation
    // can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that Room uses to notify observers about table changes. The shadow-table
  // map and the view map are both empty, because this schema declares no FTS tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table that observers can watch. A table created in createAllTables but missing
    // from this list would never trigger change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","user_group","locations","groups_ex","instructors","instructors_info","categories","programs","programs_searched","programs_info","classes","class_info","programs_class_lists","check_in_location","user_activities","favorite_locations","favorite_classes","event_instructors","saved_participants","saved_filter","calendars","user_purchased_package","reservation_data","notification_data","notifications","CustomNotificationData","notification_read_status","notification_delete_status","reservation_search_resource","BaseReservationItem","reservation_duration","reservation_search_service_location","reservation_search_resource_type","reservation_search_location","reservation_filter","reserve_again","club_announcement_list","club_announcement");
  }

  // Deletes all rows from every app table in one transaction, then checkpoints and compacts the
  // file. The schema and room_master_table stay as they are. Ending the transaction through the
  // base-class methods lets the invalidation tracker pick up the deletions.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Selects one of two ways to keep foreign-key checks from blocking the deletes: deferred
    // checks from Lollipop on, or switching enforcement off entirely on older releases.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Begins the transaction through RoomDatabase instead of on the raw connection, so that
      // Room's own transaction bookkeeping stays correct.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // user_group is emptied before users, so even with immediate checks no remaining row refers
      // to a deleted user. For example, group rows (5, 7) go first, then user 5.
      _db.execSQL("DELETE FROM `user_group`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `groups_ex`");
      _db.execSQL("DELETE FROM `instructors`");
      _db.execSQL("DELETE FROM `instructors_info`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `programs`");
      _db.execSQL("DELETE FROM `programs_searched`");
      _db.execSQL("DELETE FROM `programs_info`");
      _db.execSQL("DELETE FROM `classes`");
      _db.execSQL("DELETE FROM `class_info`");
      _db.execSQL("DELETE FROM `programs_class_lists`");
      _db.execSQL("DELETE FROM `check_in_location`");
      _db.execSQL("DELETE FROM `user_activities`");
      _db.execSQL("DELETE FROM `favorite_locations`");
      _db.execSQL("DELETE FROM `favorite_classes`");
      _db.execSQL("DELETE FROM `event_instructors`");
      _db.execSQL("DELETE FROM `saved_participants`");
      // DELETE does not reset AUTOINCREMENT counters. If the last filter_id was 12, the next saved
      // filter still gets 13 after clearing. The same applies to the other AUTOINCREMENT tables.
      _db.execSQL("DELETE FROM `saved_filter`");
      _db.execSQL("DELETE FROM `calendars`");
      _db.execSQL("DELETE FROM `user_purchased_package`");
      _db.execSQL("DELETE FROM `reservation_data`");
      _db.execSQL("DELETE FROM `notification_data`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `CustomNotificationData`");
      _db.execSQL("DELETE FROM `notification_read_status`");
      _db.execSQL("DELETE FROM `notification_delete_status`");
      _db.execSQL("DELETE FROM `reservation_search_resource`");
      _db.execSQL("DELETE FROM `BaseReservationItem`");
      _db.execSQL("DELETE FROM `reservation_duration`");
      _db.execSQL("DELETE FROM `reservation_search_service_location`");
      _db.execSQL("DELETE FROM `reservation_search_resource_type`");
      _db.execSQL("DELETE FROM `reservation_search_location`");
      _db.execSQL("DELETE FROM `reservation_filter`");
      _db.execSQL("DELETE FROM `reserve_again`");
      _db.execSQL("DELETE FROM `club_announcement_list`");
      _db.execSQL("DELETE FROM `club_announcement`");
      // Reached only if every delete succeeded. If any statement throws, endTransaction rolls back
      // and all tables keep their previous rows.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction and restores settings even when a delete fails.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM runs; on a
      // file not using WAL mode it has no effect. The returned cursor is closed at once because
      // its result is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, this connection is still in one, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single UserDao for this database. After the first call, reads take the lock-free
  // path.
  @Override
  public UserDao userDao() {
    // Fast path: once the field is set, it is returned without locking. This is correct only
    // because the field is volatile.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on this instance, which every DAO accessor shares. Two threads creating different
      // DAOs therefore wait for each other briefly.
      synchronized(this) {
        // Checks again under the lock, so two threads that both saw null do not each build an
        // instance.
        if(_userDao == null) {
          // Passes this database, so the DAO runs its queries and transactions through this
          // instance's open helper.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Follows the same pattern as userDao() for LocationDao; the returned instance is the same one
  // on every call.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Builds the UserGroupDao at most once. Writes made through it are subject to the user_group
  // foreign key whenever enforcement is on.
  @Override
  public UserGroupDao userGroupDao() {
    if (_userGroupDao != null) {
      return _userGroupDao;
    } else {
      synchronized(this) {
        if(_userGroupDao == null) {
          _userGroupDao = new UserGroupDao_Impl(this);
        }
        return _userGroupDao;
      }
    }
  }

  // Lazily creates and caches GroupExDao_Impl under the shared lock.
  @Override
  public GroupExDao groupExDao() {
    if (_groupExDao != null) {
      return _groupExDao;
    } else {
      synchronized(this) {
        if(_groupExDao == null) {
          _groupExDao = new GroupExDao_Impl(this);
        }
        return _groupExDao;
      }
    }
  }

  // Lazily creates and caches InstructorDao_Impl.
  @Override
  public InstructorDao instructorDao() {
    if (_instructorDao != null) {
      return _instructorDao;
    } else {
      synchronized(this) {
        if(_instructorDao == null) {
          _instructorDao = new InstructorDao_Impl(this);
        }
        return _instructorDao;
      }
    }
  }

  // Despite the accessor name, it returns an EventCategoryDao, which it stores in
  // _eventCategoryDao.
  @Override
  public EventCategoryDao categoryDao() {
    if (_eventCategoryDao != null) {
      return _eventCategoryDao;
    } else {
      synchronized(this) {
        if(_eventCategoryDao == null) {
          _eventCategoryDao = new EventCategoryDao_Impl(this);
        }
        return _eventCategoryDao;
      }
    }
  }

  // Lazily creates and caches ProgramDao_Impl.
  @Override
  public ProgramDao programDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new ProgramDao_Impl(this);
        }
        return _programDao;
      }
    }
  }

  // Lazily creates and caches ClassesDao_Impl.
  @Override
  public ClassesDao classesDao() {
    if (_classesDao != null) {
      return _classesDao;
    } else {
      synchronized(this) {
        if(_classesDao == null) {
          _classesDao = new ClassesDao_Impl(this);
        }
        return _classesDao;
      }
    }
  }

  // Lazily creates and caches ClassInfoDao_Impl.
  @Override
  public ClassInfoDao classInfoDao() {
    if (_classInfoDao != null) {
      return _classInfoDao;
    } else {
      synchronized(this) {
        if(_classInfoDao == null) {
          _classInfoDao = new ClassInfoDao_Impl(this);
        }
        return _classInfoDao;
      }
    }
  }

  // Lazily creates and caches UserActivityDao_Impl.
  @Override
  public UserActivityDao userActivityDao() {
    if (_userActivityDao != null) {
      return _userActivityDao;
    } else {
      synchronized(this) {
        if(_userActivityDao == null) {
          _userActivityDao = new UserActivityDao_Impl(this);
        }
        return _userActivityDao;
      }
    }
  }

  // Lazily creates and caches CheckInLocationsDao_Impl.
  @Override
  public CheckInLocationsDao checkInLocationsDao() {
    if (_checkInLocationsDao != null) {
      return _checkInLocationsDao;
    } else {
      synchronized(this) {
        if(_checkInLocationsDao == null) {
          _checkInLocationsDao = new CheckInLocationsDao_Impl(this);
        }
        return _checkInLocationsDao;
      }
    }
  }

  // Lazily creates and caches FavoriteLocationDao_Impl.
  @Override
  public FavoriteLocationDao favoriteLocationDao() {
    if (_favoriteLocationDao != null) {
      return _favoriteLocationDao;
    } else {
      synchronized(this) {
        if(_favoriteLocationDao == null) {
          _favoriteLocationDao = new FavoriteLocationDao_Impl(this);
        }
        return _favoriteLocationDao;
      }
    }
  }

  // Lazily creates and caches FavoriteClassDao_Impl.
  @Override
  public FavoriteClassDao favoriteClassDao() {
    if (_favoriteClassDao != null) {
      return _favoriteClassDao;
    } else {
      synchronized(this) {
        if(_favoriteClassDao == null) {
          _favoriteClassDao = new FavoriteClassDao_Impl(this);
        }
        return _favoriteClassDao;
      }
    }
  }

  // Lazily creates and caches SavedFilterWithParticipantsDao_Impl. No schema-level link exists
  // between saved_filter and saved_participants, so keeping those two tables consistent falls to
  // code outside this class.
  @Override
  public SavedFilterWithParticipantsDao savedFilterWithParticipantsDao() {
    if (_savedFilterWithParticipantsDao != null) {
      return _savedFilterWithParticipantsDao;
    } else {
      synchronized(this) {
        if(_savedFilterWithParticipantsDao == null) {
          _savedFilterWithParticipantsDao = new SavedFilterWithParticipantsDao_Impl(this);
        }
        return _savedFilterWithParticipantsDao;
      }
    }
  }

  // Lazily creates and caches ReservationsDao_Impl.
  @Override
  public ReservationsDao reservationsDao() {
    if (_reservationsDao != null) {
      return _reservationsDao;
    } else {
      synchronized(this) {
        if(_reservationsDao == null) {
          _reservationsDao = new ReservationsDao_Impl(this);
        }
        return _reservationsDao;
      }
    }
  }

  // Lazily creates and caches PackageDao_Impl.
  @Override
  public PackageDao packageDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDao_Impl(this);
        }
        return _packageDao;
      }
    }
  }

  // Lazily creates and caches NotificationsDao_Impl, separate from the list and status DAOs.
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  // Lazily creates and caches NotificationsListDao_Impl.
  @Override
  public NotificationsListDao notificationsListDao() {
    if (_notificationsListDao != null) {
      return _notificationsListDao;
    } else {
      synchronized(this) {
        if(_notificationsListDao == null) {
          _notificationsListDao = new NotificationsListDao_Impl(this);
        }
        return _notificationsListDao;
      }
    }
  }

  // Lazily creates and caches NotificationStatusDao_Impl.
  @Override
  public NotificationStatusDao notificationStatusDao() {
    if (_notificationStatusDao != null) {
      return _notificationStatusDao;
    } else {
      synchronized(this) {
        if(_notificationStatusDao == null) {
          _notificationStatusDao = new NotificationStatusDao_Impl(this);
        }
        return _notificationStatusDao;
      }
    }
  }

  // Named dashboardDao, yet it returns the HomeDao stored in _homeDao. Like the other accessors,
  // it builds the instance once under the lock.
  @Override
  public HomeDao dashboardDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }
}
