/*
 * Keeps the video editor's saved state in a local SQLite database: video tracks, bookmarks, text
 * and image overlays, overlay music settings and a queue of videos, each kind in its own table.
 * Rows in the child tables are tied to a video by a video_id column, and most lookups, counts and
 * deletes on those tables filter on it. Each save method first counts matching rows, then updates
 * them in place or falls through to the matching insert method, so later calls with the same key
 * update instead of adding rows. Read methods select rows and map columns by position into model
 * objects, returning a default object or an empty list when nothing matches. String arrays are
 * stored as TEXT through StringArrayCodec and booleans as ints through FlagConverter.
 */
package pz.pelvitec.activities.videoeditor.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import pz.pelvitec.activities.videoeditor.model.MediaConfig;
import pz.pelvitec.activities.videoeditor.model.Marker;
import pz.pelvitec.activities.videoeditor.model.OverlayInfo;
import pz.pelvitec.activities.videoeditor.model.Segment;
import pz.pelvitec.activities.videoeditor.model.TextOverlay;
import pz.pelvitec.activities.videoeditor.model.Track;

public class VideoDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Video table columns: vin holds the track name, and videos and videos_durations hold the
     * encoded string arrays of clip paths and clip titles.
     */
    private final String vinColumn = "vin";
    private final String durationsColumn = "videos_durations";
    private final String videosColumn = "videos";
    /**
     * videoTable and videoTableName hold the same table name, so getVideoByVin reads the same rows
     * that insertVideo, updateVideo, getVideoById and deleteVideo work on.
     */
    private final String videoTable = "table_videos";
    private final String videoTableName = "table_videos";

    /**
     * video_id appears in the bookmark, text, overlay, effect, overlay music and queue tables, and
     * is the filter for their lookups, counts and deletes except deleteBookmark,
     * deleteOverlaysByImageId and getQueueItems.
     */
    private final String videoIdColumn = "video_id";
    /**
     * add_to_sample belongs to the video table and holds the Track's enabled flag as an int from
     * FlagConverter.
     */
    private final String addToSampleColumn = "add_to_sample";
    private final String bookmarkPathColumn = "BookMarkPath";
    private final String startTimeColumn = "start_time";
    private final String durationColumn = "duration";
    private final String bookmarksTable = "bookmarks_for_videoeditor";

    private final String idColumn = "id";
    private final String textSizeColumn = "text_size";
    private final String textColumn = "text";
    private final String textColorColumn = "text_color";
    private final String textFontColumn = "text_font";
    private final String textTable = "table_text";

    private final String bookmarkIdColumn = "book_mark_id";
    /**
     * The four position, size and base columns hold encoded string arrays from the overlay's key
     * lists; overlay_image_id together with video_id picks out one overlay row in saveOverlay.
     */
    private final String overlayImageColumn = "overlay_image";
    private final String overlayFromColumn = "overlay_from";
    private final String overlayDurationColumn = "overlay_duration";
    private final String overlayVideoPositionColumn = "overlay_position_on_video";
    private final String overlayWindowPositionColumn = "overlay_position_on_window";
    private final String overlayImageSizeColumn = "overlay_image_size";
    private final String overlayImageBaseColumn = "overlay_image_base";
    private final String overlayImageIdColumn = "overlay_image_id";
    private final String overlayTable = "table_overlay";

    private final String videoEffectColumn = "video_effect";
    private final String effectValueColumn = "effect_value";
    private final String effectTable = "table_effect";

    /**
     * Both volumes are stored as TEXT, and is_background_music stores the MediaConfig enabled flag
     * as an int.
     */
    private final String overlayMusicColumn = "overlay_music";
    private final String overlayMusicVolumeColumn = "overlay_music_volume";
    private final String backgroundMusicVolumeColumn = "background_music_volume";
    private final String isBackgroundMusicColumn = "is_background_music";
    private final String overlayMusicTable = "table_overlay_music";

    /**
     * Queue rows pair a video_id with a vin label; getQueueItems returns all of them unfiltered.
     */
    private final String queueTable = "table_videos_in_queue";

    public VideoDatabaseHelper(Context context) {
        // Opens the database file "videos_editor4" at schema version 2 with the default cursor
        // factory; raising this number makes onUpgrade run, which wipes every table.
        super(context, "videos_editor4", null, 2);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order in each CREATE matters: the read methods use SELECT * and read columns by
        // position, so inserting or reordering a column shifts every index they use. In the
        // overlay table, for example, index 8 is overlay_image_id and 9 is video_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + videoTable + "(" + idColumn + " INTEGER PRIMARY KEY,"+addToSampleColumn+" INTEGER," + videosColumn + " TEXT," + vinColumn + " TEXT," + durationsColumn + " TEXT)");
        // Because videoTableName equals videoTable, the table already exists from the statement
        // above and IF NOT EXISTS makes this one change nothing; the five-column schema above is
        // the one in effect.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + videoTableName + "(" + idColumn + " INTEGER PRIMARY KEY," + videosColumn + " TEXT," + durationsColumn + " TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + bookmarksTable + "(" + idColumn + " INTEGER PRIMARY KEY, " + startTimeColumn + " INTEGER," + durationColumn + " INTEGER," + bookmarkPathColumn + " TEXT," + videoIdColumn + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + textTable + "(" + idColumn + " INTEGER PRIMARY KEY," + textColumn + " TEXT," + textSizeColumn + " TEXT," + textColorColumn + " TEXT," + textFontColumn + " TEXT," + videoIdColumn + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + overlayTable + "(" + idColumn + " INTEGER PRIMARY KEY," + overlayImageColumn + " TEXT," + overlayFromColumn + " INTEGER," + overlayDurationColumn + " INTEGER," + overlayVideoPositionColumn + " TEXT," + overlayWindowPositionColumn + " TEXT," + overlayImageSizeColumn + " TEXT," + overlayImageBaseColumn + " TEXT," + overlayImageIdColumn + " INTEGER," + videoIdColumn + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + effectTable + "(" + idColumn + " INTEGER PRIMARY KEY," + videoEffectColumn + " TEXT," + effectValueColumn + " TEXT," + videoIdColumn + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + overlayMusicTable + "(" + idColumn + " INTEGER PRIMARY KEY," + overlayMusicColumn + " TEXT," + overlayMusicVolumeColumn + " TEXT," + backgroundMusicVolumeColumn + " TEXT," + isBackgroundMusicColumn + " INTEGER," + videoIdColumn + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + queueTable + "(" + idColumn + " INTEGER PRIMARY KEY," + videoIdColumn + " INTEGER," + vinColumn + " TEXT)");
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped before being recreated, so a version upgrade discards all saved
        // videos, bookmarks, texts, overlays, music settings and queue entries rather than
        // migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + bookmarksTable);
        db.execSQL("DROP TABLE IF EXISTS " + videoTable);
        db.execSQL("DROP TABLE IF EXISTS " + videoTableName);
        db.execSQL("DROP TABLE IF EXISTS " + textTable);
        db.execSQL("DROP TABLE IF EXISTS " + overlayTable);
        db.execSQL("DROP TABLE IF EXISTS " + effectTable);
        db.execSQL("DROP TABLE IF EXISTS " + overlayMusicTable);
        db.execSQL("DROP TABLE IF EXISTS " + queueTable);
        onCreate(db);
    }

    public void insertQueueItem(Marker item) {
        // Closing the database after each write means the next getWritableDatabase or
        // getReadableDatabase call on this helper opens it again.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The queue row is keyed by the marker's getEndMs value, which saveQueueItem and
        // deleteQueueItem treat as the video id; the label goes into vin.
        values.put(videoIdColumn, item.getEndMs());
        values.put(vinColumn, item.getLabel());
        db.insert(queueTable, null, values);
        db.close();
    }

    public void insertOverlayMusic(MediaConfig item) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Mapping: source path to overlay_music, start and end volume to the two volume columns,
        // isEnabled to the int flag and getEndTime to video_id; getOverlayMusic reads them back in
        // this column order.
        values.put(overlayMusicColumn, item.getSourcePath());
        values.put(overlayMusicVolumeColumn, item.getStartVolume());
        values.put(backgroundMusicVolumeColumn, item.getEndVolume());
        values.put(isBackgroundMusicColumn, FlagConverter.toInt(item.isEnabled()));
        values.put(videoIdColumn, item.getEndTime());
        // insert returns the new row id, or -1 on failure; the only sign of which happened is the
        // console message.
        long rowInserted = db.insert(overlayMusicTable, null, values);
        if (rowInserted != -1)
            System.out.println("rowInserted inserted successfully ");
        else System.out.println("rowInserted not inserted successfully ");
        db.close();
    }

    /**
     * insert bookmark
     *
     * @param item bookmark
     */
    public void insertBookmark(Segment item) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Start and length go into start_time and duration, clip id into BookMarkPath and layer
        // into video_id; getBookmarks rebuilds the Segment from these columns by position.
        values.put(startTimeColumn, item.getStart());
        values.put(durationColumn, item.getLength());
        values.put(bookmarkPathColumn, item.getClipId());
        values.put(bookmarkPathColumn, item.getClipId());
        values.put(videoIdColumn, item.getLayer());
        db.insert(bookmarksTable, null, values);
        db.close();
    }

    public void saveQueueItem(Marker item) {
        // If any queue row already has this video_id, every such row is updated in place;
        // otherwise a new row is inserted, so repeated calls through this method add no rows for
        // the same id.
        int count = countQueueEntries(item.getEndMs());
        if (count > 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(videoIdColumn, item.getEndMs());
            values.put(vinColumn, item.getLabel());
            db.update(queueTable, values, videoIdColumn + " = ?", new String[]{String.valueOf(item.getEndMs())});
        } else {
            item.setEndMs(item.getEndMs());
            insertQueueItem(item);
        }
    }

    public void saveText(int videoId, TextOverlay textOverlay) {
        // Same count-then-update-or-insert pattern keyed on video_id. The font name goes into
        // text, font size into text_size, font path into text_color and the text into text_font,
        // matching insertText so either branch stores the same layout.
        int count = countTexts(videoId);
        if (count > 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(textColumn, textOverlay.getFontName());
            values.put(textSizeColumn, textOverlay.getFontSize());
            values.put(textColorColumn, textOverlay.getFontPath());
            values.put(textFontColumn, textOverlay.getText());
            values.put(videoIdColumn, videoId);
            db.update(textTable, values, videoIdColumn + " = ?", new String[]{String.valueOf(videoId)});
        } else {
            // insertText writes getStartTime into video_id, so startTime is set to videoId first;
            // the new row then carries the key that countTexts and getText look for.
            textOverlay.setStartTime(videoId);
            insertText(textOverlay);
        }
    }

    public void saveOverlayMusic(int videoId, MediaConfig item) {
        // countOverlayMusic runs twice here, once for the log line and once for the decision.
        System.out.println("get_overlay_music_id(video_id) " + countOverlayMusic(videoId) + " -- " + videoId);
        if (countOverlayMusic(videoId) > 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(overlayMusicColumn, item.getSourcePath());
            values.put(overlayMusicVolumeColumn, item.getStartVolume());
            values.put(backgroundMusicVolumeColumn, item.getEndVolume());
            values.put(isBackgroundMusicColumn, FlagConverter.toInt(item.isEnabled()));
            values.put(videoIdColumn, videoId);
            db.update(overlayMusicTable, values, videoIdColumn + " = ?", new String[]{String.valueOf(videoId)});
            db.close();
            System.out.println(" update " + videoId);
        } else {
            // insertOverlayMusic takes the video id from getEndTime, so it is set to videoId
            // first; otherwise the row would be stored under whatever end time the item carried.
            item.setEndTime(videoId);
            insertOverlayMusic(item);
        }
    }

    public void saveOverlay(int videoId, int overlayImageId, OverlayInfo overleyIm) {
        System.out.println("video_id, overlay_image_id " + videoId + " == " + overlayImageId);
        // Matching on both video id and overlay image id lets one video hold several overlay rows,
        // one per image id, each updated on its own: saving for video 5 and image 2 twice updates
        // one row, while image 3 adds another when the OverlayInfo carries those ids.
        int count = countOverlaysByImage(videoId, overlayImageId);
        if (count > 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(overlayImageColumn, overleyIm.getName());
            values.put(overlayFromColumn, overleyIm.getX());
            values.put(overlayDurationColumn, overleyIm.getY());
            values.put(overlayVideoPositionColumn, StringArrayCodec.encode(overleyIm.getXKeys()));
            values.put(overlayWindowPositionColumn, StringArrayCodec.encode(overleyIm.getYKeys()));
            values.put(overlayImageSizeColumn, StringArrayCodec.encode(overleyIm.getAlphaKeys()));
            values.put(overlayImageBaseColumn, StringArrayCodec.encode(overleyIm.getScaleKeys()));
            values.put(overlayImageIdColumn, overleyIm.getOverlayImageId());
            // The update writes video_id from getDurationMs while the WHERE clause matches on the
            // videoId argument, so if the two differ the row ends up under the other video id.
            values.put(videoIdColumn, overleyIm.getDurationMs());
            System.out.println("OverlayRecord updated successfully");
            db.update(overlayTable, values, videoIdColumn + " = ? AND " + overlayImageIdColumn + " = ?", new String[]{String.valueOf(videoId), String.valueOf(overlayImageId)});
        } else {
            // The insert path keys the row on the OverlayInfo's own getDurationMs and
            // getOverlayImageId and does not use the videoId and overlayImageId arguments.
            insertOverlay(overleyIm);
        }
    }

    public int countQueueEntries(int videoId) {
        // Counts by fetching every matching row and reading getCount; videoId is an int, so
        // concatenating it puts only digits and a possible minus sign into the SQL. Returns 0 when
        // the cursor is null or closed.
        String countQuery = "SELECT  * FROM " + queueTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public int countOverlaysByImage(int videoId, int overlayImageId) {
        // Both ints are concatenated into the WHERE clause; the result is 0 when no row has this
        // pair.
        String countQuery = "SELECT  * FROM " + overlayTable + " WHERE " + videoIdColumn + "=" + videoId + " AND " + overlayImageIdColumn + "=" + overlayImageId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public int countOverlayMusic(int videoId) {
        // Result drives saveOverlayMusic's choice between update and insert; 0 means no music row
        // exists for the video.
        String countQuery = "SELECT  * FROM " + overlayMusicTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public int countTexts(int videoId) {
        // Result drives saveText's choice between update and insert; 0 means no text row exists
        // for the video.
        String countQuery = "SELECT  * FROM " + textTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public int countOverlays(int videoId) {
        // Counts overlays for a video across every overlay image id, unlike countOverlaysByImage,
        // which also filters on the image id.
        String countQuery = "SELECT  * FROM " + overlayTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public List<OverlayInfo> getOverlays(int videoId) {
        List<OverlayInfo> lines = new ArrayList<>();
        // Columns are read by position in the overlay CREATE order: 0 id, 1 image, 2 from, 3
        // duration, 4 to 7 encoded arrays decoded with StringArrayCodec, 8 image id, 9 video id.
        // The list is empty when nothing matches.
        String selectQuery = "SELECT  * FROM " + overlayTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                OverlayInfo line = new OverlayInfo(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), StringArrayCodec.decode(cursor.getString(4)), StringArrayCodec.decode(cursor.getString(5)), StringArrayCodec.decode(cursor.getString(6)), StringArrayCodec.decode(cursor.getString(7)), cursor.getInt(8), cursor.getInt(9));
                lines.add(line);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lines;
    }

    public List<Marker> getQueueItems() {
        List<Marker> lines = new ArrayList<>();
        // Index 0 is the row id (stored as startMs), 1 is video_id (endMs) and 2 is vin (label);
        // Integer.parseInt turns the string forms of the INTEGER columns back into ints.
        String selectQuery = "SELECT  * FROM " + queueTable;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {
                    Marker line = new Marker();
                    line.setStartMs(Integer.parseInt(cursor.getString(0)));
                    line.setEndMs(Integer.parseInt(cursor.getString(1)));
                    line.setLabel(cursor.getString(2));
                    lines.add(line);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return lines;

    }

    public List<Segment> getBookmarks(int videoId) {
        List<Segment> lines = new ArrayList<>();
        // Each Segment is built from id, start_time, duration, BookMarkPath and video_id in that
        // column order; the list keeps cursor order and is empty if the video has no bookmarks.
        String selectQuery = "SELECT  * FROM " + bookmarksTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Segment line = new Segment(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getInt(4));
                lines.add(line);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lines;
    }

    public MediaConfig getOverlayMusic(int videoId) {
        // Default returned when no row exists: id 0, empty strings, flag true and the requested
        // videoId, so callers get an object rather than null.
        MediaConfig line = new MediaConfig(0, "", "", "", true, videoId);
        String selectQuery = "SELECT  * FROM " + overlayMusicTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            // Only the first matching row is used; column 4 holds the int flag, turned back into a
            // boolean with FlagConverter, and the ids are parsed from their string forms.
            line = new MediaConfig(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), FlagConverter.toBoolean(Integer.parseInt(cursor.getString(4))), Integer.parseInt(cursor.getString(5)));
        }
        if (cursor != null) cursor.close();
        return line;

    }

    public TextOverlay getText(int videoId) {
        // Default returned when no row exists: id 0, four empty strings and the requested videoId.
        TextOverlay line = new TextOverlay(0, "", "", "", "", videoId);
        String selectQuery = "SELECT  * FROM " + textTable + " WHERE " + videoIdColumn + "=" + videoId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                // Positions follow the text CREATE order: 1 text, 2 text_size, 3 text_color, 4
                // text_font, 5 video_id; only the first match is read.
                line = new TextOverlay(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), Integer.parseInt(cursor.getString(5)));
                cursor.getCount();
            }
            cursor.close();
        }
        return line;

    }

    public void deleteText(int videoId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every text row for the video; with no match nothing changes.
        db.delete(textTable, videoIdColumn + " = ?", new String[]{String.valueOf(videoId)});
        db.close();
    }

    public void deleteOverlayMusic(int videoId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(overlayMusicTable, videoIdColumn + " = ?", new String[]{String.valueOf(videoId)});
        db.close();
    }

    public void deleteOverlaysByImageId(int overlayImageId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Filters only on overlay_image_id, so overlays with this image id are removed from every
        // video, not just one.
        db.delete(overlayTable, overlayImageIdColumn + " = ?", new String[]{String.valueOf(overlayImageId)});
        db.close();
    }

    public void deleteBookmarks(int videoId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all bookmarks for the video, unlike deleteBookmark, which removes one row by id.
        db.delete(bookmarksTable, videoIdColumn + " = ?", new String[]{String.valueOf(videoId)});
        db.close();
    }

    public void deleteBookmark(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is the bookmark row id, the first value getBookmarks passes into each Segment.
        db.delete(bookmarksTable, idColumn + " = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * delete video
     *
     * @param videoId the video id
     */
    public void deleteVideo(int videoId) {
        System.err.println("remove_videos_by_id  " + videoId);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Only the video table row goes; bookmark, text, overlay, music and queue rows under
            // this id stay until their own delete methods run.
            db.delete(videoTable, "id = ?", new String[]{String.valueOf(videoId)});
        } catch (SQLiteException ex) {
            // An SQLiteException is logged and printed, any other Exception is dropped without
            // output, and the finally block closes the database in every case.
            Log.i("error la inserare child", "on the next line");
            System.err.println("exception " + ex);
            ex.printStackTrace();
        } catch (Exception ex) {
        } finally {
            db.close();
        }
    }

    public void deleteQueueItem(int videoId) {
        System.err.println("TABLE_VIDEOS_IN_QUEUE video_id " + videoId);
        SQLiteDatabase db = this.getWritableDatabase();
        // The key is video_id, which holds the marker's getEndMs value written by insertQueueItem.
        db.delete(queueTable, videoIdColumn + " = ?", new String[]{String.valueOf(videoId)});
        db.close();
    }

    /**
     * update video
     *
     * @param videoId the video id
     * @param item    video
     * @return number of rows updated
     */
    public long updateVideo(int videoId, Track item) {
        // Overwrites all four data columns of the row whose id matches and returns the number of
        // rows changed, 0 when the id is unknown; unlike the insert methods, this one leaves the
        // database open.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(vinColumn, item.getName());
        values.put(addToSampleColumn, FlagConverter.toInt(item.isEnabled()));
        // Clip paths and titles are encoded into TEXT columns here; getVideoById and getVideoByVin
        // decode them back with StringArrayCodec.decode.
        values.put(videosColumn, StringArrayCodec.encode(item.getClipPaths()));
        values.put(durationsColumn, StringArrayCodec.encode(item.getClipTitles()));
        return db.update(videoTable, values, idColumn + " = ?", new String[]{String.valueOf(videoId)});
    }


    /**
     * get video by id
     *
     * @param videoId the video id
     * @return video
     */
    public Track getVideoById(int videoId) {
        String[] EMPTY_ARRAY = new String[0];
        Track item;
        SQLiteDatabase db = this.getReadableDatabase();
        // The projection fixes the column order: 0 id, 1 vin, 2 add_to_sample, 3 videos, 4
        // videos_durations, which the Track constructor below reads by position.
        Cursor cursor = db.query(videoTable, new String[]{idColumn, vinColumn, addToSampleColumn, videosColumn, durationsColumn}, idColumn + "=?", new String[]{String.valueOf(videoId)}, null, null, null, null);
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                item = new Track(Integer.parseInt(cursor.getString(0)), cursor.getString(1), FlagConverter.toBoolean(Integer.parseInt(cursor.getString(2))), StringArrayCodec.decode(cursor.getString(3)), StringArrayCodec.decode(cursor.getString(4)));
            } else {
                // No match gives a placeholder Track with id 0, an empty name, flag true and two
                // empty arrays; ids that SQLite assigns to INTEGER PRIMARY KEY rows start at 1, so
                // id 0 marks a miss.
                item = new Track(0, "", true, EMPTY_ARRAY, EMPTY_ARRAY);
            }
        } else {
            item = new Track(0, "", true, EMPTY_ARRAY, EMPTY_ARRAY);
        }
        if (cursor != null) cursor.close();
        return item;
    }

    /**
     * get video by vin path
     *
     * @param vinFolder the vin directory
     * @return video
     */
    public Track getVideoByVin(String vinFolder) {
        Track item;
        String[] EMPTY_ARRAY = new String[0];
        SQLiteDatabase db = this.getReadableDatabase();
        System.err.println("vinFolder " + vinFolder);
        // The folder string is passed as a bound argument rather than spliced into the SQL; if
        // several rows share a vin, only the first is returned.
        Cursor cursor = db.query(
                videoTableName, new String[]{idColumn,
                        vinColumn,
                        addToSampleColumn,
                        videosColumn,
                        durationsColumn},
                vinColumn + "=?",
                new String[]{String.valueOf(vinFolder)},
                null, null,
                null, null
        );
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                System.err.println("vinFolder " + vinFolder);

                item = new Track(Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1),
                        FlagConverter.toBoolean(Integer.parseInt(cursor.getString(2))),
                        StringArrayCodec.decode(cursor.getString(3)),
                        StringArrayCodec.decode(cursor.getString(4)));
            } else {
                item = new Track(0, "", true, EMPTY_ARRAY, EMPTY_ARRAY);
            }
        } else {
            item = new Track(0, "", true, EMPTY_ARRAY, EMPTY_ARRAY);
        }
        if (cursor != null) cursor.close();
        return item;
    }

    /**
     * insert overlay
     *
     * @param overleyIm overlay information
     */
    public void insertOverlay(OverlayInfo overleyIm) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Same column mapping as the update branch of saveOverlay; the video id comes from
        // getDurationMs.
        values.put(overlayImageColumn, overleyIm.getName());
        values.put(overlayFromColumn, overleyIm.getX());
        values.put(overlayDurationColumn, overleyIm.getY());
        values.put(overlayVideoPositionColumn, StringArrayCodec.encode(overleyIm.getXKeys()));
        values.put(overlayWindowPositionColumn, StringArrayCodec.encode(overleyIm.getYKeys()));
        values.put(overlayImageSizeColumn, StringArrayCodec.encode(overleyIm.getAlphaKeys()));
        values.put(overlayImageBaseColumn, StringArrayCodec.encode(overleyIm.getScaleKeys()));
        values.put(overlayImageIdColumn, overleyIm.getOverlayImageId());
        values.put(videoIdColumn, overleyIm.getDurationMs());
        System.out.println("OverlayRecord  added successfully" + overleyIm.getOverlayImageId());
        db.insert(overlayTable, null, values);
        db.close();
    }

    /**
     * insert text
     *
     * @param item text information
     */
    public void insertText(TextOverlay item) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // video_id comes from getStartTime, which saveText sets to the target video id before
        // calling here.
        values.put(textColumn, item.getFontName());
        values.put(textSizeColumn, item.getFontSize());
        values.put(textColorColumn, item.getFontPath());
        values.put(textFontColumn, item.getText());
        values.put(videoIdColumn, item.getStartTime());
        db.insert(textTable, null, values);
        db.close();
    }


    /**
     * insert video
     *
     * @param item video
     * @return id
     */
    public long insertVideo(Track item) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // SQLite chooses the id; the returned row id equals the id column because it is INTEGER
        // PRIMARY KEY, and is -1 if the insert fails.
        values.put(vinColumn, item.getName());
        values.put(addToSampleColumn, FlagConverter.toInt(item.isEnabled()));
        values.put(videosColumn, StringArrayCodec.encode(item.getClipPaths()));
        values.put(durationsColumn, StringArrayCodec.encode(item.getClipTitles()));
        long inert = db.insert(videoTable, null, values);
        db.close();
        return inert;
    }
}
