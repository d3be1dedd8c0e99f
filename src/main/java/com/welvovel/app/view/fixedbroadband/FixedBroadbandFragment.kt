/*
 * Builds the fixed broadband home screen: a back button, an optional banner carousel and six menu
 * buttons that each open a separate screen inside AloneFragmentActivity. initData creates the view
 * model and initView reads it, so initData has to run first. initView registers the fragment as
 * the view model's navigator before it calls loadData. Banner items arrive through
 * onLoadBannerCompleted, which shows or hides the banner box. Taps on banner items come back
 * through onClickBannerItem as deep links.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.listener.FixedBroadbandNavigator
import com.welvovel.app.listener.OnClickBannerListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.BannerModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.gone
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.utils.setupBanner
import com.welvovel.app.utils.visible
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ralvario.selfcare.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import java.util.ArrayList

class FixedBroadbandFragment : BaseFragment(), FixedBroadbandNavigator, OnClickBannerListener {
    override fun getLayoutId(): Int = R.layout.fragment_fixed_broadband
    /**
     * This is assigned only in initData. If initView runs first, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FixedBroadbandViewModel
    /**
     * This stays null when the layout has no banner_view. In that case the safe calls in initView
     * and onLoadBannerCompleted skip all banner work.
     */
    private var bannerView: BannerViewPager<Any>? = null
    override fun initData() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned for as long as the fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this)[FixedBroadbandViewModel::class.java]
        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setMarginTop(App.heightStatusBar)
    }


    override fun initView() {
        // The activity and navigator are set here, before loadData runs further down, so the view
        // model has its activity and navigator when it starts loading.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }
        })

        // This lookup is a guard. bannerView is assigned only when the view exists and otherwise
        // keeps its null value.
        if (requireView().findViewById<BannerViewPager<Any>?>(R.id.banner_view) != null) {
            bannerView = requireView().findViewById(R.id.banner_view)
        }
        // The fragment passes itself as the banner listener, so item taps are delivered to
        // onClickBannerItem.
        bannerView?.setupBanner(
            0,
            requireView().findViewById<IndicatorView>(R.id.indicator_view),
            lifecycleActivity,
            this
        )

        // This button and the five below it share one pattern: they return true from
        // isCheckNetwork and start one fragment class. Each uses lifecycleActivity!!, which throws
        // if that activity is null at click time.
        requireView().findViewById<LinearLayoutCompat>(R.id.btn_account_manager)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean = true

                override fun onSingleClick(view: View) {
                    AloneFragmentActivity.with(lifecycleActivity!!).start(
                        AccountManagerFragment::class.java
                    )
                }
            })

        requireView().findViewById<LinearLayoutCompat>(R.id.btn_view_info)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean = true
                override fun onSingleClick(view: View) {
                    AloneFragmentActivity.with(lifecycleActivity!!).start(
                        AccountInfoFragment::class.java
                    )
                }
            })

        requireView().findViewById<LinearLayoutCompat>(R.id.btn_history)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean = true
                override fun onSingleClick(view: View) {
                    AloneFragmentActivity.with(lifecycleActivity!!).start(
                        HistoryFragment::class.java
                    )
                }
            })

        requireView().findViewById<LinearLayoutCompat>(R.id.btn_payment)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean = true
                override fun onSingleClick(view: View) {
                    AloneFragmentActivity.with(lifecycleActivity!!).start(
                        PaymentFragment::class.java
                    )
                }
            })

        requireView().findViewById<LinearLayoutCompat>(R.id.btn_complain)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean = true
                override fun onSingleClick(view: View) {
                    AloneFragmentActivity.with(lifecycleActivity!!).start(
                        ComplaintFragment::class.java
                    )
                }
            })

        requireView().findViewById<LinearLayoutCompat>(R.id.btn_new_request)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun isCheckNetwork(): Boolean = true
                override fun onSingleClick(view: View) {
                    AloneFragmentActivity.with(lifecycleActivity!!).start(
                        NewRequestFragment::class.java
                    )
                }
            })


        // Loading is started last, after the navigator and every click handler have been set up.
        viewModel.loadData()
        // The keyboard hiding is attached to the scroll view that contains the screen's content.
        KeyboardUtils.hideKeyboardWhenTouch(
            requireView().findViewById<NestedScrollView>(R.id.scroll_view),
            lifecycleActivity
        )
    }

    /**
     * A null model passes a null deepLink. What happens with a missing link is left to
     * DeepLinkHelper.
     */
    override fun onClickBannerItem(view: View, position: Int, model: BannerModel?) {
        DeepLinkHelper.openSchemaLink(lifecycleActivity, model?.deepLink)
    }

    /**
     * Only the list's contents decide visibility, not isSuccess. For example, one item shows
     * item_box_banner and hands that list to the carousel. An empty list hides the whole box and
     * leaves the carousel's data unchanged.
     */
    override fun onLoadBannerCompleted(isSuccess: Boolean, items: ArrayList<BannerModel>) {
        if (CollectionUtils.isNotEmpty(items)) {
            requireView().findViewById<ConstraintLayout>(R.id.item_box_banner).visible()
            bannerView?.refreshData(items)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.item_box_banner).gone()
        }
    }
}
