/*
 * Butter Knife view binder for the saved-recipe row holder. bind finds the delete container and
 * the name view by id in the source, then casts each into the holder's fields. unbind sets both
 * fields back to null.
 */
package com.evrevel.cookandcount.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class MyRecipesListAdapter$ViewHolder$$ViewBinder<T extends MyRecipesListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no such id; the quoted field name is used in that
    // error.
    view = finder.findRequiredView(source, R.id.delete_recipe, "field 'deleteRecipe'");
    target.deleteRecipe = finder.castView(view, R.id.delete_recipe, "field 'deleteRecipe'");
    view = finder.findRequiredView(source, R.id.recipe_name, "field 'recipeName'");
    target.recipeName = finder.castView(view, R.id.recipe_name, "field 'recipeName'");
  }

  @Override public void unbind(T target) {
    target.deleteRecipe = null;
    target.recipeName = null;
  }
}
