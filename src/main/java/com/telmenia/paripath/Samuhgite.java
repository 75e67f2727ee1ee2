/*
 * Shows one group song chosen by two int extras. "type" picks the language table and "id" picks
 * the song within it. The title and the text go into separate TextViews.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.telmenia.paripath.pojo.GroupHindi;
import com.telmenia.paripath.pojo.GroupMarathi;
import com.telmenia.paripath.webservices.DataBaseHelper;

/**
 * Shows one group song: "type" 1 reads the Marathi song and 2 the Hindi song with the given "id".
 */
public class Samuhgite extends AppCompatActivity {

    TextView titleTV, songTV;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samuhgite);
        titleTV = (TextView) findViewById(R.id.textView_titleSong);
        songTV = (TextView) findViewById(R.id.textView_Song);

        Intent intent = getIntent();
        // A missing "id" extra reads as 1, and a missing "type" extra also reads as 1, which means
        // Marathi.
        int id = intent.getIntExtra("id", 1);
        // Any type other than 1, whether 2 or some other value, takes the Hindi branch.
        if (intent.getIntExtra("type", 1) == 1) {
            GroupMarathi song = helper.getMarathiSongs(id);
            titleTV.setText(song.getTitle());
            songTV.setText(song.getSong());
        } else {
            GroupHindi song = helper.getHindiSongs(id);
            titleTV.setText(song.getTitle());
            songTV.setText(song.getSong());
        }
    }
}
