/*
 * Forwards a debounced click on one of the nutritional-item checkboxes to the activity's shared
 * checkboxClicked handler, which identifies the box by reference to pick the preference it saves.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class PreferencesActivity$$ViewBinder$10 extends DebouncingOnClickListener {
  final ButterKnife.Finder finder;
  final PreferencesActivity$$ViewBinder binder;
  final PreferencesActivity target;

  PreferencesActivity$$ViewBinder$10(PreferencesActivity$$ViewBinder binder, final PreferencesActivity target, final ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is cast to CheckBox, and a failed cast throws an error naming doClick
    // argument 0 and checkboxClicked parameter 0.
    target.checkboxClicked(finder.<CheckBox>castParam(view, "doClick", 0, "checkboxClicked", 0));
  }
}
