/*
 * Runs the paired user's chat screen on top of the shared chat base class. It wires the header,
 * message input and bottom-anchored message list to itself, and on a fresh start it loads the
 * draft, the coaching session and the messages. It also tells the view model when the chat is
 * opened or left. A send goes through onClick to the base class and then to the view model. A
 * confirmed message comes back through addMessage, which caches it and then scans the adapter's
 * current list to pick an analytics action. finish decides where to go next from the signed-in
 * user's state.
 */
package com.cyletix.lasting.message

import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import app.message.ui.MessageScrollListener as RetreatFullPriceDetailsSerializer
import app.message.ui.MessageScreen as BaseChatActivity
import app.adapter.HomeCellAdapter
import messages.MessageViewModel as CoachMessageCell
import messages.ItemModel
import message.MessageViewModel as ReceivedMessageCell
import messages.MessageListItem as UserMessageCell
import app.di.ServiceLocator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.garvovel.core.domain.model.Message
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.ListScreenBinding2

class MessageActivity : BaseChatActivity() {

    // removed from the message list when the screen is destroyed
    private val scrollListener = RetreatFullPriceDetailsSerializer(1, this)

    /** The search state of the chat's header (ViewUpdateRunnable 1 sets it and rebinds). */
    var searching = false

    /**
     * The repeating message refresh (DelayedRunnable 19 fetches and posts itself again on [rootView]
     * every 3 s while this is set); null = no repeating refresh.
     */
    var refreshRunnable: Runnable? = null

    /** The screen's root view (the chat binding's root). */
    val rootView: View
        get() = getBinding().root

    init {
        // This is set before any lifecycle callback runs, so setupViews finds the adapter
        // non-null, gives it this screen as listener and hands this same instance to the list.
        adapter = HomeCellAdapter(0)
    }

    /**
     * The chat is a coaching chat while the current coaching session is known and not yet complete:
     * a reply to the coach then counts as the reply the session asks for.
     */
    val isCoachingChat: Boolean
        get() = (viewModel as MessageViewModel).let { it.coachingSessionId != null && it.isCoachingSessionComplete != true }

    /**
     * A message the server has confirmed (the answer of a send): kept in the message cache and
     * tracked as sent.
     */
    fun addMessage(message: Message) {
        // The cache is written first and the analytics come second; trackMessageSent reads the
        // adapter's current list, not the cache.
        ServiceLocator.getInstance().saveMessage(message)
        trackMessageSent(message)
    }

    /**
     * There are four outcomes. With no user, login opens. An unpaired user gets onboarding. A
     * paired user simply closes with slide animations. Only the login and onboarding paths reach
     * the shared finish at the end.
     */
    override fun finish() {
        val user = ServiceLocator.getInstance().getMUser()
        if (user == null) {
            // With no signed-in user, login opens and control falls through to the plain finish
            // below.
            startActivity(Intent(this, LoginActivity::class.java).setData(null))
        } else if (isTaskRoot) {
            // As the task's root, a paired user has nothing to return to inside the task, so the
            // screen just closes.
            if (user.isPaired) {
                super.finish()
                super.finish()
                overridePendingTransition(com.cyletix.lasting.R.anim.slide_in_left, com.cyletix.lasting.R.anim.slide_out_right)
                return
            } else {
                // An unpaired root screen is replaced by onboarding before the shared finish below
                // runs.
                startActivity(Intent(this, OnboardingActivity::class.java).setData(null))
            }
        } else if (user.isPaired) {
            // Another screen sits below this one, so closing alone returns there with the slide
            // animation.
            super.finish()
            overridePendingTransition(com.cyletix.lasting.R.anim.slide_in_left, com.cyletix.lasting.R.anim.slide_out_right)
            return
        } else {
            //Onboarding Starter
            startActivity(Intent(this, OnboardingActivity::class.java).setData(null))
        }
        // This is reached only after starting login or onboarding; the new screen shows with no
        // entrance animation while this one slides out.
        super.finish()
        overridePendingTransition(com.cyletix.lasting.R.anim.anim_no_anim, com.cyletix.lasting.R.anim.slide_out_right)
    }

    /**
     * The send button goes through the base handling and then fetchCoachingMessages. Every other
     * view, including a null-safe non-send click, falls through to super.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.sendButton -> {
                    // The base class handles the send first, and the coaching-message refresh is
                    // requested after it.
                    super.onClick(view)
                    (viewModel as MessageViewModel).fetchCoachingMessages()
                }
                else -> {
                    super.onClick(view)
                }
            }
        }
    }

    /**
     * Picks the classification action for a confirmed send and reports it only when both a
     * reference cell and a session id exist. The scan runs from the start of the list and takes
     * the first user cell that is sent with a non-zero id. It can also take an unsent cell, but
     * only once a sent cell with id 0 has been passed. sendMessage gives locally shown messages id
     * 0. The chosen cell's type then picks the action.
     */
    fun trackMessageSent(message: Message) {
        var lastSentCell: UserMessageCell? = null
        adapter?.let {
            if (it.itemCount > 0) {
                var passedPendingMessage = false
                for (item in it.currentList) {
                    if (item is UserMessageCell) {
                        // Case table: sent with id 0 sets the flag and is skipped. Unsent is
                        // skipped until the flag is set, and after that it is taken. Sent with a
                        // real id is taken at once.
                        if (!item.isSent || item.message().id == 0L) {
                            if (item.isSent && item.message().id == 0L) {
                                passedPendingMessage = true
                                continue
                            }
                            if (!passedPendingMessage) {
                                continue
                            }
                        }
                        lastSentCell = item
                        break
                    }
                }
            }
        }

        val sessionId = message.coachingSessionId
        // If no cell qualifies, or the message has no coaching session, nothing is tracked.
        if (lastSentCell != null && sessionId != null) {
            if (lastSentCell is CoachMessageCell) {
                // A reply to a coach cell counts as the session's reply only while the coaching
                // session is known and not complete; otherwise it is an additional reply.
                if (isCoachingChat) {
                    Analytics.trackChatSentEvent(Values.ACTION_REPLY_TO_COACH, sessionId)
                } else {
                    Analytics.trackChatSentEvent(Values.ACTION_ADDITIONAL_REPLIES, sessionId)
                }
            } else if (lastSentCell is ItemModel) {
                Analytics.trackChatSentEvent(Values.ACTION_ADDITIONAL_REPLIES, sessionId)
            } else if (lastSentCell is ReceivedMessageCell) {
                if (isCoachingChat) {
                    // check if first partner message
                    var isFirst = false
                    var hasReceivedMessage = false
                    var hasRepliedToPartner = false
                    adapter?.let {
                        if (it.itemCount > 0) {
                            // Only the part of the list before the first coach cell marked as a
                            // user message is examined.
                            for (item in it.currentList) {
                                if (item is CoachMessageCell && item.isUserMessage) {
                                    break
                                }
                                if (item is ReceivedMessageCell) {
                                    hasReceivedMessage = true
                                    continue
                                }
                                if (item is ItemModel && hasReceivedMessage) {
                                    // An item cell counts as a reply to the partner only after a
                                    // received cell. For example, [received, item] gives replied,
                                    // while [item, received] does not.
                                    hasRepliedToPartner = true
                                }
                            }
                        }
                    }

                    // This is first exactly when a partner message was seen and no reply followed
                    // it. For example, [received, received] gives ACTION_FIRST_REPLY_TO_PARTNER.
                    isFirst = hasReceivedMessage && !hasRepliedToPartner
                    if (isFirst) {
                        Analytics.trackChatSentEvent(Values.ACTION_FIRST_REPLY_TO_PARTNER, sessionId)
                    } else {
                        Analytics.trackChatSentEvent(Values.ACTION_ADDITIONAL_REPLIES, sessionId)
                    }
                } else {
                    Analytics.trackChatSentEvent(Values.ACTION_ADDITIONAL_REPLIES, sessionId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These loads run only on a fresh start; after recreation from saved state this method
        // triggers none of them.
        if (savedInstanceState == null) {
            val user = ServiceLocator.getInstance().getMUser()
            // A signed-out or unpaired user is sent away through finish, which chooses login or
            // onboarding.
            if (user == null || !user.isPaired) {
                finish()
            } else {
                (viewModel as MessageViewModel).getDraftMessage()
                (viewModel as MessageViewModel).fetchCoachingSession()
                (viewModel as MessageViewModel).fetchMessages()
            }
        }
    }

    override fun setupViews() {
        // Set up toolbar and actionBar
        setSupportActionBar((binding as ListScreenBinding2).headerLayout.toolbar)

        (binding as ListScreenBinding2).headerLayout.backButton.setOnClickListener(this)

        // Set up text field
        (binding as ListScreenBinding2).messageInput.textField.addTextChangedListener(this)
        (binding as ListScreenBinding2).messageInput.textField.setImeOptions(EditorInfo.IME_ACTION_DONE)
        (binding as ListScreenBinding2).messageInput.textField.setOnEditorActionListener(this)
        (binding as ListScreenBinding2).messageInput.textField.setOnClickListener(this)
        // Set up send button
        (binding as ListScreenBinding2).messageInput.sendButton.setOnClickListener(this)

        // Set up RecyclerView
        adapter?.let {
            it.listener = this
            // The base class's observer is notified of every change to the adapter's data.
            it.registerAdapterDataObserver(observer)
        }
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Items stack from the bottom, so a short conversation sits next to the input.
        layoutManager?.stackFromEnd = true

        (binding as ListScreenBinding2).messageList.setLayoutManager(layoutManager)
        (binding as ListScreenBinding2).messageList.setAdapter(adapter)
        (binding as ListScreenBinding2).messageList.addOnLayoutChangeListener(this)
        (binding as ListScreenBinding2).messageList.addOnScrollListener(scrollListener)

        (binding as ListScreenBinding2).titleView.setOnClickListener(this)
    }

    /**
     * The chat is reported as opened on leaving too, this time passing true as loadMessages to the
     * callback.
     */
    override fun onPause() {
        (viewModel as MessageViewModel).markUserCoachingChatOpened(true)
        super.onPause()
    }

    /**
     * The base class's resume logic runs only after the opened call and the delayed scroll have
     * been set up.
     */
    override fun onResume() {
        (viewModel as MessageViewModel).markUserCoachingChatOpened()
        (Runnable {
            (binding as ListScreenBinding2).messageList.scrollToPosition(
                maxOf((adapter?.itemCount ?: 0) - 1, 0)
            )
        }.also {
            // The runnable is kept in the base class's resumeRunnable while it waits 3000 ms to
            // scroll to the last item. maxOf turns the empty-list position -1 into 0.
            resumeRunnable = it
        }).also {
            handler.postDelayed(
                it,
                3000
            )
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The binding is still read after the base teardown in order to detach the scroll listener
        // and the title click handler.
        super.onDestroy()
        (binding as ListScreenBinding2).messageList.removeOnScrollListener(scrollListener)
        (binding as ListScreenBinding2).titleView.setOnClickListener(null)
    }
}
