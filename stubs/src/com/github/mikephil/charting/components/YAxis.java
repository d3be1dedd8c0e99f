// Stand-in for the not-served MPAndroidChart library (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT }

    /** The number of labels, a public field in the library. */
    public int mEntryCount;
    private float axisMaximum;
    private float axisMinimum;
    private boolean drawTopYLabelEntry = true;
    private boolean forceLabels;
    private boolean drawZeroLine;
    private boolean drawGridLinesBehindData = true;

    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setDrawTopYLabelEntry(boolean value) { drawTopYLabelEntry = value; }
    public void setLabelCount(int count, boolean force) {
        mEntryCount = count;
        forceLabels = force;
    }
    public void setDrawZeroLine(boolean value) { drawZeroLine = value; }
    public void setDrawGridLinesBehindData(boolean value) { drawGridLinesBehindData = value; }
}
