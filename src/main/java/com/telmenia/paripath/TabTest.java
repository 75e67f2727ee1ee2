/*
 * Runs the app's main screen: a four-page pager (yesterday, today, tomorrow and a feed) with a
 * navigation drawer, toolbar menu, banner and interstitial ads, and update and rating dialogs.
 * Each day page inflates the same layout and calls displayDetails, which fills static view fields
 * from the bundled database and the "news" shared preferences. When online, onCreate starts a
 * version check and GetWeather, whose callbacks write to those preferences and update the same
 * static views. Many navigation actions read viewPager.getCurrentItem() to pick a date or
 * day-of-year offset and set adshow, so onResume shows one interstitial on return. The static
 * fields are shared by every page and point at whichever page displayDetails bound last.
 */
package com.telmenia.paripath;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telmenia.paripath.adapter.CustomAdapter;
import com.telmenia.paripath.fragments.UserFeed;
import com.telmenia.paripath.pojo.DictPojo;
import com.telmenia.paripath.pojo.DinvisheshPojo;
import com.telmenia.paripath.pojo.MhaniPojo;
import com.telmenia.paripath.pojo.NotiPojo;
import com.telmenia.paripath.pojo.Panchangam;
import com.telmenia.paripath.pojo.QuizPojo;
import com.telmenia.paripath.pojo.SubhashitPojo;
import com.telmenia.paripath.util.GlideImageLoader;
import com.telmenia.paripath.util.UserStatus;
import com.telmenia.paripath.webservices.ConnectionDetector;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.telmenia.paripath.webservices.GPSTracker;
import com.telmenia.paripath.webservices.MyJSONParser;
import com.telmenia.paripath.webservices.ShareExternalServer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prof.rssparser.Article;
import com.prof.rssparser.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static fields below outlive any one fragment view: displayDetails and the network callbacks
 * write them, and the share and click handlers read them.
 */
public class TabTest extends AppCompatActivity {

    /**
     * The ViewPager that will host the section contents.
     */
    ViewPager viewPager;
    /**
     * Page to open first. onCreate reads it from the "index" extra with a default of 1, which is
     * the today page given the order used in setupViewPager.
     */
    int index = 1;
    Intent intent;
    /////////////////////////////////////////////////////////////
    ConnectionDetector connectionDetector;
    /**
     * Used once in onCreate. When it cannot get a location, latitude and longitude stay 0.0 and
     * GetWeather queries with those coordinates.
     */
    GPSTracker gps;
    double longitude, latitude;
    JSONObject json, jsonObject;
    JSONArray jWeather;
    /**
     * Reassigned by each displayDetails call, so it refers to the helper of the last bound page.
     */
    static DataBaseHelper myDbHelper;
    /**
     * Holds the last icon code parsed from the weather response. GetWeather stores it under "icon"
     * and returns it.
     */
    String weather;
    /////////////////ALL TEXTVIEW///////////////////////////////
    static TextView monthTV, dateTV, yearTV, panchangFirstLineTV, panchangSecondLineTV,
            panchangThirdLineTV, panchangFourthLineTV, suvicharTV,
            dVisheshTV, subhashitTV, meaningTV, mhaniTV, newsTV, quizQueTV, quizAnsTV,
            dictMeanTV, dictWordTV, moreDinVisheshTV, notifyTV, notidata;


    /**
     * weatherImg is the icon on the last bound page. The other three keep per-day references,
     * chosen by displayDetails' day argument 0, 1 or 2.
     */
    static ImageView weatherImgyest, weatherImgtiday, weatherImgtomo, weatherImg;

    AsyncTask<Void, Void, String> shareRegidTask;
    ShareExternalServer appUtil;
    ///////////////////////////////////////////////////////////////
    public static final String REG_ID = "regId";
    private static final String APP_VERSION = "appVersion";
    static final String TAG1 = "Register Activity";
    String regId, message;
    protected Context context;
    /////////////////NavigationDrawer Start//////////////////////
    private DrawerLayout mDrawerLayout;
    /////////////////NavigationDrawer End//////////////////////
    static MyGridView gridView;
    //Update Check value////////
    static int versionCode, cDay, day, refdate, notecount;
    static String upMessage;
    /**
     * Compared with the server's Vcode. The update dialog appears only when Vcode is strictly
     * greater, for example 16 > 15, and not for 15.
     */
    static final int curVersion = 15;
    final MyJSONParser jsonParser = new MyJSONParser();
    static ImageView notiimage;
    static CardView nCard;
    static LinearLayout notifyLay;
    static CustomAdapter adapter;
    static SharedPreferences sp;
    static List<QuizPojo> quizPojoList;
    static List<DictPojo> dictPojoList;
    static List<NotiPojo> notiPojoList;
    /**
     * Raw lists of kept RSS titles and links, matched by position. displayDetails replaces both
     * with new lists every time it runs.
     */
    static List headlines, links;
    static Panchangam panchangam;
    static DinvisheshPojo specialDay;
    static SubhashitPojo subhashit;
    static MhaniPojo mhani;
    static ListView listView;
    static NotiPojo info;
    static String[] name;
    /**
     * name comes from R.array.gridMenu in onCreate and pairs with these icons by position.
     * Position i also selects the activity in displayDetails' click switch, so all three must stay
     * in the same ten-entry order.
     */
    final static int[] id = {R.mipmap.story, R.mipmap.groupsong, R.mipmap.nationsongs, R.mipmap.legends,
            R.mipmap.kidssong, R.mipmap.prayer, R.mipmap.pasaydan, R.mipmap.anthem, R.mipmap.constitution, R.mipmap.pledge};
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * update_dialog is created by createAndShowAlertDialogNew and dismissed by its buttons.
     */
    Dialog update_dialog, main_dialog;

    // Checks and requests the coarse location permission through reflection
    private void CheckForCoarseLocationPermission() {
        // Runtime permissions exist only from API 23 (M). Below that, the permission granted at
        // install applies and this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean granted;
            try {
                // checkSelfPermission is looked up on Activity and called reflectively. Any
                // failure, including a missing method, counts as not granted.
                Method method = Activity.class.getMethod("checkSelfPermission", String.class);
                Object result = method.invoke(this, "android.permission.ACCESS_COARSE_LOCATION");
                // The boxed Integer result is compared, through its string form, with
                // PERMISSION_GRANTED (0).
                granted = Integer.parseInt(result.toString()) == PackageManager.PERMISSION_GRANTED;
            } catch (Exception exception) {
                granted = false;
            }
            if (!granted) {
                try {
                    Method method = Activity.class.getMethod("requestPermissions", String[].class, int.class);
                    // The request code is passed as written. If the lookup or the call throws, the
                    // exception is swallowed and no request is made.
                    method.invoke(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 74565);
                } catch (Exception exception1) {
                }
            }
        }
    }
    /**
     * Request code used by checkPermissions. onRequestPermissionsResult reacts only to this code.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * checkPermissions checks all four together and asks only for those not yet granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,

    };
    /**
     * Returns true at once when write storage is granted or on API below 23. Otherwise it starts a
     * request with code 2 and returns false before the user answers, so a caller learns the
     * outcome only later.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(TabTest.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Text", "Permission is granted");
                return true;
            } else {

                Log.v("Text", "Permission is revoked");
                ActivityCompat.requestPermissions(TabTest.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Text", "Permission is granted");
            return true;
        }
    }
    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            Log.d("RegisterActivity",
                    "I never expected this! Going down, going down!" + e);
            // Rethrows as an unchecked exception so the method can keep a plain int return type.
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the default locale and
     * time zone. For example, "Mdd" on 5 March gives "305", and "yyyy-MM-dd" gives the ISO date
     * that fragments pass as datec.
     */
    public static String giveDate(String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat(format);
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * Same as giveDate but one day earlier. Calendar.add rolls month and year, so on 1 January the
     * "yyyy" pattern gives the previous year.
     */
    public static String giveDate1(String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat yesday = new SimpleDateFormat(format);
        c.add(Calendar.DATE, -1);
        String yesterday = yesday.format(c.getTime());
        return yesterday;
    }

    /**
     * One day later than giveDate. On 31 December the "yyyy" pattern gives the next year, and
     * "Mdd" gives "101".
     */
    public static String giveDate2(String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat tommorow = new SimpleDateFormat(format);
        c.add(Calendar.DATE, +1);
        String tmmdate = tommorow.format(c.getTime());
        return tmmdate;
    }

    /**
     * Two days earlier than giveDate. Its "Mdd" value is parsed into the local stdate.
     */
    public static String giveDate3(String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dbyesday = new SimpleDateFormat(format);
        c.add(Calendar.DATE, -2);
        String dbyesterday = dbyesday.format(c.getTime());
        return dbyesterday;
    }

    /**
     * Returns 1 for 1 January up to 365, or 366 in a leap year. Fragments use it, minus or plus
     * one, as the id for daily database rows.
     */
    public static int getDayofYear() {
        int dayofYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return dayofYear;
    }
    /**
     * Maps an icon code to a drawable on weatherImg. Judging by the resource names, codes ending
     * in d pick day images and codes ending in n pick night images, while 03/04 and 50 share one
     * image for both. Null or an unlisted code leaves the image unchanged. weatherImg must already
     * be bound by displayDetails, or setImageResource throws NullPointerException.
     */
    public static void setWeatherImage(String weather) {
        if (weather != null) {
            if (weather.equals("01d")) {
                weatherImg.setImageResource(R.mipmap.clearskyday);
            } else if (weather.equals("02d")) {
                weatherImg.setImageResource(R.mipmap.few_cloud_day);
            } else if (weather.equals("03d") || weather.equals("04d")) {
                weatherImg.setImageResource(R.mipmap.scattered_clouds);
            } else if (weather.equals("04n") || weather.equals("03n")) {
                weatherImg.setImageResource(R.mipmap.scattered_clouds);

            } else if (weather.equals("09d")) {
                weatherImg.setImageResource(R.mipmap.shower_rain_day);

            } else if (weather.equals("10d")) {
                weatherImg.setImageResource(R.mipmap.rain_day);

            } else if (weather.equals("11d")) {
                weatherImg.setImageResource(R.mipmap.thunderstorm_day);

            } else if (weather.equals("13d")) {
                weatherImg.setImageResource(R.mipmap.snow_day);

            } else if (weather.equals("50d") || weather.equals("50n")) {
                weatherImg.setImageResource(R.mipmap.mist);
            } else if (weather.equals("13n")) {
                weatherImg.setImageResource(R.mipmap.snow_night);

            } else if (weather.equals("11n")) {
                weatherImg.setImageResource(R.mipmap.thunderstorm_night);

            } else if (weather.equals("10n")) {
                weatherImg.setImageResource(R.mipmap.rain_night);

            } else if (weather.equals("09n")) {
                weatherImg.setImageResource(R.mipmap.shower_rain_night);

            } else if (weather.equals("02n")) {
                weatherImg.setImageResource(R.mipmap.few_cloud_night);
            } else if (weather.equals("01n")) {
                weatherImg.setImageResource(R.mipmap.clearskynight);
            }
        }
    }

    /**
     * Created and loaded in onCreate, so displayInterstitial must not run before onCreate.
     */
    static InterstitialAd interstitial;
    AdRequest adRequest1;
    /**
     * Set by actions that open another screen. onResume consumes it to show at most one
     * interstitial on return.
     */
    public static boolean adshow = false;

    /**
     * Shows the ad only once it has finished loading. If it has not, this chance is skipped and
     * onResume still clears the flag.
     */
    public static void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag after the check gives one interstitial per flagged return. For
        // example, open Story and come back: the ad shows once, and a later resume without another
        // click shows none.
        if (adshow) {
            displayInterstitial();
            adshow = false;
        }
        adshow = false;
    }

    /**
     * Binds one day page. It points every static view field at rootView's children, fills the grid
     * menu, then reads panchang and daily content from the database and notification, weather and
     * news values from the "news" preferences. idn is the date as an Mdd number used for
     * preference keys and the special day. id1 is the day-of-year id for quote, quiz, word and
     * proverb rows. datec is the yyyy-MM-dd date, and day picks the weather image slot.
     */
    public static void displayDetails(View rootView, int idn, int id1, String datec, int day) {
        gridView = (MyGridView) rootView.findViewById(R.id.gridView);
        GridBaseAdapter adapter = new GridBaseAdapter(rootView.getContext(), name, id);
        gridView.setAdapter(adapter);
        //////Declare////////////
        if (id1 == 0) {
            // The yesterday fragment passes getDayofYear() - 1, which is 0 on 1 January. That
            // value wraps to 365, the last id used for daily rows.
            id1 = 365;
        }
        monthTV = (TextView) rootView.findViewById(R.id.textView_Month);
        dateTV = (TextView) rootView.findViewById(R.id.textView_Date);
        yearTV = (TextView) rootView.findViewById(R.id.textView_Year);
        panchangFirstLineTV = (TextView) rootView.findViewById(R.id.textView_FirstPanchangLine);
        dVisheshTV = (TextView) rootView.findViewById(R.id.textView_dinvishesh);
        panchangSecondLineTV = (TextView) rootView.findViewById(R.id.textView_SecondPanchangLine);
        panchangThirdLineTV = (TextView) rootView.findViewById(R.id.textView_ThirdPanchangLine);
        panchangFourthLineTV = (TextView) rootView.findViewById(R.id.textView_FourthPanchangLine);
        suvicharTV = (TextView) rootView.findViewById(R.id.textView_Suvichar);
        moreDinVisheshTV = (TextView) rootView.findViewById(R.id.textView_MoreDVishesh);
        subhashitTV = (TextView) rootView.findViewById(R.id.textView_subhashit);
        meaningTV = (TextView) rootView.findViewById(R.id.textView_Meaning);
        mhaniTV = (TextView) rootView.findViewById(R.id.textView_Mhani);
        newsTV = (TextView) rootView.findViewById(R.id.textView_news);
        quizQueTV = (TextView) rootView.findViewById(R.id.textView_quizQue);
        quizAnsTV = (TextView) rootView.findViewById(R.id.textView_quizAns);
        dictMeanTV = (TextView) rootView.findViewById(R.id.textView_WordMeaning);
        dictWordTV = (TextView) rootView.findViewById(R.id.textView_word);
        notifyTV = (TextView) rootView.findViewById(R.id.notify_tv);
        notifyLay = (LinearLayout) rootView.findViewById(R.id.notify_Layout);
        nCard = (CardView) rootView.findViewById(R.id.card_view10);
        notiimage = (ImageView) rootView.findViewById(R.id.imageView);
        notidata = (TextView) rootView.findViewById(R.id.textViewdata);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // Fresh lists on each call, so the RSS callback in GetWeather appends to the lists created
        // by the last bound page.
        headlines = new ArrayList();
        links = new ArrayList();
        Panchangam pnc;
        weatherImg = (ImageView) rootView.findViewById(R.id.imageButton_Weather);
        // The yesterday, today and tomorrow fragments pass 0, 1 and 2. Any other value only
        // updates weatherImg.
        if (day == 0) {
            weatherImgyest = weatherImg;
        } else if (day == 1) {
            weatherImgtiday = weatherImg;
        } else if (day == 2) {
            weatherImgtomo = weatherImg;
        }
        Log.e("Date", datec);
        sp = rootView.getContext().getSharedPreferences("news", Context.MODE_PRIVATE);
        String year;
        // The header date comes from matching datec against today, then yesterday. Anything else,
        // in practice tomorrow's date, uses giveDate2. year also decides which database query runs
        // below.
        if (datec.equals(giveDate("yyyy-MM-dd"))) {
            monthTV.setText(giveDate("MMM"));
            dateTV.setText(giveDate("dd"));
            yearTV.setText(giveDate("yyyy"));
            year = giveDate("yyyy");

            String month = giveDate("M");
            String date = giveDate("dd");
        } else if (datec.equals(giveDate1("yyyy-MM-dd"))) {
            monthTV.setText(giveDate1("MMM"));
            dateTV.setText(giveDate1("dd"));
            yearTV.setText(giveDate1("yyyy"));
            year = giveDate1("yyyy");

            String month = giveDate1("M");
            String date = giveDate1("dd");
        } else {
            monthTV.setText(giveDate2("MMM"));
            dateTV.setText(giveDate2("dd"));
            yearTV.setText(giveDate2("yyyy"));
            year = giveDate2("yyyy");

            String month = giveDate2("M");
            String date = giveDate2("dd");

        }
        // createDataBase must succeed before any query below. On IOException the page cannot work,
        // so an Error ends the call.
        myDbHelper = new DataBaseHelper(rootView.getContext());
        try {
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            Log.e("DDDDDDDDDDD", "HHHH" + ioe.getMessage());
            throw new Error("Unable to create database");
        }
        int notecount = Integer.parseInt(sp.getString("note", "0"));
        int stdate = Integer.parseInt(giveDate3("Mdd"));
        // Notification keys are built from the Mdd number; for example, idn 305 reads "title_305".
        // moreNotify builds the same keys from the string, which round-trips because the month has
        // no leading zero.
        String title = sp.getString("title_" + idn, "");
        String info = sp.getString("info_" + idn, "");
        String img = sp.getString("img_" + idn, "");
        String desc = sp.getString("desc_" + idn, "");
        String id = sp.getString("id_" + idn, "");

        // An empty title means no notification for this day, so both the card and its layout are
        // hidden.
        if (title.equals("")) {
            nCard.setVisibility(View.GONE);
            notifyLay.setVisibility(View.GONE);
        } else {
            nCard.setVisibility(View.VISIBLE);
            notifyLay.setVisibility(View.VISIBLE);
            notifyTV.setText(title);
            notidata.setText(info);
            // Glide shows the launcher icon while the image loads and also when the image URL
            // fails.
            RequestOptions rp = new RequestOptions().
                    placeholder(R.mipmap.ic_launcher)
                    .skipMemoryCache(false).
                            error(R.mipmap.ic_launcher).priority(Priority.HIGH);
            GlideImageLoader imageLoader = new GlideImageLoader(notiimage);
            imageLoader.loadSimple(img, rp);

        }

        new ConnectionDetector(rootView.getContext());
        // Uses the last saved icon, or "01d" if none, so the page shows an image before GetWeather
        // answers.
        String weather = sp.getString("icon", "01d");
        setWeatherImage(weather);
        // news_3 is one of the headlines stored by GetWeather's RSS callback. A missing key gives
        // null and leaves the view empty until that callback sets a headline.
        newsTV.setText(sp.getString("news_3", null));
        try {
            // Dates in 2020 go through a separate query; every other year uses getDateDatails.
            if (year.equals("2020")){
                pnc = myDbHelper.getDateDatails2020(datec);
            }else {
                pnc = myDbHelper.getDateDatails(datec);
            }
            panchangam = pnc;
            // The special day is keyed by the Mdd number idn; the other rows below are keyed by
            // the day-of-year id1.
            specialDay = myDbHelper.getSpecialDay(idn);
            subhashit = myDbHelper.getSubhashit(id1);
            quizPojoList = myDbHelper.getAllQuiz(id1);
            dictPojoList = myDbHelper.getAllDict(id1);
            suvicharTV.setText(myDbHelper.getSuvichar(id1) + "");
            mhani = myDbHelper.getMhan(id1);

        } catch (SQLException e) {
            // After a SQLException, static fields not reached yet keep the values they already
            // held, which can be null or another page's data.
            e.printStackTrace();
        }
        try {
            // A null specialDay or panchangam throws NullPointerException inside this block, which
            // the fallback below handles.
            if (specialDay.getDays() != null) {
                panchangFirstLineTV.setText(specialDay.getDays());
            } else {
                panchangFirstLineTV.setVisibility(View.GONE);
            }
            // The second and third lines join localized labels with panchang fields. A null field
            // is printed as the text "null".
            panchangSecondLineTV.setText(rootView.getContext().getResources().getString(R.string.month) + " : " + panchangam.getMonth() + ", " +
                    rootView.getContext().getResources().getString(R.string.tithi) + " : " + panchangam.getTithi() + ", " + rootView.getContext().getResources().getString(R.string.nakshatra) + " : " + panchangam.getNakshtra() + "\n" +
                    rootView.getContext().getResources().getString(R.string.yog) + " : " + panchangam.getYog() + ", " + rootView.getContext().getResources().getString(R.string.karan) + " : " + panchangam.getKaran());
            // Festival text goes in red on the fourth line. With no festival, that line is hidden.
            if (panchangam.getFestival() != null) {
                panchangFourthLineTV.setTextColor(Color.RED);
                panchangFourthLineTV.setText(panchangam.getFestival());
            }
            if (panchangam.getFestival() == null) {
                panchangFourthLineTV.setVisibility(View.GONE);
            }
            panchangThirdLineTV.setText(rootView.getContext().getResources().getString(R.string.sunrise) + ": " + panchangam.getSunrise() + " " +
                    rootView.getContext().getResources().getString(R.string.sunset) + ": " + panchangam.getSunset() + "\n" + rootView.getContext().getResources().getString(R.string.moonrashi) + ": " + panchangam.getMoonRashi() + ", " + rootView.getContext().getResources().getString(R.string.sdate) + ": " + panchangam.getSourDate());
        } catch (NullPointerException np) {
            // Fallback when panchang data is missing: the first line shows the weekday name of the
            // page's date. The yesterday page also shows an update notice on the fourth line.
            if (datec.equals(giveDate("yyyy-MM-dd"))) {
                panchangFirstLineTV.setText(giveDate("EEEE"));
            } else if (datec.equals(giveDate1("yyyy-MM-dd"))) {
                panchangFirstLineTV.setText(giveDate1("EEEE"));
                panchangFourthLineTV.setText("Application Need Update");
            } else
                panchangFirstLineTV.setText(giveDate2("EEEE"));
        }
        // Only the first quiz row and the first dictionary row are shown, so both lists must be
        // non-empty here.
        quizQueTV.setText(quizPojoList.get(0).getQuestion());
        quizAnsTV.setText(quizPojoList.get(0).getAns());
        dictMeanTV.setText(dictPojoList.get(0).getMar());
        dictWordTV.setText(dictPojoList.get(0).getEng());

        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        dVisheshTV.setText(specialDay.getVishesh() + "");
        subhashitTV.setText(subhashit.getSubhashit() + "");
        meaningTV.setText(subhashit.getMeaning() + "");
        mhaniTV.setText(mhani.getMhan() + "");
        // The grid position selects the activity, in the same order as name and id. Every tap sets
        // adshow, including a position the switch does not list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        Intent ii = new Intent(rootView.getContext(), Story.class);
                        rootView.getContext().startActivity(ii);
                        break;
                    case 1:
                        Intent intent = new Intent(rootView.getContext(), GroupSong.class);

                        rootView.getContext().startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(rootView.getContext(), NationSongs.class);
                        rootView.getContext().startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(rootView.getContext(), ThorVyakti.class);

                        rootView.getContext().startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(rootView.getContext(), Balgite.class);

                        rootView.getContext().startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(rootView.getContext(), Prarthana.class);
                        rootView.getContext().startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent(rootView.getContext(), Pasaydan.class);
                        rootView.getContext().startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7 = new Intent(rootView.getContext(), NationalAnthem.class);

                        rootView.getContext().startActivity(intent7);
                        break;
                    case 8:
                        Intent intent8 = new Intent(rootView.getContext(), Sanvidhan.class);
                        rootView.getContext().startActivity(intent8);
                        break;
                    case 9:
                        Intent intent9 = new Intent(rootView.getContext(), Pratidnya.class);

                        rootView.getContext().startActivity(intent9);
                        break;
                }
                adshow = true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_test);
        /////////////////////////////////////////////////////////////////////////
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        intent = getIntent();
        // Read before setupViewPager so both setCurrentItem calls use the requested page.
        index = intent.getIntExtra("index", 1);
        /////////////////////////////////////////////////////////////////////////
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Immediately asks for any of the four permissions not yet granted. The result does not
        // gate the rest of onCreate.
        checkPermissions();
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner becomes visible only after an ad has loaded.
        mAdView.setAdListener(new AdListener() {
                                  @Override
                                  public void onAdLoaded() {
                                      mAdView.setVisibility(View.VISIBLE);

                                      super.onAdLoaded();
                                  }
                              }
        );
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
        adRequest1 = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest1);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {


                // Every close starts loading the next interstitial, so displayInterstitial can
                // show one again on a later return.
                interstitial.loadAd(adRequest1);

            }

            @Override
            public void onAdLeftApplication() {
            }
        });
        // Subscribes to four messaging topics on every create.
        FirebaseMessaging.getInstance().subscribeToTopic("noti");
        FirebaseMessaging.getInstance().subscribeToTopic("web");
        FirebaseMessaging.getInstance().subscribeToTopic("app");
        FirebaseMessaging.getInstance().subscribeToTopic("feed");

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        notiPojoList = new ArrayList<NotiPojo>();
        NavigationView navigationView1 = (NavigationView) findViewById(R.id.nav_view);

        sp = getSharedPreferences("news", MODE_PRIVATE);
        // Day of month as an int; for example, "7" gives 7.
        cDay = Integer.parseInt(giveDate("d"));
        day = sp.getInt("code", 0);
        int coden = sp.getInt("coden", 0);

        int stdate = Integer.parseInt(giveDate3("Mdd"));
        notecount = Integer.parseInt(sp.getString("note", "0"));
        // cd is built when the field is initialized. The update check runs only when cd reports a
        // connection, and its answer arrives later through a Volley callback.
        if (cd.isConnectingToInternet()) {
            checkVersionDataFromUrl();
        }
        Log.e("CDAY", "" + cDay);
        Log.e("DAYN", "" + coden);
        Log.e("CDAYN", "" + stdate);

        gps = new GPSTracker(TabTest.this);

        // check if GPS enabled
        if (gps.canGetLocation()) {

            // Without a location fix, both stay 0.0.
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

        }
        connectionDetector = new ConnectionDetector(TabTest.this);
        // GetWeather fetches weather and news together, and only when online. Offline, the pages
        // keep the saved icon and headline.
        if (connectionDetector.isConnectingToInternet()) {
            new GetWeather().execute();
        }
        // name must be set before setupViewPager, because the fragments created there call
        // displayDetails, which builds the grid adapter from name.
        name = getResources().getStringArray(R.array.gridMenu);
        // Set up the drawer.
        if (navigationView1 != null) {
            setupDrawerContent(navigationView1);
        }
        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        // Repeats the page chosen in setupViewPager. setupWithViewPager then builds the tabs from
        // the adapter's page titles.
        viewPager.setCurrentItem(index);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        if (navigationView != null) {
            // A NavigationView holds one listener, so this one replaces the listener set in
            // setupDrawerContent. It handles each drawer item and then sets adshow for any item.
            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.nav_aboutus:
                                    // About dialog: one row opens the chat app and the other opens
                                    // an email chooser. Each row dismisses the dialog first.
                                    final Dialog dialog = new Dialog(TabTest.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.aboutus_dialog);
                                    LinearLayout mail = (LinearLayout) dialog.findViewById(R.id.mail);
                                    LinearLayout mail1 = (LinearLayout) dialog.findViewById(R.id.mail1);
                                    mail1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            dialog.dismiss();
                                            openWhatsApp();
                                        }
                                    });
                                    mail.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();

                                            Intent intent1 = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                                    "mailto", "contact@mail.example", null));
                                            intent1.putExtra(Intent.EXTRA_SUBJECT, "About Paripath App");
                                            startActivity(Intent.createChooser(intent1, "Send email..."));
                                        }
                                    });

                                    dialog.show();
                                    mDrawerLayout.closeDrawers();
                                    break;
                                case R.id.nav_dinvishesh:
                                    Intent intent = new Intent(TabTest.this, Dinvishesh.class);
                                    // Pages 0, 1 and 2 pass yesterday's, today's and tomorrow's
                                    // Mdd string, for example "305". The feed page starts nothing
                                    // but still closes the drawer.
                                    switch (viewPager.getCurrentItem()) {
                                        case 0:
                                            intent.putExtra("ids", giveDate1("Mdd"));
                                            startActivity(intent);
                                            break;
                                        case 1:
                                            intent.putExtra("ids", giveDate("Mdd"));
                                            startActivity(intent);
                                            break;
                                        case 2:
                                            intent.putExtra("ids", giveDate2("Mdd"));
                                            startActivity(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                    mDrawerLayout.closeDrawers();
                                    break;

                                case R.id.nav_news:
                                    Intent intent2 = new Intent(TabTest.this, News.class);
                                    startActivity(intent2);
                                    mDrawerLayout.closeDrawers();
                                    break;

                                case R.id.nav_otherApp:
                                    // Opens the developer's store listing in whatever app handles
                                    // the URL.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                                    mDrawerLayout.closeDrawers();
                                    break;
                                case R.id.nav_subhashite:
                                    Intent intent4 = new Intent(TabTest.this, Subhashite.class);
                                    startActivity(intent4);
                                    mDrawerLayout.closeDrawers();
                                    break;
                                case R.id.nav_mhani:
                                    Intent intent5 = new Intent(TabTest.this, Mhani.class);
                                    startActivity(intent5);
                                    mDrawerLayout.closeDrawers();
                                    break;
                                case R.id.nav_suvichar:
                                    Intent intent6 = new Intent(TabTest.this, Suvichar.class);
                                    startActivity(intent6);
                                    mDrawerLayout.closeDrawers();
                                    break;
                                case R.id.nav_wheather:
                                    Intent intent7 = new Intent(TabTest.this, Weather.class);
                                    startActivity(intent7);
                                    mDrawerLayout.closeDrawers();
                                    break;

                                case R.id.nav_noti:
                                    Intent intent8 = new Intent(TabTest.this, NotificationList.class);
                                    startActivity(intent8);
                                    mDrawerLayout.closeDrawers();
                                    break;
                            }
                            adshow = true;
                            return true;
                        }
                    });
        }
    }
    private void openWhatsApp()
    {
        Intent i = new Intent(Intent.ACTION_MAIN);

        i.setAction(Intent.ACTION_VIEW);
        // The action set in the constructor is overwritten on the next line. The intent is pinned
        // to one package, so startActivity throws ActivityNotFoundException when no activity there
        // handles it, and a toast says so.
        i.setPackage("com.whatsapp");

        String url = "https://api.whatsapp.com/send?phone=910000000000&text=About Paripath App";

        i.setData(Uri.parse(url));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer. The other ids are checked afterwards, and any unknown
        // id goes to the superclass.
        int id = item.getItemId();
        switch (item.getItemId()) {
            case android.R.id.home:
                mDrawerLayout.openDrawer(Gravity.START);
                return true;
        }
        if (id == R.id.action_settings) {
            // The settings item shares the app message; it does not open settings.
            shareApp();
            return true;
        }
        if (id == R.id.action_sharepanchang) {
            sharePanchang();
            return true;
        }
        if (id == R.id.menu_messages) {
            Intent iii = new Intent(this, NotificationList.class);
            startActivity(iii);
            adshow = true;
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins the four panchang lines from the static views, which belong to the page displayDetails
     * bound last, and adds a download line. It then sends the result as a plain-text ACTION_SEND.
     */
    public void sharePanchang() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, panchangFirstLineTV.getText() + "\n" + panchangSecondLineTV.getText() + "\n" + panchangThirdLineTV.getText() + "\n" + panchangFourthLineTV.getText()+"" +
                "\nDownload : https://goo.gl/UVYMCG");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareMessage) + "");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    private void
    setupViewPager(ViewPager viewPager) {
        // Page order fixes what getCurrentItem() means elsewhere: 0 is yesterday, 1 today, 2
        // tomorrow and 3 the feed. With four pages, a limit of 4 keeps every other page alive, so
        // swiping does not recreate the day fragments.
        Adapter adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new PlaceholderFragment(), getResources().getString(R.string.yest));
        adapter.addFragment(new PlaceholderFragment1(), getResources().getString(R.string.tooday));
        adapter.addFragment(new PlaceholderFragment2(), getResources().getString(R.string.tom));
        adapter.addFragment(new UserFeed(), getResources().getString(R.string.feed));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(index);


    }

    private void setupDrawerContent(NavigationView navigationView) {
        // Checks the tapped item and closes the drawer. onCreate installs its own listener on the
        // same view afterwards.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        menuItem.setChecked(true);
                        mDrawerLayout.closeDrawers();
                        return true;
                    }
                });
    }
    /**
     * Returns null when the connection or its stream cannot be opened, so callers must check for
     * null.
     */
    public InputStream getInputStream(URL url) {
        try {
            return url.openConnection().getInputStream();
        } catch (IOException e) {
            return null;
        }
    }

    public void panchangDeatail(View view) {
        startActivity(new Intent(TabTest.this, Panchang.class));
    }
    public void suvicharMethod(View view) {
        startActivity(new Intent(TabTest.this, Suvichar.class));
    }

    public void weatherDetail(View view) {
        startActivity(new Intent(TabTest.this, Weather.class));
    }
    public void moreNotify(View view) {
        // Sends the notification fields stored under the current page's Mdd key; for example, on
        // the today page on 5 March the keys are "title_305", "info_305" and so on. The feed page
        // starts nothing, but adshow is still set.
        Intent i = new Intent(TabTest.this, NotificationDetails.class);

        switch (viewPager.getCurrentItem()) {
            case 0:
                i.putExtra("title", sp.getString("title_" + giveDate1("Mdd"), ""));
                i.putExtra("info", sp.getString("info_" + giveDate1("Mdd"), ""));
                i.putExtra("img", sp.getString("img_" + giveDate1("Mdd"), ""));
                i.putExtra("desc", sp.getString("desc_" + giveDate1("Mdd"), ""));
                startActivity(i);
                break;
            case 1:
                i.putExtra("title", sp.getString("title_" + giveDate("Mdd"), ""));
                i.putExtra("info", sp.getString("info_" + giveDate("Mdd"), ""));
                i.putExtra("img", sp.getString("img_" + giveDate("Mdd"), ""));
                i.putExtra("desc", sp.getString("desc_" + giveDate("Mdd"), ""));
                startActivity(i);
                break;
            case 2:
                i.putExtra("title", sp.getString("title_" + giveDate2("Mdd"), ""));
                i.putExtra("info", sp.getString("info_" + giveDate2("Mdd"), ""));
                i.putExtra("img", sp.getString("img_" + giveDate2("Mdd"), ""));
                i.putExtra("desc", sp.getString("desc_" + giveDate2("Mdd"), ""));
                startActivity(i);
                break;
            default:
                break;
        }
        adshow = true;
    }
    public void moreDinvishesh(View view) {
        Intent i = new Intent(TabTest.this, Dinvishesh.class);
        // Passes the Mdd string of the date shown on the current page, the same key scheme used by
        // the drawer's Dinvishesh item.
        switch (viewPager.getCurrentItem()) {
            case 0:
                i.putExtra("ids", giveDate1("Mdd"));
                startActivity(i);
                break;
            case 1:
                i.putExtra("ids", giveDate("Mdd"));
                startActivity(i);
                break;
            case 2:
                i.putExtra("ids", giveDate2("Mdd"));
                startActivity(i);
                break;
            default:
                break;
        }
        adshow = true;
    }
    public void newsMore(View view) {
        startActivity(new Intent(TabTest.this, News.class));
    }
    public void moreSubhashit(View view) {
        Intent i = new Intent(TabTest.this, Subhashit.class);
        // Passes getDayofYear() minus one, unchanged, or plus one according to the page. The feed
        // page starts nothing.
        switch (viewPager.getCurrentItem()) {
            case 0:
                i.putExtra("ids", getDayofYear() - 1);
                startActivity(i);
                break;
            case 1:
                i.putExtra("ids", getDayofYear());
                startActivity(i);
                break;
            case 2:
                i.putExtra("ids", getDayofYear() + 1);
                startActivity(i);
                break;
            default:
                break;
        }
        adshow = true;
    }

    public void moreMhani(View view) {
        // One handler serves three "more" links, told apart by view id. Each passes the current
        // page's day-of-year id to its activity, and adshow is set only when the id matches.
        int id = view.getId();
        if (id == R.id.textView_MoreMhani) {
            Intent i = new Intent(TabTest.this, MhaniDetails.class);
            switch (viewPager.getCurrentItem()) {
                case 0:
                    i.putExtra("id", getDayofYear() - 1);
                    startActivity(i);
                    break;
                case 1:
                    i.putExtra("id", getDayofYear());
                    startActivity(i);
                    break;
                case 2:
                    i.putExtra("id", getDayofYear() + 1);
                    startActivity(i);
                    break;
                default:
                    break;
            }
            adshow = true;
        }
        if (id == R.id.textView_MoreQuiz) {
            Intent i = new Intent(TabTest.this, quiz.class);
            switch (viewPager.getCurrentItem()) {
                case 0:
                    i.putExtra("id", getDayofYear() - 1);
                    startActivity(i);
                    break;
                case 1:
                    i.putExtra("id", getDayofYear());
                    startActivity(i);
                    break;
                case 2:
                    i.putExtra("id", getDayofYear() + 1);
                    startActivity(i);
                    break;
                default:
                    break;
            }
            adshow = true;
        }
        if (id == R.id.textView_MoreDict) {
            Intent i = new Intent(TabTest.this, Dict.class);
            switch (viewPager.getCurrentItem()) {
                case 0:
                    i.putExtra("id", getDayofYear() - 1);
                    startActivity(i);
                    break;
                case 1:
                    i.putExtra("id", getDayofYear());
                    startActivity(i);
                    break;
                case 2:
                    i.putExtra("id", getDayofYear() + 1);
                    startActivity(i);
                    break;
                default:
                    break;
            }
            adshow = true;
        }
    }

    private void createAndShowAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TabTest.this);

        builder.setMessage(message);

        // Yes opens this package's page in the store app, and falls back to the web store page
        // when no app handles market: URIs.
        builder.setPositiveButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final String appPackageName = getPackageName(); // package name of the app
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Update VERSION
     */
    class CheckVersion extends AsyncTask<String, String, String> {

        /**
         * Does no background work. After execution, it shows the update prompt and saves today's
         * day under "code" in "news" when the known versionCode exceeds curVersion; any exception
         * is swallowed.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (versionCode > curVersion) {
                    createAndShowAlertDialog();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt("code", Integer.parseInt(giveDate("d")));
                    editor.commit();
                }
            } catch (Exception e) {

            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }

    //GetWeather//
    class GetWeather extends AsyncTask<String, String, String> {
        /**
         * setWeatherImage ignores null. A NullPointerException from an unbound weatherImg is
         * caught and logged.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                setWeatherImage(s);
            } catch (NullPointerException nme) {
                nme.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Starts two separate asynchronous loads, a Volley weather request and an RSS parse, and
         * does not wait for either. Their callbacks update views and preferences themselves.
         */
        @Override
        protected String doInBackground(String... strings) {
            // Coordinates are appended in Java's double format, for example 0.0 when no fix was
            // found.
            String url = "http://api.openweathermap.org/data/2.5/weather?lat=" + latitude + "&lon=" + longitude + "&APPID=YOUR_OPENWEATHERMAP_APP_ID";
            Log.e("Long: ", longitude + " Latt: " + latitude);

            // A private queue with a 1 MB disk cache is made for this one request, and it is
            // started before the request is added.
            DiskBasedCache cache = new DiskBasedCache(getCacheDir(), 1024 * 1024); // 1MB cap
            BasicNetwork network = new BasicNetwork(new HurlStack());
            RequestQueue mRequestQueue = new RequestQueue(cache, network);

            mRequestQueue.start();
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("Responce: ", "" + response);
                            // The queue serves this one request, so its threads stop here.
                            mRequestQueue.stop();
                            try {
                                // Takes the icon code of the first weather entry. A missing key
                                // throws JSONException, which is logged and leaves the saved icon
                                // as it was.
                                jWeather = response.getJSONArray("weather");
                                weather = jWeather.getJSONObject(0).getString("icon");
                                // Saving the code lets displayDetails show it when pages are built
                                // later and on later launches.
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("icon", weather);
                                editor.commit();
                                if (weather != null) {
                                    // Same mapping as setWeatherImage, but guarded so nothing
                                    // happens while weatherImg is unbound.
                                    if (weatherImg != null) {
                                        if (weather.equals("01d")) {
                                            weatherImg.setImageResource(R.mipmap.clearskyday);
                                        } else if (weather.equals("02d")) {
                                            weatherImg.setImageResource(R.mipmap.few_cloud_day);
                                        } else if (weather.equals("03d") || weather.equals("04d")) {
                                            weatherImg.setImageResource(R.mipmap.scattered_clouds);
                                        } else if (weather.equals("04n") || weather.equals("03n")) {
                                            weatherImg.setImageResource(R.mipmap.scattered_clouds);

                                        } else if (weather.equals("09d")) {
                                            weatherImg.setImageResource(R.mipmap.shower_rain_day);

                                        } else if (weather.equals("10d")) {
                                            weatherImg.setImageResource(R.mipmap.rain_day);

                                        } else if (weather.equals("11d")) {
                                            weatherImg.setImageResource(R.mipmap.thunderstorm_day);

                                        } else if (weather.equals("13d")) {
                                            weatherImg.setImageResource(R.mipmap.snow_day);

                                        } else if (weather.equals("50d") || weather.equals("50n")) {
                                            weatherImg.setImageResource(R.mipmap.mist);
                                        } else if (weather.equals("13n")) {
                                            weatherImg.setImageResource(R.mipmap.snow_night);

                                        } else if (weather.equals("11n")) {
                                            weatherImg.setImageResource(R.mipmap.thunderstorm_night);

                                        } else if (weather.equals("10n")) {
                                            weatherImg.setImageResource(R.mipmap.rain_night);

                                        } else if (weather.equals("09n")) {
                                            weatherImg.setImageResource(R.mipmap.shower_rain_night);

                                        } else if (weather.equals("02n")) {
                                            weatherImg.setImageResource(R.mipmap.few_cloud_night);
                                        } else if (weather.equals("01n")) {
                                            weatherImg.setImageResource(R.mipmap.clearskynight);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mRequestQueue.stop();
                }
            });
            mRequestQueue.add(req);

            try {
                // Parser runs its own task and calls back with the article list or onError. The
                // surrounding try only catches failures while starting it.
                Parser task = new Parser();
                task.execute("https://lokmat.news18.com/rss/maharastra.xml");
                task.onFinish(new Parser.OnTaskCompleted() {
                    @Override
                    public void onTaskCompleted(ArrayList<Article> articles) {
                        boolean isValid;

                        // This reads the first 50 articles, or all of them when the feed has fewer.
                        for (int i = 0; i < 50 && i < articles.size(); i++) {
                            isValid = true;
                            // A title is dropped if it contains any string from R.array.skip. The
                            // inner loop stops at the first match.
                            String[] filterWords = getResources().getStringArray(R.array.skip);

                            for (String item : filterWords) {
                                // Pattern match//

                                if (articles.get(i).getTitle().contains(item)) {
                                    isValid = false;
                                    break;

                                }
                            }
                            if (isValid) {
                                // Titles and links are added together, so index i in each list
                                // refers to the same article.
                                headlines.add(articles.get(i).getTitle());
                                links.add(articles.get(i).getLink());
                            }


                        }
                        // The second kept headline is shown when there is one.
                        if (headlines.size() > 1) {
                            newsTV.setText(headlines.get(1).toString().replace("&#039;", ""));
                            Log.e("Headline: ", "" + headlines.get(1).toString().replace("&#039;", ""));
                        }
                        SharedPreferences.Editor editor = sp.edit();
                        // Saves the kept headlines as news_0 … news_(size-1) and their links as
                        // url_0 …, with the count under "size". The entity &#039; is removed, not
                        // turned into an apostrophe, in both titles and links.
                        for (int i = 0; i < headlines.size(); i++) {
                            editor.putString("news_" + i, headlines.get(i).toString().replace("&#039;", ""));
                            editor.putString("url_" + i, links.get(i).toString().replace("&#039;", ""));
                        }

                        // size tells readers how many news_i and url_i pairs are current. Entries
                        // beyond size, left over from a longer earlier list, stay stored but are
                        // past that count.
                        editor.putInt("size", headlines.size());
                        if (json != null)
                            editor.putString("icon", weather);
                        editor.commit();
                        Log.e("Parser: ", "Inside Size " + articles.size());

                    }

                    @Override
                    public void onError() {
                        Log.e("Parser: ", "Inside erroir ");

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Returns the field as it stands now, while the weather request above may still be
            // pending. The value may therefore be null or come from an earlier response.
            return weather;
        }
    }

    @SuppressLint("ValidFragment")
    public static class PlaceholderFragment2 extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);

            // Tomorrow page: idn is tomorrow's Mdd number (31 March gives 401), id1 is day of year
            // plus one, and the weather slot is 2.
            displayDetails(rootView, Integer.parseInt(giveDate2("Mdd")), getDayofYear() + 1, giveDate2("yyyy-MM-dd"), 2);

            return rootView;
        }
    }

    @SuppressLint("ValidFragment")
    public static class PlaceholderFragment1 extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            // Today page: idn is today's Mdd number, id1 is today's day of year, and the weather
            // slot is 1.
            displayDetails(rootView, Integer.parseInt(giveDate("Mdd")), getDayofYear(), giveDate("yyyy-MM-dd"), 1);
            return rootView;

        }
    }

    @SuppressLint("ValidFragment")
    public static class PlaceholderFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            // Yesterday page: idn is yesterday's Mdd number and the weather slot is 0. On 1
            // January, id1 is 0, which displayDetails maps to 365.
            displayDetails(rootView, Integer.parseInt(giveDate1("Mdd")), getDayofYear() - 1, giveDate1("yyyy-MM-dd"), 0);
            return rootView;
        }

    }

    /**
     * Keeps fragments and titles in two lists that addFragment fills together, so position i in
     * each belongs to the same page.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupViewPager. A position outside 0 to count minus
            // one throws IndexOutOfBoundsException.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }



    /**
     * Built when the activity object is constructed, before onCreate runs. onCreate uses it to
     * gate the update check.
     */
    ConnectionDetector cd = new ConnectionDetector(TabTest.this);

    /**
     * Fetches a JSON object holding Vcode and Vname on its own Volley queue. If Vcode is above
     * curVersion, it records today's day and shows the custom update dialog with Vname as the
     * message. On error, the queue is only stopped.
     */
    public void checkVersionDataFromUrl() {

        DiskBasedCache cache = new DiskBasedCache(getCacheDir(), 1024 * 1024); // 1MB cap
        BasicNetwork network = new BasicNetwork(new HurlStack());
        RequestQueue mRequestQueue = new RequestQueue(cache, network);

        mRequestQueue.start();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, "http://updates.example/paripath/update.php", (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The queue serves this one request, so its threads stop here.
                        mRequestQueue.stop();
                        try {
                            // If Vcode is missing, the exception is logged and versionCode keeps
                            // its earlier value, 0 in a fresh process, so no dialog appears.
                            versionCode = response.getInt("Vcode");
                            upMessage = response.getString("Vname");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (versionCode > curVersion) {

                                SharedPreferences.Editor editor = getSharedPreferences("version", MODE_PRIVATE).edit();
                                // Stores today's day of month under "code" in "version". onCreate
                                // reads "code" from "news" into day.
                                editor.putInt("code", Integer.parseInt(giveDate("d")));
                                editor.commit();
                                createAndShowAlertDialogNew(upMessage);
                            }
                        } catch (Exception e) {

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mRequestQueue.stop();
            }
        });
        mRequestQueue.add(req);
    }
    /**
     * The dialog cannot be closed with back or by tapping outside; only its two buttons close it.
     * The first opens the store listing, with the web page as fallback when no app takes the
     * market: URI.
     */
    private void createAndShowAlertDialogNew(String message) {
        //Dialog for Updates////
        // custom dialog
        LayoutInflater inflaterMain = LayoutInflater.from(TabTest.this);
        final View alertLayout = inflaterMain.inflate(R.layout.update_dialog, null);
        // custom dialog
        update_dialog = new Dialog(this);
        update_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        update_dialog.setContentView(alertLayout);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = update_dialog.getWindow();
        // Copies the window's current attributes into lp and sets them back, so the window keeps
        // its existing size and flags.
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);

        // set the custom dialog components - text, image and button
        TextView cropyquote = (TextView) alertLayout.findViewById(R.id.techinfo);
        cropyquote.setText(message);

        Button google = (Button) alertLayout.findViewById(R.id.cancel_btn);
        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName(); // package name of the app
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                update_dialog.dismiss();
            }
        });
        Button mcqbattle = (Button) alertLayout.findViewById(R.id.real_cancel_btn);
        mcqbattle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update_dialog.dismiss();
            }
        });

        update_dialog.setCancelable(false);
        update_dialog.setCanceledOnTouchOutside(false);

        try {
            // Skips showing when the activity is finishing, since a dialog attached to it can fail
            // then. Any other exception from show is logged.
            if (!TabTest.this.isFinishing()) {
                update_dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    ///////////////////////////Permission Manager///////////////////////
    private boolean checkPermissions() {
        // Collects each of the four permissions not yet granted and requests them all in one
        // dialog with MULTIPLE_PERMISSIONS. Returns true only when none is missing.
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }
    /**
     * Checking the results of the user choice on Permission dialog
     **/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For MULTIPLE_PERMISSIONS with a non-empty result, the same toast appears whatever the
        // user chose. Other request codes, such as 2 from isStoragePermissionGranted, are ignored.
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0) {
                    String permissionsDenied = "";
                    for (String per : permissions) {
                        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                            permissionsDenied += "\n" + per;
                        }
                    }
                    Toast.makeText(this, "You must give all permission for app run smoothly", Toast.LENGTH_LONG).show();
                }
            }
            return;
        }
    }
    @Override
    public void onBackPressed() {
        // Once the rate flag is set, back leaves normally. Until then it shows the rate dialog:
        // rating sets the flag and opens the store page, and cancel finishes the activity.
        // Dismissing the dialog any other way keeps the activity open and the flag unset.
        if(UserStatus.getRateStatus(this)){
            super.onBackPressed();
        }
        else {
            // custom dialog
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_dialog);
            LinearLayout cancel=(LinearLayout)dialog.findViewById(R.id.cancel);
            LinearLayout btn=(LinearLayout)dialog.findViewById(R.id.signup_button);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before the store opens, so the next back press leaves
                    // directly.
                    UserStatus.setRateStatus(true,TabTest.this);
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });

            dialog.show();
        }
    }
}
