/*
 * Connects basicIngredientsContentTextView to the view with id which_basic_ingredients_content,
 * and clears it again when the activity is unbound.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class CookeryTipsAndMeasuresActivity$$ViewBinder implements ViewBinder<CookeryTipsAndMeasuresActivity> {
  @Override
  public void bind(Finder finder, final CookeryTipsAndMeasuresActivity target, Object source) {
    View view;
    // If the id is absent from the source, findRequiredView fails and the error names the field in
    // the quoted text.
    view = finder.findRequiredView(source, R.id.which_basic_ingredients_content, "field 'basicIngredientsContentTextView'");
    target.basicIngredientsContentTextView = finder.castView(view, R.id.which_basic_ingredients_content, "field 'basicIngredientsContentTextView'");
  }

  @Override public void unbind(CookeryTipsAndMeasuresActivity target) {
    // After unbind the activity no longer references the view.
    target.basicIngredientsContentTextView = null;
  }
}
