/*
 * Android intents for opening links, sharing text, copying to the clipboard and starting a mail,
 * plus the body of a support mail. Each direct start adds FLAG_ACTIVITY_NEW_TASK so it also works
 * from a non-Activity context. Each one also swallows ActivityNotFoundException, so on a device
 * without a matching app nothing happens.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.garvovel.core.domain.model.User

/** Opens [url] in the browser (or the app that handles it); a blank url or no handler does nothing. */
fun Context.openLink(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Wrapped in a chooser with no title, so the user picks the target app every time.
 */
private fun shareIntent(text: String?): Intent =
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)

/** Offers [text] to the apps that can send it (the system share sheet). */
fun Context.shareText(text: String?) {
    try {
        startActivity(shareIntent(text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

/** Offers [text] to the share sheet through the screen's launcher, so the screen hears when it closes. */
fun Context.shareText(text: String?, launcher: ActivityResultLauncher<Intent>) {
    // No NEW_TASK flag and no catch here; the launcher starts the sheet for its own screen.
    launcher.launch(shareIntent(text))
}

/** The same from a screen that may have no launcher: with none, the share sheet is started directly. */
@JvmName("shareTextFrom")
fun shareText(context: Context, text: String?, launcher: ActivityResultLauncher<Intent>?) {
    // A null launcher falls back to the flagged, caught direct start.
    if (launcher != null) context.shareText(text, launcher) else context.shareText(text)
}

/** Puts [text] on the clipboard under [label]. */
fun Context.copyText(text: String?, label: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** Opens the mail app on a new message to [address]. */
fun Context.sendEmail(address: String?, subject: String?, body: String?) {
    // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. The address travels as
    // a one-element array in EXTRA_EMAIL.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)
    try {
        startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

/** The details a support or feedback mail carries below the user's text. */
fun supportEmailBody(user: User, firebaseToken: String?): String =
    "\n\n\n-----\n" +
        "User id: ${user.id}\n" +
        "Email: ${user.email}\n" +
        "App version: 2.1.21\n" +
        "Android: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
        "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
        "Token: ${firebaseToken ?: ""}"
