/*
 * Room queries for the data_entries table. They add, remove and bulk-insert entries, and read them
 * back either for one customer within a date range or with the newest first.
 */
package `in`.raldaza.dailyinvoice.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import `in`.raldaza.dailyinvoice.model.DataEntry

@Dao
interface DataEntryDao {
    /**
     * Reads only the createdDate of the newest row, not the whole entry.
     */
    @Query("Select createdDate from data_entries ORDER by createdDate DESC LIMIT 1")
    fun getLastEntry(): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addEntry(entry: DataEntry)

    @Delete
    fun removeEntry(entry: DataEntry)

    /**
     * Both bounds are inclusive. createdDate is compared as a plain Long, so callers must pass
     * bounds in the same unit as the stored values.
     */
    @Query("select * from data_entries where customerId = :customerId and createdDate >= :initialsMills and createdDate <= :finalMillis")
    fun getUserEntriesInRange(
        customerId: Int,
        initialsMills: Long,
        finalMillis: Long
    ): List<DataEntry>

    @Query("Select count(*) from data_entries")
    fun getCount(): Int

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAllEntries(entries: MutableList<DataEntry>)

    @Query("Select * from data_entries ORDER by createdDate DESC")
    fun getLastEntries(): List<DataEntry>

}
