/*
 * Room data access for Tagebuch rows: insert returns the generated id, while queries fetch by id,
 * by fish species, all rows, or the newest entries.
 */
package com.example.meinangeltagebuch.helper

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TagebuchDao {
    @Insert
    fun insert(projekt: Tagebuch): Long
    @Update
    fun update(projekt: Tagebuch)
    @Query("DELETE FROM Tagebuch WHERE id = :id")
    fun delete(id: Long)
    /**
     * Rows with the highest ids come first; anzahl 5 yields at most five.
     */
    @Query("SELECT * FROM Tagebuch ORDER BY id DESC LIMIT :anzahl")
    fun getEintraegeAnzahl(anzahl: Int): List<Tagebuch>
    @Query("SELECT * FROM Tagebuch WHERE id = :id")
    fun getTagebuch(id: Long): Tagebuch
    @Query("SELECT * FROM Tagebuch WHERE fischart = :art")
    fun getEintraegeFischart(art: String): List<Tagebuch>
    @Query("SELECT * FROM Tagebuch")
    fun getStatistik(): List<Tagebuch>
}
