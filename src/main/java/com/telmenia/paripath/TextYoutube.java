/*
 * Shows one text post together with a video link. The post arrives through the launching Intent,
 * either as separate extras or as a serialized StatusRead, and extractYTId reduces its link to a
 * video id. That id drives both the thumbnail loaded into the main image and the
 * FullscreenActivity started when the image or the link text is tapped. initView must run right
 * after the layout is set, because every later step uses the views it binds. The copy, share and
 * WhatsApp buttons hand the post's status text to ShareUtilNew, with the link added for the two
 * share buttons.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmenia.paripath.pojo.StatusRead;
import com.telmenia.paripath.util.GlideImageLoaderNew;
import com.telmenia.paripath.util.ShareUtilNew;
import com.telmenia.paripath.util.TimeAgo;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.varunest.sparkbutton.SparkButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextYoutube extends AppCompatActivity  {
    Intent intent;
    /**
     * from selects how the post is read from the Intent: 99 and 100 mean separate extras, and any
     * other value means a serialized object.
     */
    int id, cat, type, saved, from,pat,col;
    long time;
    String url;
    String message, messgae, image, title, postKey, catname, catimage,linkt;
    private ImageView mainimage, profileView,report;
    private CircularProgressBar mProgress;
    TextView status, userName, readMore, userStatus, postSeen,link;
    LinearLayout patterns;
    RelativeLayout bodyWrapperImage,expand;
    FrameLayout mainClick,colors;
    DataBaseHelper dataBaseHelper;
    SparkButton animationView,shareAnimView,whatsAnimView;
    StatusRead statusRead;
    InterstitialAd interstitial;
      String video_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_youtube);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        intent = getIntent();
        initView();


        from = intent.getIntExtra("from", 0);
        cat = intent.getIntExtra("cat", 1);
        time = intent.getLongExtra("timestamp", 0);
        message = intent.getStringExtra("message");
        try {
            // For these two callers the post is rebuilt from loose extras; time is read again here
            // from "time", replacing the "timestamp" value read above.
            if (from == 99 || from == 100) {
                id = intent.getIntExtra("id", 1);
                saved = intent.getIntExtra("saved", 1);
                time = intent.getLongExtra("time", 0);
                title = intent.getStringExtra("title");
                message = intent.getStringExtra("message");
                image = intent.getStringExtra("image");
                linkt=intent.getStringExtra("link");
                statusRead = new StatusRead(id, saved, time, message, image,linkt);

            } else {

                id = intent.getIntExtra("id", 1);
                // Other callers pass the whole post under "Obj", and the cast expects a
                // StatusRead.
                statusRead = (StatusRead) intent.getSerializableExtra("Obj");
            }


            catname = statusRead.getT_name();
            catimage = statusRead.getT_img();
            final String catshare =getResources().getString(R.string.shareMessage);
            String link=statusRead.getLink();
            // extractYTId returns "error" when the link holds no recognised id, so the thumbnail
            // URL then ends in /vi/error/0.jpg.
            video_id = extractYTId(link);
            Log.e("Category "+catname+" ",":- "+video_id);
            url = "https://img.youtube.com/vi/" + video_id + "/0.jpg";

            // The this. prefix is needed because the local String link above hides the TextView
            // field of the same name.
            this.link.setText(link);

            AdView adView = (AdView) findViewById(R.id.adView);
            Bundle extras = new Bundle();
            // This bundle asks AdMob for G-rated content only, and the interstitial request below
            // reuses it.
            extras.putString("max_ad_content_rating", "G");
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The banner is made visible only once an ad has actually loaded.
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });

            interstitial = new InterstitialAd(TextYoutube.this);
            interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
            final AdRequest adI = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            interstitial.loadAd(adI);

            animationView.setActiveImage(R.drawable.copy);
            animationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animationView.playAnimation();
                    animationView.setChecked(true);
                    // Copy sends only the status text, while the two share buttons below append
                    // the link on a new line.
                    ShareUtilNew.copyText(statusRead.getStatus(), TextYoutube.this,catshare);

                }
            });


            shareAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    shareAnimView.playAnimation();
                    shareAnimView.setChecked(true);
                    ShareUtilNew.shareText(statusRead.getStatus()+" \n"+statusRead.getLink(), TextYoutube.this,catshare);

                }
            });


            whatsAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    whatsAnimView.playAnimation();
                    ShareUtilNew.shareTextWhatsapp(statusRead.getStatus()+" \n"+statusRead.getLink(), TextYoutube.this,catshare);

                }
            });

        } catch (Exception e) {
            // Any failure while reading the post or wiring the buttons is only logged, and the
            // view setup below still runs.
            e.printStackTrace();
        }


        //Set Data in Views
        userName.setText(catname);


        userStatus.setText("" + TimeAgo.getTimeAgo(statusRead.getTime()));

        status.setText(statusRead.getStatus());

        // Lets a long post scroll within its TextView.
        status.setMovementMethod(new ScrollingMovementMethod());


        //Setting User Images
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .skipMemoryCache(false)
                .error(R.drawable.placeholder)
                .priority(Priority.HIGH);

        // The category image is center-cropped; the post thumbnail below is loaded without a crop
        // option and reports its loading through mProgress.
        GlideImageLoaderNew t = new GlideImageLoaderNew(profileView);

        t.loadSimple(catimage, options);

        RequestOptions optionsImagePost = new RequestOptions()
                .placeholder(R.drawable.placeholder)
                .skipMemoryCache(false)
                .error(R.drawable.placeholder)
                .priority(Priority.HIGH);



        GlideImageLoaderNew tPost = new GlideImageLoaderNew(mainimage,mProgress);

        tPost.loadSimpleProgress(url, optionsImagePost);

        // Tapping the thumbnail or the link text opens FullscreenActivity with the same video id
        // under "vid".
        bodyWrapperImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iT = new Intent(TextYoutube.this,FullscreenActivity.class);
                iT.putExtra("vid",video_id);
                startActivity(iT);
            }
        });

        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iT = new Intent(TextYoutube.this,FullscreenActivity.class);
                iT.putExtra("vid",video_id);
                startActivity(iT);


            }
        });

    }

    public static String extractYTId(String ytUrl) {
        String vId = "error";
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(ytUrl);
        if (matcher.find()) {
            vId = matcher.group();
        }
        return vId;
    }

    /**
     * Binds the fields to views in activity_text_youtube, so it only works after setContentView;
     * it also creates the DataBaseHelper.
     */
    public void initView() {
        dataBaseHelper = new DataBaseHelper(this);
        mProgress = findViewById(R.id.progressBar);
        mainimage = (ImageView) findViewById(R.id.mainImage);
        userName = (TextView) findViewById(R.id.profile_title);

        userStatus = (TextView) findViewById(R.id.profile_status);

        status = (TextView) findViewById(R.id.posttext);

        profileView = (ImageView) findViewById(R.id.profile_image);
        animationView = (SparkButton) findViewById(R.id.likeView);
        shareAnimView = (SparkButton) findViewById(R.id.shareView);
        whatsAnimView = (SparkButton) findViewById(R.id.shareWhatsView);
        link=findViewById(R.id.link);
        bodyWrapperImage=findViewById(R.id.bodyWrapperImage);

    }





}
