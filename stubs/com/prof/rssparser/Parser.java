// Stand-in for the RSS reader: an AsyncTask that reads a feed's <item> titles and links (execute(url)) and hands them, in order, to its listener.
package com.prof.rssparser;

import android.os.AsyncTask;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class Parser extends AsyncTask<String, Void, ArrayList<Article>> {
    private OnTaskCompleted listener;

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<Article> articles);

        void onError();
    }

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    @Override
    protected ArrayList<Article> doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // Prefixed tags such as media:title keep their prefix, so they are not taken for the item's own.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            ArrayList<Article> items = new ArrayList<>();
            String title = null;
            String link = null;
            boolean inItem = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                // Only each item's title and link are kept, unlike the real parser, whose Article
                // also carries fields such as the description, publication date and image.
                if (event == XmlPullParser.START_TAG && "item".equals(name)) {
                    inItem = true;
                    title = null;
                    link = null;
                } else if (event == XmlPullParser.START_TAG && inItem && "title".equals(name)) {
                    title = parser.nextText().trim();
                } else if (event == XmlPullParser.START_TAG && inItem && "link".equals(name)) {
                    link = parser.nextText().trim();
                } else if (event == XmlPullParser.END_TAG && "item".equals(name)) {
                    inItem = false;
                    items.add(new Article(title, link));
                }
            }
            return items;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Article> items) {
        if (listener == null) {
            return;
        }
        if (items == null) {
            listener.onError();
        } else {
            listener.onTaskCompleted(items);
        }
    }
}
