/*
 * A ride header that slides between a collapsed and an expanded constraint layout and shows a live
 * ride-duration clock. expand() picks the layout by applying one of two ConstraintSets inside a
 * delayed Slide transition. It then starts or stops a java.util.Timer that recomputes elapsed time
 * each second on its own thread and posts the text to the main thread. Clicks on the resume/pause
 * button come back through onClick to the OnScooterEventsListener.
 */
package com.telrotra.android.core.common.custom.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.resumePauseView.ResumePauseButton;
import com.telrotra.android.core.common.utils.ConverterUtils;
import com.telrotra.android.core.common.utils.DateUtils;

import java.text.ParseException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class StartRideHeader extends LinearLayout implements ResumePauseButton.OnClick {

    private TextView rideDurationTxt;
    private TextView txtRange;

    // Volatile because the timer thread writes it in syncTime while getDuration reads it on
    // another thread.
    private volatile String rideDurationTime;
    // Set by updateCurrentDistance and only read back through getDistance; this view never
    // displays it.
    private String currentDistance;

    private ConstraintLayout holderLayout;
    private Slide expandAnimation;
    private Slide collapseAnimation;

    private ResumePauseButton resumePauseButton;

    // defaultSet holds the collapsed constraints as inflated; expandedSet comes from the expanded
    // layout resource.
    private ConstraintSet defaultSet;
    private ConstraintSet expandedSet;

    private OnScooterEventsListener onScooterEventsListener;

    // Non-null while the clock runs; resetTimer cancels and clears it.
    private Timer timer;

    private boolean isShown = false;

    public StartRideHeader(Context context) {
        super(context);
        init(context);
    }

    public StartRideHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StartRideHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.scooter_during_rental_layout_collapsed, this);
        setUpViews();
    }

    private void setUpViews() {
        rideDurationTxt = findViewById(R.id.ride_duration_txt);
        txtRange = findViewById(R.id.txt_range);
        holderLayout = findViewById(R.id.constraint);

        resumePauseButton = findViewById(R.id.btn_change_state);
        resumePauseButton.setOnClickCallback(this);

        setUpTransitions();
    }

    public void expand(boolean show, boolean pauseable, boolean trip_paused,
                       String trip_started, float range, boolean metric) {
        isShown = show;
        // A visible first child is taken as the sign that the expanded constraints are applied.
        final boolean expanded = holderLayout.getChildAt(0).getVisibility() == VISIBLE;
        if (show && !expanded) {
            if (expandAnimation == null) {
                expandAnimation = new Slide();
                expandAnimation.setSlideEdge(Gravity.TOP);
                expandAnimation.setDuration(250);
            }
            // Constraint changes made after this call are animated with the slide.
            TransitionManager.beginDelayedTransition(holderLayout, expandAnimation);
            // Pause-button visibility is set only when expanding from collapsed, so a changed
            // pauseable flag is ignored while already expanded.
            if (pauseable) expandedSet.setVisibility(R.id.btn_change_state, ConstraintSet.VISIBLE);
            else expandedSet.setVisibility(R.id.btn_change_state, ConstraintSet.GONE);

            expandedSet.applyTo(holderLayout);

            setBackgroundResource(R.color.colorPrimaryBackground);
        }
        if (!show && expanded) {
            if (collapseAnimation == null) {
                collapseAnimation = new Slide();
                collapseAnimation.setDuration(250);
            }

            TransitionManager.beginDelayedTransition(holderLayout, collapseAnimation);
            defaultSet.applyTo(holderLayout);

            setBackgroundResource(android.R.color.transparent);
        }

        // When shown, the clock starts if it is not already running; a start time DateUtils cannot
        // parse shows the format-error text and stops the clock.
        if (isShown)
            try {
                scheduleTimer(trip_started);
            } catch (ParseException e) {
                e.printStackTrace();

                rideDurationTxt.setText(R.string.formatError);

                resetTimer();
            }
        else resetTimer();

        // Pause state is applied on every call, whether or not the layout changed.
        if (trip_paused) setTripPaused();
        else setTripResumed();
    }

    private void scheduleTimer(String time_started) throws ParseException {
        // Only the first call starts a timer; later start times are ignored until resetTimer.
        if (timer == null) {
            timer = new java.util.Timer();

            final Handler handler = new Handler(Looper.getMainLooper());

            // Start time in seconds, compared in syncTime against the current epoch seconds; null
            // means the ride starts now.
            final long started = time_started == null ? System.currentTimeMillis() / 1000 :
                    DateUtils.getTimestamp(time_started);
            // The task runs at once and then every 1000 ms on the Timer's own thread, so the text
            // update is posted to the main looper.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    final String time = syncTime(started);

                    handler.post(() -> rideDurationTxt.setText(time));
                }
            }, 0, 1000); //By 1 second
        }
    }

    public void updateCurrentDistance(float distance, boolean metric) {
        // Stored for getDistance only.
        currentDistance = ConverterUtils.units(getContext(), metric, distance, 1);
    }

    public void updateRemainingRange(float remainingRange, boolean metric) {
        final String range = ConverterUtils.units(getContext(), metric, remainingRange, 1);

        txtRange.setText(range);
    }

    private String syncTime(long time) {
        long now = System.currentTimeMillis() / 1000;
        long diff = now - time;
        // A start time in the future shows zero instead of a negative duration.
        if (diff <= 0) diff = 0;
        long minutes = diff / 60;
        long seconds = diff % 60;
        rideDurationTime = DateUtils.parseDuration(diff);

        // Minutes are not split into hours: 125 s gives "02:05" and 3725 s gives "62:05".
        if (minutes < 10)
            return String.format(Locale.US, "0%d:%02d", minutes, seconds);
        else return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    private void resetTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be reused, so the field is cleared for scheduleTimer to
            // make a new one.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the timer thread when the view leaves the window.
        resetTimer();
    }

    public String getDuration() {
        return rideDurationTime;
    }

    public String getDistance() {
        return currentDistance;
    }

    public void setTopPadding(int topPadding) {
        holderLayout.setPadding(0, topPadding, 0, 0);
    }

    public void setTripPaused() {
        resumePauseButton.setState(ResumePauseButton.State.PAUSED);
    }

    public void setTripResumed() {
        resumePauseButton.setState(ResumePauseButton.State.RESUMED);
    }

    public void setOnScooterEventsListener(OnScooterEventsListener listener) {
        onScooterEventsListener = listener;
    }

    private void setUpTransitions() {
        defaultSet = new ConstraintSet();
        // Must run after holderLayout is found, since it copies its current, collapsed
        // constraints.
        defaultSet.clone(holderLayout);
        expandedSet = new ConstraintSet();
        expandedSet.clone(getContext(), R.layout.scooter_during_rental_layout);
    }

    @Override
    public void onClick() {
        // Clicks are dropped when no listener is set.
        if (onScooterEventsListener != null) onScooterEventsListener.pauseOrResumeTrip();
    }
}
