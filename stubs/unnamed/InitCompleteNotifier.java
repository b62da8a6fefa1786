/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

/** Tells the app, on the main thread, that set-up is complete. */
public class InitCompleteNotifier implements Runnable {

    private final AdsSettingManager manager;
    private final WebAdsInitListener listener;

    public InitCompleteNotifier(AdsSettingManager manager, WebAdsInitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
