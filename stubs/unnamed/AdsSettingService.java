/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.os.RemoteException;

/**
 * The SDK's service: set up once per process, then it runs the tasks it is handed. Its calls cross
 * to another process, so each may throw RemoteException.
 */
public class AdsSettingService {

    private AdsSettingManager.InitListener initListener;
    private boolean initialized;

    public void setInitListener(AdsSettingManager.InitListener initListener) throws RemoteException {
        this.initListener = initListener;
    }

    public void setAdapterFactory(AdapterFactory factory) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        if (initialized) {
            throw new IllegalStateException("The ads service is set up once per process");
        }
        initialized = true;
        initListener.onInitializationComplete("ready, with no ad network");
    }

    public void runTask(Object unused, WrappedObject<? extends Runnable> task) throws RemoteException {
        task.get().run();
    }
}
