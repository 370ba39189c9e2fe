/*
 * Stand-in for the ad service's native ad, which is not rebuilt here: no ad is served, so the ad
 * frame stays empty.
 */
package com.guide.app.helper;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdHelper {

    public NativeAdHelper(Context context) {
    }

    public void loadInto(FrameLayout frame) {
    }
}
