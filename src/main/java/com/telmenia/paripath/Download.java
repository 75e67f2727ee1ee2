/*
 * Shows one downloadable post and lets the user fetch its file into the public Paripath folder and
 * then open it. onCreate builds the StatusRead from the launching intent, fills the header views
 * and wires the buttons. When "from" is 99 or 100 the post comes from separate extras; otherwise
 * it comes from the serialized "Obj" extra. The save button and the download row both check
 * permission, then either queue a DownloadManager request tracked by downloadProgressViewl or,
 * when the post is already marked saved, open the existing file through FileProvider. The share
 * buttons need the saved flag, which only a successful download sets, and only on the in-memory
 * statusRead.
 */
package com.telmenia.paripath;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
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
import com.telmenia.paripath.util.UserStatus;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.ayz4sci.androidfactory.DownloadProgressView;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.varunest.sparkbutton.SparkButton;

import java.io.File;

public class Download extends AppCompatActivity {

    /**
     * Filled in onCreate from intent extras; for saved, the code treats 0 as not yet downloaded
     * and 1 as already in the Paripath folder.
     */
    int id, saved, from, type, col, pat, cat;
    Intent intent;
    /**
     * The post being shown; every handler reads its link, saved flag, time or text, so it must be
     * set before any button is tapped.
     */
    StatusRead statusRead;
    long time;
    String message;
    DataBaseHelper dataBaseHelper;
    FrameLayout mainClick;
    private ImageView report, profileView, mainimage;
    LinearLayout downloadButton,patterns;
    RelativeLayout expand;
    String postKey, catname, catimage, messgae;
    DownloadProgressView downloadProgressViewl;
    TextView download, userName, userStatus, status, postSeen;
    private CircularProgressBar mProgress;
    String title, image, link;
    SparkButton animationView, shareAnimView, whatsAnimView;

    /**
     * Icons indexed by download type minus one: the serialized branch uses getD_type() - 1, so
     * type 1 gives the pdf icon and type 10 the spreadsheet icon. The extension branch picks
     * indices 0 to 6 and 9 directly.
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
            R.drawable.exel
    };
    /**
     * downloadLogo is hidden once the file is saved; downloadType shows the file-type icon chosen
     * in onCreate.
     */
    ImageView downloadLogo, downloadType;
    FrameLayout colors;

    /**
     * Built by each onCreate for its own activity.
     */
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        intent = getIntent();
        // Binds the views first, because the icon and listener code below writes to downloadType,
        // animationView and the share buttons.
        initView();
        from = intent.getIntExtra("from", 0);
        cat = intent.getIntExtra("cat", 1);
        // Read for every launch; the 99/100 branch then overwrites it from the "time" extra.
        time = intent.getLongExtra("timestamp", 0);
        message = intent.getStringExtra("message");
        AdView mAdView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        // Network extras asking for general-audience ads only; the same bundle is reused for the
        // interstitial request.
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
        // The banner is made visible only after an ad arrives, so without an ad it keeps whatever
        // visibility the layout gives it.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        // Loaded once here; displayInterstitial only shows it, and no later request is made in
        // this class.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
        AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        interstitial.loadAd(adRequest1);

        try {
            // Launches marked 99 or 100 carry the post as separate extras with no type field, so
            // the icon is chosen from the link's file extension instead.
            if (from == 99 || from == 100) {
                id = intent.getIntExtra("id", 1);
                saved = intent.getIntExtra("saved", 0);
                time = intent.getLongExtra("time", 0);
                title = intent.getStringExtra("title");
                message = intent.getStringExtra("message");
                image = intent.getStringExtra("image");
                link = intent.getStringExtra("link");
                statusRead = new StatusRead(id, saved, time, message, image, link);

                // Extension of the link's last path segment, e.g. "guide.pdf" gives "pdf".
                // Matching below is case-sensitive, and an unlisted extension leaves the icon as
                // the layout sets it.
                String extension = MimeTypeMap.getFileExtensionFromUrl(statusRead.getLink());

                if (extension.equals("pdf")) {
                    downloadType.setImageResource(d_type_icon[0]);
                } else if (extension.equals("doc") || extension.equals("docx")) {
                    downloadType.setImageResource(d_type_icon[1]);
                } else if (extension.equals("ppt") || extension.equals("pptx")) {
                    downloadType.setImageResource(d_type_icon[2]);
                } else if (extension.equals("mp4")) {
                    downloadType.setImageResource(d_type_icon[3]);
                } else if (extension.equals("mp3")) {
                    downloadType.setImageResource(d_type_icon[4]);
                } else if (extension.equals("apk")) {
                    downloadType.setImageResource(d_type_icon[5]);
                } else if (extension.equals("exe")) {
                    downloadType.setImageResource(d_type_icon[6]);
                } else if (extension.equals("xls") || extension.equals("xlsx")) {
                    downloadType.setImageResource(d_type_icon[9]);
                }
            } else {
                id = intent.getIntExtra("id", 1);
                // Other launches pass the whole post as a Serializable. Any exception in this try,
                // such as a type outside 1 to 10 at the icon lookup, skips the rest of the block,
                // so the button listeners are then not set; the catch only prints it.
                statusRead = (StatusRead) intent.getSerializableExtra("Obj");

                downloadType.setImageResource(d_type_icon[statusRead.getD_type() - 1]);
            }

            // Category name and image feed the header: userName, and the profile image loaded by
            // Glide below.
            catname = statusRead.getT_name();
            catimage = statusRead.getT_img();

            // Share text captured by both share listeners.
            String catshare = getResources().getString(R.string.shareMessage);

            animationView.setActiveImage(R.drawable.save_final);

            animationView.setInactiveImage(R.drawable.save);

            animationView.setActiveImage(R.drawable.save_final);

            // Save button: with storage permission it downloads the file when saved is 0, or opens
            // the local copy when saved is 1.
            animationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (checkPermission()) {
                        animationView.playAnimation();

                        if (statusRead.getSaved() == 0) {
                            // With no network nothing happens and no message is shown.
                            if (UserStatus.isNetworkConnected(Download.this)) {
                                // Holds only the app name and an Ok button that just closes it;
                                // the download below starts whether or not it is dismissed.
                                AlertDialog.Builder builder = new AlertDialog.Builder(Download.this);
                                builder.setTitle(getString(R.string.app_name));

                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();

                                DownloadManager downloadManager;
                                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                final String filename = URLUtil
                                        .guessFileName(
                                                statusRead.getLink(), null, MimeTypeMap
                                                .getFileExtensionFromUrl(statusRead.getLink()));
                                Uri uri = Uri.parse(statusRead.getLink());
                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                request.setTitle("Teacher Guide : " + filename);
                                request.setDescription("Downloading..");
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                // mkdir creates only the last level and its result is ignored; the
                                // request is enqueued either way.
                                final File direct = Environment.getExternalStoragePublicDirectory("/Paripath");

                                if (!direct.exists()) {
                                    direct.mkdir();
                                }

                                try {
                                    request.setDestinationInExternalPublicDir("/Paripath", filename);
                                } catch (Exception e) {
                                    // Android 10 and later take only standard folders there: /Paripath is given by its path.
                                    request.setDestinationUri(Uri.fromFile(new File(direct, filename)));
                                    e.printStackTrace();
                                }

                                request.allowScanningByMediaScanner();
                                // The returned id is what downloadProgressViewl follows to report
                                // progress and completion.
                                final long downloadID = downloadManager.enqueue(request);

                                // Only success is handled: the label and icon update, the post is
                                // marked saved and the file is opened. Failure and cancellation
                                // leave the screen as it was.
                                downloadProgressViewl.show(downloadID, new DownloadProgressView.DownloadStatusListener() {
                                    @Override
                                    public void downloadSuccessful() {
                                        download.setText(filename);
                                        downloadLogo.setVisibility(View.GONE);
                                        // Rebuilt from the same folder and filename the request
                                        // was given, so it points at the file just written.
                                        final File filePath = new File(Environment.getExternalStoragePublicDirectory("/Paripath"), filename);
                                        // getUriForFile throws IllegalArgumentException unless
                                        // this authority names a provider whose configured paths
                                        // cover the Paripath folder.
                                        Uri fileUri = FileProvider.getUriForFile(Download.this, "com.telmenia.paripath", filePath);
                                        // MIME type the provider reports for the file, based on
                                        // its extension; the viewing app is chosen from it.
                                        String fileType = getContentResolver().getType(fileUri);
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setDataAndType(fileUri, fileType);
                                        // Lets the chosen viewer read the content URI without
                                        // holding storage permission itself.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // Set only on this in-memory object: the share buttons
                                        // check it, but nothing here writes it back to the intent
                                        // or the database.
                                        statusRead.setSaved(1);

                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                            Log.e("error", e.toString());
                                        }
                                    }

                                    @Override
                                    public void downloadFailed(int reason) {
                                    }

                                    @Override
                                    public void downloadCancelled() {
                                    }
                                });
                            }
                        } else {
                            // Already saved: opens the existing file, found by the same name
                            // derivation the download used.
                            String filename = URLUtil
                                    .guessFileName(
                                            statusRead.getLink(), null, MimeTypeMap
                                            .getFileExtensionFromUrl(statusRead.getLink()));
                            Log.e("File Name", filename + " " + statusRead.getLink());

                            final File filePath = new File(Environment.getExternalStoragePublicDirectory("/Paripath"), filename);
                            Uri fileUri = FileProvider.getUriForFile(Download.this, "com.telmenia.paripath", filePath);
                            String fileType = getContentResolver().getType(fileUri);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setDataAndType(fileUri, fileType);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                Log.e("error", e.toString());
                            }
                        }

                    } else {
                        Toast.makeText(Download.this, "You have DENIED Storage Permission", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Sharing needs the saved flag, so on a fresh post the user must first download in
            // this screen, or arrive with saved already set to 1.
            shareAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (checkPermission()) {
                        shareAnimView.playAnimation();

                        if (statusRead.getSaved() == 1) {
                            ShareUtilNew.shareFile(statusRead.getLink(), statusRead.getStatus(), catshare, Download.this);
                        } else {
                            Toast.makeText(Download.this, "You Need To Download File First", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Download.this, "You have DENIED Storage Permission", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Calls the same ShareUtilNew.shareFile, with the same arguments, as the share button.
            whatsAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (checkPermission()) {
                                whatsAnimView.playAnimation();

                        if (statusRead.getSaved() == 1) {
                            ShareUtilNew.shareFile(statusRead.getLink(), statusRead.getStatus(), catshare, Download.this);
                        } else {
                            Toast.makeText(Download.this, "You Need To Download File First", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Download.this, "You have DENIED Storage Permission", Toast.LENGTH_LONG).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try for every launch, so the label shows the derived file name before any
        // download.
        final String filename = URLUtil
                .guessFileName(
                        statusRead.getLink(), null, MimeTypeMap
                        .getFileExtensionFromUrl(statusRead.getLink()));

        // The download arrow shows only for unsaved posts.
        downloadLogo.setVisibility(View.VISIBLE);
        if (statusRead.getSaved() == 1) {
            downloadLogo.setVisibility(View.GONE);
        }

        download.setText(filename);
        userName.setText(catname);
        // Relative age of the post, computed from its stored time.
        userStatus.setText("" + TimeAgo.getTimeAgo(statusRead.getTime()));
        status.setText(statusRead.getStatus());
        // Lets long status text scroll inside the TextView.
        status.setMovementMethod(new ScrollingMovementMethod());

        // Center-cropped, high priority, with the placeholder shown both while loading and on
        // error.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.placeholder).skipMemoryCache(false).error(R.drawable.placeholder).priority(Priority.HIGH);
        GlideImageLoaderNew imageLoader = new GlideImageLoaderNew(profileView);

        imageLoader.loadSimple(catimage, options);

        // Same flow as the save button, but an interstitial is shown first, in both branches,
        // whenever one has loaded.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (checkPermission()) {

                    if (statusRead.getSaved() == 0) {
                        // Shown before the network check, so the ad can appear even when the
                        // download then does nothing offline.
                        displayInterstitial();
                        if (UserStatus.isNetworkConnected(Download.this)) {

                            DownloadManager downloadManager;
                            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            final String filename = URLUtil
                                    .guessFileName(
                                            statusRead.getLink(), null, MimeTypeMap
                                            .getFileExtensionFromUrl(statusRead.getLink()));
                            Uri uri = Uri.parse(statusRead.getLink());
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setTitle("Teacher Guide : " + filename);
                            request.setDescription("Downloading..");
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                            final File direct = Environment.getExternalStoragePublicDirectory("/Paripath");

                            if (!direct.exists()) {
                                direct.mkdir();
                            }
                            try {
                                request.setDestinationInExternalPublicDir("/Paripath", filename);
                            } catch (Exception e) {
                                // Android 10 and later take only standard folders there: /Paripath is given by its path.
                                request.setDestinationUri(Uri.fromFile(new File(direct, filename)));
                                e.printStackTrace();
                            }

                            request.allowScanningByMediaScanner();
                            final long downloadID = downloadManager.enqueue(request);

                            downloadProgressViewl.show(downloadID, new DownloadProgressView.DownloadStatusListener() {
                                @Override
                                public void downloadSuccessful() {
                                    download.setText(filename);
                                    downloadLogo.setVisibility(View.GONE);
                                    final File filePath = new File(Environment.getExternalStoragePublicDirectory("/Paripath"), filename);
                                    Uri fileUri = FileProvider.getUriForFile(Download.this, "com.telmenia.paripath", filePath);
                                    String fileType = getContentResolver().getType(fileUri);
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setDataAndType(fileUri, fileType);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    statusRead.setSaved(1);

                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                        Log.e("error", e.toString());
                                    }
                                }

                                @Override
                                public void downloadFailed(int reason) {
                                }

                                @Override
                                public void downloadCancelled() {
                                }
                            });
                        }
                    } else {
                        displayInterstitial();
                        String filename = URLUtil
                                .guessFileName(
                                        statusRead.getLink(), null, MimeTypeMap
                                        .getFileExtensionFromUrl(statusRead.getLink()));
                        Log.e("File Name", filename + " " + statusRead.getLink());

                        final File filePath = new File(Environment.getExternalStoragePublicDirectory("/Paripath"), filename);
                        Uri fileUri = FileProvider.getUriForFile(Download.this, "com.telmenia.paripath", filePath);
                        String fileType = getContentResolver().getType(fileUri);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(fileUri, fileType);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            Log.e("error", e.toString());
                        }
                    }
                } else {
                    Toast.makeText(Download.this, "You have DENIED Storage Permission", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Reports only whether write access is already held: PERMISSION_DENIED fails and
     * PERMISSION_GRANTED passes. It never asks the user, so with the permission denied every
     * caller shows its toast.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result != PackageManager.PERMISSION_DENIED;
    }

    /**
     * show() is reached only when interstitial.isLoaded() returns true. Otherwise the caller carries
     * on without an ad.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the layout set there; an id
     * missing from activity_download yields null.
     */
    public void initView() {
        dataBaseHelper = new DataBaseHelper(this);
        downloadProgressViewl = findViewById(R.id.downloadProgressView);
        downloadButton = findViewById(R.id.downloadButton);
        downloadType = findViewById(R.id.imagetype);
        downloadLogo = findViewById(R.id.imagedownload);
        download = findViewById(R.id.downloadText);
        userName = findViewById(R.id.profile_title);
        userStatus = findViewById(R.id.profile_status);
        status = findViewById(R.id.posttext);
        profileView = findViewById(R.id.profile_image);
        animationView = findViewById(R.id.likeView);
        shareAnimView = findViewById(R.id.shareView);
        whatsAnimView = findViewById(R.id.shareWhatsView);
    }
}
