/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.util.Log;

public class AdsLog {

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
