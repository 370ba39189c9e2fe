/*
 * Keeps the activity rather than the snackbar. The snackbar field is read only when the action is
 * clicked, so this listener can be built before the snackbar exists.
 */
package com.guide.app.activity;

import android.view.View;

import com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivity;

/**
 * The snackbar's action: closes the activity's snackbar.
 */
public class DismissListener implements View.OnClickListener {

    private final MainActivity activity;

    public DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.snackbar.dismiss();
    }
}
