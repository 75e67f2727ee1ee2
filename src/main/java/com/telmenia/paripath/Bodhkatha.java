/*
 * Activity that shows a story and its conclusion in one of three languages. The "type" extra picks
 * the language: 1 is Marathi, 2 is Hindi, 3 is English, and 1 is the default. The "id" extra picks
 * the story. The matching DataBaseHelper lookup fills the title, story and conclusion views, and
 * the conclusion heading comes from the matching slot of a string array resource. The menu shares
 * either a fixed app message or the story text. A banner ad is shown once it loads.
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

import com.telmenia.paripath.pojo.StoryEnglish;
import com.telmenia.paripath.pojo.StoryHindi;
import com.telmenia.paripath.pojo.StoryMarathi;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;

public class Bodhkatha extends AppCompatActivity {

    Intent intent;
    Toolbar toolbar;
    TextView storyTV,storyTitleTV,ctitleTV,conTV;
    StoryHindi storyHindi;
    StoryEnglish storyEnglish;
    StoryMarathi storyMarathi;
    /**
     * Headings for the conclusion section. Indices 0, 1 and 2 match types 1, 2 and 3, so the
     * resource array needs at least three entries.
     */
    String[] contitle;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodhkatha);

        intent = getIntent();

        // Loaded before the switch below indexes into it.
        contitle = getResources().getStringArray(R.array.conclusion);

        storyTitleTV = (TextView)findViewById(R.id.storyTitleTV);
        storyTV = (TextView)findViewById(R.id.storyTV);

        ctitleTV = (TextView)findViewById(R.id.concTitleTV);
        conTV = (TextView)findViewById(R.id.conclusionTV);

        toolbar = (Toolbar)findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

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
            // For example, type 2 with id 5 loads Hindi story 5 and uses contitle[1] as its
            // heading. A type other than 1, 2 or 3 matches no case, so the views keep the text
            // from the layout.
            switch (intent.getIntExtra("type", 1)){

                case 1:
                    // Both extras default to 1, so an intent with neither shows Marathi story 1.
                    storyMarathi = helper.getMarathiStory(intent.getIntExtra("id", 1));
                    storyTV.setText(storyMarathi.getStory());
                    storyTitleTV.setText(storyMarathi.getTitle());
                    conTV.setText(storyMarathi.getConlcusion());
                    ctitleTV.setText(contitle[0]);
                    break;

                case 2:
                    storyHindi = helper.getHindiStory(intent.getIntExtra("id", 1));
                    storyTV.setText(storyHindi.getStory());
                    storyTitleTV.setText(storyHindi.getTitle());
                    conTV.setText(storyHindi.getConlcusion());
                    ctitleTV.setText(contitle[1]);
                    break;

                case 3:
                    storyEnglish = helper.getEnglishStory(intent.getIntExtra("id", 1));
                    storyTV.setText(storyEnglish.getStory());
                    storyTitleTV.setText(storyEnglish.getTitle());
                    conTV.setText(storyEnglish.getConlcusion());
                    ctitleTV.setText(contitle[2]);
                    break;
            }

        } catch (SQLException e) {

            e.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_bodhkatha, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The action_settings item shares the app message rather than opening settings.
        if (id == R.id.action_settings) {
            shareApp();
            return true;
        }

        if (id == R.id.action_share){
            shareSD();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends only the story body and a download line; the title and conclusion are not included.
     */
    private void shareSD() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,storyTV.getText()+"\n"+"Download : https://goo.gl/UVYMCG" );
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    public void shareApp(){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,""+getResources().getString(R.string.shareMessage));
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }
}
