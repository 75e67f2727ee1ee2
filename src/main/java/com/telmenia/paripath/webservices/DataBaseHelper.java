/*
 * Gives the app read access to a prebuilt SQLite database shipped as an asset, plus a writable
 * notice table. createDataBase must run first: when no database file exists at the context's
 * database path, it copies the asset byte for byte into that path. Nearly every query method then
 * follows the same cycle: openDataBase stores a read-only handle in myDataBase, one raw query
 * runs, its rows are mapped into pojo objects, and close() releases the handle. Because that
 * handle is a single shared field, overlapping calls from different threads would use and close
 * the same handle. The notice methods use SQLiteOpenHelper's own writable and readable handles
 * instead.
 */
package com.telmenia.paripath.webservices;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telmenia.paripath.logger.Log;
import com.telmenia.paripath.pojo.BalgitePojo;
import com.telmenia.paripath.pojo.DictPojo;
import com.telmenia.paripath.pojo.DinvisheshPojo;
import com.telmenia.paripath.pojo.EnglishPrarthana;
import com.telmenia.paripath.pojo.GroupHindi;
import com.telmenia.paripath.pojo.GroupMarathi;
import com.telmenia.paripath.pojo.HindiPrarthana;
import com.telmenia.paripath.pojo.Legands;
import com.telmenia.paripath.pojo.MarathiPrarthana;
import com.telmenia.paripath.pojo.MhaniPojo;
import com.telmenia.paripath.pojo.NationSongPojo;
import com.telmenia.paripath.pojo.NotiPojo;
import com.telmenia.paripath.pojo.Panchangam;
import com.telmenia.paripath.pojo.QuizPojo;
import com.telmenia.paripath.pojo.StoryEnglish;
import com.telmenia.paripath.pojo.StoryHindi;
import com.telmenia.paripath.pojo.StoryMarathi;
import com.telmenia.paripath.pojo.SubhashitPojo;
import com.telmenia.paripath.pojo.SuvicharPojo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper mainly for its managed writable handle and its close(). onCreate and
 * onUpgrade do nothing, so the schema and data come only from the copied asset.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * copyDataBase and openDataBase go straight to this file's path, while getWritableDatabase and
     * getReadableDatabase use the context's own database directory. Both must name the same file
     * for the copied content to be what every method reads, so the path is taken from the context
     * when a method needs it (the helper is often built before its activity has a context).
     * This name is used both for the asset that is copied and for the file on disk.
     */
    private static final  String DB_NAME = "paripath20";

    /**
     * Read-only handle set by openDataBase and closed by close(). Each query method overwrites it
     * on entry, and close() never resets it to null.
     */
    private SQLiteDatabase myDataBase;

    /**
     * Context used to reach the asset manager and to resolve the database path. It is held for the
     * helper's whole lifetime.
     */
    private final Context myContext;


    public DataBaseHelper(Context context) {

        // SQLiteOpenHelper compares version 7 with the file's stored version when
        // getWritableDatabase or getReadableDatabase opens it. Because onCreate and onUpgrade are
        // empty, a mismatch changes no tables.
        super(context, DB_NAME, null, 7);
        this.myContext = context;

    }


    /**
     * Ensures the database file exists before any query runs. It copies only when the file is
     * missing, so an existing file is kept whatever its contents.
     */
    public void createDataBase() throws IOException {

        boolean dbExist = checkDataBase();


        if (!dbExist) {


            // Opening and then closing the writable handle makes SQLiteOpenHelper create the
            // databases directory and an empty file. This gives the FileOutputStream in
            // copyDataBase a directory to write into, and the copy then overwrites that empty
            // file.
            this.getWritableDatabase();

            // Closing before the copy releases the helper's connection, so no open handle points
            // at the file while it is being replaced.
            this.close();
            try {


                copyDataBase();

            } catch (IOException e) {

                Log.e("DDDDDDDDDD", e.getMessage());
                // A copy failure is logged and rethrown as an unchecked Error, so it passes
                // straight through any catch (IOException) block in the caller.
                throw new Error("Error copying database");

            }

        }

    }


    /**
     * Reports whether the database file is present by checking its path only. It never opens the
     * file, so a file of any size counts as present and stops createDataBase from copying again.
     */
    private boolean checkDataBase() {

        try {

            File f = myContext.getDatabasePath(DB_NAME);

            return f.exists();



        } catch (Exception e) {

            // Any failure while resolving the path is logged and reported as a missing file, which
            // makes createDataBase attempt the copy.
            Log.e("ErrRRRRRRRRRRRRRRRRRRr", e.toString());
            e.printStackTrace();
            return false;


        }


    }


    /**
     * Streams the asset with the same name into the database path in 1024-byte chunks, overwriting
     * whatever file is already there.
     */
    private void copyDataBase() throws IOException {


        InputStream myInput = myContext.getAssets().open(DB_NAME);

        String outFileName = myContext.getDatabasePath(DB_NAME).getPath();


        OutputStream myOutput = new FileOutputStream(outFileName);


        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop. Each pass writes only the
        // length bytes actually read, so a short last chunk carries no leftover bytes from the
        // previous pass. For example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);


        }


        myOutput.flush();
        myOutput.close();
        myInput.close();

    }


    /**
     * Opens the copied file directly by path in read-only mode, skipping the helper's version
     * check. createDataBase must have run first, otherwise the open fails because the file does
     * not exist.
     */
    public void openDataBase() {


        String myPath = myContext.getDatabasePath(DB_NAME).getPath();


        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);


    }


    /**
     * Closes both the direct handle from openDataBase and, through super.close(), any handle the
     * helper opened itself. Each query method that uses openDataBase ends by calling this.
     */
    @Override
    public synchronized void close() {

        // The null check covers calls made before any openDataBase, such as the close() inside
        // createDataBase.
        if (myDataBase != null)


            myDataBase.close();

        super.close();

    }


    /**
     * Left empty because the tables come from the copied asset, so a freshly created file gets no
     * schema here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


    }


    /**
     * Left empty, so raising the version passed to the constructor alters nothing in the file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }


    /**
     * Inserts one notice row through the helper's writable handle. insert reports a failure by
     * returning -1 rather than throwing, and that result is not checked here.
     */
    public void addNotice(int id, String title, String detail, String image, String desc, String date) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("title", title);
        values.put("info", detail);
        values.put("image", image);
        values.put("descurl", desc);

        values.put("date", date);

        db.insert("notice", null, values);
        // Closing the helper's own handle means the next getWritableDatabase or
        // getReadableDatabase call reopens the file.
        db.close(); // Closing database connection
    }

    public List<NotiPojo> getNotice(String date) {
        List<NotiPojo> historyList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Matching rows come back in descending id order, so the highest id is first in the list.
        // The date text is placed directly into the SQL.
        Cursor cursor = db.rawQuery("SELECT * FROM notice where date =" + date + " order by id DESC", null);
        // moveToFirst returns false for an empty result, so when nothing matches the method
        // returns an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                // Values are read by position 0 to 4 of SELECT *, so they follow the table's own
                // column order rather than the names used in addNotice. Columns after the fifth
                // are not read.
                historyList.add(new NotiPojo(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4)
                ));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Both the cursor and the handle are closed before returning, so the returned list no
        // longer depends on the cursor.
        db.close();
        // return History list
        return historyList;
    }


    /**
     * Ignores date and never touches the database. It returns a Panchangam whose twelve fields all
     * hold the text Update Application.
     */
    public Panchangam getDateDatails(String date) throws SQLException {
        Panchangam panch = new Panchangam("Update Application", "Update Application", "Update Application", "Update Application", "Update Application", "Update Application", "Update Application", "Update Application", "Update Application", "Update Application", "Update Application", "Update Application");
        return panch;

    }

    /**
     * Reads one panchang row that matches both date and month, both placed as text into the SQL.
     * It returns null when no row matches.
     */
    public Panchangam getDateDatails2016(String date, String month) {
        this.openDataBase();

        Panchangam panch = null;

        String QUERY = "SELECT * FROM panchang WHERE " +
                " date = " + date + " AND month =" + month;
        Cursor cursor = myDataBase.rawQuery(QUERY, null);


        if (cursor.moveToFirst()) {
            // The constructor takes twelve values picked by column position, not in column order.
            // Position 11 fills four of them and positions 1 to 3 are never read, so reordering
            // the panchang columns changes what each field holds.
            panch = new Panchangam(cursor.getString(4), cursor.getString(6), cursor.getString(9), cursor.getString(5), cursor.getString(10), cursor.getString(11), cursor.getString(11), cursor.getString(7), cursor.getString(8), cursor.getString(0), cursor.getString(11), cursor.getString(11));
        }
        cursor.close();
        // Closing after each read releases the handle, and the next lookup opens a fresh one
        // through openDataBase.
        this.close();
        return panch;

    }


    /**
     * Looks up a panchang row by its date1 column, passing the date as a bound argument rather
     * than inside the SQL text. It returns null when the date has no row.
     */
    public Panchangam getDateDatails2017(String date) {
        this.openDataBase();


        Panchangam panch = null;

        String QUERY = "SELECT * FROM panchang WHERE  date1 = ?";
        Cursor cursor = myDataBase.rawQuery(QUERY, new String[]{String.valueOf(date)});
        Log.e("Pan", cursor.toString());

        if (cursor.moveToFirst()) {
            // Eleven values come from positions 3 to 12 and position 14, while positions 0 to 2
            // and 13 are skipped. The 2018, 2019 and 2020 variants rely on this same column layout
            // in their own tables.
            panch = new Panchangam(cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(14));
        }
        cursor.close();
        this.close();
        return panch;

    }

    /**
     * Same lookup as getDateDatails2017, run against panchang2018.
     */
    public Panchangam getDateDatails2018(String date) {

        this.openDataBase();


        Panchangam panch = null;

        String QUERY = "SELECT * FROM panchang2018 WHERE  date1 = ?";
        Cursor cursor = myDataBase.rawQuery(QUERY, new String[]{String.valueOf(date)});
        Log.e("Pan", cursor.toString());

        if (cursor.moveToFirst()) {
            panch = new Panchangam(cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(14));
        }
        cursor.close();
        this.close();
        return panch;

    }

    /**
     * Same lookup as getDateDatails2017, run against panchang2020.
     */
    public Panchangam getDateDatails2020(String date) throws SQLException {

        this.openDataBase();



        Panchangam panch = null;

        String QUERY = "SELECT * FROM panchang2020 WHERE  date1 = ?";
        Cursor cursor = myDataBase.rawQuery(QUERY, new String[]{String.valueOf(date)});
        Log.e("Pan", cursor.toString());

        if (cursor.moveToFirst()) {
            panch = new Panchangam(cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(14));
        }
        cursor.close();
        this.close();
        return panch;

    }

    /**
     * Same lookup as getDateDatails2017, run against panchang2019.
     */
    public Panchangam getDateDatails2019(String date) {

        this.openDataBase();

        Panchangam panch = null;

        String QUERY = "SELECT * FROM panchang2019 WHERE  date1 = ?";
        Cursor cursor = myDataBase.rawQuery(QUERY, new String[]{String.valueOf(date)});
        Log.e("Pan", cursor.toString());

        if (cursor.moveToFirst()) {
            panch = new Panchangam(cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(14));
        }
        cursor.close();
        this.close();
        return panch;

    }

    //get special day
    public DinvisheshPojo getSpecialDay(int date) throws SQLException {

        // Fetches the jd and tg columns of the DINVISHESH row keyed by an integer date and builds
        // the two-value DinvisheshPojo. It returns null when no row has that date.
        this.openDataBase();

        DinvisheshPojo panch = null;

        String QUERY = "SELECT jd,tg FROM DINVISHESH WHERE  date = " + date;
        Cursor cursor = myDataBase.rawQuery(QUERY, null);

        if (cursor.moveToFirst()) {
            panch = new DinvisheshPojo(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        this.close();
        return panch;

    }


    /**
     * Returns the text of one suvichar by id, or null when that id has no row.
     */
    public String getSuvichar(int id) throws SQLException {
        this.openDataBase();
        String suvichar = null;
        String query = "SELECT text FROM suvichar WHERE id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            suvichar = cursor.getString(0);
        }
        cursor.close();
        this.close();
        return suvichar;
    }

    /**
     * Returns every suvichar text in the order SQLite scans the table. Ids are not kept, so a
     * caller can refer to an entry only by its list position.
     */
    public List<SuvicharPojo> getAllSuvichar() {
        this.openDataBase();
        List<SuvicharPojo> list = new ArrayList<>();
        String query = "SELECT text FROM suvichar";

        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new SuvicharPojo(cursor.getString(0)));
            } while (cursor.moveToNext());
        }

        cursor.close();
        this.close();
        return list;
    }


    /**
     * Reads the same DINVISHESH row as getSpecialDay, adding the birth and death columns, and
     * returns null when the date has no entry.
     */
    public DinvisheshPojo getDayDinvishesh(int date) throws SQLException {

        this.openDataBase();

        DinvisheshPojo ans = null;

        String QUERY = "SELECT jd,tg,birth,death FROM DINVISHESH WHERE  date = " + date;
        Cursor cursor = myDataBase.rawQuery(QUERY, null);

        if (cursor.moveToFirst()) {
            ans = new DinvisheshPojo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        }
        cursor.close();
        this.close();
        return ans;
    }


    //GET SUBHASHIT FOR PROVIDED ID
    public SubhashitPojo getSubhashit(int id) throws SQLException {
        this.openDataBase();
        SubhashitPojo subhashitPojo = null;
        // Ids of 301 or more are pulled back by 300, so 301 reads id 1 and 350 reads id 50, while
        // 300 is used unchanged. Only one subtraction is made, so 650 reads id 350.
        if (id >= 301)
            id = id - 300;
        String query = "SELECT subhashit, meaning FROM SUBHASHITE WHERE id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);

        // The pojo stays null when the adjusted id has no row.
        if (cursor.moveToFirst())
            subhashitPojo = new SubhashitPojo(cursor.getString(0), cursor.getString(1));
        cursor.close();
        this.close();
        return subhashitPojo;
    }


    // GET ALL SUBHASHIT LIST
    public List<SubhashitPojo> getAllSubhashit() {
        // Collects every subhashit with its meaning and pairs each one with SQLite's _rowid_, read
        // as an int. getSubhashit, by contrast, filters on the id column.
        List<SubhashitPojo> list = new ArrayList<>();
        this.openDataBase();
        String sql = "SELECT _rowid_, subhashit, meaning FROM SUBHASHITE";
        Cursor cursor = myDataBase.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {

                list.add(new SubhashitPojo(cursor.getString(1), cursor.getString(2), cursor.getInt(0)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        this.close();
        return list;
    }


    /**
     * Lists each legend's name with its id. The detail fields are fetched one legend at a time by
     * getLegand.
     */
    public List<Legands> getAllLegends() {
        List<Legands> list = new ArrayList<>();
        this.openDataBase();
        String sql = "SELECT id,name FROM LEGENDS";

        Cursor cursor = myDataBase.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                list.add(new Legands(cursor.getString(1), cursor.getInt(0)));

            } while (cursor.moveToNext());
        }

        cursor.close();
        this.close();
        return list;
    }

    /**
     * Returns name, birth_death, info and url for one legend, or null when the id has no row.
     */
    public Legands getLegand(int id) throws SQLException {

        this.openDataBase();
        Legands legands = null;
        String sql = "SELECT name, birth_death, info, url FROM LEGENDS where id = " + id;

        Cursor cursor = myDataBase.rawQuery(sql, null);


        if (cursor.moveToFirst()) {
            legands = new Legands(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));

        }

        cursor.close();
        this.close();
        return legands;
    }


    /**
     * Lists every MHANI entry as its id plus text, leaving the meaning to getMhan.
     */
    public List<MhaniPojo> getAllMhani() {
        this.openDataBase();
        List<MhaniPojo> list = new ArrayList<>();
        String query = "SELECT id,mhan FROM MHANI";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {

                list.add(new MhaniPojo(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * Reads one MHANI entry's text and meaning by id, or returns null when the id is absent.
     */
    public MhaniPojo getMhan(int id) throws SQLException {
        this.openDataBase();
        MhaniPojo pojo = null;
        String query = "SELECT mhan,meaning FROM MHANI where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pojo = new MhaniPojo(cursor.getString(0), cursor.getString(1));
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Lists song titles with their ids from BAL_GITE. The full text of a song comes from
     * getBalgite.
     */
    public List<BalgitePojo> getAllBalgite() {
        this.openDataBase();
        List<BalgitePojo> list = new ArrayList<>();
        String query = "SELECT id,song_title FROM BAL_GITE";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {

                list.add(new BalgitePojo(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    public BalgitePojo getBalgite(int id) throws SQLException {
        BalgitePojo pojo = null;

        this.openDataBase();

        // SELECT * is read by position: 0 as the id, 1 and 2 as the two text values. An added or
        // reordered column in BAL_GITE therefore changes what is returned.
        String query = "SELECT *  FROM BAL_GITE where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pojo = new BalgitePojo(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * The three prarthana tables share one pattern. The list methods read id and title for every
     * row, and the detail methods read title and body for one id, returning null when nothing
     * matches.
     */
    public List<HindiPrarthana> getAllHindiPrarthana() {
        this.openDataBase();
        List<HindiPrarthana> list = new ArrayList<>();
        String query = "SELECT id,hindi_title FROM HINDI_PRARTHANA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new HindiPrarthana(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * Marathi counterpart of getAllHindiPrarthana, reading id and marathi_title.
     */
    public List<MarathiPrarthana> getAllMarathiPrarthana() {
        this.openDataBase();
        List<MarathiPrarthana> list = new ArrayList<>();
        String query = "SELECT id,marathi_title FROM MARATHI_PRARTHANA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new MarathiPrarthana(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * English counterpart of getAllHindiPrarthana, reading id and english_title.
     */
    public List<EnglishPrarthana> getAllEnglishPrarthana() {
        this.openDataBase();
        List<EnglishPrarthana> list = new ArrayList<>();
        String query = "SELECT id,english_title FROM ENGLISH_PRARTHANA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new EnglishPrarthana(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * Reads the title and body of one Hindi prayer by id.
     */
    public HindiPrarthana getHindiPrarthana(int id) {
        HindiPrarthana pojo = null;
        this.openDataBase();
        String query = "SELECT hindi_title,hindi  FROM HINDI_PRARTHANA where id =" + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new HindiPrarthana(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        this.close();
        return pojo;
    }

    /**
     * Reads the title and body of one Marathi prayer by id.
     */
    public MarathiPrarthana getMarathiPrarthana(int id) {
        MarathiPrarthana pojo = null;
        this.openDataBase();
        String query = "SELECT marathi_title,marathi  FROM MARATHI_PRARTHANA where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new MarathiPrarthana(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Reads the title and body of one English prayer by id.
     */
    public EnglishPrarthana getEnglishPrarthana(int id) {
        EnglishPrarthana pojo = null;
        this.openDataBase();
        String query = "SELECT english_title,english  FROM ENGLISH_PRARTHANA where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new EnglishPrarthana(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Returns the title, story and conclusion of one English story, or null when the id has no
     * row.
     */
    public StoryEnglish getEnglishStory(int id) throws SQLException {
        StoryEnglish pojo = null;
        this.openDataBase();
        String query = "SELECT e_title,e_katha,e_conclusion  FROM ENGLISH_BODHKATHA where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new StoryEnglish(cursor.getString(0), cursor.getString(1), cursor.getString(2));
        }
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Marathi version of getEnglishStory, reading marathi_title, m_katha and m_conclusion.
     */
    public StoryMarathi getMarathiStory(int id) throws SQLException {
        StoryMarathi pojo = null;
        this.openDataBase();
        String query = "SELECT marathi_title,m_katha,m_conclusion  FROM MARATHI_BODHKATHA where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new StoryMarathi(cursor.getString(0), cursor.getString(1), cursor.getString(2));
        }
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Hindi version of getEnglishStory, reading hindi_title, h_katha and h_conclusion.
     */
    public StoryHindi getHindiStory(int id) throws SQLException {
        StoryHindi pojo = null;
        this.openDataBase();
        String query = "SELECT hindi_title,h_katha,h_conclusion  FROM HINDI_BODHKATHA where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new StoryHindi(cursor.getString(0), cursor.getString(1), cursor.getString(2));
        }
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Lists every English story as its id plus title. The body is left to getEnglishStory.
     */
    public List<StoryEnglish> getAllEnglishStories() {
        this.openDataBase();
        List<StoryEnglish> list = new ArrayList<>();
        String query = "SELECT id,e_title FROM ENGLISH_BODHKATHA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new StoryEnglish(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }

    /**
     * Lists every Hindi story as its id plus title for later lookup through getHindiStory.
     */
    public List<StoryHindi> getAllHindiStories() {
        this.openDataBase();
        List<StoryHindi> list = new ArrayList<>();
        String query = "SELECT id,hindi_title FROM HINDI_BODHKATHA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new StoryHindi(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }

    /**
     * Lists every Marathi story as its id plus title for later lookup through getMarathiStory.
     */
    public List<StoryMarathi> getAllMarathiStories() {
        this.openDataBase();
        List<StoryMarathi> list = new ArrayList<>();
        String query = "SELECT id,marathi_title FROM MARATHI_BODHKATHA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new StoryMarathi(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * Lists ids and titles from MARATHI_GROUP_SONG. The lyrics are read separately by
     * getMarathiSongs.
     */
    public List<GroupMarathi> getAllMarathiGroupSong() throws SQLException {
        this.openDataBase();
        List<GroupMarathi> list = new ArrayList<>();
        String query = "SELECT id,marathi_title FROM MARATHI_GROUP_SONG";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new GroupMarathi(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * Lists ids and titles from HINDI_GROUP_SONG. The lyrics are read separately by getHindiSongs.
     */
    public List<GroupHindi> getAllHindiGroupSong() throws SQLException {
        this.openDataBase();
        List<GroupHindi> list = new ArrayList<>();
        String query = "SELECT id,hindi_title FROM HINDI_GROUP_SONG";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new GroupHindi(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * Returns the title and lyrics of one Hindi group song, or null when the id has no row.
     */
    public GroupHindi getHindiSongs(int id) {
        GroupHindi pojo = null;
        this.openDataBase();
        String query = "SELECT hindi_title,hindi  FROM HINDI_GROUP_SONG where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new GroupHindi(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Returns the title and lyrics of one Marathi group song, or null when the id has no row.
     */
    public GroupMarathi getMarathiSongs(int id) {
        GroupMarathi pojo = null;
        this.openDataBase();
        String query = "SELECT marathi_title,marathi  FROM MARATHI_GROUP_SONG where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            pojo = new GroupMarathi(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        this.close();
        return pojo;
    }


    /**
     * Reads only the first row's english column. With no ORDER BY, a table with several rows
     * yields whichever row SQLite returns first, and an empty table yields null.
     */
    public String getAnthemEnglish() throws SQLException {
        this.openDataBase();
        String anthem = null;
        String query = "SELECT english FROM NATIONAL_ANTHAM";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            anthem = cursor.getString(0);
        cursor.close();
        this.close();
        return anthem;
    }

    /**
     * Same single-value read as getAnthemEnglish, taking the marathi column.
     */
    public String getAnthemMarathi() throws SQLException {
        this.openDataBase();

        String anthem = null;
        String query = "SELECT marathi FROM NATIONAL_ANTHAM";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            anthem = cursor.getString(0);
        cursor.close();
        this.close();
        return anthem;
    }

    /**
     * Reads the marathi column of the first NATIONAL_PRATIGNYA row, or returns null when the table
     * is empty.
     */
    public String getPratidnyaMarathi() {
        this.openDataBase();
        String pratidnya = null;
        String query = "SELECT marathi FROM NATIONAL_PRATIGNYA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pratidnya = cursor.getString(0);
        cursor.close();
        this.close();
        return pratidnya;
    }


    /**
     * Same first-row read as getPratidnyaMarathi, taking the english column.
     */
    public String getPratidnyaEnglish() {
        this.openDataBase();
        String pratidnya = null;
        String query = "SELECT english FROM NATIONAL_PRATIGNYA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pratidnya = cursor.getString(0);
        cursor.close();
        this.close();
        return pratidnya;
    }


    /**
     * Same first-row read as getPratidnyaMarathi, taking the hindi column.
     */
    public String getPratidnyaHindi() {
        this.openDataBase();
        String pratidnya = null;
        String query = "SELECT hindi FROM NATIONAL_PRATIGNYA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pratidnya = cursor.getString(0);
        cursor.close();
        this.close();
        return pratidnya;
    }

    /**
     * Same first-row read as getPratidnyaMarathi, taking the sanskrit column.
     */
    public String getPratidnyaSanskrit() {
        this.openDataBase();
        String pratidnya = null;
        String query = "SELECT sanskrit FROM NATIONAL_PRATIGNYA";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pratidnya = cursor.getString(0);
        cursor.close();
        this.close();
        return pratidnya;
    }


    /**
     * Reads the column spelled sanskrut from the first SANVIDHAN row, or returns null when the
     * table is empty.
     */
    public String getSavindhanSanskrit() {
        this.openDataBase();
        String savindhan = null;
        String query = "SELECT sanskrut FROM SANVIDHAN";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            savindhan = cursor.getString(0);
        cursor.close();
        this.close();
        return savindhan;
    }


    /**
     * Same first-row read from SANVIDHAN, taking the hindi column.
     */
    public String getSavindhanHindi() {
        this.openDataBase();
        String savindhan = null;
        String query = "SELECT hindi FROM SANVIDHAN";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            savindhan = cursor.getString(0);
        cursor.close();
        this.close();
        return savindhan;
    }

    /**
     * Same first-row read from SANVIDHAN, taking the marathi column.
     */
    public String getSavindhanMarathi() {
        this.openDataBase();
        String savindhan = null;
        String query = "SELECT marathi FROM SANVIDHAN";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            savindhan = cursor.getString(0);
        cursor.close();
        this.close();
        return savindhan;
    }


    /**
     * Same first-row read from SANVIDHAN, taking the english column.
     */
    public String getSavindhanEnglish() {
        this.openDataBase();
        String savindhan = null;
        String query = "SELECT english FROM SANVIDHAN";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            savindhan = cursor.getString(0);
        cursor.close();
        this.close();
        return savindhan;
    }


    /**
     * Returns the single text held in the first PASAYDAN row, or null when the table is empty.
     */
    public String getPasaydan() throws SQLException {
        this.openDataBase();
        String pasaydan = null;
        String query = "SELECT pasaydan FROM PASAYDAN";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pasaydan = cursor.getString(0);
        cursor.close();
        this.close();
        return pasaydan;
    }


    /**
     * Lists every national song as its id plus title. The song text is left to getNationSong.
     */
    public List<NationSongPojo> getAllNationSong() {
        this.openDataBase();
        List<NationSongPojo> list = new ArrayList<>();
        String query = "SELECT id,song_title FROM NATION_SONG";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new NationSongPojo(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());

        }
        cursor.close();
        this.close();
        return list;
    }


    /**
     * Returns the title and text of one national song, or null when the id is missing.
     */
    public NationSongPojo getNationSong(int id) {
        NationSongPojo pojo = null;
        this.openDataBase();
        String query = "SELECT song_title,song  FROM NATION_SONG where id = " + id;
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst())
            pojo = new NationSongPojo(cursor.getString(0), cursor.getString(1));
        cursor.close();
        this.close();
        return pojo;
    }


    public List<QuizPojo> getAllQuiz(int left) throws SQLException {
        List<QuizPojo> list = new ArrayList<>();
        this.openDataBase();
        // Pages questions five at a time: page left covers ids left*5 to left*5+4. So page 0 asks
        // for ids 0 to 4 and page 2 for ids 10 to 14.
        left = left * 5;
        // Ids missing from gk simply shorten the page. Rows come back in SQLite's order, since
        // there is no ORDER BY.
        String query = "SELECT id, question, description FROM gk where id in(" + left + "," + (left + 1) + "," + (left + 2) + "," + (left + 3) + "," + (left + 4) + ") LIMIT 5";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new QuizPojo(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return list;
    }

    public List<DictPojo> getAllDict(int left) throws SQLException {
        List<DictPojo> list = new ArrayList<>();
        this.openDataBase();
        // Uses the same five-id paging as getAllQuiz over DICTIONARY, returning English and
        // Marathi pairs. Page 1, for example, asks for ids 5 to 9.
        left = left * 5;
        String query = "SELECT id, English, Marathi FROM DICTIONARY where id in(" + left + "," + (left + 1) + "," + (left + 2) + "," + (left + 3) + "," + (left + 4) + ") LIMIT 5";
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new DictPojo(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return list;
    }


}
