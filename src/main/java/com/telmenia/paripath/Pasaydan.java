/*
 * Shows a single text, read from DataBaseHelper.getPasaydan, in a TextView under a teal toolbar.
 * The screen also loads a banner ad and has a menu action that shares the app.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;

public class Pasaydan extends AppCompatActivity {

    TextView pasTV ;
    Toolbar toolbar;

    /**
     * Created at field initialisation with the activity as context; it is used only once, in
     * onCreate.
     */
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pasaydan);
        pasTV = (TextView) findViewById(R.id.pasaydanTV);



        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setBackgroundColor(Color.parseColor("#009688"));
        // Setting toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);

        // The banner is made visible only after an ad has loaded.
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
        }) ;
        // If the database read throws SQLException, the stack trace is printed and the TextView
        // keeps whatever text the layout gave it.
        try {
            pasTV.setText(helper.getPasaydan());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {


        getMenuInflater().inflate(R.menu.menu_pasaydan, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The action_settings item shares the app instead of opening any settings.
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
