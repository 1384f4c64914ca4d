package app.database;

import java.util.List;

/**
 * This subclass fixes List<String> in its class signature, so the element type survives erasure.
 */
public final class StringListTypeToken extends r9.a_2<List<String>> {
}
