/*
 * Collects unrelated callback implementations in one class, where the constructor's kind value
 * picks what the two create overloads return, and a companion object that turns an incoming push
 * bundle into a posted Android notification and sends POST requests with retries. A push goes
 * through handlePushMessage, which checks settings, tracks delivery and picks a small icon. It
 * then goes to finishNotification, which resolves color, text, image, channel and click intent
 * before notifying. The dex and native-library methods pass their arguments on to Bootstrapper to
 * extend a class loader.
 */
package app.bootstrap

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.RingtoneManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.attrs.ColorUtils
import callbacks2.BundleReceiver
import app.callbacks2.ValueSupplier
import app.channels.ChannelHelper
import app.clicks.DeliveryPayload
import app.collections.CollectionFactory
import app.collections.LruCollection
import app.compat.CompatDispatcher
import app.components.ComponentEntry
import app.components.ComponentTransform
import app.context.ActivityUtils
import app.coroutines.EmptyContext
import app.crypto.CryptoFactory
import app.dex.DexPathFactory
import app.loader.ImageLoader
import app.log.RequestLog
import app.logging.SettingsAwareLogger
import app.messaging.BundleWrapper
import app.metrics.Metric
import app.notification.BigTextStyle
import app.notification.NotificationCompatBuilder
import app.payload.ImageLoadTask
import app.payload.NotificationPayload
import app.push.SdkComponents
import app.installinfo.ComponentInfoTask
import app.text.StringUtils
import app.tracking.PushDeliveryHandler
import dynamite.loader.LogTags
import app.util3.ElementEncoder
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.crypto.tink.shaded.protobuf.G_2
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mixpanel.android.util.RemoteService
import io.customer.messagingpush.activity.NotificationClickReceiverActivity
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * Only the two create overloads branch on kind, so every other method behaves the same whatever
 * kind an instance was built with.
 */
class PushNotifier(
  @JvmField val kind: Int,
) :
  DexInjector,
  ValueSupplier,
  BundleReceiver,
  G_2,
  CryptoFactory,
  DexPathFactory,
  com.google.protobuf.A_2,
  com.google.protobuf.D_2,
  ComponentTransform,
  CollectionFactory {

  /**
   * Kind 8 yields a Cipher, 9 a KeyPairGenerator and any other value a Signature. A null provider
   * uses the platform's provider lookup, otherwise the given provider is asked directly, and
   * unknown algorithm or padding names surface as the declared exceptions.
   */
  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  override fun create(name: String?, provider: Provider?): Any {
    return when (kind) {
      8 -> {
        if (provider == null) Cipher.getInstance(name) else Cipher.getInstance(name, provider)
      }
      9 -> {
        if (provider == null) KeyPairGenerator.getInstance(name) else KeyPairGenerator.getInstance(
          name,
          provider,
        )
      }
      else -> {
        if (provider == null) Signature.getInstance(name) else Signature.getInstance(name, provider)
      }
    }
  }

  /**
   * Calls makePathElements on the class loader by reflection through ElementEncoder, declaring
   * both lists as List so the lookup matches that signature. The result is cast to an array
   * unchecked, so any other return type throws ClassCastException.
   */
  override fun buildDexElements(
    classLoader: Any?,
    paths: ArrayList<*>?,
    file: File?,
    list: ArrayList<*>?,
  ): Array<Any?> {
    return ElementEncoder.invokeMethodWithFile(
      classLoader, "makePathElements",
      MutableList::class.java, paths,
      file,
      MutableList::class.java, list,
    ) as Array<Any?>
  }

  override fun claimOwnership(
    classLoader: ClassLoader?,
    file: File?,
    dir: File?,
    deleteOldDirsRecursively: Boolean,
  ): Boolean {
    return Bootstrapper.installDexZip(
      classLoader,
      file, dir,
      deleteOldDirsRecursively,
    )
  }

  /**
   * Kind 21 gives an ArrayDeque, 22 a ConcurrentHashMap (which rejects null keys and values) and
   * anything else an LruCollection built with true. Each call returns a new empty instance.
   */
  override fun create(): Any {
    return when (kind) {
      21 -> ArrayDeque<Any>()
      22 -> ConcurrentHashMap<Any, Any>()
      else -> LruCollection(true)
    }
  }

  /**
   * The dirs set is passed through untouched together with a fresh CompatDispatcher(3).
   */
  override fun applyBuildFlags(classLoader: ClassLoader?, dirs: HashSet<*>?) {
    Bootstrapper.installNativeLibraryDirs(
      classLoader, dirs,
      CompatDispatcher(3),
    )
  }

  companion object {
    @JvmField
    var enabled = false

    @JvmField
    var instance: PushNotifier? = null

    /**
     * Returns false when settings are missing, the bundle is empty, or the delivery ID or token is
     * absent. Otherwise it returns true, and it builds a notification only when pushPayload is
     * true. The delivery handler is cast to PushDeliveryHandler, so any other type throws
     * ClassCastException.
     */
    @JvmStatic
    fun handlePushMessage(
      context: Context,
      p: BundleWrapper,
      pushPayload: Boolean,
    ): Boolean {
      val sharedHelper = ActivityUtils.getSettings(context)
      if (sharedHelper == null) {
        return false
      } else {
        val deliveryHandler = ImageLoader.deliveryHandler(sharedHelper.values)
        val cioPayload = NotificationPayload(deliveryHandler, p)
        (SdkComponents.sharedInstance.getSharedHelper().settingsProvider.logger() as SettingsAwareLogger).debug(
          "Handling push message. Bundle: " + cioPayload.bundle()
        )
        if (cioPayload.bundle().isEmpty) {
          (SdkComponents.sharedInstance.getSharedHelper().settingsProvider.logger() as SettingsAwareLogger).debug(
            "Push message received is empty"
          )
          return false
        } else {
          var deliveryId: String? = cioPayload.bundle().getString("CIO-Delivery-ID")
          var deliveryToken: String? = cioPayload.bundle().getString("CIO-Delivery-Token")
          if (deliveryId != null && deliveryToken != null) {
            val handler = deliveryHandler as PushDeliveryHandler
            // Delivered is tracked only for an ID the handler reports as not yet handled and only
            // with autoTrackDelivered on. In every case the method goes on and returns true.
            if (!handler.wasHandled(deliveryId) && handler.config.autoTrackDelivered) {
              handler.metricsTracker.track(Metric.delivered, deliveryId, deliveryToken)
            }

            if (pushPayload) {

              val applicationName: String =
                context.applicationInfo.loadLabel(context.packageManager).toString()
              // The low 32 bits of the current time, made non-negative, serve as both notify ID
              // and PendingIntent request code. Two pushes in the same millisecond share an ID, so
              // the later replaces the earlier.
              val notificationId: Int = abs(System.currentTimeMillis().toInt())

              // Storing the ID under requestCode puts it into the extras that are later copied
              // into the click payload.
              cioPayload.bundle().putInt("requestCode", notificationId)

              var ai: ApplicationInfo? = null
              // A lookup failure is only logged and leaves ai null, so the manifest metadata
              // fallbacks below yield nothing.
              try {
                ai = context.packageManager.getApplicationInfo(
                  context.packageName,
                  PackageManager.GET_META_DATA,
                )
              } catch (e: Exception) {
                (SdkComponents.sharedInstance.getSharedHelper().settingsProvider.logger() as SettingsAwareLogger).error(
                  ("Package not found " + e.message)
                )
              }

              val bundle = ai?.metaData
              val payload = cioPayload.payload
              val attributes = payload.getNotification()

              // The payload's icon wins, then the manifest default, then the app icon
              var payloadIcon: Int? = null
              if (attributes != null) {
                val iconName = attributes.icon
                if (iconName != null) {
                  val iconId = if (StringUtils.isBlank(iconName)) {
                    null
                  } else {
                    val resources = context.resources
                    resources?.getIdentifier(iconName, "drawable", context.packageName)
                  }

                  // getIdentifier returns 0 when no drawable has that name. A name like "ic_push"
                  // with no matching drawable therefore falls through to the manifest default, as
                  // a blank name does.
                  if (iconId != null && iconId != 0) {
                    payloadIcon = iconId
                  }
                }
              }

              val smallIconResId: Int
              if (payloadIcon != null) {
                smallIconResId = payloadIcon
              } else {
                // getInt returns 0 for an absent key and 0 is mapped to null, so the application's
                // own icon is the last fallback; a null bundle also ends there.
                var defaultIcon: Int? = bundle?.getInt("com.google.firebase.messaging.default_notification_icon", 0)
                if (defaultIcon == 0) {
                  defaultIcon = null
                }
                smallIconResId = defaultIcon ?: context.applicationInfo.icon
              }

              // Delivery tracking above has already happened whether or not this call is made.
              finishNotification(
                context, deliveryId, deliveryToken,
                applicationName, cioPayload, notificationId, smallIconResId, bundle,
              )
            }
            return true
          } else {
            return false
          }
        }
      }
    }

    /**
     * Configures the builder with auto-cancel, default notification sound, ticker and big-text
     * style. It ensures a channel on API 26 and later, attaches a click intent for
     * NotificationClickReceiverActivity carrying a DeliveryPayload, and posts under
     * notificationId.
     */
    private fun finishNotification(
      context: Context,
      deliveryId: String,
      deliveryToken: String,
      applicationName: String,
      cIOPayload: NotificationPayload,
      notificationId: Int,
      smallIconResId: Int,
      metaData: BaseBundle?,
    ) {
      val payload = cIOPayload.payload
      val attributes = payload.getNotification()
      val colorRaw = attributes?.color
      // The payload's color wins, then the manifest default as a resource, then as a string
      var color: Number? = colorRaw?.let { LogTags.parseColorOrNull(it) }
      if (color == null) {
        val colorResourceId = metaData?.getInt("com.google.firebase.messaging.default_notification_color", 0)
        color = if (colorResourceId != null) {
          if (colorResourceId != 0) {
            try {
              // A missing resource is logged and gives null, which leaves the string reading below
              // to try.
              ColorUtils.getColor(context, colorResourceId)
            } catch (e: Resources.NotFoundException) {
              (SdkComponents.sharedInstance.getSharedHelper().settingsProvider.logger() as SettingsAwareLogger).error(
                ("Invalid resource $colorResourceId, ${e.message}")
              )
              null
            }
          } else null
        } else null
        if (color == null && metaData != null) {
          var colorStr = metaData.getString("com.google.firebase.messaging.default_notification_color", null)
          if (colorStr != null && StringUtils.isBlank(colorStr)) {
            colorStr = null
          }
          if (colorStr != null) {
            color = LogTags.parseColorOrNull(colorStr)
          }
        }
      }

      // Top-level title and body keys win over the notification attributes, and an empty string is
      // the last resort, so the builder never gets null text.
      val title = cIOPayload.bundle().getString("title") ?: (attributes?.title ?: "")
      val body = cIOPayload.bundle().getString("body") ?: (attributes?.body ?: "")
      val imageUrl = cIOPayload.bundle().getString("image") ?: (attributes?.imageUrl)?.let { Uri.parse(it) }?.toString()

      // The package name is passed here and again as the first argument to ChannelHelper.create
      // below, so the builder and the created channel use the same string.
      val builder = NotificationCompatBuilder(
        context, context.packageName,
      )

      builder.notification.icon = smallIconResId
      builder.title = NotificationCompatBuilder.clean(title)
      builder.text = NotificationCompatBuilder.clean(body)

      builder.setAutoCancel(true)
      builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

      builder.notification.tickerText = NotificationCompatBuilder.clean(applicationName)

      builder.setStyle(
        BigTextStyle()
          .apply { bigText = NotificationCompatBuilder.clean(body) },
      )


      // Only a resolved color is applied; otherwise the builder keeps its default.
      if (color != null) {
        builder.color = color.toInt()
      }

      // Any exception from starting the image load is printed and the notification is still built
      // and posted.
      try {
        if (imageUrl != null) {
          ImageLoader.load(EmptyContext.INSTANCE, ImageLoadTask(body, imageUrl, builder, null))
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }

      val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE,
      ) as NotificationManager
      val channelName = "$applicationName Notifications"

      // Channels exist only from API 26. Creating one with an existing ID again is accepted by the
      // platform, so doing this on every push is harmless.
      if (Build.VERSION.SDK_INT >= 26) {
        ChannelHelper.ensure()
        notificationManager.createNotificationChannel(
          ChannelHelper.create(
            context.packageName,
            channelName,
          ),
        )
      }

      val extras = cIOPayload.bundle()
      // The extras are copied into a new Bundle, so later changes to the payload bundle don't
      // reach the click payload. The link value may be null.
      val deliveryPayload =
        DeliveryPayload(Bundle(extras), extras.getString("link"), deliveryId, deliveryToken, title, body)
      ImageLoader.checkValue(Bootstrapper.current().component)

      val clickIntent = Intent(context, NotificationClickReceiverActivity::class.java)
      clickIntent.putExtra("CIO_NotificationPayloadExtras", deliveryPayload)
      // FLAG_UPDATE_CURRENT replaces the extras of a pending intent with the same request code,
      // and FLAG_IMMUTABLE is required when targeting API 31 or later.
      val pendingIntent = PendingIntent.getActivity(
        context,
        notificationId,
        clickIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      )

      builder.contentIntent = pendingIntent
      val notification = builder.build()
      notificationManager.notify(notificationId, notification)
    }

    /**
     * Makes up to three attempts, but only an EOFException causes a retry. Any other IOException
     * ends the call at once, rethrown as ServiceUnavailableException carrying Retry-After when the
     * status is 5xx. After three EOF failures it logs and returns null.
     */
    @JvmStatic
    @Throws(RemoteService.ServiceUnavailableException::class, IOException::class)
    fun postRequest(url: String, map: HashMap<*, *>, factory: SSLSocketFactory?): ByteArray? {
      val TAG = "MixpanelAPI.Message"
      var returnValue: ByteArray? = null
      var succeeded = false
      var retries = 0

      RequestLog.logInfo(TAG, "Attempting request to $url")
      while (retries < 3 && !succeeded) {
        var connection: HttpURLConnection? = null
        var postOut: OutputStream? = null
        var writer: BufferedOutputStream? = null
        var response: InputStream? = null
        try {
          connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
          if (factory != null && connection is HttpsURLConnection) {
            connection.sslSocketFactory = factory
          }
          // Each attempt allows 2 s to connect and 30 s to read.
          connection.connectTimeout = 2000
          connection.readTimeout = 30000
          val builder = Uri.Builder()
          // Keys must be Strings and values non-null, or the cast or !! throws outside the retry
          // handling. For example, a=1 and b="x y" encode to a=1&b=x%20y.
          val iter: MutableIterator<*> = map.entries.iterator()
          while (iter.hasNext()) {
            val entry = iter.next() as Map.Entry<*, *>
            builder.appendQueryParameter(entry.key as String, entry.value!!.toString())
          }
          val query = builder.build().encodedQuery

          // Fixed-length mode needs the byte count before writing. The percent-encoded query is
          // ASCII, so this count matches the UTF-8 bytes written below.
          connection.setFixedLengthStreamingMode(query.toByteArray().size)
          connection.doOutput = true
          connection.requestMethod = "POST"
          postOut = connection.outputStream
          writer = BufferedOutputStream(postOut)
          val queryBytes = query.toByteArray(charset("UTF-8"))
          writer.write(queryBytes)
          writer.flush()
          // Nulling each stream after closing it keeps the finally block from closing it again.
          writer.close()
          writer = null
          postOut.close()
          postOut = null
          response = connection.inputStream
          val responseBody = readFully(response)
          returnValue = responseBody
          response.close()
          response = null
          succeeded = true
        } catch (eof: EOFException) {
          RequestLog.logError(TAG, "Failure to connect, likely caused by a known issue with Android lib. Retrying.")
          retries++
        } catch (io: IOException) {
          // A 5xx answer is reported with the server's Retry-After value
          if (connection != null && connection.responseCode >= 500 && connection.responseCode <= 599) {
            throw RemoteService.ServiceUnavailableException(connection.getHeaderField("Retry-After"))
          }
          throw io
        } finally {
          try {
            writer?.close()
          } catch (e: IOException) {
          }
          try {
            postOut?.close()
          } catch (e: IOException) {
          }
          try {
            response?.close()
          } catch (e: IOException) {
          }
          connection?.disconnect()
        }
      }

      if (retries >= 3) {
        RequestLog.logInfo(TAG, "Could not connect to Mixpanel service after three retries.")
      }

      return returnValue
    }

    /**
     * Reads to end of stream in 8 KB chunks and does not close the stream; the caller does that.
     * An empty stream gives an empty array.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFully(stream: InputStream): ByteArray {
      val buffer = ByteArrayOutputStream()
      val data = ByteArray(8192)
      var nRead = 0

      // read returns -1 at end of stream. For example, 20000 bytes might arrive as 8192, 8192 and
      // 3616, though chunks may be smaller.
      while (stream.read(data, 0, data.size).also { nRead = it } != -1) {
        buffer.write(data, 0, nRead)
      }

      buffer.flush()
      return buffer.toByteArray()
    }
  }

  /**
   * Casts the value from g4_2.z to f4_2, so any other type throws ClassCastException, then returns
   * i4_2.d.a() as a Boolean.
   */
  override fun get(): Any {
    g4_2.z.get() as f4_2
    return i4_2.d.a() as Boolean
  }

  /**
   * Keeps the registrar's order and builds a new list. An entry with a non-null name is rebuilt
   * with all fields kept except its task slot, which becomes a ComponentInfoTask of the name, 1
   * and the original entry. Entries without a name are added unchanged.
   */
  override fun wrap(registrar: ComponentRegistrar): MutableList<*> {
    val registrars = registrar.getComponents()
    val wrapped: MutableList<ComponentEntry> = ArrayList<ComponentEntry>()
    val iterator = registrars.iterator() as MutableIterator<*>
    while (iterator.hasNext()) {
      var entry = iterator.next() as ComponentEntry
      val rawType = entry.name
      if (rawType != null) {
        val task = ComponentInfoTask(rawType, 1, entry)
        entry = ComponentEntry(rawType, entry.types, entry.dependencies, entry.mode, entry.kind, task, entry.events)
      }
      wrapped.add(entry)
    }
    return wrapped
  }

  /**
   * The bundle is ignored; the only effect is a debug line when the FirebaseCrashlytics tag is
   * loggable at DEBUG.
   */
  override fun accept(bundle: Bundle?) {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }
  }
}
