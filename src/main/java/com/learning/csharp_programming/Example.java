/*
 * Shows the R.array.examples strings as a numbered list inflated from the example layout, marking
 * with a done icon each entry whose read flag in AppPreferences is true, and filters it by title
 * from the toolbar search. onCreate makes one TutorialItem per title and sums the read ones in
 * readCount. TutorialAdapter starts on the items list itself. The search listener later gives the
 * adapter filtered lists while items keeps every entry, and each row gets an ExampleClickListener
 * when bound.
 */
package com.learning.csharp_programming;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ExampleClickListener;
import unnamed.AppPreferences;
import unnamed.TutorialItem;

public class Example extends AppCompatActivity {
    public Toolbar toolbar;
    public final static int defaultPosition = 0;

    /**
     * Unfiltered list of all entries; search results are separate lists built from it.
     */
    public List<TutorialItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public TutorialAdapter adapter;

    public Animation slideAnimation;
    public AppPreferences preferences;
    public int readCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.example);

        recyclerView = findViewById(R.id.recyclerView);
        Context context = getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter shares this list object, so items added by the loop below are shown without
        // a separate notify.
        adapter = new TutorialAdapter(items);
        // Replaces the manager set above; LinearLayoutManager(context) alone already lays out
        // vertically, so both give the same layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        toolbar = findViewById(R.id.childToolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        List<String> mList = Arrays.asList(getResources().getStringArray(R.array.examples));
        ArrayList<String> arrayList = new ArrayList<>(mList);
        preferences = new AppPreferences(getApplicationContext(),
                getResources().getString(R.string.data_storage_file));

        int i = 0;
        // Zeroed so the tally covers only the flags read in this onCreate call.
        readCount = 0;

        while (i < arrayList.size()) {

            boolean isRead = false;

            // The key suffix is the zero-based position, so the first title is looked up under the
            // resource string plus _0.
            String key = getResources().getString(R.string.example_tutorial_isread_key) + "_" + i;
            // 5: the stored value is read as a boolean
            Object read = preferences.getValue(key, 5);
            // The cast unboxes the stored Object; null or a non-Boolean throws here rather than
            // counting as unread.
            if ((boolean) read) {
                isRead = true;
                readCount++;
            }


            // The title is read at i before ++i, so the shown number runs one ahead: i = 9 gives
            // the tenth title numbered 10, and the loop resumes at 10.
            items.add(new TutorialItem(arrayList.get(i), isRead, ++i));

        }

        // loaded, but the result is not kept
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up);
        // Each holder starts this in its constructor, so it must be loaded before the RecyclerView
        // creates its first holder.
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_to_right_and_fade);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.basic, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /*
        Called whenever an item in your options menu is selected
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // There is no return here, so the search check and super.onOptionsItemSelected still run
        // after going back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.menu_search) {
            // Each selection of the search item sets a new listener, replacing the one it had
            // before.
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    List<TutorialItem> filteredItems = new ArrayList<>();

                    // Both sides are lowercased and only titles trimmed; an empty query matches
                    // all titles, since every string contains "".
                    String filter = newText.toLowerCase();

                    for (TutorialItem item : items) {

                        String title = item.title.toLowerCase().trim();

                        if (title.contains(filter)) {
                            filteredItems.add(item);
                        }

                    }
                    // Only the adapter's list reference changes, so clearing the query restores
                    // the full items list.
                    adapter.items = filteredItems;
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter for the example list
     */
    public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder> {
        public List<TutorialItem> items;

        public TutorialAdapter(List<TutorialItem> items) {
            this.items = items;
        }

        @Override
        public TutorialViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // Create a new view.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item, parent, false);

            return new TutorialViewHolder(v);
        }

        @Override
        public void onBindViewHolder(TutorialViewHolder viewHolder, int position) {

            final TutorialItem item = items.get(position);
            viewHolder.titleView.setText(item.title);
            viewHolder.doneIcon.setImageResource(R.drawable.done);

            // Made a String so setText does not treat the int as a resource id; number 5 shows as
            // "5".
            viewHolder.numberView.setText(new StringBuilder("").append(item.number).toString());
            // Set in both branches because a recycled holder may still carry the icon state of an
            // earlier item.
            if (item.isRead)
                viewHolder.doneIcon.setVisibility(View.VISIBLE);
            else
                viewHolder.doneIcon.setVisibility(View.INVISIBLE);

            // Built anew on each bind, so a reused row acts on the item it now displays.
            viewHolder.rootView.setOnClickListener(new ExampleClickListener(this,item,viewHolder));

        }

        @Override
        public int getItemCount() {
            // Reads the current list, so the count drops while a filter is active.
            return items.size();
        }

        public class TutorialViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public TextView titleView;
            public ImageView doneIcon;
            public TextView numberView;

            public TutorialViewHolder(View rootView) {
                super(rootView);
                this.rootView = rootView;
                titleView = rootView.findViewById(R.id.txtTitle);
                doneIcon = rootView.findViewById(R.id.image_done);
                numberView = rootView.findViewById(R.id.mNum);
                // Only newly created holders slide in; recycled rows rebound while scrolling do
                // not replay it.
                rootView.startAnimation(slideAnimation);

            }

        }

    }
}
