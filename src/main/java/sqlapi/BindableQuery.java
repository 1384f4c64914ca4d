package sqlapi;

import app.sqlite.SqliteProgramBinder;

/**
 * A query with its SQL text and the arguments it binds to a compiled program.
 */
public interface BindableQuery {
    String getSql();

    void bindTo(SqliteProgramBinder program);
}
