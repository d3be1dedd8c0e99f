/*
 * Shows the details of a single product passed in the fragment arguments: its title, a short
 * description, a long description and a cover image. initData reads the product and an optional
 * family group item from the "KEY_DATA" and "FAMILY_GROUP_ITEM" parcelables. initView then wires
 * the back and buy buttons and fills the views. The short description is shown as centred HTML in
 * a WebView when it contains "<", and as plain text in a TextView otherwise. The buy button
 * forwards the product, plus the family group item when one was passed, to openBuyProduct.
 */
package com.welvovel.app.view.product

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.ProductModel
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.openBuyProduct
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.view.tabpromotions.adapter.FamilyGroupItem
import com.welvovel.widgets.roundedimageview.RoundedImageView
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

class ProductDetailFragment : BaseFragment() {
    /**
     * Stays null if there are no arguments or unparcelling fails; the title and description views
     * then keep their layout defaults.
     */
    private var data: ProductModel? = null
    private var familyGroupData: FamilyGroupItem? = null

    private val layoutId = R.layout.fragment_product_detail
    private lateinit var viewModel: ProductDetailViewModel


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(ProductDetailViewModel::class.java)
        arguments?.let {
            // Any exception while reading the parcelables is logged and swallowed, so both fields
            // can stay null.
            try {
                data = it.getParcelable("KEY_DATA")
                familyGroupData = it.getParcelable("FAMILY_GROUP_ITEM")
                Log.e("ffffff",familyGroupData)
            } catch (e: Exception) {
                safeLog(e)
            }
        }

        // The back button is moved down by the status bar height so it sits below the status bar.
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setMarginTop(App.heightStatusBar)

    }


    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this@ProductDetailFragment)
        // A transparent background lets the layout's own background show behind the HTML
        // description.
        requireView().findViewById<WebView>(R.id.web_view_data).setBackgroundColor(Color.TRANSPARENT);

        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }

        })

        requireView().findViewById<RoundTextView>(R.id.btn_submit).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // With a family group item, the three-argument openBuyProduct is called; without
                // one, the family group is left out.
                if (familyGroupData != null) {
                    lifecycleActivity.openBuyProduct(data, true, familyGroupData)
                } else {
                    lifecycleActivity.openBuyProduct(data, true)
                }
            }

        })

        data?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title_start).text = it.serviceName

            // Any "<" marks the text as HTML. For example, "<b>5GB</b>" goes to the WebView
            // wrapped in a centred div, while "5GB data" or a null shortDesc goes to the TextView
            // and the WebView is hidden.
            if (it.shortDesc?.contains("<") == true) {
                val mimeType = "text/html; charset=utf-8"
                val encoding = "utf8"
                requireView().findViewById<WebView>(R.id.web_view_data).loadDataWithBaseURL(null, "<div style=\"text-align: center\">${it.shortDesc}</div>", mimeType, encoding, null);
            } else {
                requireView().findViewById<TextView>(R.id.tv_data).visibility = View.VISIBLE
                requireView().findViewById<WebView>(R.id.web_view_data).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_data).text = it.shortDesc
            }
            requireView().findViewById<AppCompatTextView>(R.id.tv_desc).text = it.description
        }

        Log.e("123213", ConfigBusiness.getInstance().baseUrl + data?.iconLink)

        // The image URL is the configured base URL joined with iconLink, and bg_promotion_3 is
        // passed for both colour arguments.
        ImageLoader.loadImage(requireView().findViewById<RoundedImageView>(R.id.iv_cover), ConfigBusiness.getInstance().baseUrl + data?.iconLink, R.color.bg_promotion_3, R.color.bg_promotion_3, false)

    }
}
