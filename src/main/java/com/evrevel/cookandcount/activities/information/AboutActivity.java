/*
 * Screen that shows the about text with tappable links. onCreate sets the layout and has
 * ApplicationImpl inject linkFormatter. It then binds aboutContentTextView from the layout, passes
 * the about string through linkFormatter and sets the result as the text. The base context is
 * wrapped by Calligraphy, and each start and stop opens and ends a Flurry session.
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

public class AboutActivity extends Activity {

    @Inject
    LinkFormatter linkFormatter;

    @Bind(R.id.about_content)
    TextView aboutContentTextView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Injection must come before the toLinkSpan call, or linkFormatter is still null.
        ApplicationImpl.fromContext(this).inject(this);

        // Binding must follow setContentView, since the view is looked up in the layout set there.
        ButterKnife.bind(this);

        aboutContentTextView.setText(linkFormatter.toLinkSpan(getString(R.string.about_content)));
        // Without LinkMovementMethod the link renders, but taps on it do nothing.
        aboutContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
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
