package com.welvovel.app.view.tabselfcare

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.broadcast.SmsBroadcastReceiver
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.startSmsUserConsent
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralvario.selfcare.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {
    lateinit var viewModel: SelfRegistrationInfoViewModel
    private var phone: String ?= null
    private var smsBroadcastReceiver: SmsBroadcastReceiver?= null
    private var currentStep: Int = 1
    private var stepThreshHold: Int = 3
    private var currentGender: String? = null
    var currentProvinceBirth: AddressSpinnerModel? = null
    var currentCountry: AddressSpinnerModel? = null

    private var currentDocGuardian: AddressSpinnerModel? = null
    var currentProvinceGuardian: AddressSpinnerModel? = null
    private var currentDistrictGuardian: AddressSpinnerModel? = null
    private var currentPrecinctGuardian: AddressSpinnerModel? = null
    companion object {
        /**
         * Held in the companion, so the value is shared by every instance of this fragment and
         * survives a fragment being recreated.
         */
        private var isPassStep1 = false
    }

    // Moves the form to the next step, or submits it once the last step is reached.
    private fun onNextClicked() {
        when {
            currentStep < stepThreshHold -> {
                when (currentStep) {
                    1 -> {
                        if (viewModel.imageDocFront.isNullOrEmpty() || viewModel.imageDocBack.isNullOrEmpty()
                            || viewModel.portraitImage.isNullOrEmpty()
                        ) {
                            getLifecycleActivity().showToast(
                                null,
                                R.string.image_empty,
                                R.drawable.ic_toast_warning
                            )
                            return
                        }
                        viewModel.resquestCheckLiveness(false, isPassStep1)
                        return
                    }
                    2 -> {
                        if (!checkRequireStep2()) {
                            return
                        }

                        // Step 2 sets the total number of steps. Over 21 gives 4 steps with no
                        // guardian page, otherwise 5 steps where step 5 is the guardian page. It
                        // must be set before the increment below so that step 3 sees the final
                        // count.
                        stepThreshHold =
                            if (isOver21(requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString())) {
                                4
                            } else {
                                5
                            }
                        //change layout
                        requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.VISIBLE
                        val params: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_2).layoutParams
                        // The active step's dot is 14dp tall and the others are 5dp. This shrinks
                        // the finished step and grows the next one.
                        params.height = dpToPx(5, requireContext())
                        requireView().findViewById<View>(R.id.dot_2).layoutParams = params
                        val params2: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams
                        params2.height = dpToPx(14, requireContext())
                        requireView().findViewById<View>(R.id.dot_3).layoutParams = params2
                    }
                    3 -> {
                        if (!checkRequireStep3()) {
                            return
                        }
                        //change layout
                        requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.VISIBLE
                        val params: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams
                        params.height = dpToPx(5, requireContext())
                        requireView().findViewById<View>(R.id.dot_3).layoutParams = params
                        val params2: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_4).layoutParams
                        params2.height = dpToPx(14, requireContext())
                        requireView().findViewById<View>(R.id.dot_4).layoutParams = params2
                        // With 4 steps, step 4 is the last page, so the button already shows the
                        // submit label.
                        if (stepThreshHold == 4) {
                            requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                                .setText(R.string.ftth_submit_1)
                        } else {
                            requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                                .setText(R.string.next_1)
                        }
                    }
                    4 -> {
                        if (!checkRequireStep4()) {
                            return
                        }
                        //change layout
                        requireView().findViewById<LinearLayout>(R.id.layout_indicator).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_guardian).visibility =
                            View.VISIBLE
                        requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                            .setText(R.string.ftth_submit_1)
                    }
                }
                // Runs only after the current step's checks pass. Step 1 always returns before
                // this point, so this branch never advances past step 1; that step only sends the
                // liveness request.
                currentStep++
            }

            else -> {
                // Reached when currentStep equals stepThreshHold. With 4 steps the last page is
                // step 4, so its checks run here instead of in the step 4 branch above. With 5
                // steps the guardian page is last.
                if (stepThreshHold == 4) {
                    if (!checkRequireStep4()
                    ) {
                        return
                    }
                } else {
                    if (!checkRequireStepGuardian()
                    ) {
                        return
                    }
                }
                viewModel.bpinCheck(
                    currentGender,
                    phone!!,
                    requireView().findViewById<AppCompatEditText>(R.id.name_te).text.toString(),
                    requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                    if (requireView().findViewById<RadioGroup>(R.id.pob_radio).checkedRadioButtonId == R.id.pob_country_radio) currentProvinceBirth?.id!! else currentCountry?.id!!
                )
            }
        }
    }

    private fun registerSmsReceiver() {
        startSmsUserConsent(
            getLifecycleActivity(),
            ConfigBusiness.getInstance().aliasMovitel
        )
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver?.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // Ignores results that arrive when a dialog can't be shown or the intent is null,
                // so the consent screen is never launched in that state.
                if (isCanShowDialog() && intent != null) {
                    KeyboardUtils.hideSoftInput(requireView().findViewById<AppCompatEditText>(R.id.edit_pass_otp) as View)
                    startActivityForResult(intent, 10)
                }
            }

            override fun onFailure() {

            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver flag argument exists from API 33. The receiver is exported so the SMS
        // retrieval broadcast sent from outside the app can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getLifecycleActivity()?.registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            getLifecycleActivity()?.registerReceiver(smsBroadcastReceiver, intentFilter)
        }
    }

    private fun unregisterSmsReceiver() {
        // unregisterReceiver throws if the receiver was never registered or was already removed,
        // so a second call only logs.
        try {
            getLifecycleActivity()?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            safeLog(e)
        }
    }

    /**
     * Builds the base folder followed by the folder name and a six-digit yyMMdd date in the device
     * locale. For example, folder "F" gives ".../PROFILE_REGISTER_MBCCS/F/yyMMdd".
     */
    private fun getLv1Folder(folder: String): String {
        return "/u01/scan_doc/PROFILE_REGISTER_MBCCS/".plus(folder).plus("/").plus(
            SimpleDateFormat("yyMMdd", Locale.getDefault()).format(
                Date()
            )
        )
    }

    /**
     * The name has the form HHmmss_SUPER_APP_<phone>_<type>.jpg. Two images of the same type made
     * within the same second get the same name.
     */
    private fun getFileName(typeImage: String): String {
        return SimpleDateFormat("HHmmss", Locale.getDefault()).format(
            Date()
        ).plus("_SUPER_APP_").plus(
            AccountBusiness.getInstance().phoneNumber
        ).plus("_").plus(typeImage).plus(".jpg")
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. The guardian
     * spinners use !!, so this throws if any of them has no selection yet.
     */
    private fun validateGuardianInfo(): Boolean {
        if (!validateDocumentNo(
                currentDocGuardian?.id!!,
                requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
            )
        ) {
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.name_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.birth_date_empty, R.drawable.ic_toast_warning)
            return false
        }
        // The false argument is passed through to checkDateWithNow to compare the guardian's birth
        // date with today.
        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_now, R.drawable.ic_toast_warning)
            return false
        }
        if (currentProvinceGuardian!!.id.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.province_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (currentDistrictGuardian!!.id.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.district_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (currentPrecinctGuardian!!.id.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.province_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.msg_phone_number_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.otp_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.msg_otp_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (viewModel.imageDocBackGuardian.isNullOrEmpty() || viewModel.imageDocFrontGuardian.isNullOrEmpty()
            || viewModel.portraitImageGuardian.isNullOrEmpty()
        ) {
            getLifecycleActivity().showToast(null, R.string.image_empty_guardian, R.drawable.ic_toast_warning)
            return false
        }
        return true
    }

}
