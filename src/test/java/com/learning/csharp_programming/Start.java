/*
 * A plain main runs one Robolectric test through JUnitCore. The test resolves the launcher intent
 * from the package manager and idles through the splash delay. It then starts whatever the splash
 * launched and renders that window with native graphics before printing the outcome. The process
 * exit code follows the test result.
 */
package com.learning.csharp_programming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, with Robolectric as the host: the manifest's launcher activity,
 * its main looper run on past the splash, then the activity that the splash starts. Prints which
 * activity is on screen and writes its window to target/screen.png.
 */
public class Start {

    public static void main(String[] args) {
        // The property must be set before the runner starts, which is why it comes first in main.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The exit status is 0 when Host passed and 1 otherwise, so scripts can check the run.
        System.exit(JUnitCore.runClasses(Host.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Host {

        @Test
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = start(launch);
            // Idles exactly 2000 ms, the splash delay that SplashTest checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

            Intent next = shadowOf(splash).getNextStartedActivity();
            // When the splash started nothing, the splash itself is drawn and reported.
            Activity screen = next == null ? splash : start(next);
            // let the screen's opening animations end before it is drawn
            View window = screen.getWindow().getDecorView();
            // The first draw happens before the 1500 ms idle, so animations that start on the
            // first frame can run. Only the second drawing is saved.
            draw(window);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Bitmap bitmap = draw(window);
            // The target directory must already exist, since FileOutputStream does not create it.
            // PNG is lossless and ignores the quality value of 100.
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("On screen: " + screen.getClass().getSimpleName()
                    + (splash.isFinishing() ? " (the splash has finished)" : ""));
            System.out.println("Window drawn to target/screen.png");
        }

        private static Activity start(Intent intent) throws ClassNotFoundException {
            // Loads the class named by the intent's component. A class that is not an Activity
            // fails in asSubclass with ClassCastException.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent makes it the activity's getIntent, so its extras arrive as in a
            // real launch.
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        private static Bitmap draw(View window) {
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
