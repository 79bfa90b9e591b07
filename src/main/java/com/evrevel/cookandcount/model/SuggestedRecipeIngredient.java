package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Ingredient of a suggested recipe. It has min, max and standard amounts, plus an alternate amount
 * with its own min and max.
 */
public class SuggestedRecipeIngredient extends BaseIngredient implements Parcelable {

	private BigDecimal minAmount;
	private BigDecimal maxAmount;
	private BigDecimal standardAmount;
	private BigDecimal alternateAmount;
	private BigDecimal altMinAmount;
	private BigDecimal altMaxAmount;

	/**
	 * Base fields come first, then the six amounts in the same order writeToParcel writes them.
	 */
	private SuggestedRecipeIngredient(Parcel in) {
		super(in);

		minAmount = (BigDecimal) in.readSerializable();
		maxAmount = (BigDecimal) in.readSerializable();
		standardAmount = (BigDecimal) in.readSerializable();
		alternateAmount = (BigDecimal) in.readSerializable();
		altMinAmount = (BigDecimal) in.readSerializable();
		altMaxAmount = (BigDecimal) in.readSerializable();
	}

	/**
	 * The six amount fields start null, unlike quantity and secondaryQuantity, which the base
	 * constructor sets to zero.
	 */
	public SuggestedRecipeIngredient(Integer unitId) {
		super(unitId);
	}

	public void setMinAmount(BigDecimal minAmount) {
		this.minAmount = minAmount;
	}

	public void setMaxAmount(BigDecimal maxAmount) {
		this.maxAmount = maxAmount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setStandardAmount(BigDecimal standardAmount) {
		this.standardAmount = standardAmount;
	}

	public void setAlternateAmount(BigDecimal alternateAmount) {
		this.alternateAmount = alternateAmount;
	}

	public BigDecimal getMinAmount() {
		return minAmount;
	}

	public void setAltMinAmount(BigDecimal altMinAmount) {
		this.altMinAmount = altMinAmount;
	}

	public BigDecimal getMaxAmount() {
		return maxAmount;
	}

	public void setAltMaxAmount(BigDecimal altMaxAmount) {
		this.altMaxAmount = altMaxAmount;
	}

	public BigDecimal getStandardAmount() {
		return standardAmount;
	}

	public BigDecimal getAlternateAmount() {
		return alternateAmount;
	}

	public BigDecimal getAltMinAmount() {
		return altMinAmount;
	}

	public BigDecimal getAltMaxAmount() {
		return altMaxAmount;
	}

	/**
	 * writeSerializable accepts null, so unset amounts come back as null after unparcelling.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeSerializable(minAmount);
		dest.writeSerializable(maxAmount);
		dest.writeSerializable(standardAmount);
		dest.writeSerializable(alternateAmount);
		dest.writeSerializable(altMinAmount);
		dest.writeSerializable(altMaxAmount);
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
