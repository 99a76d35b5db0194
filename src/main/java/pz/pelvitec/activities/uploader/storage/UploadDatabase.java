/*
 * Keeps upload bookkeeping in a local SQLite database with three tables: two identically shaped
 * key tables ("keys" and "dealer_keys") holding an object key, a file size and a destination path,
 * and a "credential" table holding storage paths, bucket names and access keys. Each key table has
 * a matching insert, list, count and delete method, and all of them locate rows by the
 * auto-assigned id. Credentials are written through updateCredential, which inserts on an empty
 * table and otherwise rewrites row 1, and they are read through getCredential, which falls back to
 * Credentials.getDefault while the table is empty. Write methods close the database handle when
 * they finish, while the read methods only close their cursor.
 */
package pz.pelvitec.activities.uploader.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadDatabase extends SQLiteOpenHelper {
    Context context;


    public UploadDatabase(Context context) {

        // The database file is "amazon2" at schema version 2. Opening a file stored at a lower
        // version runs onUpgrade, which drops and recreates every table.
        super(context, "amazon2", null, 2);

        this.context = context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // file_size is declared TEXT, so a long such as 1024 is stored as the text "1024". It only
        // comes back as a number because getKeys and getDealerKeys read it with cursor.getLong.
        String createKeys = "CREATE TABLE keys" +
                "(" +
                "id INTEGER PRIMARY KEY," +
                "key TEXT," +
                "file_size TEXT," +
                "dst_path TEXT" +
                ")";
        String createDealerKeys = "CREATE TABLE dealer_keys" +
                "(" +
                "id INTEGER PRIMARY KEY," +
                "key TEXT," +
                "file_size TEXT," +
                "dst_path TEXT" +
                ")";

        // The credential table is used as a single-row table. updateCredential only ever inserts
        // into it while it is empty, and after that it rewrites the row whose id is 1.
        String createCredentials = "CREATE TABLE credential (" +
                "id INTEGER PRIMARY KEY," +
                "record_path TEXT," +
                "report_path TEXT," +
                "stock_path TEXT," +
                "dealer_content_bucket TEXT," +
                "content_bucket TEXT," +
                "upload_bucket TEXT," +
                "report_bucket TEXT," +
                "stock_bucket TEXT," +
                "accesskey TEXT," +
                "secretkey TEXT" +
                ")";
        db.execSQL(createKeys);
        db.execSQL(createDealerKeys);
        db.execSQL(createCredentials);
    }

    /**
     * Reads the columns by position: 0 is id, 1 is key, 2 is file_size and 3 is dst_path. This
     * matches the order of the CREATE TABLE statement that SELECT * returns. An empty table makes
     * moveToFirst return false, and the method returns an empty list.
     */
    public List<UploadKey> getKeys() {

        List<UploadKey> list = new ArrayList<UploadKey>();

        String selectQuery = "SELECT  * FROM keys";

        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do {
                list.add(new UploadKey(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Always inserts a new row and never updates an existing one. The id column is left out so
     * SQLite assigns it, which gives the first row of an empty table the id 1 that
     * updateCredential later targets.
     */
    public void saveCredential(Credentials credentials) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("record_path", credentials.getRecordPath());
        values.put("report_path", credentials.getReportPath());
        values.put("stock_path", credentials.getStockPath());
        values.put("accesskey", credentials.getAccessKey());
        values.put("secretkey", credentials.getSecretKey());
        values.put("dealer_content_bucket", credentials.getDealerContentBucket());
        values.put("content_bucket", credentials.getContentBucket());
        values.put("upload_bucket", credentials.getUploadBucket());
        values.put("report_bucket", credentials.getReportBucket());
        values.put("stock_bucket", credentials.getStockBucket());

        db.insert("credential", null, values);
        db.close();

    }

    /**
     * Only key, file_size and dst_path are stored, so any id already set on the UploadKey is
     * ignored and SQLite assigns a fresh one.
     */
    public void insertKey(UploadKey key) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("key", key.getKey());
        values.put("file_size", key.getFileSize());
        values.put("dst_path", key.getDstPath());

        db.insert("keys", null, values);
        db.close();

    }

    /**
     * Works the same way as getKeys but reads from dealer_keys, and uses the same column
     * positions.
     */
    public List<UploadKey> getDealerKeys() {

        List<UploadKey> list = new ArrayList<UploadKey>();

        String selectQuery = "SELECT  * FROM dealer_keys";

        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do {
                list.add(new UploadKey(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public void insertDealerKey(UploadKey key) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("key", key.getKey());
        values.put("file_size", key.getFileSize());
        values.put("dst_path", key.getDstPath());

        db.insert("dealer_keys", null, values);
        db.close();

    }

    /**
     * Counts the rows by fetching every row and calling getCount, so an empty table gives 0.
     */
    public int countKeys() {

        int countRecords = 0;

        String selectQuery = "SELECT  * FROM keys";

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed()) {
            countRecords = cursor.getCount();
            cursor.close();
        }
        return countRecords;

    }

    /**
     * Matches the row by id alone. The UploadKey therefore needs an id that came from getKeys: a
     * key built with the no-argument constructor carries id 0, which no auto-assigned row has, so
     * nothing is deleted.
     */
    public void deleteKey(UploadKey upload) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(
                "keys",
                "id = ?",
                new String[]{
                        String.valueOf(upload.getId())
                }
        );
        db.close();

    }

    public int countDealerKeys() {

        int countRecords = 0;

        String selectQuery = "SELECT  * FROM dealer_keys";

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed()) {

            countRecords = cursor.getCount();
            cursor.close();

        }
        return countRecords;

    }

    public void deleteDealerKey(UploadKey upload) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(
                "dealer_keys",
                "id = ?",
                new String[]{
                        String.valueOf(upload.getId())
                }
        );
        db.close();

    }

    /**
     * getCredential and updateCredential use this count to choose between the stored row and the
     * default or insert path.
     */
    public int countCredentials() {

        int countRecords = 0;

        String selectQuery = "SELECT  * FROM credential";

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed()) {

            countRecords = cursor.getCount();
            cursor.close();

        }
        return countRecords;

    }

    public Credentials getCredential(int id) {

        SQLiteDatabase db;

        Credentials credentials;

        // The count check only tells whether some row exists. The query below still filters on the
        // requested id.
        if (countCredentials() > 0) {

            db = this.getReadableDatabase();
            // The projection order differs from the table order: accesskey and secretkey come at
            // indices 4 and 5, before the bucket columns. The Credentials constructor call below
            // follows this projection order, not the table layout.
            Cursor cursor = db.query("credential",
                    new String[]{
                            "id",
                            "record_path",
                            "report_path",
                            "stock_path",
                            "accesskey",
                            "secretkey",
                            "dealer_content_bucket",
                            "content_bucket",
                            "upload_bucket",
                            "report_bucket",
                            "stock_bucket"
                    }, "id=?",
                    new String[]{
                            String.valueOf(id)
                    }, null, null, null, null
            );

            if (cursor != null)
                cursor.moveToFirst();

            credentials = new Credentials(
                    Integer.parseInt(cursor.getString(0)),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getString(9),
                    cursor.getString(10)
            );
            cursor.close();

        } else {

            // While the table is empty, the default credentials built from the stored context are
            // returned, and nothing is written.
            credentials = Credentials.getDefault(context);

        }

        return credentials;

    }

    /**
     * Returns 1 when it inserts, because upd keeps its initial value, and otherwise returns the
     * number of rows that db.update changed. That number is 0 if no row has id 1.
     */
    public int updateCredential(Credentials credential) {

        int upd = 1;

        SQLiteDatabase db;

        System.err.println("credentials.getPathToStocks () " + credential.getStockPath());

        if (countCredentials() > 0) {

            db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put("record_path", credential.getRecordPath());
            values.put("report_path", credential.getReportPath());
            values.put("stock_path", credential.getStockPath());
            values.put("accesskey", credential.getAccessKey());
            values.put("secretkey", credential.getSecretKey());
            values.put("dealer_content_bucket", credential.getDealerContentBucket());
            values.put("content_bucket", credential.getContentBucket());
            values.put("upload_bucket", credential.getUploadBucket());
            values.put("report_bucket", credential.getReportBucket());
            values.put("stock_bucket", credential.getStockBucket());

            // The WHERE argument is always "1", whatever id the passed credential carries.
            upd = db.update("credential", values, "id = ?",
                    new String[]{
                            String.valueOf(1)
                    });

        } else {

            this.saveCredential(credential);

        }

        return upd;

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every table is dropped before onCreate runs, so an upgrade discards all stored keys and
        // credentials.
        db.execSQL("DROP TABLE IF EXISTS keys");
        db.execSQL("DROP TABLE IF EXISTS dealer_keys");
        db.execSQL("DROP TABLE IF EXISTS credential");
        onCreate(db);

    }

}
