/*
 * Opens the statistics and jokes screens through the list's options menu and reads what they show.
 * chooseMenu does not wait for a new list for these two items; instead each test builds the
 * started activity with next. Statistik fills its counts asynchronously, so its test waits for the
 * total first.
 */
package com.example.meinangeltagebuch

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    @After fun tearDown() = closeDatabase()

    /**
     * Species are grouped by name in any case: four names contain "forelle", three contain
     * "karpfen", and Rotauge and Äsche fall under Sonstige, for 14 in all.
     */
    @Test fun statistikCountsPerSpeciesGroup() {
        store(*listOf("Forelle", "Bachforelle", "MEERFORELLE", "Regenbogenforelle", "Spiegelkarpfen", "karpfen",
            "Graskarpfen", "Aal", "Hecht", "Zander", "Barsch", "Wels", "Rotauge", "Äsche").map { eintrag(it) }.toTypedArray())
        val liste = startApp()
        chooseMenu(liste, R.id.menu_statistik)
        val statistik = next(liste, Statistik::class.java)
        val gesamt = statistik.findViewById<TextView>(R.id.anzahl_gesamt)
        // The counts appear only once the background query returns; a non-empty total shows they
        // are filled.
        waitUntil { gesamt.text.isNotEmpty() }

        assertEquals(
            listOf("Aale: 1", "Barsche: 1", "Forellen: 4", "Karpfen: 3", "Hechte: 1", "Zander: 1", "Welse: 1",
                "Sonstige Fische: 2", "Gesamtanzahl: 14"),
            listOf(R.id.anzahl_aale, R.id.anzahl_barsche, R.id.anzahl_forelle, R.id.anzahl_karpfen, R.id.anzahl_hechte,
                R.id.anzahl_zander, R.id.anzahl_welse, R.id.anzahl_sonstige, R.id.anzahl_gesamt)
                .map { statistik.findViewById<TextView>(it).text.toString() })
    }

    @Test fun witzeShowsAJokeAndTheButtonAnother() {
        val liste = startApp()
        chooseMenu(liste, R.id.menu_witze)
        val witze = next(liste, Witze::class.java)
        val witz = witze.findViewById<TextView>(R.id.witz)
        // Gathers the distinct jokes shown, starting with the one present before any click.
        val gezeigt = mutableSetOf(witz.text.toString())
        repeat(40) {
            clickButton(witze, "Nächster Witz")
            gezeigt += witz.text.toString()
        }
        // Drawn at random from 33 jokes, 41 draws all alike would be a broken button.
        assertTrue(gezeigt.size > 1 && gezeigt.all { it.isNotBlank() })
    }
}
