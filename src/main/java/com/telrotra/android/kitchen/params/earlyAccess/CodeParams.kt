/*
 * Wraps an AccessCodeBody as a BaseParams, exposed through the accessCode property.
 */
package com.telrotra.android.kitchen.params.earlyAccess

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody

class CodeParams(val accessCode: AccessCodeBody ): BaseParams
