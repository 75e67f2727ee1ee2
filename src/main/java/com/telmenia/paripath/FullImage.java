/*
 * Shows one post's image full screen and lets the user save or share the bitmap on display.
 * onCreate reads the post from the serialized "Obj" extra, wires the three buttons, then loads the
 * image URL with Glide while mProgress shows progress. Each button reads mainimage's drawing
 * cache, so what is saved or shared is the rendered view, not a downloaded file.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telmenia.paripath.pojo.StatusRead;
import com.telmenia.paripath.util.GlideImageLoaderNew;
import com.telmenia.paripath.util.ShareUtilNew;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.varunest.sparkbutton.SparkButton;

public class FullImage extends AppCompatActivity {

    int id;
    Intent intent;
    StatusRead statusRead;
    DataBaseHelper dataBaseHelper;
    private ImageView profileView, mainimage;
    SparkButton animationView, shareAnimView, whatsAnimView;
    private CircularProgressBar mProgress;
    String catshare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the layout inflates under a full-screen theme without a
        // title bar.
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.activity_full_image);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        intent = getIntent();
        initView();

        try {
            id = intent.getIntExtra("id", 1);
            statusRead = (StatusRead) intent.getSerializableExtra("Obj");

            // This local shadows the catshare field; the listeners capture the local, not the
            // field.
            String catshare = getResources().getString(R.string.shareMessage);

            animationView.setInactiveImage(R.drawable.save);
            animationView.setActiveImage(R.drawable.save_final);

            animationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    animationView.playAnimation();
                    // Leaves the button checked after the save.
                    animationView.setChecked(true);
                    // Enabling the cache makes getDrawingCache return a bitmap of what the view
                    // currently shows; before Glide finishes, that is the placeholder.
                    mainimage.setDrawingCacheEnabled(true);
                    ShareUtilNew.saveImage(mainimage.getDrawingCache(), FullImage.this);
                }
            });

            shareAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    shareAnimView.playAnimation();
                    mainimage.setDrawingCacheEnabled(true);
                    ShareUtilNew.shareImage(mainimage.getDrawingCache(), FullImage.this, catshare);
                }
            });

            whatsAnimView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    whatsAnimView.playAnimation();
                    mainimage.setDrawingCacheEnabled(true);
                    ShareUtilNew.shareImageWhatsapp(mainimage.getDrawingCache(), FullImage.this, catshare);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder).skipMemoryCache(false).error(R.drawable.placeholder).priority(Priority.HIGH);
        // Passing the progress bar lets the loader drive mProgress while the image downloads.
        GlideImageLoaderNew imageLoader = new GlideImageLoaderNew(mainimage, mProgress);

        imageLoader.loadSimpleProgress(statusRead.getImage(), options);
    }

    public void initView() {
        dataBaseHelper = new DataBaseHelper(this);
        mProgress = findViewById(R.id.progressBar);
        mainimage = findViewById(R.id.mainImage);
        animationView = findViewById(R.id.likeView);
        shareAnimView = findViewById(R.id.shareView);
        whatsAnimView = findViewById(R.id.shareWhatsView);
    }

}
