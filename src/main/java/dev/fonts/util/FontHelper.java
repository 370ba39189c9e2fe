/*
 * Creates one typeface per call and walks the window's view tree depth first, setting that
 * typeface on each TextView it meets.
 */
package dev.fonts.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Puts a typeface from the app's assets on an activity's text.
 */
public class FontHelper {

    private final Context context;

    public FontHelper(Context context) {
        this.context = context;
    }

    /**
     * Sets the typeface of assetPath on every TextView of the activity's window. With
     * keepApplying, views that appear later, such as list rows, get it after each layout too.
     */
    public void loadFont(Activity activity, String assetPath, boolean keepApplying) {
        // Built once here and shared by every view it is applied to.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        // The decor view is the root of the whole window, so the toolbar's text is covered as well
        // as the content.
        View root = activity.getWindow().getDecorView();
        apply(root, typeface);
        if (keepApplying) {
            // The listener runs after every global layout and walks the whole tree again, so rows
            // added later get the font. The cost grows with the number of views.
            root.getViewTreeObserver().addOnGlobalLayoutListener(() -> apply(root, typeface));
        }
    }

    private static void apply(View view, Typeface typeface) {
        // Button and EditText are TextView subclasses, so they get the typeface too. Views that
        // are neither a TextView nor a ViewGroup, such as an ImageView, are skipped.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
