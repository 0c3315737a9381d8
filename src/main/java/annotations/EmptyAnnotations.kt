/*
 * Implements an annotation set that never holds anything: it reports empty, iterates nothing and
 * resolves no name, so hasAnnotation is always false because the lookup is null; toString prints a
 * fixed marker text.
 */
package annotations

import org.jetbrains.kotlin.descriptors.annotations.AnnotationDescriptor
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.name.FqName

class EmptyAnnotations : Annotations {
    override fun isEmpty(): Boolean {
        return true
    }

    override fun iterator(): Iterator<AnnotationDescriptor> =
        emptyList<AnnotationDescriptor>().iterator()

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return null
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return findAnnotation(fqName) != null
    }

    override fun toString(): String {
        return "EMPTY"
    }
}
