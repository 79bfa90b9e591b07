/*
 * Drives the information tab end to end under Robolectric, starting from the launcher screen after
 * its first-run database dialog is answered. The helpers chain in a fixed order: information
 * builds a new main activity and opens the tab, openCell taps one grid cell and returns the screen
 * it started, and preferences combines the two for cell 1. Each test checks one job: the six cells
 * and the text and spans on their screens, preferences that persist and change the ingredient list
 * and totals, email sign-up against a local SignUpServer, and the database notice and
 * last-nutrient rules.
 */
package com.evrevel.cookandcount.activities.information;

import static com.evrevel.cookandcount.TestSupport.click;
import static com.evrevel.cookandcount.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.Constants.WeightUnitType;
import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.signup.SignUpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {

    /** The launcher screen (UK chosen in the dialog on the first run), then the information tab. */
    private InformationOptionsActivity information() throws Exception {
        // setup() takes the activity through create, start and resume, so the first-run dialog is
        // already up when the latest dialog is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog database = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The click happens only if the dialog is showing: when a test calls this helper a second
        // time, the latest dialog may be an earlier one that was already dismissed.
        if (database.isShowing()) {
            click(database.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        click(main.findViewById(R.id.information_tab));
        return (InformationOptionsActivity) next(main);
    }

    /** Taps a cell of the grid and starts the screen it asks for. */
    private Activity openCell(InformationOptionsActivity information, int position) throws Exception {
        GridView grid = information.informationOptionsGrid;
        // The child view's position is passed as both position and id, so the grid must already be
        // laid out or getChildAt returns null.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return next(information);
    }

    private PreferencesActivity preferences() throws Exception {
        // Cell 1 is Preferences, as the label order asserted in the first test shows.
        return (PreferencesActivity) openCell(information(), 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a button on the most recent AlertDialog, so it must be called straight after the
     * action that opened the dialog it means to answer.
     */
    private static void answer(int button) {
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void theInformationTabShowsSixCellsEachOpeningItsScreen() throws Exception {
        InformationOptionsActivity information = information();
        GridView grid = information.informationOptionsGrid;
        String[] labels = new String[grid.getChildCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((TextView) grid.getChildAt(i).findViewById(R.id.information_option_label)).getText().toString();
        }
        // The openCell positions 0 to 5 used below depend on this label order.
        assertEquals(Arrays.asList("FAQs", "Preferences", "Cookery tips and measures", "About carb and calorie counting",
                "Tips for healthy eating and living", "About"), Arrays.asList(labels));

        Activity faqs = openCell(information, 0);
        TextView answer = (TextView) faqs.findViewById(R.id.faqs_why_ask_if_recipe_is_cooked_content);
        assertTrue(answer.getText().toString().endsWith("Read more at USDA."));
        // The answer text carries a URLSpan for its link, so the text is read as a Spanned to
        // check both the target and the words it covers.
        Spanned spanned = (Spanned) answer.getText();
        URLSpan[] links = spanned.getSpans(0, spanned.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://www.ars.usda.gov/", links[0].getURL());
        assertEquals("USDA", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        // Without LinkMovementMethod the span would be drawn but taps on it would do nothing, so
        // the test requires it.
        assertTrue(answer.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(text(faqs, R.id.faqs_where_does_ingredients_data_come_from_content).contains("tables (CoFID)."));

        assertTrue(openCell(information, 1) instanceof PreferencesActivity);
        Spanned tips = (Spanned) ((TextView) openCell(information, 2).findViewById(R.id.which_basic_ingredients_content)).getText();
        StyleSpan[] italics = tips.getSpans(0, tips.length(), StyleSpan.class);
        // Exactly three StyleSpans are expected in the basic-ingredients text; the first covers
        // "Fridge:" and is italic.
        assertEquals(3, italics.length);
        assertEquals("Fridge:", tips.subSequence(tips.getSpanStart(italics[0]), tips.getSpanEnd(italics[0])).toString());
        assertEquals(Typeface.ITALIC, italics[0].getStyle());
        Activity carbCounting = openCell(information, 3);
        Spanned usefulLinks = (Spanned) ((TextView) carbCounting.findViewById(R.id.useful_links_content)).getText();
        URLSpan[] useful = usefulLinks.getSpans(0, usefulLinks.length(), URLSpan.class);
        assertEquals(3, useful.length);
        // useful[1] is the second of the three links in the useful-links text, and it must cover
        // the words "Diabetes UK".
        assertEquals("Diabetes UK", usefulLinks.subSequence(usefulLinks.getSpanStart(useful[1]), usefulLinks.getSpanEnd(useful[1])).toString());
        assertTrue(openCell(information, 4) instanceof TipsForHealthyLivingActivity);
        assertTrue(text(openCell(information, 5), R.id.about_content).endsWith("see the NHS."));
    }

    @Test
    public void preferencesAreKeptAndUsedByTheIngredientListAndTheTotals() throws Exception {
        PreferencesActivity preferences = preferences();
        // Sets ounces, picks the US database, confirms its notice with the positive button and
        // unticks fat, so three different preferences change before the reopen.
        click(preferences.preferredWeightOuncesSelector);
        click(preferences.usDatabaseOption);
        answer(DialogInterface.BUTTON_POSITIVE);
        click(preferences.fatEnabledCheckbox);

        // A fresh preferences screen is opened so the values must come from what was stored, not
        // from the first activity's fields.
        PreferencesActivity reopened = preferences();
        assertEquals(WeightUnitType.OUNCES, reopened.preferencesManager.getWeightUnit());
        assertEquals(DatabaseType.US, reopened.preferencesManager.getDatabaseType());
        assertFalse(reopened.fatEnabledCheckbox.isChecked());
        assertTrue(reopened.carbsEnabledCheckbox.isChecked());

        // No first-run dialog is answered here, since a database was already chosen above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.add_ingredient));
        Activity selection = next(main);
        ListView list = (ListView) selection.findViewById(R.id.ingredients_listview);
        View first = list.getAdapter().getView(0, null, list);
        // With the US database chosen, the first row of the ingredient list is "Apples, raw".
        assertEquals("Apples, raw", ((TextView) first.findViewById(R.id.ingredient_name)).getText().toString());
        list.performItemClick(first, 0, 0);
        Activity quantity = next(selection);
        ((TextView) quantity.findViewById(R.id.quantity_input)).setText("100");
        click(quantity.findViewById(R.id.add));
        MainActivity withApples = (MainActivity) next(quantity);
        click(withApples.findViewById(R.id.totals_for_recipe));
        Activity totals = next(withApples);
        // Fat was unticked, so its row is hidden; carbs stays visible, and the serving weight
        // label uses the ounces preference.
        assertEquals(View.GONE, totals.findViewById(R.id.fat_row).getVisibility());
        assertEquals(View.VISIBLE, totals.findViewById(R.id.carbs_row).getVisibility());
        assertEquals("oz", text(totals, R.id.serving_amount_weight_label));
    }

    @Test
    public void aValidAddressIsSentToTheSignUpServerAndTheUserIsToldHowThatWent() throws Exception {
        // Makes AsyncTask work run at once on the calling thread, so the server has the address
        // and the toast exists as soon as click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SignUpServer server = new SignUpServer();
        // The server is started on port 8089 before the preferences screen is built and is stopped
        // in the finally block even if an assertion fails.
        server.start(8089);
        try {
            PreferencesActivity preferences = preferences();
            preferences.emailAddressInput.setText("not-an-email");
            // The submit button stays disabled for text that is not a valid email address and is
            // enabled once a valid one is typed.
            assertFalse(preferences.emailAddressSubmitButton.isEnabled());
            preferences.emailAddressInput.setText("cook@example.org");
            assertTrue(preferences.emailAddressSubmitButton.isEnabled());
            click(preferences.emailAddressSubmitButton);
            assertEquals(Arrays.asList("cook@example.org"), server.getAddresses());
            assertEquals("Thanks, your email address is registered.", ShadowToast.getTextOfLatestToast());
            // Stopping the server makes the second submit fail, which must produce the failure
            // toast instead of the thanks message.
            server.stop();
            click(preferences.emailAddressSubmitButton);
            assertEquals("Sorry, your email address could not be registered. Please try again later.", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void cancellingTheDatabaseNoticeKeepsTheChoiceAndTheLastNutrientStaysTicked() throws Exception {
        PreferencesActivity preferences = preferences();
        // US is picked and confirmed; then UK is picked and the notice is cancelled, so the stored
        // database stays US.
        click(preferences.usDatabaseOption);
        answer(DialogInterface.BUTTON_POSITIVE);
        click(preferences.ukDatabaseOption);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(DatabaseType.US, preferences.preferencesManager.getDatabaseType());

        // Clicking every nutrient box in turn unticks them until only one is left; the click on
        // that last ticked box is refused, so fibre stays ticked while sugars, clicked before it,
        // is left unticked.
        for (Object box : preferences.nutritionalItemsCheckboxes) {
            click((CheckBox) box);
        }
        assertTrue(preferences.fibreEnabledCheckbox.isChecked());
        assertFalse(preferences.sugarsEnabledCheckbox.isChecked());
        AlertDialog refusal = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        // The refusal is an AlertDialog that is still showing, with the message read through its
        // shadow.
        assertEquals("At least one nutritional item must be selected.", shadowOf(refusal).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        // Reopening preferences shows that the refused untick was never stored.
        assertTrue(preferences().fibreEnabledCheckbox.isChecked());
    }
}
