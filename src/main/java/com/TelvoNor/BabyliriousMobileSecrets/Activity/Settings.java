/*
 * Shows both choices with their stored values and saves each change the moment the user makes it.
 * The theme goes through AppSettings, and the font goes straight into its own preferences file.
 * Nothing is applied on this screen; leaving it starts a new main screen, which picks up both
 * values.
 */
package com.TelvoNor.BabyliriousMobileSecrets.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.TelvoNor.BabyliriousMobileSecrets.R;
import com.guide.app.utils.AppSettings;

/**
 * Dark theme on or off, and the font: default, or the first, second or third bundled font, stored
 * as 0 to 3 under "font" in the "filename" preferences that MainActivity reads.
 */
public class Settings extends AppCompatActivity {

    /**
     * An entry's position in this array is the stored font number, so reordering the array changes
     * which font a stored value selects.
     */
    private static final int[] FONT_BUTTONS = {R.id.fontDefault, R.id.fontFirst, R.id.fontSecond, R.id.fontThird};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        AppSettings appSettings = new AppSettings(this);
        Switch darkTheme = findViewById(R.id.darkTheme);
        darkTheme.setChecked(appSettings.isDarkTheme());
        // commit writes before it returns, so the choice is already stored when the user leaves
        // this screen.
        darkTheme.setOnCheckedChangeListener((button, checked) ->
                appSettings.preferences.edit().putBoolean(AppSettings.DARK_THEME, checked).commit());

        // This is a different preferences file from the one AppSettings opens, so the theme and
        // the font are stored in two files.
        SharedPreferences fontPreferences = getSharedPreferences("filename", Context.MODE_PRIVATE);
        int font = fontPreferences.getInt("font", 0);
        RadioGroup fontGroup = findViewById(R.id.fontGroup);
        // A stored value outside 1 to 3, such as 7 or -1, checks the default button but leaves the
        // stored value as it is.
        fontGroup.check(FONT_BUTTONS[font >= 1 && font <= 3 ? font : 0]);
        fontGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked id back to its index; an id that is not in FONT_BUTTONS writes
            // nothing.
            for (int i = 0; i < FONT_BUTTONS.length; i++) {
                if (FONT_BUTTONS[i] == checkedId) {
                    fontPreferences.edit().putInt("font", i).commit();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The main screen is created anew, so that the theme and font chosen here show.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Called after the start so that Settings finishes only once the new main screen is on its
        // way.
        super.onBackPressed();
    }
}
