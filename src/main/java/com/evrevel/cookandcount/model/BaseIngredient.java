/*
 * Holds one ingredient's id, name, quantity and measure, meaning a unit plus an amount, and
 * parcels them so it can pass between Android components. Subclasses call both constructors and
 * writeToParcel and append their own fields after these five. The read order here therefore fixes
 * the start of every subclass parcel.
 */
package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrevel.cookandcount.Constants;

import java.math.BigDecimal;

public class BaseIngredient implements Parcelable {

	private Integer id;
	private String name;
	private BigDecimal quantity;
	private String measureUnit;
	private BigDecimal measureAmount;

	/**
	 * Reads in the exact order writeToParcel writes: id, name, quantity, unit, amount. The
	 * BigDecimal values travel as Serializable.
	 */
	protected BaseIngredient(Parcel in) {
		id = in.readInt();
		name = in.readString();
		quantity = (BigDecimal) in.readSerializable();
		measureUnit = in.readString();
		measureAmount = (BigDecimal) in.readSerializable();
	}

	/**
	 * Quantities start at zero and the measure unit starts empty. The name stays null until it is set.
	 */
	public BaseIngredient(Integer id) {
		this.id = id;
		this.quantity = BigDecimal.ZERO;
		this.measureAmount = BigDecimal.ZERO;
		this.measureUnit = "";
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		// Set-once rule: a positive id replaces only a null, ZERO or NO_SELECTION id. If the id is
		// ZERO, setId(5) stores 5, and later calls such as setId(7) or setId(-1) are ignored.
		if (id != null && id > 0 && (this.id == null || this.id.equals(Constants.ZERO) || this.id.equals(Constants.NO_SELECTION))) {
			this.id = id;
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public void setMeasureUnit(String measureUnit) {
		this.measureUnit = measureUnit;
	}

	public void setMeasureAmount(BigDecimal measureAmount) {
		this.measureAmount = measureAmount;
	}

	//Getters
	public boolean hasId() {
		// Uses the same null, ZERO and NO_SELECTION test that lets setId replace the id.
		return id != null && !id.equals(Constants.ZERO) && !id.equals(Constants.NO_SELECTION);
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

	public String getMeasureUnit() {
		return measureUnit;
	}

	public BigDecimal getMeasureAmount() {
		return measureAmount;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeSerializable(quantity);
		dest.writeString(measureUnit);
		dest.writeSerializable(measureAmount);
	}

	/**
	 * Rebuilds only the base fields. Each subclass declares its own CREATOR so that its extra
	 * fields are read too.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public BaseIngredient createFromParcel(Parcel in) {
			return new BaseIngredient(in);
		}

		public BaseIngredient[] newArray(int size) {
			return new BaseIngredient[size];
		}
	};
}
