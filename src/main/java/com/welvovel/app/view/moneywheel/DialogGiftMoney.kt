/*
 * Builds the popup's views in onCreate, sizes its images from the screen's pixel size, and picks
 * either the won text or the failed text. The close button and Back both go to the same listener
 * call. The dialog is not cancelable and never dismisses itself, so closing is left to the
 * listener.
 */
package com.welvovel.app.view.moneywheel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.welvovel.app.helper.ImageLoader
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.DialogMoneyGiftBinding

/**
 * The money wheel's result popup, full screen: the server's message [des] (what was won), the
 * singer when [isGift], and a close button. Close and Back go to [listener], which dismisses it.
 * An empty message means the spin failed: the error text shows and close reads "back".
 */
class DialogGiftMoney(
    context: Context,
    private val isGift: Boolean,
    private val des: String,
    private val listener: Listener
) : Dialog(context) {

    /**
     * Gets the dialog itself so the caller can dismiss it; as a fun interface it can be passed as
     * a lambda.
     */
    fun interface Listener {
        fun onClose(dialog: DialogGiftMoney)
    }

    private lateinit var binding: DialogMoneyGiftBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogMoneyGiftBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Touching outside does not dismiss the dialog; Back is handled in onBackPressed instead.
        setCancelable(false)
        // The window fills the screen and is transparent, so the layout's own background image
        // forms the whole popup.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val w = context.resources.displayMetrics.widthPixels
        val h = context.resources.displayMetrics.heightPixels
        // Sizes follow the screen width: on a 1080-pixel-wide screen the border is 864 by 720
        // pixels. The singer is just as wide and two fifths of the screen height tall.
        binding.imageBorder.layoutParams.width = w * 4 / 5
        binding.imageBorder.layoutParams.height = w * 2 / 3
        binding.imageSinger.layoutParams.width = w * 4 / 5
        binding.imageSinger.layoutParams.height = h * 2 / 5

        if (des.isNotEmpty()) {
            binding.tvContent.text = des
            binding.imageSinger.visibility = if (isGift) View.VISIBLE else View.GONE
        } else {
            binding.imageSinger.visibility = View.GONE
            binding.tvContent.text = context.getString(R.string.lucky_error_content)
            binding.buttonClose.text = context.getString(R.string.back)
        }
        // The listener gets this dialog and decides whether to dismiss it.
        binding.buttonClose.setOnClickListener { listener.onClose(this) }
        ImageLoader.loadResource(binding.imageBg, R.drawable.bg_gift_lucky)
        ImageLoader.loadResource(binding.imageBorder, R.drawable.border_gift_lucky)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back does the same as the close button.
        listener.onClose(this)
    }
}
