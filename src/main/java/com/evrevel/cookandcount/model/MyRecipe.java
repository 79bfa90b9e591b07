package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A recipe the user builds and saves. Cooked holds the stored "cooked" flag, so an oven recipe
 * is a cooked one. It parcels its own ingredient list after the base fields.
 */
public class MyRecipe extends BaseRecipe implements Parcelable {

	private boolean cookingRequiredAnswered;

	/**
	 * After the base fields, reads the answered flag and then the ingredients as
	 * MyRecipeIngredient, matching writeToParcel.
	 */
	private MyRecipe(Parcel in) {
		super(in);

		this.cookingRequiredAnswered = Boolean.valueOf(in.readString());
		this.ingredients = new ArrayList();
		in.readTypedList(ingredients, MyRecipeIngredient.CREATOR);
	}

	public MyRecipe(Integer recipeId) {
		super(recipeId);
	}

	/**
	 * Answering the cooking question marks the recipe as an oven recipe or not.
	 */
	public void setCookingRequired(boolean cookingRequired) {
		setCooked(cookingRequired);
		this.cookingRequiredAnswered = true;
	}

	/**
	 * A recipe loaded from the database was answered when it was saved.
	 */
	public boolean isCookingRequiredAnswered() {
		return cookingRequiredAnswered || hasRecipeId();
	}

	@Override
	public List<MyRecipeIngredient> getIngredients() {
		return ingredients;
	}

	public List<RecipeMethodStep> getMethodSteps() {
		return getSteps();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		super.writeToParcel(dest, i);
		dest.writeString(String.valueOf(cookingRequiredAnswered));
		dest.writeTypedList(ingredients);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public MyRecipe createFromParcel(Parcel in) {
			return new MyRecipe(in);
		}

		public MyRecipe[] newArray(int size) {
			return new MyRecipe[size];
		}
	};
}
