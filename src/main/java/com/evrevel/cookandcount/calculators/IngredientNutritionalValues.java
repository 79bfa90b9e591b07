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

    /**
     * Not written to the parcel, so it is null after unparcelling.
     */
    private BaseIngredient ingredient;

    private WeightUnitType unitType;

    private BigDecimal energy;

    private BigDecimal protein;

    private BigDecimal carbohydrate;

    private BigDecimal fat;

    private BigDecimal fibre;

    private BigDecimal sodium;

    /**
     * Ingredient weight in the unit given by unitType.
     */
    private BigDecimal weight;

    /**
     * All nutrient fields stay null until their setters are called.
     */
    public IngredientNutritionalValues(BaseIngredient ingredient, WeightUnitType unitType) {
        this.ingredient = ingredient;
        this.unitType = unitType;
    }

    public WeightUnitType getUnitType() {
        return unitType;
    }

    public void setEnergy(BigDecimal energy) {
        this.energy = energy;
    }

    public BigDecimal getEnergy() {
        return energy;
    }

    public void setProtein(BigDecimal protein) {
        this.protein = protein;
    }

    public BigDecimal getProtein() {
        return protein;
    }

    public void setCarbohydrate(BigDecimal carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public BigDecimal getCarbohydrate() {
        return carbohydrate;
    }

    public void setFat(BigDecimal fat) {
        this.fat = fat;
    }

    public BigDecimal getFat() {
        return fat;
    }

    public void setFibre(BigDecimal fibre) {
        this.fibre = fibre;
    }

    public BigDecimal getFibre() {
        return fibre;
    }

    public void setSodium(BigDecimal sodium) {
        this.sodium = sodium;
    }

    public BigDecimal getSodium() {
        return sodium;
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
     * Android looks this field up by name to recreate instances from a parcel.
     */
    public static final Creator CREATOR = new IngredientNutritionalValues$1();

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // unitType must be non-null. The name is read back with valueOf, and the field order must
        // match the parcel constructor.
        dest.writeString(unitType.name());
        // A null BigDecimal is written as a serializable null and reads back as null.
        dest.writeSerializable(this.energy);
        dest.writeSerializable(this.protein);
        dest.writeSerializable(this.carbohydrate);
        dest.writeSerializable(this.fat);
        dest.writeSerializable(this.fibre);
        dest.writeSerializable(this.sodium);
        dest.writeSerializable(this.weight);
    }

    /**
     * Constructor with parcel to get values out based on order written out.
     */
    IngredientNutritionalValues(Parcel in) {
        // Reads in exactly the order writeToParcel writes. The ingredient is not restored.
        this.unitType = WeightUnitType.valueOf(in.readString());
        this.energy = (BigDecimal) in.readSerializable();
        this.protein = (BigDecimal) in.readSerializable();
        this.carbohydrate = (BigDecimal) in.readSerializable();
        this.fat = (BigDecimal) in.readSerializable();
        this.fibre = (BigDecimal) in.readSerializable();
        this.sodium = (BigDecimal) in.readSerializable();
        this.weight = (BigDecimal) in.readSerializable();
    }
}
