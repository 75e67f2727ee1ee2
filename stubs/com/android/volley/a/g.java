// Stand-in for Volley's JSON object request (g(method, url, body, listener, error listener)); the jar's JsonObjectRequest does the work.
package com.android.volley.a;

import com.android.volley.j;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class g extends JsonObjectRequest {

    public g(int method, String url, JSONObject jsonRequest, j.b<JSONObject> listener, j.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
