/*
 * Relays a debounced click to the activity's grams handler, which stores GRAMS as the weight unit
 * in PreferencesManager and then redraws the grams and ounces selector backgrounds.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferencesActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final PreferencesActivity$$ViewBinder binder;
  final PreferencesActivity target;

  PreferencesActivity$$ViewBinder$1(PreferencesActivity$$ViewBinder binder, final PreferencesActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onPreferredWeightGramsClicked();
  }
}
