/*
 * Renames keys throughout a JSON tree and turns JSON primitives into plain Kotlin values.
 * mapKeysInObject and mapKeysInArray call each other, so nesting of any depth is rebuilt in one
 * pass. Each level returns a new object or array. Before any of this, the companion's init block
 * runs once and performs its setup calls.
 */
package app.net

import serialization.A0_2
import serialization.D0_2
import serialization.E_2
import serialization.F_2
import serialization.G0_2
import serialization.J0_2
import serialization.K0_2
import serialization.M_2
import serialization.N_2
import serialization.T_2
import serialization.U_2
import serialization.f_2
import serialization.g_2
import serialization.i_2
import serialization.j_2
import serialization.o_2
import serialization.p_2
import serialization.s0_2
import serialization.t0_2
import serialization.u0_2
import serialization.w_2
import serialization.x_2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import setup.IndexedInitializer

abstract class SafeRequestCoroutine {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Runs once, when the companion is first initialized, which happens on first access to any
         * of its members.
         */
        init {
            // Only the side effects of these calls are kept; their results are discarded.
            com.bumptech.glide.c_2.b(IndexedInitializer(24))
            com.bumptech.glide.c_2.b(IndexedInitializer(25))
            // Building the map reads every right-hand value, so each referenced object is loaded
            // and initialized here, if it has not been already.
            mapOf(
                String::class to u0_2.a,
                Char::class to p_2.a,
                CharArray::class to o_2.c,
                Double::class to x_2.a,
                DoubleArray::class to w_2.c,
                Float::class to F_2.a,
                FloatArray::class to E_2.c,
                Long::class to U_2.a,
                LongArray::class to T_2.c,
                Int::class to N_2.a,
                IntArray::class to M_2.c,
                Short::class to t0_2.a,
                ShortArray::class to s0_2.c,
                Byte::class to j_2.a,
                ByteArray::class to i_2.c,
                Boolean::class to g_2.a,
                BooleanArray::class to f_2.c,
                Unit::class to K0_2.b,
                jd.r_2::class to D0_2.a,
                jd.t_2::class to G0_2.a,
                jd.p_2::class to A0_2.a,
                jd.w_2::class to J0_2.a,
            )
        }

        /**
         * Keeps element count and order; only objects and arrays are rebuilt, while primitives and
         * JsonNull are reused as is.
         */
        @JvmStatic
        fun mapKeysInArray(array: JsonArray, keyMapper: Map<String, String>): JsonArray {
            return JsonArray(
                array.map {
                    when (it) {
                        is JsonObject -> mapKeysInObject(it, keyMapper)
                        is JsonArray -> mapKeysInArray(it, keyMapper)
                        else -> it
                    }
                },
            )
        }

        // Renames keys found in keyMapper, recursing into nested objects and arrays; other keys are kept.
        @JvmStatic
        fun mapKeysInObject(obj: JsonObject, keyMapper: Map<String, String>): JsonObject {
            // The lambda always returns a pair, so no entry is dropped. If two names map to the
            // same new key, toMap keeps the later one: {"a":1,"b":2} with {"a"→"b"} gives {"b":2}.
            return JsonObject(
                obj.mapNotNull { (name, value) ->
                    (keyMapper[name] ?: name) to
                            when (value) {
                                is JsonObject -> mapKeysInObject(value, keyMapper)
                                is JsonArray -> mapKeysInArray(value, keyMapper)
                                else -> value
                            }
                }.toMap(),
            )
        }

        /**
         * Only content is checked, so a quoted "42" also becomes Int 42. The order picks the
         * narrowest type: "42"→Int, "3000000000"→Long (it overflows Int), "1.5"→Double, and other
         * text stays a String.
         */
        @JvmStatic
        fun unwrapPrimitive(e: JsonPrimitive): Any? {
            e.booleanOrNull?.let { return it }
            e.content.toIntOrNull()?.let { return it }
            e.content.toLongOrNull()?.let { return it }
            e.content.toDoubleOrNull()?.let { return it }
            // JsonNull's content is the text null, which none of the parses accept, so it must be
            // tested here to give a real null.
            return if (e is JsonNull) null else e.content
        }
    }
}
