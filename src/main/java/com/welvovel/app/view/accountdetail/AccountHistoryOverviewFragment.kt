/*
 * Shows the fee summary for a date range: the range as a date line, a total, and one fee each for
 * data, call, SMS and other (VAS) usage. Tapping a category row opens its detail list for the same
 * range. initData copies the type and range from the arguments into the view model. initView wires
 * the buttons, writes placeholder fees, sets the status view to loading and asks the view model to
 * load. The view model reports back through onUpdateSummary, which fills in the fees, and through
 * loadFinished or loadError, which choose the status state from whether summaryInfo is set.
 */
package com.welvovel.app.view.accountdetail

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.AccountDetailHistoryNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.network.api.response.AccountHistoryDetailResponse
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.openAccountHistoryDetail
import com.welvovel.widgets.MultipleStatusView
import com.blankj.utilcode.util.TimeUtils
import com.ralvario.selfcare.R

class AccountHistoryOverviewFragment : BaseFragment(), AccountDetailHistoryNavigator {
    private lateinit var viewModel: AccountHistoryOverviewViewModel
    private val layoutId: Int = R.layout.fragment_account_history_overview

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Pattern used for both ends of the range in the date line, which joins them as "from - to".
     */
    private val dateDisplay: String = "dd/MM/yyyy"

    override fun initData() {
        viewModel = ViewModelProvider(this)[AccountHistoryOverviewViewModel::class.java]
        arguments?.let {
            viewModel.itemType = it.getString("KEY_TYPE", "")
            // A missing date key gives 0, which is then formatted as it stands in the date line
            // below.
            viewModel.toDate = it.getLong("KEY_TO_DATE", 0L)
            viewModel.fromDate = it.getLong("KEY_FROM_DATE", 0L)
        }
    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    checkLastStackAndFinish(lifecycleActivity)
                }
            })

        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .setOnRetryClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    retryLoadData()
                }
            })

        // Each of the four rows opens the detail screen with the same from/to range. Each passes a
        // type string that AccountHistoryFragment branches on to pick its tab id.
        requireView().findViewById<RelativeLayout>(R.id.layout_data)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    openAccountHistoryDetail(
                        lifecycleActivity,
                        "DATA_DETAIL",
                        viewModel.fromDate,
                        viewModel.toDate,
                        true
                    )
                }
            })

        requireView().findViewById<RelativeLayout>(R.id.layout_call)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    openAccountHistoryDetail(
                        lifecycleActivity,
                        "CALL_DETAIL",
                        viewModel.fromDate,
                        viewModel.toDate,
                        true
                    )
                }
            })

        requireView().findViewById<RelativeLayout>(R.id.layout_sms)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    openAccountHistoryDetail(
                        lifecycleActivity,
                        "SMS_DETAIL",
                        viewModel.fromDate,
                        viewModel.toDate,
                        true
                    )
                }
            })

        requireView().findViewById<RelativeLayout>(R.id.layout_other)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    openAccountHistoryDetail(
                        lifecycleActivity,
                        "VAS_DETAIL",
                        viewModel.fromDate,
                        viewModel.toDate,
                        true
                    )
                }
            })

        requireView().findViewById<AppCompatTextView>(R.id.tvDate).text =
            TimeUtils.getTimeByFormat(
                dateDisplay,
                viewModel.fromDate
            ) + " - " + TimeUtils.getTimeByFormat(dateDisplay, viewModel.toDate)

        // Placeholders shown until onUpdateSummary fills in real values. For example, a
        // totalCharge of 150 later turns tvFeeAll into "150 MT".
        requireView().findViewById<AppCompatTextView>(R.id.tvFeeAll).text = "0 MT"
        requireView().findViewById<AppCompatTextView>(R.id.tvDataFee).text = "0 MT"
        requireView().findViewById<AppCompatTextView>(R.id.tvCallFee).text = "0 MT"
        requireView().findViewById<AppCompatTextView>(R.id.tvSMSFee).text = "0 MT"
        requireView().findViewById<AppCompatTextView>(R.id.tvVasFee).text = "0 MT"

        loadBegin()
        viewModel.loadData()
    }

    override fun onUpdateSummary(model: AccountHistoryDetailResponse?) {
        // Fields are written only when isCanShowDialog() returns true. Otherwise, or for a null
        // model, the update is dropped and the previous texts stay.
        if (isCanShowDialog()) {
            if (model == null) return
            requireView().findViewById<AppCompatTextView>(R.id.tvFeeAll).text = "${model.totalCharge} MT"
            requireView().findViewById<AppCompatTextView>(R.id.tvDataFee).text = "${model.totalChargeData} MT"
            requireView().findViewById<AppCompatTextView>(R.id.tvCallFee).text = "${model.totalChargeCall} MT"
            requireView().findViewById<AppCompatTextView>(R.id.tvSMSFee).text = "${model.totalChargeSms} MT"
            requireView().findViewById<AppCompatTextView>(R.id.tvVasFee).text = "${model.totalChargeVas} MT"
        }
    }

    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
    }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
    }

    override fun loadError() {
        // The isInitialized check stops a callback that arrives before initData from touching the
        // lateinit view model. If a summary is already loaded, content stays visible on error;
        // otherwise the error or no-network state shows.
        if (::viewModel.isInitialized && viewModel.summaryInfo != null) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
                .showErrorOrNoNetwork()
        }
    }

    override fun loadFinished() {
        // A successful load with no summary shows the empty state, since there are no fees to
        // display.
        if (::viewModel.isInitialized && viewModel.summaryInfo != null) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            loadEmpty()
        }
    }

    /**
     * Repeats the start sequence of initView: the loading state first, then a new request, so the
     * error view is replaced by loading while the request runs.
     */
    override fun retryLoadData() {
        loadBegin()
        viewModel.loadData()
    }

    override fun autoOffWipeRefresh() {

    }
}
