/*
 * Carries a recipe's nutrient totals, its total weight, the weight unit and a list of
 * per-ingredient values, and lets Android pass them between components through a Parcel. The
 * public constructor fills in only the unit and an empty list, and callers then add ingredients
 * one at a time and set each total. writeToParcel and the private Parcel constructor must handle
 * the fields in the same order: the unit name, the six decimals, the weight as a long, then the
 * typed ingredient list. CREATOR hands the Parcel constructor to the framework.
 */
package com.evrevel.cookandcount.calculators;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrevel.cookandcount.Constants.WeightUnitType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Data model to hold all the nutritional values for a recipe.
 */

public class RecipeNutritionalValues implements Parcelable {

    /**
     * Nutrient totals and the total weight start null; only the ingredient list and the weight unit are
     * set by the public constructor.
     */
    private WeightUnitType weightUnit;

    private BigDecimal carbs;
    private BigDecimal calories;
    private BigDecimal fat;
    private BigDecimal protein;
    private BigDecimal sugars;
    private BigDecimal fibre;

    private Long totalWeight;

    private List<IngredientNutritionalValues> ingredients;

    public RecipeNutritionalValues(WeightUnitType weightUnit) {
        this.ingredients = new ArrayList<>();
        this.weightUnit = weightUnit;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side would
     * make each later read land on the wrong value. Because readLong returns a primitive,
     * totalWeight is never null after unparcelling.
     */
    private RecipeNutritionalValues(Parcel in) {
        // valueOf throws IllegalArgumentException if the stored name matches no WeightUnitType
        // constant.
        weightUnit = WeightUnitType.valueOf(in.readString());
        carbs = (BigDecimal)in.readSerializable();
        calories = (BigDecimal)in.readSerializable();
        fat = (BigDecimal)in.readSerializable();
        protein = (BigDecimal)in.readSerializable();
        sugars = (BigDecimal)in.readSerializable();
        fibre = (BigDecimal)in.readSerializable();
        totalWeight = in.readLong();
        // readTypedList fills a list the caller supplies, so a fresh empty list is created first.
        this.ingredients = new ArrayList<>();
        in.readTypedList(this.ingredients, IngredientNutritionalValues.CREATOR);
    }

    /**
     * Returns null instead of throwing for an out-of-range position: with three ingredients,
     * positions 0 to 2 return entries while -1 or 3 return null.
     */
    public IngredientNutritionalValues getIngredient(int position) {
        if( position >= 0 && position < this.ingredients.size() ) {
            return this.ingredients.get(position);
        }

        return null;
    }

    public WeightUnitType getWeightUnit() {
        return weightUnit;
    }

    public BigDecimal getCarbs() {
        return carbs;
    }

    public void addIngredient(IngredientNutritionalValues ingredient) {
        this.ingredients.add(ingredient);
    }

    public void setTotalWeight(Long totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setCarbs(BigDecimal carbs) {
        this.carbs = carbs;
    }

    public BigDecimal getCalories() {
        return calories;
    }

    public void setCalories(BigDecimal calories) {
        this.calories = calories;
    }

    public BigDecimal getFat() {
        return fat;
    }

    public void setFat(BigDecimal fat) {
        this.fat = fat;
    }

    public BigDecimal getProtein() {
        return protein;
    }

    public void setProtein(BigDecimal protein) {
        this.protein = protein;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BigDecimal getSugars() {
        return sugars;
    }

    public void setSugars(BigDecimal sugars) {
        this.sugars = sugars;
    }

    public BigDecimal getFibre() {
        return fibre;
    }

    public void setFibre(BigDecimal fibre) {
        this.fibre = fibre;
    }

    public Long getTotalWeight() {
        return totalWeight;
    }

    /**
     * weightUnit and totalWeight are dereferenced and unboxed here, so both must be non-null before
     * parcelling. The BigDecimal fields may be null because writeSerializable accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weightUnit.name());
        dest.writeSerializable(this.carbs);
        dest.writeSerializable(this.calories);
        dest.writeSerializable(this.fat);
        dest.writeSerializable(this.protein);
        dest.writeSerializable(this.sugars);
        dest.writeSerializable(this.fibre);
        dest.writeLong(this.totalWeight);
        // Each ingredient writes itself, and the reading side rebuilds them through
        // IngredientNutritionalValues.CREATOR.
        dest.writeTypedList(this.ingredients);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public RecipeNutritionalValues createFromParcel(Parcel in) {
            return new RecipeNutritionalValues(in);
        }

        public RecipeNutritionalValues[] newArray(int size) {
            return new RecipeNutritionalValues[size];
        }
    };
}
