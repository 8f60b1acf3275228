// What the tests share: the app's real database, entries to store in it, and waiting for the
// coroutines of the activities, whose IO part runs on real threads.
package com.example.meinangeltagebuch

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.example.meinangeltagebuch.helper.FischDatabase
import com.example.meinangeltagebuch.helper.Tagebuch
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app: Application get() = RuntimeEnvironment.getApplication()

fun dao() = FischDatabase.getInstance(app).tagebuchDao()

/** Room refuses queries on the main thread, which the test thread is. */
fun <T> io(block: () -> T): T {
    val executor = Executors.newSingleThreadExecutor()
    try { return executor.submit(Callable(block)).get() } finally { executor.shutdown() }
}

fun eintrag(fischart: String, datum: String = "1.6.2026", foto: String? = null) =
    Tagebuch(null, datum, "See", fischart, "50", "1200", "Wurm", "Schöner Fang", foto)

fun store(vararg eintraege: Tagebuch): List<Long> = io { eintraege.map { dao().insert(it) } }

/** FischDatabase keeps its instance, while each test gets a new app and data folder. */
fun closeDatabase() {
    val field = FischDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as FischDatabase?)?.close()
    field.set(null, null)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
        Thread.sleep(5)
    }
}

/** Starts the app as Android does: the launcher intent that the manifest declares. */
fun startApp(): Liste {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Liste>
    return Robolectric.buildActivity(cls, intent).setup().get().also { waitForList(it, null) }
}

fun listView(liste: Liste): ListView = liste.findViewById(R.id.listView)

fun waitForList(liste: Liste, old: Any?) = waitUntil { listView(liste).adapter.let { it != null && it !== old } }

@Suppress("UNCHECKED_CAST")
fun rows(liste: Liste): List<Map<String, String?>> =
    listView(liste).adapter.let { a -> (0 until a.count).map { a.getItem(it) as Map<String, String?> } }

/** Picks an item of Liste's options menu, as a tap on it does. */
fun chooseMenu(liste: Liste, id: Int) {
    idle()
    val old = listView(liste).adapter
    liste.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    if (id != R.id.menu_witze && id != R.id.menu_statistik) waitForList(liste, old)
}

/** The activity that [from] started last, created from that intent. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** [view] and every view below it, parents first. */
fun views(view: View): Sequence<View> = sequenceOf(view) +
    ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

/** Taps the button that shows [text], as a user does: its android:onClick does the rest. */
fun clickButton(activity: Activity, text: String) =
    views(activity.window.decorView).filterIsInstance<Button>().first { it.text.toString() == text }.performClick()
