package com.telmenia.paripath.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmenia.paripath.pojo.NotiPojo;

import java.util.List;

/**
 * Lists the received messages, each title with its text below it.
 */
public class ListItemAdpter extends BaseAdapter {

    private final List<NotiPojo> list;
    private final LayoutInflater inflater;

    public ListItemAdpter(List<NotiPojo> list, Context context) {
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
        ((TextView) view.findViewById(android.R.id.text1)).setText(list.get(position).getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(list.get(position).getInfo());
        return view;
    }
}
