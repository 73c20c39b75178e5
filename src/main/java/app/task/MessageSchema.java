/*
 * Implemented once per message type; CodedOutput.writeMessage calls it to encode a nested message.
 */
package app.task;

/** Writes the fields of one kind of ProtoMessage through a FieldWriter. */
public interface MessageSchema {
    void writeTo(ProtoMessage message, FieldWriter writer);
}
