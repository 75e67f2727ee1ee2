/*
 * Lists the text of every thought from DataBaseHelper with no action on tap.
 */
package com.telmenia.paripath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmenia.paripath.pojo.SuvicharPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all thoughts.
 */
public class Suvichar extends AppCompatActivity {

    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suvichar);
        ListView listView = (ListView) findViewById(R.id.listView_suvichar);

        List<String> texts = new ArrayList<>();
        // Only the text is kept, because no row is opened later and so no id is needed.
        for (SuvicharPojo suvichar : helper.getAllSuvichar()) {
            texts.add(suvichar.getText());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));
    }
}
