/*
 * Holds an SQL string and its bind arguments, and reuses instances through a pool keyed by
 * capacity. acquire takes the smallest pooled query with at least the requested capacity, or makes
 * a new one. The bind methods record values per 1-based index, bindTo replays them onto a
 * statement up to argCount, and release returns the query to the pool.
 */
package app.db.support;

import sqlapi.BindableQuery;
import app.sqlite.SqliteProgramBinder;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqlQuery implements BindableQuery, Closeable {
    public static final TreeMap<Integer, SqlQuery> POOL = new TreeMap<>();

    public static SqlQuery acquire(int capacity, String query) {
        TreeMap<Integer, SqlQuery> map = SqlQuery.POOL;
        synchronized (map) {
            // Example: with pool keys {2, 5, 10} and a request for 3, the capacity-5 query is
            // removed and reused, with argCount set to 3.
            Map.Entry<Integer, SqlQuery> ceilingEntry = map.ceilingEntry(capacity);
            if (ceilingEntry != null) {
                map.remove(ceilingEntry.getKey());
                SqlQuery query2 = ceilingEntry.getValue();
                query2.sql = query;
                query2.argCount = capacity;
                return query2;
            }
        }
        SqlQuery query3 = new SqlQuery(capacity);
        query3.sql = query;
        query3.argCount = capacity;
        return query3;
    }

    public final void release() {
        TreeMap<Integer, SqlQuery> map = SqlQuery.POOL;
        synchronized (map) {
            // Keys are capacities, so releasing a query whose capacity is already in the pool
            // replaces that entry.
            map.put(capacity, this);
            // Keeps the pool small by evicting the largest queries
            if (map.size() > 15) {
                // Example: 16 entries means the 6 largest are removed, leaving 10.
                int toRemove = map.size() - 10;
                Iterator<Integer> iterator = map.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void bindTo(SqliteProgramBinder stmt) {
        int i = 1;
        while (i <= this.argCount) {
            // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob. Any other code, such as the
            // 0 in a never-bound slot of a new query, binds nothing.
            int i2 = this.types[i];
            if (i2 == 1) {
                stmt.bindNull(i);
            } else if (i2 == 2) {
                stmt.bindLong(i, this.longs[i]);
            } else if (i2 == 3) {
                stmt.bindDouble(i, this.doubles[i]);
            } else if (i2 == 4) {
                stmt.bindString(i, this.strings[i]);
            } else if (i2 == 5) {
                stmt.bindBlob(i, this.blobs[i]);
            }
            i++;
        }
    }

    public final void bindNull(int argIndex) {
        this.types[argIndex] = 1;
    }

    public final void bindLong(int argIndex, long value) {
        this.types[argIndex] = 2;
        this.longs[argIndex] = value;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public SqlQuery(int capacity) {
        this.capacity = capacity;
        // The arrays are sized capacity + 1 so indexes 1 to capacity are valid; slot 0 is not
        // used.
        this.types = new int[capacity + 1];
        this.longs = new long[capacity + 1];
        this.doubles = new double[capacity + 1];
        this.strings = new String[capacity + 1];
        this.blobs = new byte[capacity + 1][];
    }

    public final void bindString(int argIndex, String value) {
        this.types[argIndex] = 4;
        this.strings[argIndex] = value;
    }

    @Override
    public final void close() {
    }


    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    public final int capacity;
    public volatile String sql;
    public int argCount;
}
