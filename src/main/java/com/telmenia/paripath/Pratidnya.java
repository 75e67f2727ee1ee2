/*
 * Shows the pledge by joining four DataBaseHelper texts, in the order Marathi, Hindi, English and
 * Sanskrit, with a blank line between each, into one TextView.
 */
package com.telmenia.paripath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.telmenia.paripath.webservices.DataBaseHelper;

/**
 * Shows the pledge in Marathi, Hindi, English and Sanskrit, one after another.
 */
public class Pratidnya extends AppCompatActivity {

    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pratidnya);
        TextView pratidnyaTV = (TextView) findViewById(R.id.textView_pratidnya);
        // The order of the concatenation is the order shown on screen.
        pratidnyaTV.setText(helper.getPratidnyaMarathi() + "\n\n" + helper.getPratidnyaHindi() + "\n\n"
                + helper.getPratidnyaEnglish() + "\n\n" + helper.getPratidnyaSanskrit());
    }
}
