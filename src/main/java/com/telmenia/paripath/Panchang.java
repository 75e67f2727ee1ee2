/*
 * Shows one day's panchang, the day being today. It takes today's date as a yyyy-MM-dd string from
 * TabTest.giveDate and chooses the lookup by the current year. It then writes the fields as
 * labelled lines into one TextView, adding the festival after a blank line when there is one.
 */
package com.telmenia.paripath;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.telmenia.paripath.pojo.Panchangam;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.sql.SQLException;

/**
 * Shows today's panchang, read and labelled as the day page reads and labels it.
 */
public class Panchang extends AppCompatActivity {

    Panchangam panchangam;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchang);
        TextView panchangTV = (TextView) findViewById(R.id.textView_panchang);

        // The lookup key is the date in yyyy-MM-dd form, for example "2020-03-15".
        String date = TabTest.giveDate("yyyy-MM-dd");
        try {
            // A year of "2020" uses getDateDatails2020; any other year, such as "2021", uses
            // getDateDatails with the same date string.
            if (TabTest.giveDate("yyyy").equals("2020")) {
                panchangam = helper.getDateDatails2020(date);
            } else {
                panchangam = helper.getDateDatails(date);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Resources res = getResources();
        // Each line has the form "label : value", with the label read from string resources. The
        // festival is added after a blank line only when getFestival is non-null.
        panchangTV.setText(res.getString(R.string.month) + " : " + panchangam.getMonth() + "\n"
                + res.getString(R.string.tithi) + " : " + panchangam.getTithi() + "\n"
                + res.getString(R.string.nakshatra) + " : " + panchangam.getNakshtra() + "\n"
                + res.getString(R.string.yog) + " : " + panchangam.getYog() + "\n"
                + res.getString(R.string.karan) + " : " + panchangam.getKaran() + "\n"
                + res.getString(R.string.sunrise) + " : " + panchangam.getSunrise() + "\n"
                + res.getString(R.string.sunset) + " : " + panchangam.getSunset() + "\n"
                + res.getString(R.string.moonrashi) + " : " + panchangam.getMoonRashi() + "\n"
                + res.getString(R.string.sdate) + " : " + panchangam.getSourDate()
                + (panchangam.getFestival() != null ? "\n\n" + panchangam.getFestival() : ""));
    }
}
