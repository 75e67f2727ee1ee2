// Stand-in for the link preview's result: a() title, b() description, c() site name, d() image URL.
package com.a.a;

public class b {
    private final String title;
    private final String description;
    private final String siteName;
    private final String imageUrl;

    b(String title, String description, String siteName, String imageUrl) {
        this.title = title;
        this.description = description;
        this.siteName = siteName;
        this.imageUrl = imageUrl;
    }

    /** The title. */
    public String a() {
        return title;
    }

    /** The description. */
    public String b() {
        return description;
    }

    /** The site name. */
    public String c() {
        return siteName;
    }

    /** The image URL. */
    public String d() {
        return imageUrl;
    }
}
