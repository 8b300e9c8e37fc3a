/*
 * Passes WatchHandle objects across the native boundary as raw pointers, either directly through
 * lift and lower or as an 8-byte address inside a buffer.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeWatchHandle: FfiConverter<WatchHandle, Pointer> {
    override fun lower(value: WatchHandle): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): WatchHandle {
        // Each lift wraps the pointer in a new WatchHandle object, so two reads of one address
        // give two separate objects.
        return WatchHandle(value)
    }

    override fun read(buf: ByteBuffer): WatchHandle {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: WatchHandle) = 8UL

    override fun write(value: WatchHandle, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
