/*
 * Groups city rules under a title; both properties are vars, so holders can replace them.
 */
package com.telrotra.android.core.data.entity.rules

data class CityRulesList(
    var cityRules: List<CityRule>,
    var rulesTitle: String
)
