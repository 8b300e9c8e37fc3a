/*
 * Discards the Unit result of a void future; invoke does nothing beyond evaluating Unit.
 */
package uniffi.proton_mail_uniffi

internal object RelocateIgnoreUnit: (Unit) -> Unit {
    override fun invoke(it: Unit) {
        Unit
    }
}
