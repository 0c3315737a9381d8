/*
 * Resolves the functions and properties of a LazyMemberScope for one MemberName per call. Declared
 * lookups defer entirely to parentScope when one is set, and otherwise build descriptors from the
 * scope's memberIndex. The aggregate kinds call back into the scope's declaredFunctions and
 * declaredProperty, add non-declared members, and then run signature enhancement, so their results
 * build on the declared lookups. ResolverComponents taken from resolverContext supply the resolver
 * cache, source factory, property processor and signature enhancement used along the way.
 */
package app.reflect.lookup

import app.checks.SignatureChecks
import app.collections.EmptyValues
import app.collections.ListUtils
import app.reflect.builtins.BuiltIns
import app.reflect.builtins.BuiltinNames
import app.reflect.builtins.UnsignedTypes
import app.reflect.cache.EmptyResolverCache
import app.reflect.checker.TypeCheckers
import app.reflect.collections.CollectionAdditions
import app.reflect.components.ResolverComponents
import app.reflect.descriptors.ClassDescriptor
import app.reflect.descriptors.ClassKind
import app.reflect.descriptors.Modality
import app.reflect.descriptors.PropertyDescriptor
import app.reflect.descriptors.VariableDescriptor
import app.reflect.descriptors.impl.FunctionDescriptorImpl
import app.reflect.descriptors.impl.PropertyDescriptorImpl
import app.reflect.descriptorutils.DescriptorBuiltIns
import app.reflect.javadescriptors.JavaPropertyDescriptor
import app.reflect.name.MemberName
import app.reflect.processing.PropertyProcessor
import app.reflect.reflecttypes.ReflectJavaTypes
import app.reflect.sources.SourceFactory
import app.reflect.structure.JavaMethodModel
import app.reflect.typeresolve.JavaTypeResolver
import app.reflect.types.TypeNullability
import app.reflect.types.TypeUsage
import app.reflect.typeutils.TypeUtils
import app.reflect.util.DescriptorUtils
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Looks up members of [scope] by name; [kind] selects declared functions (0),
 * the declared property (1), all functions (2) or all properties (any other value).
 */
class MemberLookupFunction(
    private val scope: LazyMemberScope,
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            // Declared functions come from the parent scope when one exists. Otherwise each method
            // found in the member index is resolved, and only those passing isVisibleAsFunction
            // are kept. addImplicitFunctions then adds to the same list for this name.
            0 -> {
                val name = value as MemberName
                val parent = scope.parentScope
                val collection: Collection<*>
                if (parent != null) {
                    collection = parent.declaredFunctions.invoke(name) as Collection<*>
                } else {
                    val list = ArrayList<Any?>()
                    for (method in ((scope.memberIndex.invoke() as MemberIndex).findMethods(name)
                            as Collection<JavaMethodModel>)) {
                        val descriptor = scope.resolveMethod(method)
                        if (scope.isVisibleAsFunction(descriptor)) {
                            // The resolver cache must be present
                            (scope.resolverContext.a as ResolverComponents).resolverCache as EmptyResolverCache
                            list.add(descriptor)
                        }
                    }
                    scope.addImplicitFunctions(list, name)
                    collection = list
                }
                collection
            }
            1 -> {
                val name = value as MemberName
                val parent = scope.parentScope
                val property: PropertyDescriptor?
                if (parent != null) {
                    property = parent.declaredProperty.invoke(name) as PropertyDescriptor?
                } else {
                    val field = (scope.memberIndex.invoke() as MemberIndex).findField(name)
                    if (field != null) {
                        val javaField = field.javaField
                        if (!javaField.isEnumConstant) {
                            // Shared holder so the initializer sees the final property instance
                            val ref = kotlin.jvm.internal.B_2<Any?>()
                            // A non-final field becomes a var. The last argument to create is true
                            // only for fields that are both final and static.
                            val isVar = !Modifier.isFinal((field.member() as Field).modifiers)
                            val context = scope.resolverContext
                            val annotations = kotlin.jvm.internal.F_2.u(context, field)
                            val created = JavaPropertyDescriptor.create(
                                scope.ownerDescriptor(),
                                annotations,
                                Modality.FINAL,
                                com.bumptech.glide.c_2.o1(field.visibility()),
                                isVar,
                                field.name(),
                                ((context.a as ResolverComponents).sourceFactory as SourceFactory).sourceFor(field),
                                Modifier.isFinal((field.member() as Field).modifiers)
                                        && Modifier.isStatic((field.member() as Field).modifiers)
                            )
                            ref.y = created
                            created.initialize(null, null, null, null)
                            val typeResolver = context.e as JavaTypeResolver
                            val genericType = javaField.genericType
                            // The field's generic type, not its raw class, is converted with
                            // COMMON usage, so type arguments carry over into the descriptor's
                            // type.
                            val type = typeResolver.transformType(
                                ReflectJavaTypes.of(genericType),
                                androidx.loader.app.a_2.R(TypeUsage.COMMON, false, false, null, 7)
                            )
                            if ((BuiltIns.isPrimitiveType(type) || BuiltIns.isConstructedFrom(type, BuiltinNames.stringName))
                                && Modifier.isFinal((field.member() as Field).modifiers)
                            ) {
                                Modifier.isStatic((field.member() as Field).modifiers)
                            }
                            // Both list arguments to setType are empty, and the dispatch receiver
                            // comes from the scope.
                            val emptyList = EmptyValues.EMPTY_LIST
                            (ref.y as PropertyDescriptorImpl).setType(
                                type, emptyList, scope.dispatchReceiver(), null, emptyList
                            )
                            val owner = scope.ownerDescriptor()
                            val classDescriptor: ClassDescriptor? =
                                if (owner is ClassDescriptor) owner else null
                            // Only class owners go through propertyProcessor, and its result
                            // replaces ref.y. The initializer made below and the returned
                            // descriptor therefore both refer to that processed instance.
                            if (classDescriptor != null) {
                                val processor = (context.a as ResolverComponents).propertyProcessor
                                val current = ref.y as PropertyDescriptorImpl
                                ref.y = (processor as PropertyProcessor).process(classDescriptor, current, context)
                            }
                            val result = ref.y
                            val resultType = (result as PropertyDescriptorImpl).type
                            val variable = result as VariableDescriptor
                            // Traced examples: a val of non-null Int is primitive and gets an
                            // initializer. A val of nullable type gets one without the further
                            // type checks. A val of non-null List<String> matches none of String,
                            // Number, Any or unsigned and gets none. Var properties and error
                            // types never get one.
                            if (!variable.isVar() && !TypeUtils.isError(resultType)) {
                                // Only constant-like types get a compile-time initializer
                                var shouldRecord = true
                                if (!TypeNullability.acceptsNull(resultType)) {
                                    val builtIns = DescriptorBuiltIns.of(variable)
                                    if (!BuiltIns.isPrimitiveType(resultType)) {
                                        val checker = TypeCheckers.DEFAULT
                                        if (!checker.equalTypes(builtIns.stringType(), resultType)
                                            && !checker.equalTypes(builtIns.builtInClass("Number").defaultType(), resultType)
                                            && !checker.equalTypes(builtIns.anyType(), resultType)
                                            && !UnsignedTypes.isUnsignedType(resultType)
                                        ) {
                                            shouldRecord = false
                                        }
                                    }
                                }
                                // ConstantInitializer receives the shared ref, so it reads
                                // whatever descriptor ref.y holds when it runs.
                                if (shouldRecord) {
                                    (ref.y as PropertyDescriptorImpl).setInitializer(
                                        null, ConstantInitializer(scope, field, ref, 0)
                                    )
                                }
                            }
                            // The resolver cache must be present
                            (context.a as ResolverComponents).resolverCache as EmptyResolverCache
                            // This return leaves invoke directly, so the property = null branch is
                            // skipped.
                            return ref.y as PropertyDescriptor
                        }
                    }
                    property = null
                }
                property
            }
            // All functions start from this scope's declared ones in a LinkedHashSet, which drops
            // duplicates and keeps their order.
            2 -> {
                val name = value as MemberName
                val set = LinkedHashSet<Any?>(scope.declaredFunctions.invoke(name) as Collection<*>)
                val map = LinkedHashMap<String, MutableList<Any?>>()
                for (item in set) {
                    // Functions are grouped by the signature string that
                    // SignatureChecks.computeDescriptor gives with mode 2.
                    val key = SignatureChecks.computeDescriptor(item as FunctionDescriptorImpl, 2)
                    map.getOrPut(key) { ArrayList() }.add(item)
                }
                for (list in map.values) {
                    // A group of two or more is removed from the set and replaced by what c_2.d1
                    // returns for it with MostSpecificSelector. Re-added items move to the end of
                    // the set's order. Groups of one are left untouched.
                    if (list.size != 1) {
                        val collection: Collection<Any?> = list
                        val selected = com.bumptech.glide.c_2.d1(collection, MostSpecificSelector.INSTANCE)
                        set.removeAll(collection)
                        set.addAll(selected)
                    }
                }
                // Non-declared functions are added after grouping, so they are never grouped
                // themselves. The whole set then passes through signatureEnhancement and is copied
                // to a list.
                scope.addNonDeclaredFunctions(set, name)
                val context = scope.resolverContext
                ListUtils.toList((context.a as ResolverComponents).signatureEnhancement.enhance(context, set))
                        as Collection<*>
            }
            else -> {
                val name = value as MemberName
                val list = ArrayList<Any?>()
                // A null declared property is skipped, so the list may be empty before
                // addNonDeclaredProperties fills it.
                CollectionAdditions.addIfNotNull(list, scope.declaredProperty.invoke(name))
                scope.addNonDeclaredProperties(list, name)
                val owner = scope.ownerDescriptor()
                val result: List<*>
                // Properties of an annotation class are returned without enhancement. For every
                // other owner, they go through signatureEnhancement with the scope's
                // resolverContext.
                if (DescriptorUtils.isKind(owner, ClassKind.ANNOTATION_CLASS)) {
                    result = ListUtils.toList(list)
                } else {
                    val context = scope.resolverContext
                    result = ListUtils.toList((context.a as ResolverComponents).signatureEnhancement.enhance(context, list))
                }
                result
            }
        }
    }
}
