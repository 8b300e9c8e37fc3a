/*
 * Decodes LoginFlowException from a RustBuffer and encodes it back, using an Int tag from 1 to 12
 * to pick the variant. When reading, each variant's single String message follows its tag. When
 * writing, only the tag is emitted, and allocationSize reserves just those 4 bytes. The tag
 * numbers in read and write must stay paired one to one, or a variant comes back as a different
 * one.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeLoginFlowError : FfiConverterRustBuffer<LoginFlowException> {
    override fun read(buf: ByteBuffer): LoginFlowException {
        // The 4-byte tag is consumed first, so the buffer position then sits on the message bytes
        // that the chosen branch reads.
        return when(buf.getInt()) {
            // Each branch reads exactly one String after the tag; for example, tag 11 followed by
            // an encoded string yields WrongMailboxPassword carrying that string.
            1 -> LoginFlowException.Request(
                FfiConverterString.read(buf),
                )
            2 -> LoginFlowException.ServerProof(
                FfiConverterString.read(buf),
                )
            3 -> LoginFlowException.UnsupportedTfa(
                FfiConverterString.read(buf),
                )
            4 -> LoginFlowException.HumanVerificationRequired(
                FfiConverterString.read(buf),
                )
            5 -> LoginFlowException.SrpProof(
                FfiConverterString.read(buf),
                )
            6 -> LoginFlowException.InvalidState(
                FfiConverterString.read(buf),
                )
            7 -> LoginFlowException.KeySecretDerivation(
                FfiConverterString.read(buf),
                )
            8 -> LoginFlowException.KeySecretSaltFetch(
                FfiConverterString.read(buf),
                )
            9 -> LoginFlowException.KeySecretAuthUpdate(
                FfiConverterString.read(buf),
                )
            10 -> LoginFlowException.KeySecretDecryption(
                FfiConverterString.read(buf),
                )
            11 -> LoginFlowException.WrongMailboxPassword(
                FfiConverterString.read(buf),
                )
            12 -> LoginFlowException.AuthStore(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Only the tag is counted because write emits no message bytes; if write starts encoding the
     * message, this size must grow to match.
     */
    override fun allocationSize(value: LoginFlowException) = 4UL

    /**
     * The when is used as an expression with no else, so the compiler demands a branch for every
     * LoginFlowException subtype. A new variant therefore needs a tag here and a matching case in
     * read.
     */
    override fun write(value: LoginFlowException, buf: ByteBuffer): Unit =
        when(value) {
            is LoginFlowException.Request -> {
                // Must equal the tag that read maps to Request; changing one side alone breaks
                // decoding.
                buf.putInt(1)
                // Gives the branch a Unit value so the whole when matches the declared Unit return
                // type.
                Unit
            }
            is LoginFlowException.ServerProof -> {
                buf.putInt(2)
                Unit
            }
            is LoginFlowException.UnsupportedTfa -> {
                buf.putInt(3)
                Unit
            }
            is LoginFlowException.HumanVerificationRequired -> {
                buf.putInt(4)
                Unit
            }
            is LoginFlowException.SrpProof -> {
                buf.putInt(5)
                Unit
            }
            is LoginFlowException.InvalidState -> {
                buf.putInt(6)
                Unit
            }
            is LoginFlowException.KeySecretDerivation -> {
                buf.putInt(7)
                Unit
            }
            is LoginFlowException.KeySecretSaltFetch -> {
                buf.putInt(8)
                Unit
            }
            is LoginFlowException.KeySecretAuthUpdate -> {
                buf.putInt(9)
                Unit
            }
            is LoginFlowException.KeySecretDecryption -> {
                buf.putInt(10)
                Unit
            }
            is LoginFlowException.WrongMailboxPassword -> {
                buf.putInt(11)
                Unit
            }
            is LoginFlowException.AuthStore -> {
                buf.putInt(12)
                Unit
            }
        }
}
