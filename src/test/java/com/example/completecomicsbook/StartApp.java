/*
 * Runs the app once the way a launcher would. It finds the activity this package's manifest marks
 * as the main launcher, starts it with the comic server running and lets it settle. It then prints
 * each visible window's texts and draws all windows into one PNG. The screen is 360×640 dp at
 * xhdpi, and native graphics make the drawing produce real pixels.
 */
package com.example.completecomicsbook;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The start command (README): the manifest's launcher activity with the comics server running; prints the texts on
 * the screen and saves target/screenshot.png. Left out of the test run; `mvn -q test -Dtest=StartApp` runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        comicserver.ComicServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when no launcher activity matches, and the next line then
        // throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> activity = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, launch).setup();
        // Twenty rounds of 100 ms of looper time plus short real sleeps, so animations and
        // background requests both get time to finish.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lets animations run
            Thread.sleep(50);
        }
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // The first window sets the screenshot size. At xhdpi (2×), a window filling the 360×640
        // dp screen gives 720×1280 px.
        View first = windows.get(0);
        Bitmap shot = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        System.out.println("Screen of " + launcher.activityInfo.name + ":");
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // dimAmount, from 0 to 1, becomes the alpha byte of black. For example, 0.5 gives
                // 127 in the top byte, which shades everything drawn so far.
                canvas.drawColor((int) (params.dimAmount * 255) << 24);
            }
            canvas.save(); // Robolectric does not place windows: a smaller one (dialog, popup) goes to the middle
            // For example, a 600 px wide popup on a 720 px wide shot moves 60 px to the right.
            canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
            printTexts(window);
        }
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist. Try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void printTexts(View view) {
        // An invisible view is skipped along with everything under it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in brackets instead, so input fields still show
            // up.
            if (text.length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
