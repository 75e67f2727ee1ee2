/*
 * Builds the kids' song list: onCreate loads every song once through DataBaseHelper, shows only
 * the titles, and starts Balgit when a row is tapped. The titles list is built from songs in the
 * same order, so a row's position is also that song's index in songs.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmenia.paripath.pojo.BalgitePojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the kids' songs; a tap opens Balgit with the song's "id".
 */
public class Balgite extends AppCompatActivity {

    ListView listView;
    List<BalgitePojo> songs;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balgite);
        listView = (ListView) findViewById(R.id.listView_balgite);

        // Kept as a field because the click listener later reads ids from it; the screen has no
        // other copy of the ids.
        songs = helper.getAllBalgite();
        List<String> titles = new ArrayList<>();
        for (BalgitePojo song : songs) {
            titles.add(song.getTitle());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Balgite.this, Balgit.class);
                // The row position indexes songs directly; tapping the third title (position 2)
                // sends songs.get(2).getId().
                intent.putExtra("id", songs.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
