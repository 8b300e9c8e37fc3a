/*
 * Declares suspending sidebar calls: folders expand or collapse by local id, and label lists load,
 * optionally filtered by parent.
 */
package uniffi.proton_mail_uniffi

interface SidebarInterface {
    suspend fun `collapseFolder`(`localId`: ULong)
    suspend fun `customFolders`(`parentId`: ULong?): List<Label>
    suspend fun `customLabels`(): List<Label>
    suspend fun `expandFolder`(`localId`: ULong)
    suspend fun `systemLabels`(): List<Label>
    companion object {}
}
