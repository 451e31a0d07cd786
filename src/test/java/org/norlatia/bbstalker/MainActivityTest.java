/*
 * Robolectric starts the app through the launch intent its manifest declares and checks that this
 * lands on MainActivity with every main-screen view and the settings menu item present.
 */
package org.norlatia.bbstalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts, as the host starts it, on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchIntentOpensMainScreenWithItsMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is looked up from the package manager rather than named, so the test
        // follows whatever the manifest declares as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so the layout and options menu exist
        // before the checks.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        for (int id : new int[] {R.id.tvMATitle, R.id.btnMAWatchCollection, R.id.btnMAWatchWaves,
                R.id.btnMAHelp, R.id.btnMADetector, R.id.btnMAConfig, R.id.btnMAWatchDB,
                R.id.btnMAQuery, R.id.etMAQuery, R.id.btnMAWishlist}) {
            // The resource entry name becomes the failure message, so a missing view is reported
            // by its id name.
            assertNotNull(app.getResources().getResourceEntryName(id), activity.findViewById(id));
        }
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.action_settings));
    }
}
