package com.evrevel.cookandcount.model.projections;

/**
 * Row of the suggested recipes grid: a recipe's id and name with the name of its picture. It has
 * getters only, so the values are fixed at construction.
 */
public class SuggestedRecipeSelectionRow {
    private Integer recipeId;
    private String name;
    private String imageIdentifier;

    public SuggestedRecipeSelectionRow(Integer recipeId, String name, String imageIdentifier) {
        this.recipeId = recipeId;
        this.name = name;
        this.imageIdentifier = imageIdentifier;
    }

    public Integer getRecipeId() {
        return recipeId;
    }

    public String getName() {
        return name;
    }

    public String getImageIdentifier() {
        return imageIdentifier;
    }
}
