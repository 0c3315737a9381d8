/*
 * Wraps one billing-service query as a Callable whose kind is picked by variant. When call() runs,
 * it checks that the holder's component is ready, reads that component's billing service and
 * passes it through ensureInitialized before querying. Variants 0 and 1 call loadEntries, while 2
 * and every other value call loadRecords; each passes the three stored strings in order.
 */
package app.bootstrap;

import java.util.concurrent.Callable;

public final class BillingCallTask implements Callable {
    // Selects which service query this task runs.
    public final int variant;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final ClientHolder clientHolder;

    @Override
    public final Object call() {
        // Cases 0 and 1 are identical, as are case 2 and default, so any variant above 2 or below
        // 0 also ends in loadRecords.
        switch (this.variant) {
            case 0:
                ClientHolder clientHolder = this.clientHolder;
                // checkReady runs before billingService is read, and ensureInitialized is applied
                // to that value before the query is issued.
                clientHolder.component.checkReady();
                BillingService getService = clientHolder.component.billingService;
                AppComponent.ensureInitialized(getService);
                return getService.loadEntries(this.firstArg, this.secondArg, this.thirdArg);
            case 1:
                ClientHolder clientHolder2 = this.clientHolder;
                clientHolder2.component.checkReady();
                BillingService getService2 = clientHolder2.component.billingService;
                AppComponent.ensureInitialized(getService2);
                return getService2.loadEntries(this.firstArg, this.secondArg, this.thirdArg);
            case 2:
                ClientHolder clientHolder3 = this.clientHolder;
                clientHolder3.component.checkReady();
                BillingService getService3 = clientHolder3.component.billingService;
                AppComponent.ensureInitialized(getService3);
                return getService3.loadRecords(this.firstArg, this.secondArg, this.thirdArg);
            default:
                ClientHolder clientHolder4 = this.clientHolder;
                clientHolder4.component.checkReady();
                BillingService getService4 = clientHolder4.component.billingService;
                AppComponent.ensureInitialized(getService4);
                return getService4.loadRecords(this.firstArg, this.secondArg, this.thirdArg);
        }
    }

    /**
     * The three strings become firstArg, secondArg and thirdArg in that order, and the trailing
     * int becomes variant.
     */
    public BillingCallTask(ClientHolder clientHolder, String str, String str2, String str3, int i) {
        this.variant = i;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.clientHolder = clientHolder;
    }
}
