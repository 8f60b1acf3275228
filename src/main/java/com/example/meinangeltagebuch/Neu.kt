/*
 * Provides the screen for creating a new fishing diary entry. onCreate fills the date field with
 * today's date, wires a date picker and attaches fish-species suggestions. Picking a photo stores
 * a JPEG copy in app-private storage and keeps its path in imagePfad. Saving checks the species
 * and location, inserts a Tagebuch row on the IO dispatcher and then opens Liste. A photo must be
 * picked before saving for its path to go into the entry.
 */
package com.example.meinangeltagebuch

import android.app.DatePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.example.meinangeltagebuch.helper.FischDatabase
import com.example.meinangeltagebuch.helper.Tagebuch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Neu : AppCompatActivity()
{
    /**
     * Set by the photo picker callback and read by bildspeichern to load the chosen image.
     */
    var imageURI : Uri? = null
    /**
     * Holds the entry built in speichern; after the insert it also carries whatever id the DAO
     * returned.
     */
    var aktuellerEintrag : Tagebuch? = null

    /**
     * Stays null until bildspeichern writes a file, so entries saved without a photo store a null
     * path.
     */
    var imagePfad : String? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            uri ->
        if (uri != null)
        {
            imageURI = uri
            findViewById<TextView>(R.id.info_foto).text = "Foto: "+uri
            // Copies the image right away, so imagePfad is ready before the user presses save.
            bildspeichern()
        }
        else
        {
            Log.d("jdoe PhotoPicker", "No media selected")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_neu)

        loadDialogDatum()
        loadAutocompleteFischarten()
    }


    fun clickBildaussuchen(view : View)
    {
        // Launch the photo picker and let the user choose only images.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun bildspeichern()
    {
        val bitmap : Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageURI)
        val cw : ContextWrapper  = ContextWrapper(applicationContext)
        val directory : File = cw.getDir("imageDir", Context.MODE_PRIVATE)

        // Second-level timestamp makes each file name unique per second, e.g.
        // fisch_20240105_143012.jpg.
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
        val currentDateAndTime: String = formatter.format(Date())

        // JPEG quality on the 0 to 100 scale; 70 trades some detail for smaller files.
        val compressQuality = 70

        val mypath = File(directory, "fisch_"+currentDateAndTime+".jpg")
        var fos: FileOutputStream? = null
        try
        {
            fos = FileOutputStream(mypath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fos)
            imagePfad = mypath.toString()
            fos.flush()
            fos.close()
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }
    }

    fun speichern(view : View)
    {
        val datum : EditText = findViewById<EditText>(R.id.datum)
        val ort : EditText = findViewById<EditText>(R.id.ort)
        val fischart : AutoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.fischart)
        val groesse : EditText = findViewById<EditText>(R.id.groesse)
        val gewicht : EditText = findViewById<EditText>(R.id.gewicht)
        val koeder : EditText = findViewById<EditText>(R.id.koeder)
        val beschreibung : EditText = findViewById<EditText>(R.id.beschreibung)

        var error = false

        // Both checks always run, so two toasts can appear together; only an exactly empty text
        // fails, so spaces pass.
        if (fischart.text.toString().equals("")) { Toast.makeText(this,"Bitte trage eine Fischart ein",Toast.LENGTH_LONG).show(); error = true}
        if (ort.text.toString().equals("")) { Toast.makeText(this,"Bitte trage eine Ort ein",Toast.LENGTH_LONG).show(); error = true}

        if(!error)
        {
            // Daten speichern
            CoroutineScope(Dispatchers.Main).launch{
                val database : FischDatabase = FischDatabase.getInstance(this@Neu)

                // The database insert runs off the main thread, while the toast and navigation
                // after this block run back on Main.
                withContext(Dispatchers.IO)
                {
                    try
                    {
                        aktuellerEintrag = Tagebuch(null,datum.text.toString(),
                            ort.text.toString(), fischart.text.toString(),
                            groesse.text.toString(), gewicht.text.toString(),
                            koeder.text.toString(), beschreibung.text.toString(),
                            imagePfad)
                        // The DAO is called only when the entry is non-null, so neuId is null
                        // otherwise.
                        val neuId = aktuellerEintrag?.let { database.tagebuchDao().insert(it) }
                        if (aktuellerEintrag != null)
                        {
                            aktuellerEintrag!!.id = neuId
                        }
                    }
                    catch(e : Exception)
                    {
                        Log.e(this.javaClass.simpleName, e.toString())
                    }

                }
                // UI aktualisieren
                Toast.makeText(this@Neu,"Eintrag wurde gespeichert!", Toast.LENGTH_LONG).show()
                // Liste opens once the insert is done, so it lists the new entry.
                val intent : Intent = Intent(this@Neu, Liste::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Today's date is read once here, so the picker always opens on the load-time date, not on the
     * last chosen one.
     */
    fun loadDialogDatum()
    {
        val datum : EditText = findViewById<EditText>(R.id.datum)

        val myCalendar = Calendar.getInstance()

        val year = myCalendar.get(Calendar.YEAR)
        val month = myCalendar.get(Calendar.MONTH)
        val day = myCalendar.get(Calendar.DAY_OF_MONTH)

        // Calendar months are zero-based, so month index 2 with day 5 is shown as 5.3 followed by
        // the year.
        datum.setText(""+day+"."+(month+1)+"."+year)
        datum.setOnClickListener{

            val dpd : DatePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener {

                    // The picker also reports zero-based months, so one is added here too, keeping
                    // the same d.m.yyyy text.
                    datePicker, mYear, mMonth, mDay -> datum.setText(""+mDay+"."+(mMonth+1)+"."+mYear)
            },
                year,
                month,
                day)
            dpd.show()
        }
    }

    fun loadAutocompleteFischarten()
    {
        val autocomplete : AutoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.fischart)

        // The adapter filters these names as the user types; the field still accepts any text not
        // on the list.
        val adapter = ArrayAdapter(this, R.layout.stichwoerter, arrayOf("Aal", "Äsche", "Lachs", "Bachsaibling", "Barbe", "Forelle",
            "Karpfen", "Brasse", "Dorsch", "Barsch", "Regenbogenforelle", "Meerforelle", "Bachforelle", "Hecht",
            "Graskarpfen", "Spiegelkarpfen", "Schleie", "Zander", "Wels", "Rotfeder", "Rotauge"))

        autocomplete.setAdapter(adapter)
    }
}
