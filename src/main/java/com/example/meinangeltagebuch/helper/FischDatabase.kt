/*
 * Room database over the Tagebuch table that builds a single instance on the first getInstance
 * call and reuses it, handing out TagebuchDao for all queries.
 */
package com.example.meinangeltagebuch.helper

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Tagebuch::class], version = 1)
abstract class FischDatabase : RoomDatabase() {
    abstract fun tagebuchDao(): TagebuchDao

    //Der Datenbanken INSTANCE wird erzeugt
    companion object {
        private var INSTANCE: FischDatabase? = null
        fun getInstance(context: Context): FischDatabase {
            if (INSTANCE == null) {
                // Later calls ignore their context argument.
                INSTANCE = Room.databaseBuilder(context, FischDatabase::class.java, "FischDatabase").build()
            }
            return INSTANCE!!
        }
    }
}
