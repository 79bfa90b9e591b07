/*
 * Robolectric tests that walk the ingredient screens through TestSupport, starting each time from
 * a fresh app with the UK database chosen. They cover the selection list with its letter index and
 * search box, the quantity screen with its per-measure values, and the build screen's rows with
 * edit, long-press delete and remove. Each step clicks a view, lets the main looper idle, then
 * opens whatever activity the previous screen last started, so every screen is a new activity
 * built from that intent. Build rows are read from the list's child views, and the last child is
 * the button bar.
 */
package com.evrevel.cookandcount.activities;

import static com.evrevel.cookandcount.TestSupport.addFood;
import static com.evrevel.cookandcount.TestSupport.choose;
import static com.evrevel.cookandcount.TestSupport.click;
import static com.evrevel.cookandcount.TestSupport.dialog;
import static com.evrevel.cookandcount.TestSupport.idle;
import static com.evrevel.cookandcount.TestSupport.next;
import static com.evrevel.cookandcount.TestSupport.row;
import static com.evrevel.cookandcount.TestSupport.startApp;
import static com.evrevel.cookandcount.TestSupport.text;
import static com.evrevel.cookandcount.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.adapters.IngredientListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IngredientJobsTest {

    /**
     * Value views in the order carbs, calories, fat, protein, sugars, fiber; assertValues pairs
     * its expected strings with them by index, so callers must pass six strings in this order.
     */
    private static final int[] VALUES = {R.id.carbs_amount, R.id.cals_amount, R.id.fat_amount,
            R.id.protein_amount, R.id.sugars_amount, R.id.fiber_amount};

    private static void assertValues(Activity quantity, String... expected) {
        // An expected array shorter than six fails with an index error rather than an assertion
        // message.
        for (int i = 0; i < VALUES.length; i++) assertEquals(expected[i], text(quantity, VALUES[i]));
    }

    /**
     * Joins a build row's name and quantity with one space, so a cup row reads "Milk, whole 2 1
     * cup" and a gram row reads "Sugar, white 20g".
     */
    private static String rowText(Activity main, int i) {
        View row = row(main, i);
        return ((TextView) row.findViewById(R.id.ingredient_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.ingredient_quantity)).getText();
    }

    @Test
    public void chooseAnIngredientBySearchAndIndex() throws Exception {
        Activity main = startApp(true);
        click(row(main, -1).findViewById(R.id.add_ingredient));
        Activity selection = next(main);
        ListView list = (ListView) selection.findViewById(R.id.ingredients_listview);
        IngredientListAdapter adapter = (IngredientListAdapter) list.getAdapter();
        // The UK database lists 18 foods before any search.
        assertEquals(18, adapter.getCount());

        // The M marker scrolls the list so that the first food starting with M is the first
        // visible row.
        click(selection.findViewById(R.id.index_marker_m));
        assertEquals("Milk, semi-skimmed", adapter.getRow(list.getFirstVisiblePosition()).getName());

        selection.findViewById(R.id.search_input).requestFocus();
        assertEquals(View.VISIBLE, selection.findViewById(R.id.cancel_search).getVisibility());
        type(selection, R.id.search_input, "ri");
        // Searching narrows the adapter itself, so its count drops from 18 to the 3 names
        // containing "ri" in any case.
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < 3; i++) assertTrue(adapter.getRow(i).getName().toLowerCase().contains("ri"));

        // The keyboard's Done takes the focus from the box and keeps the results of its text.
        ((TextView) selection.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // After Done the search results are still in place.
        assertEquals(3, adapter.getCount());
        assertEquals("Rice, white, raw", text(choose(selection, "Rice, white, raw"), R.id.ingredient_name_label));

        // Cancelling the search restores all 18 rows.
        click(selection.findViewById(R.id.cancel_search));
        assertEquals(18, adapter.getCount());
    }

    @Test
    public void quantityAndMeasureShowEachColumnsValueAndAddPutsTheRow() throws Exception {
        Activity main = startApp(true);
        click(row(main, -1).findViewById(R.id.add_ingredient));
        Activity quantity = choose(next(main), "Milk, whole");
        type(quantity, R.id.quantity_input, "250");
        assertEquals("g", text(quantity, R.id.quantity_measurement_label));
        // 250 g of whole milk, with the six strings in VALUES order.
        assertValues(quantity, "11.8g", "160", "9g", "8g", "11.8g", "0g");

        click(quantity.findViewById(R.id.quantity_measurement_label));
        assertEquals("1 cup", text(quantity, R.id.quantity_measurement_label));
        type(quantity, R.id.quantity_input, "2");
        // The label click switched the measure to cups, so 2 now means two cups: 22.6g of carbs,
        // against 11.8g for 250 g.
        assertValues(quantity, "22.6g", "307", "17.3g", "15.4g", "22.6g", "0g");

        click(quantity.findViewById(R.id.add));
        main = next(quantity);
        assertEquals("Milk, whole 2 1 cup", rowText(main, 0));
        // Once the recipe has a row, the banner is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.main_banner).getVisibility());

        // A tap on the button bar below the rows opens no quantity screen.
        ListView list = (ListView) main.findViewById(R.id.current_recipe_ingredients_list);
        // With one food row, the button bar sits at position 1.
        list.performItemClick(row(main, -1), 1, 1);
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editAndRemoveIngredients() throws Exception {
        Activity main = addFood(addFood(startApp(true), "Oats, porridge", "100"), "Sugar, white", "20");
        assertEquals("Sugar, white 20g", rowText(main, 1));

        ListView list = (ListView) main.findViewById(R.id.current_recipe_ingredients_list);
        list.performItemClick(row(main, 0), 0, 0);
        idle();
        Activity quantity = next(main);
        assertEquals("100", text(quantity, R.id.quantity_input));
        // Values for the stored 100 g of porridge oats, shown as soon as the edit screen opens.
        assertValues(quantity, "60.4g", "374", "8.1g", "11.2g", "1.1g", "9g");
        // An empty quantity makes Add start nothing, so the quantity screen stays open.
        type(quantity, R.id.quantity_input, "");
        click(quantity.findViewById(R.id.add));
        assertNull(shadowOf(quantity).getNextStartedActivity());
        type(quantity, R.id.quantity_input, "50");
        click(quantity.findViewById(R.id.add));
        main = next(quantity);
        assertEquals("Oats, porridge 50g", rowText(main, 0));

        list = (ListView) main.findViewById(R.id.current_recipe_ingredients_list);
        // The long press comes before the tap on the row's delete button, and the dialog's
        // positive button confirms the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, row(main, 0), 0, 0);
        idle();
        click(row(main, 0).findViewById(R.id.delete_ingredient));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The adapter count includes the button bar: two foods plus the bar made three, and one
        // food plus the bar makes two.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Sugar, white 20g", rowText(main, 0));

        // Remove on the quantity screen of the last ingredient drops the recipe after a confirm.
        list.performItemClick(row(main, 0), 0, 0);
        idle();
        quantity = next(main);
        click(quantity.findViewById(R.id.remove));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        main = next(quantity);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_banner).getVisibility());
        // Only the button bar is left, and the banner shows again.
        assertEquals(1, ((ListView) main.findViewById(R.id.current_recipe_ingredients_list)).getAdapter().getCount());
    }
}
