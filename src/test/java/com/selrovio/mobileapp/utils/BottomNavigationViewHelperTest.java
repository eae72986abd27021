package com.selrovio.mobileapp.utils;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrovio.mobileapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationViewHelperTest {

    @Test
    public void removeShiftModeKeepsTheCheckedItem() {
        BottomNavigationView view = new BottomNavigationView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.getMenu().add(0, 1, 0, "Home");
        view.getMenu().add(0, 2, 1, "Schedule");
        view.setSelectedItemId(2);

        BottomNavigationViewHelper.removeShiftMode(view);

        assertEquals(2, view.getSelectedItemId());
        assertEquals(2, view.getMenu().size());
    }
}
