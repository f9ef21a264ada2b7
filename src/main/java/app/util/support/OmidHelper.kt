/*
 * Gathers static helpers exposed to Java through @JvmStatic and @JvmField: UTF-8 file reading and
 * writing, compact and ordered set builders, a primitive-to-wrapper class lookup, long-to-bytes
 * encoding with a timestamp split built on it, argument checks, error logging, a coroutine start
 * that forwards start failures to its completion, and an ad debug logging update gated on
 * developer settings. Several helpers chain: write goes through writeBytes, compactSet through
 * singletonSet, and splitTimestamps through toBytes. The companion also holds marker and lock
 * objects created once. An instance implements bq0 and o_2, with a no-op b and an a that hands a
 * value to a co0.
 */
package app.util.support

import android.content.Context
import android.provider.Settings
import android.util.Log
import b9.j_2
import b9.l_2
import b9.r
import d9.f_2
import d9.u_2
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import w2.u0_2
import y3.a80
import y3.bq0
import y3.co0
import y3.gq
import y3.gz0
import y3.kr
import y3.pb1
import y3.rf2
import y3.rm1
import y3.sf2
import y3.ue0
import y3.z70
import y8.m0_2
import o2.o_2

class OmidHelper : bq0, o_2 {
    companion object {
        @JvmField
        val TOO_LATE_TO_CANCEL = u_2("TOO_LATE_TO_CANCEL")
        @JvmField
        val COMPLETING_WAITING_CHILDREN = u_2("COMPLETING_WAITING_CHILDREN")
        @JvmField
        val COMPLETING_ALREADY = u_2("COMPLETING_ALREADY")

        @JvmField
        val SEALED = u_2("SEALED")
        @JvmField
        val ONE_PERMIT = ue0(1)
        @JvmField
        val NULL_MARKER = u_2("NULL")

        @JvmField
        val COMPLETING_RETRY = u_2("COMPLETING_RETRY")
        @JvmField
        val FALSE_RESULT = m0_2(false)
        @JvmField
        val TRUE_RESULT = m0_2(true)
        /**
         * EMPTY_HELPER and SENTINEL are separate instances, so code comparing by identity can tell
         * them apart.
         */
        @JvmField
        val EMPTY_HELPER = OmidHelper()
        @JvmField
        val CLASS_CACHE = gz0()
        @JvmField
        val SENTINEL = OmidHelper()
        @JvmField
        val LOCK_GUARD = pb1()
        @JvmField
        val STATE_HOLDER = rf2()
        @JvmField
        val ATOMIC_STATE = sf2()

        @JvmStatic
        fun readText(file: File): String {
            // The reader is closed by use even when a read throws. Text is copied in
            // DEFAULT_BUFFER_SIZE chunks until read returns -1, so an empty file yields an empty
            // string.
            val reader: Reader = InputStreamReader(FileInputStream(file), Charsets.UTF_8)
            return reader.use {
                val writer = StringWriter()
                val buffer = CharArray(DEFAULT_BUFFER_SIZE)
                var read = it.read(buffer)
                while (read >= 0) {
                    writer.write(buffer, 0, read)
                    read = it.read(buffer)
                }
                writer.toString()
            }
        }

        // Starts the coroutine of the block; a failure while starting is passed to the completion and rethrown
        @JvmStatic
        fun startCancellable(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ) {
            try {
                f_2.d(f_2.b(f_2.a(block, receiver, completion)), Unit, null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun <T> Set<T>.compactSet(): Set<T> {
            // An empty set becomes emptySet() and a one-element set becomes a singleton. Larger
            // sets are returned as the same instance, not copied.
            return when {
                size == 0 -> emptySet()
                size == 1 -> iterator().next().singletonSet()
                else -> this
            }
        }

        // Header, a delay derived from header bytes 10-11 at 48 kHz, and a fixed 80 ms value, both in nanoseconds
        @JvmStatic
        fun ByteArray.splitTimestamps(): List<ByteArray> {
            // Bytes 10 and 11 form an unsigned little-endian 16-bit value, so the array needs at
            // least 12 bytes. For byte 10 = 0x38 and byte 11 = 0x01, the value is 312, giving 312
            // * 1000000000 / 48000 = 6500000 ns.
            val multiplier = (this[11].toInt() and 0xFF shl 8) or (this[10].toInt() and 0xFF)
            val frameTimeStampNs = multiplier.toLong() * 1000000000 / 48000
            val frameDeltaNs = 80000000L

            val frameTimeStampNsBytes = frameTimeStampNs.toBytes()
            val frameDeltaNsBytes = frameDeltaNs.toBytes()
            // The receiver array itself is the first element, followed by the two eight-byte
            // encodings from toBytes.
            return mutableListOf(this, frameTimeStampNsBytes, frameDeltaNsBytes)
        }

        @JvmStatic
        fun write(file: File, text: String) {
            // Goes through writeBytes, so an existing file is truncated and replaced.
            writeBytes(file, text.toByteArray(Charsets.UTF_8))
        }

        @JvmStatic
        fun Context.checkDebugLogging() {
            var debugEnabled = false
            // Developer settings are read only when kr.a.e() yields true. A failure to read them
            // is logged and leaves logging disabled.
            if (kr.a.e() as Boolean) {
                try {
                    val debugSetting =
                        Settings.Global.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
                    debugEnabled = debugSetting != 0
                } catch (e: Exception) {
                    a80.h("Fail to determine debug setting.", e)
                }
            }

            if (!debugEnabled) return

            // The current state is read under the lock on z70.b, and when it is already set, no
            // update is scheduled.
            val alreadyEnabled = synchronized(z70.b) { z70.c }
            if (alreadyEnabled) return

            val update = u0_2(this).b()
            a80.f("Updating ad debug logging enablement.")
            gq.h(update, "AdDebugLogUpdater.updateEnablement")
        }

        @JvmStatic
        fun requireNonNullEntry(key: Any?, value: Any?) {
            // The key is checked first, so an entry with both key and value null reports the key.
            if (key == null) throw NullPointerException("null key in entry: null=$value")
            if (value == null) throw NullPointerException("null value in entry: $key=null")
        }

        @JvmStatic
        fun logError(message: String, e: Exception) {
            Log.e("OMIDLIB", message, e)
        }

        @JvmStatic
        fun <T> asReadOnly(flow: j_2<T>): r<T> = l_2(flow)

        @JvmStatic
        fun <T : Any> toJavaClass(kClass: KClass<T>): Class<T> = kClass.java

        @JvmStatic
        fun <T> setOf(vararg values: T): Set<T> =
            values.toCollection(LinkedHashSet(b3.f_2.b(values.size)))

        @JvmStatic
        fun <T> T.singletonSet(): Set<T> = Collections.singleton(this)

        @JvmStatic
        fun writeBytes(file: File, bytes: ByteArray) {
            FileOutputStream(file).use { it.write(bytes) }
        }

        @JvmStatic
        fun Int.requireNonNegative(value: String): Int =
            when {
                this < 0 -> {
                    throw IllegalArgumentException("$value cannot be negative but was: $this")
                }

                else -> this
            }

        @JvmStatic
        fun Long.toBytes(): ByteArray {
            // The buffer uses the device's native byte order, so the eight bytes follow the
            // platform layout rather than ByteBuffer's default big-endian one.
            val buffer: ByteBuffer = ByteBuffer.allocate(Long.SIZE_BYTES)
                .order(ByteOrder.nativeOrder())
            buffer.putLong(this)
            return buffer.array()
        }

        @JvmStatic
        fun KClass<*>.toWrapperClass(): Class<*> {
            val javaClass: Class<*> = java
            // Non-primitive classes pass through unchanged. Int::class maps to the primitive int
            // class, so it reaches the table below and returns java.lang.Integer.
            if (!javaClass.isPrimitive)
                return javaClass

            return when (javaClass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> javaClass
            }
        }
    }

    override fun b() {}

    override fun a(obj: Any?) {
        // obj must be a co0, or the cast throws ClassCastException; it receives the value built by
        // rm1.d.
        val reason = rm1.d(11, null, null)
        (obj as co0).c0(reason)
    }
}
