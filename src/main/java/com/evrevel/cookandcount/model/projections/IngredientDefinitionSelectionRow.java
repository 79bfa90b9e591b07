package com.evrevel.cookandcount.model.projections;

/**
 * Row pairing an ingredient definition id and name with a selected flag. It has getters only, so
 * the values are fixed at construction.
 */
public class IngredientDefinitionSelectionRow {
    private Integer definitionId;
    private String name;
    private boolean selected;

    /**
     * The two-argument form starts the row unselected.
     */
    public IngredientDefinitionSelectionRow(Integer definitionId, String name) {
        this(definitionId, name, false);
    }

    public IngredientDefinitionSelectionRow(Integer definitionId, String name, boolean selected) {
        this.definitionId = definitionId;
        this.name = name;
        this.selected = selected;
    }

    public Integer getDefinitionId() {
        return definitionId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
