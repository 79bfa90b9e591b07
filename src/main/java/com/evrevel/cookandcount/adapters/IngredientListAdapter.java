/*
 * Backs an ingredient selection list whose rows come from the full ingredient list, or from the
 * filtered list once setFilteredList is given a non-null list. getRow, getCount and removeRow all
 * pick the same source by checking filteredList for null. Alongside the rows it keeps a
 * first-letter section index, rebuilt whenever the shown list changes. A selected position that
 * points at a custom ingredient turns that row into a delete prompt. getView routes each row
 * either to bindDeleteState or to bindRow, which colours rows by custom flag and by even or odd
 * position.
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
import com.evrevel.cookandcount.model.projections.IngredientDefinitionSelectionRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IngredientListAdapter extends BaseAdapter {

    /**
     * Replaced by a LinkedHashMap in buildSections, which the constructor calls, so section keys
     * keep the order in which letters first appear.
     */
    private HashMap sectionIndexes = new HashMap();
    private String[] sectionHeaders;
    private Context context;
    private List ingredients;
    private List filteredList;
    private Integer selectedPosition;

    public IngredientListAdapter(List ingredients, Context context) {
        this.ingredients = ingredients;
        this.context = context;
        buildSections(ingredients);
    }

    // Maps each first letter to the position of the first row starting with it
    private void buildSections(List ingredients) {
        sectionIndexes = new LinkedHashMap();

        for (int i = 0; i < ingredients.size(); i++) {
            IngredientDefinitionSelectionRow row = (IngredientDefinitionSelectionRow) ingredients.get(i);
            // Each name needs at least one character here. Keys are case-sensitive, so apple and
            // Apple fall into two different sections.
            String section = row.getName().substring(0, 1);

            // Only the first occurrence is stored: for names Apple, Avocado, Bean the map becomes
            // A to 0 and B to 2.
            if (sectionIndexes.get(section) == null) {
                sectionIndexes.put(section, i);
            }
        }

        // Headers follow the map's insertion order, so they are alphabetical only if the list
        // itself is sorted by name.
        Set sectionKeySet = sectionIndexes.keySet();
        List sectionList = new ArrayList(sectionKeySet);
        sectionHeaders = new String[sectionList.size()];
        sectionList.toArray(sectionHeaders);
    }

    /**
     * The position is relative to whichever list is shown, so the same position can point at
     * different ingredients before and after filtering.
     */
    public IngredientDefinitionSelectionRow getRow(int position) {

        if (filteredList != null) {
            return (IngredientDefinitionSelectionRow) filteredList.get(position);
        } else {
            return (IngredientDefinitionSelectionRow) ingredients.get(position);
        }
    }

    public Map getSectionIndexes() {
        return sectionIndexes;
    }

    public void bindDeleteState(View convertView) {

        // The tag can lack a holder when the view was not inflated by getView; a fresh holder is
        // then bound for this call but not stored as the tag.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        if (holder == null) {
            holder = new ViewHolder(convertView);
        }

        holder.deleteIngredient.setVisibility(View.VISIBLE);
        holder.ingredientName.setText(R.string.delete_custom_ingredient);
        holder.ingredientName.setTextColor(Color.parseColor("#ecfd9c"));
        convertView.setBackgroundColor(Color.parseColor("#AAF2495E"));
    }

    public void bindRow(View convertView, IngredientDefinitionSelectionRow row, int position) {

        ViewHolder holder = (ViewHolder) convertView.getTag();

        if (holder == null) {
            holder = new ViewHolder(convertView);
        }

        holder.ingredientName.setText(row.getName());

        // Custom and built-in rows use separate colour pairs. Within each pair, even positions
        // take the primary colour and odd ones the secondary, giving alternating stripes.
        if (row.isCustom()) {
            holder.ingredientName.setTextColor(Color.parseColor("#932F4C"));
            if (position % 2 == 0) {
                holder.ingredientName.setBackgroundColor(context.getResources().getColor(R.color.ingredients_custom_primary_background_colour));
                convertView.setBackgroundColor(context.getResources().getColor(R.color.ingredients_custom_primary_background_colour));
            } else {
                holder.ingredientName.setBackgroundColor(context.getResources().getColor(R.color.ingredients_custom_secondary_background_colour));
                convertView.setBackgroundColor(context.getResources().getColor(R.color.ingredients_custom_secondary_background_colour));
            }
        } else {
            holder.ingredientName.setTextColor(context.getResources().getColor(R.color.ingredient_row_text_colour));
            if (position % 2 == 0) {
                holder.ingredientName.setBackgroundColor(context.getResources().getColor(R.color.ingredient_primary_background_colour));
                convertView.setBackgroundColor(context.getResources().getColor(R.color.ingredient_primary_background_colour));
            } else {
                holder.ingredientName.setBackgroundColor(context.getResources().getColor(R.color.ingredient_secondary_background_colour));
                convertView.setBackgroundColor(context.getResources().getColor(R.color.ingredient_secondary_background_colour));
            }
        }

        // Hides the delete control that bindDeleteState may have shown on this view before it was
        // recycled.
        holder.deleteIngredient.setVisibility(View.GONE);
    }

    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws so the previously selected row returns to normal and the new one can show the
        // delete prompt.
        notifyDataSetChanged();
    }

    /**
     * Passing null returns to the full list. In both cases the section index is rebuilt from the
     * list now shown, so section positions match getRow positions.
     */
    public void setFilteredList(List filteredList) {
        this.filteredList = filteredList;

        if (this.filteredList != null) {
            buildSections(filteredList);
        } else {
            buildSections(ingredients);
        }

        notifyDataSetChanged();
    }

    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Removes from the list being shown, and an out-of-range position is ignored. A row removed
     * from the filtered list is also removed, by definition id, from the full list. The selection is
     * cleared and the sections are rebuilt because later rows shift up one place.
     */
    public void removeRow(int position) {

        if (filteredList != null) {
            if (position >= 0 && position < filteredList.size()) {
                IngredientDefinitionSelectionRow removed = (IngredientDefinitionSelectionRow) filteredList.remove(position);
                // Positions differ between the two lists, so the match has to be made by id. The
                // loop stops right after the removal, before the iterator moves on, and only the
                // first matching row is removed.
                for (Object row : ingredients) {
                    if (removed.getDefinitionId().equals(((IngredientDefinitionSelectionRow) row).getDefinitionId())) {
                        ingredients.remove(row);
                        break;
                    }
                }
                buildSections(filteredList);
                selectedPosition = null;
                notifyDataSetChanged();
            }
        } else {
            if (position >= 0 && position < ingredients.size()) {
                ingredients.remove(position);
                buildSections(ingredients);
                selectedPosition = null;
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public int getCount() {
        return filteredList != null ? filteredList.size() : ingredients.size();
    }

    @Override
    public Object getItem(int position) {
        return getRow(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IngredientDefinitionSelectionRow row = getRow(position);
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.listview_ingredient_selection_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.ingredientName.setText(row.getName());

        if (row.isCustom()) {
            holder.ingredientName.setTextColor(Color.parseColor("#932F4C"));

            // Only custom rows can enter the delete state; a selected built-in row is drawn as a
            // normal row.
            if (selectedPosition != null && selectedPosition.intValue() == position) {
                bindDeleteState(convertView);
            } else {
                bindRow(convertView, row, position);
            }

        } else {
            bindRow(convertView, row, position);
        }

        return convertView;
    }

    /**
     * Caches the row's name view and delete control, bound by ButterKnife from the row layout, so
     * getView avoids repeated view lookups.
     */
    static class ViewHolder {

        @Bind(R.id.ingredient_name)
        TextView ingredientName;
        @Bind(R.id.delete_ingredient)
        ViewGroup deleteIngredient;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
