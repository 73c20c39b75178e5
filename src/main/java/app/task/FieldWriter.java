/*
 * Writes typed protobuf-style fields through a CodedOutput, mapping signed, floating-point and
 * group values onto its unsigned, fixed and tag primitives.
 */
package app.task;

import java.nio.charset.Charset;

public final class FieldWriter {
    public final CodedOutput output;

    public FieldWriter(CodedOutput output) {
        Charset charset = Encoding.CHARSET;
        this.output = output;
        // Links the output back to this writer, which writeGroup relies on when it passes
        // out.writer to the schema.
        output.writer = this;
    }

    public final void writeSInt32(int fieldNumber, int value) {
        // ZigZag encoding: -1 becomes 1 and 1 becomes 2, so small negative numbers stay short as
        // varints.
        this.output.writeUInt32(fieldNumber, value >> 31 ^ (value + value));
    }

    public final void writeSInt64(int fieldNumber, long value) {
        this.output.writeUInt64(fieldNumber, value >> 63 ^ (value + value));
    }

    public final void writeDouble(int fieldNumber, double value) {
        this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloat(int fieldNumber, float value) {
        this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Object obj, MessageSchema schema) {
        CodedOutput out = this.output;
        ProtoMessage message = (ProtoMessage) obj;
        // Wire types 3 and 4 mark the start and end of the group around the nested fields.
        out.writeTag(fieldNumber, 3);
        schema.writeTo(message, out.writer);
        out.writeTag(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object obj, MessageSchema schema) {
        this.output.writeMessage(fieldNumber, (ProtoMessage) obj, schema);
    }
}
