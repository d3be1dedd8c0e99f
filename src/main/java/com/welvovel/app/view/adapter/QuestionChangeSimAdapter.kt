/*
 * Shows one row per question with an answer field, and reports every edit to the TypingListener by
 * adapter position. The text watcher is attached once, when a row view is created, so binding only
 * has to set the texts. The position is read from the holder when the edit happens, which keeps
 * reports tied to the right row after a view is recycled. Binding skips setText when the field
 * already holds the model's answer, so the caller can store each typed answer in its model without
 * the rebind resetting the field.
 */
package com.welvovel.app.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.TypingListener
import com.welvovel.app.model.QuestionChangeSim
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemQuestionChangeSimBinding

/**
 * The security questions of the SIM-change form, each with a field for its answer. Every change
 * of an answer goes to [listener] with the question's position.
 */
class QuestionChangeSimAdapter(val listener: TypingListener) : BaseBindingAdapter<QuestionChangeSim>() {

    /**
     * The question row is used only for ITEM_NORMAL; every other view type gets the empty layout.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return if (viewType == ITEM_NORMAL) R.layout.item_question_change_sim else R.layout.item_empty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType), parent, false
        )
        val holder = BaseBindingViewHolder(binding)
        // Only the question layout has an answer field, so rows with the empty layout get a holder
        // with no watcher.
        if (binding is ItemQuestionChangeSimBinding) {
            // One watcher per row view; it reports the row the view shows now.
            binding.edtAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // bindingAdapterPosition is NO_POSITION when the holder is no longer tied to a
                    // row of this adapter, for example after its item was removed; edits made then
                    // are dropped.
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) listener.typing(position, s?.toString() ?: "")
                }
            })
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        if (binding is ItemQuestionChangeSimBinding) {
            val model = getItem(position) ?: return
            binding.tvQuestion.text = model.question
            // A null answer counts as empty. When a view is recycled from another row the texts
            // differ, so setText runs, and the watcher then reports that restored answer for this
            // row's position.
            if (binding.edtAnswer.text?.toString() != (model.answer ?: "")) binding.edtAnswer.setText(model.answer)
        }
    }
}
