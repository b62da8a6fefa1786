/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.content.Context;

public class AdsBootstrap {

    public static AdsBootstrap instance;

    public void start(Context context, Object unused) {
    }
}
