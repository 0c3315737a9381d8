/*
 * Holds Type.getTypeName as a function value that turns a reflection Type into its name.
 */
package app.reflect

import java.lang.reflect.Type

object TypeToStringReference {
    val TYPE_TO_STRING: (Type) -> String = Type::getTypeName
}
