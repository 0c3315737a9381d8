/*
 * Wraps one delegate object and exposes whichever behaviour that delegate supports, with kind
 * recording which constructor built it. Each method casts delegate to the type it needs on every
 * call, so a method called on a wrapper holding another type throws ClassCastException. The
 * methods cover protocol buffer field writers over two output types, a consent status map with a
 * string form, analytics session starts, cache file naming and copying, a font provider query,
 * bottom navigation handling, emoji loading and fragment result delivery. The two output
 * constructors set a back-reference on the output, which the group and message writers later hand
 * to the schema.
 */
package app.wrapper

import insets.RelativePadding

import coroutines.GlobalScopeHolder

import app.bootstrap.AppContext
import analytics.AppServices
import analytics.ConsentStatus
import analytics.ConsentType

import reflect.IoDispatcherHolder

import windowinsets.WindowInsetsCompat

import components.ContentSource
import components.DependencyContainer

import worklog.JobLogger

import navigation.ActivityUtils

import android.app.ActivityManager
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.datastore.preferences.protobuf.I_2
import androidx.datastore.preferences.protobuf.b_2
import androidx.datastore.preferences.protobuf.i_2
import androidx.datastore.preferences.protobuf.n0_2
import androidx.datastore.preferences.protobuf.p_2
import androidx.fragment.app.E_2
import androidx.fragment.app.S_2
import androidx.fragment.app.X_2
import androidx.loader.app.a_2
import androidx.navigation.fragment.NavHostFragment
import androidx.work.multiprocess.RemoteListenableWorker

import com.cyletix.lasting.v2.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.SettingsFragment
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.measurement.x2_2
import com.google.android.gms.internal.measurement.z2_2
import com.google.android.gms.internal.play_billing.K_2

import activityresult.ExternalCallback
import activityresult.ResultData
import activityresult.ResultRegistryOwner

import contentcompat.ContentInfoFallback
import contentapi.ContentInfoApi25

import navbar.NavigationBar
import navbar.NavigationItemView

import emojiloader.NamedThreadFactory
import app.ui.tasks.SwitchRunnable
import emojiloader.TaskListener

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.EnumMap
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import fontquery.QueryProvider
import providers.MetadataHolder
import functions.ResultCollector
import factories.ActivityResult
import progress.ProgressSource
import progresslisteners.PositionListener
import insetlisteners.SessionSource
import menu.ItemClickAction
import menu.NavigationSource
import workresult.ParceledWorkResult
import parcels.ParcelUtils
import provider.ValueProvider
import lottiecache.NetworkCacheProvider
import pooling.PoolItem
import messaging.CloudMessagingService
import emojicompat.EmojiCompatHost
import emojicompat.EmojiLoaderState
import emojicompat.EmojiReplacer
import emojimetadata.EmojiMetadata
import emojispans.EmojiSpanMaker
import mainscreen.MainReselectListener
import mainscreen.MainTabsActivity
import feedtasks.ActivityFeedReselectTask
import exploretasks.ExploreReselectTask
import settingstasks.SettingsReselectTask
import kotlinsupport.CoroutineSupport
import badges.Badge

/**
 * delegate is a var, and every method re-reads and re-casts it, so replacing it after construction
 * changes what later calls operate on.
 */
class SizedPool(@JvmField val kind: Int, @JvmField var delegate: Any?) : QueryProvider, MetadataHolder, TaskListener,
    ResultCollector, ExternalCallback, ActivityResult, ProgressSource, ContentSource, SessionSource, ItemClickAction {

    /**
     * Kind 23 starts with an empty EnumMap of consent statuses. Every other kind starts with an
     * empty ArrayDeque, which is the queue recycle offers items into.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind != 23) ArrayDeque<Any>(0) else EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
    )

    /**
     * A null output throws NullPointerException naming output before anything is stored.
     * Afterwards output.d is pointed back at this wrapper, and encodeGroup and encodeMessage later
     * pass output.d to schema.g.
     */
    constructor(output: z2_2?) : this(22, output ?: throw NullPointerException("output")) {
        (delegate as z2_2).d = this
    }

    /**
     * Copies the entries into a fresh EnumMap, so later changes to the caller's map are not seen
     * by this wrapper.
     */
    constructor(statuses: EnumMap<ConsentType, ConsentStatus>) : this(
        23,
        EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
    ) {
        (delegate as EnumMap<ConsentType, ConsentStatus>).putAll(statuses)
    }

    /**
     * I_2.a is called with the output before the output is stored. output.c is then set to this
     * wrapper, and writeGroup later passes output.c to the schema.
     */
    constructor(output: p_2) : this(8, run {
        I_2.a("output", output)
        output
    }) {
        output.c = this
    }

    /**
     * Stores the application context rather than the passed one, so the wrapper does not hold on
     * to a shorter-lived context such as an activity.
     */
    constructor(context: Context) : this(10, context.applicationContext)

    /**
     * Picks the content info implementation by platform level. API 25 and above use
     * ContentInfoApi25, while older levels use the fallback, which also receives 7.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        7,
        if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoApi25(uri, description, linkUri)
        } else {
            ContentInfoFallback(uri, description, linkUri, 7)
        }
    )

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri. Both
     * query and close accept a null delegate.
     */
    constructor(context: Context, uri: Uri) : this(5, context.contentResolver.acquireUnstableContentProviderClient(uri))

    constructor(cloudMessagingService: CloudMessagingService) : this(4, cloudMessagingService)

    constructor(loaderState: EmojiLoaderState) : this(9, loaderState)

    /**
     * Kind 8 writer. It forwards the field number and value unchanged, and writeSFixed32 makes the
     * same A0 call.
     */
    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (delegate as p_2).A0(fieldNumber, value)
    }

    /**
     * writeSFixed64 makes the same C0 call, and writeDouble also uses C0 after converting to raw
     * bits.
     */
    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (delegate as p_2).C0(fieldNumber, value)
    }

    // Zigzag encoding
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (delegate as p_2).L0(fieldNumber, (value shr 31) xor (value shl 1))
    }

    // Zigzag encoding
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (delegate as p_2).N0(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Copies the whole stream into the cache directory under the temporary-name variant (isTemp
     * true) of the url's cache name. FileOutputStream truncates any file already there.
     */
    @Throws(IOException::class)
    fun writeCacheFile(url: String, inputStream: InputStream, cacheType: CacheType): File {
        val cacheFileName = cacheFileName(url, cacheType, true)
        val file = File(getNetworkCacheDir(), cacheFileName)
        // The outer finally closes the input stream even when opening the output file or copying
        // throws.
        try {
            val fileOutputStream: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1 KiB chunks. read returns -1 only at end of stream, and a short read
                // writes only the bytes it got.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                // The output is closed before the input stream, and both closes run even if the
                // copy throws.
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (delegate as p_2).L0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (delegate as p_2).N0(fieldNumber, value)
    }

    /**
     * Must run on the thread checkOnWorkerThread accepts, and uses wall-clock time. A timed-out
     * session is always flagged as pending. A new session starts right away only when the process
     * is in the foreground; otherwise the flag stays set for updateSession to act on.
     */
    fun startSessionIfForeground() {
        (delegate as AppServices).checkOnWorkerThread()
        val prefs = (delegate as AppServices).prefs()
        (delegate as AppServices).clock()
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            (delegate as AppServices).prefs().pendingSessionStart.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is the platform's foreground importance value reported in RunningAppProcessInfo.
            if (runningAppProcessInfo.importance == 100) {
                (delegate as AppServices).logger().verbose.log("Detected application was in foreground")
                (delegate as AppServices).clock()
                startNewSession(System.currentTimeMillis())
            }
        }
    }

    fun encodeEndGroup(fieldNumber: Int) {
        (delegate as z2_2).J(fieldNumber, 4)
    }

    /**
     * Passes the raw IEEE-754 bits, so NaN bit patterns are kept as they are. encodeFixed64 makes
     * the same A call with plain longs.
     */
    fun encodeDouble(fieldNumber: Int, value: Double) {
        val output = delegate as z2_2
        output.A(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Same pattern for floats: the raw 32-bit pattern goes through D, which encodeFixed32 and
     * encodeSFixed32 also call.
     */
    fun encodeFloat(fieldNumber: Int, value: Float) {
        val output = delegate as z2_2
        output.D(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    fun encodeEnum(fieldNumber: Int, value: Int) {
        (delegate as z2_2).F(fieldNumber, value)
    }

    fun encodeFixed64(fieldNumber: Int, value: Long) {
        (delegate as z2_2).A(fieldNumber, value)
    }

    /**
     * Calls J with 2 before handing the bytes to o. encodeMessage starts the same way.
     */
    fun encodeBytes(fieldNumber: Int, value: x2_2) {
        val output = delegate as z2_2
        output.J(fieldNumber, 2)
        output.o(value)
    }

    /**
     * J calls with 3 before and 4 after bracket the schema write. The message must be an a3_2 or
     * the cast throws, and output.d, set in the constructor to this wrapper, is what the schema
     * receives.
     */
    fun encodeGroup(fieldNumber: Int, schema: l3_2, message: Any?) {
        val output = delegate as z2_2
        val value = message as a3_2
        output.J(fieldNumber, 3)
        schema.g(value, output.d)
        output.J(fieldNumber, 4)
    }

    /**
     * The boolean goes out as a single byte, 1 for true and 0 for false, after a J call with 0.
     */
    fun encodeBool(fieldNumber: Int, value: Boolean) {
        val output = delegate as z2_2
        output.J(fieldNumber, 0)
        output.h((if (value) 1 else 0).toByte())
    }

    /**
     * Order matters here. A timeout at timestamp first marks a start as pending and notifies the
     * tracker. The activity time is then recorded, and only after that is the pending flag
     * checked. A flag left earlier by startSessionIfForeground also leads to startNewSession here.
     */
    fun updateSession(timestamp: Long, fromForeground: Boolean) {
        (delegate as AppServices).checkOnWorkerThread()
        (delegate as AppServices).ensureInitialized()
        if ((delegate as AppServices).prefs().isSessionTimedOut(timestamp)) {
            (delegate as AppServices).prefs().pendingSessionStart.set(true)
            (delegate as AppServices).sessionTracker().onSessionTimeout()
        }
        (delegate as AppServices).prefs().sessionActivityTime.set(timestamp)
        if ((delegate as AppServices).prefs().pendingSessionStart.get()) {
            startNewSession(timestamp)
        }
    }

    // Maps the numeric consent source to its status
    fun putStatusForSource(type: ConsentType, source: Int) {
        // Traced mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, and 30 gives
        // INITIALIZATION. Any other value, e.g. 10, keeps UNSET. The type is stored in every case,
        // replacing an earlier status.
        var status = ConsentStatus.UNSET
        if (source != -30) {
            if (source != -20) {
                if (source == -10) {
                    status = ConsentStatus.MANIFEST
                } else if (source != 0) {
                    if (source == 30) {
                        status = ConsentStatus.INITIALIZATION
                    }
                } else {
                    status = ConsentStatus.API
                }
            } else {
                status = ConsentStatus.API
            }
        } else {
            status = ConsentStatus.TCF
        }
        (delegate as EnumMap<ConsentType, ConsentStatus>).put(type, status)
    }

    /**
     * Replaces any earlier status for type and needs a kind 23 delegate.
     */
    fun putStatus(type: ConsentType, status: ConsentStatus) {
        (delegate as EnumMap<ConsentType, ConsentStatus>).put(type, status)
    }

    fun encodeStartGroup(fieldNumber: Int) {
        (delegate as z2_2).J(fieldNumber, 3)
    }

    fun encodeFixed32(fieldNumber: Int, value: Int) {
        (delegate as z2_2).D(fieldNumber, value)
    }

    fun encodeInt64(fieldNumber: Int, value: Long) {
        (delegate as z2_2).G(fieldNumber, value)
    }

    /**
     * Between the J call with 2 and the schema write, K receives n2_2.a(schema), so the message
     * must be both an a3_2 and an n2_2. The schema receives output.d, set in the constructor to
     * this wrapper.
     */
    fun encodeMessage(fieldNumber: Int, schema: l3_2, message: Any?) {
        val output = delegate as z2_2
        val value = message as a3_2
        output.J(fieldNumber, 2)
        output.K((value as n2_2).a(schema))
        schema.g(value, output.d)
    }

    /**
     * Worker thread only, and does nothing when the app context reports it is disabled. The
     * session id is the timestamp in whole seconds, e.g. 5,250 ms gives 5. The same id goes to the
     * _sid user property, to prefs and to the _s event.
     */
    fun startNewSession(timestamp: Long) {
        (delegate as AppServices).checkOnWorkerThread()
        if (!((delegate as AppServices).appContext as AppContext).isEnabled()) {
            return
        }
        (delegate as AppServices).prefs().sessionActivityTime.set(timestamp)
        (delegate as AppServices).clock()
        // The elapsed realtime is only logged; the stored activity time and the id both come from
        // timestamp.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = (delegate as AppServices).logger()
        logger.verbose.logValue("Session started, time", elapsedRealtime)
        val sessionId = timestamp / 1000L
        (delegate as AppServices).eventLogger().setUserProperty("auto", "_sid", sessionId, timestamp)
        (delegate as AppServices).prefs().sessionId.set(sessionId)
        (delegate as AppServices).prefs().pendingSessionStart.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        (delegate as AppServices).eventLogger().logEvent(timestamp, bundle, "auto", "_s")
        // The _ssr event carrying the rollouts string is logged only when that string is
        // non-empty. TextUtils.isEmpty also treats null as empty.
        val featureRollouts = (delegate as AppServices).prefs().featureRollouts.get()
        if (!TextUtils.isEmpty(featureRollouts)) {
            val bundle2 = Bundle()
            bundle2.putString("_ffr", featureRollouts)
            (delegate as AppServices).eventLogger().logEvent(timestamp, bundle2, "auto", "_ssr")
        }
    }

    fun encodeInt32(fieldNumber: Int, value: Int) {
        (delegate as z2_2).F(fieldNumber, value)
    }

    /**
     * A null client yields null without querying. The selection is always "query = ?", with
     * selectionArgs filling the placeholder and no sort order or cancellation signal. A
     * RemoteException is logged and turned into null.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = delegate as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    fun encodeSFixed64(fieldNumber: Int, value: Long) {
        (delegate as z2_2).A(fieldNumber, value)
    }

    /**
     * Kind 11 branches on whether the fragment's host is a ResultRegistryOwner. Every other kind
     * treats input as a marshalled ParceledWorkResult.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            11 -> {
                val fragment = delegate as E_2
                val host = fragment.S
                if (host is ResultRegistryOwner) host.C.G else fragment.e0().G
            }
            else -> {
                // input must be a ByteArray. It is unmarshalled before the connection is released,
                // and its result is what apply returns.
                val parceled = ParcelUtils.unmarshall(input as ByteArray, ParceledWorkResult.CREATOR) as ParceledWorkResult
                JobLogger.get().debug(RemoteListenableWorker.F, "Cleaning up")
                val client = (delegate as RemoteListenableWorker).D
                // Unbinding and clearing the connection under the client's lock means a later call
                // finds null and does not unbind again.
                synchronized(client.lock) {
                    val connection = client.connection
                    if (connection != null) {
                        client.context.unbindService(connection)
                        client.connection = null
                    }
                }
                parceled.result
            }
        }
    }

    override fun onPositionChanged(position: Int) {
        (delegate as PositionListener).onPositionChanged(position)
    }

    fun encodeSFixed32(fieldNumber: Int, value: Int) {
        (delegate as z2_2).D(fieldNumber, value)
    }

    override fun onRecycle() {
        (delegate as PositionListener).onRecycle()
    }

    // Zigzag encoding
    fun encodeSInt64(fieldNumber: Int, value: Long) {
        (delegate as z2_2).G(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Releases the provider client acquired in the uri constructor; a null client is skipped.
     */
    override fun close() {
        val client = delegate as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    /**
     * With core size 0, one maximum thread and a 15 second keep-alive, a single thread is created
     * on demand and ends after 15 idle seconds. The executor itself is handed to SwitchRunnable
     * together with this wrapper and the callback.
     */
    override fun initializeEmojiCompat(callback: a_2) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(SwitchRunnable(0, this, callback, executor))
    }

    // Zigzag encoding
    fun encodeSInt32(fieldNumber: Int, value: Int) {
        (delegate as z2_2).L(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * Adds the system insets onto the stored padding, writes the sums back into padding and
     * applies them, and returns the insets unconsumed. Example: start 8, end 4, left inset 10,
     * right inset 20. Left-to-right gives start 18, end 24; RTL (layoutDirection 1) swaps the
     * sides, giving start 28, end 14. Top is never changed.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat, padding: RelativePadding): WindowInsetsCompat {
        val bottom = padding.bottom
        padding.bottom = insets.systemBottom() + bottom
        val isRtl = view.layoutDirection == 1
        val left = insets.systemLeft()
        val right = insets.systemRight()
        val start = padding.start
        val end = padding.end
        padding.start = if (isRtl) right + start else left + start
        padding.end = end + (if (isRtl) left else right)
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    fun encodeUInt64(fieldNumber: Int, value: Long) {
        (delegate as z2_2).G(fieldNumber, value)
    }

    override fun onNavigationItemSelected(menu: NavigationSource, item: MenuItem): Boolean {
        val reselectedListener = (delegate as NavigationBar).reselectedListener
        var itemView: NavigationItemView? = null
        // Re-selecting the already selected item is handled in this branch, which returns true and
        // skips the tab switching below.
        if (reselectedListener != null && item.itemId == (delegate as NavigationBar).selectedItemId) {
            val listener = (delegate as NavigationBar).reselectedListener as MainReselectListener
            val variant = listener.variant
            val activity = listener.activity
            // Variant 0 dispatches per tab; any other variant reacts only to the home item.
            when (variant) {
                0 -> {
                    val itemId = item.itemId
                    val scope = GlobalScopeHolder.instance
                    when (itemId) {
                        R.id.page_activity_feed -> {
                            val navHost = ActivityUtils.findNavHostFragment(activity)
                            val fragment = ActivityUtils.findFragment(
                                activity,
                                navHost as NavHostFragment,
                                ActivityFeedFragment::class.java
                            ) as ActivityFeedFragment?
                            if (fragment != null) {
                                // The feed, discover and settings reselect tasks launch in the
                                // global scope on the IO dispatcher, and only when the matching
                                // fragment is found in the nav host.
                                CoroutineSupport.launch(scope, IoDispatcherHolder.dispatcher, ActivityFeedReselectTask(fragment, null), 2)
                            }
                        }
                        R.id.page_discover -> {
                            val navHost = ActivityUtils.findNavHostFragment(activity)
                            val fragment = ActivityUtils.findFragment(
                                activity,
                                navHost as NavHostFragment,
                                ExploreFragment::class.java
                            ) as ExploreFragment?
                            if (fragment != null) {
                                CoroutineSupport.launch(scope, IoDispatcherHolder.dispatcher, ExploreReselectTask(fragment, null), 2)
                            }
                        }
                        R.id.page_home -> activity.onHomeReselected()
                        R.id.page_settings -> {
                            val navHost = ActivityUtils.findNavHostFragment(activity)
                            val fragment = ActivityUtils.findFragment(
                                activity,
                                navHost as NavHostFragment,
                                SettingsFragment::class.java
                            ) as SettingsFragment?
                            if (fragment != null) {
                                CoroutineSupport.launch(scope, IoDispatcherHolder.dispatcher, SettingsReselectTask(fragment, null), 2)
                            }
                        }
                    }
                }
                else -> {
                    if (item.itemId == R.id.page_home) {
                        activity.onHomeReselected()
                    }
                }
            }
            return true
        }
        // Reached for a new selection, or for a reselect when no reselect listener is set. The
        // selected listener must be a MainActivity or the cast throws.
        val navigationListener = (delegate as NavigationBar).selectedListener
        if (navigationListener != null) {
            val mainActivity: MainTabsActivity = navigationListener as MainActivity
            val itemId = item.itemId
            // Tabs map to pager pages: home 0, discover 1, activity feed 2, settings 3. Passing
            // false to setCurrentItem skips the smooth scroll, and any other item id changes
            // nothing.
            if (itemId != R.id.page_activity_feed) {
                if (itemId != R.id.page_settings) {
                    when (item.itemId) {
                        R.id.page_discover -> {
                            mainActivity.selectedTab = 1
                            mainActivity.binding().viewPager.setCurrentItem(1, false)
                        }
                        R.id.page_home -> {
                            mainActivity.selectedTab = 0
                            mainActivity.binding().viewPager.setCurrentItem(0, false)
                        }
                    }
                } else {
                    mainActivity.selectedTab = 3
                    mainActivity.binding().viewPager.setCurrentItem(3, false)
                }
            } else {
                mainActivity.selectedTab = 2
                mainActivity.binding().viewPager.setCurrentItem(2, false)
                // Selecting the feed gets or creates its badge and attaches it to the feed item
                // view when one is found. It then hides the badge in both state copies and on
                // screen.
                val menuView = mainActivity.binding().bottomNavigation.menuView
                val badges = menuView.badges
                var badge = badges.get(R.id.page_activity_feed) as Badge?
                if (badge == null) {
                    val context = menuView.context
                    badge = Badge(context, null)
                    badges.put(R.id.page_activity_feed, badge)
                }
                val items = menuView.items
                if (items != null) {
                    for (navigationItemView in items) {
                        if (navigationItemView.id == R.id.page_activity_feed) {
                            itemView = navigationItemView
                            break
                        }
                    }
                }
                if (itemView != null) {
                    itemView.setBadge(badge)
                }
                val visible = false
                val state = badge.state
                state.current.visible = visible
                state.overriding.visible = visible
                badge.setVisible(visible, false)
            }
        }
        // Every selection path returns false; only a handled reselect returns true.
        return false
    }

    fun encodeUInt32(fieldNumber: Int, value: Int) {
        (delegate as z2_2).L(fieldNumber, value)
    }

    override fun get(): Any {
        val packageName = ((delegate as ValueProvider).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    /**
     * Copies the delegate collection into a new ArrayList and passes that copy, not the delegate,
     * to K_2.h.
     */
    override fun collectValues(container: DependencyContainer): Any? {
        val list = ArrayList<Any?>()
        list.addAll(delegate as Collection<Any?>)
        return K_2.h(list)
    }

    /**
     * pollLast takes the most recently queued request. When no request is queued, or no fragment
     * matches the request, a warning is logged and the result is dropped.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ResultData
        val request = (delegate as X_2).E.pollLast() as S_2?
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
        } else {
            val fragmentStore = (delegate as X_2).c_3
            val who = request.y
            val fragment = fragmentStore.c(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            } else {
                val resultCode = activityResult.resultCode
                fragment.L(request.z, resultCode, activityResult.data)
            }
        }
    }

    /**
     * Checks the non-temporary names for JSON, then ZIP, then GZIP, and returns the first that
     * exists. A file still under the temporary name written by writeCacheFile is not matched.
     */
    fun findCachedFile(fileName: String): File? {
        var file = File(getNetworkCacheDir(), cacheFileName(fileName, CacheType.JSON, false))
        if (file.exists()) {
            return file
        }
        file = File(getNetworkCacheDir(), cacheFileName(fileName, CacheType.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(getNetworkCacheDir(), cacheFileName(fileName, CacheType.GZIP, false))
        if (file.exists()) {
            return file
        }
        return null
    }

    override fun onNavigationItemReselected(menu: NavigationSource) {
    }

    /**
     * Order matters here. The metadata is stored before the EmojiReplacer is built from it, and
     * the owner is told only after the processor is in place.
     */
    fun setListener(metadata: EmojiMetadata) {
        val loaderState = delegate as EmojiLoaderState
        loaderState.metadata = metadata
        val loadedMetadata = loaderState.metadata
        val spanMaker = EmojiSpanMaker()
        loaderState.processor = EmojiReplacer(loadedMetadata, spanMaker)
        (loaderState.owner as EmojiCompatHost).onMetadataLoaded()
    }

    /**
     * Runs on every call. A plain file occupying the name is deleted and the directory is created
     * if missing, so a cleared cache dir comes back on the next call. Failures of delete or mkdirs
     * are not reported.
     */
    fun getNetworkCacheDir(): File {
        val context = (delegate as NetworkCacheProvider).context as Context
        val file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Synchronized on this wrapper. Clearing data and header before queueing means pooled items no
     * longer keep those references reachable.
     */
    @Synchronized
    fun recycle(item: PoolItem) {
        item.data = null
        item.header = null
        (delegate as Queue<Any?>).offer(item)
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (delegate as p_2).w0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: i_2) {
        (delegate as p_2).y0(fieldNumber, value)
    }

    /**
     * Writes the raw IEEE-754 bits through the same C0 call that writeFixed64 uses.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = delegate as p_2
        output.C0(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (delegate as p_2).E0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (delegate as p_2).A0(fieldNumber, value)
    }

    // Consent statuses are encoded as "1" followed by one character per consent type
    override fun toString(): String {
        // Every kind other than 23 falls back to the default Object string.
        return when (kind) {
            23 -> {
                // For N consent types the result has N+1 characters. Example: with three types
                // where only the second has a status, it is "1" plus three codes, and the missing
                // ones are written with UNSET's code.
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var status = (delegate as EnumMap<ConsentType, ConsentStatus>)[type]
                    if (status == null) {
                        status = ConsentStatus.UNSET
                    }
                    builder.append(ConsentStatus.toCode(status))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (delegate as p_2).C0(fieldNumber, value)
    }

    /**
     * Writes the raw float bits through the same A0 call that writeFixed32 uses.
     */
    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = delegate as p_2
        output.A0(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    /**
     * K0 calls with 3 and 4 bracket the schema write, which goes through output.c, set by the p_2
     * constructor to this wrapper. message must be a b_2.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: n0_2, message: Any?) {
        val output = delegate as p_2
        val value = message as b_2
        output.K0(fieldNumber, 3)
        schema.i(value, output.c)
        output.K0(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (delegate as p_2).E0(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (delegate as p_2).N0(fieldNumber, value)
    }

    /**
     * Hands the message and schema to G0 together; message must be a b_2.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: n0_2, message: Any?) {
        (delegate as p_2).G0(fieldNumber, message as b_2, schema)
    }

    companion object {
        @JvmStatic
        fun fromEncodedString(str: String): SizedPool {
            val statuses = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            if (str.length >= ConsentType.values().size && str[0] == '1') {
                val types = ConsentType.values()
                var index = 1
                for (type in types) {
                    statuses[type] = ConsentStatus.fromCode(str[index])
                    index++
                }
                return SizedPool(statuses)
            }
            return SizedPool(23)
        }

        @JvmStatic
        fun decodeImageDataUrl(imageDataUrl: String): ByteArrayInputStream {
            // Example: "data:image/png;base64,QUJD" passes the prefix check. Its header before the
            // first comma ends with ";base64", so "QUJD" is decoded with the default Base64 flags.
            if (!imageDataUrl.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            // Only the first comma splits header from payload; any later commas stay in the
            // payload given to Base64.decode.
            val indexOfFirst = imageDataUrl.indexOfFirst { it == ',' }
            if (indexOfFirst == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!imageDataUrl.substring(
                    0,
                    indexOfFirst
                ).endsWith(";base64")
            ) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            return ByteArrayInputStream(Base64.decode(imageDataUrl.substring(indexOfFirst + 1), 0))
        }

        /**
         * Builds the cache file name for a url. Names that would exceed the file name limit
         * are replaced by their MD5 hash, so the same url always maps to the same file.
         */
        @JvmStatic
        fun cacheFileName(fileName: String, cacheType: CacheType, isTemp: Boolean): String {
            val extension = if (isTemp) cacheType.tempExtension() else cacheType.extension
            var cacheKey = fileName.replace("\\W+".toRegex(), "")
            // Caps key plus extension at 242 characters, so with the 13-character prefix a name is
            // at most 255. A 5-character extension, for example, allows a 237-character key.
            val maxCharactersInCacheKey = 242 - extension.length
            if (cacheKey.length > maxCharactersInCacheKey) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 available, the key is cut to the limit instead of being hashed.
                    cacheKey = cacheKey.substring(0, maxCharactersInCacheKey)
                    return "lottie_cache_$cacheKey$extension"
                }
                val hash = digest.digest(cacheKey.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                // The 16 MD5 bytes become 32 lowercase hex digits. %02x writes every byte,
                // negative ones included, as two digits.
                for (b in hash) {
                    builder.append(String.format("%02x", b))
                }
                cacheKey = builder.toString()
            }
            return "lottie_cache_$cacheKey$extension"
        }
    }
}
