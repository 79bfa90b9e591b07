/*
 * Forwards debounced clicks on the Facebook share view to
 * RecipeSavedActivity.shareOnFacebookClicked; that method takes no arguments, so the clicked view
 * is dropped.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecipeSavedActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final RecipeSavedActivity$$ViewBinder binder;
  final RecipeSavedActivity target;

  RecipeSavedActivity$$ViewBinder$2(RecipeSavedActivity$$ViewBinder binder, RecipeSavedActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.shareOnFacebookClicked();
  }
}
