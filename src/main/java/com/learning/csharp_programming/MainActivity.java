/*
 * Home screen that opens each tutorial section from a card, hosts the navigation drawer and counts
 * app launches in shared preferences. onCreate reads the stored count and bumps it, and
 * onBackPressed uses that same field to decide when to show the rate dialog, so both rely on the
 * "count" key. A back press first closes an open drawer, otherwise needs a second press within
 * TIME_INTERVAL to finish, and the rate dialog check runs after either outcome.
 */
package com.learning.csharp_programming;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import unnamed.AppPreferences;
import unnamed.DrawerItemSelectedListener;
import unnamed.MenuClickListener;
import unnamed.RateNoClickListener;
import unnamed.RateYesClickListener;

public class MainActivity extends AppCompatActivity {

	/**
	 * Window in milliseconds for the second back press, three seconds.
	 */
	private final int TIME_INTERVAL = 3000;
	public DrawerLayout drawerLayout;
	public ImageView menuButton;
	public CardView basicCard, controlCard, functionCard, advanceCard, interviewCard, examplesCard, codingLabCard;
	/**
	 * Set by the first back press and cleared by a delayed task, so only a second press inside the
	 * window finishes the activity.
	 */
	public boolean doubleBackToExitPressedOnce = false;
	public NavigationView navigationView;
	public LinearLayout headerLayout;
	public Animation animFadeSlideToLeft, animFadeSlideToRight, animFadeSlideToDown;
	public AppPreferences prf;
	/**
	 * Launch counter mirrored in preferences under "count"; it is 1 on the first launch.
	 */
	public int count = 0;

	@Override
	public void onBackPressed() {

		// An open drawer absorbs the press and leaves the exit flag untouched.
		if (drawerLayout.isDrawerOpen(Gravity.START)) {
			drawerLayout.closeDrawer(Gravity.START);
		} else {
			if (doubleBackToExitPressedOnce) {
				this.finish();
			} else {
				this.doubleBackToExitPressedOnce = true;
				Toast.makeText(getApplicationContext(), "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
				// Resets the flag after TIME_INTERVAL, so a press 3.5 seconds after the first
				// counts as a new first press.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						doubleBackToExitPressedOnce = false;
					}
				}, TIME_INTERVAL);
			}
		}

		// every fourth time, ask for a rating instead of going back
		if(count %4 == 0) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.layout_rateus_dialog, null);
			builder.setView(view);
			final AlertDialog alertDialog = builder.create();
			Button btnyes, btnno;
			btnno = view.findViewById(R.id.btnno);
			btnyes = view.findViewById(R.id.btnyes);

			btnno.setOnClickListener(new RateNoClickListener(this, alertDialog));
			btnyes.setOnClickListener(new RateYesClickListener(this, alertDialog));

			alertDialog.show();
            // Moving past the multiple of four means the dialog shows at most once per launch:
            // count 4 becomes 5, and later presses skip this branch.
            count++;
			// commit writes the value at once, so the next launch increments from 5 to 6.
			prf.editor.putInt("count", count);
			prf.editor.commit();

		} else if (isFinishing()) {
			// Only a press that the exit handling above let through goes on to the default.
			getOnBackPressedDispatcher().onBackPressed();
       	}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		menuButton = findViewById(R.id.menu);
		drawerLayout = findViewById(R.id.drawerLayout);
		headerLayout = findViewById(R.id.header);
		navigationView = findViewById(R.id.navigationView);
		basicCard = findViewById(R.id.card1);
		controlCard = findViewById(R.id.card2);
		functionCard = findViewById(R.id.card3);
		advanceCard = findViewById(R.id.card4);
		interviewCard = findViewById(R.id.card5);
		examplesCard = findViewById(R.id.card6);
		codingLabCard = findViewById(R.id.card7);

		menuButton.setOnClickListener(new MenuClickListener(this));
		// These three animations are shared: the cards alternate between left and right slides,
		// and the header slides down.
		animFadeSlideToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
		animFadeSlideToRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
		animFadeSlideToDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_down);

		headerLayout.startAnimation(animFadeSlideToDown);
		basicCard.startAnimation(animFadeSlideToLeft);
		controlCard.startAnimation(animFadeSlideToRight);
		functionCard.startAnimation(animFadeSlideToLeft);
		advanceCard.startAnimation(animFadeSlideToRight);
		interviewCard.startAnimation(animFadeSlideToLeft);
		examplesCard.startAnimation(animFadeSlideToRight);

        navigationView.setNavigationItemSelectedListener(new DrawerItemSelectedListener(this));

        prf = new AppPreferences(this, getResources().getString(R.string.data_storage_file));
		// A missing key reads as 0, meaning first launch; both branches end with the stored value
		// plus one, so 0 becomes 1 and 3 becomes 4, and save it straight away.
		count = prf.preferences.getInt("count", 0);
        if(count == 0) {
        	count = 1;
			prf.editor.putInt("count", count);
			prf.editor.commit();
		} else {
        	count++;
			prf.editor.putInt("count", count);
			prf.editor.commit();
		}

		basicCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				startActivity(new Intent(getApplicationContext(), Basic.class));
			}
		});

		controlCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(android.view.View view) {

				startActivity(new Intent(getApplicationContext(), ControlStatement.class));
			}
		});

		functionCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				startActivity(new Intent(getApplicationContext(), FunctionAndArrays.class));

			}
		});

		advanceCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				startActivity(new Intent(getApplicationContext(), Advance.class));
			}
		});

		interviewCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes uri 0 and a type read from an integer resource; WebActivity picks its
				// page from the type.
				startActivity(new Intent(MainActivity.this, WebActivity.class)
						.putExtra("uri", 0).putExtra("type", getResources().getInteger(R.integer.type_more)));
			}
		});

		examplesCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				startActivity(new Intent(getApplicationContext(), Example.class));
			}
		});

		codingLabCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Type 7 is the case WebActivity uses for the coding lab page; no uri is sent, so
				// it reads its default of 0.
				startActivity(new Intent(MainActivity.this, WebActivity.class)
						.putExtra("type", 7));
			}
		});
	}
}
