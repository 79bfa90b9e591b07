/*
 * Supplies a fixed list of six information options to a grid-style AdapterView. Each option pairs
 * a string resource for the label with an image resource for the icon. The constructor fills the
 * list once. getView inflates an item layout only when no recycled view is given, then binds the
 * icon through InformationOptionView and the label through a TextView. Item ids equal positions,
 * so an option is identified by where it sits in the list.
 */
package com.evrevel.cookandcount.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.widget.InformationOptionView;

import java.util.ArrayList;
import java.util.List;

public class InformationOptionsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Raw list that only ever holds InformationOptionItem entries, which getOption relies on when
     * it casts.
     */
    private List items;

    public InformationOptionsListAdapter(Context context) {

        this.context = context;
        items = new ArrayList();

        // Insertion order fixes each option's position, and with it the id that getItemId reports;
        // reordering these lines changes the position reported for each option.
        items.add(new InformationOptionItem(R.string.faqs, R.mipmap.faqs_icon));
        items.add(new InformationOptionItem(R.string.preferences, R.mipmap.settings_icon));
        items.add(new InformationOptionItem(R.string.cookery_tips_and_measures, R.mipmap.cookery_tips_measures_icon));
        items.add(new InformationOptionItem(R.string.about_carb_and_calorie_counting, R.mipmap.carb_calorie_counting_icon));
        items.add(new InformationOptionItem(R.string.tips_for_healthy_eating_and_living, R.mipmap.healthy_tips_icon));
        items.add(new InformationOptionItem(R.string.about, R.mipmap.about_icon));
    }

    public InformationOptionItem getOption(int position) {
        return (InformationOptionItem) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getOption(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InformationOptionItem item = getOption(position);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.gridview_information_option_item, parent, false);
        }

        InformationOptionView iconView = (InformationOptionView) convertView.findViewById(R.id.information_option_icon);
        TextView labelView = (TextView) convertView.findViewById(R.id.information_option_label);

        // Both views are set on every call because a recycled view still shows the icon and label
        // of whichever option it last displayed.
        iconView.setIconDrawable(item.iconResId);
        labelView.setText(context.getString(item.getLabelResId()));

        return convertView;
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing adapter.
     */
    class InformationOptionItem {

        private int labelResId;
        int iconResId;

        public InformationOptionItem(int labelResId, int iconResId) {
            this.labelResId = labelResId;
            this.iconResId = iconResId;
        }

        public int getLabelResId() {
            return labelResId;
        }
    }
}
