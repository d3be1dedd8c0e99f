package com.welvovel.app.view.tabselfcare

import android.widget.RadioGroup
import com.welvovel.app.base.BaseDialogFragment
import com.ralvario.selfcare.R

/**
 * Asks how the owner gives the ID card's data before self-registration: read off its pictures
 * (OCR, the default) or typed. The positive button hands true for OCR.
 */
class DialogSelfRegistration : BaseDialogFragment<Boolean>() {

    override fun getResId(): Int = R.layout.dialog_self_registration

    override fun initView() {
        super.initView()
        tvTitle?.setText(R.string.self_registration_choose)
        val choice = requireView().findViewById<RadioGroup>(R.id.radio_choose)
        choice.setOnCheckedChangeListener { _, checkedId -> data = checkedId == R.id.ocr }
        choice.check(R.id.ocr)
    }
}
