/*
 * Shows the carb-counting information screen, whose useful-links text responds to taps. onCreate
 * inflates the layout, injects the LinkFormatter from the application's object graph, binds the
 * text view, and then turns the string resource into link spans for that view. onStart and onStop
 * open and close a Flurry session, so the session covers the period when the screen is visible.
 */
package com.evrevel.cookandcount.activities.information;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.formatters.LinkFormatter;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AboutCarbCountingActivity extends Activity {

    @Inject
    LinkFormatter linkFormatter;

    @Bind(R.id.useful_links_content)
    TextView usefulLinksTextView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before the activity uses it lets Calligraphy apply its fonts
        // to views inflated here.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_about_carb_counting);

        ApplicationImpl.fromContext(this).inject(this);

        ButterKnife.bind(this);

        SpannableString spannable = linkFormatter.toLinkSpans(getResources().getString(R.string.useful_links_content));

        // Without LinkMovementMethod the TextView does not pass taps to the spans in its text, so
        // the links would not respond.
        usefulLinksTextView.setMovementMethod(LinkMovementMethod.getInstance());
        usefulLinksTextView.setText(spannable);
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
