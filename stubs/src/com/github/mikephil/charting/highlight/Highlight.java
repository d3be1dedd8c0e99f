// Stand-in for the not-served MPAndroidChart library (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A selected value; the stand-in draws nothing, so none is ever made. */
public class Highlight {
}
