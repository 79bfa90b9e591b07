package com.evrevel.cookandcount.model.projections;

/**
 * Row of the my recipes list: a saved recipe's id and name with the country its ingredients come
 * from. It has getters only, so the values are fixed at construction.
 */
public class MyRecipeSelectionRow {
    private Integer recipeId;
    private String name;
    private String countryCode;

    public MyRecipeSelectionRow(Integer recipeId, String name, String countryCode) {
        this.recipeId = recipeId;
        this.name = name;
        this.countryCode = countryCode;
    }

    public Integer getRecipeId() {
        return recipeId;
    }

    public String getName() {
        return name;
    }
}
