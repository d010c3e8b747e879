/*
 * Shows a fixed list of customers in a RecyclerView, one row each showing the name. Taps on the
 * row, its bill button and its edit button are forwarded to the host's OnConsumerInterface
 * callback, along with that row's Customer.
 */
package `in`.raldaza.dailyinvoice.features.viewCustomer.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.ViewCustomerLayoutBinding
import `in`.raldaza.dailyinvoice.model.Customer

class CustomerAdapter(private val customers: List<Customer>,
											private val customerInterface: OnConsumerInterface) :
		RecyclerView.Adapter<CustomerAdapter.ViewCustomerViewHolder>() {


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewCustomerViewHolder {
		val view = LayoutInflater.from(parent.context)
				.inflate(R.layout.view_customer_layout, parent, false)
		return ViewCustomerViewHolder(view)
	}

	/**
	 * Listeners are set again on every bind, so a recycled holder drops the previous customer's
	 * listeners. Each lambda captures the Customer that was at this position when the row was
	 * bound.
	 */
	override fun onBindViewHolder(holder: ViewCustomerViewHolder, position: Int) {

		val customer = customers[position]
		holder.binding.txtConsumerName.text = customer.name
		holder.binding.vCustomer.setOnClickListener {
			customerInterface.onConsumerTap(customer)
		}
		holder.binding.btnGenerateBill.setOnClickListener {
			customerInterface.onBillGenerateTap(customer)
		}

		holder.binding.btnEditCustomer.setOnClickListener {
			customerInterface.onEditCustomerTap(customer)
		}
	}

	override fun getItemCount(): Int = customers.size

	/**
	 * Binds the row view that onCreateViewHolder already inflated rather than inflating a new one,
	 * so the binding's fields point at views inside itemView.
	 */
	inner class ViewCustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val binding: ViewCustomerLayoutBinding

		init {
			binding = ViewCustomerLayoutBinding.bind(itemView)

		}

	}

	interface OnConsumerInterface {
		fun onConsumerTap(customer: Customer)
		fun onBillGenerateTap(customer: Customer)
		fun onEditCustomerTap(customer: Customer)
	}


}
