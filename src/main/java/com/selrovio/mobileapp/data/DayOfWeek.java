package com.selrovio.mobileapp.data;

/**
 * Days of the week with the short names the server uses in schedules ("Mon", "Tue"...)
 * and their full names.
 */
public enum DayOfWeek {
    MONDAY("Mon", "Monday"),
    TUESDAY("Tue", "Tuesday"),
    WEDNESDAY("Wed", "Wednesday"),
    THURSDAY("Thu", "Thursday"),
    FRIDAY("Fri", "Friday"),
    SATURDAY("Sat", "Saturday"),
    SUNDAY("Sun", "Sunday");

    private final String mShortName;
    private final String mFullName;

    DayOfWeek(String shortName, String fullName) {
        mShortName = shortName;
        mFullName = fullName;
    }

    /**
     * @param shortName a day name as the server sends it ("Mon", "mon", "Monday"...)
     * @return the full name of that day ("Monday"), or the given text when it names no day
     */
    public static String getFullNameByShort(String shortName) {
        if (shortName == null) {
            return null;
        }
        String name = shortName.trim();
        for (DayOfWeek day : values()) {
            if (day.mShortName.equalsIgnoreCase(name) || day.mFullName.equalsIgnoreCase(name)
                    || (name.length() >= 3 && day.mFullName.regionMatches(true, 0, name, 0, name.length()))) {
                return day.mFullName;
            }
        }
        return shortName;
    }
}
