package com.telrotra.android.core.data.entity.attachedCode

import com.telrotra.android.core.shared.usecase.BaseParams

/**
 * type is the code type asked for, e.g. "VOUCHER" or "PACKAGE"; null asks for every type.
 */
data class AttachedCodeParams(val type: String?) : BaseParams
