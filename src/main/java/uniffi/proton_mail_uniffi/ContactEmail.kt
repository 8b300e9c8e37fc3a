/*
 * Mutable value holder for one contact email address, with its sending preferences, labels,
 * display order, Proton flag and last-use time.
 */
package uniffi.proton_mail_uniffi

/**
 * Generated equals, hashCode and copy cover all eleven constructor properties.
 */
public data class ContactEmail(
    public var remoteId: RemoteId?,
    public var remoteContactId: RemoteId?,
    public var canonicalEmail: String,
    public var contactType: ContactTypes,
    public var defaults: ContactSendingPreferences,
    public var displayOrder: UInt,
    public var email: String,
    public var isProton: Boolean,
    public var labelIds: Labels,
    public var lastUsedTime: ULong,
    public var name: String
) {
    companion object
}
