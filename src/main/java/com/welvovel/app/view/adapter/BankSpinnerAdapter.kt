/*
 * Spinner adapter that shows bank names from dataSource. It keeps each row's text view in a holder
 * stored in the view's tag, so recycled rows skip the lookup. The row id is simply the position.
 */
package com.welvovel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.welvovel.app.model.BankModel
import com.ralvario.selfcare.R

class BankSpinnerAdapter(val context: Context, var dataSource: List<BankModel>) : BaseAdapter() {

    /**
     * The inflater is fetched once from the context's system service and reused for every new row.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ItemHolder
        // A row is inflated only when there is no view to recycle; a recycled view gets its holder
        // back from its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner_bank, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        // getCount bounds the positions, so position stays within dataSource as long as that list
        // is not replaced between counting and drawing.
        holder.name.text = dataSource[position].name
        return view
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids follow list order rather than any bank
        // identifier.
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    private class ItemHolder(row: View?) {

        /**
         * The row layout must hold a TextView with the bank_name id; otherwise this cast throws.
         */
        val name: TextView = row?.findViewById(R.id.bank_name) as TextView
    }
}
