/*
 * Merges the Marathi, Hindi and English prayers into one list and shows the chosen prayer's title
 * and text above it. Two parallel lists are built in the same order: titles feeds the adapter, and
 * prayers keeps each row's language type and id. A tap reads the pair at the tapped position,
 * fetches the full prayer through the matching DataBaseHelper getter, and replaces the text in
 * prarthanaTV.
 */
package com.telmenia.paripath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmenia.paripath.pojo.EnglishPrarthana;
import com.telmenia.paripath.pojo.HindiPrarthana;
import com.telmenia.paripath.pojo.MarathiPrarthana;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Marathi, Hindi and English prayers; a tap shows that prayer's title and text above the
 * list.
 */
public class Prarthana extends AppCompatActivity {

    ListView listView;
    TextView prarthanaTV;
    List<String> titles = new ArrayList<>();
    // Type (1 Marathi, 2 Hindi, 3 English) and id of each row, in list order.
    List<int[]> prayers = new ArrayList<>();
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prarthana);
        listView = (ListView) findViewById(R.id.listView_prarthana);
        prarthanaTV = (TextView) findViewById(R.id.textView_prarthana);

        // The order of these three loops fixes the row order. With 3 Marathi and 2 Hindi prayers,
        // the first Hindi prayer is at position 3 and the first English one at position 5.
        for (MarathiPrarthana prayer : helper.getAllMarathiPrarthana()) {
            titles.add(prayer.getTitle());
            prayers.add(new int[]{1, prayer.getId()});
        }
        for (HindiPrarthana prayer : helper.getAllHindiPrarthana()) {
            titles.add(prayer.getTitle());
            prayers.add(new int[]{2, prayer.getId()});
        }
        for (EnglishPrarthana prayer : helper.getAllEnglishPrarthana()) {
            titles.add(prayer.getTitle());
            prayers.add(new int[]{3, prayer.getId()});
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 1 of the pair is the id and index 0 is the type. Position 3 in the example
                // above holds {2, id} and goes to getHindiPrarthana.
                int prayerId = prayers.get(position)[1];
                // Only the types 1, 2 and 3 are ever stored, so every row reaches one of these
                // cases.
                switch (prayers.get(position)[0]) {
                    case 1:
                        MarathiPrarthana marathi = helper.getMarathiPrarthana(prayerId);
                        prarthanaTV.setText(marathi.getTitle() + "\n\n" + marathi.getPrarthana());
                        break;
                    case 2:
                        HindiPrarthana hindi = helper.getHindiPrarthana(prayerId);
                        prarthanaTV.setText(hindi.getTitle() + "\n\n" + hindi.getPrarthana());
                        break;
                    case 3:
                        EnglishPrarthana english = helper.getEnglishPrarthana(prayerId);
                        prarthanaTV.setText(english.getTitle() + "\n\n" + english.getPrarthana());
                        break;
                }
            }
        });
    }
}
