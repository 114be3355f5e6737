package com.telrotra.android.core.shared.data.params

import com.telrotra.android.core.shared.usecase.BaseParams

/**
 * Wraps the id of the object a use case acts on.
 */
class IdParams(val id: String) : BaseParams
