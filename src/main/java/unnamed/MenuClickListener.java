/*
 * Opens the home screen's drawer from the start edge when the menu button is tapped. It uses the
 * activity's drawerLayout field, which must be set before the first click.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.learning.csharp_programming.MainActivity;

/** The home screen's menu button: opens the drawer. */
public class MenuClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }
}
