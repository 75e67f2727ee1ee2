package com.telmenia.paripath.pojo;

/**
 * One row of the list: (id, title) for the list screen, (title, prarthana) for the detail screen.
 */
public class MarathiPrarthana {

    private int id;
    private String title;
    private String prarthana;

    public MarathiPrarthana(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public MarathiPrarthana(String title, String prarthana) {
        this.title = title;
        this.prarthana = prarthana;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrarthana() {
        return prarthana;
    }
}
