/*
 * Base class for screens that show three circular tabs, each leading to one activity. A subclass
 * binds the tab views and then calls selectTab, which marks one tab selected and attaches a shared
 * click listener to all three. Tapping an unselected tab starts the matching activity and finishes
 * this one without an animation, so one tab screen replaces another instead of stacking.
 */
package com.evrevel.cookandcount.activities;

import android.app.Activity;
import android.view.View;

import butterknife.Bind;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.activities.information.InformationOptionsActivity;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;
import com.evrevel.cookandcount.widget.CircularIconTab;

/**
 * base activity to set up tab
 */
public abstract class BaseTabContainerActivity extends Activity {

    /**
     * Package-private so the generated binder in this package can assign these fields directly.
     */
    @Bind(R.id.build_recipe_tab)
    CircularIconTab buildRecipeTab;
    @Bind(R.id.recipe_book_tab)
    CircularIconTab recipeBookTab;
    @Bind(R.id.information_tab)
    CircularIconTab informationTab;

    @Override
    public void finish() {
        super.finish();
        
        // Passing zero for both animations after finish turns off the exit transition, so a tab
        // switch looks instant.
        overridePendingTransition(0, 0);
    }

    /**
     * Skipping super leaves out the default finish, so the user can only leave through a tab.
     */
    @Override
    public void onBackPressed() {
        // back presses are ignored
    }

    /**
     * finish runs after startActivity, so the old tab screen leaves the back stack.
     */
    protected void openMainActivity() {
        startActivity(MainActivity.createIntent(BaseTabContainerActivity.this));
        finish();
    }

    protected void openRecipeBookActivity() {
        startActivity(RecipeBookActivity.createIntent(BaseTabContainerActivity.this));
        finish();
    }

    protected void openInformationActivity() {
        startActivity(InformationOptionsActivity.createIntent(BaseTabContainerActivity.this));
        finish();
    }

    public enum TabType {
        BUILD_RECIPE, RECIPE_BOOK, INFORMATION
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The isSelected checks make a tap on the current screen's tab do nothing. A view
            // matches at most one tab, so at most one screen is opened.
            if (view == buildRecipeTab && !buildRecipeTab.isSelected()) {
                openMainActivity();
            } else if (view == recipeBookTab && !recipeBookTab.isSelected()) {
                openRecipeBookActivity();
            }

            if (view == informationTab && !informationTab.isSelected()) {
                openInformationActivity();
            }
        }
    };

    /**
     * Must run after the tab fields are bound. Only the chosen tab is set selected; the others
     * keep their current state.
     */
    protected void selectTab(TabType tab) {
        buildRecipeTab.setOnClickListener(tabClickListener);
        recipeBookTab.setOnClickListener(tabClickListener);
        informationTab.setOnClickListener(tabClickListener);

        switch (tab) {
            case BUILD_RECIPE:
                buildRecipeTab.setSelected(true);
                break;
            case RECIPE_BOOK:
                recipeBookTab.setSelected(true);
                break;
            case INFORMATION:
                informationTab.setSelected(true);
                break;
            default:
                break;
        }
    }
}
