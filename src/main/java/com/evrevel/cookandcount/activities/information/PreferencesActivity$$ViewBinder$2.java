/*
 * Relays a debounced click to the activity's ounces handler, which stores OUNCES as the weight
 * unit in PreferencesManager and then redraws both weight selector backgrounds.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferencesActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final PreferencesActivity$$ViewBinder binder;
  final PreferencesActivity target;

  PreferencesActivity$$ViewBinder$2(PreferencesActivity$$ViewBinder binder, final PreferencesActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onPreferredWeightOuncesClicked();
  }
}
