/*
 * Adapts three kinds of backing data to the Annotations interface, choosing behaviour on each call
 * by the kind number. Kind 0 walks its own descriptor list. Kind 1 delegates to each nested
 * Annotations in order. Kind 2 answers lookups for a single name with the shared MarkerAnnotation
 * instance.
 */
package annotations

import descriptors.MarkerAnnotation
import org.jetbrains.kotlin.descriptors.annotations.AnnotationDescriptor
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.name.FqName

/**
 * Annotations backed by a list of descriptors (kind 0), a list of other annotation sets (kind 1)
 * or a single fully qualified name (kind 2).
 */
class AnnotationsCollection : Annotations {

    /**
     * Must agree with the runtime type of source, since the overrides cast source according to
     * this value; changing it alone makes those casts fail.
     */
    var kind: Int
    val source: Any

    constructor(kind: Int, list: List<*>) {
        this.kind = kind
        this.source = list
    }

    constructor(annotations: Array<Annotations>) : this(1, annotations.toList())

    constructor(fqName: FqName) {
        this.kind = 2
        this.source = fqName
    }

    override fun isEmpty(): Boolean {
        return when (kind) {
            0 -> (source as List<*>).isEmpty()
            // A composite holding no sets, or only empty sets, reports itself empty.
            1 -> (source as List<Annotations>).all { it.isEmpty() }
            else -> false
        }
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return when (kind) {
            0 -> (source as List<AnnotationDescriptor>).iterator()
            1 -> (source as List<Annotations>).asSequence().flatMap { it.asSequence() }.iterator()
            else -> emptyList<AnnotationDescriptor>().iterator()
        }
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return when (kind) {
            0 -> super.findAnnotation(fqName)
            // Returns the first match in list order, and stops querying later sets once one
            // answers.
            1 -> (source as List<Annotations>).asSequence().mapNotNull { it.findAnnotation(fqName) }.firstOrNull()
            else -> if (fqName == source) MarkerAnnotation.instance else null
        }
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return when (kind) {
            0 -> super.hasAnnotation(fqName)
            1 -> (source as List<Annotations>).any { it.hasAnnotation(fqName) }
            else -> super.hasAnnotation(fqName)
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> source.toString()
            else -> super.toString()
        }
    }
}
