/*
 * Lets the user type a phone number, or pick one from the contacts, and invite it through
 * GoloInviteViewModel, with each outcome shown as a toast. The contact pick uses the older
 * request-code flow: openChooseContact starts it with REQUEST_CONTACT, and onActivityResult fills
 * the field with the number read from the returned data. A successful invite clears the field.
 */
package com.welvovel.app.view.golo

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.GoloInviteNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.openChooseContact
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentGoloInviteBinding

/** Invites a friend, typed or picked from the contacts, to play Golo. */
class GoloInviteFragment : BaseFragment(), GoloInviteNavigator {

    private lateinit var binding: FragmentGoloInviteBinding
    private lateinit var viewModel: GoloInviteViewModel

    override fun getLayoutId(): Int = R.layout.fragment_golo_invite

    override fun initData() {
        binding = FragmentGoloInviteBinding.bind(requireView())
        viewModel = ViewModelProvider(this)[GoloInviteViewModel::class.java]
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this
        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        binding.ivChooseContact.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                lifecycleActivity.openChooseContact(REQUEST_CONTACT)
            }
        })
        binding.btnSubmitInvite.setOnClickListener(object : OnSingleClickListener() {
            // This is the only listener in this screen that overrides isCheckNetwork, returning
            // true.
            override fun isCheckNetwork(): Boolean = true

            override fun onSingleClick(v: View) {
                // Null or whitespace-only text becomes empty and is refused before any request.
                val number = binding.editPhoneNumber.text?.toString()?.trim().orEmpty()
                if (number.isEmpty()) {
                    lifecycleActivity.showToast(null, R.string.golo_invite_empty, R.drawable.ic_toast_warning)
                    return
                }
                lifecycleActivity.hideKeyboard()
                viewModel.invite(number)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored, and only a non-null number replaces the field's text.
        if (requestCode == REQUEST_CONTACT) {
            Utilities.getPhoneNumberFromIntent(lifecycleActivity, data)?.let { binding.editPhoneNumber.setText(it) }
        }
    }

    override fun onInviteSuccess(message: String?) {
        binding.editPhoneNumber.setText("")
        // The server's message is passed together with a fallback string resource, and showToast
        // is left to choose between them.
        lifecycleActivity.showToast(message, R.string.golo_invite_sent, R.drawable.ic_toast_success)
    }

    override fun onInviteFailure(message: String?) {
        lifecycleActivity.showToast(message, R.string.msg_error_common, R.drawable.ic_toast_warning)
    }

    companion object {
        /**
         * Must match the code passed to openChooseContact and checked in onActivityResult.
         */
        private const val REQUEST_CONTACT = 401
    }
}
