package com.telmenia.paripath.pojo;

/**
 * A word of the day: the English word and its Marathi meaning.
 */
public class DictPojo {

    private int id;
    private String eng;
    private String mar;

    public DictPojo(int id, String eng, String mar) {
        this.id = id;
        this.eng = eng;
        this.mar = mar;
    }

    public String getEng() {
        return eng;
    }

    public String getMar() {
        return mar;
    }
}
