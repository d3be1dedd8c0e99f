/*
 * Loads the results when the screen opens and fills three text views from the reply. Views are
 * found by id rather than through a binding.
 */
package com.welvovel.app.view.golo

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.GoloResultNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.network.api.response.GoloResponse
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R

/** The player's Golo results from the server: questions answered, right answers, questions left. */
class GoloResultFragment : BaseFragment(), GoloResultNavigator {

    private lateinit var viewModel: GoloResultViewModel

    override fun getLayoutId(): Int = R.layout.fragment_golo_result

    override fun initData() {
        viewModel = ViewModelProvider(this)[GoloResultViewModel::class.java]
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this
        requireView().findViewById<View>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        viewModel.loadResult()
    }

    override fun onLoadResult(isSuccess: Boolean, result: GoloResponse?) {
        // Ignores the callback while isCanShowDialog is false, since the reply can arrive at any
        // time after the request.
        if (!isCanShowDialog) return
        // Null covers every failure the view model reports, an invalid token included, so they all
        // get the same toast.
        if (result == null) {
            lifecycleActivity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            return
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_answered).text =
            getString(R.string.golo_result_answered, result.answered)
        requireView().findViewById<AppCompatTextView>(R.id.tv_correct).text =
            getString(R.string.golo_result_correct, result.statistics)
        requireView().findViewById<AppCompatTextView>(R.id.tv_remain).text =
            getString(R.string.remaining_question, result.remain)
    }
}
