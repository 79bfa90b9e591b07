/*
 * Connects the two FAQ answer text views to their layout ids, and clears both references when
 * unbound.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class FAQsActivity$$ViewBinder implements ViewBinder<FAQsActivity> {
  @Override
  public void bind(Finder finder, final FAQsActivity target, Object source) {
    View view;
    // The two fields are found in turn. If the first id is missing, findRequiredView fails and the
    // second view is never bound.
    view = finder.findRequiredView(source, R.id.faqs_why_ask_if_recipe_is_cooked_content, "field 'isCookedContentTextView'");
    target.isCookedContentTextView = finder.castView(view, R.id.faqs_why_ask_if_recipe_is_cooked_content, "field 'isCookedContentTextView'");
    view = finder.findRequiredView(source, R.id.faqs_where_does_ingredients_data_come_from_content, "field 'whereDoesDataComeFromTextView'");
    target.whereDoesDataComeFromTextView = finder.castView(view, R.id.faqs_where_does_ingredients_data_come_from_content, "field 'whereDoesDataComeFromTextView'");
  }

  @Override public void unbind(FAQsActivity target) {
    // Both fields are cleared, so the activity keeps neither view after unbinding.
    target.isCookedContentTextView = null;
    target.whereDoesDataComeFromTextView = null;
  }
}
