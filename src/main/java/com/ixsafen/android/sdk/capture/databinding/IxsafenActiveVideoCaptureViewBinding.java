// View binding of res/layout/ixsafen_active_video_capture_view.xml (a <merge> layout: inflated into its parent).
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.AutoFitSurfaceView;

/**
 * Holds the two views of the active video capture layout, each looked up by id once.
 */
public final class IxsafenActiveVideoCaptureViewBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that the layout was merged into, not a view of the layout
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoFitSurfaceView previewSurfaceView;

  @NonNull
  public final TextView feedback;

  private IxsafenActiveVideoCaptureViewBinding(@NonNull View rootView, @NonNull AutoFitSurfaceView previewSurfaceView,
      @NonNull TextView feedback) {
    this.rootView = rootView;
    this.previewSurfaceView = previewSurfaceView;
    this.feedback = feedback;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenActiveVideoCaptureViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to receive its children, so a null parent
    // is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the layout's children directly to parent. The returned view is not needed,
    // because bind searches parent.
    inflater.inflate(R.layout.ixsafen_active_video_capture_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IxsafenActiveVideoCaptureViewBinding bind(@NonNull View rootView) {
    AutoFitSurfaceView previewSurfaceView = rootView.findViewById(R.id.ixsafenAvcPreviewSurfaceView);
    TextView feedback = rootView.findViewById(R.id.ixsafenAvcFeedback);
    // Both views are required. A layout missing either id fails here instead of failing later when
    // the view is used.
    if (previewSurfaceView == null || feedback == null) {
      throw new NullPointerException("Missing required view in ixsafen_active_video_capture_view");
    }
    return new IxsafenActiveVideoCaptureViewBinding(rootView, previewSurfaceView, feedback);
  }
}
