/*
 * Pay now validates the form, then calls viewModel.checkDebit. Its answer either opens the debt
 * dialog or goes straight to confirmPayment, which picks one of three confirmations from the
 * payment method and the target number. Each confirmation ends in purchase, which reads the form
 * at that moment and sends the purchase, with an OnSubmitCodeListener when a code dialog must hear
 * the result. The three dialog fields hold the open PIN, voucher and OTP dialogs so that a repeat
 * dismisses the old one first.
 */
package com.welvovel.app.view.product

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.DialogOTPListener
import com.welvovel.app.listener.DialogVoucherCodeListener
import com.welvovel.app.listener.EnterPinListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.OnSubmitCodeListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.PurchaseProductNavigator
import com.welvovel.app.model.ProductModel
import com.welvovel.app.network.api.response.CheckDebitResponse
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.openChooseContact
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showDialogEnterOTP
import com.welvovel.app.utils.showDialogEnterPin
import com.welvovel.app.utils.showDialogVoucherCode
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.dialog.DialogDebitPurchase
import com.welvovel.app.view.dialog.DialogEnterOTP
import com.welvovel.app.view.dialog.DialogEnterPin
import com.welvovel.app.view.dialog.DialogVoucherCode
import com.welvovel.app.view.tabpromotions.adapter.FamilyGroupItem
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

/**
 * Buys the product of "KEY_DATA" (for the family group of "FAMILY_GROUP_ITEM", if given) for the
 * own or another number, once or with auto-renewal, paid from the balance or the e-wallet. An
 * air-time debt is shown first and paid with the purchase. The e-wallet asks for its PIN and then
 * for the voucher code it sends; from the balance, another number confirms with the code (OTP)
 * the server sends it, the own number with a confirm dialog. The receipt closes this screen.
 */
class PurchaseProductFragment : BaseFragment(), PurchaseProductNavigator {

    private lateinit var viewModel: PurchaseProductViewModel
    /**
     * Null after initData means the arguments lacked the product; the screen then closes, and
     * initView stops before filling the form.
     */
    private var product: ProductModel? = null
    private var familyGroup: FamilyGroupItem? = null
    /**
     * Kept in step with the two payment radio buttons: true for the e-wallet, false for the
     * balance.
     */
    private var isEmola = false
    /**
     * The debt to pay with the purchase, set by confirmPayment; null when there is none.
     */
    private var debitAmount: Double? = null
    private var dialogEnterPin: DialogEnterPin? = null
    private var dialogVoucherCode: DialogVoucherCode? = null
    private var dialogEnterOTP: DialogEnterOTP? = null

    override fun getLayoutId(): Int = R.layout.fragment_purchase_product

    override fun initData() {
        viewModel = ViewModelProvider(this)[PurchaseProductViewModel::class.java]
        // Any exception while reading the arguments is logged, and the fields keep their current
        // values.
        try {
            product = arguments?.getParcelable(Constants.KEY_DATA)
            familyGroup = arguments?.getParcelable(FAMILY_GROUP_ITEM)
        } catch (e: Exception) {
            safeLog(e)
        }
        if (product == null) lifecycleActivity.checkLastStackAndFinish()
    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
        val root = requireView()
        root.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }
        })
        // The Back button is wired even when the product is missing; everything below needs the
        // product.
        val item = product ?: return
        root.findViewById<AppCompatTextView>(R.id.tv_package_name).text = item.serviceName
        root.findViewById<AppCompatTextView>(R.id.tv_price).text = getString(R.string.total_price, item.price)
        root.findViewById<TextView>(R.id.tv_note).text = item.shortDesc
        // With no current account this is null, and the field shows empty.
        root.findViewById<AppCompatTextView>(R.id.tv_balance_value).text = AccountBusiness.getInstance().getCurrentAccount()?.main
        // Starts with the own number, so isForOther is false until the user changes the field.
        phoneField().setText(AccountBusiness.getInstance().phoneNumberWithoutZero)
        root.findViewById<AppCompatImageView>(R.id.iv_choose_contact).setOnClickListener {
            openChooseContact(lifecycleActivity, REQUEST_CONTACT)
        }
        root.findViewById<RadioButton>(R.id.rb_one_time).isChecked = true
        // Each listener unchecks the other button, so only one payment method stays selected.
        root.findViewById<AppCompatRadioButton>(R.id.rb_emola).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isEmola = true
                root.findViewById<AppCompatRadioButton>(R.id.rb_account_balance).isChecked = false
            }
        }
        root.findViewById<AppCompatRadioButton>(R.id.rb_account_balance).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isEmola = false
                root.findViewById<AppCompatRadioButton>(R.id.rb_emola).isChecked = false
            }
        }
        // Checked after both listeners are set, so isEmola starts false through the listener.
        root.findViewById<AppCompatRadioButton>(R.id.rb_account_balance).isChecked = true
        root.findViewById<RoundTextView>(R.id.btn_pay_now).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(v: View) {
                // A product with no id is sent with empty text as its id.
                if (validatePayment()) viewModel.checkDebit(item.id ?: "", isEmola)
            }
        })
    }

    private fun phoneField(): AppCompatEditText = requireView().findViewById(R.id.edit_phone_number)

    private fun phoneNumber(): String = phoneField().getString().trim()

    /**
     * Leading zeros are dropped from both numbers, so a typed number with an extra leading 0 still
     * counts as the own number.
     */
    private fun isForOther(): Boolean =
        phoneNumber().trimStart('0') != AccountBusiness.getInstance().phoneNumberWithoutZero.trimStart('0')

    private fun prepaidTimes(): String = requireView().findViewById<AppCompatEditText>(R.id.edit_times).getString().trim()

    private fun validatePayment(): Boolean {
        if (phoneNumber().isEmpty()) {
            lifecycleActivity.showToast(R.string.msg_phone_number_empty)
            return false
        }
        if (Utilities.isInvalidPhoneNumber(phoneNumber())) {
            lifecycleActivity.showToast(R.string.msg_phone_number_invalid)
            return false
        }
        val times = prepaidTimes()
        // An empty field means no prepaid count. Otherwise it must be a whole number from 1 to
        // MAX_PREPAID_TIMES: "0", "13" and "abc" all fail, because text that cannot be parsed
        // counts as 0.
        if (times.isNotEmpty() && (times.toIntOrNull() ?: 0) !in 1..MAX_PREPAID_TIMES) {
            lifecycleActivity.showToast(R.string.msg_prepaid_times_invalid)
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The field is filled only for the contact request, with an OK result, and while
        // isCanShowDialog holds.
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && isCanShowDialog) {
            phoneField().setText(Utilities.getPhoneNumberFromIntent(lifecycleActivity, data))
        }
    }

    // ---- debt, then the payment's confirmation ----

    override fun checkDebitSuccessfully(response: CheckDebitResponse?) {
        if (!isCanShowDialog) return
        // A debt counts only when the flag is 1 and the amount is above zero. The dialog gets the
        // price as a whole number, so "150.5" becomes 150 and a price that is not a number becomes
        // null.
        if (response?.hasDebit == 1 && (response.debitAmount ?: 0.0) > 0.0) {
            // Confirming the debt dialog continues to confirmPayment with the debt amount.
            DialogDebitPurchase({ confirmPayment(response.debitAmount) }, response, product?.price?.toDoubleOrNull()?.toInt())
                .show(requireActivity().supportFragmentManager, DialogDebitPurchase::class.java.name)
        } else {
            confirmPayment(null)
        }
    }

    override fun checkDebitFailure(message: String?) {
        lifecycleActivity.showToast(message, R.string.msg_error_common, R.drawable.ic_toast_warning)
    }

    private fun confirmPayment(debit: Double?) {
        // Kept for purchase, which runs later, after a dialog or a server answer.
        debitAmount = debit
        // Order matters: the e-wallet goes first even for another number, and only a balance
        // payment looks at the target number.
        when {
            isEmola -> showPopupInputPassword()
            // The code is sent to the typed number; onRequestOTPSuccessfully then opens the dialog
            // to enter it.
            isForOther() -> viewModel.requestOTP(phoneNumber())
            else -> {
                if (!isCanShowDialog) return
                val dialog = DialogConfirm.newInstance(
                    getString(R.string.title_popup_buy_product_by_scarf_card),
                    getString(R.string.msg_popup_buy_product_by_scarf_card),
                    0
                )
                dialog.positiveListener = object : PositiveListener<Any?> {
                    override fun onPositive(result: Any?) {
                        // No voucher, no OTP and no listener: this path has no code dialog to
                        // report back to.
                        purchase(null, null, null)
                    }
                }
                dialog.show(requireActivity().supportFragmentManager, DialogConfirm::class.java.name)
            }
        }
    }

    /**
     * Values are read when purchase runs, not when Pay now was pressed. A null voucher becomes
     * empty text, the renewal choice becomes 1 or 0, and the family name is null without a group.
     */
    private fun purchase(voucherCode: String?, otp: String?, listener: OnSubmitCodeListener?) {
        val item = product ?: return
        viewModel.purchaseProduct(
            model = item,
            phoneNumber = phoneNumber(),
            voucherCode = voucherCode ?: "",
            autoRenew = if (requireView().findViewById<RadioButton>(R.id.rb_auto_renew).isChecked) 1 else 0,
            isEmola = isEmola,
            otp = otp,
            listener = listener,
            serviceCode = item.serviceCode,
            prepaidTime = prepaidTimes(),
            familyName = familyGroup?.groupName,
            debitAmount = debitAmount
        )
    }

    // ---- e-wallet: PIN, then the voucher code ----

    private fun showPopupInputPassword() {
        // Any earlier PIN dialog is dismissed, so only one is open.
        dialogEnterPin?.dismissAllowingStateLoss()
        if (!isCanShowDialog) return
        dialogEnterPin = lifecycleActivity.showDialogEnterPin(object : EnterPinListener {
            override fun onSubmitPinCode(pinCode: String) {
                // The answer to the PIN comes back through onRequestVoucherSuccessfully or
                // onRequestVoucherFailure.
                viewModel.requestVoucherCode(pinCode)
            }
        })
    }

    override fun onRequestVoucherSuccessfully() {
        // The PIN dialog closes once the code has been requested, and any older voucher dialog is
        // replaced.
        dialogEnterPin?.dismissAllowingStateLoss()
        dialogVoucherCode?.dismissAllowingStateLoss()
        if (!isCanShowDialog) return
        dialogVoucherCode = lifecycleActivity.showDialogVoucherCode(ConfigBusiness.getInstance().aliasEmola, object : DialogVoucherCodeListener {
            override fun onDismiss() {
            }

            override fun onSubmitVoucher(code: String) {
                // The voucher dialog stays open until the purchase answers: it closes on success
                // and shows the error on failure, so another code can be tried.
                purchase(code, null, object : OnSubmitCodeListener {
                    override fun onSubmitCodeSuccessfully() {
                        dialogVoucherCode?.dismissAllowingStateLoss()
                    }

                    override fun onSubmitCodeFailure(message: String?) {
                        dialogVoucherCode?.showMessageError(message)
                    }
                })
            }
        })
    }

    override fun onRequestVoucherFailure(message: String?) {
        // The error shows in the PIN dialog, which stays open for another try.
        dialogEnterPin?.showMessageError(message)
    }

    // ---- balance, for another number: the code that number received ----

    override fun onRequestOTPSuccessfully() {
        // Any earlier code dialog is dismissed before a new one opens.
        dialogEnterOTP?.dismissAllowingStateLoss()
        if (!isCanShowDialog) return
        dialogEnterOTP = lifecycleActivity.showDialogEnterOTP(object : DialogOTPListener {
            override fun onDismiss() {
            }

            override fun onSubmitOTP(otp: String) {
                // As with the voucher, the dialog closes on success and shows the error on
                // failure.
                purchase(null, otp, object : OnSubmitCodeListener {
                    override fun onSubmitCodeSuccessfully() {
                        dialogEnterOTP?.dismissAllowingStateLoss()
                    }

                    override fun onSubmitCodeFailure(message: String?) {
                        dialogEnterOTP?.showMessageError(message)
                    }
                })
            }
        })
    }

    override fun onRequestOTPFailure(message: String?) {
        // The OTP request failed, so no code dialog opens; the user can press Pay now again.
        lifecycleActivity.showToast(message, R.string.msg_error_common, R.drawable.ic_toast_warning)
    }

    // ---- the related products list this screen does not show ----

    override fun updateItems(items: List<Any?>?) {
    }

    override fun loadBegin() {
    }

    override fun loadEmpty() {
    }

    override fun loadError() {
    }

    override fun loadFinished() {
    }

    override fun retryLoadData() {
    }

    override fun autoOffWipeRefresh() {
    }

    companion object {
        const val FAMILY_GROUP_ITEM = "FAMILY_GROUP_ITEM"
        /**
         * Matches the contact picker's result in onActivityResult.
         */
        private const val REQUEST_CONTACT = 7
        /**
         * The upper limit for the prepaid times field, checked in validatePayment.
         */
        private const val MAX_PREPAID_TIMES = 12
    }
}
