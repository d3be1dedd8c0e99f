/*
 * Sets up the About screen: initData creates an AboutViewModel, then initView gives it the host
 * activity and this fragment, wires the back, user guide, terms of use and update controls, and
 * fills the version and status labels. Link targets and the update state come from the
 * ConfigBusiness singleton. initView reads the lateinit viewModel, so initData has to run before
 * it.
 */
package com.welvovel.app.view.about

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.openGoogleStore
import com.welvovel.app.utils.openWebView
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

class AboutFragment : BaseFragment() {
    private val layoutId = R.layout.fragment_about
    private lateinit var viewModel: AboutViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        // ViewModelProvider scoped to this fragment hands back the same AboutViewModel for as long
        // as the fragment's ViewModelStore lives, including across configuration changes.
        viewModel = ViewModelProvider(this).get(AboutViewModel::class.java)
    }

    override fun initView() {
        // The view model gets the host activity and this fragment as its navigator before any
        // click handler is attached.
        viewModel.setActivity(lifecycleActivity)
        viewModel.navigator = this
        (view!!.findViewById(R.id.btn_back) as AppCompatImageView).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Back closes the screen through checkLastStackAndFinish with the host activity.
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        (view!!.findViewById(R.id.label_user_guide) as AppCompatTextView).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // The link is read from ConfigBusiness inside the handler, so a value that changes
                // after the screen opens is used on the next tap.
                lifecycleActivity.openWebView(ConfigBusiness.instance.linkUserGuide, requireContext().getString(R.string.user_guide))
            }
        })
        (view!!.findViewById(R.id.label_terms_of_use) as AppCompatTextView).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Same flow as the user guide, using the terms of use link and title.
                this@AboutFragment.getLifecycleActivity().openWebView(ConfigBusiness.instance.linkTermsOfUse, this@AboutFragment.requireContext().getString(R.string.terms_of_use))
            }
        })
        (view!!.findViewById(R.id.btn_update) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // The store page is opened for a fixed package name passed as a literal.
                openGoogleStore(lifecycleActivity, "com.ralvario.selfcare")
            }
        })

        (view!!.findViewById(R.id.tv_version_name) as AppCompatTextView).setText("2.0.73 - 173")
        // The update button is only offered when a newer version must be installed
        if (ConfigBusiness.instance.isMustUpdate) {
            (view!!.findViewById(R.id.tv_desc) as AppCompatTextView).setText(requireContext().getString(R.string.msg_new_version_application_2, ConfigBusiness.instance.newestVersion))
            (view!!.findViewById(R.id.btn_update) as RoundTextView).setVisibility(View.VISIBLE)

        } else {
            (view!!.findViewById(R.id.tv_desc) as AppCompatTextView).setText(R.string.label_latest_version)
            (view!!.findViewById(R.id.btn_update) as RoundTextView).setVisibility(View.GONE)

        }

    }

}
