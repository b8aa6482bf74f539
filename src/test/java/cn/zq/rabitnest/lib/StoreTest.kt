/*
 * Round-trips values through CacheUtil and SharedPreferencesUtils inside Robolectric's
 * application. It covers the search history list, per-nickname like flags, and string reads that
 * fall back to an empty string.
 */
package cn.zq.rabitnest.lib

import cn.zq.base.util.CacheUtil
import cn.zq.base.util.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CacheUtil (MMKV store) and SharedPreferencesUtils persistence. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {

    @Test
    fun searchListRoundTripsAsJsonArray() {
        assertEquals(emptyList<String>(), CacheUtil.search)
        // An entry containing quotes comes back unchanged from the stored JSON array.
        CacheUtil.search = listOf("火锅", "a \"b\"")
        assertEquals(listOf("火锅", "a \"b\""), CacheUtil.search)
        CacheUtil.search = emptyList()
        assertEquals(emptyList<String>(), CacheUtil.search)
    }

    @Test
    fun diggIsKeptPerNickname() {
        CacheUtil.nickName = "amy"
        CacheUtil.setDigg("42", true)
        assertTrue(CacheUtil.isUserDigg("42"))
        // Lookup is by exact id: liking 42 does not mark 4.
        assertFalse(CacheUtil.isUserDigg("4"))
        CacheUtil.nickName = "bob"
        // Likes are kept per nickName, so switching user hides the previous user's flags.
        assertFalse(CacheUtil.isUserDigg("42"))
        CacheUtil.nickName = "amy"
        CacheUtil.setDigg("42", false)
        assertFalse(CacheUtil.isUserDigg("42"))
    }

    @Test
    fun getStringIsNeverNull() {
        assertEquals("", SharedPreferencesUtils.getString("missing"))
        // Saving null under ChatProduct_ plus the id reads back as the empty string.
        SharedPreferencesUtils.saveChatProduct("7", null)
        assertEquals("", SharedPreferencesUtils.getString("ChatProduct_7"))
        SharedPreferencesUtils.saveString("k", "v")
        assertEquals("v", SharedPreferencesUtils.getString("k"))
    }
}
