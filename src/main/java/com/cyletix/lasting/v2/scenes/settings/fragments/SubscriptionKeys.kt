/*
 * Property forms of the billing view model's product-key getters; each read calls the getter
 * again.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel

// The billing view model's product keys in the property form the subscription screen reads them.

val BaseBillingViewModel.monthlySubscriptionKey: String
    get() = getMonthlySubscriptionKey()

/**
 * The three-month product's key.
 */
val BaseBillingViewModel.threeMonthsSubscriptionKey: String
    get() = getThreeMonthsSubscriptionKey()
