// Stand-in for the link preview: reads a page off the main thread (og: tags, else its <title> and meta description) and calls back on the main looper.
package com.mega4tech.linkpreview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkUtil {
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static LinkUtil instance;

    public static synchronized LinkUtil getInstance() {
        if (instance == null) {
            instance = new LinkUtil();
        }
        return instance;
    }

    /** Reads the page at url and hands its preview to the callback on the main looper. */
    public void getLinkPreview(Context context, final String url, final GetLinkPreviewListener callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final LinkPreview preview = read(url.contains("://") ? url : "http://" + url);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(preview);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(e);
                        }
                    });
                }
            }
        }).start();
    }

    private LinkPreview read(String pageUrl) throws Exception {
        URL url = new URL(pageUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String html;
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String type = connection.getContentType();
            int charset = type == null ? -1 : type.toLowerCase().indexOf("charset=");
            html = out.toString(charset < 0 ? "UTF-8" : type.substring(charset + 8).trim());
        } finally {
            connection.disconnect();
        }
        // The meta tags by their property or name: og:title, og:description, description, ...
        Map<String, String> meta = new HashMap<>();
        Matcher tag = META.matcher(html);
        while (tag.find()) {
            Map<String, String> attributes = new HashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(tag.group());
            while (attribute.find()) {
                String value = attribute.group(2) != null ? attribute.group(2) : attribute.group(3);
                attributes.put(attribute.group(1).toLowerCase(), value);
            }
            String key = attributes.containsKey("property") ? attributes.get("property") : attributes.get("name");
            if (key != null && attributes.get("content") != null && !meta.containsKey(key.toLowerCase())) {
                meta.put(key.toLowerCase(), text(attributes.get("content")));
            }
        }
        String title = meta.get("og:title");
        Matcher titleTag = TITLE.matcher(html);
        if (title == null && titleTag.find()) {
            title = text(titleTag.group(1));
        }
        String description = meta.containsKey("og:description") ? meta.get("og:description") : meta.get("description");
        String image = meta.get("og:image");
        return new LinkPreview(title, description, meta.get("og:site_name"), image == null ? null : new URL(url, image).toString());
    }

    /** The plain text of an HTML fragment, entities decoded. */
    private static String text(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
