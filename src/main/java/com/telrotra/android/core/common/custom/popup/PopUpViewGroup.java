/*
 * A full-size frame with a translucent dark background holds one centred content view and fades
 * itself in and out. setElement places the content at child index 0, either directly at full width
 * or inside a padded white circular container, and getWidget and the two size setters read that
 * child back. show, dismiss and cancel set a showing flag and run fades through one
 * ViewAnimatorHelper bound to this view; dismiss and cancel differ only in which fade-out method
 * they call. isCancelable combines the showing flag with the cancelable setting.
 */
package com.telrotra.android.core.common.custom.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.ViewAnimatorHelper;

public class PopUpViewGroup extends FrameLayout {
  private static final int ANIMATION_DURATION = 500;
  private boolean isShowing = false;
  private boolean cancelable = true;

  private ViewAnimatorHelper parentAnimatorHelper;

  private LottieAnimationView lottieAnimationView = null;

  public PopUpViewGroup(@NonNull Context context) {
    super(context);
    init(context, null);
  }

  public PopUpViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public PopUpViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black_10));
    // Created once here and reused by every show, dismiss and cancel, so all fades act on this
    // whole view.
    parentAnimatorHelper = new ViewAnimatorHelper(this);
  }

  /**
   * The element is stretched to full width with wrapped height and centred; a Lottie element is
   * also kept in lottieAnimationView.
   */
  void setElement(View element){
    // Any earlier content is cleared first, so the new element is the only child.
    removeAllViews();
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    element.setLayoutParams(layoutParams);
    if (element instanceof LottieAnimationView) {
      lottieAnimationView = (LottieAnimationView) element;
    }
    // The element goes in at index 0, so getWidget returns it even after addElement appends more
    // views.
    addView(element, 0);
  }

  /**
   * The element is wrapped in a new FrameLayout with a white circle background and equal padding
   * on all four sides; for example, padding 16 leaves 16 px around the element. The container
   * wraps its content and is centred.
   */
  public void setElement(View element, int padding) {
    removeAllViews();
    FrameLayout layout = new FrameLayout(getContext());
    layout.setBackgroundResource(R.drawable.circle_image_background_white);
    layout.setPadding(padding, padding, padding, padding);

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    layout.setLayoutParams(layoutParams);
    if (element instanceof LottieAnimationView) {
      lottieAnimationView = (LottieAnimationView) element;
    }

    layout.removeAllViews();

    // A view can have only one parent, and addView throws IllegalStateException otherwise, so the
    // element is first detached from any earlier parent.
    if (element.getParent() != null) {
      ((ViewGroup) element.getParent()).removeView(element);
    }
    layout.addView(element);
    // The container, not the element, becomes child 0, so getWidget and the size setters then act
    // on the container.
    addView(layout, 0);
  }

  /**
   * The element is appended after the existing children without clearing them, so it draws above
   * the widget at index 0.
   */
  void addElement(View element){
     addView(element);
  }



  void setEnterAnimation() {

  }

  void setExitAnimation() {

  }

  public void show(){
    isShowing = true;
    // The view is made visible before the fade starts, so the fade-in can be seen.
    setVisibility(VISIBLE);
    parentAnimatorHelper.fadeIn(ANIMATION_DURATION);
  }

  public void dismiss(){
    isShowing = false;
    parentAnimatorHelper.fadeOutHidden(ANIMATION_DURATION);
  }

  public void cancel() {
    isShowing = false;
    parentAnimatorHelper.fadeOutGone(ANIMATION_DURATION);
  }

  public boolean isPopUpShowing() {
    return isShowing;
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }

  /**
   * This is true whenever the popup is not showing. While it is showing, the setting decides:
   * after setCancelable(false), a shown popup reports false.
   */
  public boolean isCancelable() {
    return !isShowing || cancelable;
  }

  public View getWidget() {
    // This is null until setElement has added a child.
    return getChildAt(0);
  }

  /**
   * Needs setElement first, because the cast expects the FrameLayout.LayoutParams that both
   * setElement paths assign. The height is in pixels, and setting the params again makes the view
   * lay itself out anew.
   */
  public void setWidgetHeight(int height) {
    View widget = getWidget();
    FrameLayout.LayoutParams layoutParams = (LayoutParams) widget.getLayoutParams();
    layoutParams.height = height;
    widget.setLayoutParams(layoutParams);
  }

  public void setWidgetWidth(int width) {
    View widget = getWidget();
    FrameLayout.LayoutParams layoutParams = (LayoutParams) widget.getLayoutParams();
    layoutParams.width = width;
    widget.setLayoutParams(layoutParams);
  }
}
