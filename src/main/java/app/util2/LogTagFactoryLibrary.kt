// R8 merged these library functions into app/util2/LogTagFactory.kt (koin-android view-model resolution; zip central
// directory and little-endian stream helpers of the APK signature scheme reader; Guava-style preconditions; Parcelable
// marshalling; ViewGroup children list; java.lang.Record reflection; Play Billing owned-items parsing; UserManagerCompat
// isUserUnlocked; sRGB colour interpolation; inflate/deflate streams; ViewTreeLifecycleOwner tag); they read the
// libraries' private members and cannot compile against the served jars: kept here, out of the build (README). No app
// code calls them.
@file:JvmName("LogTagFactoryLibrary")
package app.util2

import app.billing.BillingResult
import app.billing.BillingResults
import app.compat.UserUnlockChecker
import app.data.concat
import app.extras.ViewModelExtras
import app.functions.NoArgLambda
import app.purchase.RefreshCallback
import app.qualifier.ModelType
import app.reflect.CreationFactory
import app.scope.FragmentScope
import app.support.IncludedLayouts
import app.support.RecordMethods
import app.ui.ViewList
import app.viewmodel.ScopedViewModelFactory
import app.zip.CentralDirectoryInfo
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.H_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.z0_2
import com.cyletix.lasting.R
import com.google.android.gms.internal.play_billing.s_2
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.zip.DataFormatException
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import java.util.zip.ZipException

/**
 * Cache for getRecordReflection: null until its first call, then either the four Class methods or
 * four nulls.
 */
var recordReflection: RecordMethods? = null

/**
 * Gets a view model from viewModelStore under a key chosen from key, modelType or the class name.
 * The factory it uses is a ScopedViewModelFactory built from vmClass, scope, modelType and
 * noArgLambda.
 */
fun createViewModel(
    vmClass: CreationFactory,
    viewModelStore: z0_2,
    key: String?,
    extras: ViewModelExtras,
    modelType: ModelType?,
    scope: FragmentScope,
    noArgLambda: NoArgLambda?,
): s0_2 {
    // vm supplies the canonical name for the key, and d_2.L(vm) is the class handed to get on both
    // paths.
    val vm = d_2.I(vmClass)
    val lf = ScopedViewModelFactory(vmClass, scope, modelType, noArgLambda)
    // The store, the factory and the extras go into IncludedLayouts, whose get returns the result
    // for the chosen key.
    val localVm = IncludedLayouts(viewModelStore, lf, extras)
    val className = vm.canonicalName
    // An explicit key wins. Otherwise modelType's value is used, with "_" and the canonical name
    // appended when there is one, e.g. "main_com.x.FooVm". With neither, the androidx default-key
    // prefix is used.
    val overriddenKey = key ?: modelType?.let {
        "${it.value}" + if (className == null) "" else "_$className"
    }
    // The qualifiedName check runs only on the default-key path. A local or anonymous class
    // therefore passes when there is an explicit key or a modelType.
    return when {
        overriddenKey != null -> localVm.get(overriddenKey, d_2.L(vm))
        else -> {
            val modelClass = d_2.L(vm)
            // Local and anonymous classes have no qualifiedName, so they are rejected and cannot
            // share a key.
            localVm.get( "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")), modelClass)
        }
    }
}

// Scans backwards from the end of the file for the End Of Central Directory record
fun findEndOfCentralDirectory(file: RandomAccessFile): CentralDirectoryInfo {
    // 22 is the smallest End Of Central Directory record, with an empty comment. The scan starts
    // there because the signature can sit no later.
    val stopOffset = file.length() - 22
    // A 10-byte file gives a stopOffset of -12 and is rejected before any read.
    if (stopOffset < 0) {
        throw ZipException("File too short to be a zip file: " + file.length())
    }
    // Lowest offset the backward scan may reach; it stays 0 for files of 65558 bytes or fewer.
    var EOCDPosition: Long = 0
    // The archive comment is at most 65535 bytes, so the record starts within the last 22 + 65535
    // = 65558 bytes. The scan stops at that bound or at offset 0 for shorter files.
    if (65558.let { file.length() - it } >= 0) {
        EOCDPosition = file.length() - 65558
    }
    // RandomAccessFile.readInt reads big-endian and zip fields are little-endian, so the signature
    // is byte-swapped once here rather than swapping every value read.
    val endOfCentralDirSignature = Integer.reverseBytes(101010256)
    var position = stopOffset
    file.seek(position)
    // readInt moves the file pointer 4 bytes, so the loop seeks back to position before every next
    // try.
    while (file.readInt() != endOfCentralDirSignature) {
        // Steps back one byte at a time, because a comment of any length can follow the record.
        if (--position < EOCDPosition) {
            // Reached after stepping below the lower bound without a match.
            throw ZipException("End Of Central Directory signature not found")
        }
        file.seek(position)
    }
    // Skips the four 2-byte fields before the central directory size: disk number, central
    // directory disk, entries on this disk, and total entries.
    file.skipBytes(2)
    file.skipBytes(2)
    file.skipBytes(2)
    file.skipBytes(2)
    // The mask reads the 32-bit field as unsigned, so a size of 0x80000000 becomes 2147483648 and
    // not a negative number.
    val sizeOffset = CentralDirectoryInfo().apply { size = Integer.reverseBytes(file.readInt()).toLong() and 4294967295L }
    // The field after the size is the central directory's start offset, read and widened the same
    // way.
    val sizeOffsetLong = Integer.reverseBytes(file.readInt()).toLong() and 4294967295L
    sizeOffset.offset = sizeOffsetLong
    // The file pointer is left just past the offset field.
    return sizeOffset
}

/**
 * Writes the low byteCount bytes of value in a single write of a fresh array. A byteCount of 0
 * writes nothing.
 */
fun writeLongLE(dos: ByteArrayOutputStream, value: Long, byteCount: Int) {
    val bytes = ByteArray(byteCount)
    var i = 0
    while (i < byteCount) {
        // Low byte first: value 0x1234 with byteCount 2 writes 0x34 then 0x12. Higher bytes are
        // dropped.
        bytes[i] = (value shr (8 * i) and 255).toInt().toByte()
        i++
    }
    dos.write(bytes)
}

/**
 * Writes the low 16 bits only: 65537 writes 0x01 then 0x00.
 */
fun writeShortLE(dos: ByteArrayOutputStream, value: Int) {
    writeLongLE(dos, value.toLong(), 2)
}

/**
 * The message comes first, and the caller builds it even when the condition holds.
 */
fun checkArgument(message: String, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Zero passes; only negatives throw, and they throw with no message.
 */
fun requireNonNegative(value: Int) {
    if (value < 0) {
        throw IllegalArgumentException()
    }
}

fun requireNonNegativeMessage(value: Int, message: String) {
    if (value < 0) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Throws NullPointerException with message. It has no contract, so the caller's value is not
 * smart-cast to non-null afterwards.
 */
fun requireNonNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Writes with flags 0 into a pooled Parcel and returns the Parcel's full data as bytes.
 * fromByteArray reverses this with the matching Creator.
 */
fun toByteArray(parcelable: Parcelable): ByteArray {
    val p = Parcel.obtain()
    return try {
        parcelable.writeToParcel(p, 0)
        p.marshall()
    } finally {
        // Returned to the pool even if writing throws. The Parcel must not be used after this.
        p.recycle()
    }
}

fun ByteArray.fromByteArray(creator: Parcelable.Creator<*>): Any? {
    val p = Parcel.obtain()
    return try {
        // Loads the whole array, from 0 to size.
        p.unmarshall(this, 0, size)
        // unmarshall leaves the position at the end, so it must be rewound before reading.
        p.setDataPosition(0)
        // The creator must match the type that was written, because it reads the fields in its own
        // order from the start.
        creator.createFromParcel(p)
    } finally {
        p.recycle()
    }
}

/**
 * Blocks until length bytes arrive. A negative length throws when the array is allocated.
 */
fun InputStream.readFully(length: Int): ByteArray {
    val data = ByteArray(length)
    var pos = 0
    while (pos < length) {
        // read may return fewer bytes than asked, so the loop continues until the array is full.
        // End of stream throws IllegalStateException. A length of 0 returns an empty array.
        val count = read(data, pos, length - pos)
        if (count < 0) {
            error("Not enough bytes to read: $length")
        }
        pos += count
    }
    return data
}

/**
 * Reads exactly length bytes through readFully, so a short stream throws IllegalStateException.
 * Each byte is masked to 0..255 before it is shifted into place.
 */
fun InputStream.readUnsignedLE(length: Int): Long {
    val byteArray = readFully(length)
    var total: Long = 0
    for (i in 0 until length) {
        // Little-endian: bytes 0x34 0x12 give 0x1234 = 4660.
        total += (byteArray[i].toInt() and 0xff).toLong() shl 8 * i
    }
    return total
}

/**
 * Builds a new ViewList on every call.
 */
fun ViewGroup.viewList() = ViewList(this, 0)

/**
 * Looks up the record and sealed-class methods on Class once and keeps them in recordReflection.
 */
fun getRecordReflection(): RecordMethods {
    // The result is computed once and cached. Where these Class methods are absent (runtimes
    // before records and sealed classes), all four are null together, so callers test one to know
    // about all.
    if (recordReflection == null) {
        recordReflection = try {
            RecordMethods(
                Class::class.java.getMethod("isSealed"),
                Class::class.java.getMethod("getPermittedSubclasses"),
                Class::class.java.getMethod("isRecord"),
                Class::class.java.getMethod("getRecordComponents")
            )
        } catch (ex: NoSuchMethodException) {
            // If any one method is missing, the result is the all-null set, even when the others
            // exist.
            RecordMethods(null, null, null, null)
        }
    }
    // Non-null here, since the block above always assigns it.
    return recordReflection!!
}

/**
 * For anonymous classes, simpleName is null, which gives the tag "null>".
 */
inline val Any.TAG get() = concat(this::class.simpleName.toString(),">")

/**
 * Checks a bundle of owned items and returns a RefreshCallback made of a code and a billing
 * result. billingMethodError only names the call in the log lines.
 */
fun parseOwnedItems(billingMethodError: String, bundle: Bundle?): RefreshCallback {
    // Shared result of every failure except a non-zero response code.
    val internalError = BillingResults.ERROR
    // The response code is checked before the keys, so a failing bundle never reaches the list
    // checks. All three keys must be present before any list is read.
    return when {
        bundle == null -> {
            s_2.f("BillingClient", "$billingMethodError got null owned items list")
            // A null bundle fails before any key is read.
            RefreshCallback(54, internalError)
        }
        else -> {
            // The two values read from the bundle become the responseCode and debugMessage of the
            // built result.
            val versionCode: Int = s_2.a("BillingClient", bundle)
            val versionCodeStr = s_2.d("BillingClient", bundle)
            val newBuilder = BillingResult.newBuilder().apply {
                responseCode = versionCode
                debugMessage = versionCodeStr
            }
            // Built before the code is checked, so a failure reports the bundle's own code and
            // message.
            val billingResult: BillingResult = newBuilder.build()
            when {
                // Any non-zero code fails, whatever the lists hold.
                versionCode != 0 -> {
                    s_2.f("BillingClient", "$billingMethodError failed. Response code: $versionCode")
                    RefreshCallback(23, billingResult)
                }
                bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") &&
                bundle.containsKey("INAPP_PURCHASE_DATA_LIST") &&
                bundle.containsKey("INAPP_DATA_SIGNATURE_LIST") -> {
                    val ownedSkus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                    val purchaseDepositList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                    val signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                    // The lists are checked in this order: SKUs, then purchases, then signatures.
                    // When several are null, only the first null one in that order is reported.
                    // When none is null, the call succeeds with BillingResults.OK rather than with
                    // the built result.
                    when {
                        // A key that is present can still give null, for example when it maps to
                        // null.
                        ownedSkus == null -> {
                            s_2.f("BillingClient", "Bundle returned from $billingMethodError contains null SKUs list.")
                            RefreshCallback(56, internalError)
                        }
                        purchaseDepositList == null -> {
                            s_2.f("BillingClient", "Bundle returned from $billingMethodError contains null purchases list.")
                            RefreshCallback(57, internalError)
                        }
                        signatureList == null -> {
                            s_2.f("BillingClient", "Bundle returned from $billingMethodError contains null signatures list.")
                            RefreshCallback(58, internalError)
                        }
                        else -> RefreshCallback(1, BillingResults.OK)
                    }
                }
                else -> {
                    s_2.f("BillingClient", "Bundle returned from $billingMethodError doesn't contain required fields.")
                    RefreshCallback(55, internalError)
                }
            }
        }
    }
}

/**
 * Before API 24 there is no locked user state, so the user counts as unlocked.
 */
fun isUserUnlocked(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) UserUnlockChecker.isUserUnlocked(context) else true

/**
 * sRGB to linear transfer. For example, 0.5 maps to about 0.214.
 */
fun srgbToLinear(value: Float): Float =
    if (value <= 0.04045f) {
        // Linear segment near black: 0.04 gives about 0.0031.
        value / 12.92f
    } else {
        // Power segment: 1.0 maps to exactly 1.0.
        Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
    }

/**
 * The inverse of srgbToLinear, so 0.214 maps back to about 0.5.
 */
fun linearToSrgb(value: Float): Float =
    if (value <= 0.0031308f) {
        // Linear segment near black: 0.003 gives about 0.0388.
        value * 12.92f
    } else {
        (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }

/**
 * Interpolates between [startColor] and [endColor], blending the RGB channels in linear space.
 *
 * @param fraction  fraction 0.0 → startColor, 1.0 → endColor (clamped)
 */
fun interpolateColor(startColor: Int, fraction: Float, endColor: Int): Int {
    // These early returns hand back the exact input colors at the ends, free of any rounding from
    // the round trip.
    if (startColor == endColor) return startColor
    // These checks also clamp out-of-range fractions: -0.5 returns startColor and 1.5 returns
    // endColor.
    if (fraction <= 0f)  return startColor
    if (fraction >= 1f)  return endColor

    // Unpacks the ARGB bytes. The 0xff mask keeps the sign-extended alpha of a negative Int within
    // 0..255.
    val startA = ((startColor shr 24) and 0xff) / 255f
    // The colour channels are blended in linear light, so black to white at 0.5 gives about 188
    // per channel, not 128.
    val startR = srgbToLinear(((startColor shr 16) and 0xff) / 255f)
    val startG = srgbToLinear(((startColor shr 8)  and 0xff) / 255f)
    val startB = srgbToLinear((startColor          and 0xff) / 255f)

    val endA = ((endColor shr 24) and 0xff) / 255f
    val endR = srgbToLinear(((endColor shr 16) and 0xff) / 255f)
    val endG = srgbToLinear(((endColor shr 8)  and 0xff) / 255f)
    val endB = srgbToLinear((endColor          and 0xff) / 255f)

    // Alpha is blended directly, without the transfer curve.
    val na = startA + (endA - startA) * fraction
    val nr = linearToSrgb(startR + (endR - startR) * fraction)
    val ng = linearToSrgb(startG + (endG - startG) * fraction)
    val nb = linearToSrgb(startB + (endB - startB) * fraction)

    // Math.round on a Float returns an Int, rounding halves up.
    val ia = Math.round(na * 255f)
    val ir = Math.round(nr * 255f)
    val ig = Math.round(ng * 255f)
    val ib = Math.round(nb * 255f)

    // An alpha of 255 shifted left by 24 makes the Int negative, which is the normal form of an
    // opaque ARGB colour.
    return (ia shl 24) or (ir shl 16) or (ig shl 8) or ib
}

/**
 * expectedSize counts compressed bytes and uncompressedSize sizes the output buffer. Reading stops
 * once the inflater finishes, needs a dictionary, or has been given expectedSize bytes.
 */
fun FileInputStream.inflateStream(expectedSize: Int, uncompressedSize: Int): ByteArray {
    // Compressed input is read in chunks of at most this many bytes.
    val bufferSize = 2048
    // A default Inflater expects zlib-wrapped data, which is the format deflate below produces.
    val inflater = Inflater()

    try {
        // The returned array always has uncompressedSize bytes, whatever totalBytesRead reaches.
        val inflateBuffer = ByteArray(uncompressedSize)
        val compressedBuffer = ByteArray(bufferSize)
        var totalBytesRead = 0
        var totalCompBytesRead = 0

        while (!inflater.finished() && !inflater.needsDictionary() && totalCompBytesRead < expectedSize) {
            // Never reads past expectedSize: with 5000, the reads ask for 2048, 2048, then 904
            // bytes.
            val compBytesRead = read(compressedBuffer, 0, minOf(bufferSize, expectedSize - totalCompBytesRead))

            // A negative count means the stream ended before expectedSize bytes arrived.
            if (compBytesRead < 0)
                error("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $expectedSize bytes")

            inflater.setInput(compressedBuffer, 0, compBytesRead)
            // Space left in the output buffer, so inflate never writes past its end.
            val compressedBufferLeft = uncompressedSize - totalBytesRead

            try {
                totalBytesRead += inflater.inflate(inflateBuffer, totalBytesRead, compressedBufferLeft)
                // Counted only after inflate succeeds.
                totalCompBytesRead += compBytesRead
            } catch (ex: DataFormatException) {
                // DataFormatException is rethrown unchecked, so callers see the same
                // IllegalStateException as for a truncated stream.
                throw IllegalStateException(ex.message)
            }
        }

        // The call succeeds only if exactly expectedSize compressed bytes were consumed and the
        // stream reached its end. A short or overlong input fails here.
        if(totalCompBytesRead != expectedSize) {
            error("Didn't read enough bytes during decompression. expected=$expectedSize actual=$totalCompBytesRead")
        }
        if(!inflater.finished()) {
            error("Inflater did not finish")
        }
        return inflateBuffer
    } finally {
        // Inflater holds native memory, so it is released on both the success path and the error
        // path.
        inflater.end()
    }
}

fun ByteArray.deflate(): ByteArray {
    // BEST_SPEED trades size for speed. An empty input still yields a complete stream with header
    // and trailer.
    val deflater = java.util.zip.Deflater(java.util.zip.Deflater.BEST_SPEED)
    val os = ByteArrayOutputStream()
    try {
        // Closing the stream writes the final deflate block. Because a Deflater was passed in,
        // close does not end it, hence the explicit end below.
        DeflaterOutputStream(os, deflater).use { dos ->
            dos.write(this)
        }
    } finally {
        deflater.end()
    }
    // Read only after close, so the output includes the trailer.
    return os.toByteArray()
}

/**
 * Stores value as the view's tag under R.id.view_lifecycle_owner, replacing any earlier one;
 * getTag with that id reads it back.
 */
fun View.setLifecycleOwnerTag(value: H_2) =
    setTag(R.id.view_lifecycle_owner, value)

