/*
 * Records the US choice from the database prompt. It turns the prompt off so MainActivity no
 * longer shows it, selects the US database and sets ounces as the weight unit.
 */
package com.evrevel.cookandcount.activities;

import android.content.DialogInterface;

import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.Constants.WeightUnitType;

class UsDatabaseListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  UsDatabaseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.preferencesManager.setDatabasePromptEnabled(false);
    activity.preferencesManager.setDatabaseType(DatabaseType.US);
    activity.preferencesManager.setWeightUnit(WeightUnitType.OUNCES);
    dialog.dismiss();
  }
}
