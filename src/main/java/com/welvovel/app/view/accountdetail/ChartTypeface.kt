package com.welvovel.app.view.accountdetail

import android.graphics.Typeface

/** The face of the consumption chart's legend and axis labels: the system sans-serif. */
fun createTypeface(): Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
