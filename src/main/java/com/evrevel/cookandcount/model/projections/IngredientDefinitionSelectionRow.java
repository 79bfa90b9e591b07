package com.evrevel.cookandcount.model.projections;

/**
 * Row pairing an ingredient definition id and name with a custom flag. It has getters only, so
 * the values are fixed at construction.
 */
public class IngredientDefinitionSelectionRow {
    private Integer definitionId;
    private String name;
    private boolean custom;

    /**
     * The two-argument form makes a row that is not custom.
     */
    public IngredientDefinitionSelectionRow(Integer definitionId, String name) {
        this(definitionId, name, false);
    }

    public IngredientDefinitionSelectionRow(Integer definitionId, String name, boolean custom) {
        this.definitionId = definitionId;
        this.name = name;
        this.custom = custom;
    }

    public Integer getDefinitionId() {
        return definitionId;
    }

    public String getName() {
        return name;
    }

    public boolean isCustom() {
        return custom;
    }
}
