package com.telmenia.paripath.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmenia.paripath.pojo.GroupMarathi;

import java.util.List;

/**
 * Lists the Marathi group songs by title.
 */
public class MarathiGroupAdpter extends BaseAdapter {

    private final List<GroupMarathi> list;
    private final LayoutInflater inflater;

    public MarathiGroupAdpter(List<GroupMarathi> list, Context context) {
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
            view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(list.get(position).getTitle());
        return view;
    }
}
