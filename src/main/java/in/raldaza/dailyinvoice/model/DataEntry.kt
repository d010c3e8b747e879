package `in`.raldaza.dailyinvoice.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One day's quantity for one customer. The time of the entry is stored in the createdDate column
 * that DataEntryDao queries.
 */
@Entity(tableName = "data_entries")
data class DataEntry(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var customerId: Int,
    var value: Float = 0f,
    var price: Float = 0f,
    @ColumnInfo(name = "createdDate")
    var date: Long = 0
)
