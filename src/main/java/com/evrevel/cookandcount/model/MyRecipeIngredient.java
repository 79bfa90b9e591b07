/*
 * An ingredient linked to the IngredientDefinition it came from. It parcels the base fields first
 * and then the definition as a nested Parcelable, so reading must follow the same sequence.
 */
package com.evrevel.cookandcount.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyRecipeIngredient extends BaseIngredient implements Parcelable {

	private IngredientDefinition definition;

	MyRecipeIngredient(Parcel in) {
		// super(in) must run first, because the base fields come before the definition in the
		// parcel.
		super(in);
		definition = in.readParcelable(IngredientDefinition.class.getClassLoader());
	}

	public MyRecipeIngredient(Integer id, IngredientDefinition definition) {
		super(id);
		this.definition = definition;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public IngredientDefinition getDefinition() {
		return definition;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The definition is written with its own writeToParcel, which is why it is read back
		// through IngredientDefinition's class loader.
		dest.writeParcelable(definition, flags);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public MyRecipeIngredient createFromParcel(Parcel in) {
			return new MyRecipeIngredient(in);
		}

		public MyRecipeIngredient[] newArray(int size) {
			return new MyRecipeIngredient[size];
		}
	};

}
