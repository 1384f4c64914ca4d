package app.db.support;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sqlapi.BindableQuery;
import sqlite.SqliteDatabaseWrapper;
import sqlite.SqliteOpenHelperImpl;

/**
 * A database built by a generated _Impl class: its open helper, its invalidation tracker,
 * transactions, queries and the callbacks told when it is created and opened.
 */
public abstract class Database {
    /** The open database, set by the open callback. */
    public volatile SqliteDatabaseWrapper openedDatabase;
    /** The callbacks given to the builder. */
    public List<Callback> callbacks;
    public SqliteOpenHelperImpl openHelper;
    public Executor queryExecutor;
    public InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    /** Creates the open helper for the configuration. */
    public abstract SqliteOpenHelperImpl createOpenHelper(DatabaseConfiguration config);

    /** Creates the invalidation tracker over the database's tables. */
    public abstract InvalidationTracker createInvalidationTracker();

    public void init(DatabaseConfiguration config) {
        callbacks = config.callbacks;
        allowMainThreadQueries = config.allowMainThreadQueries;
        queryExecutor = config.queryExecutor;
        invalidationTracker = createInvalidationTracker();
        openHelper = createOpenHelper(config);
    }

    /** Sets up the invalidation tracker on a newly opened database. */
    public void internalInitInvalidationTracker(SqliteDatabaseWrapper db) {
        invalidationTracker.internalInit(db);
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void checkState() {
        if (openHelper == null) {
            throw new IllegalStateException("The database has not been initialized.");
        }
    }

    public Cursor query(BindableQuery query) {
        assertNotMainThread();
        checkState();
        return openHelper.getDatabase().query(query);
    }

    public void beginTransaction() {
        assertNotMainThread();
        SqliteDatabaseWrapper db = openHelper.getDatabase();
        invalidationTracker.syncTriggers(db);
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getDatabase().endTransaction();
        if (!inTransaction()) {
            invalidationTracker.refreshVersionsAsync();
        }
    }

    public boolean inTransaction() {
        return openHelper.getDatabase().inTransaction();
    }

    public void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        if (queryExecutor instanceof ExecutorService) {
            ((ExecutorService) queryExecutor).shutdown();
        }
    }

    /**
     * Builds a database of class T from its generated T_Impl: main-thread queries, whether a
     * version change without a migration fails or recreates the tables, also on a downgrade, and
     * the callbacks.
     */
    public static class Builder<T extends Database> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final ArrayList<Callback> callbacks = new ArrayList<>();
        public boolean allowMainThreadQueries;
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        @SuppressWarnings("unchecked")
        public T build() {
            T database;
            try {
                database = (T) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "db_query");
                thread.setDaemon(true);
                return thread;
            });
            database.init(new DatabaseConfiguration(context, name, callbacks, allowMainThreadQueries,
                    requireMigration, allowDestructiveMigrationOnDowngrade, executor));
            return database;
        }
    }

    /** Told when the database is created and each time it is opened. */
    public abstract static class Callback {
        public void onCreate() {
        }

        public void onOpen(SqliteDatabaseWrapper db) {
        }
    }
}
