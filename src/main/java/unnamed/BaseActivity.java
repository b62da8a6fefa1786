package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's base for its screens: an AppCompatActivity with short names for its action bar and
 * its back dispatcher.
 */
public class BaseActivity extends AppCompatActivity {

    /** The activity's own dispatcher; with no callback added it falls back to finishing. */
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();

    public ActionBar getSupportBar() {
        return getSupportActionBar();
    }

    public void setSupportBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
