/*
 * Stores a favorite class as a row of favorite_classes whose composite key is the class id plus
 * the user id. Each profile can therefore hold a given class once, while different profiles can
 * each favor the same class. Besides the key, the row keeps a copy of the class name, department,
 * location id and logo.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A class that a profile has marked as favorite.
 */
@Entity(tableName = "favorite_classes", primaryKeys = {"class_id", "user_id"})
public class FavoriteClass {

    @ColumnInfo(name = "class_id")
    private int classId;

    @ColumnInfo(name = "user_id")
    private int userId;

    @ColumnInfo(name = "class_name")
    private String className;

    @ColumnInfo(name = "department")
    private String department;

    // Boxed Integer, so a favorite may store no location id (null), unlike the two int key
    // columns.
    @ColumnInfo(name = "location_id")
    private Integer locationId;

    @ColumnInfo(name = "class_logo")
    private String classLogo;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getClassLogo() {
        return classLogo;
    }

    public void setClassLogo(String classLogo) {
        this.classLogo = classLogo;
    }
}
