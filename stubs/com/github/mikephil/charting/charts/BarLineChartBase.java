// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served by no registry here):
// a chart with an x axis and a y axis on each side. It lays out the content area, maps values to
// pixels, draws grid, axis lines and the labels the axes' formatters give, and lets the user drag
// and pinch horizontally within the visible x range limits. Subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDrawGridBackground = false;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;
    protected Paint mAxisLabelPaint;
    protected Paint mRenderPaint;
    protected Paint mValuePaint;

    /** The content area (inside the axis labels), in pixels. */
    protected final RectF mContent = new RectF();
    /** Horizontal zoom: the visible x range is the full range divided by this. */
    private float mZoomX = 1f;
    private float mMinZoomX = 1f;
    private float mMaxZoomX = Float.MAX_VALUE;
    /** Distance (x units) from the axis minimum to the left edge of the visible range. */
    private float mViewLeft = 0f;
    private float mMinOffset = 15f;
    private float mLastTouchX;
    private ScaleGestureDetector mScaleDetector;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mScaleXEnabled || mContent.width() <= 0f) return false;
                float focusPx = detector.getFocusX();
                float focusX = valueAtPx(focusPx);
                mZoomX *= detector.getScaleFactor();
                limitViewport();
                mViewLeft = focusX - mXAxis.mAxisMinimum - (focusPx - mContent.left) / mContent.width() * getVisibleXRange();
                limitViewport();
                invalidate();
                return true;
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        limitViewport();
    }

    /** Sets the axis ranges from the data. */
    protected void calcMinMax() {
        if (mData.getEntryCount() <= 0) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes span all data sets here, whereas MPAndroidChart sizes the left and right
        // axes from the sets bound to each of them.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /**
     * Only stored; nothing in this stub zooms the y axis. MPAndroidChart scales y on pinch when
     * this is on.
     */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    /** The user cannot zoom out further than this many x units (set after setData). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        float xScale = mXAxis.mAxisRange / maxXRange;
        mMinZoomX = Math.max(1f, xScale);
        limitViewport();
    }

    /** The user cannot zoom in further than this many x units (set after setData). */
    public void setVisibleXRangeMinimum(float minXRange) {
        float xScale = mXAxis.mAxisRange / minXRange;
        mMaxZoomX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitViewport();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        setVisibleXRangeMinimum(minXRange);
        setVisibleXRangeMaximum(maxXRange);
    }

    /** Drops the zoom limits and shows all data. */
    public void fitScreen() {
        mMinZoomX = 1f;
        mZoomX = 1f;
        mViewLeft = 0f;
        limitViewport();
        postInvalidate();
    }

    /** Zooms out as far as the visible range limits allow. */
    public void resetZoom() {
        mZoomX = 1f;
        limitViewport();
        postInvalidate();
    }

    /** Scrolls so that the given x value is at the left edge. */
    public void moveViewToX(float xValue) {
        // The move applies at once here. MPAndroidChart queues it as a job that runs once the
        // chart has its dimensions.
        mViewLeft = xValue - mXAxis.mAxisMinimum;
        limitViewport();
        postInvalidate();
    }

    public float getVisibleXRange() {
        return mXAxis.mAxisRange / mZoomX;
    }

    public float getLowestVisibleX() {
        return mXAxis.mAxisMinimum + mViewLeft;
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    private void limitViewport() {
        mZoomX = Math.min(Math.max(mMinZoomX, mZoomX), mMaxZoomX);
        float maxLeft = Math.max(0f, mXAxis.mAxisRange - getVisibleXRange());
        mViewLeft = Math.min(Math.max(0f, mViewLeft), maxLeft);
    }

    // ---- value <-> pixel ----

    protected float xToPx(float x) {
        float range = getVisibleXRange();
        if (range <= 0f) return mContent.left;
        return mContent.left + (x - getLowestVisibleX()) / range * mContent.width();
    }

    protected float valueAtPx(float px) {
        if (mContent.width() <= 0f) return getLowestVisibleX();
        return getLowestVisibleX() + (px - mContent.left) / mContent.width() * getVisibleXRange();
    }

    protected float yToPx(float y, YAxis axis) {
        if (axis.mAxisRange <= 0f) return mContent.bottom;
        return mContent.bottom - (y - axis.mAxisMinimum) / axis.mAxisRange * mContent.height();
    }

    protected YAxis axisFor(IDataSet<?> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only horizontal drag and pinch are handled here. A tap selects nothing, whereas
        // MPAndroidChart highlights the touched value by default and lets a drag glide on after
        // release.
        if (!mTouchEnabled || isEmpty()) return false;
        if (mScaleXEnabled) mScaleDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && !mScaleDetector.isInProgress() && event.getPointerCount() == 1
                        && mContent.width() > 0f) {
                    float dx = event.getX() - mLastTouchX;
                    mViewLeft -= dx / mContent.width() * getVisibleXRange();
                    limitViewport();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    invalidate();
                }
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        computeAxes();
        calculateOffsets();
        if (mDrawGridBackground) canvas.drawRect(mContent, mGridBackgroundPaint);
        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        drawValues(canvas);
        canvas.restoreToCount(save);
        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft, true);
        drawYLabels(canvas, mAxisRight, false);
        drawLegend(canvas);
        drawDescription(canvas, mContent.right, getHeight() - mExtraBottomOffset);
    }

    /** Draws the entries of every data set. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value texts of the data sets that have them enabled. */
    protected abstract void drawValues(Canvas canvas);

    /** Label positions: the whole x range while zoomed out, else the visible part. */
    protected void computeAxes() {
        if (mZoomX <= 1f) {
            mXAxis.computeEntries(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        } else {
            mXAxis.computeEntries(getLowestVisibleX(), getHighestVisibleX());
        }
        mAxisLeft.computeEntries(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeEntries(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    private boolean drawsYLabelsOutside(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled()
                && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float maxLabelWidth(AxisBase axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            for (String line : axis.getFormattedLabel(i).split("\n")) {
                max = Math.max(max, mAxisLabelPaint.measureText(line));
            }
        }
        return max;
    }

    private float lineHeight(AxisBase axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float xLabelsHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        int lines = 1;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            lines = Math.max(lines, mXAxis.getFormattedLabel(i).split("\n").length);
        }
        return lines * lineHeight(mXAxis) + mXAxis.getYOffset();
    }

    private float legendHeight() {
        if (!mLegend.isEnabled() || mData == null || mData.getDataSetCount() == 0) return 0f;
        return Math.max(mLegend.getTextSize(), Utils.convertDpToPixel(mLegend.getFormSize()))
                + 2 * mLegend.getYOffset();
    }

    /** Places the content area inside the room the labels, legend and extra offsets need. */
    protected void calculateOffsets() {
        float left = mExtraLeftOffset;
        float right = mExtraRightOffset;
        float top = mExtraTopOffset;
        float bottom = mExtraBottomOffset + legendHeight();
        if (drawsYLabelsOutside(mAxisLeft)) left += maxLabelWidth(mAxisLeft) + 2 * mAxisLeft.getXOffset();
        if (drawsYLabelsOutside(mAxisRight)) right += maxLabelWidth(mAxisRight) + 2 * mAxisRight.getXOffset();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float xh = xLabelsHeight();
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += xh;
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += xh;
        float min = Utils.convertDpToPixel(mMinOffset);
        mContent.set(Math.max(min, left), Math.max(min, top),
                getWidth() - Math.max(min, right), getHeight() - Math.max(min, bottom));
    }

    private void setupGridPaint(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    protected void drawGrid(Canvas canvas) {
        Path path = new Path();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setupGridPaint(mXAxis);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float px = xToPx(mXAxis.mEntries[i]);
                if (px < mContent.left - 1f || px > mContent.right + 1f) continue;
                path.reset();
                path.moveTo(px, mContent.bottom);
                path.lineTo(px, mContent.top);
                canvas.drawPath(path, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            setupGridPaint(axis);
            for (int i = 0; i < axis.mEntryCount; i++) {
                float py = yToPx(axis.mEntries[i], axis);
                path.reset();
                path.moveTo(mContent.left, py);
                path.lineTo(mContent.right, py);
                canvas.drawPath(path, mGridPaint);
            }
        }
    }

    protected void drawAxisLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mAxisLinePaint);
            }
            if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mAxisLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisLeft.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mAxisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisRight.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mAxisRight.getAxisLineWidth());
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mAxisLinePaint);
        }
    }

    /** The x labels, one text line under the other where a label holds line breaks. */
    protected void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float lh = lineHeight(mXAxis);
        float ascent = -mAxisLabelPaint.getFontMetrics().ascent;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float px = xToPx(mXAxis.mEntries[i]);
            if (px < mContent.left - 1f || px > mContent.right + 1f) continue;
            String[] lines = mXAxis.getFormattedLabel(i).split("\n");
            float blockHeight = lines.length * lh;
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                drawLines(canvas, lines, px, mContent.bottom + mXAxis.getYOffset() + ascent, lh);
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                drawLines(canvas, lines, px, mContent.top - mXAxis.getYOffset() - blockHeight + ascent, lh);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                drawLines(canvas, lines, px, mContent.bottom - mXAxis.getYOffset() - blockHeight + ascent, lh);
            }
            if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                drawLines(canvas, lines, px, mContent.top + mXAxis.getYOffset() + ascent, lh);
            }
        }
    }

    private void drawLines(Canvas canvas, String[] lines, float x, float firstBaseline, float lineHeight) {
        for (int l = 0; l < lines.length; l++) {
            if (!TextUtils.isEmpty(lines[l])) canvas.drawText(lines[l], x, firstBaseline + l * lineHeight, mAxisLabelPaint);
        }
    }

    protected void drawYLabels(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContent.left - axis.getXOffset() : mContent.left + axis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContent.right + axis.getXOffset() : mContent.right - axis.getXOffset();
        }
        float half = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            float py = yToPx(axis.mEntries[i], axis);
            canvas.drawText(axis.getFormattedLabel(i), x, py + half + axis.getYOffset(), mAxisLabelPaint);
        }
    }

    /** One colour square and label per data set, in a row under the chart. */
    protected void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height <= 0f) return;
        mAxisLabelPaint.setTextSize(mLegend.getTextSize());
        mAxisLabelPaint.setColor(mLegend.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float x = mContent.left + mLegend.getXOffset();
        float centerY = getHeight() - mExtraBottomOffset - height / 2f;
        // Each data set gets one square in its first colour. MPAndroidChart's legend shows one
        // entry per colour or stack label for sets with several colours.
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor());
            canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mRenderPaint);
            x += form + mLegend.getXOffset();
            if (!TextUtils.isEmpty(label)) {
                canvas.drawText(label, x, centerY + Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f, mAxisLabelPaint);
                x += mAxisLabelPaint.measureText(label) + 2 * mLegend.getXOffset();
            }
        }
    }
}
