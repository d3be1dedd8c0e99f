/*
 * Shows a static tutorial whose only behaviour is a back button, found by id, that leaves through
 * checkLastStackAndFinish.
 */
package com.welvovel.app.view.golo

import android.view.View
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.checkLastStackAndFinish
import com.ralvario.selfcare.R

/** How Golo is played: registering, the questions, the timer, buying more questions. */
class GoloTutorialFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_golo_tutorial

    /**
     * Nothing to load.
     */
    override fun initData() {}

    override fun initView() {
        requireView().findViewById<View>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
    }
}
