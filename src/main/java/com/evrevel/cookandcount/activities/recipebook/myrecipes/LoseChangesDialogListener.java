/*
 * Handles both buttons of the lose-changes dialog that EditCustomIngredientActivity.onBackPressed
 * shows.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.content.DialogInterface;

class LoseChangesDialogListener implements DialogInterface.OnClickListener {
    final EditCustomIngredientActivity activity;

    LoseChangesDialogListener(EditCustomIngredientActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // Only the positive button closes the activity; the negative one does nothing beyond the
        // dialog's own dismissal.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.finish();
        }
    }
}
