package e1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import sqlite.SqliteDatabaseWrapper;

/**
 * A table's schema as the open callbacks expect it or as the database has it: its name and its
 * columns (the foreign key and index sets are kept as given). Two are equal when their names and
 * columns are.
 */
public final class b_2 {
    public final String name;
    /**
     * Keyed by column name, so map equality also needs both tables to have the same set of column
     * names.
     */
    public final Map<String, a_2> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public b_2(String name, Map<String, a_2> columns, Set<?> foreignKeys, Set<?> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads a table's columns from the database. */
    public static b_2 a(SqliteDatabaseWrapper db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        Cursor cursor = db.database.rawQuery("PRAGMA table_info(`" + table + "`)", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            // The pk column is the 1-based position in the primary key, or 0 when the column is
            // not part of it.
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                columns.put(name, new a_2(cursor.getInt(pkIndex), name, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0));
            }
        } finally {
            cursor.close();
        }
        // Foreign keys and indices are not read here, so empty sets are passed. equals ignores
        // them.
        return new b_2(table, columns, new java.util.HashSet<>(), new java.util.HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        // Only the name and the columns are compared, so a schema from the reader can equal one
        // built with non-empty key or index sets.
        return name.equals(other.name) && columns.equals(other.columns);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + "}";
    }

    /** A column: its position in the primary key (0 if not in it), name, type and NOT NULL. */
    public static final class a_2 {
        public final int primaryKeyPosition;
        public final String name;
        public final String type;
        public final boolean notNull;

        public a_2(int primaryKeyPosition, String name, String type, boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.name = name;
            this.type = type;
            this.notNull = notNull;
        }

        /** The SQLite affinity of the declared type. */
        private String affinity() {
            // A null type is treated as empty, which gives BLOB.
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            // The order of the checks decides ambiguous types. "FLOATING POINT" contains INT and
            // so is INTEGER, not REAL, and "VARCHAR(20)" gives TEXT.
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.contains("BLOB") || upper.isEmpty()) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            // Anything unmatched, such as "DECIMAL", is NUMERIC.
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            // The primary-key position counts only as in-key or not, so positions 1 and 2 are
            // equal. "VARCHAR" and "TEXT" are equal because both have TEXT affinity.
            return name.equals(other.name) && notNull == other.notNull
                    && (primaryKeyPosition > 0) == (other.primaryKeyPosition > 0)
                    && affinity().equals(other.affinity());
        }

        @Override
        public int hashCode() {
            // The primary-key flag is left out. This still agrees with equals, since equal columns
            // always hash the same.
            return (name.hashCode() * 31 + (notNull ? 1231 : 1237)) * 31 + affinity().hashCode();
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }
}
