/*
 * Shows a form for a customer's name, number and address, and either creates a new customer or
 * updates the one passed in through navigation arguments. onViewCreated reads the arguments,
 * prefills the fields and sets isCustomerEdit. That flag then decides both the toolbar title and
 * which view model call the save button makes. Saving clears the fields and refocuses the name
 * field. Edits, the dummy-customer button and the toolbar home item also navigate up.
 */
package `in`.raldaza.dailyinvoice.features.addCustomer

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.AddEditCustomerFragmentBinding
import `in`.raldaza.dailyinvoice.model.Customer
import `in`.raldaza.dailyinvoice.utils.clearAll
import `in`.raldaza.dailyinvoice.utils.setAppTitle
import `in`.raldaza.dailyinvoice.utils.toast
import timber.log.Timber

class AddEditCustomerFragment : Fragment() {

    private lateinit var viewModel: AddEditCustomerViewModel
    private lateinit var binding: AddEditCustomerFragmentBinding
    private val args: AddEditCustomerFragmentArgs by navArgs()
    /**
     * Set in onViewCreated when a customer argument is present; false means the form adds a new
     * customer.
     */
    private var isCustomerEdit = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddEditCustomerFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AddEditCustomerViewModel::class.java)
        binding.btnSave.setOnClickListener {
            if (isCustomerEdit) {
                // isCustomerEdit becomes true only when args.customer is non-null, so the !! holds
                // here; reusing that customer's id makes this an update of the existing record
                // rather than a new one.
                viewModel.updateCustomer(
                    Customer(
                        id = args.customer!!.id,
                        name = binding.nameEdt.text.toString(),
                        number = binding.numberEdt.text.toString(),
                        address = binding.addressEdt.text.toString()
                    )
                )
                returnBack()
            } else {
                val name = binding.nameEdt.text.toString()
                val number = binding.numberEdt.text.toString()
                viewModel.saveCustomer(
                    name, number,
                    binding.addressEdt.text.toString()
                )
            }
            // Both branches share this confirmation and form reset.
            requireContext().toast("Success!")
            binding.nameEdt.clearAll()
            binding.numberEdt.clearAll()
            binding.addressEdt.clearAll()
            binding.nameEdt.requestFocus()
        }

        // Runs after the click listener is set but before any click can happen, so isCustomerEdit
        // is settled before save is pressed and before getTitle reads it below.
        args.customer?.let {
            Timber.d("MilkMan ::: customer data exist : $it")
            binding.nameEdt.setText(it.name)
            binding.numberEdt.setText(it.number)
            binding.addressEdt.setText(it.address)
            isCustomerEdit = true
        } ?: Timber.d("MilkMan ::: customer data do not exist")
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setAppTitle(getTitle())
        }
        // Without this the fragment is not offered menu item selections, so the home item in
        // onOptionsItemSelected would never reach returnBack.
        setHasOptionsMenu(true)
        binding.btnAddDummyCustomer.setOnClickListener {
            viewModel.addDummyCustomers()
            requireContext().toast("Success!")
            returnBack()
        }
    }

    private fun getTitle() = if (isCustomerEdit)
        getString(R.string.edit_customer_label) else
        getString(R.string.add_customer)

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            returnBack()
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Returns true so onOptionsItemSelected can report the home item as handled.
     */
    private fun returnBack(): Boolean {
        findNavController().navigateUp()
        return true
    }
}
