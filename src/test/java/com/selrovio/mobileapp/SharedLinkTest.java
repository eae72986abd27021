/*
 * Robolectric tests that start the splash activity with a VIEW intent for a share link and follow
 * it into `StartActivity`, checking that the linked class or program screen shows its title.
 * `openLink` moves the splash through its lifecycle by hand, takes the intent it started, and
 * launches `StartActivity` with that intent.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.utils.ShareLinkUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/** A shared link opens the app at the splash, which opens the linked class or program once its details come. */
public class SharedLinkTest extends AppTestSupport {

    @Test
    public void sharedClassLinkOpensTheClass() {
        // The class link is built for id 101 and today's date, which `LocalDate.toString` gives in
        // ISO form such as 2024-05-01.
        StartActivity activity = openLink(ShareLinkUtil.createClassShareLink(101, LocalDate.now().toString()));
        waitFor("the class", () -> currentFragment(activity) instanceof ClassInfoFragment
                && hasText(currentFragment(activity).getView(), "Sunrise Yoga"));
    }

    @Test
    public void programLinkWithoutATrailingSlashOpensTheProgram() {
        // The link is written by hand so that it ends at the id with no slash after it.
        StartActivity activity = openLink("https://app.selrovio.com/share/program/id/201");
        waitFor("the program", () -> currentFragment(activity) instanceof ProgramDetailsFragment
                && hasText(currentFragment(activity).getView(), "Junior Swim Team"));
    }

    /** Opens the link as the system does: the splash ends once it finishes, and the screen it starts opens. */
    private StartActivity openLink(String link) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent[] next = new Intent[1];
        waitFor("the linked screen", () -> {
            // Robolectric does not tear down a finishing activity on its own; the `isDestroyed`
            // check keeps later retries from destroying it twice.
            if (splash.get().isFinishing() && !splash.get().isDestroyed()) {
                splash.pause().stop().destroy();
            }
            // The assignment inside the condition keeps the started intent for use after the wait
            // ends.
            return (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null;
        });
        // A link containing "/class" must carry the class extra and any other link the program
        // extra; for example, ".../share/program/id/201" expects `EXTRA_PROGRAM_INFO`.
        assertTrue(next[0].hasExtra(link.contains("/class") ? "EXTRA_CLASS_INFO" : "EXTRA_PROGRAM_INFO"));
        return Robolectric.buildActivity(StartActivity.class, next[0]).setup().get();
    }
}
