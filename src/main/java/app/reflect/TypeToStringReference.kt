package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.typeToString

/**
 * Exposes typeToString as a plain function value.
 */
object TypeToStringReference {
    val TYPE_TO_STRING: (Type) -> String = ::typeToString
}
