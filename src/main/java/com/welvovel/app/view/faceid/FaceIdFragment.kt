/*
 * Settings screen for biometric login. It labels itself for face or fingerprint login depending on
 * BiometricUtils.hasFeatureFaceId, and its switch writes the choice into SPUtils preferences.
 * Turning the switch on stores the current account under one key and an enable flag under another;
 * turning it off removes both. The switch's starting position comes from ConfigBusiness's
 * isEnableLoginFaceId, and the back button hands the activity to checkLastStackAndFinish. initData
 * must run before initView, which reads the lateinit viewModel.
 */
package com.welvovel.app.view.faceid

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.utils.BiometricUtils
import com.welvovel.widgets.SwitchButton
import com.blankj.utilcode.util.SPUtils
import com.ralvario.selfcare.R

class FaceIdFragment : BaseFragment() {
    private val layoutId: Int = R.layout.fragment_face_id
    private lateinit var viewModel: FaceIdViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[FaceIdViewModel::class.java]
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        // Only the wording differs between the two branches; the same three text views and the
        // same preference keys serve both face and touch login.
        if (BiometricUtils.hasFeatureFaceId()) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title)
                .setText(R.string.face_id_setting)
            requireView().findViewById<AppCompatTextView>(R.id.label_title)
                .setText(R.string.label_login_with_face_id)
            requireView().findViewById<AppCompatTextView>(R.id.label_desc)
                .setText(R.string.label_desc_setting_face_id)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title)
                .setText(R.string.touch_id_setting)
            requireView().findViewById<AppCompatTextView>(R.id.label_title)
                .setText(R.string.login_with_touch_id)
            requireView().findViewById<AppCompatTextView>(R.id.label_desc)
                .setText(R.string.label_desc_setting_touch_id)
        }

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    checkLastStackAndFinish(lifecycleActivity)
                }
            })
        requireView().findViewById<SwitchButton>(R.id.btn_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Both keys are written together on enable and removed together on disable, so
                    // the stored account and the flag stay in step.
                    SPUtils.getInstance()
                        .put(
                            "PREF_USER_INFO_FACE_ID",
                            AccountBusiness.getInstance().currentAccount
                        )
                    SPUtils.getInstance().put("PREF_ENABLE_FACE_ID", true)
                } else {
                    SPUtils.getInstance().remove("PREF_USER_INFO_FACE_ID")
                    SPUtils.getInstance().remove("PREF_ENABLE_FACE_ID")
                }
            }
        // The starting position is read from ConfigBusiness rather than from the two keys written
        // above.
        requireView().findViewById<SwitchButton>(R.id.btn_switch)
            .setChecked(ConfigBusiness.getInstance().isEnableLoginFaceId)
    }
}
