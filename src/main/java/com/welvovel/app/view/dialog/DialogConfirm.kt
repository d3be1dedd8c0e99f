/*
 * Builds a confirmation dialog whose whole setup travels in the fragment's arguments Bundle. The
 * companion factories and the nested Builder write the title, message, type, button labels, styles
 * and shortcut data under private keys, and initView reads them back to configure the layout. A
 * string label takes precedence over a label resource id, and a zero style or resource id leaves
 * the layout default in place. TYPE_CONFIRM keeps both buttons and can add a long-press shortcut
 * icon; any other type leaves a single full-width positive button. useHtml and
 * textAlignmentMessage are not written to the Bundle, so they have to be set on the instance
 * before initView runs.
 */
package com.welvovel.app.view.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.welvovel.app.base.BaseDialogFragment
import com.welvovel.app.utils.setMargin
import com.welvovel.app.utils.setMarginBottom
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R

class DialogConfirm : BaseDialogFragment<Any>() {

    /**
     * Layout resource handed to BaseDialogFragment; initView looks up tv_message, ic_shortcut,
     * tv_shortCut, line_horizontal and divider_vertical in it.
     */
    override fun getResId(): Int {
        return R.layout.dialog_confirm
    }

    /**
     * Looked up by id in initView, whereas tvTitle, btnPositive and btnNegative are used here
     * without being declared in this class.
     */
    private var tvMessage: AppCompatTextView? = null
    /**
     * When true, the message is parsed with Html.fromHtml instead of being shown as plain text; it
     * is read only in initView.
     */
    var useHtml = false
    /**
     * Applied to tvMessage only when a message is present; the default is centred text.
     */
    var textAlignmentMessage = View.TEXT_ALIGNMENT_CENTER
    override fun initView() {
        super.initView()
        tvMessage = view?.findViewById<AppCompatTextView>(R.id.tv_message)
        // If there is no arguments Bundle, nothing below runs and the layout keeps its defaults.
        // Inside the block, getInt returns 0 and getBoolean returns false for a missing key, so
        // every zero check below means "not supplied".
        arguments?.run {
            tvTitle?.run {
                val title = getString(TITLE_KEY)
                // A null or empty title hides the title view entirely instead of leaving a blank
                // row; for example, newInstance(null, ...) gives a dialog without a title.
                if (title.isNullOrEmpty()) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.text = title
                }
            }

            tvMessage?.run {
                val message = getString(MESSAGE_KEY)
                // The same rule applies to the message; the string-label factory defaults message
                // to "", so that dialog has no message unless one is passed.
                if (message.isNullOrEmpty()) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.text = if (useHtml) Html.fromHtml(message) else message
                    this.textAlignment = textAlignmentMessage
                }
            }

            // Reads 0 when absent, as with the string-label factory, which never writes these
            // keys.
            val resPositiveLabel = getInt(RES_POSITIVE_LABEL)
            val resNegativeLabel = getInt(RES_NEGATIVE_LABEL)

            val negative_label = getString(NEGATIVE_LABEL)
            val positive_label = getString(POSITIVE_LABEL)
            val positive_style = getInt(POSITIVE_STYLE)
            val negative_style = getInt(NEGATIVE_STYLE)
            val positive_text_style = getInt(POSITIVE_TEXT_STYLE)
            val negative_text_style = getInt(NEGATIVE_TEXT_STYLE)
            // Written only by newInstanceChangeSim; every other factory leaves it missing, so it
            // reads false.
            val is_change_sim = getBoolean(CHANGE_SIM)

            // Label choice: a non-empty string wins over a resource id, and if neither is given
            // the layout text stays. For example, positive_label "Buy" with resPositiveLabel
            // R.string.ok shows "Buy".
            btnPositive?.apply {
                when {
                    StringUtils.isNotEmpty(positive_label) -> {
                        this.text = positive_label
                    }

                    // Builder.create passes its label fields, which default to 0, so an unset
                    // Builder label fails this check and keeps the layout text.
                    resPositiveLabel > 0 -> {
                        this.setText(resPositiveLabel)
                    }
                }

                // A custom background also forces white text and margins of 100, 50, 100, 100
                // through setMargin.
                if (positive_style != 0) {
                    background = ContextCompat.getDrawable(this.context, positive_style)
                    setTextColor(
                        this.resources.getColor(
                            com.ipccsupportsdk.R.color.white
                        )
                    )
                    setMargin(100, 50, 100, 100)
                }

                // Runs after the setTextColor above, so a text appearance that defines a colour
                // replaces the white.
                if (positive_text_style != 0) {
                    TextViewCompat.setTextAppearance(this, positive_text_style)
                }

                // Runs after setMargin, so in the SIM-change variant the bottom margin of 100 from
                // the styled branch is replaced by 10.
                if (is_change_sim) {
                    setMarginBottom(10)
                }

            }

            if (is_change_sim) {
                // requireView throws if the fragment has no view, unlike the view?. lookups used
                // elsewhere in this method.
                requireView().findViewById<View>(R.id.line_horizontal).visibility = View.GONE
            }

            btnNegative?.apply {
                when {
                    StringUtils.isNotEmpty(negative_label) -> {
                        this.text = negative_label
                    }

                    resNegativeLabel > 0 -> {
                        this.setText(resNegativeLabel)
                    }

                }

                // The negative button only gets its background here; its text colour is left to
                // the layout or the text style below.
                if (negative_style != 0) {
                    background = ContextCompat.getDrawable(this.context, negative_style)
                }

                if (negative_text_style != 0) {
                    TextViewCompat.setTextAppearance(this, negative_text_style)
                }
            }

            // A missing type reads as 0, which equals TYPE_CONFIRM, so a Bundle without a type
            // behaves as a confirm dialog.
            when (getInt(TYPE_KEY)) {
                TYPE_CONFIRM -> {
                    // The shortcut is shown when the title resource is non-zero; the icon comes
                    // from a separate key, and both are written by the shortcut overload used by
                    // Builder.create.
                    if (getInt(ID_TITLE_SHORT_CUT_KEY) != 0) {
                        val icShortCut = view?.findViewById<AppCompatImageView>(R.id.ic_shortcut)
                        if (icShortCut != null) {
                            icShortCut.setImageResource(getInt(IC_SHORT_CUT_KEY))
                            icShortCut.visibility = View.VISIBLE
                            // A long press on the icon acts like confirming: positiveListener
                            // receives the dialog's data, the dialog is cancelled, and returning
                            // true consumes the long click.
                            icShortCut.setOnLongClickListener {
                                positiveListener?.onPositive(this@DialogConfirm.data)
                                dialog!!.cancel()
                                true
                            }
                        }
                        view?.findViewById<AppCompatTextView>(R.id.tv_shortCut)?.apply {
                            visibility = View.VISIBLE
                            setText(getInt(ID_TITLE_SHORT_CUT_KEY))
                        }
                    }
                }

                else -> {
                    // Any type other than TYPE_CONFIRM, such as TYPE_INTRO, becomes a
                    // single-button dialog with the negative button and the vertical divider
                    // hidden.
                    btnNegative?.visibility = View.GONE
                    view?.run {
                        val view = findViewById<View>(R.id.divider_vertical)
                        if (view != null) {
                            findViewById<View>(R.id.divider_vertical).visibility = View.GONE
                        }
                    }
                    // Changes the width on the button's existing layout params object so the
                    // positive button fills the row the negative button gave up.
                    val llPositive = btnPositive?.layoutParams
                    llPositive?.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    companion object {
        /**
         * These keys are private, so callers must build the arguments through the factories or the
         * Builder.
         */
        private const val MESSAGE_KEY = "message_key"
        private const val TITLE_KEY = "title_key"
        private const val TYPE_KEY = "type_key"
        private const val RES_NEGATIVE_LABEL = "res_negative_label"
        private const val RES_POSITIVE_LABEL = "res_positive_label"
        private const val IC_SHORT_CUT_KEY = "ic_short_cut_key"
        private const val ID_TITLE_SHORT_CUT_KEY = "title_short_cut_key"
        private const val NEGATIVE_LABEL = "negative_label"
        private const val POSITIVE_LABEL = "positive_label"
        private const val POSITIVE_STYLE = "positive_style"
        private const val NEGATIVE_STYLE = "negative_style"
        private const val POSITIVE_TEXT_STYLE = "positive_text_style"
        private const val NEGATIVE_TEXT_STYLE = "negative_text_style"

        private const val CHANGE_SIM = "change_sim_4g"

        /**
         * TYPE_CONFIRM is 0, the same value a missing TYPE_KEY reads as in initView.
         */
        const val TYPE_CONFIRM = 0
        const val TYPE_INTRO = 1

        /**
         * Resource labels plus styles; a null style is stored as 0, which initView treats as "keep
         * the layout default".
         */
        fun newInstance(
            title: String?,
            message: String?,
            type: Int,
            resNegativeLabel: Int = R.string.cancel,
            resPositiveLabel: Int = R.string.ok,
            positiveStyle: Int?,
            nagativeStyle: Int?,
            positiveTextStyle: Int?,
            nagativeTextStyle: Int?,
        ): DialogConfirm {
            val bundle = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putInt(TYPE_KEY, type)
                putInt(RES_NEGATIVE_LABEL, resNegativeLabel)
                putInt(RES_POSITIVE_LABEL, resPositiveLabel)
                putInt(POSITIVE_STYLE, positiveStyle ?: 0)
                putInt(NEGATIVE_STYLE, nagativeStyle ?: 0)
                putInt(POSITIVE_TEXT_STYLE, positiveTextStyle ?: 0)
                putInt(NEGATIVE_TEXT_STYLE, nagativeTextStyle ?: 0)
            }
            return DialogConfirm().apply {
                arguments = bundle
            }
        }

        /**
         * Same fields as the styled overload plus the CHANGE_SIM flag, where null is stored as
         * false; the negative styles default to 0.
         */
        fun newInstanceChangeSim(
            title: String?,
            message: String?,
            type: Int,
            resNegativeLabel: Int = R.string.cancel,
            resPositiveLabel: Int = R.string.ok,
            positiveStyle: Int?,
            nagativeStyle: Int? = 0,
            positiveTextStyle: Int?,
            nagativeTextStyle: Int? = 0,
            isChangeSim: Boolean?
        ): DialogConfirm {
            val bundle = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putInt(TYPE_KEY, type)
                putInt(RES_NEGATIVE_LABEL, resNegativeLabel)
                putInt(RES_POSITIVE_LABEL, resPositiveLabel)
                putInt(POSITIVE_STYLE, positiveStyle ?: 0)
                putInt(NEGATIVE_STYLE, nagativeStyle ?: 0)
                putInt(POSITIVE_TEXT_STYLE, positiveTextStyle ?: 0)
                putInt(NEGATIVE_TEXT_STYLE, nagativeTextStyle ?: 0)

                putInt(NEGATIVE_TEXT_STYLE, nagativeTextStyle ?: 0)
                putBoolean(CHANGE_SIM, isChangeSim ?: false)
            }
            return DialogConfirm().apply {
                arguments = bundle
            }
        }


        /**
         * Minimal overload: no styles, string labels or shortcut keys are written, so initView
         * reads them as 0 or null and the layout defaults apply.
         */
        fun newInstance(
            title: String?,
            message: String?,
            type: Int,
            resNegativeLabel: Int = R.string.cancel,
            resPositiveLabel: Int = R.string.ok,
        ): DialogConfirm {

            val bundle = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putInt(TYPE_KEY, type)
                putInt(RES_NEGATIVE_LABEL, resNegativeLabel)
                putInt(RES_POSITIVE_LABEL, resPositiveLabel)
            }
            return DialogConfirm().apply {
                arguments = bundle
            }
        }

        /**
         * Target of Builder.create. idShortcut is an image resource and titleShortcut a string
         * resource; the shortcut appears only when titleShortcut is non-zero and the type is
         * TYPE_CONFIRM.
         */
        fun newInstance(
            title: String?,
            message: String?,
            type: Int,
            resNegativeLabel: Int = R.string.cancel,
            resPositiveLabel: Int = R.string.ok,
            idShortcut: Int,
            titleShortcut: Int,
        ): DialogConfirm {
            val bundle = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putInt(TYPE_KEY, type)
                putInt(RES_NEGATIVE_LABEL, resNegativeLabel)
                putInt(RES_POSITIVE_LABEL, resPositiveLabel)
                putInt(IC_SHORT_CUT_KEY, idShortcut)
                putInt(ID_TITLE_SHORT_CUT_KEY, titleShortcut)
            }
            return DialogConfirm().apply {
                arguments = bundle
            }
        }

        /**
         * String-label overload: no resource labels are written, so they read as 0. A null label
         * is stored as "", which StringUtils.isNotEmpty rejects, so that button keeps its layout
         * text.
         */
        fun newInstance(
            title: String?,
            message: String? = "",
            type: Int,
            positiveLabel: String?,
            negativeLabel: String? = "",
            positiveStyle: Int?,
            nagativeStyle: Int?,
            positiveTextStyle: Int?,
            nagativeTextStyle: Int?,
        ): DialogConfirm {
            val bundle = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(MESSAGE_KEY, message)
                putInt(TYPE_KEY, type)
                putString(NEGATIVE_LABEL, negativeLabel ?: "")
                putString(POSITIVE_LABEL, positiveLabel ?: "")
                putString(POSITIVE_LABEL, positiveLabel ?: "")
                putString(POSITIVE_LABEL, positiveLabel ?: "")
                putInt(POSITIVE_STYLE, positiveStyle ?: 0)
                putInt(NEGATIVE_STYLE, nagativeStyle ?: 0)
                putInt(POSITIVE_TEXT_STYLE, positiveTextStyle ?: 0)
                putInt(NEGATIVE_TEXT_STYLE, nagativeTextStyle ?: 0)
            }
            return DialogConfirm().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Each setter returns this same Builder so that calls can be chained, and create forwards
     * everything to the shortcut overload. The type is required up front but can be changed with
     * setType. Numeric fields start at 0, so unset labels keep the layout text and an unset
     * shortcut title hides the shortcut.
     */
    class Builder
    constructor(private var type: Int) {
        private var message: String? = null

        private var title: String? = null
        private var resNegativeLabel: Int = 0
        private var resPositiveLabel: Int = 0
        private var idIconShortCut: Int = 0
        private var titleShortcut: Int = 0

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setNegativeLabel(resNegativeLabel: Int): Builder {
            this.resNegativeLabel = resNegativeLabel
            return this
        }

        fun setPositiveLabel(resPositiveLabel: Int): Builder {
            this.resPositiveLabel = resPositiveLabel
            return this
        }

        fun setIdIconShortCut(idIconShortCut: Int): Builder {
            this.idIconShortCut = idIconShortCut
            return this
        }

        fun setTitleShortcut(titleShortcut: Int): Builder {
            this.titleShortcut = titleShortcut
            return this
        }

        fun create(): DialogConfirm {
            return newInstance(
                title,
                message,
                type,
                resNegativeLabel,
                resPositiveLabel,
                idIconShortCut,
                titleShortcut
            )
        }
    }
}
