package com.evrevel.cookandcount.managers;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.SuggestedRecipe;
import com.evrevel.cookandcount.model.projections.SuggestedRecipeSelectionRow;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageManager {

    public static Intent createCameraIntent(Context context) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Need to allow for the possibility that the user does not have any applications installed on their device that
        // can accept and handle the capture of a photo.
        return takePictureIntent.resolveActivity(context.getPackageManager()) != null ? takePictureIntent : null;
    }

    private Integer resolveDrawableId(String imageUrl, Context context) {
        // getIdentifier returns 0, not null, when no drawable with that name exists.
        return context.getResources().getIdentifier(imageUrl, "drawable", context.getPackageName());
    }

    public Integer getDrawableId(SuggestedRecipe suggestedRecipe, Context context) {
        return resolveDrawableId(suggestedRecipe.getImageIdentifier(), context);
    }

    public Integer getDrawableId(SuggestedRecipeSelectionRow row, Context context) {
        return resolveDrawableId(row.getImageIdentifier(), context);
    }

    /**
     * Returns false when the recipe has no image path, the file is absent, or deletion fails.
     */
    public boolean deleteRecipeImage(MyRecipe myRecipe, Context context) {

        if( myRecipe.hasImageIdentifier() ) {
            File imageFile = new File(myRecipe.getImageIdentifier());

            Picasso.with(context).invalidate(imageFile);

            // Only try and delete the file if it exists.
            if (imageFile.exists()) {
                return imageFile.delete();
            }
        }

        return false;
    }

    public File createImageFile(Context context) throws IOException {

        // Create an image name based on the date/time.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This may be null if external storage is unavailable, and createTempFile then falls back
        // to the system temporary directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // Create the file but don't populate it.
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }
}
