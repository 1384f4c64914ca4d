package app.data.query;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/** Turns a count of rows into whether there is any. */
public final class CurveNameHelper implements Function<Integer, Flowable<Boolean>> {
    @Override
    public Flowable<Boolean> apply(Integer count) {
        return Flowable.just(count != null && count > 0);
    }
}
