/*
 * Maps one membership of a profile in a club group to a row of the user_group table, with the
 * group's name and category kept alongside for display. The key is the pair of user and group ids,
 * so a profile can be stored in a given group only once. The foreign key ties user_id to the id
 * column of ProfileInfo.
 */
package com.selrovio.mobileapp.data.profile;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

/**
 * A group of the club that a member's profile belongs to.
 */
@Entity(tableName = "user_group",
        primaryKeys = {"user_id", "group_id"},
        foreignKeys = @ForeignKey(entity = ProfileInfo.class, parentColumns = "id", childColumns = "user_id"))
public class UserGroup {

    // Part of the composite key, and it must equal the id of a ProfileInfo row to satisfy the
    // foreign key.
    @ColumnInfo(name = "user_id")
    private int userId;

    // The other half of the key; the same group id may repeat across different users.
    @ColumnInfo(name = "group_id")
    private int groupId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "category")
    private UserGroupCategory category;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserGroupCategory getCategory() {
        return category;
    }

    public void setCategory(UserGroupCategory category) {
        this.category = category;
    }
}
