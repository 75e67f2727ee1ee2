/*
 * Shows one saying and its meaning, loaded from DataBaseHelper by the id extra, under a yellow
 * toolbar with a banner ad. An id of 0 is read as record 365, and a missing id as 1. The menu
 * shares either the app message or the saying text.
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

import com.telmenia.paripath.pojo.MhaniPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;

public class MhaniDetails extends AppCompatActivity {

    TextView mhanTV,meaningTV;
    MhaniPojo mhan;
    Toolbar toolbar;
    Intent intent;

    final DataBaseHelper myDBHelper=new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhani_details);
        mhanTV=(TextView)findViewById(R.id.mhaniTV);
        meaningTV=(TextView)findViewById(R.id.mhaniMeaningTV);
        toolbar=(Toolbar)findViewById(R.id.app_bar);
        toolbar.setBackgroundColor(Color.parseColor("#ffeb3b"));
        setSupportActionBar(toolbar);
        final AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest request=new AdRequest.Builder().build();
        adView.loadAd(request);
        // The ad view turns visible only after an ad loads; a failed request leaves the layout's
        // visibility in place.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        intent=getIntent();
        try {
            int id=intent.getIntExtra("id",1);
            // An id of 0 is replaced by 365, so an intent carrying 0 shows record 365. Any other
            // id, such as 12, is looked up as it is.
            if(id==0){
                mhan=myDBHelper.getMhan(365);
            }else {
                mhan=myDBHelper.getMhan(id);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        mhanTV.setText(mhan.getMhan());
        meaningTV.setText(mhan.getMeaning());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mhani_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
//noinspection SimplifiableIfStatement
        if (id == R.id.action_settings)
        {
            shareApp();
            return true;
        }
        else if (id == R.id.action_share)
        {
            shareSD();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Only the saying text goes out, followed on a new line by a download line; the meaning is
     * left out.
     */
    public void shareSD() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, mhanTV.getText()+"\nDownload : https://app.example/download");
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Same plain-text share of shareMessage used across the app's screens.
     */
    public void shareApp()
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,""+getResources().getString(R.string.shareMessage));
        intent.setType("text/plain");
        startActivity(intent);
    }
}
