/*
 * Binds the six nutrient column headings of the top ingredients header and nulls them on unbind.
 * The Object-typed overrides cast the target to the header type before delegating, so ButterKnife
 * must pass a header of exactly this type.
 */
package com.evrevel.cookandcount.widget;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

public class RecipeIngredientsView$RecipeIngredientsHeader$$ViewBinder implements ButterKnife.ViewBinder {
  /**
   * Headings are looked up by the header ids, and since there is no total-weight field here the
   * layout needs only these six. Any missing one makes binding throw with the quoted field name.
   */
  public void bind(ButterKnife.Finder finder, RecipeIngredientsView$RecipeIngredientsHeader target, Object source) {
    target.carbsTextView = finder.castView(finder.findRequiredView(source, R.id.carbs_header, "field 'carbsTextView'"), R.id.carbs_header, "field 'carbsTextView'");
    target.caloriesTextView = finder.castView(finder.findRequiredView(source, R.id.calories_header, "field 'caloriesTextView'"), R.id.calories_header, "field 'caloriesTextView'");
    target.fatTextView = finder.castView(finder.findRequiredView(source, R.id.fat_header, "field 'fatTextView'"), R.id.fat_header, "field 'fatTextView'");
    target.proteinTextView = finder.castView(finder.findRequiredView(source, R.id.protein_header, "field 'proteinTextView'"), R.id.protein_header, "field 'proteinTextView'");
    target.sugarsTextView = finder.castView(finder.findRequiredView(source, R.id.sugars_header, "field 'sugarsTextView'"), R.id.sugars_header, "field 'sugarsTextView'");
    target.fiberTextView = finder.castView(finder.findRequiredView(source, R.id.fiber_header, "field 'fiberTextView'"), R.id.fiber_header, "field 'fiberTextView'");
  }

  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bind(finder, (RecipeIngredientsView$RecipeIngredientsHeader) target, source);
  }

  /**
   * Clears the six references so the header no longer points at its children.
   */
  public void unbind(RecipeIngredientsView$RecipeIngredientsHeader target) {
    target.carbsTextView = null;
    target.caloriesTextView = null;
    target.fatTextView = null;
    target.proteinTextView = null;
    target.sugarsTextView = null;
    target.fiberTextView = null;
  }

  @Override public void unbind(Object target) {
    unbind((RecipeIngredientsView$RecipeIngredientsHeader) target);
  }
}
