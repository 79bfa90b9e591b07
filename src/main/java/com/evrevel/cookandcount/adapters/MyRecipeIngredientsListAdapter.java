/*
 * Backs the ingredient list of a recipe being built, followed by one trailing row that holds a bar
 * of add, save and totals buttons. The adapter keeps its own copy of the initial ingredients and
 * changes it through addIngredient, removeIngredient and replaceIngredient, each of which triggers
 * a redraw. getItemViewType splits positions into ingredient rows and the bar, and getView
 * inflates and binds each kind separately. A selected ingredient row is drawn as a delete prompt.
 * Clicks on enabled bar buttons are passed to the MyRecipeFeatureButtonListener given at
 * construction.
 */
package com.evrevel.cookandcount.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.model.MyRecipeIngredient;
import com.evrevel.cookandcount.widget.IconButton;

import java.util.ArrayList;
import java.util.List;

  public class MyRecipeIngredientsListAdapter extends BaseAdapter {

    /**
     * Receives the three bar button clicks. Calls arrive only while the clicked button is enabled,
     * and save and totals are enabled only when the recipe has at least one ingredient.
     */
    public interface MyRecipeFeatureButtonListener {

        void onAddIngredient();

        void onSaveRecipe();

        void onShowTotals();
    }

    private Context context;
    private List recipeIngredients;
    private Integer selectedPosition;
    private NutritionalValueFormatter formatter;
    MyRecipeFeatureButtonListener listener;

    /**
     * Copies the given entries into a new list, so later additions and removals here do not change
     * the caller's list; a null list starts the recipe empty.
     */
    public MyRecipeIngredientsListAdapter(List ingredients, MyRecipeFeatureButtonListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        recipeIngredients = new ArrayList();
        formatter = new NutritionalValueFormatter();

        if (ingredients != null) {
            recipeIngredients.addAll(ingredients);
        }
    }

    private void bindDeleteState(ViewHolder holder) {
        // Hides the quantity so the delete text fills the row; bindIngredient makes it visible
        // again when the view is reused.
        holder.ingredientQuantity.setVisibility(View.GONE);
        holder.ingredientName.setText(R.string.delete_ingredient);
        holder.ingredientName.setTextColor(Color.parseColor("#ecfd9c"));
        ((View) holder.ingredientName.getParent()).setBackgroundColor(Color.parseColor("#AAF2495E"));
        holder.deleteIngredient.setVisibility(View.VISIBLE);
    }

    /**
     * Resets every property that bindDeleteState changes (text, colour, quantity visibility,
     * delete control, background), since a recycled view may still be in the delete state. The
     * background alternates, with the primary colour for even positions and the secondary for odd.
     */
    private void bindIngredient(ViewHolder holder, MyRecipeIngredient ingredient, int position) {
        holder.ingredientName.setText(ingredient.getName());
        holder.ingredientName.setTextColor(context.getResources().getColor(R.color.ingredient_row_text_colour));
        holder.ingredientQuantity.setText(formatter.format(ingredient.getQuantity(), ingredient.getMeasureUnit(), true));
        holder.ingredientQuantity.setVisibility(View.VISIBLE);
        holder.deleteIngredient.setVisibility(View.GONE);

        if (position % 2 == 0) {
            ((View) holder.ingredientName.getParent()).setBackgroundColor(context.getResources().getColor(R.color.ingredient_primary_background_colour));
        } else {
            ((View) holder.ingredientName.getParent()).setBackgroundColor(context.getResources().getColor(R.color.ingredient_secondary_background_colour));
        }
    }

    public MyRecipeIngredient getIngredient(int position) {

        // Positions at or past the end, such as the bar row's, yield null instead of throwing, so
        // getItem returns null for the bar.
        if(position < recipeIngredients.size()){
            return (MyRecipeIngredient) recipeIngredients.get(position);
        }else{
            return null;
        }
    }

    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Appended at the end, so it appears just above the button bar.
     */
    public void addIngredient(MyRecipeIngredient ingredient) {
        recipeIngredients.add(ingredient);
        notifyDataSetChanged();

    }

    public void removeIngredient(Integer position) {

        if (position >= 0 && position < recipeIngredients.size()) {
            // intValue selects List.remove(int); passing the Integer itself would call
            // remove(Object) and look for an element equal to the number.
            recipeIngredients.remove(position.intValue());
            // Clears the selection so the delete prompt does not pass to the row that moves up
            // into this slot.
            selectedPosition = null;
            notifyDataSetChanged();
        }
    }

    public void replaceIngredient(Integer position, MyRecipeIngredient ingredient) {
        // The Integer unboxes to an index, so a null or out-of-range position throws. The current
        // selection is left as it is.
        recipeIngredients.set(position, ingredient);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    // One extra row at the end holds the feature button bar
    @Override
    public int getCount() {
        // An empty recipe still shows the bar: 0 ingredients give a count of 1, and 3 give 4.
        int count = 1;

        if (!recipeIngredients.isEmpty()) {
            count = recipeIngredients.size() + 1;
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return getIngredient(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep recycled views apart. A convertView passed for an ingredient row is
        // therefore always an ingredient row layout, and one passed for the bar is always a bar.
        return 2;
    }

    // 0 = ingredient row, 1 = feature button bar
    @Override
    public int getItemViewType(int position) {
        // With 3 ingredients, positions 0 to 2 are ingredient rows and position 3 is the bar; with
        // none, position 0 is the bar.
        return !recipeIngredients.isEmpty() && position != recipeIngredients.size() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);

        switch (type) {
            case 0:
                MyRecipeIngredient ingredient = getIngredient(position);
                ViewHolder holder;

                if (convertView != null) {
                    // Rows of this type inflated below always get a holder as their tag, so a
                    // recycled one can reuse it.
                    holder = (ViewHolder) convertView.getTag();
                } else {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.listview_my_recipe_ingredient_selection_row, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                }

                if (selectedPosition != null && selectedPosition.intValue() == position) {
                    bindDeleteState(holder);
                } else {
                    bindIngredient(holder, ingredient, position);
                }
                break;
            case 1:
                // Listeners are attached only when the bar is first inflated. A recycled bar keeps
                // the ones it already has, and each reads the listener field at click time.
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.inc_main_feature_button_bar, parent, false);

                    final IconButton addIngredientButton = ButterKnife.findById(convertView, R.id.add_ingredient);
                    final IconButton saveRecipeButton = ButterKnife.findById(convertView, R.id.save_recipe);
                    final IconButton totalsButton = ButterKnife.findById(convertView, R.id.totals_for_recipe);

                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The isEnabled check ignores any click on save or totals while the
                            // recipe has no ingredients.
                            if (v.isEnabled()) {
                                if (v == addIngredientButton) {
                                    listener.onAddIngredient();
                                } else if (v == saveRecipeButton) {
                                    listener.onSaveRecipe();
                                } else if (v == totalsButton) {
                                    listener.onShowTotals();
                                }
                            }
                        }
                    };

                    addIngredientButton.setOnClickListener(clickListener);
                    saveRecipeButton.setOnClickListener(clickListener);
                    totalsButton.setOnClickListener(clickListener);
                }
                // Looked up again outside the block because the final locals above exist only for
                // a newly inflated bar.
                final IconButton saveRecipeButton = ButterKnife.findById(convertView, R.id.save_recipe);
                final IconButton totalsButton = ButterKnife.findById(convertView, R.id.totals_for_recipe);

                // On a new or recycled bar, save and totals are enabled only when at least one
                // ingredient exists.
                if (recipeIngredients == null || recipeIngredients.isEmpty()) {
                    saveRecipeButton.setEnabled(false);
                    totalsButton.setEnabled(false);
                } else {
                    saveRecipeButton.setEnabled(true);
                    totalsButton.setEnabled(true);
                }
                break;
        }

        return convertView;
    }

    /**
     * Caches the quantity, name and delete views of an ingredient row, bound by ButterKnife, plus
     * the row view itself.
     */
    static class ViewHolder {

        @Bind(R.id.ingredient_quantity)
        TextView ingredientQuantity;
        @Bind(R.id.ingredient_name)
        TextView ingredientName;
        @Bind(R.id.delete_ingredient)
        ViewGroup deleteIngredient;

        View itemView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.itemView = view;
        }
    }
}
