package com.telmenia.paripath.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmenia.paripath.pojo.StatusRead;
import com.telmenia.paripath.util.TimeAgo;

import java.util.List;

/**
 * Rows of the feed tab: the post's category name and age on the first line, its text on the
 * second.
 */
public class CustomAdapter extends ArrayAdapter<StatusRead> {

    public CustomAdapter(Context context, List<StatusRead> list) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        StatusRead post = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(post.getT_name() + " · " + TimeAgo.getTimeAgo(post.getTime()));
        ((TextView) view.findViewById(android.R.id.text2)).setText(post.getStatus());
        return view;
    }
}
