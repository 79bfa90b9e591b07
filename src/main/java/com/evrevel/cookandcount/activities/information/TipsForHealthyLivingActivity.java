/*
 * Screen that only shows its layout. Its base context is wrapped by Calligraphy, and a Flurry
 * session is opened in onStart and ended in onStop.
 */
package com.evrevel.cookandcount.activities.information;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Static tips screen. Its text is set in the layout, so there is nothing to inject or bind.
 */
public class TipsForHealthyLivingActivity extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before the activity inflates anything, lets Calligraphy apply its fonts
        // to the views made from this context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_for_healthy_living);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

}
