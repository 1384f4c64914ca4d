/*
 * Collects unrelated helpers behind several interfaces: ending a JavaScript session by
 * unregistering its event handlers, turning a request/response pair into nested JSON, building and
 * running an OMID bridge call inside a WebView, copying collections into arrays, testing whether a
 * day falls in an inclusive date range, and creating Mac instances. The instance methods share no
 * state with each other. The companion holds the mutable sharedInstance, a default instance and
 * several constant key and attribute arrays. The array helpers size their result from the
 * collection's size but trust its iterator, trimming or growing when the two disagree.
 */
package app.ads

import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import app.calendar.model.MonthDay
import app.config.FlagRegistry
import app.config.ValueSupplier
import app.core.AdServices
import app.flags.SignalsFlagHolder

import com.ALRIVIK.Fitness_App_Pro.R

import java.security.Provider
import java.util.Arrays
import java.util.Calendar

import javax.crypto.Mac

import org.json.JSONObject

class OmidJsUtils() : SubComponentFactory, EngineInstanceFactory, JsonConverter, AdComponent, JavascriptSessionCallback, ValueSupplier {

    constructor(variant: Int) : this()

    override fun clearEventHandlers(o: Any?) {
        // The argument must be a JsEngineSession as well as a JsEngine, or a cast throws
        // ClassCastException.
        val engine = o as JsEngine
        AdLogger.debug("Ending javascript session.")
        for (entry in (engine as JsEngineSession).registeredHandlers) {
            AdLogger.debug("Unregistering eventhandler: " + entry.value.toString())
            // Each entry is removed from the event source under the same key it was registered
            // with.
            engine.eventSource.unregisterHandler(entry.key, entry.value)
        }
        // The map is cleared only after the loop, so it is never changed while being iterated, and
        // a second call finds nothing left to unregister.
        engine.registeredHandlers.clear()
    }

    /**
     * Produces
     * {"request":{"base_url","signals"},"response":{"body","headers","response_code","latency"},"flags"};
     * flags is read from the request but placed at the top level, and a null value passed to
     * JSONObject.put removes that key instead of storing it.
     */
    override fun toJson(obj: Any?): JSONObject {
        obj as RequestResponsePair
        val data1 = JSONObject()
        val data = JSONObject()
        val response = JSONObject()

        data.put("base_url", obj.request.baseUrl)
        data.put("signals", obj.signals)
        response.put("body", obj.response.body)
        response.put("headers", AdServices.instance.utils.mapToJson(obj.response.headers))
        response.put("response_code", obj.response.responseCode)
        response.put("latency", obj.response.latency)

        data1.put("request", data)
        data1.put("response", response)
        data1.put("flags", obj.request.flags)

        return data1
    }

    companion object {
        @JvmField
        val MICRO_VIDEO_OFFSET_KEYS = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

        @JvmField
        var sharedInstance: OmidJsUtils? = null

        @JvmField
        val DEFAULT_INSTANCE = OmidJsUtils()

        @JvmField
        val selectorTask: SelectorTask = SelectorTask(1)
        @JvmField
        val selectorProvider: SelectorProvider = SelectorProvider(0)
        @JvmField
        val sharedComponent = SharedComponent()
        @JvmField
        val sharedHandler = SharedHandler()

        @JvmStatic
        fun isInDateRange(day: MonthDay, from: MonthDay, to: MonthDay): Boolean {
            val start = Calendar.getInstance()
            // Copying the time into a fresh Calendar leaves the calendars of from and to unchanged
            // when the fields are reset.
            start.time = from.calendar.time
            start.set(Calendar.HOUR_OF_DAY, 0)
            start.set(Calendar.MINUTE, 0)
            start.set(Calendar.SECOND, 0)
            start.set(Calendar.MILLISECOND, 0)
            val end = Calendar.getInstance()
            end.time = to.calendar.time
            end.set(Calendar.HOUR_OF_DAY, 23)
            end.set(Calendar.MINUTE, 59)
            end.set(Calendar.SECOND, 59)
            end.set(Calendar.MILLISECOND, 999)
            return day.calendar.timeInMillis >= start.timeInMillis && day.calendar.timeInMillis <= end.timeInMillis
        }

        @JvmField
        var INTERPOLATOR_NAMES = arrayOf<String?>("standard", "accelerate", "decelerate", "linear")

        @JvmField
        val MOTION_PHOTO_KEYS = arrayOf(
            "Camera:MotionPhoto",
            "GCamera:MotionPhoto",
            "Camera:MicroVideo",
            "GCamera:MicroVideo"
        )

        @JvmField
        val MOTION_PHOTO_TIMESTAMP_KEYS = arrayOf(
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"
        )
        @JvmField
        val CARD_VIEW_ATTRS = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop
        )

        /**
         * Zero-length, so the one shared instance can be handed to every caller without anything
         * being written into it.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            when {
                size == 0 -> {
                    return EMPTY_ARRAY
                }

                else -> {
                    val it = collection.iterator()
                    // A collection that reports a nonzero size but yields nothing still gets the
                    // shared empty array.
                    if (!it.hasNext()) {
                        return EMPTY_ARRAY
                    }
                    var array: Array<Any?> = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val i1 = i + 1
                        array[i] = it.next()
                        when {
                            i1 >= array.size -> {
                                when {
                                    !it.hasNext() -> {
                                        return array
                                    }
                                    else -> {
                                        // grow array as necessary
                                        val length = array.size
                                        var newSize = length * 3 + 1
                                        // ushr rather than a signed shift keeps newSize
                                        // non-negative even when length*3+1 wraps past
                                        // Int.MAX_VALUE.
                                        newSize = newSize ushr 1
                                        // The computed size can only fail to exceed i1 after that
                                        // wraparound; the array then jumps to the
                                        // Integer.MAX_VALUE - 2 cap, and if i1 has already reached
                                        // that cap an OutOfMemoryError is thrown.
                                        if (newSize <= i1) {
                                            when {
                                                i1 < Integer.MAX_VALUE - 2 -> {
                                                    newSize = Integer.MAX_VALUE - 2
                                                }
                                                else -> {
                                                    throw OutOfMemoryError()
                                                }
                                            }
                                        }
                                        array = Arrays.copyOf(array, newSize)
                                    }
                                }
                            }
                            !it.hasNext() -> {
                                // The iterator ran out before the reported size was filled, so the
                                // result is trimmed; a size of 5 with 3 elements yields a length-3
                                // array.
                                return Arrays.copyOf(array, i1)
                            }
                        }
                        i = i1
                    }
                }
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            when {
                size == 0 -> {
                    // An empty collection only nulls the first slot, then falls through to return
                    // a.
                    if (a.size > 0) {
                        a[0] = null
                    }
                }
                else -> {
                    val it = collection.iterator()
                    when {
                        !it.hasNext() -> {
                            if (a.size > 0) {
                                a[0] = null
                            }
                        }
                        else -> {
                            // make a new array of desired size, maybe with the same runtime type
                            var array: Array<Any?>
                            if (size <= a.size) {
                                array = a
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                array = java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
                            }
                            while (true) {
                                val i1 = i + 1
                                array[i] = it.next()
                                when {
                                    i1 >= array.size -> {
                                        when {
                                            !it.hasNext() -> {
                                                return array
                                            }
                                            else -> {
                                                // grow array as necessary
                                                val length = array.size
                                                var newSize = length * 3 + 1
                                                newSize = newSize ushr 1
                                                if (newSize <= i1) {
                                                    when {
                                                        i1 < Integer.MAX_VALUE - 2 -> {
                                                            newSize = Integer.MAX_VALUE - 2
                                                        }
                                                        else -> {
                                                            throw OutOfMemoryError()
                                                        }
                                                    }
                                                }
                                                array = Arrays.copyOf(array, newSize)
                                            }
                                        }
                                    }
                                    !it.hasNext() -> {
                                        when {
                                            // Only a itself gets the trailing null; a grown or
                                            // newly allocated array is trimmed to the element
                                            // count instead, and Arrays.copyOf keeps its runtime
                                            // type.
                                            array === a -> {
                                                a[i1] = null
                                                return a
                                            }
                                            else -> {
                                                return Arrays.copyOf(array, i1)
                                            }
                                        }
                                    }
                                }
                                i = i1
                            }
                        }
                    }
                }
            }
            // Reached only on the empty paths, where a is returned with at most its first slot
            // nulled.
            return a
        }

        @JvmStatic
        fun addIfNotEmpty(arrayList: ArrayList<String>, flag: AdFlag) {
            // A flag value that is not a String throws ClassCastException here; null and "" are
            // both skipped by TextUtils.isEmpty, so the str!! below cannot fail.
            val str = flag.readValue() as String?
            when {
                TextUtils.isEmpty(str) == true -> {
                }
                else -> arrayList.add(str!!)
            }
        }

        @JvmStatic
        fun injectJavascript(webView: WebView?, associatedMethod: String, vararg args: Any?) {
            val str: String?
            when {
                webView !== null -> {
                    val sb = StringBuilder(128)
                    sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.")
                    sb.append(associatedMethod)
                    sb.append("(")
                    val length = args.size
                    when {
                        length <= 0 -> {
                        }
                        else -> {
                            var i = 0
                            while (true) {
                                var o = args[i]
                                when {
                                    o === null -> {
                                        sb.append("\"\"")
                                    }
                                    o !is String -> {
                                        sb.append(o!!)
                                    }
                                    else -> {
                                        o as String?
                                        val str2 = o.toString()
                                        when {
                                            str2.startsWith("{") == true -> {
                                            }
                                            else -> {
                                                sb.append('"')
                                            }
                                        }
                                        sb.append(str2)
                                        when {
                                            str2.startsWith("{") == true -> {
                                            }
                                            else -> {
                                                sb.append('"')
                                            }
                                        }
                                    }
                                }
                                // Each argument is followed by a comma, and after the last one
                                // that trailing comma is cut off; with no arguments the loop is
                                // skipped, so the call is ().
                                sb.append(",")
                                when {
                                    ++i < length -> {
                                        continue
                                    }
                                    else -> {
                                        sb.setLength(sb.length - 1)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    sb.append(")}")
                    str = sb.toString()
                    val handler = webView.getHandler()
                    when {
                        handler !== null -> {
                            when {
                                // When the current thread is not the WebView's looper thread, the
                                // load is posted to the WebView's handler so that loadUrl runs on
                                // the WebView's own thread.
                                Looper.myLooper() !== handler.getLooper() -> {
                                    handler.post(JavascriptLoadTask(webView, str))
                                }
                                else -> {
                                    webView.loadUrl(str)
                                }
                            }
                        }
                        else -> {
                            // Without a handler the script is loaded directly on the calling
                            // thread.
                            webView.loadUrl(str)
                        }
                    }
                }
                else -> {
                    // A null WebView runs nothing; the message is logged under the OMIDLIB tag
                    // only when OmidDebugConfig.enabled is true.
                    str = "The WebView is null for "
                    val sb2 = StringBuilder(str.length + associatedMethod.length)
                    sb2.append(str)
                    sb2.append(associatedMethod)
                    val str2 = sb2.toString()
                    when {
                        OmidDebugConfig.enabled == true -> {
                            when {
                                TextUtils.isEmpty(str2) != true -> {
                                    Log.i("OMIDLIB", str2)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * A null provider lets Mac.getInstance choose from the installed providers, while a given
     * provider is used directly; either call throws NoSuchAlgorithmException for an unsupported
     * algorithm name.
     */
    override fun getMacInstance(str: String, provider: Provider?): Any {
        when {
            provider == null -> {
                return Mac.getInstance(str)
            }
            else -> {
                return Mac.getInstance(str, provider)
            }
        }
    }

    override fun getSignalsVersion(): Any? {
        val registered = FlagRegistry.all
        // The result is the current value of the supplier held in SignalsFlagHolder.
        return SignalsFlagHolder.supplier.get().currentValue()
    }

    override fun createSubComponents(): Array<SubComponent> {
        // Each call returns a new one-element array holding a new DefaultSubComponent.
        return arrayOf(DefaultSubComponent())
    }

}
