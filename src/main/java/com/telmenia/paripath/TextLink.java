/*
 * Shows a text post that holds a link: the post comes from intent extras or a serialized
 * StatusRead, the category name and image come from that object, and the screen shows the relative
 * time, the status text and the link, then asks LinkUtil for a preview card. Copy, share and
 * WhatsApp buttons send the status text, and the two share buttons append the link. Tapping the
 * link text or the preview card opens the link in a browser, adding an http prefix when the link
 * has no valid scheme. The preview callback posts its view updates through runOnUiThread.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mega4tech.linkpreview.GetLinkPreviewListener;
import com.mega4tech.linkpreview.LinkPreview;
import com.mega4tech.linkpreview.LinkUtil;
import com.telmenia.paripath.pojo.StatusRead;
import com.telmenia.paripath.util.GlideImageLoaderNew;
import com.telmenia.paripath.util.ShareUtilNew;
import com.telmenia.paripath.util.TimeAgo;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.varunest.sparkbutton.SparkButton;

public class TextLink extends AppCompatActivity {
  TextView userName;
  StatusRead statusRead;
  TextView userStatus;
  TextView status;
  private ImageView profileView, mainimage, report, img_preview_iv;
  private CircularProgressBar mProgress;
  SparkButton animationView, shareAnimView, whatsAnimView, favAnimView;
  Intent intent;
  InterstitialAd interstitial;
  LinearLayout patterns;
  private TextView readMore, link;
  FrameLayout mainClick, colors;
  int cat, pat, id, col, type, saved, from;
  long time;
  RelativeLayout expand;
  TextView postSeen;
  String title, message, image, linkt;
  String messgae, postKey, catname, catimage;
  DataBaseHelper dataBaseHelper;
  private LinearLayout droppreview;

  /**
   * Ten drawable ids indexed 0 to 9 by file type. Indexes 5, 7 and 8 all hold the app icon.
   */
  private Integer[] d_type_icon = {
      R.drawable.pdf,
      R.drawable.doc,
      R.drawable.ppt,
      R.drawable.video,
      R.drawable.audio,
      R.drawable.app,
      R.drawable.exe,
      R.drawable.app,
      R.drawable.app,
      R.drawable.exel,
  };
  private TextView title_tv, desc_tv, site_tv;
  private ViewGroup dropPreview;
  private RelativeLayout preview_group;
  private ProgressBar progressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_text_link);
    Toolbar toolbar;
    toolbar = findViewById(R.id.toolbar);
    // The toolbar becomes the support action bar before initView binds the other views.
    setSupportActionBar(toolbar);
    intent = getIntent();
    initView();
    // from picks how the post is read, and cat defaults to 1 here. time and message are first read
    // from the timestamp and message extras, and the 99/100 branch below overwrites both from the
    // time and message extras.
    from = intent.getIntExtra("from", 0);
    cat = intent.getIntExtra("cat", 1);
    time = intent.getLongExtra("timestamp", 0);
    message = intent.getStringExtra("message");

    // Everything from reading the post through attaching the three button listeners sits in one
    // try block. Any exception there is printed, and the setup after the block still runs with
    // whatever state had been set.
    try {
      // Sources 99 and 100 pass the fields as separate extras; others pass the serialized object
      if (from == 99 || from == 100) {
        id = intent.getIntExtra("id", 1);
        saved = intent.getIntExtra("saved", 1);
        time = intent.getLongExtra("time", 0);
        title = intent.getStringExtra("title");
        message = intent.getStringExtra("message");
        image = intent.getStringExtra("image");
        linkt = intent.getStringExtra("link");

        statusRead = new StatusRead(id, saved, time, message, image, linkt);
      } else {
        id = intent.getIntExtra("id", 1);
        statusRead = (StatusRead) intent.getSerializableExtra("Obj");

      }
      // The category name and image come from the StatusRead itself, not from separate intent
      // extras as in TextImage.
      catname = statusRead.getT_name();
      catimage = statusRead.getT_img();
      final String catshare = getResources().getString(R.string.shareMessage);


      final AdView adView = findViewById(R.id.adView);
      Bundle extras = new Bundle();
      // A max_ad_content_rating of G goes with both the banner request and the interstitial
      // request through the AdMob adapter.
      extras.putString("max_ad_content_rating", "G");
      AdRequest adRequest = new AdRequest.Builder()
          .addNetworkExtrasBundle(AdMobAdapter.class, extras)
          .build();
      adView.loadAd(adRequest);
      adView.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          adView.setVisibility(View.VISIBLE);

          super.onAdLoaded();
        }
      });


      interstitial = new InterstitialAd(this);
      interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
      AdRequest adRequestInt = new AdRequest.Builder()
          .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
      interstitial.loadAd(adRequestInt);
      // On this screen the first button copies text, so its active image is the copy icon. No
      // inactive image is set here.
      animationView.setActiveImage(R.drawable.copy);
      animationView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // There is no storage permission check, unlike TextImage, because only the status text
          // and the share message go to copyText.
          animationView.playAnimation();
          animationView.setChecked(true);
          ShareUtilNew.copyText(statusRead.getStatus(), TextLink.this, catshare);


        }
      });

      shareAnimView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          shareAnimView.playAnimation();
          shareAnimView.setChecked(true);

          // The shared text is the status, then a space and a newline, then the link. For example,
          // the status "Read" and the link "a.b" become "Read \na.b".
          ShareUtilNew.shareText(statusRead.getStatus() + " \n" + statusRead.getLink(), TextLink.this, catshare);
        }
      });
      whatsAnimView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          whatsAnimView.playAnimation();

          // Same text layout as the general share, sent through the WhatsApp share helper.
          ShareUtilNew.shareTextWhatsapp(statusRead.getStatus() + " \n" + statusRead.getLink(), TextLink.this, catshare);
        }
      });

    } catch (Exception e) {
      e.printStackTrace();
    }
    // These lines run after the try block, so they depend on statusRead and catname having been
    // set inside it.
    userName.setText(catname);
    userStatus.setText(TimeAgo.getTimeAgo(statusRead.getTime()) + "");
    status.setText(statusRead.getStatus());
    status.setMovementMethod(new ScrollingMovementMethod());
    // The preview fields start empty. onSuccess fills each one only when the preview's matching
    // value is non-null, so a missing title or description leaves that field blank.
    title_tv.setText("");
    desc_tv.setText("");
    site_tv.setText("");


    link.setText(statusRead.getLink());

    RequestOptions profileOptions = new RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.placeholder)
        .skipMemoryCache(false)
        .error(R.drawable.placeholder)
        .priority(Priority.HIGH);
    GlideImageLoaderNew profImageLoader = new GlideImageLoaderNew(profileView);
    profImageLoader.loadSimple(catimage, profileOptions);
    try {
      // Links to PDF files get no preview
      String ext = statusRead.getLink().substring(statusRead.getLink().lastIndexOf("."));
      Log.e("Extension ", ext);
      if (!ext.equals(".pdf")) {
        LinkUtil.getInstance().getLinkPreview(this, statusRead.getLink(), new GetLinkPreviewListener() {
                                             @Override
                                             public void onSuccess(final LinkPreview linkPreview) {
                                               // The updates go through runOnUiThread, so they run
                                               // on the main thread whichever thread delivers
                                               // onSuccess.
                                               runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     {
                                                       try {
                                                         // The spinner is hidden and the card shown before
                                                         // any field is filled, so an exception while filling
                                                         // a field still leaves the card visible with
                                                         // whatever was already set.
                                                         progressBar.setVisibility(View.GONE);
                                                         preview_group.setVisibility(View.VISIBLE);
                                                         if (linkPreview.getTitle() != null)
                                                           title_tv.setText(linkPreview.getTitle());
                                                         if (linkPreview.getDescription() != null)
                                                           desc_tv.setText(linkPreview.getDescription());
                                                         if (linkPreview.getSiteName() != null)
                                                           site_tv.setText(linkPreview.getSiteName());
                                                         // When the preview has no image file, the launcher
                                                         // icon takes its place.
                                                         if (linkPreview.getImageFile() != null)
                                                           Glide.with(TextLink.this).load(linkPreview.getImageFile()).into(img_preview_iv);
                                                         else {
                                                           Glide.with(TextLink.this).load(R.mipmap.ic_launcher).into(img_preview_iv);
                                                         }


                                                       } catch (Exception e) {
                                                         e.printStackTrace();
                                                         Log.e("Error", e.toString());

                                                       }
                                                     }

                                                 }
                                               });
                                             }

                                             @Override
                                             public void onFailed(Exception e) {

                                             }
                                           }
        );
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }


    link.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (URLUtil.isValidUrl(statusRead.getLink()) && Patterns.WEB_URL.matcher(statusRead.getLink()).matches()) {
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(statusRead.getLink()));
          startActivity(browserIntent);
        } else if (URLUtil.isValidUrl(statusRead.getLink())) {
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(statusRead.getLink()));
          startActivity(browserIntent);
        } else {
          // No valid scheme: assume plain http
          String Link = "http://" + statusRead.getLink();
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
          startActivity(browserIntent);
        }
      }
    });

    // The preview card opens the link by the same three-way rule as the link text above.
    preview_group.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (URLUtil.isValidUrl(statusRead.getLink()) && Patterns.WEB_URL.matcher(statusRead.getLink()).matches()) {
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(statusRead.getLink()));
          startActivity(browserIntent);
        } else if (URLUtil.isValidUrl(statusRead.getLink())) {
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(statusRead.getLink()));
          startActivity(browserIntent);
        } else {
          String Link = "http://" + statusRead.getLink();
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
          startActivity(browserIntent);
        }
      }
    });
  }

  /**
   * Binds the preview card views, header views, the three buttons and the link text, and creates
   * the DataBaseHelper. It runs right after setContentView and setSupportActionBar, so
   * findViewById finds views from activity_text_link.
   */
  public void initView() {
    dataBaseHelper = new DataBaseHelper(this);
    title_tv = findViewById(R.id.title_tv);
    desc_tv = findViewById(R.id.desc_tv);
    site_tv = findViewById(R.id.site_tv);
    preview_group = findViewById(R.id.preview_group);
    img_preview_iv = (ImageView) findViewById(R.id.img_preview_iv);
    progressBar = findViewById(R.id.progress);
    userName = findViewById(R.id.profile_title);
    userStatus = findViewById(R.id.profile_status);
    status = findViewById(R.id.posttext);
    profileView = findViewById(R.id.profile_image);
    animationView = findViewById(R.id.likeView);
    shareAnimView = findViewById(R.id.shareView);
    whatsAnimView = findViewById(R.id.shareWhatsView);
    link = findViewById(R.id.link);
  }
}
