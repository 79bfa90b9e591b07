/*
 * Caches a grid cell's background image and name views, filled by Butter Knife in the constructor,
 * so recycled cells can be rebound without looking the views up again.
 */
package com.evrevel.cookandcount.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

class SuggestedRecipesListAdapter$ViewHolder {
    @Bind(R.id.recipe_selection_background_image) ImageView recipeBackgroundImageView;
    @Bind(R.id.recipe_selection_name) TextView recipeNameView;


    public SuggestedRecipesListAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
