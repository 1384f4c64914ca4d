/*
 * Maps every change signal, whatever its value, to the same MaybeFromCallable, and each
 * subscription to it by flatMapMaybe runs the query callable again.
 */
package app.db.support;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ValueMapper implements Function {
    public final MaybeSource value;

    public ValueMapper(MaybeFromCallable value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        return value;
    }
}
