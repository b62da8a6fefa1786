/*
 * Drives MainActivity under Robolectric and covers the home cards' launches, the menu button, the
 * drawer's Share and Rate items, and the launch counter in the shared preferences file. It also
 * covers back's stages, which close the drawer, then warn with a toast, then finish, or show a
 * rate dialog when the counter is due. Started activities are read from the shadow's queue rather
 * than run, and settle drives the drawer's animations.
 */
package com.learning.csharp_programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the listing address RateYesClickListener builds from this package's name.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.learning.csharp_programming";

    private static MainActivity launch() {
        // setup carries the activity through create, start and resume and makes it visible, so
        // each call counts as one launch.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the same file AppPreferences opens, so these reads see what the app wrote.
        // Robolectric resets the application for each test, so the count starts at zero.
        return context.getSharedPreferences(context.getString(R.string.data_storage_file), Context.MODE_PRIVATE);
    }

    /** Draws frames as the display would, so the drawer's slide runs to its end. */
    private static void settle(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms cover about 960 ms. Each idle runs the due animation callbacks,
        // and each draw lets the drawer apply them.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity activity = launch();
        // These are parallel arrays: card i must start screens[i]. Card5 and card7 go to
        // WebActivity instead and are checked after the loop.
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card6};
        Class<?>[] screens = {Basic.class, ControlStatement.class, FunctionAndArrays.class, Advance.class, Example.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is matched to
            // its own launch.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.card5).performClick();
        Intent interview = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), interview.getComponent().getClassName());
        // Card5 opens page type 5 and card7 page type 7, numbers the topic lists never send.
        assertEquals(5, interview.getIntExtra("type", 0));
        activity.findViewById(R.id.card7).performClick();
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void menuButtonOpensTheDrawer() {
        MainActivity activity = launch();
        activity.menuButton.performClick();
        // openDrawer animates, so the drawer reports open only after settle has run its frames.
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerItemsShareAndRateThenClose() {
        MainActivity activity = launch();
        // Passing false skips the animation, so the drawer is already open when the item is
        // chosen.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        // performIdentifierAction goes through the NavigationView's listener, as a real tap would.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("C# Programming: " + STORE + "\n\n", share.getStringExtra(Intent.EXTRA_TEXT));
        // Closing is animated, so settle must run before the test checks that the drawer is shut.
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void eachLaunchCountsOne() {
        launch();
        // Each launch adds one to the int stored under count, and that value persists across
        // activity instances within one test.
        assertEquals(1, prefs().getInt("count", 0));
        launch();
        launch();
        assertEquals(3, prefs().getInt("count", 0));
    }

    @Test
    public void backClosesTheDrawerAndWarnsBeforeExit() {
        MainActivity activity = launch();
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        settle(activity);
        // The first back only closes the open drawer: it shows no toast and does not finish.
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back, with the drawer shut and the count below the rating point, only warns.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyFourthLaunchBackAsksForARating() {
        // Seeding 3 makes the launch raise the count to 4, and with that value back shows the rate
        // dialog instead of the toast.
        prefs().edit().putInt("count", 3).commit();
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The back press adds one more, taking the count from 4 to 5.
        assertEquals(5, prefs().getInt("count", 0));

        // Yes starts the store listing and closes the dialog, but keeps the activity alive.
        dialog.findViewById(R.id.btnyes).performClick();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Resetting to 3 makes the next launch due again, so No can be checked on a fresh dialog.
        prefs().edit().putInt("count", 3).commit();
        activity = launch();
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnno).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
