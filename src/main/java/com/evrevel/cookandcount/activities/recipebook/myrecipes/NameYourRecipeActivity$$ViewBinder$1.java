/*
 * Forwards debounced clicks on the action button to NameYourRecipeActivity.actionButtonClicked,
 * passing the clicked view along; DebouncingOnClickListener ignores rapid repeat clicks, so a
 * double tap runs the handler once.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NameYourRecipeActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final NameYourRecipeActivity$$ViewBinder binder;
  final NameYourRecipeActivity target;

  NameYourRecipeActivity$$ViewBinder$1(NameYourRecipeActivity$$ViewBinder binder, NameYourRecipeActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.actionButtonClicked(view);
  }
}
