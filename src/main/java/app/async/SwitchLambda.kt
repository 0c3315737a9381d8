/*
 * Packs many unrelated one-argument callbacks into one class: kind picks the branch and captured
 * holds the object it acts on. Many branches are completion handlers given a nullable Throwable
 * that close, cancel, dispose, resume or complete their target; others format text, edit
 * collections or fill a builder. Each branch casts its inputs to the types it expects, so a kind
 * paired with the wrong values fails at the cast.
 */
package app.async

import android.view.View
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.NoWhenBranchMatchedException

/** Single-argument callback whose behaviour is selected by [kind]; [captured] is the value it works on. */
class SwitchLambda(
    val kind: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val target = captured
        val arg: Any? = p1
        when (kind) {
            // A non-null cause moves the store to Final with that cause; in every case its file
            // path is then removed from activeFiles under the shared lock, so the path no longer
            // counts as active.
            0 -> {
                val cause = arg as Throwable?
                if (cause != null) (target as LiveDataStore).stateFlow.g(Final(cause))
                val k1 = LiveDataStore.lock
                synchronized(k1) { LiveDataStore.activeFiles.remove((target as LiveDataStore).file.absolutePath) }
                return Unit
            }
            // plus builds a new collection, so the captured views stay unchanged and the result
            // holds them followed by the result for the entry's view.
            1 -> {
                val entry = arg as Map.Entry<*, *>
                val onAuthorized = (target as Collection<View>)
                    .plus(P.L_2.k(entry.value as View))
                return onAuthorized
            }
            2 -> {
                val lambda = target
                val popAction = arg as NavBackStackEntry
                return c.h_2(lambda as FragmentNavigator, 2, popAction)
            }
            // Mirrors a finished job onto y: normal completion requires y to be done already, a
            // CancellationException calls cancel(true) on y, and any other failure is passed to k,
            // unwrapped to its cause when it has one.
            3 -> {
                val cause2 = arg as Throwable?
                val it = target as Y0.p_2
                if (cause2 == null) {
                    if (!it.y.isDone) throw IllegalArgumentException("Failed requirement.")
                } else if (cause2 is CancellationException) {
                    it.y.cancel(true)
                } else {
                    it.y.k(cause2.cause ?: cause2)
                }
                return Unit
            }
            4 -> {
                (target as Le.j_2).a(null)
                return Unit
            }
            5 -> {
                val text = arg as String?
                if (text != null) {
                    val companion = Mb.c_2.c
                    val instance = L5.B_2.q()
                    instance.a.d().b(text, instance.b)
                }
                return Unit
            }
            // Returns whether captured was present; ArrayList.remove drops only its first equal
            // element.
            6 -> {
                val list = arg as ArrayList<Any?>
                return list.remove(target)
            }
            7 -> {
                val cause3 = arg as Throwable?
                if (cause3 != null) u0.a_2.k((target as fc.e_2).y, null)
                return Unit
            }
            // The !! throws when I.b has no entry for the captured key; otherwise the built plugin
            // is set up by lambda.a, then stored under that key via key.e.
            8 -> {
                val it = arg as fc.e_2
                val key = it.G.f(mc.w_2.a, fc.g_2.y) as zc.b_2
                val lambda = target as mc.v_2
                val capturedKey = lambda.key
                val plugin =
                    lambda.b(it.I.b[capturedKey]!! as (Any?) -> Unit)
                lambda.a(plugin, it)
                key.e(capturedKey, plugin)
                return Unit
            }
            9 -> {
                val it = arg as Throwable?
                (target as ic.d_2).close()
                return Unit
            }
            10 -> {
                val cause4 = arg as Throwable?
                (target as kf.O_2?)?.close()
                return Unit
            }
            11 -> {
                val it = arg as Throwable?
                (target as of.h_2).cancel()
                return Unit
            }
            // Follows the cause chain to its deepest cause; an IOException caused by a
            // SocketTimeoutException has that timeout as root, so it goes to mc.d0_2.b with the
            // captured target and that result is returned, while any other throwable, or null,
            // comes back unchanged.
            12 -> {
                val throwable = arg as Throwable?
                var root: Throwable? = null
                if (throwable != null) {
                    var cause5: Throwable = throwable
                    while (cause5.cause != null) cause5 = cause5.cause!!
                    root = cause5
                }
                return if (root is SocketTimeoutException) {
                    mc.d0_2.b(target as rc.e_2, throwable!!)
                } else throwable
            }
            13 -> {
                val respond = arg as mc.p_2
                respond.c = (target as fc.h_2).g
                val contractError = mc.g_2(2, null)
                respond.a.add(contractError)
                return Unit
            }
            14 -> {
                val it = arg as Throwable?
                (target as DisposableHandle).dispose()
                return Unit
            }
            // Completes the captured job the way the watched work ended: normally on null,
            // exceptionally with the same cause otherwise.
            15 -> {
                val cause6 = arg as Throwable?
                val job = (target as rc.d_2).e as CompletableJob
                if (cause6 == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause6)
                }
                return Unit
            }
            16 -> {
                val it = arg as Throwable?
                (target as Job).cancel(null)
                return Unit
            }
            // toByte keeps only the low eight bits, so 256 is appended as the conversion of 0.
            17 -> {
                (target as StringBuilder).append(uc.c_2.a((arg as Number).toByte()))
                return Unit
            }
            18 -> {
                val it = arg as Throwable?
                (target as io.ktor.utils.io.q_2).a(it)
                return Unit
            }
            19 -> {
                val cause7 = arg as Throwable?
                if (cause7 != null) {
                    (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause7))
                }
                return Unit
            }
            // The collection itself prints as "(this Collection)", so a collection that holds
            // itself does not recurse; a null element prints as "null".
            20 -> {
                val value = arg
                return if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
            }
            // A null variance yields the star "*"; otherwise the type name, taken from a(true)
            // when klass is a kotlin.jvm.internal.I_2 and from toString otherwise, gets an "in "
            // or "out " prefix, so OUT with name T gives "out T".
            21 -> {
                val it = arg as Bd.D_2
                var variance = it.a
                if (variance == null) return "*"
                var klass = it.b
                var typeName2 = if (klass is kotlin.jvm.internal.I_2) klass.a(true) else null
                if (typeName2 == null) typeName2 = klass.toString()
                return when (variance) {
                    Bd.E_2.INVARIANT -> typeName2
                    Bd.E_2.IN -> "in $typeName2"
                    Bd.E_2.OUT -> "out $typeName2"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            22 -> {
                val begin = (arg as Number).toInt()
                c.o_2.w(target)
                throw NullPointerException()
            }
            23 -> {
                val limit2 = (target as CharSequence)
                return He.k_2.d1(limit2, arg as Ad.f_2)
            }
            // The continuation resumes with success even when a failure cause is passed.
            24 -> {
                val sub = arg as Throwable?
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }
            25 -> {
                val e5 = arg as Throwable?
                (target as Re.h_2).b()
                return Unit
            }
            // Writes each stored value into the argument through its paired accessor, in list
            // order.
            27 -> {
                val instanceToUpdate = arg
                for (it in (target as We.s_2).c as ArrayList<We.r_2>) {
                    val accessor = it.a as We.u_2
                    val value = it.b
                    accessor.a(instanceToUpdate, value)
                }
                return Unit
            }
            28 -> {
                val transform = arg as jd.j_2<*, *>
                val v2 = target as Comparable<Any?>
                val obj = transform.y as String
                return h8.d_2.k(obj, v2)
            }
            else -> {
                // Every kind not listed above, 26 included, lands here: it adds a "type" element
                // and a "value" element named from the class's simple name, for example Shape
                // gives kotlinx.serialization.Polymorphic<Shape>, then copies b from the captured
                // reference.
                val builder = arg as bf.a_2
                val typeDecorator = kd.r_2.y
                builder.a("type", df.u0_2.b, typeDecorator, false)
                val ref = target as af.d_2
                builder.a(
                    "value",
                    Y7.f_2.k(
                        "kotlinx.serialization.Polymorphic<" + ref.a.simpleName + ">",
                        bf.m_2.a,
                        arrayOf<bf.g_2>(),
                        bf.l_2.y
                    ),
                    typeDecorator,
                    false
                )
                builder.b = ref.b
                return Unit
            }
        }
    }
}
