/*
 * Both actions build their link from the running package name, so the links follow the installed
 * application id.
 */
package com.guide.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.TelvoNor.BabyliriousMobileSecrets.R;

/**
 * Shares the app's store link and opens its store page.
 */
public class ShareHelper {

    /**
     * The package name is appended after id= to give the web page of the store listing.
     */
    private static final String STORE_WEB = "https://play.google.com/store/apps/details?id=";

    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        String name = activity.getString(R.string.app_name);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, name);
        // Sends the app name, a newline, then the web link. MenuTest checks that the text starts
        // with the name and ends with ?id= and the package.
        send.putExtra(Intent.EXTRA_TEXT, name + "\n" + STORE_WEB + activity.getPackageName());
        // Wraps the send in a chooser so the user picks the target each time.
        activity.startActivity(Intent.createChooser(send, "Share " + name));
    }

    public void rateApp() {
        String packageName = activity.getPackageName();
        try {
            // Tries the store app's market: link first. When no activity handles it, startActivity
            // throws ActivityNotFoundException and the web link is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException noStoreApp) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB + packageName)));
        }
    }
}
