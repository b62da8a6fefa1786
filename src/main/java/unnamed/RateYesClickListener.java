/*
 * Builds the store listing address from the package name and wraps it in a view intent. The
 * drawer's Share and Rate items call the same two static helpers, so all three point at one
 * listing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The rate dialog's Yes: opens the app's store listing and closes the dialog. */
public class RateYesClickListener implements View.OnClickListener {

    private final Activity activity;
    private final AlertDialog dialog;

    public RateYesClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static String storeAddress(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static Intent storeListing(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(storeAddress(context)));
    }

    @Override
    public void onClick(View view) {
        // Yes leaves the activity running; only No finishes it.
        activity.startActivity(storeListing(activity));
        dialog.dismiss();
    }
}
