/*
 * Adapts NotiPojo items to the platform two-line row, with the title on the first line and the
 * info on the second.
 */
package com.telmenia.paripath.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmenia.paripath.pojo.NotiPojo;

import java.util.List;

/**
 * Lists the stored messages, each with its info below its title.
 */
public class ListItemAdpter extends ArrayAdapter<NotiPojo> {

    public ListItemAdpter(List<NotiPojo> list, Context context) {
        // Passing text1 as the field id makes the superclass fill only text1; text2 is filled only
        // in getView.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getInfo());
        return view;
    }
}
