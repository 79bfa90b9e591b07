/*
 * Relays a click to registerEmailAddress, which starts a RegisterEmailAddressTask with the email
 * input's text; the activity enables this button only while that text matches an email pattern.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferencesActivity$$ViewBinder$11 extends DebouncingOnClickListener {
  final PreferencesActivity$$ViewBinder binder;
  final PreferencesActivity target;

  PreferencesActivity$$ViewBinder$11(PreferencesActivity$$ViewBinder binder, final PreferencesActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.registerEmailAddress();
  }
}
