package com.telrotra.android.core.presentation.subscription

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays the plan cards of the subscribe screen out in one horizontal row.
 */
class SubscribePackagesLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false)
