/*
 * Computes a framing rectangle and paints around it: four mask rectangles covering everything
 * outside it, an L-shaped stroke at each corner and, if enabled, a thin horizontal laser bar
 * through its middle. The rectangle is recomputed in setupViewFinder, on size changes, in
 * setFrameRect and at the start of every onDraw, so a frame view that moves is followed on the
 * next draw. It stays null until the view has a non-zero size, and nothing is painted then. The
 * setters only change paints or fields; redrawing waits for the next invalidate.
 */
package com.telrotra.android.core.common.custom.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import me.dm7.barcodescanner.core.IViewFinder;

/**
 * The viewfinder over the scanner preview: a dimming mask around a framing square with a border
 * at its corners and an optional laser line. The square can follow another view of the screen
 * ({@link #setFrameRect(View)}). In full-frame mode (taking a photo) the whole view is the frame
 * and nothing is dimmed.
 */
public class QRCodeViewFinder extends View implements IViewFinder {

    /**
     * Share of the shorter side the default square takes: a 400x800 view gives a 250 px square.
     */
    private static final float DEFAULT_SQUARE_FRACTION = 0.625f;
    /**
     * Length in pixels of each arm of a corner stroke, measured from the corner.
     */
    private static final int DEFAULT_BORDER_LINE_LENGTH = 60;

    /**
     * Fixed at construction; when true the rect is the whole view and onDraw returns before
     * painting anything.
     */
    private final boolean fullFrame;
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint laserPaint = new Paint();

    private Rect framingRect;
    private View frameView;
    private int borderLineLength = DEFAULT_BORDER_LINE_LENGTH;
    private boolean laserEnabled;
    private boolean squareViewFinder = true;
    /**
     * Margin taken off each side of the default rectangle only; the frame-view and full-frame
     * rects ignore it.
     */
    private int viewFinderOffset;

    public QRCodeViewFinder(Context context) {
        this(context, false);
    }

    public QRCodeViewFinder(Context context, boolean fullFrame) {
        super(context);
        this.fullFrame = fullFrame;
        // Black at alpha 96 of 255, about 38% opaque, so the preview stays visible under the mask.
        maskPaint.setColor(Color.argb(96, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6);
        borderPaint.setAntiAlias(true);
        laserPaint.setColor(Color.RED);
        laserPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The framing square takes the bounds of this view (of the same screen) from now on.
     */
    public void setFrameRect(View frameView) {
        this.frameView = frameView;
        updateFramingRect();
        invalidate();
    }

    @Override
    public void setLaserColor(int laserColor) {
        laserPaint.setColor(laserColor);
    }

    @Override
    public void setMaskColor(int maskColor) {
        maskPaint.setColor(maskColor);
    }

    @Override
    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
    }

    @Override
    public void setBorderStrokeWidth(int borderStrokeWidth) {
        borderPaint.setStrokeWidth(borderStrokeWidth);
    }

    @Override
    public void setBorderLineLength(int borderLineLength) {
        this.borderLineLength = borderLineLength;
    }

    @Override
    public void setLaserEnabled(boolean isLaserEnabled) {
        this.laserEnabled = isLaserEnabled;
    }

    @Override
    public void setBorderCornerRounded(boolean isBorderCornersRounded) {
        // Without rounding the corner joins are bevelled, not mitred.
        borderPaint.setStrokeJoin(isBorderCornersRounded ? Paint.Join.ROUND : Paint.Join.BEVEL);
    }

    @Override
    public void setBorderAlpha(float alpha) {
        // Maps 0..1 to 0..255, truncating: 0.5 gives 127. A later setBorderColor replaces this
        // alpha with the color's own.
        borderPaint.setAlpha((int) (255 * alpha));
    }

    @Override
    public void setBorderCornerRadius(int borderCornersRadius) {
        borderPaint.setPathEffect(new CornerPathEffect(borderCornersRadius));
    }

    @Override
    public void setViewFinderOffset(int offset) {
        this.viewFinderOffset = offset;
    }

    @Override
    public void setSquareViewFinder(boolean set) {
        this.squareViewFinder = set;
    }

    @Override
    public void setupViewFinder() {
        updateFramingRect();
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateFramingRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on each draw because the frame view's position in the window may have changed
        // since the last size change.
        updateFramingRect();
        if (framingRect == null || fullFrame) return;
        drawMask(canvas);
        drawBorder(canvas);
        if (laserEnabled) {
            // E.g. top 100 and height 250 give middle 225; the bar spans 224 to 227, 3 px tall,
            // inset 2 px on the left and 1 px on the right.
            int middle = framingRect.height() / 2 + framingRect.top;
            canvas.drawRect(framingRect.left + 2, middle - 1, framingRect.right - 1, middle + 2, laserPaint);
        }
    }

    private void drawMask(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Top and bottom bands span the full width and the side bands only the rect's height, so
        // no two bands overlap and the translucent mask is never doubled.
        canvas.drawRect(0, 0, width, framingRect.top, maskPaint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom, maskPaint);
        canvas.drawRect(framingRect.right, framingRect.top, width, framingRect.bottom, maskPaint);
        canvas.drawRect(0, framingRect.bottom, width, height, maskPaint);
    }

    private void drawBorder(Canvas canvas) {
        Path path = new Path();
        Rect r = framingRect;
        // Each corner moves to a point one arm length along one edge, draws to the corner, then
        // along the other edge; the moveTo calls keep the four corners as separate subpaths.
        path.moveTo(r.left, r.top + borderLineLength);
        path.lineTo(r.left, r.top);
        path.lineTo(r.left + borderLineLength, r.top);
        path.moveTo(r.right, r.top + borderLineLength);
        path.lineTo(r.right, r.top);
        path.lineTo(r.right - borderLineLength, r.top);
        path.moveTo(r.right, r.bottom - borderLineLength);
        path.lineTo(r.right, r.bottom);
        path.lineTo(r.right - borderLineLength, r.bottom);
        path.moveTo(r.left, r.bottom - borderLineLength);
        path.lineTo(r.left, r.bottom);
        path.lineTo(r.left + borderLineLength, r.bottom);
        canvas.drawPath(path, borderPaint);
    }

    /**
     * The frame view's bounds in this view's coordinates, else a centred square (or, when not
     * square, a rectangle) with the offset as margin.
     */
    private void updateFramingRect() {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0; the previous rect (null at first) is kept.
        if (width == 0 || height == 0) return;
        if (fullFrame) {
            framingRect = new Rect(0, 0, width, height);
        } else if (frameView != null && frameView.getWidth() > 0) {
            int[] frameLocation = new int[2];
            int[] ownLocation = new int[2];
            frameView.getLocationInWindow(frameLocation);
            getLocationInWindow(ownLocation);
            // Both locations are in window coordinates, so their difference places the frame in
            // this view: frame at (40, 300) and this view at (0, 100) give left 40, top 200.
            int left = frameLocation[0] - ownLocation[0];
            int top = frameLocation[1] - ownLocation[1];
            framingRect = new Rect(left, top, left + frameView.getWidth(), top + frameView.getHeight());
        } else {
            // E.g. a 400x800 view with offset 10: width 250, height 250 when square (500 when
            // not), left 75, top 275, giving the rect (85, 285, 315, 515).
            int frameWidth = (int) (Math.min(width, height) * DEFAULT_SQUARE_FRACTION);
            int frameHeight = squareViewFinder ? frameWidth : (int) (height * DEFAULT_SQUARE_FRACTION);
            int left = (width - frameWidth) / 2;
            int top = (height - frameHeight) / 2;
            framingRect = new Rect(left + viewFinderOffset, top + viewFinderOffset,
                    left + frameWidth - viewFinderOffset, top + frameHeight - viewFinderOffset);
        }
    }
}
