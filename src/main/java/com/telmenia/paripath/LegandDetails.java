/*
 * Shows one legend's name, date and information, read from DataBaseHelper by the id extra (1 when
 * absent), along with a banner ad. The toolbar menu shares either the app message or this legend's
 * text. A view handler opens the legend's web page in WebViewedNewsPapers when ConnectionDetector
 * reports a connection, and shows a toast otherwise.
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
import android.widget.Toast;

import com.telmenia.paripath.pojo.Legands;
import com.telmenia.paripath.webservices.ConnectionDetector;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;

public class LegandDetails extends AppCompatActivity {

    TextView nameTV,dobTV,infoTV;
    Legands legands;
    Intent intent;
    /**
     * Created when the activity object is constructed, before onCreate runs.
     */
    final DataBaseHelper myHelper=new DataBaseHelper(this);
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legand_details);
        intent=getIntent();
        try {
            legands=myHelper.getLegand(intent.getIntExtra("id", 1));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        nameTV=(TextView)findViewById(R.id.legendName_TV);
        dobTV=(TextView)findViewById(R.id.legendDate_TV);
        infoTV=(TextView)findViewById(R.id.legendInfo_TV);
        toolbar=(Toolbar)findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        final AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest request=new AdRequest.Builder().build();
        adView.loadAd(request);
        // The ad view is set visible only from onAdLoaded, so a failed load leaves it at whatever
        // visibility the layout gives it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        nameTV.setText(legands.getName());
        dobTV.setText(legands.getDob());
        infoTV.setText(legands.getInfo());

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_legand_details, menu);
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
        } else if (id == R.id.action_share)
        {
            shareSD();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares a download line followed by the displayed name and information, each on its own line,
     * so the text matches what is on screen.
     */
    private void shareSD() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Download : https://app.example/download\n"+nameTV.getText()+"\n"+infoTV.getText());
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Takes a View so it can serve as an XML onClick handler. The url stored with the loaded
     * legend is passed as the pageadd extra.
     */
    public void legendDetails(View view) {


        ConnectionDetector cd=new ConnectionDetector(LegandDetails.this);
        if(cd.isConnectingToInternet()){
            Intent intent=new Intent(this,WebViewedNewsPapers.class);
            intent.putExtra("pageadd",legands.getUrl());
            startActivity(intent);
        }else {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same plain-text share of shareMessage as the other screens.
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
