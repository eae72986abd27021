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

    public boolean isFavoritesInMainMenu() {
        return favoritesInMainMenu;
    }
}
