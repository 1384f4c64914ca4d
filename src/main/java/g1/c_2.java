package g1;

/**
 * The factory a database configuration names for its open helper: the framework SQLite one,
 * which is the only kind this app opens.
 */
public final class c_2 {
}
