// Stand-in for the ad library's AdSize: no ad service is reachable from here.
package com.google.android.gms.ads;

/** The size of a banner. */
public class AdSize {
    /**
     * This BANNER carries no width or height, unlike the library's, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
