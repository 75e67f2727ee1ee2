package com.telmenia.paripath.pojo;

/**
 * One row of the list: (id, title) for the list screen, (title, song) for the detail screen.
 */
public class GroupMarathi {

    private int id;
    private String title;
    private String song;

    public GroupMarathi(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public GroupMarathi(String title, String song) {
        this.title = title;
        this.song = song;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSong() {
        return song;
    }
}
