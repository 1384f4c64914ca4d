package c1;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

import app.db.support.Database;

/**
 * What a database is built with: the open helper factory (a), the context (b), the file name (c),
 * and the builder's choices.
 */
public final class a_2 {
    public final g1.c_2 a;
    public final Context b;
    public final String c;
    public final List<Database.b_2> callbacks;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Executor queryExecutor;

    public a_2(g1.c_2 factory, Context context, String name, List<Database.b_2> callbacks,
               boolean allowMainThreadQueries, boolean requireMigration,
               boolean allowDestructiveMigrationOnDowngrade, Executor queryExecutor) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.queryExecutor = queryExecutor;
    }
}
