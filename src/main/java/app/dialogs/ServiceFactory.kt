package app.dialogs

import af.d_2
import android.content.Context
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.auth2.AuthenticateRequest
import app.core.AppPreferences
import app.dates.DateUtils
import app.enums.ActivityType
import app.enums.CoachPageType
import app.enums.DeviceStatus
import app.enums.NoteType
import app.enums.CadenceType
import app.enums.QuizType
import app.enums.PageType
import app.enums.RelationshipStatus
import app.enums.SessionType
import app.enums.TagType
import app.enums.TopicRecordType
import app.env.AppEnvironment
import app.error.dto.ResourceBase
import app.prefs.PreferenceStore
import app.services.ServiceEntry
import app.storage.ensureReady
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Events
import com.garvovel.core.utils.analytics.Values
import remoteConfig.data.CardStatus

/**
 * Each index maps to one fixed value; the created object is built anew on every invoke. Indices
 * above 25, and negatives, fall to CardStatus.
 */
class ServiceFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Indices that yield Unit act as no-op callbacks, for example the default dialog actions.
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> ServiceEntry()
        4 -> Unit
        5 -> Unit
        6 -> Unit
        // Plain shared preferences
        7 -> {
            val context = AppEnvironment.getInstance().setup.context!!
            // The environment is made ready before preferences are opened; context must already be
            // set or the !! throws.
            AppEnvironment.getInstance().ensureReady()
            context.getSharedPreferences("lasting", Context.MODE_PRIVATE)
                ?.let { PreferenceStore(it, false) }
                ?.let { AppPreferences(it) }
        }
        // Shared preferences encrypted with a keystore-backed master key
        8 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reuses the existing master key alias if present, otherwise generates one in the
            // Android keystore.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            AppEnvironment.getInstance().ensureReady()
            val context = AppEnvironment.getInstance().setup.context!!
            AppPreferences(
                PreferenceStore(
                    EncryptedSharedPreferences.create(
                        "lasting",
                        masterKeyAlias,
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    ),
                    false
                )
            )
        } else {
            null
        }
        9 -> d_2(AuthenticateRequest::class, emptyArray())
        10 -> d_2(ResourceBase::class, emptyArray())
        11 -> ActivityType.create()
        12 -> CadenceType.create()
        13 -> CoachPageType.create()
        14 -> DeviceStatus.create()
        15 -> NoteType.create()
        16 -> PageType.create()
        17 -> QuizType.create()
        18 -> RelationshipStatus.create()
        19 -> SessionType.create()
        20 -> TagType.create()
        21 -> TopicRecordType.create()
        22 -> EventProperty.create()
        23 -> Events.create()
        24 -> Values.create()
        25 -> DateUtils.create()
        else -> CardStatus.create()
    }
}
