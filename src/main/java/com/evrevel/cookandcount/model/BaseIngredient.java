package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrevel.cookandcount.Constants;

import java.math.BigDecimal;

/**
 * Ingredient fields shared by MyRecipeIngredient and SuggestedRecipeIngredient. Subclasses add
 * their own fields to the parcel after these.
 */
public class BaseIngredient implements Parcelable {

	private Integer unitId;
	private String name;
	private BigDecimal quantity;
	private String notes;
	private BigDecimal secondaryQuantity;

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
	 * other misaligns every later field.
	 */
	protected BaseIngredient(Parcel in) {
		unitId = in.readInt();
		name = in.readString();
		quantity = (BigDecimal) in.readSerializable();
		notes = in.readString();
		secondaryQuantity = (BigDecimal) in.readSerializable();
	}

	/**
	 * Quantities start at zero and notes start empty. The name stays null until it is set.
	 */
	public BaseIngredient(Integer unitId) {
		this.unitId = unitId;
		this.quantity = BigDecimal.ZERO;
		this.secondaryQuantity = BigDecimal.ZERO;
		this.notes = "";
	}

	public Integer getUnitId() {
		return unitId;
	}

	/**
	 * The unit can be set only once. A positive id is accepted only while the current one is null,
	 * ZERO or NO_SELECTION, and later calls are ignored.
	 */
	public void setUnitId(Integer unitId) {
		if (unitId != null && unitId > 0 && (this.unitId == null || this.unitId.equals(Constants.ZERO) || this.unitId.equals(Constants.NO_SELECTION))) {
			this.unitId = unitId;
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setSecondaryQuantity(BigDecimal secondaryQuantity) {
		this.secondaryQuantity = secondaryQuantity;
	}

	//Getters
	public boolean hasUnitId() {
		// Uses the same null, ZERO and NO_SELECTION test that lets setUnitId replace the unit.
		return unitId != null && !unitId.equals(Constants.ZERO) && !unitId.equals(Constants.NO_SELECTION);
	}

	public String getName() {
		return name;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getNotes() {
		return notes;
	}

	public BigDecimal getSecondaryQuantity() {
		return secondaryQuantity;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(unitId);
		dest.writeString(name);
		dest.writeSerializable(quantity);
		dest.writeString(notes);
		dest.writeSerializable(secondaryQuantity);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public BaseIngredient createFromParcel(Parcel in) {
			return new BaseIngredient(in);
		}

		public BaseIngredient[] newArray(int size) {
			return new BaseIngredient[size];
		}
	};
}
