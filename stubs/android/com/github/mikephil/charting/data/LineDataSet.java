/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        HORIZONTAL_BEZIER
    }

    protected List<Entry> mEntries;
    private final String mLabel;
    protected ValueFormatter mValueFormatter;
    protected List<Integer> mColors = new ArrayList<>();
    protected float mValueTextSize;
    private List<Integer> mCircleColors = new ArrayList<>();
    private float mLineWidth;
    private float mCircleRadius;
    private int mCircleHoleColor;
    private boolean mDrawCircles = true;
    private Mode mMode;

    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
    }

    public void setValues(List<Entry> values) {
        mEntries = values;
    }

    /**
     * A null formatter clears the field here; the library ignores null and keeps the old
     * formatter.
     */
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    /**
     * Stored as given; the library clamps the width to 0..10 dp and keeps it in pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }
}
