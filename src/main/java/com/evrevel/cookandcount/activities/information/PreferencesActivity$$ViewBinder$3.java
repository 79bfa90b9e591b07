/*
 * Relays a click to the UK database handler, which opens a notice dialog; UK is saved and both
 * option backgrounds are redrawn only if the user presses OK.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferencesActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final PreferencesActivity$$ViewBinder binder;
  final PreferencesActivity target;

  PreferencesActivity$$ViewBinder$3(PreferencesActivity$$ViewBinder binder, final PreferencesActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onUKDatabaseOptionClicked();
  }
}
