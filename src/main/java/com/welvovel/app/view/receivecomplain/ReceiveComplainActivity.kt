/*
 * Runs the complaint screen, where the user picks a problem from a spinner, types the complaint
 * text, gets an OTP by SMS and submits. initView sets the view model's activity and navigator
 * first, then asks it to load problems, which it returns through updateListProblem. After a submit
 * it calls back through submitSuccess or submitNotSuccess. Tapping the resend link registers an
 * SMS User Consent receiver, and the consent intent is launched with request code 15.
 * onActivityResult then copies the extracted OTP into the OTP field. A submit runs
 * validateComplain, then a confirm dialog, then makeRequestComplain, with the problem id looked up
 * by spinner position in listProblem.
 */
package com.welvovel.app.view.receivecomplain

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.welvovel.app.base.BaseActivity
import com.welvovel.app.broadcast.SmsBroadcastReceiver
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.ReceiveComplainNavigator
import com.welvovel.app.model.ComplainProblemModel
import com.welvovel.app.ui.SpinnerHintAdapter
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.fetchOTPCode
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.printInfo
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showKeyboard
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.startSmsUserConsent
import com.welvovel.app.view.dialog.DialogConfirm
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.activity_receive_complain.*

class ReceiveComplainActivity : BaseActivity(), ReceiveComplainNavigator {

    private lateinit var viewModel: ReceiveComplainViewModel
    private var adapterProblem: ArrayAdapter<String>? = null
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    private var currentLocateString = ""

    override fun setTheme() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, so content can
        // draw under the system bars.
        window.setFlags( WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    override val layoutId: Int = R.layout.activity_receive_complain

    override fun initView() {
        // activity and navigator must be set before preReceiveComplain runs, because the view
        // model shows its loading dialog on activity and returns the list through navigator.
        viewModel = ViewModelProvider(this).get(ReceiveComplainViewModel::class.java)
        currentLocateString = AccountBusiness.getInstance().currentLocaleString
        viewModel.activity = this@ReceiveComplainActivity
        viewModel.navigator = this
        viewModel.preReceiveComplain()
        btn_back1.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(this@ReceiveComplainActivity)
            }
        })
        // The number read from preferences is shown here, and requestOtp later sends this same
        // text; if the key is missing, the number is empty.
        tv_phone_number_receive.text = SPUtils.getInstance().getString("PREF_LAST_NUMBER_PHONE_LOGIN", "")
        label_resend_otp_receive.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(view: View) {
                // The receiver is registered before the OTP request goes out, so the reply SMS is
                // caught.
                registerSmsReceiver()
                label_resend_otp_receive.setText(R.string.label_resend_otp)
                viewModel.requestOtp(getString(tv_phone_number_receive))
                hideKeyboard(this@ReceiveComplainActivity)
            }
        })
        layout_input_content.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(view: View) {
                edit_input_content.requestFocus()
                edit_input_content.showKeyboard()
            }
        })
        btn_make_request.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(view: View) {
                hideKeyboard(this@ReceiveComplainActivity)
                if(validateComplain()){
                    showDialogConfirm()
                }
            }
        })
        // At start only the consent request is made; the receiver is registered only once the
        // resend link is tapped.
        startSmsUserConsent(this@ReceiveComplainActivity, ConfigBusiness.getInstance().aliasMovitel)
    }

    // Checks run in order and stop at the first failure with a warning toast. Position 0 is the
    // hint entry that updateListProblem always inserts, so it counts as no selection.
    fun validateComplain() : Boolean{
        if(spinner_amount != null && spinner_amount.selectedItemPosition == 0){
            showToast(null, R.string.empty_problem, R.drawable.ic_toast_warning)
            return false
        }
        if(StringUtils.isEmpty(edit_input_content.text)){
            showToast(null, R.string.msg_enter_problem_content, R.drawable.ic_toast_warning)
            edit_input_content.requestFocus()
            return false
        }
        if(StringUtils.isEmpty(edit_otp_receive.text)){
            showToast(null, R.string.msg_otp_empty, R.drawable.ic_toast_warning)
            edit_otp_receive.requestFocus()
            return false
        }
        hideKeyboard(this@ReceiveComplainActivity)
        return true
    }

    /**
     * Starts the SMS User Consent API and registers a receiver
     * for the OTP SMS.
     * */
    private fun registerSmsReceiver() {
        startSmsUserConsent(this@ReceiveComplainActivity, ConfigBusiness.getInstance().aliasMovitel)
        // Unregistering any earlier receiver first keeps repeated taps from stacking
        // registrations.
        if (smsBroadcastReceiver != null) unregisterSmsReceiver()
        smsBroadcastReceiver = SmsBroadcastReceiver();
        smsBroadcastReceiver?.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The consent intent is launched only when isCanShowDialog() allows it. Request
                // code 15 must match the check in onActivityResult.
                if (isCanShowDialog()) {
                    intent?.let {
                        KeyboardUtils.hideSoftInput(edit_otp_receive);
                        startActivityForResult(it, 15)
                    }
                }
            }

            override fun onFailure() {

            }
        })
        //Register SmsBroadCastReceiver
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits delivery to senders holding the SMS Retriever permission. The
        // receiver is exported because the broadcast comes from Play services.
        ContextCompat.registerReceiver(this, smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * unRegister smsBroadcastReceiver
     * */
    private fun unregisterSmsReceiver(){
        // Unregistering a receiver that was never registered, or a null one, throws; the error is
        // logged and swallowed, so onDestroy can call this unconditionally.
        try { unregisterReceiver(smsBroadcastReceiver); } catch (e : Exception){ safeLog(e);}
    }

    override fun onDestroy() {
        unregisterSmsReceiver()
        super.onDestroy()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        printInfo(data, this.javaClass.canonicalName)
        // Only a code-15 result that is RESULT_OK and carries data is handled here; every other
        // result goes to super.
        if (requestCode == 15 && (resultCode == Activity.RESULT_OK) && (data != null)) {
            // Extract the OTP code from the full SMS message.
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val codeOTP = fetchOTPCode(message)
            // If no code is found in the message, the OTP field is left as it was. Otherwise the
            // cursor moves to the end of the filled code.
            if(StringUtils.isNotEmpty(codeOTP)){
                runOnUiThread {
                    edit_otp_receive.apply {
                        setText(codeOTP)
                        text?.let { setSelection(it.length)}
                    }
                }
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    // Both lists are rebuilt in step. Entries with a null name are dropped so that index i in
    // listTitleProblem is always the name of listProblem[i]. For example, a server list [A, (null
    // name), B] becomes [hint, A, B], so spinner position 2 maps to B. A null list leaves only the
    // hint.
    override fun updateListProblem(list: ArrayList<ComplainProblemModel>?) {
        listProblem.clear()
        listProblem.add(ComplainProblemModel(-1, getString(R.string.please_select_problem)))
        list?.let { listProblem.addAll(it.filter { p -> p.problemName != null }) }
        listTitleProblem.clear()
        listProblem.forEach {
            it.problemName?.let { name -> listTitleProblem.add(name) }
        }
        adapterProblem = SpinnerHintAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            listTitleProblem
        )
        spinner_amount.adapter = adapterProblem
    }

    // Reloads the problem list through the same view model call used at start.
    override fun retryGetProblem() {
        viewModel.preReceiveComplain()
    }

    override fun submitSuccess() {
       refreshAllData()
    }

    // Only the OTP is cleared, so the chosen problem and the typed text survive for a retry with a
    // new code.
    override fun submitNotSuccess() {
        edit_otp_receive.setText("")
    }

    // Resets the form after a successful submit, with the spinner back on the hint entry.
    private fun refreshAllData(){
        spinner_amount.setSelection(0)
        edit_input_content.setText("")
        edit_otp_receive.setText("")
        edit_input_content.requestFocus()
        hideKeyboard(this@ReceiveComplainActivity)
    }

    // Parallel lists that share indices with the spinner positions; index 0 is the hint with id
    // -1.
    var listTitleProblem : ArrayList<String> = ArrayList()
    var listProblem : ArrayList<ComplainProblemModel> = ArrayList()

    fun showDialogConfirm(){
        if (!isCanShowDialog()){
            return
        }

        val dialogConfirm = DialogConfirm.newInstance(
            getString(R.string.title_popup_buy_product_by_scarf_card),
            getString(R.string.msg_popup_receive_complain),
            0
        )
        dialogConfirm.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(result: Any?) {
                // The spinner position indexes listProblem directly. A null problemId means no
                // request is sent. The OTP is trimmed, but the content is sent as typed.
                listProblem[spinner_amount.selectedItemPosition].problemId?.let { problemId ->
                    viewModel.makeRequestComplain(
                        problemId.toLong(),
                        getString(edit_input_content),
                        getString(edit_otp_receive).trim())
                }
            }
        }
        dialogConfirm.show(
            supportFragmentManager,
            javaClass.canonicalName
        )
    }
}
