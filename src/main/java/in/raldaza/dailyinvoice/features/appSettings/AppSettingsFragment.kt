/*
 * Loads the four stored settings into the form when the view is created and writes them back only
 * when save is pressed with a valid price, then returns to the previous screen. All reads and
 * writes go through one AppSharedPreference built in onViewCreated, which saveSettings relies on
 * having run. The up arrow that setAppTitle enables is handled in onOptionsItemSelected.
 */
package `in`.raldaza.dailyinvoice.features.appSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.data.AppSharedPreference
import `in`.raldaza.dailyinvoice.databinding.AppSettingsFragmentBinding
import `in`.raldaza.dailyinvoice.utils.getUnitList
import `in`.raldaza.dailyinvoice.utils.getUnitPosition
import `in`.raldaza.dailyinvoice.utils.isValidPrice
import `in`.raldaza.dailyinvoice.utils.setAppTitle
import `in`.raldaza.dailyinvoice.utils.toast

/**
 * Shop name, shop address, price per unit and unit, as the bill and the entry screens read them.
 */
class AppSettingsFragment : Fragment() {
    private lateinit var binding: AppSettingsFragmentBinding
    /**
     * Set in onViewCreated before the save button is wired, so saveSettings always finds it set.
     */
    private lateinit var appSharedPreference: AppSharedPreference

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppSettingsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSharedPreference = AppSharedPreference(requireContext())
        (activity as AppCompatActivity).supportActionBar?.setAppTitle(getString(R.string.app_settings))
        setHasOptionsMenu(true)

        binding.apply {
            tvShopName.setText(appSharedPreference.getShopName())
            tvShopAddress.setText(appSharedPreference.getShopAddress())
            // The stored price is a Float, so it shows with a decimal point, for example 50.0.
            tvPriceLitre.setText("${appSharedPreference.getPricePerValue()}")
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, getUnitList())
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spUnit.adapter = adapter
            // A stored unit that is not in getUnitList falls back to position 0, the first unit.
            spUnit.setSelection(getUnitPosition(appSharedPreference.getUnit()))
            btnSave.setOnClickListener { saveSettings() }
        }
    }

    private fun saveSettings() {
        val price = binding.tvPriceLitre.text.toString()
        // An empty, unparsable or below-1 price stops here before anything is written, so the four
        // settings are saved together or not at all.
        if (!price.isValidPrice()) {
            binding.tvPriceLitre.error = getString(R.string.invalid_price)
            return
        }
        appSharedPreference.saveShopName(binding.tvShopName.text.toString())
        appSharedPreference.saveShopAddress(binding.tvShopAddress.text.toString())
        appSharedPreference.savePricePerValue(price.toFloat())
        // The spinner's adapter holds the Strings from getUnitList, which is why this cast holds.
        appSharedPreference.saveUnit(binding.spUnit.selectedItem as String)
        requireContext().toast("Success!")
        findNavController().navigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else {
            super.onOptionsItemSelected(item)
        }
}
