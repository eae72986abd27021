/*
 * Stores a club instructor as a row of the instructors table keyed by id, with his full name,
 * picture and an InstructorCategories value holding the category ids of his classes and programs.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An instructor of the club, as the class and program searches list them.
 */
@Entity(tableName = "instructors")
public class Instructor {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "full_name")
    private String fullName;

    /**
     * Room cannot store this object as a column on its own, so the database needs a type converter
     * for InstructorCategories.
     */
    @ColumnInfo(name = "categories")
    private InstructorCategories categories;

    @ColumnInfo(name = "picture")
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public InstructorCategories getCategories() {
        return categories;
    }

    public void setCategories(InstructorCategories categories) {
        this.categories = categories;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
