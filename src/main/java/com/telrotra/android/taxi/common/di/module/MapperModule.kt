/*
 * Registers the taxi data mappers with Koin as factories, so each injection builds a new instance.
 * Mappers with constructor parameters get them through get(), resolved by type from the loaded
 * modules. TaxiEstimatesMapper receives the Android application instead.
 */
package com.telrotra.android.taxi.common.di.module

import com.telrotra.android.taxi.data.mapper.DriverMapper
import com.telrotra.android.taxi.data.mapper.EstimateDriverMapper
import com.telrotra.android.taxi.data.mapper.TaxiBookingMapper
import com.telrotra.android.taxi.data.mapper.TaxiDriverMapper
import com.telrotra.android.taxi.data.mapper.TaxiEstimatesMapper
import com.telrotra.android.taxi.data.mapper.TaxiQuoteMapper
import com.telrotra.android.taxi.data.mapper.TaxiStopFromPointMapper
import com.telrotra.android.taxi.data.mapper.TaxiStopMapper
import com.telrotra.android.taxi.data.mapper.TaxiStopRemoteMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val mapperModule = module {
    factory { DriverMapper() }
    factory { TaxiDriverMapper(get()) }
    factory { TaxiStopFromPointMapper() }
    factory { TaxiEstimatesMapper(androidApplication()) }
    factory { TaxiStopMapper() }
    factory { TaxiStopRemoteMapper() }
    factory { TaxiQuoteMapper(get(), get()) }
    factory { EstimateDriverMapper() }
    // Needs three definitions resolved by type; if any is missing, creation fails when the mapper
    // is first requested, not when the module loads.
    factory { TaxiBookingMapper(get(), get(), get()) }
}
