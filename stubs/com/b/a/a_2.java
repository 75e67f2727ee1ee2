// Stand-in for the RSS reader's item: a() title, b() link.
package com.b.a;

public class a_2 {
    private final String title;
    private final String link;

    a_2(String title, String link) {
        this.title = title;
        this.link = link;
    }

    /** The title. */
    public String a() {
        return title;
    }

    /** The link. */
    public String b() {
        return link;
    }
}
