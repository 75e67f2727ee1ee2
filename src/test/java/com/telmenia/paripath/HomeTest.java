/*
 * Robolectric tests for the permission gate PermissionActivity and the home screen TabTest. They
 * cover its three day pages (0 yesterday, 1 today, 2 tomorrow), the grid, drawer and menus, the
 * online refresh of headlines and weather, the update offer and the rating dialog on back. Every
 * test starts offline, because offline() saves the real active network and clears it. Tests that
 * need the network put the saved value back before opening TabTest. Day content is compared with
 * what DataBaseHelper returns for the same day. Messages and headlines are seeded into or read
 * from the "news" preferences, keyed by the day's Mdd date string.
 */
package com.telmenia.paripath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmenia.paripath.webservices.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.WebStandIn;

import java.util.Arrays;

/** The launcher gate, the home screen TabTest, and TabTest's day, page and RSS rules. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Context context;
    private ConnectivityManager connectivity;
    /**
     * Holds the active network found at setup, so online tests can restore it after offline() has
     * cleared it.
     */
    private NetworkInfo network;
    /**
     * The "news" preferences, where TabTest keeps stored messages, headlines, their count ("size")
     * and the weather "icon".
     */
    private SharedPreferences news;

    /**
     * Runs before each test. TabTest therefore skips its network refresh unless a test calls
     * setActiveNetworkInfo(network) itself.
     */
    @Before
    public void offline() {
        context = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        news = context.getSharedPreferences("news", Context.MODE_PRIVATE);
    }

    /**
     * A negative index sends no "index" extra, so TabTest opens on its default page, which the
     * tests expect to be 1, today.
     */
    private TabTest home(int index) {
        Intent intent = new Intent(context, TabTest.class);
        if (index >= 0) {
            intent.putExtra("index", index);
        }
        return Robolectric.buildActivity(TabTest.class, intent).setup().get();
    }

    /**
     * Takes the page's fragment from the pager's adapter and returns its root view, so assertions
     * read the views that fragment filled.
     */
    private static View page(TabTest home, int position) {
        return ((TabTest.Adapter) home.viewPager.getAdapter()).getItem(position).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds an RSS 2.0 document with one item per title. Item i links to n/i.html, so a stored
     * url shows which item it came from.
     */
    private static String feed(String[] titles) {
        StringBuilder feed = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel>");
        for (int i = 0; i < titles.length; i++) {
            feed.append("<item><title>").append(titles[i]).append("</title><link>https://lokmat.news18.com/n/").append(i)
                    .append(".html</link></item>");
        }
        return feed.append("</channel></rss>").toString();
    }

    /**
     * Seeds one day's message under title_, info_, img_ and desc_ plus the Mdd key. commit() makes
     * it readable by the activity built next.
     */
    private void store(String mdd, String title) {
        news.edit().putString("title_" + mdd, title).putString("info_" + mdd, "माहिती")
                .putString("img_" + mdd, "https://updates.example/n.png").putString("desc_" + mdd, "https://updates.example/d").commit();
    }

    @Test
    public void startAsksForPermissionsUntilAllAreGranted() {
        assertTrue(context instanceof MyApplication);
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(gate).getLastRequestedPermission();
        String[] names = first.requestedPermissions;
        // The gate asks for exactly four permissions in one request.
        assertEquals(4, names.length);

        // A new int[] is all zeros, which is PERMISSION_GRANTED, so only permission 2 is denied.
        int[] results = new int[4];
        results[2] = PackageManager.PERMISSION_DENIED;
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(names[2], true);
        gate.onRequestPermissionsResult(first.requestCode, names, results);
        // While the system may still show a rationale, the denial toast ends with the denied
        // permission's name and the gate asks again at once.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("\n" + names[2]));
        ShadowActivity.PermissionsRequest again = shadowOf(gate).getLastRequestedPermission();
        assertNotSame(first, again);

        // "Never ask again": the system refuses at once, so the gate waits for the card.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(names[2], false);
        gate.onRequestPermissionsResult(first.requestCode, names, results);
        assertEquals(2, ShadowToast.shownToastCount());
        assertSame(again, shadowOf(gate).getLastRequestedPermission());

        gate.findViewById(R.id.card_view_allow_permission).performClick();
        assertNotSame(again, shadowOf(gate).getLastRequestedPermission());

        // With all four granted the gate opens TabTest and finishes itself.
        gate.onRequestPermissionsResult(first.requestCode, names, new int[4]);
        assertEquals(TabTest.class.getName(), next(gate).getComponent().getClassName());
        assertTrue(gate.isFinishing());

        // Below M the permissions come with the install: TabTest opens at once.
        int sdk = Build.VERSION.SDK_INT;
        // Lowers SDK_INT to 22 only while the gate is built, and restores it in finally so later
        // tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(shadowOf(gate).getLastRequestedPermission());
        assertEquals(TabTest.class.getName(), next(gate).getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void dayPagesShowTheDayAndItsStoredMessage() throws Exception {
        // Today's Mdd key, under which the day's message is stored and the special day is read.
        String mdd = TabTest.giveDate("Mdd");
        store(mdd, "आजचा संदेश");
        // The stored weather icon code is shown on the page even offline; this code maps to the
        // snow_night mipmap.
        news.edit().putString("icon", "13n").commit();
        TabTest home = home(-1);

        assertEquals(1, home.viewPager.getCurrentItem());
        View today = page(home, 1);
        assertTrue(today.isShown());
        int day = TabTest.getDayofYear();
        DataBaseHelper db = new DataBaseHelper(context);
        assertEquals(TabTest.giveDate("dd"), text(today, R.id.textView_Date));
        assertEquals(TabTest.giveDate("MMM"), text(today, R.id.textView_Month));
        assertEquals(TabTest.giveDate("yyyy"), text(today, R.id.textView_Year));
        // The page reads the special day with the Mdd number and everything else with the day of
        // the year, so both keys are compared.
        assertEquals(db.getSpecialDay(Integer.parseInt(mdd)).getVishesh(), text(today, R.id.textView_dinvishesh));
        assertTrue(text(today, R.id.textView_SecondPanchangLine).startsWith(context.getString(R.string.month) + " : "));
        assertTrue(text(today, R.id.textView_ThirdPanchangLine).startsWith(context.getString(R.string.sunrise) + ": "));
        assertEquals(db.getSuvichar(day), text(today, R.id.textView_Suvichar));
        assertEquals(db.getSubhashit(day).getSubhashit(), text(today, R.id.textView_subhashit));
        assertEquals(db.getSubhashit(day).getMeaning(), text(today, R.id.textView_Meaning));
        assertEquals(db.getMhan(day).getMhan(), text(today, R.id.textView_Mhani));
        assertEquals(db.getAllQuiz(day).get(0).getQuestion(), text(today, R.id.textView_quizQue));
        assertEquals(db.getAllQuiz(day).get(0).getAns(), text(today, R.id.textView_quizAns));
        assertEquals(db.getAllDict(day).get(0).getEng(), text(today, R.id.textView_word));
        assertEquals(db.getAllDict(day).get(0).getMar(), text(today, R.id.textView_WordMeaning));
        // Only today's page has a stored message, so its message card is shown and yesterday's
        // stays GONE.
        assertEquals(View.VISIBLE, today.findViewById(R.id.card_view10).getVisibility());
        assertEquals("आजचा संदेश", text(today, R.id.notify_tv));
        assertEquals(View.GONE, page(home, 0).findViewById(R.id.card_view10).getVisibility());
        assertEquals(R.mipmap.snow_night, image(today, R.id.imageButton_Weather));

        GridView grid = (GridView) today.findViewById(R.id.gridView);
        String[] names = context.getResources().getStringArray(R.array.gridMenu);
        // The grid has ten tiles, labelled in order from R.array.gridMenu.
        assertEquals(10, grid.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(names[i], text(grid.getAdapter().getView(i, null, grid), R.id.textView_GridItem));
        }
    }

    @Test
    public void gridTilesOpenTheirScreens() {
        TabTest home = home(-1);
        GridView grid = (GridView) page(home, 1).findViewById(R.id.gridView);
        Class<?>[] screens = {Story.class, GroupSong.class, NationSongs.class, ThorVyakti.class, Balgite.class,
                Prarthana.class, Pasaydan.class, NationalAnthem.class, Sanvidhan.class, Pratidnya.class};
        for (int i = 0; i < 10; i++) {
            // Clicks go through the grid's item listener by position. Tile i must open screens[i]
            // in the order of the menu labels.
            grid.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndClose() {
        TabTest home = home(-1);
        ViewGroup drawer = (ViewGroup) home.findViewById(R.id.nav_view);
        assertEquals(View.GONE, drawer.getVisibility());
        Class<?>[] screens = {Dinvishesh.class, Subhashite.class, Mhani.class, Suvichar.class, News.class,
                Weather.class, NotificationList.class};
        // Each pass opens the drawer with the home button and clicks one child, which must close
        // it. Only the first seven children open screens inside the loop.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertEquals(View.VISIBLE, drawer.getVisibility());
            drawer.getChildAt(i).performClick();
            assertEquals(View.GONE, drawer.getVisibility());
            if (i < screens.length) {
                Intent started = next(home);
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
                if (i == 0) {
                    // The special-days screen receives today's Mdd as a string under "ids".
                    assertEquals(TabTest.giveDate("Mdd"), started.getStringExtra("ids"));
                }
            }
        }
        // Intents the later children start stay queued, so this reads the one from the first child
        // past the seven: the developer's store page.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", next(home).getDataString());

        Dialog about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.mail).performClick();
        // The mail button wraps an ACTION_SENDTO mailto intent in the intent it starts, and reads
        // it back from EXTRA_INTENT.
        Intent mail = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());
        assertFalse(about.isShowing());
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mail1).performClick();
        Intent whatsApp = next(home);
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // With activity checking on, an intent that no installed app handles fails to start, so
        // the screen must show its own toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // WhatsApp is not installed
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mail1).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuSharesAndOpensMessages() {
        TabTest home = home(-1);
        shadowOf(home).clickMenuItem(R.id.action_settings);
        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(context.getString(R.string.shareMessage), share.getStringExtra(Intent.EXTRA_TEXT));

        // The four lines come from the page filled last, tomorrow's.
        View last = page(home, 2);
        // Shares the four panchang lines of page 2, joined by newlines, followed by a download
        // line.
        shadowOf(home).clickMenuItem(R.id.action_sharepanchang);
        assertEquals(text(last, R.id.textView_FirstPanchangLine) + "\n" + text(last, R.id.textView_SecondPanchangLine) + "\n"
                        + text(last, R.id.textView_ThirdPanchangLine) + "\n" + text(last, R.id.textView_FourthPanchangLine)
                        + "\nDownload : https://goo.gl/UVYMCG",
                next(home).getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(home).clickMenuItem(R.id.menu_messages);
        assertEquals(NotificationList.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void moreLinksOpenTheVisibleDaysScreens() {
        // Yesterday's Mdd key, so that the message card on page 0 is shown and can be clicked.
        String mdd = TabTest.giveDate1("Mdd");
        store(mdd, "कालचा संदेश");
        TabTest home = home(0);
        View yesterday = page(home, 0);
        // Yesterday's day of the year. It must match the int extras that the day-of-year screens
        // receive.
        int day = TabTest.getDayofYear() - 1;
        int[] views = {R.id.textView_SecondPanchangLine, R.id.textView_Suvichar, R.id.imageButton_Weather, R.id.card_view10,
                R.id.textView_MoreDVishesh, R.id.textView_news, R.id.textView_subhashit, R.id.textView_MoreMhani,
                R.id.textView_MoreQuiz, R.id.textView_MoreDict};
        Class<?>[] screens = {Panchang.class, Suvichar.class, Weather.class, NotificationDetails.class, Dinvishesh.class,
                News.class, Subhashit.class, MhaniDetails.class, quiz.class, Dict.class};
        Intent[] started = new Intent[views.length];
        // Each view on yesterday's page must open the screen at the same index in screens.
        for (int i = 0; i < views.length; i++) {
            yesterday.findViewById(views[i]).performClick();
            started[i] = next(home);
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        assertEquals("कालचा संदेश", started[3].getStringExtra("title"));
        assertEquals("माहिती", started[3].getStringExtra("info"));
        assertEquals("https://updates.example/n.png", started[3].getStringExtra("img"));
        assertEquals("https://updates.example/d", started[3].getStringExtra("desc"));
        assertEquals(mdd, started[4].getStringExtra("ids"));
        // -9 is not a valid day, so a missing extra fails the check instead of matching 0.
        assertEquals(day, started[6].getIntExtra("ids", -9));
        for (int i = 7; i < 10; i++) {
            assertEquals(day, started[i].getIntExtra("id", -9));
        }
    }

    /** The online refresh, and the RSS reading: only the first 50 items (or all of fewer) are read, titles with an R.array.skip word are dropped, &#039; is removed. */
    @Test
    public void onlineRefreshStoresWeatherIconAndFilteredHeadlines() throws Exception {
        // 52 items, two more than the reader takes. Items 50 and 51 must never be stored.
        String[] titles = new String[52];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = "बातमी " + i;
        }
        // Items 1, 4 and 7 hold words from R.array.skip and must be dropped.
        titles[1] = "गावात हत्या झाली";
        // In XML, &amp; becomes &, so the parser sees "&#039;", which the reader then removes.
        titles[2] = "बातमी&amp;#039; 2";
        titles[4] = "खून प्रकरण";
        titles[7] = "बलात्कार";
        WebStandIn web = TestSupport.serve("lokmat.news18.com/rss/maharastra.xml", feed(titles),
                "api.openweathermap.org/data/2.5/weather", "{\"weather\":[{\"description\":\"rain\",\"icon\":\"10n\"}]}");
        try {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            TabTest home = home(-1);
            // Headlines and weather arrive separately, so the test waits until both the count and
            // the icon are stored.
            assertTrue(TestSupport.idleUntil(() -> news.getInt("size", 0) > 0 && "10n".equals(news.getString("icon", null))));
            // Of items 0 to 49, three are dropped, leaving 47. Stored index 1 is item 2, and the
            // last stored index, 46, is item 49.
            assertEquals(47, news.getInt("size", 0));
            assertEquals("बातमी 0", news.getString("news_0", null));
            assertEquals("बातमी 2", news.getString("news_1", null));
            assertEquals("https://lokmat.news18.com/n/2.html", news.getString("url_1", null));
            assertEquals("बातमी 49", news.getString("news_46", null));
            // The views last filled are tomorrow's page's.
            View last = page(home, 2);
            // The news line shows the headline at stored index 1, which here is item 2.
            assertEquals("बातमी 2", text(last, R.id.textView_news));
            // The served icon code 10n must map to the rain_night mipmap.
            assertEquals(R.mipmap.rain_night, image(last, R.id.imageButton_Weather));
        } finally {
            web.stop();
        }
        // A feed of fewer than 50 items is read whole.
        web = TestSupport.serve("lokmat.news18.com/rss/maharastra.xml", feed(new String[]{"पहिली", "दुसरी", "तिसरी"}));
        try {
            // Clears the count left by the first feed, so the wait below sees the new value of 3
            // rather than the old 47.
            news.edit().remove("size").commit();
            TabTest home = home(-1);
            assertTrue(TestSupport.idleUntil(() -> news.getInt("size", 0) == 3));
            assertEquals("तिसरी", news.getString("news_2", null));
            assertEquals("दुसरी", text(page(home, 2), R.id.textView_news));
        } finally {
            web.stop();
        }
    }

    @Test
    public void updateCheckShowsTheDialogOnlyForANewerVersion() throws Exception {
        WebStandIn web = TestSupport.serve("updates.example/paripath/update.php", "{\"Vcode\":15,\"Vname\":\"1.5\"}");
        try {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            // Resets the static field so that the wait below proves the check stored the served
            // Vcode, 15.
            TabTest.versionCode = 0;
            home(-1);
            assertTrue(TestSupport.idleUntil(() -> TabTest.versionCode == 15));
            // A Vcode of 15 shows no update dialog.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            web.stop();
        }
        // An update offer leaves the headlines and today's message in "news".
        String mdd = TabTest.giveDate("Mdd");
        store(mdd, "आजचा संदेश");
        String[] titles = new String[50];
        Arrays.fill(titles, "बातमी");
        web = TestSupport.serve("updates.example/paripath/update.php", "{\"Vcode\":16,\"Vname\":\"नवीन आवृत्ती 1.6\"}",
                "lokmat.news18.com/rss/maharastra.xml", feed(titles));
        try {
            TabTest home = home(-1);
            // All 50 items have the same allowed title, so none is dropped and "size" reaches 50
            // alongside the dialog.
            assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && news.getInt("size", 0) == 50));
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertEquals("नवीन आवृत्ती 1.6", text(update.getWindow().getDecorView(), R.id.techinfo));
            // The button named cancel_btn opens the store page and dismisses the dialog;
            // real_cancel_btn only dismisses it.
            update.findViewById(R.id.cancel_btn).performClick();
            assertEquals("market://details?id=com.telmenia.paripath", next(home).getDataString());
            assertFalse(update.isShowing());
            update.show();
            update.findViewById(R.id.real_cancel_btn).performClick();
            assertFalse(update.isShowing());
            // After the offer, today's stored message is still there, with its title and desc
            // intact.
            page(home, 1).findViewById(R.id.card_view10).performClick();
            Intent message = next(home);
            assertEquals(NotificationDetails.class.getName(), message.getComponent().getClassName());
            assertEquals("आजचा संदेश", message.getStringExtra("title"));
            assertEquals("https://updates.example/d", message.getStringExtra("desc"));
        } finally {
            web.stop();
        }
    }

    @Test
    public void backAsksForARatingUntilRated() {
        TabTest home = home(-1);
        home.onBackPressed();
        // Before the app is rated, back shows the rating dialog instead of leaving, and its cancel
        // finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(home.isFinishing());

        home = home(-1);
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.signup_button).performClick();
        // Rating sets "rate" in the "status" preferences and opens the store page. It keeps the
        // activity open.
        assertTrue(context.getSharedPreferences("status", Context.MODE_PRIVATE).getBoolean("rate", false));
        assertEquals("market://details?id=com.telmenia.paripath", next(home).getDataString());
        assertFalse(rate.isShowing());
        assertFalse(home.isFinishing());

        // With "rate" now stored, back finishes at once without a dialog.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** The "index" extra picks the page; yesterday's id 0 (first day of the year) reads day 365. */
    @Test
    public void dayAndPageRules() throws Exception {
        // Index 2 opens tomorrow's page, which is shown while today's is not, and it shows
        // tomorrow's date.
        TabTest home = home(2);
        assertEquals(2, home.viewPager.getCurrentItem());
        assertTrue(page(home, 2).isShown());
        assertFalse(page(home, 1).isShown());
        assertEquals(TabTest.giveDate2("dd"), text(page(home, 2), R.id.textView_Date));

        View root = LayoutInflater.from(home).inflate(R.layout.fragment_main, null);
        // Fills a standalone layout with yesterday's date and a day id of 0. On the first day of
        // the year this makes the page read day 365 for every day-of-year lookup.
        TabTest.displayDetails(root, Integer.parseInt(TabTest.giveDate1("Mdd")), 0, TabTest.giveDate1("yyyy-MM-dd"), 0);
        DataBaseHelper db = new DataBaseHelper(context);
        assertEquals(db.getSuvichar(365), text(root, R.id.textView_Suvichar));
        assertEquals(db.getSubhashit(365).getSubhashit(), text(root, R.id.textView_subhashit));
        assertEquals(db.getMhan(365).getMhan(), text(root, R.id.textView_Mhani));
        assertEquals(db.getAllQuiz(365).get(0).getQuestion(), text(root, R.id.textView_quizQue));
        assertEquals(db.getAllDict(365).get(0).getEng(), text(root, R.id.textView_word));
    }
}
