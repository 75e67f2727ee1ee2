/*
 * Lists the legends by name and starts LegandDetails when a row is tapped. The names list follows
 * the order of legends, so a row's position is also that legend's index.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmenia.paripath.pojo.Legands;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the legends by name; a tap opens LegandDetails with the legend's "id".
 */
public class ThorVyakti extends AppCompatActivity {

    ListView listView;
    List<Legands> legends;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thor_vyakti);
        listView = (ListView) findViewById(R.id.listView_legends);

        // Kept as a field so the listener can map a row position back to a legend id.
        legends = helper.getAllLegends();
        List<String> names = new ArrayList<>();
        for (Legands legand : legends) {
            names.add(legand.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ThorVyakti.this, LegandDetails.class);
                // Position 0 sends the id of the first legend returned by getAllLegends.
                intent.putExtra("id", legends.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
