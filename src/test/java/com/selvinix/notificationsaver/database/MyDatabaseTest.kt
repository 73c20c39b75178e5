/*
 * Exercises the Room database and its two DAOs directly, with no activity: app rows, notification
 * rows, filtered search and counts, deletes, the ignored flag and the bitmap converter. Each test
 * opens the database named "app_database" before it runs and closes it after. Every DAO call runs
 * on Dispatchers.IO through io, blocking until it returns. Expected lists follow from the post
 * times given, since rows come back newest first.
 */
package com.selvinix.notificationsaver.database

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.room.Room
import app.notify.AppData
import app.notify.NotifyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {
    private lateinit var database: MyDatabase

    /**
     * Builds a row whose key, id and default title and text all derive from uuid, so a row can be
     * built again equal to what was stored.
     */
    private fun notify(uuid: String, postTime: Long, packageName: String = "com.example.chat",
                       title: String? = "title $uuid", text: String? = "text $uuid", bigText: String? = null,
                       smallIcon: Bitmap? = null) =
        NotifyData("key$uuid", uuid.hashCode(), postTime, packageName, title, text, bigText, "sub", smallIcon, null, uuid)

    /**
     * Blocks the test thread until block has run on an IO thread, then returns its value.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun open() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java, "app_database").build()
    }

    @After
    fun close() = database.close()

    @Test
    fun appAndNotificationRowsAreStoredAndReadBack() {
        val apps = database.appDataDao()
        val notifies = database.notifyDataDao()
        io {
            apps.insert(AppData("com.example.chat", "Chat", 100L, false))
            notifies.insertNotify(notify("a", 100L))
            notifies.insertNotify(notify("b", 300L))
            notifies.insertNotify(notify("c", 200L, packageName = "com.example.mail"))
        }
        assertEquals(AppData("com.example.chat", "Chat", 100L, false), io { apps.findByPackageName("com.example.chat") })
        assertNull(io { apps.findByPackageName("com.example.none") })
        // Newest first: b at 300, c at 200, a at 100; the limit of 2 keeps b and c.
        assertEquals(listOf("b", "c", "a"), io { notifies.getLatestNotifyData(1000) }.map { it.uuid })
        assertEquals(listOf("b", "c"), io { notifies.getLatestNotifyData(2) }.map { it.uuid })
        assertEquals(listOf("b", "a"), io { notifies.getNotifyDataByPackage("com.example.chat", 10) }.map { it.uuid })
        // A row read back equals one built again from the same arguments, so its fields survive
        // storage.
        assertEquals(notify("a", 100L), io { notifies.getNotifyDataByPackage("com.example.chat", 10) }[1])
        assertEquals(3, io { notifies.count() })
        assertEquals(1, io { notifies.countByPackageName("com.example.mail") })
    }

    @Test
    fun searchFollowsScopeAndPeriod() {
        val notifies = database.notifyDataDao()
        io {
            // Each row holds "hello" in one place: t in its title, x in its text and g only in its
            // big text, while n has no title or text.
            notifies.insertNotify(notify("t", 100L, title = "hello world", text = "plain"))
            notifies.insertNotify(notify("x", 200L, title = "plain", text = "say hello"))
            notifies.insertNotify(notify("g", 300L, title = "plain", text = "plain", bigText = "big hello"))
            notifies.insertNotify(notify("n", 400L, title = null, text = null))
        }
        fun found(scope: String, start: Long = 0L, end: Long = 1000L) =
            io { notifies.getFiltered(start, end, scope, "hello") }.map { it.uuid }
        assertEquals(listOf("t"), found("title"))
        // Text scope includes big text, newest first: g at 300 comes before x at 200.
        assertEquals(listOf("g", "x"), found("text"))
        assertEquals(listOf("g", "x", "t"), found("all"))
        // An unknown scope matches nothing.
        assertEquals(emptyList<String>(), found("none"))
        // Both ends are inclusive: t at 100 and x at 200 are in, while g at 300 is out.
        assertEquals(listOf("x", "t"), found("all", 100L, 200L))
        assertEquals(2, io { notifies.countByFilter(100L, 200L, "all", "hello") })
        // An empty query counts 3 of the 4 rows, because n, with null title and text, is not
        // matched.
        assertEquals(3, io { notifies.countByFilter(0L, 1000L, "all", "") })
    }

    @Test
    fun rowsAreDeletedByUuidByListAndByAge() {
        val notifies = database.notifyDataDao()
        // Inserts uuids "0" to "4" at times 100 to 500.
        io { listOf(100L, 200L, 300L, 400L, 500L).forEachIndexed { i, t -> notifies.insertNotify(notify("$i", t)) } }
        io { notifies.deleteByUuid("4") }
        io { notifies.delete(listOf(notify("3", 400L))) }
        // Strictly older only: removes "0" at 100 and keeps "1" at 200.
        io { notifies.deleteOlderThan(200L) }
        // A limit of -1 means no limit in SQLite, so every remaining row comes back. Only "2" and
        // "1" are left, because "4", "3" and "0" are gone.
        assertEquals(listOf("2", "1"), io { notifies.getLatestNotifyData(-1) }.map { it.uuid })
    }

    @Test
    fun ignoredFlagIsUpdated() {
        val apps = database.appDataDao()
        io {
            apps.insert(AppData("com.example.chat", "Chat", 100L, false))
            apps.insert(AppData("com.example.mail", "Mail", 200L, false))
            // Update finds the chat row by package and replaces its time and flag.
            apps.update(AppData("com.example.chat", "Chat", 300L, true))
        }
        assertEquals(listOf("com.example.chat", "com.example.mail"), io { apps.getAll() }.map { it.packageName })
        // Only the chat row is ignored, and it carries the updated values.
        assertEquals(listOf(AppData("com.example.chat", "Chat", 300L, true)), io { apps.getIgnored() })
    }

    @Test
    fun iconSurvivesTheConverter() {
        // A 4 by 3 all-red bitmap; sameAs compares size, config and pixels.
        val icon = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        io { database.notifyDataDao().insertNotify(notify("i", 1L, smallIcon = icon)) }
        val read = io { database.notifyDataDao().getLatestNotifyData(1) }.single()
        assertTrue(icon.sameAs(read.smallIcon))
        // The icon left unset stays null.
        assertNull(read.largeIcon)
    }
}
