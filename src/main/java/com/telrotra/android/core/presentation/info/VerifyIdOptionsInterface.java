/*
 * Callback that receives a selected option as an int.
 */
package com.telrotra.android.core.presentation.info;

public interface VerifyIdOptionsInterface {

    void selectedOption(int option);

}
