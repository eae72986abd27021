/*
 * Room entity keeping one instructor's profile as one row of the instructors_info table, keyed by
 * the instructor id. Room fills and reads the private fields through the matching getters and
 * setters, so each stored field needs both.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The profile of an instructor: description, experience, certifications and contact information.
 */
@Entity(tableName = "instructors_info")
public class InstructorInfo {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    /**
     * The names in the ColumnInfo annotations, not the field names, form the stored table, so
     * renaming one changes the schema Room expects.
     */
    @ColumnInfo(name = "full_name")
    private String fullName;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "experience")
    private String experience;

    @ColumnInfo(name = "certifications")
    private String certifications;

    @ColumnInfo(name = "contact_info")
    private String contactInfo;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getCertifications() {
        return certifications;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
