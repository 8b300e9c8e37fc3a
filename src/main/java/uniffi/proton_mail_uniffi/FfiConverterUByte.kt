/*
 * Maps unsigned bytes to the signed Byte used on the native side by reinterpreting the bits, so
 * 255u travels as -1 and comes back as 255u.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterUByte: FfiConverter<kotlin.UByte, kotlin.Byte> {
    override fun lift(value: kotlin.Byte): kotlin.UByte {
        return value.toUByte()
    }
    
    override fun read(buf: ByteBuffer): UByte {
        return lift(buf.get())
    }
    
    override fun lower(value: kotlin.UByte): kotlin.Byte {
        return value.toByte()
    }
    
    override fun allocationSize(value: kotlin.UByte) = 1UL
    
    override fun write(value: kotlin.UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
