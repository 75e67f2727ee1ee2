package com.telmenia.paripath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.telmenia.paripath.pojo.SubhashitPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.sql.SQLException;

/**
 * Shows the subhashit with the int "ids" extra and its meaning.
 */
public class Subhashit extends AppCompatActivity {

    SubhashitPojo subhashit;
    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subhashit);
        TextView subhashitTV = (TextView) findViewById(R.id.textView_subhashit);
        TextView meaningTV = (TextView) findViewById(R.id.textView_Meaning);

        int id = getIntent().getIntExtra("ids", 1);
        // As on the day pages, day 0 (yesterday on the first day of the year) reads 365.
        if (id == 0) {
            id = 365;
        }
        try {
            subhashit = helper.getSubhashit(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        subhashitTV.setText(subhashit.getSubhashit());
        meaningTV.setText(subhashit.getMeaning());
    }
}
