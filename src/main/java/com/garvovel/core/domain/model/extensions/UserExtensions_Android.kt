/*
 * Adds checks, usable on a null user, for a teenager whose organization matches a value from
 * remote configuration.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.User
import remoteconfig.AppRemoteConfig

val User?.isBaltimoreTeen: Boolean
    get() = this?.isTeenager == true && this.organization == AppRemoteConfig.baltimoreOrganization

val User?.isNycTeen: Boolean
    get() = this?.isTeenager == true && this.organization == AppRemoteConfig.nycOrgCode
