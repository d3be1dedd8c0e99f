// Stand-in for the not-served MPAndroidChart library (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** What both axes have: grid and axis lines and the label texts. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private List<String> listLabel = new ArrayList<>();

    public void setDrawGridLines(boolean value) { drawGridLines = value; }
    public void setDrawAxisLine(boolean value) { drawAxisLine = value; }
    /** The label texts in order (a member of the library version the app used). */
    public void setListLabel(List<String> labels) { listLabel = labels; }
}
