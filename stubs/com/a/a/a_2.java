// Stand-in for the link preview's callback: onSuccess gets the page's preview, onFailed the reason it could not be read.
package com.a.a;

public interface a_2 {
    void onSuccess(b preview);

    void onFailed(Exception e);
}
