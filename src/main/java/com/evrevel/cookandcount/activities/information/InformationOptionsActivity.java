/*
 * Runs the information tab's home screen: a grid of options where each cell opens a separate
 * information or settings activity. createIntent builds the launch intent, which resets the task.
 * onCreate inflates the layout, injects members, binds views, selects the information tab, and
 * wires the grid's adapter and click handling. onStart and onStop open and close a Flurry session
 * around the visible period.
 */
package com.evrevel.cookandcount.activities.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.activities.BaseTabContainerActivity;
import com.evrevel.cookandcount.activities.BaseTabContainerActivity.TabType;
import com.evrevel.cookandcount.adapters.InformationOptionsListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class InformationOptionsActivity extends BaseTabContainerActivity {

    @Bind(R.id.information_options_grid)
    GridView informationOptionsGrid;

    /**
     * CLEAR_TASK, which needs NEW_TASK, clears the task, so this screen starts as its only activity
     * instead of stacking another copy.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, InformationOptionsActivity.class);
        // SINGLE_TOP is combined with the two task flags. Here the two task flags alone decide
        // that the task is emptied.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy fonts apply to this activity's inflated
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        ApplicationImpl.fromContext(this).inject(this);

        // Through its binder's super call, ButterKnife.bind here also binds the
        // BaseTabContainerActivity views. selectTab is therefore called after it, not before.
        ButterKnife.bind(this);

        // Passes TabType.INFORMATION so that this screen's tab is the one the base class marks as
        // selected.
        selectTab(TabType.INFORMATION);

        // The adapter's item order must match the position cases below, because clicks are routed
        // by position alone.
        InformationOptionsListAdapter informationOptionsListAdapter = new InformationOptionsListAdapter(this);

        informationOptionsGrid.setAdapter(informationOptionsListAdapter);
        // The listener is anonymous and uses InformationOptionsActivity.this as the context for
        // each intent it creates.
        informationOptionsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map to screens by index. For example, tapping the third cell gives
                // position 2 and opens CookeryTipsAndMeasuresActivity. There is no default branch,
                // so a position outside 0 to 5 does nothing.
                switch (position) {
                    case 0:
                        // Child screens get plain intents without flags. They stack above this
                        // screen, so Back returns here.
                        Intent faqsIntent = new Intent(InformationOptionsActivity.this, FAQsActivity.class);
                        startActivity(faqsIntent);
                        break;
                    case 1:
                        Intent preferencesIntent = new Intent(InformationOptionsActivity.this, PreferencesActivity.class);
                        startActivity(preferencesIntent);
                        break;
                    case 2:
                        Intent cookeryTipsAndMeasuresIntent = new Intent(InformationOptionsActivity.this, CookeryTipsAndMeasuresActivity.class);
                        startActivity(cookeryTipsAndMeasuresIntent);
                        break;
                    case 3:
                        Intent aboutCarbCountingIntent = new Intent(InformationOptionsActivity.this, AboutCarbCountingActivity.class);
                        startActivity(aboutCarbCountingIntent);
                        break;
                    case 4:
                        Intent tipsForHealthyLifestyleIntent = new Intent(InformationOptionsActivity.this, TipsForHealthyLivingActivity.class);
                        startActivity(tipsForHealthyLifestyleIntent);
                        break;
                    case 5:
                        // Position 5 is the last handled case and opens AboutActivity.
                        Intent moreAboutThisAppIntent = new Intent(InformationOptionsActivity.this, AboutActivity.class);
                        startActivity(moreAboutThisAppIntent);
                        break;
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The session starts in onStart and ends in onStop, so it covers only the time the screen
        // is visible.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
