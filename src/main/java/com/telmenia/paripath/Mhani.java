/*
 * Builds the proverb list: onCreate loads every proverb once through DataBaseHelper, shows each
 * proverb's text, and starts MhaniDetails when a row is tapped. The texts list follows the order
 * of mhanis, so a row's position is also that proverb's index in mhanis.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmenia.paripath.pojo.MhaniPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all proverbs; a tap opens MhaniDetails with the proverb's "id".
 */
public class Mhani extends AppCompatActivity {

    ListView listView;
    List<MhaniPojo> mhanis;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhani);
        listView = (ListView) findViewById(R.id.listView_mhani);

        // Stored in a field so the click listener can turn a row position back into a proverb id.
        mhanis = helper.getAllMhani();
        List<String> texts = new ArrayList<>();
        for (MhaniPojo mhani : mhanis) {
            texts.add(mhani.getMhan());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Mhani.this, MhaniDetails.class);
                // Position 0 sends the id of the first proverb returned by getAllMhani, because
                // both lists share one order.
                intent.putExtra("id", mhanis.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
