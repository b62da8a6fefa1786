/*
 * Builds the list of topics for one tutorial section from a string array, marks each one read or
 * unread from stored preferences, and shows them in a RecyclerView through the inner adapter. The
 * activity's items list holds every topic and is handed to the adapter at creation, so topics
 * added later in onCreate appear without a separate refresh. Typing in the search action runs
 * filter, which gives the adapter a new filtered list while items keeps the full set, so clearing
 * the query can bring every topic back.
 */
package com.learning.csharp_programming;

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

import unnamed.AppPreferences;
import unnamed.FunctionItemClickListener;
import unnamed.TutorialItem;

public class FunctionAndArrays extends AppCompatActivity {

	public FunctionListAdapter adapter;
	public Animation animFadeSlideToRight;
	public RecyclerView recyclerView;
	/**
	 * Full, unfiltered topic list; filter reads from it and never changes it.
	 */
	public List<TutorialItem> items = new ArrayList<>();
	public AppPreferences pref;
	public static final int DEFAULT_POSITION = 0;
	public Toolbar toolbar;
	/**
	 * Count of topics whose stored read flag is true, reset to zero and rebuilt on each onCreate.
	 */
	public int isReadCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_function);


		recyclerView = findViewById(R.id.recyclerView);

		recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		// The adapter keeps a reference to items, which is still empty here and is filled by the
		// loop below.
		adapter = new FunctionListAdapter(items);

		// This vertical, non-reversed manager replaces the one set above and is the one the list
		// uses.
		recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

		recyclerView.setAdapter(adapter);
		toolbar = findViewById(R.id.childToolbar);
		setSupportActionBar(toolbar);
		// setSupportActionBar above makes getSupportActionBar return this toolbar's bar, so these
		// calls depend on that order.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		String[] titles = getResources().getStringArray(R.array.function_and_array);
		List<String> mList = new ArrayList<>(Arrays.asList(titles));

		pref = new AppPreferences(getApplicationContext(), getResources().getString(R.string.data_storage_file));
		isReadCount = 0;

		for (int i = 0; i < mList.size(); i++) {
			boolean mIsRead = false;
			// Each topic's read flag lives under the read key plus an underscore and its
			// zero-based index, so the first topic uses the suffix "_0"; the stored value is cast
			// to boolean.
			boolean isread = (boolean) pref.getValue(getResources().getString(R.string.function_isread_key) + "_" + i, 5);

			if(isread){
				mIsRead = true;
				isReadCount += 1;
			}
			// Displayed numbers start at 1, so index 0 is shown as topic 1.
			TutorialItem item = new TutorialItem(mList.get(i), mIsRead, i+1);
			items.add(item);
			}

		AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up);
		// Started on every row when its view holder is created, not when a holder is rebound.
		animFadeSlideToRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_to_right_and_fade);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.basic, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// The toolbar's up arrow acts like the back key.
		if (id == android.R.id.home) {
			onBackPressed();
		}
		if(id == R.id.menu_search){
			// The listener is attached when the search item is selected; from then on each text
			// change filters the list.
			SearchView searchView = (SearchView) item.getActionView();
			SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextChange(String query) {
					filter(query);
					return true;
				}
				@Override
				public boolean onQueryTextSubmit(String query) {
					// Returning false leaves submit to the SearchView's default handling, since
					// filtering already happened while typing.
					return false;
				}
			};
			searchView.setOnQueryTextListener(textChangeListener);
		}
		return super.onOptionsItemSelected(item);
	}



	private void filter(String query) {
		// Matching ignores case because query and titles are both lowercased, and titles are also
		// trimmed. An empty query is contained in every title, so all topics show; a query of
		// "arr" keeps "Arrays" and drops "Loops".
		query = query.toLowerCase();
		final ArrayList<TutorialItem> filteredModelList = new ArrayList<>();
		for (TutorialItem item : items) {
			if (item.title.toLowerCase().trim().contains(query)) {
				filteredModelList.add(item);
			}
		}
		// Assigning a new list, rather than editing the adapter's current one, keeps items intact
		// for later searches.
		adapter.items = filteredModelList;
		adapter.notifyDataSetChanged();
	}
	public class FunctionListAdapter extends RecyclerView.Adapter{

		public List<TutorialItem> items;

		public class FunctionItemViewHolder extends RecyclerView.ViewHolder{
			public View rowView;
			public TextView titleView;
			public TextView numberView;
			public ImageView doneIcon;

			public FunctionItemViewHolder(View view) {
				super(view);
				rowView = view;

				titleView = rowView.findViewById(R.id.txtTitle);
				doneIcon = rowView.findViewById(R.id.image_done);
				numberView = rowView.findViewById(R.id.mNum);
				// Each newly created row plays the shared slide-and-fade animation once.
				rowView.startAnimation(animFadeSlideToRight);
			}
		}

		public FunctionListAdapter(List<TutorialItem> items) {
			this.items = items;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			FunctionItemViewHolder holder1 = (FunctionItemViewHolder) holder;
			TutorialItem item = items.get(position);
			holder1.titleView.setText(item.title);
			holder1.doneIcon.setImageResource(R.drawable.done);
			// Turns the int number into text; passing the int straight to setText would be read as
			// a resource id.
			final StringBuilder numberText = new StringBuilder("");
			numberText.append(item.number);
			holder1.numberView.setText(numberText.toString());

			// Both branches are needed because recycled holders keep the previous row's
			// visibility; INVISIBLE keeps the icon's space in the row.
			if(item.isRead ) {
				holder1.doneIcon.setVisibility(View.VISIBLE);} else {
				holder1.doneIcon.setVisibility(View.INVISIBLE);
			}
			holder1.rowView.setOnClickListener(new FunctionItemClickListener(this, item, holder1)

			);
		}

		

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// attachToRoot is false because RecyclerView adds the row to the list itself.
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
			return new FunctionItemViewHolder(view);
		}

	}
}
