/*
 * Shows a profile picture inside a 260-degree arc that fills as onboarding tasks complete. The
 * number of tasks comes from setNumOfTasks, and it must be called with at least one view before
 * the first increaseTaskPercentage, because each task's share of the arc is divided by that count.
 * Each increase redraws the arc into a new bitmap.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.GlideApp;

public class FeatureProfileProgress extends ConstraintLayout {

    /**
     * completedTasks has no upper bound. Increasing past totalTasks keeps growing the green sweep,
     * and then isProfileOnboardFinished is false again.
     */
    private int completedTasks;
    private int totalTasks;
    private ImageView imgProfile;
    private ImageView imgProgress;

    public FeatureProfileProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        completedTasks = 0;
        totalTasks = 0;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_feature_profile_progress, this);
        bindViews();
    }

    private void bindViews() {
        imgProgress = findViewById(R.id.progress_image);
        imgProfile = findViewById(R.id.profile_image);
    }

    public void setUpProfileImage(String url) {
        // Glide shows the avatar drawable while loading, caches on disk and crops the image to a
        // circle.
        int placeholder = R.drawable.ic_avatar_icon;
        if (imgProfile != null) {
            GlideApp.with(getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgProfile);
        }
    }

    public void increaseTaskPercentage() {
        completedTasks++;
        setUpTasksProgress();
    }

    private void setUpTasksProgress() {
        if (imgProgress != null) {
            imgProgress.setImageBitmap(drawProgressArc(completedTasks));
        }
    }

    /**
     * This function would be used for drawing progress arc.
     *
     * @param progressStep which step of progress would be drawn.
     * @return Bitmap image of drawn arc.
     */
    private Bitmap drawProgressArc(int progressStep) {
        // Integer division, so the full count may fall short of 260. With 3 tasks the step is 86,
        // and 3 steps give 258 degrees.
        int progressValue = 260 / totalTasks;
        // A 30-pixel stroke centred on a rectangle inset by 20 leaves a 5-pixel margin inside the
        // 400-pixel bitmap.
        int halfArcWidth = 30 / 2;
        int startPosition = 20;
        int bitmapSize = 400;
        int endPosition = bitmapSize - startPosition;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setStrokeWidth(halfArcWidth * 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        RectF rectF = new RectF();
        rectF.set(startPosition, startPosition, endPosition, endPosition);

        Bitmap targetBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas targetCanvas = new Canvas(targetBitmap);

        paint.setColor(getContext().getResources().getColor(R.color.colorProfileProgressBackground));
        // Angles run clockwise from the 3 o'clock position. 140 plus 260 ends at 400, which is 40
        // degrees, leaving the gap at the bottom.
        targetCanvas.drawArc(rectF, 140, 260, false, paint);

        paint.setColor(getContext().getResources().getColor(R.color.colorProfileProgressGreen));
        targetCanvas.drawArc(rectF, 140, progressValue * progressStep, false, paint);

        return targetBitmap;
    }

    /**
     * Only the number of arguments matters. The views themselves are not used.
     */
    public void setNumOfTasks(TextView... tasks) {
        totalTasks = tasks.length;
    }

    /**
     * Also true when no tasks are set and none are completed.
     */
    public boolean isProfileOnboardFinished() {
        return completedTasks == totalTasks;
    }
}
