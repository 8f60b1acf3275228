package com.example.meinangeltagebuch.helper

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id stays null until insert, when Room generates it; date, size and weight are nullable text.
 */
@Entity(inheritSuperIndices = true)
data class Tagebuch (
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null, //Eindeutige ID des Eintrags in der Datenbank
    var datum: String?, //Datum
    var ort: String?, //Ort
    var fischart: String?, //Fischart
    var groesse: String?, //Groesse
    var gewicht: String?, //Gewicht
    var koeder: String?, //Koeder
    var beschreibung: String?, //Beschreibung
    var foto: String? //Bild
)
