/*
 * Identity function on Unit that returns its argument unchanged.
 */
package uniffi.proton_mail_uniffi

internal object UnstarDiscardUnit: (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
