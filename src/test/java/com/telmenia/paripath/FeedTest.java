/*
 * Robolectric tests that drive the feed tab of TabTest and every post screen it opens. Canned
 * replies are set up through TestSupport.serve and kept in the web field, and stopWeb stops them
 * after each test. Posts come from post() and reach a screen through open(), which puts on the
 * same extras a tap in the feed list puts. A screen under test therefore starts as it would from
 * the list. The small helpers read text, click a view and return the intent it started, check that
 * a served image has replaced the placeholder, and read drawable resource ids. The rules of
 * TimeAgo, TextYoutube.extractYTId and Download's icon choice are checked directly.
 */
package com.telmenia.paripath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmenia.paripath.pojo.StatusRead;
import com.telmenia.paripath.util.TimeAgo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.WebStandIn;

/** The feed tab and the post screens it opens, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /** A 1x1 BMP (the placeholders are larger) whose bytes are all below 0x80, so that it can be served as text. */
    private static final String IMAGE = new String(new byte[]{'B', 'M', 58, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0,
            40, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 24, 0, 0, 0, 0, 0, 4, 0, 0, 0, 19, 11, 0, 0, 19, 11, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 32, 64, 96, 0}, StandardCharsets.ISO_8859_1);
    /**
     * One hour in milliseconds, the unit post() and TimeAgo.getTimeAgo use for times.
     */
    private static final long HOUR = 3600 * 1000L;

    /**
     * Set by any test that serves replies, so that stopWeb can stop it; it stays null in tests
     * that serve nothing.
     */
    private WebStandIn web;

    /**
     * Runs after every test, including failed ones, so a server set up by one test never answers
     * the next.
     */
    @After
    public void stopWeb() throws Exception {
        if (web != null) {
            web.stop();
        }
    }

    /**
     * Fixed id 7 and cat 3, a time two hours back in milliseconds (so screens show "2 hours ago"),
     * and the same category name and category image for every post. Only the text, image, link,
     * d_type and saved flag vary.
     */
    private static StatusRead post(String status, String image, String link, int dType, int saved) {
        return new StatusRead(7, saved, System.currentTimeMillis() - 2 * HOUR, status, image, link,
                "शिक्षक", "http://img.example/cat.bmp", 3, dType);
    }

    private static <T extends Activity> T open(Class<T> screen, StatusRead post) {
        // Puts on the extras a feed tap sends, with "from" 0 and the whole post as "Obj", so
        // screens that read single extras and screens that read the object see the same values.
        Intent intent = new Intent().putExtra("from", 0).putExtra("cat", post.getCat())
                .putExtra("timestamp", post.getTime()).putExtra("message", post.getStatus())
                .putExtra("id", post.getId()).putExtra("t_name", post.getT_name())
                .putExtra("t_img", post.getT_img()).putExtra("Obj", post);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click starts nothing; the permission and "download first" checks rely
     * on this.
     */
    private static Intent clicked(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void grantStorage(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String clipboard(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    /**
     * Width 1 matches only the served 1x1 image, so this stays false while a placeholder or
     * nothing is shown.
     */
    private static boolean loaded(Activity activity, int id) {
        Drawable image = ((ImageView) activity.findViewById(id)).getDrawable();
        return image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap().getWidth() == 1;
    }

    /**
     * Gives the resource id the shown drawable was built from, so icons can be compared with
     * R.drawable ids.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The feed tab lists the served posts, newest first, and a tap opens each kind's screen. */
    @Test
    public void feedTabListsPostsAndOpensTheScreenOfEachKind() throws Exception {
        // Feed times are in seconds, unlike post(), so the screens must accept both units.
        long now = System.currentTimeMillis() / 1000;
        // Oldest first on purpose: ids 1 to 5 get times 50000, 40000, 30000, 20000 and 7200
        // seconds back. The list must reverse them, so position 0 is id 5 and position 4 is id 1.
        String[] posts = {
                "{'id':1,'time':" + (now - 50000) + ",'status':'file','link':'http://files.example/a.pdf','d_type':1}",
                "{'id':2,'time':" + (now - 40000) + ",'status':'video','link':'https://youtu.be/abc123'}",
                "{'id':3,'time':" + (now - 30000) + ",'status':'link','link':'http://site.example/page'}",
                "{'id':4,'time':" + (now - 20000) + ",'status':'image','image':'http://img.example/p.bmp','link':''}",
                "{'id':5,'time':" + (now - 7200) + ",'status':'plain','image':'','link':'','t_name':'बातमी','t_img':'i','cat':2}"};
        // The JSON is written with single quotes for readability and turned into double quotes
        // before it is served.
        web = TestSupport.serve("updates.example/paripath/feed.php", ("[" + String.join(",", posts) + "]").replace('\'', '"'));
        TabTest home = Robolectric.buildActivity(TabTest.class, new Intent().putExtra("index", 3)).setup().get();
        ListView list = home.findViewById(R.id.listView_feed);
        // The feed loads asynchronously, so the test idles until all five posts are in the
        // adapter.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getCount() == 5));

        View first = list.getAdapter().getView(0, null, list);
        // Id 5 has t_name set and a time 7200 seconds back, so its row joins the category name and
        // "2 hours ago" with a middle dot.
        assertEquals("बातमी · 2 hours ago", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("plain", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
        Class<?>[] screens = {DetailTextPlain.class, TextImage.class, TextLink.class, TextYoutube.class, Download.class};
        // Position i holds id 5 - i: plain text, then image, link, video and the file with d_type
        // 1. Each must open its own screen, and "message" must equal the status inside "Obj".
        for (int i = 0; i < screens.length; i++) {
            shadowOf(list).performItemClick(i);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(5 - i, opened.getIntExtra("id", 0));
            assertEquals(((StatusRead) opened.getSerializableExtra("Obj")).getStatus(), opened.getStringExtra("message"));
        }
        shadowOf(list).performItemClick(0);
        Intent plain = shadowOf(home).getNextStartedActivity();
        assertEquals("बातमी", plain.getStringExtra("t_name"));
        assertEquals("i", plain.getStringExtra("t_img"));
        assertEquals(2, plain.getIntExtra("cat", 0));
        // The timestamp extra carries the feed's seconds value unchanged, not milliseconds.
        assertEquals((now - 7200), plain.getLongExtra("timestamp", 0));
    }

    /** DetailTextPlain shows the category, age and text; copy, share and WhatsApp share. */
    @Test
    public void detailTextPlainShowsThePostAndSharesIt() throws Exception {
        // Serves the category image URL that post() puts in t_img, so the profile image can load.
        web = TestSupport.serve("img.example/cat.bmp", IMAGE);
        DetailTextPlain screen = open(DetailTextPlain.class, post("आजचा विचार", "", "", 0, 0));
        assertEquals("शिक्षक", text(screen, R.id.profile_title));
        assertEquals("2 hours ago", text(screen, R.id.profile_status));
        assertEquals("आजचा विचार", text(screen, R.id.posttext));
        assertTrue(TestSupport.idleUntil(() -> loaded(screen, R.id.profile_image)));

        // On this screen likeView copies the text to the clipboard rather than liking.
        screen.findViewById(R.id.likeView).performClick();
        assertTrue(clipboard(screen).startsWith("आजचा विचार"));
        Intent share = clicked(screen, R.id.shareView);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("आजचा विचार"));
        // The third button sends the same share to the WhatsApp package.
        assertEquals("com.whatsapp", clicked(screen, R.id.shareWhatsView).getPackage());
    }

    /** TextImage loads the image; save and shares need storage; a tap opens FullImage unless from 100. */
    @Test
    public void textImageSavesSharesAndOpensTheFullImage() throws Exception {
        web = TestSupport.serve("img.example/p.bmp", IMAGE);
        StatusRead post = post("चित्र", "http://img.example/p.bmp", "", 0, 0);
        TextImage screen = open(TextImage.class, post);
        assertTrue(TestSupport.idleUntil(() -> loaded(screen, R.id.mainImage)));
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        // Before storage is granted, sharing starts nothing and only shows the denial toast.
        assertNull(clicked(screen, R.id.shareView));
        assertEquals("You have DENIED Storage Permission", ShadowToast.getTextOfLatestToast());
        grantStorage(screen);
        screen.findViewById(R.id.likeView).performClick();
        // Saving writes exactly one file into the public Pictures folder.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
        Intent share = clicked(screen, R.id.shareView);
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("चित्र"));
        // The shared image goes out as a content URI under the app's own package authority, not as
        // a bare file path.
        assertEquals("com.telmenia.paripath", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals("com.whatsapp", clicked(screen, R.id.shareWhatsView).getPackage());

        Intent full = clicked(screen, R.id.mainImage);
        assertEquals(FullImage.class.getName(), full.getComponent().getClassName());
        assertEquals("चित्र", ((StatusRead) full.getSerializableExtra("Obj")).getStatus());
        // With "from" 100 the screen takes its text and image from plain extras and has no "Obj".
        // A tap on the image must then start nothing.
        Intent from100 = new Intent().putExtra("from", 100).putExtra("message", "चित्र").putExtra("image", "http://img.example/p.bmp");
        TextImage kept = Robolectric.buildActivity(TextImage.class, from100).setup().get();
        assertEquals("चित्र", text(kept, R.id.posttext));
        assertNull(clicked(kept, R.id.mainImage));
    }

    /** FullImage shows the image full screen; save, share and WhatsApp share. */
    @Test
    public void fullImageSavesAndSharesTheImage() throws Exception {
        web = TestSupport.serve("img.example/p.bmp", IMAGE);
        FullImage screen = open(FullImage.class, post("चित्र", "http://img.example/p.bmp", "", 0, 0));
        assertTrue(TestSupport.idleUntil(() -> loaded(screen, R.id.mainImage)));
        screen.findViewById(R.id.likeView).performClick();
        // Here saving succeeds without calling grantStorage first, unlike TextImage.
        assertEquals("Image saved in Pictures", ShadowToast.getTextOfLatestToast());
        Intent share = clicked(screen, R.id.shareView);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(screen.getString(R.string.shareMessage)));
        assertEquals("com.whatsapp", clicked(screen, R.id.shareWhatsView).getPackage());
    }

    /** TextLink shows the text, the link and the linked page's preview; a tap opens the link. */
    @Test
    public void textLinkShowsThePreviewAndOpensTheLink() throws Exception {
        // The page's og tags feed the preview. The og:image is a relative path, resolved against
        // the page's host, so the image is served on the same host.
        web = TestSupport.serve("site.example/page", "<html><head><title>Page</title>"
                        + "<meta property=\"og:title\" content=\"शाळा\"><meta property=\"og:description\" content=\"वर्णन\">"
                        + "<meta property=\"og:site_name\" content=\"Site\"><meta property=\"og:image\" content=\"/p.bmp\">"
                        + "</head></html>", "site.example/p.bmp", IMAGE);
        TextLink screen = open(TextLink.class, post("दुवा", "", "site.example/page", 0, 0));
        assertEquals("दुवा", text(screen, R.id.posttext));
        assertEquals("site.example/page", text(screen, R.id.link));
        assertTrue(TestSupport.idleUntil(() -> loaded(screen, R.id.img_preview_iv)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.preview_group).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        assertEquals("शाळा", text(screen, R.id.title_tv));
        assertEquals("वर्णन", text(screen, R.id.desc_tv));
        assertEquals("Site", text(screen, R.id.site_tv));

        // Both the link text and the whole preview card open the same prefixed URI.
        assertEquals(Uri.parse("http://site.example/page"), clicked(screen, R.id.link).getData());
        assertEquals(Uri.parse("http://site.example/page"), clicked(screen, R.id.preview_group).getData());
    }

    /** TextYoutube loads the video's thumbnail, copies and shares, and a tap plays the video. */
    @Test
    public void textYoutubeShowsTheThumbnailAndOpensThePlayer() throws Exception {
        // The thumbnail address is built from the video id taken from the link, so only that path
        // needs serving.
        web = TestSupport.serve("img.youtube.com/vi/abc123/0.jpg", IMAGE);
        TextYoutube screen = open(TextYoutube.class, post("गाणे", "", "https://youtu.be/abc123", 0, 0));
        assertEquals("https://youtu.be/abc123", text(screen, R.id.link));
        assertTrue(TestSupport.idleUntil(() -> loaded(screen, R.id.mainImage)));

        screen.findViewById(R.id.likeView).performClick();
        assertTrue(clipboard(screen).startsWith("गाणे"));
        // The share text is the status, a space, a newline and then the link.
        assertTrue(clicked(screen, R.id.shareView).getStringExtra(Intent.EXTRA_TEXT).startsWith("गाणे \nhttps://youtu.be/abc123"));
        Intent player = clicked(screen, R.id.bodyWrapperImage);
        assertEquals(FullscreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("abc123", player.getStringExtra("vid"));
        // Tapping the link text also opens the player with the id, rather than opening the link in
        // a browser.
        assertEquals("abc123", clicked(screen, R.id.link).getStringExtra("vid"));
    }

    /** FullscreenActivity hands the "vid" video to the player. */
    @Test
    public void fullscreenActivityPlaysTheVideo() {
        FullscreenActivity screen = Robolectric.buildActivity(FullscreenActivity.class,
                new Intent().putExtra("vid", "abc123")).setup().get();
        // The player view is read as text here and must carry the "vid" extra it was given.
        assertEquals("abc123", text(screen, R.id.youtube_view));
    }

    /** Download shows the file, downloads it into /Paripath, opens and shares it; a saved post opens it. */
    @Test
    public void downloadFetchesOpensAndSharesTheFile() throws Exception {
        // The link's last path segment, guide.pdf, becomes the shown file name; d_type 1 marks a
        // file post.
        Download screen = open(Download.class, post("मार्गदर्शिका", "", "http://files.example/docs/guide.pdf", 1, 0));
        grantStorage(screen);
        assertEquals("guide.pdf", text(screen, R.id.downloadText));
        // Sharing before the file exists starts nothing and asks for the download first.
        assertNull(clicked(screen, R.id.shareView));
        assertEquals("You Need To Download File First", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.downloadButton).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.downloadProgressView).getVisibility());
        DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(Uri.parse("http://files.example/docs/guide.pdf"), shadowOf(request).getUri());
        // The request's destination must lie in the public "/Paripath" folder.
        File file = new File(shadowOf(request).getDestination().getPath());
        assertEquals(Environment.getExternalStoragePublicDirectory("/Paripath"), file.getParentFile());
        // The test writes the file itself and marks the request successful, standing in for the
        // real download. The screen then views it as application/pdf and hides the download icon.
        Files.write(file.toPath(), "%PDF".getBytes(StandardCharsets.US_ASCII));
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        assertTrue(TestSupport.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(View.GONE, screen.findViewById(R.id.imagedownload).getVisibility());
        // Once the file is downloaded, the share carries the same URI the view intent opened.
        Intent share = clicked(screen, R.id.shareView);
        assertEquals(view.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // With saved set to 1 the screen starts in the downloaded state: the icon is hidden and
        // the button opens the file instead of requesting a download.
        Download saved = open(Download.class, post("मार्गदर्शिका", "", "http://files.example/docs/guide.pdf", 1, 1));
        grantStorage(saved);
        assertEquals(View.GONE, saved.findViewById(R.id.imagedownload).getVisibility());
        assertEquals(view.getData(), clicked(saved, R.id.downloadButton).getData());
    }

    /** Details and CatPost each host an AdFragment whose banner stays hidden. */
    @Test
    public void detailsAndCatPostHostAHiddenBanner() {
        // Both hosts are built with no intent extras. The fragment in R.id.adFragment must be an
        // AdFragment, and its banner view must stay GONE.
        for (Class<? extends Activity> screen : new Class[]{Details.class, CatPost.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertTrue(activity.getFragmentManager().findFragmentById(R.id.adFragment) instanceof AdFragment);
            assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        }
    }

    /** Download's type icon, from the link's extension and from d_type. */
    @Test
    public void downloadIconFollowsExtensionAndType() {
        // Each link is opened with "from" 99 and only a "link" extra, so the icon must come from
        // the file extension.
        String[] links = {"a.pdf", "a.doc", "a.pptx", "a.mp4", "a.mp3", "a.apk", "a.exe", "a.xlsx"};
        int[] byLink = {R.drawable.pdf, R.drawable.doc, R.drawable.ppt, R.drawable.video, R.drawable.audio,
                R.drawable.app, R.drawable.exe, R.drawable.exel};
        for (int i = 0; i < links.length; i++) {
            Intent intent = new Intent().putExtra("from", 99).putExtra("link", "http://files.example/" + links[i]);
            Download screen = Robolectric.buildActivity(Download.class, intent).setup().get();
            assertEquals(links[i], byLink[i], icon(screen, R.id.imagetype));
        }
        // The link here ends in .bin, so the icon comes from d_type alone. Type 8 maps to the app
        // icon like type 6, and type 10 maps to the spreadsheet icon.
        int[] types = {1, 2, 3, 4, 5, 6, 7, 8, 10};
        int[] byType = {R.drawable.pdf, R.drawable.doc, R.drawable.ppt, R.drawable.video, R.drawable.audio,
                R.drawable.app, R.drawable.exe, R.drawable.app, R.drawable.exel};
        for (int i = 0; i < types.length; i++) {
            Download screen = open(Download.class, post("", "", "http://files.example/a.bin", types[i], 0));
            assertEquals("d_type " + types[i], byType[i], icon(screen, R.id.imagetype));
        }
    }

    /** The YouTube id from each link form, "error" for another link. */
    @Test
    public void extractYTIdReadsEachLinkForm() {
        // The id is cut out of short links, watch?v= query links, embed links and /videos/ paths.
        // Any trailing query or fragment (&t=5, ?rel=0, #t) is dropped.
        assertEquals("abc123", TextYoutube.extractYTId("https://youtu.be/abc123"));
        assertEquals("abc123", TextYoutube.extractYTId("https://www.youtube.com/watch?v=abc123&t=5"));
        assertEquals("abc123", TextYoutube.extractYTId("https://www.youtube.com/embed/abc123?rel=0"));
        assertEquals("abc123", TextYoutube.extractYTId("https://www.youtube.com/v/x/videos/abc123#t"));
        // A link of none of these forms gives the literal "error", not null.
        assertEquals("error", TextYoutube.extractYTId("http://site.example/page"));
    }

    /** A link with a scheme opens as it is; no preview for a .pdf or a link without a dot. */
    @Test
    public void textLinkRules() throws Exception {
        String page = "<html><head><title>Page</title></head></html>";
        // Each path answers with a page that has only a title. A missing preview for the .pdf and
        // the dotless link is therefore the screen's own rule, not a failed fetch.
        web = TestSupport.serve("site.example/doc.pdf", page, "intranet/page", page, "site.example/news", page);
        TextLink pdf = open(TextLink.class, post("", "", "https://site.example/doc.pdf", 0, 0));
        TextLink noDot = open(TextLink.class, post("", "", "intranet/page", 0, 0));
        TextLink news = open(TextLink.class, post("", "", "https://site.example/news", 0, 0));
        // Waiting for the news preview gives the other two screens' background work the same time
        // to run.
        assertTrue(TestSupport.idleUntil(() -> text(news, R.id.title_tv).equals("Page")));
        for (TextLink screen : new TextLink[]{pdf, noDot}) {
            assertEquals(View.GONE, screen.findViewById(R.id.preview_group).getVisibility());
            assertEquals("", text(screen, R.id.title_tv));
        }
        assertEquals(Uri.parse("https://site.example/news"), clicked(news, R.id.link).getData());
        assertEquals(Uri.parse("http://intranet/page"), clicked(noDot, R.id.link).getData());
    }

    /** TimeAgo's steps, from milliseconds or seconds. */
    @Test
    public void timeAgoSteps() {
        long now = System.currentTimeMillis();
        // The thresholds are: 10 s gives "just now", 90 s "a minute ago", 5 min 1 s "5 minutes
        // ago", 60 min "an hour ago", 3 h 1 s "3 hours ago", 30 h "yesterday", and 72 h 1 s "3
        // days ago".
        assertEquals("just now", TimeAgo.getTimeAgo(now - 10 * 1000));
        assertEquals("a minute ago", TimeAgo.getTimeAgo(now - 90 * 1000));
        assertEquals("5 minutes ago", TimeAgo.getTimeAgo(now - 5 * 60 * 1000 - 1000));
        assertEquals("an hour ago", TimeAgo.getTimeAgo(now - 60 * 60 * 1000));
        assertEquals("3 hours ago", TimeAgo.getTimeAgo(now - 3 * HOUR - 1000));
        assertEquals("yesterday", TimeAgo.getTimeAgo(now - 30 * HOUR));
        assertEquals("3 days ago", TimeAgo.getTimeAgo(now - 72 * HOUR - 1000));
        // Passed in seconds (now/1000 minus 301), the value must give the same answer as the
        // milliseconds case above.
        assertEquals("5 minutes ago", TimeAgo.getTimeAgo(now / 1000 - 5 * 60 - 1));
    }
}
