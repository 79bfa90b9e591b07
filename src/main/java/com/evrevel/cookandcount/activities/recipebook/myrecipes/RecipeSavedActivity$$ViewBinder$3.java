/*
 * Forwards debounced clicks on the done button to RecipeSavedActivity.doneClicked, passing the
 * clicked view along, so repeat taps start the main screen once.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecipeSavedActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final RecipeSavedActivity$$ViewBinder binder;
  final RecipeSavedActivity target;

  RecipeSavedActivity$$ViewBinder$3(RecipeSavedActivity$$ViewBinder binder, RecipeSavedActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.doneClicked(view);
  }
}
