package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The start job: the launcher opens the splash, its requests run against the stand-in and the main screen opens. */
public class AppStartTest extends AppTestSupport {

    @Test
    public void launcherReachesTheMainScreen() {
        StartActivity activity = launchApp();

        Menu menu = activity.getBinding().bottomNavigation.getMenu();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        System.out.println("Toolbar: " + activity.getToolbarBinding().textViewTitle.getText());
        System.out.println("Bottom navigation: " + items);
        assertEquals("[Home, Schedule, Explore]", items.toString());
    }
}
