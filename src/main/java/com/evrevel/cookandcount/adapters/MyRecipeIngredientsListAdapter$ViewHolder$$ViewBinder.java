package com.evrevel.cookandcount.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

/**
 * ButterKnife binder that fills the holder's fields from the recipe ingredient row layout.
 * findRequiredView fails if any of the three ids is missing.
 */
public class MyRecipeIngredientsListAdapter$ViewHolder$$ViewBinder<T extends MyRecipeIngredientsListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ingredient_quantity, "field 'ingredientQuantity'");
    target.ingredientQuantity = finder.castView(view, R.id.ingredient_quantity, "field 'ingredientQuantity'");
    view = finder.findRequiredView(source, R.id.ingredient_name, "field 'ingredientName'");
    target.ingredientName = finder.castView(view, R.id.ingredient_name, "field 'ingredientName'");
    view = finder.findRequiredView(source, R.id.delete_ingredient, "field 'deleteIngredient'");
    target.deleteIngredient = finder.castView(view, R.id.delete_ingredient, "field 'deleteIngredient'");
  }

  /**
   * Clears the three references so the holder no longer points at the views.
   */
  @Override public void unbind(T target) {
    target.ingredientQuantity = null;
    target.ingredientName = null;
    target.deleteIngredient = null;
  }
}
