/*
 * Builds a choice dialog on BaseDialog. initView binds the layout and maps each button to one
 * ChooseIPCCListener callback through choose. The listener is optional: set it with setListener
 * before the user taps, or every choice only closes the dialog.
 */
package com.welvovel.app.view.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.DialogChooseIpccBinding
import com.welvovel.app.listener.ChooseIPCCListener
import com.welvovel.widgets.dialog.BaseDialog

/**
 * The hot-line choices: send a complaint, chat, call or video call the call centre. Each choice
 * closes the dialog and goes to the listener.
 */
class DialogChooseIPCC(activity: FragmentActivity) : BaseDialog(activity) {

    private var listener: ChooseIPCCListener? = null

    fun setListener(listener: ChooseIPCCListener) {
        this.listener = listener
    }

    override fun bindLayout(): Int = R.layout.dialog_choose_ipcc

    override fun initView(dialog: BaseDialog, contentView: View) {
        val binding = DialogChooseIpccBinding.bind(contentView)
        binding.btnReceiveComplain.setOnClickListener { choose { onClickFuncReceiveComplain() } }
        binding.btnChat.setOnClickListener { choose { onClickFuncChat() } }
        binding.btnCall.setOnClickListener { choose { onClickFuncCall() } }
        binding.btnVideoCall.setOnClickListener { choose { onClickFuncVideoCall() } }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * Dismisses before calling back, so the listener can open another screen after this dialog is
     * already closing. The receiver lambda lets each button name its callback directly.
     */
    private fun choose(action: ChooseIPCCListener.() -> Unit) {
        dismiss()
        listener?.action()
    }
}
