/*
 * Lists saved notifications, newest first, from the "news" SharedPreferences. The "note" key holds
 * the count as a string, and the id_n, title_n, info_n, img_n and desc_n keys are read for n from
 * that count down to 1 into NotiPojo objects for ListItemAdpter. Opening the screen also resets
 * the "co" counter in the "count" preferences to 0. Tapping a row turns its position back into the
 * stored index and sends that entry's fields, including date_n, to NotificationDetails. The menu
 * action swaps in an empty list, which clears only what is shown, not what is stored.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telmenia.paripath.adapter.ListItemAdpter;
import com.telmenia.paripath.logger.Log;
import com.telmenia.paripath.pojo.NotiPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class NotificationList extends AppCompatActivity
{

    ListView listView;
    SharedPreferences sp;
    String curd;
    List<NotiPojo> infoList;
    NotiPojo info;
    Intent intent;
    /**
     * Built at field initialisation with the activity as context.
     */
    DataBaseHelper dataBaseHelper = new DataBaseHelper(this);

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_about_us, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here.

        infoList = new ArrayList<NotiPojo>();
        // infoList has just been replaced by a new empty list for every item selection, so the
        // action_settings branch below shows an empty list; the stored entries in the preferences
        // are left untouched.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            ListItemAdpter adapter = new ListItemAdpter(infoList,NotificationList.this);

            listView.setAdapter(adapter);
            return true;
        }
        else if (id == R.id.home) {
            // The item with id home acts like the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        infoList = new ArrayList<NotiPojo>();
        intent=getIntent();
        // The "date" extra is stored in curd; nothing else in this class reads it.
        curd=intent.getStringExtra("date");
        sp=getSharedPreferences("count",MODE_PRIVATE);
        // Resets the unread counter only when it is positive, which skips a write when it is
        // already 0.
        if(sp.getInt("co",0)>0) {
            SharedPreferences.Editor ed = sp.edit();
            ed.putInt("co",0);
            ed.commit();
        }
        // The same sp field now points to "news", and the click handler later reads the stored
        // fields from this file.
        sp=getSharedPreferences("news",MODE_PRIVATE);

        // The count is stored as a string, so it is parsed; a missing key gives 0, and then the
        // loop below adds nothing.
        final int notecount=Integer.parseInt(sp.getString("note","0"));

        Log.e("NoteCount", ""+notecount);

        // Walks from the highest stored index down to 1, so the list shows the newest entry first;
        // with notecount 3 it reads indices 3, 2 and 1.
        for(int f=notecount; f>=1; f--)
        {
            try
            {

                info=null;
                // A missing id defaults to "0" and missing text fields to "", so absent keys still
                // produce an entry; only an id that does not parse as an int throws.
                info= new NotiPojo(
                        Integer.parseInt ( sp.getString("id_"+f,"0") ) ,
                        sp.getString("title_"+f,""),
                        sp.getString("info_"+f,""),
                        sp.getString("img_"+f,""),
                        sp.getString("desc_"+f,"")
                );
                infoList.add(info);

            }catch(NumberFormatException e)
            {
                Log.e("Err", ""+e.getStackTrace());
            }
            catch(Exception e)
            {
                Log.e("Err", ""+e.getStackTrace());
            }
        }

        new GCMNotificationIntentService();
        listView = (ListView) findViewById(R.id.listView3);
        ListItemAdpter adapter = new ListItemAdpter(infoList,this);

         listView.setAdapter(adapter);

         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                  // Items are listed newest first, so the stored index counts down from notecount
                  Intent i = new Intent(NotificationList.this, NotificationDetails.class);
                  // With notecount 5, row 0 reads index 5 and row 4 reads index 1, which matches
                  // the load loop; for positions below notecount, the absolute value equals
                  // notecount minus position.
                  i.putExtra("id", sp.getString("id_"+Math.abs(position-notecount),""));
                  i.putExtra("title", sp.getString("title_"+Math.abs(position-notecount),""));
                  i.putExtra("info", sp.getString("info_"+Math.abs(position-notecount),""));
                  i.putExtra("img", sp.getString("img_"+Math.abs(position-notecount),""));
                  i.putExtra("desc", sp.getString("desc_"+Math.abs(position-notecount),""));
                  i.putExtra("date", sp.getString("date_"+Math.abs(position-notecount),""));
                  i.putExtra("notec", ""+Math.abs(position-notecount));
                  startActivity(i);
            }


        });

        final AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                adView.setVisibility(android.view.View.VISIBLE);
            }
            });
       // The floating button scrolls the list back to the top, where the newest entry is.
       FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                listView.setSelection(0);
            }
        });
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed()
    {
        
        super.onBackPressed();
        
    }

}
