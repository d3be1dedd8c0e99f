package com.welvovel.app.view.fixedbroadband

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.welvovel.app.model.OptionFbbModel
import com.welvovel.app.ui.SpinnerHintAdapter
import com.ralvario.selfcare.R

/** Shows [items] by name, after the hint [hint] at position 0 (nothing chosen). */
internal fun AppCompatSpinner.showOptions(hint: String, items: List<OptionFbbModel>) {
    adapter = SpinnerHintAdapter(
        context,
        android.R.layout.simple_spinner_dropdown_item,
        listOf(hint) + items.map { it.name ?: it.code ?: "" }
    )
}

/** The item of [items] (as shown by [showOptions]) chosen, or null while the hint shows. */
internal fun AppCompatSpinner.selectedOption(items: List<OptionFbbModel>): OptionFbbModel? =
    items.getOrNull(selectedItemPosition - 1)

/** Calls [onSelected] with the position chosen, each time one is chosen. */
internal fun AppCompatSpinner.onSelected(onSelected: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/**
 * The province, district and precinct spinners of a place (levels 0, 1, 2). Choosing an area
 * clears the levels below it and asks for the areas under it ([load] with the level to fill and
 * the parent's code); [update] shows what arrived.
 */
internal class AreaSpinners(
    private val spinners: List<AppCompatSpinner>,
    private val load: (level: Int, parentCode: String?) -> Unit
) {
    private val areas = MutableList<List<OptionFbbModel>>(spinners.size) { emptyList() }
    /** The area each level last asked for below it: a spinner may report the same choice again. */
    private val asked = MutableList<String?>(spinners.size) { null }
    private val hints = listOf(
        R.string.please_select_province_fbb,
        R.string.please_select_district_fbb,
        R.string.please_select_precinct_fbb
    )

    init {
        spinners.forEachIndexed { level, spinner ->
            update(level, emptyList())
            spinner.onSelected {
                val code = selected(level)?.code
                if (code == asked[level]) return@onSelected
                asked[level] = code
                for (below in level + 1 until spinners.size) update(below, emptyList())
                if (code != null && level + 1 < spinners.size) load(level + 1, code)
            }
        }
    }

    /** Asks for the provinces. */
    fun start() {
        load(0, null)
    }

    fun update(level: Int, items: List<OptionFbbModel>) {
        areas[level] = items
        asked[level] = null
        spinners[level].showOptions(spinners[level].context.getString(hints[level]), items)
    }

    /** The area chosen at [level], or null. */
    fun selected(level: Int): OptionFbbModel? = spinners[level].selectedOption(areas[level])

    /** True when every level has an area chosen. */
    fun isComplete(): Boolean = spinners.indices.all { selected(it) != null }
}
