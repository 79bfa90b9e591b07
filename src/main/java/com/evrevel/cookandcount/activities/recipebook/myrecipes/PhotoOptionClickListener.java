/*
 * Runs the photo action for the row tapped in the dialog that actionButtonClicked builds. The
 * options array is the one getPhotoOptions produced, and its length shows whether a camera entry
 * exists.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.content.DialogInterface;

class PhotoOptionClickListener implements DialogInterface.OnClickListener {
  final NameYourRecipeActivity activity;
  final CharSequence[] options;

  PhotoOptionClickListener(NameYourRecipeActivity activity, CharSequence[] options) {
    this.activity = activity;
    this.options = options;
  }

  // Three options mean the camera entry comes first; with two, the gallery entry does.
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Example: with two options, 0 opens the gallery and 1 is cancel, so nothing runs; with three,
    // 2 is cancel. A tap on any item closes the list dialog either way.
    if (which == 0) {
      if (options.length == 3) {
        activity.openCamera();
      } else {
        activity.openGallery();
      }
    } else if (which == 1) {
      if (options.length == 3) {
        activity.openGallery();
      }
    }
  }
}
