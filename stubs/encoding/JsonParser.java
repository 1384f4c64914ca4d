// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package encoding;

import android.util.JsonReader;

import java.io.IOException;

/** Reads report JSON; an ObjectReader reads one object. */
public final class JsonParser {
    public interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }
}
