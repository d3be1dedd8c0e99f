/*
 * Shows question-and-answer rows built by hand inside a LinearLayout. initView links the view
 * model to this fragment as its navigator and then calls loadData. The view model answers through
 * updateItems, which rebuilds the rows.
 */
package com.welvovel.app.view.faq

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.FAQNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.FAQModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.ralvario.selfcare.R

/**
 * FAQ screen: the server's questions with their answers, and the back button, which hands the
 * host activity to checkLastStackAndFinish.
 */
class FAQFragment : BaseFragment(), FAQNavigator {
    private val layoutId: Int = R.layout.fragment_faq
    private lateinit var viewModel: FAQViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[FAQViewModel::class.java]
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    checkLastStackAndFinish(lifecycleActivity)
                }
            })
        // navigator is set above before this call, so the result can reach updateItems.
        viewModel.loadData()
    }

    override fun updateItems(items: List<FAQModel>) {
        val layout = requireView().findViewById<LinearLayout>(R.id.layout_faq)
        // Clearing first makes each call replace the list rather than add to it; an empty list
        // leaves the container empty.
        layout.removeAllViews()
        for (item in items) {
            // attachToRoot is false so the row gets its layout params from the container without
            // being attached twice; addView below attaches it.
            val row = layoutInflater.inflate(R.layout.item_faq, layout, false)
            row.findViewById<AppCompatTextView>(R.id.tv_question).text = item.question
            row.findViewById<AppCompatTextView>(R.id.tv_answer).text = item.answer
            layout.addView(row)
        }
    }
}
