package com.evrevel.cookandcount.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.evrevel.cookandcount.TestSupport.click;
import static com.evrevel.cookandcount.TestSupport.dialog;
import static com.evrevel.cookandcount.TestSupport.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.Constants.WeightUnitType;
import com.evrevel.cookandcount.activities.information.InformationOptionsActivity;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksOnceForTheDatabaseAndTheTabsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertEquals(DatabaseType.UK, main.preferencesManager.getDatabaseType());
        assertEquals(WeightUnitType.GRAMS, main.preferencesManager.getWeightUnit());
        assertEquals(View.VISIBLE, main.mainBannerLayout.getVisibility());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(dialog, dialog());

        click(again.recipeBookTab);
        Intent book = shadowOf(again).getNextStartedActivity();
        assertEquals(RecipeBookActivity.class.getName(), book.getComponent().getClassName());
        assertTrue(again.isFinishing());
        BaseTabContainerActivity recipeBook = (BaseTabContainerActivity) open(book);

        click(recipeBook.informationTab);
        Intent information = shadowOf(recipeBook).getNextStartedActivity();
        assertEquals(InformationOptionsActivity.class.getName(), information.getComponent().getClassName());
        open(information);
    }

    @Test
    public void choosingUsSetsOunces() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(DatabaseType.US, main.preferencesManager.getDatabaseType());
        assertEquals(WeightUnitType.OUNCES, main.preferencesManager.getWeightUnit());
    }
}
