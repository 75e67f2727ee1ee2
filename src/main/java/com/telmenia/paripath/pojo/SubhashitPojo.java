/*
 * Holds one subhashit with its meaning; only the three-argument constructor sets the id.
 */
package com.telmenia.paripath.pojo;

/**
 * A subhashit and its meaning; the list form also carries its id.
 */
public class SubhashitPojo {

    private int id;
    private String subhashit;
    private String meaning;

    public SubhashitPojo(String subhashit, String meaning) {
        this.subhashit = subhashit;
        this.meaning = meaning;
    }

    /**
     * Unlike the other list forms, the id comes last here, after the two strings; the two-argument
     * form leaves it 0.
     */
    public SubhashitPojo(String subhashit, String meaning, int id) {
        this.subhashit = subhashit;
        this.meaning = meaning;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getSubhashit() {
        return subhashit;
    }

    public String getMeaning() {
        return meaning;
    }
}
