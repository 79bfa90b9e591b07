/*
 * Wires RecipeSavedActivity's layout. bind finds the Twitter, Facebook and done views by id and
 * attaches listeners that call the matching activity methods. No view is stored in a field, so
 * unbind has nothing to clear. A missing id makes findRequiredView throw, with the handler's
 * method name in the message.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class RecipeSavedActivity$$ViewBinder implements ViewBinder<RecipeSavedActivity> {
  @Override
  public void bind(final Finder finder, final RecipeSavedActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_new_recipe_on_twitter, "method 'shareOnTwitterClicked'");
    view.setOnClickListener(new RecipeSavedActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.share_new_recipe_on_facebook, "method 'shareOnFacebookClicked'");
    view.setOnClickListener(new RecipeSavedActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.done, "method 'doneClicked'");
    view.setOnClickListener(new RecipeSavedActivity$$ViewBinder$3(this, target));
  }

  @Override
  public void unbind(RecipeSavedActivity target) {
  }
}
