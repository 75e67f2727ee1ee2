/*
 * Shows plain strings, one per platform one-line row.
 */
package com.telmenia.paripath.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Lists the stored news headlines.
 */
public class NewsAdapter extends ArrayAdapter<String> {

    public NewsAdapter(List<String> list, Context context) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
