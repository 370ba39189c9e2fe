/*
 * Stand-in for the ad service's full-screen ad, which is not rebuilt here: it never serves an ad,
 * so it is never ready and the app goes on as it does when no ad is ready.
 */
package com.guide.app.helper;

import com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivity;
import com.guide.app.activity.MenuListener;

public class MenuHelper {

    private MenuListener listener;

    public MenuHelper(MainActivity activity) {
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    /** Asks for an ad; none is served. */
    public void load() {
    }

    public boolean isReady() {
        return false;
    }

    /** There is no ad to show, so it counts as closed at once. */
    public void show() {
        listener.onAdClosed();
    }
}
