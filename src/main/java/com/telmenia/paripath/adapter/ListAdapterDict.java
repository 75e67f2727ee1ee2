package com.telmenia.paripath.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmenia.paripath.pojo.DictPojo;

import java.util.List;

/**
 * Lists the day's words, each with its meaning below it.
 */
public class ListAdapterDict extends BaseAdapter {

    private final List<DictPojo> list;
    private final LayoutInflater inflater;

    public ListAdapterDict(Context context, List<DictPojo> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(list.get(position).getEng());
        ((TextView) view.findViewById(android.R.id.text2)).setText(list.get(position).getMar());
        return view;
    }
}
