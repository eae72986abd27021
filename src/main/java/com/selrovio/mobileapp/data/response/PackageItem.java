package com.selrovio.mobileapp.data.response;

/**
 * A package of a profile as the packages list shows it; all values come formatted for display.
 * An item without a name stands for "no package" and is not shown.
 */
public class PackageItem {

    private String name;
    private String department;
    /** The sessions left, as shown ("5 sessions left"). */
    private String sessions;
    /** The expiration, as shown. */
    private String exp;

    public boolean isEmpty() {
        return name == null || name.isEmpty();
    }

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }

    public String getSessions() {
        return sessions;
    }

    public String getExp() {
        return exp;
    }
}
