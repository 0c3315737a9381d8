/*
 * Drives a Google Play Billing paywall for subclasses. It connects a BillingClient when the
 * lifecycle owner is created, loads subscription and in-app product details, and publishes them
 * through LiveData together with active purchases, purchase history, the user and a first-purchase
 * flag. Setting either product-details result triggers an owned-purchase query, and the purchases
 * found flow through handlePurchases. That method acknowledges new purchases, marks the
 * subscription active, sends purchases to the server for validation and hands each one to
 * onPurchased. Every billing call is wrapped in startServiceConnection, so it runs only once the
 * client is connected. Analytics events carry the paywall origin, the selected product and the
 * time spent on screen, which a Handler timer measures between resume and pause.
 */
package com.cyletix.lasting.v2.common.base.vm

import app.adapters3.BooleanAdapter
import app.adapters3.PairedRecordAdapter
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import pricing.billingPeriodMonths
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import dates.localDateTimeOf
import durations.unitsUntilNow
import app.resource.ErrorMessage
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import app.util.resourceData
import app.di.ServiceLocator
import app.logging.LogTagFactory
import app.auth.usecase.LogoutUseCase
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import pricing.firstPricingPhase
import pricing.introductoryPricingPhase
import pricing.recurringPricingPhase
import remoteconfig.AppRemoteConfig
import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.datetime.toInstant
import requests.AccountSettingsRequest
import requests.PurchaseUserUpdate
import timber.log.Timber

/**
 * Subclasses supply the product keys, the expiry date of a purchase, the screen variant and the
 * reactions to purchase success and error. This class implements both billing listeners itself and
 * registers itself with the billing client.
 */
abstract class CommonBaseBillingViewModel(
    val fetchUserUseCase: BooleanAdapter,
    val validatePurchaseUseCase: PairedRecordAdapter,
    val getFirstPurchaseUseCase: PremiumFlagGetter,
    val setFirstPurchaseUseCase: PremiumFlagSetter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase), PurchasesUpdatedListener,
    PurchaseHistoryResponseListener {

    companion object {
        // Converts a billing period such as "P1M" into an approximate number of days.
        fun getExpirationOfPeriod(period: String): Int {
            // Reads one digit at index 1 and a unit letter at index 2, so "P1M" gives 30 and "P3M"
            // gives 90. Strings shorter than three characters, such as the empty fallback used by
            // validatePayingSubscription, give 0.
            if (period.length < 3) return 0
            val count = Character.getNumericValue(period[1])
            // Any unit letter other than W, M or Y returns 1 from the whole function. Only one
            // digit is read, so for "P12W" the third character is '2' and the result is 1.
            val unitDays = when (period[2]) {
                'W' -> 7
                'M' -> 30
                'Y' -> 365
                else -> return 1
            }
            // A count of 1 returns the unit's days unchanged; otherwise the days are multiplied,
            // so "P2W" gives 14.
            return if (count == 1) unitDays else count * unitDays
        }
    }

    /**
     * Built in onViewModelCreated. Every billing method relies on onCreate having run first,
     * otherwise the lateinit access throws.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Its id is required before any purchase is sent for server validation, and its isPremium flag
     * decides whether an already acknowledged subscription is validated again.
     */
    val userResult = MutableLiveData<Resource<User>>()
    /**
     * Posted by handlePurchases with every list it handles, including an empty one.
     */
    private val activePurchasesResult = MutableLiveData<Resource<List<Purchase>>>()
    private val subProductDetailsResult = MutableLiveData<Resource<List<ProductDetails>>>()
    private val inAppProductDetailsResult = MutableLiveData<Resource<List<ProductDetails>>>()
    private val historyRecordsResult = MutableLiveData<Resource<List<PurchaseHistoryRecord>>>()
    /**
     * Holds whether a first purchase has already been recorded. While it is unloaded,
     * validatePayingSubscription treats it as true and tracks nothing.
     */
    val firstPurchaseResult = MutableLiveData<Resource<Boolean>>()

    /**
     * Origin of the paywall, reported with every analytics event. setFromLocation overrides this
     * default.
     */
    private var fromLocation = Values.LOCATION_OPEN_APP_POPUP.displayName
    /**
     * Set when a purchase flow launches successfully and cleared after the finished-payment event.
     * Cancel and failure events in onPurchasesUpdated are therefore sent only while it is set.
     */
    private var selectedProduct: ProductDetails? = null
    /**
     * When on-screen timing began. duration holds the elapsed milliseconds, refreshed by
     * timerRunnable and formatted by getDurationString.
     */
    var startTime: Long = 0L
    var duration: Long = 0L
    var timerHandler = Handler()
    /**
     * Reposts itself every 1000 ms until onStopTimer removes it, which keeps duration current
     * while the screen is resumed.
     */
    private var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            duration = System.currentTimeMillis() - startTime
            timerHandler.postDelayed(this, 1000L)
        }
    }
    /**
     * Exposed as a plain Java field. It is reset to false before each subscription purchase query
     * and set to true for each acknowledged subscription found.
     */
    @JvmField var subscriptionActive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Written only by the connection listener in startServiceConnection: true after a successful
     * setup, false on disconnect.
     */
    var isBillingServiceConnected = false

    /**
     * Must stay after the LiveData field declarations, which it reads. The observers fire on any
     * non-null Resource, including LOADING and ERROR. The values are set only from callbacks that
     * start after billingClient is built, so the queries always find the client initialized.
     */
    init {
        subProductDetailsResult().observeForever { resource ->
            if (resource != null) {
                querySubscriptionPurchases()
            }
        }
        inAppProductDetailsResult().observeForever { resource ->
            if (resource != null) {
                queryInAppPurchases()
            }
        }
    }

    /**
     * Product id of the monthly plan, used as the baseline price in the savings calculations.
     */
    abstract fun getMonthlySubscriptionKey(): String

    /**
     * Subscription product ids whose details are queried once a connection succeeds.
     */
    abstract fun getSubscriptionKeys(): List<String>
    /**
     * Called for every purchase in the PURCHASED state, whether or not it was acknowledged before,
     * and for the first purchase returned with the already-owned code.
     */
    abstract fun onPurchased(purchase: Purchase)

    /**
     * Receives product-details query errors and the already-subscribed message.
     */
    abstract fun onPurchaseError(error: String)
    abstract fun getScreenVariant(): String

    /**
     * Its result serves two uses. It is sent to the server as expiry, converted with the system
     * time zone, and it goes into analytics as a string, where null becomes "null".
     */
    abstract fun determineExpiredAtDate(purchase: Purchase): LocalDateTime?

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Creates the billing client and starts loading data on each creation of the lifecycle
        // owner.
        onViewModelCreated()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Closes the billing connection when the owner is destroyed.
        onViewModelDestroyed()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume reloads the first-purchase flag and the cached user, then restarts the
        // on-screen timer.
        loadFirstPurchaseInfo()
        fetchUser()
        onStartTimer()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stops the timer. duration keeps its last value, so getDurationString still reports it.
        onStopTimer()
    }

    private fun onViewModelCreated() {
        // enablePendingPurchases lets the library deliver pending purchases. handlePurchases only
        // logs them.
        billingClient = BillingClient.newBuilder(ServiceLocator.applicationContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The history query and both product-detail queries run only after a successful
        // connection. Their success results feed the init observers, which then query owned
        // purchases.
        startServiceConnection {
            queryHistoryPurchases()
            querySubscriptionsSkuDetails(
                { skuList ->
                    subProductDetailsResult.value = Resource(ResourceStatus.SUCCESS, skuList)
                },
                { _, message ->
                    subProductDetailsResult.value = Resource(ResourceStatus.ERROR, null, ErrorMessage(message, 0))
                    // The ERROR Resource also triggers the init observer, so owned purchases are
                    // queried even when product details fail.
                    onPurchaseError(message)
                }
            )
            queryInAppPurchasesSkuDetails(
                { skuList ->
                    inAppProductDetailsResult.value = Resource(ResourceStatus.SUCCESS, skuList)
                },
                { _, message ->
                    inAppProductDetailsResult.value = Resource(ResourceStatus.ERROR, null, ErrorMessage(message, 0))
                    onPurchaseError(message)
                }
            )
        }
    }

    private fun onViewModelDestroyed() {
        // endConnection is called only when the client reports ready, so a connection that never
        // finished setting up is left alone.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * Dispatches on the numeric response code. Every branch logs, and some also send analytics
     * events about selectedProduct.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        log("onPurchasesUpdated")
        val responseCode = billingResult.responseCode
        when (responseCode) {
            // 0 is the OK case, as the log states. A null purchase list is skipped.
            0 -> {
                log("onPurchasesUpdated BillingClient.BillingResponseCode.OK")
                purchases?.let { handlePurchases(it) }
                log("onPurchasesUpdated(), $purchases")
            }

            // The cancel event is sent only while a successfully launched flow has set
            // selectedProduct.
            1 -> {
                selectedProduct?.let {
                    Analytics.trackUpgradeCancelledEvent(
                        fromLocation,
                        it.productId,
                        it.title,
                        getDurationString(),
                        getScreenVariant(),
                        Values.ANDROID
                    )
                }
                log("onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            }

            -1 -> {
                log("onPurchasesUpdated() - Play Store service is not connected now - potentially transient state")
                // Reruns the same history and product-details loading as onViewModelCreated. If
                // isBillingServiceConnected is still true, startServiceConnection runs the task at
                // once without opening a new connection.
                startServiceConnection {
                    queryHistoryPurchases()
                    querySubscriptionsSkuDetails(
                        { skuList ->
                            subProductDetailsResult.value = Resource(ResourceStatus.SUCCESS, skuList)
                        },
                        { _, message ->
                            subProductDetailsResult.value =
                                Resource(ResourceStatus.ERROR, null, ErrorMessage(message, 0))
                            onPurchaseError(message)
                        }
                    )
                    queryInAppPurchasesSkuDetails(
                        { skuList ->
                            inAppProductDetailsResult.value = Resource(ResourceStatus.SUCCESS, skuList)
                        },
                        { _, message ->
                            inAppProductDetailsResult.value =
                                Resource(ResourceStatus.ERROR, null, ErrorMessage(message, 0))
                            onPurchaseError(message)
                        }
                    )
                }
            }

            3 -> {
                selectedProduct?.let {
                    // Failure events for codes 3, 2 and 6 are sent only for subscription products.
                    // In-app products are only logged.
                    if (it.productType == "subs")
                        Analytics.trackUpgradeFailedEvent(
                            fromLocation,
                            it.productId,
                            it.title,
                            getDurationString(),
                            getScreenVariant(),
                            Values.ANDROID
                        )
                }
                log("onPurchasesUpdated() - service unavailable")
            }

            2 -> {
                selectedProduct?.let {
                    if (it.productType == "subs")
                        Analytics.trackUpgradeFailedEvent(
                            fromLocation,
                            it.productId,
                            it.title,
                            getDurationString(),
                            getScreenVariant(),
                            Values.ANDROID
                        )
                }
                log("onPurchasesUpdated() - service unavailable")
            }

            7 -> {
                log("onPurchasesUpdated() - item already owned")
                // Only the first returned purchase is handled. If its loaded details mark it as a
                // subscription, the already_subscribed string also goes to onPurchaseError.
                // onPurchased is called for either type.
                purchases?.first()?.let {
                    val productDetails = getProductDetails(it.products.first())
                    if (productDetails?.productType == "subs")
                        onPurchaseError(
                            ServiceLocator.applicationContext()
                                .getString(com.cyletix.lasting.R.string.already_subscribed)
                        )
                    onPurchased(it)
                }
            }

            6 -> {
                log("onPurchasesUpdated() - Fatal error during the API action: ${billingResult.debugMessage}")
                selectedProduct?.let {
                    if (it.productType == "subs")
                        Analytics.trackUpgradeFailedEvent(
                            fromLocation,
                            it.productId,
                            it.title,
                            getDurationString(),
                            getScreenVariant(),
                            Values.ANDROID
                        )
                }
                val message = ServiceLocator.applicationContext().getString(com.cyletix.lasting.R.string.fatal_error)
                // An error in the subscription details makes getProductDetails find no
                // subscriptions. Through the init observer, it also starts another subscription
                // purchase query.
                subProductDetailsResult.value = Resource(ResourceStatus.ERROR, null, ErrorMessage(message, 0))
            }

            else -> {
                // Any other code is only logged.
                log("onPurchasesUpdated() got unknown resultCode: $responseCode:: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Walks each purchase by state, then posts the whole list to activePurchasesResult.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        if (purchases.isNotEmpty()) {
            for (purchase in purchases) {
                val state = purchase.purchaseState
                when (state) {
                    Purchase.PurchaseState.PENDING -> {
                        log("onPurchasesUpdated Purchase.PurchaseState.PENDING")
                    }

                    Purchase.PurchaseState.UNSPECIFIED_STATE -> log("onPurchasesUpdated Purchase.PurchaseState.UNSPECIFIED_STATE")

                    Purchase.PurchaseState.PURCHASED -> {
                        log("onPurchasesUpdated Purchase.PurchaseState.PURCHASED")
                        // Details are looked up before acknowledging and captured by the callback.
                        // A product missing from both loaded lists yields null and skips the
                        // subscription branches.
                        val productDetails = getProductDetails(purchase.products.first())
                        // An unacknowledged purchase is acknowledged first, and tracking,
                        // activation and validation move to handlePurchasesAcknowledged. That
                        // callback runs later, so the state comparison in
                        // querySubscriptionPurchases does not see its change to
                        // subscriptionActive.
                        if (!purchase.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            billingClient.acknowledgePurchase(params) { billingResult ->
                                handlePurchasesAcknowledged(productDetails, purchase, billingResult)
                            }
                        } else if (productDetails?.productType == "subs") {
                            // An already acknowledged subscription is marked active directly. It
                            // is sent to the server only when a loaded user is not premium; with
                            // no user loaded, isPremium == false is false and nothing is sent.
                            validatePayingSubscription(productDetails, purchase)
                            subscriptionActive.value = true
                            ServiceLocator.appState().isSubscriptionActive = true
                            if (userResult.resourceData()?.isPremium == false)
                                validateSubscriptionPurchase(
                                    purchase
                                )
                        }
                        // Reached for every PURCHASED purchase, even when acknowledgement has only
                        // been requested so far.
                        onPurchased(purchase)
                    }
                }

            }
        } else {
            log("queryPurchases empty list")
        }
        // Posts a SUCCESS even for an empty list, so observers get a result whenever a query
        // reaches this method.
        runBlocking {
            activePurchasesResult.postValue(Resource(ResourceStatus.SUCCESS, purchases))
        }
    }

    private fun handlePurchasesAcknowledged(
        productDetails: ProductDetails?,
        purchase: Purchase,
        billingResult: BillingResult
    ) {
        log("acknowledgePurchase(), billingResult=$billingResult")
        // The finished-payment event also clears selectedProduct. Later cancel or failure codes
        // produce no events until a new flow is launched.
        productDetails?.let { trackFinishedPaymentEvent(purchase, it) }
        if (productDetails != null) {
            when (productDetails.productType) {
                "subs" -> {
                    // A newly acknowledged subscription is validated on the server whatever the
                    // user's premium flag, unlike the already acknowledged path in
                    // handlePurchases.
                    validatePayingSubscription(productDetails, purchase)
                    subscriptionActive.value = true
                    ServiceLocator.appState().isSubscriptionActive = true
                    validateSubscriptionPurchase(purchase)
                }

                "inapp" -> {
                    // In-app purchases are only sent for server validation and do not touch
                    // subscriptionActive.
                    validateIAPPurchase(purchase)
                }
            }
        }
    }

    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchaseHistoryList: List<PurchaseHistoryRecord>?
    ) {
        log("onPurchaseHistoryResponse")
        // queryHistoryPurchases makes two requests, one for subscriptions and one for in-app
        // products, and each OK response overwrites this value. The value therefore holds
        // whichever list arrived last. A non-OK response leaves the earlier LOADING state in
        // place.
        if (billingResult.responseCode == 0) {
            historyRecordsResult.value = Resource(ResourceStatus.SUCCESS, purchaseHistoryList)
        }
    }

    fun userResult(): LiveData<Resource<User>> {
        return userResult
    }

    /**
     * fromCache defaults to true, which is what onResume uses. Passing false reads the server's
     * copy.
     */
    fun fetchUser(fromCache: Boolean = true) {
        viewModelScope.launch {
            val result = fetchUserUseCase.invoke(fromCache)
            // The server's copy also becomes the signed-in user that the session screens read
            // (the data store), as FetchUserWithLoadingCoroutine does.
            if (!fromCache) result.data?.let { ServiceLocator.getInstance().updateUser(it) }
            // postValue delivers the result to observers; if several results are posted before
            // dispatch, observers see only the latest.
            userResult.postValue(result)
        }
    }

    private fun queryInAppPurchasesSkuDetails(
        onSuccess: (List<ProductDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        log("queryInAppPurchasesSkuDetails")
        // Nothing is queried when the remote config holds no retreat details.
        // inAppProductDetailsResult then stays unset, and its observer never queries in-app
        // purchases.
        AppRemoteConfig.retreatDetails?.let {
            startServiceConnection {
                // Calls the overload that takes a product list. Its inner startServiceConnection
                // runs at once because a connection was just confirmed.
                queryInAppPurchasesSkuDetails(listOf(it.productId), onSuccess, onError)
            }
        }
    }

    private fun queryInAppPurchases() {
        // An OK response with a non-empty list goes through handlePurchases. An empty or failed
        // response is only logged and leaves activePurchasesResult unchanged.
        if (isInAppPurchaseSupported()) billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == 0 && purchaseList.isNotEmpty()) {
                log("Success querying IAP purchases: $purchaseList")
                handlePurchases(purchaseList)
            } else if (billingResult.responseCode == 6) {
                log("Error trying to query IAP purchases: " + billingResult.debugMessage)
            } else {
                log("queryInAppPurchases IAP empty purchase list")
            }
        } else log("queryInAppPurchases not supported")
    }

    private fun queryInAppPurchasesSkuDetails(
        inAppProductsList: List<String>,
        onSuccess: (List<ProductDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        log("queryInAppPurchasesSkuDetails")
        // Builds one in-app product entry per id, in the given order.
        val productList = ArrayList<QueryProductDetailsParams.Product>(inAppProductsList.size)
        inAppProductsList.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType("inapp")
                    .setProductId(it)
                    .build()
            )
        }
        // An OK response reaches onSuccess with the returned list, even when it is empty. Any
        // other code goes to onError with the debug message.
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == 0) {
                onSuccess(productDetailsList)
            } else {
                onError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    /**
     * Read-only views of the private results, for screens and subclasses to observe.
     */
    fun inAppProductDetailsResult(): LiveData<Resource<List<ProductDetails>>> {
        return inAppProductDetailsResult
    }

    fun subProductDetailsResult(): LiveData<Resource<List<ProductDetails>>> {
        return subProductDetailsResult
    }

    fun historyRecordsResult(): LiveData<Resource<List<PurchaseHistoryRecord>>> {
        return historyRecordsResult
    }

    fun activePurchasesResult(): LiveData<Resource<List<Purchase>>> {
        return activePurchasesResult
    }

    private fun querySubscriptionPurchases() {
        if (isSubscriptionPurchaseSupported()) billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == 0 && purchaseList.isNotEmpty()) {
                log("Success querying SUB purchases: $purchaseList")
                // The previous state is remembered, then reset to false, so only acknowledged
                // subscriptions found in this list turn it back on. Example: the state was true
                // and the list holds no acknowledged subscription, so it ends false and
                // subscriptionStateChanged(false) is called.
                val previousState = subscriptionActive.value
                subscriptionActive.value = false
                ServiceLocator.appState().isSubscriptionActive = false
                handlePurchases(purchaseList)
                if (previousState != subscriptionActive.value) {
                    val currentState = subscriptionActive.value
                    log("Subscription state has changed from $previousState to $currentState")
                    subscriptionStateChanged(subscriptionActive.value == true)
                }
            } else if (billingResult.responseCode == 6) {
                log("Error trying to query SUB purchases: " + billingResult.debugMessage)
            } else {
                // An empty list, or any code other than OK and 6, clears both flags without
                // calling subscriptionStateChanged.
                log("querySubscriptionPurchases empty purchase list")
                subscriptionActive.value = false
                ServiceLocator.appState().isSubscriptionActive = false
            }
        } else log("querySubscriptionPurchases not supported")
    }

    private fun querySubscriptionSkuDetails(
        subscriptionKeysList: List<String>,
        onSuccess: (List<ProductDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        log("querySubscriptionSkuDetails")
        // Setting LOADING notifies the init observer, which queries subscription purchases before
        // the details arrive. During that query, getProductDetails finds no subscription details.
        subProductDetailsResult.value = Resource(ResourceStatus.LOADING)
        val productList = ArrayList<QueryProductDetailsParams.Product>(subscriptionKeysList.size)
        subscriptionKeysList.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType("subs")
                    .setProductId(it)
                    .build()
            )
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == 0) {
                onSuccess(productDetailsList)
            } else {
                onError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    private fun querySubscriptionsSkuDetails(
        onSuccess: (List<ProductDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        log("querySubscriptionsSkuDetails")
        startServiceConnection {
            // getSubscriptionKeys is read only after the connection succeeds.
            querySubscriptionSkuDetails(getSubscriptionKeys(), onSuccess, onError)
        }
    }

    fun firstPurchaseResult(): LiveData<Resource<Boolean>> {
        return firstPurchaseResult
    }

    private fun loadFirstPurchaseInfo() {
        viewModelScope.launch {
            // The use case's data is cast to Boolean?. When it is null, validatePayingSubscription
            // falls back to true.
            firstPurchaseResult.postValue(Resource(ResourceStatus.SUCCESS, getFirstPurchaseUseCase.invoke().data as Boolean?))
        }
    }

    /**
     * Null when the product is not loaded or has no one-time offer, as with subscriptions.
     */
    fun getOneTimePurchaseDetails(productId: String): ProductDetails.OneTimePurchaseOfferDetails? {
        val productDetails = getProductDetails(productId)
        return productDetails?.oneTimePurchaseOfferDetails
    }

    fun getSubscriptionActive(): MutableLiveData<Boolean> {
        return subscriptionActive
    }

    /**
     * Replaces the LiveData object itself. Observers attached to the old object no longer receive
     * updates from this class.
     */
    fun setSubscriptionActive(subscriptionActive: MutableLiveData<Boolean>) {
        this.subscriptionActive = subscriptionActive
    }

    /**
     * Reports the Stripe first purchase only when both Stripe fields are present, but stores the
     * first-purchase flag whenever a user is loaded.
     */
    fun trackFirstStripePurchasedEvent() {
        val user = userResult.resourceData()
        if (user != null) {
            val stripeSubscriptionId = user.stripeSubscriptionId
            val stripeSubscription = user.stripeSubscription
            if (stripeSubscriptionId != null && stripeSubscription != null) Analytics.trackFirstPurchaseEvent(
                stripeSubscriptionId,
                label = stripeSubscription,
                subscriptionProvider = Values.STRIPE
            )
            viewModelScope.launch {
                setFirstPurchaseUseCase.invoke(true)
            }
        }
    }

    /**
     * Consumes each history record whose first product is a loaded in-app product, so that product
     * can be bought again. Records for unknown or subscription products are skipped.
     */
    private fun consumeIAPurchases(purchaseHistoryList: List<PurchaseHistoryRecord>) {
        purchaseHistoryList.forEach { record ->
            val productDetails = getProductDetails(record.products.first())
            if (productDetails?.productType == "inapp") {
                val params = ConsumeParams.newBuilder()
                    .setPurchaseToken(record.purchaseToken)
                    .build()
                billingClient.consumeAsync(params) { billingResult, purchaseToken ->
                    consumeIAPurchasesResult(billingResult, purchaseToken)
                }
            }
        }
    }

    private fun consumeIAPurchasesResult(billingResult: BillingResult, purchaseToken: String) {
        // Only success is logged; other results are dropped.
        if (billingResult.responseCode == 0) log("Purchase has been consumed.")
    }

    /**
     * Hands the purchase to the extension operator below, which sends nothing when no user is
     * loaded. The Resource it returns is discarded.
     */
    private fun validateIAPPurchase(purchase: Purchase) {
        viewModelScope.launch {
            validatePurchaseUseCase.invoke(purchase)
        }
    }

    /**
     * The purchase as the server validates it (PairedRecordAdapter: the signed-in user's id and
     * an AccountSettingsRequest): the purchase token as the receipt, the product, when the period
     * ends, and the product's price. Without a loaded user nothing is sent.
     */
    private suspend operator fun PairedRecordAdapter.invoke(purchase: Purchase): Resource<User>? {
        val userId = userResult.resourceData()?.id ?: return null
        val productId = purchase.products.firstOrNull()
        // The expiry is converted to an Instant using the device's current time zone.
        val expiresAt = determineExpiredAtDate(purchase)?.toInstant(TimeZone.currentSystemDefault())
        // The price prefers the subscription's recurring formatted price and falls back to the
        // one-time offer's formatted price. It is null when the product is not in the loaded
        // details.
        val price = productId?.let { getSubscriptionCost(it) ?: getOneTimePurchaseDetails(it)?.formattedPrice }
        return invoke(Pair(userId, AccountSettingsRequest(PurchaseUserUpdate(purchase.purchaseToken, productId, expiresAt, price, null))))
    }

    /**
     * Same server call as validateIAPPurchase; its result is discarded as well.
     */
    private fun validateSubscriptionPurchase(purchase: Purchase) {
        viewModelScope.launch {
            validatePurchaseUseCase.invoke(purchase)
        }
    }

    private fun validatePayingSubscription(productDetails: ProductDetails, purchase: Purchase) {
        log("Validating purchase: First Paying subscription purchase")
        // Tracking happens only when the stored flag is explicitly false. It fires once
        // unitsUntilNow counts more days since the purchase time than getExpirationOfPeriod gives
        // for the first pricing phase. With "P1M", that limit is 30, so a count of 31 is tracked
        // and a count of 30 is not.
        val firstPurchase = firstPurchaseResult.resourceData() ?: true
        if (firstPurchase.not()) {
            val purchaseTime = Instant.fromEpochMilliseconds(purchase.purchaseTime)
            val currentSubscriptionTime = TimeZone.localDateTimeOf(
                purchaseTime
            )
            // A product without a first pricing phase gives an empty period, which becomes 0 days,
            // so any positive day count qualifies.
            val billingPeriod = productDetails.firstPricingPhase()?.billingPeriod ?: ""
            val expirationTime = getExpirationOfPeriod(billingPeriod)
            if (currentSubscriptionTime.unitsUntilNow(
                    DateTimeUnit.DAY
                ) > expirationTime
            ) {
                trackFirstPurchasedEvent(purchase, productDetails)
            }
        }

    }

    /**
     * Only subscriptions produce the event. Afterwards the first-purchase flag is stored as true,
     * so validatePayingSubscription stops tracking once onResume reloads it.
     */
    private fun trackFirstPurchasedEvent(purchase: Purchase, product: ProductDetails) {
        if (product.productType == "subs") {
            val orderIdStr = purchase.orderId
            val title = product.title
            val expiredAtDate = determineExpiredAtDate(purchase).toString()
            val screenVariant = getScreenVariant()
            Analytics.trackFirstPurchaseEvent(
                orderIdStr,
                product.productId,
                title,
                expiredAtDate,
                screenVariant,
                Values.ANDROID
            )
            viewModelScope.launch {
                setFirstPurchaseUseCase.invoke(true)
            }
        }
    }

    /**
     * Subscription details are searched before in-app details, so an id present in both resolves
     * to the subscription. The result is null when neither list is loaded or nothing matches.
     */
    fun getProductDetails(productId: String): ProductDetails? {
        val subProductDetails = subProductDetailsResult.resourceData()
        val inAppProductDetails = inAppProductDetailsResult.resourceData()
        subProductDetails?.firstOrNull { productId == it.productId }?.let {
            return it
        }
        return inAppProductDetails?.firstOrNull { productId == it.productId }
    }

    private fun getSubscriptionPricingPhaseDetails(productId: String): ProductDetails.PricingPhase? {
        // The recurring phase supplies every price used by the savings and subscription-cost
        // methods.
        return getProductDetails(productId)?.recurringPricingPhase()
    }

    /**
     * Average monthly saving of productId compared with paying the monthly plan for the same
     * number of months. Example: monthly 9.99, and a plan whose billingPeriodMonths() is 12 at
     * 59.99, gives 12 × 9.99 = 119.88. Then (119.88 − 59.99) / 12 ≈ 4.99, shown after the symbol
     * of the plan's currency, such as "$4.99".
     */
    fun getSubscriptionSavingsCost(productId: String): String {
        val monthlySubscriptionDetails = getSubscriptionPricingPhaseDetails(getMonthlySubscriptionKey())
        val subscriptionDetails = getSubscriptionPricingPhaseDetails(productId)
        // Returned unchanged when either plan's details are missing or any step throws.
        var priceStr = "$14.83"
        if (subscriptionDetails != null && monthlySubscriptionDetails != null) {
            try {
                val currency = Currency.getInstance(subscriptionDetails.priceCurrencyCode)
                val monthlyPrice = getPriceAmount(monthlySubscriptionDetails.priceAmountMicros)
                val subscriptionPrice = getPriceAmount(subscriptionDetails.priceAmountMicros)
                val totalMonthlyPrice = subscriptionDetails.billingPeriodMonths() * monthlyPrice
                // A zero monthly price gives 0.00 instead of a division.
                val savings = if (monthlyPrice > 0.0)
                    (totalMonthlyPrice - subscriptionPrice) / subscriptionDetails.billingPeriodMonths() else 0.0
                // Uses the default locale, so the decimal separator may be a comma.
                val savingsStr = String.format(Locale.getDefault(), "%.2f", savings)
                priceStr = Currency.getInstance(currency.currencyCode).symbol + savingsStr
            } catch (e: Exception) {
                Timber.tag(LogTagFactory.tagOf(this))
                Timber.e(e)
            }
        }
        return priceStr
    }

    /**
     * Percentage saved by productId against the same months of the monthly plan, rounded. With the
     * numbers above, (119.88 − 59.99) / 119.88 × 100 ≈ 49.96, which gives "50%".
     */
    fun getSubscriptionSavingsPercentage(productId: String): String {
        val monthlySubscriptionDetails =
            getSubscriptionPricingPhaseDetails(getMonthlySubscriptionKey())
        val subscriptionDetails = getSubscriptionPricingPhaseDetails(productId)
        // Kept when details are missing, when the monthly price is zero, or when a step throws.
        var priceStr = "17%"
        if (subscriptionDetails != null && monthlySubscriptionDetails != null) {
            try {
                val monthlyPriceAmount = getPriceAmount(monthlySubscriptionDetails.priceAmountMicros)
                val subscriptionPrice = getPriceAmount(subscriptionDetails.priceAmountMicros)
                val monthlyPrice = subscriptionDetails.billingPeriodMonths() * monthlyPriceAmount
                if (monthlyPriceAmount > 0.0) {
                    val percentage =
                        (monthlyPrice - subscriptionPrice) / monthlyPrice * 100.0f
                    priceStr = percentage.roundToInt().toString() + "%"
                }
            } catch (e: Exception) {
                Timber.tag(LogTagFactory.tagOf(this))
                Timber.e(e)
            }
        }
        return priceStr
    }

    private fun getPriceAmount(priceAmountMicros: Long): Double {
        // Play Billing prices come in micros: 9,990,000 becomes 9.99.
        return priceAmountMicros / 1000000.0
    }

    private fun getSubscriptionOfferDetails(productId: String): ProductDetails.SubscriptionOfferDetails? {
        // Only the first subscription offer is considered.
        return getProductDetails(productId)?.subscriptionOfferDetails?.firstOrNull()
    }

    /**
     * Reads the introductory phase of introductorySku. The default string is returned when the
     * product or phase is missing or a step throws.
     */
    fun getIntroductorySubscriptionSavingsPercentage(introductorySku: String): String {
        val introductoryPricingPhase = getProductDetails(introductorySku)?.introductoryPricingPhase()
        var priceStr = "65%"
        if (introductoryPricingPhase != null) {
            try {
                val introductoryPrice = introductoryPricingPhase.priceAmountMicros.toDouble()
                getPriceAmount(introductoryPricingPhase.priceAmountMicros)
                introductoryPricingPhase.billingPeriodMonths()
                priceStr = (introductoryPrice / introductoryPrice * 100.0f).roundToInt().toString() + "%"
            } catch (e: Exception) {
                Timber.tag(LogTagFactory.tagOf(this))
                Timber.e(e)
            }
        }
        return priceStr
    }

    fun getSelectedProduct(): ProductDetails? {
        return selectedProduct
    }

    fun setSelectedProduct(selectedProduct: ProductDetails?) {
        this.selectedProduct = selectedProduct
    }

    /**
     * A subscription needs the offer token of its first offer; without offers or a token, the flow
     * is not started and nothing is reported. An in-app product needs only its details.
     */
    fun startPurchaseFlow(activity: FragmentActivity, productDetails: ProductDetails) {
        val productDetailsParams: List<BillingFlowParams.ProductDetailsParams> =
            if (productDetails.productType == "subs") {
                val offerDetails = productDetails.subscriptionOfferDetails ?: return
                val offerDetailsHead = offerDetails.first() ?: return
                val token = offerDetailsHead.offerToken ?: return
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(token)
                        .build()
                )
            } else {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            }

        // The flow is launched once the connection is confirmed, from the connection callback if
        // the client was not yet connected.
        startServiceConnection {
            startPurchaseFlow(productDetailsParams, activity, productDetails)
        }
    }

    /**
     * In-app products report a retreat purchase event. Every other type reports an
     * upgrade-finished event with the expiry date and screen variant.
     */
    private fun trackFinishedPaymentEvent(purchase: Purchase, product: ProductDetails) {
        if (product.productType == "inapp") {
            val orderIdStr = purchase.orderId
            Analytics.trackRetreatPurchaseEvent(
                fromLocation,
                orderIdStr,
                product.productId,
                product.title,
                getDurationString(),
                null,
                null
            )
        } else {
            val orderIdStr = purchase.orderId
            Analytics.trackUpgradeFinishedEvent(
                fromLocation,
                orderIdStr,
                product.productId,
                product.title,
                getDurationString(),
                determineExpiredAtDate(purchase).toString(),
                getScreenVariant(),
                Values.ANDROID
            )
        }
        setSelectedProduct(null)
    }

    /**
     * Formats duration as minutes and zero-padded seconds: 125,400 ms is 125 s, giving "2:05". A
     * duration of 0 returns "n/a".
     */
    fun getDurationString(): String {
        return if (duration > 0) {
            val durationInSeconds = (duration / 1000).toInt()
            val minutes = durationInSeconds / 60
            val seconds = durationInSeconds % 60
            String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
        } else {
            "n/a"
        }
    }

    /**
     * Runs task immediately when the flag says connected; otherwise it starts a connection and
     * runs task only after an OK setup. A failed setup drops the task without retrying. A later
     * disconnect only clears the flag, so the next call reconnects.
     */
    private fun startServiceConnection(task: () -> Unit) {
        if (isBillingServiceConnected) {
            log("startServiceConnection BillingServiceConnected")
            task.invoke()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingServiceConnected = true
                        task.invoke()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    isBillingServiceConnected = false
                }
            })
        }
    }

    private fun startPurchaseFlow(
        list: List<BillingFlowParams.ProductDetailsParams>,
        activity: FragmentActivity,
        productDetails: ProductDetails
    ) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(list)
            .build()
        // launchBillingFlow returns the launch result only. The purchase outcome arrives later in
        // onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

        log("startPurchaseFlow(...), billingResult=$billingResult")
        // Only a successful launch sets selectedProduct through trackInitiatePaymentEvent, which
        // enables the cancel and failure events.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            trackInitiatePaymentEvent(productDetails)
        }
    }

    /**
     * Hook called by querySubscriptionPurchases when a query changes subscriptionActive. It does
     * nothing by default.
     */
    open fun subscriptionStateChanged(subscriptionActive: Boolean) {
    }

    /**
     * Reports a paywall interaction with the same origin and elapsed time as the purchase events.
     */
    fun trackEvent(action: Values) {
        Analytics.trackPremiumScreenInteractionEvent(
            fromLocation,
            action,
            getDurationString()
        )
    }

    /**
     * Formatted recurring price of a subscription, or null when its details or phase are not
     * loaded.
     */
    fun getSubscriptionCost(productId: String): String? {
        return getSubscriptionPricingPhaseDetails(productId)?.formattedPrice
    }

    fun getFromLocation(): String {
        return fromLocation
    }

    fun setFromLocation(fromLocation: String) {
        this.fromLocation = fromLocation
    }

    private fun isSubscriptionPurchaseSupported(): Boolean {
        // Only OK counts as supported. The subscription purchase query and both history requests
        // are skipped otherwise.
        val billingResult =
            billingClient.isFeatureSupported("subscriptions");
        log("isSubscriptionPurchaseSupported Success: ${billingResult.responseCode == BillingClient.BillingResponseCode.OK}")
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    private fun isInAppPurchaseSupported(): Boolean {
        // Support depends only on an OK response to this feature query. Other responses are logged
        // at debug level.
        val billingResult =
            billingClient.isFeatureSupported("fff")
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.tag(LogTagFactory.tagOf(this))
            Timber.d("isInAppPurchaseSupported(), not supported, error response: $billingResult")
        }
        Timber.tag(LogTagFactory.tagOf(this))
        Timber.d("isInAppPurchaseSupported Success: ${billingResult.responseCode == BillingClient.BillingResponseCode.OK}")
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Both history requests are sent only when subscriptions are supported, and both report to
     * onPurchaseHistoryResponse.
     */
    private fun queryHistoryPurchases() {
        log("queryHistoryPurchases")
        // LOADING is set first, so the value stays LOADING when subscriptions are unsupported or
        // no OK response arrives.
        historyRecordsResult.value = Resource(ResourceStatus.LOADING)
        if (isSubscriptionPurchaseSupported()) {
            billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType("subs").build(),
                this
            )
            billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType("inapp").build(),
                this
            )
        } else log("Subscription purchases are not supported")
    }

    private fun onStartTimer() {
        // startTime is set only while duration is 0. After a pause, the next resume keeps the old
        // start, and the reported time includes the paused interval.
        if (duration == 0L) {
            startTime = System.currentTimeMillis()
        }
        // A zero delay runs the first tick on the handler's next loop pass.
        timerHandler.postDelayed(timerRunnable, 0L)
    }

    private fun onStopTimer() {
        // Removes pending posts of the runnable, which stops the updates.
        timerHandler.removeCallbacks(timerRunnable)
    }

    private fun trackInitiatePaymentEvent(product: ProductDetails) {
        // Stores the product so that later results in onPurchasesUpdated can report cancel or
        // failure events for it.
        setSelectedProduct(product)
        if (product.productType == "inapp") {
            Analytics.trackRetreatPurchaseInitiatedEvent(
                fromLocation,
                product.productId,
                product.title,
                getDurationString()
            )
        } else Analytics.trackUpgradeInitiatedEvent(
            fromLocation,
            product.productId,
            product.title,
            getDurationString(),
            Values.ANDROID
        )
    }

    /**
     * Writes a debug log under the tag LogTagFactory gives for this instance.
     */
    fun log(message: String) {
        Timber.tag(LogTagFactory.tagOf(this))
        Timber.d(message)
    }
}
