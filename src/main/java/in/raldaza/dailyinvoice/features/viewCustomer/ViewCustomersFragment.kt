/*
 * Observes every customer straight from the database's customer DAO and swaps in a new
 * CustomerAdapter on each change, with this fragment as its tap listener. The row tap and the edit
 * tap lead to the same add/edit navigation with the customer as argument.
 */
package `in`.raldaza.dailyinvoice.features.viewCustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import `in`.raldaza.dailyinvoice.NavigationDirections
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.data.AppDatabase
import `in`.raldaza.dailyinvoice.databinding.ViewCustomersFragmentBinding
import `in`.raldaza.dailyinvoice.features.viewCustomer.util.CustomerAdapter
import `in`.raldaza.dailyinvoice.features.viewCustomer.util.MonthYearPickerDialog
import `in`.raldaza.dailyinvoice.model.Customer
import `in`.raldaza.dailyinvoice.utils.setAppTitle

/**
 * Every customer by name. A row opens the edit screen; its bill button asks the month and year and
 * opens that month's bill.
 */
class ViewCustomersFragment : Fragment(), CustomerAdapter.OnConsumerInterface {
    private lateinit var binding: ViewCustomersFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewCustomersFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setAppTitle(getString(R.string.view_customers))
        setHasOptionsMenu(true)
        // If getInstance or customerDao gives null, the safe calls skip the observer and the list
        // stays empty; observation ends with the view's lifecycle, so a recreated view subscribes
        // again.
        AppDatabase.getInstance(requireContext())?.customerDao()?.getAllCustomer()
            ?.observe(viewLifecycleOwner, Observer {
                binding.rvCustomers.adapter = CustomerAdapter(it, this)
            })
    }

    /**
     * A plain row tap is treated exactly as an edit tap.
     */
    override fun onConsumerTap(customer: Customer) = onEditCustomerTap(customer)

    override fun onEditCustomerTap(customer: Customer) {
        findNavController().navigate(NavigationDirections.actionGlobalAddEditCustomerFragment(customer))
    }

    override fun onBillGenerateTap(customer: Customer) {
        // The picker's year is converted with toInt for the Int argument; monthIndex passes on
        // unchanged as the 0-based month the bill screen uses to index month names.
        MonthYearPickerDialog(requireContext()) { year, monthIndex ->
            findNavController().navigate(
                NavigationDirections.actionGlobalViewCustomerBillFragment(monthIndex, year.toInt(), customer)
            )
        }.show()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else {
            super.onOptionsItemSelected(item)
        }
}
