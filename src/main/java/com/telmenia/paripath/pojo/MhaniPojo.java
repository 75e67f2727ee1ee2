package com.telmenia.paripath.pojo;

/**
 * A proverb: (id, proverb) for the list screen, (proverb, meaning) for the day and MhaniDetails.
 */
public class MhaniPojo {

    private int id;
    private String mhan;
    private String meaning;

    public MhaniPojo(int id, String mhan) {
        this.id = id;
        this.mhan = mhan;
    }

    public MhaniPojo(String mhan, String meaning) {
        this.mhan = mhan;
        this.meaning = meaning;
    }

    public int getId() {
        return id;
    }

    public String getMhan() {
        return mhan;
    }

    public String getMeaning() {
        return meaning;
    }
}
