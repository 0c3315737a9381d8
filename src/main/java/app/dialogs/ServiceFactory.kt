/*
 * Works as a no-argument function that returns a value chosen by a fixed integer index. Indexes
 * 0–2 and 4–6 yield Unit, 3 a new ServiceEntry, 7 and 8 AppPreferences wrappers, and 9–24
 * kotlinx.serialization serializers. Index 25 and every unlisted index yield a CardStatus
 * serializer. MessageDialogFragment uses indexes 0 and 1 as default button actions that only
 * return Unit.
 */
package app.dialogs

import android.content.Context
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.auth2.AuthenticateRequest
import app.core.AppPreferences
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
import app.appcontext.ContextProvider
import app.error.dto.ResourceBase
import app.prefs.PreferenceStore
import app.services.ServiceEntry
import app.storage.ensureReady
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Events
import com.garvovel.core.utils.analytics.Values
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializer
import remoteConfig.data.CardStatus

/**
 * The index is fixed at construction, so an instance yields the same kind of value on every call.
 */
class ServiceFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> ServiceEntry()
        4 -> Unit
        5 -> Unit
        6 -> Unit
        // Plain shared preferences
        7 -> {
            // The !! throws NullPointerException when the provider's setup holds no context.
            val context = ContextProvider.getInstance().setup.context!!
            ContextProvider.getInstance().ensureReady()
            // Opens the private preferences file named lasting and wraps it first in
            // PreferenceStore and then in AppPreferences.
            context.getSharedPreferences("lasting", Context.MODE_PRIVATE)
                ?.let { PreferenceStore(it, false) }
                ?.let { AppPreferences(it) }
        }
        // Shared preferences encrypted with a keystore-backed master key
        8 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the AES-256-GCM master key in the Android Keystore, or reuses it if it
            // exists, and returns its alias.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            ContextProvider.getInstance().ensureReady()
            val context = ContextProvider.getInstance().setup.context!!
            // Uses the same file name as index 7, with keys encrypted by AES256-SIV and values by
            // AES256-GCM.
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
            // Below Android O no encrypted store is built, and the caller gets null.
            null
        }
        // Polymorphic serializers for the AuthenticateRequest and ResourceBase hierarchies.
        9 -> PolymorphicSerializer(AuthenticateRequest::class)
        10 -> PolymorphicSerializer(ResourceBase::class)
        // Generated serializers for the app's enum types, one per index up to 21.
        11 -> ActivityType.serializer()
        12 -> CadenceType.serializer()
        13 -> CoachPageType.serializer()
        14 -> DeviceStatus.serializer()
        15 -> NoteType.serializer()
        16 -> PageType.serializer()
        17 -> QuizType.serializer()
        18 -> RelationshipStatus.serializer()
        19 -> SessionType.serializer()
        20 -> TagType.serializer()
        21 -> TopicRecordType.serializer()
        // Serializers looked up by reified type for the three analytics classes.
        22 -> serializer<EventProperty>()
        23 -> serializer<Events>()
        24 -> serializer<Values>()
        // Index 25 and any index not listed above, negative ones included, return the same
        // CardStatus serializer.
        25 -> CardStatus.buildSerializer()
        else -> CardStatus.buildSerializer()
    }
}
