/*
 * Forwards debounced clicks on the done button to NameYourRecipeActivity.doneClicked with the
 * clicked view; DebouncingOnClickListener ignores rapid repeat clicks, so a double tap checks and
 * advances only once.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NameYourRecipeActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final NameYourRecipeActivity$$ViewBinder binder;
  final NameYourRecipeActivity target;

  NameYourRecipeActivity$$ViewBinder$2(NameYourRecipeActivity$$ViewBinder binder, NameYourRecipeActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.doneClicked(view);
  }
}
