/*
 * Binds a list of groups to rows of the platform's one-line text layout and puts each group's
 * label in the row.
 */
package com.mitetro.nigeria.tvchannels.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitetro.nigeria.tvchannels.model.AlphabetModel;

import java.util.ArrayList;

/**
 * Shows each group's label in a row.
 */
public class AlphabetListAdapter extends ArrayAdapter<AlphabetModel> {
    public AlphabetListAdapter(ArrayList<AlphabetModel> alphabetModels, Context context) {
        super(context, android.R.layout.simple_list_item_1, alphabetModels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses simple_list_item_1, whose root is a TextView, so the
        // cast holds; the text it sets from toString is replaced on the next line.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getContent());
        return row;
    }
}
