/*
 * Binds the activity's six view fields and two click handlers to views in the inflated layout.
 * bind looks up each required view by id in source, casts it to the field's type and stores it. It
 * gives the share and totals buttons debouncing listeners that call back into the target. unbind
 * clears only the six view fields and leaves the listeners on the buttons.
 */
package com.evrevel.cookandcount.activities.recipebook.suggestedrecipes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrevel.cccarbsapp.R;

public class SuggestedRecipeViewActivity$$ViewBinder implements ButterKnife.ViewBinder<SuggestedRecipeViewActivity> {
  @Override public void bind(ButterKnife.Finder finder, final SuggestedRecipeViewActivity target, Object source) {
    // findRequiredView fails, naming the quoted field, when the id is missing from the layout, and
    // castView fails the same way when the view is not of the field's type.
    target.recipeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.recipe_title,
        "field 'recipeName'"), R.id.recipe_title, "field 'recipeName'");
    target.recipeImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.recipe_image,
        "field 'recipeImage'"), R.id.recipe_image, "field 'recipeImage'");
    target.recipeDescription = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.recipe_description, "field 'recipeDescription'"), R.id.recipe_description,
        "field 'recipeDescription'");
    target.recipeServingIndicator = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.recipe_serving_indicator, "field 'recipeServingIndicator'"), R.id.recipe_serving_indicator,
        "field 'recipeServingIndicator'");
    target.recipeIngredientsContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.recipe_ingredients_container, "field 'recipeIngredientsContainer'"),
        R.id.recipe_ingredients_container, "field 'recipeIngredientsContainer'");
    target.recipeMethodStepsContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.recipe_steps_container, "field 'recipeMethodStepsContainer'"), R.id.recipe_steps_container,
        "field 'recipeMethodStepsContainer'");
    ((View) finder.findRequiredView(source, R.id.share_button, "method 'shareButtonClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          // Only doClick is overridden here, and the debouncing parent decides whether a click
          // reaches it.
          @Override public void doClick(View view) {
            target.shareButtonClicked();
          }
        });
    ((View) finder.findRequiredView(source, R.id.totals_button, "method 'totalButtonClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.totalButtonClicked();
          }
        });
  }

  /**
   * The two button listeners are not removed here and still refer to target.
   */
  @Override public void unbind(SuggestedRecipeViewActivity target) {
    target.recipeName = null;
    target.recipeImage = null;
    target.recipeDescription = null;
    target.recipeServingIndicator = null;
    target.recipeIngredientsContainer = null;
    target.recipeMethodStepsContainer = null;
  }
}
