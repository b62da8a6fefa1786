/*
 * Checks that Splash, once created, starts MainActivity and finishes exactly when the main
 * looper's clock reaches two seconds, and not a millisecond before.
 */
package com.learning.csharp_programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launchStartsHomeAfterTwoSecondsAndFinishes() {
        // timed from onCreate, where the hand-over is posted
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        ShadowActivity shadow = shadowOf(splash);

        // At 1999 ms the delayed hand-over has not run: nothing has been started and the splash is
        // not finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 2000 ms, so the posted task runs, starts MainActivity and
        // finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
