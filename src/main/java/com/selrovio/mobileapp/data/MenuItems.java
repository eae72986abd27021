package com.selrovio.mobileapp.data;

/**
 * The club's settings of the app's main menu.
 */
public class MenuItems {

    /**
     * true when the favorites have their own entry in the main menu (so the profile screen
     * does not show them)
     */
    private boolean favoritesInMainMenu;

    // the club's feature flags and display names, kept as the server sends them (PreferencesManager reads them by name)
    private Boolean classesEnabled;
    private Boolean favoritesEnabled;
    private Boolean waitlistEnabled;
    private Boolean resourceWaitlistEnabled;
    private Boolean loginEnabled;
    private Boolean tryUsEnabled;
    private Boolean ssoEnabled;
    private Boolean registerNowEnabled;
    private Boolean capacityCounterEnabled;
    private Boolean membershipEnabled;
    private Boolean payBillEnabled;
    private Boolean payBillWithCreditCard;
    private Boolean payBillWithBankAccount;
    private Boolean googlePayEnabled;
    private String classesDisplayName;
    private String programsDisplayName;
    private String packagesDisplayName;
    private String reservationsDisplayName;

    public boolean isFavoritesInMainMenu() {
        return favoritesInMainMenu;
    }
}
