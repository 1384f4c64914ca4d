package app.ads;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/** Returns a holder wrapping a new, empty JSONObject. */
public final class JsonObjectCallable implements Callable {

  @Override
  public final Object call() {
    return new JsonHolder(new JSONObject());
  }

}
