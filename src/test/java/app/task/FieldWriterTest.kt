/*
 * Writes five fields through FieldWriter into a CodedOutput, then reads the bytes back in order:
 * each key byte, followed by a zigzag varint or a little-endian fixed value.
 */
package app.task

import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

class FieldWriterTest {
    private fun written(write: FieldWriter.() -> Unit): ByteBuffer {
        val output = CodedOutput()
        FieldWriter(output).write()
        return ByteBuffer.wrap(output.toByteArray()).order(ByteOrder.LITTLE_ENDIAN)
    }

    /** Reads a one-byte varint and undoes the zigzag mapping. */
    private fun ByteBuffer.zigzag(): Long = get().toLong().let { (it ushr 1) xor -(it and 1) }

    @Test
    fun zigzagAndFixedValuesReadBack() {
        val bytes = written {
            writeSInt32(1, -1)
            writeSInt32(2, 1)
            writeSInt64(3, -2)
            writeFloat(4, 1.5f)
            writeDouble(5, -0.25)
        }
        // A key is the field number shifted left by 3, with the wire type in the low bits: 0 for a
        // varint, 5 for a fixed 32-bit value, 1 for a fixed 64-bit value.
        assertEquals(1 shl 3 or 0, bytes.get().toInt())
        assertEquals(-1L, bytes.zigzag())
        assertEquals(2 shl 3 or 0, bytes.get().toInt())
        assertEquals(1L, bytes.zigzag())
        assertEquals(3 shl 3 or 0, bytes.get().toInt())
        assertEquals(-2L, bytes.zigzag())
        assertEquals(4 shl 3 or 5, bytes.get().toInt())
        assertEquals(1.5f, bytes.getFloat(), 0f)
        assertEquals(5 shl 3 or 1, bytes.get().toInt())
        assertEquals(-0.25, bytes.getDouble(), 0.0)
        assertEquals(0, bytes.remaining())
    }
}
