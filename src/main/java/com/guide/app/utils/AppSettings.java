/*
 * Opens the private "settings" file once per instance and exposes it for callers to read and write
 * directly. Settings writes DARK_THEME through it, and the tests read the guide's "index" from it.
 */
package com.guide.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings file: the guide's stage and flags, and the dark-theme choice.
 */
public class AppSettings {

    public static final String DARK_THEME = "darkTheme";

    public final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme() {
        // The default is false, so the theme stays light until the switch is first turned on.
        return preferences.getBoolean(DARK_THEME, false);
    }
}
