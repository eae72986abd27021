/*
 * Keeps the session list of one program as a Room row in programs_class_lists, keyed by the
 * program's item id, so the sessions can be read back by that id.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The sessions of a program, stored by program id.
 */
@Entity(tableName = "programs_class_lists")
public class ProgramClassList {

    @PrimaryKey
    @ColumnInfo(name = "item_id")
    private Integer itemId;

    /**
     * Room can store this list column only through a type converter.
     */
    @ColumnInfo(name = "classes")
    private List<ProgramClass> classes;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public List<ProgramClass> getClasses() {
        return classes;
    }

    public void setClasses(List<ProgramClass> classes) {
        this.classes = classes;
    }
}
