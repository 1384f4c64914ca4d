/*
 * An immutable bundle that Database.Builder.build fills and Database.init reads. init copies the
 * callbacks, the main-thread flag and the executor into the database, then passes the whole object
 * on to createOpenHelper.
 */
package app.db.support;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * What a database is built with: the context, the file name and the builder's choices.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final List<Database.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * Database.Builder.build passes a pool of four daemon threads here. The invalidation tracker
     * runs its refresh on this executor, and Database.close shuts it down when it is an
     * ExecutorService.
     */
    public final Executor queryExecutor;

    public DatabaseConfiguration(Context context, String name, List<Database.Callback> callbacks,
            boolean allowMainThreadQueries, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Executor queryExecutor) {
        this.context = context;
        this.name = name;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.queryExecutor = queryExecutor;
    }
}
