/*
 * Both get and getContext read the holder's context at each call, cast it to Context and check
 * that it is non-null before returning it.
 */
package app.ads;

import android.content.Context;

/** A context supplier. */
public final class ContextSupplier implements ValueProvider {

  public final ContextHolder holder;

  @Override
  public final Object get() {
    Context context = (Context) holder.context;
    Checks.checkNotNull(context);
    return context;
  }

  public final Context getContext() {
    Context context = (Context) holder.context;
    Checks.checkNotNull(context);
    return context;
  }

  public ContextSupplier(ContextHolder holder) {
    this.holder = holder;
  }
}
