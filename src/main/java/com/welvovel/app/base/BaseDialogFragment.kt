package com.welvovel.app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.ralvario.selfcare.R
import com.welvovel.app.listener.PositiveListener

/**
 * A dialog showing the layout [getResId] with a title and two buttons (ids `tv_title`,
 * `btn_positive`, `btn_negative`, each optional). The positive button hands [data] to
 * [positiveListener] and closes the dialog; the negative one closes it.
 */
abstract class BaseDialogFragment<T> : DialogFragment() {

    var positiveListener: PositiveListener<in T>? = null

    /** What the positive button hands to [positiveListener]. */
    var data: T? = null

    protected var tvTitle: AppCompatTextView? = null
    protected var btnPositive: TextView? = null
    protected var btnNegative: TextView? = null

    abstract fun getResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun initView() {
        val root = view ?: return
        tvTitle = root.findViewById(R.id.tv_title)
        btnPositive = root.findViewById(R.id.btn_positive)
        btnNegative = root.findViewById(R.id.btn_negative)
        btnPositive?.setOnClickListener {
            positiveListener?.onPositive(data)
            dismissAllowingStateLoss()
        }
        btnNegative?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
