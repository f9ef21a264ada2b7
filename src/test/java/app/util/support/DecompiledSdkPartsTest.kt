/*
 * Plain JVM tests of OmidHelper's small utilities and a few related helpers: text and byte file
 * writes, compact sets, splitting a header into timestamps, longs to native-order bytes, primitive
 * to wrapper classes, argument checks, suppressed exceptions, and a seek map built from the
 * extractor classes.
 */
package app.util.support

import app.throwable.ThrowableSuppressor
import app.util.support.OmidHelper.Companion.compactSet
import app.util.support.OmidHelper.Companion.requireNonNegative
import app.util.support.OmidHelper.Companion.splitTimestamps
import app.util.support.OmidHelper.Companion.toBytes
import app.util.support.OmidHelper.Companion.toWrapperClass
import com.applovin.exoplayer2.e.v_2
import com.applovin.exoplayer2.e.w_2
import java.io.File
import java.nio.ByteOrder
import org.junit.Assert.*
import org.junit.Test

// The decompiled SDK helpers run through their stand-ins.
class DecompiledSdkPartsTest {
    /**
     * Lays out v as this machine stores a long. On little-endian, byte i is v shifted right by
     * 8*i, low byte first; on big-endian it is shifted by 8*(7-i). For 0x0102030405060708 on
     * little-endian that gives 08 07 06 05 04 03 02 01.
     */
    private fun nativeBytes(v: Long) = ByteArray(8) {
        (v shr 8 * if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) it else 7 - it).toByte()
    }

    @Test fun textFileWriteAndRead() {
        val f = File.createTempFile("omid", ".txt")
        val text = "Grüße, 世界\n".repeat(1000) // longer than one 8 KB read
        OmidHelper.write(f, text)
        assertEquals(text, OmidHelper.readText(f))
        // writeBytes must replace the earlier text, not append to it, since only "ab" is read
        // back.
        OmidHelper.writeBytes(f, "ab".toByteArray())
        assertEquals("ab", OmidHelper.readText(f))
        f.delete()
    }

    @Test fun compactSetAndSetOf() {
        // An empty set becomes the shared empty set, and one element becomes a read-only set. Two
        // or more elements keep the same set object.
        assertSame(emptySet<Int>(), mutableSetOf<Int>().compactSet())
        val one = mutableSetOf("a").compactSet()
        assertEquals(setOf("a"), one)
        assertThrows(UnsupportedOperationException::class.java) { (one as MutableSet<String>).add("b") }
        val two = mutableSetOf(1, 2)
        assertSame(two, two.compactSet())
        // Drops the repeated 3 and keeps first-seen order: 3, 1, 3, 2 gives 3, 1, 2.
        assertEquals(listOf(3, 1, 2), OmidHelper.setOf(3, 1, 3, 2).toList())
    }

    @Test fun opusHeaderSplit() {
        // Only bytes 10 and 11 are set, to 0x38 and 0x01. The split must return the header itself
        // first, then two 8-byte native-order values.
        val header = ByteArray(19).also { it[10] = 0x38; it[11] = 0x01 }
        val parts = header.splitTimestamps()
        assertEquals(3, parts.size)
        assertSame(header, parts[0])
        assertArrayEquals(nativeBytes(6_500_000), parts[1])
        assertArrayEquals(nativeBytes(80_000_000), parts[2])
    }

    @Test fun longToNativeOrderBytes() {
        // Checking against nativeBytes makes the test hold on either byte order. -1 has every bit
        // set, so it is eight 0xFF bytes in any order.
        assertArrayEquals(nativeBytes(0x0102030405060708), 0x0102030405060708L.toBytes())
        assertArrayEquals(ByteArray(8) { -1 }, (-1L).toBytes())
    }

    @Test fun primitiveToWrapperClass() {
        val primitives = listOf(Boolean::class, Char::class, Byte::class, Short::class, Int::class, Float::class, Long::class, Double::class)
        val boxed = listOf<Any>(true, 'c', 1.toByte(), 1.toShort(), 1, 1f, 1L, 1.0)
        assertEquals(boxed.map { it.javaClass }, primitives.map { it.toWrapperClass() })
        assertEquals(Void::class.java, Void.TYPE.kotlin.toWrapperClass())
        assertEquals(String::class.java, String::class.toWrapperClass())
        assertEquals(String::class.java, OmidHelper.toJavaClass(String::class))
    }

    @Test fun entryAndNegativeCountChecks() {
        OmidHelper.requireNonNullEntry("k", "v")
        val nulls = assertThrows(NullPointerException::class.java) { OmidHelper.requireNonNullEntry(null, null) }
        assertEquals("null key in entry: null=null", nulls.message)
        val value = assertThrows(NullPointerException::class.java) { OmidHelper.requireNonNullEntry("k", null) }
        assertEquals("null value in entry: k=null", value.message)
        assertEquals(0, 0.requireNonNegative("count"))
        val negative = assertThrows(IllegalArgumentException::class.java) { (-3).requireNonNegative("count") }
        assertEquals("count cannot be negative but was: -3", negative.message)
    }

    @Test fun addSuppressedSafely() {
        val cause = IllegalStateException("cause")
        val extra = RuntimeException("extra")
        ThrowableSuppressor().addSuppressedSafely(cause, extra)
        assertArrayEquals(arrayOf<Throwable>(extra), cause.suppressed)
    }

    @Test fun constantSeekMap() {
        // Whatever time is asked, 0 or 123456, the map returns the same points object. Its first
        // and second point are the one w_2(0, 512), a() is false and b() gives back 9000.
        val map = v_2.b_2(9_000L, 512L)
        val points = map.a(0)
        assertSame(points, map.a(123_456))
        assertEquals(w_2(0, 512), points.a)
        assertSame(points.a, points.b)
        assertEquals(v_2.a_2(w_2(0, 512)), points)
        assertFalse(map.a())
        assertEquals(9_000L, map.b())
        // With one argument, b_2 yields points whose first is the shared w_2.a, time 0 and
        // position 0.
        assertSame(w_2.a, v_2.b_2(5L).a(77).a)
    }
}
