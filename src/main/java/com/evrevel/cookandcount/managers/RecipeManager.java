/*
 * Reads and writes recipe and nutrition data in one SQLite database opened through
 * SQLiteAssetHelper, which copies the database shipped in the app's assets. Country-specific
 * tables are named from a DatabaseType name lowercased plus an underscore. Suggested recipes are
 * only read here, from those prefixed tables. The user's own recipes live in the unprefixed
 * my_recipes, my_recipe_ingredients and my_recipe_method_steps tables. Each of these recipes
 * stores the country code it was saved under, so that its linked ingredient definitions can be
 * reloaded from the matching prefixed ingredients table. Saving a recipe writes the recipe row,
 * its ingredients and its steps in one transaction and copies new row ids back onto the model
 * objects; the save, delete and image methods report their outcome through
 * RecipeManagerOnSaveListener rather than a return value.
 */
package com.evrevel.cookandcount.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.Constants.DatabaseType;
import com.evrevel.cookandcount.model.IngredientDefinition;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.MyRecipeIngredient;
import com.evrevel.cookandcount.model.RecipeMethodStep;
import com.evrevel.cookandcount.model.SuggestedRecipe;
import com.evrevel.cookandcount.model.SuggestedRecipeCategory;
import com.evrevel.cookandcount.model.SuggestedRecipeIngredient;
import com.evrevel.cookandcount.model.projections.IngredientDefinitionSelectionRow;
import com.evrevel.cookandcount.model.projections.MyRecipeSelectionRow;
import com.evrevel.cookandcount.model.projections.SuggestedRecipeSelectionRow;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecipeManager {

	/**
	 * Every query and write gets its SQLiteDatabase from this helper, so all methods share the one
	 * database file it opens.
	 */
	private RecipeManagerDatabaseHelper databaseHelper;

	public RecipeManager(Context context){
		// Database file name and schema version 1 are passed to SQLiteAssetHelper, which uses the
		// file of the same name bundled with the app as the starting database.
		this.databaseHelper = new RecipeManagerDatabaseHelper(this, "cookandcount.sqlite", 1, context);
		// Opening the database here makes the helper create or copy it during construction instead
		// of on the first query; the returned handle is not kept.
		this.databaseHelper.getWritableDatabase();
	}



	//
	// I N G R E D I E N T   D E F I N I T I O N S
	//

	public IngredientDefinition getIngredientDefinition(int id, DatabaseType countryCode){
		// Goes through the String overload because getRecipe supplies the country code as the text
		// stored in my_recipes rather than as an enum.
		return loadIngredientDefinition(id, countryCode.name());
	}



	/**
	 * Reads one row by id from the country's ingredients table and maps it by column position, so
	 * the indexes below must follow the order of the columns array; column 0 is selected but the
	 * id passed in is used instead.
	 */
	private IngredientDefinition loadIngredientDefinition(int id, String countryCode){
		IngredientDefinition result = null;
		String tablePrefix = toTablePrefix(countryCode);
		String tableName = tablePrefix + "ingredients";
		String whereClause = "id=?";
		String[] whereArgs = new String[]{ String.valueOf(id) };
		String[] columns = new String[]{
				"id",
				"food_code",
				"food_name",
				"carbs_g",
				"calories_kcal",
				"fat_g",
				"protein_g",
				"sugars_g",
				"fiber_g",
				"gmwt_1",
				"gmwt_desc1",
				"gmwt_2",
				"gmwt_desc2",
				"gmwt_3",
				"gmwt_desc3",
				"gmwt_4",
				"gmwt_desc4",
				"gmwt_5",
				"gmwt_desc5"
		};

		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
		Cursor cursor = database.query(tableName, columns, whereClause, whereArgs, null, null, null, null);
		if(cursor != null){
			// Positions the cursor on the single row matched by the id; the query has no ordering
			// because the id picks at most one row.
			cursor.moveToFirst();

			// The object is built with the requested id rather than the id read from column 0.
			result = new IngredientDefinition(id);
			result.setFoodCode(cursor.getString(1));
			result.setName(cursor.getString(2));

			BigDecimal carbs = toBigDecimal(cursor.getDouble(3));
			result.setCarbs(carbs);

			BigDecimal calories = toBigDecimal(cursor.getDouble(4));
			result.setCalories(calories);

			BigDecimal fat = toBigDecimal(cursor.getDouble(5));
			result.setFat(fat);

			BigDecimal protein = toBigDecimal(cursor.getDouble(6));
			result.setProtein(protein);

			BigDecimal sugars = toBigDecimal(cursor.getDouble(7));
			result.setSugars(sugars);

			BigDecimal fibre = toBigDecimal(cursor.getDouble(8));
			result.setFibre(fibre);

			// The five gmwt pairs are each a measure amount (gmwt_n) and its description
			// (gmwt_descn), copied in the same order into measures 1 to 5.
			BigDecimal measure1Amount = toBigDecimal(cursor.getDouble(9));
			result.setMeasure1Amount(measure1Amount);

			String measure1Unit = cursor.getString(10);
			result.setMeasure1Unit(measure1Unit);

			BigDecimal measure2Amount = toBigDecimal(cursor.getDouble(11));
			result.setMeasure2Amount(measure2Amount);

			String measure2Unit = cursor.getString(12);
			result.setMeasure2Unit(measure2Unit);

			BigDecimal measure3Amount = toBigDecimal(cursor.getDouble(13));
			result.setMeasure3Amount(measure3Amount);

			String measure3Unit = cursor.getString(14);
			result.setMeasure3Unit(measure3Unit);

			BigDecimal measure4Amount = toBigDecimal(cursor.getDouble(15));
			result.setMeasure4Amount(measure4Amount);

			String measure4Unit = cursor.getString(16);
			result.setMeasure4Unit(measure4Unit);

			BigDecimal measure5Amount = toBigDecimal(cursor.getDouble(17));
			result.setMeasure5Amount(measure5Amount);

			String measure5Unit = cursor.getString(18);
			result.setMeasure5Unit(measure5Unit);
		}
		cursor.close();

		return result;
	}



	public void deleteIngredientDefinition(Integer id, DatabaseType countryCode){
		// A null id, Constants.ZERO or Constants.NO_SELECTION skips the delete, so unsaved or
		// unselected definitions never reach the database. This method does not itself call
		// isIngredientInUse.
		if(id != null && !id.equals(Constants.ZERO) && !id.equals(Constants.NO_SELECTION)){
			String tablePrefix = getTablePrefix(countryCode);
			String tableName = tablePrefix + "ingredients";

			SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
			database.delete(tableName, "id=?", new String[]{ String.valueOf(id) });
		}
	}



	/**
	 * Writes the name, the six nutrient columns and the first measure (gmwt_1, gmwt_desc1), so
	 * food_code and the other gmwt columns of an existing row are left as they are. The definition
	 * must not be null.
	 */
	private Integer saveIngredientDefinition(IngredientDefinition definition, DatabaseType countryCode, SQLiteDatabase db){
		String tablePrefix = getTablePrefix(countryCode);
		String tableName = tablePrefix + "ingredients";

		ContentValues contentValues = new ContentValues();
		contentValues.put("food_name", definition.getName());
		// Each BigDecimal getter must return a non-null value because doubleValue is called
		// directly; values are stored as doubles, so digits beyond double precision are not kept.
		contentValues.put("carbs_g", definition.getCarbs().doubleValue());
		contentValues.put("calories_kcal", definition.getCalories().doubleValue());
		contentValues.put("fat_g", definition.getFat().doubleValue());
		contentValues.put("protein_g", definition.getProtein().doubleValue());
		contentValues.put("sugars_g", definition.getSugars().doubleValue());
		contentValues.put("fiber_g", definition.getFibre().doubleValue());
		contentValues.put("gmwt_1", definition.getMeasure1Amount().doubleValue());
		contentValues.put("gmwt_desc1", definition.getMeasure1Unit());

		// The update branch returns the number of rows changed, not a row id. Only the insert
		// branch's result is ever used as an id, when saveRecipeIngredients links a definition
		// that has no id yet.
		if(definition.hasId()){
			return db.update(tableName, contentValues, "id=?", new String[]{ String.valueOf(definition.getId()) });
		}
		else{
			return (int)db.insert(tableName, null, contentValues);
		}
	}



	/**
	 * Turns a cursor double into a BigDecimal; new BigDecimal(double) keeps the exact binary
	 * value, so 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625 rather than
	 * 0.1.
	 */
	private BigDecimal toBigDecimal(Double d){
		if(d == null)
			return BigDecimal.ZERO;
		else
			return new BigDecimal(d);
	}



	//
	// S U G G E S T E D   R E C I P E S
	//

	public SuggestedRecipe getSuggestedRecipe(DatabaseType countryCode, Integer recipeId){
		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();

		String tablePrefix = getTablePrefix(countryCode);
		String tableName = tablePrefix + "suggested_recipes";
		String whereClause = "id=?";
		String[] whereArgs = new String[]{ String.valueOf(recipeId) };
		String[] columns = new String[]{
				"id",
				"name",
				"description",
				"serves",
				"cooked",
				"image_identifier"
		};

		// Looks the suggested recipe up by id in the country's suggested_recipes table; the
		// ingredients and steps come from two further queries on the same handle.
		Cursor cursor = database.query(tableName, columns, whereClause, whereArgs, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
		}

		// As with the other loaders, the id passed in is used rather than column 0.
		SuggestedRecipe result = new SuggestedRecipe(recipeId);
		result.setName(cursor.getString(1));
		result.setDescription(cursor.getString(2));
		result.setServes(cursor.getInt(3));
		String cooked = cursor.getString(4);
		// Any non-null value other than "NO", in any letter case, counts as cooked. saveRecipe
		// writes "YES" or "NO".
		if(cooked != null && !cooked.equalsIgnoreCase("NO"))
			result.setCooked(true);
		else
			result.setCooked(false);
		String imageIdentifier = cursor.getString(5);
		result.setImageIdentifier(imageIdentifier);

		// The recipe cursor is closed before the child queries run on the same database handle.
		cursor.close();

		// Passing the already opened database lets both child loaders query without asking the
		// helper again.
		List<SuggestedRecipeIngredient> ingredients = loadSuggestedIngredients(countryCode, recipeId, database);
		result.setIngredients(ingredients);

		List<RecipeMethodStep> steps = loadSuggestedMethodSteps(countryCode, recipeId, database);
		result.setSteps(steps);

		return result;
	}



	/**
	 * Suggested ingredients carry their own nutrient columns in the row itself, unlike the user's
	 * recipe ingredients, which link to an ingredients table row by ingredient_definition_id.
	 */
	private List<SuggestedRecipeIngredient> loadSuggestedIngredients(DatabaseType countryCode, Integer recipeId, SQLiteDatabase database){
		List<SuggestedRecipeIngredient> result = new ArrayList<SuggestedRecipeIngredient>();

		String tablePrefix = getTablePrefix(countryCode);
		String tableName = tablePrefix + "suggested_recipe_ingredients";

		String ingredientSql =
				"select id,description,quantity,measure,g_per_measure,carbs_g,cals_kcal,fat_g,protein_g,sugars_g,fiber_g from " +
						tableName +
						" where recipe_id = ?";

		Cursor ingredientCursor = database.rawQuery(ingredientSql, new String[]{ String.valueOf(recipeId) });
		// moveToFirst returns false when the recipe has no ingredient rows, leaving an empty list
		// rather than null.
		if(ingredientCursor.moveToFirst()){
			do{
				SuggestedRecipeIngredient ingredient = new SuggestedRecipeIngredient(ingredientCursor.getInt(0));
				ingredient.setName(ingredientCursor.getString(1));

				BigDecimal quantity = toBigDecimal(ingredientCursor.getDouble(2));
				ingredient.setQuantity(quantity);

				String measureUnit = ingredientCursor.getString(3);
				ingredient.setMeasureUnit(measureUnit);

				BigDecimal measureAmount = toBigDecimal(ingredientCursor.getDouble(4));
				ingredient.setMeasureAmount(measureAmount);

				BigDecimal carbs = toBigDecimal(ingredientCursor.getDouble(5));
				ingredient.setCarbs(carbs);

				BigDecimal calories = toBigDecimal(ingredientCursor.getDouble(6));
				ingredient.setCalories(calories);

				BigDecimal fat = toBigDecimal(ingredientCursor.getDouble(7));
				ingredient.setFat(fat);

				BigDecimal protein = toBigDecimal(ingredientCursor.getDouble(8));
				ingredient.setProtein(protein);

				BigDecimal sugars = toBigDecimal(ingredientCursor.getDouble(9));
				ingredient.setSugars(sugars);

				BigDecimal fibre = toBigDecimal(ingredientCursor.getDouble(10));
				ingredient.setFibre(fibre);

				result.add(ingredient);
			} while(ingredientCursor.moveToNext());
		}
		ingredientCursor.close();

		return result;
	}



	private List<RecipeMethodStep> loadSuggestedMethodSteps(DatabaseType countryCode, Integer recipeId, SQLiteDatabase database){
		List<RecipeMethodStep> result = new ArrayList<RecipeMethodStep>();

		String tablePrefix = getTablePrefix(countryCode);
		String tableName = tablePrefix + "suggested_recipe_methods";

		// Rows are sorted by step number in SQL, so the list is in cooking order whatever order
		// they were inserted in.
		String methodSql = "select id,step,description from " + tableName + " where recipe_id = ? order by step asc";

		Cursor methodCursor = database.rawQuery(methodSql, new String[]{ String.valueOf(recipeId) });
		if(methodCursor.moveToFirst()){
			do{
				Integer stepId = methodCursor.getInt(0);

				RecipeMethodStep step = new RecipeMethodStep(stepId);
				Integer stepNumber = methodCursor.getInt(1);
				step.setStepNumber(stepNumber);

				String text = methodCursor.getString(2);
				step.setText(text);

				result.add(step);
			} while(methodCursor.moveToNext());
		}
		methodCursor.close();
		return result;
	}



	//
	// M Y   R E C I P E S
	//


	public MyRecipe getRecipe(Integer recipeId){
		MyRecipe result = null;

		// The country code is not a parameter here; it is read from the recipe row so ingredient
		// definitions are looked up in the table of the country the recipe was saved under.
		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();

		String tableName = "my_recipes";
		String whereClause = "id=?";
		String[] whereArgs = new String[]{ String.valueOf(recipeId) };
		String[] columns = new String[]{
				"id",
				"name",
				"description",
				"cooked",
				"image_identifier",
				"country_code"
		};

		Cursor cursor = database.query(tableName, columns, whereClause, whereArgs, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			result = new MyRecipe(recipeId);
			result.setName(cursor.getString(1));

			String description = cursor.getString(2);
			result.setDescription(description);

			String cooked = cursor.getString(3);

			if(cooked != null && !cooked.equalsIgnoreCase("NO"))
				result.setCooked(true);
			else
				result.setCooked(false);

			String imageIdentifier = cursor.getString(4);
			result.setImageIdentifier(imageIdentifier);

			// The country code must be read before the cursor is closed, because it is needed for
			// the ingredient lookups that follow.
			String countryCodeName = cursor.getString(5);

			cursor.close();

			// Ingredients and steps are loaded after the recipe cursor is closed, on the same
			// database handle.
			List<MyRecipeIngredient> ingredients = loadRecipeIngredients(recipeId, countryCodeName, database);
			result.setIngredients(ingredients);

			List<RecipeMethodStep> steps = loadMethodSteps(recipeId, database);
			result.setSteps(steps);
		}

		return result;
	}



	private List<RecipeMethodStep> loadMethodSteps(Integer recipeId, SQLiteDatabase database){
		List<RecipeMethodStep> result = new ArrayList<RecipeMethodStep>();

		// A null id, or one of zero or below, as an unsaved recipe would have, returns an empty
		// list without querying.
		if(recipeId != null && recipeId > 0){
			String tableName = "my_recipe_method_steps";
			String whereClause = "recipe_id=?";
			String[] whereArgs = new String[]{ String.valueOf(recipeId) };
			String[] columns = new String[]{
					"id",
					"step",
					"description"
			};

			// Unlike the suggested-steps query this one has no order by, so the list follows the
			// order SQLite returns rows in; each step still carries its number from the step
			// column.
			Cursor cursor = database.query(tableName, columns, whereClause, whereArgs, null, null, null, null);
			if(cursor.moveToFirst()){
				do{
					Integer stepId = cursor.getInt(0);

					RecipeMethodStep step = new RecipeMethodStep(stepId);
					Integer stepNumber = cursor.getInt(1);
					step.setStepNumber(stepNumber);

					String text = cursor.getString(2);
					step.setText(text);

					result.add(step);
				} while(cursor.moveToNext());
			}
			cursor.close();
		}

		return result;
	}



	/**
	 * Loads each ingredient row of the recipe and, for rows linked to a definition, runs one more
	 * query per row through loadIngredientDefinition; the country code is the raw text stored with
	 * the recipe and is lowercased by toTablePrefix.
	 */
	public List<MyRecipeIngredient> loadRecipeIngredients(Integer recipeId, String countryCode, SQLiteDatabase database){
		List<MyRecipeIngredient> result = new ArrayList<MyRecipeIngredient>();

		String tableName = "my_recipe_ingredients";

		String ingredientSql =
				"select id,ingredient_definition_id,description,quantity,measure,g_per_measure from " +
						tableName +
						" where recipe_id = ?";

		Cursor ingredientCursor = database.rawQuery(ingredientSql, new String[]{ String.valueOf(recipeId) });
		if(ingredientCursor.moveToFirst()){
			do{
				IngredientDefinition definition = null;

				Integer definitionId = ingredientCursor.getInt(1);
				// Only ids above zero count as a link; otherwise the ingredient is built with a
				// null definition.
				if(definitionId != null && definitionId > 0)
					definition = loadIngredientDefinition(definitionId, countryCode);

				MyRecipeIngredient ingredient = new MyRecipeIngredient(ingredientCursor.getInt(0), definition);

				String description = ingredientCursor.getString(2);
				ingredient.setName(description);

				BigDecimal quantity = toBigDecimal(ingredientCursor.getDouble(3));
				ingredient.setQuantity(quantity);

				String measure = ingredientCursor.getString(4);
				ingredient.setMeasureUnit(measure);

				// g_per_measure becomes the ingredient's measure amount, the same field
				// saveRecipeIngredients writes back to that column.
				BigDecimal gramsPerMeasure = toBigDecimal(ingredientCursor.getDouble(5));
				ingredient.setMeasureAmount(gramsPerMeasure);

				result.add(ingredient);
			} while(ingredientCursor.moveToNext());
		}
		ingredientCursor.close();

		return result;
	}



	/**
	 * Lists the ids of the child rows currently stored for a recipe; saveRecipeIngredients uses it
	 * to find rows the model no longer holds. A null or non-positive id, such as a recipe not yet
	 * saved, yields an empty list.
	 */
	private List<Integer> loadRecipeIngredientIds(Integer recipeId, String tableName, SQLiteDatabase database){
		List<Integer> result = new ArrayList<Integer>();

		if(recipeId != null && recipeId > 0){
			Cursor cursor = database.query(tableName, new String[]{ "id" }, "recipe_id=?", new String[]{ String.valueOf(recipeId) }, null, null, null, null);
			if(cursor.moveToFirst()){
				do{
					result.add(cursor.getInt(0));
				} while(cursor.moveToNext());
			}
			cursor.close();
		}

		return result;
	}



	/**
	 * Same lookup as loadRecipeIngredientIds, used by saveMethodSteps for its own table.
	 */
	private List<Integer> loadMethodStepIds(Integer recipeId, String tableName, SQLiteDatabase database){
		List<Integer> result = new ArrayList<Integer>();

		if(recipeId != null && recipeId > 0){
			Cursor cursor = database.query(tableName, new String[]{ "id" }, "recipe_id=?", new String[]{ String.valueOf(recipeId) }, null, null, null, null);
			if(cursor.moveToFirst()){
				do{
					result.add(cursor.getInt(0));
				} while(cursor.moveToNext());
			}
			cursor.close();
		}

		return result;
	}



	public void saveRecipe(MyRecipe recipe, DatabaseType countryCode, RecipeManagerOnSaveListener callback){

		SQLiteDatabase db = null;
		try{
			db = this.databaseHelper.getWritableDatabase();

			// The recipe row, every ingredient and definition write, every step write and the
			// deletions below are committed together or not at all.
			db.beginTransaction();

			String tableName = "my_recipes";
			ContentValues contentValues = new ContentValues();

			contentValues.put("name", recipe.getName());
			contentValues.put("description", recipe.getDescription());

			// The enum name is stored as text; getRecipe later passes it back through
			// toTablePrefix to find the ingredients table.
			contentValues.put("country_code", countryCode.name());

			if(recipe.isCooked())
				contentValues.put("cooked", "YES");
			else
				contentValues.put("cooked", "NO");

			// A recipe without an image is stored with an empty string rather than null.
			if(recipe.hasImageIdentifier())
				contentValues.put("image_identifier", recipe.getImageIdentifier());
			else
				contentValues.put("image_identifier", "");

			// new entries do not have an
			// id yet - update the id when
			// saving
			if(recipe.hasRecipeId()){
				db.update(tableName, contentValues, "id=?", new String[]{ String.valueOf(recipe.getRecipeId()) });
			}
			else{
				// SQLiteDatabase.insert returns the new row id as a long; it is narrowed to int
				// and written back onto the model so the child rows below can use it as recipe_id.
				int rowId = (int)db.insert(tableName, null, contentValues);
				recipe.setRecipeId(rowId);
			}

			// Must run after the recipe row exists, since both child saves read
			// recipe.getRecipeId() for recipe_id and for finding existing rows.
			saveRecipeIngredients(recipe, countryCode, db);

			saveMethodSteps(recipe, countryCode, db);

			// Marking the transaction successful before ending it commits all writes; the listener
			// is only told of success after the commit.
			db.setTransactionSuccessful();
			db.endTransaction();

			if(callback != null)
				callback.onSuccess();
		}
		catch(SQLException e){
			e.printStackTrace();
			// A failed write rolls the transaction back before the callback runs.
			if(db != null && db.inTransaction())
				db.endTransaction();
			if(callback != null)
				callback.onError(e);
		}
	}



	/**
	 * Syncs the ingredient table with the model in three steps: it records the ids stored before
	 * any writes, updates or inserts each model ingredient, then deletes stored rows whose ids
	 * were not seen. Example: stored ids 4, 5 and 6, model ingredients 4 and 6 plus a new one
	 * inserted as 9, so currentIds is 4, 6, 9; removing them from the stored list leaves 5, and
	 * row 5 is deleted. Rows inserted here are never in the stored list, so they are never
	 * deleted.
	 */
	private void saveRecipeIngredients(MyRecipe recipe, DatabaseType countryCode, SQLiteDatabase db){
		String tableName = "my_recipe_ingredients";
		List<Integer> existingIds = loadRecipeIngredientIds(recipe.getRecipeId(), tableName, db);

		List<Integer> currentIds = new ArrayList<Integer>();
		List<MyRecipeIngredient> ingredients = recipe.getIngredients();
		for(MyRecipeIngredient ingredient: ingredients){
			ContentValues contentValues = new ContentValues();

			contentValues.put("quantity", ingredient.getQuantity().doubleValue());
			contentValues.put("measure", ingredient.getMeasureUnit());
			contentValues.put("g_per_measure", ingredient.getMeasureAmount().doubleValue());

			// Runs for every ingredient linked to a definition, so the definition is updated when
			// it has an id and inserted as a new row when it has none.
			int definitionId = ingredient.getDefinition() == null ? 0 : saveIngredientDefinition(ingredient.getDefinition(), countryCode, db);

			// new entries do not have an
			// id yet - update the id when
			// saving
			if(ingredient.hasId()){
				// An existing row only has quantity, measure and g_per_measure changed; its
				// description, definition link and recipe_id are written only when the row is
				// first inserted.
				contentValues.put("id", ingredient.getId());
				db.update(tableName, contentValues, "id=?", new String[]{ String.valueOf(ingredient.getId()) });
			}
			else{

				// if the existing ingredient definition has been linked to
				// an existing selection, then use that id - otherwise
				// create a new ingredient definition and use that
				if(!ingredient.getDefinition().hasId()){
					// if the ingredient having been edited, give it
					// the new id
					ingredient.getDefinition().setId(definitionId);
				}

				contentValues.put("description", ingredient.getName());
				// The link column holds the definition's id, either the one it already had or the
				// one assigned just above.
				contentValues.put("ingredient_definition_id", ingredient.getDefinition().getId());

				contentValues.put("recipe_id", recipe.getRecipeId());

				// Each inserted ingredient row also records the country it was saved under.
				contentValues.put("country_code", countryCode.name());

				int rowId = (int)db.insert(tableName, null, contentValues);
				ingredient.setId(rowId);
			}
			currentIds.add(ingredient.getId());
		}

		// remove those ingredient that exist before, but are now gone!

		if(!existingIds.isEmpty()){
			for(Integer currentId: currentIds){
				// currentId is an Integer, so List.remove(Object) is chosen and the matching id is
				// removed by value, not the element at that index; passing a primitive int here
				// would remove by position instead.
				existingIds.remove(currentId);
			}
			if(!existingIds.isEmpty()){
				for(Integer id: existingIds){
					// The delete also matches recipe_id, so an id can only remove a row belonging
					// to this recipe.
					db.delete(tableName, "id=? and recipe_id=?", new String[]{ String.valueOf(id), String.valueOf(recipe.getRecipeId()) });
				}
			}
		}
	}



	/**
	 * Uses the same update, insert, then delete sync as the ingredients. A step's id holds
	 * its row id in my_recipe_method_steps.
	 */
	private void saveMethodSteps(MyRecipe recipe, DatabaseType countryCode, SQLiteDatabase db){
		String tableName = "my_recipe_method_steps";
		List<Integer> existingIds = loadMethodStepIds(recipe.getRecipeId(), tableName, db);

		List<Integer> currentIds = new ArrayList<Integer>();
		List<RecipeMethodStep> steps = recipe.getSteps();
		for(RecipeMethodStep step: steps){
			// A step with an id is updated in place, so renumbering or editing text keeps the same
			// row; the update also matches recipe_id, as the deletes do.
			if(step.hasId()){
				ContentValues contentValues = new ContentValues();
				contentValues.put("step", step.getStepNumber());
				contentValues.put("description", step.getText());

				db.update(tableName, contentValues, "id=? and recipe_id=?", new String[]{ String.valueOf(step.getId()), String.valueOf(recipe.getRecipeId()) });
			}
			else{
				ContentValues contentValues = new ContentValues();
				contentValues.put("recipe_id", recipe.getRecipeId());
				contentValues.put("step", step.getStepNumber());
				contentValues.put("description", step.getText());

				int rowId = (int)db.insert(tableName, null, contentValues);
				// New steps get their inserted row id so that a later save updates them rather
				// than inserting again.
				step.setId(rowId);
			}
			currentIds.add(step.getId());
		}

		// process deletions

		for(Integer currentId: currentIds){
			existingIds.remove(currentId);
		}
		if(!existingIds.isEmpty()){
			for(Integer id: existingIds){
				db.delete(tableName, "id=? and recipe_id=?", new String[]{ String.valueOf(id), String.valueOf(recipe.getRecipeId()) });
			}
		}
	}



	public void deleteRecipe(MyRecipe recipe, DatabaseType countryCode, RecipeManagerOnSaveListener callback){
		// Only the recipe's id is used; the country code and listener are passed on unchanged.
		deleteRecipe(recipe.getRecipeId(), countryCode, callback);
	}



	public void deleteRecipe(Integer recipeId, DatabaseType countryCode, RecipeManagerOnSaveListener callback){
		try{
			SQLiteDatabase db = this.databaseHelper.getWritableDatabase();

			db.beginTransaction();

			// Ingredient and step rows are removed before the recipe row, all inside one
			// transaction, so the three deletes are committed together.
			db.delete("my_recipe_ingredients", "recipe_id=?", new String[]{ String.valueOf(recipeId) });

			db.delete("my_recipe_method_steps", "recipe_id=?", new String[]{ String.valueOf(recipeId) });

			db.delete("my_recipes", "id=?", new String[]{ String.valueOf(recipeId) });

			db.setTransactionSuccessful();
			db.endTransaction();

			if(callback != null)
				callback.onSuccess();
		}
		catch(SQLException e){
			e.printStackTrace();
			if(callback != null)
				callback.onError(e);
		}
	}



	/**
	 * Sets only the image column of one recipe through a compiled statement; identifier must not
	 * be null, since SQLiteStatement.bindString rejects null.
	 */
	public void updateRecipeImage(String identifier, MyRecipe recipe, RecipeManagerOnSaveListener callback){
		try{
			SQLiteDatabase db = this.databaseHelper.getWritableDatabase();

			db.beginTransaction();

			String sql = "update my_recipes set image_identifier=? where id=?;";

			SQLiteStatement statement = db.compileStatement(sql);
			statement.bindString(1, identifier);
			statement.bindLong(2, recipe.getRecipeId());

			// executeUpdateDelete returns the number of rows changed, so 0 means no recipe row has
			// this id.
			int result = statement.executeUpdateDelete();

			statement.clearBindings();
			statement.close();

			db.setTransactionSuccessful();
			db.endTransaction();

			// The model takes the new identifier whether or not a row was matched.
			recipe.setImageIdentifier(identifier);

			if(callback != null){
				if(result == 0)
					callback.onError(null);
				else
					callback.onSuccess();
			}
		}
		catch(SQLException e){
			e.printStackTrace();
			if(callback != null)
				callback.onError(e);
		}
	}



	//
	// U T I L I T Y   A P I
	//

	public List<IngredientDefinitionSelectionRow> getIngredientSelectionRows(DatabaseType countryCode){
		List<IngredientDefinitionSelectionRow> result = new ArrayList<IngredientDefinitionSelectionRow>();

		// Lists every ingredient of the country, sorted by name, for selection.
		String tableName = getTablePrefix(countryCode) + "ingredients";

		String sql = "select id,food_name,food_code from " + tableName + " order by food_name asc";

		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
		Cursor cursor = database.rawQuery(sql, null);
		if(cursor.moveToFirst()){
			do{
				String foodCode = cursor.getString(2);

				IngredientDefinitionSelectionRow row;
				// Rows whose food_code is null, empty or only whitespace (for example "  ", which
				// trims to "") are built with the extra true argument; rows with a code use the
				// two-argument constructor.
				if(foodCode != null && !foodCode.trim().isEmpty())
					row = new IngredientDefinitionSelectionRow(cursor.getInt(0), cursor.getString(1));
				else
					row = new IngredientDefinitionSelectionRow(cursor.getInt(0), cursor.getString(1), true);
				result.add(row);
			} while(cursor.moveToNext());
		}
		cursor.close();

		return result;
	}



	public List<MyRecipeSelectionRow> getRecipeSelectionRows(){
		List<MyRecipeSelectionRow> result = new ArrayList<MyRecipeSelectionRow>();

		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();

		// Sorting with collate nocase orders names regardless of letter case.
		String sql = "SELECT id,name,country_code FROM " + "my_recipes"
				+ " order by name collate nocase asc;";
		Cursor cursor = database.rawQuery(sql, null);
		if(cursor.moveToFirst()){
			do{
				// The integer id column is read as text and parsed back to an Integer.
				Integer id = Integer.parseInt(cursor.getString(0));
				String name = cursor.getString(1);
				String countryCode = cursor.getString(2);
				MyRecipeSelectionRow row = new MyRecipeSelectionRow(id, name, countryCode);
				result.add(row);
			} while(cursor.moveToNext());
		}
		cursor.close();

		return result;
	}



	public List<SuggestedRecipeSelectionRow> getSuggestedRecipeSelectionRows(DatabaseType countryCode, SuggestedRecipeCategory category){
		List<SuggestedRecipeSelectionRow> result = new ArrayList<SuggestedRecipeSelectionRow>();

		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
		Cursor cursor = null;

		String tablePrefix = getTablePrefix(countryCode);
		String recipesTable = tablePrefix + "suggested_recipes";

		// no need to filter on category;
		if(category == SuggestedRecipeCategory.All){
			String sql = "SELECT id,name,image_identifier FROM " + recipesTable
					+ " order by order_weight asc";
			cursor = database.rawQuery(sql, null);
		}
		else{
			String categoryTable = tablePrefix + "suggested_recipe_categories";
			String sql =
					"select recipes.id, recipes.name, recipes.image_identifier from " +
							recipesTable +
							" as recipes join " +
							categoryTable +
							" as categories on categories.recipe_id = recipes.id where categories.recipe_category_id = ? order by recipes.order_weight asc";

			// The enum constant's ordinal is used as recipe_category_id, so the order of
			// SuggestedRecipeCategory constants must match the ids stored in the categories table;
			// reordering the enum changes which recipes match.
			cursor = database.rawQuery(sql, new String[]{ String.valueOf(category.ordinal()) });
		}

		if(cursor.moveToFirst()){
			do{
				Integer id = Integer.parseInt(cursor.getString(0));
				String name = cursor.getString(1);
				String imageIdentifier = cursor.getString(2);
				SuggestedRecipeSelectionRow row = new SuggestedRecipeSelectionRow(id, name, imageIdentifier);
				result.add(row);
			} while(cursor.moveToNext());
		}
		cursor.close();

		return result;
	}



	public List<IngredientDefinitionSelectionRow> searchIngredientSelectionRows(String searchText, DatabaseType countryCode){
		List<IngredientDefinitionSelectionRow> result = new ArrayList<IngredientDefinitionSelectionRow>();

		String tableName = getTablePrefix(countryCode) + "ingredients";

		String sql =
				"select id,food_name,food_code from " +
						tableName +
						" where food_name like ? order by food_name asc";

		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
		// The text is wrapped in % so any name containing it matches; SQLite LIKE ignores case for
		// ASCII letters, any % or _ typed by the user acts as a wildcard, and a null searchText
		// becomes the literal text "null".
		Cursor cursor = database.rawQuery(sql, new String[]{ "%" + searchText + "%" });
		if(cursor.moveToFirst()){
			do{
				String foodCode = cursor.getString(2);

				IngredientDefinitionSelectionRow row;
				if(foodCode != null && !foodCode.trim().isEmpty())
					row = new IngredientDefinitionSelectionRow(cursor.getInt(0), cursor.getString(1));
				else
					row = new IngredientDefinitionSelectionRow(cursor.getInt(0), cursor.getString(1), true);
				result.add(row);
			} while(cursor.moveToNext());
		}
		cursor.close();

		return result;
	}



	//
	// U T I L I T Y   F U N C T I O N S
	//

	public boolean isRecipeNameAvailable(String recipeName, Integer recipeId){
		boolean result = false;

		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
		// Reports whether a name may be used: with no recipe of that name it is available;
		// otherwise it is available only when the first matching row is the recipe being edited.
		// Example: "Soup" held by id 7 gives true for recipeId 7, false for 8, and false for null,
		// ZERO or NO_SELECTION.
		Cursor cursor = database.query("my_recipes", new String[]{ "id" }, "name=?", new String[]{ String.valueOf(recipeName) }, null, null, null, null);
		if(cursor.moveToFirst()){
			if(recipeId != null && recipeId != Constants.NO_SELECTION && recipeId != Constants.ZERO){
				Long id = cursor.getLong(0);
				result = id.equals((long)recipeId);
			}
		}
		else
			result = true;
		cursor.close();

		return result;
	}



	public boolean isIngredientNameAvailable(String name, Integer definitionId, DatabaseType countryCode){
		boolean result = false;

		String tableName = getTablePrefix(countryCode) + "ingredients";

		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
		// Same rule as isRecipeNameAvailable, applied to food_name in the country's ingredients
		// table, so a definition may keep its own name.
		Cursor cursor = database.query(tableName, new String[]{ "id" }, "food_name=?", new String[]{ String.valueOf(name) }, null, null, null, null);
		if(cursor.moveToFirst()){
			if(definitionId != null && definitionId != Constants.NO_SELECTION && definitionId != Constants.ZERO){
				Long id = cursor.getLong(0);
				result = id.equals((long)definitionId);
			}
		}
		else
			result = true;
		cursor.close();

		return result;
	}



	public boolean isIngredientInUse(Integer definitionId, DatabaseType countryCode){
		SQLiteDatabase database = this.databaseHelper.getReadableDatabase();

		// The count spans every row of my_recipe_ingredients; countryCode is not part of the
		// query.
		long count = DatabaseUtils.queryNumEntries(database, "my_recipe_ingredients", "ingredient_definition_id=?", new String[]{ String.valueOf(definitionId) });
		if(count > 0)
			return true;
		else
			return false;
	}



	public String getTablePrefix(DatabaseType countryCode){
		// Country-specific table names are built from the enum constant's name.
		return toTablePrefix(countryCode.name());
	}



	public String toTablePrefix(String countryCode){
		// Locale.UK fixes the lowercasing so it does not follow the device locale, where for
		// example Turkish rules would turn "I" into a dotless i; "AB" becomes "ab_".
		return countryCode.toLowerCase(Locale.UK) + "_";
	}



	/**
	 * Subclass of SQLiteAssetHelper that adds no behaviour of its own beyond holding a reference
	 * back to the manager that created it.
	 */
	static class RecipeManagerDatabaseHelper extends SQLiteAssetHelper  {

		private final String logTag = RecipeManagerDatabaseHelper.class.getSimpleName();
		final RecipeManager manager;



		public RecipeManagerDatabaseHelper(RecipeManager manager, String databaseName, int databaseVersion, Context context){
			super(context, databaseName, null, databaseVersion);

			this.manager = manager;
		}

	}



	/**
	 * saveRecipe, both deleteRecipe overloads and updateRecipeImage call this listener on the
	 * calling thread before returning; onError may receive null from updateRecipeImage when no row
	 * was updated.
	 */
	public interface RecipeManagerOnSaveListener {

		void onSuccess();

		void onError(SQLException ex);

	}

}
