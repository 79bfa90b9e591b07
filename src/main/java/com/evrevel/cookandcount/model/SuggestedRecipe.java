package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A suggested recipe with the number it serves. Unlike BaseRecipe, it parcels its ingredient list itself, after
 * the base fields.
 */
public class SuggestedRecipe extends BaseRecipe implements Parcelable {

	private Integer serves;

	/**
	 * After the base fields, reads serves and then the ingredients as SuggestedRecipeIngredient,
	 * matching writeToParcel.
	 */
	private SuggestedRecipe(Parcel in) {
		super(in);

		this.serves = in.readInt();
		this.ingredients = new ArrayList();
		in.readTypedList(ingredients, SuggestedRecipeIngredient.CREATOR);
	}

	public SuggestedRecipe(Integer recipeId) {
		super(recipeId);
		this.serves = 0;
	}

	public void setServes(Integer serves) {
		this.serves = serves;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		super.writeToParcel(dest, i);
		dest.writeInt(serves);
		dest.writeTypedList(ingredients);
	}

	public Integer getServes() {
		return serves;
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public SuggestedRecipe createFromParcel(Parcel in) {
			return new SuggestedRecipe(in);
		}

		public SuggestedRecipe[] newArray(int size) {
			return new SuggestedRecipe[size];
		}
	};
}
