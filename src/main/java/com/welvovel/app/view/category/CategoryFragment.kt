/*
 * Shows the paged products of one group. initData creates the view model and reads the group code
 * from the KEY_DATA parcelable. initView wires the views and starts the first load, relying on
 * initData having run first. The view model calls back through the CategoryNavigator methods to
 * hand over items and to switch the MultipleStatusView between loading, empty, error and content.
 * Paging follows the view model's scroll listener on the list, and row taps come back through the
 * CategoryAdapterListener methods.
 */
package com.welvovel.app.view.category

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.CategoryNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.TabHomeModel
import com.welvovel.app.model.TabSelfcareModel
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.openBuyProduct
import com.welvovel.app.utils.openProductDetail
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.ralvario.selfcare.R

/**
 * The full list behind a box's "see all": "KEY_TITLE" above, the products of the box's group
 * ("KEY_DATA": a home or promotions box) drawn as list kind "KEY_TYPE" (5: products). A product
 * opens its detail, its buy button the purchase.
 */
class CategoryFragment : BaseFragment(), CategoryNavigator, CategoryAdapterListener {

    private lateinit var viewModel: CategoryViewModel
    private lateinit var adapter: CategoryAdapter
    private var groupCode: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_category

    override fun initData() {
        viewModel = ViewModelProvider(this)[CategoryViewModel::class.java]
        // Only the two box models carry a group code; any other or missing argument leaves it
        // null, and loadData is then called with null.
        groupCode = when (val box = arguments?.getParcelable<Parcelable>(Constants.KEY_DATA)) {
            is TabSelfcareModel -> box.groupCode
            is TabHomeModel -> box.groupCode
            else -> null
        }
    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
        val root = requireView()
        root.findViewById<AppCompatTextView>(R.id.tv_title).text = arguments?.getString(Constants.KEY_TITLE)
        root.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }
        })
        root.findViewById<MultipleStatusView>(R.id.multi_status_view).setOnRetryClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                retryLoadData()
            }
        })
        // An absent KEY_TYPE gives tab id 0. getInt already returns 0 for a missing key; the elvis
        // only covers a missing arguments bundle.
        adapter = CategoryAdapter(requireContext()).setTabId(arguments?.getInt(Constants.KEY_TYPE) ?: 0)
        adapter.setActivity(lifecycleActivity)
        adapter.listener = this
        root.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = CustomLinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
            adapter = this@CategoryFragment.adapter
            // The view model's scroll listener decides when the next page is requested.
            addOnScrollListener(viewModel.onScrollListener)
        }
        retryLoadData()
    }

    /**
     * Each call carries every item loaded so far, not only the newest page.
     */
    override fun updateItems(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        adapter.updateItems(items as List<Any>)
    }

    override fun onClickItem(view: View, position: Int, model: Any?) {
        // Only ProductModel rows open a detail; taps on other models do nothing.
        if (model is ProductModel) lifecycleActivity.openProductDetail(model)
    }

    override fun onClickBuyProductItem(view: View, position: Int, model: ProductModel?) {
        lifecycleActivity.openBuyProduct(model)
    }

    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
    }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
    }

    override fun loadError() {
        val status = requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
        // When a later page fails, the rows already shown stay visible; the error view replaces
        // them only when nothing is loaded.
        if (adapter.itemCount > 0) status.showContent() else status.showErrorOrNoNetwork()
    }

    override fun loadFinished() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
    }

    /**
     * Used for the first load and for the retry button. It shows loading and restarts from page 0
     * through loadData, which also drops the items already loaded.
     */
    override fun retryLoadData() {
        loadBegin()
        viewModel.loadData(groupCode)
    }

    override fun autoOffWipeRefresh() {
    }
}
