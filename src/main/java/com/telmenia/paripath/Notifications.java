/*
 * Shows the notifications held in GCMNotificationIntentService's static arrays. messageTitle feeds
 * the adapter, and a tap sends the same position's title, info, img and desc to
 * NotificationDetails, so the four arrays must stay index-aligned. Opening the screen resets the
 * service's static countb to 0.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telmenia.paripath.adapter.NotificationListAdapter;

public class Notifications extends AppCompatActivity {
    ListView listView;
    NotificationListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        // Resets the shared static counter only when it is positive; because the counter is
        // static, this affects every reader in the same process.
        if(GCMNotificationIntentService.countb >0)
            GCMNotificationIntentService.countb = 0;

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        listView = (ListView) findViewById(R.id.listViewNote);
        adapter = new NotificationListAdapter(Notifications.this, GCMNotificationIntentService.messageTitle);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


                // No id or date extras are sent, so NotificationDetails receives null for those
                // keys.
                Intent i = new Intent(Notifications.this, NotificationDetails.class);
                i.putExtra("title", GCMNotificationIntentService.messageTitle[position]);
                i.putExtra("info", GCMNotificationIntentService.messageInfo[position]);
                i.putExtra("img", GCMNotificationIntentService.messageImg[position]);
                i.putExtra("desc", GCMNotificationIntentService.messageDesc[position]);

                startActivity(i);
            }

        });
    }

}
