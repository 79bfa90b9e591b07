/*
 * Displays the cookery tips screen. It styles the cupboard-ingredients text through an injected
 * SpannableFormatter. onCreate inflates the layout, injects the formatter and binds the text view,
 * in that order, before building the styled text. onStart and onStop open and close a Flurry
 * session around the visible period.
 */
package com.evrevel.cookandcount.activities.information;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.formatters.SpannableFormatter;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CookeryTipsAndMeasuresActivity extends Activity {

    @Inject
    SpannableFormatter spannableFormatter;

    @Bind(R.id.which_basic_ingredients_content)
    TextView basicIngredientsContentTextView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The Calligraphy context wrapper lets its fonts apply to views inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cookery_tips_and_measure);

        ApplicationImpl.fromContext(this).inject(this);

        ButterKnife.bind(this);

        String basicIngredientsContent = getString(R.string.which_basic_ingredients_in_my_cupboard_content);
        // These labels, colons included, go to applyItalicSpans with the content string. No
        // movement method is set on this view, unlike the link screens, so it does not route taps
        // to spans.
        String[] spanTexts = {"Fridge:", "Freezer:", "Larder:"};
        basicIngredientsContentTextView.setText(spannableFormatter.applyItalicSpans(basicIngredientsContent, spanTexts));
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
