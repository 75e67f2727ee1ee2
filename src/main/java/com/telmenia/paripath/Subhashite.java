/*
 * Lists every subhashit by its text and opens Subhashit when a row is tapped. The texts list
 * follows the order of subhashits, so a row's position is also that item's index in the list.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmenia.paripath.pojo.SubhashitPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all subhashits; a tap opens Subhashit with the subhashit's id as "ids".
 */
public class Subhashite extends AppCompatActivity {

    ListView listView;
    List<SubhashitPojo> subhashits;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subhashite);
        listView = (ListView) findViewById(R.id.listView_subhashite);

        // Kept as a field so the listener can map a row position back to an id.
        subhashits = helper.getAllSubhashit();
        List<String> texts = new ArrayList<>();
        for (SubhashitPojo subhashit : subhashits) {
            texts.add(subhashit.getSubhashit());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Subhashite.this, Subhashit.class);
                // The key is "ids", not "id", because Subhashit reads "ids". Subhashit also turns
                // an id of 0 into 365.
                intent.putExtra("ids", subhashits.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
