/*
 * Shows one image post: the post comes either from separate intent extras or from a serialized
 * StatusRead, the header gets the category name and image from extras plus a relative time, and
 * the post image loads with a circular progress bar. A banner ad and an interstitial ad are
 * requested during onCreate. Three buttons save the rendered image, share it, or share it to
 * WhatsApp, and each one first passes checkPermission and then reads the image view's drawing
 * cache. Tapping the image opens FullImage with the same post, unless the screen was opened with
 * from equal to 100.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class TextImage extends AppCompatActivity {
  TextView userName;
  StatusRead statusRead;
  TextView userStatus;
  TextView status;
  private ImageView profileView, mainimage, report;
  private CircularProgressBar mProgress;
  SparkButton animationView, shareAnimView, whatsAnimView, favAnimView;
  Intent intent;
  InterstitialAd interstitial;
  LinearLayout patterns;
  TextView readMore;
  FrameLayout mainClick, colors;
  int cat, pat, id, col, type, saved, from;
  long time;
  RelativeLayout expand;
  TextView postSeen;

  String messgae, postKey, catname, catimage;
  DataBaseHelper dataBaseHelper;
  String title, message, image, link;

  /**
   * Returns true for any result other than PERMISSION_DENIED, so the save and share handlers go
   * ahead only when write-storage access is already granted. It only checks the permission and
   * never asks for it.
   */
  public boolean checkPermission() {
    final int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    return result != PackageManager.PERMISSION_DENIED;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_text_image);

    intent = getIntent();
    // initView runs before any extras are used, because the listeners and setText calls below need
    // the view fields it binds.
    initView();
    // from decides which branch reads the post below, and its default of 0 picks the
    // serialized-object path. cat defaults to 100 when the extra is missing.
    from = intent.getIntExtra("from", 0);
    cat = intent.getIntExtra("cat", 100);
    catname = intent.getStringExtra("t_name");
    catimage = intent.getStringExtra("t_img");
    // Declared final so the anonymous share listeners below can pass it to ShareUtilNew.
    final String catshare = getResources().getString(R.string.shareMessage);
    // Sources 99 and 100 pass the fields as separate extras; others pass the serialized object
    if (from == 99 || from == 100) {
      id = intent.getIntExtra("id", 1);
      saved = intent.getIntExtra("saved", 1);
      time = intent.getLongExtra("time", 0);
      title = intent.getStringExtra("title");
      message = intent.getStringExtra("message");
      image = intent.getStringExtra("image");
      link = intent.getStringExtra("link");
      // title is read into its field, but the constructor takes only id, saved, time, message,
      // image and link.
      statusRead = new StatusRead(id, saved, time, message, image, link);
    } else {
      id = intent.getIntExtra("id", 1);
      // On this path the status text, image and time all come from the Obj extra. id is still read
      // on its own, with a default of 1.
      statusRead = (StatusRead) intent.getSerializableExtra("Obj");
    }

    // The save button gets its active and inactive images before its click listener is attached.
    animationView.setActiveImage(R.drawable.save_final);
    animationView.setInactiveImage(R.drawable.save);
    final AdView adView = findViewById(R.id.adView);
    Bundle extras = new Bundle();
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

    // The banner becomes VISIBLE only in onAdLoaded, so nothing on this line changes its
    // visibility until an ad has arrived.
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);

        super.onAdLoaded();
      }
    });


    // The interstitial is loaded here so that displayInterstitial can find isLoaded true later.
    // The extras bundle is attached as AdMob network extras.
    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
    AdRequest adRequestInt = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    interstitial.loadAd(adRequestInt);

    Log.e("Here Clicked", "Me");
    // The save button's active image stays save_final; the inactive image stays R.drawable.save.
    animationView.setActiveImage(R.drawable.save_final);
    animationView.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                         if (checkPermission()) {
                                           Log.e("Here Clicked", "Me");
                                           animationView.playAnimation();

                                           // With the drawing cache enabled, getDrawingCache
                                           // returns the bitmap the view is currently showing, and
                                           // that bitmap is what saveImage writes.
                                           mainimage.setDrawingCacheEnabled(true);
                                           ShareUtilNew.saveImage(mainimage.getDrawingCache(), TextImage.this);

                                         } else {
                                           Toast.makeText(TextImage.this, "You have DENIED Storage Permission", Toast.LENGTH_LONG).show();
                                         }
                                       }
                                     }
    );


    shareAnimView.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                         if (checkPermission()) {
                                           Log.e("Here Clicked", "MeToo");
                                           shareAnimView.playAnimation();
                                           // Only the share button is also set checked after its
                                           // animation. The save and WhatsApp buttons just play
                                           // their animation.
                                           shareAnimView.setChecked(true);

                                           mainimage.setDrawingCacheEnabled(true);
                                           // The shared intent carries the captured bitmap, the
                                           // app's share message and the post's status text.
                                           ShareUtilNew.shareImageDetail(mainimage.getDrawingCache(), TextImage.this, catshare, statusRead.getStatus());

                                         } else {
                                           Toast.makeText(TextImage.this, "You have DENIED Storage Permission", Toast.LENGTH_LONG).show();
                                         }
                                       }
                                     }
    );
    whatsAnimView.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                         if (checkPermission()) {
                                           whatsAnimView.playAnimation();

                                           Log.e("Here Clicked", "Me");

                                           mainimage.setDrawingCacheEnabled(true);
                                           ShareUtilNew.shareImageWhatsappDetail(mainimage.getDrawingCache(), TextImage.this, catshare, statusRead.getStatus());

                                         } else {
                                           Toast.makeText(TextImage.this, "You have DENIED Storage Permission", Toast.LENGTH_LONG).show();
                                         }
                                       }
                                     }

    );

    userName.setText(catname);
    // The raw post time is turned into a relative label by TimeAgo.
    userStatus.setText(TimeAgo.getTimeAgo(statusRead.getTime()) + "");
    status.setText(statusRead.getStatus());
    // ScrollingMovementMethod lets long status text scroll inside its TextView.
    status.setMovementMethod(new ScrollingMovementMethod());


    // The category image is center-cropped and uses the placeholder both while loading and on
    // error.
    RequestOptions profileOptions = new RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.placeholder)
        .skipMemoryCache(false)
        .error(R.drawable.placeholder)
        .priority(Priority.HIGH);
    GlideImageLoaderNew profImageLoader = new GlideImageLoaderNew(profileView);
    profImageLoader.loadSimple(catimage, profileOptions);

    RequestOptions options = new RequestOptions()
        .placeholder(R.drawable.placeholder)
        .skipMemoryCache(false)
        .error(R.drawable.placeholder)
        .priority(Priority.HIGH);
    // The loader gets mProgress so the circular bar follows the main image load. These options
    // have no centerCrop, unlike the profile image.
    GlideImageLoaderNew imageLoader = new GlideImageLoaderNew(mainimage, mProgress);
    imageLoader.loadSimpleProgress(statusRead.getImage(), options);
    mainimage.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                     // FullImage receives both the separate fields and the whole
                                     // StatusRead under Obj, with from set to 0.
                                     Intent intentAds = new Intent(TextImage.this, FullImage.class);
                                     intentAds.putExtra("from", 0);
                                     intentAds.putExtra("cat", statusRead.getCat());
                                     intentAds.putExtra("timestamp", statusRead.getTime());
                                     intentAds.putExtra("message", statusRead.getStatus());
                                     intentAds.putExtra("id", statusRead.getId());
                                     intentAds.putExtra("Obj", statusRead);
                                     // When from is 100, the intent is still built but FullImage
                                     // is never started, so tapping the image does nothing.
                                     if (from != 100) {
                                       startActivity(intentAds);
                                     }
                                   }
                                 }
    );
  }

  /**
   * Shows the shared interstitial only when interstitial.isLoaded() returns true; otherwise it does
   * nothing.
   */
  public void displayInterstitial() {
    if (interstitial.isLoaded()) {
      interstitial.show();
    }
  }

  /**
   * Binds the view fields that onCreate uses and creates the DataBaseHelper. It has to run after
   * setContentView, because findViewById searches the inflated activity_text_image layout.
   */
  public void initView() {
    dataBaseHelper = new DataBaseHelper(this);
    mProgress = findViewById(R.id.progressBar);
    mainimage = findViewById(R.id.mainImage);
    userName = findViewById(R.id.profile_title);
    userStatus = findViewById(R.id.profile_status);
    status = findViewById(R.id.posttext);
    profileView = findViewById(R.id.profile_image);
    animationView = findViewById(R.id.likeView);
    shareAnimView = findViewById(R.id.shareView);
    whatsAnimView = findViewById(R.id.shareWhatsView);

  }
}
