package com.example.meinangeltagebuch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.meinangeltagebuch.helper.FischDatabase
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Detail : AppCompatActivity() {

    /**
     * eintragID outlives this instance and is only overwritten when the intent carries an id, so
     * clickDelete always acts on the id of the last opened entry.
     */
    companion object {
        // damit die id des zu löschenden Eintrag für andere Funktionen erhalten bleibt und die ID nicht einfach übergeben werden muss
        var eintragID: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

        // Daten des Eintrags aus Intent ziehen
        val titel: String? = intent.extras!!.getString("titel")
        // Every extra is read with !!, so this activity expects to be started with extras, as
        // clickOpenDetailActivity in Liste does.
        val gewicht: String? = intent.extras!!.getString("gewicht")
        val datum: String? = intent.extras!!.getString("datum")
        val koeder: String? = intent.extras!!.getString("koeder")
        val beschreibung: String? = intent.extras!!.getString("beschreibung")
        val foto: String? = intent.extras!!.getString("foto")
        val id: String? = intent.extras!!.getString("eintragID")

        // Referenzieren auf XML Elemente
        val textviewTitel: TextView = findViewById(R.id.detail_titel)
        val textviewGewicht: TextView = findViewById(R.id.detail_gewicht)
        val textviewDatum: TextView = findViewById(R.id.detail_datum)
        val textviewKoeder: TextView = findViewById(R.id.detail_koeder)
        val textviewBeschreibung: TextView = findViewById(R.id.detail_beschreibung)

        // Zuweisen der Daten zu Widgets
        textviewTitel.text = titel
        textviewGewicht.text = gewicht
        textviewDatum.text = datum
        textviewKoeder.text = koeder
        textviewBeschreibung.text = beschreibung

        println("jdoe foto:$foto")
        // Liste stores a missing photo path as the text "null" via toString(), so that string, not
        // a null reference, marks an entry without a photo.
        if (foto != "null") {
            val imgFile: File? = foto?.let { File(it) }
            val fis: FileInputStream = FileInputStream(imgFile)
            val myBitmap: Bitmap = BitmapFactory.decodeStream(fis)
            fis.close()
            val previewImage: ImageView = findViewById(R.id.detail_thumbnail)
            previewImage.setImageBitmap(myBitmap)
        } else {
            findViewById<ImageView>(R.id.detail_thumbnail).visibility = View.GONE
        }

        //eintragID statisch als persistente Ress für Funktion clickDelete hinterlegen
        if (id != null) {
            eintragID = id
        }
    }


    fun clickListe(view: View) {
        val intent: Intent = Intent(this, Liste::class.java)
        this.startActivity(intent)
    }

    fun clickDelete(view: View) {
        // The delete runs on the IO dispatcher. A non-numeric eintragID makes toLong throw, which
        // is only logged, and the toast is shown either way.
        CoroutineScope(Dispatchers.Main).launch {
            val db = FischDatabase.getInstance(this@Detail)
            withContext(Dispatchers.IO) {
                try {
                    db.tagebuchDao().delete(eintragID.toLong())
                } catch (e: java.lang.Exception) {
                    Log.e(this.javaClass.simpleName, e.toString())
                }
            }
            val toast = Toast.makeText(this@Detail, "Eintrag mit der ID $eintragID wurde gelöscht!", Toast.LENGTH_LONG)
            toast.show()
            // Liste is started once the delete is done, so it no longer lists the entry.
            val intent: Intent = Intent(this@Detail, Liste::class.java)
            this@Detail.startActivity(intent)
        }
    }
}
