/*
 * Connects NameYourRecipeActivity to its inflated layout. bind looks up each required view by id
 * in source, casts it into the matching field, and attaches the listeners that call
 * actionButtonClicked and doneClicked. unbind nulls the five view fields but leaves the listeners
 * set on the views. The quoted description strings only appear in the error raised when a view is
 * missing or has the wrong type.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class NameYourRecipeActivity$$ViewBinder implements ViewBinder<NameYourRecipeActivity> {
  @Override
  public void bind(final Finder finder, final NameYourRecipeActivity target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name if the id is absent, so a layout lacking
    // any of these ids fails here, during onCreate.
    view = finder.findRequiredView(source, R.id.recipe_image_container, "field 'recipeImageContainer'");
    target.recipeImageContainer = finder.castView(view, R.id.recipe_image_container, "field 'recipeImageContainer'");
    view = finder.findRequiredView(source, R.id.take_recipe_photo_icon, "field 'recipeNoPhotoImageView'");
    target.recipeNoPhotoImageView = finder.castView(view, R.id.take_recipe_photo_icon, "field 'recipeNoPhotoImageView'");
    view = finder.findRequiredView(source, R.id.recipe_photo, "field 'recipePhotoImageView'");
    target.recipePhotoImageView = finder.castView(view, R.id.recipe_photo, "field 'recipePhotoImageView'");
    view = finder.findRequiredView(source, R.id.recipe_name_input, "field 'recipeNameEditText'");
    target.recipeNameEditText = finder.castView(view, R.id.recipe_name_input, "field 'recipeNameEditText'");
    // One lookup serves the action button both as a stored field and as the view that gets the
    // click listener.
    view = finder.findRequiredView(source, R.id.action_button, "field 'actionIconButton' and method 'actionButtonClicked'");
    target.actionIconButton = finder.castView(view, R.id.action_button, "field 'actionIconButton'");
    view.setOnClickListener(new NameYourRecipeActivity$$ViewBinder$1(this, target));
    // The done button is not kept in a field, so only its listener is set and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.done, "method 'doneClicked'");
    view.setOnClickListener(new NameYourRecipeActivity$$ViewBinder$2(this, target));
  }

  @Override
  public void unbind(NameYourRecipeActivity target) {
    target.recipeImageContainer = null;
    target.recipeNoPhotoImageView = null;
    target.recipePhotoImageView = null;
    target.recipeNameEditText = null;
    target.actionIconButton = null;
  }
}
