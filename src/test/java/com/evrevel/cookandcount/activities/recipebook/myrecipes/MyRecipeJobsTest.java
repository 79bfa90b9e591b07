/*
 * Tests a user's own recipe from its first save through viewing, editing steps, saving again, the
 * back-press prompt and adding or removing a photo from the camera or the gallery. savePorridge
 * runs the whole save flow from a first start and is also used by RecipeBookJobsTest; openFirst
 * then opens the first row of my recipes. Each step taps a control and takes the next started
 * activity with next, so the screens must open in the order written. pickFromGallery fakes the
 * gallery's answer by registering a cursor for a content Uri on the shadow content resolver, and
 * settle waits for images to load off the main thread.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import static com.evrevel.cookandcount.TestSupport.camera;
import static com.evrevel.cookandcount.TestSupport.click;
import static com.evrevel.cookandcount.TestSupport.dialog;
import static com.evrevel.cookandcount.TestSupport.next;
import static com.evrevel.cookandcount.activities.recipebook.RecipeBookJobsTest.CELLS;
import static com.evrevel.cookandcount.activities.recipebook.RecipeBookJobsTest.STEP;
import static com.evrevel.cookandcount.activities.recipebook.RecipeBookJobsTest.TOTALS;
import static com.evrevel.cookandcount.activities.recipebook.RecipeBookJobsTest.settle;
import static com.evrevel.cookandcount.activities.recipebook.RecipeBookJobsTest.table;
import static com.evrevel.cookandcount.activities.recipebook.RecipeBookJobsTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyRecipeJobsTest {

    private static void clickDialogButton(int which) {
        click(dialog().getButton(which));
    }

    /** Builds "Porridge" (50 g of UK porridge oats, not cooked) and saves it as a new user would; returns the recipe book on my recipes. */
    public static RecipeBookActivity savePorridge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Answers the first-run database dialog with the positive button, which picks the UK
        // database the recipe's values depend on.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        click(main.findViewById(R.id.add_ingredient));
        Activity selection = next(main);
        ListView foods = (ListView) selection.findViewById(R.id.ingredients_listview);
        // Builds each adapter row rather than reading laid-out children, so a match is found even
        // in rows that are off screen; every row named "Oats, porridge" is clicked.
        for (int i = 0; i < foods.getCount(); i++) {
            View row = foods.getAdapter().getView(i, null, foods);
            if (texts(row, R.id.ingredient_name).get(0).equals("Oats, porridge"))
                foods.performItemClick(row, i, i);
        }
        Activity quantity = next(selection);
        ((TextView) quantity.findViewById(R.id.quantity_input)).setText("50");
        click(quantity.findViewById(R.id.add));
        main = (MainActivity) next(quantity);
        click(main.findViewById(R.id.save_recipe));
        Activity naming = next(main);
        ((TextView) naming.findViewById(R.id.recipe_name_input)).setText("Porridge");
        click(naming.findViewById(R.id.done));
        Activity cooking = next(naming);
        // Choosing not cooked keeps the uncooked weights, so the recipe's totals equal the
        // ingredient's own values.
        click(cooking.findViewById(R.id.cooking_isnt_required));
        Activity saved = next(cooking);
        click(saved.findViewById(R.id.done));
        main = (MainActivity) next(saved);
        click(main.findViewById(R.id.recipe_book_tab));
        RecipeBookActivity book = (RecipeBookActivity) next(main);
        // The my recipes tab must be selected for my_recipes_list to hold the saved recipe when
        // callers read it.
        click(book.findViewById(R.id.my_recipe_tab));
        return book;
    }

    private static MyRecipeViewActivity openFirst(RecipeBookActivity book) throws Exception {
        ListView mine = (ListView) book.findViewById(R.id.my_recipes_list);
        // Opens the first row of my recipes, which is the only row in these tests.
        mine.performItemClick(mine.getChildAt(0), 0, 0);
        return (MyRecipeViewActivity) next(book);
    }

    private static void type(TextView input, String text) {
        input.setText(text);
        // The step editors commit text on the IME done action, so setText alone would add or
        // change nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static ViewGroup steps(MyRecipeViewActivity view) {
        // In edit mode the container holds the steps followed by one row for the step input;
        // outside it, only the steps.
        return view.recipeMethodStepsContainer;
    }

    /** Writes a small real picture into the file, as a camera or gallery would have. */
    private static File picture(File photo) throws Exception {
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG gives a file that decodes as a real image; the quality argument is
            // ignored for lossless PNG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks a picture from the gallery, which answers with a content Uri whose _data column holds its file; returns the file's path. */
    private static String pickFromGallery(MyRecipeViewActivity view) throws Exception {
        click(view.recipeAddImageContainer);
        // Without camera(view), item 0 of the add-image dialog starts an ACTION_PICK intent.
        shadowOf(dialog()).clickOnItem(0);
        Intent pick = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        final String path = picture(File.createTempFile("photo", ".png")).getPath();
        Uri picked = Uri.parse("content://gallery.test/images/7");
        // The stub cursor reports every column at index 0 and returns the picture's path for any
        // getString, so whichever column the app looks up yields the file; close does nothing so
        // it can be called safely.
        shadowOf(view.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return path; }
            @Override public void close() { }
        });
        // The picked content Uri comes back as the result data, as a gallery would send it.
        shadowOf(view).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        return path;
    }

    @Test
    public void savedRecipeIsListedAndOpensWithItsIngredientsTotalsAndEditIngredients() throws Exception {
        RecipeBookActivity book = savePorridge();
        ListView mine = (ListView) book.findViewById(R.id.my_recipes_list);
        // Exactly one recipe is listed, named Porridge.
        assertEquals(1, mine.getCount());
        assertEquals(asList("Porridge"), texts(mine.getChildAt(0), R.id.recipe_name));

        MyRecipeViewActivity view = openFirst(book);
        assertEquals("Porridge", view.recipeName.getText().toString());
        ViewGroup table = table(view);
        // per 100 g: carbs 60.4, kcal 374, fat 8.1, protein 11.2, sugars 1.1, fibre 9.0
        assertEquals(asList("Oats, porridge", "50g"), texts(table.getChildAt(1), R.id.ingredient_title, R.id.ingredient_weight));
        // Half of each per-100 g figure: 60.4 gives 30.2, 374 gives 187, 8.1 gives 4.05 shown as
        // 4.1, 1.1 gives 0.55 shown as 0.6.
        List<String> values = asList("30.2g", "187", "4.1g", "5.6g", "0.6g", "4.5g");
        assertEquals(values, texts(table.getChildAt(2), CELLS));
        // With a single ingredient, the totals row at index 4 must match its values row at index
        // 2.
        assertEquals(values, texts(table.getChildAt(4), CELLS));

        click(view.findViewById(R.id.totals_button));
        assertEquals(values, texts(next(view), TOTALS));

        click(view.findViewById(R.id.share_button));
        // Item 1 of the share dialog must also start an ACTION_SEND intent.
        shadowOf(dialog()).clickOnItem(1);
        assertEquals(Intent.ACTION_SEND, shadowOf(view).getNextStartedActivity().getAction());

        click(view.editIcon);
        // Edit ingredients opens MainActivity with the saved ingredient and quantity already in
        // its list.
        click(view.editIngredients);
        MainActivity main = (MainActivity) next(view);
        ListView ingredients = (ListView) main.findViewById(R.id.current_recipe_ingredients_list);
        assertEquals(asList("Oats, porridge", "50g"), texts(ingredients.getChildAt(0), R.id.ingredient_name, R.id.ingredient_quantity));
    }

    @Test
    public void editModeAddsEditsAndDeletesStepsAndSavesThem() throws Exception {
        RecipeBookActivity book = savePorridge();
        MyRecipeViewActivity view = openFirst(book);
        click(view.editIcon);
        // An empty step adds nothing; the single child is the input row.
        type(view.stepEditText, "");
        assertEquals(1, steps(view).getChildCount());
        type(view.stepEditText, "Boil water");
        type(view.stepEditText, "Stir in oats");
        // Steps are numbered from 1 in the order entered, so the second one shows "2".
        assertEquals(asList("2", "Stir in oats"), texts(steps(view).getChildAt(1), STEP));

        click(steps(view).getChildAt(0).findViewById(R.id.recipe_method_step_delete));
        View step = steps(view).getChildAt(0);
        // Deleting step 1 renumbers the remaining step to 1, and in edit mode its delete control
        // stays shown.
        assertEquals(asList("1", "Stir in oats"), texts(step, STEP));
        assertTrue(step.findViewById(R.id.recipe_method_step_delete).isShown());
        // Tapping the description swaps in an edit field, and the done action on it stores the new
        // text.
        click(step.findViewById(R.id.recipe_method_step_description));
        type((TextView) step.findViewById(R.id.recipe_method_step_edit), "Stir in the oats");
        // Clicking the edit icon again leaves edit mode: edit ingredients is hidden, the input row
        // goes and the delete controls are hidden.
        click(view.editIcon);
        assertEquals(View.GONE, view.editIngredients.getVisibility());
        assertEquals(1, steps(view).getChildCount());
        assertFalse(step.findViewById(R.id.recipe_method_step_delete).isShown());

        // Leaving and reopening proves the edited step was saved, not only held on screen.
        view.onBackPressed();
        view = openFirst(book);
        assertEquals(1, steps(view).getChildCount());
        assertEquals(asList("1", "Stir in the oats"), texts(steps(view).getChildAt(0), STEP));
        click(view.editIcon);
        assertTrue(steps(view).getChildAt(0).findViewById(R.id.recipe_method_step_delete).isShown());
    }

    @Test
    public void savingARecipeWithAPhotoAgainOpensItsStepsInOrder() throws Exception {
        MyRecipeViewActivity view = openFirst(savePorridge());
        click(view.editIcon);
        type(view.stepEditText, "Boil water");
        type(view.stepEditText, "Stir in oats");
        pickFromGallery(view);
        click(view.editIngredients);
        MainActivity main = (MainActivity) next(view);
        click(main.findViewById(R.id.save_recipe));
        Activity naming = next(main);
        // The naming screen's action button saves under the existing name and returns to the
        // recipe view.
        click(naming.findViewById(R.id.action_button));
        view = (MyRecipeViewActivity) next(naming);
        // Three children: the two steps in the order typed, then the step input row as the last
        // child.
        assertEquals(3, steps(view).getChildCount());
        assertEquals(asList("1", "Boil water"), texts(steps(view).getChildAt(0), STEP));
        assertEquals(asList("2", "Stir in oats"), texts(steps(view).getChildAt(1), STEP));
        assertEquals(view.stepEditText, steps(view).getChildAt(2).findViewById(R.id.recipe_method_step_edit));
    }

    @Test
    public void backWhileEditingAsksToSaveOrNot() throws Exception {
        RecipeBookActivity book = savePorridge();
        MyRecipeViewActivity view = openFirst(book);
        click(view.editIcon);
        type(view.stepEditText, "Boil water");
        view.onBackPressed();
        // The negative answer discards the new step but still closes the screen, so the reopened
        // recipe has no steps.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(view.isFinishing());
        view = openFirst(book);
        assertEquals(0, steps(view).getChildCount());

        click(view.editIcon);
        type(view.stepEditText, "Boil water");
        view.onBackPressed();
        // The positive answer saves the step before closing, so one step is there on reopening.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(view.isFinishing());
        assertEquals(1, steps(openFirst(book)).getChildCount());
    }

    @Test
    public void cameraPhotoIsTakenIntoTheFileImageManagerMade() throws Exception {
        final MyRecipeViewActivity view = openFirst(savePorridge());
        camera(view);
        click(view.recipeAddImageContainer);
        // After camera(view), item 0 of the add-image dialog starts an image-capture intent.
        shadowOf(dialog()).clickOnItem(0);
        Intent shot = shadowOf(view).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The app has already created the photo's file in its external pictures directory; the
        // test writes a real PNG into the first file there, as the camera would, before sending
        // the result.
        String path = picture(view.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0]).getPath();
        // The capture result carries no data intent, so the picture must be found through the file
        // made before the capture.
        shadowOf(view).receiveResult(shot, Activity.RESULT_OK, null);
        // The image container becomes visible only once the loaded picture has been handed over to
        // the main thread.
        settle(() -> view.recipeImageContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.recipeImageContainer.getVisibility());
        assertEquals(path, view.recipeManager.getRecipe(view.recipe.getRecipeId()).getImageIdentifier());
    }

    @Test
    public void galleryPhotoIsShownThenRemovedAfterItsConfirmation() throws Exception {
        final MyRecipeViewActivity view = openFirst(savePorridge());
        click(view.recipeAddImageContainer);
        shadowOf(dialog()).clickOnItem(1);
        // Item 1 of the dialog starts no activity.
        assertNull(shadowOf(view).getNextStartedActivity());

        // A pick whose provider gives no file path changes nothing.
        click(view.recipeAddImageContainer);
        shadowOf(dialog()).clickOnItem(0);
        // No cursor is registered for this Uri, so the app gets no file path from it, and both the
        // add-image button and the stored recipe stay unchanged.
        shadowOf(view).receiveResult(shadowOf(view).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/8")));
        assertEquals(View.VISIBLE, view.recipeAddImageContainer.getVisibility());
        assertFalse(view.recipeManager.getRecipe(view.recipe.getRecipeId()).hasImageIdentifier());

        String path = pickFromGallery(view);
        settle(() -> view.recipeImageContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.recipeImageContainer.getVisibility());
        // Once a photo is shown, the add-image container is hidden and the recipe stores the
        // picked file's path.
        assertEquals(View.GONE, view.recipeAddImageContainer.getVisibility());
        assertEquals(path, view.recipeManager.getRecipe(view.recipe.getRecipeId()).getImageIdentifier());

        click(view.findViewById(R.id.delete_recipe_image));
        // The negative answer keeps the photo; the positive answer below removes it from view and
        // from the stored recipe.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, view.recipeImageContainer.getVisibility());
        click(view.findViewById(R.id.delete_recipe_image));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, view.recipeAddImageContainer.getVisibility());
        // On removal the image container becomes INVISIBLE rather than GONE, and the add-image
        // container is shown again.
        assertEquals(View.INVISIBLE, view.recipeImageContainer.getVisibility());
        assertFalse(view.recipeManager.getRecipe(view.recipe.getRecipeId()).hasImageIdentifier());
    }
}
