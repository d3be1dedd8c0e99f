package com.welvovel.app.view.tabselfcare

import com.blankj.utilcode.util.KeyboardUtils
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog

/** Puts the keyboard away when a date picker opens, so it does not cover the wheels. */
class OpenDatePickerDisplayListener : SingleDateAndTimePickerDialog.DisplayListener {

    override fun onDisplayed(picker: SingleDateAndTimePicker) {
        KeyboardUtils.hideSoftInput(picker)
    }
}
