package com.telmenia.paripath.pojo;

/**
 * A kids' song: (id, title) for the list screen, (id, title, song) for Balgit.
 */
public class BalgitePojo {

    private int id;
    private String title;
    private String song;

    public BalgitePojo(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public BalgitePojo(int id, String title, String song) {
        this.id = id;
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
