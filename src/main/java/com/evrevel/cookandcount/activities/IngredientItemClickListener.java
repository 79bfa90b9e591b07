package com.evrevel.cookandcount.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSetQuantityActivity;

class IngredientItemClickListener implements AdapterView.OnItemClickListener {
  final MainActivity activity;

  IngredientItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The last position (count - 1) is the button bar and holds no ingredient. Only rows above it
    // open the quantity screen, which receives that row's index.
    if (position != activity.ingredientsAdapter.getCount() - 1) {
      Intent intent = IngredientSetQuantityActivity.createIntent(activity.ingredientsAdapter.getIngredient(position), position, activity.recipe, activity);
      activity.startActivity(intent);
    }
  }

}
