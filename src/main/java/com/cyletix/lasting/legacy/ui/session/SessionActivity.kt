/*
 * Decides what follows a session screen. showResultsPage clears the pending lists and queues
 * prioritized SessionActionRunnable actions, chosen from the stored user, the current page type,
 * the current session and its series, and remote config. showSessionPage either opens the session
 * details, opens auto play or starts the session, depending on whether the session's WelteRio
 * counts it as complete. Both methods read the user from ServiceLocator's repository. When no user
 * is stored, showResultsPage queues nothing after clearing, and showSessionPage opens nothing.
 */
package com.cyletix.lasting.legacy.ui.session

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.extensions.isWelteRioComplete
import app.di.ServiceLocator
import app.enums.PageType as QuizPageType
import remoteconfig.AppRemoteConfig
import app.session.PrioritizedRunnable
import app.session.SessionActionRunnable
import app.session.SessionBaseActivity

/**
 * Both flows are final overrides, so subclasses of this open class inherit them unchanged.
 */
open class SessionActivity : SessionBaseActivity() {

    final override fun showResultsPage() {
        // Fresh lists mean actions queued by an earlier call are not carried into this one. Each
        // action below pairs a priority number with a SessionActionRunnable bound to this activity
        // and a code.
        pendingActions = ArrayList()
        pendingItems = ArrayList()
        val currentUser = ServiceLocator.repository().getUser()
        if (currentUser != null) {
            val currentPageType =
                if (currentPage != null) currentPage?.type else QuizPageType.QUIZ_RESULTS
            if (currentPageType == QuizPageType.QUIZ_RESULTS) {
                // The foundation branch runs only when not editing and isFoundationPage(1) holds.
                // It always queues priorities 1 and 2 and adds the others by condition. Example:
                // an unpaired user who can have a partner, with the referral config off, gets
                // priorities 1, 2, 5 and 12.
                if (!isEditing && isFoundationPage(1)) {
                    enqueueAction(
                        PrioritizedRunnable(
                            1,
                            SessionActionRunnable(this, 0)
                        )
                    )
                    enqueueAction(
                        PrioritizedRunnable(
                            2,
                            SessionActionRunnable(this, 5)
                        )
                    )
                    if (currentUser.hasOrCanHavePartner() && !currentUser.isPaired) {
                        enqueueAction(
                            PrioritizedRunnable(
                                5,
                                SessionActionRunnable(this, 6)
                            )
                        )
                    }
                    // A null remote config value is handled the same as a disabled one.
                    val appReferralAssessment = AppRemoteConfig.appReferralAssessment
                    if (appReferralAssessment != null && appReferralAssessment.enabled) {
                        enqueueAction(
                            PrioritizedRunnable(
                                6,
                                SessionActionRunnable(this, 7)
                            )
                        )
                    }
                    // Exactly one of priorities 11 and 12 is queued in this branch, chosen by
                    // pairing.
                    if (currentUser.isPaired) {
                        enqueueAction(
                            PrioritizedRunnable(
                                11,
                                SessionActionRunnable(this, 8)
                            )
                        )
                    } else {
                        enqueueAction(
                            PrioritizedRunnable(
                                12,
                                SessionActionRunnable(this, 9)
                            )
                        )
                    }
                } else {
                    // A complete series assessment queues priorities 7 and 8. Otherwise priority 1
                    // (code 12) is queued only when a session exists and asks for the results
                    // page.
                    if (isSeriesAssessmentComplete()) {
                        enqueueAction(
                            PrioritizedRunnable(
                                7,
                                SessionActionRunnable(this, 10)
                            )
                        )
                        enqueueAction(
                            PrioritizedRunnable(
                                8,
                                SessionActionRunnable(this, 11)
                            )
                        )
                    } else if (currentSession != null && currentSession.shouldShowResultsPage()) {
                        enqueueAction(
                            PrioritizedRunnable(
                                1,
                                SessionActionRunnable(this, 12)
                            )
                        )
                    }
                    var series: Series? = null
                    // The series stays null without a session or a seriesId. The id is widened to
                    // Long for the repository lookup.
                    val seriesId = currentSession?.seriesId
                    if (seriesId != null) {
                        series = ServiceLocator.repository().getSeries(seriesId.toLong())
                    }
                    // Priorities 9 and 10 need a first-assessment session in a series whose
                    // position is not 1.
                    if (currentSession != null && currentSession.isAssessment1() && series != null && series.position != 1) {
                        enqueueAction(
                            PrioritizedRunnable(
                                9,
                                SessionActionRunnable(this, 13)
                            )
                        )
                        enqueueAction(
                            PrioritizedRunnable(
                                10,
                                SessionActionRunnable(this, 1)
                            )
                        )
                    }
                    if (currentUser.isPaired) {
                        enqueueAction(
                            PrioritizedRunnable(
                                11,
                                SessionActionRunnable(this, 2)
                            )
                        )
                    } else {
                        // Unpaired users get priority 12 only when at least one WelteRio fails
                        // isWelteRioComplete. Example: if all three stored WelteRio are complete,
                        // nothing is queued here.
                        val allWelteRio = ServiceLocator.repository().getAllWelteRio()
                        val availableSeries = ArrayList<WelteRio>()
                        for (us in allWelteRio) {
                            if (!us.isWelteRioComplete()) {
                                availableSeries.add(us)
                            }
                        }
                        if (availableSeries.isNotEmpty()) {
                            enqueueAction(
                                PrioritizedRunnable(
                                    12,
                                    SessionActionRunnable(this, 3)
                                )
                            )
                        }
                    }
                }
            }
            // This check is outside the page-type test, so it is evaluated for every stored user.
            // Priority 99 needs all four conditions: not editing, not premium, completed for the
            // first time, and foundation page 2.
            if (!isEditing && !currentUser.isPremium && isFirstTimeCompleted && isFoundationPage(
                    2
                )
            ) {
                enqueueAction(
                    PrioritizedRunnable(
                        99,
                        SessionActionRunnable(this, 4)
                    )
                )
            }
        }
    }

    /**
     * Completion comes from the WelteRio found by the session's seriesId, asked about the
     * session's id. A complete session opens details when it has quiz questions and auto play when
     * it does not. Every other case starts the session.
     */
    final override fun showSessionPage() {
        var series: WelteRio? = null
        val seriesId = currentSession?.seriesId
        if (seriesId != null) {
            series = ServiceLocator.repository().getWelteRio(seriesId.toLong())
        }
        // The flag stays false without a session or without a matching WelteRio, which leads to
        // startSession.
        var sessionComplete = false
        if (currentSession != null) {
            val sessionId = currentSession.id
            if (series != null && series.isSessionComplete(sessionId)) {
                sessionComplete = true
            }
        }
        // The user check runs after the lookups, and a missing user leaves the screen as it is.
        val user = ServiceLocator.repository().getUser()
        if (user == null) {
            return
        }
        if (sessionComplete) {
            if (currentSession != null) {
                if (currentSession?.hasQuizQuestions() == true) {
                    openSessionDetails()
                } else {
                    openAutoPlay()
                }
            } else {
                openSessionDetails()
            }
        } else if (sessionComplete && currentSession != null && currentSession?.isLastPageResults == true) {
            openSessionDetails()
        } else {
            startSession()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
