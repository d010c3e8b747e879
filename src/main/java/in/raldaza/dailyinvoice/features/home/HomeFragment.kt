/*
 * Wires the home screen's four buttons, each navigating through a global action to its screen: a
 * new customer, the customer list, a new data entry or the settings. Tapping the app icon card
 * opens MainPageDialog instead of navigating.
 */
package `in`.raldaza.dailyinvoice.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import `in`.raldaza.dailyinvoice.NavigationDirections
import `in`.raldaza.dailyinvoice.databinding.HomeFragmentBinding

class HomeFragment : Fragment() {
    private lateinit var binding: HomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home screen shows its own title; the other screens show the bar again (setAppTitle).
        (activity as AppCompatActivity).supportActionBar?.hide()
        binding.addCustomerButton.setOnClickListener {
            // No customer is passed here, unlike the edit path in ViewCustomersFragment, which
            // passes the customer to edit.
            findNavController().navigate(NavigationDirections.actionGlobalAddEditCustomerFragment())
        }
        binding.btnViewCustomer.setOnClickListener {
            findNavController().navigate(NavigationDirections.actionGlobalViewCustomersFragment())
        }
        binding.btnAddDataEntry.setOnClickListener {
            findNavController().navigate(NavigationDirections.actionGlobalAddDataEntry())
        }
        binding.btnAppSetting.setOnClickListener {
            findNavController().navigate(NavigationDirections.actionGlobalAppSettingsFragment())
        }
        binding.ivAppIconCard.setOnClickListener {
            // A new dialog is built on each tap, so nothing carries over between openings.
            MainPageDialog(requireContext()).show()
        }
    }
}
