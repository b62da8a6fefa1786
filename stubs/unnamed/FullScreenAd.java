/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.app.Activity;

/** The full-screen ad: it takes the request, but no ad ever arrives, so show() shows nothing. */
public class FullScreenAd {

    public String unitId;
    public AdLoadRequest request;

    public FullScreenAd(Activity activity) {
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void load(AdLoadRequest request) {
        this.request = request;
    }

    public void show() {
        AdsLog.warn("The full-screen ad has not loaded yet.");
    }
}
