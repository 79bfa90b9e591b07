package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Ingredient of a suggested recipe. It holds its own six nutrient values per 100 g.
 */
public class SuggestedRecipeIngredient extends BaseIngredient implements Parcelable {

	private BigDecimal carbs;
	private BigDecimal calories;
	private BigDecimal fat;
	private BigDecimal protein;
	private BigDecimal sugars;
	private BigDecimal fibre;

	/**
	 * Base fields come first, then the six nutrient values in the same order writeToParcel writes them.
	 */
	private SuggestedRecipeIngredient(Parcel in) {
		super(in);

		carbs = (BigDecimal) in.readSerializable();
		calories = (BigDecimal) in.readSerializable();
		fat = (BigDecimal) in.readSerializable();
		protein = (BigDecimal) in.readSerializable();
		sugars = (BigDecimal) in.readSerializable();
		fibre = (BigDecimal) in.readSerializable();
	}

	/**
	 * The six nutrient fields start null, unlike quantity and measureAmount, which the base
	 * constructor sets to zero.
	 */
	public SuggestedRecipeIngredient(Integer id) {
		super(id);
	}

	public void setCarbs(BigDecimal carbs) {
		this.carbs = carbs;
	}

	public void setCalories(BigDecimal calories) {
		this.calories = calories;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setFat(BigDecimal fat) {
		this.fat = fat;
	}

	public void setProtein(BigDecimal protein) {
		this.protein = protein;
	}

	public BigDecimal getCarbs() {
		return carbs;
	}

	public void setSugars(BigDecimal sugars) {
		this.sugars = sugars;
	}

	public BigDecimal getCalories() {
		return calories;
	}

	public void setFibre(BigDecimal fibre) {
		this.fibre = fibre;
	}

	public BigDecimal getFat() {
		return fat;
	}

	public BigDecimal getProtein() {
		return protein;
	}

	public BigDecimal getSugars() {
		return sugars;
	}

	public BigDecimal getFibre() {
		return fibre;
	}

	/**
	 * writeSerializable accepts null, so unset values come back as null after unparcelling.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeSerializable(carbs);
		dest.writeSerializable(calories);
		dest.writeSerializable(fat);
		dest.writeSerializable(protein);
		dest.writeSerializable(sugars);
		dest.writeSerializable(fibre);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public SuggestedRecipeIngredient createFromParcel(Parcel in) {
			return new SuggestedRecipeIngredient(in);
		}

		public SuggestedRecipeIngredient[] newArray(int size) {
			return new SuggestedRecipeIngredient[size];
		}
	};
}
