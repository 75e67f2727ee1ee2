/*
 * Shows the current weather at the device's location, first from values saved in the "weather"
 * preferences and then from a fresh OpenWeatherMap request. onCreate reads the position from
 * GPSTracker, puts the cached values on screen through setValues, and starts GetWeather when
 * ConnectionDetector reports a connection. GetWeather queues a Volley request from its background
 * method. The response listener fills the views, picks the icon and description through
 * setWeatherImage, and saves the same values back to preferences for the next launch. A progress
 * dialog appears when GetWeather starts and closes on pause, on cancellation or when the task
 * finishes.
 */
package com.telmenia.paripath;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telmenia.paripath.webservices.ConnectionDetector;
import com.telmenia.paripath.webservices.GPSTracker;
import com.telmenia.paripath.webservices.MyJSONParser;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Weather extends AppCompatActivity {
    TextView descWeatherTV, tempTV;
    TextView windTV, humidityTV, pressureTV;
    private ProgressDialog pDialog;
    ConnectionDetector cd;
    private ImageView iconWeather;
    protected Context context;
    Toolbar toolbar;

    double latitude;
    double longitude;

    GPSTracker gps;

    JSONArray jWeather;

    JSONObject jsonObject, weatherJson;

    /**
     * Holds the icon code from the latest parsed response; doInBackground returns whatever value
     * it holds at the moment it is called.
     */
    String weather;


    /**
     * Keeps the last reading under the keys temp, pressure, wind, humidity and icon; the response
     * listener writes them and setValues reads them.
     */
    SharedPreferences sp;
    final MyJSONParser jsonParser = new MyJSONParser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        descWeatherTV = (TextView) findViewById(R.id.descWeather_TV);
        tempTV = (TextView) findViewById(R.id.currentTemp_TV);
        windTV = (TextView) findViewById(R.id.windSpeed_TV);
        pressureTV = (TextView) findViewById(R.id.pressure_TV);
        iconWeather = (ImageView) findViewById(R.id.image_Weather);
        humidityTV = (TextView) findViewById(R.id.humidity_TV);
        // Must be opened before setValues runs, because setValues reads from it.
        sp = getSharedPreferences("weather", MODE_PRIVATE);

        gps = new GPSTracker(this);
        cd = new ConnectionDetector(this);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });


        // If no location is available, latitude and longitude keep their default 0.0, and the
        // request below is still sent with those values.
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
        } else {
            // can't get location: ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }


        // Cached values go on screen first, so the views are filled even when there is no network.
        setValues();

        // Without a connection no request is sent, and only the cached values remain on screen.
        if (cd.isConnectingToInternet())
            new GetWeather().execute();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the dialog when the activity leaves the foreground; clearing the field lets the
        // null check in onPostExecute skip it later.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_weather, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The item with id action_settings shares the app text instead of opening settings.
        if (id == R.id.action_settings) {

            shareApp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each execute builds a new ProgressDialog and a new Volley queue. The network call runs
     * asynchronously inside Volley, so the task itself finishes as soon as the request is queued.
     */
    class GetWeather extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Weather.this);
            pDialog.setMessage("Fetching Data for you, wait for a moment ....");
            pDialog.setIndeterminate(false);
            // Cancelable, so the user can dismiss the dialog with Back without stopping the
            // request.
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected void onCancelled() {
            pDialog.dismiss();
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The null check covers the case where onPause has already dismissed and cleared the
            // dialog.
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String... params) {

            // The coordinates are appended as Java doubles, for example lat=12.97&lon=77.59.
            String url = "http://api.openweathermap.org/data/2.5/weather?lat=" + (latitude) + "&lon=" + (longitude) + "&APPID=YOUR_OPENWEATHERMAP_API_KEY";
            Log.e("Long: ", longitude + " Latt: " + latitude);


            // Each fetch builds its own queue, with a disk cache in the app cache directory, and
            // stops it once the answer is in.
            DiskBasedCache cache = new DiskBasedCache(getCacheDir(), 1024 * 1024); // 1MB cap
            BasicNetwork network = new BasicNetwork(new HurlStack());
            // A RequestQueue built with these two arguments delivers responses on the main thread,
            // which is why the listeners below can update views directly.
            final RequestQueue requestQueue = new RequestQueue(cache, network);
            // This queue is built by hand rather than through Volley.newRequestQueue, so it has to
            // be started explicitly.
            requestQueue.start();


            // A null body means no JSON is sent.
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject responce) {
                    Log.e("Responce: ", "" + responce);
                    // The queue serves this one request, so its threads stop here.
                    requestQueue.stop();
                    // The response is also kept in fields, so doInBackground of a later run can
                    // return its icon.
                    weatherJson = responce;
                    try {
                        jWeather = weatherJson.getJSONArray("weather");
                        // Only the first entry of the weather array is used.
                        weather = jWeather.getJSONObject(0).getString("icon");

                        SharedPreferences.Editor ed = sp.edit();
                        ed.putString("icon", weather);
                        // commit writes synchronously, so the icon stays saved even if a later
                        // lookup throws.
                        ed.commit();


                        // If main or wind is missing, getJSONObject throws before any view
                        // changes, and only the icon saved above persists.
                        JSONObject w = responce.getJSONArray("weather").getJSONObject(0);
                        JSONObject m = responce.getJSONObject("main");
                        JSONObject wi = responce.getJSONObject("wind");
                        setWeatherImage(w.getString("icon"));

                        // temperature arrives in Kelvin
                        tempTV.setText("" + Math.round((Float.parseFloat(m.getString("temp")) - 273.15F)) + " C");
                        pressureTV.setText("Pressure : " + m.getString("pressure") + " ");
                        // The speed is shown as received, with an mph label.
                        windTV.setText("Wind : " + wi.getString("speed") + " mph");
                        humidityTV.setText("humidity : " + m.getString("humidity") + " %");
                        Log.e("data", "Pressure : " + m.getString("pressure") + " ");

                        // All five keys read by setValues are written in one commit; icon repeats
                        // the value saved above.
                        SharedPreferences.Editor e = sp.edit();
                        e.putString("wind", wi.getString("speed"));
                        e.putString("pressure", m.getString("pressure"));
                        // Uses the same conversion as the screen: 296.4 K gives 23.25, which
                        // rounds to 23 and is stored as "23 C", so setValues can show it
                        // unchanged.
                        e.putString("temp", "" + Math.round((Float.parseFloat(m.getString("temp")) - 273.15F)) + " C");
                        e.putString("humidity", m.getString("humidity"));
                        e.putString("icon", weather);
                        e.commit();





                    } catch (JSONException e) {
                        // A missing field stops parsing at that point. Views already set keep the
                        // new values, the rest keep the cached ones, and the second preference
                        // commit is skipped.
                        e.printStackTrace();
                    }


                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error the queue is stopped as well, and the screen keeps the cached
                    // values.
                    requestQueue.stop();
                }

            });

            requestQueue.add(req);

            // The request has only been queued, so this returns the icon from an earlier response,
            // or null; onPostExecute does not use it.
            return weather;
        }
    }


    /**
     * Maps an OpenWeatherMap icon code (two digits plus d for day or n for night) to a picture and
     * a description. Codes 03 and 04 share one look, 50 means mist at either time of day, and a
     * code not listed leaves the image and text unchanged.
     */
    public void setWeatherImage(String icon) {
        switch (icon) {
            case "01d":
                iconWeather.setImageResource(R.mipmap.clearskyday_color);
                descWeatherTV.setText(getResources().getString(R.string.clearsky));
                break;
            case "01n":
                iconWeather.setImageResource(R.mipmap.clearskynight_color);
                descWeatherTV.setText(getResources().getString(R.string.clearsky));
                break;
            case "02n":
                iconWeather.setImageResource(R.mipmap.few_cloud_night_color);
                descWeatherTV.setText(getResources().getString(R.string.fewclouds));
                break;
            case "02d":
                iconWeather.setImageResource(R.mipmap.few_cloud_day_color);
                descWeatherTV.setText(getResources().getString(R.string.fewclouds));
                break;
            case "03d":
                iconWeather.setImageResource(R.mipmap.scattered_clouds_color);
                descWeatherTV.setText(getResources().getString(R.string.scattclouds));
                break;
            case "04d":
                iconWeather.setImageResource(R.mipmap.scattered_clouds_color);
                descWeatherTV.setText(getResources().getString(R.string.scattclouds));
                break;
            case "04n":
                iconWeather.setImageResource(R.mipmap.scattered_clouds_color);
                descWeatherTV.setText(getResources().getString(R.string.scattclouds));
                break;
            case "03n":
                iconWeather.setImageResource(R.mipmap.scattered_clouds_color);
                descWeatherTV.setText(getResources().getString(R.string.scattclouds));
                break;
            case "09d":
                iconWeather.setImageResource(R.mipmap.shower_rain_day_color);
                descWeatherTV.setText(getResources().getString(R.string.shower));
                break;
            case "10d":
                iconWeather.setImageResource(R.mipmap.rain_day_color);
                descWeatherTV.setText(getResources().getString(R.string.rain));
                break;
            case "11d":
                iconWeather.setImageResource(R.mipmap.thunderstorm_night_color);
                descWeatherTV.setText(getResources().getString(R.string.thunderstorm));
                break;
            case "13d":
                iconWeather.setImageResource(R.mipmap.snow_day_color);
                descWeatherTV.setText(getResources().getString(R.string.snow));
                break;
            case "13n":
                iconWeather.setImageResource(R.mipmap.snow_night_color);
                descWeatherTV.setText(getResources().getString(R.string.snow));
                break;
            case "50d":
                iconWeather.setImageResource(R.mipmap.mist_color);
                descWeatherTV.setText(getResources().getString(R.string.mist));
                break;
            case "50n":
                iconWeather.setImageResource(R.mipmap.mist_color);
                descWeatherTV.setText(getResources().getString(R.string.mist));
                break;
            case "11n":
                iconWeather.setImageResource(R.mipmap.storm_night_icon_color);
                descWeatherTV.setText(getResources().getString(R.string.thunderstorm));
                break;
            case "10n":
                iconWeather.setImageResource(R.mipmap.rain_night_color);
                descWeatherTV.setText(getResources().getString(R.string.rain));
                break;
            case "09n":
                iconWeather.setImageResource(R.mipmap.shower_rain_night_color);
                descWeatherTV.setText(getResources().getString(R.string.shower));
                break;
        }

    }

    /**
     * Shows the last saved reading. Before any response has been saved, the defaults give "22 C",
     * empty readings and the clear-sky day icon.
     */
    public void setValues() {
        tempTV.setText(sp.getString("temp", "22 C"));
        pressureTV.setText("Pressure : " + sp.getString("pressure", "") + " pa");
        windTV.setText("Wind : " + sp.getString("wind", "") + " mph");
        humidityTV.setText("Humidity : " + sp.getString("humidity", "") + " %");
        setWeatherImage(sp.getString("icon", "01d"));

    }

    /**
     * Sends the shareMessage string as plain text through the system share chooser.
     */
    public void shareApp() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, ""+getResources().getString(R.string.shareMessage));
        i.setType("text/plain");
        startActivity(i);
    }
}
