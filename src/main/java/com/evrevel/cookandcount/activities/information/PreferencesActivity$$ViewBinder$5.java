/*
 * Forwards a click on a nutritional-item checkbox to checkboxClicked, which re-checks the box and
 * shows an alert when it was the last one checked, and otherwise saves its state.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class PreferencesActivity$$ViewBinder$5 extends DebouncingOnClickListener {
  final ButterKnife.Finder finder;
  final PreferencesActivity$$ViewBinder binder;
  final PreferencesActivity target;

  PreferencesActivity$$ViewBinder$5(PreferencesActivity$$ViewBinder binder, final PreferencesActivity target, final ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // The cast to CheckBox throws if the view is another type, and the error reports argument 0 of
    // doClick and parameter 0 of checkboxClicked.
    target.checkboxClicked(finder.<CheckBox>castParam(view, "doClick", 0, "checkboxClicked", 0));
  }
}
