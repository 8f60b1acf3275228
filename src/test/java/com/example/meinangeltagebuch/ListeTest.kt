/*
 * Checks the start list and its options menu against stored entries. startApp opens the launcher
 * activity and waits for its first adapter. Each chooseMenu call waits for a new adapter, so the
 * rows read after it come from the chosen filter or limit.
 */
package com.example.meinangeltagebuch

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListeTest {
    @After fun tearDown() = closeDatabase()

    @Test fun startShowsTheTenNewestEntriesFirstWithTheirRowTexts() {
        // As text, "9.1.2026" sorts after "17.12.2026": the order must follow what was stored last.
        store(*(1..11).map { eintrag("Karpfen", "$it.1.2026") }.toTypedArray())
        val newest = store(eintrag("Hecht", "17.12.2026"))[0]
        val liste = startApp()

        assertNotNull(liste.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_statistik))
        val rows = rows(liste)
        // Twelve entries are stored, but the start list shows only ten.
        assertEquals(10, rows.size)
        assertEquals(listOf("17.12.2026 ", "11.1.2026 ", "10.1.2026 ", "9.1.2026 "), rows.take(4).map { it["datum"] })
        // Each row map keeps the entry's id as a string under "eintragID".
        assertEquals(newest.toString(), rows[0]["eintragID"])
        // getView builds the row view for position 0, so the texts bound from the map can be read.
        val row = listView(liste).adapter.getView(0, null, listView(liste))
        assertEquals("Hecht - See", row.findViewById<TextView>(R.id.item_title).text.toString())
        assertEquals("Länge: 50 cm, Breite: 1200 g", row.findViewById<TextView>(R.id.item_gewicht_groesse).text.toString())
        assertEquals("Köder: Wurm", row.findViewById<TextView>(R.id.item_koeder).text.toString())
        // The icon key holds the resource id, as a string, of the picture that matches the row's
        // species.
        assertEquals(R.drawable.hecht.toString(), rows[0]["icon"])
        assertNotNull(row.findViewById<ImageView>(R.id.icon).drawable)
    }

    @Test fun countItemsLimitTheRows() {
        store(*(1..120).map { eintrag("Aal") }.toTypedArray())
        val liste = startApp()
        // The items are chosen one after another on the same activity; "all" shows every one of
        // the 120 entries.
        for ((id, count) in listOf(R.id.item_anzahl5 to 5, R.id.item_anzahl100 to 100, R.id.item_anzahlAlle to 120)) {
            chooseMenu(liste, id)
            assertEquals(count, rows(liste).size)
        }
    }

    @Test fun speciesItemsKeepEntriesContainingTheSpeciesInAnyCase() {
        store(eintrag("Forelle"), eintrag("Hecht"), eintrag("REGENBOGENFORELLE"), eintrag("bachforelle"))
        val liste = startApp()
        chooseMenu(liste, R.id.item_forelle)
        // Compared as a set, because only which entries match is asserted, not their order.
        assertEquals(setOf("Forelle - See", "REGENBOGENFORELLE - See", "bachforelle - See"), rows(liste).map { it["title"] }.toSet())
        chooseMenu(liste, R.id.item_wels)
        assertTrue(rows(liste).isEmpty())
    }
}
