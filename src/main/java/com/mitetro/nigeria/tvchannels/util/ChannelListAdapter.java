/*
 * Binds a list of channels to rows of the platform's one-line text layout and puts each channel's
 * title in the row.
 */
package com.mitetro.nigeria.tvchannels.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitetro.nigeria.tvchannels.model.Channel;

import java.util.ArrayList;

/**
 * Shows each channel's title in a row.
 */
public class ChannelListAdapter extends ArrayAdapter<Channel> {
    public ChannelListAdapter(ArrayList<Channel> channels, Context context) {
        super(context, android.R.layout.simple_list_item_1, channels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base layout's root is a TextView, so the cast holds; the text the base sets from
        // toString is replaced by the title.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getTitle());
        return row;
    }
}
