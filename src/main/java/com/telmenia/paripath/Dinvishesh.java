/*
 * Activity that shows the notable events, births and deaths for one date record. The record id
 * arrives as the "ids" string extra and is parsed to an int. getData loads the record through
 * DataBaseHelper, then shows its special-day label or hides that layout when there is none, and
 * fills the other text views through setValues. The month and day spinners start at today's date.
 * Tapping the date field opens a date picker, and the chosen date is written back into that field.
 * The menu shares either the app message or the event and birth text.
 */
package com.telmenia.paripath;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmenia.paripath.pojo.DinvisheshPojo;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Dinvishesh extends AppCompatActivity {

    Toolbar toolbar;
    TextView specialThingTV,birthTV,deathTV,specialDayTV;
    EditText dateET;
    View specialDayLayout;
    DinvisheshPojo dinvishesh;
    /**
     * Created with the activity as its context when the instance is constructed; getData is its
     * only user.
     */
    final DataBaseHelper myDbHelper = new DataBaseHelper(this);
    Spinner monthspin,dayspin;
    /**
     * Shared by onCreate, onCreateDialog and the date listener; the listener overwrites all three
     * each time a date is chosen.
     */
    int day;
    int month;
    int year;
    DatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinvishesh);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing and parseInt then throws
        // NumberFormatException, so the caller must pass a numeric string.
        int id = Integer.parseInt(intent.getStringExtra("ids"));


        specialThingTV=(TextView)findViewById(R.id.textView_dinSpecialThing);
        specialDayTV=(TextView)findViewById(R.id.textView_dinSpecialDay);
        birthTV=(TextView)findViewById(R.id.textView_Birth);
        deathTV=(TextView)findViewById(R.id.tectView_Death);
        monthspin = (Spinner) findViewById(R.id.month_spinner);
        dayspin = (Spinner) findViewById(R.id.day_spinner);
        specialDayLayout = findViewById(R.id.specialDayLayout);
        dateET = (EditText) findViewById(R.id.dateET);


        toolbar = (Toolbar)findViewById(R.id.app_bar);
        toolbar.setBackgroundColor(Color.parseColor("#4caf50"));
        setSupportActionBar(toolbar);

        // The banner becomes visible only after an ad has loaded.
        final AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });


        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.months, R.layout.myspinner);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        monthspin.setAdapter(adapter);

        ArrayAdapter<CharSequence> dapter =
                ArrayAdapter.createFromResource(this, R.array.day, R.layout.myspinner);

        dapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dayspin.setAdapter(dapter);

        // Spinner positions count from 0, while "d" and "M" give numbers counting from 1, hence
        // the minus one. On 15 March, for example, the day spinner gets position 14 and the month
        // spinner position 2. This assumes the day and months arrays start at the first day and
        // first month.
        dayspin.setSelection(Integer.parseInt(giveDate("d")) - 1);
        monthspin.setSelection(Integer.parseInt(giveDate("M")) - 1);
        // The date picker opens at today until a date is chosen; its months are 0-based.
        year = Integer.parseInt(giveDate("yyyy"));
        month = Integer.parseInt(giveDate("M")) - 1;
        day = Integer.parseInt(giveDate("d"));

        // Runs after the views are bound, since getData writes into them.
        getData(id);

        dateET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // showDialog builds the dialog through onCreateDialog only the first time for a
                // given id and reuses it afterwards.
                showDialog(0);
            }
        });

    }

    public void shareApp(){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,""+getResources().getString(R.string.shareMessage));
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    public void shareSD(){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        // Sends the event and birth text plus a download line; the death and special-day text are
        // left out.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,specialThingTV.getText()+"\n"+birthTV.getText()+"\nDownload : https://goo.gl/UVYMCG" );
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_dinvishesh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            shareApp();
            return true;
        }
        if (id == R.id.action_share){
            shareSD();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the default locale. On
     * the fifth of March, for example, "d" gives "5" and "M" gives "3", and "yyyy" gives the
     * four-digit year.
     */
    public String giveDate(String pattern){

        String date;

        Calendar calender = Calendar.getInstance();

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        date = format.format(calender.getTime());

        return date;
    }

    /**
     * Expects dinvishesh to have been loaded by getData before it is called.
     */
    public void setValues(){
        specialThingTV.setText(dinvishesh.getVishesh());
        birthTV.setText(dinvishesh.getBirth());
        deathTV.setText(dinvishesh.getDeath());
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Opens at today, or at the year, month and day last stored by the listener below.
        DatePickerDialog dialog = new DatePickerDialog(this, datePickerListener, year, month, day);
        return dialog;

    }

    /**
     * Final field holding the callback passed to every dialog built in onCreateDialog.
     */
    private final DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // Writes month-day-year with a trailing space and the month converted back to count
            // from 1. For example, selectedMonth 2 and selectedDay 5 give "3-5-", followed by the
            // year and a space.
            dateET.setText(new StringBuilder().append(month + 1)
                    .append("-").append(day).append("-").append(year)
                    .append(" "));
        }
    };

    public void getData(int id){

        try {
            dinvishesh = myDbHelper.getDayDinvishesh(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // A null days value hides the whole special-day section instead of showing an empty label.
        if(dinvishesh.getDays() != null){
            specialDayTV.setText(dinvishesh.getDays());
        }else {
            specialDayLayout.setVisibility(View.GONE);
        }

        // Runs after the special-day check and fills the event, birth and death views from the
        // same record.
        setValues();

    }

    public void changeDate(){
        // onCreateDialog ignores its id, so this also yields a date picker, which is cached
        // separately from the one for id 0.
        showDialog(1);

    }
}
