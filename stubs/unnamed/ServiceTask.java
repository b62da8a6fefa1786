/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.content.Context;

/** The SDK's background set-up task: with no ad network there is nothing to fetch. */
public class ServiceTask implements Runnable {

    public ServiceTask(AdsSettingManager manager, Context context) {
    }

    @Override
    public void run() {
    }
}
