/*
 * Runs as a single test at a fixed phone-sized configuration. The launcher intent goes through
 * full setup, the looper is drained, the window is rendered, and then every adapter position is
 * bound by hand so that all titles print, not just those on screen.
 */
package com.TelvoNor.BabyliriousMobileSecrets;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.TelvoNor.BabyliriousMobileSecrets.Activity.MainActivity;
import com.guide.app.adapter.ItemAdapter;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric stands in for the device. Launches MainActivity as the launcher does,
 * draws its window into target/screen.png and prints the titles that its list shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Drains the main looper so that posted start-up work has run before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // setup has laid the window out; a width or height of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or FileOutputStream
        // throws. The stream closes even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ItemAdapter adapter = (ItemAdapter) list.getAdapter();
        System.out.println("The guide shows " + adapter.getItemCount() + " items:");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each position, bound the same way the tests bind rows.
            ItemAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            System.out.println("  " + row.title.getText());
        }
        System.out.println("Screen drawn to target/screen.png");
    }
}
