/*
 * Stores user settings in a private SharedPreferences file: the database type, the weight unit,
 * whether the welcome message and the database prompt show, and which of six nutrient values are
 * enabled. Enums are saved by name() and read back with valueOf, and booleans default to true when
 * never set. Each setter opens its own editor and calls apply(), which updates the in-memory
 * values at once and writes to disk in the background, so a getter called right after sees the new
 * value. The constructor seeds the enum defaults on first run.
 */
package com.evrevel.cookandcount.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.Constants.WeightUnitType;

public class PreferencesManager {

    private SharedPreferences preferences;

    /**
     * These key strings are what is stored on the device; renaming one makes reads fall back to
     * their defaults and leaves the old value unread.
     */
    private final String WELCOME_MESSAGE_ENABLED_KEY = "welcome_message_enabled";

    private final String DATABASE_TYPE_KEY = "database_type";
    private final String DATABASE_PROMPT_ENABLED_KEY = "database_prompt_enabled";

    private final String WEIGHT_UNIT_KEY = "weight_unit";

    private final String CALORIES_ENABLED_KEY = "calories_enabled";
    private final String CARBOHYDRATES_ENABLED_KEY = "carbohydrates_enabled";
    private final String FAT_ENABLED_KEY = "fat_enabled";
    private final String FIBRE_ENABLED_KEY = "fibre_enabled";
    private final String PROTEIN_ENABLED_KEY = "protein_enabled";
    private final String SUGARS_ENABLED_KEY = "sugars_enabled";

    public PreferencesManager(Context context) {

        // The preferences file is private to this application.
        preferences = context.getSharedPreferences("CCUserPreferences", Context.MODE_PRIVATE);

        // Store defaults the first time the application is run.
        if( !preferences.contains(DATABASE_TYPE_KEY) ) {

            // Only database_type is checked as the first-run marker, and both enum defaults are
            // written in one apply, so they appear together.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(DATABASE_TYPE_KEY, DatabaseType.UK.name());
            editor.putString(WEIGHT_UNIT_KEY, WeightUnitType.GRAMS.name());
            editor.apply();
        }
    }

    public DatabaseType getDatabaseType() {
        // The UK default applies only if the key is missing; a stored name that no longer matches
        // a DatabaseType constant makes valueOf throw IllegalArgumentException.
        return DatabaseType.valueOf(preferences.getString(DATABASE_TYPE_KEY, DatabaseType.UK.name()));
    }

    /**
     * databaseType must be non-null, since name() is called on it.
     */
    public void setDatabaseType(DatabaseType databaseType) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DATABASE_TYPE_KEY, databaseType.name());
        editor.apply();
    }

    public WeightUnitType getWeightUnit() {
        // Same pattern as getDatabaseType, with GRAMS as the fallback.
        return WeightUnitType.valueOf(preferences.getString(WEIGHT_UNIT_KEY, WeightUnitType.GRAMS.name()));
    }

    public void setWeightUnit(WeightUnitType weightUnit) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(WEIGHT_UNIT_KEY, weightUnit.name());
        editor.apply();
    }

    // Welcome Message Settings

    public boolean isWelcomeMessageEnabled() {
        // Defaulting to true shows the welcome message until the user turns it off.
        return preferences.getBoolean(WELCOME_MESSAGE_ENABLED_KEY, true);
    }

    public void setWelcomeMessageEnabled(boolean visible) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(WELCOME_MESSAGE_ENABLED_KEY, visible);
        editor.apply();
    }

    public boolean isDatabasePromptEnabled() {
        return preferences.getBoolean(DATABASE_PROMPT_ENABLED_KEY, true);
    }

    public void setDatabasePromptEnabled(boolean visible) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(DATABASE_PROMPT_ENABLED_KEY, visible);
        editor.apply();
    }

    // Nutritional Elements Settings

    public boolean isCaloriesEnabled() {
        // All six nutrient flags default to true, so every nutrient is enabled until switched off
        // one by one.
        return preferences.getBoolean(CALORIES_ENABLED_KEY, true);
    }

    /**
     * Each setter writes only its own key, so changing several flags means several separate apply
     * calls.
     */
    public void setCaloriesEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(CALORIES_ENABLED_KEY, enabled);
        editor.apply();
    }

    public boolean isCarbohydratesEnabled() {
        return preferences.getBoolean(CARBOHYDRATES_ENABLED_KEY, true);
    }

    public void setCarbohydratesEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(CARBOHYDRATES_ENABLED_KEY, enabled);
        editor.apply();
    }

    public boolean isFatEnabled() {
        return preferences.getBoolean(FAT_ENABLED_KEY, true);
    }

    public void setFatEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FAT_ENABLED_KEY, enabled);
        editor.apply();
    }

    public boolean isFibreEnabled() {
        return preferences.getBoolean(FIBRE_ENABLED_KEY, true);
    }

    public void setFibreEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FIBRE_ENABLED_KEY, enabled);
        editor.apply();
    }

    public boolean isProteinEnabled() {
        return preferences.getBoolean(PROTEIN_ENABLED_KEY, true);
    }

    public void setProteinEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PROTEIN_ENABLED_KEY, enabled);
        editor.apply();
    }

    public boolean isSugarsEnabled() {
        return preferences.getBoolean(SUGARS_ENABLED_KEY, true);
    }

    public void setSugarsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SUGARS_ENABLED_KEY, enabled);
        editor.apply();
    }
}
