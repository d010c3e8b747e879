/*
 * Room queries for the customers table: a LiveData list of all customers sorted by name, a
 * blocking list of active customers, a lookup by id, a row count, and single and bulk inserts.
 */
package `in`.raldaza.dailyinvoice.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import `in`.raldaza.dailyinvoice.model.Customer

@Dao
interface CustomerDao {

    @Query("Select * from customers order by name")
    fun getAllCustomer(): LiveData<List<Customer>>

    @Query("Select * from customers where activeStatus = 1 ORDER BY name ASC")
    fun getAllActiveCustomer(): List<Customer>

    /**
     * With REPLACE, a customer whose key clashes with an existing row overwrites that row. The
     * returned Long is the id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCustomer(customer: Customer): Long

    @Query("Select * from customers where id = :id")
    fun getCustomer(id: Int): Customer

    @Query("Select count(*) from customers")
    fun getCount(): Int

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAllCustomer(customerList: List<Customer>)
}
