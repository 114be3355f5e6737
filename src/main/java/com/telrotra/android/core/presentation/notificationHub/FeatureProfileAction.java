/*
 * Four named profile actions; the enum holds no data or behaviour.
 */
package com.telrotra.android.core.presentation.notificationHub;

public enum FeatureProfileAction {
    VERIFY_YOUR_EMAIL,
    VERIFY_YOUR_PHONE,
    ADD_PAYMENT,
    ADD_PROFILE_IMAGE
}
