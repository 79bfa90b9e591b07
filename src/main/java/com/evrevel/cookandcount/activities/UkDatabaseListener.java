/*
 * Records the UK choice from the database prompt. It turns the prompt off so MainActivity no
 * longer shows it, selects the UK database and sets grams as the weight unit.
 */
package com.evrevel.cookandcount.activities;

import android.content.DialogInterface;

import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.Constants.WeightUnitType;

class UkDatabaseListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  UkDatabaseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.preferencesManager.setDatabasePromptEnabled(false);
    activity.preferencesManager.setDatabaseType(DatabaseType.UK);
    activity.preferencesManager.setWeightUnit(WeightUnitType.GRAMS);
    dialog.dismiss();
  }
}
