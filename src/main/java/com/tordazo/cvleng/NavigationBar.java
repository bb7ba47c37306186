/*
 * Builds a bar holding a banner ad and appends it to this LinearLayout. A host activity calls one
 * of the initializeView overloads, which stores the activity and tab index, inflates R.layout.nbar
 * through the activity's inflater and adds the result as a child. The ad request is sent while the
 * view is built, and the listener attached beforehand handles a failed load.
 */
package com.tordazo.cvleng;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NavigationBar extends LinearLayout {
    private Activity activity;
    private AdView adView;
    private int selectedTab;
    private boolean isParentActivitySingleInstance = false;
    /**
     * Kept as a field so the failure callback, which runs later, can reach the container.
     */
    LinearLayout admobBar;
   
    public NavigationBar(Activity context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
   
    /**
     * Must be called before the bar shows anything, because the constructors add no children; each
     * call appends another inflated bar.
     */
    public void initializeView(Activity activity, int selectedTab) {
        this.activity = activity;
        this.selectedTab = selectedTab;
        addView(getNavigationBarView());
    }
   
    public void initializeView(Activity activity, int selectedTab, boolean isParentActivitySingleInstance) {
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.isParentActivitySingleInstance = isParentActivitySingleInstance;
        addView(getNavigationBarView());
       
    }
   
    private View getNavigationBarView() {
    	
    	
        View view = activity.getLayoutInflater().inflate(R.layout.nbar, null);
        
         admobBar = (LinearLayout) view.findViewById(R.id.n_admob_bar);
		    
		    // define the layout for the Admob ad
		    adView = new AdView(activity);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			adView.setAdListener(new AdListener() {
				 
	           @Override
	           public void onAdLoaded() {
	                 // Code to be executed when an ad finishes loading.
	           }
	 
	           @Override
	           public void onAdFailedToLoad(int errorcode) {
	           	System.err.print("ad errorcode=="+errorcode);
	           	// hide the ad bar when no ad could be loaded
	           	admobBar.setVisibility(View.GONE);
	           }
	       } );
			
			AdRequest adRequest = new AdRequest.Builder()
	        .build();
			// loadAd returns at once; the listener callbacks arrive after the view has been
			// returned and added.
			adView.loadAd(adRequest);
        
		admobBar.setGravity(Gravity.CENTER);
		admobBar.addView(adView);
		
		
        switch (selectedTab) {
            
        default:
            break;
        }
       
        return view;
    }

      
}
