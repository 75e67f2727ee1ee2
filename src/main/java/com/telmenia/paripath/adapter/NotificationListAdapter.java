package com.telmenia.paripath.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Lists the titles of the messages received since the app started; empty while none has come.
 */
public class NotificationListAdapter extends ArrayAdapter<String> {

    public NotificationListAdapter(Context context, String[] titles) {
        super(context, android.R.layout.simple_list_item_1, titles == null ? new String[0] : titles);
    }
}
