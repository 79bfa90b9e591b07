package com.evrevel.cookandcount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.adapters.IngredientListAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app as Android would: starts what an intent names, clicks, and lets the main looper run. */
public final class TestSupport {

    private TestSupport() { }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Starts the activity the intent names, with that intent. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts what the activity last asked Android to start. */
    public static Activity next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /**
     * The phone's media provider. Before a target-23 app's camera intent leaves, Android has it scan
     * the EXTRA_OUTPUT file and hands the camera the content Uri it answers instead.
     */
    public static class MediaProvider extends ContentProvider {
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, MediaStore.Files.getContentUri("external", 1));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A phone with a camera and a camera app that answers ACTION_IMAGE_CAPTURE. */
    public static void camera(Activity activity) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.test";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A fresh app: the launcher screen with the UK (or US) database chosen in its first-run dialog. */
    public static Activity startApp(boolean uk) {
        Activity main = Robolectric.buildActivity(com.evrevel.cookandcount.activities.MainActivity.class).setup().get();
        click(dialog().getButton(uk ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
        return main;
    }

    /** A view of the build screen's list: row i, or the button bar for a negative i. */
    public static View row(Activity main, int i) {
        ListView list = (ListView) main.findViewById(R.id.current_recipe_ingredients_list);
        return list.getChildAt(i < 0 ? list.getChildCount() - 1 : i);
    }

    /** Taps the named food in the selection list and opens the quantity screen. */
    public static Activity choose(Activity selection, String name) throws Exception {
        ListView list = (ListView) selection.findViewById(R.id.ingredients_listview);
        IngredientListAdapter adapter = (IngredientListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getRow(i).getName().equals(name)) list.performItemClick(null, i, i);
        }
        idle();
        return next(selection);
    }

    /** From the build screen: Add, choose the food, type the grams, Add; returns the new build screen. */
    public static Activity addFood(Activity main, String name, String grams) throws Exception {
        click(row(main, -1).findViewById(R.id.add_ingredient));
        Activity quantity = choose(next(main), name);
        type(quantity, R.id.quantity_input, grams);
        click(quantity.findViewById(R.id.add));
        return next(quantity);
    }
}
