/*
 * Runs a prepared query and turns each result row into a Challenge built from the id, challengeId
 * and state columns. call opens a cursor on the dao's database, reads every row in order and
 * closes the cursor in finally. The statement is released only when this object is finalized, so
 * call can be run more than once.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import model.Challenge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class ChallengeUserListQuery implements Callable<List<Challenge>> {
    public final ChallengeUserDaoImpl dao;

    public final SqlQuery statement;

    public ChallengeUserListQuery(final ChallengeUserDaoImpl dao, final SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final List<Challenge> call() {
        final Cursor cursor = QueryRunner.query(dao.database, statement);

        try {
            // Column positions are looked up by name once, before the loop, so the query may list
            // its columns in any order.
            final int indexId = CursorColumns.getColumnIndex(cursor, "id");
            final int indexChallengeId = CursorColumns.getColumnIndex(cursor, "challengeId");
            final int indexState = CursorColumns.getColumnIndex(cursor, "state");

            // getCount only sizes the list; an empty result gives an empty list, never null.
            List<Challenge> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final String id = cursor.getString(indexId);
                final String challengeId = cursor.getString(indexChallengeId);

                final int state = cursor.getInt(indexState);
                final Challenge item = new Challenge(id, challengeId, state);
                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
        }
    }
}
