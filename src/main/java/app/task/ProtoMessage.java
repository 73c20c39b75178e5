package app.task;

/** A protocol-buffer message; a MessageSchema knows how to write its fields. */
public interface ProtoMessage {
}
