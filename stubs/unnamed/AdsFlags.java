/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

import android.content.Context;

/** The SDK's flags and their reader. */
public class AdsFlags {

    /** Whether set-up reports its completion itself; on, so no fallback status is needed. */
    public static final Flag<Boolean> initializationFlag = new Flag<>(true);

    public static void init(Context context) {
    }

    public <T> T read(Flag<T> flag) {
        return flag.value;
    }
}
