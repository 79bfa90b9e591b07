/*
 * Carries one ingredient's computed nutrient amounts and weight in a given unit, and can be
 * written to and rebuilt from a Parcel. Setters store values as given, with no rounding or checks.
 * writeToParcel writes the unit name and then the seven amounts, and the Parcel constructor reads
 * them back in that exact order, so the two must change together. The ingredient reference is not
 * written, so a rebuilt instance has a null ingredient.
 */
package com.evrevel.cookandcount.calculators;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrevel.cookandcount.Constants.WeightUnitType;
import com.evrevel.cookandcount.model.BaseIngredient;

import java.math.BigDecimal;

/**
 * Holds the nutrition values for an ingredient.
 */
public class IngredientNutritionalValues implements Parcelable {

    private BaseIngredient ingredient;

    private WeightUnitType unitType;

    private BigDecimal carbs;

    private BigDecimal calories;

    private BigDecimal fat;

    private BigDecimal protein;

    private BigDecimal sugars;

    private BigDecimal fibre;

    private BigDecimal weight;

    public IngredientNutritionalValues(BaseIngredient ingredient, WeightUnitType unitType) {
        this.ingredient = ingredient;
        this.unitType = unitType;
    }

    public WeightUnitType getUnitType() {
        return unitType;
    }

    public void setCarbs(BigDecimal carbs) {
        this.carbs = carbs;
    }

    public BigDecimal getCarbs() {
        return carbs;
    }

    public void setCalories(BigDecimal calories) {
        this.calories = calories;
    }

    public BigDecimal getCalories() {
        return calories;
    }

    public void setFat(BigDecimal fat) {
        this.fat = fat;
    }

    public BigDecimal getFat() {
        return fat;
    }

    public void setProtein(BigDecimal protein) {
        this.protein = protein;
    }

    public BigDecimal getProtein() {
        return protein;
    }

    public void setSugars(BigDecimal sugars) {
        this.sugars = sugars;
    }

    public BigDecimal getSugars() {
        return sugars;
    }

    public void setFibre(BigDecimal fibre) {
        this.fibre = fibre;
    }

    public BigDecimal getFibre() {
        return fibre;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /** Parcelable methods. **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this static field by the name CREATOR when unparcelling; it delegates to
     * the Parcel constructor below.
     */
    public static final Creator CREATOR = new IngredientNutritionalValuesCreator();

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // unitType must be non-null here, or name() throws a NullPointerException.
        dest.writeString(unitType.name());
        // Order is fixed as carbs, calories, fat, protein, sugars, fibre, weight; the reading
        // constructor depends on it.
        dest.writeSerializable(this.carbs);
        dest.writeSerializable(this.calories);
        dest.writeSerializable(this.fat);
        dest.writeSerializable(this.protein);
        dest.writeSerializable(this.sugars);
        dest.writeSerializable(this.fibre);
        dest.writeSerializable(this.weight);
    }

    /**
     * Constructor with parcel to get values out based on order written out.
     */
    IngredientNutritionalValues(Parcel in) {
        // valueOf throws IllegalArgumentException if the written name matches no constant, e.g.
        // after a constant is renamed between writing and reading.
        this.unitType = WeightUnitType.valueOf(in.readString());
        // Each cast relies on the write order; swapping two reads would put carbs into calories
        // with no error raised.
        this.carbs = (BigDecimal) in.readSerializable();
        this.calories = (BigDecimal) in.readSerializable();
        this.fat = (BigDecimal) in.readSerializable();
        this.protein = (BigDecimal) in.readSerializable();
        this.sugars = (BigDecimal) in.readSerializable();
        this.fibre = (BigDecimal) in.readSerializable();
        this.weight = (BigDecimal) in.readSerializable();
    }
}
