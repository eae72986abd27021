package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A group exercise class of the club (the kind of class, not one session of it).
 */
@Entity(tableName = "classes")
public class Class {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * ids of the event categories it belongs to
     */
    @ColumnInfo(name = "category")
    private List<Integer> category;

    /**
     * ids of the club locations where it takes place
     */
    @ColumnInfo(name = "location")
    private List<Integer> location;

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

    public List<Integer> getCategory() {
        return category;
    }

    public void setCategory(List<Integer> category) {
        this.category = category;
    }

    public List<Integer> getLocation() {
        return location;
    }

    public void setLocation(List<Integer> location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return id == ((Class) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
