/*
 * Shows one suggested recipe passed in the launching intent: its title, banner image, description,
 * serving count, ingredient list with nutritional values, and numbered method steps. onCreate sets
 * the layout, has the managers injected and the views bound, then reads the recipe and builds
 * every section from it. The recipe and the nutritional values computed in onCreate are kept in
 * fields and reused by the share dialog and by the totals screen. onStart and onStop tie an
 * analytics session to the activity's visible lifetime.
 */
package com.evrevel.cookandcount.activities.recipebook.suggestedrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.activities.RecipeTotalsActivity;
import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.calculators.RecipeNutritionalValues;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.SocialShareManager;
import com.evrevel.cookandcount.model.RecipeMethodStep;
import com.evrevel.cookandcount.model.SuggestedRecipe;
import com.evrevel.cookandcount.widget.RecipeIngredientsView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SuggestedRecipeViewActivity extends Activity {

    private static final String TAG = SuggestedRecipeViewActivity.class.getSimpleName();

    @Inject
    PreferencesManager preferencesManager;

    @Inject
    ImageManager imageManager;

    @Inject
    NutritionalValuesCalculator nutritionalValuesCalculator;

    @Inject
    NutritionalValueFormatter nutritionalValueFormatter;

    @Inject
    SocialShareManager socialShareManager;

    /**
     * Read from the intent extra in onCreate. It stays null when the intent carries no extras.
     */
    SuggestedRecipe recipe;

    /**
     * Computed once in onCreate for the stored weight unit, then passed both to the ingredients
     * view and to the totals screen.
     */
    private RecipeNutritionalValues nutritionalValues;

    @Bind(R.id.recipe_title)
    TextView recipeName;

    @Bind(R.id.recipe_image)
    ImageView recipeImage;

    @Bind(R.id.recipe_description)
    TextView recipeDescription;

    @Bind(R.id.recipe_serving_indicator)
    TextView recipeServingIndicator;

    @Bind(R.id.recipe_ingredients_container)
    LinearLayout recipeIngredientsContainer;

    @Bind(R.id.recipe_steps_container)
    LinearLayout recipeMethodStepsContainer;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_view);
        // ButterKnife.bind must come after setContentView because it finds views in the inflated
        // layout. Injection and binding must both come before the code below, which uses the
        // managers and the bound views.
        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            // The key must match the one used by the screen that starts this activity.
            // getParcelableExtra returns null when the key is absent.
            recipe = getIntent().getParcelableExtra("selected_suggested_recipe");

            //Populate title
            recipeName.setText(recipe.getName());

            //populate image
            int drawableId = imageManager.getDrawableId(recipe, this);
            //Getting the screen resolution
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The banner is resized to the full screen width in pixels and the fixed banner height
            // from resources. For example, a 1080 px wide screen and a 200 px dimension give a
            // 1080 by 200 image.
            int height = getResources().getDimensionPixelSize(R.dimen.recipe_banner_image_height);
            int width = displayMetrics.widthPixels;
            // Picasso's debug indicators mark each image with a coloured corner that shows where
            // it was loaded from.
            Picasso.with(this).setIndicatorsEnabled(true);
            // Loads the drawable id chosen by imageManager for this recipe into the banner view
            // asynchronously.
            Picasso.with(this).load(drawableId).resize(width, height).into(recipeImage);

            //Populate description
            recipeDescription.setText(recipe.getDescription());

            //Populate serving indicator
            final String servingIndicatorText =
                    String.format(getString(R.string.serving_indicator_format), recipe.getServes());
            // String.format throws if the resource asks for more arguments than the single serving
            // count supplied.
            recipeServingIndicator.setText(servingIndicatorText);

            //Here get hold of a layoutInflater for inflating the rows as needed.
            LayoutInflater inflater = LayoutInflater.from(this);

            //get nutritional value.
            nutritionalValues = nutritionalValuesCalculator
                    .calculateSuggestedRecipeValues(recipe, preferencesManager.getWeightUnit());

            //populating ingredients list
            RecipeIngredientsView recipeIngredientsView = new RecipeIngredientsView(this);
            // Receives the values computed above, so the ingredient rows use the weight unit read
            // from preferences.
            recipeIngredientsView.populateFromSuggestedRecipe(recipe, nutritionalValues);
            recipeIngredientsContainer.addView(recipeIngredientsView);

            //populating the methods.
            for (int index = 0; index < recipe.getSteps().size(); index++) {
                // Passing the container with attachToRoot false gives the row the container's
                // layout params without adding it. The addView call at the end of the loop adds
                // the row once it is filled.
                View recipeStepRowView = inflater.inflate(R.layout.recipe_method_step_row, recipeMethodStepsContainer, false);
                //set background of rows depending on index, first colour or second colour.
                RecipeMethodStep step = (RecipeMethodStep) recipe.getSteps().get(index);

                //Set the background colours
                if (index % 2 == 0) {
                    // Even indices (0, 2, 4) get the primary colour and odd ones fall to the else
                    // branch, so the rows stripe starting with the first step.
                    recipeStepRowView.setBackgroundColor(getResources().getColor(R.color.recipe_method_step_row_primary_background_colour));
                } else {
                    recipeStepRowView.setBackgroundColor(getResources().getColor(R.color.recipe_method_step_row_secondary_background_colour));
                }

                //get hold of textviews to set text on.
                TextView stepNumberTextView =
                        ButterKnife.findById(recipeStepRowView, R.id.recipe_method_step_number);
                TextView stepDescriptionTextView =
                        ButterKnife.findById(recipeStepRowView, R.id.recipe_method_step_description);
                //set text.
                stepNumberTextView.setText(String.valueOf(step.getStepNumber()));
                // The number shown comes from the step itself, not from index, so the list order
                // and the displayed numbering can differ.
                stepDescriptionTextView.setText(step.getText());

                //add it to the container.
                recipeMethodStepsContainer.addView(recipeStepRowView);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each session started here is ended in onStop.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @OnClick(R.id.share_button)
    public void shareButtonClicked() {
        // The order of this array sets the which values checked below: 0 is the first string and 1
        // is the second.
        CharSequence[] shareItems = new CharSequence[]{getString(R.string.twitter), getString(R.string.facebook)};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.share_on);
        // A null listener makes Cancel simply dismiss the dialog.
        alertDialog.setNegativeButton(R.string.cancel, null);
        alertDialog.setItems(shareItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the position of the tapped item in shareItems. Any value other than 0
                // or 1 does nothing.
                if (which == 0) {
                    socialShareManager.shareSuggestedOnTwitter(recipe, SuggestedRecipeViewActivity.this);
                } else if (which == 1) {
                    socialShareManager.shareSuggestedOnFacebook(recipe, SuggestedRecipeViewActivity.this);
                }
            }
        });
        alertDialog.show();
    }

    @OnClick(R.id.totals_button)
    public void totalButtonClicked() {
        // Hands the stored recipe and its stored values to the totals screen instead of
        // recalculating them.
        startActivity(RecipeTotalsActivity.createIntent(recipe, nutritionalValues, this));
    }

}
