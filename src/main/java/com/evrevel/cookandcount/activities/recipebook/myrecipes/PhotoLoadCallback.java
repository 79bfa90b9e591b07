/*
 * Handles Picasso's result for a load started by showPhoto. On success it relabels the action
 * button with the add-method text and a purple add icon; on failure it restores the no-photo
 * state. It touches the activity's package-visible view fields directly, so those must be bound
 * before any load begins.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.evrevel.cccarbsapp.R;
import com.squareup.picasso.Callback;

class PhotoLoadCallback implements Callback {
  final NameYourRecipeActivity activity;

  PhotoLoadCallback(NameYourRecipeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    // Only the label changes here; actionButtonClicked decides what to do from the recipe's image
    // identifier, not from this button state.
    activity.actionIconButton.setContent(activity.getResources().getString(R.string.add_method),
            (BitmapDrawable) activity.getResources().getDrawable(R.drawable.ic_add_button_purple));
  }

  /**
   * Hides the empty photo view and shows the placeholder again, undoing what showPhoto set.
   */
  @Override
  public void onError() {
    activity.recipePhotoImageView.setVisibility(View.GONE);
    activity.recipeNoPhotoImageView.setVisibility(View.VISIBLE);
  }
}
