/*
 * Table and column names kept as constants, so entity and query annotations can share one spelling
 * instead of repeating string literals.
 */
package com.selrovio.mobileapp.db;

public class DbInfo {
    public static final String TABLE_NAME_LOCATIONS = "locations";
    public static final String TABLE_NAME_USERS = "users";
    public static final String TABLE_NAME_USER_GROUPS = "user_group";
    public static final String TABLE_NAME_GROUPS_EX = "groups_ex";
    public static final String TABLE_NAME_RESERVATION_FILTER = "reservation_filter";
    public static final String TABLE_NAME_SAVED_FILTER = "saved_filter";
    public static final String TABLE_NAME_SAVED_PARTICIPANTS = "saved_participants";
    public static final String TABLE_NAME_RESERVE_AGAIN = "reserve_again";
    public static final String TABLE_NAME_CLUB_ANNOUNCEMENT = "club_announcement";
    public static final String TABLE_NAME_CLASSES = "classes";
    /**
     * Despite the mixed case in the constant's name, its value class_info is the table that
     * ClassInfoDao queries.
     */
    public static final String TABLE_NAME_ClASS_INFO = "class_info";
    public static final String TABLE_NAME_CLUB_ANNOUNCEMENT_LIST = "club_announcement_list";

    public static final String COLUMN_PARTICIPANTS_FILTER_ID = "filter_id";
    public static final String COLUMN_PARTICIPANTS_PARTICIPANT_ID = "participant_id";
}
