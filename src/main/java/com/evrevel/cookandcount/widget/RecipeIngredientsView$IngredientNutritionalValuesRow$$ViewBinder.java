/*
 * Connects the six nutrient TextView fields of a per-ingredient values row to its inflated
 * children, and clears them later. The Object-typed overrides, which ButterKnife calls, cast the
 * target to the row type and delegate, so passing any other kind of object fails with a
 * ClassCastException.
 */
package com.evrevel.cookandcount.widget;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

public class RecipeIngredientsView$IngredientNutritionalValuesRow$$ViewBinder implements ButterKnife.ViewBinder {
  /**
   * These are the same six ids the totals row uses, since both rows inflate the same layout. A
   * missing id raises an exception whose message names the quoted field.
   */
  public void bind(ButterKnife.Finder finder, RecipeIngredientsView$IngredientNutritionalValuesRow target, Object source) {
    target.carbsTextView = finder.castView(finder.findRequiredView(source, R.id.ingredient_carbs, "field 'carbsTextView'"), R.id.ingredient_carbs, "field 'carbsTextView'");
    target.caloriesTextView = finder.castView(finder.findRequiredView(source, R.id.ingredient_calories, "field 'caloriesTextView'"), R.id.ingredient_calories, "field 'caloriesTextView'");
    target.fatTextView = finder.castView(finder.findRequiredView(source, R.id.ingredient_fat, "field 'fatTextView'"), R.id.ingredient_fat, "field 'fatTextView'");
    target.proteinTextView = finder.castView(finder.findRequiredView(source, R.id.ingredient_protein, "field 'proteinTextView'"), R.id.ingredient_protein, "field 'proteinTextView'");
    target.sugarsTextView = finder.castView(finder.findRequiredView(source, R.id.ingredient_sugars, "field 'sugarsTextView'"), R.id.ingredient_sugars, "field 'sugarsTextView'");
    target.fiberTextView = finder.castView(finder.findRequiredView(source, R.id.ingredient_fibre, "field 'fiberTextView'"), R.id.ingredient_fibre, "field 'fiberTextView'");
  }

  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bind(finder, (RecipeIngredientsView$IngredientNutritionalValuesRow) target, source);
  }

  /**
   * After this the row holds no references to its child views, and reading any of the fields gives
   * null.
   */
  public void unbind(RecipeIngredientsView$IngredientNutritionalValuesRow target) {
    target.carbsTextView = null;
    target.caloriesTextView = null;
    target.fatTextView = null;
    target.proteinTextView = null;
    target.sugarsTextView = null;
    target.fiberTextView = null;
  }

  @Override public void unbind(Object target) {
    unbind((RecipeIngredientsView$IngredientNutritionalValuesRow) target);
  }
}
