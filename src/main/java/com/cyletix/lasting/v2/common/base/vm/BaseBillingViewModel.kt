/*
 * Supplies the three subscription product ids and the purchase-date logic for billing screens. All
 * behaviour other than these overrides lives in CommonBaseBillingViewModel, which receives every
 * constructor argument unchanged. determineExpiredAtDate gives a date only for a completed
 * purchase. It builds that date from the purchase time, converted to local date-time in the
 * device's default time zone.
 */
package com.cyletix.lasting.v2.common.base.vm

import app.lambdas.StringResources
import app.adapters3.BooleanAdapter
import app.adapters3.PairedRecordAdapter
import com.android.billingclient.api.Purchase
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import kotlinx.datetime.Instant as Clock
import kotlinx.datetime.DateTimeUnit as DateTimeConstants
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.LocalDateTime as ReminderTime
import dates.DateUtils
import dates.addPeriod
import app.auth.usecase.LogoutUseCase

/**
 * These strings are compared exactly against the first product id of a purchase and are handed out
 * by the key getters below.
 */
private const val MONTHLY_SUBSCRIPTION_KEY = "com.lp.monthly.29"
private const val THREE_MONTHS_SUBSCRIPTION_KEY = "com.lp.quarterly.59"
private const val SIX_MONTHS_SUBSCRIPTION_KEY = "com.lp.biannual.89"

abstract class BaseBillingViewModel(
    fetchUserUseCase: BooleanAdapter,
    validatePurchaseUseCase: PairedRecordAdapter,
    getFirstPurchaseUseCase: PremiumFlagGetter,
    setFirstPurchaseUseCase: PremiumFlagSetter,
    logoutUseCase: LogoutUseCase,
) : CommonBaseBillingViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    logoutUseCase
){
    /**
     * Returned in the order monthly, quarterly, biannual.
     */
    override fun getSubscriptionKeys(): List<String> {
        return listOf(
            MONTHLY_SUBSCRIPTION_KEY,
            THREE_MONTHS_SUBSCRIPTION_KEY,
            SIX_MONTHS_SUBSCRIPTION_KEY
        )
    }

    /**
     * Returns null unless the purchase is in the PURCHASED state, so pending or unspecified
     * purchases have no date.
     */
    override fun determineExpiredAtDate(purchase: Purchase): ReminderTime? {
        var date: ReminderTime? = null

        val state = purchase.purchaseState

        if (state == Purchase.PurchaseState.PURCHASED) {
            //Not in pending state, so the expire date can be determined

            date = Clock.fromEpochMilliseconds(purchase.purchaseTime)
                .run { toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()) }

            // Only the first product of the purchase is inspected. A purchase with no products, or
            // with an id not listed above, matches no branch.
            when (purchase.products.firstOrNull()) {
                MONTHLY_SUBSCRIPTION_KEY -> DateUtils.addPeriod(
                    date,
                    DateTimeConstants.MONTH, 1
                )

                THREE_MONTHS_SUBSCRIPTION_KEY -> DateUtils.addPeriod(
                    date,
                    DateTimeConstants.MONTH, 3
                )

                SIX_MONTHS_SUBSCRIPTION_KEY -> DateUtils.addPeriod(
                    date,
                    DateTimeConstants.MONTH, 6
                )

            }

        }
        return date
    }



    override fun getMonthlySubscriptionKey(): String {
        return MONTHLY_SUBSCRIPTION_KEY
    }

    /**
     * Every subclass reports the same fixed variant name unless it overrides this.
     */
    override fun getScreenVariant(): String {
        return "baseline"
    }

    /**
     * Not part of the parent's contract; these expose the other two ids to callers that need them
     * by name.
     */
    fun getThreeMonthsSubscriptionKey(): String {
        return THREE_MONTHS_SUBSCRIPTION_KEY
    }

    fun getSixMonthsSubscriptionKey(): String {
        return SIX_MONTHS_SUBSCRIPTION_KEY
    }
}
