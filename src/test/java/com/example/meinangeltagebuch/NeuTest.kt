/*
 * Covers the new-entry form: opening it from the list, the date picker, species suggestions,
 * validation, and attaching a photo. Saving runs off the main thread and signals completion only
 * through a toast, so saveAndWait blocks until that toast appears. Two tests build Neu directly
 * instead of going through the list. Stored results are read back through the DAO and compared
 * field by field.
 */
package com.example.meinangeltagebuch

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.example.meinangeltagebuch.helper.Tagebuch
import java.io.File
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NeuTest {
    @After fun tearDown() = closeDatabase()

    private fun type(neu: Neu, id: Int, text: String) = neu.findViewById<EditText>(id).setText(text)

    /**
     * The toast is the only sign that the background insert has finished.
     */
    private fun saveAndWait(neu: Neu) {
        clickButton(neu, "Speichern")
        waitUntil { ShadowToast.showedToast("Eintrag wurde gespeichert!") }
    }

    @Test fun newEntryFromListeIsSavedAndListed() {
        val liste = startApp()
        clickButton(liste, "Neuer Eintrag")
        val neu = next(liste, Neu::class.java)

        val datum = neu.findViewById<EditText>(R.id.datum)
        val heute = Calendar.getInstance()
        // Prefilled with today as day.month.year, without zero padding; Calendar months start at
        // 0, so one is added.
        assertEquals("${heute[Calendar.DAY_OF_MONTH]}.${heute[Calendar.MONTH] + 1}.${heute[Calendar.YEAR]}", datum.text.toString())
        datum.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 0 is January, so this date shows as "9.1.2026".
        picker.updateDate(2026, 0, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("9.1.2026", datum.text.toString())

        val fischart = neu.findViewById<AutoCompleteTextView>(R.id.fischart)
        // The names that the drop-down offers; Robolectric gives the window no visibility to show it.
        fischart.setText("Forel")
        // Filtering runs asynchronously; the wait ends once the suggestions shrink below 21, and
        // then only "Forelle" matches "Forel".
        waitUntil { fischart.adapter.count < 21 }
        assertEquals(listOf("Forelle"), (0 until fischart.adapter.count).map { fischart.adapter.getItem(it) })
        fischart.setText("Forelle")
        type(neu, R.id.ort, "Müritz")
        type(neu, R.id.groesse, "42")
        type(neu, R.id.gewicht, "900")
        type(neu, R.id.koeder, "Blinker")
        type(neu, R.id.beschreibung, "Morgens")
        saveAndWait(neu)

        val gespeichert = io { dao().getStatistik() }.single()
        // The fields in constructor order are id, date, place, species, size, weight, bait,
        // description and photo, which is null because none was picked.
        assertEquals(Tagebuch(gespeichert.id, "9.1.2026", "Müritz", "Forelle", "42", "900", "Blinker", "Morgens", null), gespeichert)
        val neueListe = next(neu, Liste::class.java)
        waitForList(neueListe, null)
        assertEquals(listOf("Forelle - Müritz"), rows(neueListe).map { it["title"] })
    }

    @Test fun savingNeedsSpeciesAndPlace() {
        // Built directly with an empty form, so both required fields are missing on the first
        // save.
        val neu = Robolectric.buildActivity(Neu::class.java).setup().get()
        clickButton(neu, "Speichern")
        assertTrue(ShadowToast.showedToast("Bitte trage eine Fischart ein"))
        assertTrue(ShadowToast.showedToast("Bitte trage eine Ort ein"))
        type(neu, R.id.fischart, "Aal")
        clickButton(neu, "Speichern")
        // With only the species filled in, the second save adds just the place toast, for three in
        // all.
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals("Bitte trage eine Ort ein", ShadowToast.getTextOfLatestToast())

        idle()
        // After idling, no activity has been started and no row has been stored: a rejected save
        // goes nowhere.
        assertNull(shadowOf(neu).nextStartedActivity)
        assertTrue(io { dao().getStatistik() }.isEmpty())
    }

    @Test fun pickedPhotoIsSavedAsJpegAndKeptWithTheEntry() {
        val neu = Robolectric.buildActivity(Neu::class.java).setup().get()
        neu.findViewById<TextView>(R.id.buttonPhoto).performClick()
        val picker = shadowOf(neu).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)

        val bild = File(app.cacheDir, "bild.png")
        bild.outputStream().use { Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(bild)
        // Fed back as if the image picker had returned this PNG's uri.
        shadowOf(neu).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))

        assertEquals("Foto: $uri", neu.findViewById<TextView>(R.id.info_foto).text.toString())
        // The picked PNG is written again as the only .jpg in the private imageDir folder.
        val jpeg = app.getDir("imageDir", Context.MODE_PRIVATE).listFiles()!!.single()
        assertTrue(jpeg.name.endsWith(".jpg") && jpeg.length() > 0)
        type(neu, R.id.fischart, "Hecht")
        type(neu, R.id.ort, "Elbe")
        saveAndWait(neu)
        // The saved entry refers to that JPEG's path, not to the picked uri.
        assertEquals(jpeg.path, io { dao().getStatistik() }.single().foto)
    }
}
