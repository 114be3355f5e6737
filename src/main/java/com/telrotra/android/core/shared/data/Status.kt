/*
 * The three states a ResultData can report.
 */
package com.telrotra.android.core.shared.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
}
