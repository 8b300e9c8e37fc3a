/*
 * Holds one set of mail settings as a mutable record, mixing plain values, nullable values and
 * types from the same package.
 */
package uniffi.proton_mail_uniffi

/**
 * Every property is a constructor var, so equals, hashCode, toString and copy all cover every
 * field, and changing a field changes the hash of an object already stored in a set or map key.
 * Nullable fields such as localId, mobileSettings and spamAction may be null, but every field must
 * be given at construction.
 */
data class MailSettings (
    var localId: ULong?, 
    var almostAllMail: AlmostAllMail, 
    var attachPublicKey: kotlin.Boolean, 
    var autoDeleteSpamAndTrashDays: kotlin.UInt?, 
    var autoSaveContacts: kotlin.Boolean, 
    var blockSenderConfirmation: kotlin.Boolean?, 
    var composerMode: ComposerMode, 
    var confirmLink: kotlin.Boolean, 
    var delaySendSeconds: kotlin.UInt, 
    var displayName: kotlin.String, 
    var draftMimeType: MimeType, 
    var enableFolderColor: kotlin.Boolean, 
    var fontFace: kotlin.String?, 
    var hideRemoteImages: kotlin.Boolean, 
    var hideSenderImages: kotlin.Boolean, 
    var imageProxy: kotlin.UInt, 
    var inheritParentFolderColor: kotlin.Boolean, 
    var messageButtons: MessageButtons, 
    var mobileSettings: MobileSettings?, 
    var nextMessageOnMove: NextMessageOnMove?, 
    var numMessagePerPage: kotlin.UInt, 
    var pgpScheme: PgpScheme, 
    var pmSignature: PmSignature, 
    var pmSignatureReferralLink: kotlin.Boolean, 
    var promptPin: kotlin.Boolean, 
    var receiveMimeType: MimeType, 
    var rightToLeft: ComposerDirection, 
    var shortcuts: kotlin.Boolean, 
    var showImages: ShowImages, 
    var showMimeType: MimeType, 
    var showMoved: ShowMoved, 
    var sign: kotlin.Boolean, 
    var signature: kotlin.String, 
    var spamAction: SpamAction?, 
    var stickyLabels: kotlin.Boolean, 
    var submissionAccess: kotlin.Boolean, 
    var swipeLeft: SwipeAction, 
    var swipeRight: SwipeAction, 
    var theme: kotlin.String, 
    var viewLayout: ViewLayout, 
    var viewMode: ViewMode 
) {
    
    // The companion object is empty, so its only use is as a receiver for extension functions
    // written elsewhere.
    companion object
}
