package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrevel.cookandcount.Constants;

import java.math.BigDecimal;

/**
 * Nutrition, portion and weight data for one ingredient. All fields are parcelled in declaration
 * order.
 */
public class IngredientDefinition implements Parcelable {

	private Integer unitId;
	private String name;
	private String description;
	private BigDecimal calories;
	private BigDecimal fat;
	private BigDecimal saturates;
	private BigDecimal carbs;
	private BigDecimal sugar;
	private BigDecimal fibre;
	private BigDecimal protein;
	private String portionUnit;
	private BigDecimal portionSize;
	private String portionLabel;
	private BigDecimal sodium;
	private String sodiumUnit;
	private BigDecimal salt;
	private String saltUnit;
	private BigDecimal weight;
	private String weightUnit;

	/**
	 * Starts with unit ZERO, which hasUnitId treats as unset, so setUnitId can still assign a real
	 * unit.
	 */
	public IngredientDefinition() {
		this(Constants.ZERO);
	}

	/**
	 * Must match writeToParcel exactly. The order is unitId, name, description, then seven
	 * nutrient values, then portion unit, size and label, then sodium, salt and weight, each
	 * followed by its unit string.
	 */
	private IngredientDefinition(Parcel in) {
		unitId = in.readInt();
		name = in.readString();
		description = in.readString();
		calories = (BigDecimal) in.readSerializable();
		fat = (BigDecimal) in.readSerializable();
		saturates = (BigDecimal) in.readSerializable();
		carbs = (BigDecimal) in.readSerializable();
		sugar = (BigDecimal) in.readSerializable();
		fibre = (BigDecimal) in.readSerializable();
		protein = (BigDecimal) in.readSerializable();
		portionUnit = in.readString();
		portionSize = (BigDecimal) in.readSerializable();
		portionLabel = in.readString();
		sodium = (BigDecimal) in.readSerializable();
		sodiumUnit = in.readString();
		salt = (BigDecimal) in.readSerializable();
		saltUnit = in.readString();
		weight = (BigDecimal) in.readSerializable();
		weightUnit = in.readString();
	}

	/**
	 * Only unitId and name are set here. Every nutrient, portion and weight field stays null until
	 * its setter runs.
	 */
	public IngredientDefinition(Integer unitId) {
		this.unitId = unitId;
		this.name = "";
	}

	public Integer getUnitId() {
		return unitId;
	}

	/**
	 * The same set-once rule as BaseIngredient: a positive id replaces only a null, ZERO or
	 * NO_SELECTION unit.
	 */
	public void setUnitId(Integer unitId) {
		if (unitId != null && unitId > 0 && (this.unitId == null || this.unitId.equals(Constants.ZERO) || this.unitId.equals(Constants.NO_SELECTION))) {
			this.unitId = unitId;
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCalories(BigDecimal calories) {
		this.calories = calories;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFat(BigDecimal fat) {
		this.fat = fat;
	}

	public boolean hasUnitId() {
		return unitId != null && !unitId.equals(Constants.ZERO) && !unitId.equals(Constants.NO_SELECTION);
	}

	public void setPortionUnit(String portionUnit) {
		this.portionUnit = portionUnit;
	}

	public void setSaturates(BigDecimal saturates) {
		this.saturates = saturates;
	}

	/**
	 * A null description and an empty description both count as empty.
	 */
	public boolean isDescriptionEmpty() {
		return description == null || description.isEmpty();
	}

	public String getName() {
		return name;
	}

	public void setPortionLabel(String portionLabel) {
		this.portionLabel = portionLabel;
	}

	public void setCarbs(BigDecimal carbs) {
		this.carbs = carbs;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public BigDecimal getCalories() {
		return calories;
	}

	public void setSodiumUnit(String sodiumUnit) {
		this.sodiumUnit = sodiumUnit;
	}

	public void setSugar(BigDecimal sugar) {
		this.sugar = sugar;
	}

	public BigDecimal getFat() {
		return fat;
	}

	public void setSaltUnit(String saltUnit) {
		this.saltUnit = saltUnit;
	}

	public void setFibre(BigDecimal fibre) {
		this.fibre = fibre;
	}

	public BigDecimal getSaturates() {
		return saturates;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public void setProtein(BigDecimal protein) {
		this.protein = protein;
	}

	public BigDecimal getCarbs() {
		return carbs;
	}

	public void setPortionSize(BigDecimal portionSize) {
		this.portionSize = portionSize;
	}

	public BigDecimal getSugar() {
		return sugar;
	}

	public void setSodium(BigDecimal sodium) {
		this.sodium = sodium;
	}

	public BigDecimal getFibre() {
		return fibre;
	}

	public void setSalt(BigDecimal salt) {
		this.salt = salt;
	}

	public BigDecimal getProtein() {
		return protein;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	public String getPortionUnit() {
		return portionUnit;
	}

	public BigDecimal getPortionSize() {
		return portionSize;
	}

	public String getPortionLabel() {
		return portionLabel;
	}

	public BigDecimal getSodium() {
		return sodium;
	}

	public String getSodiumUnit() {
		return sodiumUnit;
	}

	public BigDecimal getSalt() {
		return salt;
	}

	public String getSaltUnit() {
		return saltUnit;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	/**
	 * The new ingredient gets unit ZERO, so setUnitId can still choose its unit later. Only the
	 * name is copied. Quantities keep the BaseIngredient default of zero, and this same definition
	 * object is referenced, not duplicated.
	 */
	public MyRecipeIngredient toMyRecipeIngredient() {
		final MyRecipeIngredient myRecipeIngredient = new MyRecipeIngredient(Constants.ZERO, this);
		myRecipeIngredient.setName(getName());

		return myRecipeIngredient;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(unitId);
		dest.writeString(name);
		dest.writeString(description);
		dest.writeSerializable(calories);
		dest.writeSerializable(fat);
		dest.writeSerializable(saturates);
		dest.writeSerializable(carbs);
		dest.writeSerializable(sugar);
		dest.writeSerializable(fibre);
		dest.writeSerializable(protein);
		dest.writeString(portionUnit);
		dest.writeSerializable(portionSize);
		dest.writeString(portionLabel);
		dest.writeSerializable(sodium);
		dest.writeString(sodiumUnit);
		dest.writeSerializable(salt);
		dest.writeString(saltUnit);
		dest.writeSerializable(weight);
		dest.writeString(weightUnit);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public IngredientDefinition createFromParcel(Parcel in) {
			return new IngredientDefinition(in);
		}

		public IngredientDefinition[] newArray(int size) {
			return new IngredientDefinition[size];
		}
	};
}
