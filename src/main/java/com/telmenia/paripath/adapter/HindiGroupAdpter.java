/*
 * Adapts GroupHindi items to the platform one-line row, showing each song's title instead of the
 * default text.
 */
package com.telmenia.paripath.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmenia.paripath.pojo.GroupHindi;

import java.util.List;

/**
 * Lists the Hindi group songs by title.
 */
public class HindiGroupAdpter extends ArrayAdapter<GroupHindi> {

    public HindiGroupAdpter(List<GroupHindi> list, Context context) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and fills it with the item's toString; the
        // next line overwrites that with the title.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        return view;
    }
}
