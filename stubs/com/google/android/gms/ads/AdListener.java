// Stand-in for the ad library's AdListener: no ad service is reachable from here.
package com.google.android.gms.ads;

/** Told by an AdView whether its ad loaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
