package com.evrevel.cookandcount.calculators;

import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.Constants.WeightUnitType;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.MyRecipeIngredient;
import com.evrevel.cookandcount.model.SuggestedRecipe;
import com.evrevel.cookandcount.model.SuggestedRecipeIngredient;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Iterator;

/**
 * Handles the calculation of the nutritional values based on the ingredients and the amount of
 * them.
 *
 * There's a bunch of rounding going on too.
 *
 */
public class NutritionalValuesCalculator {

    /**
     * Oven recipes keep 85% of totals and weight. The double constructor holds the binary value
     * nearest 0.85, so products are rounded with mathContext.
     */
    private final BigDecimal yieldFactor = new BigDecimal(0.85d); // 15% reduction

    /**
     * Nutrient values are stored per 100 grams.
     */
    private final BigDecimal percentFactor = new BigDecimal(100.d);

    /** The rounding to use for any BigDecimal operations **/
    private RoundingMode roundingMode = RoundingMode.HALF_UP;

    /**
     * A math context with four significant figures.
     */
    private MathContext mathContext = new MathContext(4, roundingMode);


    /**
     * Calculate and round the nutritional values for an ingredient
     */
    private IngredientNutritionalValues calculateIngredientValues(MyRecipeIngredient myRecipeIngredient, WeightUnitType requiredUnitType) {
        // Each nutrient is the food's per-100 g value scaled by the quantity converted to grams.
        IngredientNutritionalValues nutritionalValues = new IngredientNutritionalValues(myRecipeIngredient, requiredUnitType);
        nutritionalValues.setCalories(calculateNutrientAmount(myRecipeIngredient.getDefinition().getCalories(),
                myRecipeIngredient.getQuantity(), myRecipeIngredient.getMeasureAmount(), requiredUnitType, 0));
        nutritionalValues.setCarbs(calculateNutrient(myRecipeIngredient.getDefinition().getCarbs(),
                myRecipeIngredient.getQuantity(), myRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setFat(calculateNutrient(myRecipeIngredient.getDefinition().getFat(),
                myRecipeIngredient.getQuantity(), myRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setProtein(calculateNutrient(myRecipeIngredient.getDefinition().getProtein(),
                myRecipeIngredient.getQuantity(), myRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setSugars(calculateNutrient(myRecipeIngredient.getDefinition().getSugars(),
                myRecipeIngredient.getQuantity(), myRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setFibre(calculateNutrient(myRecipeIngredient.getDefinition().getFibre(),
                myRecipeIngredient.getQuantity(), myRecipeIngredient.getMeasureAmount(), requiredUnitType));
        // Weight comes from unit ratio and quantity only, not from the food.
        nutritionalValues.setWeight(calculateIngredientWeight(myRecipeIngredient, requiredUnitType));
        return nutritionalValues;
    }

    /**
     * Calculate and round the nutritional values for an ingredient
     */
    private IngredientNutritionalValues calculateSuggestedIngredientValues(SuggestedRecipeIngredient suggestedRecipeIngredient, WeightUnitType requiredUnitType) {
        // Same as calculateIngredientValues, but nutrient values are read from the suggested
        // ingredient itself rather than from a food.
        IngredientNutritionalValues nutritionalValues = new IngredientNutritionalValues(suggestedRecipeIngredient, requiredUnitType);
        nutritionalValues.setCalories(calculateNutrientAmount(suggestedRecipeIngredient.getCalories(),
                suggestedRecipeIngredient.getQuantity(), suggestedRecipeIngredient.getMeasureAmount(), requiredUnitType, 0));
        nutritionalValues.setCarbs(calculateNutrient(suggestedRecipeIngredient.getCarbs(),
                suggestedRecipeIngredient.getQuantity(), suggestedRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setFat(calculateNutrient(suggestedRecipeIngredient.getFat(),
                suggestedRecipeIngredient.getQuantity(), suggestedRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setProtein(calculateNutrient(suggestedRecipeIngredient.getProtein(),
                suggestedRecipeIngredient.getQuantity(), suggestedRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setSugars(calculateNutrient(suggestedRecipeIngredient.getSugars(),
                suggestedRecipeIngredient.getQuantity(), suggestedRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setFibre(calculateNutrient(suggestedRecipeIngredient.getFibre(),
                suggestedRecipeIngredient.getQuantity(), suggestedRecipeIngredient.getMeasureAmount(), requiredUnitType));
        nutritionalValues.setWeight(calculateSuggestedIngredientWeight(suggestedRecipeIngredient, requiredUnitType));
        return nutritionalValues;
    }

    /**
     * Round the recipe values, reducing them by the yield factor when isOvenRecipe is set
     */
    private RecipeNutritionalValues scaleRecipeValues(RecipeNutritionalValues nutritionalValues, BigDecimal totalWeight, boolean isOvenRecipe ) {
        // Calories keep no decimals and the rest keep one. With the oven flag each is
        // multiplied by 0.85 first, e.g. 412.3 becomes 350.5.
        nutritionalValues.setCarbs(roundWithYield(nutritionalValues.getCarbs(), isOvenRecipe, 1));
        nutritionalValues.setCalories(roundWithYield(nutritionalValues.getCalories(), isOvenRecipe, 0));
        nutritionalValues.setFat(roundWithYield(nutritionalValues.getFat(), isOvenRecipe, 1));
        nutritionalValues.setProtein(roundWithYield(nutritionalValues.getProtein(), isOvenRecipe, 1));
        nutritionalValues.setSugars(roundWithYield(nutritionalValues.getSugars(), isOvenRecipe, 1));
        nutritionalValues.setFibre(roundWithYield(nutritionalValues.getFibre(), isOvenRecipe, 1));
        // The total weight is the sum of the ingredient weights.
        nutritionalValues.setTotalWeight(roundToLong(totalWeight, isOvenRecipe));
        return nutritionalValues;
    }

    /**
     * Round and return as long
     */
    private Long roundToLong(BigDecimal value, boolean isOven) {
        // A null weight gives 0.
        if (value == null) {
            return Long.valueOf(0);
        } else {
            if (isOven) {
                // Reduced by yield
                return Long.valueOf(value.multiply(yieldFactor, mathContext).setScale(0, roundingMode).longValue());
            } else {
                // longValue drops whatever fraction remains after rounding to two places, e.g.
                // 212.5 gives 212.
                return Long.valueOf(value.setScale(2, roundingMode).longValue());
            }
        }
    }

    /**
     * Round to scale with null proofing
     */
    private BigDecimal roundToScale(BigDecimal value, int scale) {
        // Null becomes zero, so rounded ingredient values are never null.
        if (value == null) {
            return BigDecimal.ZERO;
        } else {
            return value.setScale(scale, roundingMode);
        }
    }

    /**
     * Take a quantity with a ratio and calculate an appropriate quantity for a new ratio
     */
    private BigDecimal proportionalAmount(BigDecimal quantity, BigDecimal ratio, BigDecimal newRatio) {
        // Null and negative quantities give null, and zero gives zero. ratio and newRatio must be
        // non-null, and newRatio must be non-zero.
        if (quantity == null || quantity.compareTo(BigDecimal.ZERO) < 0) {
            return null;
        } else {
            // The multiply is exact and the divide keeps four significant figures. Example: 2 × 50
            // / 3 = 33.33.
            return quantity.multiply(ratio).divide(newRatio, mathContext);
        }
    }

    /**
     * Calculate the nutrient for a quantity and unit.
     *
     * @param nutritionalValue The value per 100 grams
     */
    private BigDecimal calculateNutrient(BigDecimal nutritionalValue, BigDecimal quantity, BigDecimal quantityUnitRatio, WeightUnitType requiredUnitType) {
        return calculateNutrientAmount(nutritionalValue, quantity, quantityUnitRatio, requiredUnitType, 1);
    }

    /**
     * Calculate the nutrient for a quantity and unit, rounded to two decimal places. Unset,
     * invalid and zero values are returned unchanged.
     *
     * @param nutritionalValue The value per 100 grams
     */
    private BigDecimal calculateNutrientAmount(BigDecimal nutritionalValue, BigDecimal quantity, BigDecimal quantityUnitRatio, WeightUnitType requiredUnitType, int roundTo) {
        BigDecimal amount = nutritionalValue;
        // Null, TRACE_VALUE, NOT_AVAILABLE_VALUE and zero are returned unscaled, so those markers reach
        // the caller as they are.
        if (nutritionalValue != null &&
                nutritionalValue.compareTo(Constants.TRACE_VALUE) != 0 &&
                nutritionalValue.compareTo(Constants.NOT_AVAILABLE_VALUE) != 0 &&
                nutritionalValue.compareTo(BigDecimal.ZERO) != 0) {

            // The nutritional value is based on 100 grams
            BigDecimal portion = nutritionalValue.divide(percentFactor);
            BigDecimal amountFactor = WeightUnitType.GRAMS.getFactor();
            // gramsAmount is null when the quantity is negative.
            BigDecimal gramsAmount = proportionalAmount(quantity, quantityUnitRatio, amountFactor);
            System.out.println("Converting quantity:" + quantity + " from (ratio):" + quantityUnitRatio + " to (ratio):" + amountFactor);
            System.out.println("Converted quantity amount = " + gramsAmount);
            // Example: 12.5 per 100 g with 200 g gives a portion of 0.125 × 200 = 25.00.
            BigDecimal rawValue = gramsAmount.multiply(portion, mathContext);
            System.out.println("Calculated value = " + rawValue);
            // Always scale 2 here. Field-specific rounding happens later in accumulateIngredient.
            amount = rawValue.setScale(2, roundingMode);
        }
        return amount; // May be null
    }

    /**
     * Round the value as appropriate and return the value
     */
    private BigDecimal roundWithYield(BigDecimal value, boolean isOvenRecipe, int scale) {
        BigDecimal result;
        if (value == null) {
            result = BigDecimal.ZERO;
        } else {
            if (isOvenRecipe) {
                // Rounded to four significant figures before the scale is applied, e.g. 1234 ×
                // 0.85 = 1048.9, which becomes 1049.
                value = value.multiply(yieldFactor, mathContext);
            }
            result = value.setScale(scale, roundingMode);
        }
        return result;
    }

    /**
     * Accumulate the results
     */
    private void accumulateIngredient(IngredientNutritionalValues ingredientNutritionalValues, RecipeNutritionalValues recipeValues) {

        // Accumulate the grams
        if (ingredientNutritionalValues.getCalories() != null && ingredientNutritionalValues.getCalories().compareTo(BigDecimal.ZERO) > 0) {
            // Only positive ingredient values are added. A null total takes the ingredient value
            // as its first term.
            if (recipeValues.getCalories() != null) {
                recipeValues.setCalories(recipeValues.getCalories().add(ingredientNutritionalValues.getCalories()));
            } else {
                recipeValues.setCalories(ingredientNutritionalValues.getCalories());
            }
        }

        if (ingredientNutritionalValues.getCarbs() != null && ingredientNutritionalValues.getCarbs().compareTo(BigDecimal.ZERO) > 0) {
            if (recipeValues.getCarbs() != null) {
                recipeValues.setCarbs(recipeValues.getCarbs().add(ingredientNutritionalValues.getCarbs()));

            } else {
                recipeValues.setCarbs(ingredientNutritionalValues.getCarbs());
            }
        }

        if (ingredientNutritionalValues.getFat() != null && ingredientNutritionalValues.getFat().compareTo(BigDecimal.ZERO) > 0) {
            if (recipeValues.getFat() != null) {
                recipeValues.setFat(recipeValues.getFat().add(ingredientNutritionalValues.getFat()));

            } else {
                recipeValues.setFat(ingredientNutritionalValues.getFat());
            }
        }

        if (ingredientNutritionalValues.getProtein() != null && ingredientNutritionalValues.getProtein().compareTo(BigDecimal.ZERO) > 0) {
            if (recipeValues.getProtein() != null) {
                recipeValues.setProtein(recipeValues.getProtein().add(ingredientNutritionalValues.getProtein()));

            } else {
                recipeValues.setProtein(ingredientNutritionalValues.getProtein());
            }
        }

        if (ingredientNutritionalValues.getSugars() != null && ingredientNutritionalValues.getSugars().compareTo(BigDecimal.ZERO) > 0) {
            if (recipeValues.getSugars() != null) {

                recipeValues.setSugars(recipeValues.getSugars().add(ingredientNutritionalValues.getSugars()));

            } else {
                recipeValues.setSugars(ingredientNutritionalValues.getSugars());
            }
        }

        if (ingredientNutritionalValues.getFibre() != null && ingredientNutritionalValues.getFibre().compareTo(BigDecimal.ZERO) > 0) {
            if (recipeValues.getFibre() != null) {
                recipeValues.setFibre(recipeValues.getFibre().add(ingredientNutritionalValues.getFibre()));

            } else {
                recipeValues.setFibre(ingredientNutritionalValues.getFibre());
            }
        }

        // Round the values
        ingredientNutritionalValues.setCarbs(roundToScale(ingredientNutritionalValues.getCarbs(), 1));
        // Rounding comes after accumulation, so recipe totals are summed from the two-decimal
        // values. Null fields become zero here.
        ingredientNutritionalValues.setCalories(roundToScale(ingredientNutritionalValues.getCalories(), 0));
        ingredientNutritionalValues.setFat(roundToScale(ingredientNutritionalValues.getFat(), 1));
        ingredientNutritionalValues.setProtein(roundToScale(ingredientNutritionalValues.getProtein(), 1));
        ingredientNutritionalValues.setSugars(roundToScale(ingredientNutritionalValues.getSugars(), 1));
        ingredientNutritionalValues.setFibre(roundToScale(ingredientNutritionalValues.getFibre(), 1));


        // The ingredient is recorded with its rounded values.
        recipeValues.addIngredient(ingredientNutritionalValues);
    }


    /**
     * Simple method to get the weight of an ingredient
     */
    private BigDecimal calculateIngredientWeight(MyRecipeIngredient ingredient, WeightUnitType requiredUnitType) {
        // Depends only on unit ratio and quantity, not on the food.
        return calculateWeight(ingredient.getMeasureAmount(), ingredient.getQuantity(), requiredUnitType);
    }

    /**
     * Simple method to get the weight of an ingredient
     */
    private BigDecimal calculateSuggestedIngredientWeight(SuggestedRecipeIngredient ingredient, WeightUnitType requiredUnitType) {
        return calculateWeight(ingredient.getMeasureAmount(), ingredient.getQuantity(), requiredUnitType);
    }

    /**
     * Passes quantity ONE with grams in the ratio slot, so the amount is grams / GRAMS
     * factor. Weight is not set and stays null.
     */
    public IngredientNutritionalValues calculateForQuantity(MyRecipeIngredient ingredient, BigDecimal grams) {
        IngredientNutritionalValues nutritionalValues = new IngredientNutritionalValues(ingredient, WeightUnitType.GRAMS);
        nutritionalValues.setCalories(calculateNutrientAmount(ingredient.getDefinition().getCalories(), BigDecimal.ONE, grams, WeightUnitType.GRAMS, 0));
        nutritionalValues.setCarbs(calculateNutrient(ingredient.getDefinition().getCarbs(), BigDecimal.ONE, grams, WeightUnitType.GRAMS));
        nutritionalValues.setFat(calculateNutrient(ingredient.getDefinition().getFat(), BigDecimal.ONE, grams, WeightUnitType.GRAMS));
        nutritionalValues.setProtein(calculateNutrient(ingredient.getDefinition().getProtein(), BigDecimal.ONE, grams, WeightUnitType.GRAMS));
        nutritionalValues.setSugars(calculateNutrient(ingredient.getDefinition().getSugars(), BigDecimal.ONE, grams, WeightUnitType.GRAMS));
        nutritionalValues.setFibre(calculateNutrient(ingredient.getDefinition().getFibre(), BigDecimal.ONE, grams, WeightUnitType.GRAMS));
        return nutritionalValues;
    }

    /**
     * Calculate the nutrient values for a recipe
     *
     * @param myrecipe the recipe
     */
    public RecipeNutritionalValues calculateRecipeValues(MyRecipe myrecipe, WeightUnitType requiredUnitType) {
        // Recipe totals start null and are set only by positive contributions.
        RecipeNutritionalValues nutritionalValues = new RecipeNutritionalValues(requiredUnitType);
        BigDecimal recipeWeight = BigDecimal.ZERO; // Total weight of the recipe
        for (Iterator<MyRecipeIngredient> iter = myrecipe.getIngredients().iterator(); iter.hasNext();) {
            MyRecipeIngredient myrecipeIngredient = iter.next();
            IngredientNutritionalValues ingredientNutritionalValues = calculateIngredientValues(myrecipeIngredient, requiredUnitType);
            // add needs every ingredient weight to be non-null.
            recipeWeight = recipeWeight.add(ingredientNutritionalValues.getWeight());
            accumulateIngredient(ingredientNutritionalValues, nutritionalValues);
        }
        // The oven flag applies the 0.85 yield to both totals and weight.
        return scaleRecipeValues(nutritionalValues, recipeWeight, myrecipe.isCooked());
    }

    /**
     * Calculate the nutrient values for a recipe
     *
     * @param suggestedRecipe the recipe
     */
    public RecipeNutritionalValues calculateSuggestedRecipeValues(SuggestedRecipe suggestedRecipe, WeightUnitType requiredUnitType) {
        RecipeNutritionalValues nutritionalValues = new RecipeNutritionalValues(requiredUnitType);
        BigDecimal recipeWeight = BigDecimal.ZERO; // Total weight of the recipe
        for (Iterator<SuggestedRecipeIngredient> iter = suggestedRecipe.getIngredients().iterator(); iter.hasNext();) {
            SuggestedRecipeIngredient suggestedRecipeIngredient = iter.next();
            IngredientNutritionalValues ingredientNutritionalValues = calculateSuggestedIngredientValues(suggestedRecipeIngredient, requiredUnitType);
            recipeWeight = recipeWeight.add(ingredientNutritionalValues.getWeight());
            accumulateIngredient(ingredientNutritionalValues, nutritionalValues);
        }
        return scaleRecipeValues(nutritionalValues, recipeWeight, suggestedRecipe.isCooked());
    }


    /**
     * Convert the given quantity to the new unit based on ratios.
     */
    public BigDecimal calculateWeight(BigDecimal quantityRatio, BigDecimal newQuantity, WeightUnitType newUnitType) {
        // A null ratio gives zero. Otherwise a negative ratio gives null from
        // proportionalAmount.
        BigDecimal newAmount = BigDecimal.ZERO;
        if (quantityRatio != null) {
            // Example: ratio 2, quantity 50 and unit factor 1 give 100.
            newAmount = proportionalAmount(quantityRatio, newQuantity, newUnitType.getFactor());
        }
        return newAmount;
    }
}
