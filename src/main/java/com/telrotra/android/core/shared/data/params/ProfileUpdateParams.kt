/*
 * Carries the profile info to submit as a use case parameter.
 */
package com.telrotra.android.core.shared.data.params

import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.shared.usecase.BaseParams

class ProfileUpdateParams(val profileInfo: ProfileInfo): BaseParams
