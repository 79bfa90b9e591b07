/*
 * Shows the FAQ screen, where two answer texts contain tappable links. onCreate inflates the
 * layout, injects the LinkFormatter from the application graph, binds both text views, and then
 * turns each answer string resource into link spans for its view. onStart and onStop open and
 * close a Flurry session while the screen is visible.
 */
package com.evrevel.cookandcount.activities.information;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

public class FAQsActivity extends Activity {

    @Inject
    LinkFormatter linkFormatter;

    @Bind(R.id.faqs_why_ask_if_recipe_is_cooked_content)
    TextView isCookedContentTextView;

    @Bind(R.id.faqs_where_does_ingredients_data_come_from_content)
    TextView whereDoesDataComeFromTextView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The Calligraphy wrapper lets its fonts apply to the views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_faqs);

        ApplicationImpl.fromContext(this).inject(this);

        ButterKnife.bind(this);

        // Each answer goes through toLinkSpan, not the toLinkSpans call used on the about screen.
        // The movement method is set after setText and still applies to the text the view already
        // holds.
        isCookedContentTextView.setText(linkFormatter.toLinkSpan(getString(R.string.why_ask_if_recipe_is_cooked_content)));
        isCookedContentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        whereDoesDataComeFromTextView.setText(linkFormatter.toLinkSpan(getString(R.string.where_does_ingredients_data_come_from_content)));
        // LinkMovementMethod is what lets taps reach the spans in this view's text.
        whereDoesDataComeFromTextView.setMovementMethod(LinkMovementMethod.getInstance());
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
