/*
 * Shows the entries for a new data entry in a list and saves them under a price the user picks.
 * The fragment-scoped AddDataEntryViewModel supplies the entries and a loader flag as LiveData.
 * Each time the entries change, the adapter is rebuilt. When the save menu item is pressed, a
 * price bottom sheet opens, and its callback writes the price and the adapter's current data back
 * through the view model, then leaves the screen. Saving reads the adapter, so customerEntries
 * must have emitted at least once before the save item is used.
 */
package `in`.raldaza.dailyinvoice.features.addDataEntry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.AddDataEntryFragmentBinding
import `in`.raldaza.dailyinvoice.features.addDataEntry.priceDialog.PriceBottomSheetDialog
import `in`.raldaza.dailyinvoice.utils.gone
import `in`.raldaza.dailyinvoice.utils.setAppTitle
import `in`.raldaza.dailyinvoice.utils.toast
import `in`.raldaza.dailyinvoice.utils.visible
import timber.log.Timber

class AddDataEntryFragment : Fragment() {
    private lateinit var binding: AddDataEntryFragmentBinding
    private lateinit var viewModel: AddDataEntryViewModel
    private lateinit var adapter: DataEntryAdapter
    /**
     * Kept in a field so that onDestroy can dismiss it if it is still on screen.
     */
    private var priceBottomSheetDialog: PriceBottomSheetDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddDataEntryFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes along with the fragment.
        viewModel = ViewModelProvider(this)[AddDataEntryViewModel::class.java]
        (activity as AppCompatActivity).supportActionBar?.setAppTitle(getString(R.string.add_entry))
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        // Initialize recycler view
        binding.apply {
            entryRecyclerView.apply {
                setHasFixedSize(true)
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        LinearLayoutManager(requireContext()).orientation
                    )
                )
            }
        }

        // Every emission replaces the adapter with a new one holding the whole list and the shop
        // unit. An empty list shows a toast and still gets an empty adapter.
        viewModel.customerEntries.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                requireContext().toast("No entry found")
            }
            adapter = DataEntryAdapter(it, viewModel.getShopUnit())
            binding.entryRecyclerView.adapter = adapter

        })

        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.progressBar.visible()
            } else {
                binding.progressBar.gone()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_entry_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * The Boolean results of goBack and saveEntries are ignored, so the return value always comes
     * from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
            }
            R.id.saveMenuItem -> {
                saveEntries()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun goBack(): Boolean {
        findNavController().navigateUp()
        return true
    }

    private fun saveEntries(): Boolean {
        // The sheet starts from the last saved price. In the callback the price is stored first,
        // then the adapter's data is read and saved with it, all before navigateUp moves away from
        // this screen.
        priceBottomSheetDialog = PriceBottomSheetDialog(
            requireContext(),
            viewModel.getLastProductPrice()
        ) { price ->

            viewModel.saveProductPrice(price)
            val entries = adapter.retrieveData()
            Timber.d("MilkMan : Added entries: ${entries.size}")
            viewModel.saveAllEntries(price, entries)

            // Go back to previous screen
            findNavController().navigateUp()
            requireContext().toast("Success")

        }
        priceBottomSheetDialog?.show()
        return true
    }

    /**
     * Dismissing a sheet that is still showing keeps its window from outliving the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        priceBottomSheetDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
