// Stand-in for the ad library's AdView: no ad service is reachable from here, so every load
// fails and the listener is told so.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view that never gets an ad. */
public class AdView extends View {
    /** The error code passed to onAdFailedToLoad: no network. */
    private static final int ERROR_NO_NETWORK = 2;

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is ever fetched, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** No ad is ever shown, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Fails at once on the calling thread without any fetch, and throws if no listener was
        // set. The library's AdView loads in the background and needs no listener.
        adListener.onAdFailedToLoad(ERROR_NO_NETWORK);
    }
}
