/*
 * Holds the activity it was made for and, when run, checks connectivity through MainActivity's
 * static helper before calling load. Without a network the run does nothing.
 */
package com.guide.app.activity;

import com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivity;

/**
 * Asks MenuHelper for a full-screen ad when the activity found a network.
 */
public class DelayedTask implements Runnable {

    private final MainActivity activity;

    public DelayedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.isConnected(activity)) {
            MainActivity.getMenuHelper(activity).load();
        }
    }
}
