/*
 * Carries one location string as a BaseParams; the string may be null.
 */
package com.telrotra.android.kitchen.params.address

import com.telrotra.android.core.shared.usecase.BaseParams

class AddressWithLocationParams(val location: String?): BaseParams
