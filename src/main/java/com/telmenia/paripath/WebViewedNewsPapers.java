/*
 * Shows a web page whose address comes from the "pageadd" extra of the launching Intent.
 * PlaceholderFragment builds the page and stores its WebView and ProgressBar in static fields. The
 * activity uses those fields to send the Back key into the page history, and onDestroy clears
 * them. The progress bar follows the page's loading progress and hides at 100.
 */
package com.telmenia.paripath;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebViewedNewsPapers extends AppCompatActivity {

    public static ProgressBar progressBar;
    /**
     * Set only by the fragment's onCreateView; onKeyDown relies on it.
     */
    private static WebView mWebView;

    /**
     * Written from the hosting activity's intent each time the fragment creates its view.
     */
    public static String url;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_viewed_news_papers);



    }

    @Override
    protected void onDestroy() {
        // The fields are static: let them go with this screen's views.
        progressBar = null;
        mWebView = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back first moves through the WebView's history, and the activity handles it only when
        // there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack())
        {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    public static class PlaceholderFragment extends Fragment {


        public PlaceholderFragment() {
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Takes the address from the hosting activity's intent rather than from fragment
            // arguments.
            url = getActivity().getIntent().getStringExtra("pageadd");
            View rootView = inflater.inflate(R.layout.fragment_web_viewed_news_papers, container, false);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            mWebView = (WebView) rootView.findViewById(R.id.activity_main_webview);
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // another app.
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);

                    progressBar.setProgress(progress);
                    // The bar stays visible during loading and hides once progress reaches 100,
                    // for example after the steps 10, 70 and 100.
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Pages may run JavaScript and use DOM storage.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.loadUrl(url);
            return rootView;
        }

        private class MyWebViewClient extends WebViewClient {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(100);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                super.onPageStarted(view, url, favicon);
            }
        }
    }

}
