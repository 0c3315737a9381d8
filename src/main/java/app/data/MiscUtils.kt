package app.data

import android.app.Fragment
import app.di2.DefinitionFactory
import app.di2.ExploreDefinition

object MiscUtils {
    /**
     * Computes (t - a) * b + c; for example, t = 3, a = 1, b = 2, c = 5 gives 9.
     */
    fun lerp(t: Float, a: Float, b: Float, c: Float): Float =
        (t - a) * b + c

    fun mutableProperty1(
        receiverType: Class<*>,
        name: String,
        sig: String,
        p: kotlin.jvm.internal.D_2
    ): Bd.l_2<*, *> =
        p.mutableProperty1(
            kotlin.jvm.internal.o_2(
                receiverType,
                name,
                sig
            )
        )

    /**
     * The new Jf.c_2 is registered with the registry before it is returned.
     */
    fun createAndSubscribe(
        ss: If.b_2,
        registry: Lf.a_2
    ): Jf.c_2 =
        Jf.c_2(ss)
            .also(registry::b)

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

    fun appendIntAndString(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value)
            .append(suffix)
            .toString()

    /**
     * Logs the subscriber through the collector first, then returns a builder that starts with
     * tag.
     */
    fun newBuilderWithSource(subscriber: Je.E_2, collector: Y2.Logger, tag: String): StringBuilder {
        collector.g(E6.f_2.c(subscriber))
        return StringBuilder(tag)
    }

    fun newBuilder(tag: String): StringBuilder =
        StringBuilder().append(tag)

    /**
     * Registers a new Jf.a_2 wrapping ss. The returned factory is built only from expectedType and
     * never sees ss or the registry.
     */
    fun createIntegerSubscriber(
        ss: If.b_2,
        registry: Lf.a_2,
        expectedType: Int
    ): DefinitionFactory {
        registry.b(Jf.a_2(ss))
        return DefinitionFactory(expectedType)
    }

    /**
     * Same registration as createIntegerSubscriber, but it returns an ExploreDefinition.
     */
    fun createCounterSubscriber(
        ss: If.b_2,
        registry: Lf.a_2,
        expectedType: Int
    ): ExploreDefinition {
        registry.b(Jf.a_2(ss))
        return ExploreDefinition(expectedType)
    }

    fun requireFragment(fragment: Fragment?) {
        if (fragment != null) throw ClassCastException()
    }

    fun requireNonNullCast(obj: v5.b_2?) {
        if (obj != null) throw ClassCastException()
    }
}
