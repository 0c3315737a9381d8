/*
 * Produces a header string chosen by kind: 0 gives a Basic credential, and any other kind gives a
 * client description string.
 */
package headers

import android.util.Base64
import java.nio.charset.StandardCharsets

class HeaderValue(private val owner: HeaderSource, private val kind: Int) : () -> String {

    override operator fun invoke(): String {
        return if (kind == 0) {
            // Joins two values with a colon, then Base64-encodes the UTF-8 bytes without line
            // breaks.
            val credentials = owner.b.c.let { pass -> "${owner.b.b}:$pass" }
            val basic = Base64.encodeToString(credentials.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
            "Basic " + basic
        } else {
            val value = owner.a.a.value
            val ua: StringBuilder = StringBuilder()

            ua.append("Customer.io ${value.y.a}")
            ua.append(
                value.z.let { deviceAttributes ->
                    " (${deviceAttributes.d()} ${deviceAttributes.a()}; ${deviceAttributes.e()})"
                },
            )
            // When the second app value is null, the version text falls back to 0.0.0.
            ua.append(
                value.A.let { appInfo ->
                    " ${appInfo.c()}/${appInfo.b() ?: "0.0.0"}"
                },
            )
            ua.toString()
        }
    }
}
