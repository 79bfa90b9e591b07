/*
 * Binds RecipeBookActivity's three views for ButterKnife. The base binder first binds the
 * inherited fields, then each view here is looked up by id in the source and assigned to its
 * field. unbind reverses this, clearing the base fields first and then these three.
 */
package com.evrevel.cookandcount.activities.recipebook;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.activities.BaseTabContainerActivity;
import com.evrevel.cookandcount.activities.BaseTabContainerActivity$$ViewBinder;

public class RecipeBookActivity$$ViewBinder extends BaseTabContainerActivity$$ViewBinder {
  @Override public void bind(Finder finder, final BaseTabContainerActivity target, Object source) {
    // The cast lets ButterKnife call with the base type and still reach the overload below. A
    // target that is not a RecipeBookActivity throws ClassCastException here.
    bind(finder, (RecipeBookActivity) target, source);
  }

  public void bind(Finder finder, final RecipeBookActivity target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is absent from source, and its message uses the quoted
    // field description.
    view = finder.findRequiredView(source, R.id.cook_and_count_recipe_tab, "field 'suggestedRecipesTab'");
    target.suggestedRecipesTab = finder.castView(view, R.id.cook_and_count_recipe_tab, "field 'suggestedRecipesTab'");
    view = finder.findRequiredView(source, R.id.my_recipe_tab, "field 'userRecipesTab'");
    target.userRecipesTab = finder.castView(view, R.id.my_recipe_tab, "field 'userRecipesTab'");
    view = finder.findRequiredView(source, R.id.recipe_views_pager, "field 'recipeViewsPager'");
    target.recipeViewsPager = finder.castView(view, R.id.recipe_views_pager, "field 'recipeViewsPager'");
  }

  @Override public void unbind(BaseTabContainerActivity target) {
    unbind((RecipeBookActivity) target);
  }

  public void unbind(RecipeBookActivity target) {
    // After unbind, any later read of these fields sees null.
    super.unbind(target);
    target.suggestedRecipesTab = null;
    target.userRecipesTab = null;
    target.recipeViewsPager = null;
  }
}
