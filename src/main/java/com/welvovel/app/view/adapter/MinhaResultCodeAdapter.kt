/*
 * Shows lucky-code history rows in a RecyclerView, inflating item_minha_history_code for each
 * MinhaItemHistoryModel. Each ViewHolder looks up its views once and reports taps through
 * onItemClicked; onBindViewHolder fills the texts and stripes the row background by position.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welvovel.app.model.MinhaItemHistoryModel
import com.ralvario.selfcare.R

class MinhaResultCodeAdapter(private var listData: List<MinhaItemHistoryModel>) :
    RecyclerView.Adapter<MinhaResultCodeAdapter.ViewHolder>() {
    /**
     * Null until the owner sets it, so taps are ignored until then; it receives a row position,
     * not a model.
     */
    var onItemClicked: ((Int) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLuckyCode: TextView = view.findViewById(R.id.tvLuckyCode)
        val tvBuyTime: TextView = view.findViewById(R.id.tvBuyTime)
        val tvWinStatus: TextView = view.findViewById(R.id.tvWinStatus)
        val linearAll: LinearLayout = view.findViewById(R.id.linearAll)

        init {
            view.setOnClickListener {
                // The position is read at tap time, so it follows later moves; it is
                // RecyclerView.NO_POSITION (-1) once the holder is unbound.
                onItemClicked?.invoke(absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_minha_history_code, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listData[position]
        holder.tvLuckyCode.text = model.luckyCode
        holder.tvBuyTime.text = model.winDay
        holder.tvWinStatus.text = model.awardType

        // Even positions (0, 2, …) get gray_05 and odd ones white; it is set on every bind so
        // recycled rows never keep a stale color.
        val bgColor = if (position % 2 == 0){
            com.ipccsupportsdk.R.color.gray_05
        } else {
            com.ipccsupportsdk.R.color.white
        }

        holder.linearAll.setBackgroundResource(bgColor)
    }

    override fun getItemCount(): Int = listData.size
}
