/*
 * Robolectric tests of recipe-level work: custom ingredients with their checks, measures, edits
 * and deletion, per-serving totals by count and by weight, and saving a named, cooked recipe with
 * a photo before starting again. The helpers chain screens by clicking and opening the activity
 * that was last started. porridge builds a recipe of 50 g of a custom "Oat mix" (60 carbs, 380
 * calories per 100 g) plus 100 g of "Oats, porridge", and several tests work from those numbers.
 * Some steps go straight to MainActivity's recipeManager and preferencesManager to save, delete or
 * change settings without the screens.
 */
package com.evrevel.cookandcount.activities;

import static com.evrevel.cookandcount.TestSupport.addFood;
import static com.evrevel.cookandcount.TestSupport.camera;
import static com.evrevel.cookandcount.TestSupport.click;
import static com.evrevel.cookandcount.TestSupport.dialog;
import static com.evrevel.cookandcount.TestSupport.idle;
import static com.evrevel.cookandcount.TestSupport.next;
import static com.evrevel.cookandcount.TestSupport.open;
import static com.evrevel.cookandcount.TestSupport.row;
import static com.evrevel.cookandcount.TestSupport.startApp;
import static com.evrevel.cookandcount.TestSupport.text;
import static com.evrevel.cookandcount.TestSupport.type;
import static com.evrevel.cookandcount.activities.recipebook.RecipeBookJobsTest.CELLS;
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
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.NameYourRecipeActivity;
import com.evrevel.cookandcount.adapters.IngredientListAdapter;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.MyRecipeIngredient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipeJobsTest {

    /**
     * Types only name, carbs and calories, then presses Add. The other fields keep whatever they
     * already hold, and the editor is returned so callers can check what Add started or retry.
     */
    private static Activity fillCustom(Activity editor, String name, String carbs, String calories) {
        type(editor, R.id.ingredient_definition_name, name);
        type(editor, R.id.carbs_edit, carbs);
        type(editor, R.id.cals_edit, calories);
        click(editor.findViewById(R.id.add));
        return editor;
    }

    /** From the build screen: a new custom ingredient at the given grams; returns its quantity screen. */
    private static Activity addCustom(Activity main, String name, String carbs, String calories, String grams) throws Exception {
        // The button bar is the last child of the build list.
        click(row(main, -1).findViewById(R.id.add_ingredient));
        Activity selection = next(main);
        click(selection.findViewById(R.id.custom_ingredient_add));
        // A valid custom ingredient opens its quantity screen directly.
        Activity quantity = next(fillCustom(next(selection), name, carbs, calories));
        type(quantity, R.id.quantity_input, grams);
        return quantity;
    }

    /**
     * Oat mix gives 30 g carbs and 190 calories at 50 g, and oats give 60.4 g and 374 at 100 g, so
     * the recipe totals 90.4 g carbs and 564 calories over 150 g.
     */
    private static MainActivity porridge() throws Exception {
        Activity quantity = addCustom(startApp(true), "Oat mix", "60", "380", "50");
        click(quantity.findViewById(R.id.add));
        return (MainActivity) addFood(next(quantity), "Oats, porridge", "100");
    }

    /**
     * Opens the totals screen from the button bar.
     */
    private static Activity totals(Activity main) throws Exception {
        click(row(main, -1).findViewById(R.id.totals_for_recipe));
        return next(main);
    }

    private static void assertPerServing(Activity totals, String carbs, String calories) {
        assertEquals(carbs, text(totals, R.id.carbs_per_serving));
        assertEquals(calories, text(totals, R.id.cals_per_serving));
    }

    @Test
    public void customIngredientIsCheckedCountedAndEdited() throws Exception {
        Activity main = startApp(true);
        click(row(main, -1).findViewById(R.id.add_ingredient));
        Activity selection = next(main);
        click(selection.findViewById(R.id.custom_ingredient_add));
        // An empty name starts nothing.
        Activity editor = fillCustom(next(selection), "", "60", "380");
        assertNull(shadowOf(editor).getNextStartedActivity());
        fillCustom(editor, "Milk, whole", "60", "380");
        // A name already used by a database food is rejected with a dialog titled with the reason.
        assertEquals("An ingredient with this name already exists.", shadowOf(dialog()).getTitle());
        fillCustom(editor, "Oat mix", "101", "380");
        // Carbs are capped at 100, which matches the per-100 g values seen elsewhere in these
        // tests.
        assertEquals("Carbs must be a number from 0 to 100", shadowOf(dialog()).getTitle());
        fillCustom(editor, "Oat mix", "60", "1001");
        // Calories of 1001 are also refused; only the absence of a started screen is checked here.
        assertNull(shadowOf(editor).getNextStartedActivity());

        // Each field is kept, and shown, under its own label.
        type(editor, R.id.fat_edit, "7");
        type(editor, R.id.protein_edit, "13");
        type(editor, R.id.sugars_edit, "1.5");
        type(editor, R.id.fiber_edit, "9.5");
        // The same editor is reused, so the four extra fields typed above are saved with it.
        Activity quantity = next(fillCustom(editor, "Oat mix", "60", "380"));
        type(quantity, R.id.quantity_input, "50");
        // At 50 g each value is halved: 60 gives 30g, 1.5 gives 0.75 shown as 0.8g, and 9.5 gives
        // 4.75 shown as 4.8g.
        assertEquals(asList("30g", "190", "3.5g", "6.5g", "0.8g", "4.8g"), texts(quantity, R.id.carbs_amount,
                R.id.cals_amount, R.id.fat_amount, R.id.protein_amount, R.id.sugars_amount, R.id.fiber_amount));
        click(quantity.findViewById(R.id.add));
        main = next(quantity);

        ListView list = (ListView) main.findViewById(R.id.current_recipe_ingredients_list);
        list.performItemClick(row(main, 0), 0, 0);
        idle();
        quantity = next(main);
        click(quantity.findViewById(R.id.edit));
        editor = next(quantity);
        // The editor opened from Edit is filled with every saved per-100 g value.
        assertEquals(asList("60", "380", "7", "13", "1.5", "9.5"), texts(editor, R.id.carbs_edit, R.id.cals_edit,
                R.id.fat_edit, R.id.protein_edit, R.id.sugars_edit, R.id.fiber_edit));
        // Carbs of 50 per 100 g at the kept 50 g give 25g.
        quantity = next(fillCustom(editor, "Oat mix", "50", "380"));
        assertEquals("25g", text(quantity, R.id.carbs_amount));
        click(quantity.findViewById(R.id.add));
        // Editing replaces the row rather than adding a second one.
        assertEquals(1, ((MainActivity) next(quantity)).recipe.getIngredients().size());
    }

    @Test
    public void customIngredientKeepsItsOunceMeasureInASavedRecipe() throws Exception {
        // An empty gram quantity leaves the measure to be picked first.
        Activity quantity = addCustom(startApp(true), "Seed bar", "45.5", "420", "");
        click(quantity.findViewById(R.id.quantity_measurement_label));
        assertEquals("oz", text(quantity, R.id.quantity_measurement_label));
        type(quantity, R.id.quantity_input, "2");
        // 2 oz is about 56.7 g: 45.5% carbs gives 25.8g, and 420 calories per 100 g gives 238.
        assertEquals("25.8g", text(quantity, R.id.carbs_amount));
        assertEquals("238", text(quantity, R.id.cals_amount));
        click(quantity.findViewById(R.id.add));
        MainActivity main = (MainActivity) next(quantity);
        // Saves through the manager with a null third argument, so no screen is involved.
        main.recipeManager.saveRecipe(main.recipe, DatabaseType.UK, null);

        Activity view = open(MyRecipeViewActivity.createIntent(main.recipeManager.getRecipe(main.recipe.getRecipeId()), main));
        // The saved recipe lists the 2 oz as 56g. Row 1 holds the ingredient line and row 2 its
        // values.
        assertEquals(asList("Seed bar", "56g"), texts(table(view).getChildAt(1), R.id.ingredient_title, R.id.ingredient_weight));
        assertEquals(asList("25.8g", "238"), texts(table(view).getChildAt(2), CELLS[0], CELLS[1]));
        click(view.findViewById(R.id.edit_button));
        click(view.findViewById(R.id.edit_ingredients_list));
        main = (MainActivity) next(view);
        ((ListView) main.findViewById(R.id.current_recipe_ingredients_list)).performItemClick(row(main, 0), 0, 0);
        idle();
        quantity = next(main);
        // Reopening the saved recipe for editing restores the ounce measure and the typed 2, not
        // grams.
        assertEquals("2 oz", text(quantity, R.id.quantity_input) + " " + text(quantity, R.id.quantity_measurement_label));
    }

    @Test
    public void totalsPerServingByCountAndByWeight() throws Exception {
        MainActivity main = porridge();
        // Fat is turned off before the totals screen opens, so its row is gone.
        main.preferencesManager.setFatEnabled(false);
        Activity totals = totals(main);
        assertEquals("90.4g", text(totals, R.id.carbs_total));
        assertEquals("564", text(totals, R.id.cals_total));
        assertEquals(View.GONE, totals.findViewById(R.id.fat_row).getVisibility());
        assertEquals("11.2g", text(totals, R.id.protein_total));
        assertEquals("1.1g", text(totals, R.id.sugars_total));
        assertEquals("9g", text(totals, R.id.fiber_total));
        // The default is four servings: 90.4 / 4 = 22.6 and 564 / 4 = 141.
        assertPerServing(totals, "22.6g", "141");
        click(totals.findViewById(R.id.serving_count_decrement));
        click(totals.findViewById(R.id.serving_count_decrement));
        assertEquals("2 servings", text(totals, R.id.serving_count_label));
        // Two decrements leave 2 servings: 90.4 / 2 = 45.2 and 564 / 2 = 282.
        assertPerServing(totals, "45.2g", "282");

        click(totals.findViewById(R.id.weight_option));
        assertEquals("100", text(totals, R.id.serving_amount_input));
        // A 100 g serving of the 150 g recipe: 90.4 × 100 / 150 = 60.27, shown as 60.3g, and 564 ×
        // 100 / 150 = 376.
        assertPerServing(totals, "60.3g", "376");
        click(totals.findViewById(R.id.serving_amount_weight_toggle));
        type(totals, R.id.serving_amount_input, "3.5");
        // After the toggle the amount is in ounces: 3.5 oz ≈ 99.2 g, so 90.4 × 99.2 / 150 ≈ 59.8g
        // and about 373 calories.
        assertPerServing(totals, "59.8g", "373");

        click(totals.findViewById(R.id.recipe_total_done_button));
        // Done returns to the build screen with both ingredients still there.
        assertEquals(2, ((MainActivity) next(totals)).recipe.getIngredients().size());
    }

    @Test
    public void perServingByWeightWithTheUsDatabase() throws Exception {
        // 300 g holding 85.9 g of carbs: a 100 g serving holds 28.6 g, whatever the preferred unit.
        Activity totals = totals(addFood(addFood(startApp(false), "Milk, whole", "200"), "Flour, all-purpose", "100"));
        assertEquals("85.9g", text(totals, R.id.carbs_total));
        click(totals.findViewById(R.id.weight_option));
        // With the US database the weight option starts in ounces.
        assertEquals("oz", text(totals, R.id.serving_amount_weight_label));
        type(totals, R.id.serving_amount_input, "3.5");
        // 3.5 oz ≈ 99.2 g of the 300 g: 85.9 × 99.2 / 300 ≈ 28.4g.
        assertPerServing(totals, "28.4g", "160");
        click(totals.findViewById(R.id.serving_amount_weight_toggle));
        type(totals, R.id.serving_amount_input, "100");
        assertPerServing(totals, "28.6g", "162");
    }

    @Test
    public void saveNamedCookedRecipeWithPhotoShareAndStartAgain() throws Exception {
        MainActivity main = porridge();
        // Gives the test phone a camera app and a media provider, so the photo picker can take a
        // picture.
        camera(main);

        click(row(main, -1).findViewById(R.id.save_recipe));
        Activity naming = next(main);
        click(naming.findViewById(R.id.done));
        // Done with no name starts nothing.
        assertNull(shadowOf(naming).getNextStartedActivity());
        // A picked image whose provider gives no file path leaves the recipe without a photo.
        click(naming.findViewById(R.id.action_button));
        // Item 1 of the photo dialog starts a picker, and its result carries only a content Uri.
        shadowOf(dialog()).clickOnItem(1);
        shadowOf(naming).receiveResult(shadowOf(naming).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/7")));
        assertEquals(View.GONE, naming.findViewById(R.id.recipe_photo).getVisibility());
        click(naming.findViewById(R.id.action_button));
        // Item 0 starts the camera intent, and its result needs no data.
        shadowOf(dialog()).clickOnItem(0);
        Intent cameraIntent = shadowOf(naming).getNextStartedActivity();
        shadowOf(naming).receiveResult(cameraIntent, Activity.RESULT_OK, null);
        // Idling lets the photo load before its view is checked.
        idle();
        assertEquals(View.VISIBLE, naming.findViewById(R.id.recipe_photo).getVisibility());
        type(naming, R.id.recipe_name_input, "Porridge");
        click(naming.findViewById(R.id.done));
        Activity cooking = next(naming);
        // Marks the recipe as needing cooking, which later shows as isCooked and the oven factor
        // in its totals.
        click(cooking.findViewById(R.id.cooking_is_required));
        Activity saved = next(cooking);

        // After one save, the first selection row is this recipe.
        MyRecipe porridge = main.recipeManager.getRecipe(main.recipeManager.getRecipeSelectionRows().get(0).getRecipeId());
        assertEquals("Porridge", porridge.getName());
        assertTrue(porridge.isCooked());
        assertTrue(porridge.getImageIdentifier().endsWith(".jpg"));
        MyRecipeIngredient oatMix = porridge.getIngredients().get(0);
        assertEquals("Oat mix", oatMix.getDefinition().getName());
        // The custom ingredient is saved with no food code, unlike database foods.
        assertTrue(oatMix.getDefinition().isFoodCodeEmpty());
        assertEquals("Oats, porridge", porridge.getIngredients().get(1).getName());

        // An oven recipe's totals are x 0.85: 90.4 g of carbs give 76.8 g, 564 calories 479.
        Activity view = open(MyRecipeViewActivity.createIntent(porridge, main));
        click(view.findViewById(R.id.totals_button));
        Activity ovenTotals = next(view);
        assertEquals("76.8g", text(ovenTotals, R.id.carbs_total));
        assertEquals("479", text(ovenTotals, R.id.cals_total));

        // The saved screen stays usable after the recipe view has been opened.
        click(saved.findViewById(R.id.share_new_recipe_on_twitter));
        Intent tweet = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        // The share intent is a plain ACTION_SEND whose text begins with the app's share string.
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).startsWith(saved.getString(R.string.share_text)));

        click(saved.findViewById(R.id.done));
        MainActivity fresh = (MainActivity) next(saved);
        // Done starts a fresh build screen with no recipe, showing the banner.
        assertNull(fresh.recipe);
        assertEquals(View.VISIBLE, fresh.mainBannerLayout.getVisibility());

        click(row(addFood(fresh, "Milk, whole", "100"), -1).findViewById(R.id.save_recipe));
        naming = next(fresh);
        type(naming, R.id.recipe_name_input, "Porridge");
        click(naming.findViewById(R.id.done));
        // A second recipe named "Porridge" is refused with a message dialog, and naming stays
        // open.
        assertNull(shadowOf(naming).getNextStartedActivity());
        assertEquals(naming.getString(R.string.recipe_name_already_exists), shadowOf(dialog()).getMessage());
    }

    @Test
    public void customIngredientIsDeletedOnlyWhenNoSavedRecipeUsesIt() throws Exception {
        MainActivity main = porridge();
        // The saved recipe now holds Oat mix, so deleting that ingredient is blocked.
        main.recipeManager.saveRecipe(main.recipe, DatabaseType.UK, null);
        click(row(main, -1).findViewById(R.id.add_ingredient));
        Activity selection = next(main);
        ListView list = (ListView) selection.findViewById(R.id.ingredients_listview);
        type(selection, R.id.search_input, "Oat mix");
        idle();

        // A long press on the single search result, then its delete button.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        click(list.getChildAt(0).findViewById(R.id.delete_ingredient));
        assertEquals(selection.getString(R.string.ingredient_is_in_use_and_cant_be_deleted), shadowOf(dialog()).getMessage());
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The refused delete leaves Oat mix in the list.
        assertEquals(1, list.getAdapter().getCount());

        // Once no saved recipe holds Oat mix, the same steps delete it.
        main.recipeManager.deleteRecipe(main.recipe, DatabaseType.UK, null);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        click(list.getChildAt(0).findViewById(R.id.delete_ingredient));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, list.getAdapter().getCount());
        type(selection, R.id.search_input, "Oat");
        // The search refreshes from the database, and only the oats remain.
        assertEquals("Oats, porridge", ((IngredientListAdapter) list.getAdapter()).getRow(0).getName());
        assertEquals(1, list.getAdapter().getCount());
        // The deleted food is gone from the whole list too.
        click(selection.findViewById(R.id.cancel_search));
        // Back to the 18 database foods, without Oat mix.
        assertEquals(18, list.getAdapter().getCount());
    }

    @Test
    public void deletingACustomIngredientKeepsTheIndexOnItsLetters() throws Exception {
        Activity quantity = addCustom(startApp(true), "Almond flour", "10", "580", "50");
        click(quantity.findViewById(R.id.add));
        MainActivity main = (MainActivity) next(quantity);
        // Saving and then deleting the recipe leaves Almond flour unused, so it can be deleted.
        main.recipeManager.saveRecipe(main.recipe, DatabaseType.UK, null);
        main.recipeManager.deleteRecipe(main.recipe, DatabaseType.UK, null);
        click(row(main, -1).findViewById(R.id.add_ingredient));
        Activity selection = next(main);
        ListView list = (ListView) selection.findViewById(R.id.ingredients_listview);
        IngredientListAdapter adapter = (IngredientListAdapter) list.getAdapter();
        // Almond flour sorts first, before every database food.
        assertEquals("Almond flour", adapter.getRow(0).getName());
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        click(list.getChildAt(0).findViewById(R.id.delete_ingredient));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(18, adapter.getCount());

        click(selection.findViewById(R.id.index_marker_m));
        // After the delete, the M marker still lands on the first M food, so the index does not
        // point at stale positions.
        assertEquals("Milk, semi-skimmed", adapter.getRow(list.getFirstVisiblePosition()).getName());
    }

    @Test
    public void leavingTheBuildTabWithIngredientsAsksToSave() throws Exception {
        MainActivity main = (MainActivity) addFood(startApp(true), "Milk, whole", "100");
        click(main.informationTab);
        // Confirming here opens the naming screen, and the build screen stays open.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(NameYourRecipeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());

        click(main.recipeBookTab);
        // Leaving for the recipe book shows two dialogs in turn: negative on the first, then
        // positive on the second, still leads to naming.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(NameYourRecipeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main.recipeBookTab);
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        // Negative on both dialogs drops the recipe and opens the recipe book, finishing the build
        // screen.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(RecipeBookActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
