/*
 * Lets a caller switch a view's in-progress display on or off.
 */
package com.telrotra.android.core.common.custom.resumePauseView;

public interface ButtonProgressCallback {
  void showProgress(boolean show);
}
