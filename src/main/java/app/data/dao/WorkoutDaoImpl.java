/*
 * Reads one exercise from the workout table by id and builds an Exercise from its thirteen
 * columns. findById acquires a one-parameter statement, binds the id, runs it against the stored
 * database and maps the first row, if there is one. Text columns pass straight through, an integer
 * flag becomes a boolean, calories is read as a float, and two translation columns are parsed from
 * text. Both the cursor and the statement are released before the method returns.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import app.database.StringMapParser;

import model.Exercise;
import model.Translations;

import java.util.concurrent.atomic.AtomicBoolean;
import app.db.support.Database;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class WorkoutDaoImpl implements WorkoutDao {
    public final Database database;

    public final StringMapParser converters = new StringMapParser();

    {
        new AtomicBoolean(false);
    }

    {
        new AtomicBoolean(false);
    }

    public WorkoutDaoImpl(final AppDatabaseConst database) {
        this.database = database;
    }

    public final Exercise findById(final String id) {
        // LIKE matches ASCII letters without regard to case and lets % or _ in id act as
        // wildcards; LIMIT 1 returns only the first match.
        final SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM `workout` WHERE id LIKE ? LIMIT 1");
        // A null id becomes a NULL parameter, which LIKE never matches, so findById then returns
        // null.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        final Cursor cursor = QueryRunner.query(this.database, statement);
        try {
            // Each index is looked up by column name, so SELECT * may return the columns in any
            // order.
            final int indexId = CursorColumns.getColumnIndex(cursor, "id");
            final int indexTitle = CursorColumns.getColumnIndex(cursor, "title");
            final int indexDescription = CursorColumns.getColumnIndex(cursor, "description");
            final int indexTimeDefault = CursorColumns.getColumnIndex(cursor, "timeDefault");
            final int indexCountDefault = CursorColumns.getColumnIndex(cursor, "countDefault");
            final int indexVideo = CursorColumns.getColumnIndex(cursor, "video");
            final int indexAnim = CursorColumns.getColumnIndex(cursor, "anim");
            final int indexType = CursorColumns.getColumnIndex(cursor, "type");
            final int indexIsTwoSides = CursorColumns.getColumnIndex(cursor, "isTwoSides");
            final int indexCalories = CursorColumns.getColumnIndex(cursor, "calories");
            final int indexGroup = CursorColumns.getColumnIndex(cursor, "group");
            final int indexTitleLanguage = CursorColumns.getColumnIndex(cursor, "title_language");
            final int indexDescriptionLanguage = CursorColumns.getColumnIndex(cursor, "description_language");

            Exercise _result;
            if (cursor.moveToFirst()) {
                final String id_1 = cursor.getString(indexId);

                final String title = cursor.getString(indexTitle);

                final String description = cursor.getString(indexDescription);
                final int timeDefault = cursor.getInt(indexTimeDefault);
                final int countDefault = cursor.getInt(indexCountDefault);
                final String video = cursor.getString(indexVideo);

                final String anim = cursor.getString(indexAnim);

                final int type = cursor.getInt(indexType);
                // Any nonzero stored value means the exercise is two-sided; 0 means one side.
                final boolean isTwoSides = (cursor.getInt(indexIsTwoSides) != 0);
                // Read as a float, so a stored 12.5 comes back as 12.5f.
                final float calories = cursor.getFloat(indexCalories);
                final int group = cursor.getInt(indexGroup);
                final String titleLanguageTmp = cursor.getString(indexTitleLanguage);

                // The translation columns hold text that parseStringMap turns into a Translations
                // object; each column is parsed separately.
                final Translations titleLanguage = StringMapParser.parseStringMap(titleLanguageTmp);
                final String descriptionLanguageTmp = cursor.getString(indexDescriptionLanguage);

                final Translations descriptionLanguage = StringMapParser.parseStringMap(descriptionLanguageTmp);
                // The argument order must match the Exercise constructor: neighbours of the same
                // type, such as timeDefault and countDefault, would compile unnoticed if swapped.
                _result = new Exercise(id_1, title, description, timeDefault, countDefault, video, anim, type, isTwoSides, calories, group, titleLanguage, descriptionLanguage);
            } else {
                // When no row matches, the result is null and callers must check for it.
                _result = null;
            }

            return _result;
        } finally {
            // Runs whether mapping succeeded or threw, so neither the cursor nor the statement is
            // left open.
            cursor.close();
            statement.release();
        }
    }
}
