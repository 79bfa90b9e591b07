/*
 * Binds the seven TextViews of the totals header, which are the total-weight label plus six
 * nutrient column headings, and clears them on unbind. ButterKnife calls the Object-typed
 * overloads, which cast the target and pass it to the typed methods.
 */
package com.evrevel.cookandcount.widget;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

public class RecipeIngredientsView$RecipeIngredientTotalsHeader$$ViewBinder implements ButterKnife.ViewBinder {
  /**
   * The six nutrient ids are the same heading ids the top ingredients header binds;
   * recipe_total_weight is the one extra. Each must exist in the inflated layout, or binding
   * throws with the quoted field name in its message.
   */
  public void bind(ButterKnife.Finder finder, RecipeIngredientsView$RecipeIngredientTotalsHeader target, Object source) {
    target.totalWeightTextView = finder.castView(finder.findRequiredView(source, R.id.recipe_total_weight, "field 'totalWeightTextView'"), R.id.recipe_total_weight, "field 'totalWeightTextView'");
    target.carbsTextView = finder.castView(finder.findRequiredView(source, R.id.carbs_header, "field 'carbsTextView'"), R.id.carbs_header, "field 'carbsTextView'");
    target.caloriesTextView = finder.castView(finder.findRequiredView(source, R.id.calories_header, "field 'caloriesTextView'"), R.id.calories_header, "field 'caloriesTextView'");
    target.fatTextView = finder.castView(finder.findRequiredView(source, R.id.fat_header, "field 'fatTextView'"), R.id.fat_header, "field 'fatTextView'");
    target.proteinTextView = finder.castView(finder.findRequiredView(source, R.id.protein_header, "field 'proteinTextView'"), R.id.protein_header, "field 'proteinTextView'");
    target.sugarsTextView = finder.castView(finder.findRequiredView(source, R.id.sugars_header, "field 'sugarsTextView'"), R.id.sugars_header, "field 'sugarsTextView'");
    target.fiberTextView = finder.castView(finder.findRequiredView(source, R.id.fiber_header, "field 'fiberTextView'"), R.id.fiber_header, "field 'fiberTextView'");
  }

  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bind(finder, (RecipeIngredientsView$RecipeIngredientTotalsHeader) target, source);
  }

  /**
   * All seven references, including the total-weight label, are set to null.
   */
  public void unbind(RecipeIngredientsView$RecipeIngredientTotalsHeader target) {
    target.totalWeightTextView = null;
    target.carbsTextView = null;
    target.caloriesTextView = null;
    target.fatTextView = null;
    target.proteinTextView = null;
    target.sugarsTextView = null;
    target.fiberTextView = null;
  }

  @Override public void unbind(Object target) {
    unbind((RecipeIngredientsView$RecipeIngredientTotalsHeader) target);
  }
}
