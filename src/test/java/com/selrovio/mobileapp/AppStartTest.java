/*
 * Launches the app and reads the bottom navigation once the start sequence reaches the main
 * screen. The toolbar title, the menu titles and the home container's visible texts are printed,
 * and only the menu titles are asserted.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The start job: the launcher opens the splash, its requests run against the stand-in and the main screen opens. */
public class AppStartTest extends AppTestSupport {

    @Test
    public void launcherReachesTheMainScreen() {
        StartActivity activity = launchApp();

        // Titles are collected in menu order; String.valueOf turns a missing title into "null".
        Menu menu = activity.getBinding().bottomNavigation.getMenu();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        System.out.println("Toolbar: " + activity.getToolbarBinding().textViewTitle.getText());
        System.out.println("Bottom navigation: " + items);
        System.out.println("Home screen: " + shownTexts(activity.getBinding().flContainer, new ArrayList<>()));
        // The list's toString is compared, so both the order and the exact titles count.
        assertEquals("[Home, Schedule, Explore]", items.toString());
    }

    /** The texts that the screen shows, in layout order (what the start command prints). */
    private static List<String> shownTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, since its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Walks depth-first, with a parent ahead of its children; a TextView that has no text adds
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
