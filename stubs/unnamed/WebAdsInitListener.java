/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.app.Activity;

/** WebActivity's set-up callback: the page needs nothing from it. */
public class WebAdsInitListener {

    public WebAdsInitListener(Activity activity) {
    }

    public void onInitializationComplete(Object status) {
    }
}
