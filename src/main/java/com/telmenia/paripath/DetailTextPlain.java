/*
 * Activity that shows one text status passed in through its intent. The StatusRead object arrives
 * as the serializable "Obj" extra, and the category name and image URL arrive as "t_name" and
 * "t_img". From these the screen sets a title, a relative time, scrollable status text and a
 * Glide-loaded image. Three animated buttons use ShareUtilNew to copy the text, share it generally
 * or share it to WhatsApp, each passing along the app's share message. A G-rated banner appears
 * once loaded and an interstitial ad is preloaded. initView must run first, because it binds the
 * views that every later step uses.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmenia.paripath.pojo.StatusRead;
import com.telmenia.paripath.util.GlideImageLoaderNew;
import com.telmenia.paripath.util.ShareUtilNew;
import com.telmenia.paripath.util.TimeAgo;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.varunest.sparkbutton.SparkButton;

public class DetailTextPlain extends AppCompatActivity {

    Intent intent;
    FrameLayout mainClick,colors;
    SparkButton animationView,shareAnimView,favAnimView,whatsAnimView;
    TextView userName,userStatus,status,postSeen,readMore;
    String postKey,messgae,message,catname,catimage;
    int col,id;
    private ProgressBar mProgress;
    private ImageView profileView,report;
    StatusRead statusRead;
    InterstitialAd interstitial;
    LinearLayout patterns;
    int pat,cat;
    RelativeLayout expand;
    DataBaseHelper dataBaseHelper;
    long time;
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_text_new);

        intent = getIntent();
        // Must come before the rest of onCreate, since the listeners and text assignments below
        // use the views it looks up.
        initView();
        from = intent.getIntExtra("from",0);
        cat = intent.getIntExtra("cat",1);
        time = intent.getLongExtra("timestamp", 0L);
        message = intent.getStringExtra("message");

        try {
            catname = intent.getStringExtra("t_name");
            catimage = intent.getStringExtra("t_img");
            // Final so the click listeners below can capture it; every share action receives it as
            // the extra message.
            final String catshare = getResources().getString(R.string.shareMessage);
            id = intent.getIntExtra("id", 1);

           // The status text and its time come from this serialized extra, not from the database.
           statusRead  = (StatusRead) intent.getSerializableExtra("Obj");

            final AdView adView = (AdView)findViewById(R.id.adView);
            Bundle extras = new Bundle();
            // This network extra asks AdMob to limit ads to content rated G; the same bundle goes
            // into both the banner and the interstitial request.
            extras.putString("max_ad_content_rating", "G");

            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });

            // Preloaded with the ad unit id taken from the inter_ad string resource.
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
                   AdRequest adRequest2 = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                          .build();
            interstitial.loadAd(adRequest2);

            animationView.setActiveImage(R.drawable.copy);
            // Each button plays its animation and then passes the current status text to
            // ShareUtilNew; the copy and share buttons are also left checked.
            animationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animationView.playAnimation();
                    animationView.setChecked(true);
                    ShareUtilNew.copyText(statusRead.getStatus(), DetailTextPlain.this, catshare);
                }
            });

            shareAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareAnimView.playAnimation();
                    shareAnimView.setChecked(true);
                    ShareUtilNew.shareText(statusRead.getStatus(),DetailTextPlain.this,catshare);
                }
            });


            // Unlike the copy and share buttons, this one is not set checked after its animation.
            whatsAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    whatsAnimView.playAnimation();
                    ShareUtilNew.shareTextWhatsapp(statusRead.getStatus(),DetailTextPlain.this,catshare);
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }

        userName.setText(catname);
        // TimeAgo turns the status time into a relative label; concatenating it with "" yields a
        // string for setText.
        userStatus.setText(""+TimeAgo.getTimeAgo(statusRead.getTime()));
        status.setText(statusRead.getStatus());
        // Lets the status text scroll inside its own view when it is longer than the view.
        status.setMovementMethod(new ScrollingMovementMethod());


        // The placeholder shows while the image loads and also replaces it on error. The memory
        // cache stays enabled, and HIGH priority asks Glide to serve this request ahead of
        // lower-priority ones.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .skipMemoryCache(false)
                .error(R.drawable.placeholder)
                .priority(Priority.HIGH);


        // The loader draws into profileView, which initView must already have bound.
        GlideImageLoaderNew imageLoader = new GlideImageLoaderNew(profileView);
        imageLoader.loadSimple(catimage ,options);


    }

    public void initView(){
        // Creates the database helper and binds every view that onCreate reads by field; the three
        // SparkButtons get their listeners later, in onCreate.
        dataBaseHelper = new DataBaseHelper(this);
        userName = (TextView) findViewById(R.id.profile_title);
        userStatus = (TextView) findViewById(R.id.profile_status);
        status=(TextView) findViewById(R.id.posttext);
        profileView = (ImageView)findViewById(R.id.profile_image);
        animationView = (SparkButton) this.findViewById(R.id.likeView);
        shareAnimView = (SparkButton) this.findViewById(R.id.shareView);
        whatsAnimView = (SparkButton) this.findViewById(R.id.shareWhatsView);
    }

}
