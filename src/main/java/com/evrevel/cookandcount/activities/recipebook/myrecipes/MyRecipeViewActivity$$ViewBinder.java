/*
 * Connects the recipe view screen to its layout. bind looks up each view by resource id, casts it
 * into the matching field of the target, and hangs debounced click listeners on the add-image
 * container, edit button, edit-ingredients list, share, totals and delete-image views, each
 * calling one target method. unbind clears only the fields again.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evrevel.cccarbsapp.R;

/**
 * The type parameter lets the same binder serve the recipe view screen or any subclass of it.
 */
public class MyRecipeViewActivity$$ViewBinder<T extends com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity> implements ViewBinder<T> {

  /**
   * Views are looked up in the order the fields are declared. findRequiredView fails with the
   * quoted description if an id is absent from the source, so a layout missing any of these ids
   * stops binding at that view.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recipe_title, "field 'recipeName'");
    target.recipeName = finder.castView(view, R.id.recipe_title, "field 'recipeName'");
    view = finder.findRequiredView(source, R.id.recipe_image, "field 'recipeImage'");
    target.recipeImage = finder.castView(view, R.id.recipe_image, "field 'recipeImage'");
    view = finder.findRequiredView(source, R.id.recipe_image_container, "field 'recipeImageContainer'");
    target.recipeImageContainer = finder.castView(view, R.id.recipe_image_container, "field 'recipeImageContainer'");
    // The description names both the field and the method because this one view fills a field and
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.recipe_add_image_container, "field 'recipeAddImageContainer' and method 'addRecipeImageClicked'");
    target.recipeAddImageContainer = finder.castView(view, R.id.recipe_add_image_container, "field 'recipeAddImageContainer'");
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced click has
    // finished, so a quick double tap does not open two dialogs or start two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.addRecipeImageClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.recipe_ingredients_container, "field 'recipeIngredientsContainer'");
    target.recipeIngredientsContainer = finder.castView(view, R.id.recipe_ingredients_container, "field 'recipeIngredientsContainer'");
    view = finder.findRequiredView(source, R.id.recipe_steps_container, "field 'recipeMethodStepsContainer'");
    target.recipeMethodStepsContainer = finder.castView(view, R.id.recipe_steps_container, "field 'recipeMethodStepsContainer'");
    view = finder.findRequiredView(source, R.id.edit_button, "field 'editIcon' and method 'editClicked'");
    target.editIcon = finder.castView(view, R.id.edit_button, "field 'editIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.editClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.edit_ingredients_list, "field 'editIngredients' and method 'editIngredientsClicked'");
    target.editIngredients = finder.castView(view, R.id.edit_ingredients_list, "field 'editIngredients'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.editIngredientsClicked();
        }
      });
    // The share, totals and delete-image views are only looked up to attach listeners and are
    // stored in no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.share_button, "method 'shareButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.shareButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.totals_button, "method 'totalButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.totalButtonClicked();
        }
      });
    // This view calls deleteRecipeImageClicked, which removes the recipe's photo.
    view = finder.findRequiredView(source, R.id.delete_recipe_image, "method 'deleteRecipeImageClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.deleteRecipeImageClicked();
        }
      });
  }

  /**
   * Only the eight bound fields are set to null. Listeners already set on the views are left in
   * place, and the target's other state is untouched.
   */
  @Override public void unbind(T target) {
    target.recipeName = null;
    target.recipeImage = null;
    target.recipeImageContainer = null;
    target.recipeAddImageContainer = null;
    target.recipeIngredientsContainer = null;
    target.recipeMethodStepsContainer = null;
    target.editIcon = null;
    target.editIngredients = null;
  }
}
