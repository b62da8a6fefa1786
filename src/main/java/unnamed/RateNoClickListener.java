/*
 * Dismisses the dialog first, then finishes the activity that showed it. The home screen's test
 * expects the dialog hidden and the activity finishing after No.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The rate dialog's No: closes the dialog and leaves the screen, the exit the dialog held back. */
public class RateNoClickListener implements View.OnClickListener {

    private final Activity activity;
    private final AlertDialog dialog;

    public RateNoClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
