/*
 * Robolectric tests of the main menu. Each one clicks a menu item through the activity's shadow
 * and checks the intent that the click started, which shows what ShareHelper built and which
 * screen the settings item opens.
 */
package com.TelvoNor.BabyliriousMobileSecrets.Activity;

import static com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.TelvoNor.BabyliriousMobileSecrets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Must equal the application id, because ShareHelper builds its links from getPackageName.
     */
    private static final String PACKAGE = "com.TelvoNor.BabyliriousMobileSecrets";

    /**
     * Returns the intent the click started, or null when it started none.
     */
    private static Intent choose(MainActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareRateAndSettings() {
        MainActivity activity = launch();

        Intent chooser = choose(activity, R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The message shows the full text when the check fails.
        assertTrue(text, text.startsWith(activity.getString(R.string.app_name)) && text.endsWith("?id=" + PACKAGE));

        // By default Robolectric does not check that any activity handles an intent, so the
        // market: start succeeds and no fallback happens.
        assertEquals("market://details?id=" + PACKAGE, choose(activity, R.id.action_rate).getDataString());

        assertEquals(Settings.class.getName(), choose(activity, R.id.settings).getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToStoreWebPageWithoutStoreApp() {
        MainActivity activity = launch();
        String web = "https://play.google.com/store/apps/details?id=" + PACKAGE;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Registers a handler for the web link only, so the market: link still has none.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting an intent that nothing handles throws
        // ActivityNotFoundException. The market: start therefore fails, and rateApp falls back to
        // the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertEquals(web, choose(activity, R.id.action_rate).getDataString());
    }
}
