/*
 * Shows one notification's content, passed in as intent extras under the keys id, title, info,
 * img, desc and date. The title goes into both the infoText view and the collapsing toolbar, and
 * info goes into infoTextView. The img value is loaded as an image URL through GlideImageLoader,
 * with the launcher icon shown while it loads and if it fails. The desc value is kept for show(),
 * which opens it as a web link on demand. The extras are read once in onCreate and nothing is
 * written back, so the screen only displays what its caller sent.
 */
package com.telmenia.paripath;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telmenia.paripath.util.GlideImageLoader;
import com.telmenia.paripath.webservices.ConnectionDetector;
import com.telmenia.paripath.webservices.MyJSONParser;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONObject;

public class NotificationDetails extends AppCompatActivity {


    /**
     * Named as an image cache directory, but nothing in this class reads it.
     */
    private static final String IMAGE_CACHE_DIR = "paripath";
    Intent intent;
    String title, url, desc, date, myId, Stitle;
    int notecount;

    TextView texttit, textdata, textView, textInfo;
    Double lt, lg;
    ImageView imageView;
    CardView cardView;
    JSONObject json;
    String Sdata;
    ConnectionDetector cd = new ConnectionDetector(this);

    SharedPreferences sp;

    // Creating JSON Parser object

    final MyJSONParser jsonParser = new MyJSONParser();
    CollapsingToolbarLayout collapsingToolbar;
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        textView = (TextView) findViewById(R.id.infoText);
        textInfo = (TextView) findViewById(R.id.infoTextView);
        texttit = (TextView) findViewById(R.id.titleTextView2);
        textdata = (TextView) findViewById(R.id.infoTextView2);

        imageView = (ImageView) findViewById(R.id.backdrop);
        cardView = (CardView) findViewById(R.id.cardgone);
        fab = (FloatingActionButton) findViewById(R.id.fabNot);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       // Extras are read from the starting intent only in onCreate, so a later intent delivered to
       // this activity does not refresh the views.
       intent = getIntent();

        collapsingToolbar=(CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);


        myId = intent.getStringExtra("id");

        textView.setText(intent.getStringExtra("title"));
        textInfo.setText(intent.getStringExtra("info"));
        // The image URL is stored in a field and passed straight to the loader below.
        url = intent.getStringExtra("img");
        // Kept in a field because show() reads it later, when the user presses the button.
        desc = intent.getStringExtra("desc");
        date = intent.getStringExtra("date");

        // Concatenation with "" shows a missing title as the text "null" instead of throwing.
        collapsingToolbar.setTitle(""+intent.getStringExtra("title"));

        // Uses the launcher icon both while the image loads and when loading fails; memory caching
        // stays on and the request gets high priority.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache(false)
                .error(R.mipmap.ic_launcher)
                .priority(Priority.HIGH);

        GlideImageLoader glideImageLoader = new GlideImageLoader(imageView);
        glideImageLoader.loadSimple(url,requestOptions);

        // The banner becomes visible only once onAdLoaded fires; until then it keeps its layout
        // visibility.
        final AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                adView.setVisibility(android.view.View.VISIBLE);
            }
        });

    }

    /**
     * Null and empty desc give the same toast; otherwise desc is opened as a URI, and the toast
     * also comes when no app can handle it.
     */
    public void show(View v) {
        if (desc == null) {
            Toast.makeText(NotificationDetails.this, "No Web Detail Available", Toast.LENGTH_LONG).show();
        } else if (desc.equals("")) {
            Toast.makeText(NotificationDetails.this, "No Web Detail Available", Toast.LENGTH_LONG).show();
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(desc)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(NotificationDetails.this, "No Web Detail Available", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Each lifecycle override below only calls through to super, so the screen saves and restores
     * no state of its own.
     */
    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
