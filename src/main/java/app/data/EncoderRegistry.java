/*
 * Keeps encoders paired with the class they handle and looks one up for a given class.
 */
package app.data;

import java.util.ArrayList;

import encode.Encoder;

public final class EncoderRegistry {

    public final ArrayList<Entry<?>> entries = new ArrayList<Entry<?>>();

        public static final class Entry<T> {
                public final Encoder<T> encoder;

         public final Class<T> type;

         public Entry(Class<T> type, Encoder<T> encoder) {
             this.type = type;
             this.encoder = encoder;
         }
     }

         // Returns the encoder of the first entry whose type accepts the given class, or null.
         public final synchronized <Z> Encoder<Z> findEncoder(
                final Class<Z> cls) {



         int size = entries.size();
           for (int i = 0; i < size; i++) {
             final Entry<?> entry = entries.get(i);
                  // isAssignableFrom lets an entry for a supertype match its subclasses, and the
                  // first match in list order wins. An entry for Object placed first would
                  // therefore shadow every later one.
                  if (entry.type.isAssignableFrom(cls)) {
                     final Encoder encoder = entry.encoder;
                          return encoder;
                           }
            }
                return null;
        }
}
