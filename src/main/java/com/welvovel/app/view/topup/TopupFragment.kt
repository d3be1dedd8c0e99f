/*
 * Runs a top-up screen with two payment modes chosen by radio buttons: an amount mode, where the
 * user types a sum or taps one of six preset labels, and a card mode, where the user enters a PIN
 * code. The pay button first runs validatePayment, then calls either requestDiscount or
 * purchaseProductByCard on the view model. A history list is filled when the view model calls back
 * through updateItem, and tapping a history row copies its amount and number back into the form.
 * The mode flag isEmola and the shared currentLabel tie the radio listeners, the amount
 * TextWatcher and setupLabelAmount together. initData must run before initView, because initView
 * dereferences the lateinit viewModel.
 */
package com.welvovel.app.view.topup

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.TopupNavigator
import com.welvovel.app.model.TopupHistoryModel
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.getValueInt
import com.welvovel.app.utils.gone
import com.welvovel.app.utils.openChooseContact
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.visible
import com.welvovel.app.view.adapter.TopupHistoryAdapter
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R

/**
 * Serves as the view model's navigator (updateItem) and as the history adapter's row-click
 * listener (onClickItem), so both the view model and the adapter call back into this fragment.
 */
class TopupFragment : BaseFragment(), TopupNavigator, CategoryAdapterListener {
    private val layoutId = R.layout.fragment_topup
    /**
     * Assigned only in initData. onResume checks isInitialized before using it, because touching
     * it before assignment would throw.
     */
    private lateinit var viewModel: TopupViewModel
    private lateinit var adapter: TopupHistoryAdapter

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        // The view model is scoped to this fragment, so it survives configuration changes while
        // the fragment stays alive.
        viewModel = ViewModelProvider(this).get(TopupViewModel::class.java)
    }

    override fun initView() {
        // Hands the view model both the activity and this navigator, so that after loadData it can
        // call updateItem here.
        viewModel.activity = lifecycleActivity
        viewModel.setNavigator(this)
        // Back
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }
        })
        // value balance
        val balance = AccountBusiness.getInstance().getCurrentAccount();
        // A null current account leaves the balance text null, which the TextView shows as empty
        // instead of crashing.
        requireView().findViewById<AppCompatTextView>(R.id.tv_balance).text  = balance?.main;
        // Add an adapter to your RecyclerView
        adapter = TopupHistoryAdapter(requireContext())
        // Stable ids let RecyclerView match rows across updateItems calls by id instead of by
        // position.
        adapter.setHasStableIds(true)
        adapter.setListener(this)
        val linearLayoutManager: RecyclerView.LayoutManager =
            CustomLinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)

        // Load list
        if (requireView().findViewById<ConstraintLayout>(R.id.layout_box_content) != null) {
            requireView().findViewById<View>(R.id.line).visibility = View.GONE;
            requireView().findViewById<AppCompatTextView>(R.id.tv_title_box).setText(R.string.transaction_history);
            requireView().findViewById<AppCompatTextView>(R.id.tv_view_all).visibility = View.GONE;

            // With nested scrolling off, the list does not scroll on its own, and an enclosing
            // scrolling parent moves it together with the rest of the form.
            requireView().findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(false)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            adapter.notifyDataSetChanged()
        }

        // Prefills the user's own number in its without-zero form. The pay handler later compares
        // the field against this same value to detect a self top-up.
        requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setText(AccountBusiness.getInstance().phoneNumberWithoutZero);
        // Moves the cursor to the end of the prefilled number so that typing appends to it.
        requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString().length)
        requireView().findViewById<RoundTextView>(R.id.label_amount_1)
            .setOnClickListener{ v: View? ->
                currentLabel = 0;
                // Label text comes from the AMOUNT constants set further down, so tapping label 3
                // writes "50" into the amount field. currentLabel is zeroed first so the
                // TextWatcher fired by this setText skips its clear step. setupLabelAmount(3) then
                // highlights label 3 and stores 3.
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(requireView().findViewById<RoundTextView>(R.id.label_amount_1).getString())
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                setupLabelAmount(1)
            }
        requireView().findViewById<RoundTextView>(R.id.label_amount_2)
            .setOnClickListener{ v: View? ->
                currentLabel = 0;
                // Same sequence as the first label: reset currentLabel, copy the label text, move
                // the cursor to the end, then highlight label 2.
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(requireView().findViewById<RoundTextView>(R.id.label_amount_2).getString())
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                setupLabelAmount(2)
            }
        requireView().findViewById<RoundTextView>(R.id.label_amount_3)
            .setOnClickListener{ v: View? ->
                currentLabel = 0;
                // Same sequence for label 3. Because currentLabel was just set to 0, tapping an
                // already highlighted label still redraws it, since setupLabelAmount only returns
                // early when the stored value equals the input.
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(requireView().findViewById<RoundTextView>(R.id.label_amount_3).getString())
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                setupLabelAmount(3)
            }
        requireView().findViewById<RoundTextView>(R.id.label_amount_4)
            .setOnClickListener{ v: View? ->
                currentLabel = 0;
                // Same sequence for label 4, which carries AMOUNT_4 (100).
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(requireView().findViewById<RoundTextView>(R.id.label_amount_4).getString())
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                setupLabelAmount(4)
            }
        requireView().findViewById<RoundTextView>(R.id.label_amount_5)
            .setOnClickListener{ v: View? ->
                currentLabel = 0;
                // Same sequence for label 5, which carries AMOUNT_5 (500).
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(requireView().findViewById<RoundTextView>(R.id.label_amount_5).getString())
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                setupLabelAmount(5)
            }
        requireView().findViewById<RoundTextView>(R.id.label_amount_6)
            .setOnClickListener{ v: View? ->
                currentLabel = 0;
                // Same sequence for label 6, which carries AMOUNT_6 (1000), the largest preset and
                // still under the 10000 cap.
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(requireView().findViewById<RoundTextView>(R.id.label_amount_6).getString())
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                setupLabelAmount(6)
            }
        // Label text must stay parseable as an integer, because the click handlers copy it
        // straight into the amount field, which validatePayment parses with toInt.
        requireView().findViewById<RoundTextView>(R.id.label_amount_1).setText(AMOUNT_1.toString());
        requireView().findViewById<RoundTextView>(R.id.label_amount_2).setText(AMOUNT_2.toString());
        requireView().findViewById<RoundTextView>(R.id.label_amount_3).setText(AMOUNT_3.toString());
        requireView().findViewById<RoundTextView>(R.id.label_amount_4).setText(AMOUNT_4.toString());
        requireView().findViewById<RoundTextView>(R.id.label_amount_5).setText(AMOUNT_5.toString());
        requireView().findViewById<RoundTextView>(R.id.label_amount_6).setText(AMOUNT_6.toString());
        requireView().findViewById<RoundTextView>(R.id.btn_pay_now).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Nothing is sent unless every check in validatePayment passes. Each failure has
                // already shown its own toast.
                if (validatePayment()) {
                    if (isEmola) {
                        // In amount mode, the raw amount text and phone text go to the view model
                        // together with productCode.
                        viewModel.requestDiscount(productCode, requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString(), requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString())
                    } else {
                        // Top-up card with PIN code
                        var phoneNumberPayCard = requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString()
                        // When the entered number equals the user's own number, an empty string is
                        // passed instead of the number, so the view model receives "" for a self
                        // top-up and the number otherwise.
                        if (phoneNumberPayCard == AccountBusiness.getInstance().phoneNumberWithoutZero) {
                            phoneNumberPayCard = ""
                        }
                        // In card mode the amount field is not sent. setupLayout cleared and
                        // disabled it when this mode was chosen.
                        viewModel.purchaseProductByCard(productCode, requireView().findViewById<AppCompatEditText>(R.id.edit_pin_code).getString(), phoneNumberPayCard)
                    }
                }
            }
        })
        // Only a change to checked reacts. setupLayout unchecks the other radio by hand, which
        // fires that radio's listener with isChecked false, and that call is ignored here, so the
        // two listeners do not loop.
        requireView().findViewById<AppCompatRadioButton>(R.id.rb_emola).setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean
            ->
            if (isChecked) {
                // Both modes set the same product code, so the mode is carried only by isEmola.
                productCode = "Airtime"
                isEmola = true
                setupLayout()
            }
        }
        requireView().findViewById<AppCompatRadioButton>(R.id.rb_account_balance).setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean
            ->
            if (isChecked) {
                // Same product code as the other radio. This branch switches setupLayout to the
                // PIN-code inputs.
                productCode = "Airtime"
                isEmola = false
                setupLayout()
            }
        }
        // Request code 6 must match the check in onActivityResult, or the picked contact is
        // dropped.
        requireView().findViewById<AppCompatImageView>(R.id.iv_choose_contact).setOnClickListener { v: View? -> lifecycleActivity.openChooseContact(
            6) }
        // Normalises typed amounts. setText inside afterTextChanged re-enters this watcher, and
        // the second pass stops because the new text no longer has a leading zero and is not above
        // 10000. For example, "12000" becomes "10000", and the re-entered call leaves it alone.
        requireView().findViewById<AppCompatEditText>(R.id.edit_amount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isEmpty(s)) {
                    // The length check keeps a lone "0" as typed, so only inputs such as "05" are
                    // rewritten.
                    if (s!!.length > 1 && s.startsWith("0")) {
                        // Parse int remove 0 in start of string before.
                        requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(s.getValueInt().toString())
                        // After a rewrite, the cursor is moved back to the end, because setText
                        // would otherwise leave it at the start.
                        requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                    } else if (s.getValueInt() > 10000) {
                        // Reset max input
                        requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(10000.toString())
                        requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().length)
                    }
                }
                // Any edit while a label is highlighted clears every highlight through
                // setupLabelAmount with its default 0, since the typed value may no longer match a
                // preset. Label clicks set currentLabel to 0 beforehand so their own setText does
                // not trigger this.
                if (currentLabel != 0) {
                    setupLabelAmount()
                }
            }
        })
        // The screen always opens in amount mode. setupLayout also unchecks the account-balance
        // radio to match.
        isEmola = true
        setupLayout()
        // Starts the first history load. onResume also calls loadData, so on first display both
        // calls can run.
        viewModel.loadData()
    }

    /**
     * Receives the history from the view model. A null or empty list hides the whole box, and the
     * items are still handed to the adapter either way.
     */
    override fun updateItem(items: List<TopupHistoryModel>?) {
        val layout_box_content = requireView().findViewById<ConstraintLayout>(R.id.layout_box_content)
        if (layout_box_content != null) {
            // CollectionUtils.isEmpty treats null as empty, so a null list hides the box the same
            // way an empty one does.
            if (CollectionUtils.isEmpty(items)) {
                layout_box_content.gone()
            } else {
                layout_box_content.visible()
            }
            adapter.updateItems(items)
        }
    }

    /**
     * True for amount mode, false for PIN-card mode. It is written by the two radio listeners and
     * read by setupLayout, validatePayment and the pay click.
     */
    private var isEmola = true
    /**
     * Every assignment in this class sets the same value, so both payment calls receive it
     * unchanged.
     */
    private var productCode = "Airtime"
    /**
     * Checks run in a fixed order: phone empty, phone invalid, then the mode-specific field. The
     * first failure shows its toast and returns false, so only one message appears per tap.
     */
    fun validatePayment(): Boolean {
        if (StringUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getText())) {
            lifecycleActivity.showToast(R.string.msg_phone_number_empty)
            return false
        }
        // The number format itself is judged by Utilities.isInvalidPhoneNumber. Only its boolean
        // result is used here.
        if (Utilities.isInvalidPhoneNumber(requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getText().toString())) {
            lifecycleActivity.showToast(R.string.msg_phone_number_invalid)
            return false
        }
        if (isEmola) {
            if (StringUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getText())) {
                lifecycleActivity.showToast(R.string.msg_amount_empty)
                return false
            }
            var amount: Int
            // Text that fails toInt becomes 0, which then fails the range check below with the
            // amount warning instead of crashing.
            amount = try {
                requireView().findViewById<AppCompatEditText>(R.id.edit_amount).getString().toInt()
            } catch (e: Exception) {
                0
            }
            // Accepts 10 to 10000 inclusive: "5" is rejected, "10" and "10000" pass. The watcher
            // already caps typed input at 10000, so the lower bound is the one users usually hit.
            if (amount < 10 || amount > 10000) {
                lifecycleActivity.showToast(R.string.msg_warning_amount_top_up)
                return false
            }
        } else {
            if (StringUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edit_pin_code).getText())) {
                lifecycleActivity.showToast(R.string.msg_pin_code_empty)
                return false
            }
            val strPinCode = requireView().findViewById<AppCompatEditText>(R.id.edit_pin_code).getText()
            // The non-null assertion relies on the isEmpty check above, which returns true for
            // null text. A PIN of 11 characters is rejected and 12 or more passes. Only the length
            // is checked here.
            if (strPinCode!!.length < 12) {
                lifecycleActivity.showToast(R.string.msg_pin_code_length_invalid)
                return false
            }
        }
        return true
    }

    /**
     * Handles only the contact-picker result started with request code 6, and only when it
     * returned RESULT_OK and isCanShowDialog allows it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 && resultCode == Activity.RESULT_OK && isCanShowDialog) {
            // Utilities extracts the number from the returned intent, and it replaces whatever the
            // phone field held.
            val phone = Utilities.getPhoneNumberFromIntent(lifecycleActivity, data)
            requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setText(phone)
            requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setSelection(requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).getString().length)
        }
    }

    /**
     * Shows one input group and hides the other. The hidden field is cleared and disabled so a
     * stale PIN or amount cannot be submitted in the wrong mode. Clearing edit_amount fires its
     * watcher, which also drops any label highlight.
     */
    private fun setupLayout() {
        if (isEmola) {
            requireView().findViewById<AppCompatTextView>(R.id.label_amount).setVisibility(View.VISIBLE)
            requireView().findViewById<RoundLinearLayout>(R.id.layout_input_amount).setVisibility(View.VISIBLE)
            requireView().findViewById<AppCompatEditText>(R.id.edit_amount).isEnabled = true
            requireView().findViewById<ConstraintLayout>(R.id.layout_label_amount).setVisibility(View.VISIBLE)
            requireView().findViewById<AppCompatTextView>(R.id.label_pin_code).setVisibility(View.GONE)
            requireView().findViewById<RoundLinearLayout>(R.id.layout_input_pin_code).setVisibility(View.GONE)
            requireView().findViewById<AppCompatEditText>(R.id.edit_pin_code).setText("")
            requireView().findViewById<AppCompatEditText>(R.id.edit_pin_code).isEnabled = false
            // The two radio buttons are kept mutually exclusive here by unchecking the other one
            // in code.
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_account_balance).isChecked = false
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.label_amount).setVisibility(View.GONE)
            requireView().findViewById<RoundLinearLayout>(R.id.layout_input_amount).setVisibility(View.GONE)
            requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText("")
            requireView().findViewById<AppCompatEditText>(R.id.edit_amount).isEnabled = false
            requireView().findViewById<ConstraintLayout>(R.id.layout_label_amount).setVisibility(View.GONE)
            requireView().findViewById<AppCompatTextView>(R.id.label_pin_code).setVisibility(View.VISIBLE)
            requireView().findViewById<RoundLinearLayout>(R.id.layout_input_pin_code).setVisibility(View.VISIBLE)
            requireView().findViewById<AppCompatEditText>(R.id.edit_pin_code).isEnabled = true
            // Unchecks the amount-mode radio. Its listener sees isChecked false and does nothing,
            // so setupLayout is not re-entered.
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_emola).isChecked = false
        }
    }

    /**
     * Refreshes the history each time the fragment resumes, for example after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        // The guard skips the reload if initData has not yet created the view model.
        if (::viewModel.isInitialized) {
            viewModel.loadData()
        }
    }

    /**
     * Highlights the label given by input (1 to 6) and sets all the others to normal. Any other
     * value, including the default 0, resets all six. It returns early when input equals
     * currentLabel, so setupLabelAmount() with nothing highlighted does nothing. For example, with
     * currentLabel 4, setupLabelAmount() takes the else branch, resets all six labels and stores
     * 0.
     */
    private fun setupLabelAmount(input: Int = 0) {
        if (currentLabel == input) return
        // Each branch sets both the background and the text colour of all six labels, so the
        // result does not depend on which label was highlighted before.
        when (input) {
            LABEL_AMOUNT_1 -> {
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setTextColor(textColorNormal)
            }
            LABEL_AMOUNT_2 -> {
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setTextColor(textColorNormal)
            }
            LABEL_AMOUNT_3 -> {
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setTextColor(textColorNormal)
            }
            LABEL_AMOUNT_4 -> {
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setTextColor(textColorNormal)
            }
            LABEL_AMOUNT_5 -> {
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setTextColor(textColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setTextColor(textColorNormal)
            }
            LABEL_AMOUNT_6 -> {
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setBackgroundColorRound(bgColorSelected)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setTextColor(textColorSelected)
            }
            else -> {
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_1).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_2).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_3).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_4).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_5).setTextColor(textColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setBackgroundColorRound(bgColorNormal)
                requireView().findViewById<RoundTextView>(R.id.label_amount_6).setTextColor(textColorNormal)
            }
        }
        // The stored value is what the early-return check and the TextWatcher compare against, and
        // negative inputs are saved as 0.
        currentLabel = input
        if (currentLabel < 0) {
            currentLabel = 0
        }
    }

    /**
     * Called when a history row is tapped. performClick on the amount radio switches to amount
     * mode first, and the amount and number are set only afterwards, because setupLayout in the
     * other direction would clear and disable the amount field.
     */
    override fun onClickItem(view: View, position: Int, `object`: Any?) {
        // Only history model objects are copied into the form. Clicks carrying any other object
        // are ignored.
        if (`object` is TopupHistoryModel) {
            requireView().findViewById<AppCompatRadioButton>(R.id.rb_emola).performClick();
            // Setting the amount fires the watcher, so an amount with a leading zero or above
            // 10000 is normalised just like typed input.
            requireView().findViewById<AppCompatEditText>(R.id.edit_amount).setText(`object`.amount);
            requireView().findViewById<AppCompatEditText>(R.id.edit_phone_number).setText(`object`.msisdn);
        }
    }

    /**
     * Holds the preset amounts, the label numbers used by setupLabelAmount, and the shared
     * highlight state and colours.
     */
    companion object {
        /**
         * The six preset amounts fill the labels in order, and each lies within the 10 to 10000
         * range that validatePayment accepts.
         */
        const val AMOUNT_1 = 10;
        const val AMOUNT_2 = 20;
        const val AMOUNT_3 = 50;
        const val AMOUNT_4 = 100;
        const val AMOUNT_5 = 500;
        const val AMOUNT_6 = 1000;

        /**
         * Label numbers match the arguments the click handlers pass to setupLabelAmount. Zero is
         * reserved for "no label highlighted".
         */
        const val LABEL_AMOUNT_1 = 1;
        const val LABEL_AMOUNT_2 = 2;
        const val LABEL_AMOUNT_3 = 3;
        const val LABEL_AMOUNT_4 = 4;
        const val LABEL_AMOUNT_5 = 5;
        const val LABEL_AMOUNT_6 = 6;

        /**
         * Because it lives in the companion, this value is shared by every instance of the
         * fragment and outlives any single view.
         */
        var currentLabel = 0;
        /**
         * Colours are resolved once, when the companion is first used, from the application
         * context returned by App.getInstance().
         */
        val bgColorSelected = ContextCompat.getColor(App.getInstance(), R.color.deep_orange_400);
        val bgColorNormal = ContextCompat.getColor(App.getInstance(), android.R.color.white);
        val textColorSelected = ContextCompat.getColor(App.getInstance(), android.R.color.white);
        val textColorNormal = ContextCompat.getColor(App.getInstance(), R.color.grey_500);
    }
}
