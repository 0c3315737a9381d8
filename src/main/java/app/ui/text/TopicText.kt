/*
 * Resolves each conversation topic to a string resource and reads it through the context from the
 * service locator, so the text comes out in the language of that context's resources.
 */
package app.ui.text

import app.conversation.topic.ConversationTopic
import app.di.ServiceLocator
import com.cyletix.lasting.R

/** The invite message the partner pre-fill screen offers for this topic. */
fun ConversationTopic.toText(): String = ServiceLocator.context().getString(
    when (this) {
        // The when is an exhaustive expression over the enum, so a new topic will not compile
        // until it gets its own string here.
        ConversationTopic.ROUGH_PATCH -> R.string.prefill_message_rough_patch
        ConversationTopic.DEEPER_COMMUNICATION -> R.string.prefill_message_deeper_communication
        ConversationTopic.CONFLICT -> R.string.prefill_message_conflict
        ConversationTopic.THERAPY_HESITANT -> R.string.prefill_message_therapy_hesitant
        ConversationTopic.STRESS -> R.string.prefill_message_stress
        ConversationTopic.LOW_DESIRE -> R.string.prefill_message_low_desire
    }
)
