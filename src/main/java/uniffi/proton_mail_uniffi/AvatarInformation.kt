/*
 * Pairs an avatar's display text with its color, both kept as strings.
 */
package uniffi.proton_mail_uniffi

public data class AvatarInformation (
    var `text`: kotlin.String, 
    var `color`: kotlin.String
) {
    
    
    companion object
}
