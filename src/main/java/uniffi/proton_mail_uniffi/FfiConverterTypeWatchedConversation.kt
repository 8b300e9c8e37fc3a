/*
 * Serializes WatchedConversation as its message sequence followed by its watch handle pointer, and
 * read and write must keep this same field order so both sides agree on offsets.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeWatchedConversation: FfiConverterRustBuffer<WatchedConversation> {
    override fun read(buf: ByteBuffer): WatchedConversation {
        return WatchedConversation(
            messages = FfiConverterSequenceTypeMessage.read(buf),
            handle = FfiConverterTypeWatchHandle.read(buf),
        )
    }

    /**
     * Total is the encoded messages plus 8 bytes for the handle.
     */
    override fun allocationSize(value: WatchedConversation) = (
            FfiConverterSequenceTypeMessage.allocationSize(value.messages) +
            FfiConverterTypeWatchHandle.allocationSize(value.handle)
    )

    override fun write(value: WatchedConversation, buf: ByteBuffer) {
        FfiConverterSequenceTypeMessage.write(value.messages, buf)
        FfiConverterTypeWatchHandle.write(value.handle, buf)
    }
}
