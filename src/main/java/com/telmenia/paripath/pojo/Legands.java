package com.telmenia.paripath.pojo;

/**
 * A great person: (name, id) for the list screen, (name, birth and death, info, url) for
 * LegandDetails.
 */
public class Legands {

    private int id;
    private String name;
    private String dob;
    private String info;
    private String url;

    public Legands(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public Legands(String name, String dob, String info, String url) {
        this.name = name;
        this.dob = dob;
        this.info = info;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }
}
