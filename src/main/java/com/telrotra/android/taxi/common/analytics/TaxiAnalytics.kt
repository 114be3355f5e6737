/*
 * Taxi-specific analytics type that adds no members to the SwrveAnalytics contract it inherits.
 */
package com.telrotra.android.taxi.common.analytics

import com.telrotra.android.core.common.helpers.analytics.SwrveAnalytics

interface TaxiAnalytics : SwrveAnalytics
