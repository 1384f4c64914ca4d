/*
 * Serves as an Rx mapping function with two behaviours, chosen by the mode given at construction,
 * plus a device-type lookup. In mode 0 it takes a list of notes and loads, in a single IN query,
 * every section row whose id equals one of the notes' titles. It builds an Attachment from each
 * row, sets it on the matching notes and re-emits the same list as a Flowable. In any other mode
 * it reads one long from a cursor, and the device-type method ignores mode and reads only
 * package-manager features and the SDK level.
 */
package app.data.query;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;

import app.ads.CursorColumns;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import java.util.ArrayList;
import java.util.List;

import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl;
import app.database.StringListParser;
import app.database.StringMapParser;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;
import components.VersionComponent;
import eventstore.EventStore;
import io.reactivex.functions.Function;
import model.Attachment;
import model.Note;
import model.Translations;
import io.reactivex.Flowable;

public final class SectionFetcher implements Function, EventStore.CursorReader, VersionComponent.Extractor {
    /**
     * Fixed at construction. 0 selects the note/section join in apply, and any other value selects
     * the single-long cursor read.
     */
    public final int mode;

    public SectionFetcher(int mode) {
        this.mode = mode;
    }

    // mode 0 attaches the sections to the given section users, any other mode reads a count from a cursor
    @Override
    public Object apply(Object value) {
        switch (mode) {
            case 0: {
                //noinspection unchecked
                List<Note> notes = (List<Note>) value;

                // Each note's title is used as the section id to look up. A null title is kept and
                // bound as NULL below, and NULL matches no row under IN.
                ArrayList<String> sectionIds = new ArrayList<>();
                for (Note note : notes) {
                    sectionIds.add(note.title);
                }

                SectionDao sectionDao = AppDatabaseConst.getInstance().getSectionDao();
                SectionDaoImpl sectionDaoImpl = (SectionDaoImpl) sectionDao;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SELECT * FROM `section`");
                stringBuilder.append(" WHERE id IN (");
                int length = sectionIds.size();
                // One placeholder per id, separated by commas. For three notes the text becomes
                // SELECT * FROM `section` WHERE id IN (?,?,?) and argCount is 3. Duplicate titles
                // get duplicate placeholders, but each row still comes back once.
                for (int i = 0; i < length; i++) {
                    stringBuilder.append("?");
                    if (i < length - 1) {
                        stringBuilder.append(",");
                    }
                }
                stringBuilder.append(")");
                String sql = stringBuilder.toString();
                int argCount = 0 + length;
                SqlQuery wrapperStmt = SqlQuery.acquire(argCount, sql);
                // Bind positions are 1-based and follow the order of sectionIds, so placeholder n
                // gets the n-th note's title.
                int argIndex = 1;
                for (String item : sectionIds) {
                    if (item == null) {
                        wrapperStmt.bindNull(argIndex);
                    } else {
                        wrapperStmt.bindString(argIndex, item);
                    }
                    argIndex++;
                }

                Cursor cur = QueryRunner.query(sectionDaoImpl.database, wrapperStmt);
                List<Attachment> result = null;
                try {
                    // Column positions are resolved once by name before the row loop, so the reads
                    // below do not depend on the table's column order.
                    final int cur_columnIndexMap_Id = CursorColumns.getColumnIndex(cur, "id");
                    final int cur_columnIndexMap_Title = CursorColumns.getColumnIndex(cur, "title");
                    final int cur_columnIndexMap_Description = CursorColumns.getColumnIndex(cur, "description");
                    final int cur_columnIndexMap_Thumb = CursorColumns.getColumnIndex(cur, "thumb");
                    final int cur_columnIndexMap_Level = CursorColumns.getColumnIndex(cur, "level");
                    final int cur_columnIndexMap_Type = CursorColumns.getColumnIndex(cur, "type");
                    final int cur_columnIndexMap_Status = CursorColumns.getColumnIndex(cur, "status");
                    final int cur_columnIndexMap_WorkoutsId = CursorColumns.getColumnIndex(cur, "workoutsId");
                    final int cur_columnIndexMap_Title_language = CursorColumns.getColumnIndex(cur, "title_language");
                    final int cur_columnIndexMap_Description_language = CursorColumns.getColumnIndex(cur, "description_language");
                    // Sized from the row count, so the list does not grow while it is filled.
                    result = new ArrayList<Attachment>(cur.getCount());
                    while (cur.moveToNext()) {
                        String id;
                        id = cur.getString(cur_columnIndexMap_Id);
                        String title;
                        title = cur.getString(cur_columnIndexMap_Title);
                        String description;
                        description = cur.getString(cur_columnIndexMap_Description);
                        String thumb;
                        thumb = cur.getString(cur_columnIndexMap_Thumb);
                        int level;
                        level = cur.getInt(cur_columnIndexMap_Level);
                        int type;
                        type = cur.getInt(cur_columnIndexMap_Type);
                        int status;
                        status = cur.getInt(cur_columnIndexMap_Status);
                        String templateId;
                        templateId = cur.getString(cur_columnIndexMap_WorkoutsId);
                        List<String> workoutsId;
                        // workoutsId is stored as one text column and expanded into a list here.
                        // The two *_language columns are likewise parsed into Translations.
                        workoutsId = StringListParser.parseStringList(templateId);
                        String title_language;
                        title_language = cur.getString(cur_columnIndexMap_Title_language);
                        Translations titleTranslations;
                        titleTranslations = StringMapParser.parseStringMap(title_language);
                        String description_language;
                        description_language = cur.getString(cur_columnIndexMap_Description_language);
                        Translations descriptionTranslations;
                        descriptionTranslations = StringMapParser.parseStringMap(description_language);
                        final Attachment _item;
                        _item = new Attachment(id, title, description, thumb, level, type, status, workoutsId, titleTranslations, descriptionTranslations);
                        result.add(_item);
                    }
                } finally {
                    // Runs even if reading a row throws, so the cursor is closed and the statement
                    // handed back in every case.
                    cur.close();
                    wrapperStmt.release();
                }

                for (int i = 0; i < notes.size(); i++) {
                    Note note = notes.get(i);
                    // Rows come back in key order, not the ids' order, so each note takes the row with its id.
                    for (Attachment section : result) {
                        // A note whose title matches no row keeps whatever attachment it already
                        // had, because the loop does not clear it. Notes with equal titles all
                        // receive the same Attachment object.
                        if (section.id.equals(note.title)) note.attachment = section;
                    }
                }
                // The list passed in is returned after being updated in place, wrapped as a
                // one-item Flowable for use in a flatMap.
                return Flowable.just(notes);
            }
            default: {
                Cursor cursor = (Cursor) value;
                // Reads column 0 of the next row as a long, or returns 0L when the cursor has no
                // further row.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
        }
    }

    /**
     * Checks features in a fixed order and returns the first hit, so a device reporting both
     * television and watch features yields tv. Each later check runs only on an SDK level new
     * enough for that feature (20, 23 and 26). When nothing matches, including on older SDKs, the
     * method returns an empty string.
     */
    @Override
    public String getDeviceType(Context context) {
        PackageManager pm = context.getPackageManager();

        if (pm.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH
                && pm.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && pm.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && pm.hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }

        return "";
    }

}
