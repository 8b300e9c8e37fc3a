package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeWatchHandle: FfiConverter<WatchHandle, Pointer> {
    override fun lower(value: WatchHandle): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): WatchHandle {
        return WatchHandle(value)
    }

    override fun read(buf: ByteBuffer): WatchHandle {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: WatchHandle) = 8UL

    override fun write(value: WatchHandle, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
