package com.telmenia.paripath.pojo;

/**
 * One day's panchang: lunar month, tithi, nakshatra, yog, karan, sunrise, sunset, moon sign,
 * solar (national) date and the festival, null when the day has none.
 */
public class Panchangam {

    private String month;
    private String tithi;
    private String nakshtra;
    private String yog;
    private String karan;
    private String sunrise;
    private String sunset;
    private String moonRashi;
    private String sourDate;
    private String festival;

    /**
     * The weekday is part of the row but not shown.
     */
    public Panchangam(String month, String tithi, String nakshtra, String yog, String karan, String sunrise,
                      String sunset, String moonRashi, String sourDate, String day, String festival) {
        this.month = month;
        this.tithi = tithi;
        this.nakshtra = nakshtra;
        this.yog = yog;
        this.karan = karan;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonRashi = moonRashi;
        this.sourDate = sourDate;
        this.festival = festival;
    }

    /**
     * The older row form, which also carries a note after the festival; the note is not shown.
     */
    public Panchangam(String month, String tithi, String nakshtra, String yog, String karan, String sunrise,
                      String sunset, String moonRashi, String sourDate, String day, String festival, String note) {
        this(month, tithi, nakshtra, yog, karan, sunrise, sunset, moonRashi, sourDate, day, festival);
    }

    public String getMonth() {
        return month;
    }

    public String getTithi() {
        return tithi;
    }

    public String getNakshtra() {
        return nakshtra;
    }

    public String getYog() {
        return yog;
    }

    public String getKaran() {
        return karan;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getMoonRashi() {
        return moonRashi;
    }

    public String getSourDate() {
        return sourDate;
    }

    public String getFestival() {
        return festival;
    }
}
