/*
 * Opens each reading screen of the app under Robolectric, against a database prepared before every
 * test. It taps rows by their shown text and checks the texts shown, the intents started and the
 * text shared from menus. The helpers launch screens through setup, find rows by building each
 * adapter view and read the next started activity from the shadow. The last test calls
 * DataBaseHelper directly, pinning how subhashit ids above 300 wrap and how a page number picks
 * five quiz or dictionary ids.
 */
package com.telmenia.paripath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmenia.paripath.pojo.DictPojo;
import com.telmenia.paripath.pojo.QuizPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The reading screens and DataBaseHelper's id and page rules. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * The application context, used for intents, resources, preferences and system services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void copyDatabase() throws Exception {
        // Runs before each test, so every screen reads the same prepared database whatever ran
        // earlier.
        TestSupport.database(context);
    }

    /**
     * setup() runs create, start, resume and visible, so lists are filled and views laid out on
     * return.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A plain launch intent with no extras, so screens fall back to their defaults; for Dict that
     * means today's words.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(context, screen));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row showing the given text and returns its position. */
    private static int tap(ListView list, String row) {
        // Each row's view is built fresh from the adapter rather than taken from the list's
        // children, so rows outside the visible area are found too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View view = list.getAdapter().getView(i, null, list);
            TextView label = view.findViewById(android.R.id.text1);
            if (label != null && label.getText().toString().equals(row)) {
                // The click passes that view, with its position and item id, to the list's item
                // listener.
                list.performItemClick(view, i, list.getAdapter().getItemId(i));
                return i;
            }
        }
        // A missing row fails the test rather than returning a position.
        throw new AssertionError("no row " + row);
    }

    /** The text a row of the list shows in the given view. */
    private static String row(ListView list, int position, int textId) {
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(textId)).getText().toString();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String shared(Activity activity, int item) {
        // Clicks the menu item, checks that a send intent was started and returns its text.
        shadowOf(activity).clickMenuItem(item);
        Intent send = next(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private void offline() {
        // A null active network is what the screens treat as no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void storyOpensBodhkathaWithHeadingAndShares() {
        Story story = open(Story.class);
        tap((ListView) story.findViewById(R.id.listView_story), "एकता में बल");
        Intent intent = next(story);
        assertEquals(Bodhkatha.class.getName(), intent.getComponent().getClassName());
        // The tapped row carries type 2 and id 2. For it, Bodhkatha is expected to show index 1 of
        // the conclusion array.
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals(2, intent.getIntExtra("id", 0));
        Bodhkatha bodhkatha = open(Bodhkatha.class, intent);
        assertEquals("एकता में बल", text(bodhkatha, R.id.storyTitleTV));
        assertTrue(text(bodhkatha, R.id.storyTV).startsWith("एक किसान के बेटे"));
        assertEquals(context.getResources().getStringArray(R.array.conclusion)[1], text(bodhkatha, R.id.concTitleTV));
        assertTrue(text(bodhkatha, R.id.conclusionTV).length() > 0);
        // action_settings shares the fixed share message; action_share shares the story text
        // followed by a newline.
        assertEquals(context.getString(R.string.shareMessage), shared(bodhkatha, R.id.action_settings));
        assertTrue(shared(bodhkatha, R.id.action_share).startsWith(text(bodhkatha, R.id.storyTV) + "\n"));
    }

    @Test
    public void groupSongKeepsTabsAndPagesInStepAndOpensSamuhgite() {
        GroupSong groupSong = open(GroupSong.class);
        ActionBar bar = groupSong.getActionBar();
        assertEquals(2, bar.getTabCount());
        // Selecting tab 1 moves the pager, and moving the pager back selects tab 0, so each
        // follows the other.
        bar.getTabAt(1).select();
        assertEquals(1, groupSong.mViewPager.getCurrentItem());
        groupSong.mViewPager.setCurrentItem(0);
        assertEquals(0, bar.getSelectedNavigationIndex());
        tap((ListView) groupSong.findViewById(R.id.listView_SongHindi), "हम सब एक हैं");
        Intent intent = next(groupSong);
        assertEquals(Samuhgite.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
        Samuhgite song = open(Samuhgite.class, intent);
        assertEquals("हम सब एक हैं", text(song, R.id.textView_titleSong));
        assertTrue(text(song, R.id.textView_Song).startsWith("हम सब एक हैं, हम सब नेक हैं"));
    }

    @Test
    public void nationSongsShowsTappedSong() {
        NationSongs songs = open(NationSongs.class);
        tap((ListView) songs.findViewById(R.id.listView_nationSongs), "सारे जहाँ से अच्छा");
        // The tapped song is written into one view as its title, a blank line, then its text.
        assertTrue(text(songs, R.id.textView_nationSong).startsWith("सारे जहाँ से अच्छा\n\nसारे जहाँ से अच्छा हिन्दोसिताँ"));
    }

    @Test
    public void thorVyaktiOpensLegendWhoseLinkNeedsTheNetwork() {
        ThorVyakti list = open(ThorVyakti.class);
        tap((ListView) list.findViewById(R.id.listView_legends), "महात्मा गांधी");
        LegandDetails legend = open(LegandDetails.class, next(list));
        assertEquals("महात्मा गांधी", text(legend, R.id.legendName_TV));
        assertEquals("१८६९ - १९४८", text(legend, R.id.legendDate_TV));
        assertTrue(text(legend, R.id.legendInfo_TV).startsWith("सत्य आणि अहिंसा"));
        assertTrue(shared(legend, R.id.action_share).endsWith("\nमहात्मा गांधी\n" + text(legend, R.id.legendInfo_TV)));
        // The link is the sibling view placed right after legendInfo_TV in the same parent.
        View info = legend.findViewById(R.id.legendInfo_TV);
        ViewGroup group = (ViewGroup) info.getParent();
        View link = group.getChildAt(group.indexOfChild(info) + 1);
        link.performClick();
        Intent web = next(legend);
        assertEquals(WebViewedNewsPapers.class.getName(), web.getComponent().getClassName());
        // pageadd is the Wikipedia address built from the name, with an underscore in place of the
        // space.
        assertEquals("https://mr.wikipedia.org/wiki/महात्मा_गांधी", web.getStringExtra("pageadd"));
        // Offline, the same click starts nothing and shows the connection toast instead.
        offline();
        link.performClick();
        assertNull(next(legend));
        assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balgiteOpensBalgitAndSharesTheSong() {
        Balgite list = open(Balgite.class);
        tap((ListView) list.findViewById(R.id.listView_balgite), "Twinkle, Twinkle, Little Star");
        Balgit song = open(Balgit.class, next(list));
        assertEquals("Twinkle, Twinkle, Little Star", text(song, R.id.textView_titleBalgit));
        assertTrue(text(song, R.id.textView_Balgit).startsWith("Twinkle, twinkle, little star,\nHow I wonder"));
        assertEquals(context.getString(R.string.shareMessage), shared(song, R.id.action_settings));
        assertTrue(shared(song, R.id.action_share).startsWith(text(song, R.id.textView_Balgit) + "\nDownload"));
    }

    @Test
    public void prarthanaShowsTappedPrayerOfEachLanguage() {
        Prarthana prayers = open(Prarthana.class);
        ListView list = prayers.findViewById(R.id.listView_prarthana);
        // Six prayers across the languages. Tapping one writes its title, a blank line and its
        // text into the one view.
        assertEquals(6, list.getAdapter().getCount());
        tap(list, "गुरुर्ब्रह्मा");
        assertTrue(text(prayers, R.id.textView_prarthana).startsWith("गुरुर्ब्रह्मा\n\nगुरुर्ब्रह्मा गुरुर्विष्णुः"));
        tap(list, "Lead, Kindly Light");
        assertTrue(text(prayers, R.id.textView_prarthana).startsWith("Lead, Kindly Light\n\nLead, kindly Light, amid"));
    }

    @Test
    public void pasaydanShowsItsText() {
        assertTrue(text(open(Pasaydan.class), R.id.pasaydanTV).startsWith("आतां विश्वात्मकें देवें"));
    }

    @Test
    public void nationalAnthemShowsMarathiAndEnglish() {
        NationalAnthem anthem = open(NationalAnthem.class);
        assertTrue(text(anthem, R.id.marathiAnthemTV).startsWith("जनगणमन-अधिनायक"));
        assertTrue(text(anthem, R.id.englishAnthemTV).startsWith("Jana-gana-mana-adhinayaka"));
    }

    @Test
    public void sanvidhanShowsThePreambleInFourLanguages() {
        String sanvidhan = text(open(Sanvidhan.class), R.id.textView_sanvidhan);
        // The languages are separated by blank lines, so splitting on "\n\n" gives exactly four
        // parts.
        String[] preamble = sanvidhan.split("\n\n");
        assertEquals(4, preamble.length);
        assertTrue(preamble[0].startsWith("आम्ही, भारताचे लोक") && preamble[1].startsWith("हम, भारत के लोग")
                && preamble[2].startsWith("WE, THE PEOPLE OF INDIA") && preamble[3].startsWith("वयं भारतस्य जनाः"));
    }

    @Test
    public void pratidnyaShowsThePledgeInFourLanguages() {
        String[] pledge = text(open(Pratidnya.class), R.id.textView_pratidnya).split("\n\n");
        assertEquals(4, pledge.length);
        assertTrue(pledge[0].startsWith("भारत माझा देश आहे") && pledge[1].startsWith("भारत मेरा देश है")
                && pledge[2].startsWith("India is my country") && pledge[3].startsWith("भारतं मम देशः"));
    }

    @Test
    public void subhashiteOpensSubhashit() {
        Subhashite list = open(Subhashite.class);
        tap((ListView) list.findViewById(R.id.listView_subhashite), "सुभाषित 42");
        Intent intent = next(list);
        // The extra is named "ids", not "id", and holds 42 for the row of subhashit 42.
        assertEquals(42, intent.getIntExtra("ids", 0));
        Subhashit subhashit = open(Subhashit.class, intent);
        assertEquals("सुभाषित 42", text(subhashit, R.id.textView_subhashit));
        assertEquals("अर्थ 42", text(subhashit, R.id.textView_Meaning));
    }

    @Test
    public void mhaniOpensMhaniDetailsAndZeroReadsTheLastDay() {
        Mhani list = open(Mhani.class);
        tap((ListView) list.findViewById(R.id.listView_mhani), "थेंबे थेंबे तळे साचे");
        MhaniDetails details = open(MhaniDetails.class, next(list));
        assertEquals("थेंबे थेंबे तळे साचे", text(details, R.id.mhaniTV));
        assertEquals("थोडे थोडे जमवत राहिल्यास मोठा संचय होतो.", text(details, R.id.mhaniMeaningTV));
        assertEquals("थेंबे थेंबे तळे साचे\nDownload : https://app.example/download", shared(details, R.id.action_share));
        // An id of 0 reads the last day, 365.
        MhaniDetails zero = open(MhaniDetails.class, new Intent(context, MhaniDetails.class).putExtra("id", 0));
        assertEquals("म्हण 365", text(zero, R.id.mhaniTV));
    }

    @Test
    public void suvicharListsAllThoughts() {
        ListView list = open(Suvichar.class).findViewById(R.id.listView_suvichar);
        // 367 rows in all; row 0 is the first thought.
        assertEquals(367, list.getAdapter().getCount());
        assertEquals("वाचाल तर वाचाल.", list.getAdapter().getItem(0));
    }

    @Test
    public void panchangShowsTodayWithLabels() {
        String[] lines = text(open(Panchang.class), R.id.textView_panchang).split("\n");
        assertTrue(lines[0].startsWith(context.getString(R.string.month) + " : "));
        assertTrue(lines[1].startsWith(context.getString(R.string.tithi) + " : "));
        assertTrue(lines[8].startsWith(context.getString(R.string.sdate) + " : "));
    }

    @Test
    public void quizShowsTheDaysFiveQuestionsWithAnswers() {
        // id 1 gives that day's five questions; text1 shows the question and text2 its answer.
        quiz screen = open(quiz.class, new Intent(context, quiz.class).putExtra("id", 1));
        ListView list = screen.findViewById(R.id.listView_quiz);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("भारताची राजधानी कोणती?", row(list, 0, android.R.id.text1));
        assertEquals("नवी दिल्ली", row(list, 0, android.R.id.text2));
    }

    @Test
    public void dictListsTheDaysWordsTodayWithoutIdAndLastDayForZero() {
        ListView list = open(Dict.class, new Intent(context, Dict.class).putExtra("id", 1)).findViewById(R.id.listView_dict);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Book", row(list, 0, android.R.id.text1));
        assertEquals("पुस्तक", row(list, 0, android.R.id.text2));
        // Without an id, the list starts at today's day of year times five: on day 40 the first
        // row is Word 200. With id 0, day 365 is used, so the first row is Word 1825.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        list = open(Dict.class).findViewById(R.id.listView_dict);
        assertEquals("Word " + today * 5, row(list, 0, android.R.id.text1));
        list = open(Dict.class, new Intent(context, Dict.class).putExtra("id", 0)).findViewById(R.id.listView_dict);
        assertEquals("Word " + 365 * 5, row(list, 0, android.R.id.text1));
    }

    @Test
    public void dinvisheshShowsTheDayPicksADateAndShares() {
        // Here the id arrives as a string extra named "ids".
        Dinvishesh day = open(Dinvishesh.class, new Intent(context, Dinvishesh.class).putExtra("ids", "126"));
        assertEquals("प्रजासत्ताक दिन", text(day, R.id.textView_dinSpecialDay));
        assertEquals(View.VISIBLE, day.findViewById(R.id.specialDayLayout).getVisibility());
        assertEquals("१९५० : भारताचे संविधान अमलात आले.", text(day, R.id.textView_dinSpecialThing));
        Calendar now = Calendar.getInstance();
        // The spinners start at today. The month index is as Calendar gives it, and the day index
        // is one less than the day of month.
        assertEquals(now.get(Calendar.MONTH), ((Spinner) day.findViewById(R.id.month_spinner)).getSelectedItemPosition());
        assertEquals(now.get(Calendar.DAY_OF_MONTH) - 1, ((Spinner) day.findViewById(R.id.day_spinner)).getSelectedItemPosition());
        day.findViewById(R.id.dateET).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(now.get(Calendar.YEAR), picker.getDatePicker().getYear());
        assertEquals(now.get(Calendar.MONTH), picker.getDatePicker().getMonth());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), picker.getDatePicker().getDayOfMonth());
        // Picking 7 January 2024 (month 0) writes "1-7-2024 ": month plus one, day, year, then a
        // trailing space.
        picker.updateDate(2024, 0, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1-7-2024 ", text(day, R.id.dateET));
        assertTrue(shared(day, R.id.action_share).startsWith(text(day, R.id.textView_dinSpecialThing) + "\n"));

        // A day with no special day hides specialDayLayout but still shows its death entries.
        Dinvishesh none = open(Dinvishesh.class, new Intent(context, Dinvishesh.class).putExtra("ids", "1206"));
        assertEquals(View.GONE, none.findViewById(R.id.specialDayLayout).getVisibility());
        assertEquals("१९५६ : डॉ. बाबासाहेब आंबेडकर", text(none, R.id.tectView_Death));
    }

    @Test
    public void newsListsStoredHeadlinesAndOpensThemOnline() {
        // size and the paired news_i and url_i keys hold the headlines. apply() suffices because
        // the screen reads the same in-memory preferences object.
        context.getSharedPreferences("news", Context.MODE_PRIVATE).edit().putInt("size", 2)
                .putString("news_0", "पहिली बातमी").putString("url_0", "https://news.example/1")
                .putString("news_1", "दुसरी बातमी").putString("url_1", "https://news.example/2").apply();
        News news = open(News.class);
        ListView list = news.findViewById(R.id.listView_News);
        assertEquals(2, list.getAdapter().getCount());
        // Online, the tapped headline's url_i goes to WebViewedNewsPapers as pageadd.
        tap(list, "दुसरी बातमी");
        Intent web = next(news);
        assertEquals(WebViewedNewsPapers.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/2", web.getStringExtra("pageadd"));
        offline();
        tap(list, "पहिली बातमी");
        assertNull(next(news));
        assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewedNewsPapersLoadsThePageAndBackStepsThroughHistory() {
        WebViewedNewsPapers page = open(WebViewedNewsPapers.class,
                new Intent(context, WebViewedNewsPapers.class).putExtra("pageadd", "https://news.example/1"));
        WebView webView = page.findViewById(R.id.activity_main_webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://news.example/1", shadow.getLastLoadedUrl());
        View bar = page.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Reporting progress 100 to the chrome client hides the bar.
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // With two history entries, the first back press goes back once and leaves the screen
        // open.
        shadow.pushEntryToHistory("https://news.example/1");
        shadow.pushEntryToHistory("https://news.example/2");
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // No earlier page remains, so this back press finishes the screen instead of going back.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void dataBaseHelperMapsSubhashitIdsAndPagesFiveIds() throws Exception {
        DataBaseHelper helper = new DataBaseHelper(context);
        // Subhashit ids above 300 wrap: 301 reads the same as 1, and 345 reads as 45. Id 650 gives
        // null.
        assertEquals("सुभाषित 300", helper.getSubhashit(300).getSubhashit());
        assertEquals(helper.getSubhashit(1).getSubhashit(), helper.getSubhashit(301).getSubhashit());
        assertEquals("सुभाषित 45", helper.getSubhashit(345).getSubhashit());
        assertNull(helper.getSubhashit(650));
        Set<String> page = new TreeSet<>();
        // Page 3 covers question ids 15 to 19, page n being ids 5n to 5n + 4. Sets are compared
        // because the order of the returned rows is not checked.
        for (QuizPojo pojo : helper.getAllQuiz(3)) {
            page.add(pojo.getQuestion());
        }
        assertEquals(Set.of("प्रश्न 15", "प्रश्न 16", "प्रश्न 17", "प्रश्न 18", "प्रश्न 19"), page);
        page.clear();
        // Page 2 gives words 10 to 14 by the same rule.
        for (DictPojo pojo : helper.getAllDict(2)) {
            page.add(pojo.getEng());
        }
        assertEquals(Set.of("Word 10", "Word 11", "Word 12", "Word 13", "Word 14"), page);
        // Page 368 lies past the data and yields an empty list rather than null.
        assertTrue(helper.getAllQuiz(368).isEmpty());
    }
}
