/*
 * Runs an account screen as five tabs in one fragment: account info, a usage-history line chart,
 * unlimited data offers, post-paid info and prepaid packages, each with its own layout and button.
 * A tab button stores actionType, shows its layout, restyles the tab buttons through setupButton
 * and, except for the prepaid tab, asks AccountDetailViewModel to load. Results come back through
 * the AccountDetailNavigator callbacks, which feed one CategoryAdapter per list or hand chart rows
 * to setData. The history tab keeps a day range in fromDate and toDate, set by date pickers or
 * quick-option buttons and capped at today's midnight, plus a package kind in currentPackage; both
 * go into every history load and into the summary and detail screens opened from btn_result and
 * the chart. initData must run before initView, because initView reads the view model and the
 * dates that initData sets.
 */
package com.welvovel.app.view.accountdetail

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.AccountDetailNavigator
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.model.DataUnlimited
import com.welvovel.app.model.ProductModel
import com.welvovel.app.network.api.response.ConsumptionHistory
import com.welvovel.app.network.api.response.ConsumptionModel
import com.welvovel.app.network.api.response.ListAccountInfoResponse
import com.welvovel.app.network.api.response.PrepaidInfo
import com.welvovel.app.utils.openAccountHistoryDetail
import com.welvovel.app.utils.openAccountHistoryOverview
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ralvario.selfcare.R
import java.util.Calendar
import java.util.Date

/**
 * Implements AccountDetailNavigator so the view model can push its results back here,
 * CategoryAdapterListener so the list adapters can report taps, and OnChartValueSelectedListener
 * for the line chart, whose two callbacks are left empty.
 */
class AccountDetailFragment : BaseFragment(), AccountDetailNavigator, CategoryAdapterListener,
    OnChartValueSelectedListener {
    /**
     * Created on first read, which happens during the legend setup in initView; the same instance
     * then styles the legend, the x axis and the left axis of the chart.
     */
    private val typeface: Typeface by lazy {
        createTypeface()
    }
    override fun getLayoutId(): Int = R.layout.fragment_account_detail

    /**
     * Fetched from this fragment's own ViewModelStore in initData, so it lives as long as the
     * fragment's store and is not shared with the hosting activity.
     */
    private lateinit var viewModel: AccountDetailViewModel
    /**
     * adapter fills recycler_view on the account tab with listLabelInfo; the other four back the
     * post-paid list, the unlimited offers, the prepaid packages and the prepaid history overlay.
     */
    private lateinit var adapter: CategoryAdapter
    private lateinit var adapterPostPaid: CategoryAdapter
    private lateinit var adapterUnlimited: CategoryAdapter
    private lateinit var adapterActivePrepaid: CategoryAdapter
    private lateinit var adapterActivePrepaidHistory: CategoryAdapter
    /**
     * Today at 00:00 local time, fixed once in initData. It is the upper limit for both ends of
     * the range and the anchor of every quick option, and it is not recomputed afterwards.
     */
    private lateinit var currentDate: Date
    /**
     * fromDate and toDate bound the history range in whole days. The code never reorders them, so
     * the 14-day checks use the absolute difference of the two times.
     */
    private lateinit var fromDate: Date
    private lateinit var toDate: Date
    /**
     * Selected tab, one of the ACTION_ constants. It stays ACTION_HISTORY when the fragment has no
     * arguments, and onGetPostPaidSuccess reads it to decide whether to switch tabs.
     */
    private var actionType = ACTION_HISTORY
    /**
     * Package kind used for history loads, chart labels and detail screens: DATA, CALL, SMS or
     * VAS, each set by its button. The starting DATA matches btn_data.
     */
    private var currentPackage = "DATA"
    private val dateDisplay = "dd/MM/yyyy"
    /**
     * Prepaid packages from the last account-info response that had isActivePrepaid set.
     * onActivePrePaid searches this list by product code and uses the found index as the adapter
     * position, so it must stay the list given to adapterActivePrepaid.
     */
    private var listPrepaid = emptyList<PrepaidInfo>()

    override fun initData() {
        viewModel = ViewModelProvider(this as ViewModelStoreOwner).get(
            AccountDetailViewModel::class.java
        )
        // Builds today's midnight: HOUR_OF_DAY is set to 0 and the smaller fields are cleared, so
        // a time of 15:42:10.300 becomes 00:00:00.000 of the same day.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        currentDate = calendar.time
        // A new Date with the same time, so toDate and currentDate are distinct objects; later
        // code replaces these fields rather than mutating them.
        toDate = Date(currentDate.time)
        // Six days back gives a seven-day range counting both ends. The offset 6 * 24 * 3600000 is
        // 518,400,000 ms, which fits in Int before being subtracted from the Long time.
        fromDate = Date(toDate.time - 6 * 24 * 3600000)

        // Without arguments actionType keeps ACTION_HISTORY. With arguments but no KEY_POSITION,
        // Bundle.getInt returns 0 and the account tab is chosen. Position 3 or above, and any
        // negative value, maps to the post-paid tab; no position selects the prepaid tab.
        arguments?.let {
            val key = it.getInt("KEY_POSITION")
            actionType = when (key) {
                0 -> ACTION_ACCOUNT
                1 -> ACTION_HISTORY
                2 -> ACTION_UNLIMITED
                else -> ACTION_POST_PAID
            }
        }
    }

    /**
     * Wires every control, configures the five lists and the chart, then opens the tab chosen in
     * initData. It calls requireView() throughout, so it has to run once the fragment's view
     * exists, and after initData.
     */
    override fun initView() {
        adapter = CategoryAdapter(requireContext())
        adapterPostPaid = CategoryAdapter(requireContext())
        adapterUnlimited = CategoryAdapter(requireContext())
        adapterActivePrepaid = CategoryAdapter(requireContext())
        adapterActivePrepaidHistory = CategoryAdapter(requireContext())
        // These four adapters report taps to this fragment through CategoryAdapterListener, which
        // is how onClickItem and onClickButtonActivePrepaid are reached.
        adapterUnlimited.setListener(this as CategoryAdapterListener)
        adapterPostPaid.setListener(this as CategoryAdapterListener)
        adapterActivePrepaid.setListener(this as CategoryAdapterListener)
        adapterActivePrepaidHistory.setListener(this as CategoryAdapterListener)
        // The view model gets the hosting activity and this fragment as its navigator before any
        // load below starts, since every result returns through the AccountDetailNavigator
        // methods.
        viewModel.activity = lifecycleActivity
        viewModel.setNavigator(this)
        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    lifecycleActivity.checkLastStackAndFinish()
                }
            })
        // Account tab: hides the four other layouts, highlights only btn_account and reloads the
        // account data through loadData with the new actionType.
        requireView().findViewById<RoundTextView>(R.id.btn_account)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    actionType = ACTION_ACCOUNT
                    requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_active_prepaid)
                        .setVisibility(View.GONE)
                    setupButton(requireView().findViewById(R.id.btn_account), true)
                    setupButton(requireView().findViewById(R.id.btn_history), false)
                    setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
                    setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
                    setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
                    viewModel.loadData(actionType)
                }
            })
        // History tab: reloads the chart with the current package and whatever range the pickers
        // or quick options set last.
        requireView().findViewById<RoundTextView>(R.id.btn_history)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    actionType = ACTION_HISTORY
                    requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_active_prepaid)
                        .setVisibility(View.GONE)
                    setupButton(requireView().findViewById(R.id.btn_account), false)
                    setupButton(requireView().findViewById(R.id.btn_history), true)
                    setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
                    setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
                    setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
                    viewModel.loadHistory(currentPackage, fromDate.time, toDate.time)
                }
            })

        // Unlimited tab: the view model's page is reset to 0 before loadDataUnlimited, so every
        // visit to this tab starts again from page 0.
        requireView().findViewById<RoundTextView>(R.id.btn_data_unlimited)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    actionType = ACTION_UNLIMITED
                    requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_active_prepaid)
                        .setVisibility(View.GONE)
                    setupButton(requireView().findViewById(R.id.btn_account), false)
                    setupButton(requireView().findViewById(R.id.btn_history), false)
                    setupButton(requireView().findViewById(R.id.btn_data_unlimited), true)
                    setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
                    setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
                    viewModel.setCurrentPage(0)
                    viewModel.loadDataUnlimited()
                }
            })

        // Post-paid tab: reloads post-paid data; onGetPostPaidSuccess then refills adapterPostPaid
        // and re-applies this tab's layout while actionType is still ACTION_POST_PAID.
        requireView().findViewById<RoundTextView>(R.id.btn_account_postpaid)
            .setOnClickListener(object : OnSingleClickListener() {

                override fun onSingleClick(view: View) {
                    actionType = ACTION_POST_PAID
                    requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.layout_active_prepaid)
                        .setVisibility(View.GONE)
                    setupButton(requireView().findViewById(R.id.btn_account), false)
                    setupButton(requireView().findViewById(R.id.btn_history), false)
                    setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
                    setupButton(requireView().findViewById(R.id.btn_account_postpaid), true)
                    setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
                    viewModel.loadPostPaid()
                }
            })

        // The four package buttons share one pattern: store the kind, highlight only that button
        // among the four and reload the chart for the current range. They do not change which tab
        // is shown.
        requireView().findViewById<RoundTextView>(R.id.btn_data)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    currentPackage = "DATA"
                    setupButton(requireView().findViewById(R.id.btn_data), true)
                    setupButton(requireView().findViewById(R.id.btn_voice), false)
                    setupButton(requireView().findViewById(R.id.btn_sms), false)
                    setupButton(requireView().findViewById(R.id.btn_vas), false)
                    viewModel.loadHistory(currentPackage, fromDate.time, toDate.time)
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_voice)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // CALL is the kind for the voice button; setData turns it into the
                    // R.string.voice label and the chart click into CALL_DETAIL.
                    currentPackage = "CALL"
                    setupButton(requireView().findViewById(R.id.btn_data), false)
                    setupButton(requireView().findViewById(R.id.btn_voice), true)
                    setupButton(requireView().findViewById(R.id.btn_sms), false)
                    setupButton(requireView().findViewById(R.id.btn_vas), false)
                    viewModel.loadHistory(currentPackage, fromDate.time, toDate.time)
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_sms)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    currentPackage = "SMS"
                    setupButton(requireView().findViewById(R.id.btn_data), false)
                    setupButton(requireView().findViewById(R.id.btn_voice), false)
                    setupButton(requireView().findViewById(R.id.btn_sms), true)
                    setupButton(requireView().findViewById(R.id.btn_vas), false)
                    viewModel.loadHistory(currentPackage, fromDate.time, toDate.time)
                }
            })

        requireView().findViewById<RoundTextView>(R.id.btn_vas)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    currentPackage = "VAS"
                    setupButton(requireView().findViewById(R.id.btn_data), false)
                    setupButton(requireView().findViewById(R.id.btn_voice), false)
                    setupButton(requireView().findViewById(R.id.btn_sms), false)
                    setupButton(requireView().findViewById(R.id.btn_vas), true)
                    viewModel.loadHistory(currentPackage, fromDate.time, toDate.time)
                }
            })

        // Opens the summary screen for the range. The limit is 14 * 24 * 3600000L = 1,209,600,000
        // ms. The 15-day option spans exactly that and passes, while a difference of 15 days or
        // more is refused with a toast. Math.abs makes the check work whichever end is later.
        requireView().findViewById<RoundTextView>(R.id.btn_result)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    if (Math.abs(fromDate.time - toDate.time) > 14 * 24 * 3600000L) {
                        lifecycleActivity.showToast(null, R.string.msg_warning_from_date_to_date_account_detail)
                        return
                    }
                    // SUMMARY is the overview kind; both bounds are passed as raw millisecond
                    // times.
                    lifecycleActivity.openAccountHistoryOverview(
                        "SUMMARY",
                        fromDate.time,
                        toDate.time
                    )
                }
            })
        // The picker shows only day, month and year, opens on the current fromDate and offers
        // nothing later than today.
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_from_date)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    SingleDateAndTimePickerDialog.Builder(lifecycleActivity)
                        .bottomSheet()
                        .curved()
                        .defaultDate(fromDate)
                        .maxDateRange(currentDate)
                        .displayMinutes(false)
                        .displayHours(false)
                        .displayDays(false)
                        .displayMonth(true)
                        .displayYears(true)
                        .displayDaysOfMonth(true)
                        .listener { date ->
                            setFromDate(date)
                        }
                        .display()
                }

                // Clamps the picked day to today, refreshes the label and clears the quick-option
                // highlight, since a hand-picked range no longer matches a preset. It does not
                // reload the chart; the new range takes effect at the next history load, summary
                // or detail open.
                private fun setFromDate(date: Date) {
                    fromDate = date
                    // Date is Comparable, so this compares the millisecond times; the label then
                    // shows the clamped value.
                    if (fromDate > currentDate) {
                        fromDate = currentDate
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.tv_from_date).setText(
                        TimeUtils.getTimeByFormat(
                            dateDisplay,
                            fromDate.time
                        )
                    )
                    // Called with the default type 0, which resets all four quick-option buttons.
                    setupButtonQuickOption()
                }
            })
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_to_date)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    SingleDateAndTimePickerDialog.Builder(lifecycleActivity)
                        .bottomSheet()
                        .curved()
                        .defaultDate(toDate)
                        .maxDateRange(currentDate)
                        .displayMinutes(false)
                        .displayHours(false)
                        .displayDays(false)
                        .displayMonth(true)
                        .displayYears(true)
                        .displayDaysOfMonth(true)
                        .listener { date ->
                            setToDate(date)
                        }
                        .display()
                }

                // Same clamp, label refresh and highlight reset as setFromDate, applied to the end
                // of the range.
                fun setToDate(date: Date) {
                    toDate = date
                    if (toDate > currentDate) {
                        toDate = currentDate
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.tv_to_date)
                        .setText(TimeUtils.getTimeByFormat(dateDisplay, toDate.time))
                    setupButtonQuickOption()
                }
            })
        // Presets only rewrite fromDate, toDate and the two labels; like the pickers, they start
        // no load.
        requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
            .setOnClickListener {
                setupButtonQuickOption(BUTTON_7_DAY)
                toDate = Date(currentDate.time)
                // Today minus 6 days gives seven days counting both ends.
                fromDate = Date(toDate.time - 6 * 24 * 3600000)
                requireView().findViewById<AppCompatTextView>(R.id.tv_from_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, fromDate.time))
                requireView().findViewById<AppCompatTextView>(R.id.tv_to_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, toDate.time))
            }

        requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
            .setOnClickListener {
                setupButtonQuickOption(BUTTON_15_DAY)
                toDate = Date(currentDate.time)
                // Today minus 14 days gives fifteen days counting both ends, which is exactly the
                // 14-day limit checked by btn_result and the chart click, so this preset still
                // passes.
                fromDate = Date(toDate.time - 14 * 24 * 3600000)
                requireView().findViewById<AppCompatTextView>(R.id.tv_from_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, fromDate.time))
                requireView().findViewById<AppCompatTextView>(R.id.tv_to_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, toDate.time))
            }
        requireView().findViewById<RoundTextView>(R.id.btn_this_week)
            .setOnClickListener {
                setupButtonQuickOption(BUTTON_THIS_WEEK)
                toDate = Date(currentDate.time)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = toDate.time
                // Calendar resolves MONDAY inside the week that contains today. The week starts on
                // Monday whatever the locale, so a Sunday reaches back to the Monday before it.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                fromDate = calendar.time
                requireView().findViewById<AppCompatTextView>(R.id.tv_from_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, fromDate.time))
                requireView().findViewById<AppCompatTextView>(R.id.tv_to_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, toDate.time))
            }
        requireView().findViewById<RoundTextView>(R.id.btn_this_month)
            .setOnClickListener {
                setupButtonQuickOption(BUTTON_THIS_MONTH)
                toDate = Date(currentDate.time)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = toDate.time
                // Day 1 of the current month. The hour and smaller fields stay at midnight because
                // toDate already is, and on the first day of a month fromDate equals toDate.
                calendar[Calendar.DAY_OF_MONTH] = 1
                fromDate = calendar.time
                requireView().findViewById<AppCompatTextView>(R.id.tv_from_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, fromDate.time))
                requireView().findViewById<AppCompatTextView>(R.id.tv_to_date)
                    .setText(TimeUtils.getTimeByFormat(dateDisplay, toDate.time))
            }

        // Prepaid tab: no load starts here. Its rows come from listPrepaid, filled by
        // onUpdateAccountInfo, which is also the only place that makes this button visible.
        requireView().findViewById<RoundTextView>(R.id.btn_account_active_prepaid).setOnClickListener {
            actionType = ACTION_ACTIVE_PREPAID
            requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                .setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                .setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                .setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
                .setVisibility(View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.layout_active_prepaid)
                .setVisibility(View.VISIBLE)
            setupButton(requireView().findViewById(R.id.btn_account), false)
            setupButton(requireView().findViewById(R.id.btn_history), false)
            setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
            setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
            setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), true)
        }
        // setHasStableIds must be called before an adapter is attached to a RecyclerView, because
        // RecyclerView throws once the adapter has registered observers; these calls therefore
        // come before the recycler setup below. Each adapter gets its own tabId value.
        adapter.tabId = 22
        adapter.setHasStableIds(true)

        adapterPostPaid.tabId = 33
        adapterPostPaid.setHasStableIds(true)

        adapterUnlimited.tabId = 31
        adapterUnlimited.setHasStableIds(true)

        adapterActivePrepaid.tabId = 34
        adapterActivePrepaid.setHasStableIds(true)

        adapterActivePrepaidHistory.tabId = 35
        adapterActivePrepaidHistory.setHasStableIds(true)


        // Each list gets its own layout manager, because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        val linearLayoutManager = CustomLinearLayoutManager(
            lifecycleActivity,
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            // setHasFixedSize tells RecyclerView that content changes do not change the list's own
            // size, so it can skip a full relayout of the parent on each update.
            this@run.setHasFixedSize(true)
            this@run.layoutManager = linearLayoutManager
            this@run.itemAnimator = DefaultItemAnimator()
            this@run.adapter = this@AccountDetailFragment.adapter
        }

        val linearLayoutManagerPostPaid = CustomLinearLayoutManager(
            lifecycleActivity,
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_postpaid).run {
            this@run.setHasFixedSize(true)
            this@run.layoutManager = linearLayoutManagerPostPaid
            this@run.itemAnimator = DefaultItemAnimator()
            this@run.adapter = this@AccountDetailFragment.adapterPostPaid
        }

        val linearLayoutManagerUnlimited = CustomLinearLayoutManager(
            lifecycleActivity,
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_unlimited).run {
            this@run.setHasFixedSize(true)
            this@run.layoutManager = linearLayoutManagerUnlimited
            this@run.itemAnimator = DefaultItemAnimator()
            this@run.adapter = this@AccountDetailFragment.adapterUnlimited
            // Only the unlimited list passes its scroll events to the view model's listener.
            this@run.addOnScrollListener(viewModel.onScrollListener)
        }
        val linearLayoutManagerActivePrepaid = CustomLinearLayoutManager(
            lifecycleActivity,
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_active_prepaid).run {
            this@run.setHasFixedSize(true)
            this@run.layoutManager = linearLayoutManagerActivePrepaid
            this@run.itemAnimator = DefaultItemAnimator()
            this@run.adapter = this@AccountDetailFragment.adapterActivePrepaid
        }

        val linearLayoutManagerActivePrepaidHistory = CustomLinearLayoutManager(
            lifecycleActivity,
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_active_prepaid_history).run {
            this@run.setHasFixedSize(true)
            this@run.layoutManager = linearLayoutManagerActivePrepaidHistory
            this@run.itemAnimator = DefaultItemAnimator()
            this@run.adapter = this@AccountDetailFragment.adapterActivePrepaidHistory
        }
        // Tapping the overlay itself hides it; onGetPrepaidPackageHistory shows it again when a
        // non-empty history arrives.
        requireView().findViewById<RelativeLayout>(R.id.modal_history).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.modal_history)
                .setVisibility(View.GONE)
        }
        // Initial labels show the seven-day default range computed in initData.
        requireView().findViewById<AppCompatTextView>(R.id.tv_from_date)
            .setText(TimeUtils.getTimeByFormat(dateDisplay, fromDate.time))
        requireView().findViewById<AppCompatTextView>(R.id.tv_to_date)
            .setText(TimeUtils.getTimeByFormat(dateDisplay, toDate.time))
        // Tapping the chart opens the detail screen for the current package, so CALL opens
        // CALL_DETAIL and DATA opens DATA_DETAIL. A range over 14 days is ignored silently here,
        // unlike btn_result which shows a toast, and a kind outside the four does nothing.
        requireView().findViewById<LineChart>(R.id.chart).run {
            this.setOnChartValueSelectedListener(this@AccountDetailFragment)
            this.setOnClickListener {
                if (Math.abs(fromDate.time - toDate.time) > 14 * 24 * 3600000L) {
                    return@setOnClickListener
                }
                when (currentPackage) {
                    "CALL" -> {
                        lifecycleActivity.openAccountHistoryDetail(
                            "CALL_DETAIL",
                            fromDate.time,
                            toDate.time
                        )
                    }
                    "SMS" -> {
                        lifecycleActivity.openAccountHistoryDetail(
                            "SMS_DETAIL",
                            fromDate.time,
                            toDate.time
                        )
                    }
                    "VAS" -> {
                        lifecycleActivity.openAccountHistoryDetail(
                            "VAS_DETAIL",
                            fromDate.time,
                            toDate.time
                        )
                    }
                    "DATA" -> {
                        lifecycleActivity.openAccountHistoryDetail(
                            "DATA_DETAIL",
                            fromDate.time,
                            toDate.time
                        )
                    }
                }
            }
            // Touch stays on for the click listener, while dragging, scaling and pinch zoom are
            // off, so the chart always shows its full range.
            description.isEnabled = false
            setTouchEnabled(true)
            isDragEnabled = false
            setScaleEnabled(false)
            setDrawGridBackground(false)
            isHighlightPerDragEnabled = false
            setPinchZoom(false)
            // Animates along x over 1000 ms when this setup runs; later data reaches the chart
            // through setData, which redraws without a new animation.
            this.animateX(1000)
        }
        requireView().findViewById<LineChart>(R.id.chart).legend.run {
            this.form = Legend.LegendForm.LINE
            this.typeface = this@AccountDetailFragment.typeface
            this.textSize = 8.5f
            this.textColor = ContextCompat.getColor(
                App.instance,
                R.color.grey_800
            )
            this.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            this.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            this.orientation = Legend.LegendOrientation.HORIZONTAL
            this.setDrawInside(false)
            this.setLegendCustom(true)
        }
        // Labels are centred between positions; their text comes from the list that setData passes
        // to setListLabel.
        requireView().findViewById<LineChart>(R.id.chart).xAxis.run {
            this.position = XAxis.XAxisPosition.BOTTOM
            this.typeface = this@AccountDetailFragment.typeface
            this.textSize = 8.5f
            this.textColor = ContextCompat.getColor(App.instance, R.color.grey_800)
            this.setDrawGridLines(false)
            this.setDrawAxisLine(true)
            this.setDrawLabels(true)
            this.setCenterAxisLabels(true)
        }
        // Starts at 0 to 1000. setData replaces the maximum and the label texts on every chart
        // load, while the minimum stays at 0.
        requireView().findViewById<LineChart>(R.id.chart).axisLeft.run {
            this.typeface = this@AccountDetailFragment.typeface
            this.textSize = 8.5f
            this.textColor = ContextCompat.getColor(
                App.instance,
                R.color.deep_orange_400
            )
            this.axisMaximum = 1000f
            this.axisMinimum = 0f
            this.mEntryCount = 5
            this.setDrawGridLines(false)
            this.setDrawTopYLabelEntry(true)
        }
        // Right-axis drawing is pared down: no labels, no axis line and no zero line.
        requireView().findViewById<LineChart>(R.id.chart).axisRight.run {
            this.setLabelCount(0, false)
            this.setDrawZeroLine(false)
            this.setDrawTopYLabelEntry(false)
            this.setDrawAxisLine(false)
            this.setDrawGridLinesBehindData(false)
        }
        // Requested for every starting tab. When it succeeds, onGetPostPaidSuccess shows the
        // post-paid tab button; it switches to that tab only when it was the one chosen below.
        viewModel.loadPostPaid()
        // Opens the tab chosen in initData with the same steps as its tab button. The post-paid
        // branch makes no load of its own and relies on the loadPostPaid call above.
        when (actionType) {
            ACTION_ACCOUNT -> {
                requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                    .setVisibility(View.GONE)
                setupButton(requireView().findViewById(R.id.btn_account), true)
                setupButton(requireView().findViewById(R.id.btn_history), false)
                setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
                setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
                setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
                viewModel.loadData(actionType)
            }
            ACTION_HISTORY -> {
                requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                    .setVisibility(View.VISIBLE)
                setupButton(requireView().findViewById(R.id.btn_account), false)
                setupButton(requireView().findViewById(R.id.btn_history), true)
                setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
                setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
                setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
                viewModel.loadHistory(currentPackage, fromDate.time, toDate.time)
            }
            ACTION_UNLIMITED -> {
                actionType = ACTION_UNLIMITED
                requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                    .setVisibility(View.VISIBLE)
                setupButton(requireView().findViewById(R.id.btn_account), false)
                setupButton(requireView().findViewById(R.id.btn_history), false)
                setupButton(requireView().findViewById(R.id.btn_data_unlimited), true)
                setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
                setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
                viewModel.setCurrentPage(0)
                viewModel.loadDataUnlimited()
            }
            ACTION_POST_PAID -> {
                actionType = ACTION_POST_PAID
                requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_active_prepaid)
                    .setVisibility(View.GONE)
                setupButton(requireView().findViewById(R.id.btn_account), false)
                setupButton(requireView().findViewById(R.id.btn_history), false)
                setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
                setupButton(requireView().findViewById(R.id.btn_account_postpaid), true)
                setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), false)
            }
            else -> {
                actionType = ACTION_ACTIVE_PREPAID
                requireView().findViewById<ConstraintLayout>(R.id.layout_account)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_history)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_active_prepaid)
                    .setVisibility(View.VISIBLE)
                setupButton(requireView().findViewById(R.id.btn_account), false)
                setupButton(requireView().findViewById(R.id.btn_history), false)
                setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
                setupButton(requireView().findViewById(R.id.btn_account_postpaid), false)
                setupButton(requireView().findViewById(R.id.btn_account_active_prepaid), true)
            }
        }
        // No quick option starts highlighted, even though the initial range equals the seven-day
        // option.
        setupButtonQuickOption()
    }

    /**
     * Adapter callback for the prepaid lists. With isHistory false it asks for confirmation and
     * then activates the package; with isHistory true it loads that package's history at once. In
     * both cases data is passed on in its string form.
     */
    override fun onClickButtonActivePrepaid(data: Any?, isHistory: Boolean) {
        if (!isHistory) {
            DialogConfirm.newInstance(
                getString(R.string.alert),
                "Are you sure to active this?",
                0,
                R.string.no,
                R.string.yes
            ).apply {
                // isCancelable lets the user dismiss the dialog with back or a tap outside without
                // activating anything.
                isCancelable = true
                positiveListener = object : PositiveListener<Any> {
                    override fun onPositive(result: Any?) {
                        viewModel.activePrepaid(data.toString())
                    }
                }
            }.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
        } else {
            viewModel.getActivePrepaidHistory(data.toString())
        }
    }

    /**
     * Refreshes the account list and which tab buttons exist. The unlimited button follows
     * dataUnlimited both ways, but the prepaid button is only ever shown here: a false
     * isActivePrepaid leaves the button, listPrepaid and its list as they were. When
     * isActivePrepaid is true, listPrepaidInfo must not be null, or the !! throws
     * NullPointerException.
     */
    override fun onUpdateAccountInfo(response: ListAccountInfoResponse) {
        adapter.updateItems(response.listLabelInfo)
        if (response.dataUnlimited) {
            requireView().findViewById<RoundTextView>(R.id.btn_data_unlimited).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RoundTextView>(R.id.btn_data_unlimited).visibility =
                View.GONE
        }
        if (response.isActivePrepaid) {
            listPrepaid = response.listPrepaidInfo!!
            adapterActivePrepaid.updateItems(listPrepaid)
            requireView().findViewById<RoundTextView>(R.id.btn_account_active_prepaid).visibility =
                View.VISIBLE
        }
    }

    /**
     * Failures are not shown to the user, and the current lists and chart stay as they were.
     */
    override fun onLoadFailure(message: String?) {}

    /**
     * Chart rows for the history tab. A null or empty list still redraws the chart, with no points
     * and the 0 to 5 axis.
     */
    override fun onUpdateChart(items: MutableList<ConsumptionModel>?) {
        setData(items)
    }

    override fun onUpdateDataUnlimited(items: MutableList<DataUnlimited>) {
        adapterUnlimited.updateItems(items)
    }

    /**
     * Every successful post-paid load shows the post-paid tab button. It selects the post-paid
     * tab only when that tab is the current one, so the load started from initView keeps the tab
     * KEY_POSITION asked for.
     */
    override fun onGetPostPaidSuccess(response: ListAccountInfoResponse) {
        // The post-paid list reads listLabelInfoPostPaid from the response, not listLabelInfo.
        adapterPostPaid.updateItems(response.listLabelInfoPostPaid)
        requireView().findViewById<RoundTextView>(R.id.btn_account_postpaid).visibility =
            View.VISIBLE
        if (actionType != ACTION_POST_PAID) return
        actionType = ACTION_POST_PAID
        requireView().findViewById<ConstraintLayout>(R.id.layout_account).setVisibility(View.GONE)
        requireView().findViewById<ConstraintLayout>(R.id.layout_history).setVisibility(View.GONE)
        requireView().findViewById<ConstraintLayout>(R.id.layout_data_unlimited)
            .setVisibility(View.GONE)
        requireView().findViewById<ConstraintLayout>(R.id.layout_postpaid)
            .setVisibility(View.VISIBLE)
        setupButton(requireView().findViewById(R.id.btn_account), false)
        setupButton(requireView().findViewById(R.id.btn_history), false)
        setupButton(requireView().findViewById(R.id.btn_data_unlimited), false)
        setupButton(requireView().findViewById(R.id.btn_account_postpaid), true)
    }

    /**
     * Unknown product codes are ignored. The matching item is changed in place and only its row is
     * redrawn, using its index in listPrepaid as the adapter position. With duplicate product
     * codes only the first match is updated.
     */
    override fun onActivePrePaid(productCode: String, remainValue: String) {
        val item = listPrepaid.find { it.productCode == productCode } ?: return
        item.valueRemain = remainValue
        val position = listPrepaid.indexOf(item)
        adapterActivePrepaid.notifyItemChanged(position)
    }

    /**
     * An empty history returns early, leaving the overlay hidden and the adapter's previous rows
     * untouched. Otherwise the rows go to adapterActivePrepaidHistory and the overlay is shown on
     * top.
     */
    override fun onGetPrepaidPackageHistory(data: MutableList<ActivePrepaidHistoryItem>) {
        if (data.isEmpty()) {
            return
        }
        adapterActivePrepaidHistory.updateItems(data)
        requireView().findViewById<RelativeLayout>(R.id.modal_history).visibility = View.VISIBLE
    }

    override fun onLoadComplete() {
    }

    /**
     * Selected tab and package buttons get a white fill with deep orange text, unselected ones a
     * transparent fill with grey_800 text. The quick-range buttons use the companion colours
     * through setupButtonQuickOption instead.
     */
    fun setupButton(view: RoundTextView, isSelected: Boolean) {
        if (isSelected) {
            view.setBackgroundColorRound(
                ContextCompat.getColor(
                    App.instance,
                    com.ipccsupportsdk.R.color.white
                )
            )
            view.setTextColor(
                ContextCompat.getColor(
                    App.instance,
                    R.color.deep_orange_400
                )
            )
        } else {
            view.setBackgroundColorRound(
                ContextCompat.getColor(
                    App.instance,
                    com.welvovel.widgets.R.color.transparent
                )
            )
            view.setTextColor(
                ContextCompat.getColor(
                    App.instance,
                    R.color.grey_800
                )
            )
        }
    }

    /**
     * Turns consumption rows into chart points and axis labels. Each point has the row index as x,
     * the consumption value as y and the row itself as its data. The left-axis maximum and six y
     * labels are chosen from the largest value, then the first data set is refilled or created and
     * the chart redrawn.
     */
    private fun setData(items: List<ConsumptionModel>?) {
        val values: ArrayList<Entry> = ArrayList()
        val listUnit: ArrayList<String> = ArrayList()
        val listLabel: ArrayList<String> = ArrayList()
        var unit = ""
        var maxValue = 0.0
        var minValue = 0.0
        if (CollectionUtils.isNotEmpty(items)) {
            items!!.forEachIndexed { index, item ->
                var consumptionVal = 0.0
                try {
                    consumptionVal = item.consumptionVal ?: 0.0
                } catch (ignored: Exception) {
                }
                // The first row seeds the maximum, the minimum and the unit. Units of later rows
                // are ignored, so every y label carries the first row's unit.
                if (index == 0) {
                    unit = item.unit ?: ""
                    maxValue = consumptionVal
                    minValue = consumptionVal
                } else {
                    if (consumptionVal > maxValue) {
                        maxValue = consumptionVal
                    }
                    if (consumptionVal < minValue) {
                        minValue = consumptionVal
                    }
                }
                values.add(Entry(index.toFloat(), consumptionVal.toFloat(), item))
                // The x label at the same index turns the row's dd-MM-yyyy date text into dd/MM.
                listUnit.add(
                    TimeUtils.getTimeByFormat(
                        item.date ?: "", "dd-MM-yyyy",
                        "dd/MM"
                    )
                )
            }
        }
        val leftAxis = requireView().findViewById<LineChart>(R.id.chart).axisLeft
        // Small values get a fixed scale. An odd maximum is raised by one, e.g. 3 becomes 4 and 7
        // becomes 8. Up to 5 the axis is 5 with labels 0 to 5, above it 10 with labels 0 to 10. An
        // empty list gives max 0, axis 5 and labels 0 to 5.
        if (maxValue <= 10) {
            // The parity test works on doubles: 5 is odd and becomes 6, which takes the 10 scale,
            // and a fractional 4.5 leaves remainder 0.5 and becomes 5.5, also the 10 scale.
            if (maxValue % 2 != 0.0) {
                maxValue += 1.0
            }
            if (maxValue <= 5) {
                leftAxis.axisMaximum = 5f
                listLabel.add(0.toString() + unit)
                listLabel.add(1.toString() + unit)
                listLabel.add(2.toString() + unit)
                listLabel.add(3.toString() + unit)
                listLabel.add(4.toString() + unit)
                listLabel.add(5.toString() + unit)
            } else {
                leftAxis.axisMaximum = 10f
                listLabel.add(0.toString() + unit)
                listLabel.add(2.toString() + unit)
                listLabel.add(4.toString() + unit)
                listLabel.add(6.toString() + unit)
                listLabel.add(8.toString() + unit)
                listLabel.add(10.toString() + unit)
            }
        } else if (maxValue <= 100) {
            // Rounds up to the next multiple of 10 and always adds headroom: 37 gives 37 - 7 + 10
            // = 40 with labels 0, 8, 16, 24, 32 and 40, while an exact 40 gives 50.
            leftAxis.axisMaximum = Math.round(maxValue - maxValue % 10 + 10).toFloat()
            val unitVal = leftAxis.axisMaximum / 5
            for (i in 0..5) {
                listLabel.add((unitVal.toInt() * i).toString() + unit)
            }
        } else if (maxValue <= 1000) {
            // Same rule in steps of 100: 234 gives 300 with labels every 60, and 1000 gives 1100
            // with labels every 220.
            leftAxis.axisMaximum = Math.round(maxValue - maxValue % 100 + 100).toFloat()
            val unitVal = leftAxis.axisMaximum / 5
            for (i in 0..5) {
                listLabel.add((unitVal.toInt() * i).toString() + unit)
            }
        } else {
            // Above 1000 an exact multiple of 500 is kept as it is, so 2000 stays 2000 with labels
            // every 400, while 1200 rises to 1500 with labels every 300.
            leftAxis.axisMaximum =
                if (maxValue % 500 == 0.0) maxValue.toFloat() else Math.round(maxValue - maxValue % 500 + 500).toFloat()
            val unitVal = leftAxis.axisMaximum / 5
            for (i in 0..5) {
                listLabel.add((unitVal.toInt() * i).toString() + unit)
            }
        }
        // Every branch adds six labels, from 0 up to the axis maximum, each with the unit
        // appended.
        leftAxis.setListLabel(listLabel)
        requireView().findViewById<LineChart>(R.id.chart).xAxis.run {
            // One x label per row; with no items the count is 0 and listUnit is empty.
            this.setLabelCount(items?.size ?: 0)
            this.setListLabel(listUnit)
        }
        val set1: LineDataSet
        // Reuses the first data set when the chart already holds one, so the styling applied at
        // creation stays and only the entries and the label change. notifyDataChanged recomputes
        // the data bounds and notifyDataSetChanged updates the chart for them.
        if (requireView().findViewById<LineChart>(R.id.chart).data != null && requireView().findViewById<LineChart>(
                R.id.chart
            ).data.dataSetCount > 0
        ) {
            set1 =
                requireView().findViewById<LineChart>(R.id.chart).data.getDataSetByIndex(0) as LineDataSet
            set1.entries = values
            // The label follows currentPackage, so switching package renames the legend entry; a
            // kind outside the four falls back to the history string.
            when (currentPackage) {
                "CALL" -> {
                    set1.label = requireContext().getString(R.string.voice)
                }
                "SMS" -> {
                    set1.label = requireContext().getString(R.string.sms)
                }
                "VAS" -> {
                    set1.label = requireContext().getString(R.string.vas)
                }
                "DATA" -> {
                    set1.label = requireContext().getString(R.string.data)
                }
                else -> {
                    set1.label = requireContext().getString(R.string.history)
                }
            }
            requireView().findViewById<LineChart>(R.id.chart).data.notifyDataChanged()
            requireView().findViewById<LineChart>(R.id.chart).notifyDataSetChanged()
        } else {
            // First load: the data set is built with the package label and styled once below.
            when (currentPackage) {
                "CALL" -> {
                    set1 = LineDataSet(values, requireContext().getString(R.string.voice))
                }
                "SMS" -> {
                    set1 = LineDataSet(values, requireContext().getString(R.string.sms))
                }
                "VAS" -> {
                    set1 = LineDataSet(values, requireContext().getString(R.string.vas))
                }
                "DATA" -> {
                    set1 = LineDataSet(values, requireContext().getString(R.string.data))
                }
                else -> {
                    set1 = LineDataSet(values, requireContext().getString(R.string.history))
                }
            }
            // Drawn against the left axis, which carries the scale computed above.
            set1.apply {
                this.axisDependency = YAxis.AxisDependency.LEFT
                this.color = ContextCompat.getColor(
                    App.instance,
                    R.color.indigo_400
                )
                this.circleColor = ContextCompat.getColor(
                    App.instance,
                    R.color.deep_orange_400
                )
                this.lineWidth = 1f
                this.circleRadius = 3f
                this.fillAlpha = 20
                this.setDrawFilled(false)
                this.fillColor = Color.RED
                this.highLightColor = Color.rgb(244, 117, 117)
                this.setDrawCircleHole(false)
            }
            val data = LineData(set1)
            // Value texts over the points are off; the y labels carry the numbers instead.
            data.setDrawValues(false)
            requireView().findViewById<LineChart>(R.id.chart).data = data
            requireView().findViewById<LineChart>(R.id.chart).notifyDataSetChanged()
        }
        // Both branches end here, so the chart is redrawn whether the data set was reused or
        // created.
        requireView().findViewById<LineChart>(R.id.chart).invalidate()
    }

    /**
     * Only DataUnlimited rows react, by asking to confirm registration; taps on other model types
     * do nothing here.
     */
    override fun onClickItem(view: View, position: Int, model: Any?) {
        if (model is DataUnlimited) {
            showDialogConfirmDataUnlimited(model)
        }
    }

    /**
     * Highlights one quick-range button with the companion selected colours and resets the other
     * three. Type 0, the default, or any other unknown value resets all four, which is what the
     * pickers use once a range is set by hand.
     */
    fun setupButtonQuickOption(type: Int = 0) {
        when (type) {
            BUTTON_7_DAY -> {
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setTextColor(textColorNormal)
            }
            BUTTON_15_DAY -> {
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setTextColor(textColorNormal)
            }
            BUTTON_THIS_WEEK -> {
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setTextColor(textColorNormal)
            }
            BUTTON_THIS_MONTH -> {
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setTextColor(textColorSelected)
            }
            else -> {
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_7_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_15_recent_days)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_week)
                    .setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.btn_this_month)
                    .setTextColor(textColorNormal)
            }
        }
    }

    /**
     * Runs CategoryAdapterListener's own implementation; the qualified super names which
     * supertype's body is used. The two pass-through overrides further down work the same way.
     */
    override fun onItemDeleted(history: ConsumptionHistory) {
        super<CategoryAdapterListener>.onItemDeleted(history)
    }


    /**
     * Returns without any dialog when isCanShowDialog() says no. Registration of the offer starts
     * only from the dialog's positive listener.
     */
    private fun showDialogConfirmDataUnlimited(dataUnlimited: DataUnlimited) {
        if (!isCanShowDialog())
            return
        DialogConfirm.newInstance(
            requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            requireContext().getString(R.string.msg_popup_buy_product_by_scarf_card),
            0
        ).apply {
            positiveListener = object : PositiveListener<Any> {
                override fun onPositive(result: Any?) {
                    viewModel.registerDataUnlimited(dataUnlimited)
                }
            }
        }
            .show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    override fun onClickBuyProductItem(view: View, position: Int, model: ProductModel?) {
        super<CategoryAdapterListener>.onClickBuyProductItem(view, position, model)
    }

    override fun onClickItem(binding: ViewDataBinding, view: View, position: Int, obj: Any?) {
        super<CategoryAdapterListener>.onClickItem(binding, view, position, obj)
    }

    /**
     * Chart highlight callbacks are unused; taps on the chart are handled by the click listener
     * set in initView.
     */
    override fun onNothingSelected() {}

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    /**
     * ACTION_ values are internal tab ids that initData maps KEY_POSITION onto. BUTTON_ values
     * start at 1, leaving 0 as setupButtonQuickOption's no-selection default.
     */
    companion object {
        private const val ACTION_ACCOUNT = 2
        private const val ACTION_HISTORY = 3
        private const val ACTION_UNLIMITED = 4
        private const val ACTION_POST_PAID = 5
        private const val ACTION_ACTIVE_PREPAID = 6
        const val BUTTON_7_DAY = 1
        const val BUTTON_15_DAY = 2
        const val BUTTON_THIS_WEEK = 3
        const val BUTTON_THIS_MONTH = 4
        /**
         * These colours are resolved once, when the class is initialised, through App.instance, so
         * the application instance must exist before this fragment class is first used.
         */
        val bgColorSelected =
            ContextCompat.getColor(App.instance, R.color.deep_orange_400)
        val bgColorNormal =
            ContextCompat.getColor(App.instance, android.R.color.white)
        val textColorSelected =
            ContextCompat.getColor(App.instance, android.R.color.white)
        val textColorNormal =
            ContextCompat.getColor(App.instance, R.color.grey_500)
    }
}
