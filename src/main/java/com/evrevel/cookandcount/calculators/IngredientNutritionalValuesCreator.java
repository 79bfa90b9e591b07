/*
 * Parcelable.Creator for IngredientNutritionalValues. createFromParcel and newArray delegate to
 * typed helpers, which call the package-private Parcel constructor or allocate an array of the
 * requested size.
 */
package com.evrevel.cookandcount.calculators;

import android.os.Parcel;
import android.os.Parcelable;

final class IngredientNutritionalValuesCreator implements Parcelable.Creator {

    public IngredientNutritionalValues createValues(Parcel source) {
        return new IngredientNutritionalValues(source);
    }

    public IngredientNutritionalValues[] newValueArray(int size) {
        return new IngredientNutritionalValues[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createValues(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newValueArray(size);
    }
}
