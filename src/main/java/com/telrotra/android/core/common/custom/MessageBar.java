/*
 * A top-anchored, snackbar-style bar that slides a text message into view and out again, either
 * after a delay or when dismissed. show() makes the view and its holder visible and starts the
 * slide-in on the whole bar, remembering the requested duration. When that animation ends,
 * onAnimationEnd() reuses the duration as the start offset of the slide-out. dismiss() slides the
 * holder out at once. A private shown flag, not the framework's visibility check, backs isShown().
 * The connection-error string from the XML attribute lets show() skip re-animating that same
 * message while it is already up.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotra.android.core.R;

public class MessageBar extends LinearLayout {
    /**
     * Type codes accepted by setType().
     */
    public static final int ERROR = 0;
    public static final int INFO = 1;
    public static final int WARNING = 2;

    /**
     * Display times in milliseconds for show(long).
     */
    public static final int LENGTH_SHORT = 1000;
    public static final int LENGTH_MEDIUM = 2000;
    public static final int LENGTH_LONG = 4000;

    private TextView textView;
    private TextView action, dismiss;
    private LinearLayout messageBarHolder;
    private Animation slideInTop;
    private Animation slideOutTop;
    /**
     * Delay before the automatic slide-out; 0 means the bar stays until dismiss() is called.
     * onAnimationEnd() resets it to 0 once used.
     */
    private long messageDuration = 0;

    private boolean shown = false;
    /**
     * Message compared against the current text by show() and isConnectionErrorShown(); set from
     * the connectionError XML attribute or setConnectionError().
     */
    private String connectionError;

    public MessageBar(Context context){
        super(context);
        connectionError=null;
        action = null;
        dismiss = null;
        messageBarHolder=null;
        init(context, null);
    }

    public MessageBar(Context context, AttributeSet attrs){
        super(context, attrs);
        connectionError=null;
        action = null;
        dismiss = null;
        messageBarHolder=null;
        init(context, attrs);
    }

    public MessageBar(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        connectionError=null;
        action = null;
        dismiss = null;
        messageBarHolder=null;
        init(context, attrs);
    }

    /**
     * Every constructor calls this to inflate the layout and find the child views that the other
     * methods use.
     */
    private void init(Context context, AttributeSet attrs){
        // With the one-argument constructor, attrs is null, so the attribute resolves to null and
        // connectionError stays null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageBar);
        connectionError = a.getString(R.styleable.MessageBar_connectionError);
        LayoutInflater.from(context).inflate(R.layout.snackbar_view, this);
        slideInTop = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
        slideOutTop = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
        textView = findViewById(R.id.snackbar_text);
        dismiss = findViewById(R.id.snackbar_dismiss);
        dismiss.setOnClickListener(v -> dismiss());
        action = findViewById(R.id.snackbar_action);
        messageBarHolder = findViewById(R.id.snackbar_layout);
        a.recycle();
    }

    public void setText(String text){
        textView.setText(text);
    }

    public void setText(int resId){
        textView.setText(resId);
    }

    public String getText() {
        return textView.getText().toString();
    }


    public void show(){
        show(0);
    }

    /**
     * For example, show(LENGTH_SHORT) stores 1000, and once the slide-in finishes the slide-out
     * starts after a further 1000 ms.
     */
    public void show(long duration){
        setVisibility(View.VISIBLE);
        messageBarHolder.setVisibility(MessageBar.VISIBLE);//Show holder ready for the animation.

        // An action button that is not visible is set to GONE so it takes no space in the row.
        if (action.getVisibility() != VISIBLE) {
            action.setVisibility(GONE);
            dismiss.setOnClickListener(view -> dismiss());
        }

        // Runs the slide-in only when a connection-error string exists and the text differs from
        // it, a timed dismissal is pending, or the bar is not flagged as shown. Re-showing the
        // connection error while it is already flagged as shown with no pending timer leaves the
        // animation alone.
        if( connectionError!=null && (!connectionError.equals(getText()) || messageDuration!=0 || !isShown() )) {
            messageDuration = duration;
            slideInTop.setFillAfter(true);//Keep it on the screen once animation is finished.
            startAnimation(slideInTop);
            shown = true;
        }

    }

    public void dismiss(){
        // Only a visible holder is animated out; calling dismiss() again still clears the shown
        // flag.
        if(messageBarHolder.getVisibility() == MessageBar.VISIBLE) {
            messageBarHolder.clearAnimation();
            messageBarHolder.startAnimation(slideOutTop);
            messageBarHolder.setVisibility(MessageBar.GONE);//Hide holder so it can only be seen if its animating.
        }
        shown = false;
    }

    @Override
    protected void onAnimationEnd(){
        super.onAnimationEnd();
        // Only timed messages get the automatic slide-out; show() with 0 leaves the bar on screen.
        if (messageDuration != 0) {
            slideOutTop.setStartOffset(messageDuration);
            // Cleared before the slide-out starts, so when the slide-out itself ends this branch
            // is skipped and no further slide-out is queued.
            messageDuration = 0;
            startAnimation(slideOutTop);
            setVisibility(View.INVISIBLE);
            shown = false;
        }
    }

    public void setType(int type) {

        int colorId;

        switch (type){
            case INFO:
                colorId = R.color.errorColor;
                break;
            case WARNING:
                colorId = R.color.errorColor;
                break;
            case ERROR:
                colorId = R.color.errorColor;
                break;
            default:
                colorId = R.color.errorColor;
                break;
        }

        messageBarHolder.setBackgroundResource(colorId);
    }

    public boolean isConnectionErrorShown(){
        // Compares text only; it does not check whether the bar is flagged as shown.
        return (connectionError!=null && connectionError.equals(getText()));
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public String getConnectionError() {
        return connectionError;
    }

    public void setConnectionError(String connectionError) {
        this.connectionError = connectionError;
    }


    public void setTopPadding(int pad)
    {
        messageBarHolder.setPadding(0,pad,0,0);
    }

    public TextView getActionBtn() {
        return action;
    }

    public TextView getDismissBtn()
    {
        return dismiss;
    }
}
