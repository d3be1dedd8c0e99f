/*
 * Shows one plan taken from the fragment arguments, lets the user pay by eMola or by account
 * balance, and sends the purchase through the view model. With eMola, a PIN dialog calls
 * requestVoucherCode; onRequestVoucherSuccessfully then opens a voucher dialog whose code is
 * passed to purchaseInfinityPlan. With account balance, a confirm dialog sends the purchase
 * without an OTP, and onRequestOTPSuccessfully opens an OTP dialog that sends it again with the
 * OTP. currentInfinityPlan is the shared mutable state: the radio buttons, the contact picker,
 * history row clicks and price responses all write to it, and setData redraws the screen from it.
 * initView uses the viewModel created in initData, so it relies on initData having run first.
 */
package com.welvovel.app.view.infinityplan

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.DialogOTPListener
import com.welvovel.app.listener.DialogVoucherCodeListener
import com.welvovel.app.listener.EnterPinListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.OnSubmitCodeListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.PurchaseInfinityPlanNavigator
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.model.PurchaseInfinityPlanModel
import com.welvovel.app.network.api.response.PriceInfinityResponse
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.gone
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.openChooseContact
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showDialogEnterOTP
import com.welvovel.app.utils.showDialogEnterPin
import com.welvovel.app.utils.showDialogVoucherCode
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.visible
import com.welvovel.app.view.adapter.InfinityHistoryAdapter
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.dialog.DialogEnterOTP
import com.welvovel.app.view.dialog.DialogEnterPin
import com.welvovel.app.view.dialog.DialogVoucherCode
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R
import java.util.ArrayList

/**
 * Serves as the view model's navigator, so purchase, voucher, OTP, price and history results come
 * back through the overrides below. It also listens to history row clicks.
 */
class PurchaseInfinityPlanFragment : BaseFragment(), PurchaseInfinityPlanNavigator,
    CategoryAdapterListener {

    /**
     * Returned by getLayoutId so the base class can inflate this layout.
     */
    private val layoutId = R.layout.fragment_purchage_infinity_plan
    lateinit var viewModel: PurchaseInfinityPlanViewModel
    /**
     * Stays null unless the arguments held a PurchaseInfinityPlanModel. It is changed in place
     * rather than replaced, so every later read sees the latest payment method, phone number and
     * price.
     */
    private var currentInfinityPlan: PurchaseInfinityPlanModel? = null

    private var productCode = "Airtime"
    /**
     * The three dialog references let a callback dismiss the dialog or show an error in it. Before
     * a new dialog of the same kind is shown, the old one is dismissed.
     */
    var dialogEnterOTP: DialogEnterOTP? = null
    var dialogEnterPin: DialogEnterPin? = null
    var dialogVoucherCode: DialogVoucherCode? = null
    private lateinit var adapter: InfinityHistoryAdapter

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[PurchaseInfinityPlanViewModel::class.java]
        arguments?.let {
            try {
                // The value is read as a plain Parcelable and type-checked. Any other type leaves
                // the plan null, and a failed read is only logged.
                val data = it.getParcelable<Parcelable>("KEY_DATA")
                if (data != null && data is PurchaseInfinityPlanModel) {
                    currentInfinityPlan = data
                }
            } catch (e: Exception) {
                e.safeLog()
            }
        }

        if (currentInfinityPlan == null) {
            checkLastStackAndFinish(lifecycleActivity)
            return
        }
    }

    override fun initView() {
        adapter = InfinityHistoryAdapter(requireContext())
        // The activity and this navigator are given to the view model before any request is made,
        // so results have a place to go.
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
        val mBtnBack = requireView().findViewById<AppCompatImageView>(R.id.btn_back)
        mBtnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        // The account's own number is the starting value. setData below may replace it with the
        // plan's phoneNumber.
        requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number)
            .setText(AccountBusiness.instance.phoneNumberWithoutZero)
        requireView().findViewById<RoundTextView>(R.id.btn_pay_now)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // validatePayment shows its own toast, so a failure here just stops.
                    if (!validatePayment()) {
                        return
                    }
                    // The !! holds because validatePayment returns false for a null plan.
                    if (currentInfinityPlan!!.isEmola) {
                        showPopupInputPassword()
                    } else {
                        requestPurchaseByScarfCard()
                    }
                }
            })

        // The two buttons are kept exclusive by hand. Checking eMola unchecks account balance,
        // whose listener runs first and writes isEmola = false. The outer listener then writes
        // true, so the button that was checked writes last and wins. reCheckBtnRatio = false keeps
        // setData from toggling the buttons again and recursing.
        requireView().findViewById<AppCompatRadioButton>(R.id.rb_emola)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        requireView().findViewById<AppCompatRadioButton>(R.id.rb_account_balance)
                            .setChecked(false)
                    }
                    productCode = "Airtime"
                    currentInfinityPlan?.isEmola = true
                    setData(reCheckBtnRatio = false, isResetPhoneNumber = false)
        }

        requireView().findViewById<AppCompatRadioButton>(R.id.rb_account_balance)
            .setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked) {
                    requireView().findViewById<AppCompatRadioButton>(R.id.rb_emola)
                        .setChecked(false)
                }
                productCode = "Airtime"
                currentInfinityPlan?.isEmola = false
                setData(reCheckBtnRatio = false, isResetPhoneNumber = false)
        }

        // Request code 8 must match the check in onActivityResult, where the picked number is
        // read.
        val mBtnChooseContact = requireView().findViewById<AppCompatImageView>(R.id.iv_choose_contact)
        mBtnChooseContact.setOnClickListener { v: View? ->
            openChooseContact(
                lifecycleActivity, 8
            )
        }

        requireView().findViewById<RoundTextView>(R.id.label_final_data).setOnClickListener {

        }

        requireView().findViewById<RoundTextView>(R.id.label_final_sms).setOnClickListener {

         }

        requireView().findViewById<RoundTextView>(R.id.label_final_voice).setOnClickListener {
 
        }

        requireView().findViewById<RoundTextView>(R.id.label_final_day).setOnClickListener {
     
        }


        // This is the first render. It loads the phone number and the radio state from the plan.
        // Setting the radio state fires the listeners above once.
        setData(reCheckBtnRatio = true, isResetPhoneNumber = true)

        adapter.setHasStableIds(true)
        adapter.setListener(this)
        val layoutManager = CustomLinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
        // The history box exists only in some layouts. A null lookup skips the whole list setup,
        // and updateItem skips too.
        val isEnable =
            requireView().findViewById<ConstraintLayout?>(R.id.layout_box_content) != null

        if(isEnable) {
            requireView().findViewById<View>(R.id.line).setVisibility(View.GONE)
            requireView().findViewById<AppCompatTextView>(R.id.tv_title_box).setText(R.string.transaction_history)
            requireView().findViewById<AppCompatTextView>(R.id.tv_view_all).setVisibility(View.GONE)
            requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(false)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator =
                DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            // Nested scrolling is turned off, and no fixed size is set. This lets the list grow
            // inside the outer scroll.
            adapter.notifyDataSetChanged()
        }
        viewModel.loadData()
        // A plan handed in with values (a link's data, sms, voice, day) is priced as a history row is.
        currentInfinityPlan?.takeIf { it.data + it.sms + it.voice + it.day > 0 }?.let { viewModel.loadPriceInfinity(it) }
    }

    /**
     * The checks run in order: empty phone, invalid phone, nothing to buy, then the prices. The
     * first failure shows a toast and returns false. The phone field is checked even when
     * isPurchase hides it, and setData fills it in that case.
     */
    fun validatePayment(): Boolean {
        if (StringUtils.isEmpty(
                requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getText()
            )
        ) {
            lifecycleActivity.showToast(null, R.string.msg_phone_number_empty)
            return false
        } else {
            if (Utilities.isInvalidPhoneNumber(
                    requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getText().toString()
                )
            ) {
                lifecycleActivity.showToast(null, R.string.msg_phone_number_invalid)
                return false
            }
        }

        // A null plan or a null totalMoney counts as 0.0. For example, a plan with totalMoney 0.0
        // is stopped here with msg_not_buy_anything.
        if ((currentInfinityPlan?.totalMoney ?: 0.0) <= 0.0) {
            lifecycleActivity.showToast(null, R.string.msg_not_buy_anything)
            return false
        }

        return checkPriceInfinity()
    }


    /**
     * Only the contact picker opened with request code 8 is handled. The isCanShowDialog guard
     * returns before requireView is touched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            if (!isCanShowDialog()) {
                return
            }
            val phoneNumber = Utilities.getPhoneNumberFromIntent(
                lifecycleActivity, data
            )

             requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setText(phoneNumber)
             // Puts the cursor after the last digit of the picked number.
             requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setSelection(
                requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString().length
            )
            // The number is stored on the plan as well, so a later setData with isResetPhoneNumber
            // shows it again instead of the account number.
            currentInfinityPlan?.phoneNumber = phoneNumber
        }
    }

    /**
     * Holds the fragment so that voucher results act on whatever voucher dialog is open when they
     * arrive. Success closes it, and failure shows the message inside it.
     */
    private class OnSubmitVoucherCodeListener(
        val mPurchaseInfinityPlanFragment: PurchaseInfinityPlanFragment
    ) : OnSubmitCodeListener {
        override fun onSubmitCodeSuccessfully() {
            mPurchaseInfinityPlanFragment.dialogVoucherCode?.dismissAllowingStateLoss()
        }

        override fun onSubmitCodeFailure(message: String?) {
            mPurchaseInfinityPlanFragment.dialogVoucherCode?.showMessageError(message)
        }

    }

    /**
     * This is the second eMola step. The PIN dialog and any earlier voucher dialog are dismissed
     * before the guard, so they close even when no new dialog can be shown.
     */
    override fun onRequestVoucherSuccessfully() {
        dialogEnterPin?.dismissAllowingStateLoss()
        dialogVoucherCode?.dismissAllowingStateLoss()
        if (!isCanShowDialog()) {
            return
        }
        dialogVoucherCode = showDialogVoucherCode(
            lifecycleActivity,
            ConfigBusiness.instance.aliasEmola,
            object : DialogVoucherCodeListener {
                // Puts the status bar back when the dialog closes, but only while the fragment can
                // still reach its activity.
                override fun onDismiss() {
                    if (isCanShowDialog()) {
                        BarUtils.setStatusBarVisibility(requireActivity(), true)
                    }
                }

                // When isPurchase is true the field is hidden and disabled, so "" is sent in place
                // of a number.
                override fun onSubmitVoucher(code: String) {
                    viewModel.purchaseInfinityPlan(
                        item = currentInfinityPlan,
                        code = code,
                        phoneNumber = if (currentInfinityPlan!!.isPurchase) "" else requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString(),
                        listener = OnSubmitVoucherCodeListener(this@PurchaseInfinityPlanFragment)
                    )
                }
            })
    }

    /**
     * The history box is shown only when there are rows. An empty list hides it, but the adapter
     * still gets the empty list. Without the box in the layout, the rows are dropped.
     */
    override fun updateItem(items: ArrayList<PurchaseInfinityPlanModel>) {
        val mLayoutContent = requireView().findViewById<ConstraintLayout>(R.id.layout_box_content)
        if (mLayoutContent != null) {
            if (CollectionUtils.isEmpty(items)) {
                gone( mLayoutContent)
            } else {
                visible( mLayoutContent)
            }
            adapter.updateItems(items)
            return
        }
    }

    /**
     * Shows the failure inside the PIN dialog rather than closing it, so the user can enter the
     * PIN again.
     */
    override fun onRequestVoucherFailure(message: String) {
        dialogEnterPin?.showMessageError(message)
    }

    /**
     * The old price is cleared before the response is attached, so a null model leaves the plan
     * with no price, and checkPriceInfinity then blocks payment. The redraw resets the phone field
     * and the radio buttons from the plan, which replaces any number typed by hand.
     */
    override fun updatePriceInfinity(model: PriceInfinityResponse?) {
        currentInfinityPlan?.let {
            it.resetPrice()
            it.priceInfinity = model
            if (isCanShowDialog()) {
                this.setData(reCheckBtnRatio = true, isResetPhoneNumber = true)
            }
        }
    }

    /**
     * Reached after an OTP request succeeds, and opens the dialog where the OTP is entered.
     */
    override fun onRequestOTPSuccessfully() {
        showDialogEnterOTP()
    }

    /**
     * Shows the OTP request failure as a warning toast; no dialog is opened.
     */
    override fun onRequestOTPFailure(message: String) {
        lifecycleActivity.showToast(message, 0, R.drawable.ic_toast_warning)
    }

    /**
     * This is the first eMola step. The PIN goes only to requestVoucherCode. The purchase itself
     * waits for the voucher dialog.
     */
    fun showPopupInputPassword() {
        dialogEnterPin?.dismissAllowingStateLoss()
        if (!isCanShowDialog()) {
            return
        }
        dialogEnterPin = showDialogEnterPin(
            lifecycleActivity,
            object : EnterPinListener {
                override fun onSubmitPinCode(pinCode: String) {
                    viewModel.requestVoucherCode(pinCode)
                }
            })
    }

    /**
     * An earlier OTP dialog is dismissed before the guard, so it closes even when the new one
     * cannot be shown.
     */
    private fun showDialogEnterOTP() {
        dialogEnterOTP?.dismissAllowingStateLoss()
        if (!isCanShowDialog()) {
            return
        }
        dialogEnterOTP =
            showDialogEnterOTP(lifecycleActivity, object : DialogOTPListener {
                override fun onDismiss() {
                    if (isCanShowDialog()) {
                        BarUtils.setStatusBarVisibility(requireActivity(), true)
                    }
                }

                // Here the number is always read from the text field along with the OTP, whatever
                // the value of isPurchase.
                override fun onSubmitOTP(otp: String) {
                    purchaseByScarfCard(
                        requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString(),
                        otp
                    )
                }

            })
    }


    /**
     * Sends the purchase with no voucher code. otp defaults to null for the first, confirm-dialog
     * send. The callbacks act on the OTP dialog, so with no OTP dialog open they do nothing.
     */
    private fun purchaseByScarfCard(mPhone: String, otp: String? = null) {
        viewModel.purchaseInfinityPlan(currentInfinityPlan, null, mPhone, otp, object :
            OnSubmitCodeListener {
            override fun onSubmitCodeSuccessfully() {
                dialogEnterOTP?.dismissAllowingStateLoss()
            }

            override fun onSubmitCodeFailure(message: String?) {
                dialogEnterOTP?.showMessageError(message)
            }

        })
    }

    /**
     * Keeps the plan object that was current when the confirm dialog opened. Since the plan is
     * changed in place, it still reflects later edits.
     */
    private class PurchaseByScarfCardPositiveListener(
        val item: PurchaseInfinityPlanModel,
        val mPurchaseInfinityPlanFragment: PurchaseInfinityPlanFragment
    ) : PositiveListener<Any> {
        override fun onPositive(result: Any?) {
            // Like the eMola path, this sends "" for oneself and otherwise the number in the text
            // field, without an OTP. The OTP round goes through onRequestOTPSuccessfully and showDialogEnterOTP.
            mPurchaseInfinityPlanFragment.purchaseByScarfCard(if (item.isPurchase) "" else mPurchaseInfinityPlanFragment.requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString())
        }

    }


    /**
     * Builds a confirm dialog and gives it the positive listener. It does nothing when there is no
     * plan or the fragment cannot show a dialog. The dialog tag is the plan's class name.
     */
    fun requestPurchaseByScarfCard() {
        val item = currentInfinityPlan
        if (item == null) {
            return
        }

        if (!isCanShowDialog()) {
            return
        }
        val dialog = DialogConfirm.newInstance(
            requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            requireContext().getString(R.string.msg_popup_buy_product_by_scarf_card),
            0
        )
        dialog.positiveListener =
            PurchaseByScarfCardPositiveListener(
                item,
                mPurchaseInfinityPlanFragment = this
            )
        dialog.show(requireActivity().supportFragmentManager, item.javaClass.canonicalName)
    }


    /**
     * Redraws labels, totals, phone visibility and, if asked, the radio buttons from the plan.
     * reloadPrice runs before any label or total is read. A null plan leaves the screen as it is.
     */
    private fun setData(reCheckBtnRatio: Boolean, isResetPhoneNumber: Boolean) {

        val mInfinityPlan = currentInfinityPlan
        if (mInfinityPlan == null) {
            return
        }

        mInfinityPlan.reloadPrice()

        requireView().findViewById<LinearLayoutCompat>(R.id.layout_discount).visibility = View.VISIBLE

        requireView().findViewById<LinearLayoutCompat>(R.id.layout_total).visibility = View.VISIBLE


        requireView().findViewById<RoundTextView>(R.id.label_final_data).setText(mInfinityPlan.labelFinalData)
        requireView().findViewById<RoundTextView>(R.id.label_final_sms).setText(mInfinityPlan.labelFinalSms)
        requireView().findViewById<RoundTextView>(R.id.label_final_voice).setText(mInfinityPlan.labelFinalVoice)
        requireView().findViewById<RoundTextView>(R.id.label_final_day).setText(mInfinityPlan.labelFinalDay)

        // The raw Double is shown through a string template, so a total of 150.0 appears as
        // "150.0".
        requireView().findViewById<AppCompatTextView>(R.id.edit_amount).setText("${mInfinityPlan.totalMoney}")
        requireView().findViewById<AppCompatTextView>(R.id.tv_summary).setText(mInfinityPlan.getLabelTotalMoney(requireContext()))
        requireView().findViewById<AppCompatTextView>(R.id.tv_discount).setText(mInfinityPlan.getLabelTotalDiscount(requireContext()))
        requireView().findViewById<AppCompatTextView>(R.id.tv_total).setText(mInfinityPlan.getLabelTotalFinal(requireContext()))

        // When isPurchase is true, the phone label, input and contact button are hidden, and below
        // they are also disabled.
        if (mInfinityPlan.isPurchase) {
            requireView().findViewById<AppCompatTextView>(R.id.label_phone_number).setVisibility(View.GONE)
             requireView().findViewById<RoundLinearLayout>(R.id.layout_input_phone_number).setVisibility(View.GONE)
            requireView().findViewById<AppCompatImageView>(R.id.iv_choose_contact).setVisibility(View.GONE)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.label_phone_number).setVisibility(View.VISIBLE)
            requireView().findViewById<RoundLinearLayout>(R.id.layout_input_phone_number).setVisibility(View.VISIBLE)
            requireView().findViewById<AppCompatImageView>(R.id.iv_choose_contact).setVisibility(View.VISIBLE)
        }

        requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).isEnabled = !mInfinityPlan.isPurchase
        requireView().findViewById<AppCompatImageView>(R.id.iv_choose_contact).isEnabled = !mInfinityPlan.isPurchase
        // A phone number stored on the plan wins over the account's own number. With
        // isResetPhoneNumber false, the field keeps whatever the user typed.
        if (isResetPhoneNumber) {
            if (StringUtils.isNotEmpty(mInfinityPlan.phoneNumber)) {
                requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setText(mInfinityPlan.phoneNumber)
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number)
                    .setText(AccountBusiness.instance.phoneNumberWithoutZero)
            }
        }

        // Setting isChecked fires the radio listeners whenever the state changes. They write
        // isEmola and call setData(false, false), and the final isEmola matches the value read
        // here.
        if (reCheckBtnRatio) {

            if (mInfinityPlan.isEmola) {
                requireView().findViewById<AppCompatRadioButton>(R.id.rb_emola).isChecked =  true
                requireView().findViewById<AppCompatRadioButton>(R.id.rb_account_balance).isChecked =  false
            } else {
                requireView().findViewById<AppCompatRadioButton>(R.id.rb_emola).isChecked =  false
                requireView().findViewById<AppCompatRadioButton>(R.id.rb_account_balance).isChecked =  true
            }
        }
    }

    /**
     * Copies the clicked history row's fields into the current plan object, which keeps its
     * identity, then asks for that row's price and redraws. With a null plan, nothing is copied:
     * the price request still goes out, but setData returns early.
     */
    override fun onClickItem(view: View, position: Int, model: Any?) {
        if (model !is PurchaseInfinityPlanModel) {
            return
        }
        currentInfinityPlan?.let {
            it.data = model.data
            it.sms = model.sms
            it.voice = model.voice
            it.day = model.day
            it.isEmola = model.isEmola
            it.isPurchase = model.isPurchase
            it.phoneNumber = model.phoneNumber
            it.msisdn = model.msisdn
            it.totalDiscount = model.totalDiscount
            it.amount = model.amount
            it.priceInfinity = model.priceInfinity
        }

        viewModel.loadPriceInfinity(model)
        setData(reCheckBtnRatio = true, isResetPhoneNumber = true)
    }

    /**
     * Payment is allowed only when a price response is attached and the data, SMS and voice prices
     * are each above zero. Any failure shows the same common-error toast. For example, a response
     * with priceSms 0.0 is stopped at the third price check.
     */
    private fun checkPriceInfinity(): Boolean {
        val mInfinityPlan = currentInfinityPlan
        if (mInfinityPlan != null) {
            if (mInfinityPlan.priceInfinity == null) {
                lifecycleActivity.showToast(
                    null,
                    R.string.msg_error_common,
                    R.drawable.ic_toast_warning
                )
                return false
            }
            if ((mInfinityPlan.priceInfinity?.priceData ?: 0.0) <= 0.0) {
                lifecycleActivity.showToast(
                    null,
                    R.string.msg_error_common,
                    R.drawable.ic_toast_warning
                )
                return false
            }
            if ((mInfinityPlan.priceInfinity?.priceSms ?: 0.0) <= 0.0) {
                lifecycleActivity.showToast(
                    null,
                    R.string.msg_error_common,
                    R.drawable.ic_toast_warning
                )
                return false
            }
            if ((mInfinityPlan.priceInfinity?.priceVoice ?: 0.0) <= 0.0) {
                lifecycleActivity.showToast(
                    null,
                    R.string.msg_error_common,
                    R.drawable.ic_toast_warning
                )
                return false
            }
        }
        // Returns true only for a non-null plan whose checks above all passed.
        return currentInfinityPlan != null
    }

}
