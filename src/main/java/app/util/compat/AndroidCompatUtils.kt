/*
 * Gathers unrelated static helpers in one companion object. The largest group reads Parcel fields:
 * each reader takes the field's header int, and readSize gets the payload length from that int or
 * from the next int. Readers then seek to the payload end, between readObjectHeader and
 * validateObjectEnd. Other helpers build bounds-check messages, convert between hex and escaped
 * bytes, do lenient %s formatting, and detect cycles in a component graph. The rest resolve
 * Android theme attributes, typefaces and drawables.
 */
package app.util.compat

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.AttrRes
import app.components.ComponentEntry
import app.components.ComponentNode
import app.components.DependencyRequestKey
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.play_billing.K_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.firebase.components.DependencyCycleException
import com.garvovel.core.domain.model.Note
import java.util.logging.Level
import java.util.logging.Logger

abstract class MiscUtils {
    companion object {
        /**
         * Returns defaultValue when the key is missing or maps to null. Otherwise the value must
         * be an instance of valueType or a subtype, or an IllegalStateException names the key, the
         * expected type and the actual type.
         */
        fun getBundleValue(bundle: Bundle, key: String, valueType: Class<*>, defaultValue: Any?): Any? {
            val value = bundle.get(key)
            if (value == null)
                return defaultValue
            if (valueType.isAssignableFrom(value::class.java))
                return value

            throw IllegalStateException(
                "Invalid conditional user property field type. '"
                        + key
                        + "' expected ["
                        + valueType.canonicalName
                        + "] but was ["
                        + value::class.java.canonicalName
                        + "]"
            )

        }

        /**
         * Escapes each byte C-style: quotes, backslash and the named control characters get
         * two-character escapes, printable ASCII passes through, and every other byte becomes a
         * backslash and three octal digits.
         */
        fun escapeBytes(bytes: z_2): kotlin.String {
            val buf: StringBuilder = StringBuilder(bytes.n())
            for (i in 0..<bytes.n()) {
                val b: Int = bytes.k(i).toInt()
                when (b) {
                    '\''.code -> buf.append("\\'")
                    '"'.code -> buf.append("\\\"")
                    '\\'.code -> buf.append("\\\\")
                    '\u0007'.code -> buf.append("\\a")
                    '\b'.code -> buf.append("\\b")
                    // form feed
                    0xC -> buf.append("\\f")
                    '\n'.code -> buf.append("\\n")
                    '\r'.code -> buf.append("\\r")
                    '\t'.code -> buf.append("\\t")
                    // vertical tab
                    0xB -> buf.append("\\v")
                    else -> {
                        // 0x20 to 0x7e is the printable ASCII range, space through tilde.
                        if (b >= 0x20 && b <= 0x7e) {
                            buf.append(b.toChar())
                        } else {
                            // Octal escape, high digit first; byte 27 gives 0, 3, 3, that is \033.
                            // The masks keep each digit in range even when b is negative, so -1
                            // gives \377.
                            buf.append('\\')
                            buf.append(((b ushr 6 and 0x3) + '0'.code).toChar())
                            buf.append(((b ushr 3 and 0x7) + '0'.code).toChar())
                            buf.append(((b and 0x7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return buf.toString()
        }

        /**
         * Accepts indexes in [0, size). For example, index 3 with size 3 fails with the
         * less-than-size message, and index -1 fails with the negative message.
         */
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) {
                        K_2.D("%s (%s) must not be negative", "index", index)
                    } else {
                        // Only reached for an index at or above size; a negative size here throws
                        // IllegalArgumentException instead of the index error.
                        require(size >= 0) { "negative size: $size" }
                        K_2.D("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                )
            }
        }

        /**
         * Everything is stored under the key "value". Double and Long keep their types, and
         * anything else, including Int or Float, is stored as its toString, so 5 becomes "5".
         */
        fun putBundleValue(parameters: Bundle, value: Any) {
            if (value is Double) {
                parameters.putDouble("value", value)
            } else if (value is Long) {
                parameters.putLong("value", value)
            } else {
                parameters.putString("value", value.toString())
            }
        }

        /**
         * Throws a ParseException when the sizes differ, giving the actual size in decimal and
         * hex; start 8 against 4 reads "Expected size 4 got 8 (0x8)".
         */
        fun checkParcelSize(out: Parcel, start: Int, expectedSize: Int) {
            if (start != expectedSize) {
                val hexSize = Integer.toHexString(start)
                val message = "Expected size " + expectedSize + " got " + start + " (0x" + hexSize + ")"
                throw SafeParcelReader.ParseException(message, out)
            }
        }

        /**
         * Calls Throwable.addSuppressed through reflection and swallows any failure, so the first
         * throwable is returned to the caller unchanged if the call cannot be made.
         */
        fun addSuppressedException(thrown: Throwable, suppressed: Throwable) {
            try {
                Throwable::class.java
                    .getDeclaredMethod("addSuppressed", Throwable::class.java)
                    .invoke(thrown, suppressed)
            } catch (ignored: Exception) {
            }
        }

        /**
         * Unlike checkIndex, this accepts index == size, so valid positions are [0, size]; index 3
         * with size 3 passes.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage("index", index, size))
            }
        }

        /**
         * Requires the field length to match exactly. readBoolean and readInt pass 4 and readLong
         * passes 8.
         */
        fun readSizeAndCheck(out: Parcel, parcel: Int, expectedSize: Int) {
            val size = readSize(out, parcel)
            if (size != expectedSize) {
                val hexSize = Integer.toHexString(size)
                val message = "Expected size " + expectedSize + " got " + size + " (0x" + hexSize + ")"
                throw SafeParcelReader.ParseException(message, out)
            }
        }

        /**
         * Valid only when 0 <= start <= end <= size. The message reports the first failing check:
         * start outside [0, size], then end outside [0, size], else end before start. For example,
         * start 2, end 1, size 5 gives the third message.
         */
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            if ((start < 0) || (end < start) || (end > size)) {
                val message: String = if ((start < 0) || (start > size)) {
                    formatIndexMessage("start index", start, size)
                } else if ((end < 0) || (end > size)) {
                    formatIndexMessage("end index", end, size)
                } else {
                    K_2.D(
                        "end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * A negative index always gets the negative message, whatever the size; otherwise size
         * must be non-negative and the message says not greater than size.
         */
        fun formatIndexMessage(
            desc: String?,
            index: Int,
            size: Int,
        ): String {
            if (index < 0) {
                return K_2.D("%s (%s) must not be negative", desc, index)
            } else {
                require(size >= 0) { "negative size: $size" }
                return K_2.D(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size
                )
            }
        }

        /**
         * Null-able fields share this pattern: a zero length means the field is absent and yields
         * null without reading.
         */
        fun readBundle(out: Parcel, parcel: Int): Bundle? {
            val length = readSize(out, parcel)
            // start is taken after readSize because readSize may consume an extended-length int,
            // so start marks the payload's first byte.
            val start = out.dataPosition()
            if (length == 0) {
                return null
            }
            val bundle = out.readBundle()
            // Seeks to the payload end so the next field is read from the right place, whatever
            // the Bundle read consumed.
            out.setDataPosition(start + length)
            return bundle
        }

        /**
         * Same length, start and seek pattern as readBundle; the creator decodes the payload and
         * the final seek lands on the field end.
         */
        fun readParcelable(out: Parcel, parcel: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val length = readSize(out, parcel)
            val start = out.dataPosition()
            if (length == 0) {
                return null
            }
            val result = creator.createFromParcel(out)
            out.setDataPosition(start + length)
            return result as Parcelable
        }

        /**
         * Same pattern as readBundle, reading one string from the payload.
         */
        fun readString(out: Parcel, parcel: Int): String? {
            val length = readSize(out, parcel)
            val start = out.dataPosition()
            if (length == 0) {
                return null
            }
            val string = out.readString()
            out.setDataPosition(start + length)
            return string
        }

        /**
         * creator!! only runs after the zero-length check, so a null creator with an empty field
         * returns null instead of throwing.
         */
        fun <T : Any?> readTypedArray(out: Parcel, parcel: Int, creator: Parcelable.Creator<T?>?): Array<out T?>? {
            val length = readSize(out, parcel)
            val start = out.dataPosition()
            if (length == 0) {
                return null
            }
            val createTypedArray = out.createTypedArray(creator!!)
            out.setDataPosition(start + length)
            return createTypedArray
        }

        /**
         * Same as readTypedArray but returns an ArrayList; a null creator throws only when the
         * field has a payload.
         */
        fun <T : Any?> readTypedArrayList(out: Parcel, parcel: Int, creator: Parcelable.Creator<T?>?): java.util.ArrayList<T?>? {
            val length = readSize(out, parcel)
            val start = out.dataPosition()
            if (length == 0) {
                return null
            }
            val result = out.createTypedArrayList(creator!!)
            out.setDataPosition(start + length)
            return result
        }

        /**
         * Parses two hex digits per byte, in either case. For example, "0aFF" gives 10 and 255,
         * stored as the byte -1. A null string throws from !!, an odd length or a non-hex digit
         * throws IllegalArgumentException, and an empty string gives an empty array.
         */
        fun hexToBytes(str: kotlin.String?): ByteArray? {
            require(str!!.length % 2 == 0) { "Expected a string of even length" }
            val length = str.length / 2
            val result = ByteArray(length)
            for (i in 0..<length) {
                val b1 = str[2 * i]
                val b2 = str[2 * i + 1]
                val high = Character.digit(b1, 16)
                val low = Character.digit(b2, 16)
                require(!(high == -1 || low == -1)) { "input is not hexadecimal" }
                result[i] = (16 * high + low).toByte()
            }
            return result
        }

        /**
         * Checks for cycles in three passes: map each provided interface to its providing nodes,
         * link each node to the providers it requires, then remove nodes with no dependents until
         * none are left.
         */
        fun checkDependencyGraph(components: java.util.ArrayList<ComponentEntry>) {
            // Keys combine the interface with a set flag, so a set key and a plain key for the
            // same interface are kept apart.
            val dependentNodeMap: MutableMap<DependencyRequestKey?, MutableSet<ComponentNode>> = HashMap(components.size)
            for (entry in components) {
                val component = ComponentNode(entry)
                for (classIterator in entry.interfaces) {
                    // A policy other than 0 marks the key as a set key, which many components may
                    // provide.
                    val isSet = !entry.policy.equals(0)
                    val key = DependencyRequestKey(classIterator, isSet)

                    if (!dependentNodeMap.containsKey(key)) {
                        dependentNodeMap[key] = HashSet()
                    }
                    val currentDependents = dependentNodeMap[key]!!
                    // A plain key takes only one provider; a second one throws below, naming the
                    // interface.
                    if (currentDependents.isEmpty() || isSet) {
                        currentDependents.add(component)
                    } else {
                        throw IllegalArgumentException("Multiple components provide $classIterator.")
                    }
                }
            }

            for (dependencies in dependentNodeMap.values) {
                for (node in dependencies) {
                    for (requestClass in node.entry.requirements) {
                        // Only requirements whose count equals 0 become edges, looked up under a
                        // key whose set flag is kind equal to 2.
                        if (requestClass.count.equals(0)) {
                            val entrySetEntry = dependentNodeMap[DependencyRequestKey(
                                requestClass.`interface`,
                                requestClass.kind.equals(2)
                            )]
                            // A requirement with no provider adds no edge and raises no error
                            // here.
                            entrySetEntry?.forEach {
                                node.dependencies.add(it)
                                it.dependents.add(node)
                            }
                        }
                    }
                }
            }

            // allNodes is a HashSet, so a node listed under several keys counts once.
            val allNodes: MutableSet<ComponentNode> = HashSet()
            for (setComponentNode in dependentNodeMap.values) {
                allNodes.addAll(setComponentNode)
            }
            // index counts the nodes removed by the loop below.
            var index = 0
            val noDependents: MutableSet<ComponentNode> = HashSet()
            for (component in allNodes) {
                if (component.dependents.isEmpty()) {
                    noDependents.add(component)
                }
            }

            // Starts from nodes that no other node depends on. Removing a node frees its
            // dependencies once their last dependent is gone; nodes on a cycle are never freed.
            while (!noDependents.isEmpty()) {
                val node = noDependents.iterator().next()
                noDependents.remove(node)
                index++
                for (otherNode in node.dependencies) {
                    // Drops the edge from the removed node, so each dependency can become free.
                    otherNode.dependents.remove(node)
                    if (otherNode.dependents.isEmpty()) {
                        noDependents.add(otherNode)
                    }
                }
            }

            // A count short of components.size is reported as a cycle.
            if (index != components.size) {
                val nodesWithDependencies = ArrayList<ComponentEntry?>()
                for (component in allNodes) {
                    // Nodes still holding both dependents and dependencies are listed in the
                    // message as cycle members.
                    if (!component.dependents.isEmpty() && !component.dependencies.isEmpty()) {
                        nodesWithDependencies.add(component.entry)
                    }
                }
                throw DependencyCycleException("Dependency cycle detected: ${nodesWithDependencies.toTypedArray().contentToString()}")
            }
        }

        /**
         * Writes each byte as two lowercase hex digits after masking to 0 to 255, so -1 becomes
         * "ff"; a null array throws from !!.
         */
        fun bytesToHex(bytes: ByteArray?): String? {
            val hexBytes = StringBuilder(bytes!!.size * 2)
            for (b in bytes) {
                val index = b.toInt() and 0xFF
                hexBytes.append("0123456789abcdef"[index / 16])
                hexBytes.append("0123456789abcdef"[index % 16])
            }
            return hexBytes.toString()
        }

        /**
         * The position must equal the end from readObjectHeader exactly; stopping short also
         * throws, not only reading past it.
         */
        fun validateObjectEnd(out: Parcel, end: Int) {
            if (out.dataPosition() != end) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$end", out)
            }
        }

        /**
         * A plain ColorDrawable becomes a single-color list. ColorStateListDrawable exists only
         * from API 29, hence the version check. Any other drawable, including null, gives null.
         */
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }

            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }

            return null
        }

        fun isAtLeastApi26(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        fun hasInputType(editText: EditText): Boolean {
            return editText.inputType != InputType.TYPE_NULL
        }

        /**
         * A note counts as from the partner when it has no userId or its userId differs from
         * recipientId. It is unread while partnerReadAt is null; recipientId 5 and userId 5 gives
         * false.
         */
        fun isUnreadByPartner(recipientId: Long, note: Note): Boolean {
            val isFromPartner: Boolean = (note.userId == null || note.userId != recipientId)
            return isFromPartner && note.partnerReadAt == null
        }

        /**
         * Fills each %s in order from args. Leftover args go in a trailing bracket list, and
         * surplus %s stay literal; "a %s b" with [1, 2] gives "a 1 b [2]". A null args array
         * throws.
         */
        fun formatMessage(template: kotlin.String, args: Array<Any?>?): kotlin.String? {
            for (i in args!!.indices) {
                val original = args[i]
                var arg: Any?
                if (original == null) {
                    arg = "null"
                } else {
                    try {
                        arg = original.toString()
                    } catch (e: Exception) {
                        // If toString throws, a warning is logged and a marker string holding the
                        // class name and identity hash takes the arg's place, so one bad arg does
                        // not stop formatting.
                        val id = original.javaClass.name + "@" + Integer.toHexString(
                            System.identityHashCode(
                                original
                            )
                        )
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $id",
                            e
                        )
                        arg = "<" + id + " threw " + e.javaClass.name + ">"
                    }
                }
                args[i] = arg
            }

            // The capacity guesses 16 characters per argument; it only sizes the buffer.
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // Fewer %s than args stops filling early, and the remaining args go to the bracket
                // list.
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the template text after the last filled placeholder, including any unfilled
            // %s.
            builder.append(template, templateStart, template.length)

            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Returns null unless the device is on API 31 or later, the configuration has a defined
         * nonzero weight adjustment, and a typeface is given.
         */
        fun createAdjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || configuration.fontWeightAdjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                || configuration.fontWeightAdjustment == 0
                || typeface == null
            ) {
                return null
            }

            val initialWeight: Int = typeface.getWeight()
            // The weight is clamped to 1 through 1000: 400 plus 300 gives 700, and 900 plus 300
            // gives 1000.
            val adjustedWeight: Int = (initialWeight + configuration.fontWeightAdjustment).coerceIn(1, 1000)
            val italic = typeface.isItalic
            return Typeface.create(typeface, adjustedWeight, italic)
        }

        /**
         * Requires a 4-byte field; any nonzero int reads as true.
         */
        fun readBoolean(out: Parcel, parcel: Int): Boolean {
            readSizeAndCheck(out, parcel, 4)
            return out.readInt() != 0
        }

        /**
         * Same length, start and seek pattern as readBundle, reading a strong binder.
         */
        fun readIBinder(out: Parcel, parcel: Int): IBinder? {
            val length = readSize(out, parcel)
            val start = out.dataPosition()
            if (length == 0) {
                return null
            }
            val binder = out.readStrongBinder()
            out.setDataPosition(start + length)
            return binder
        }

        fun readInt(out: Parcel, parcel: Int): Int {
            readSizeAndCheck(out, parcel, 4)
            return out.readInt()
        }

        fun readLong(out: Parcel, parcel: Int): Long {
            readSizeAndCheck(out, parcel, 8)
            return out.readLong()
        }

        fun readSize(out: Parcel, parcel: Int): Int {
            // If the header's top 16 bits are not all set, they hold the length: 0x00040002 gives
            // 4. If they are all set, the length is the next int in the parcel.
            return if ((parcel and -0x10000) != -0x10000) (parcel shr 16 and 0xFFFF) else out.readInt()
        }

        /**
         * resolveRefs is true so references are followed to the final value; null means the theme
         * does not resolve the attribute.
         */
        fun resolveThemeAttribute(context: Context, @AttrRes attrRes: Int): TypedValue? {
            val resolvedAttribute = TypedValue()
            val resolved = context.theme.resolveAttribute(attrRes, resolvedAttribute, true)
            return if (resolved) resolvedAttribute else null
        }

        fun resolveBooleanAttribute(
            context: Context, @AttrRes attrRes: Int, defaultValue: Boolean,
        ): Boolean {
            val value = resolveThemeAttribute(context, attrRes)
            // defaultValue is used when the attribute is unresolved or is not a boolean type.
            return if ((value != null && value.type == TypedValue.TYPE_INT_BOOLEAN)) value.data != 0 else defaultValue
        }

        fun requireThemeAttribute(
            @AttrRes attr: Int,
            context: Context, errorMessageComponent: kotlin.String,
        ): TypedValue {
            // Throws IllegalArgumentException naming the caller's component and the attribute's
            // resource name when the theme lacks it.
            val value = resolveThemeAttribute(context, attr)
            if (value == null) {
                throw IllegalArgumentException(
                    kotlin.String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        errorMessageComponent, context.resources.getResourceName(attr)
                    ))
            }

            return value
        }

        /**
         * Moves past the payload without reading it; a zero length leaves the position unchanged.
         */
        fun skipField(out: Parcel, parcel: Int) {
            val length = readSize(out, parcel)
            out.setDataPosition(out.dataPosition() + length)
        }

        fun readObjectHeader(out: Parcel): Int {
            val parcel = out.readInt()
            // readSize runs before dataPosition is read, so end counts from the payload start even
            // when an extended length int was consumed.
            val end: Int = readSize(out, parcel) + out.dataPosition()
            // The header's low 16 bits must equal 20293; otherwise a ParseException shows the
            // whole header in hex.
            if ((parcel and 0xFFFF) != 20293) {
                val hexString = Integer.toHexString(parcel)
                throw SafeParcelReader.ParseException("Expected object header. Got 0x$hexString", out)
            }
            // end must lie between the payload start and dataSize. The returned end is what
            // validateObjectEnd checks later.
            if (end < out.dataPosition() || end > out.dataSize()) {
                throw SafeParcelReader.ParseException(
                    "Size read is invalid start=" + out.dataPosition() + " end=" + end, out
                )
            }
            return end
        }

        /**
         * Returns value + 1 for 0, 1 or 2, so 2 gives 3; any other value, such as 7, gives 1.
         */
        fun findMatchingValue(value: Int): Int {
            var v = 0
            for (element in intArrayOf(1, 2, 3)) {
                if (element - 1 == value) {
                    v = element
                    return v
                }
            }

            v = 1
            return v
        }
    }
}
