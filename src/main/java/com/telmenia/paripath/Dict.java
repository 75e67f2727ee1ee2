/*
 * Activity that lists the dictionary entries for one day of the year. The day comes from the "id"
 * extra, or from today's day of the year when that extra is missing, and a value of 0 is mapped to
 * 365. DataBaseHelper returns the entries for that day and ListAdapterDict shows them in a list.
 * The menu offers only a share of the app message.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telmenia.paripath.adapter.ListAdapterDict;
import com.telmenia.paripath.pojo.DictPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

public class Dict extends AppCompatActivity {

    ListView listView;
    Intent intent;
    int day;
    List<DictPojo> dictPojoList;
    ListAdapterDict adpter;
    /**
     * Created with the activity as context at construction and first queried in onCreate.
     */
    DataBaseHelper myDbHelper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dict);

        Toolbar toolbar = (Toolbar)findViewById(R.id.app_bar);
        toolbar.setBackgroundColor(Color.parseColor("#e91e63"));
        setSupportActionBar(toolbar);


        intent = getIntent();
        // getDayofYear runs even when the extra is present, because it is evaluated as the default
        // argument.
        day = intent.getIntExtra("id",getDayofYear());

        // For example, an id of 0 is replaced by 365, the last day of a non-leap year.
        if(day == 0){
            day = 365;
        }

        listView = (ListView)findViewById(R.id.listView_dict);

        try {
            dictPojoList = myDbHelper.getAllDict(day);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The adapter receives whatever list the query produced.
        adpter = new ListAdapterDict(this,dictPojoList);
        listView.setAdapter(adpter);

        // The listener body is empty, so tapping a row has no effect.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    /**
     * Calendar.DAY_OF_YEAR counts from 1; for example, 1 February gives 32.
     */
    public int getDayofYear(){

        Calendar calander = Calendar.getInstance();
        return  calander.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the menu_subhashite resource; only action_settings is handled below, and it
        // shares the app.
        getMenuInflater().inflate(R.menu.menu_subhashite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            shareApp();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    public void shareApp(){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,""+getResources().getString(R.string.shareMessage));
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

}
