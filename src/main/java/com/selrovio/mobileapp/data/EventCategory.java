/*
 * Holds an event category as a row of the categories table, keyed by id, with a nullable checked
 * flag.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category of classes and programs (yoga, swimming...), used to filter them.
 */
@Entity(tableName = "categories")
public class EventCategory {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Boxed Boolean: null means no checked state is stored, which is distinct from false.
     */
    @ColumnInfo(name = "isChecked")
    private Boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }
}
