package com.telmenia.paripath.pojo;

/**
 * A day's entry: the special day (null when the day has none), the day's events, and the births
 * and deaths of that day.
 */
public class DinvisheshPojo {

    private String days;
    private String vishesh;
    private String birth;
    private String death;

    public DinvisheshPojo(String days, String vishesh) {
        this.days = days;
        this.vishesh = vishesh;
    }

    public DinvisheshPojo(String days, String vishesh, String birth, String death) {
        this.days = days;
        this.vishesh = vishesh;
        this.birth = birth;
        this.death = death;
    }

    public String getDays() {
        return days;
    }

    public String getVishesh() {
        return vishesh;
    }

    public String getBirth() {
        return birth;
    }

    public String getDeath() {
        return death;
    }
}
