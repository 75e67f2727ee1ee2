// Stand-in for the RSS reader's item: its title and link.
package com.prof.rssparser;

public class Article {
    private final String title;
    private final String link;

    Article(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
