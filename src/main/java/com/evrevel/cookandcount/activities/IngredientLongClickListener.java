/*
 * Toggles the delete selection on an ingredient row when it is long-pressed. Long-pressing the
 * selected row again clears the selection, while long-pressing another row selects it and wires
 * its delete button to a DeleteIngredientListener for that position.
 */
package com.evrevel.cookandcount.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

class IngredientLongClickListener implements AdapterView.OnItemLongClickListener {
  final MainActivity activity;

  IngredientLongClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
    // The last row is the button bar, so long-pressing it changes nothing.
    if (position != activity.ingredientsAdapter.getCount() - 1) {
      if (activity.ingredientsAdapter.getSelectedPosition() != null && activity.ingredientsAdapter.getSelectedPosition() == position) {
        activity.ingredientsAdapter.setSelectedPosition(null);
      }
      else {
        activity.ingredientsAdapter.setSelectedPosition(position);
        ButterKnife.findById(view, R.id.delete_ingredient).setOnClickListener(new DeleteIngredientListener(this, position));
      }
    }
    // Returning true consumes the long press, so the list does not also deliver a normal item
    // click.
    return true;
  }
}
