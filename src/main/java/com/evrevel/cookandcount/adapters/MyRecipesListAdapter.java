/*
 * Supplies list rows for saved recipes. The chosen position is drawn as a delete row and every
 * other position as a name row with alternating backgrounds. setSelectedPosition and removeRow
 * change state and then call notifyDataSetChanged so the list redraws. getView reuses recycled
 * rows through the holder stored in the view tag. Each branch sets the text, text colour,
 * background and delete visibility afresh, so nothing carries over from a row's earlier use.
 */
package com.evrevel.cookandcount.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.model.projections.MyRecipeSelectionRow;

import java.util.List;

public class MyRecipesListAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list directly, so removeRow also removes the entry from
     * the caller's list.
     */
    private List<MyRecipeSelectionRow> recipes;
    private Context context;
    /**
     * Null means no row shows the delete button.
     */
    private Integer selectedPosition;

    public MyRecipesListAdapter(List<MyRecipeSelectionRow> recipes, Context context) {
        this.recipes = recipes;
        this.context = context;
    }

    public MyRecipeSelectionRow getRow(int position) {
        return recipes.get(position);
    }

    @Override
    public int getCount() {
        return recipes.size();
    }

    @Override
    public Object getItem(int position) {
        return getRow(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a recipe's id shifts down by one after an earlier row is
        // removed.
        return position;
    }

    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Set which position we are going to show a delete button for
     */
    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Remove the row at the position, clear the selection and redraw the view.
     */
    public void removeRow(int position) {
        // Positions outside the list are ignored, leaving both the list and the selection
        // unchanged.
        if (position >= 0 && position < recipes.size()) {
            recipes.remove(position);
            // Cleared because rows after the removed one move up by one, so the old index would
            // now point at a different recipe.
            selectedPosition = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyRecipesListAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (MyRecipesListAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_myrecipe_selection_row, parent, false);
            holder = new MyRecipesListAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The null check must come first: comparing the Integer with the int unboxes it, and
        // unboxing null throws.
        if (selectedPosition == null || position != selectedPosition) {
            bindRecipeRow(holder, position);
        } else {
            showDeleteRow(holder);
        }

        return convertView;
    }

    private void showDeleteRow(MyRecipesListAdapter$ViewHolder holder) {
        // Use delete recipe button
        holder.recipeName.setText(R.string.delete_recipe);
        holder.recipeName.setTextColor(Color.parseColor("#ecfd9c"));
        holder.itemView.setBackgroundColor(Color.parseColor("#AAF2495E"));
        holder.deleteRecipe.setVisibility(View.VISIBLE);

    }

    private void bindRecipeRow(MyRecipesListAdapter$ViewHolder holder, int position) {
        // Use recipe button
        MyRecipeSelectionRow row = recipes.get(position);
        holder.recipeName.setText(row.getName());
        holder.recipeName.setTextColor(context.getResources().getColor(
                R.color.my_recipe_normal_text_colour));
        // Hidden here because a recycled view may have been the delete row last time.
        holder.deleteRecipe.setVisibility(View.GONE);

        // Even positions get the primary colour and odd ones the secondary, e.g. 0, 2, 4 primary
        // and 3 secondary.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.my_recipe_row_primary_background_colour));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.my_recipe_row_secondary_background_colour));
        }
    }
}
