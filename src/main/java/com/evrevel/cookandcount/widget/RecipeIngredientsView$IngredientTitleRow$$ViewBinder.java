/*
 * Binds the title and weight TextViews of an ingredient title row, and unbinds them by setting
 * both to null. The Object-typed methods cast the target and delegate to the typed ones.
 */
package com.evrevel.cookandcount.widget;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

public class RecipeIngredientsView$IngredientTitleRow$$ViewBinder implements ButterKnife.ViewBinder {
  /**
   * Both ids must exist in the row's inflated layout; a missing one raises an exception that names
   * the quoted field.
   */
  public void bind(ButterKnife.Finder finder, RecipeIngredientsView$IngredientTitleRow target, Object source) {
    target.ingredientTitle = finder.castView(finder.findRequiredView(source, R.id.ingredient_title, "field 'ingredientTitle'"), R.id.ingredient_title, "field 'ingredientTitle'");
    target.ingredientWeight = finder.castView(finder.findRequiredView(source, R.id.ingredient_weight, "field 'ingredientWeight'"), R.id.ingredient_weight, "field 'ingredientWeight'");
  }

  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bind(finder, (RecipeIngredientsView$IngredientTitleRow) target, source);
  }

  public void unbind(RecipeIngredientsView$IngredientTitleRow target) {
    target.ingredientTitle = null;
    target.ingredientWeight = null;
  }

  @Override public void unbind(Object target) {
    unbind((RecipeIngredientsView$IngredientTitleRow) target);
  }
}
