/*
 * Mutable value holder for one contact card's data, type, signature and optional identifiers.
 */
package uniffi.proton_mail_uniffi

public data class ContactCard(
    public var localId: ULong?,
    public var remoteContactId: RemoteId?,
    public var cardType: CardType,
    public var data: String,
    public var signature: String?
) {
    companion object
}
