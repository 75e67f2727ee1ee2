/*
 * Lists the nation songs by title and shows one song's full text on this same screen. The list
 * from getAllNationSong supplies only the titles and ids. Each tap runs a second lookup,
 * getNationSong, for the chosen id and replaces whatever songTV showed before. The list itself
 * never changes.
 */
package com.telmenia.paripath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmenia.paripath.pojo.NationSongPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the nation songs; a tap shows that song's title and text above the list.
 */
public class NationSongs extends AppCompatActivity {

    ListView listView;
    TextView songTV;
    List<NationSongPojo> songs;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nation_songs);
        listView = (ListView) findViewById(R.id.listView_nationSongs);
        songTV = (TextView) findViewById(R.id.textView_nationSong);

        // Kept as a field because the listener needs each row's id; a row's position is its index
        // here.
        songs = helper.getAllNationSong();
        List<String> titles = new ArrayList<>();
        for (NationSongPojo song : songs) {
            titles.add(song.getTitle());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The full text comes from a lookup by id on each tap rather than from the list
                // entry.
                NationSongPojo song = helper.getNationSong(songs.get(position).getId());
                // The title and the text are separated by one blank line, and each tap overwrites
                // the previous song.
                songTV.setText(song.getTitle() + "\n\n" + song.getSong());
            }
        });
    }
}
