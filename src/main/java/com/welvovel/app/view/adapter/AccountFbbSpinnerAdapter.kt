/*
 * Spinner adapter over AccountFbbModel that shows each model's account in both the selected view
 * and the dropdown rows. Both views come from the ArrayAdapter's own inflation.
 */
package com.welvovel.app.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.model.AccountFbbModel
import com.ralvario.selfcare.R

class AccountFbbSpinnerAdapter(
    context: Context,
    resource: Int,
    objects: List<AccountFbbModel>
) : ArrayAdapter<AccountFbbModel>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getView(position, convertView, parent)
        val item = getItem(position)
        // The resource layout must contain an AppCompatTextView with the app's own text1 id;
        // otherwise the cast fails.
        val spinnerText = view.findViewById(R.id.text1) as AppCompatTextView
        spinnerText.text = item?.account
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)

        val item = getItem(position)
        val spinnerText = view.findViewById(R.id.text1) as AppCompatTextView
        spinnerText.text = item?.account

        return view
    }

    override fun getItemId(position: Int): Long {
        // The model's id becomes the row id, or -1 when the item or its id is null.
        return getItem(position)?.id?.toLong() ?: -1L
    }
}
