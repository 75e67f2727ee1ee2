// Stand-in for the link preview's callback: onSuccess gets the page's preview, onFailed the reason it could not be read.
package com.mega4tech.linkpreview;

public interface GetLinkPreviewListener {
    void onSuccess(LinkPreview preview);

    void onFailed(Exception e);
}
