/*
 * Shows the anthem text in Marathi and in English, both read from DataBaseHelper, with a toolbar
 * and a banner ad. The only handled menu item shares the app message.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;

public class NationalAnthem extends AppCompatActivity {

    Toolbar toolbar;
    TextView mAnthemTV,eAnthemTV;
    /**
     * Built when the activity object is constructed, before onCreate runs.
     */
    final DataBaseHelper helper=new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_national_anthem);
        mAnthemTV=(TextView)findViewById(R.id.marathiAnthemTV);
        eAnthemTV=(TextView)findViewById(R.id.englishAnthemTV);
        toolbar=(Toolbar)findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        final AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest request=new AdRequest.Builder().build();
        adView.loadAd(request);
        // The ad view turns visible only once an ad has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        // Both texts share one try block, so a SQLException from the Marathi query also skips the
        // English one and leaves both views as the layout set them.
        try {
            mAnthemTV.setText(helper.getAnthemMarathi());
            eAnthemTV.setText(helper.getAnthemEnglish());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

 
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_national_anthem, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_settings shares the app rather than opening settings; any other item goes to the
        // superclass.
        if (id == R.id.action_settings)
        {
            shareApp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends shareMessage as plain text through ACTION_SEND, letting the user pick the target app.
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
