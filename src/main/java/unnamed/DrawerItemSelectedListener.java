/*
 * Handles taps on the drawer's menu. Share sends plain text built from the app name and
 * RateYesClickListener's store address, and Rate starts the same listing intent the rate dialog's
 * Yes uses. Every item, whether or not it is known, then closes the drawer.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.learning.csharp_programming.MainActivity;
import com.learning.csharp_programming.R;

/** The drawer's items: Share sends the app's name and store address, Rate opens that address. */
public class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {

    private final MainActivity activity;

    public DrawerItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": "
                    + RateYesClickListener.storeAddress(activity) + "\n\n");
            share.setType("text/plain");
            activity.startActivity(share);
        } else if (item.getItemId() == R.id.nav_rate) {
            activity.startActivity(RateYesClickListener.storeListing(activity));
        }
        // This closing step runs after either branch and also for any other item id.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, and NavigationView then shows it as selected.
        return true;
    }
}
