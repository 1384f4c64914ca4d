/*
 * Looks up one section by id and rebuilds it as an Attachment, including its workout id list and
 * the translated title and description. Plain columns are read directly, while the list and the
 * two translation columns are decoded by the StringListParser and StringMapParser this DAO owns.
 * Those parser fields are public, so other query objects over this DAO can reuse them. getSection
 * acquires its statement and opens its cursor itself, closing and releasing both in finally, and
 * returns null when no row matches.
 */
package app.data.dao;

import android.database.Cursor;

import app.database.StringListParser;
import app.database.StringMapParser;

import app.ads.CursorColumns;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import model.Attachment;
import model.Translations;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import app.db.support.Database;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class SectionDaoImpl implements SectionDao {
    /**
     * Public so other query classes holding this DAO reuse the same parser instance when decoding
     * workoutsId.
     */
    public final StringListParser __stringListParser = new StringListParser();

    /**
     * Shared decoder for the title_language and description_language columns, used here and
     * reachable by other holders of this DAO.
     */
    public final StringMapParser __stringMapParser = new StringMapParser();

    public final Database database;

    public SectionDaoImpl(AppDatabaseConst database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public final Attachment getSection(String sectionId) {
        final String _sql = "SELECT * FROM `section` WHERE id LIKE ? LIMIT 1";
        // Acquired for a single argument; it is released in the finally block below, after the
        // cursor is closed.
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        // A null sectionId binds SQL NULL, and a comparison against NULL matches no row, so the
        // method then returns null.
        if (sectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sectionId);
        }
        final Cursor _cursor = QueryRunner.query(database, _statement);
        try {
            // All ten column positions are resolved by name before reading, so the mapping does
            // not depend on column order.
            final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitle = CursorColumns.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfThumb = CursorColumns.getColumnIndex(_cursor, "thumb");
            final int _cursorIndexOfLevel = CursorColumns.getColumnIndex(_cursor, "level");
            final int _cursorIndexOfType = CursorColumns.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfStatus = CursorColumns.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfWorkoutsId = CursorColumns.getColumnIndex(_cursor, "workoutsId");
            final int _cursorIndexOfTitleLanguage = CursorColumns.getColumnIndex(_cursor, "title_language");
            final int _cursorIndexOfDescriptionLanguage = CursorColumns.getColumnIndex(_cursor, "description_language");
            final Attachment _result;
            // LIMIT 1 yields at most one row; moveToFirst is false only when nothing matched.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final List<String> _tmpWorkouts;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfWorkoutsId);
                // The workoutsId column is stored as one string, which the list parser splits into
                // a List of workout ids.
                _tmpWorkouts = __stringListParser.parseStringList(_tmp);
                final Translations _tmpTitleLanguage;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTitleLanguage);
                // Each translation column is a single string that the map parser turns into a
                // Translations object.
                _tmpTitleLanguage = __stringMapParser.parseStringMap(_tmp_1);
                final Translations _tmpDescriptionLanguage;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionLanguage);
                _tmpDescriptionLanguage = __stringMapParser.parseStringMap(_tmp_2);
                _result = new Attachment(_tmpId,_tmpTitle,_tmpDescription,_tmpThumb,_tmpLevel,_tmpType,_tmpStatus,_tmpWorkouts,_tmpTitleLanguage,_tmpDescriptionLanguage);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released only after the cursor has closed, and on every path including an exception
            // while mapping.
            _statement.release();
        }
    }

}
