package com.welvovel.app.view.tabpromotions.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.TabSelfcareAdapterListener
import com.welvovel.app.listener.TabSelfcareListener
import com.welvovel.app.model.BannerModel
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.TabSelfcareModel
import com.welvovel.app.network.api.response.HomeProductModel
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.changeStatusBar
import com.welvovel.app.utils.openBuyProduct
import com.welvovel.app.utils.openCategory
import com.welvovel.app.utils.openProductDetail
import com.welvovel.app.utils.openSearch
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.view.home.HomeActivity
import com.welvovel.app.view.tabpromotions.adapter.FamilyGroupItem
import com.welvovel.app.view.tabpromotions.adapter.TabPromotionsAdapter
import com.welvovel.app.view.tabpromotions.viewmodel.TabPromotionsViewModel
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.ralvario.selfcare.R
import java.util.ArrayList

class TabPromotionsFragment : BaseFragment(), TabSelfcareListener, TabSelfcareAdapterListener {
    private val layoutId = R.layout.fragment_tab_promotions
    private val TAG_ = "TabPromotionsFragment"

    private var adapter: TabPromotionsAdapter? = null
    private lateinit var viewModel: TabPromotionsViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(
            TabPromotionsViewModel::class.java
        )
        requireView().findViewById<ConstraintLayout>(R.id.layout_action_bar).setMarginTop(App.heightStatusBar)
    }

    override fun initView() {
        changeStatusBar(lifecycleActivity, true, R.color.status_bar)
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
        requireView().findViewById<AppCompatImageView>(R.id.btn_menu).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if(lifecycleActivity != null && lifecycleActivity is HomeActivity) {
                    (lifecycleActivity as HomeActivity).openMenu()
                }
            }
        })
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).setOnRetryClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                retryLoadData()
            }
        })

        requireView().findViewById<RoundLinearLayout>(R.id.layout_input_search).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                openSearch(lifecycleActivity)
            }
        })
        requireView().findViewById<AppCompatEditText>(R.id.edit_input).isFocusable = false
        requireView().findViewById<AppCompatEditText>(R.id.edit_input).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                openSearch(lifecycleActivity)
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(viewModel.getOnRefreshListener())

        adapter = TabPromotionsAdapter(requireContext())
        adapter?.setActivity(lifecycleActivity)
        adapter?.setListener(this)
        adapter?.setHasStableIds(true)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = CustomLinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setItemAnimator(DefaultItemAnimator())

        if (requireView().findViewById<RecyclerView>(R.id.recycler_view).getItemDecorationCount() <= 0) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                LinearItemDecoration(lifecycleActivity, R.drawable.divider_vert, false)
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
        adapter?.notifyDataSetChanged()

        loadBegin()
        viewModel.loadData()


        updateBudgeMenu()
    }

    override fun onUpdateItem(products: ArrayList<TabSelfcareModel>) {
        adapter?.updateItems(products)
    }

    override fun onApiDetailSuccess(product: ProductModel?, playInfo: Int) {
        Log.e("dsfdsfsdf", "fdgfdgfdgdfgfd")
    }

    override fun onApiGetGroupSuccess(data: List<FamilyGroupItem>) {

    }


    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
    }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
    }

    override fun loadError() {
        if (adapter != null && adapter?.getItemCount()!! > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showErrorOrNoNetwork()
        }
    }

    override  fun loadFinished() {
        if (adapter != null && adapter?.itemCount!! > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
        }
    }

    override fun retryLoadData() {
        loadBegin()
        viewModel.loadData()
    }

    override fun autoOffWipeRefresh() {
        //auto off refresh layout
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.postDelayed({
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing =
                false
        }, (1000 / 1.25).toLong())
    }


    fun autoFetchData() {

    }

    override fun onClickProductItem(product: ProductModel?) {
        lifecycleActivity.openProductDetail(product)
    }

    override fun onClickBuyProductItem(product: ProductModel?) {
        lifecycleActivity.openBuyProduct(product)
    }

    override fun onClickViewAll(product: TabSelfcareModel) {
        lifecycleActivity.openCategory(
            5,
            product.title,
            product
        )
    }

    override fun onClickBannerItem(
        view: View,
        position: Int,
        banner: BannerModel?
    ) {
        with(DeepLinkHelper) {
            lifecycleActivity.openSchemaLink(banner?.deepLink)
        }
    }

    override fun onResume() {
        super.onResume()

        updateBudgeMenu()
    }

    fun updateBudgeMenu() {
        if(HomeActivity.sumUnread > 0 && AccountBusiness.instance.isLogin) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_budge_menu).visibility = View.VISIBLE
            if(HomeActivity.sumUnread > 9) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_budge_menu).text = "9+"
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_budge_menu).text = HomeActivity.sumUnread.toString()
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_budge_menu).visibility = View.GONE
        }
    }

    override fun onClickItemParent(pos: Int) {
    }

    override fun onApiParentSuccess(rawItems: List<HomeProductModel>?) {
    }

    override fun onApiPackageSuccess(product: HomeProductModel?, homePos: Int) {
    }

    override fun onApiPackageInsuccess() {
    }

    override fun onApiSuccess(products: List<HomeProductModel>?) {
    }

    override fun onClickCreateGroup() {
    }

    override fun onClickEditGroup(groupItem: FamilyGroupItem) {
    }

    override fun onClickDeleteGroup(pos: Int, groupName: String) {
    }



    companion object {
        fun newInstance(bundle : Bundle? = null): TabPromotionsFragment {
            val fragment = TabPromotionsFragment()
            if(bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
