package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A suggested recipe with a rank. Unlike BaseRecipe, it parcels its ingredient list itself, after
 * the base fields.
 */
public class SuggestedRecipe extends BaseRecipe implements Parcelable {

	private Integer suggestionRank;

	/**
	 * After the base fields, reads the rank and then the ingredients as SuggestedRecipeIngredient,
	 * matching writeToParcel.
	 */
	private SuggestedRecipe(Parcel in) {
		super(in);

		this.suggestionRank = in.readInt();
		this.ingredients = new ArrayList();
		in.readTypedList(ingredients, SuggestedRecipeIngredient.CREATOR);
	}

	public SuggestedRecipe(Integer recipeId) {
		super(recipeId);
		this.suggestionRank = 0;
	}

	public void setSuggestionRank(Integer suggestionRank) {
		this.suggestionRank = suggestionRank;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		super.writeToParcel(dest, i);
		dest.writeInt(suggestionRank);
		dest.writeTypedList(ingredients);
	}

	public Integer getSuggestionRank() {
		return suggestionRank;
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
