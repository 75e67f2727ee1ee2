package com.telmenia.paripath.pojo;

import java.io.Serializable;

/**
 * One post of the feed. The post screens receive it whole as the Serializable "Obj" extra.
 */
public class StatusRead implements Serializable {

    private int id, saved, cat, d_type;
    private long time;
    private String status, image, link, t_name, t_img;

    public StatusRead(int id, int saved, long time, String status, String image, String link) {
        this.id = id;
        this.saved = saved;
        this.time = time;
        this.status = status;
        this.image = image;
        this.link = link;
    }

    /**
     * A post as the feed serves it, with its category's id, name and image and its file type
     * (d_type 0 for a post without a file).
     */
    public StatusRead(int id, int saved, long time, String status, String image, String link,
                      String t_name, String t_img, int cat, int d_type) {
        this(id, saved, time, status, image, link);
        this.t_name = t_name;
        this.t_img = t_img;
        this.cat = cat;
        this.d_type = d_type;
    }

    public int getId() {
        return id;
    }

    public int getSaved() {
        return saved;
    }

    public void setSaved(int saved) {
        this.saved = saved;
    }

    public long getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getT_name() {
        return t_name;
    }

    public String getT_img() {
        return t_img;
    }

    public int getCat() {
        return cat;
    }

    public int getD_type() {
        return d_type;
    }
}
