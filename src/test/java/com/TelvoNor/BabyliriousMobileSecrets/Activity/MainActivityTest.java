/*
 * Robolectric tests of the main screen's stages. Each launch builds the activity through setup and
 * drains the main looper; rows are then bound by hand through the list's own adapter, so rows off
 * the screen can be checked. Stage changes restart the activity, so a test follows the started
 * intent with a fresh launch, and the stored "index" in AppSettings carries the stage between
 * launches.
 */
package com.TelvoNor.BabyliriousMobileSecrets.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.TelvoNor.BabyliriousMobileSecrets.R;
import com.guide.app.activity.MenuListener;
import com.guide.app.adapter.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs the activity through create, start, resume and visible. Idling the main looper
     * then runs anything posted during start-up before the test makes its checks.
     */
    static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static MainActivity launch() {
        // A null intent stands for a launch with no extras, as on a first start.
        return launch(null);
    }

    /** The row at position, bound by the list's own adapter. */
    static ItemAdapter.ViewHolder row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ItemAdapter adapter = (ItemAdapter) list.getAdapter();
        // The adapter has one view type, so 0 is passed. Binding by hand works for any position,
        // whether or not it is laid out.
        ItemAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    static int rowCount(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void firstLaunchStoresStageSixAndShowsSixItems() {
        MainActivity activity = launch();

        // The -1 default tells a missing key apart from a stored value.
        assertEquals(6, activity.appSettings.preferences.getInt("index", -1));
        assertEquals(6, rowCount(activity));
        String[] titles = activity.getResources().getStringArray(R.array.Name_item);
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], row(activity, i).title.getText().toString());
        }
        ItemAdapter.ViewHolder first = row(activity, 0);
        assertTrue(first.text.getText().toString().startsWith("The most obvious of all hints"));
        assertTrue(first.text2.getText().toString().startsWith("Mission Portals"));
        assertTrue(first.image.getDrawable() != null && first.guideImage.getDrawable() != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
        // A plain launch has no snackbar; snackbarActionDismissesIt gets one only by relaunching
        // through restartWithGuide.
        assertNull(activity.snackbar);
    }

    @Test
    public void storedLastStageShowsTwelveItemsWithoutShowMore() {
        MainActivity first = launch();
        // commit finishes the write before the second launch reads the same file.
        first.appSettings.preferences.edit().putInt("index", 12).commit();

        MainActivity activity = launch();

        assertEquals(12, rowCount(activity));
        assertEquals("Capitol City", row(activity, 11).title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
    }

    @Test
    public void showMoreUnlocksTwoItemsPerStageUpToTwelve() {
        MainActivity activity = launch();
        // Traces the stages 6 to 8, 8 to 10 and 10 to 12. Each click finds no ad ready, so it
        // advances the stage, starts a new main screen and finishes this one. Launching the
        // started intent then shows two more rows each time.
        for (int stage = 8; stage <= 12; stage += 2) {
            activity.showMoreButton.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertTrue(activity.isFinishing());
            activity = launch(next);
            assertEquals(stage, rowCount(activity));
            TextView text = activity.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals("Swip up to show More", text.getText().toString());
        }
        // At stage 12 the show-more button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());

        // Advancing past 12 only shows a toast: no activity starts and the stored stage stays at
        // 12.
        MainActivity.advanceStage(activity);
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(12, activity.appSettings.preferences.getInt("index", -1));
    }

    @Test
    public void snackbarActionDismissesIt() {
        MainActivity first = launch();
        first.restartWithGuide();
        MainActivity activity = launch(shadowOf(first).getNextStartedActivity());
        assertTrue(activity.snackbar.isShownOrQueued());

        activity.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Idling lets the dismissal run on the main looper before isShownOrQueued is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.snackbar.isShownOrQueued());
    }

    @Test
    public void closedFullScreenAdAdvancesStage() {
        MainActivity activity = launch();

        // Calls the listener directly, as the ad helper would when its ad closes.
        new MenuListener(activity).onAdClosed();

        assertEquals(8, activity.appSettings.preferences.getInt("index", -1));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
