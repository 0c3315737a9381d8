/*
 * Exposes one ReferralCell, built once at construction from the remote config's referral
 * assessment, so later config changes never reach it.
 */
package com.cyletix.lasting.v2.scenes.solretor.vm

import cells.ReferralCell
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import remoteconfig.AppRemoteConfig
import app.auth.usecase.LogoutUseCase

class SolretorAppReferralViewModel(
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Each missing value falls back to a default: a null assessment or field gives an empty title,
     * subtitle or url. Null bullets give an empty list, after bullets is cast to a nullable list
     * of strings.
     */
    val cell : LiveData<ReferralCell> =
        MutableLiveData(ReferralCell(
            title = AppRemoteConfig.appReferralAssessment?.pageTitle ?: "",
            subtitle = AppRemoteConfig.appReferralAssessment?.contentTitle ?: "",
            url = AppRemoteConfig.appReferralAssessment?.link ?: "",
            linksText = (AppRemoteConfig.appReferralAssessment?.bullets as List<String>?) ?: emptyList()))
}
