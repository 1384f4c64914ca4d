/*
 * Holds a mutable map from CacheKey to ResourceTransform, an atomic slot for the current CacheKey,
 * and one shared fallback transform.
 */
package app.data;

import app.ads.nv;

import collection.CompactMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import key.CacheKey;

import load.ResourceDecoder;
import load.ResourceTransform;

public final class DefaultValues
{

 public final CompactMap<CacheKey, ResourceTransform<?, ?, ?>>
     callbacks

         = new CompactMap
    <CacheKey, ResourceTransform<?, ?, ?>>
     ();

 public final AtomicReference<CacheKey>

    currentRequest

     =

        new AtomicReference<CacheKey>();

 /**
  * Shared by all instances. Every type argument is Object, and its only decoder gets an empty list
  * and null as its last argument.
  */
 public static final ResourceTransform<?, ?, ?>
     DEFAULT_ENTRY

         = new ResourceTransform(

                 Object.class, Object.class, Object.class,

                 Collections.singletonList(

                    new ResourceDecoder(

                        Object.class, Object.class,
                                 Object.class, Collections.
                                emptyList(),

               new nv(),
                            null
                    )
                                        ),

                    null
                             );
}
