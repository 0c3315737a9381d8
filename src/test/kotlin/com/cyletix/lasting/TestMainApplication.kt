/*
 * Prepares the JVM and then runs the real application start. It sets the environment default and
 * the key-store provider, gives every clip its media info, installs the calendar provider, lets
 * Retrofit pick its platform and starts Firebase, all before MainApplication's own onCreate; on
 * terminate it stops Koin. A MediaPlayer shadow answers zero for length and position until a clip
 * is set.
 */
package com.cyletix.lasting

import android.media.MediaPlayer
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's part of the start: Robolectric runs this in place of the manifest's MainApplication (its "Test" +
 * class name rule), for the tests and for start.sh alike.
 * - Robolectric installs no content providers, so FirebaseInitProvider (merged from firebase-common on a phone)
 *   never runs: FirebaseApp is started here, as that provider does, from the app's values (strings_start.xml).
 * - The app talks to the backend stand-in on this machine (stubs/server, localhost:3000): the environment setting
 *   that AppContext reads defaults to LP_LOCAL here, never the production host.
 * - The JVM has no "AndroidKeyStore": its stand-in (AndroidKeyStoreStandIn) is installed before the app opens its
 *   encrypted preferences.
 * - A phone ends the process after the app; Robolectric keeps the JVM for the next test, so Koin's global
 *   application is stopped when the app terminates (AppInitializer starts a new one with the next app).
 * - Retrofit picks its platform once, from java.vm.name: on a phone "Dalvik", whose callbacks run on the main thread.
 *   The JVM's own name would put the app's Retrofit callbacks on OkHttp's threads, so Retrofit loads under that name.
 * - The phone's media player: Robolectric's knows no clip until it is given one, so each clip (a session's talk, a
 *   meditation) is given here, as a second of sound; a player given no clip answers a length and a position of 0, as
 *   a phone's does (Robolectric's throws): [PhoneMediaPlayer], named in robolectric.properties.
 * - The phone's calendar: its stand-in (DeviceCalendar) answers for "com.android.calendar", empty at each start.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        // Only a missing setting is filled in, so a value given on the JVM command line wins.
        if (System.getProperty("lasting.environment") == null) System.setProperty("lasting.environment", "LP_LOCAL")
        // These steps run before super.onCreate because the application's start uses them.
        AndroidKeyStoreStandIn.install()
        // Every data source reports 1000 ms of length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        DeviceCalendar.install(this)
        // The real name is saved and restored around class loading, so only retrofit2.Platform's
        // one-time static pick sees Dalvik.
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vmName)
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Runs after super.onTerminate, so the application's own teardown still finds Koin.
        stopKoin()
    }
}

/** The phone's media player: one with no clip yet (no data source) has a length and a position of 0. */
@Implements(MediaPlayer::class)
class PhoneMediaPlayer : ShadowMediaPlayer() {
    @Implementation
    override fun getDuration(): Int = if (mediaInfo == null) 0 else super.getDuration()

    @Implementation
    override fun getCurrentPosition(): Int = if (mediaInfo == null) 0 else super.getCurrentPosition()
}
