/*
 * Stores recorded music in one SQLite table where each row is a single note of a named recording,
 * with insert, read-by-name, list-names, delete-by-name and row-count operations. Every column
 * except id is declared TEXT, so numbers written as integers come back as strings and are parsed
 * on read. Each operation opens the database through the helper, and all but the count close it
 * before returning.
 */
package tr.com.aldato.alper.professionalharp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {
	
	/**
	 * At version 1 the helper only runs onCreate; onUpgrade does nothing, so raising this number
	 * would leave an existing table unchanged.
	 */
	private static final int DATABASE_VERSION = 1;
	 
    // Database Name
    private static final String DATABASE_NAME = "mymusicmanager";
 
    // Music table name
    private static final String TABLE_MUSIC = "musics";
 
    // Music table column names
    private static final String KEY_ID = "id";
    private static final String KEY_FILENAME = "myfilename"; 
    private static final String KEY_LIST_INDEX = "mylistindex";
    private static final String KEY_NOTES = "mynotes";
    private static final String KEY_NORMAL = "mynormal";
    private static final String KEY_TIME = "mytimecount";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
	public void onCreate(SQLiteDatabase db) {
        // Columns are created in the order id, file name, list index, notes, normal, time, and
        // getMusic reads SELECT * by position in that order. id is INTEGER PRIMARY KEY, so SQLite
        // assigns it on each insert.
        String CREATE_MUSIC_TABLE = "CREATE TABLE " + TABLE_MUSIC + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_FILENAME + " TEXT,"
                + KEY_LIST_INDEX + " TEXT," + KEY_NOTES + " TEXT,"
                + KEY_NORMAL + " TEXT," + KEY_TIME + " TEXT" + ")";
        db.execSQL(CREATE_MUSIC_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}


    /**
     * Inserts one row per element through separate insert calls, leaving id for SQLite to assign;
     * an empty list inserts nothing but still opens and closes the database.
     */
    public void addMusic(ArrayList<MusicDomain> musics) {
        SQLiteDatabase db = this.getWritableDatabase();
        for(MusicDomain musicDomain : musics){
            ContentValues values = new ContentValues();

            values.put(KEY_FILENAME, musicDomain.getFileName());
            values.put(KEY_LIST_INDEX, musicDomain.getListIndex());
            values.put(KEY_NOTES, musicDomain.getNote());
            values.put(KEY_NORMAL , musicDomain.getNormal());
            values.put(KEY_TIME, musicDomain.getTime());

            // Inserting Row
            db.insert(TABLE_MUSIC, null, values);
        }
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }
	   
    // Getting all notes of a music
    public ArrayList<MusicDomain> getMusic(String name) {
    	// Reads every row whose file name equals name, passed as a bound parameter. TEXT columns
    	// are parsed back to numbers, e.g. a stored "2" in column 4 becomes normal 2; a
    	// non-numeric value makes parseInt throw. With no ORDER BY, rows come in SQLite's scan
    	// order.
    	ArrayList<MusicDomain> musicDomains = new ArrayList<MusicDomain>();

        String selects = "SELECT  * FROM " + TABLE_MUSIC + " WHERE " + KEY_FILENAME + " = ?";
    	SQLiteDatabase db = this.getWritableDatabase();
 
        Cursor cursor = db.rawQuery(selects, new String[]{name});
        if (cursor.moveToFirst()) {
        	do {
        		 MusicDomain musicDomain = new MusicDomain();
        	        musicDomain.setId(cursor.getInt(0));
        	        musicDomain.setFileName(cursor.getString(1));
        	        musicDomain.setListIndex(Integer.parseInt(cursor.getString(2)));
        	        musicDomain.setNote(Integer.parseInt(cursor.getString(3)));
        	        musicDomain.setNormal(Integer.parseInt(cursor.getString(4)));
                    musicDomain.setTime(Long.parseLong(cursor.getString(5)));
        	        musicDomains.add(musicDomain);
        	} while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return music
        return musicDomains;

    }
    public ArrayList<String> getNamesOfMusics(){
    	ArrayList<String> arrayList = new ArrayList<String>();
    	SQLiteDatabase db = this.getWritableDatabase();
    	// DISTINCT collapses each recording's many note rows into one name, and the names come
    	// back sorted ascending by SQLite text comparison.
    	Cursor cursor = db.rawQuery("SELECT DISTINCT " + KEY_FILENAME + " FROM " + TABLE_MUSIC+ " ORDER BY " + KEY_FILENAME + " ASC", null);
    	 if (cursor.moveToFirst()) {
         	do {
         		arrayList.add(cursor.getString(0));
         	} while (cursor.moveToNext());
    	 }
    	cursor.close();
    	db.close();
    	return arrayList;
    }

    public void deleteMusic(String musicFileName){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row with that name, so the whole recording goes at once; an unknown name
        // deletes nothing.
        db.delete(TABLE_MUSIC, KEY_FILENAME + " = ?", new String[]{musicFileName});
        db.close();
    }
    /**
     * Counts all rows, that is notes across every recording, by loading the full result set; it
     * closes the cursor but, unlike the other methods here, not the database.
     */
    public int getDataCount(){
		String countQuery = "SELECT  * FROM " + TABLE_MUSIC;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
	}
}
