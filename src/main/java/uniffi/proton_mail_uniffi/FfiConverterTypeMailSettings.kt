/*
 * Converts a MailSettings value to and from a flat byte layout in a ByteBuffer, handing each of
 * its 41 fields to that field's own converter. read, allocationSize and write walk the fields in
 * one fixed sequence, from localId to viewMode. That sequence is the whole wire format: nothing in
 * the bytes names a field, so a field is found only by its position. allocationSize must report
 * the exact number of bytes write puts into buf, and read takes them back from buf's current
 * position.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMailSettings: FfiConverterRustBuffer<MailSettings>{
    /**
     * Each nested read moves buf's position past the bytes its field occupies, so the calls below
     * must run in exactly the order write used. If the bytes have a different layout or end early,
     * the failure surfaces in whichever field converter runs into them.
     */
    override fun read(buf: ByteBuffer): MailSettings {
        // The arguments are positional, so their order must match both the MailSettings
        // constructor parameters and the wire order. Kotlin evaluates arguments left to right,
        // which is what makes the reads happen in sequence. Exchanging two lines of the same type
        // compiles without complaint but silently swaps values. Examples are the three MimeType
        // reads (draftMimeType, receiveMimeType, showMimeType) and the three String reads
        // (displayName, signature, theme).
        return MailSettings(
            FfiConverterOptionalULong.read(buf),
            FfiConverterTypeAlmostAllMail.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterTypeComposerMode.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeMessageButtons.read(buf),
            FfiConverterOptionalTypeMobileSettings.read(buf),
            FfiConverterOptionalTypeNextMessageOnMove.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypePgpScheme.read(buf),
            FfiConverterTypePmSignature.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterTypeComposerDirection.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeShowImages.read(buf),
            FfiConverterTypeMimeType.read(buf),
            FfiConverterTypeShowMoved.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeSpamAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeSwipeAction.read(buf),
            FfiConverterTypeSwipeAction.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeViewLayout.read(buf),
            FfiConverterTypeViewMode.read(buf),
        )
    }

    /**
     * Sums each field's own size in the same order as write, giving the byte count write will add
     * for this value. The String, Optional and nested-type fields can vary with content, so the
     * total is worked out per value.
     */
    override fun allocationSize(value: MailSettings): ULong {
        // Adding a field to MailSettings needs a term here, plus a line at the same position in
        // read and write. Otherwise the reported size and the bytes actually written disagree.
        return (
            FfiConverterOptionalULong.allocationSize(value.localId)
            + FfiConverterTypeAlmostAllMail.allocationSize(value.almostAllMail)
            + FfiConverterBoolean.allocationSize(value.attachPublicKey)
            + FfiConverterOptionalUInt.allocationSize(value.autoDeleteSpamAndTrashDays)
            + FfiConverterBoolean.allocationSize(value.autoSaveContacts)
            + FfiConverterOptionalBoolean.allocationSize(value.blockSenderConfirmation)
            + FfiConverterTypeComposerMode.allocationSize(value.composerMode)
            + FfiConverterBoolean.allocationSize(value.confirmLink)
            + FfiConverterUInt.allocationSize(value.delaySendSeconds)
            + FfiConverterString.allocationSize(value.displayName)
            + FfiConverterTypeMimeType.allocationSize(value.draftMimeType)
            + FfiConverterBoolean.allocationSize(value.enableFolderColor)
            + FfiConverterOptionalString.allocationSize(value.fontFace)
            + FfiConverterBoolean.allocationSize(value.hideRemoteImages)
            + FfiConverterBoolean.allocationSize(value.hideSenderImages)
            + FfiConverterUInt.allocationSize(value.imageProxy)
            + FfiConverterBoolean.allocationSize(value.inheritParentFolderColor)
            + FfiConverterTypeMessageButtons.allocationSize(value.messageButtons)
            + FfiConverterOptionalTypeMobileSettings.allocationSize(value.mobileSettings)
            + FfiConverterOptionalTypeNextMessageOnMove.allocationSize(value.nextMessageOnMove)
            + FfiConverterUInt.allocationSize(value.numMessagePerPage)
            + FfiConverterTypePgpScheme.allocationSize(value.pgpScheme)
            + FfiConverterTypePmSignature.allocationSize(value.pmSignature)
            + FfiConverterBoolean.allocationSize(value.pmSignatureReferralLink)
            + FfiConverterBoolean.allocationSize(value.promptPin)
            + FfiConverterTypeMimeType.allocationSize(value.receiveMimeType)
            + FfiConverterTypeComposerDirection.allocationSize(value.rightToLeft)
            + FfiConverterBoolean.allocationSize(value.shortcuts)
            + FfiConverterTypeShowImages.allocationSize(value.showImages)
            + FfiConverterTypeMimeType.allocationSize(value.showMimeType)
            + FfiConverterTypeShowMoved.allocationSize(value.showMoved)
            + FfiConverterBoolean.allocationSize(value.sign)
            + FfiConverterString.allocationSize(value.signature)
            + FfiConverterOptionalTypeSpamAction.allocationSize(value.spamAction)
            + FfiConverterBoolean.allocationSize(value.stickyLabels)
            + FfiConverterBoolean.allocationSize(value.submissionAccess)
            + FfiConverterTypeSwipeAction.allocationSize(value.swipeLeft)
            + FfiConverterTypeSwipeAction.allocationSize(value.swipeRight)
            + FfiConverterString.allocationSize(value.theme)
            + FfiConverterTypeViewLayout.allocationSize(value.viewLayout)
            + FfiConverterTypeViewMode.allocationSize(value.viewMode)
        )
    }

    /**
     * Writes each field at buf's current position, in the order read expects. buf must have at
     * least allocationSize(value) bytes remaining before this call.
     */
    override fun write(value: MailSettings, buf: ByteBuffer) {
        // localId is passed to the optional converter unconditionally, whether it is null or not.
        // read likewise always calls the matching optional reader at this position.
        FfiConverterOptionalULong.write(value.localId, buf)
        FfiConverterTypeAlmostAllMail.write(value.almostAllMail, buf)
        FfiConverterBoolean.write(value.attachPublicKey, buf)
        FfiConverterOptionalUInt.write(value.autoDeleteSpamAndTrashDays, buf)
        FfiConverterBoolean.write(value.autoSaveContacts, buf)
        FfiConverterOptionalBoolean.write(value.blockSenderConfirmation, buf)
        FfiConverterTypeComposerMode.write(value.composerMode, buf)
        FfiConverterBoolean.write(value.confirmLink, buf)
        FfiConverterUInt.write(value.delaySendSeconds, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterTypeMimeType.write(value.draftMimeType, buf)
        FfiConverterBoolean.write(value.enableFolderColor, buf)
        FfiConverterOptionalString.write(value.fontFace, buf)
        FfiConverterBoolean.write(value.hideRemoteImages, buf)
        FfiConverterBoolean.write(value.hideSenderImages, buf)
        FfiConverterUInt.write(value.imageProxy, buf)
        FfiConverterBoolean.write(value.inheritParentFolderColor, buf)
        FfiConverterTypeMessageButtons.write(value.messageButtons, buf)
        // mobileSettings and nextMessageOnMove go through optional converters. Like localId, they
        // are written at their position whether or not they hold a value.
        FfiConverterOptionalTypeMobileSettings.write(value.mobileSettings, buf)
        FfiConverterOptionalTypeNextMessageOnMove.write(value.nextMessageOnMove, buf)
        FfiConverterUInt.write(value.numMessagePerPage, buf)
        FfiConverterTypePgpScheme.write(value.pgpScheme, buf)
        FfiConverterTypePmSignature.write(value.pmSignature, buf)
        FfiConverterBoolean.write(value.pmSignatureReferralLink, buf)
        FfiConverterBoolean.write(value.promptPin, buf)
        FfiConverterTypeMimeType.write(value.receiveMimeType, buf)
        FfiConverterTypeComposerDirection.write(value.rightToLeft, buf)
        FfiConverterBoolean.write(value.shortcuts, buf)
        FfiConverterTypeShowImages.write(value.showImages, buf)
        FfiConverterTypeMimeType.write(value.showMimeType, buf)
        FfiConverterTypeShowMoved.write(value.showMoved, buf)
        FfiConverterBoolean.write(value.sign, buf)
        FfiConverterString.write(value.signature, buf)
        FfiConverterOptionalTypeSpamAction.write(value.spamAction, buf)
        FfiConverterBoolean.write(value.stickyLabels, buf)
        FfiConverterBoolean.write(value.submissionAccess, buf)
        // swipeLeft is written before swipeRight with the same converter, so read assigns the
        // first SwipeAction it meets to the left swipe. Swapping these two lines would exchange
        // the two actions without any error.
        FfiConverterTypeSwipeAction.write(value.swipeLeft, buf)
        FfiConverterTypeSwipeAction.write(value.swipeRight, buf)
        FfiConverterString.write(value.theme, buf)
        FfiConverterTypeViewLayout.write(value.viewLayout, buf)
        // viewMode is the last field, and nothing marks the end of the record. buf is left
        // positioned directly after it.
        FfiConverterTypeViewMode.write(value.viewMode, buf)
    }
}
