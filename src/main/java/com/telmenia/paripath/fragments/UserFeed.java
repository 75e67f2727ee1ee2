/*
 * Fills the feed list from a single network request and routes taps to a screen chosen by the kind
 * of post. onCreateView binds a CustomAdapter to the shared posts list, then calls getFeedFromUrl.
 * That method runs a private Volley queue for one JSON array request. The response handler parses
 * each object into a StatusRead, sorts the list newest first and tells the adapter to redraw.
 * openPost picks the target screen from the post's fields and passes the post along with its
 * values as extras.
 */
package com.telmenia.paripath.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;
import com.telmenia.paripath.DetailTextPlain;
import com.telmenia.paripath.Download;
import com.telmenia.paripath.R;
import com.telmenia.paripath.TextImage;
import com.telmenia.paripath.TextLink;
import com.telmenia.paripath.TextYoutube;
import com.telmenia.paripath.adapter.CustomAdapter;
import com.telmenia.paripath.pojo.StatusRead;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The feed tab: the posts of the feed server, newest first. Offline or on a failed request the
 * list stays empty.
 */
public class UserFeed extends Fragment {

    ListView listView;
    /**
     * The adapter wraps this same list object, so posts added here later appear after
     * notifyDataSetChanged.
     */
    List<StatusRead> posts = new ArrayList<>();
    CustomAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_feed, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView_feed);
        adapter = new CustomAdapter(rootView.getContext(), posts);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                // The rows show posts in list order, so a row index is also an index into posts.
                openPost(posts.get(i));
            }
        });
        // The request is sent after the adapter is attached, so the response only has to fill the
        // list and notify.
        getFeedFromUrl();
        return rootView;
    }

    public void getFeedFromUrl() {
        // The cache sits in the app's cache directory and is capped at 1 MiB (1024 × 1024 bytes).
        DiskBasedCache cache = new DiskBasedCache(getActivity().getCacheDir(), 1024 * 1024); // 1MB cap
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // Each call creates its own queue, which nothing else shares.
        RequestQueue mRequestQueue = new RequestQueue(cache, network);

        // The queue is started before the request is added so the request is dispatched at once.
        mRequestQueue.start();
        JsonArrayRequest req = new JsonArrayRequest("http://updates.example/paripath/feed.php",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // The queue serves this one request, so its threads stop here.
                        mRequestQueue.stop();
                        try {
                            // getInt("id") and getLong("time") throw when the key is absent; the
                            // other fields use opt, which defaults to 0 or "". A throw ends the
                            // loop, but the posts parsed before it are still sorted and shown.
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject post = response.getJSONObject(i);
                                posts.add(new StatusRead(post.getInt("id"), post.optInt("saved"),
                                        post.getLong("time"), post.optString("status"),
                                        post.optString("image"), post.optString("link"),
                                        post.optString("t_name"), post.optString("t_img"),
                                        post.optInt("cat"), post.optInt("d_type")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Collections.sort(posts, new Comparator<StatusRead>() {
                            @Override
                            public int compare(StatusRead p1, StatusRead p2) {
                                // The arguments are swapped so larger times come first; times 100
                                // and 200 are shown as 200, then 100.
                                return Long.compare(p2.getTime(), p1.getTime());
                            }
                        });
                        // Without this the ListView would keep drawing the old, empty row set.
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the queue stops and posts is left unchanged.
                mRequestQueue.stop();
            }
        });
        mRequestQueue.add(req);
    }

    /**
     * A file post opens Download, a YouTube link TextYoutube, another link TextLink, an image
     * TextImage and plain text DetailTextPlain, each with the post as "Obj".
     */
    public void openPost(StatusRead post) {
        Class target;
        // A positive d_type wins over everything else, so a post with d_type 1 and a link still
        // opens Download.
        if (post.getD_type() > 0) {
            target = Download.class;
        } else if (!post.getLink().equals("")) {
            // A result equal to "error" sends the link to TextLink; any other result sends it to
            // TextYoutube.
            if (TextYoutube.extractYTId(post.getLink()).equals("error")) {
                target = TextLink.class;
            } else {
                target = TextYoutube.class;
            }
        } else if (!post.getImage().equals("")) {
            target = TextImage.class;
        } else {
            target = DetailTextPlain.class;
        }
        Intent intent = new Intent(getActivity(), target);
        // Every target gets the same extras. Passing the post as "Obj" needs StatusRead to be
        // Serializable or Parcelable for this putExtra call to compile.
        intent.putExtra("from", 0);
        intent.putExtra("cat", post.getCat());
        intent.putExtra("timestamp", post.getTime());
        intent.putExtra("message", post.getStatus());
        intent.putExtra("id", post.getId());
        intent.putExtra("t_name", post.getT_name());
        intent.putExtra("t_img", post.getT_img());
        intent.putExtra("Obj", post);
        startActivity(intent);
    }
}
