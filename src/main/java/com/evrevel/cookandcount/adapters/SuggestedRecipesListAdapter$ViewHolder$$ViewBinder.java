/*
 * Butter Knife view binder for the suggested-recipe grid cell holder. bind finds the background
 * image and the name view by id in the source and casts each into the holder. unbind nulls both
 * fields so the holder drops its view references.
 */
package com.evrevel.cookandcount.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class SuggestedRecipesListAdapter$ViewHolder$$ViewBinder<T extends SuggestedRecipesListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Fails when the inflated layout has no view with this id; the quoted field name appears in
    // that error.
    view = finder.findRequiredView(source, R.id.recipe_selection_background_image, "field 'recipeBackgroundImageView'");
    target.recipeBackgroundImageView = finder.castView(view, R.id.recipe_selection_background_image, "field 'recipeBackgroundImageView'");
    view = finder.findRequiredView(source, R.id.recipe_selection_name, "field 'recipeNameView'");
    target.recipeNameView = finder.castView(view, R.id.recipe_selection_name, "field 'recipeNameView'");
  }

  @Override public void unbind(T target) {
    target.recipeBackgroundImageView = null;
    target.recipeNameView = null;
  }
}
