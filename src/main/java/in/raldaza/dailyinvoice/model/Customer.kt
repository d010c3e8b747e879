package `in`.raldaza.dailyinvoice.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializable so that the navigation arguments can carry it.
 */
@Entity(tableName = "customers")
data class Customer(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var name: String,
    var number: String,
    var address: String,
    var activeStatus: Boolean = true
) : Serializable
