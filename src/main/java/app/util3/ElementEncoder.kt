/*
 * Lets subclasses encode kotlinx.serialization structures: each element write first calls
 * encodeElement with the descriptor and index, then hands the value to the matching single-value
 * encoder that the subclass supplies. The companion object holds standalone helpers that share no
 * state with the encoder. They cover the "lasting" shared preferences, theme attribute and motion
 * easing resolution, binding workshop dates, badges, hosts and reviews into views, reading a whole
 * stream into one array, reflective field and method lookup, and log calls guarded by a tag check.
 * Several helpers at the end only forward to others under second names.
 */
package app.util3

import adapter.WorkshopReviewAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cache.SharedCache
import app.workshop.cell.WorkshopHostCell
import app.workshop.cell.WorkshopReviewCell
import cells.CellView
import cellviews.TypedCellView
import com.cyletix.lasting.views.BadgeTextView
import java.lang.RuntimeException as zzbl
import com.garvovel.core.domain.model.WorkshopHost
import com.garvovel.core.domain.model.WorkshopReview
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import androidx.core.view.ViewCompat as ElevationCompat
import com.google.android.material.shape.CornerTreatment as CornerStyle
import dates.DateUtils
import kotlinx.serialization.descriptors.SerialDescriptor
import listeners.WorkshopDetailState
import androidx.core.view.animation.PathInterpolatorCompat as EasingFactory
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import app.time.formatDate
import kotlinx.serialization.descriptors.SerialDescriptor as SerialDescriptorCollector
import androidx.core.os.LocaleListCompat as ResourceLoader
import app.di.ServiceLocator
import app.appcontext.ContextProvider
import reflection.FieldAccessor
import kotlinx.serialization.KSerializer as NullableSerializer
import kotlinx.serialization.SerializationStrategy
import com.google.android.material.shape.CutCornerTreatment as CutCornerStyle
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCornerStyle
import com.google.android.material.shape.MaterialShapeDrawable as SheetState
import java.io.InputStream as ByteSource
import com.google.android.material.resources.MaterialAttributes as ThemeAttributes
import kotlinx.datetime.DateTimeUnit as DateTimeConstants
import kotlinx.datetime.LocalDateTime as ReminderTime
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale

/**
 * Subclasses must supply encodeElement and the single-value encoders; the element methods below
 * only chain the two.
 */
abstract class ElementEncoder : Encoder, CompositeEncoder {
    abstract fun getAccessor(clazz: Class<*>, field: Field): Method

    abstract fun getCanonicalRecordConstructor(clazz: Class<*>): Constructor<*>

    abstract fun getRecordComponentNames(clazz: Class<*>): Array<String>

    abstract fun isRecord(clazz: Class<*>): Boolean

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)

    abstract override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    abstract override fun encodeDouble(value: Double)

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeInline(descriptor: SerialDescriptor): Encoder

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeBoolean(value: Boolean)

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeFloat(value: Float)

    abstract override fun encodeLong(value: Long)

    abstract override fun encodeChar(value: Char)

    abstract override fun encodeString(value: String)

    /**
     * Called first by every element method here, so an implementation can write whatever marks the
     * element's position before the value follows.
     */
    abstract fun encodeElement(descriptor: SerialDescriptor, index: Int)

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    /**
     * The serializer decides who handles null. If its descriptor is nullable, the value goes to it
     * unchanged, null included. Otherwise a null value is written through encodeNull and the
     * serializer only ever sees non-null values.
     */
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    /**
     * The inline encoder is built from the element's own descriptor at index, not from the
     * enclosing descriptor, so the returned encoder sees the element's inline type.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptorCollector, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * The arguments come in the order index, value, descriptor, which differs from the other
     * element methods here.
     */
    open fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    companion object {
        /**
         * Prefixes the tag with "TRuntime." (9 characters) and, below API 26, cuts the result to
         * 23 characters. For example, a 20-character tag gives 29 characters and keeps only the
         * first 23.
         */
        fun makeLogTag(str: String): String {
            val str2 = "TRuntime.$str"
            return if (Build.VERSION.SDK_INT < 26 && str2.length > 23) {
                str2.substring(0, 23)
            } else {
                str2
            }
        }

        /**
         * Holds the SharedCache class lock while fetching the instance, so concurrent callers of
         * this helper do not run getInstance at the same time.
         */
        fun getInstance2(): SharedCache {
            synchronized(SharedCache::class.java) {
                return SharedCache.getInstance(ContextProvider.getInstance())
            }
        }

        /**
         * Parses one control point from the split bezier arguments. The bounds 0 and 1 are
         * inclusive. Text that is not a number fails in toFloat before the range check is reached.
         */
        fun break2CP(intValue: Int, lArr: Array<String>): Float {
            val parseFloat = lArr[intValue].toFloat()
            if (parseFloat < 0.0f || parseFloat > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $parseFloat"
                )
            }
            return parseFloat
        }

        @JvmStatic
        fun getSharedString(key: String): String? {
            // Returns null when the key is absent.
            return ServiceLocator.getContext().getSharedPreferences("lasting", Context.MODE_PRIVATE).getString(key, null)
        }

        /** The stored string under [key] (the session page reads its saved calendar events this way). */
        @JvmStatic
        fun getString(key: String): String? = getSharedString(key)

        @JvmStatic
        fun putSharedString(key: String, value: String?) {
            // apply() commits the edit in memory at once and writes it to disk asynchronously, so
            // no result or error reaches the caller.
            ServiceLocator.getContext().getSharedPreferences("lasting", Context.MODE_PRIVATE).edit().also {
                it.putString(key, value)
                it.apply()
            }
        }

        /**
         * Matches text of the form name( ... ). Only the prefix and the final character are
         * checked, not the content between them.
         */
        fun isFunctionCall(value: String, functionName: String): Boolean {
            return value.startsWith("$functionName(") && value.endsWith(")")
        }

        @JvmStatic
        fun removePref(key: String) {
            ServiceLocator.getContext().getSharedPreferences("lasting", Context.MODE_PRIVATE).edit().also {
                it.remove(key)
                it.apply()
            }
        }

        /**
         * Copies the module names and converts each language tag to the first Locale parsed from
         * it before failing as the existing comment states.
         */
        suspend fun installModules(
            modules: List<String>,
            languages: List<String>
        ): Any {
            val moduleNames = ArrayList<String>()
            val languageLocales = ArrayList<Locale>()
            val moduleIterator: Iterator<String> = modules.iterator()
            while (moduleIterator.hasNext()) {
                moduleNames.add(moduleIterator.next())
            }
            val languageIterator: Iterator<String> = languages.iterator()
            while (languageIterator.hasNext()) {
                languageLocales.add(ResourceLoader.forLanguageTags(languageIterator.next()).get(0)!!)
            }

            ArrayList<String>(moduleNames)
            ArrayList<Locale>(languageLocales)

            // No install client is available here, so the request always fails.
            throw NullPointerException()
        }

        @JvmStatic
        fun getSharedBoolean(context: Context?, key: String): Boolean {
            // A null context, a missing key, or a stored false all give false.
            return context?.getSharedPreferences("lasting", Context.MODE_PRIVATE)?.getBoolean(key, false) == true
        }

        @JvmStatic
        fun resolveIntAttribute(context: Context, attrRes: Int, defaultValue: Int): Int {
            val resolve = ThemeAttributes.resolve(context, attrRes)
            return if (resolve != null && resolve.type == TypedValue.TYPE_INT_DEC) resolve.data else defaultValue
        }

        /**
         * Returns fallbackEasing when the attribute does not resolve at all.
         */
        @JvmStatic
        fun resolveMotionEasing(context: Context, attrResId: Int, fallbackEasing: Interpolator?): TimeInterpolator? {
            val typedValue = TypedValue()
            if (!context.theme.resolveAttribute(attrResId, typedValue, true)) {
                return fallbackEasing
            }
            if (typedValue.type == TypedValue.TYPE_STRING) {
                val valueOf = typedValue.string.toString()
                if (isFunctionCall(valueOf, "cubic-bezier") || isFunctionCall(valueOf, "path")) {
                    return if (isFunctionCall(valueOf, "cubic-bezier")) {
                        // "cubic-bezier(" is 13 characters long, so this takes the text between
                        // the parentheses. For example, "cubic-bezier(0.2,0,0,1)" yields the four
                        // parts 0.2, 0, 0 and 1.
                        val split = valueOf.substring(13, valueOf.length - 1).split(",").toTypedArray()
                        if (split.size != 4) {
                            throw IllegalArgumentException(
                                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.size
                            )
                        }
                        EasingFactory.create(
                            break2CP(0, split),
                            break2CP(1, split),
                            break2CP(2, split),
                            break2CP(3, split)
                        )
                    } else if (isFunctionCall(valueOf, "path")) {
                        // "path(" is 5 characters long, so only the path data inside the
                        // parentheses is parsed.
                        EasingFactory.create(androidx.core.graphics.PathParser.createPathFromPathData(valueOf.substring(5, valueOf.length - 1)))
                    } else {
                        throw IllegalArgumentException("Invalid motion easing type: $valueOf")
                    }
                } else {
                    // A string that matches neither form is passed on as an interpolator resource
                    // through the value's resource id.
                    return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
                }
            }
            // Reached for every attribute that resolves to a type other than a string.
            throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
        }

        // Sums the elevation of all parent views when the elevation overlay is enabled.
        fun applyWindowOffset(view: View, sheetState: SheetState) {
            val elevationOverlay = sheetState.isElevationOverlayEnabled
            if (elevationOverlay) {
                var parent = view.parent
                var f = 0.0f
                // The walk stops at the first parent that is not a View, so only the view
                // ancestors are summed.
                while (parent is View) {
                    f += ElevationCompat.getElevation(parent)
                    parent = parent.parent
                }
                val drawableState = sheetState
                // Assigns only when the sum has changed, so unchanged layouts cause no extra
                // update.
                if (drawableState.parentAbsoluteElevation != f) {
                    drawableState.parentAbsoluteElevation = f
                    // (the setter above updates the drawable's Z itself)
                }
            }
        }

        @JvmStatic
        fun setDateText(dateTextView: TextView, reminderTime: ReminderTime?, showEmptyText: Boolean) {
            if (reminderTime != null) {
                // Today and tomorrow get fixed resource strings. Any other date is formatted as
                // weekday, month and day, with upper-case AM and PM in the result turned to lower
                // case. If formatDate yields null, the text is set to null.
                val dateStr = if (DateUtils.isToday(reminderTime)) {
                    dateTextView.context.getString(2132017869)
                } else if (DateUtils.isTomorrow(reminderTime)) {
                    dateTextView.context.getString(2132017872)
                } else {
                    val formatter = formatDate("EEEE, MMM dd", reminderTime)
                    formatter?.replace("AM", "am")?.replace("PM", "pm")
                }
                dateTextView.text = dateStr
            } else if (showEmptyText) {
                dateTextView.text = dateTextView.context.getString(2132017661)
            } else {
                dateTextView.text = "n/a"
            }
        }

        fun addHostView(
            hostContainer: LinearLayout,
            hosts: List<WorkshopHost>?,
            instructorIds: List<Long?>?,
            wVM: WorkshopDetailState?
        ) {
            // Returns before clearing the container, so when any input is missing or the host list
            // is empty, whatever views were there stay in place.
            if (hosts == null || hosts.isEmpty() || instructorIds == null || wVM == null) return

            hostContainer.removeAllViews()
            val defaultInstructorId = instructorIds.firstOrNull()

            // Only the host whose id equals the first instructor id gets a cell. If no host
            // matches, the container is left empty after the clear above.
            hosts.find { it.id == defaultInstructorId }?.let { host ->
                val cellView: CellView = TypedCellView(hostContainer.context, 8)
                cellView.let {
                    // The label comes from a format resource filled with the host's first name,
                    // last name and title.
                    it.bind(WorkshopHostCell(wVM, host.id, host.thumbnailImageUrl, hostContainer.context.getString(2132017453, host.firstName, host.lastName, host.title)))
                    hostContainer.addView(it)
                }
            }
        }

        fun setReviews(recyclerView: RecyclerView, reviews: List<WorkshopReview>?) {
            // A null or empty list returns early and leaves the adapter's current items in place.
            // Items are set only when the adapter is a WorkshopReviewAdapter.
            if (reviews == null || reviews.isEmpty()) return
            if (recyclerView.adapter != null && recyclerView.adapter is WorkshopReviewAdapter) {
                (recyclerView.adapter as WorkshopReviewAdapter).setItems(reviews.map {
                    WorkshopReviewCell(it.id, it.thumbnailImageUrl, it.name, it.description, it.reviewerLocation)
                })
            }
        }

        @JvmStatic
        fun setUpcomingBadge(badgeView: BadgeTextView, reminderTime: ReminderTime?) {
            var upcomingDate: String? = null
            if (reminderTime != null && reminderTime.validateWorkshopUpcoming()) {

                val workshopDays = DateUtils.unitsUntil(
                    reminderTime,
                    DateTimeConstants.DAY
                )

                // Four or more whole days, or a time that fails validateWorkshopUpcoming, leaves
                // the text null, which hides the badge below.
                if (workshopDays < 4) {
                    upcomingDate = if (workshopDays == 1L) {
                        "Starts in 1 day"
                    } else if (workshopDays >= 2 && workshopDays < 4) {
                        "Starts in ${workshopDays} days"
                    } else {
                        val workshopHours = DateUtils.unitsUntil(
                            reminderTime,
                            DateTimeConstants.HOUR
                        )
                        if (workshopHours in 1..23) {
                            if (workshopHours == 1L) "Starts in 1 hr"
                            else "Starts in ${workshopHours} hrs"
                        } else {
                            // Reached when the hour count is outside 1 to 23, for example 0. Then
                            // 0 minutes reads "Starting now" and 45 reads "Starting in 45 min".
                            val workshopMinutes = DateUtils.unitsUntil(
                                reminderTime,
                                DateTimeConstants.MINUTE
                            )
                            if (workshopMinutes == 0L) {
                                "Starting now"
                            } else {
                                "Starting in $workshopMinutes min"
                            }
                        }
                    }
                }
            }

            // Visibility follows whether there is text, and the text is always set, with ""
            // standing in for null.
            if (upcomingDate != null && !upcomingDate.isBlank()) {
                badgeView.visibility = View.VISIBLE
            } else {
                badgeView.visibility = View.GONE
            }
            badgeView.text = upcomingDate ?: ""
        }

        // Reads the whole source into chunks of growing size, up to the maximum array length.
        @Throws(IOException::class)
        fun readAllBytes(source: ByteSource): ByteArray {
            val deque = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes, capped at
            // 8192.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalLen = 0
            // 2147483639 is Int.MAX_VALUE minus 8. Reading continues until that many bytes have
            // been taken or the source ends.
            while (totalLen < 2147483639) {
                val chunkSize = Math.min(bufferSize, 2147483639 - totalLen)
                val chunk = ByteArray(chunkSize)
                deque.add(chunk)
                var offset = 0
                // Each chunk is filled completely before the next one is allocated, because read
                // may return fewer bytes than asked. Only the last chunk can end up partly filled.
                while (offset < chunkSize) {
                    val read = source.read(chunk, offset, chunkSize - offset)
                    if (read == -1) {
                        // At end of stream, totalLen counts only the bytes actually read, so
                        // unfilled space in the last chunk is dropped when the chunks are joined.
                        return combineBuffers(deque, totalLen)
                    }
                    offset += read
                    totalLen += read
                }
                // Chunk sizes grow four times while under 4096 and double after that. For example,
                // 128, 512, 2048, 8192, 16384, and so on. The growth is done in Long so that
                // doubling near the Int limit is clamped to Int.MAX_VALUE instead of overflowing.
                val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                if (nextSize > 2147483647L) {
                    bufferSize = Int.MAX_VALUE
                } else {
                    if (nextSize < -2147483648L) {
                        bufferSize = Int.MIN_VALUE
                        continue
                    }
                    bufferSize = nextSize.toInt()
                }
            }
            // After the cap is reached, one extra byte read tells a source of exactly that size
            // apart from a larger one.
            if (source.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(deque, 2147483639)
        }

        // Joins the queued chunks into one array of the given length.
        fun combineBuffers(deque: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
            // Only a deque with no chunks yields the empty array here. An empty stream still
            // queues one 128-byte chunk and ends at the copyOf below with length 0.
            if (deque.isEmpty()) {
                return ByteArray(0)
            }
            val first = deque.remove()
            // When the first chunk holds exactly totalLen bytes, it is returned as is, without
            // copying.
            if (first.size == totalLen) {
                return first
            }
            var remaining = totalLen - first.size
            // The result starts as the first chunk, padded or truncated to totalLen. Later chunks
            // fill the rest in queue order. For example, with totalLen 700 and chunks of 128, 512
            // and 2048, the copies are 512 bytes at offset 128 and then 60 bytes at offset 640.
            val result = Arrays.copyOf(first, totalLen)
            while (remaining > 0) {
                val buffer = deque.remove()
                val count = Math.min(remaining, buffer.size)
                System.arraycopy(buffer, 0, result, totalLen - remaining, count)
                remaining -= count
            }
            return result
        }

        /**
         * A zero-length array of componentType is created only to obtain the array class passed to
         * FieldAccessor.
         */
        fun createArrayFieldAccessor(target: Any, fieldName: String, componentType: Class<*>): FieldAccessor {
            return FieldAccessor(
                target,
                findField(fieldName, target),
                java.lang.reflect.Array.newInstance(componentType, 0).javaClass
            )
        }

        fun invokeMethod(
            target: Any,
            methodName: String,
            returnType: Class<*>,
            parameterType: Class<*>,
            argument: Serializable?
        ): Any? {
            // The lookup needs exactly one parameter, of parameterType. A missing method fails
            // here, outside the try, with the lookup's own message.
            val method = findMethod(target.javaClass, methodName, parameterType)
            try {
                // The cast is inside the try, so a wrong returnType is wrapped like an invocation
                // failure, with the cause kept.
                return returnType.cast(method.invoke(target, argument))
            } catch (e: Exception) {
                throw zzbl("Failed to invoke method " + methodName + " on an object of type " + target.javaClass.toString(), e)
            }
        }

        fun invokeArrayMethod(
            target: Any,
            methodName: String,
            listType: Class<*>,
            list: ArrayList<*>?,
            file: File?,
            extraListType: Class<*>,
            extraList: ArrayList<*>?
        ): Any? {
            // Matches a method taking a list type, a File and a second list type, in that exact
            // order.
            val method = findMethod(target.javaClass, methodName, listType, File::class.java, extraListType)
            try {
                // The result must be an object array. Arrays of reference types pass this cast,
                // while null passes through as null.
                return Array<Any>::class.java.cast(method.invoke(target, list, file, extraList))
            } catch (e: Exception) {
                throw zzbl("Failed to invoke method " + methodName + " on an object of type " + target.javaClass.toString(), e)
            }
        }

        // Looks the field up through the class hierarchy and makes it accessible.
        @JvmStatic
        fun findField(fieldName: String, target: Any): Field {
            var type: Class<*>? = target.javaClass
            while (type != null) {
                try {
                    // getDeclaredField also sees private fields, and the walk follows only
                    // superclasses. The most derived declaration wins when names repeat.
                    val declaredField = type.getDeclaredField(fieldName)
                    if (!declaredField.isAccessible) {
                        declaredField.isAccessible = true
                    }
                    return declaredField
                } catch (e: NoSuchFieldException) {
                    type = type.superclass
                }
            }
            throw zzbl("Failed to find a field named " + fieldName + " on an object of instance " + target.javaClass.name)
        }

        // Looks the method up through the class hierarchy and makes it accessible.
        @JvmStatic
        fun findMethod(type: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method {
            var current: Class<*>? = type
            while (current != null) {
                try {
                    // Parameter types must match the declared ones exactly. A supertype of a
                    // declared parameter type does not match.
                    val declaredMethod = current.getDeclaredMethod(methodName, *parameterTypes)
                    if (!declaredMethod.isAccessible) {
                        declaredMethod.isAccessible = true
                    }
                    return declaredMethod
                } catch (e: NoSuchMethodException) {
                    current = current.superclass
                }
            }
            // The message lists the requested parameter types and the type where the search
            // started, not the last superclass tried.
            val message = String.format(
                "Could not find a method named %s with parameters %s in type %s",
                methodName,
                Arrays.asList(*parameterTypes),
                type
            )
            throw zzbl(message)
        }

        /**
         * Family 1 gives a cut corner. Every other value, 0 included, gives a rounded corner.
         */
        fun createCornerStyle(cornerFamily: Int): CornerStyle {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCornerStyle()
                }
                return CutCornerStyle()
            }
            return RoundedCornerStyle()
        }

        fun logDebug(tag: String, format: String, arg: Any?) {
            val logTag = makeLogTag(tag)
            // The tag check runs before formatting, so the format string is only built when the
            // shortened tag is loggable at DEBUG. Android allows INFO and above by default, so
            // this level normally has to be turned on for the tag.
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                // Exactly one argument is passed to the format, so a format with more placeholders
                // than one throws.
                Log.d(logTag, String.format(format, arg))
            }
        }

        fun logError(tag: String, message: String, e: Exception?) {
            val logTag = makeLogTag(tag)
            if (Log.isLoggable(logTag, Log.ERROR)) {
                // The exception may be null, in which case only the message is logged.
                Log.e(logTag, message, e)
            }
        }

        // The same helpers under the names their callers use.

        /** Writes (or, with null, clears) a string in the "lasting" preferences. */
        @JvmStatic
        fun putPref(key: String, value: String?) = putSharedString(key, value)

        @JvmStatic
        fun hasSeenTooltip(context: Context?, key: String): Boolean = getSharedBoolean(context, key)

        @JvmStatic
        fun resolveIntegerAttr(context: Context, attrRes: Int, defaultValue: Int): Int =
            resolveIntAttribute(context, attrRes, defaultValue)

        @JvmStatic
        fun setDateBadge(badgeView: BadgeTextView, reminderTime: ReminderTime?) = setUpcomingBadge(badgeView, reminderTime)
    }
}
