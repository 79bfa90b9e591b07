/*
 * Click handler shared by all the letter markers. It saves the old selection, finds the clicked
 * view's list position and restores the normal colour on the previous letter. It then highlights
 * the clicked letter and passes the previous and new letters to the selection listener.
 */
package com.evrevel.cookandcount.widget;

import android.view.View;
import android.widget.TextView;

import com.evrevel.cccarbsapp.R;

class IngredientSearchIndexClickListener implements View.OnClickListener {

    final IngredientSearchIndex searchIndex;

    IngredientSearchIndexClickListener(IngredientSearchIndex searchIndex) {
        this.searchIndex = searchIndex;
    }


    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;

        searchIndex.previousIndex = searchIndex.selectedIndex;
        // indexOf returns -1 for a view not in the list.
        searchIndex.selectedIndex = searchIndex.indexItems.indexOf(tv);
        TextView oldSelectedView = null;

        // Clicking the selected letter again resets its colour, then highlights it again below.
        // The listener then receives the same letter as both previous and new.
        if (searchIndex.previousIndex != -1) {
            oldSelectedView = (TextView) searchIndex.indexItems.get(searchIndex.previousIndex);
            oldSelectedView.setTextColor(searchIndex.getResources().getColor(R.color.ingredients_index_normal_text_colour));
        }

        tv.setTextColor(searchIndex.getResources().getColor(R.color.ingredients_index_selected_text_color));

        if (searchIndex.selectionChangeListener != null) {
            if (oldSelectedView != null) {
                searchIndex.selectionChangeListener.onSelectionChanged(oldSelectedView.getText().toString(), tv.getText().toString());
            } else {
                // A null previous letter marks the first selection, or the first one after
                // clearSelection.
                searchIndex.selectionChangeListener.onSelectionChanged(null, tv.getText().toString());
            }
        }
    }
}
