package com.telmenia.paripath.pojo;

/**
 * A received message: id, title, info text, image URL and description URL.
 */
public class NotiPojo {

    private int id;
    private String title;
    private String info;
    private String img;
    private String desc;

    public NotiPojo(int id, String title, String info, String img, String desc) {
        this.id = id;
        this.title = title;
        this.info = info;
        this.img = img;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
