/*
 * Gathers standalone helpers: APK Signature Scheme v2 verification, serializer lookup for a
 * serialization module, approximation and substitution of Kotlin types with captured arguments, a
 * chained hash table kept in packed arrays, buffered socket I/O, coroutine glue and color
 * utilities. For APKs, readApkSignerV2Certificates finds the signing block and its v2 entry, and
 * verifySignersAndDigests parses each signer with verifySignerBlock while sharing one map of
 * expected content digests. computeContentDigests then recomputes those digests over the file for
 * comparison. The hash table sizes its bucket array with createHashBuffer, reads and writes it
 * through getIntAt and setIntAt, and unlinks entries with hashOf and findHashEntry. The only
 * top-level state is the nullable Boolean flags, two of which cache feature queries.
 */
package apksig

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.util.Pair
import android.view.View
import androidx.navigation.C_2
import annotations.Annotations
import types.captured.ApproximationBounds
import types.captured.TypeParameterProjections
import billing.PriceEntry
import app.billing.SkuDetails
import buffers.BufferDataSource
import builtins.BuiltIns
import builtinserializers.ArraySerializer
import builtinserializers.CollectionSerializer
import builtinserializers.KeyValuePairSerializer
import builtinserializers.MapSerializer
import builtinserializers.PlatformHelpers
import builtinserializers.SerializerRegistry
import builtinserializers.TripleSerializer
import callbacks.RefreshCallback
import capturedtypes.CapturedType
import capturedtypes.CapturedTypeConstructor
import capturedtypes.CapturedTypeConstructorImpl
import capturedtypes.SubstitutionWrapper
import colors.ColorUtils
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.S0_2
import com.google.android.play.core.splitinstall.internal.zzf
import app.util.compat.AndroidCompatUtils
import descriptors.ClassDescriptorLike
import descriptors.DeclarationOwner
import descriptors.TypeAliasLike
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorUtils
import executors.DirectExecutor
import formatbuilder.ScopeHolder
import formatbuilder.SerializersModuleBuilder
import formatstructure.CompositeNode
import formatstructure.ConstantNode
import formatstructure.GroupNode
import formatstructure.LeafNode
import formatstructure.NodeLike
import formatstructure.OptionalNode
import formatstructure.WrapperNode
import handlers.CancellationCallback
import javaresolve.LazyTypeParameterResolver
import javaresolve.ResolverComponents
import javaresolve.TypeParameterResolver
import javastructure.TypeResolver
import jsonconfig.SerializersModuleHolder
import jsonformat.ByteTables
import jsonformat.SerialKindEnum
import jvmnames.PrimitiveInternalName
import jvmprotobuf.PropertySignature
import jvmprotobuf.SignatureSerializer
import jvmprotoutil.JvmProtoBufUtil
import jvmtypes.JvmType
import jvmtypes.MemberDescriptorLike
import jvmtypes.PrimitiveTypes
import jvmtypes.PrimitiveWrapper
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.F_2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerializationException
import lambdas.ProjectionTypeSupplier
import lambdas.QualifiersSupplier
import protobuf.ProtoPropertyLike
import protoutil.NameResolverLike
import protoutil.TypeTableLike
import qualifiernames.QualifierUtils
import qualifiers.ModelType
import resources.ContextColors
import scopes.ContextScopeHolder
import serialdescriptors.ContextualKinds
import serialdescriptors.EnumLike
import serialdescriptors.PolymorphicKind
import serialdescriptors.PrimitiveLike
import serialdescriptors.SerialDescriptor
import serialdescriptors.StructureKinds
import serializers.ArrayElementClassifier
import serializers.NullableSerializer
import serialmodules.SerialModule
import serialutils.SerialUtils
import shared.SharedFunctions
import signatures.MemberSignatures
import signing.ChannelDataSource
import signing.DataSource
import signing.EncodedCertificate
import signing.SignerInfo
import storage.LockBasedStorage
import streams.BufferedSinkImpl
import streams.BufferedSourceImpl
import streams.RealBufferedSink
import streams.Sink
import streams.SocketTimeout
import streams.Timeout
import tasks.TaskLike
import typecheck.TypeCheckers
import typehelpers.ActivityUtils
import types.IndexedParametersSubstitution
import types.KotlinType
import types.KotlinTypeFactory
import types.LazyWrappedType
import types.StarProjectionSubstitution
import types.TypeAttributes
import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.TypeSubstitutor
import types.TypeUtils
import types.Variance
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.net.Socket
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.security.DigestException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Cached result of the watch system-feature query. It stays null until isWatchOrRestrictedDevice
 * first runs, and later calls reuse it.
 */
@JvmField
var watchFeatureFlag: Boolean? = null

/**
 * Cached result of the "cn.google" system-feature query, filled lazily by
 * isWatchOrRestrictedDevice only when the watch test has not already decided the answer.
 */
@JvmField
var cnGoogleFeatureFlag: Boolean? = null

@JvmField
var cachedFlagC: Boolean? = null

@JvmField
var cachedFlagD: Boolean? = null

/**
 * Builds a key of the form "<type name>:<qualifier value>:<scope qualifier>". A null qualifier
 * leaves nothing between the first two colons, and the scope qualifier is inserted through its
 * string form.
 */
fun scopeKeyString(clazz: KClass<*>, qualifier: ModelType?, scopeQualifier: ModelType): String {
    val qualifierValue = qualifier?.value ?: ""
    return "${QualifierUtils.typeName(clazz)}:$qualifierValue:$scopeQualifier"
}

/**
 * Walks details.offers[0].phases.entries and returns the first entry with a positive amount that
 * is not, by identity, the list's last entry. A missing link in that chain, an empty list or a
 * one-entry list gives null. Example: amounts [0, 500, 900] return the 500 entry, while [900]
 * returns null because its only entry is the last one.
 */
fun findSecondNonEmptyEntry(details: SkuDetails): PriceEntry? {
    val entries: List<PriceEntry>? = details.offers?.firstOrNull()?.phases?.entries
    // The comparison below uses !==, so an equal but distinct object at another position still
    // qualifies.
    val last = entries?.lastOrNull()
    return entries?.firstOrNull { it.amount > 0L && it !== last }
}

/**
 * True only for an AssertionError that has a cause and whose message mentions "getsockname
 * failed"; a null message gives false.
 */
fun isGetsocknameFailure(error: AssertionError): Boolean =
    error.cause != null && error.message?.contains("getsockname failed") == true

/**
 * Treats a color as light when the middle component of its converted XYZ value exceeds 50. A color
 * value of 0 returns false without any conversion, and alpha plays no part.
 */
fun isLightColor(color: Int): Boolean {
    if (color != 0) {
        // Reuses the DoubleArray held by ColorUtils.tempArray. On first use it creates a
        // three-element array and stores it there.
        val outXyz = ColorUtils.tempArray.get() ?: DoubleArray(3).also { ColorUtils.tempArray.set(it) }
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        require(outXyz.size == 3) { "outXyz must have a length of 3." }
        var r1 = r.toDouble() / 0xff
        var g1 = g.toDouble() / 0xff
        var b1 = b.toDouble() / 0xff
        // Linearizes each 0..1 channel: small values are divided by 12.92 and larger ones go
        // through the 2.4 power curve, so 1.0 stays 1.0 and 0.0 stays 0.0.
        r1 = if (r1 < 0.04045) r1 / 12.92 else Math.pow(((r1 + 0.055) / 1.055), 2.4)
        g1 = if (g1 < 0.04045) g1 / 12.92 else Math.pow(((g1 + 0.055) / 1.055), 2.4)
        b1 = if (b1 < 0.04045) b1 / 12.92 else Math.pow(((b1 + 0.055) / 1.055), 2.4)
        outXyz[0] = 100.0 * (0.4124 * r1 + 0.3576 * g1 + 0.1805 * b1)
        outXyz[1] = 100.0 * (0.2126 * r1 + 0.7152 * g1 + 0.0722 * b1)
        outXyz[2] = 100.0 * (0.0193 * r1 + 0.1192 * g1 + 0.9505 * b1)
        // Only outXyz[1] decides the answer. Example: opaque white gives linear channels of 1.0,
        // so outXyz[1] = 100 × (0.2126 + 0.7152 + 0.0722) = 100 and the method returns true.
        // Opaque black gives 0 and returns false.
        if (outXyz[1] / 100.0 > 0.5) {
            return true
        }
    }
    return false
}

/**
 * Returns true for a watch running below API 24. Otherwise it returns true for a device with the
 * "cn.google" feature, unless AndroidCompatUtils.isAtLeastO() holds and the SDK is below 30. Both
 * feature queries are cached in the top-level flags above.
 */
fun isWatchOrRestrictedDevice(context: Context): Boolean {
    val pm = context.packageManager
    if (watchFeatureFlag == null) {
        watchFeatureFlag = pm.hasSystemFeature(PackageManager.FEATURE_WATCH)
    }
    // When this test fails (a watch below API 24), the method goes straight to true without
    // querying or caching the second feature.
    if (!watchFeatureFlag!! || Build.VERSION.SDK_INT >= 24) {
        if (cnGoogleFeatureFlag == null) {
            cnGoogleFeatureFlag = context.packageManager.hasSystemFeature("cn.google")
        }
        // && binds tighter than ||, so false is returned when the feature is absent, or when
        // isAtLeastO() holds and SDK_INT is below 30.
        if (!cnGoogleFeatureFlag!! || AndroidCompatUtils.isAtLeastO() && Build.VERSION.SDK_INT < 30) {
            return false
        }
    }
    return true
}

/**
 * Scales the foreground's alpha by alphaFactor with rounding, then composites that color over
 * background. Example: a foreground alpha of 200 with factor 0.5 becomes alpha 100 before
 * compositing.
 */
fun blendColorWithAlpha(background: Int, alphaFactor: Float, foreground: Int): Int =
    ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alphaFactor)),
        background,
    )

/**
 * Keeps the bits of value outside mask and takes the bits of newBits inside it. Example: value
 * 0b1100, newBits 0b0011 and mask 0b0101 give 0b1000 | 0b0001 = 0b1001. findHashEntry uses this to
 * replace an entry's next-link bits while keeping its hash bits.
 */
fun mergeBits(value: Int, newBits: Int, mask: Int): Int = value and mask.inv() or (newBits and mask)

/**
 * Always ends in a SerializationException naming kClass as not registered. The contextual lookup
 * runs first, so any exception it raises surfaces instead.
 */
fun reportSerializerNotFound(module: SerialModule, kClass: KClass<*>) {
    module.getContextual(kClass, emptyList())
    throw SerializationException(PlatformHelpers.notRegisteredMessage(kClass))
}

/**
 * Picks a serializer for standard generic classes from type-argument serializers already resolved
 * in type-parameter order: index 0 for elements or keys, 1 for values, 2 for a Triple's third
 * part. The integer passed alongside distinguishes variants that share a serializer type. A class
 * not matched here falls through to F_2.g with the class and all argument serializers.
 */
@Suppress("UNCHECKED_CAST")
fun createBuiltinSerializer(
    kClass: KClass<*>,
    serializers: ArrayList<NullableSerializer<Any?>>,
    elementClassifier: ArrayElementClassifier,
): NullableSerializer<*>? =
    when {
        // Too few entries in serializers for the matched class throws IndexOutOfBoundsException,
        // e.g. Map with a single serializer.
        kClass == Collection::class ||
        kClass == List::class ||
        kClass == ArrayList::class ->
            CollectionSerializer(serializers[0], 0)
        kClass == HashSet::class ->
            CollectionSerializer(serializers[0], 1)
        kClass == Set::class ||
        kClass == LinkedHashSet::class ->
            CollectionSerializer(serializers[0], 2)
        kClass == HashMap::class ->
            MapSerializer(serializers[0], serializers[1], 0)
        kClass == Map::class ||
        kClass == LinkedHashMap::class ->
            MapSerializer(serializers[0], serializers[1], 1)
        kClass == Map.Entry::class ->
            KeyValuePairSerializer(serializers[0], serializers[1], 0)
        kClass == kotlin.Pair::class ->
            KeyValuePairSerializer(serializers[0], serializers[1], 1)
        kClass == Triple::class ->
            TripleSerializer(serializers[0], serializers[1], serializers[2])
        // Arrays take their element class from elementClassifier, cast to KClass<Any>, and use the
        // serializer at index 0.
        kClass.java.isArray -> ArraySerializer(elementClassifier.invoke() as KClass<Any>, serializers[0])
        else -> null
    } ?: F_2.g(kClass.java, *serializers.toTypedArray())

/**
 * Looks up and unlinks one entry of a chained hash table. table maps a bucket (hash and mask) to a
 * 1-based entry index, with 0 meaning empty. Each entries cell packs the hash bits outside mask
 * with the 1-based index of the next entry inside mask. A match needs equal hash bits and an equal
 * key, plus an equal value when values is non-null. Returns the matched index or -1.
 */
fun findHashEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?,
): Int {
    val hash = hashOf(key)
    var previous = -1
    // Example with mask 7: a hash of 0x2B reads bucket 3, and entries are compared on their 0x28
    // bits.
    var next = getIntAt(hash and mask, table)
    while (true) {
        if (next == 0) {
            return -1
        }
        val index = next - 1
        val entry = entries[index]
        // Comparing the high hash bits first skips calling equals on keys that cannot match.
        if ((entry and mask.inv()) == (hash and mask.inv()) && equalsNullable(key, keys[index])) {
            if (values == null || equalsNullable(value, values[index])) {
                val newNext = entry and mask
                // The head of a chain lives in table, so unlinking the first entry rewrites the
                // bucket. A later entry is unlinked by patching the link bits of its predecessor.
                if (previous == -1) {
                    setIntAt(hash and mask, newNext, table)
                } else {
                    entries[previous] = mergeBits(entries[previous], newNext, mask)
                }
                return index
            }
        }
        previous = index
        next = entry and mask
    }
}

/**
 * Rebuilds type with one projection per pair in arguments, each made from that pair's in and out
 * bounds. When the bounds are equal, or the parameter is declared in, the in bound is used as a
 * plain projection. Otherwise, an in bound of Nothing or an out bound of nullable Any selects the
 * other side. The projection kind is left out when the parameter's declared variance already
 * implies it.
 */
fun approximateTypeArguments(arguments: ArrayList<TypeParameterProjections>, type: KotlinType): KotlinType =
    ActivityUtils.replaceTypeArguments(type, arguments.map {
        TypeCheckers.DEFAULT.isSubtypeOf(it.inType, it.outType)
        val variance = it.typeParameter.variance
        if (it.inType != it.outType && variance != Variance.IN_VARIANCE) {
            when {
                // Example: bounds (Nothing, String) give an invariant-kind projection of String
                // for a parameter declared out, since out is already implied, and give out String
                // for an invariant parameter.
                BuiltIns.isNothing(it.inType) && it.typeParameter.variance != Variance.IN_VARIANCE ->
                    TypeProjectionImpl(
                        it.outType,
                        if (Variance.OUT_VARIANCE == it.typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    )
                // Example: bounds (Int, Any?) for an invariant parameter give in Int.
                BuiltIns.isAny(it.outType) && it.outType.isMarkedNullable ->
                    TypeProjectionImpl(
                        it.inType,
                        if (Variance.IN_VARIANCE == it.typeParameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE,
                    )
                else ->
                    TypeProjectionImpl(
                        it.outType,
                        if (Variance.OUT_VARIANCE == it.typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    )
            }
        } else {
            TypeProjectionImpl(it.inType)
        }
    }, null, 6)

/**
 * Registers one LeafNode wrapping a fresh ScopeHolder with builder.
 */
fun addDefaultSerializer(builder: SerializersModuleBuilder) {
    builder.add(LeafNode(ScopeHolder()))
}

/**
 * Asks F_2.v for a serializer of the Java type. When that returns null, it throws a
 * SerializationException naming the matching Kotlin class.
 */
fun serializerForJavaType(module: SerialModule, type: Type): NullableSerializer<*> =
    F_2.v(module, type, true)
        ?: throw SerializationException(PlatformHelpers.notRegisteredMessage(F_2.s(type).kotlin))

/**
 * Tries F_2.g for the Java class first and consults SerializerRegistry.serializers only when that
 * returns null.
 */
fun serializerOrNull(kClass: KClass<*>): NullableSerializer<*>? =
    F_2.g(kClass.java) ?: SerializerRegistry.serializers[kClass]

fun typeSerializerOrNull(module: SerialModule, type: KType): NullableSerializer<Any?>? =
    SerialUtils.serializerByType(module, type, false)

/**
 * Resolves one serializer per type argument, keeping their order. Without failOnMissing, the first
 * argument lacking a serializer makes the whole call return null. With it, that argument raises a
 * SerializationException naming its class.
 */
fun typeSerializers(
    module: SerialModule,
    typeArguments: List<KType>,
    failOnMissing: Boolean,
): ArrayList<NullableSerializer<Any?>>? =
    if (failOnMissing.not()) {
        // The return null inside the lambda leaves typeSerializers itself, which mapTo allows
        // because it is inline.
        typeArguments.mapTo(ArrayList(typeArguments.size)) { typeSerializerOrNull(module, it) ?: return null }
    } else {
        typeArguments.mapTo(ArrayList(typeArguments.size)) {
            SerialUtils.serializerByType(module, it, true)
                ?: throw SerializationException(PlatformHelpers.notRegisteredMessage(PlatformHelpers.kclassOf(it)))
        }
    }

@Throws(IOException::class)
fun createBufferedSink(socket: Socket): BufferedSinkImpl {
    // One SocketTimeout is shared by both layers. The inner sink writes to the socket's output
    // stream, and the returned sink is constructed from the same timeout and that inner sink.
    val timeout = SocketTimeout(socket)
    val writeSink = BufferedSinkImpl(socket.getOutputStream(), timeout)
    return BufferedSinkImpl(timeout, writeSink)
}

/**
 * Scrambles a hash by multiplying, rotating left by 15 bits and multiplying again. Zero maps to
 * zero, since every step keeps zero.
 */
fun mixHash(hash: Int): Int {
    val rotated = (-862048943 * hash).rotateLeft(15)
    return 461845907 * rotated
}

/**
 * A null value is treated as hashCode 0, so its mixed hash is 0.
 */
fun hashOf(value: Any?) = mixHash(value?.hashCode() ?: 0)

/**
 * Source over an arbitrary stream, using a fresh Timeout.
 */
fun createBufferedSource(stream: InputStream): BufferedSourceImpl = BufferedSourceImpl(
    stream,
    Timeout()
)

@Throws(IOException::class)
fun createSocketSource(socket: Socket): BufferedSourceImpl {
    // Source counterpart of createBufferedSink. The socket's input stream is read with a
    // SocketTimeout, and the returned source is constructed from that timeout and the inner
    // source.
    val timeout = SocketTimeout(socket)
    val source = BufferedSourceImpl(socket.getInputStream(), timeout)
    return BufferedSourceImpl(timeout, source)
}

/**
 * Builds the type that a star projection of descriptor stands for. It collects, in order, the type
 * constructors of every type parameter of the owning class or type alias and hands them to
 * approximateUpperBound with the parameter's upper bounds. Any other owner throws
 * IllegalArgumentException.
 */
fun createStarProjection(descriptor: TypeParameterDescriptor): KotlinType {
    val container = descriptor.containingDeclaration
    val arguments = when (container) {
        is ClassDescriptorLike -> {
            val parameters = container.typeConstructor.parameters
            ArrayList<TypeConstructor>(parameters.size).apply {
                parameters.forEach { add(it.typeConstructor) }
            }
        }
        is TypeAliasLike -> {
            val parameters = container.typeParameters
            ArrayList<TypeConstructor>(parameters.size).apply {
                parameters.forEach { add(it.typeConstructor) }
            }
        }
        else -> throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
    }

    return approximateUpperBound(arguments, descriptor.upperBounds, DescriptorUtils.getBuiltIns(descriptor))
}

/**
 * Returns the first price entry of the first offer's phases. It returns null if details, the
 * offers, the phases or the entries are missing or empty.
 */
fun findFirstEntry(details: SkuDetails?): PriceEntry? {
    val entries: List<PriceEntry>? = details?.offers?.firstOrNull()?.phases?.entries
    return entries?.firstOrNull()
}

/**
 * Maps a descriptor to the structure used to encode it. Polymorphic kinds are tested first, then
 * LIST. A map becomes MAP when its key (after unwrapping inline and contextual descriptors) is
 * primitive or an enum, becomes LIST when structured keys are allowed, and otherwise fails. Every
 * other kind gives OBJ.
 */
fun resolveSerialKind(descriptor: SerialDescriptor, json: SerializersModuleHolder): SerialKindEnum =
    when (descriptor.kind) {
        is PolymorphicKind -> SerialKindEnum.POLY_OBJ
        StructureKinds.LIST -> SerialKindEnum.LIST
        StructureKinds.MAP -> {
            // Element 0 of a map descriptor is taken as its key descriptor.
            val keyDescriptor = resolveInlineDescriptor(descriptor.getElementDescriptor(0), json.module)
            when (val keyKind = keyDescriptor.kind) {
                is PrimitiveLike -> SerialKindEnum.MAP
                else -> if (keyKind == EnumLike.ENUM_KIND) {
                    SerialKindEnum.MAP
                } else if (json.configuration.allowStructuredMapKeys) {
                    SerialKindEnum.LIST
                } else {
                    throw androidx.loader.app.a_2.c(keyDescriptor)
                }
            }
        }
        else -> SerialKindEnum.OBJ
    }

/**
 * Reads a cell from a table made by createHashBuffer. Byte and short cells are masked to unsigned,
 * so a stored byte of -1 reads back as 255 and a short of -1 as 65535. Anything other than
 * ByteArray or ShortArray must be an IntArray, or the cast throws ClassCastException.
 */
fun getIntAt(index: Int, table: Any): Int =
    when (table) {
        is ByteArray -> table[index].toInt() and 0xff
        is ShortArray -> table[index].toInt() and 0xffff
        else -> (table as IntArray)[index]
    }

/**
 * Writes value narrowed to the cell width. Values above 255 in a ByteArray, or above 65535 in a
 * ShortArray, lose their high bits, so stored values must stay within the table's range.
 */
fun setIntAt(index: Int, value: Int, table: Any) {
    when (table) {
        is ByteArray -> table[index] = value.toByte()
        is ShortArray -> table[index] = value.toShort()
        else -> (table as IntArray)[index] = value
    }
}

/**
 * Makes sure the context carries a Job, adding a new one only when none is present. A scope made
 * here can therefore be cancelled through cancelScopeJob.
 */
fun createScopeWithJob(context: CoroutineContext): ContextScopeHolder {
    return ContextScopeHolder(
        if (context[Job] == null) {
            context + Job()
        } else {
            context
        }
    )
}

/**
 * Removes the smallest indentation found on non-blank lines from every line, and drops the first
 * and last lines when they are blank. Example: "\n    a\n      b\n" has a minimum indent of 4 and
 * becomes "a\n  b". Blank lines shorter than the indent become empty, because drop stops at the
 * end of the string.
 */
fun trimIndent(s: String): String {
    val lines = s.lines()
    val minCommonIndent = lines
        .filter { it.isNotBlank() }
        .map { line -> line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it } }
        .minOrNull() ?: 0
    val lastIndex = lines.lastIndex
    return lines
        .mapIndexedNotNull { index, value ->
            if ((index == 0 || index == lastIndex) && value.isBlank()) null else value.drop(minCommonIndent)
        }
        .joinTo(StringBuilder(s.length), "\n")
        .toString()
}

@Throws(IOException::class)
fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence?)?) {
    when {
        transform != null -> appendable.append(transform(element))
        element == null || element is CharSequence -> appendable.append(element as CharSequence?)
        element is Char -> appendable.append(element)
        else -> appendable.append(element.toString())
    }
}

/**
 * For each line whose first non-whitespace character is '|', keeps only what follows it; other
 * lines stay as they are. A blank first or last line is dropped. Example: "  |abc" becomes "abc",
 * while "  abc" is unchanged.
 */
fun stripMargin(s: String): String {
    require("|".isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = s.lines()
    val lastIndex = lines.lastIndex
    return lines.mapIndexedNotNull { index, value ->
        if ((index == 0 || index == lastIndex) && value.isBlank()) {
            null
        } else {
            val start = value.indexOfFirst { !it.isWhitespace() }
            (if (start != -1 && value.startsWith("|", start)) value.substring(start + 1) else null) ?: value
        }
    }.joinTo(StringBuilder(s.length), "\n").toString()
}

/**
 * Returns lower and upper bounds of type that contain no captured types. A captured constructor is
 * replaced by its projection type on one side and by Nothing or nullable Any on the other, keeping
 * type's nullability. For a class type, each argument is split into in and out bounds, bounded
 * recursively and reassembled by approximateTypeArguments. The lower bound collapses to Nothing
 * when any argument's in bound is not a subtype of its out bound.
 */
fun approximateCapturedType(type: KotlinType): ApproximationBounds<KotlinType> {
    // When c_2.C0(type) holds, c_2.T0(type) and c_2.w1(type) are approximated separately. Their
    // lower results form one flexible type and their upper results another, each passed with type
    // to c_2.t0.
    if (c_2.C0(type)) {
        val lower = approximateCapturedType(c_2.T0(type))
        val upper = approximateCapturedType(c_2.w1(type))
        return ApproximationBounds(
            c_2.t0(KotlinTypeFactory.flexibleType(c_2.T0(lower.lower), c_2.w1(upper.lower)), type),
            c_2.t0(KotlinTypeFactory.flexibleType(c_2.T0(lower.upper), c_2.w1(upper.upper)), type)
        )
    }

    val constructor = type.constructor
    if (type.constructor is CapturedTypeConstructor) {
        val projection = (constructor as CapturedTypeConstructor).projection
        val capturedType = TypeUtils.makeNullableAsSpecified(projection.type, type.isMarkedNullable)
        // Example: a captured in Int gives bounds (Int, Any?), and a captured out String gives
        // (Nothing, String). Any other projection kind raises AssertionError.
        return when (projection.projectionKind) {
            Variance.IN_VARIANCE -> ApproximationBounds(capturedType, SharedFunctions.getBuiltIns(type).nullableAnyType)
            Variance.OUT_VARIANCE -> ApproximationBounds(
                TypeUtils.makeNullableAsSpecified(SharedFunctions.getBuiltIns(type).nothingType, type.isMarkedNullable),
                capturedType
            )
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
        }
    }

    // With no arguments, or an argument count that differs from the constructor's parameter count,
    // no approximation is attempted and type serves as both bounds.
    if (type.arguments.isEmpty() || type.arguments.size != constructor.parameters.size) {
        return ApproximationBounds(type, type)
    }

    val lowerProjections = ArrayList<TypeParameterProjections>()
    val upperProjections = ArrayList<TypeParameterProjections>()

    for ((projection, parameter) in type.arguments.zip(constructor.parameters)) {
        // A star projection counts as out. Otherwise, declared and use-site variance are combined
        // by TypeSubstitutor.combine.
        val variance = if (projection.isStarProjection) {
            Variance.OUT_VARIANCE
        } else {
            TypeSubstitutor.combine(parameter.variance, projection.projectionKind)
        }
        // Turns the variance into in and out bounds: invariant gives (T, T), in gives (T, Any?),
        // and out gives (Nothing, T).
        val argument = when (variance) {
            Variance.INVARIANT -> TypeParameterProjections(parameter, projection.type, projection.type)
            Variance.IN_VARIANCE -> TypeParameterProjections(
                parameter,
                projection.type,
                DescriptorUtils.getBuiltIns(parameter).nullableAnyType
            )
            Variance.OUT_VARIANCE -> TypeParameterProjections(
                parameter,
                DescriptorUtils.getBuiltIns(parameter).nothingType,
                projection.type
            )
        }

        // Star arguments go into both lists unchanged. Other arguments are split: the lower list
        // takes the upper part of the in bound and the lower part of the out bound, and the upper
        // list takes the opposite parts.
        if (projection.isStarProjection) {
            lowerProjections.add(argument)
            upperProjections.add(argument)
        } else {
            val inBounds = approximateCapturedType(argument.inType)
            val outBounds = approximateCapturedType(argument.outType)
            val typeParameter = argument.typeParameter
            lowerProjections.add(TypeParameterProjections(typeParameter, inBounds.upper, outBounds.lower))
            upperProjections.add(TypeParameterProjections(typeParameter, inBounds.lower, outBounds.upper))
        }
    }
    // Example: if a lower-list entry has in bound String and out bound Int, String is not a
    // subtype of Int, so the lower bound becomes Nothing while the upper bound is still built.
    val lowerType = if (lowerProjections.any { !TypeCheckers.DEFAULT.isSubtypeOf(it.inType, it.outType) }) {
        SharedFunctions.getBuiltIns(type).nothingType
    } else {
        approximateTypeArguments(lowerProjections, type)
    }
    val upperType = approximateTypeArguments(upperProjections, type)

    return ApproximationBounds(lowerType, upperType)
}

/**
 * For an indexed substitution, rewrites each argument with substituteProjection against its
 * matching parameter and rebuilds the substitution with the flag true. Any other substitution is
 * wrapped in SubstitutionWrapper with the same flag.
 */
fun wrapWithSubstitution(substitution: TypeSubstitution): TypeSubstitution {
    return when (substitution) {
        is IndexedParametersSubstitution -> {
            val parameters = substitution.parameters
            // zip stops at the shorter list, so extra arguments or parameters are dropped.
            val projections = substitution.arguments.zip(parameters).map { (argument, parameter) ->
                substituteProjection(argument, parameter)
            }

            IndexedParametersSubstitution(parameters, projections.toTypedArray(), true)
        }
        else -> SubstitutionWrapper(substitution, true)
    }
}

/**
 * Suspends until the task completes and returns its result. A failed task rethrows its exception
 * and a cancelled task throws a [CancellationException].
 */
suspend fun TaskLike.awaitTask(): Any? {
    // A completed task is answered without suspending. Its exception is checked before the
    // cancelled flag, so a failed task rethrows its exception even when it is also marked
    // cancelled.
    if (isComplete()) {
        val exception = exception
        if (exception != null) {
            throw exception
        }
        if (canceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    // Otherwise the coroutine suspends, and the continuation is handed to a RefreshCallback
    // registered as a completion listener on DirectExecutor.INSTANCE.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(DirectExecutor.INSTANCE, RefreshCallback(1, continuation))
    }
}

/**
 * Throws with a message such as "null value in entry: price=null" when value is null; any non-null
 * value passes.
 */
fun checkNonNullEntry(key: String, value: S0_2?) {
    if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

/**
 * Adds the directive of every LeafNode under node to values, depth first and in child order. A
 * CompositeNode contributes its main format before its other formats, and constant nodes add
 * nothing.
 */
fun collectNodeValues(values: MutableCollection<Any>, node: NodeLike) {
    when (node) {
        is LeafNode -> values.add(node.directive)
        is GroupNode -> node.formats.forEach { collectNodeValues(values, it) }
        is ConstantNode -> Unit
        is WrapperNode -> collectNodeValues(values, node.format)
        is CompositeNode -> {
            collectNodeValues(values, node.mainFormat)
            node.formats.forEach { collectNodeValues(values, it) }
        }
        is OptionalNode -> collectNodeValues(values, node.format)
    }
}

@Throws(zzf::class, IOException::class)
fun readApkSignerV2Certificates(path: String): Array<Array<X509Certificate>> {
    val file = RandomAccessFile(path, "r")
    try {
        // Files shorter than 22 bytes are rejected without searching. Otherwise the record is
        // searched for with 0 and, if not found, again with 65535.
        val eocd: Pair<ByteBuffer, Long>? = if (file.length() < 22L) {
            null
        } else {
            SerialUtils.findEndOfCentralDirectory(file, 0)
                ?: SerialUtils.findEndOfCentralDirectory(file, 65535)
        }

        if (eocd == null) {
            throw zzf("Not an APK file: ZIP End of Central Directory " +
                    "record not found in file with ${file.length()} bytes")
        }

        val eocdBuffer = eocd.first as ByteBuffer
        val eocdPosition = eocd.second as Long
        // If the first int at this position equals the constant below, the file is rejected as a
        // ZIP64 APK. A negative position leaves no room for a locator, so the check is skipped.
        val zip64LocatorPosition = -20L + eocdPosition

        if (zip64LocatorPosition >= 0L) {
            file.seek(zip64LocatorPosition) // 20 = size of ZIP64 End of Central Directory Locator field

            if (file.readInt() == 1347094023) {
                throw zzf("ZIP64 APK not supported")
            }
        }

        SerialUtils.checkLittleEndian(eocdBuffer)
        // The int at offset 16 of the EOCD record is the Central Directory start, masked to
        // unsigned. A stored -1 therefore reads as 4294967295 and is then rejected as out of
        // range.
        val cdStartOffset = eocdBuffer.getInt(eocdBuffer.position() + 16).toLong() and 4294967295L

        if (cdStartOffset >= eocdPosition) {
            throw zzf("ZIP Central Directory offset out of range: $cdStartOffset." +
                    " ZIP End of Central Directory offset: $eocdPosition")
        }

        SerialUtils.checkLittleEndian(eocdBuffer)
        // The size at offset 12 must bring the Central Directory exactly up to the EOCD. For
        // example, a start of 1000 and a size of 200 require the EOCD at 1200.
        val cdSize = eocdBuffer.getInt(eocdBuffer.position() + 12).toLong()

        if ((cdSize and 4294967295L) + cdStartOffset != eocdPosition) {
            throw zzf("ZIP Central Directory is not immediately followed by End of Central Directory")
        }

        // At least 32 bytes must precede the Central Directory: 8 for the block's leading size
        // field plus 24 for the footer read next.
        if (cdStartOffset < 32L) {
            throw zzf("APK too small for APK Signing Block. ZIP Central Directory offset: $cdStartOffset")
        }

        // The footer is the 24 bytes just before the Central Directory. It holds a little-endian
        // size at offset 0 and two 8-byte constants at offsets 8 and 16, both of which must match.
        val footer = ByteBuffer.allocate(24)
        val order = ByteOrder.LITTLE_ENDIAN
        footer.order(order)

        file.seek(cdStartOffset - footer.capacity())
        file.readFully(footer.array(), footer.arrayOffset(), footer.capacity())

        if (footer.getLong(8) != 2334950737559900225L ||
            footer.getLong(16) != 3617552046287187010L
        ) {
            throw zzf("No APK Signing Block before ZIP Central Directory")
        }

        val signingBlockSize = footer.getLong(0)

        // The upper limit keeps 8 + size within Int range (2147483639 + 8 = 2147483647). The lower
        // limit keeps the size from being smaller than the footer itself.
        if (signingBlockSize < footer.capacity() || signingBlockSize > 2147483639L) {
            throw zzf("APK Signing Block size out of range: $signingBlockSize")
        }

        // The whole block includes the 8-byte leading size field, which the footer's size does not
        // count. Example: a size of 4096 reads 4104 bytes, starting 4104 bytes before the Central
        // Directory.
        val entireBlockSize = (8L + signingBlockSize).toInt()
        val signingBlockPosition = cdStartOffset - entireBlockSize

        if (signingBlockPosition < 0L) {
            throw zzf("APK Signing Block offset out of range: $signingBlockPosition")
        }

        val signingBlock = ByteBuffer.allocate(entireBlockSize)
        signingBlock.order(order)

        file.seek(signingBlockPosition)
        file.readFully(signingBlock.array(), signingBlock.arrayOffset(), signingBlock.capacity())

        val signingBlockSize2 = signingBlock.getLong(0)

        // The leading size field must equal the footer's copy.
        if (signingBlockSize2 != signingBlockSize) {
            throw zzf("APK Signing Block sizes in header and footer do not match: $signingBlockSize2 vs $signingBlockSize")
        }

        val blockPair = Pair.create(signingBlock, signingBlockPosition)
        val buffer = blockPair.first
        val signingBlockOffset = blockPair.second

        // Find the APK Signature Scheme v2 block among the signing block entries
        if (buffer.order() != order) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
        // The entry area runs from offset 8 to 24 bytes before the end, excluding the leading size
        // field and the footer.
        val paddingPairEnd = buffer.capacity() - 24
        if (paddingPairEnd < 8) {
            throw IllegalArgumentException("end < start: $paddingPairEnd < 8")
        }
        val capacity = buffer.capacity()
        if (paddingPairEnd > buffer.capacity()) {
            throw IllegalArgumentException("end > capacity: $paddingPairEnd > $capacity")
        }
        // The slice is taken over a temporarily moved position and limit. The finally block
        // restores both, so the block buffer itself ends up unchanged.
        val oldLimit = buffer.limit()
        val oldPosition = buffer.position()
        val consumed = try {
            (buffer as Buffer).position(0)
            (buffer as Buffer).limit(paddingPairEnd)
            (buffer as Buffer).position(8)
            val slice = buffer.slice()
            slice.order(buffer.order())
            slice
        } finally {
            (buffer as Buffer).position(0)
            (buffer as Buffer).limit(oldLimit)
            (buffer as Buffer).position(oldPosition)
        }

        var entryCount = 0

        // Each entry is an 8-byte length followed by a 4-byte ID and its value, with the length
        // covering both, so lengths under 4 are rejected. entryCount numbers entries from 1 in
        // messages.
        while (consumed.hasRemaining()) {
            entryCount++

            if (consumed.remaining() < 8) {
                throw zzf("Insufficient data to read size of APK Signing Block entry #$entryCount")
            }

            val lenLong = consumed.getLong()

            if (lenLong < 4L || lenLong > 2147483647L) {
                throw zzf("APK Signing Block entry #$entryCount size out of range: $lenLong")
            }

            val entryStart = consumed.position()
            var len = lenLong.toInt()
            // The next entry's start is fixed before the ID is read, so skipping a non-matching
            // entry does not depend on how much of it was consumed.
            val nextEntryPos = entryStart + len

            if (len > consumed.remaining()) {
                throw zzf("APK Signing Block entry #$entryCount size out of range: $len, available: ${consumed.remaining()}")
            }

            // Only the entry whose ID equals this constant is verified. Its value is the entry
            // length minus the 4 ID bytes, handed over with the block, Central Directory and EOCD
            // positions.
            if (consumed.getInt() == 1896449818) {
                len -= 4
                val valueBuf = sliceBuffer(len, consumed)
                val signerInfo = SignerInfo(
                    valueBuf,
                    signingBlockOffset,
                    cdStartOffset,
                    eocdPosition,
                    eocdBuffer,
                )

                // The first matching entry decides the result; later entries are not examined.
                val result = verifySignersAndDigests(file.channel, signerInfo)
                file.close()
                return result
            }
            (consumed as Buffer).position(nextEntryPos)
        }

        // Reached when every entry was skipped without a match, and also when the entry area is
        // empty.
        throw zzf("No APK Signature Scheme v2 block in APK Signing Block")
    } finally {
        // After the early close on success, close runs a second time here. Any IOException from
        // closing is ignored, so it cannot replace the returned result or the error being thrown.
        try {
            file.close()
        } catch (ignored: IOException) { }
    }
}

/**
 * Creates a CancellationCallback from the handler, element and context, with the constant 7 as its
 * first argument.
 */
fun bindCancellationCallback(handler: (Any?) -> Unit, element: Any?, context: CoroutineContext): CancellationCallback =
    CancellationCallback(7, handler, element, context)

/**
 * Decodes a zig-zag encoded 32-bit value: even inputs map to non-negative numbers and odd inputs
 * to negative ones. Examples: 0 → 0, 1 → -1, 2 → 1, 3 → -2.
 */
fun decodeZigZag32(value: Int) = value ushr 1 xor -(value and 1)

/**
 * With boxPrimitive true, replaces a PrimitiveWrapper that has a primitive type with the object
 * type of that primitive's wrapper class. Otherwise the input is returned unchanged. With
 * boxPrimitive true, the argument must be a JvmType or the cast throws.
 */
fun unwrapPrimitive(possiblyPrimitiveType: Any, boxPrimitive: Boolean): Any {
    var type = possiblyPrimitiveType
    if (boxPrimitive) {
        type = type as JvmType
        if (type is PrimitiveWrapper) {
            val primitive = type.primitiveType
            if (primitive != null) {
                type = PrimitiveTypes.createObjectType(
                    PrimitiveInternalName
                        .byFqName(primitive.wrapperFqName)
                        .internalName,
                )
            }
        }
    }
    return type
}

/**
 * Returns the digest size in bytes for a content digest ID: 1 gives 32 and 2 gives 64, matching
 * the SHA-256 and SHA-512 names from getDigestAlgorithmName. Other IDs throw
 * IllegalArgumentException.
 */
fun getDigestOutputSize(algorithm: Int) = when(algorithm) {
    1 -> 256 / 8
    2 -> 512 / 8
    else -> throw IllegalArgumentException("Unknown content digest algorthm: $algorithm")
}

fun toBufferedSink(sink: Sink): RealBufferedSink {
    return RealBufferedSink(sink)
}

/**
 * Maps a signature algorithm ID to the content digest ID its digest uses. IDs 257, 259, 513 and
 * 769, which verifySignerBlock pairs with SHA-256 names, give 1; IDs 258, 260 and 514 give 2.
 * Unknown IDs throw with the ID in hex, e.g. 1000 is reported as 0x3e8.
 */
fun getSignatureDigestAlgorithm(algorithm: Int): Int {
    when (algorithm) {
        513,
        257,
        259 -> return 1
        514,
        258,
        260 -> return 2
        769 -> return 1
        else -> throw IllegalArgumentException(
                "Unknown signature algorithm: " + "0x" + java.lang.Long.toHexString(algorithm.toLong()),
            )
    }
}

/**
 * Substitutes star projections for the given type constructors into the first upper bound with out
 * variance. If the substitution yields null, it falls back to builtIns.defaultBound. An empty
 * upperBounds makes first() throw NoSuchElementException.
 */
fun approximateUpperBound(
    typeConstructors: ArrayList<TypeConstructor>,
    upperBounds: List<KotlinType>,
    builtIns: BuiltIns,
): KotlinType =
    StarProjectionSubstitution(typeConstructors).let {
        TypeSubstitutor.create(it)
            .substitute(upperBounds.first(), Variance.OUT_VARIANCE)
    } ?: builtIns.defaultBound

/**
 * 64-bit counterpart of decodeZigZag32: 3L → -2L and 4L → 2L.
 */
fun decodeZigZag64(value: Long) = value.ushr(1).xor(-(1L and value))

/**
 * Runs handler on element and returns the accumulated exception, unchanged on success. On failure,
 * it returns a new UndeliveredElementException wrapping the throwable when there is no exception
 * yet or the existing one's cause is that same throwable. Otherwise the throwable is added as
 * suppressed to the existing exception. Feeding the result into the next call gathers failures
 * across several elements.
 */
inline fun <T> callUndeliveredHandler(
    handler: (T) -> Unit,
    element: T,
    exception: UndeliveredElementException?,
): UndeliveredElementException? =
    try { handler(element); exception } catch (e1: Throwable) {
        if (exception == null || exception.cause === e1) {
            UndeliveredElementException(
                "Exception in undelivered element handler for $element",
                e1,
            )
        } else {
            exception.addSuppressed(e1)
            exception
        }
    }

/**
 * Maps content digest ID 1 to "SHA-256" and 2 to "SHA-512" for MessageDigest.getInstance; other
 * IDs throw.
 */
fun getDigestAlgorithmName(algorithm: Int): String =
    when(algorithm) {
        1 -> "SHA-256"
        2 -> "SHA-512"
        else -> throw IllegalArgumentException("Unknown content digest algorthm: ${algorithm}")
    }

/**
 * Cancels the scope's Job with cause. A scope without a Job makes error() throw
 * IllegalStateException, while scopes built by createScopeWithJob always have one.
 */
fun cancelScopeJob(scope: CoroutineScope, cause: CancellationException?) =
    (scope.coroutineContext[Job]
        ?: error("Scope cannot be cancelled because it does not have a job: $scope"))
        .cancel(cause)

/**
 * Returns a view of the next size bytes in the buffer's byte order and advances the buffer past
 * them. The limit is restored in finally, even when slicing fails. Example: position 10, limit 100
 * and size 20 yield bytes 10..29 and leave position at 30. An end past the limit throws
 * BufferUnderflowException, as does a negative size or an Int overflow that puts the end below
 * position.
 */
fun sliceBuffer(size: Int, buffer: ByteBuffer): ByteBuffer {
    val position = buffer.position()
    val oldLimit = buffer.limit()
    val position2 = size + position

    if (position2 < position || position2 > oldLimit) {
        throw BufferUnderflowException()
    }
    // slice() covers position to limit, so the limit is narrowed first to bound the view to size
    // bytes.
    buffer.limit(position2)

    try {
        val buffer2 = buffer.slice()
        buffer2.order(buffer.order())
        buffer.position(position2)
        return buffer2
    } finally {
        buffer.limit(oldLimit)
    }
}

/**
 * Returns contextual descriptors unchanged, after a contextual lookup for their captured class.
 * Inline descriptors are unwrapped recursively through element 0 until a non-inline one is
 * reached.
 */
fun resolveInlineDescriptor(descriptor: SerialDescriptor, module: SerialModule): SerialDescriptor =
    if (descriptor.kind == ContextualKinds.CONTEXTUAL) {
        ActivityUtils.capturedKClass(descriptor)?.let { module.getContextual(it, emptyList()) }
        descriptor
    } else if (descriptor.isInline) {
        resolveInlineDescriptor(descriptor.getElementDescriptor(0), module)
    } else {
        descriptor
    }

@Throws(IOException::class)
fun readLengthPrefixedBuffer(buffer: ByteBuffer): ByteBuffer {
    if (buffer.remaining() < 4) {
        throw IOException(
            "Remaining buffer too short to contain length " +
                "of length-prefixed field. Remaining: ${buffer.remaining()}",
        )
    }

    val length = buffer.getInt()

    if (length < 0) {
        throw IllegalArgumentException("Negative length")
    }
    if (length > buffer.remaining()) {
        throw IOException(
            "Length-prefixed field longer than remaining buffer. " +
                "Field length: $length, remaining: ${buffer.remaining()}",
        )
    }

    return sliceBuffer(length, buffer)
}

/**
 * Looks up chars below '~' in ByteTables.CHAR_TO_TOKEN by their code, and returns 0 for '~' and
 * above.
 */
fun charToTableByte(c: Char): Byte =
    if (c < '~') ByteTables.CHAR_TO_TOKEN[c.code]
    else 0

/**
 * Writes value little-endian into bytes[1..4], leaving bytes[0] for the marker byte that
 * computeContentDigests puts there. The array needs at least 5 elements. Example: 0x01020304
 * stores 04 03 02 01 in bytes 1 to 4.
 */
fun writeLittleEndianInt(bytes: ByteArray, value: Int) {
    bytes[1] = (value and 255).toByte()
    bytes[2] = (value ushr 8 and 255).toByte()
    bytes[3] = (value ushr 16 and 255).toByte()
    bytes[4] = (value shr 24).toByte()
}

/**
 * Checks only the first count elements. The first null found throws with its index, e.g. "at index
 * 2".
 */
fun checkNotNullElements(count: Int, elements: Array<Any?>) {
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException("at index ${index}")
        }
    }
}

@Throws(IOException::class)
fun readLengthPrefixedBytes(buffer: ByteBuffer): ByteArray {
    val length = buffer.getInt()

    if (length < 0) {
        throw IOException("Negative length")
    }
    if (length > buffer.remaining()) {
        throw IOException(
            "Underflow while reading length-prefixed value. Length: $length, available: ${buffer.remaining()}",
        )
    }

    val data = ByteArray(length)
    buffer.get(data)
    return data
}

/**
 * Builds a C_2 from context.a, cast to ResolverComponents, and a type parameter resolver. The
 * resolver is a LazyTypeParameterResolver for typeParameterOwner, or context.b when there is no
 * owner or bit 2 of mask is set. The qualifiers are computed on first access under
 * LazyThreadSafetyMode.NONE, which adds no synchronization.
 */
fun withDeclarationContext(
    context: C_2,
    containingDeclaration: DeclarationOwner,
    typeParameterOwner: TypeResolver?,
    mask: Int,
): C_2 {
    var owner = typeParameterOwner
    if ((mask and 2) != 0) {
        owner = null
    }
    val qualifiers = lazy(LazyThreadSafetyMode.NONE, QualifiersSupplier(context, 12, containingDeclaration))
    val components = context.a as ResolverComponents
    val resolver: TypeParameterResolver = if (owner != null) {
        LazyTypeParameterResolver(context, containingDeclaration, owner, 0)
    } else {
        context.b as TypeParameterResolver
    }
    return C_2(components, resolver, qualifiers)
}

@Throws(IOException::class)
fun verifySignerBlock(
    buffer: ByteBuffer,
    map: HashMap<Int, ByteArray?>,
    factory: CertificateFactory,
): Array<X509Certificate> {
    val signedData = readLengthPrefixedBuffer(buffer)
    val signatures = readLengthPrefixedBuffer(buffer)
    val publicKeyBytes = readLengthPrefixedBytes(buffer)

    // REF: 1. Find the strongest algorithm
    val sigAlgs = ArrayList<Int>()
    var bestSigAlgorithm = -1
    var bestSigAlgorithmData: ByteArray? = null
    var sigAlgCount = 0

    while (signatures.hasRemaining()) {
        sigAlgCount += 1
        try {
            val sigAlgAndSigBytes = readLengthPrefixedBuffer(signatures)

            if (sigAlgAndSigBytes.remaining() < 8)
                throw SecurityException("Signature record too short")

            // Every record's ID goes into sigAlgs, including unsupported or skipped ones, for the
            // later comparison with the digest list.
            val sigAlgorithmId = sigAlgAndSigBytes.getInt()
            
            sigAlgs.add(sigAlgorithmId)
            
            // REF: 2. Skip unsupported signature algorithms
            if ((sigAlgorithmId != 513) &&
                (sigAlgorithmId != 514) &&
                (sigAlgorithmId != 769) &&
                (sigAlgorithmId !in 257..260)) {
                continue
            }

            // REF: 3. Check if current algorithm is stronger than previous one
            if (bestSigAlgorithm != -1) {
                val bestAlgDigest =
                    getSignatureDigestAlgorithm(sigAlgorithmId)
                val prevBestAlgDigest =
                    getSignatureDigestAlgorithm(bestSigAlgorithm)

                if ((bestAlgDigest == 1) ||
                    (prevBestAlgDigest != 1)) {
                    continue
                }
            }

            // The signature bytes are read only for an algorithm that becomes the chosen one.
            val signature = readLengthPrefixedBytes(sigAlgAndSigBytes)

            // REF: 4.1 Keep it for verification
            bestSigAlgorithm = sigAlgorithmId
            bestSigAlgorithmData = signature

        } catch (e: IOException) {
            throw SecurityException("Failed to parse signature record #$sigAlgCount", e)
        } catch (e: BufferUnderflowException) {
            throw SecurityException("Failed to parse signature record #$sigAlgCount", e)
        }
    }
    
    // REF: 4.2 Abort if bestSigAlgorithm not found
    if (bestSigAlgorithm == -1) {
        // Zero records and records with only unsupported IDs are reported with different messages.
        if (sigAlgCount == 0) throw SecurityException("No signatures found")
        else throw SecurityException("No supported signatures found")
    }

    val keyAlgorithm: String
    when (bestSigAlgorithm) {
        257,
        258,
        259,
        260 -> keyAlgorithm = "RSA"
        513,
        514 -> keyAlgorithm = "EC"
        769 -> keyAlgorithm = "DSA"
        else -> throw IllegalArgumentException("Unknown signature algorithm: " +
                "0x${java.lang.Long.toHexString(bestSigAlgorithm.toLong())}")
    }

    // The PSS variants use MGF1 with the same hash, a salt as long as the digest (32 or 64 bytes)
    // and trailer field 1. The other algorithms need no parameters.
    val sigAlgParams: Pair<String, AlgorithmParameterSpec?> =
        when (bestSigAlgorithm) {
            257 ->
            Pair.create("SHA256withRSA/PSS",
                        PSSParameterSpec("SHA-256", "MGF1",
                        MGF1ParameterSpec.SHA256, 256 / 8, 1))
            258 ->
            Pair.create("SHA512withRSA/PSS",
                        PSSParameterSpec("SHA-512", "MGF1",
                        MGF1ParameterSpec.SHA512, 512 / 8, 1))
            259 ->
            Pair.create("SHA256withRSA", null)
            260 ->
            Pair.create("SHA512withRSA", null)
            513 ->
            Pair.create("SHA256withECDSA", null)
            514 ->
            Pair.create("SHA512withECDSA", null)
            769 ->
            Pair.create("SHA256withDSA", null)
            else -> throw IllegalArgumentException("Unknown signature algorithm: " +
                    "0x${java.lang.Long.toHexString(bestSigAlgorithm.toLong())}")
        }

    val sigAlgJcaSignatureAlgorithm = sigAlgParams.first
    val sigAlgJcaSignatureAlgorithmParams = sigAlgParams.second

    val sigVerified = try {
        // REF: 5. Decode the public key
        val keyFactory = KeyFactory.getInstance(keyAlgorithm)
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val key = keyFactory.generatePublic(keySpec)
        
        val sig = Signature.getInstance(sigAlgJcaSignatureAlgorithm)
        
        sig.initVerify(key)
        
        if (sigAlgJcaSignatureAlgorithmParams != null) {
            sig.setParameter(sigAlgJcaSignatureAlgorithmParams)
        }
        
        // update(ByteBuffer) consumes signedData up to its limit, which is why it is cleared
        // before it is parsed again below.
        sig.update(signedData)

        sig.verify(bestSigAlgorithmData)
    } catch (e: NoSuchAlgorithmException) {
        throw SecurityException("Failed to verify ${sigAlgJcaSignatureAlgorithm} signature", e)
    } catch (e: InvalidKeySpecException) {
        throw SecurityException("Failed to verify ${sigAlgJcaSignatureAlgorithm} signature", e)
    } catch (e: InvalidKeyException) {
        throw SecurityException("Failed to verify ${sigAlgJcaSignatureAlgorithm} signature", e)
    } catch (e: InvalidAlgorithmParameterException) {
        throw SecurityException("Failed to verify ${sigAlgJcaSignatureAlgorithm} signature", e)
    } catch (e: SignatureException) {
        throw SecurityException("Failed to verify ${sigAlgJcaSignatureAlgorithm} signature", e)
    }

    // REF: 6. Check if signature verifies
    if (!sigVerified) {
        throw SecurityException("${sigAlgJcaSignatureAlgorithm} signature did not verify")
    }

    // REF: 7. Read sequence of length-prefixed digests
    signedData.clear()
    // clear() returns signedData to its whole slice. The digests are therefore read as its first
    // field, and the certificates follow them.
    val digests = readLengthPrefixedBuffer(signedData)
    var bestSigAlgorithmDigest: ByteArray? = null
    val digestAlgs = ArrayList<Int>()
    var digestAlgCount = 0

    while (digests.hasRemaining()) {
        digestAlgCount += 1
        try {
            val digest = readLengthPrefixedBuffer(digests)
            // Each digest record needs at least a 4-byte ID and a 4-byte length prefix.
            if (digest.remaining() < 8) throw IOException("Record too short")

            // REF: 8. Record the digest algorithm
            val sigAlgorithmId = digest.getInt()

            digestAlgs.add(sigAlgorithmId)

            // REF: 9. Keep the digest of the chosen signature algorithm
            if (sigAlgorithmId == bestSigAlgorithm) {
                // sigAlgs must equal digestAlgs below, so once that check passes the chosen
                // algorithm has a record here and this digest is set.
                bestSigAlgorithmDigest = readLengthPrefixedBytes(digest)
            }

        } catch (e: IOException) {
            throw IOException("Failed to parse digest record #$digestAlgCount", e)
        } catch (e: BufferUnderflowException) {
            throw IOException("Failed to parse digest record #$digestAlgCount", e)
        }
    }

    // REF: 10. Make sure the algorithm lists match
    if (sigAlgs != digestAlgs) {
        // ArrayList equality compares order and count, so the same IDs listed in a different order
        // also fail.
        throw SecurityException("Signature algorithms don't match between digests and signatures records")
    }

    // REF:  11. Record the first strongest algorithm's digest
    val digestAlg = getSignatureDigestAlgorithm(bestSigAlgorithm)
    // put returns the digest that a preceding signer stored under the same digest ID. A different
    // value fails, and an equal one is accepted.
    val previousSignerDigest = map.put(digestAlg, bestSigAlgorithmDigest)

    if ((previousSignerDigest != null) &&
        (!java.security.MessageDigest.isEqual(previousSignerDigest, bestSigAlgorithmDigest))) {
        throw SecurityException(getDigestAlgorithmName(digestAlg) +
            " contents digest does not match the digest specified by a preceding signer")
    }

    // REF: 12. READ the certificate list
    val encodedCerts = readLengthPrefixedBuffer(signedData)
    // The certificate list follows the digests in the signed data. Each certificate is
    // length-prefixed and is numbered from 1 in messages by digestCount.
    val result = ArrayList<X509Certificate>()
    var digestCount = 0

    while (encodedCerts.hasRemaining()) {
        digestCount++
        val encodedCert = readLengthPrefixedBytes(encodedCerts)
        val certificate: X509Certificate
        try {
            // REF: 13. Parse the certificate using an X509 certificate factory
            certificate = factory.generateCertificate(
                ByteArrayInputStream(encodedCert)) as X509Certificate

        } catch (e: CertificateException) {
            throw SecurityException("Failed to decode certificate #$digestCount", e)
        }

        // REF: 14. Record the encoded certificate
        result.add(EncodedCertificate(certificate, encodedCert))
    }

    // REF: 14.1 Abort if there are no certificates listed
    if (result.isEmpty()) {
        throw SecurityException("No certificates listed")
    }

    // REF: 15. Check if the public key from signing blocks matches
    // the one stored in the first certificate.
    val expectedPublicKey = result[0].publicKey
    // Compares the signer's encoded public key with the first certificate's, byte for byte; later
    // certificates are not checked against it.
    if (!Arrays.equals(publicKeyBytes, expectedPublicKey.encoded)) {
        throw SecurityException("Public key mismatch between certificate and signature record")
    }

    return result.toTypedArray()
}

/**
 * Returns color [c] with its [Color.alpha] scaled by [alpha] / 255.
 */
fun multiplyAlpha(c: Int, alpha: Int): Int {
    // Example: a color alpha of 200 with alpha 128 gives 200 × 128 / 255 = 100 after integer
    // division.
    return ColorUtils.setAlphaComponent(c, (Color.alpha(c) * alpha) / 0xff)
}


/**
 * Computes the chunked digests of the APK contents for each of the given digest algorithms.
 *
 * @param digestAlgorithms digest algorithms that must be computed
 * @param sections the three APK sections to be digested, in order: contents before the
 *        signing block, Central Directory and End of Central Directory.
 *
 * @return the computed digest for each entry of [digestAlgorithms], in the same order.
 *
 * @throws DigestException if there are too many chunks or a chunk cannot be digested
 */
@Throws(DigestException::class)
fun computeContentDigests(
    digestAlgorithms: IntArray, sections: Array<DataSource>,
): Array<ByteArray> {

    val CHUNK_SIZE_BYTES = 1024 * 1024

    // Compute the total number of chunks (used to allocate the chunk digest arrays)
    var totalChunkCount = 0L
    for (sectionIndex in 0..2) {
        // Ceiling division per section, so a 2.5 MiB section counts 3 chunks and an empty one 0.
        // No chunk spans two sections.
        totalChunkCount +=
            ((sections[sectionIndex].size() + CHUNK_SIZE_BYTES - 1) / CHUNK_SIZE_BYTES)
    }

    // You must have less than ~2M total blocks.
    if (totalChunkCount >= 2097151) {
        // The cap keeps totalChunkCount × 64 within Int range when sizing the buffers below.
        throw DigestException("Too many chunks: $totalChunkCount")
    }

    //  REF: 1. Allocate a buffer for the digest outputs
    val digestBuffer = Array(digestAlgorithms.size) { ByteArray(0) }
    for (i in digestAlgorithms.indices) {
        val digestOutputByteSize = getDigestOutputSize(digestAlgorithms[i])
        // Layout per algorithm: one marker byte, a 4-byte little-endian chunk count, then one
        // digest per chunk. Example: three chunks with algorithm 1 need 1 + 4 + 3 × 32 = 101
        // bytes.
        digestBuffer[i] = ByteArray(1 + 4 + (totalChunkCount * digestOutputByteSize).toInt())
        digestBuffer[i][0] = 0x5a
        writeLittleEndianInt(digestBuffer[i], totalChunkCount.toInt())
    }

    // REF: 2. Each chunk is prefixed with 0xa5 followed by its little-endian size.
    val chunkContentPrefix = ByteArray(5)
    // Bytes 1 to 4 of this prefix are rewritten with each chunk's size by writeLittleEndianInt.
    chunkContentPrefix[0] = 0xa5.toByte()

    // REF: 3. Allocate the digest algorithms
    val digestsToUse = arrayOfNulls<MessageDigest>(digestAlgorithms.size)
    for ((i, contentDigestAlgorithm) in digestAlgorithms.withIndex()) {
        val jcaAlgorithm = getDigestAlgorithmName(contentDigestAlgorithm)
        digestsToUse[i] = try {
            MessageDigest.getInstance(jcaAlgorithm)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("$jcaAlgorithm digest not supported", e)
        }
    }

    // REF: 4. Digest each chunk
    var chunkIndex = 0
    // chunkIndex keeps counting across the three sections, so each chunk's digest lands in its own
    // slot.
    for (sourceIndex in 0..2) {
        val source = sections[sourceIndex]
        val size = source.size()
        var offset = 0L
        while (offset < size) {
            val chunkSize = minOf(CHUNK_SIZE_BYTES.toLong(), size - offset).toInt()
            writeLittleEndianInt(chunkContentPrefix, chunkSize)

            // REF: 4.1 Now update all the digests with the chunk prefix and contents
            for (i in digestAlgorithms.indices) {
                // Every digest receives the same prefix and content, so all algorithms hash
                // identical input.
                digestsToUse[i]!!.update(chunkContentPrefix)
            }
            try {
                // REF: 4.1 then consume the parameter partially to generate chunk
                source.feedDigests(digestsToUse, offset, chunkSize)
            } catch (e: IOException) {
                throw DigestException(
                    "Failed to digest chunk #$chunkIndex of section #$sourceIndex",
                    e,
                )
            }

            // REF: 4.2 Now write out the digest for these chunk contents:
            for (i in digestAlgorithms.indices) {
                val digest = digestsToUse[i]
                val expectedDigestSizeBytes = getDigestOutputSize(digestAlgorithms[i])
                val digestBufferToUse = digestBuffer[i]
                // Writes the chunk digest straight into its slot at 5 + chunkIndex × size.
                // digest(buf, offset, len) also resets the MessageDigest, so the next chunk starts
                // fresh.
                val bytesDigested = digest!!.digest(
                    digestBufferToUse,
                    5 + chunkIndex * expectedDigestSizeBytes,
                    expectedDigestSizeBytes,
                )

                if (bytesDigested != expectedDigestSizeBytes) {
                    throw RuntimeException(
                        "Unexpected output size of " + digest.algorithm +
                            " digest: " + bytesDigested,
                    )
                }
            }
            offset += chunkSize.toLong()
            chunkIndex++
        }
    }

    // REF: 5. Now that all the digest storage buffers are filled, let's get the final digests
    val finalDigests = Array(digestAlgorithms.size) { ByteArray(0) }
    // The final digest hashes the whole filled buffer with a new MessageDigest instance.
    for (i in digestAlgorithms.indices) {
        val contentDigestAlgorithm = digestAlgorithms[i]
        val digest = digestBuffer[i]
        val jcaAlgorithm = getDigestAlgorithmName(contentDigestAlgorithm)
        val messageDigest: MessageDigest = try {
            MessageDigest.getInstance(jcaAlgorithm)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("$jcaAlgorithm digest not supported", e)
        }
        finalDigests[i] = messageDigest.digest(digest)
    }
    return finalDigests
}

/**
 * Returns context itself when there are no extra annotations. Otherwise it builds a C_2 that
 * reuses the context's components and resolver, with qualifiers computed lazily from context and
 * additionalAnnotations.
 */
fun withAdditionalAnnotations(context: C_2, additionalAnnotations: Annotations): C_2 =
    if (additionalAnnotations.isEmpty()) context
    else C_2(
        context.a as ResolverComponents,
        context.b as TypeParameterResolver,
        lazy(LazyThreadSafetyMode.NONE, QualifiersSupplier(context, 13, additionalAnnotations)),
    )

/**
 * Verifies every signer in the v2 block with verifySignerBlock, collecting one certificate chain
 * per signer and the content digests they declare. It then recomputes those digests over three
 * sections of the file and requires each one to match. Signer parse errors are rethrown as
 * SecurityException naming the 1-based signer number.
 */
fun verifySignersAndDigests(
    channel: FileChannel,
    signerInfo: SignerInfo,
): Array<Array<X509Certificate>> {
    
    // Filled by verifySignerBlock with one expected digest per content digest ID, shared by all
    // signers.
    val digestAlg = HashMap<Int, ByteArray?>()
    val certsList: ArrayList<Array<X509Certificate>> = ArrayList()

    // Prepare certificate factory (X509)
    val certFactory: CertificateFactory
    try {
        certFactory = CertificateFactory.getInstance("X.509")
    } catch (e: CertificateException) {
        throw RuntimeException("Failed to obtain X.509 CertificateFactory", e)
    }

    // READ LIST OF SIGNER
    val buf: ByteBuffer
    try {
        // The signature block starts with a length-prefixed list of length-prefixed signer
        // records.
        buf = readLengthPrefixedBuffer(signerInfo.signatureBlock as ByteBuffer)
    } catch (e: IOException) {
        throw SecurityException("Failed to read list of signers", e)
    }

    // GET SIGNER BLOCK
    var signer = 0

    while (buf.hasRemaining()) {
        signer++
        try {
            val convertedBuf = readLengthPrefixedBuffer(buf)
            certsList.add(verifySignerBlock(convertedBuf, digestAlg, certFactory))
        } catch (e: IOException) {
            throw SecurityException("Failed to parse/verify signer #$signer block", e)
        } catch (e: BufferUnderflowException) {
            throw SecurityException("Failed to parse/verify signer #$signer block", e)
        } catch (e: SecurityException) {
            throw SecurityException("Failed to parse/verify signer #$signer block", e)
        }
    }

    // signer counts the records seen, so an empty list fails here.
    if (signer <= 0) throw SecurityException("No signers found")
    if (digestAlg.isEmpty()) throw SecurityException("No content digests found")

    val signingBlockOffset = signerInfo.signingBlockOffset
    val centralDirOffset = signerInfo.centralDirOffset
    val eocdOffset = signerInfo.eocdOffset
    val eocd = signerInfo.eocd as ByteBuffer

    // COMPUTE THE DIGEST (BASED ON SHA ALGORITHM)
    // REF: 1. Make sure we got a valid digest
    if (digestAlg.isEmpty()) {
        throw SecurityException("No digests provided")
    }

    // Data sources for the contents before the signing block, the central directory and the EOCD
    val beforeSigningBlock = ChannelDataSource(channel, 0L, signingBlockOffset)
    val centralDirectory = ChannelDataSource(channel, centralDirOffset, eocdOffset - centralDirOffset)

    // The EOCD copy gets the signing block offset as its central directory offset
    val modifiedEocd = eocd.duplicate()
    modifiedEocd.order(ByteOrder.LITTLE_ENDIAN)
    SerialUtils.checkLittleEndian(modifiedEocd)
    val offsetFieldPosition = modifiedEocd.position() + 16
    // The offset is written as an unsigned 32-bit field, so values outside 0..4294967295, such as
    // 4294967296, are rejected.
    if (signingBlockOffset < 0L || signingBlockOffset > 4294967295L) {
        throw IllegalArgumentException("uint32 value of out range: $signingBlockOffset")
    }
    modifiedEocd.putInt(modifiedEocd.position() + offsetFieldPosition, signingBlockOffset.toInt())
    val eocdSource = BufferDataSource(2, modifiedEocd)

    // REF: 2. Collect the digest algorithms
    val digestWorker = IntArray(digestAlg.size)
    var index = 0
    // Digest IDs are taken in the map's iteration order. actualDigests comes back in the same
    // order, so index i pairs the two arrays.
    for (key in digestAlg.keys) {
        digestWorker[index] = key
        index++
    }
    val actualDigests: Array<ByteArray>

    // REF: 3. Compute the content digest
    try {
        actualDigests = computeContentDigests(
            digestWorker,
            arrayOf<DataSource>(beforeSigningBlock, centralDirectory, eocdSource),
        )
    } catch (e: DigestException) {
        throw SecurityException("Failed to compute digest(s) of contents", e)
    }

    // REF: 4. Verify the digests and throw
    for (i in digestWorker.indices) {
        val digest = digestWorker[i]
        val expectedDigest = digestAlg[digest]
        val actualDigest = actualDigests[i]

        // Any mismatch fails the whole APK, and the message names the digest algorithm.
        if (!java.security.MessageDigest.isEqual(expectedDigest, actualDigest)) {
            throw SecurityException(getDigestAlgorithmName(digest) +
                " digest of contents did not verify")
        }
    }

    return certsList.toTypedArray()
}

/**
 * Keeps the projection as it is when there is no parameter or the projection is invariant. When
 * the projection repeats the parameter's declared variance, a star becomes a lazily computed type
 * from ProjectionTypeSupplier with no locking, and any other projection keeps only its type. A
 * different variance, e.g. in Int for an invariant parameter, becomes a projection of a
 * CapturedType built over the original projection.
 */
fun substituteProjection(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection =
    if (parameter == null || projection.projectionKind == Variance.INVARIANT) {
        projection
    } else {
        if (parameter.variance == projection.projectionKind) {
            if (projection.isStarProjection) {
                TypeProjectionImpl(LazyWrappedType(LockBasedStorage.NO_LOCKS, ProjectionTypeSupplier(14, projection)))
            } else {
                TypeProjectionImpl(projection.type)
            }
        } else {
            val constructor = CapturedTypeConstructorImpl(projection)
            TypeProjectionImpl(CapturedType(projection, constructor, false, TypeAttributes.EMPTY))
        }
    }

/**
 * Allocates the bucket array read by getIntAt and setIntAt, using the narrowest cell type for
 * size: bytes up to 256, shorts up to 65536, ints beyond that. size must be a power of two from 2
 * to 2^30. Example: 8 gives ByteArray(8), 512 gives ShortArray(512), and 300 or 1 throw.
 */
fun createHashBuffer(size: Int): Any =
    when {
        size < 2 || size > 1 shl 30 || Integer.highestOneBit(size) != size ->
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
        size <= 0x100 -> ByteArray(size)
        size <= 0x10000 -> ShortArray(size)
        else -> IntArray(size)
    }

/**
 * Shifts the 16-byte block left by one bit and, when the top bit of the block was set,
 * xors the last byte with 0x87.
 */
fun ByteArray.generateCmacSubkey(): ByteArray {
    require(this.size == 16) { "value must be a block." }

    // Example: a block whose first byte is 0x80 and the rest zero shifts to all zeros, then its
    // last byte becomes 0x87 because the top bit was set.
    val worker = ByteArray(16)

    // Shift each byte left, carrying in the top bit of the next byte
    this.forEachIndexed { index, byte ->
        worker[index] = (byte.toInt().shl(1) and 254).toByte()

        if (index < (this.size - 1)) {
            // shr on a sign-extended byte yields -1 when the top bit is set, so masking with 1
            // here, and with 135 below, keeps only the intended bits.
            worker[index] = (worker[index].toInt() or ((this[index + 1].toInt().shr(7)) and 1)).toByte()
        }
    }

    worker[this.size - 1] = (worker[this.size - 1].toInt() xor ((this[0].toInt().shr(7)) and 135)).toByte()

    return worker
}

/**
 * True for the same reference, including two nulls, or for a non-null first that equals second.
 */
fun equalsNullable(first: Any?, second: Any?) = first === second || first != null && first == second

/**
 * First entry whose amount is exactly 0, found through the same chain of offers and phases as
 * findFirstEntry.
 */
fun findZeroSizeEntry(details: SkuDetails?): PriceEntry? {
    val entries: List<PriceEntry>? = details?.offers?.firstOrNull()?.phases?.entries
    return entries?.firstOrNull { it.amount == 0L }
}

/**
 * Resolves a theme attribute. A referenced resource id is loaded as a color; otherwise the raw
 * data is used. An attribute that cannot be resolved returns defaultColor.
 */
fun resolveThemeColor(context: Context, attr: Int, defaultColor: Int): Int {
    val value = AndroidCompatUtils.resolveAttribute(context, attr)

    return value?.let {
        if (it.resourceId != 0) {
            ContextColors.getColor(context, it.resourceId)
        } else {
            it.data
        }
    } ?: defaultColor
}

/**
 * Like resolveThemeColor but with no default: resolution goes through resolveTypedValueOrThrow,
 * which is also given the view's canonical class name.
 */
fun resolveViewColor(view: View, attr: Int): Int {
    val context = view.context
    val value = AndroidCompatUtils.resolveTypedValueOrThrow(attr, view.context, view.javaClass.canonicalName)

    return value.resourceId.let {
        if (it != 0) {
            ContextColors.getColor(context, value.resourceId)
        } else {
            value.data
        }
    }
}

/**
 * Builds a member signature for a property from its JVM property-signature extension. Without that
 * extension the result is null whatever the flags. forField takes precedence and yields null when
 * no field signature is found. Otherwise bit 2 of the signature's bitField must be set for the
 * synthetic method to be used.
 */
fun loadPropertyDescriptor(
    property: ProtoPropertyLike,
    nameResolver: NameResolverLike,
    typeTable: TypeTableLike,
    forField: Boolean,
    forSyntheticMethod: Boolean,
    fieldLookupFlag: Boolean,
): MemberDescriptorLike? {
    val signature =
        c_2
            .V(property,
                SignatureSerializer.propertySignature) as PropertySignature?
            ?: return null
    return when {
        forField ->
            JvmProtoBufUtil
                .getJvmFieldSignature(property, nameResolver, typeTable, fieldLookupFlag)
                ?.let { MemberSignatures.fromFieldSignature(it) }
        forSyntheticMethod && (signature.bitField and 2) == 2 -> {
            MemberSignatures.fromMethod(nameResolver, signature.syntheticMethod)
        }
        else -> null
    }
}

/**
 * Clears forField when mask bit 8 is set and forSyntheticMethod when bit 0x10 is set, and always
 * passes true as the field lookup flag. Example: mask 8 with both flags true only tries the
 * synthetic method.
 */
fun loadPropertyDescriptor(
    property: ProtoPropertyLike,
    nameResolver: NameResolverLike,
    typeTable: TypeTableLike,
    forField: Boolean,
    forSyntheticMethod: Boolean,
    mask: Int,
): MemberDescriptorLike? =
    loadPropertyDescriptor(
        property,
        nameResolver,
        typeTable,
        if ((mask and 8) != 0) false else forField,
        if ((mask and 0x10) != 0) false else forSyntheticMethod,
        true,
    )
