/*
 * Groups stateless helpers: protobuf tag-size sums, StringBuilder concatenation, checks that throw
 * ClassCastException for any non-null argument, instant-to-local-time conversion, reflection
 * wrappers and Ktor request building. Many public functions near the end are thin aliases that
 * forward to one implementation above, so changing that implementation changes every alias with
 * it. Nothing is cached between calls; the clock and the time zone are read fresh each time.
 */
package app.lambdas

import viewmodel.ActionViewModel
import android.os.Parcelable
import io.ktor.client.statement.HttpStatement as HttpCall
import io.ktor.client.HttpClient as RequestClient
import io.ktor.http.HttpMethod as HttpMethods
import kotlin.jvm.internal.ReflectionFactory
import kotlin.jvm.internal.PropertyReference1Impl
import io.ktor.client.request.url
import app.di.ServiceLocator
import kotlin.reflect.KType as KClassRef
import kotlin.reflect.KProperty1
import registry.TypeEntry
import io.ktor.client.request.HttpRequestBuilder
import state.StateHolder
import kotlinx.datetime.LocalDateTime as ReminderTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant as TimePoint
import io.ktor.util.reflect.TypeInfo
import kotlinx.datetime.toLocalDateTime
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.time.Clock as JClock
import java.time.Instant

object StringResources {

    fun assertNullHolder(holder: StateHolder?) {
        // Only null passes; a non-null holder, whatever its state, throws ClassCastException, and
        // the other assertNull helpers below follow the same rule.
        if (holder != null) throw ClassCastException()
    }

    fun sumProtoTagSizes(tag: Int, size1: Int, size2: Int, size3: Int): Int {
        // computeTagSize gives the varint length of the tag shifted left by three, so tag 1 counts
        // 1 byte and tag 16 counts 2; tag 1 with sizes 2, 3 and 4 totals 10. The sum is plain Int
        // addition and wraps on overflow.
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeTagSize(tag) + size1 + size2 + size3
    }

    fun sumBillingTagSizes(tag: Int, size1: Int, size2: Int): Int {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeTagSize(tag) + size1 + size2
    }

    fun sumTinkTagSizes(tag: Int, size1: Int, size2: Int, size3: Int): Int {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeTagSize(tag) + size1 + size2 + size3
    }

    fun createKotlinProperty(name: String, label: String, factory: ReflectionFactory): KProperty1<*, *> {
        // The reference is owned by Any::class.java, label is passed as its signature and the
        // flags are 0; factory decides which KProperty1 comes back.
        return factory.property1(PropertyReference1Impl(Any::class.java, name, label, 0))
    }

    @JvmStatic
    fun createTypeOf(clockSource: ReminderTime.Companion, clock: TimePoint): ReminderTime {
        // The zone is read from the device default on each call, so the same instant can map to a
        // different local time after the zone changes.
        return clock.toLocalDateTime(TimeZone.currentSystemDefault())
    }

    @JvmStatic
    fun getStringResource(resId: Int, label: String): String {
        return ServiceLocator.appContext().getString(resId)
    }

    fun concatStringIntString(s: String, i: Int, s2: String): String {
        return StringBuilder(s).append(i).append(s2).toString()
    }

    fun concatStringIntStringIntString(s: String, i1: Int, s2: String, i2: Int, s3: String): String {
        return StringBuilder(s).append(i1).append(s2).append(i2).append(s3).toString()
    }

    fun concatStringObject(s: String, obj: Any?): String {
        return StringBuilder(s).append(obj).toString()
    }

    /** [s] followed by [obj] (the outline the data-binding mapper builds its tag errors with). */
    @JvmStatic
    fun concat(s: String, obj: Any?): String = concatStringObject(s, obj)

    fun concatStringStringChar(s: String, s2: String, c: Char): String {
        return StringBuilder(s).append(s2).append(c).toString()
    }

    fun concatFourStrings(s1: String, s2: String, s3: String, s4: String): String {
        return StringBuilder().append(s1).append(s2).append(s3).append(s4).toString()
    }

    fun appendTwoStrings(builder: StringBuilder, s1: String, s2: String): String {
        // The passed builder is changed in place and the returned text includes whatever it
        // already held, so a builder holding a with b and c gives abc.
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    fun startBuilderThree(s1: String, s2: String, s3: String): StringBuilder {
        // Returns the builder itself rather than a String, so callers can keep appending before
        // calling toString.
        return StringBuilder(s1).append(s2).append(s3)
    }

    fun startBuilderFive(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
    }

    fun currentUtcInstant(label: String): Instant {
        return JClock.systemUTC().instant()
    }

    fun singletonClassMap(c: Class<*>, a: TypeEntry): HashMap<Class<*>, TypeEntry> {
        // The result is a mutable HashMap holding exactly one entry, so callers may add more.
        val map = HashMap<Class<*>, TypeEntry>()
        map.put(c, a)
        return map
    }

    fun <K, V> copyAsUnmodifiableMap(map: HashMap<K, V>): Map<K, V> {
        // Copying first means later writes to the source map do not show through the view, and
        // writes to the result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(HashMap(map))
    }

    fun createNamedCollector(s: String): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // url parses the string into the fresh builder's URL parts.
        builder.url(s)
        return builder
    }

    @OptIn(io.ktor.utils.io.InternalAPI::class)
    fun createCollectorPair(builder: HttpRequestBuilder, methods: HttpMethods, builder2: HttpRequestBuilder, scope: RequestClient): HttpCall {
        builder.method = methods
        return HttpCall(builder2, scope)
    }

    fun assertNullParcelable(p: Parcelable?) {
        if (p != null) throw ClassCastException()
    }

    fun assertNullMeasurement(h: Any?) {
        if (h != null) throw ClassCastException()
    }

    fun assertNullPlayBilling(v: Any?) {
        if (v != null) throw ClassCastException()
    }

    fun assertNullEvent(a: ActionViewModel?) {
        if (a != null) throw ClassCastException()
    }

    @JvmStatic
    fun assertNullObject(obj: Any?) {
        if (obj != null) throw ClassCastException()
    }

    fun appendLongAndLog(builder: StringBuilder, l: Long, collector: HttpRequestBuilder) {
        builder.append(l)
        // The whole builder text, not just the appended number, becomes the URL, so a builder
        // holding a path ending in /items/ plus 42 targets /items/42.
        collector.url(builder.toString())
    }

    fun appendFourStringsTo(builder: StringBuilder, s: String, s2: String, s3: String, s4: String) {
        builder.append(s).append(s2).append(s3).append(s4)
    }

    @OptIn(io.ktor.utils.io.InternalAPI::class)
    fun addTypeToCollector(factory: ReflectionFactory, captured: Class<*>, javaType: Type, variance: KClassRef, collector: HttpRequestBuilder) {
        // The body type pairs the Kotlin class made from captured with the given KType, which Ktor
        // uses to choose how the body is serialized.
        collector.bodyType = TypeInfo(factory.getOrCreateKotlinClass(captured), variance)
    }

    // The same helpers under the names their callers use.
    @JvmStatic
    fun getString(resId: Int, label: String): String = getStringResource(resId, label)

    @JvmStatic
    fun handle(obj: Any?) = assertNullObject(obj)

    @JvmStatic
    fun check(obj: Any?) = assertNullObject(obj)

    /** Appends [obj] and [suffix] to [builder] and returns its full contents. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, obj: Any?, suffix: String): String =
        builder.append(obj).append(suffix).toString()

    /**
     * appendAndClose and build both forward to appendAndBuild, which mutates builder: with builder
     * id=, obj 5 and suffix ; the result is id=5; and the builder keeps that text.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, obj: Any?, suffix: String): String = appendAndBuild(builder, obj, suffix)

    @JvmStatic
    fun build(builder: StringBuilder, obj: Any?, suffix: String): String = appendAndBuild(builder, obj, suffix)

    /** [clock] as a date and time in the device's time zone. */
    @JvmStatic
    fun toDateTime(factory: ReminderTime.Companion, clock: TimePoint): ReminderTime = createTypeOf(factory, clock)

    /**
     * These aliases all forward to createTypeOf, so each follows its device-zone rule.
     */
    @JvmStatic
    fun toLocalDateTime(factory: ReminderTime.Companion, clock: TimePoint): ReminderTime = createTypeOf(factory, clock)

    @JvmStatic
    fun toReminderTime(factory: ReminderTime.Companion, clock: TimePoint): ReminderTime = createTypeOf(factory, clock)

    @JvmStatic
    fun now(factory: ReminderTime.Companion, clock: TimePoint): ReminderTime = createTypeOf(factory, clock)

    @JvmStatic
    fun create(factory: ReminderTime.Companion, clock: TimePoint): ReminderTime = createTypeOf(factory, clock)

    @JvmStatic
    fun createDateTime(factory: ReminderTime.Companion, clock: TimePoint): ReminderTime = createTypeOf(factory, clock)

    @JvmStatic
    fun createReminderTime(factory: ReminderTime.Companion, clock: TimePoint): ReminderTime = createTypeOf(factory, clock)
}
