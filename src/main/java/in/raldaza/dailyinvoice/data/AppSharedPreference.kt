/*
 * Keeps the shop settings (price per value, shop name, address and item unit) and an intro-shown
 * flag in one private SharedPreferences file, with a save method and a get method for each value.
 */
package `in`.raldaza.dailyinvoice.data

import android.content.Context
import `in`.raldaza.dailyinvoice.utils.getDefaultUnit

class AppSharedPreference(context: Context) {
    private val sharedPreferenceName = "DailyInvoiceSharedPref"
    private val pricePerValueKey = "pricePerValue"
    private val shopNameKey = "shopNameKey"
    private val shopAddressKey = "shopAddressKey"
    private val showIntroKey = "showIntroKey"
    private val shopItemUnitKey = "shopItemUnitKey"
    private val sharedPreference =
        context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
    /**
     * One editor is shared by every save method. Each save commits synchronously, so the value is
     * on disk before the method returns.
     */
    private val editor = sharedPreference.edit()

    fun savePricePerValue(value: Float) {
        editor.putFloat(pricePerValueKey, value).commit()
    }

    fun getPricePerValue(): Float {
        return sharedPreference.getFloat(pricePerValueKey, 0F)
    }

    fun saveShopName(name: String) {
        editor.putString(shopNameKey, name).commit()
    }

    /**
     * A missing key returns an empty string, and a null from getString is also mapped to an empty
     * string.
     */
    fun getShopName(): String {
        return sharedPreference.getString(shopNameKey, "") ?: ""
    }

    fun saveShopAddress(address: String) {
        editor.putString(shopAddressKey, address).commit()
    }

    fun getShopAddress(): String {
        return sharedPreference.getString(shopAddressKey, "") ?: ""
    }

    fun saveUnit(unit: String) {
        editor.putString(shopItemUnitKey, unit).commit()
    }

    /**
     * Falls back to getDefaultUnit() both when no unit was ever saved and when getString returns
     * null.
     */
    fun getUnit(): String {
        return sharedPreference.getString(shopItemUnitKey, getDefaultUnit()) ?: getDefaultUnit()
    }

    /**
     * Stays false until setIntroShown has been called, and nothing in this class sets it back.
     */
    fun isIntroShown(): Boolean {
        return sharedPreference.getBoolean(showIntroKey, false)
    }

    fun setIntroShown() {
        editor.putBoolean(showIntroKey, true).commit()
    }

}
