package com.telmenia.paripath.pojo;

/**
 * A thought of the day.
 */
public class SuvicharPojo {

    private String text;

    public SuvicharPojo(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
