/*
 * JSON object reader that builds a BinaryImage from the keys name, size, uuid and baseAddress and
 * skips any other key. It also carries a static helper that sets a TextView's colour from a
 * ChallengeActivity's resources.
 */
package app.listeners;

import android.util.Base64;
import android.util.JsonReader;
import android.widget.TextView;

import encoding.JsonParser;
import report.BinaryImage;
import report.ReportCharsets;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;

import java.io.IOException;

public final class SectionJsonAdapter implements JsonParser.ObjectReader {
    public static void applyTextColor(ChallengeActivity activity, int colorRes, TextView textView) {
        int color = activity.getResources().getColor(colorRes);
        textView.setTextColor(color);
    }

    @Override
     public Object read( JsonReader reader)
            throws IOException {
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // The reader must be positioned at the start of an object; keys may come in any order, and
        // absent keys leave their builder fields untouched.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "name": {
                    String value = reader.nextString();
                    if (value == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = value;
                    break;
                }
                case "size":
                    builder.size = reader.nextLong();
                    break;
                case "uuid": {
                    // The uuid arrives Base64-encoded; flag 2 (NO_WRAP) decodes it, and the bytes
                    // become text through ReportCharsets.DEFAULT.
                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                    builder.uuid = new String(bytes, ReportCharsets.DEFAULT);
                    break;
                }
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    break;
                default:
                    // Unknown keys are skipped together with any nested values, so extra fields do
                    // not break parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }
}
