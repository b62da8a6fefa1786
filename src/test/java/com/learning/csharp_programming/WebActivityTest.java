/*
 * Opens WebActivity with a type and uri extra pair and checks what each type loads and its title.
 * It also checks that the ad objects share one request, the share and dark menu items, the action
 * bar hiding and showing on vertical flings, and leaving by back or Up. Pages are read from the
 * WebView's shadow, which records the last URL loaded instead of rendering it.
 */
package com.learning.csharp_programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdsSettingManager;
import unnamed.CodingLabWebClient;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static WebActivity open(int type, int uri) {
        // These are the extras BasicClickListener and the home cards send: type picks the section
        // and uri the page number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("type", type).putExtra("uri", uri);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String page(WebActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    private static String title(WebActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void eachTypeLoadsItsPageAndTitle() throws Exception {
        int[] types = {1, 2, 3, 4, 6};
        String[] folders = {"Basic", "ControlStatement", "Function", "Advance", "Examples"};
        int[] arrays = {R.array.basic_tutorial, R.array.control_Statement, R.array.function_and_array,
                R.array.advance_tutorial, R.array.examples};
        for (int i = 0; i < types.length; i++) {
            WebActivity activity = open(types[i], 2);
            String[] titles = activity.getResources().getStringArray(arrays[i]);
            assertEquals("file:///android_asset/" + folders[i] + "/2.htm", page(activity));
            assertEquals(titles[1], title(activity));
            // Opens every numbered asset from 1 to the title count to check that each row has a
            // page; a missing file makes open throw IOException.
            for (int uri = 1; uri <= titles.length; uri++) {
                activity.getAssets().open(folders[i] + "/" + uri + ".htm").close();
            }
        }

        // Types 5, 7 and any other value are opened with uri 0; type 5 loads the single interview
        // page.
        WebActivity interview = open(5, 0);
        assertEquals("file:///android_asset/cs_interview.htm", page(interview));
        assertEquals("InterView Q & A", title(interview));
        interview.getAssets().open("cs_interview.htm").close();

        WebActivity lab = open(7, 0);
        assertEquals("Coding Lab", title(lab));
        WebViewClient client = shadowOf(lab.webView).getWebViewClient();
        assertTrue(client instanceof CodingLabWebClient);
        // A null request is enough here, since the client returns false without reading it.
        assertFalse(client.shouldOverrideUrlLoading(lab.webView, (android.webkit.WebResourceRequest) null));

        // An unknown type such as 9 falls back to the error page titled Error.
        WebActivity unknown = open(9, 0);
        assertEquals("file:///android_asset/error_page.htm", page(unknown));
        assertEquals("Error", title(unknown));
        unknown.getAssets().open("error_page.htm").close();
    }

    @Test
    public void adsAreSetUpOncePerProcessAndTakeTheRequest() {
        WebActivity first = open(1, 1);
        AdsSettingManager manager = AdsSettingManager.getInstance();
        assertTrue(manager.initialized);
        assertNotNull(manager.initializationStatus);
        // the stand-in's service refuses a second set-up, so the second screen must skip it
        WebActivity second = open(1, 1);
        // The banner and the interstitial must hold the very same request object, not equal
        // copies, so assertSame is used.
        assertNotNull(second.adView.request);
        assertSame(second.adView.request, second.interstitialAd.request);
        // The interstitial's unit id comes from the int_id string resource.
        assertEquals(second.getString(R.string.int_id), second.interstitialAd.unitId);
    }

    @Test
    public void shareSendsTheTextAndDarkTurnsForceDarkOn() {
        WebActivity activity = open(1, 1);
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // This is the same text the home drawer's Share builds from the app name and the store
        // address.
        assertEquals("C# Programming: https://play.google.com/store/apps/details?id=com.learning.csharp_programming\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.menu_Dark);
        // The Dark item sets the WebView's force-dark setting to on.
        assertEquals(WebSettings.FORCE_DARK_ON, activity.webView.getSettings().getForceDark());
    }

    private static void fling(WebActivity activity, float fromY, float toY) {
        // All three events share one down time and are 10 ms apart. The finger stays at x 100 and
        // moves through the midpoint between fromY and toY.
        long t = SystemClock.uptimeMillis();
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
        // the bar slides in or out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void flingUpHidesTheBarAndFlingDownShowsIt() {
        WebActivity activity = open(1, 1);
        // Moving y from 200 to 150 is an upward fling that hides the bar; the reverse fling shows
        // it again.
        fling(activity, 200, 150);
        assertFalse(activity.getSupportActionBar().isShowing());
        fling(activity, 150, 200);
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void backAndUpLeaveThePage() {
        WebActivity back = open(1, 1);
        // Back finishes the page directly, and Up below does the same through the home menu item.
        back.onBackPressed();
        assertTrue(back.isFinishing());

        WebActivity up = open(1, 1);
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
    }
}
