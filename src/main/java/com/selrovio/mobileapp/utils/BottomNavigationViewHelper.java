/*
 * Turns off shifting mode on a Material BottomNavigationView. It writes false into the menu view's
 * private "mShiftingMode" field through reflection, taking the view's first child to be that menu
 * view.
 */
package com.selrovio.mobileapp.utils;

import android.annotation.SuppressLint;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import timber.log.Timber;

public class BottomNavigationViewHelper {

	@SuppressLint("RestrictedApi")
	public static void removeShiftMode(BottomNavigationView view) {
		BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
		try {
			Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
			shiftingMode.setAccessible(true);
			shiftingMode.setBoolean(menuView, false);
			shiftingMode.setAccessible(false);
			// Re-sets each item's checked state from its menu data after the field change. If the
			// field is missing or cannot be written, the error is only logged and the view is left
			// as it is.
			for (int i = 0; i < menuView.getChildCount(); i++) {
				BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
				item.setChecked(item.getItemData().isChecked());
			}
		} catch (NoSuchFieldException e) {
			Timber.e("Unable to get Bottom view shift mode field - %s", e.toString());
		} catch (IllegalAccessException e) {
			Timber.e("Unable to change Bottom view value of shift mode - %s", e.toString());
		}

	}

}
