package com.selrovio.mobileapp.data.reservation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * An item of the reservations filter that the server identifies by id and shows by name
 * (a location, a service location, a resource type, a resource, a service or a host).
 * Two items are the same when they are of the same kind and carry the same id.
 */
@Entity
public class BaseReservationItem {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    private int mId;

    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String mName;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return mId == ((BaseReservationItem) o).mId;
    }

    @Override
    public int hashCode() {
        return 31 * getClass().getName().hashCode() + mId;
    }

    @Override
    public String toString() {
        return mName != null ? mName : "";
    }
}
