package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * A package for sale, as the list of packages shows and filters it.
 */
public class PackageListItem {

    private int id;
    private String name;
    private String mobilePackageName;
    private String departmentName;
    /** The type as shown: "Group Class", "Private Lesson"... */
    private String packageTypeName;
    /** "groupex" or "individual". */
    private String packageType;
    private double memberPrice;
    private double nonMemberPrice;
    private int sessionCount;
    /** e.g. "60 min"; "PerLesson" when it depends on the lesson. */
    private String sessionDuration;
    /** The lesson types (participant counts) of an individual package. */
    private List<String> types;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobilePackageName() {
        return mobilePackageName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public String getPackageType() {
        return packageType;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public double getNonMemberPrice() {
        return nonMemberPrice;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public String getSessionDuration() {
        return sessionDuration;
    }

    public List<String> getTypes() {
        return types;
    }
}
