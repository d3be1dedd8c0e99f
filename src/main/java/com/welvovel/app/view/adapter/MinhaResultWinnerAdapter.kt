/*
 * Lists winner history rows in a RecyclerView, inflating item_minha_history_winner for each
 * MinhaItemHistoryModel. Holders cache their five text views and report taps through onItemClicked
 * with the absolute adapter position. onBindViewHolder copies the phone number (msisdn), lucky
 * code, win day, award code and award type into them.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welvovel.app.model.MinhaItemHistoryModel
import com.ralvario.selfcare.R

class MinhaResultWinnerAdapter(private var listData: List<MinhaItemHistoryModel>) :
    RecyclerView.Adapter<MinhaResultWinnerAdapter.ViewHolder>() {
    /**
     * Tap callback, null until set so taps do nothing; the Int is the row position, not an id.
     */
    var onItemClicked: ((Int) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPhone: TextView = view.findViewById(R.id.tvPhone)
        val tvWinDay: TextView = view.findViewById(R.id.tvWinDay)
        val tvLuckyCode: TextView = view.findViewById(R.id.tvLuckyCode)
        val tvAwardCode: TextView = view.findViewById(R.id.tvAwardCode)
        val tvAwardType: TextView = view.findViewById(R.id.tvAwardType)

        init {
            view.setOnClickListener {
                onItemClicked?.invoke(absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_minha_history_winner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listData[position]
        holder.tvPhone.text = model.msisdn
        holder.tvLuckyCode.text = model.luckyCode
        holder.tvWinDay.text = model.winDay
        holder.tvAwardCode.text = model.awardCode
        // awardType is passed through toString() here, while the code adapter assigns it directly.
        holder.tvAwardType.text = model.awardType.toString()
    }

    override fun getItemCount(): Int = listData.size
}
