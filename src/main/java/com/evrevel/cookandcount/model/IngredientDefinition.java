package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrevel.cookandcount.Constants;

import java.math.BigDecimal;

/**
 * Nutrition and measure data for one ingredient. All fields are parcelled in declaration order.
 */
public class IngredientDefinition implements Parcelable {

	private Integer id;
	private String name;
	private String foodCode;
	private BigDecimal carbs;
	private BigDecimal calories;
	private BigDecimal fat;
	private BigDecimal protein;
	private BigDecimal sugars;
	private BigDecimal fibre;
	private BigDecimal measure1Amount;
	private String measure1Unit;
	private BigDecimal measure2Amount;
	private String measure2Unit;
	private BigDecimal measure3Amount;
	private String measure3Unit;
	private BigDecimal measure4Amount;
	private String measure4Unit;
	private BigDecimal measure5Amount;
	private String measure5Unit;

	/**
	 * Starts with id ZERO, which hasId treats as unset, so setId can still assign a real
	 * id.
	 */
	public IngredientDefinition() {
		this(Constants.ZERO);
	}

	/**
	 * Must match writeToParcel exactly. The order is id, name, food code, then six
	 * nutrient values, then the five measures, each amount followed by its unit string.
	 */
	private IngredientDefinition(Parcel in) {
		id = in.readInt();
		name = in.readString();
		foodCode = in.readString();
		carbs = (BigDecimal) in.readSerializable();
		calories = (BigDecimal) in.readSerializable();
		fat = (BigDecimal) in.readSerializable();
		protein = (BigDecimal) in.readSerializable();
		sugars = (BigDecimal) in.readSerializable();
		fibre = (BigDecimal) in.readSerializable();
		measure1Amount = (BigDecimal) in.readSerializable();
		measure1Unit = in.readString();
		measure2Amount = (BigDecimal) in.readSerializable();
		measure2Unit = in.readString();
		measure3Amount = (BigDecimal) in.readSerializable();
		measure3Unit = in.readString();
		measure4Amount = (BigDecimal) in.readSerializable();
		measure4Unit = in.readString();
		measure5Amount = (BigDecimal) in.readSerializable();
		measure5Unit = in.readString();
	}

	/**
	 * Only id and name are set here. Every nutrient and measure field stays null until its setter
	 * runs.
	 */
	public IngredientDefinition(Integer id) {
		this.id = id;
		this.name = "";
	}

	public Integer getId() {
		return id;
	}

	/**
	 * The same set-once rule as BaseIngredient: a positive id replaces only a null, ZERO or
	 * NO_SELECTION id.
	 */
	public void setId(Integer id) {
		if (id != null && id > 0 && (this.id == null || this.id.equals(Constants.ZERO) || this.id.equals(Constants.NO_SELECTION))) {
			this.id = id;
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCarbs(BigDecimal carbs) {
		this.carbs = carbs;
	}

	public void setFoodCode(String foodCode) {
		this.foodCode = foodCode;
	}

	public void setCalories(BigDecimal calories) {
		this.calories = calories;
	}

	public boolean hasId() {
		return id != null && !id.equals(Constants.ZERO) && !id.equals(Constants.NO_SELECTION);
	}

	public void setMeasure1Unit(String measure1Unit) {
		this.measure1Unit = measure1Unit;
	}

	public void setFat(BigDecimal fat) {
		this.fat = fat;
	}

	/**
	 * A null food code and an empty food code both count as empty.
	 */
	public boolean isFoodCodeEmpty() {
		return foodCode == null || foodCode.isEmpty();
	}

	public String getName() {
		return name;
	}

	public void setMeasure2Unit(String measure2Unit) {
		this.measure2Unit = measure2Unit;
	}

	public void setProtein(BigDecimal protein) {
		this.protein = protein;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public BigDecimal getCarbs() {
		return carbs;
	}

	public void setMeasure3Unit(String measure3Unit) {
		this.measure3Unit = measure3Unit;
	}

	public void setSugars(BigDecimal sugars) {
		this.sugars = sugars;
	}

	public BigDecimal getCalories() {
		return calories;
	}

	public void setMeasure4Unit(String measure4Unit) {
		this.measure4Unit = measure4Unit;
	}

	public void setFibre(BigDecimal fibre) {
		this.fibre = fibre;
	}

	public BigDecimal getFat() {
		return fat;
	}

	public void setMeasure5Unit(String measure5Unit) {
		this.measure5Unit = measure5Unit;
	}

	public void setMeasure1Amount(BigDecimal measure1Amount) {
		this.measure1Amount = measure1Amount;
	}

	public BigDecimal getProtein() {
		return protein;
	}

	public void setMeasure2Amount(BigDecimal measure2Amount) {
		this.measure2Amount = measure2Amount;
	}

	public BigDecimal getSugars() {
		return sugars;
	}

	public void setMeasure3Amount(BigDecimal measure3Amount) {
		this.measure3Amount = measure3Amount;
	}

	public BigDecimal getFibre() {
		return fibre;
	}

	public void setMeasure4Amount(BigDecimal measure4Amount) {
		this.measure4Amount = measure4Amount;
	}

	public BigDecimal getMeasure1Amount() {
		return measure1Amount;
	}

	public void setMeasure5Amount(BigDecimal measure5Amount) {
		this.measure5Amount = measure5Amount;
	}

	public String getMeasure1Unit() {
		return measure1Unit;
	}

	public BigDecimal getMeasure2Amount() {
		return measure2Amount;
	}

	public String getMeasure2Unit() {
		return measure2Unit;
	}

	public BigDecimal getMeasure3Amount() {
		return measure3Amount;
	}

	public String getMeasure3Unit() {
		return measure3Unit;
	}

	public BigDecimal getMeasure4Amount() {
		return measure4Amount;
	}

	public String getMeasure4Unit() {
		return measure4Unit;
	}

	public BigDecimal getMeasure5Amount() {
		return measure5Amount;
	}

	public String getMeasure5Unit() {
		return measure5Unit;
	}

	/**
	 * The new ingredient gets id ZERO, so setId can still choose its id later. Only the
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
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(foodCode);
		dest.writeSerializable(carbs);
		dest.writeSerializable(calories);
		dest.writeSerializable(fat);
		dest.writeSerializable(protein);
		dest.writeSerializable(sugars);
		dest.writeSerializable(fibre);
		dest.writeSerializable(measure1Amount);
		dest.writeString(measure1Unit);
		dest.writeSerializable(measure2Amount);
		dest.writeString(measure2Unit);
		dest.writeSerializable(measure3Amount);
		dest.writeString(measure3Unit);
		dest.writeSerializable(measure4Amount);
		dest.writeString(measure4Unit);
		dest.writeSerializable(measure5Amount);
		dest.writeString(measure5Unit);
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
