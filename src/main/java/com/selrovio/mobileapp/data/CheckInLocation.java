/*
 * Maps one row of the check_in_location Room table to fields. Two instances count as the same
 * location when their ids match or, when neither has an id, when their names match.
 */
package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A club location where members check in; the check-in history can be filtered by it.
 */
@Entity(tableName = "check_in_location")
public class CheckInLocation {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "entityId")
    private Integer entityId;

    @ColumnInfo(name = "enabled")
    private Boolean enabled;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getEntityId() {
        return entityId;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckInLocation that = (CheckInLocation) o;
        // With an id, only the ids are compared, so {id 1, name A} equals {id 1, name B}. Without
        // an id, the other object's id must also be null and the names must be equal. An object
        // with an id never equals one without.
        return id != null ? id.equals(that.id) : that.id == null && (name != null ? name.equals(that.name) : that.name == null);
    }

    @Override
    public int hashCode() {
        // Hashes the id, or the name when the id is null, so equal objects always hash alike; a
        // null id and a null name give 0.
        return id != null ? id.hashCode() : (name != null ? name.hashCode() : 0);
    }

    @NonNull
    @Override
    public String toString() {
        return "CheckInLocation{id=" + id + ", name='" + name + "'}";
    }
}
