/*
 * Drives Detail the way a user reaches it: the app starts, a list row is tapped, and the activity
 * that the tap starts is built from its intent. The tests check the texts and photo shown for an
 * entry, deletion from the detail screen, and the button back to the list. Deletion finishes off
 * the main thread, so the test waits for its toast before checking the database.
 */
package com.example.meinangeltagebuch

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @After fun tearDown() = closeDatabase()

    /** Taps row [position] of the list and opens the Detail that it starts. */
    private fun open(liste: Liste, position: Int): Detail {
        shadowOf(listView(liste)).performItemClick(position)
        return next(liste, Detail::class.java)
    }

    private fun text(detail: Detail, id: Int) = detail.findViewById<TextView>(id).text.toString()

    @Test fun rowOpensDetailWithItsDataAndPhoto() {
        val foto = File(app.filesDir, "fang.jpg")
        foto.outputStream().use { Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 70, it) }
        // Rows come newest first, so Hecht, stored first, ends up at position 1 and Zander at
        // position 0.
        store(eintrag("Hecht", "3.5.2026", foto = foto.path), eintrag("Zander"))
        val liste = startApp()

        val detail = open(liste, 1)
        // From eintrag's defaults: the title joins species and place, groesse 50 and gewicht 1200
        // share one line, and the date keeps a trailing space.
        assertEquals(
            listOf("Hecht - See", "Länge: 50 cm, Breite: 1200 g", "3.5.2026 ", "Köder: Wurm", "Schöner Fang"),
            listOf(R.id.detail_titel, R.id.detail_gewicht, R.id.detail_datum, R.id.detail_koeder, R.id.detail_beschreibung).map { text(detail, it) })
        val bild = detail.findViewById<ImageView>(R.id.detail_thumbnail)
        assertEquals(View.VISIBLE, bild.visibility)
        assertNotNull(bild.drawable)

        val ohneFoto = open(liste, 0)
        assertEquals("Zander - See", text(ohneFoto, R.id.detail_titel))
        // Without a stored photo path, the thumbnail is hidden rather than left empty.
        assertEquals(View.GONE, ohneFoto.findViewById<ImageView>(R.id.detail_thumbnail).visibility)
    }

    @Test fun deleteRemovesTheEntryAndReturnsToTheList() {
        val (hecht, _) = store(eintrag("Hecht"), eintrag("Zander"))
        val detail = open(startApp(), 1)
        clickButton(detail, "Löschen")
        // The toast names the deleted entry's id, so seeing it shows that the delete finished.
        waitUntil { ShadowToast.showedToast("Eintrag mit der ID $hecht wurde gelöscht!") }

        assertEquals(listOf("Zander"), io { dao().getStatistik() }.map { it.fischart })
        val liste = next(detail, Liste::class.java)
        // The list that Detail starts loads its rows asynchronously, so its adapter is null until
        // then.
        waitForList(liste, null)
        assertEquals(listOf("Zander - See"), rows(liste).map { it["title"] })
    }

    @Test fun listButtonGoesBackToListe() {
        store(eintrag("Aal"))
        val detail = open(startApp(), 0)
        clickButton(detail, "Zur Liste")
        next(detail, Liste::class.java)
    }
}
