/*
 * Kinds 1 and 2 route a name and value pair into addHeader, and kind 3 forwards a name and string
 * list. Kind 4 compares a context element with the collector's own and requires emissions to come
 * from the collecting coroutine. Other kinds update a flag for p1 in each entry of a set.
 */
package app.factory

import Je.B_2
import Je.i0_2
import Je.n_2
import Je.r0_2
import Ne.p_2
import Oe.w_2
import Ue.d0_2
import java.net.HttpURLConnection
import kf.E_2
import nd.h_2
import uc.C_2

/**
 * Two-argument callback whose behaviour is chosen by [kind].
 *
 * @property target the object the callback works on
 */
class MultiFunction(private val kind: Int, private val target: Any) : (Any?, Any?) -> Any? {
  /**
   * Kind 1 writes straight to the HttpURLConnection; every other kind, including 2, goes to E_2
   * and drops a Content-Length header without error.
   */
  fun addHeader(name: String, value: String) {
    when(this.kind) {
      1 -> (target as HttpURLConnection).addRequestProperty(name, value)
      else -> if (name != "Content-Length") {
        (target as E_2).a(name, value)
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when(this.kind) {
      1 -> {
        val key = p1 as String
        addHeader(key, p2 as String)
        return Unit
      }
      2 -> {
        val key = p1 as String
        addHeader(key, p2 as String)
        return Unit
      }
      3 -> {
        (target as C_2).i.d(p1 as String, p2 as List<String>)
        return Unit
      }
      4 -> {
        // index is a running count: with index 2, a matching element returns 3 and a mismatch
        // returns Int.MIN_VALUE.
        val index = (p1 as Number).toInt()
        val element = p2 as h_2
        val key = element.key
        val collectElement = (target as p_2).z.u(key)

        if (key === B_2.z) {
          val collectJob = collectElement as i0_2?
          var emissionJob: i0_2? = element as i0_2
          // walk up the emitting job's parents until the collecting job is reached
          while (true) {
            if (emissionJob == null) {
              break
            }
            if (emissionJob === collectJob || emissionJob !is w_2) {
              break
            }
            val handle = r0_2.z.get(emissionJob as r0_2) as n_2?
            emissionJob = handle?.parent
          }
          // The walk stops on null, on the collecting job, or on a job that is not a w_2, so only
          // reaching collectJob passes; with both null it passes and index is returned unchanged.
          if (emissionJob !== collectJob) {
            throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
          }
          return if (collectJob != null) index + 1 else index
        }
        return if (element !== collectElement) Int.MIN_VALUE else index + 1
      }
      else -> {
        val second = p2 as Boolean
        for (entry in (target as We.w_2).c as Set<d0_2>) {
          // A second of true flips the stored flag and false keeps it; a missing or non-true value
          // counts as false.
          val value = second != (entry.a.a.get(p1) == true)
          entry.a.a(p1, value)
        }
        return Unit
      }
    }
  }
}
