/*
 * A vertical LinearLayout built from XML that, once inflated, inflates its callout binding into
 * itself. It then binds a SafetyFeatureCell made from the remote config's safetyCalloutBanner.
 * mBinding is set only in onFinishInflate, so reading it earlier throws.
 */
package com.cyletix.lasting.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bindings.LayoutSafetyCalloutBinding
import app.cells.SafetyFeatureCell
import remoteconfig.AppRemoteConfig

class SafetyFeatureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs, 0, 0) {

    lateinit var mBinding: LayoutSafetyCalloutBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.orientation = VERTICAL
        mBinding = LayoutSafetyCalloutBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.model = SafetyFeatureCell(AppRemoteConfig.safetyCalloutBanner)
    }

}
