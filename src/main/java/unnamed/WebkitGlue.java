package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** androidx.webkit's glue to the installed WebView APK: its converter of framework objects. */
public class WebkitGlue {

    public static final WebkitGlue instance = new WebkitGlue();

    public final WebkitToCompatConverterBoundaryInterface converter =
            WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter();
}
