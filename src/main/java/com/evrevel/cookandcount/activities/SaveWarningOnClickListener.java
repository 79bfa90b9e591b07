/*
 * Answers the question asked before changing tabs while the recipe has ingredients. Yes opens the
 * naming screen. No replaces the dialog with a second warning, whose save button does the same and
 * whose don't-save button opens the screen for tabType.
 */
package com.evrevel.cookandcount.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evrevel.cccarbsapp.R;

class SaveWarningOnClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;
  /**
   * The tab the user tapped, which DontSaveListener reads to choose where to go.
   */
  BaseTabContainerActivity.TabType tabType;

  public SaveWarningOnClickListener(MainActivity activity, BaseTabContainerActivity.TabType tabType) {
    this.activity = activity;
    this.tabType = tabType;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_NEGATIVE) {
      dialog.dismiss();
      new AlertDialog.Builder(activity).setTitle(R.string.will_lose_recipe_if_you_dont_save)
                                                .setPositiveButton(R.string.save, new SaveListener(this))
                                                .setNegativeButton(R.string.dont_save, new DontSaveListener(this))
                                                .show();
    }
    else {
      activity.openNameRecipeScreen();
    }
  }
}
