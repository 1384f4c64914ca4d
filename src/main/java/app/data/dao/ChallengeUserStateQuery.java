/*
 * Runs a prepared query against the challenge-user dao's database and maps every row to a
 * Challenge from its id, challengeId and state columns. call walks the cursor from start to end
 * and closes it in finally. The statement stays bound until this object is finalized, so the same
 * query can be called again.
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

public final class ChallengeUserStateQuery implements Callable<List<Challenge>> {
    public final ChallengeUserDaoImpl dao;

    public final SqlQuery statement;

    public ChallengeUserStateQuery(final ChallengeUserDaoImpl dao, final SqlQuery statement) {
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
            // Indices are resolved by column name before the loop, so column order in the query
            // does not matter.
            final int indexId = CursorColumns.getColumnIndex(cursor, "id");
            final int indexChallengeId = CursorColumns.getColumnIndex(cursor, "challengeId");
            final int indexState = CursorColumns.getColumnIndex(cursor, "state");

            // The row count is only the initial capacity; zero rows return an empty list.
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
