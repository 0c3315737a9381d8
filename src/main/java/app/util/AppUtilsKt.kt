/*
 * Stateless top-level helpers: StringBuilder concatenation, small integer arithmetic,
 * single-element service iterators, ViewModel creation through a factory, empty lifecycle
 * callbacks, and functions that register a module definition and then build a definitions holder
 * from an int. Each function stands alone. Several take a caller's StringBuilder and change it
 * before returning its whole content.
 */
package app.util

import alternate.AlternateService
import androidx.datastore.preferences.protobuf.p_2
import androidx.fragment.app.E_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.di.definitions.FactoryDefinitions
import app.di.definitions.MixedDefinitions
import app.di.definitions.RepositoryDefinitions
import app.di.definitions.ServiceDefinitions
import com.google.firebase.perf.util.q_2
import definition.ModuleDefinition
import kotlin.jvm.internal.D_2
import kotlin.reflect.KClass
import metrics.MetricBuilder
import provider.DefaultAlternateService
import provider.DefaultService
import registration.ModuleRegistration
import registry.Registry
import reporting.MetricReporter
import service.Service
import java.util.Arrays
import java.util.ServiceConfigurationError

/**
 * Returns the builder itself, so the caller can keep appending; ("a", 3, "b") gives "a3b".
 */
fun concatenateTwoInts(s: String, i: Int, s2: String): StringBuilder = StringBuilder(s).append(i).append(s2)

/**
 * ("x", 1, "y", 2, "z") gives "x1y2z".
 */
fun concatThreeInts(s: String, i: Int, s2: String, i2: Int, s3: String): StringBuilder  {
    return StringBuilder(s).append(i).append(s2).append(i2).append(s3)
}

/**
 * Returns an iterator over exactly one DefaultService. Any Throwable from building it is rethrown
 * as a ServiceConfigurationError that keeps the original as its cause.
 */
fun loadServices(): Iterator<Service>  {
    try {
        return Arrays.asList<Service>(DefaultService()).iterator()
    } catch (cause: Throwable)  {
        throw ServiceConfigurationError(cause.message, cause)
    }
}

fun doNothing() {
}

/**
 * Records the value of timer.a() into builder before reporting reportedBuilder. If both arguments
 * are the same object, the report therefore includes that time.
 */
fun writeThenClose(timer: q_2, builder: MetricBuilder, reportedBuilder: MetricBuilder) {
    builder.recordTime(timer.a())
    MetricReporter.report(reportedBuilder)
}

/**
 * Always throws, whatever value is passed.
 */
fun throwClassCast(value: Any?) {
    throw ClassCastException()
}

/**
 * Integer division truncates: (7 × 3) / 2 + 1 = 10 + 1 = 11. An i3 of 0 throws
 * ArithmeticException.
 */
fun scaleAndOffset(i: Int, i2: Int, i3: Int, i4: Int): Int = ((i * i2) / i3) + i4

/**
 * Same pattern as loadServices, with one DefaultAlternateService.
 */
fun loadAlternateServices(): Iterator<AlternateService>  {
    try {
        return Arrays.asList<AlternateService>(DefaultAlternateService()).iterator()
    } catch (cause: Throwable)  {
        throw ServiceConfigurationError(cause.message, cause)
    }
}

/**
 * Passes extras through to the factory's two-argument create.
 */
fun createViewModelFromFactory(factory: ViewModelProvider.Factory, modelClass: KClass<ViewModel>, extras: CreationExtras): ViewModel  {
    return factory.create(modelClass.java, extras)
}

/**
 * extras is not used; the factory's single-argument create is called instead.
 */
fun createViewModelFromClass(factory: ViewModelProvider.Factory, modelClass: Class<ViewModel>, extras: CreationExtras): ViewModel  {
    return factory.create(modelClass)
}

/**
 * This and the following lifecycle callbacks have empty bodies.
 */
fun onCreate(owner: LifecycleOwner) {
}

fun onStart(owner: LifecycleOwner) {
}

fun onResume(owner: LifecycleOwner) {
}

fun onPause(owner: LifecycleOwner) {
}

fun onStop(owner: LifecycleOwner) {
}

fun onDestroy(owner: LifecycleOwner) {
}

/**
 * v1, v2 and v3 are added to the result of p_2.r0(v0), not to v0 itself; Int overflow wraps.
 */
fun sumAllInts(v0: Int, v1: Int, v2: Int, v3: Int): Int = p_2.r0(v0) + v1 + v2 + v3

/**
 * "a" has hash 97, so ("a", 1, 2) gives (97 + 1) × 2 = 196; overflow wraps silently.
 */
fun hashStringScaled(s: String, i: Int, i2: Int): Int =(s.hashCode() + i) * i2

/**
 * Equal lists have equal hash codes, so they give equal results for the same i and i2.
 */
fun hashListScaled(list: List<*>, i: Int, i2: Int): Int = (list.hashCode() + i) * i2

/**
 * Registers the definition before building the holder; i reaches only the holder. The four
 * create*Holder functions differ only in the holder type.
 */
fun createRepositoryHolder(definition: ModuleDefinition, registry: Registry, i: Int): RepositoryDefinitions {
    registry.register(ModuleRegistration(definition))
    return RepositoryDefinitions(i)
}

fun createFactoryHolder(definition: ModuleDefinition, registry: Registry, i: Int): FactoryDefinitions {
    registry.register(ModuleRegistration(definition))
    return FactoryDefinitions(i)
}

fun createMixedHolder(definition: ModuleDefinition, registry: Registry, i: Int): MixedDefinitions {
    registry.register(ModuleRegistration(definition))
    return MixedDefinitions(i)
}

fun createServiceHolder(definition: ModuleDefinition, registry: Registry, i: Int): ServiceDefinitions {
    registry.register(ModuleRegistration(definition))
    return ServiceDefinitions(i)
}

/**
 * Appends view.C() to the caller's builder, which stays modified, and returns the builder's whole
 * content.
 */
fun appendViewText(view: RecyclerView, stringBuilder: StringBuilder): String  {
    stringBuilder.append(view.C())
    return stringBuilder.toString()
}

/**
 * ("a", 1, "b", 2) gives "a1b2".
 */
fun concatThreeIntsStrings(s: String, i: Int, s2: String, i2: Int): String  {
    return StringBuilder(s).append(i).append(s2).append(i2).toString()
}

/**
 * ("id", 42L) gives "id42".
 */
fun concatStringLong(first: String, second: Long): String  {
    return StringBuilder(first).append(second).toString()
}

/**
 * second is appended through its toString().
 */
fun concatFragmentString(first: String, second: E_2, third: String): String
    = StringBuilder(first).append(second).append(third).toString()

fun concatStrings(s: String, s2: String): String = StringBuilder(s).append(s2).toString()

fun concatThreeStrings(s: String, s2: String, s3: String): String  = StringBuilder(s).append(s2).append(s3).toString()

/**
 * Earlier content is kept: a builder holding "n=" with (5, ';') returns "n=5;".
 */
fun appendIntChar(stringBuilder: StringBuilder, i: Int, c: Char): String  {
    stringBuilder.append(i)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

fun appendLongString(stringBuilder: StringBuilder, l: Long, s: String): String  {
    stringBuilder.append(l)
    stringBuilder.append(s)
    return stringBuilder.toString()
}

fun appendStringChar(stringBuilder: StringBuilder, s: String, c: Char): String  {
    stringBuilder.append(s)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

/**
 * The list is appended through its toString, for example "[1, 2]", and then s follows.
 */
fun appendListString(stringBuilder: StringBuilder, list: List<*>, s: String): String  {
    stringBuilder.append(list)
    stringBuilder.append(s)
    return stringBuilder.toString()
}

/**
 * Appends the toString of the class object returned by
 * reflection.getOrCreateKotlinClass(nodeClass) to the caller's builder.
 */
fun appendKotlinClassName(reflection: D_2, nodeClass: Class<*>, stringBuilder: StringBuilder): String {
    stringBuilder.append(reflection.getOrCreateKotlinClass(nodeClass))
    return stringBuilder.toString()
}
