package com.selrovio.mobileapp.data;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Filter of the check-in history screen: the period (by default the last month up to today)
 * and the check-in locations to show (null for all of them).
 */
public class CheckInFilterData {

    private Date startTime;
    private Date endTime;
    private List<CheckInLocation> filterData;

    public CheckInFilterData() {
        Calendar calendar = Calendar.getInstance();
        endTime = calendar.getTime();
        calendar.add(Calendar.MONTH, -1);
        startTime = calendar.getTime();
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<CheckInLocation> getFilterData() {
        return filterData;
    }

    public void setFilterData(List<CheckInLocation> filterData) {
        this.filterData = filterData;
    }
}
