/*
 * Deletes the ingredient at the captured position from both the list adapter and the recipe, so
 * the shown rows and the recipe's ingredients stay aligned by index.
 */
package com.evrevel.cookandcount.activities;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
  final DeleteIngredientListener parent;

  ConfirmDeleteListener(DeleteIngredientListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    parent.outer.activity.ingredientsAdapter.removeIngredient(parent.position);
    parent.outer.activity.recipe.removeIngredient(parent.position);
  }
}
