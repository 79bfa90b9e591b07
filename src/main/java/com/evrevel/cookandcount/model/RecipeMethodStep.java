package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One numbered step of a recipe's method, with its text and a duration.
 */
public class RecipeMethodStep implements Parcelable {

	private Integer stepNumber;
	private String text;
	private Integer duration;

	/**
	 * Parcel order is stepNumber, duration, text, which differs from the field order.
	 * writeToParcel uses the same sequence.
	 */
	private RecipeMethodStep(Parcel in) {
		stepNumber = in.readInt();
		duration = (Integer) in.readValue(Integer.class.getClassLoader());
		text = in.readString();
	}

	public RecipeMethodStep(Integer stepNumber) {
		this.stepNumber = stepNumber;
	}

	public void setStepNumber(Integer stepNumber) {
		// The step number can be set only once. A positive value is accepted only while the
		// current number is null or 0.
		if (stepNumber != null && stepNumber > 0 && (this.stepNumber == null || this.stepNumber == 0)) {
			this.stepNumber = stepNumber;
		}
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean hasStepNumber() {
		return stepNumber != null && stepNumber > 0;
	}

	public Integer getStepNumber() {
		return stepNumber;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public Integer getDuration() {
		return duration;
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
		dest.writeInt(stepNumber);
		dest.writeValue(duration);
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
