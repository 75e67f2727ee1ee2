// Stand-in for Volley's HTTP stack on HttpURLConnection (f); the jar's HurlStack does the work.
package com.android.volley.a;

import com.android.volley.toolbox.HurlStack;

public class f extends HurlStack {
}
