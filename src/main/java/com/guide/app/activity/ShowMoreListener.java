/*
 * Fetches the helper again on every click instead of keeping it, so it always uses whatever
 * MainActivity.getMenuHelper returns at that moment.
 */
package com.guide.app.activity;

import android.view.View;

import com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivity;
import com.guide.app.helper.MenuHelper;

/**
 * The show-more click: a ready full-screen ad is shown first (MenuListener advances the stage when
 * it closes); with no ad ready the stage advances at once.
 */
public class ShowMoreListener implements View.OnClickListener {

    private final MainActivity activity;

    public ShowMoreListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MenuHelper menuHelper = MainActivity.getMenuHelper(activity);
        // show is reached only when isReady is true. Otherwise advanceStage runs directly, so the
        // stage moves on whether or not an ad is ready.
        if (menuHelper.isReady()) {
            menuHelper.show();
        } else {
            MainActivity.advanceStage(activity);
        }
    }
}
