/*
 * Opens the recipe naming screen when the user picks save on the warning about losing an unsaved
 * recipe.
 */
package com.evrevel.cookandcount.activities;

import android.content.DialogInterface;

class SaveListener implements DialogInterface.OnClickListener {
  final SaveWarningOnClickListener parent;

  SaveListener(SaveWarningOnClickListener parent) {
    this.parent = parent;
  }


  @Override public void onClick(DialogInterface dialog, int which) {
    parent.activity.openNameRecipeScreen();
  }
}
