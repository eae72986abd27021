package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The answer to the details request of a package for sale.
 */
public class PackageListDetailResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A package for sale, with what it covers and how it is paid. */
    public static class DataBean {

        private String name;
        private String mobilePackageName;
        private String mobilePackageDescription;
        private String departmentName;
        private String packageTypeName;
        /** "groupex" (classes) or "individual" (private lessons). */
        private String packageType;
        private String sessionDuration;
        /** How long the package lasts once bought, as shown ("90 days after purchase"). */
        private String packageExpiration;
        private String startDate;
        private String expirationDate;
        /** The lesson types of an individual package (participant counts: "1", "2"...). */
        private List<String> types;
        /** Where an individual package can be used. */
        private List<String> packageEntities;
        /** What a group-exercise package can be used for, by category. */
        private List<IncludedActivitiesBean> includedActivities;
        private boolean autoRenew;
        /** e.g. "when_expired_only", "when_used_or_expired". */
        private String autoRenewType;
        private boolean shareWithLinkedProfiles;
        private boolean sharingAllowed;
        /** The club's rule for paying at purchase time (its id, passed on to the checkout). */
        private int requirePaymentAtPurchaseTime;
        private boolean mobilePaymentPlanAllowed;
        private int mobilePaymentPlanCount;
        private double packageTax;
        private List<RatesBean> rates;

        public String getName() {
            return name;
        }

        public String getMobilePackageName() {
            return mobilePackageName;
        }

        public String getMobilePackageDescription() {
            return mobilePackageDescription;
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

        public String getSessionDuration() {
            return sessionDuration;
        }

        public String getPackageExpiration() {
            return packageExpiration;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public List<String> getTypes() {
            return types;
        }

        public List<String> getPackageEntities() {
            return packageEntities;
        }

        public List<IncludedActivitiesBean> getIncludedActivities() {
            return includedActivities;
        }

        public boolean isAutoRenew() {
            return autoRenew;
        }

        public String getAutoRenewType() {
            return autoRenewType;
        }

        public boolean isShareWithLinkedProfiles() {
            return shareWithLinkedProfiles;
        }

        public boolean isSharingAllowed() {
            return sharingAllowed;
        }

        public int getRequirePaymentAtPurchaseTime() {
            return requirePaymentAtPurchaseTime;
        }

        public boolean isMobilePaymentPlanAllowed() {
            return mobilePaymentPlanAllowed;
        }

        public int getMobilePaymentPlanCount() {
            return mobilePaymentPlanCount;
        }

        public double getPackageTax() {
            return packageTax;
        }

        public List<RatesBean> getRates() {
            return rates;
        }

        /** The activities of one category that a group-exercise package covers. */
        public static class IncludedActivitiesBean {

            private List<String> activities;

            public List<String> getActivities() {
                return activities;
            }
        }

        /** A price of an individual package (one per lesson type). */
        public static class RatesBean {

            private int id;
            /** The price, as the server formats it ("45.00"). */
            private String price;

            public int getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
