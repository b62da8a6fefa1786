/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdLoadRequest;

/** The banner: it takes the request and, with no ad network here, stays empty. */
public class AdView extends View {

    public AdLoadRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores it; the SDK's loadAd fetches ads.
     */
    public void loadAd(AdLoadRequest request) {
        this.request = request;
    }
}
