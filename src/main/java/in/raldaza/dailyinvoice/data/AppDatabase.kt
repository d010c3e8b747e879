/*
 * Provides the app's single Room database, which holds the customers and data entries tables and
 * hands out one DAO for each.
 */
package `in`.raldaza.dailyinvoice.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.model.Customer
import `in`.raldaza.dailyinvoice.model.DataEntry

@Database(
    entities = [Customer::class, DataEntry::class],
    version = 11,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun customerDao(): CustomerDao
    abstract fun dataEntryDao(): DataEntryDao

    companion object {
        /**
         * Marked volatile so that a thread which skips the lock still sees a fully built instance.
         * The second null check inside synchronized stops two threads from both building a
         * database, whose file name comes from the app_name string.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getInstance(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    if (INSTANCE == null) INSTANCE =
                        Room.databaseBuilder(
                            context,
                            AppDatabase::class.java, context.getString(R.string.app_name)
                        )
                            .build()
                }
            }
            return INSTANCE
        }
    }

}
