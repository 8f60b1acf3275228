/*
 * Checks the diary DAO against the app's real database file, with every query run off the main
 * thread by the shared helpers. One test inserts, reads, updates and then reopens the database
 * from disk, so the checks that follow show what the file kept.
 */
package com.example.meinangeltagebuch

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    @After fun tearDown() = closeDatabase()

    @Test fun diaryStoreWorksOnARealDatabaseFile() {
        val hecht = store(eintrag("Hecht", foto = "/bild.jpg"))[0]
        assertTrue(app.getDatabasePath("FischDatabase").isFile)
        val stored = io { dao().getTagebuch(hecht) }
        assertEquals(eintrag("Hecht", foto = "/bild.jpg").copy(id = hecht), stored)
        io { dao().update(stored.copy(ort = "Fluss")) }
        store(eintrag("Zander"))
        // Clears the held instance, so the next dao() call opens the database again from the file.
        closeDatabase() // reopened from the file

        assertEquals("Fluss", io { dao().getTagebuch(hecht) }.ort)
        // Zander, stored after Hecht, comes first; a limit of 5 with only two rows returns both.
        assertEquals(listOf("Zander", "Hecht"), io { dao().getEintraegeAnzahl(5) }.map { it.fischart })
        assertEquals(listOf("Zander"), io { dao().getEintraegeAnzahl(1) }.map { it.fischart })
        // Lower-case "zand" still finds "Zander".
        assertEquals(listOf("Zander"), io { dao().getEintraegeFischart("zand") }.map { it.fischart })
        assertEquals(2, io { dao().getStatistik() }.size)
        io { dao().delete(hecht) }
        assertNull(io { dao().getTagebuch(hecht) })
        assertEquals(listOf("Zander"), io { dao().getStatistik() }.map { it.fischart })
    }
}
