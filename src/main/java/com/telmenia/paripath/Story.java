/*
 * Merges the Marathi, Hindi and English stories into one titled list. Two parallel lists are built
 * in the same order: titles feeds the adapter, and stories keeps each row's {type, id} pair. A tap
 * starts Bodhkatha with that pair as the int extras "type" and "id", so this screen never loads a
 * story's text.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmenia.paripath.pojo.StoryEnglish;
import com.telmenia.paripath.pojo.StoryHindi;
import com.telmenia.paripath.pojo.StoryMarathi;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Marathi, Hindi and English stories; a tap opens Bodhkatha with the story's type and id.
 */
public class Story extends AppCompatActivity {

    ListView listView;
    List<String> titles = new ArrayList<>();
    // Type (1 Marathi, 2 Hindi, 3 English) and id of each row, in list order.
    List<int[]> stories = new ArrayList<>();
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        listView = (ListView) findViewById(R.id.listView_story);

        // The order of these loops fixes the row order. With 4 Marathi stories and 1 Hindi story,
        // the Hindi story is at position 4 and the first English story at position 5.
        for (StoryMarathi story : helper.getAllMarathiStories()) {
            titles.add(story.getTitle());
            stories.add(new int[]{1, story.getId()});
        }
        for (StoryHindi story : helper.getAllHindiStories()) {
            titles.add(story.getTitle());
            stories.add(new int[]{2, story.getId()});
        }
        for (StoryEnglish story : helper.getAllEnglishStories()) {
            titles.add(story.getTitle());
            stories.add(new int[]{3, story.getId()});
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Story.this, Bodhkatha.class);
                // Position 4 in the example above sends type 2 and that Hindi story's id.
                intent.putExtra("type", stories.get(position)[0]);
                intent.putExtra("id", stories.get(position)[1]);
                startActivity(intent);
            }
        });
    }
}
