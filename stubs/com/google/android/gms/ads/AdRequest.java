// Stand-in for the ad library's AdRequest: no ad service is reachable from here.
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
