/*
 * Passes the ad-closed event on to MainActivity.advanceStage. In closedFullScreenAdAdvancesStage
 * this takes the stored stage from 6 to 8.
 */
package com.guide.app.activity;

import com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivity;

/**
 * Told by MenuHelper when its full-screen ad closes; the guide then moves to the next stage.
 */
public class MenuListener {

    private final MainActivity activity;

    public MenuListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        MainActivity.advanceStage(activity);
    }
}
