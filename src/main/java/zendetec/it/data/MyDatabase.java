/*
 * Keeps the app's SQLite tables and writes rows into them. The helper creates three all-text
 * tables the first time the file is opened, and open caches one writable handle. Each createData
 * method passes its column names and values to the shared insert.
 */
package zendetec.it.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite store: the kanji, their examples (ví dụ) and the high scores (điểm cao). open
 * before writing, close after.
 */
public class MyDatabase extends SQLiteOpenHelper {
	private SQLiteDatabase database;

	public MyDatabase(Context context) {
		// At version 1 with an empty onUpgrade, the tables in onCreate are built only when
		// kanjin3.db does not exist yet.
		super(context, "kanjin3.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every column is TEXT, so ids and scores are stored as strings. No column is unique, so
		// the same values inserted twice give two rows.
		db.execSQL("CREATE TABLE kanji (id TEXT, c TEXT, n TEXT, ak TEXT, ao TEXT)");
		db.execSQL("CREATE TABLE vidu (idKanji TEXT, vc TEXT, vd TEXT, vn TEXT, vl TEXT)");
		db.execSQL("CREATE TABLE diemcao (ten TEXT, diem TEXT, khac TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		database = getWritableDatabase();
	}

	public void createDataKanji(String id, String c, String n, String ak, String ao) {
		insert("kanji", new String[] { "id", "c", "n", "ak", "ao" }, id, c, n, ak, ao);
	}

	public void createDataViDu(String idKanji, String vc, String vd, String vn, String vl) {
		insert("vidu", new String[] { "idKanji", "vc", "vd", "vn", "vl" }, idKanji, vc, vd, vn, vl);
	}

	public void createDataDiemCao(String ten, String diem, String khac) {
		insert("diemcao", new String[] { "ten", "diem", "khac" }, ten, diem, khac);
	}

	/**
	 * Pairs columns[i] with values[i]. The field database is null until open runs, so open must
	 * come first.
	 */
	private void insert(String table, String[] columns, String... values) {
		ContentValues contentValues = new ContentValues();
		for (int i = 0; i < columns.length; i++) {
			contentValues.put(columns[i], values[i]);
		}
		database.insert(table, null, contentValues);
	}
}
