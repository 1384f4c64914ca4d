package app.data.query;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/** Passes a query's result on unchanged, as a stream of one. */
public final class TransportQueryHandler implements Function<Object, Flowable<Object>> {
    public final int mode;

    public TransportQueryHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public Flowable<Object> apply(Object result) {
        return Flowable.just(result);
    }
}
