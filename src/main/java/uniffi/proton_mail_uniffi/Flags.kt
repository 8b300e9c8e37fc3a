/*
 * Carries eight mutable boolean account flags; data-class equality and copy compare all eight.
 */
package uniffi.proton_mail_uniffi

data class Flags (
    var `hasTemporaryPassword`: kotlin.Boolean,
    var `noLogin`: kotlin.Boolean,
    var `noProtonAddress`: kotlin.Boolean,
    var `onboardChecklistStorageGranted`: kotlin.Boolean,
    var `protected`: kotlin.Boolean,
    var `recoveryAttempt`: kotlin.Boolean,
    var `sso`: kotlin.Boolean,
    var `testAccount`: kotlin.Boolean
) {
    /**
     * Empty companion that companion-object extension functions can attach to.
     */
    companion object
}
