/*
 * Counts the diary's catches per fish species and shows the totals on the statistics screen. A
 * main-thread coroutine loads all entries on the IO dispatcher and sorts each into one of eight
 * slots of a shared counter array. Only after that block returns are the slots written into the
 * TextViews. A database error is logged, and the screen then shows whatever was counted before it.
 */
package com.example.meinangeltagebuch

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.meinangeltagebuch.helper.FischDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Statistik : AppCompatActivity() {


    // Funktion die beim Start der Activity gestartet wird
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the coroutine's findViewById calls need these
        // views to exist.
        setContentView(R.layout.activity_statistik)

        CoroutineScope(Dispatchers.Main).launch {
            val db = FischDatabase.getInstance(this@Statistik)
            // Slot order is 0 Aal, 1 Forelle, 2 Karpfen, 3 Hecht, 4 Zander, 5 Barsch, 6 Wels and 7
            // everything else, and the display lines below rely on it.
            val fische = arrayOf(0,0,0,0,0,0,0,0)

            // Auf Datenabruf-Thread wechseln
            withContext(Dispatchers.IO) {
                // Wenn irgendwas mit der Datenbank nicht funktioniert, wird der Fehler abgefangen
                try {
                    // Datenbankabfrage
                    val statistiken = db.tagebuchDao().getStatistik()

                    // Für jeden Eintrag wird die richtige Kategorie im Array um eins erhöht
                    for (statistik in statistiken!!) {
                        // Matching ignores case, and trout and carp variants fold into slots 1 and
                        // 2. A null or unlisted species goes to slot 7, so "Bachforelle" raises
                        // slot 1 while "Dorsch" raises slot 7.
                        when (statistik.fischart?.lowercase()) {
                            "aal" -> fische[0]++
                            "forelle" -> fische[1]++
                            "karpfen" -> fische[2]++
                            "hecht" -> fische[3]++
                            "zander" -> fische[4]++
                            "barsch" -> fische[5]++
                            "wels" -> fische[6]++
                            "bachforelle" -> fische[1]++
                            "regenbogenforelle" -> fische[1]++
                            "meerforelle" -> fische[1]++
                            "spiegelkarpfen" -> fische[2]++
                            "graskarpfen" -> fische[2]++
                            else -> fische[7]++
                        }
                    }
                } catch(e: Exception){
                    // A null query result makes the !! throw and ends up here as well, which
                    // leaves every count at zero.
                    Log.e(javaClass.simpleName, e.toString())
                }
            }

            // Auf User-Interface-Thread wechseln
            // TextView-Elemente werden geholt und aktualisiert
            findViewById<TextView>(R.id.anzahl_aale).text = "Aale: " + fische[0].toString()
            findViewById<TextView>(R.id.anzahl_barsche).text = "Barsche: " + fische[5].toString()
            findViewById<TextView>(R.id.anzahl_forelle).text = "Forellen: " + fische[1].toString()
            findViewById<TextView>(R.id.anzahl_karpfen).text = "Karpfen: " + fische[2].toString()
            findViewById<TextView>(R.id.anzahl_hechte).text = "Hechte: " + fische[3].toString()
            findViewById<TextView>(R.id.anzahl_zander).text = "Zander: " + fische[4].toString()
            findViewById<TextView>(R.id.anzahl_welse).text = "Welse: " + fische[6].toString()
            findViewById<TextView>(R.id.anzahl_sonstige).text = "Sonstige Fische: " + fische[7].toString()
            // The total sums all eight slots, including other fish: 2 Aale plus 3 Bachforellen
            // gives 5.
            findViewById<TextView>(R.id.anzahl_gesamt).text = "Gesamtanzahl: " + fische.sum().toString()
        }
    }
}
