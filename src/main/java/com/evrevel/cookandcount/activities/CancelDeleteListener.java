/*
 * Clears the ingredient list's row selection when the user declines to delete an ingredient, so
 * the row's delete button is no longer shown as selected.
 */
package com.evrevel.cookandcount.activities;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
  final DeleteIngredientListener parent;

  CancelDeleteListener(DeleteIngredientListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    parent.outer.activity.ingredientsAdapter.setSelectedPosition(null);
  }
}
