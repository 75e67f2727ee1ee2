/*
 * Activity that shows one song record. It reads an "id" extra from the launching intent, loads the
 * matching record through DataBaseHelper and puts its title and text into two text views. It also
 * loads a banner ad that appears once loaded. Its menu offers two share actions: one sends a fixed
 * app message and one sends the displayed song text.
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
import android.widget.TextView;

import com.telmenia.paripath.pojo.BalgitePojo;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;

public class Balgit extends AppCompatActivity {

    Toolbar toolbar;
    TextView titleTV, songTV;
    Intent intent;
    BalgitePojo balgitePojo;
    /**
     * Built with the activity as its context when the instance is constructed; it is first queried
     * in onCreate, after setContentView.
     */
    final DataBaseHelper dataBaseHelper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balgit);

        intent = getIntent();

        titleTV = (TextView)findViewById(R.id.textView_titleBalgit);
        songTV = (TextView)findViewById(R.id.textView_Balgit);

        toolbar = (Toolbar)findViewById(R.id.app_bar);
        toolbar.setBackgroundColor(Color.parseColor("#e91e63"));
        setSupportActionBar(toolbar);

        // Declared final so the anonymous listener below can reference it.
        final AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // The banner becomes visible only after an ad has loaded.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        try {
            // Falls back to record 1 when the intent carries no "id" extra.
            balgitePojo = dataBaseHelper.getBalgite(intent.getIntExtra("id", 1));
        } catch (SQLException e) {
            e.printStackTrace();
        }

        titleTV.setText(balgitePojo.getTitle());
        songTV.setText(balgitePojo.getSong());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_balgit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The action_settings item triggers app sharing, not a settings screen.
        if (id == R.id.action_settings) {
            shareApp();
            return true;
        }

        if (id == R.id.action_share){
            shareSong();
            return true;
        }

        // Items other than these two fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public void shareApp(){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        // The share text is only the shareMessage string resource.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,""+getResources().getString(R.string.shareMessage));
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    public void shareSong(){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        // Sends whatever text the song view currently shows, followed by a download line.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,songTV.getText()+"\n"+"Download : https://goo.gl/UVYMCG" );
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

}
