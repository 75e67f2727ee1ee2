// Stand-in for the link preview's result: its title, description, site name and image URL.
package com.mega4tech.linkpreview;

public class LinkPreview {
    private final String title;
    private final String description;
    private final String siteName;
    private final String imageUrl;

    LinkPreview(String title, String description, String siteName, String imageUrl) {
        this.title = title;
        this.description = description;
        this.siteName = siteName;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getImageFile() {
        return imageUrl;
    }
}
