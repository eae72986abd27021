/*
 * Serves as both the Gson model and the Room row of one duration option. The minute value is the
 * primary key, so the table can hold only one row per value. Equality, hashing and toString all
 * use the value and the name together.
 */
package com.selrovio.mobileapp.data.reservation;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A length a resource can be reserved for: the value in minutes and the name the club gives it
 * (e.g. 60 / "1 hour").
 */
@Entity(tableName = "reservation_duration")
public class ReservationDuration {

    /**
     * Boxed, so a value missing from the JSON stays null rather than becoming 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "value")
    @SerializedName("value")
    private Integer mValue;

    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String mName;

    public ReservationDuration() {
    }

    public Integer getValue() {
        return mValue;
    }

    public void setValue(Integer value) {
        mValue = value;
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
        if (!(o instanceof ReservationDuration)) {
            return false;
        }
        ReservationDuration other = (ReservationDuration) o;
        // Null-aware on both fields, and TextUtils.equals treats two nulls as equal. So 60/"1
        // hour" and 60/"60 min" are different objects even though they share one key value.
        return (mValue == null ? other.mValue == null : mValue.equals(other.mValue))
                && TextUtils.equals(mName, other.mName);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, counting a null field as 0, so equal objects always
        // hash alike.
        return 31 * (mValue != null ? mValue.hashCode() : 0) + (mName != null ? mName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Falls back to the minutes as text, e.g. "60"; when both fields are null, String.valueOf
        // gives "null".
        return mName != null ? mName : String.valueOf(mValue);
    }
}
