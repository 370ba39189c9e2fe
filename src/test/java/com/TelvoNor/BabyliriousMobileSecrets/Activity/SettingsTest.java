/*
 * Drives the Settings screen in Robolectric, then follows the main screen it starts on leaving.
 * The theme is checked through the isLightTheme attribute, and the font through glyph widths of
 * the first row's title. Stored choices persist between the two choose calls in the same test,
 * which is why the second round can toggle the theme back off.
 */
package com.TelvoNor.BabyliriousMobileSecrets.Activity;

import static com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TelvoNor.BabyliriousMobileSecrets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics give real text measurements, which monospacedRow needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /** Leaves Settings after the given clicks and returns the main screen that it brings back. */
    private static MainActivity choose(int... clicks) {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        for (int id : clicks) {
            // Clicking the switch toggles it, and clicking a radio button checks it; each click
            // fires the listener that commits the choice.
            settings.findViewById(id).performClick();
        }
        settings.onBackPressed();
        // The main screen is read from the intent that onBackPressed started.
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertTrue(settings.isFinishing());
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        return launch(back);
    }

    private static boolean isLight(MainActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        // The attribute is nonzero in a light theme.
        return value.data != 0;
    }

    /** True when the first row's title is drawn in a monospaced font. */
    private static boolean monospacedRow(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // getChildAt(0) is the first laid-out row, so the list must already have at least one
        // child.
        TextView title = ((ViewGroup) list.getChildAt(0)).findViewById(R.id.title);
        Paint paint = title.getPaint();
        // In a monospaced font the narrow and wide strings measure the same; in a proportional
        // font "iiii" is narrower than "MMMM".
        return paint.measureText("iiii") == paint.measureText("MMMM");
    }

    @Test
    public void darkThemeAndSecondFontShowOnTheNewMainScreen() {
        MainActivity light = launch();
        assertTrue(isLight(light));
        assertFalse(monospacedRow(light));

        // The switch goes from off to on, and the second font is stored as 2.
        MainActivity chosen = choose(R.id.darkTheme, R.id.fontSecond);
        assertEquals(2, chosen.getSharedPreferences("filename", 0).getInt("font", -1));
        assertFalse(isLight(chosen));
        assertTrue(monospacedRow(chosen));

        // Clicking the switch again turns it back off, and the default font is stored as 0.
        MainActivity back = choose(R.id.darkTheme, R.id.fontDefault);
        assertTrue(isLight(back));
        assertFalse(monospacedRow(back));
    }
}
