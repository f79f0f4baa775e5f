/*
 * Runs as a single Robolectric test with native graphics, so views draw into a real bitmap. The
 * optional backend property is written to DebugPrefs before MainActivity starts. The screen
 * MainActivity asks for is then built from the very intent it sent, and its visible texts are
 * walked and printed. Finally its window is measured, laid out and drawn to a PNG named after the
 * screen class.
 */
package com.cyvira.cashierapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvira.cashierapp.screens.main.MainActivity;
import com.cyvira.cashierapp.utils.DebugPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, follows the screen MainActivity opens, prints it and saves
 * a picture of it to target/screenshots/. Run with: mvn -B -Dflavor=dev test -Dtest=StartApp
 * (add -Dbackend=http://127.0.0.1:8765 to point the dev build at a running backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String backend = System.getProperty("backend");
        // Without the property, DebugPrefs is left as it is.
        if (backend != null) DebugPrefs.saveDebugUrl(RuntimeEnvironment.getApplication(), backend);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("MainActivity opened no screen", next);
        // Class.forName returns Class<?>, so this cast is unchecked and is not verified at runtime
        // here.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Built from the captured intent, so the screen gets whatever extras MainActivity put in
        // it.
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getName());
        printTexts(root);

        // Measured and laid out at exactly 480 by 800, the bitmap's size, so the draw below has a
        // size and positions to paint.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + screen.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in index order, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
