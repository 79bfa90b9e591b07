/*
 * Binds the row holder of IngredientListAdapter. bind looks up the name view and the delete
 * control in source, casts each to its field's type and stores it, and unbind sets both fields
 * back to null.
 */
package com.evrevel.cookandcount.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

/**
 * ButterKnife binder that fills the holder's fields from the ingredient row layout. findRequiredView
 * fails if either id is missing.
 */
public class IngredientListAdapter$ViewHolder$$ViewBinder<T extends IngredientListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ingredient_name, "field 'ingredientName'");
    // castView fails with the field name in its message if the view found is not of the field's
    // declared type.
    target.ingredientName = finder.castView(view, R.id.ingredient_name, "field 'ingredientName'");
    view = finder.findRequiredView(source, R.id.delete_ingredient, "field 'deleteIngredient'");
    target.deleteIngredient = finder.castView(view, R.id.delete_ingredient, "field 'deleteIngredient'");
  }

  @Override public void unbind(T target) {
    target.ingredientName = null;
    target.deleteIngredient = null;
  }
}
