/*
 * Six named categories of suggested recipe, including All.
 */
package com.evrevel.cookandcount.model;

public enum SuggestedRecipeCategory {

		All,
		Starters,
		Mains,
		BakingAndPudding,
		LowCarbs,
		GlutenFree
}
