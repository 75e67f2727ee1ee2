/*
 * Drives the weather screen, the push-message services and the message screens under Robolectric,
 * and checks what they show, store in shared preferences and post to the notification manager.
 * Each test builds its activity or service with Robolectric and feeds it through intents,
 * preference files, shadowed system services or a served HTTP answer. It then reads views, posted
 * notifications, started intents and toasts. The web field holds the current test's served answer
 * and tearDown stops it. tearDown also clears GCMNotificationIntentService.messageTitle, static
 * state that one test fills and another expects to be null. Background work is waited on with
 * TestSupport.idleUntil or settle.
 */
package com.telmenia.paripath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmenia.paripath.notification.MyFirebaseInstanceIDServiceNew;
import com.telmenia.paripath.notification.MyFirebaseMessagingServiceNew;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.android.volley.NetworkDispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import standin.WebStandIn;

/** Weather, push and legacy messages, the message lists and details. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * The application is shared by every helper; the notification manager is the service whose
     * shadow posted() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Only the tests that serve HTTP answers set this; it stays null otherwise, which is why
     * tearDown checks it before stopping.
     */
    private WebStandIn web;

    @After
    public void tearDown() throws Exception {
        if (web != null) {
            web.stop();
        }
        // The field is static, so it outlives a test; without this reset, arrays set in
        // notificationsListsLegacyMessages would reach its empty-list check when tests run again
        // in one process.
        GCMNotificationIntentService.messageTitle = null;
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start, resume and visible, so any dialog or fetch the screen begins on
     * launch has already started when this returns.
     */
    private Weather weather() {
        return Robolectric.buildActivity(Weather.class, new Intent(app, Weather.class)).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id the drawable was inflated from, so images are compared as R.mipmap ids
     * rather than as bitmaps.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Starts the push service as the push host does, the message data as extras. */
    private void push(String... data) {
        // Built with the action the push host uses, so the service takes it as an incoming
        // message.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments alternate key and value: push("mt", "1", "i", "11") puts mt = "1" and i =
        // "11". An odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with start id 1. Any
        // notification posted on that path can be read from the shadowed manager straight after.
        Robolectric.buildService(MyFirebaseMessagingServiceNew.class, intent).create().startCommand(0, 1);
    }

    /** Moves the main looper on for two seconds, to see that nothing more comes. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms each advance the looper clock and also sleep real time, so that
        // background threads get to finish and post back.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private List<Notification> posted() {
        return shadowOf(manager).getAllNotifications();
    }

    private static Intent opens(Notification notification) {
        // The intent saved inside the content PendingIntent, which is what tapping the
        // notification would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static long volleyThreads() {
        // Counts live Volley NetworkDispatcher threads in the whole JVM. Comparing the count
        // before a screen is created with the count after its fetch shows whether that fetch's
        // request queue was stopped.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    @Test
    public void weatherShowsStoredValuesThenFetchedOnes() throws Exception {
        // Served JSON: icon 10n, temp 296.7, pressure 1012, humidity 81, wind speed 3.5.
        web = TestSupport.serve("api.openweathermap.org/data/2.5/weather",
                "{\"weather\":[{\"icon\":\"10n\"}],\"main\":{\"temp\":296.7,\"pressure\":1012,\"humidity\":81},"
                        + "\"wind\":{\"speed\":3.5}}");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        // The network provider is off and GPS is on with a last-known fix, so the latitude the
        // screen reads can only come from that GPS fix.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The baseline is taken before the screen exists, so that threads left by other code are
        // not counted.
        long threads = volleyThreads();
        // Only create() runs here. The views show what the screen sets up before any fetch: 22 C,
        // the clear-sky day image and its words.
        ActivityController<Weather> controller = Robolectric.buildActivity(Weather.class, new Intent(app, Weather.class)).create();
        Weather screen = controller.get();
        ImageView icon = screen.findViewById(R.id.image_Weather);
        assertEquals("22 C", text(screen, R.id.currentTemp_TV));
        assertEquals(R.mipmap.clearskyday_color, imageOf(icon));
        assertEquals(screen.getString(R.string.clearsky), text(screen, R.id.descWeather_TV));
        // Starting and resuming the screen begins the fetch, whose answer then replaces those
        // first values.
        controller.start().resume().visible();

        // The served temp 296.7 less 273.15 is 23.55, which matches the 24 C shown.
        assertTrue(TestSupport.idleUntil(() -> text(screen, R.id.currentTemp_TV).equals("24 C")));
        // The fetched path writes the pressure with no unit and a lowercase "humidity". The
        // stored-values test below expects " pa" and "Humidity", so the two paths format their
        // labels differently.
        assertEquals("Pressure : 1012 ", text(screen, R.id.pressure_TV));
        assertEquals("Wind : 3.5 mph", text(screen, R.id.windSpeed_TV));
        assertEquals("humidity : 81 %", text(screen, R.id.humidity_TV));
        assertEquals(R.mipmap.rain_night_color, imageOf(icon));
        assertEquals(screen.getString(R.string.rain), text(screen, R.id.descWeather_TV));
        assertEquals(18.52, screen.latitude, 0.001);
        // Each fetched value is also written to the weather preferences, under the same keys the
        // offline test seeds.
        SharedPreferences stored = prefs("weather");
        assertEquals("24 C", stored.getString("temp", null));
        assertEquals("1012", stored.getString("pressure", null));
        assertEquals("3.5", stored.getString("wind", null));
        assertEquals("81", stored.getString("humidity", null));
        assertEquals("10n", stored.getString("icon", null));
        // The fetch's queue stops once the answer is in.
        assertTrue(TestSupport.idleUntil(() -> volleyThreads() == threads));
    }

    @Test
    public void weatherWithoutLocationAsksForSettingsAndOfflineShowsStoredValues() throws Exception {
        // This answer must never show: the device is made offline below, so no value from it may
        // appear.
        web = TestSupport.serve("api.openweathermap.org/data/2.5/weather",
                "{\"weather\":[{\"icon\":\"13d\"}],\"main\":{\"temp\":260,\"pressure\":1,\"humidity\":1},\"wind\":{\"speed\":1}}");
        // commit() writes synchronously, so the values are in place before the screen's create
        // reads them.
        prefs("weather").edit().putString("temp", "31 C").putString("pressure", "1005").putString("wind", "2")
                .putString("humidity", "40").putString("icon", "02n").commit();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off, the screen asks for the location settings.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Weather screen = weather();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS settings", shadowOf(alert).getTitle().toString());
        // The positive button must start the location source settings. Idling the main looper runs
        // the work the click posts.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // Two seconds of looper and real time show that nothing replaces the stored values later
        // on.
        settle();
        assertEquals("31 C", text(screen, R.id.currentTemp_TV));
        assertEquals("Pressure : 1005 pa", text(screen, R.id.pressure_TV));
        assertEquals("Wind : 2 mph", text(screen, R.id.windSpeed_TV));
        assertEquals("Humidity : 40 %", text(screen, R.id.humidity_TV));
        // The stored icon code 02n maps to few_cloud_night_color, and the labels use the
        // stored-values wording.
        assertEquals(R.mipmap.few_cloud_night_color, imageOf(screen.findViewById(R.id.image_Weather)));
    }

    /** Each icon code maps to its image and words; day and night differ, 03/04 share one, unknown keeps the view. */
    @Test
    public void weatherIconMapping() {
        Weather screen = weather();
        ImageView icon = screen.findViewById(R.id.image_Weather);
        String[][] cases = {
                {"01n", "clearskynight_color", "clearsky"}, {"02d", "few_cloud_day_color", "fewclouds"},
                {"03n", "scattered_clouds_color", "scattclouds"}, {"04d", "scattered_clouds_color", "scattclouds"},
                {"09d", "shower_rain_day_color", "shower"}, {"10d", "rain_day_color", "rain"},
                {"11n", "storm_night_icon_color", "thunderstorm"}, {"13n", "snow_night_color", "snow"},
                {"50d", "mist_color", "mist"}};
        // Names are resolved through getIdentifier, so the table can stay as plain strings. The
        // icon code is the assertion message, naming the case that fails.
        for (String[] c : cases) {
            screen.setWeatherImage(c[0]);
            assertEquals(c[0], screen.getResources().getIdentifier(c[1], "mipmap", app.getPackageName()), imageOf(icon));
            assertEquals(c[0], screen.getString(screen.getResources().getIdentifier(c[2], "string", app.getPackageName())),
                    text(screen, R.id.descWeather_TV));
        }
        // 50d was the last code set, so seeing mist after 99x proves the view was left unchanged,
        // not set to a default.
        screen.setWeatherImage("99x");
        assertEquals(R.mipmap.mist_color, imageOf(icon));
        assertEquals(screen.getString(R.string.mist), text(screen, R.id.descWeather_TV));
    }

    @Test
    public void pushPostsEachTypesNotification() throws Exception {
        // The file path under the temp folder is host then path, mirroring the address
        // img.example/news/today.png that the type 7 push below names. Its bytes are the launcher
        // icon.
        File folder = Files.createTempDirectory("web").toFile();
        File image = new File(folder, "img.example/news/today.png");
        image.getParentFile().mkdirs();
        Files.copy(Paths.get("src/main/res/mipmap-mdpi/ic_launcher.png"), image.toPath());
        web = WebStandIn.start(folder);

        // Types 1, 2 and 6 with ids 11 to 13 post under tag NewMessage with that id. Type 5 with
        // id 14 posts a link to its ul extra.
        push("mt", "1", "i", "11", "name", "Tachan", "topic", "noti");
        push("mt", "2", "i", "12", "name", "Subject", "topic", "noti");
        push("mt", "6", "i", "13", "name", "Feed", "topic", "feed");
        push("mt", "5", "i", "14", "name", "App", "topic", "app", "ul", "http://site.example/page", "dat", "1217");
        // No idling has happened, so each of the four pushes posted exactly one notification
        // during its own start command.
        assertEquals(4, posted().size());
        // mt 1, 2 and 6 open TabTest with index 1, 2 and 3 in that order, so k + 1 is the expected
        // index. Each shows exactly one text line.
        for (int k = 0; k < 3; k++) {
            Notification shown = shadowOf(manager).getNotification("NewMessage", 11 + k);
            assertEquals(TabTest.class.getName(), opens(shown).getComponent().getClassName());
            assertEquals(k + 1, opens(shown).getIntExtra("index", -1));
            assertEquals(1, shown.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
        }
        // The title is the app name, then ":-", then the name extra.
        assertEquals(app.getString(R.string.app_name) + ":-Tachan", shadowOf(manager).getNotification("NewMessage", 11).extras.getString(Notification.EXTRA_TITLE));
        Intent link = opens(shadowOf(manager).getNotification("NewMessage", 14));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://site.example/page", link.getDataString());
        // Id 15 is new, so this adds a fifth notification. Its channel must be textchannel with
        // high importance.
        com.telmenia.paripath.notification.NewMessageNotification.notifyNoBitmap(app, "Tachan", "noti", new Intent(app, TabTest.class), 15);
        String channel = shadowOf(manager).getNotification("NewMessage", 15).getChannelId();
        assertEquals("textchannel", channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(channel).getImportance());

        // Type 7 with id 3 and date 1217. With no note count stored it takes slot 1, which is why
        // the check reads title_1 at once, before any waiting.
        push("mt", "7", "i", "3", "d", "1217", "t", "Rain today", "in", "Schools close early",
                "im", "http://img.example/news/today.png", "dec", "http://site.example/rain");
        assertEquals("Rain today", prefs("news").getString("title_1", null));
        // The type 7 notification arrives later, after its image work, hence the wait for a sixth
        // notification.
        assertTrue(TestSupport.idleUntil(() -> posted().size() == 6));
        Intent details = null;
        // Picks the notification whose intent targets a class ending in Details. The TabTest ones
        // match nothing, and the link intent has no component.
        for (Notification shown : posted()) {
            if (opens(shown).getComponent() != null && opens(shown).getComponent().getClassName().endsWith("Details")) {
                details = opens(shown);
            }
        }
        assertEquals(NotificationDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Rain today", details.getStringExtra("title"));
        assertEquals("Schools close early", details.getStringExtra("info"));
        assertEquals("http://site.example/rain", details.getStringExtra("desc"));
        // notec carries the slot number the message was stored in, 1 here.
        assertEquals("1", details.getStringExtra("notec"));
    }

    /** Type 7 takes the next "note" slot and, for id 0, the date slot too; other types and fSub 0 post nothing. */
    @Test
    public void pushMessageSlotsAndSilentTypes() throws Exception {
        // note holds the last slot used; with 4 stored, the next type 7 push takes slot 5.
        prefs("news").edit().putString("note", "4").commit();
        // The id " 0 " with spaces still counts as 0, so the date slot is written too: title_1217,
        // and id_1217 = "0".
        push("mt", "7", "i", " 0 ", "d", "1217", "t", "Holiday", "in", "No school", "im", "", "dec", "");
        SharedPreferences news = prefs("news");
        assertEquals("5", news.getString("note", null));
        assertEquals("Holiday", news.getString("title_5", null));
        assertEquals("1217", news.getString("date_5", null));
        assertEquals("Holiday", news.getString("title_1217", null));
        assertEquals("0", news.getString("id_1217", null));

        // A nonzero id (8) takes the next slot, 6, but writes no date slot, so title_1218 stays
        // null.
        push("mt", "7", "i", "8", "d", "1218", "t", "Exam", "in", "Maths", "im", "", "dec", "");
        assertEquals("6", news.getString("note", null));
        assertEquals("Exam", news.getString("title_6", null));
        assertNull(news.getString("title_1218", null));

        // Type 3 is not one of the posting types.
        push("mt", "3", "i", "1", "name", "x", "topic", "y");
        // With fSub 0 in the silent preferences, the type 1 and type 5 pushes post nothing.
        prefs("silent").edit().putInt("fSub", 0).commit();
        push("mt", "1", "i", "2", "name", "Tachan", "topic", "noti");
        push("mt", "5", "i", "3", "name", "App", "topic", "app", "ul", "http://site.example", "dat", "1");
        // Idling runs any posted work first, so the zero count covers all six pushes so far, the
        // two type 7 pushes with empty image included.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, posted().size());
        // With fSub back at 1, the type 6 push posts again.
        prefs("silent").edit().putInt("fSub", 1).commit();
        push("mt", "6", "i", "4", "name", "Feed", "topic", "feed");
        assertEquals(1, posted().size());
    }

    @Test
    public void tokenRefreshReadsTheInstanceToken() {
        Robolectric.buildService(MyFirebaseInstanceIDServiceNew.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // Takes the last line logged under the service's tag. It must carry the token that the
        // instance id returns now.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MyFirebaseIIDService");
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(), logs.get(logs.size() - 1).msg);
    }

    @Test
    public void legacyPushCountsAndPostsNewMessages() throws Exception {
        // co is the stored message count; the new message must raise it from 4 to 5.
        prefs("count").edit().putInt("co", 4).commit();
        // An intent without extras posts nothing, and the service goes on to the next.
        GCMNotificationIntentService service = Robolectric.buildService(GCMNotificationIntentService.class,
                new Intent(app, GCMNotificationIntentService.class)).create().startCommand(0, 1).get();
        // An ordered broadcast with the legacy receive action and the app package as its category
        // reaches the app's receiver. The receiver must start GCMNotificationIntentService and
        // take a wake lock.
        app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(app.getPackageName()).putExtra("title", "Hello").putExtra("info", "Tomorrow is a holiday"), null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMNotificationIntentService.class.getName(), started.getComponent().getClassName());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        // Hands the started intent, with its title and info, to the already created service; start
        // id 2 follows the first command.
        service.onStartCommand(started, 0, 2);
        assertTrue(TestSupport.idleUntil(() -> posted().size() == 1));
        Notification shown = posted().get(0);
        // Both the summary text and the number come from the count, 4 + 1 = 5.
        assertEquals("5 New Messages", shown.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertEquals(5, shown.number);
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotificationDetails.class.getName(), opens(shown).getComponent().getClassName());
        assertEquals("Hello", opens(shown).getStringExtra("title"));
        assertEquals("Tomorrow is a holiday", opens(shown).getStringExtra("info"));
        assertEquals(5, prefs("count").getInt("co", 0));
        // The wake lock taken by the receiver is released once the service has finished the work.
        assertTrue(TestSupport.idleUntil(() -> !lock.isHeld()));
    }

    @Test
    public void notificationListShowsStoredMessagesNewestFirst() {
        // The stored count 3 must be cleared to 0 as soon as the list opens.
        prefs("count").edit().putInt("co", 3).commit();
        // Two slots with note = 2. Slot 1 has every field, while slot 2 has only id, title and
        // info.
        prefs("news").edit().putString("note", "2")
                .putString("id_1", "0").putString("title_1", "Old").putString("info_1", "first")
                .putString("img_1", "http://img.example/1.png").putString("desc_1", "http://site.example/1").putString("date_1", "1216")
                .putString("id_2", "0").putString("title_2", "New").putString("info_2", "second").commit();

        NotificationList screen = Robolectric.buildActivity(NotificationList.class,
                new Intent(app, NotificationList.class)).setup().get();
        assertEquals(0, prefs("count").getInt("co", -1));
        ListView list = screen.findViewById(R.id.listView3);
        // Newest first: slot 2 is row 0, so row 1 is slot 1.
        assertEquals(2, list.getAdapter().getCount());
        TextView first = list.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("New", first.getText().toString());

        // Row 1 is slot 1, so each of its fields, and notec "1", go to NotificationDetails.
        shadowOf(list).performItemClick(1);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Old", details.getStringExtra("title"));
        assertEquals("first", details.getStringExtra("info"));
        assertEquals("http://img.example/1.png", details.getStringExtra("img"));
        assertEquals("http://site.example/1", details.getStringExtra("desc"));
        assertEquals("1216", details.getStringExtra("date"));
        assertEquals("1", details.getStringExtra("notec"));

        // With row 1 selected, the fab moves the selection back to row 0.
        list.setSelection(1);
        screen.findViewById(R.id.fab).performClick();
        assertEquals(0, list.getSelectedItemPosition());

        // action_settings clears the stored messages, so the adapter is left with no rows.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
        assertEquals(0, list.getAdapter().getCount());

        // Both the platform home id and R.id.home are handled, and the latter finishes the screen.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.home)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notificationDetailsShowsTheMessageAndOpensItsLink() throws Exception {
        web = TestSupport.serve(); // the image is not served: it fails with 404
        Intent intent = new Intent(app, NotificationDetails.class).putExtra("title", "Rain today")
                .putExtra("info", "Schools close early").putExtra("img", "http://img.example/missing.png")
                .putExtra("desc", "http://site.example/rain");
        NotificationDetails screen = Robolectric.buildActivity(NotificationDetails.class, intent).setup().get();
        // The title goes to infoText and to the last child of the collapsing toolbar; the info
        // goes to infoTextView.
        assertEquals("Rain today", text(screen, R.id.infoText));
        assertEquals("Schools close early", text(screen, R.id.infoTextView));
        ViewGroup collapsing = screen.findViewById(R.id.collapsing_toolbar);
        assertEquals("Rain today", ((TextView) collapsing.getChildAt(collapsing.getChildCount() - 1)).getText().toString());
        ImageView backdrop = screen.findViewById(R.id.backdrop);
        // Once the failed image load has settled, the backdrop still shows the launcher icon.
        settle();
        assertEquals(R.mipmap.ic_launcher, imageOf(backdrop));

        // fabNot opens the desc address with ACTION_VIEW.
        screen.findViewById(R.id.fabNot).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://site.example/rain", link.getDataString());

        // With no desc extra, the fab shows a toast and starts no activity.
        NotificationDetails bare = Robolectric.buildActivity(NotificationDetails.class,
                new Intent(app, NotificationDetails.class).putExtra("title", "Plain")).setup().get();
        bare.findViewById(R.id.fabNot).performClick();
        assertEquals("No Web Detail Available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bare).getNextStartedActivity());

        shadowOf(app).checkActivities(true); // no app handles a link without a scheme
        NotificationDetails noScheme = Robolectric.buildActivity(NotificationDetails.class,
                new Intent(app, NotificationDetails.class).putExtra("desc", "site.example/rain")).setup().get();
        noScheme.findViewById(R.id.fabNot).performClick();
        // checkActivities(true) makes startActivity throw when nothing resolves. A second toast,
        // rather than an exception, shows that the click on a link without a scheme ends in a
        // toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void notificationsListsLegacyMessages() {
        // With messageTitle null, the list opens with no rows.
        Notifications empty = Robolectric.buildActivity(Notifications.class).setup().get();
        assertEquals(0, ((ListView) empty.findViewById(R.id.listViewNote)).getAdapter().getCount());

        // The four static arrays are parallel and read by index; index 1 is the message that has
        // an image and a link, and all four of its values reach the details intent.
        GCMNotificationIntentService.messageTitle = new String[]{"Meeting", "Holiday"};
        GCMNotificationIntentService.messageInfo = new String[]{"At ten", "On Monday"};
        GCMNotificationIntentService.messageImg = new String[]{"", "http://img.example/h.png"};
        GCMNotificationIntentService.messageDesc = new String[]{"", "http://site.example/h"};
        Notifications screen = Robolectric.buildActivity(Notifications.class).setup().get();
        ListView list = screen.findViewById(R.id.listViewNote);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Holiday", ((TextView) list.getChildAt(1)).getText().toString());
        shadowOf(list).performItemClick(1);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Holiday", details.getStringExtra("title"));
        assertEquals("On Monday", details.getStringExtra("info"));
        assertEquals("http://img.example/h.png", details.getStringExtra("img"));
        assertEquals("http://site.example/h", details.getStringExtra("desc"));
    }
}
