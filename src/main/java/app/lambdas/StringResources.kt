package app.lambdas

import viewmodel.ActionViewModel
import android.os.Parcelable
import app.flow.HttpCall
import client.RequestClient
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.play_billing.V_2
import http.HttpMethods
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.u_2
import platform.ActivityUtils
import platform.ServiceLocator
import app.reflect.KClassRef
import reflection.ReflectedProperty
import registry.TypeEntry
import request.HttpRequestBuilder
import state.StateHolder
import time.ReminderTime
import time.SystemClock2
import time.TimePoint
import types.DateUtils
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.time.Clock as JClock
import java.time.Instant

object StringResources {

    /**
     * Throws ClassCastException for any non-null holder, so it returns normally only for null.
     */
    fun assertNullHolder(holder: StateHolder?) {
        if (holder != null) throw ClassCastException()
    }

    /**
     * Adds the tag's own encoded size to the sizes of the three fields.
     */
    fun sumProtoTagSizes(tag: Int, size1: Int, size2: Int, size3: Int): Int {
        return com.google.protobuf.j_2.v(tag) + size1 + size2 + size3
    }

    fun sumBillingTagSizes(tag: Int, size1: Int, size2: Int): Int {
        return com.google.android.gms.internal.play_billing.C_2.P(tag) + size1 + size2
    }

    fun sumTinkTagSizes(tag: Int, size1: Int, size2: Int, size3: Int): Int {
        return com.google.crypto.tink.shaded.protobuf.p_2.b1(tag) + size1 + size2 + size3
    }

    /**
     * Wraps name and label in u_2 and lets the factory build the property reference.
     */
    fun createKotlinProperty(name: String, label: String, factory: D_2): ReflectedProperty {
        return factory.property1(u_2(name, label))
    }

    fun createTypeOf(clockSource: SystemClock2, clock: TimePoint): ReminderTime {
        // clockSource is not read; the current time comes from SystemClock2.current().
        return kotlin.jvm.internal.F_2.y(clock, SystemClock2.current())
    }

    /**
     * label is not used; only resId picks the string, read through the application context.
     */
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

    fun concatStringStringChar(s: String, s2: String, c: Char): String {
        return StringBuilder(s).append(s2).append(c).toString()
    }

    fun concatFourStrings(s1: String, s2: String, s3: String, s4: String): String {
        return StringBuilder().append(s1).append(s2).append(s3).append(s4).toString()
    }

    /**
     * The builder is changed in place; the returned string is its full contents, not just the two
     * parts.
     */
    fun appendTwoStrings(builder: StringBuilder, s1: String, s2: String): String {
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    fun startBuilderThree(s1: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3)
    }

    fun startBuilderFive(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
    }

    /**
     * label is ignored; the result is always the current instant from the UTC system clock.
     */
    fun currentUtcInstant(label: String): Instant {
        return JClock.systemUTC().instant()
    }

    fun singletonClassMap(c: Class<*>, a: TypeEntry): HashMap<Class<*>, TypeEntry> {
        val map = HashMap<Class<*>, TypeEntry>()
        map.put(c, a)
        return map
    }

    fun <K, V> copyAsUnmodifiableMap(map: HashMap<K, V>): Map<K, V> {
        // Copies first, so later changes to the source map do not show through the read-only view.
        return Collections.unmodifiableMap(HashMap(map))
    }

    fun createNamedCollector(s: String): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        ActivityUtils.setUrl(builder, s)
        return builder
    }

    /**
     * The method is set on builder, but the call is made from builder2; the two may be different
     * objects.
     */
    fun createCollectorPair(builder: HttpRequestBuilder, methods: HttpMethods, builder2: HttpRequestBuilder, scope: RequestClient): HttpCall {
        builder.setMethod(methods)
        return HttpCall(builder2, scope)
    }

    fun assertNullParcelable(p: Parcelable?) {
        if (p != null) throw ClassCastException()
    }

    fun assertNullMeasurement(h: O2_2?) {
        if (h != null) throw ClassCastException()
    }

    fun assertNullPlayBilling(v: V_2?) {
        if (v != null) throw ClassCastException()
    }

    fun assertNullEvent(a: ActionViewModel?) {
        if (a != null) throw ClassCastException()
    }

    fun assertNullObject(obj: Any?) {
        if (obj != null) throw ClassCastException()
    }

    /**
     * The URL is replaced by the builder's full text once the number is appended.
     */
    fun appendLongAndLog(builder: StringBuilder, l: Long, collector: HttpRequestBuilder) {
        builder.append(l)
        ActivityUtils.setUrl(collector, builder.toString())
    }

    fun appendFourStringsTo(builder: StringBuilder, s: String, s2: String, s3: String, s4: String) {
        builder.append(s).append(s2).append(s3).append(s4)
    }

    /**
     * The body type joins the Java type, the Kotlin class of captured and the variance.
     */
    fun addTypeToCollector(factory: D_2, captured: Class<*>, javaType: Type, variance: KClassRef, collector: HttpRequestBuilder) {
        collector.setBodyType(DateUtils.buildTypeInfo(javaType, factory.getOrCreateKotlinClass(captured), variance))
    }
}
