/*
 * Fills the header from the navigation arguments, then asks ViewCustomerBillViewModel to load the
 * bill and redraws from its two LiveData: entries rebuilds the list adapter and totalAmount sets
 * the total text. Tapping an entry opens EntryDeleteDialog; once the delete job completes,
 * generateBill runs again with the same parameters, so both LiveData refresh. The share button
 * builds a plain-text bill from the shop settings and the entries the ViewModel holds at that
 * moment.
 */
package `in`.raldaza.dailyinvoice.features.viewBill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.ViewCustomerBillFragmentBinding
import `in`.raldaza.dailyinvoice.model.BillGenerateParams
import `in`.raldaza.dailyinvoice.model.DataEntry
import `in`.raldaza.dailyinvoice.utils.setAppTitle
import `in`.raldaza.dailyinvoice.utils.shareText
import `in`.raldaza.dailyinvoice.utils.toDate
import java.text.DateFormatSymbols

/**
 * A customer's bill for the month and year picked in MonthYearPickerDialog.
 */
class ViewCustomerBillFragment : Fragment(), ViewBillDetailAdapter.OnEntryClickedInterface {
    private lateinit var binding: ViewCustomerBillFragmentBinding
    private lateinit var viewModel: ViewCustomerBillViewModel
    private val args: ViewCustomerBillFragmentArgs by navArgs()
    /**
     * Lazy, so one object built from the arguments serves the first load and every reload after a
     * delete.
     */
    private val billGenerateParams by lazy { BillGenerateParams(args.month, args.year, args.customer) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewCustomerBillFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ViewCustomerBillViewModel::class.java]
        (activity as AppCompatActivity).supportActionBar?.setAppTitle(getString(R.string.view_bill))
        setHasOptionsMenu(true)

        binding.apply {
            tvName.text = args.customer.name
            tvNumber.text = args.customer.number
            tvAddress.text = args.customer.address
            // args.month indexes DateFormatSymbols().months directly, which is 0-based, so 2 gives
            // March.
            tvEntriesLabel.text = getString(R.string.entries_of, DateFormatSymbols().months[args.month], args.year)
            // The included header has the same four cell ids as an entry row; here they get column
            // titles.
            icHeader.tvDate.text = getString(R.string.date)
            icHeader.tvQuantity.text = getString(R.string.quantity)
            icHeader.tvPrice.text = getString(R.string.price)
            icHeader.tvTotal.text = getString(R.string.total)
            btnShare.setOnClickListener { requireContext().shareText(getBillText()) }
        }

        viewModel.entries.observe(viewLifecycleOwner, Observer {
            // A fresh adapter is set on every emission over a mutable copy of the list; a null
            // value shows an empty list.
            binding.rvEntries.adapter =
                ViewBillDetailAdapter(it.orEmpty().toMutableList(), this@ViewCustomerBillFragment)
        })
        viewModel.totalAmount.observe(viewLifecycleOwner, Observer {
            binding.tvPriceTotal.text = "$it"
        })
        // Runs after both observers are attached, so the first results reach them.
        viewModel.generateBill(billGenerateParams)
    }

    override fun onEntryClicked(dataEntry: DataEntry) {
        EntryDeleteDialog(requireContext()) {
            // The bill is read again only once the delete has finished.
            viewModel.deleteEntry(dataEntry).invokeOnCompletion {
                viewModel.generateBill(billGenerateParams)
            }
        }.show()
    }

    /**
     * Reads the ViewModel's entries and total as they are at the moment of the tap, in the list's
     * own order.
     */
    private fun getBillText(): String {
        val unit = viewModel.getShopUnit()
        val bill = StringBuilder()
            .appendLine(viewModel.getShopName())
            .appendLine(viewModel.getShopAddress())
            .appendLine()
            .appendLine("${args.customer.name} (${args.customer.number})")
            .appendLine(args.customer.address)
            .appendLine(binding.tvEntriesLabel.text)
        viewModel.entries.value.orEmpty().forEach {
            // Each line reads date: quantity unit x price = line total, for example 2.0 kg x 12.0
            // = 24.0 after the date.
            bill.appendLine("${it.date.toDate()}: ${it.value} $unit x ${it.price} = ${it.value * it.price}")
        }
        // The total is the ViewModel's own sum, not one added up from these lines.
        return bill.append("${getString(R.string.total)}: ${viewModel.totalAmount.value}").toString()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else {
            super.onOptionsItemSelected(item)
        }
}
