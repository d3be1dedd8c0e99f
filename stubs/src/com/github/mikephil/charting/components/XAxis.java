// Stand-in for the not-served MPAndroidChart library (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private int labelCount;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public void setDrawLabels(boolean value) { drawLabels = value; }
    public void setCenterAxisLabels(boolean value) { centerAxisLabels = value; }
    /**
     * Stored unclamped; the library clamps the label count to 2 through 25.
     */
    public void setLabelCount(int count) { labelCount = count; }
}
