/*
 * Feeds a grid with one cell per entry of the name array; each cell shows that name and the image
 * resource at the same position.
 */
package com.telmenia.paripath;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridBaseAdapter extends BaseAdapter {
	private final Context mContext;
	private final String[] name;
	private final int[] Imageid;
	/**
	 * Static, so all adapters share it, and each constructor call replaces it with an inflater
	 * from the newest context.
	 */
	private static LayoutInflater inflater = null;

	public GridBaseAdapter(Context context, String[] prgmNameList,
			int[] prgmImages) {
		mContext = context;
		name = prgmNameList;
		Imageid = prgmImages;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The cell count follows the names alone, so the image array must be at least as long, or
		// getView fails at the extra positions.
		return name.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class Holder {
		TextView textView;
		ImageView imageView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new grid_item view is inflated on every call, and the Holder only keeps the two child
		// references while the cell is filled.
		Holder holder = new Holder();
		View view;
		view = inflater.inflate(R.layout.grid_item, null);
		holder.textView = (TextView) view
				.findViewById(R.id.textView_GridItem);
		holder.imageView = (ImageView) view
				.findViewById(R.id.imageView_GridItem);
		holder.textView.setText(name[position]);
		holder.imageView.setImageResource(Imageid[position]);
		return view;
	}
}
