/*
 * One method that receives the full code string each time it is called.
 */
package otp

/** Hears the code of a CodeTextView change (with the separator, e.g. "123-4"). */
interface CodeListener {
    fun onCodeChanged(code: String)
}
