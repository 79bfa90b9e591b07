/*
 * Exercises the recipe book: the suggested recipes for the UK and US databases with their pictures
 * and category tabs, a suggested recipe's ingredient table, steps, totals screen and share, the
 * oven-yield case, and deleting a user's recipe. openBook starts the app through startApp and
 * opens the tab, and openSuggested taps a grid cell and returns the page it opens. The public
 * statics (CELLS, TOTALS, STEP, texts, table, settle) are reused by MyRecipeJobsTest, so changing
 * their ids or order changes both test classes.
 */
package com.evrevel.cookandcount.activities.recipebook;

import static com.evrevel.cookandcount.TestSupport.click;
import static com.evrevel.cookandcount.TestSupport.dialog;
import static com.evrevel.cookandcount.TestSupport.next;
import static com.evrevel.cookandcount.TestSupport.startApp;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RecipeBookJobsTest {

    /** A values row's cells, in screen order: Carbs, Cals, Fat, Protein, Sugars, Fibre. */
    public static final int[] CELLS = {R.id.ingredient_carbs, R.id.ingredient_calories, R.id.ingredient_fat,
            R.id.ingredient_protein, R.id.ingredient_sugars, R.id.ingredient_fibre};
    /** The totals screen's totals, in the same order. */
    public static final int[] TOTALS = {R.id.carbs_total, R.id.cals_total, R.id.fat_total, R.id.protein_total,
            R.id.sugars_total, R.id.fiber_total};
    /**
     * The ids of a method step row: its number, then its description.
     */
    public static final int[] STEP = {R.id.recipe_method_step_number, R.id.recipe_method_step_description};

    /** First start with the UK (or US) database, then the recipe book tab. */
    static RecipeBookActivity openBook(boolean uk) throws Exception {
        Activity main = startApp(uk);
        click(main.findViewById(R.id.recipe_book_tab));
        return (RecipeBookActivity) next(main);
    }

    static Activity openSuggested(RecipeBookActivity book, int position) throws Exception {
        // performItemClick is given the laid-out child at the position, with the position also
        // used as the id; an unlaid cell would be null.
        GridView grid = (GridView) book.findViewById(R.id.recipe_book_recipes);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return next(book);
    }

    /**
     * Returns the text of each id under the view, in the order the ids are given, so lists can be
     * compared to CELLS or TOTALS order directly.
     */
    public static List<String> texts(View view, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids)
            texts.add(((TextView) view.findViewById(id)).getText().toString());
        return texts;
    }

    public static List<String> texts(Activity activity, int... ids) {
        // Searches the whole window through the decor view, not only the content view.
        return texts(activity.getWindow().getDecorView(), ids);
    }

    /**
     * Reads only the grid's current children, so it gives every recipe only while all cells are
     * laid out.
     */
    private static List<String> names(RecipeBookActivity book) {
        GridView grid = (GridView) book.findViewById(R.id.recipe_book_recipes);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++)
            names.add(texts(grid.getChildAt(i), R.id.recipe_selection_name).get(0));
        return names;
    }

    /** The ingredient table: a header, a title row and a values row per ingredient, the totals header and row. */
    public static ViewGroup table(Activity page) {
        // Row indexes follow this layout: with n ingredients, title rows are 1, 3, 5..., values
        // rows are 2, 4, 6..., the weight row is 2n+1 and the totals row is 2n+2. For example,
        // three ingredients give 9 children, with the weight at 7 and the totals at 8.
        return (ViewGroup) ((ViewGroup) page.findViewById(R.id.recipe_ingredients_container)).getChildAt(0);
    }

    /** Picasso loads off the main thread and hands results over after a delay on Robolectric's clock. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // Polls up to 50 times: 100 ms of real sleep lets the background load finish, then the
        // main looper's clock moves 250 ms so the delayed handover runs. It returns quietly if
        // done never turns true, so callers assert after it.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    @Test
    public void ukBookShowsEverySuggestionWithItsPictureAndTheCategoryTabsFilterIt() throws Exception {
        RecipeBookActivity book = openBook(true);
        List<String> all = asList("Tomato and onion salad", "Cheese omelette", "Chicken and potato tray bake",
                "Salmon with broccoli", "Cheese scones", "Rice pudding");
        assertEquals(all, names(book));
        final GridView grid = (GridView) book.findViewById(R.id.recipe_book_recipes);
        // Waits for the last of the six pictures before asserting that all six have a drawable.
        settle(() -> ((ImageView) grid.getChildAt(5).findViewById(R.id.recipe_selection_background_image)).getDrawable() != null);
        for (int i = 0; i < 6; i++)
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.recipe_selection_background_image)).getDrawable());

        click(book.findViewById(R.id.mains_tab));
        assertEquals(asList("Chicken and potato tray bake", "Salmon with broccoli"), names(book));
        click(book.findViewById(R.id.gluten_free_tab_icon));
        assertEquals(asList("Tomato and onion salad", "Chicken and potato tray bake", "Rice pudding"), names(book));
        // Clicking the suggested tab again undoes the gluten-free filter and brings back all six
        // in the original order.
        click(book.suggestedRecipesTab);
        assertEquals(all, names(book));
    }

    @Test
    public void usBookShowsTheUsRecipesWeighedInOunces() throws Exception {
        RecipeBookActivity book = openBook(false);
        assertEquals(asList("Cheese omelet", "Tomato salad", "Chicken and potato bake", "Pasta with tomato sauce",
                "Oatmeal cookies", "Baked salmon and broccoli"), names(book));
        Activity omelet = openSuggested(book, 0);
        ViewGroup table = table(omelet);
        // 2 x 50 g eggs = 3.5 oz; 100 + 15 + 14 + 28 g = 5.5 oz in all
        assertEquals(asList("Eggs", "3oz"), texts(table.getChildAt(1), R.id.ingredient_title, R.id.ingredient_weight));
        // Child 9 is the weight row, so the omelet has four ingredients by the table layout.
        assertEquals("Uncooked weight: 5oz", texts(table.getChildAt(9), R.id.recipe_total_weight).get(0));
        click(omelet.findViewById(R.id.totals_button));
        Activity totals = next(omelet);
        // Switching the serving to a weight lets the 5 typed into the input be read in ounces.
        click(totals.findViewById(R.id.weight_option));
        ((TextView) totals.findViewById(R.id.serving_amount_input)).setText("5");
        // a 5 oz serving of the 5 oz recipe is all of it
        assertEquals(texts(totals, R.id.carbs_total, R.id.cals_total), texts(totals, R.id.carbs_per_serving, R.id.cals_per_serving));
    }

    @Test
    public void suggestedRecipePageListsValuesThatAddUpStepsInOrderAndTheSameTotals() throws Exception {
        Activity salad = openSuggested(openBook(true), 0);
        assertEquals(asList("Tomato and onion salad", "Serves 2"), texts(salad, R.id.recipe_title, R.id.recipe_serving_indicator));
        final ImageView picture = (ImageView) salad.findViewById(R.id.recipe_image);
        settle(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        ViewGroup table = table(salad);
        // Nine children means three ingredients: the header, three title and values pairs, the
        // weight row and the totals row.
        assertEquals(9, table.getChildCount());
        // Onion: 0.5 x 150 g; per 100 g carbs 7.9, kcal 36, fat 0.2, protein 1.2, sugars 5.6, fibre 1.4
        assertEquals(asList("Onion", "75g"), texts(table.getChildAt(3), R.id.ingredient_title, R.id.ingredient_weight));
        // Each value is the per-100 g figure times 0.75: carbs 7.9 x 0.75 = 5.925 shows 5.9, kcal
        // 36 x 0.75 = 27, fibre 1.4 x 0.75 = 1.05 shows 1.1.
        assertEquals(asList("5.9g", "27", "0.2g", "0.9g", "4.2g", "1.1g"), texts(table.getChildAt(4), CELLS));
        assertEquals("Uncooked weight: 581g", texts(table.getChildAt(7), R.id.recipe_total_weight).get(0));
        List<String> totals = texts(table.getChildAt(8), CELLS);
        assertEquals(asList("21.2g", "237", "15.6g", "4.3g", "19.5g", "6g"), totals);
        // For each column, the three values rows at 2, 4 and 6 are summed and compared to the
        // totals row; "g" is stripped so "6g" parses as 6.
        for (int c = 0; c < CELLS.length; c++) {
            double sum = 0;
            for (int row = 2; row < 8; row += 2)
                sum += Double.parseDouble(texts(table.getChildAt(row), CELLS).get(c).replace("g", ""));
            // each of the three rows is rounded on its own (calories to units, the rest to tenths)
            assertEquals(Double.parseDouble(totals.get(c).replace("g", "")), sum, c == 1 ? 1.5 : 0.15);
        }
        ViewGroup steps = (ViewGroup) salad.findViewById(R.id.recipe_steps_container);
        assertEquals(2, steps.getChildCount());
        assertEquals(asList("1", "Slice the tomatoes and the onion thinly."), texts(steps.getChildAt(0), STEP));
        assertEquals(asList("2", "Arrange on a plate and drizzle with the olive oil."), texts(steps.getChildAt(1), STEP));

        click(salad.findViewById(R.id.totals_button));
        // The totals screen must show exactly the same strings as the page's totals row.
        assertEquals(totals, texts(next(salad), TOTALS));

        click(salad.findViewById(R.id.share_button));
        // Item 0 of the share dialog must start an ACTION_SEND intent that carries a stream extra.
        shadowOf(dialog()).clickOnItem(0);
        Intent tweet = shadowOf(salad).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertTrue(tweet.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void ovenRecipeShowsItsTotalsAndWeightAtTheOvenYield() throws Exception {
        ViewGroup table = table(openSuggested(openBook(true), 2));
        // uncooked: 1498 g, carbs 131.85 g, 1416.92 kcal; x 0.85
        assertEquals("Cooked weight: 1273g", texts(table.getChildAt(9), R.id.recipe_total_weight).get(0));
        // Totals row at index 10 (four ingredients): carbs 131.85 x 0.85 = 112.07 shows 112.1,
        // kcal 1416.92 x 0.85 = 1204.38 shows 1204.
        assertEquals(asList("112.1g", "1204"), texts(table.getChildAt(10), CELLS).subList(0, 2));
        // The second ingredient's values row is not scaled: only the totals and the total weight
        // use the oven yield.
        assertEquals(asList("120g", "560"), texts(table.getChildAt(4), CELLS).subList(0, 2));
    }

    @Test
    public void longPressDeleteConfirmRemovesTheRecipeWithItsIngredients() throws Exception {
        RecipeBookActivity book = MyRecipeJobsTest.savePorridge();
        ListView mine = (ListView) book.findViewById(R.id.my_recipes_list);
        // Ingredient 4 in the UK database counts as in use once the porridge recipe is saved.
        assertTrue(book.recipeManager.isIngredientInUse(4, DatabaseType.UK));

        // The long press is sent straight to the listener so that the row shows its delete
        // control; the first attempt is cancelled and the recipe stays.
        mine.getOnItemLongClickListener().onItemLongClick(mine, mine.getChildAt(0), 0, 0);
        click(mine.getChildAt(0).findViewById(R.id.delete_recipe));
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(asList("Porridge"), texts(mine.getChildAt(0), R.id.recipe_name));

        mine.getOnItemLongClickListener().onItemLongClick(mine, mine.getChildAt(0), 0, 0);
        click(mine.getChildAt(0).findViewById(R.id.delete_recipe));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // After the positive answer the list, the stored selection rows and the ingredient's
        // in-use state are all cleared, so deletion takes the recipe's ingredients with it.
        assertEquals(0, mine.getCount());
        assertTrue(book.recipeManager.getRecipeSelectionRows().isEmpty());
        assertFalse(book.recipeManager.isIngredientInUse(4, DatabaseType.UK));

        click(book.findViewById(R.id.user_recipe_new_recipe_label));
        // With no recipes left, the new-recipe label starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
    }
}
