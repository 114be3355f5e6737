/*
 * Static helpers for screen units, the soft keyboard, vibration, status bar styling, fade
 * animations, state drawables, styled text, and dial or mail intents. Each method works only on
 * the context, activity, view or window passed in and keeps no state between calls. The status bar
 * helpers interact through the decor view's system UI flags. changeStatusBar ORs its dark-icon
 * flag into the current flags and keeps the earlier ones. makeFullScreen replaces all flags, so
 * calling it after changeStatusBar drops the dark icons.
 */
package com.telrotra.android.core.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Screen sizes, keyboard, status bar and text styling helpers.
 */
public class UiUtils {

    /**
     * Shared transition name, so both screens of the preview image transition tag their views with
     * the same string.
     */
    public static class Constants {
        public static final String TRANSITION_NAME_PREVIEW_IMAGE = "preview_image";
    }

    /**
     * Only static helpers, so no instances.
     */
    private UiUtils() {
    }

    /**
     * Multiplies by the display density, e.g. 16 dp at density 2.0 gives 32 px; dpFromPx divides
     * by the same factor.
     */
    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpFromPx(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The theme's action bar height in pixels, 0 when the theme has none.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // Returns false when the theme does not define actionBarSize, which gives the 0 result;
        // resolveRefs true follows a reference to the actual dimension.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the packed dimension with the current metrics, e.g. 56 dp at density 3.0
            // gives 168 px.
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static void vibratePhone(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Returns without error on devices without a vibrator, or when the service is missing.
        if (vibrator == null || !vibrator.hasVibrator()) return;
        // VibrationEffect exists from API 26; older versions use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }

    public static void showSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view stands in so the keyboard call still has a view.
        if (view == null) view = activity.getWindow().getDecorView();
        showSoftKeyboard(view);
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) return;
        // showSoftInput acts on a focused view, so focus is requested first; SHOW_IMPLICIT asks
        // for the keyboard without forcing it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftKeyboard(view, activity);
    }

    public static void hideSoftKeyboard(View view, Context context) {
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is keyed to the view's window token, so any view in the window works; flags 0
        // hides however the keyboard was opened.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Lays the content out behind a transparent status bar.
     */
    public static void makeFullScreen(Window window) {
        // LAYOUT_FULLSCREEN draws content under the status bar, and LAYOUT_STABLE keeps the insets
        // fixed. This call replaces any other system UI flags.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Status bar in the given colour with dark icons (for light colours such as white).
     */
    public static void changeStatusBar(Activity activity, @ColorRes int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
        View decor = window.getDecorView();
        // The light flag turns the status bar icons dark, from API 23; OR keeps the flags set
        // before.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, @ColorRes int color) {
        // Sets only the colour; the icon style and window flags stay as they were.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    /**
     * Fades the view in (VISIBLE) or out (any other visibility) over the given time.
     */
    public static void startAlphaAnimation(View view, long duration, int visibility) {
        // Any visibility other than VISIBLE fades out, but the view's visibility property itself
        // is never changed.
        AlphaAnimation alphaAnimation = visibility == View.VISIBLE
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        // Keeps the final alpha after the animation ends; without it the view would snap back to
        // full opacity.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    /**
     * A drawable that shows the second image while the view is selected, the first otherwise.
     */
    public static Drawable setDrawableSelector(Context context, @DrawableRes int normal, @DrawableRes int selected) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, selected));
        // StateListDrawable takes the first matching entry, and the empty state set matches every
        // state, so it must come after the selected entry.
        stateListDrawable.addState(new int[]{}, ContextCompat.getDrawable(context, normal));
        return stateListDrawable;
    }

    /**
     * The whole text in bold and the given colour.
     */
    public static SpannableStringBuilder styleText(Context context, String text, @ColorRes int color) {
        // Null text becomes an empty builder, so the spans cover zero characters instead of
        // throwing.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The text in the secondary style, with the first match of the primary part (ignoring case)
     * in the primary style, bold when asked.
     */
    public static SpannableStringBuilder stylePrimaryText(ForegroundColorSpan secondaryStyle,
                                                          ForegroundColorSpan primaryStyle,
                                                          String text,
                                                          String primaryPart,
                                                          boolean primaryBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        builder.setSpan(secondaryStyle, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (primaryPart != null && !primaryPart.isEmpty()) {
            // Both strings are lower-cased with the root locale to match case-blind, e.g. "Pay 5
            // EUR" with "eur" gives start 6 and end 9.
            int start = builder.toString().toLowerCase(Locale.ROOT).indexOf(primaryPart.toLowerCase(Locale.ROOT));
            // When there is no match, the whole text keeps only the secondary style.
            if (start >= 0) {
                int end = start + primaryPart.length();
                builder.setSpan(primaryStyle, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (primaryBold) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    public static void makeCall(Activity activity, String phoneNumber) {
        if (activity == null || phoneNumber == null) return;
        // ACTION_DIAL only opens the dialer with the number filled in, without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // resolveActivity is null when no app handles the intent; the method then does nothing,
        // where starting it would throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens a mail app; the user's own address is put in the body so support can find the account.
     */
    public static void sendEmail(Activity activity, String userEmail) {
        if (activity == null) return;
        // The bare "mailto:" with SENDTO lets only mail apps answer and sets no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Two newlines come before the address so the user writes above it.
        if (userEmail != null) intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + userEmail);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
