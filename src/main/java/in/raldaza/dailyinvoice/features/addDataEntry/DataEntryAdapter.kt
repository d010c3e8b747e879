/*
 * Shows one editable quantity row per customer and writes typed values straight into the given
 * CustomerDataEntry objects. Each bound row gets a listener that parses its text into that row's
 * DataEntry.value. retrieveData then stamps those same objects and returns the list.
 */
package `in`.raldaza.dailyinvoice.features.addDataEntry

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.DateEntryLayoutBinding
import `in`.raldaza.dailyinvoice.model.CustomerDataEntry

class DataEntryAdapter(private val dataEntry: List<CustomerDataEntry>, private val unit: String) :
    RecyclerView.Adapter<DataEntryAdapter.DataEntryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataEntryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.date_entry_layout,
            parent,
            false
        )
        return DataEntryViewHolder(view)
    }

    /**
     * The position serves as view type, so a holder made for one row is reused only for that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount() = dataEntry.size

    /**
     * Changes the items in place, giving all of them id 0 and one shared timestamp.
     */
    fun retrieveData(): List<CustomerDataEntry> {
        val currentDate = System.currentTimeMillis()
        dataEntry.map {
            it.dataEntry.id = 0
            it.dataEntry.date = currentDate
        }
        return dataEntry
    }

    override fun onBindViewHolder(holder: DataEntryViewHolder, position: Int) {
        val data = dataEntry[position]
        holder.binding.txtName.text = data.customerName
        // A new row shows its float default as "0.0".
        holder.binding.edtQuantity.setText("${data.dataEntry.value}")
        holder.binding.edtQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text such as "2.5" stores 2.5f; empty or unparsable text such as "." stores 0f.
                if (s.toString().isNotEmpty()) {
                    data.dataEntry.value = "$s".toFloatOrNull() ?: 0f
                } else {
                    data.dataEntry.value = 0f
                }
            }
        })
        // Shows the shop unit as the field's suffix.
        holder.binding.ltQuantity.suffixText = unit
    }

    inner class DataEntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DateEntryLayoutBinding.bind(itemView)
    }
}
