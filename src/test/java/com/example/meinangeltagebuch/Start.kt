// The app's start on this machine, not a test (surefire's default run leaves it out):
// `mvn -q test -Dtest=Start` opens the manifest's launcher activity under Robolectric, as Android
// would, and prints what the screen shows.
package com.example.meinangeltagebuch

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test fun start() {
        val liste = startApp()
        println("== ${liste.title} (${liste.javaClass.simpleName})")
        val menu = liste.findViewById<Toolbar>(R.id.toolbar).menu
        println("Menü: " + (0 until menu.size()).joinToString { menu.getItem(it).title.toString() })
        views(liste.window.decorView).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotEmpty() }.forEach { println(it.text) }
        closeDatabase()
    }
}
