/*
 * Lets the user name a recipe and attach a photo while creating it. The recipe arrives as a
 * parcelable extra, is changed in place, and is passed on in the intent for the next screen. A
 * photo comes from the camera, written to a file whose path is kept in photoPath, or from the
 * gallery, whose pick is resolved to a file path. onActivityResult stores that path as the
 * recipe's image identifier and showPhoto loads it with Picasso. PhotoOptionClickListener and
 * PhotoLoadCallback call back into this activity's package-visible methods and fields.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.widget.EditText;
import com.evrevel.cookandcount.widget.IconButton;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class NameYourRecipeActivity extends Activity {

    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
     */
    static final int GALLERY_REQUEST = 2;
    static final int CAMERA_REQUEST = 1;

    @Inject
    RecipeManager recipeManager;
    @Inject
    PreferencesManager preferencesManager;
    @Inject
    ImageManager imageManager;

    /**
     * Read from the "__recipe" extra in onCreate and used without a null check, so the activity
     * must be started through newIntent or with that extra.
     */
    MyRecipe recipe;

    @Bind(R.id.recipe_image_container)
    LinearLayout recipeImageContainer;
    @Bind(R.id.recipe_name_input)
    EditText recipeNameEditText;
    @Bind(R.id.take_recipe_photo_icon)
    ImageView recipeNoPhotoImageView;
    @Bind(R.id.recipe_photo)
    ImageView recipePhotoImageView;
    @Bind(R.id.action_button)
    IconButton actionIconButton;

    /**
     * Absolute path of the current photo file; openCamera sets it before launching the camera
     * because the capture result is read from here, not from the returned intent.
     */
    private String photoPath;

    /**
     * The "__recipe" key must match the one onCreate reads back.
     */
    public static Intent newIntent(MyRecipe recipe, Context context) {
        final Intent intent = new Intent(context, NameYourRecipeActivity.class);
        intent.putExtra("__recipe", recipe);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_name_your_recipe);

        this.recipe = getIntent().getParcelableExtra("__recipe");

        // Injection and binding both come before the name and photo are shown, since showPhoto and
        // the text field use the bound views and the click handlers use the managers.
        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);

        if (recipe.hasName()) {
            recipeNameEditText.setText(recipe.getName());
        }

        // A recipe that already has an image shows it at once, so PhotoLoadCallback can relabel
        // the action button.
        if (recipe.hasImageIdentifier()) {
            photoPath = recipe.getImageIdentifier();
            showPhoto();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled results change nothing; for a camera result photoPath still holds the file
        // that openCamera created.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                recipe.setImageIdentifier(photoPath);
                showPhoto();
            } else if (requestCode == GALLERY_REQUEST) {
                // The picked item is a content URI, so the MediaStore DATA column is queried to
                // get a file path that showPhoto can load as a File.
                final Uri selectedImage = data.getData();

                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // A provider that gives no row or no file path leaves the recipe as it was.
                String path = null;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    }
                    cursor.close();
                }

                if (path == null) {
                    return;
                }
                photoPath = path;

                recipe.setImageIdentifier(photoPath);
                showPhoto();
            }
        }
    }

    @OnClick(R.id.done)
    public void doneClicked(final View view) {
        final String recipeName = recipeNameEditText.getText().toString();

        // Whitespace-only input such as "   " counts as empty and shows the empty-name dialog.
        if (recipeName != null && !recipeName.trim().isEmpty()) {
            // Availability is checked with both the typed name and this recipe's id.
            final boolean recipeNameAvailable = recipeManager.isRecipeNameAvailable(recipeName, recipe.getRecipeId());

            if (recipeNameAvailable) {
                recipe.setName(recipeName);
                // The description is reset to an empty string before the recipe moves on to the
                // next step.
                recipe.setDescription("");

                // This screen is not finished here, unlike in actionButtonClicked, so Back returns
                // to it.
                startActivity(CookingRequiredQuestionActivity.createIntent(recipe, this));
            } else {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.recipe_name_already_exists)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.name_should_not_be_empty)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }

    }

    @OnClick(R.id.action_button)
    public void actionButtonClicked(final View view) {
        // With an image set, the button saves the name and opens the edit view; without one, it
        // offers photo sources.
        if (recipe.hasImageIdentifier()) {
            final String recipeName = recipeNameEditText.getText().toString();

            if (recipeName != null && !recipeName.trim().isEmpty()) {
                recipe.setName(recipeName);
                recipe.setDescription("");

                startActivity(MyRecipeViewActivity.createEditIntent(recipe, NameYourRecipeActivity.this));

                // Finishing removes this screen so Back from the edit view does not return here.
                finish();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.name_should_not_be_empty)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        } else {
            // The list has two or three entries depending on camera support, and
            // PhotoOptionClickListener maps the clicked index using that count.
            final CharSequence[] options = getPhotoOptions();

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setItems(options, new PhotoOptionClickListener(this, options));

            builder.show();
        }
    }

    final void openCamera() {
        // createCameraIntent can return null, in which case the tap does nothing.
        final Intent cameraIntent = ImageManager.createCameraIntent(this);

        if (cameraIntent != null) {
            File photoFile = null;
            try {
                // The target file is created first so the camera can write into it through
                // EXTRA_OUTPUT and its path survives in photoPath for onActivityResult.
                photoFile = imageManager.createImageFile(this);
                photoPath = photoFile.getAbsolutePath();
            } catch (IOException e) {
                // photoFile stays null, so the camera is not started
            }

            // An IOException leaves photoFile null, so the camera is not started.
            if (photoFile != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        }
    }

    final void openGallery() {
        // ACTION_PICK on the external images URI lets the user choose an existing picture; its URI
        // returns in the result data.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(i, GALLERY_REQUEST);
    }

    /**
     * With a camera the list is take photo, use existing, cancel (length 3); without one it is use
     * existing, cancel (length 2). PhotoOptionClickListener depends on exactly these orders.
     */
    private CharSequence[] getPhotoOptions() {
        List<String> photoOptions = new ArrayList<String>();
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            photoOptions.add(getString(R.string.take_new_photo));
        }
        photoOptions.add(getString(R.string.use_existing_photo));
        photoOptions.add(getString(R.string.cancel));

        return photoOptions.toArray(new CharSequence[photoOptions.size()]);
    }

    private void showPhoto() {
        // The photo view is shown before the load completes; PhotoLoadCallback.onError switches
        // back if the file cannot be decoded.
        recipePhotoImageView.setVisibility(View.VISIBLE);
        recipeNoPhotoImageView.setVisibility(View.GONE);

        // Indicators make Picasso draw a small colored marker showing whether each image came from
        // memory, disk or network.
        Picasso.with(this).setIndicatorsEnabled(true);
        // fit waits for the view's measured size and centerCrop fills it, cropping whatever
        // overflows.
        Picasso.with(this)
                .load(new File(photoPath))
                .fit()
                .centerCrop()
                .into(recipePhotoImageView, new PhotoLoadCallback(this));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The analytics session is opened here and closed in onStop, so it spans the time the
        // screen is visible.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        FlurryAgent.onEndSession(this);
    }
}
