/*
 * Caches a saved-recipe row's views so the adapter can reuse them. It keeps the row view itself,
 * which is used for background colour changes.
 */
package com.evrevel.cookandcount.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

class MyRecipesListAdapter$ViewHolder {
    @Bind(R.id.recipe_name)TextView recipeName;
    @Bind(R.id.delete_recipe) ViewGroup deleteRecipe;
    View itemView;

    public MyRecipesListAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
        itemView = view;
    }
}
