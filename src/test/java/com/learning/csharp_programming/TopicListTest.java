/*
 * Each test runs over all five topic screens through parallel arrays indexed by list position: the
 * screen class, its title array, its read-key string and the page type its rows open. Each screen
 * is fully started and the main looper drained. The RecyclerView is then measured and laid out by
 * hand, so its rows exist as child views to inspect and click.
 */
package com.learning.csharp_programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The five lists differ only in their array, read key, page type and listener: one test each job, over all five. */
@RunWith(RobolectricTestRunner.class)
public class TopicListTest {

    private static final Class<?>[] LISTS = {Basic.class, ControlStatement.class, FunctionAndArrays.class, Advance.class, Example.class};
    private static final int[] ARRAYS = {R.array.basic_tutorial, R.array.control_Statement, R.array.function_and_array,
            R.array.advance_tutorial, R.array.examples};
    private static final int[] KEYS = {R.string.basic_tutorial_isread_key, R.string.control_statement_isread_key,
            R.string.function_isread_key, R.string.advance_tutorial_isread_key, R.string.example_tutorial_isread_key};
    /**
     * The page types skip 5, which the home screen's card5 uses for the interview page.
     */
    private static final int[] TYPES = {1, 2, 3, 4, 6};

    private static Activity open(int list) {
        Activity activity = Robolectric.buildActivity(LISTS[list].asSubclass(Activity.class)).setup().get();
        // Runs the tasks posted during start-up before the test looks at the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView rows(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // This is a fixed 480 by 800 pixel frame; without measure and layout the RecyclerView has
        // no child views. Every row of each list must fit in it, because getChildCount is compared
        // with the title count.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    private static String text(View row, int id) {
        // This throws ClassCastException if id does not name a TextView within the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsShowTheirTitlesNumberedFromOne() {
        for (int list = 0; list < LISTS.length; list++) {
            Activity activity = open(list);
            String[] titles = activity.getResources().getStringArray(ARRAYS[list]);
            RecyclerView rows = rows(activity);
            // At least three titles are required, so a second row exists for the tap test and the
            // last row differs from the first.
            assertTrue(titles.length >= 3);
            assertEquals(titles.length, rows.getChildCount());
            for (int i = 0; i < titles.length; i++) {
                assertEquals(titles[i], text(rows.getChildAt(i), R.id.txtTitle));
                // mNum shows the one-based position, so index 0 shows "1".
                assertEquals(String.valueOf(i + 1), text(rows.getChildAt(i), R.id.mNum));
                // The preferences start empty, so no row begins marked as read.
                assertEquals(View.INVISIBLE, rows.getChildAt(i).findViewById(R.id.image_done).getVisibility());
            }
        }
    }

    @Test
    public void tappingARowOpensItsPageAndMarksItRead() {
        for (int list = 0; list < LISTS.length; list++) {
            Activity activity = open(list);
            // Index 1 is item number 2, which gives uri extra 2 and key suffix _1.
            View second = rows(activity).getChildAt(1);
            second.performClick();

            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(TYPES[list], page.getIntExtra("type", 0));
            assertEquals(2, page.getIntExtra("uri", 0));
            assertEquals(View.VISIBLE, second.findViewById(R.id.image_done).getVisibility());
            String key = activity.getString(KEYS[list]) + "_1";
            assertTrue(activity.getSharedPreferences(activity.getString(R.string.data_storage_file), Context.MODE_PRIVATE)
                    .getBoolean(key, false));

            // A fresh screen of the same list reads the marks back from the preferences file: row
            // 1 is marked and row 0 still is not.
            RecyclerView again = rows(open(list));
            assertEquals(View.VISIBLE, again.getChildAt(1).findViewById(R.id.image_done).getVisibility());
            assertEquals(View.INVISIBLE, again.getChildAt(0).findViewById(R.id.image_done).getVisibility());
        }
    }

    @Test
    public void searchFiltersByTitleAndClearingBringsAllBack() {
        for (int list = 0; list < LISTS.length; list++) {
            Activity activity = open(list);
            String[] titles = activity.getResources().getStringArray(ARRAYS[list]);
            Toolbar toolbar = activity.findViewById(R.id.childToolbar);
            // Expands the search action so its SearchView is attached before a query is set.
            toolbar.getMenu().performIdentifierAction(R.id.menu_search, 0);
            SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();

            String last = titles[titles.length - 1];
            // Uppercasing the last title checks that matching ignores case. The single-row result
            // assumes no other title contains that text.
            search.setQuery(last.toUpperCase(), false);
            RecyclerView rows = rows(activity);
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals(last, text(rows.getChildAt(0), R.id.txtTitle));

            // An empty query must restore every title.
            search.setQuery("", false);
            assertEquals(titles.length, rows(activity).getAdapter().getItemCount());
        }
    }

    @Test
    public void upGoesBack() {
        for (int list = 0; list < LISTS.length; list++) {
            Activity activity = open(list);
            assertFalse(activity.isFinishing());
            // android.R.id.home is the action bar's Up item, and the screen is expected to finish
            // when it is chosen.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }
}
