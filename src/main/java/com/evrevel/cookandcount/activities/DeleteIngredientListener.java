/*
 * Handles a tap on a selected row's delete button by asking for confirmation. The dialog's no
 * button gets a CancelDeleteListener and its yes button a ConfirmDeleteListener, and both reach
 * the activity and the row position through this listener.
 */
package com.evrevel.cookandcount.activities;

import android.app.AlertDialog;
import android.view.View;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.model.MyRecipeIngredient;

class DeleteIngredientListener implements View.OnClickListener {
  final IngredientLongClickListener outer;
  final int position;
  final MyRecipeIngredient ingredient;

  /**
   * position is the row index fixed when the row was long-pressed, and the ingredient at that
   * index is read from the adapter right away.
   */
  DeleteIngredientListener(IngredientLongClickListener outer, int position) {
    this.outer = outer;
    this.position = position;
    this.ingredient = outer.activity.ingredientsAdapter.getIngredient(position);
  }

  @Override public void onClick(View v) {
    new AlertDialog.Builder(outer.activity).setTitle(R.string.confirmation)
                                                .setMessage(R.string.are_you_sure_you_want_to_delete_this_ingredient)
                                                .setNegativeButton(R.string.no, new CancelDeleteListener(this))
                                                .setPositiveButton(R.string.yes, new ConfirmDeleteListener(this))
                                                .show();
  }
}
