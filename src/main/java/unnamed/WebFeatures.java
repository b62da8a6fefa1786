/*
 * Maps androidx.webkit's internal feature enum to plain ints. featureIndex gives a name's ordinal,
 * and the other methods index back into values() with it, so an index holds only within one
 * library build.
 */
package unnamed;

import android.os.Build;

import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * androidx.webkit's feature table, with features named by their index in it.
 */
public class WebFeatures {

    /**
     * Enum valueOf throws IllegalArgumentException for an unknown name.
     */
    public static int featureIndex(String name) {
        return WebViewFeatureInternal.valueOf(name).ordinal();
    }

    /**
     * The first SDK whose framework has the feature, or -1. WebSettings.setForceDark is the
     * framework's from Q, though androidx.webkit 1.4.0 lists FORCE_DARK for the WebView APK alone;
     * for the others, whose first versions it keeps to itself, this device's SDK when it has them.
     */
    public static int minSdkFor(int feature) {
        // An index outside the enum's range throws ArrayIndexOutOfBoundsException.
        WebViewFeatureInternal entry = WebViewFeatureInternal.values()[feature];
        if (entry == WebViewFeatureInternal.FORCE_DARK) {
            return Build.VERSION_CODES.Q;
        }
        return entry.isSupportedByFramework() ? Build.VERSION.SDK_INT : -1;
    }

    public static boolean isSupportedByWebView(int feature) {
        return WebViewFeatureInternal.values()[feature].isSupportedByWebView();
    }
}
