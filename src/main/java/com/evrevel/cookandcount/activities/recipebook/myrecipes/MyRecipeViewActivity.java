/*
 * Shows one saved recipe taken from the launching intent: its name, photo banner, an ingredient
 * view with nutrition worked out in grams, and numbered method steps. It also offers an edit mode.
 * In edit mode each step row shows a delete cross, step text can be retyped in place, and an
 * add-step row sits last in the steps container; saving leaves the mode. The injected managers do
 * the storage and outside work: saving the recipe and its image path, creating and deleting photo
 * files, and sharing. The calculator's result feeds both the ingredient view and the totals
 * screen. Photos come from the camera or the gallery through activity results, are stored on the
 * recipe as a file path, and are drawn into the banner with Picasso.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.cookandcount.activities.RecipeTotalsActivity;
import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.calculators.RecipeNutritionalValues;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.managers.SocialShareManager;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.RecipeMethodStep;
import com.evrevel.cookandcount.widget.EditText;
import com.evrevel.cookandcount.widget.IconButton;
import com.evrevel.cookandcount.widget.RecipeIngredientsView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MyRecipeViewActivity extends Activity {

    static final String TAG = MyRecipeViewActivity.class.getSimpleName();

    @Inject
    PreferencesManager preferencesManager;
    @Inject
    ImageManager imageManager;
    @Inject
    RecipeManager recipeManager;
    @Inject
    NutritionalValuesCalculator nutritionalValuesCalculator;
    @Inject
    NutritionalValueFormatter nutritionalValueFormatter;
    @Inject SocialShareManager socialShareManager;

    /**
     * Read from the intent in onCreate. Step additions, edits and removals change this object in
     * place, and it is what the save and share calls receive.
     */
    MyRecipe recipe;
    @Bind(R.id.recipe_title)
    TextView recipeName;
    @Bind(R.id.recipe_image)
    ImageView recipeImage;
    @Bind(R.id.recipe_image_container)
    ViewGroup recipeImageContainer;
    @Bind(R.id.recipe_add_image_container)
    LinearLayout recipeAddImageContainer;
    @Bind(R.id.recipe_ingredients_container)
    LinearLayout recipeIngredientsContainer;
    @Bind(R.id.recipe_steps_container)
    LinearLayout recipeMethodStepsContainer;
    @Bind(R.id.edit_button)
    IconButton editIcon;
    @Bind(R.id.edit_ingredients_list)
    ViewGroup editIngredients;

    /**
     * Starts from the intent's edit flag and is flipped by editClicked. addMethodStepRow reads it
     * to decide whether a new row shows its cross and where the row goes.
     */
    boolean editMode;
    EditText stepEditText;
    /**
     * Inflated once in onCreate. It is added to the steps container only while in edit mode and
     * removed after a successful save.
     */
    View editStepRow;

    /**
     * Set by takePhoto before the camera starts, because the camera result carries no path.
     * onActivityResult then stores it for both camera and gallery results.
     */
    private String imagePath;
    /**
     * Computed once in onCreate and passed unchanged to the totals screen.
     */
    private RecipeNutritionalValues nutritionalValues;


    /**
     * The recipe travels as a parcelable under the key onCreate reads. Without the edit flag, the
     * screen opens in view mode.
     */
    public static Intent createIntent(MyRecipe recipe, Context context) {
        Intent intent = new Intent(context, MyRecipeViewActivity.class);
        intent.putExtra("__recipe", recipe);
        return intent;
    }

    public static Intent createEditIntent(MyRecipe recipe, Context context) {
        Intent intent = new Intent(context, MyRecipeViewActivity.class);
        intent.putExtra("__recipe", recipe);
        intent.putExtra("__in_edit_mode", true);
        return intent;
    }

    /**
     * Builds one step row. Each step's number is 1-based. For example, with 3
     * existing steps a new one becomes 4 and its row and delete tags hold index 3.
     */
    private void addMethodStepRow(final RecipeMethodStep step, LayoutInflater inflater) {

        // A step with a positive number is only drawn. A step without one is numbered after the
        // recipe's current last step and appended to the recipe before its row is built, so the
        // list and the rows grow together.
        if (step.getStepNumber() == null || step.getStepNumber() <= 0) {
            step.setStepNumber(recipe.getMethodSteps().size() + 1);
            recipe.addStep(step);
        }

        final View view = inflater.inflate(R.layout.recipe_method_step_row, recipeMethodStepsContainer, false);
        final TextView stepNumberTextView = ButterKnife.findById(view, R.id.recipe_method_step_number);
        final TextView stepText = ButterKnife.findById(view, R.id.recipe_method_step_description);
        final ImageView remove = ButterKnife.findById(view, R.id.recipe_method_step_delete);
        stepNumberTextView.setText(String.valueOf(step.getStepNumber()));
        stepText.setText(step.getText());

        // The colours alternate by step number: even steps get the primary background with the
        // dark cross, odd steps the secondary one with the light brown cross. The remove handler
        // repeats this rule when it renumbers rows.
        if (step.getStepNumber() % 2 == 0) {
            view.setBackgroundColor(getResources().getColor(R.color.recipe_method_step_row_primary_background_colour));
            remove.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.recipe_method_step_row_secondary_background_colour));
            remove.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross_light_brown));
        }

        // The delete cross and its word are only made visible here in edit mode. Otherwise they keep
        // the layout's own visibility.
        if (editMode) {
            ((View) remove.getParent()).setVisibility(View.VISIBLE);
        }

        // Both tags hold the step's 0-based list index. The text tap handler uses its tag to find
        // the step in the recipe. The remove handler renews these tags for every row after a
        // deleted one.
        remove.setTag(step.getStepNumber() - 1);
        stepText.setTag(step.getStepNumber() - 1);

        // In edit mode, a tap swaps the text for the row's own inline editor. The add-step row is
        // made INVISIBLE rather than GONE, so it keeps its space while a step is being retyped.
        stepText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    v.clearFocus();
                    v.setVisibility(View.GONE);
                    editStepRow.setVisibility(View.INVISIBLE);

                    Integer index = (Integer) v.getTag();
                    final RecipeMethodStep step = recipe.getMethodSteps().get(index);
                    final EditText text = ButterKnife.findById(view, R.id.recipe_method_step_edit);
                    text.setText(step.getText());
                    text.setVisibility(View.VISIBLE);
                    text.requestFocus();
                    final View clickedView = v;
                    text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView t, int actionId, KeyEvent event) {
                            // Only the Done action copies the editor's text into the step and
                            // restores the normal row. Returning false leaves the action
                            // unconsumed, so the system's default handling for it still runs.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                step.setText(text.getText().toString());
                                ((TextView) clickedView).setText(step.getText());
                                clickedView.setVisibility(View.VISIBLE);
                                editStepRow.setVisibility(View.VISIBLE);
                                t.clearFocus();
                                t.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    });

                    // Back cancels the edit. The step and its shown text keep their old value, and
                    // only the visibility of the views is restored.
                    text.setOnBackButtonListener(new EditText.OnBackButtonListener() {
                        @Override
                        public void onBackButtonPressed() {
                            clickedView.setVisibility(View.VISIBLE);
                            editStepRow.setVisibility(View.VISIBLE);
                            text.setVisibility(View.GONE);
                        }
                    });

                    // Show keyboard
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index comes from the row's position in the container, not from its tag. Step
                // rows must therefore sit first, in recipe order, with the add-step row after
                // them. The cross sits in a frame with its word, inside the row.
                Integer index = recipeMethodStepsContainer.indexOfChild((View) v.getParent().getParent());
                // removeStep reports whether the index was in range. On false, the row stays and
                // only a log line is written.
                if (recipe.removeStep(index)) {
                    recipeMethodStepsContainer.removeView((View) v.getParent().getParent());

                    // Every step after the removed one moves up by one. Example: with steps 1 to
                    // 4, removing index 1 leaves three steps; the ones at indices 1 and 2 become
                    // numbers 2 and 3, get tags 1 and 2, and swap their colours.
                    for (int i = index; i < recipe.getMethodSteps().size(); i++) {
                        final RecipeMethodStep step = recipe.getMethodSteps().get(i);
                        step.setStepNumber(i + 1);
                        View view = recipeMethodStepsContainer.getChildAt(i);
                        TextView stepNumberTextView = ButterKnife.findById(view, R.id.recipe_method_step_number);
                        // Children without a step number view are left alone.
                        if (stepNumberTextView != null) {
                            stepNumberTextView.setText(String.valueOf(step.getStepNumber()));
                            ImageView remove = ButterKnife.findById(view, R.id.recipe_method_step_delete);
                            TextView stepText = ButterKnife.findById(view, R.id.recipe_method_step_description);
                            remove.setTag(i);
                            stepText.setTag(i);

                            if (step.getStepNumber() % 2 == 0) {
                                view.setBackgroundColor(getResources().getColor(R.color.recipe_method_step_row_primary_background_colour));
                                remove.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross));
                            } else {
                                view.setBackgroundColor(getResources().getColor(R.color.recipe_method_step_row_secondary_background_colour));
                                remove.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross_light_brown));
                            }
                        }
                    }

                } else {
                    Log.i(TAG, "Unable to delete step index '" + index + " from recipe. It has '" + recipe.getMethodSteps().size() + "' steps attached!");
                }
            }
        });

        int position;

        // In edit mode the row is inserted before the add-step row, which keeps that row at the
        // bottom. Before the add-step row is added the index is -1, which ViewGroup treats as
        // append.
        if (editMode) {
            position = recipeMethodStepsContainer.indexOfChild(editStepRow);
        } else {
            position = recipeMethodStepsContainer.getChildCount();
        }

        recipeMethodStepsContainer.addView(view, position);
    }

    /**
     * Nothing happens if no camera intent is available or if the image file cannot be created. The
     * camera is told to write its full-size photo into that file instead of returning it in the
     * result.
     */
    final void takePhoto() {
        Intent intent = ImageManager.createCameraIntent(this);
        if (intent != null) {

            File photoFile = null;
            try {
                photoFile = imageManager.createImageFile(this);
                imagePath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            if (photoFile != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
                startActivityForResult(intent, NameYourRecipeActivity.CAMERA_REQUEST);
            }
        }
    }

    /**
     * The gallery result comes back as a content URI. onActivityResult turns it into a file path.
     */
    final void pickExistingPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, NameYourRecipeActivity.GALLERY_REQUEST);
    }

    /**
     * The list has three entries when the device has a camera and two without one.
     * addRecipeImageClicked tells the two layouts apart by this length alone.
     */
    private CharSequence[] buildPhotoOptions() {

        List<String> items = new ArrayList<>();

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            items.add(getString(R.string.take_new_photo));
        }

        items.add(getString(R.string.use_existing_photo));

        items.add(getString(R.string.cancel));

        return items.toArray(new CharSequence[items.size()]);
    }

    /**
     * fit and centerCrop scale the photo to fill the image view and cut off any overflow. The
     * add-image prompt is hidden only once the photo has actually loaded.
     */
    final void updateRecipeImage() {
        if (recipe.hasImageIdentifier()) {
            Picasso.with(this).load(new File(recipe.getImageIdentifier()))
                   .fit()
                   .centerCrop()
                    .into(recipeImage, new com.squareup.picasso.Callback() {
                        @Override public void onSuccess() {
                            recipeAddImageContainer.setVisibility(View.GONE);
                            recipeImageContainer.setVisibility(View.VISIBLE);
                        }

                        @Override public void onError() {
                            recipeAddImageContainer.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            recipeAddImageContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.recipe_add_image_container)
    public void addRecipeImageClicked() {

        final CharSequence[] items = buildPhotoOptions();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // With a camera the choices are 0 take, 1 pick and 2 cancel. Without one they are
                // 0 pick and 1 cancel. Cancel matches no branch, so the dialog just closes.
                if (item == 0) {
                    if (items.length == 3) {
                        takePhoto();
                    } else {
                        pickExistingPhoto();
                    }
                } else if (item == 1) {
                    if (items.length == 3) {
                        pickExistingPhoto();
                    }
                }
            }
        });
        builder.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the context so that the views inflated by this screen use its custom
        // fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.delete_recipe_image)
    public void deleteRecipeImageClicked() {

        new AlertDialog.Builder(this)
                .setMessage(R.string.are_you_sure_you_want_to_remove_the_photo)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // A failed file delete is only logged. The recipe's stored image path is
                        // still cleared to an empty string, and both save outcomes show the
                        // add-image prompt.
                        boolean imageDeleted = imageManager.deleteRecipeImage(recipe, MyRecipeViewActivity.this);

                        if (!imageDeleted) {
                            Log.w(TAG, "Unable to delete image with file path - " + recipe.getImageIdentifier());
                        }
                        recipeManager.updateRecipeImage("", recipe, new RecipeManager.RecipeManagerOnSaveListener() {
                            @Override
                            public void onSuccess() {
                                recipeAddImageContainer.setVisibility(View.VISIBLE);
                                // INVISIBLE rather than GONE keeps the banner's space in the
                                // layout.
                                recipeImageContainer.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onError(SQLException ex) {
                                recipeAddImageContainer.setVisibility(View.VISIBLE);
                                recipeImageContainer.setVisibility(View.INVISIBLE);
                                Log.i(TAG, "", ex);
                            }
                        });
                    }
                }).show();
    }

    /**
     * Acts as a toggle. Saving needs the cooking-required question answered; if it is not, the
     * user is sent to that question and this screen closes. The screen leaves edit mode only when
     * the save succeeds, and after a failed save it stays as it was.
     */
    @OnClick(R.id.edit_button)
    public void editClicked() {

        if (editMode) {

            if (recipe.isCookingRequiredAnswered()) {
                recipeManager.saveRecipe(recipe, preferencesManager.getDatabaseType(), new RecipeManager.RecipeManagerOnSaveListener() {
                    @Override
                    public void onSuccess() {
                        editMode = false;
                        editIngredients.setVisibility(View.GONE);
                        editStepRow.setVisibility(View.GONE);
                        // The add-step row is detached from the container, but the same view is
                        // kept so that the next entry into edit mode can add it back.
                        recipeMethodStepsContainer.removeView(editStepRow);

                        for (int i = 0; i < recipeMethodStepsContainer.getChildCount(); i++) {
                            View view = recipeMethodStepsContainer.getChildAt(i);
                            View crossView = ButterKnife.findById(view, R.id.recipe_method_step_delete);
                            if (crossView != null) {
                                ((View) crossView.getParent()).setVisibility(View.INVISIBLE);
                            }

                        }

                        editIcon.setContent(getResources().getString(R.string.edit), (BitmapDrawable) getResources().getDrawable(R.drawable.ic_add_button));
                    }

                    @Override
                    public void onError(SQLException ex) {

                    }
                });
            } else {
                startActivity(CookingRequiredQuestionActivity.createIntent(recipe, this));
                finish();
            }
        } else {
            // Entering edit mode only changes the UI here; nothing is saved. The add-step row is
            // appended after every step row, which the remove handler's position rule relies on.
            editMode = true;
            editIngredients.setVisibility(View.VISIBLE);

            for (int i = 0; i < recipeMethodStepsContainer.getChildCount(); i++) {
                View view = recipeMethodStepsContainer.getChildAt(i);
                View crossView = ButterKnife.findById(view, R.id.recipe_method_step_delete);
                if (crossView != null) {
                    ((View) crossView.getParent()).setVisibility(View.VISIBLE);
                }
            }

            recipeMethodStepsContainer.addView(editStepRow);
            editStepRow.setVisibility(View.VISIBLE);
            editIcon.setContent(getResources().getString(R.string.save), (BitmapDrawable) getResources().getDrawable(R.drawable.ic_save_button));
        }
    }

    @OnClick(R.id.edit_ingredients_list)
    public void editIngredientsClicked() {
        // The ingredient editor receives the recipe, and this screen closes, so returning from the
        // editor does not land on an outdated view.
        startActivity(MainActivity.createRecipeIntent(recipe, this));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored, so the recipe keeps its old image.
        if (resultCode == RESULT_OK) {
            if (requestCode == NameYourRecipeActivity.CAMERA_REQUEST) {
                recipeManager.updateRecipeImage(imagePath, recipe, new RecipeManager.RecipeManagerOnSaveListener() {
                    @Override
                    public void onSuccess() {
                        updateRecipeImage();
                    }

                    @Override
                    public void onError(SQLException ex) {
                        Log.i(TAG, "", ex);
                    }
                });
            } else if (requestCode == NameYourRecipeActivity.GALLERY_REQUEST) {

                Uri pathUri = data.getData();

                // Asks the media provider for the DATA column, which holds the file path of the
                // picked image.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(pathUri,
                        filePathColumn, null, null, null);
                // A provider that gives no row or no file path leaves the image unchanged.
                String path = null;
                if (cursor != null) {
                    // Move to first row
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        path = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                if (path == null) {
                    return;
                }
                imagePath = path;

                recipeManager.updateRecipeImage(imagePath, recipe, new RecipeManager.RecipeManagerOnSaveListener() {
                    @Override
                    public void onSuccess() {
                        updateRecipeImage();
                    }

                    @Override
                    public void onError(SQLException ex) {
                        Log.i(TAG, "", ex);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {

        // In edit mode, leaving needs a choice. Save closes the screen only after the save
        // succeeds. Don't save closes it without saving.
        if (editMode) {

            new AlertDialog.Builder(this)
                    .setTitle(R.string.save_your_recipe)
                    .setMessage(R.string.will_lose_recipe_changes_if_you_dont_save)
                    .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int id) {
                            recipeManager.saveRecipe(recipe, preferencesManager.getDatabaseType(), new RecipeManager.RecipeManagerOnSaveListener() {
                                @Override
                                public void onSuccess() {
                                    dialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onError(SQLException ex) {

                                }
                            });
                        }
                    })
                    .setNegativeButton(R.string.dont_save, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so that the bound ids exist. Injection
        // must come before any manager or calculator is used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recipe_view);

        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);

        // The flag is read before any step row is built, so that addMethodStepRow shows the
        // crosses from the start in edit mode.
        editMode = getIntent().getBooleanExtra("__in_edit_mode", false);

        // Everything that uses the recipe is set up only when the intent carries extras.
        if (getIntent().getExtras() != null) {

            recipe = getIntent().getParcelableExtra("__recipe");
            recipeName.setText(recipe.getName());

            LayoutInflater inflater = LayoutInflater.from(this);

            // Nutrition is always worked out in grams here. The same result object goes to the
            // ingredient view and, later, to the totals screen.
            nutritionalValues = nutritionalValuesCalculator.calculateRecipeValues(recipe, Constants.WeightUnitType.GRAMS);
            RecipeIngredientsView recipeIngredients = new RecipeIngredientsView(this);
            recipeIngredients.populateFromRecipe(recipe, nutritionalValues);
            recipeIngredientsContainer.addView(recipeIngredients);

            for (int i = 0; i < recipe.getMethodSteps().size(); i++) {

                final RecipeMethodStep step = recipe.getMethodSteps().get(i);
                addMethodStepRow(step, inflater);
            }

            // The add-step row is inflated without being attached. It joins the container below
            // only in edit mode, after all step rows are in place.
            editStepRow = inflater.inflate(R.layout.inc_recipe_method_step_edit_row, recipeMethodStepsContainer, false);

            stepEditText = ButterKnife.findById(editStepRow, R.id.recipe_method_step_edit);
            stepEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Empty input adds no step. After a step is added, the field is cleared so
                        // the next one can be typed.
                        if (stepEditText.getText() != null && stepEditText.getText().length() > 0) {
                            // addMethodStepRow numbers and appends to the recipe any step whose
                            // number is null or not positive.
                            RecipeMethodStep step = new RecipeMethodStep(Constants.ZERO);
                            step.setText(stepEditText.getText().toString());
                            addMethodStepRow(step, getLayoutInflater());
                            stepEditText.setText("");
                        }
                    }

                    return false;
                }
            });

            // Back on the add-step field throws away whatever was typed.
            stepEditText.setOnBackButtonListener(new EditText.OnBackButtonListener() {
                @Override
                public void onBackButtonPressed() {
                    stepEditText.setText("");
                }
            });

            if (editMode) {
                recipeMethodStepsContainer.addView(editStepRow);
                editIngredients.setVisibility(View.VISIBLE);
                editIcon.setContent(getResources().getString(R.string.save), (BitmapDrawable) getResources().getDrawable(R.drawable.ic_save_button));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a photo picked while the screen was hidden shows up when it
        // returns. The image is resized to the screen's width and the banner's height from
        // resources.
        if (recipe.hasImageIdentifier()) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = getResources().getDimensionPixelSize(R.dimen.recipe_banner_image_height);

            // Turns off Picasso's debug colour markers on the loaded image.
            Picasso.with(this).setIndicatorsEnabled(false);
            Picasso.with(this).load(new File(recipe.getImageIdentifier()))
                   .resize(width, height)
                   .into(recipeImage, new com.squareup.picasso.Callback() {
                       @Override public void onSuccess() {
                           recipeAddImageContainer.setVisibility(View.GONE);
                           recipeImageContainer.setVisibility(View.VISIBLE);
                       }

                       @Override public void onError() {
                           recipeAddImageContainer.setVisibility(View.VISIBLE);
                       }
                   });
        } else {
            recipeAddImageContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // The analytics session starts here and ends in onStop, so each visible period counts as
        // one session.
        FlurryAgent.onStartSession(this);
    }

    @Override protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @OnClick(R.id.share_button)
    public void shareButtonClicked() {
        // Index 0 shares to Twitter and index 1 to Facebook. The cancel button just closes the
        // dialog.
        final CharSequence[] items = {getString(R.string.twitter), getString(R.string.facebook)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.share_on);
        builder.setNegativeButton(R.string.cancel, null);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    socialShareManager.shareRecipeOnTwitter(recipe, MyRecipeViewActivity.this);
                } else if (item == 1) {
                    socialShareManager.shareRecipeOnFacebook(recipe, MyRecipeViewActivity.this);
                }
            }
        });

        builder.show();
    }

    @OnClick(R.id.totals_button)
    public void totalButtonClicked() {
        // Passes the values computed in onCreate; they are not recomputed here.
        startActivity(RecipeTotalsActivity.createIntent(recipe, nutritionalValues, this));
    }
}
