/*
 * Returns false for every navigation request, so the WebView loads each link itself instead of
 * starting another app.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the coding lab's links in the app's WebView instead of handing them to a browser. */
public class CodingLabWebClient extends WebViewClient {

    public CodingLabWebClient(Activity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // false: the WebView loads the address itself
        return false;
    }
}
