/*
 * Click listener that ButterKnife attaches to the add button; each click its debouncing base class
 * lets through is forwarded to the activity's createIngredient.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCustomIngredientActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final EditCustomIngredientActivity$$ViewBinder binder;

  final EditCustomIngredientActivity target;

  EditCustomIngredientActivity$$ViewBinder$1(final EditCustomIngredientActivity$$ViewBinder binder, final EditCustomIngredientActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override()
  public void doClick(View view) {
    target.createIngredient();
  }
}
