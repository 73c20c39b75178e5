/*
 * Encodes protocol-buffer fields into an in-memory buffer. Each write method emits a tag and then
 * the value, and toByteArray returns everything written so far. Nested messages are encoded
 * through a MessageSchema into a fresh CodedOutput and copied in behind a length prefix.
 */
package app.task;

import java.io.ByteArrayOutputStream;

/**
 * Protocol-buffer wire output into a growing byte buffer: tags and varints base-128 little-endian
 * with the high bit of each byte set while more follow, fixed-width values little-endian.
 */
public class CodedOutput {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    /** The FieldWriter built on this output; it sets itself here. */
    public FieldWriter writer;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void writeTag(int fieldNumber, int wireType) {
        // Field 1 with varint gives 1 << 3 | 0 = 0x08; field 16 gives 128, written as 0x80 0x01.
        writeRawVarint(((long) fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    /** The int is written as an unsigned 32-bit value, so a negative one takes five bytes. */
    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        // The mask stops the sign from extending into the long, so -1 becomes 0xFFFFFFFF, whose
        // five bytes end in 0x0F.
        writeRawVarint(value & 0xFFFFFFFFL);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        // A negative long is written as its unsigned value and takes ten bytes.
        writeRawVarint(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeRawLittleEndian(value, 4);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeRawLittleEndian(value, 8);
    }

    /** The message is written to a nested output first, so its length can precede it. */
    public void writeMessage(int fieldNumber, ProtoMessage message, MessageSchema schema) {
        CodedOutput nested = new CodedOutput();
        schema.writeTo(message, new FieldWriter(nested));
        byte[] bytes = nested.toByteArray();
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint(bytes.length);
        buffer.write(bytes, 0, bytes.length);
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    private void writeRawVarint(long value) {
        // 300 is written as 0xAC then 0x02: first its low seven bits with the continuation bit
        // set, then the rest. The unsigned shift lets negative values end.
        while ((value & ~0x7FL) != 0) {
            buffer.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.write((int) value);
    }

    private void writeRawLittleEndian(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // 0x12345678 with 4 bytes becomes 78 56 34 12.
            buffer.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
