/*
 * Builds one AppReferralAssessment from the given context, with 0 as its second argument, and
 * exposes it as a final field.
 */
package app.client2;

import install.AppReferralAssessment;

import android.content.Context;

public final class ClientHolder {
    public final AppReferralAssessment client;

    public ClientHolder(Context context) {
        AppReferralAssessment assessment = new AppReferralAssessment(context, 0);
        client = assessment;
    }
}
