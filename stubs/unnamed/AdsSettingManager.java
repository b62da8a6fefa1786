/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.content.Context;

/** The SDK's process-wide settings: the set-up lock and flag, its service and its status. */
public class AdsSettingManager {

    private static final AdsSettingManager instance = new AdsSettingManager();

    public final Object lock = new Object();
    public boolean initialized;
    public AdsSettingService service;
    public Object initializationStatus;

    public static AdsSettingManager getInstance() {
        return instance;
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new AdsSettingService();
        }
    }

    public String getVersion() {
        return "stand-in 1.0";
    }

    /** Takes the service's word that set-up is complete and passes it on to the app. */
    public class InitListener {

        private final WebAdsInitListener listener;

        public InitListener(WebAdsInitListener listener, Object unused) {
            this.listener = listener;
        }

        void onInitializationComplete(Object status) {
            initializationStatus = status;
            listener.onInitializationComplete(status);
        }
    }
}
