/*
 * A two-value session state with no in-between: VALID or INVALID.
 */
package com.telrotra.android.core.data.entity.user

enum class SessionState {
  VALID, INVALID
}
