package com.welvovel.app.view.tabselfcare.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.ralvario.selfcare.R

/**
 * A spinner of [items] by name, each row the TextView of [layoutRes]. With [isLabel] the first
 * item is a prompt ("Choose ..."): it shows in the hint colour and is no choice ([itemId] null).
 */
class AddressSpinnerAdapter(
    context: Context,
    @LayoutRes private val layoutRes: Int,
    private val items: List<AddressSpinnerModel>,
    private val isLabel: Boolean = false
) : ArrayAdapter<AddressSpinnerModel>(context, layoutRes, items) {

    /** The item at [position], or null for the prompt or a position out of the list. */
    fun itemId(position: Int): AddressSpinnerModel? =
        if (isLabel && position == 0) null else items.getOrNull(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)) as TextView
        view.text = items.getOrNull(position)?.name
        view.setTextColor(
            ContextCompat.getColor(context, if (isLabel && position == 0) R.color.text_hint_select_spinner else R.color.grey_800)
        )
        return view
    }
}
