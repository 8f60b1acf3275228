/*
 * Shows fishing diary entries from FischDatabase in a ListView and rebuilds that list whenever the
 * options menu picks a row count or a fish species. erzeugeListview queries the DAO on the IO
 * dispatcher, turns each Tagebuch into a map of display strings keyed by names, and binds the maps
 * to row views through ids. Tapping a row hands that row's strings to Detail as intent extras.
 * Other menu items and clickNeu only start further activities.
 */
package com.example.meinangeltagebuch

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.SimpleAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.example.meinangeltagebuch.helper.FischDatabase
import com.example.meinangeltagebuch.helper.Tagebuch
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Liste : AppCompatActivity() {

    companion object {
        /**
         * SimpleAdapter pairs names[i] with ids[i] only for the five ids. So the last three keys
         * (beschreibung, eintragID, foto) are never drawn and only ride along for the click
         * handler.
         */
        val ids = intArrayOf(R.id.item_title, R.id.item_gewicht_groesse, R.id.item_date, R.id.item_koeder, R.id.icon)
        val names = arrayOf("title", "gewicht", "datum", "koeder", "icon", "beschreibung", "eintragID", "foto")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liste)

        // Toolbar Menu nutzen
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Liste mit Standard-Parameter (10 Einträge) aufbauen
        erzeugeListview("anzahl", "10")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Parameter Anzahl
            R.id.item_anzahl5 -> erzeugeListview("anzahl", "5")
            R.id.item_anzahl15 -> erzeugeListview("anzahl", "15")
            R.id.item_anzahl30 -> erzeugeListview("anzahl", "30")
            R.id.item_anzahl50 -> erzeugeListview("anzahl", "50")
            R.id.item_anzahl100 -> erzeugeListview("anzahl", "100")
            // Alle is expressed as a row limit of 10000, not as a separate query.
            R.id.item_anzahlAlle -> erzeugeListview("anzahl", "10000")

            // Parameter Fischart
            R.id.item_forelle -> erzeugeListview("fischart", "forelle")
            R.id.item_hecht -> erzeugeListview("fischart", "hecht")
            R.id.item_aal -> erzeugeListview("fischart", "aal")
            R.id.item_barsch -> erzeugeListview("fischart", "barsch")
            R.id.item_karpfen -> erzeugeListview("fischart", "karpfen")
            R.id.item_zander -> erzeugeListview("fischart", "zander")
            R.id.item_lachs -> erzeugeListview("fischart", "lachs")
            R.id.item_wels -> erzeugeListview("fischart", "wels")

            // Callbacks für Funktionen die nicht die List-Items sortieren, sondern neue Aktivitäten starten
            R.id.menu_witze -> clickWitze()
            R.id.menu_statistik -> clickStatistik()
        }
        return super.onOptionsItemSelected(item)
    }

    fun clickNeu(view: View) {
        val intent: Intent = Intent(this, Neu::class.java)
        this.startActivity(intent)
    }

    fun clickStatistik() {
        val intent: Intent = Intent(this, Statistik::class.java)
        this.startActivity(intent)
    }

    fun clickWitze() {
        val intent: Intent = Intent(this, Witze::class.java)
        this.startActivity(intent)
    }

    // map one fish species to one icon
    fun createIcon(fischart: String): Int {
        // The lowercased species becomes a drawable name, e.g. "Hecht" looks up drawable/hecht; a
        // species with no matching drawable yields 0.
        return resources.getIdentifier("com.example.meinangeltagebuch:drawable/"
                + fischart.lowercase(), null, null)
    }

    // Liste mit Daten füllen und anzeigen
    fun erzeugeListview(abfrageTyp: String, wert: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val data = mutableListOf<Map<String, String?>>()
            // Declared as a nullable var outside withContext so the IO block can assign it and the
            // loop below can read it.
            var eintraege: List<Tagebuch>? = null
            val db = FischDatabase.getInstance(this@Liste)

            withContext(Dispatchers.IO) {
                try {
                    // A query type other than anzahl or fischart leaves eintraege null; the !!
                    // below then throws, the catch logs it and the list shows no rows.
                    if (abfrageTyp == "anzahl") { // Aufruf mit Anzahl Zahl
                        // wert must be an integer string; a non-numeric value throws here and ends
                        // up in the same catch.
                        eintraege = db.tagebuchDao().getEintraegeAnzahl(wert.toInt())
                    } else if (abfrageTyp == "fischart") {  // Aufruf mit Fischart
                        eintraege = db.tagebuchDao().getEintraegeFischart(wert)
                    }

                    for (eintrag in eintraege!!) {
                        //iterate over eintrag, to set tagebuchEintrag(e.g.) in data
                        val icon: Int? = eintrag.fischart?.let{createIcon(it)}

                        val item: MutableMap<String, String?> = HashMap()
                        // String concatenation turns null fields into the text "null", e.g. "null
                        // - See".
                        item[names[0]] = eintrag.fischart + " - " + eintrag.ort
                        item[names[1]] = "Länge: " + eintrag.groesse + " cm, Breite: " + eintrag.gewicht + " g"
                        item[names[2]] = eintrag.datum + " "
                        item[names[3]] = "Köder: " + eintrag.koeder
                        // toString on null values also yields "null", which is why Detail compares
                        // foto against the string "null" rather than null.
                        item[names[4]] = icon.toString()
                        item[names[5]] = eintrag.beschreibung.toString()
                        // Detail stores this string and parses it with toLong when deleting.
                        item[names[6]] = eintrag.id.toString()
                        item[names[7]] = eintrag.foto.toString()
                        data.add(item)
                    }
                } catch (e: Exception) {
                    // Rows added before a failure stay in data and are still shown.
                    Log.e(this.javaClass.simpleName, e.toString())
                }
            }

            // Create View Objekt einmalig gleich nutzen für Adapter-Objekt und Item-Click
            val listAdapter = SimpleAdapter(this@Liste, data, R.layout.list_item, names, ids)
            val listView = findViewById<ListView>(R.id.listView)
            listView.adapter = listAdapter

            // Item Click Listener
            listView.setOnItemClickListener { _, _, position, _ ->
                val titel = data[position]["title"].toString()

                clickOpenDetailActivity(titel, data[position]["gewicht"].toString(),
                    data[position]["datum"].toString(),
                    data[position]["koeder"].toString(),
                    data[position]["beschreibung"].toString(),
                    data[position]["foto"].toString(),
                    data[position]["eintragID"].toString())
            }
        }
    }

    // Detail Activity mit einzelner per intent als Daten kapseln
    fun clickOpenDetailActivity(
        titel: String,
        gewicht: String,
        datum: String,
        koeder: String,
        beschreibung: String,
        foto: String,
        eintragID: String) {

        // These extra keys must match the getString keys that Detail reads with !!, or Detail
        // would get null values.
        val intent: Intent = Intent(this, Detail::class.java)
        intent.putExtra("titel", titel)
        intent.putExtra("gewicht", gewicht)
        intent.putExtra("datum", datum)
        intent.putExtra("koeder", koeder)
        intent.putExtra("beschreibung", beschreibung)
        intent.putExtra("foto", foto)
        intent.putExtra("eintragID", eintragID)
        this.startActivity(intent)
    }
}
