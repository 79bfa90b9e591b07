/*
 * Sends a debounced checkbox click to checkboxClicked, which keeps at least one of the six
 * nutritional items checked and otherwise stores the box's new checked state in
 * PreferencesManager.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class PreferencesActivity$$ViewBinder$6 extends DebouncingOnClickListener {
  final ButterKnife.Finder finder;
  final PreferencesActivity$$ViewBinder binder;
  final PreferencesActivity target;

  PreferencesActivity$$ViewBinder$6(PreferencesActivity$$ViewBinder binder, final PreferencesActivity target, final ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam turns the generic View into the CheckBox that checkboxClicked expects, failing
    // with an error that names both methods if it isn't one.
    target.checkboxClicked(finder.<CheckBox>castParam(view, "doClick", 0, "checkboxClicked", 0));
  }
}
