/*
 * Fills in the three tab fields of a BaseTabContainerActivity from the given source, and clears
 * them again on unbind. Each view is looked up by its id, cast to the field's type and then stored
 * on the target.
 */
package com.evrevel.cookandcount.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.widget.CircularIconTab;

public class BaseTabContainerActivity$$ViewBinder<T extends BaseTabContainerActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used to describe the view in the error ButterKnife raises when
    // no view with this id exists.
    view = finder.findRequiredView(source, R.id.build_recipe_tab, "field 'buildRecipeTab'");
    target.buildRecipeTab = finder.castView(view, R.id.build_recipe_tab, "field 'buildRecipeTab'");
    view = finder.findRequiredView(source, R.id.recipe_book_tab, "field 'recipeBookTab'");
    target.recipeBookTab = finder.castView(view, R.id.recipe_book_tab, "field 'recipeBookTab'");
    view = finder.findRequiredView(source, R.id.information_tab, "field 'informationTab'");
    target.informationTab = finder.castView(view, R.id.information_tab, "field 'informationTab'");
  }

  /**
   * Nulling the fields stops the target from holding on to views after they are released.
   */
  @Override public void unbind(T target) {
    target.buildRecipeTab = null;
    target.recipeBookTab = null;
    target.informationTab = null;
  }
}
