/*
 * Stateless helpers: a linear formula, a reflective property reference, Koin registration, string
 * building, and Android shortcuts for alerts, dialing and links. Each registration helper wraps a
 * BeanDefinition in a Koin instance factory and indexes it in the given Module through
 * KoinModules.indexPrimaryType before returning. showAlert takes the AlertOptions that
 * defaultOptions builds.
 */
package app.data

import android.app.Fragment
import app.di2.DefinitionFactory
import app.di2.ExploreDefinition
import app.logging.LogTagFactory
import app.logging.LogTree
import app.util.openLink
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object MiscUtils {
    /**
     * Computes (t - a) * b + c; for t = 5, a = 2, b = 3 and c = 1 the result is 10.
     */
    fun lerp(t: Float, a: Float, b: Float, c: Float): Float =
        (t - a) * b + c

    /**
     * Wraps a MutablePropertyReference1Impl for name and signature sig on receiverType, with flags
     * 0, and lets the given ReflectionFactory produce the KMutableProperty1.
     */
    fun mutableProperty1(
        receiverType: Class<*>,
        name: String,
        sig: String,
        p: kotlin.jvm.internal.ReflectionFactory
    ): kotlin.reflect.KMutableProperty1<*, *> =
        p.mutableProperty1(
            kotlin.jvm.internal.MutablePropertyReference1Impl(
                receiverType,
                name,
                sig, 0
            )
        )

    /**
     * A Koin SingleInstanceFactory yields one shared instance; the same factory object is
     * registered and then returned.
     */
    fun <T> createAndSubscribe(
        ss: BeanDefinition<T>,
        registry: Module
    ): SingleInstanceFactory<T> =
        SingleInstanceFactory(ss)
            .also { KoinModules.indexPrimaryType(registry, it) }

    /**
     * For example, concatWithInt("id=", 5) gives "id=5" and concatWithLong("t", 12, "ms") gives
     * "t12ms".
     */
    fun concatWithInt(prefix: String, value: Int): String =
        StringBuilder(prefix)
            .append(value)
            .toString()

    fun concatWithLong(prefix: String, value: Long, suffix: String): String =
        StringBuilder(prefix)
            .append(value)
            .append(suffix)
            .toString()

    fun concat(a: String, b: String): String =
        a + b

    fun concat3(a: String, b: String, c: String): String =
        a + b + c

    /**
     * Appends to the caller's builder and returns its whole content: a builder holding "a", given
     * 3 and "b", yields "a3b" and keeps it.
     */
    fun appendIntAndString(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value)
            .append(suffix)
            .toString()

    /**
     * The collector's tag is set from the scope through LogTagFactory.tagOf before the returned
     * builder is started with tag.
     */
    fun newBuilderWithSource(subscriber: CoroutineScope, collector: LogTree, tag: String): StringBuilder {
        collector.setTag(LogTagFactory.tagOf(subscriber))
        return StringBuilder(tag)
    }

    fun newBuilder(tag: String): StringBuilder =
        StringBuilder().append(tag)

    /**
     * FactoryInstanceFactory gives a new instance on each Koin lookup; expectedType is only passed
     * into the returned DefinitionFactory.
     */
    fun registerFactory(
        ss: BeanDefinition<Any?>,
        registry: Module,
        expectedType: Int
    ): DefinitionFactory {
        KoinModules.indexPrimaryType(registry, FactoryInstanceFactory(ss))
        return DefinitionFactory(expectedType)
    }

    /**
     * Registers the same way as registerFactory, but returns an ExploreDefinition.
     */
    fun registerFactoryDefinition(
        ss: BeanDefinition<Any?>,
        registry: Module,
        expectedType: Int
    ): ExploreDefinition {
        KoinModules.indexPrimaryType(registry, FactoryInstanceFactory(ss))
        return ExploreDefinition(expectedType)
    }

    /**
     * Returns only for null; any non-null argument throws ClassCastException, and
     * requireNonNullCast behaves the same way.
     */
    fun requireFragment(fragment: Fragment?) {
        if (fragment != null) throw ClassCastException()
    }

    fun requireNonNullCast(obj: com.google.android.gms.common.api.internal.ConnectionCallbacks?) {
        if (obj != null) throw ClassCastException()
    }
    /** An alert's buttons (DispatchLambda 4): a positive label and its listener, a negative label. */
    class AlertOptions(val positive: String?, val positiveListener: android.content.DialogInterface.OnClickListener?, val negative: String?)

    /** An alert's buttons; a null [positive] is "OK" (closing the alert). [mask]: the shipped default-argument mask. */
    @JvmStatic
    fun defaultOptions(context: android.content.Context, positive: String?, positiveListener: android.content.DialogInterface.OnClickListener?, negative: String?, mask: Int): AlertOptions =
        AlertOptions(positive ?: context.getString(com.cyletix.lasting.R.string.button_ok), positiveListener, negative)

    /**
     * Passes the three option fields straight through, with null as the last argument, and returns
     * what showAlertDialog gives back.
     */
    @JvmStatic
    fun showAlert(context: android.content.Context, title: String?, message: String?, options: AlertOptions): androidx.appcompat.app.AlertDialog? =
        app.dialog.AlertDialogs.showAlertDialog(context, title, message, options.positive, options.positiveListener, options.negative, null)

    /** Opens the dialer on [number] (the user places the call). */
    @JvmStatic
    fun dialNumber(context: android.content.Context, number: String?) {
        /**
         * Without a dialer, ActivityNotFoundException is swallowed and nothing happens; a null
         * number gives a bare "tel:" URI, and NEW_TASK lets a non-Activity context start it.
         */
        try {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + (number ?: "")))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }

    /** = app.util.openLink (the shipped holder's $default form: [options] null, [mask] the default mask). */
    @JvmStatic
    fun openLink(context: android.content.Context, url: String?, options: Any?, mask: Int) {
        // options and mask are ignored; only url reaches the extension.
        context.openLink(url)
    }
}
