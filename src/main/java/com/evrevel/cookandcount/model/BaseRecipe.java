/*
 * Shared core of a recipe: id, name, description, cooked flag, method steps, image identifier, and
 * an ingredient list that subclasses fill and parcel themselves. The mutators guard their inputs:
 * the id is set only once, and index-based set and remove calls ignore positions outside the list.
 * writeToParcel writes everything except the ingredients, in the order the Parcel constructor
 * reads.
 */
package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecipe implements Parcelable {

	private Integer recipeId;
	private String name;
	private String description;
	private boolean cooked;
	private List steps;
	private String imageIdentifier;

	/**
	 * Protected so that subclass Parcel constructors can assign it. It stays null after the base
	 * Parcel constructor until the subclass fills it.
	 */
	protected List ingredients;

	/**
	 * Parcel order is id, name, description, cooked, steps, image identifier. The ingredients list is
	 * left for the subclass constructor to fill.
	 */
	protected BaseRecipe(Parcel in) {
		recipeId = (Integer) in.readValue(Integer.class.getClassLoader());
		name = in.readString();
		description = in.readString();
		// Cooked is carried as "true" or "false" text, matching String.valueOf in writeToParcel.
		cooked = Boolean.valueOf(in.readString());
		steps = new ArrayList();
		in.readTypedList(steps, RecipeMethodStep.CREATOR);
		imageIdentifier = in.readString();
	}

	protected BaseRecipe(Integer recipeId) {
		this.recipeId = recipeId;

		//Start with empty lists
		ingredients = new ArrayList();
		steps = new ArrayList();
	}

	public void addIngredient(BaseIngredient ingredient) {
		ingredients.add(ingredient);
	}

	public void addStep(RecipeMethodStep step) {
		steps.add(step);
	}

	public void setRecipeId(Integer recipeId) {
		// Only a positive id can replace a null or non-positive one. With an id of 0,
		// setRecipeId(12) stores 12, and a later setRecipeId(20) is ignored.
		if ((this.recipeId == null || this.recipeId <= 0) && recipeId != null && recipeId > 0) {
			this.recipeId = recipeId;
		}
	}

	public void setIngredient(Integer position, BaseIngredient ingredient) {
		// Out-of-range positions and null ingredients are silently ignored. With 3 ingredients,
		// position 3 changes nothing.
		if (ingredient != null && position >= 0 && position < ingredients.size()) {
			ingredients.set(position, ingredient);
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIngredients(List ingredients) {
		this.ingredients = ingredients;
	}

	public void setCooked(boolean cooked) {
		this.cooked = cooked;
	}

	public boolean hasRecipeId() {
		return recipeId != null && recipeId > 0;
	}

	public Integer getRecipeId() {
		return recipeId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setSteps(List steps) {
		this.steps = steps;
	}

	public boolean removeIngredient(Integer position) {
		// Calling intValue selects List.remove(int index) instead of remove(Object). With 3
		// ingredients, position 1 removes the second one and returns true, while position 3
		// returns false and leaves the list untouched.
		return position != null && position >= 0 && position < ingredients.size() && ingredients.remove(position.intValue()) != null;
	}

	public void setImageIdentifier(String imageIdentifier) {
		this.imageIdentifier = imageIdentifier;
	}

	public boolean hasName() {
		return name != null && !name.isEmpty();
	}

	public boolean removeStep(Integer position) {
		// Uses the same index guard and intValue call as removeIngredient.
		return position != null && position >= 0 && position < steps.size() && steps.remove(position.intValue()) != null;
	}

	public String getName() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeValue(recipeId);
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(String.valueOf(cooked));
		// The steps are written as a typed list so that the Parcel constructor can rebuild them
		// with RecipeMethodStep.CREATOR.
		dest.writeTypedList(steps);
		dest.writeString(imageIdentifier);
	}

	public String getDescription() {
		return description;
	}

	public boolean isCooked() {
		return cooked;
	}

	public boolean hasIngredients() {
		// The null check covers a list never filled after the Parcel constructor and a list
		// replaced through setIngredients(null).
		return ingredients != null && !ingredients.isEmpty();
	}

	public List getIngredients() {
		return ingredients;
	}

	public List getSteps() {
		return steps;
	}

	public boolean hasImageIdentifier() {
		return imageIdentifier != null && !imageIdentifier.isEmpty();
	}

	public String getImageIdentifier() {
		return imageIdentifier;
	}
}
