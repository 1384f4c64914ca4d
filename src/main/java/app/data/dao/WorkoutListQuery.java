/*
 * Runs a prepared query on the workout dao's database and turns every row into an Exercise built
 * from the same thirteen columns that findById reads. call walks the cursor from the first row to
 * the last, converts integer flags to booleans, reads calories as a float and parses both
 * translation columns, then closes the cursor in finally. call does not release the statement;
 * that happens only when this object is finalized, so the same query can be run again.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import app.database.StringMapParser;

import model.Exercise;
import model.Translations;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class WorkoutListQuery implements Callable<List<Exercise>> {
    public final WorkoutDaoImpl dao;

    public final SqlQuery statement;

    public WorkoutListQuery(final WorkoutDaoImpl dao, final SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final List<Exercise> call() {
        final Cursor cursor = QueryRunner.query(dao.database, statement);

        try {
            // Indices are resolved by name once per call, before the loop, so column order in the
            // query does not matter.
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

            // getCount gives the initial capacity; zero rows return an empty list.
            List<Exercise> result = new ArrayList<>(cursor.getCount());

            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (cursor.moveToNext()) {
                final String id = cursor.getString(indexId);

                final String title = cursor.getString(indexTitle);

                final String description = cursor.getString(indexDescription);
                final int timeDefault = cursor.getInt(indexTimeDefault);
                final int countDefault = cursor.getInt(indexCountDefault);
                final String video = cursor.getString(indexVideo);

                final String anim = cursor.getString(indexAnim);

                final int type = cursor.getInt(indexType);
                // 0 is one-sided and any other value is two-sided.
                final boolean isTwoSides = (cursor.getInt(indexIsTwoSides) != 0);
                // Read as a float, so a stored 3.75 becomes 3.75f.
                final float calories = cursor.getFloat(indexCalories);
                final int group = cursor.getInt(indexGroup);
                final String titleLanguageTmp = cursor.getString(indexTitleLanguage);

                // Both translation texts go through the static parseStringMap, one column at a
                // time.
                final Translations titleLanguage = StringMapParser.parseStringMap(titleLanguageTmp);
                final String descriptionLanguageTmp = cursor.getString(indexDescriptionLanguage);

                final Translations descriptionLanguage = StringMapParser.parseStringMap(descriptionLanguageTmp);
                // The argument order is the same as in WorkoutDaoImpl.findById; neighbours of the
                // same type, such as timeDefault and countDefault, must not be swapped.
                final Exercise item = new Exercise(id, title, description, timeDefault, countDefault, video, anim, type, isTwoSides, calories, group, titleLanguage, descriptionLanguage);
                result.add(item);
            }

            return result;
        } finally {
            // Closed in finally, so an exception while mapping still frees the cursor.
            cursor.close();
        }
    }
}
