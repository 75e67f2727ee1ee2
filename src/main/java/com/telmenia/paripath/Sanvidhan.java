/*
 * Shows the preamble by joining four DataBaseHelper texts, in the order Marathi, Hindi, English
 * and Sanskrit, with a blank line between each, into one TextView.
 */
package com.telmenia.paripath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.telmenia.paripath.webservices.DataBaseHelper;

/**
 * Shows the preamble in Marathi, Hindi, English and Sanskrit, one after another.
 */
public class Sanvidhan extends AppCompatActivity {

    final DataBaseHelper helper = new DataBaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanvidhan);
        TextView sanvidhanTV = (TextView) findViewById(R.id.textView_sanvidhan);
        // The order of the concatenation is the order shown on screen.
        sanvidhanTV.setText(helper.getSavindhanMarathi() + "\n\n" + helper.getSavindhanHindi() + "\n\n"
                + helper.getSavindhanEnglish() + "\n\n" + helper.getSavindhanSanskrit());
    }
}
