/*
 * Collects and checks a SIM change request, then hands it to ChangeSimViewModel once the user
 * confirms. The fragment passes itself to the view model as navigator and to the question adapter
 * as typing listener, so question lists arrive through updateListQuestion and typed answers flow
 * back to the view model through typing. A radio group picks one of three proofs (old serial,
 * three contact numbers or answered questions) and reports a type code to the view model. Submit
 * runs field checks that stop at the first failure, stores the contact numbers, and opens a
 * confirmation dialog whose positive button starts the change call.
 */
package com.welvovel.app.view.tabutilities

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.ChangeSimNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.TypingListener
import com.welvovel.app.model.QuestionChangeSim
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.setBackgroundDrawable
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.adapter.QuestionChangeSimAdapter
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R

/**
 * Acts as ChangeSimNavigator for the view model's callbacks and as TypingListener for the question
 * adapter.
 */
class ChangeSimFragment : BaseFragment(), ChangeSimNavigator, TypingListener {

    override fun getLayoutId(): Int = R.layout.fragment_change_sim

    /**
     * Assigned in initData and used throughout initView, so initData has to run before initView or
     * the lateinit access throws.
     */
    private lateinit var viewModel: ChangeSimViewModel

    /**
     * Built with this fragment as its TypingListener, so answer edits in the question list come
     * back through typing.
     */
    private lateinit var adapter: QuestionChangeSimAdapter

    override fun onLoadComplete() {
    }

    override fun onLoadFailure(message: String) {
    }

    override fun onUpdateItem(response: String) {

    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(ChangeSimViewModel::class.java)
        adapter = QuestionChangeSimAdapter(this)
        // Looked up through this.view, so the gradient is only applied if the fragment's view
        // already exists when initData runs.
        this.view?.findViewById<AppCompatTextView>(R.id.btnSubmit)
            ?.setBackgroundDrawable(
                R.drawable.bg_btn_gradient
            )

    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        // Set before preChange4gSim is called at the end of this method, so any navigator callback
        // that call produces reaches this fragment.
        viewModel.navigator = this
        view?.findViewById<RecyclerView>(R.id.recycler_question)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // The layout manager set in the step before makes the list vertical and not reversed
        // before the adapter supplies items.
        view?.findViewById<RecyclerView>(R.id.recycler_question)?.adapter = adapter
        // Uses a single-click listener, unlike the submit button's plain OnClickListener.
        view?.findViewById<AppCompatImageView>(R.id.btn_back)?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        // Prefills the phone field from the account; submit reads the field's current text, so a
        // number the user edits is what gets checked and sent.
        view?.findViewById<AppCompatEditText>(R.id.edtPhoneNumber)
            ?.setText(AccountBusiness.instance.phoneNumberWithoutZero)
        view?.findViewById<AppCompatTextView>(R.id.btnSubmit)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Hides the keyboard before any check, so it closes whether or not the checks
                    // pass.
                    lifecycleActivity?.let { hideKeyboard(it) }
                    // Checks run in a fixed order (phone, ID number, serial, then the checks for
                    // the chosen verification mode), and each failure shows one warning toast and
                    // returns, so only the first problem is reported.
                    if (TextUtils.isEmpty(view?.findViewById<AppCompatEditText>(R.id.edtPhoneNumber)?.text)) {
                        this@ChangeSimFragment.lifecycleActivity.showToast(
                            msgErrorId = R.string.msg_isdn_empty,
                            iconRes = R.drawable.ic_toast_warning
                        )
                        return
                    }
                    // A number shorter than 9 characters is rejected: 8 digits fails here, while 9
                    // or more passes. No upper length is checked in this method.
                    if (view?.findViewById<AppCompatEditText>(R.id.edtPhoneNumber)?.text?.length!! < 9) {
                        this@ChangeSimFragment.lifecycleActivity.showToast(
                            msgErrorId = R.string.not_enough_isdn,
                            iconRes = R.drawable.ic_toast_warning
                        )
                        return
                    }
                    if (TextUtils.isEmpty(view?.findViewById<AppCompatEditText>(R.id.edtIdNumber)?.text)) {
                        this@ChangeSimFragment.lifecycleActivity.showToast(
                            msgErrorId = R.string.msg_id_number_empty,
                            iconRes = R.drawable.ic_toast_warning
                        )
                        return
                    }
                    // The serial is required. An empty serial skips this whole block and lands in
                    // the final else branch, which shows the same length warning as a serial that
                    // is too short.
                    if (!TextUtils.isEmpty(view?.findViewById<AppCompatEditText>(R.id.edtSerial)?.text)) {
                        // Needs at least 19 characters, so an 18-character serial shows
                        // msg_serial_length and stops.
                        if (view?.findViewById<AppCompatEditText>(R.id.edtSerial)?.text?.length!! < 19) {
                            this@ChangeSimFragment.lifecycleActivity.showToast(
                                msgErrorId = R.string.msg_serial_length,
                                iconRes = R.drawable.ic_toast_warning
                            )
                            return
                        }

                        // Old serial mode only requires the old serial field to be non-empty; its
                        // length is not checked.
                        if (view?.findViewById<RadioButton>(R.id.btn_normal)?.isChecked!!) {
                            if (StringUtils.isEmpty(view?.findViewById<AppCompatEditText>(R.id.edtOldSerial)?.text)) {
                                this@ChangeSimFragment.lifecycleActivity.showToast(
                                    msgErrorId = R.string.msg_old_serial_empty,
                                    iconRes = R.drawable.ic_toast_warning
                                )
                                return
                            }
                        }


                        // Contact mode checks fields 1, 2 and 3 in order: each must be non-empty
                        // and at least 9 characters. The warning carries the field number, so an
                        // empty second field shows the empty-number message followed by " 2".
                        if (view?.findViewById<RadioButton>(R.id.btn_number_contact)?.isChecked!!) {
                            if (StringUtils.isEmpty(
                                    view?.findViewById<View>(R.id.layout_contact_number)
                                        ?.findViewById<AppCompatEditText>(
                                            R.id.edt_contact_1
                                        )?.text
                                )
                            ) {
                                this@ChangeSimFragment.lifecycleActivity.showToast(
                                    msg = getString(R.string.msg_isdn_empty) + " 1",
                                    iconRes = R.drawable.ic_toast_warning
                                )
                                return
                            }
                            if (view?.findViewById<View>(R.id.layout_contact_number)
                                    ?.findViewById<AppCompatEditText>(
                                        R.id.edt_contact_1
                                    )?.text?.length!! < 9
                            ) {
                                this@ChangeSimFragment.lifecycleActivity.showToast(
                                    msg = String.format(getString(R.string.not_enough_isdn_answer, 1)),
                                    iconRes = R.drawable.ic_toast_warning
                                )
                                return
                            }

                            if (StringUtils.isEmpty(
                                    view?.findViewById<View>(R.id.layout_contact_number)
                                        ?.findViewById<AppCompatEditText>(
                                            R.id.edt_contact_2
                                        )?.text
                                )
                            ) {
                                this@ChangeSimFragment.lifecycleActivity.showToast(
                                    msg = getString(R.string.msg_isdn_empty) + " 2",
                                    iconRes = R.drawable.ic_toast_warning
                                )
                                return
                            }

                            if (view?.findViewById<View>(R.id.layout_contact_number)
                                    ?.findViewById<AppCompatEditText>(
                                        R.id.edt_contact_2
                                    )?.text?.length!! < 9
                            ) {
                                this@ChangeSimFragment.lifecycleActivity.showToast(
                                    msg = String.format(getString(R.string.not_enough_isdn_answer, 2)),
                                    iconRes = R.drawable.ic_toast_warning
                                )
                                return
                            }

                            if (StringUtils.isEmpty(
                                    view?.findViewById<View>(R.id.layout_contact_number)
                                        ?.findViewById<AppCompatEditText>(
                                            R.id.edt_contact_3
                                        )?.text
                                )
                            ) {
                                this@ChangeSimFragment.lifecycleActivity.showToast(
                                    msg = getString(R.string.msg_isdn_empty) + " 3",
                                    iconRes = R.drawable.ic_toast_warning
                                )
                                return
                            }
                            if (view?.findViewById<View>(R.id.layout_contact_number)
                                    ?.findViewById<AppCompatEditText>(
                                        R.id.edt_contact_3
                                    )?.text?.length!! < 9
                            ) {
                                this@ChangeSimFragment.lifecycleActivity.showToast(
                                    msg = String.format(getString(R.string.not_enough_isdn_answer, 3)),
                                    iconRes = R.drawable.ic_toast_warning
                                )
                                return
                            }
                        } else if (view?.findViewById<RadioButton>(R.id.btn_question)?.isChecked!!) {
                            // Question mode reads answers from the view model's list, not from the
                            // list's views. The first empty answer stops with its 1-based number,
                            // so an empty answer at index 2 is reported as " 3". An empty question
                            // list passes.
                            for (index in 0 until viewModel.mListQuestions.size) {
                                if (StringUtils.isEmpty(viewModel.mListQuestions[index].answer)) {
                                    this@ChangeSimFragment.lifecycleActivity.showToast(
                                        msg = getString(R.string.msg_answer_empty) + " ${index + 1}",
                                        iconRes = R.drawable.ic_toast_warning
                                    )
                                    return
                                }
                            }
                        }

                        // Reached once the checks for the checked mode pass, or when no mode
                        // button is checked, since then none of the mode checks run. The three
                        // contact numbers are stored in the view model whatever mode is selected,
                        // before the dialog opens.
                        viewModel.updateIsdn(
                            view?.findViewById<View>(R.id.layout_contact_number)
                                ?.findViewById<AppCompatEditText>(
                                    R.id.edt_contact_1
                                )?.text.toString(),
                            view?.findViewById<View>(R.id.layout_contact_number)
                                ?.findViewById<AppCompatEditText>(
                                    R.id.edt_contact_2
                                )?.text.toString(),
                            view?.findViewById<View>(R.id.layout_contact_number)
                                ?.findViewById<AppCompatEditText>(
                                    R.id.edt_contact_3
                                )?.text.toString()
                        )
                        // The change itself is requested only from the dialog's positive button,
                        // not here.
                        showDialogConfirm()
                    } else {
                        // Reached only when the serial field is empty.
                        this@ChangeSimFragment.lifecycleActivity.showToast(
                            msgErrorId = R.string.msg_serial_length,
                            iconRes = R.drawable.ic_toast_warning
                        )
                    }


                }
            })
        // For the checked button, shows exactly one of the old serial layout, the contact number
        // layout and the question list. It records the mode in the view model: "1" for old serial,
        // "2" for contacts, "3" for questions.
        view?.findViewById<RadioGroup>(R.id.layout_option_verify)
            ?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    when (checkedId) {
                        R.id.btn_normal -> {
                            view?.findViewById<RoundLinearLayout>(R.id.layout_old_serial)?.visibility =
                                View.VISIBLE
                            view?.findViewById<View>(R.id.layout_contact_number)?.visibility =
                                View.GONE
                            view?.findViewById<RecyclerView>(R.id.recycler_question)?.visibility =
                                View.GONE
                            viewModel.updateTypeChange("1")
                        }
                        R.id.btn_number_contact -> {
                            view?.findViewById<RoundLinearLayout>(R.id.layout_old_serial)?.visibility =
                                View.GONE
                            view?.findViewById<View>(R.id.layout_contact_number)?.visibility =
                                View.VISIBLE
                            view?.findViewById<View>(R.id.recycler_question)?.visibility = View.GONE
                            viewModel.updateTypeChange("2")
                        }
                        R.id.btn_question -> {
                            view?.findViewById<RoundLinearLayout>(R.id.layout_old_serial)?.visibility =
                                View.GONE
                            view?.findViewById<View>(R.id.layout_contact_number)?.visibility =
                                View.GONE
                            view?.findViewById<View>(R.id.recycler_question)?.visibility = View.VISIBLE
                            viewModel.updateTypeChange("3")
                        }
                    }
                }
            })
        // Called last, after the navigator, adapter and click and check listeners are in place.
        viewModel.preChange4gSim()
    }

    /**
     * Navigator callback that replaces the adapter's items with the list supplied by the view
     * model.
     */
    override fun updateListQuestion(list: ArrayList<QuestionChangeSim>) {
        adapter.updateItems(list)
    }

    /**
     * Forwards each edit from the question list to viewModel.updateAnswer with its position.
     * Submit validates the answers held in viewModel.mListQuestions, not what the list's views
     * show.
     */
    override fun typing(position: Int, data: String) {
        viewModel.updateAnswer(position, data)
    }

    fun showDialogConfirm() {
        // Returns without showing the dialog when the base fragment reports that a dialog cannot
        // be shown, and then no change request is sent.
        if (!isCanShowDialog()) return
        val dialog = DialogConfirm.newInstance(
            requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            requireContext().getString(R.string.msg_popup_change_sim),
            0
        )
        // Field values are read when the positive button is pressed, not when submit was tapped,
        // so edits made while the dialog is open are what gets sent.
        dialog.positiveListener = object : PositiveListener<Any> {
            override fun onPositive(result: Any?) {
                viewModel.changeSim4g(
                    view?.findViewById<AppCompatEditText>(R.id.edtPhoneNumber)?.text.toString(),
                    view?.findViewById<AppCompatEditText>(R.id.edtSerial)?.text.toString(),
                    view?.findViewById<AppCompatEditText>(R.id.edtIdNumber)?.text.toString(),
                    view?.findViewById<AppCompatEditText>(R.id.edtOldSerial)?.text.toString()
                )
            }

        }
        // Tagged with this fragment class's canonical name in the activity's fragment manager.
        dialog.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

}
