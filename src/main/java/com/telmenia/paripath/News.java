/*
 * Shows stored news headlines in a list and opens the link that belongs to a tapped row in
 * WebViewedNewsPapers, but only when ConnectionDetector reports a connection; otherwise it shows a
 * toast. Headlines and links come from the "news" SharedPreferences: "size" gives the count, and
 * news_i and url_i hold entry i. They are read into two parallel lists, so row i always maps to
 * link i. The screen also loads a banner ad and offers a share action in its menu.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.telmenia.paripath.adapter.NewsAdapter;
import com.telmenia.paripath.webservices.ConnectionDetector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class News extends AppCompatActivity {

    ListView listView;
    SharedPreferences sp;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Same preferences file that NotificationList reads, but this screen uses only the size,
        // news_i and url_i keys.
        sp = getSharedPreferences("news",MODE_PRIVATE);
        // Get ListView object from xml
        listView = (ListView) findViewById(R.id.listView_News);
        List <String> news = new ArrayList<String>();
        // Parallel to news: index i in both lists belongs to the same stored entry, and the click
        // handler relies on that.
        final List link = new ArrayList();

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setBackgroundColor(Color.parseColor("#f44336"));
        setSupportActionBar(toolbar);


        // The ad view is made visible only in onAdLoaded, so it does not take up space until an ad
        // has arrived.
        final AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                adView.setVisibility(android.view.View.VISIBLE);

                super.onAdLoaded();
            }
        });
        // A missing or zero "size" gives an empty list, and a missing news_i or url_i is added as
        // null, which keeps the two lists aligned.
        for(int i = 0; i< sp.getInt("size",0); i++)
        {
            news.add(sp.getString("news_"+i,null));
            link.add(sp.getString("url_"+i,null));
        }
        NewsAdapter adapter = new NewsAdapter(news, this);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ConnectionDetector cd = new ConnectionDetector(News.this);
                if(cd.isConnectingToInternet()) {

                    Intent i = new Intent(News.this, WebViewedNewsPapers.class);
                    // The row position indexes the link list directly; this works because the
                    // adapter was built from the news list in the same order.
                    i.putExtra("pageadd", link.get(position).toString());
                    startActivity(i);
                }
                else
                {
                    Toast.makeText(News.this,"Check your Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {


        getMenuInflater().inflate(R.menu.menu_news, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The item with id action_settings shares the app instead of opening any settings.
            shareApp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    public void shareApp()
    {
        // Sends the shareMessage string as plain text through ACTION_SEND, so the user picks the
        // receiving app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + getResources().getString(R.string.shareMessage));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }



}
