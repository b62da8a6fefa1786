/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
