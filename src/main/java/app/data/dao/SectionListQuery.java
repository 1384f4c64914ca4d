/*
 * Runs a caller-bound SqlQuery and maps every row into an Attachment, returning them as a list in
 * cursor order. Plain columns are read directly, while workoutsId and the two translation columns
 * are decoded with the parsers owned by the SectionDaoImpl passed in, so decoding stays consistent
 * with that DAO. The cursor is closed in finally; the statement stays bound after call and is
 * released only when this object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import model.Attachment;
import model.Translations;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class SectionListQuery implements Callable<List<Attachment>> {
    public final SqlQuery statement;

    public final SectionDaoImpl dao;

    public SectionListQuery(SectionDaoImpl dao, SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Releasing on collection rather than in call lets the same bound statement serve repeated
        // calls.
        statement.release();
    }

    @Override
    public final List<Attachment> call() {
        final Cursor _cursor = QueryRunner.query(dao.database, statement);
        try {
            // Column positions are resolved by name once before the loop, so the SELECT's column
            // order does not affect the mapping.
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
            // Sized to the row count so it does not grow during the loop; no rows give an empty
            // list, not null.
            final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
            // moveToNext starts before the first row and advances once per iteration, visiting
            // every row once.
            while(_cursor.moveToNext()) {
                final Attachment _item;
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
                // The workout id list is stored as one string and decoded with the DAO's shared
                // list parser.
                _tmpWorkouts = dao.__stringListParser.parseStringList(_tmp);
                final Translations _tmpTitleLanguage;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTitleLanguage);
                // Title and description translations each come from a single string decoded by the
                // DAO's shared map parser.
                _tmpTitleLanguage = dao.__stringMapParser.parseStringMap(_tmp_1);
                final Translations _tmpDescriptionLanguage;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionLanguage);
                _tmpDescriptionLanguage = dao.__stringMapParser.parseStringMap(_tmp_2);
                _item = new Attachment(_tmpId,_tmpTitle,_tmpDescription,_tmpThumb,_tmpLevel,_tmpType,_tmpStatus,_tmpWorkouts,_tmpTitleLanguage,_tmpDescriptionLanguage);
                _result.add(_item);
            }
            // The list is returned before the finally block closes the cursor; the Attachment
            // objects do not depend on the cursor once built.
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
