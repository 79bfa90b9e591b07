/*
 * Runs when the user chooses not to save before leaving the recipe builder: it opens the recipe
 * book or the information screen, depending on the tab that was tapped, and finishes the builder,
 * leaving the unsaved recipe behind.
 */
package com.evrevel.cookandcount.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.evrevel.cookandcount.activities.information.InformationOptionsActivity;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;

class DontSaveListener implements DialogInterface.OnClickListener {
  final SaveWarningOnClickListener parent;

  DontSaveListener(SaveWarningOnClickListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (parent.tabType == BaseTabContainerActivity.TabType.RECIPE_BOOK) {
      Intent intent = RecipeBookActivity.createIntent(parent.activity);
      parent.activity.startActivity(intent);
      // Any tab type other than these two leads nowhere, and the builder stays open.
      parent.activity.finish();
    }
    else if (parent.tabType == BaseTabContainerActivity.TabType.INFORMATION) {
      Intent intent = InformationOptionsActivity.createIntent(parent.activity);
      parent.activity.startActivity(intent);
      parent.activity.finish();
    }
  }
}
