/*
 * Robolectric tests of the app's start and its tab bar. A first launch of MainActivity shows a
 * dialog choosing the UK or US database, and that choice sets the database type and the default
 * weight unit in preferencesManager. Later launches reuse the stored choice, and the tabs move
 * between the build, recipe book and information screens, each opened in a cleared new task. One
 * test runs at xhdpi and checks the measured heights of a tab and a button against their icon,
 * gaps and 14sp label.
 */
package com.evrevel.cookandcount.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.evrevel.cookandcount.TestSupport.click;
import static com.evrevel.cookandcount.TestSupport.dialog;
import static com.evrevel.cookandcount.TestSupport.open;
import static com.evrevel.cookandcount.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.evrevel.cccarbsapp.R;

import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.Constants.WeightUnitType;
import com.evrevel.cookandcount.activities.information.InformationOptionsActivity;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksOnceForTheDatabaseAndTheTabsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first-run dialog is the latest dialog as soon as setup returns.
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        // The positive button picks UK, with grams as the unit.
        assertEquals(DatabaseType.UK, main.preferencesManager.getDatabaseType());
        assertEquals(WeightUnitType.GRAMS, main.preferencesManager.getWeightUnit());
        assertEquals(View.VISIBLE, main.mainBannerLayout.getVisibility());
        // An empty recipe can't be saved or totalled.
        assertFalse(row(main, -1).findViewById(R.id.save_recipe).isEnabled());
        assertFalse(row(main, -1).findViewById(R.id.totals_for_recipe).isEnabled());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second launch shows no new dialog, so the latest dialog is still the first one.
        assertSame(dialog, dialog());

        click(again.recipeBookTab);
        Intent book = shadowOf(again).getNextStartedActivity();
        assertEquals(RecipeBookActivity.class.getName(), book.getComponent().getClassName());
        assertNewTask(book);
        // Leaving for another tab finishes the current screen.
        assertTrue(again.isFinishing());
        // The intent is opened as Android would open it, so the recipe book's own tabs can be
        // clicked.
        BaseTabContainerActivity recipeBook = (BaseTabContainerActivity) open(book);

        click(recipeBook.informationTab);
        Intent information = shadowOf(recipeBook).getNextStartedActivity();
        assertEquals(InformationOptionsActivity.class.getName(), information.getComponent().getClassName());
        assertNewTask(information);
        BaseTabContainerActivity info = (BaseTabContainerActivity) open(information);

        click(info.buildRecipeTab);
        Intent build = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), build.getComponent().getClassName());
        assertNewTask(build);
    }

    /** A tab clears the task it opens in, which Android does only for a new task. */
    private static void assertNewTask(Intent intent) {
        // Masks the flags down to these two, so other flags on the intent don't affect the check,
        // and both must be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** At twice the density a tab and a button are as tall as their icon, gaps and label, each counted once. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void tabsAndButtonsMeasureTheirLabelOnceAtAHighDensity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        // A 14sp label in pixels; at xhdpi this is 28 when the font scale is 1.
        float label = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics);
        float dp = metrics.density;
        // The icon's bitmap height is already in pixels, so it is added without scaling.
        int tabIcon = ((BitmapDrawable) main.getResources().getDrawable(R.drawable.ic_tab_build_recipe)).getBitmap().getHeight();
        // icon, 16dp icon spacing and a 4dp stroke, then the label between two 4dp paddings
        assertEquals((int) (tabIcon + 20 * dp + label + 8 * dp), main.buildRecipeTab.getMeasuredHeight());
        int buttonIcon = ((BitmapDrawable) main.getResources().getDrawable(R.drawable.ic_add_button)).getBitmap().getHeight();
        // icon, the 35 px gap, then the label between two 4dp paddings
        assertEquals((int) (buttonIcon + 35 + label + 8 * dp), row(main, -1).findViewById(R.id.add_ingredient).getMeasuredHeight());
    }

    @Test
    public void choosingUsSetsOunces() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The negative button picks the US database.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(DatabaseType.US, main.preferencesManager.getDatabaseType());
        // The US choice sets ounces as the unit.
        assertEquals(WeightUnitType.OUNCES, main.preferencesManager.getWeightUnit());
    }
}
