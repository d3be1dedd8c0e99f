package com.welvovel.app.view.faq

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.checkLastStackAndFinish
import com.ralvario.selfcare.R

/**
 * FAQ screen. Its only wiring is the back button, which hands the host activity to
 * checkLastStackAndFinish.
 */
class FAQFragment : BaseFragment() {
    private val layoutId: Int = R.layout.fragment_faq
    private lateinit var viewModel: FAQViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[FAQViewModel::class.java]
    }

    override fun initView() {
        // viewModel is a lateinit set in initData, so initData must have run before this or the
        // access throws.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    checkLastStackAndFinish(lifecycleActivity)
                }
            })
    }
}
