/*
 * Shows a list of bill entries in a RecyclerView, one row per entry, and reports row taps to the
 * caller. Each row is inflated from the bill item layout and filled on bind with the entry's date,
 * quantity, price and computed total.
 */
package `in`.raldaza.dailyinvoice.features.viewBill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.BillItemLayoutBinding
import `in`.raldaza.dailyinvoice.model.DataEntry
import `in`.raldaza.dailyinvoice.utils.toDate

class ViewBillDetailAdapter(
    private val entries: MutableList<DataEntry>, private val onEntryClickedInterface: OnEntryClickedInterface
) : RecyclerView.Adapter<ViewBillDetailAdapter.BillItemViewHolder>() {

    interface OnEntryClickedInterface {
        fun onEntryClicked(dataEntry: DataEntry)
    }

    inner class BillItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: BillItemLayoutBinding = BillItemLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bill_item_layout, parent, false)
        return BillItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: BillItemViewHolder, position: Int) {
        // Position must be within entries.size, which getItemCount reports.
        val dataEntry = entries[position]
        holder.binding.tvDate.text = dataEntry.date.toDate()
        holder.binding.tvQuantity.text = "${dataEntry.value}"
        holder.binding.tvPrice.text = "${dataEntry.price}"
        // The total is not stored but computed on every bind as quantity times price, so it
        // follows any change to either value.
        holder.binding.tvTotal.text = "${(dataEntry.value * dataEntry.price)}"

        // The listener is replaced on each bind and captures this position's entry, so a recycled
        // row reports the entry it currently shows.
        holder.binding.root.setOnClickListener {
            onEntryClickedInterface.onEntryClicked(dataEntry)
        }
    }

    override fun getItemCount() = entries.size

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter the rows
     * without notifying the adapter.
     */
    fun retrieveData(): MutableList<DataEntry> {
        return entries
    }

}
