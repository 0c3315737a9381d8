/*
 * Derives a log tag from any object or Class: a Class is named directly, any other object by its
 * runtime class, and null gives the text "null". Every alias delegates to tagOf, while typeNameOf
 * uses Kotlin reflection and brackets.
 */
package app.logging

/**
 * Log tags: the simple name of the object's class (its full name for an anonymous class). The
 * functions are the callers' names for that one rule.
 */
object LogTagFactory {

    @JvmStatic
    fun tagOf(obj: Any?): String {
        if (obj == null) return "null"
        // A Class argument is named itself, so tagOf(String::class.java) gives "String" rather
        // than "Class".
        val type = if (obj is Class<*>) obj else obj.javaClass
        // An anonymous class has an empty simple name, so its full binary name, such as
        // "app.Foo$1", is used.
        return type.simpleName.ifEmpty { type.name }
    }

    @JvmStatic
    fun tagFor(obj: Any?): String = tagOf(obj)

    @JvmStatic
    fun create(obj: Any?): String = tagOf(obj)

    @JvmStatic
    fun createTag(obj: Any?): String = tagOf(obj)

    @JvmStatic
    fun getTag(obj: Any?): String = tagOf(obj)

    @JvmStatic
    fun tag(obj: Any?): String = tagOf(obj)

    @JvmStatic
    fun forClass(obj: Any?): String = tagOf(obj)

    @JvmStatic
    fun forScope(obj: Any?): String = tagOf(obj)

    @JvmStatic
    fun describeClass(obj: Any?): String = tagOf(obj)

    /** The class's simple name in brackets, "[null]" for an anonymous class. */
    @JvmStatic
    fun typeNameOf(obj: Any): String = "[${obj::class.simpleName}]"
}
