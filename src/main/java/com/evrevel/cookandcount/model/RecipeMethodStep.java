package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One numbered step of a recipe's method, with its row id and text.
 */
public class RecipeMethodStep implements Parcelable {

	private Integer id;
	private String text;
	private Integer stepNumber;

	/**
	 * Parcel order is id, stepNumber, text, which differs from the field order.
	 * writeToParcel uses the same sequence.
	 */
	private RecipeMethodStep(Parcel in) {
		id = in.readInt();
		stepNumber = (Integer) in.readValue(Integer.class.getClassLoader());
		text = in.readString();
	}

	public RecipeMethodStep(Integer id) {
		this.id = id;
	}

	public void setId(Integer id) {
		// The id can be set only once. A positive value is accepted only while the current id
		// is null or 0.
		if (id != null && id > 0 && (this.id == null || this.id == 0)) {
			this.id = id;
		}
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean hasId() {
		return id != null && id > 0;
	}

	public Integer getId() {
		return id;
	}

	public void setStepNumber(Integer stepNumber) {
		this.stepNumber = stepNumber;
	}

	public Integer getStepNumber() {
		return stepNumber;
	}

	public String getText() {
		return text;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeValue(stepNumber);
		dest.writeString(text);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public RecipeMethodStep createFromParcel(Parcel in) {
			return new RecipeMethodStep(in);
		}

		public RecipeMethodStep[] newArray(int size) {
			return new RecipeMethodStep[size];
		}
	};
}
