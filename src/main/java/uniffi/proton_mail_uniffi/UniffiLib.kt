/*
 * Declares the JNA-mapped surface of the native proton_mail_uniffi library and builds one shared
 * handle to it on first use. JNA binds each interface method to the native symbol of the same
 * name, so the Kotlin names, parameter order and types must match the library exactly. Object
 * types are passed as raw Pointers with clone and free entry points, and structured values travel
 * in RustBuffer structs passed by value. Many calls return a Long of the same type that the
 * rust_future poll, cancel, complete and free families take as their handle. Before INSTANCE is
 * handed out, the version and checksum checks run and the callback vtables are registered.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// JNA binding to the native proton_mail_uniffi library
internal interface UniffiLib : Library {
    /**
     * Holds two process-wide singletons. Both use Kotlin's default lazy, which is synchronized, so
     * concurrent first accesses still run each initializer once.
     */
    companion object {
        /**
         * Native calls in this package go through this property. The first access loads the
         * library and runs the checks. If loading or any check throws, lazy keeps no value and the
         * next access runs the whole block again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // The bare component name goes through findLibraryName, and its result is what
            // Native.load looks up, so changing this string changes which library file JNA
            // searches for.
            val componentName = "proton_mail_uniffi"
            // Load the library, check the API contract and checksums, then register all callback interfaces.
            Native.load<UniffiLib>(findLibraryName(componentName), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    // Runs only if uniffiCheckContractApiVersion returned without throwing, and
                    // the register calls below run only if this also returns. A library that fails
                    // either check therefore never receives any vtable.
                    uniffiCheckApiChecksums(lib)
                    // Registration happens inside also, before the lazy value is published, so no
                    // caller can obtain INSTANCE before every vtable in this block has been handed
                    // to the library.
                    `uniffiCallbackInterfaceLiveQueryCallback`.register(lib)
                    `uniffiCallbackInterfaceMailSettingsUpdated`.register(lib)
                    `uniffiCallbackInterfaceMailUserSessionInitializationCallback`.register(lib)
                    `uniffiCallbackInterfaceMailboxBackgroundResult`.register(lib)
                    `uniffiCallbackInterfaceNetworkStatusChanged`.register(lib)
                    // Six callback interfaces are registered here, one for each
                    // init_callback_vtable entry point declared below. Adding a callback interface
                    // needs both a declaration below and a register call in this block.
                    `uniffiCallbackInterfaceOSKeyChain`.register(lib)
                    
                }
        }
        /**
         * This is separate from INSTANCE, so creating the cleaner does not load the native
         * library, and loading the library does not create the cleaner.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * Clone and free come as a pair for eight object types: loginflow, mailsession,
     * mailusersession, mailbox, sidebar, signatureverificationresult, storedsession and
     * watchhandle. Each takes the object Pointer plus a status struct that the native side fills
     * in. The returned Pointer alone does not tell success from failure.
     */
    fun `uniffi_proton_mail_uniffi_fn_clone_loginflow`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    /**
     * Releases the native object behind ptr. The Pointer must not be used afterwards, and each
     * Pointer obtained from a clone call needs its own free.
     */
    fun `uniffi_proton_mail_uniffi_fn_free_loginflow`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * Boolean-style queries come back as a raw Byte, so the caller does the conversion to a Kotlin
     * value, not JNA.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_loginflow_is_awaiting_2fa`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Byte
    fun `uniffi_proton_mail_uniffi_fn_method_loginflow_is_logged_in`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Byte
    /**
     * This call has no status parameter and returns a Long, the type the rust_future functions
     * take as handle. For calls shaped like this, the only status-bearing step is the complete
     * function of the matching future family.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_loginflow_login`(`ptr`: Pointer,
    `email`: RustBuffer.ByValue,
    `password`: RustBuffer.ByValue,
    ): Long
    /**
     * The code is passed as a RustBuffer by value, like email and password above, so it must be
     * serialized into a buffer before the call.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_loginflow_submit_totp`(`ptr`: Pointer,
    `code`: RustBuffer.ByValue,
    ): Long
    /**
     * This call is synchronous, unlike login and submit_totp. It returns a Pointer directly and
     * reports failure only through uniffiOutErr.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_loginflow_to_user_context`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_clone_mailsession`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_free_mailsession`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * This constructor returns a Long rather than a Pointer, so unlike sidebar_new it does not
     * hand back the object directly. keyChain travels as a Long while networkCallback travels in a
     * RustBuffer, so the two arguments are encoded differently.
     */
    fun `uniffi_proton_mail_uniffi_fn_constructor_mailsession_create`(`params`: RustBuffer.ByValue,
    `keyChain`: Long,
    `networkCallback`: RustBuffer.ByValue,
    ): Long
    /**
     * ptr and session are both plain Pointer, so swapping them still compiles. JNA passes them
     * strictly by position.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailsession_delete_session`(`ptr`: Pointer,
    `session`: Pointer,
    ): Long
    /**
     * As with the loginflow queries, the answer is a Byte that the Kotlin side interprets.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailsession_is_network_connected`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Byte
    fun `uniffi_proton_mail_uniffi_fn_method_mailsession_new_login_flow`(`ptr`: Pointer,
    ): Long
    /**
     * online crosses as a Byte, the counterpart of the Byte returned by is_network_connected, so
     * the caller encodes the flag before calling.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailsession_set_network_connected`(`ptr`: Pointer,
    `online`: Byte,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_method_mailsession_stored_sessions`(`ptr`: Pointer,
    ): Long
    /**
     * Like delete_session, this takes a second Pointer named session after ptr. Unlike
     * to_user_context on loginflow, it returns a Long handle with no status struct.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailsession_user_context_from_session`(`ptr`: Pointer,
    `session`: Pointer,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_clone_mailusersession`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_free_mailusersession`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_applicable_labels`(`ptr`: Pointer,
    ): Long
    /**
     * execute_pending_action and execute_pending_actions have identical signatures, both taking
     * ptr and status and returning Unit. Mixing them up compiles, and only the native behaviour
     * tells them apart.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_action`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_actions`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_fork`(`ptr`: Pointer,
    ): Long
    /**
     * The arguments come in a fixed order: ptr, then seven values, of which only
     * displaySenderImage is a Byte and the rest are RustBuffers by value. Because JNA matches
     * purely by position, swapping two RustBuffer parameters would still compile but pass the
     * wrong data.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_image_for_sender`(`ptr`: Pointer,
    `mailSettings`: RustBuffer.ByValue,
    `address`: RustBuffer.ByValue,
    `bimiSelector`: RustBuffer.ByValue,
    `displaySenderImage`: Byte,
    `size`: RustBuffer.ByValue,
    `mode`: RustBuffer.ByValue,
    `format`: RustBuffer.ByValue,
    ): Long
    /**
     * cb is a Long rather than a JNA Callback object. The only route from native code into Kotlin
     * objects declared in this file is through the vtables registered when INSTANCE is built.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_initialize`(`ptr`: Pointer,
    `cb`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_logout`(`ptr`: Pointer,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_movable_folders`(`ptr`: Pointer,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_poll_events`(`ptr`: Pointer,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_mailusersession_user`(`ptr`: Pointer,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_clone_mailbox`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_free_mailbox`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * The four mailbox constructors differ in how the label is given. inbox takes none, new and
     * with_local_id take a Long, and with_remote_id takes a RustBuffer. All four take ctx as a
     * Pointer and return a Long with no status struct.
     */
    fun `uniffi_proton_mail_uniffi_fn_constructor_mailbox_inbox`(`ctx`: Pointer,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_constructor_mailbox_new`(`ctx`: Pointer,
    `labelId`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_local_id`(`ctx`: Pointer,
    `labelId`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_remote_id`(`ctx`: Pointer,
    `labelId`: RustBuffer.ByValue,
    ): Long
    /**
     * This call is synchronous and carries a status struct, so its Long is a plain result value,
     * unlike the Long returned by the constructors above. The return type alone does not separate
     * the two cases; only the presence of uniffiOutErr does.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailbox_label_id`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    /**
     * localAttachmentId is a Long, like the local label ids taken by the constructors above.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailbox_load_attachment_to_buffer`(`ptr`: Pointer,
    `localAttachmentId`: Long,
    ): Long
    /**
     * The result is a RustBuffer returned by value, and the bytes it refers to live in native
     * memory. rustbuffer_free below is the entry point that accepts such a buffer back.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_mailbox_view_mode`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_clone_sidebar`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_free_sidebar`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * This is the only constructor here that returns a Pointer synchronously together with a
     * status, so the sidebar object is available as soon as the call returns.
     */
    fun `uniffi_proton_mail_uniffi_fn_constructor_sidebar_new`(`ctx`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    /**
     * collapse_folder and expand_folder take the same localId Long and return a handle.
     * custom_folders instead takes parentId as a RustBuffer.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_sidebar_collapse_folder`(`ptr`: Pointer,
    `localId`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_sidebar_custom_folders`(`ptr`: Pointer,
    `parentId`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_sidebar_custom_labels`(`ptr`: Pointer,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_sidebar_expand_folder`(`ptr`: Pointer,
    `localId`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_method_sidebar_system_labels`(`ptr`: Pointer,
    ): Long
    /**
     * All four accessors on this type are synchronous and return RustBuffers, so each result must
     * be decoded by the caller.
     */
    fun `uniffi_proton_mail_uniffi_fn_clone_signatureverificationresult`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_free_signatureverificationresult`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_error_info`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_signature_creation_time`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_signature_key_id`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_verification_result`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The four storedsession accessors below have the same shape: ptr plus status in, one
     * RustBuffer by value out.
     */
    fun `uniffi_proton_mail_uniffi_fn_clone_storedsession`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_free_storedsession`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_method_storedsession_email`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_method_storedsession_name`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_method_storedsession_session_id`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_method_storedsession_user_id`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_clone_watchhandle`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `uniffi_proton_mail_uniffi_fn_free_watchhandle`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * This call returns Unit, so only the status struct reports whether it succeeded.
     */
    fun `uniffi_proton_mail_uniffi_fn_method_watchhandle_disconnect`(`ptr`: Pointer,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * Each init_callback_vtable function receives one vtable struct. The register calls in
     * INSTANCE reach these, so the parameter types here must stay in step with the
     * UniffiVTableCallbackInterface classes.
     */
    fun `uniffi_proton_mail_uniffi_fn_init_callback_vtable_livequerycallback`(`vtable`: UniffiVTableCallbackInterfaceLiveQueryCallback,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailsettingsupdated`(`vtable`: UniffiVTableCallbackInterfaceMailSettingsUpdated,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailusersessioninitializationcallback`(`vtable`: UniffiVTableCallbackInterfaceMailUserSessionInitializationCallback,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailboxbackgroundresult`(`vtable`: UniffiVTableCallbackInterfaceMailboxBackgroundResult,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_init_callback_vtable_networkstatuschanged`(`vtable`: UniffiVTableCallbackInterfaceNetworkStatusChanged,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_init_callback_vtable_oskeychain`(`vtable`: UniffiVTableCallbackInterfaceOsKeyChain,
    ): Unit
    /**
     * From here on, the top-level functions take a session or mailbox Pointer as their first
     * argument instead of ptr. List arguments such as ids arrive as one serialized RustBuffer.
     */
    fun `uniffi_proton_mail_uniffi_fn_func_apply_label`(`session`: Pointer,
    `labelId`: Long,
    `ids`: RustBuffer.ByValue,
    ): Long
    /**
     * The three avatar helpers are synchronous and take no object pointer, so they need only
     * serialized inputs and a status struct.
     */
    fun `uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_address`(`address`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_addresses`(`addressList`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `uniffi_proton_mail_uniffi_fn_func_avatar_information_from_name_and_email`(`displayName`: RustBuffer.ByValue,
    `email`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * body and load take a numeric Long id, while load_remote takes its id as a RustBuffer. This
     * matches the Long and RustBuffer split between with_local_id and with_remote_id.
     */
    fun `uniffi_proton_mail_uniffi_fn_func_body`(`mailbox`: Pointer,
    `id`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_delete`(`mailbox`: Pointer,
    `ids`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_load`(`session`: Pointer,
    `id`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_load_remote`(`session`: Pointer,
    `id`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_mark_as_read`(`session`: Pointer,
    `ids`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_mark_as_unread`(`session`: Pointer,
    `ids`: RustBuffer.ByValue,
    ): Long
    /**
     * relocate and delete take a mailbox Pointer, while the label, read and star functions take
     * session. JNA does not check which object a Pointer refers to, so passing the wrong one still
     * compiles.
     */
    fun `uniffi_proton_mail_uniffi_fn_func_relocate`(`mailbox`: Pointer,
    `labelId`: Long,
    `ids`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_remove_label`(`session`: Pointer,
    `labelId`: Long,
    `ids`: RustBuffer.ByValue,
    ): Long
    /**
     * The five log functions each take one serialized line and return Unit, so a failure shows up
     * only in the status struct.
     */
    fun `uniffi_proton_mail_uniffi_fn_func_rust_log_debug`(`line`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_func_rust_log_error`(`line`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_func_rust_log_info`(`line`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_func_rust_log_trace`(`line`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_func_rust_log_warn`(`line`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    fun `uniffi_proton_mail_uniffi_fn_func_search_for_conversations`(`session`: Pointer,
    `options`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_search_for_messages`(`session`: Pointer,
    `options`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_star`(`session`: Pointer,
    `ids`: RustBuffer.ByValue,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_unstar`(`session`: Pointer,
    `ids`: RustBuffer.ByValue,
    ): Long
    /**
     * watch and the three watch_*_labels functions take callback as a Long and return a handle
     * with no status struct, like initialize on mailusersession.
     */
    fun `uniffi_proton_mail_uniffi_fn_func_watch`(`session`: Pointer,
    `id`: Long,
    `callback`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_watch_folder_labels`(`session`: Pointer,
    `callback`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_watch_standard_labels`(`session`: Pointer,
    `callback`: Long,
    ): Long
    fun `uniffi_proton_mail_uniffi_fn_func_watch_system_labels`(`session`: Pointer,
    `callback`: Long,
    ): Long
    /**
     * size is a Long byte count, and the new buffer comes back by value like every other
     * RustBuffer result here.
     */
    fun `ffi_proton_mail_uniffi_rustbuffer_alloc`(`size`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Builds a RustBuffer from a ForeignBytes struct passed by value, with failure reported
     * through the status struct.
     */
    fun `ffi_proton_mail_uniffi_rustbuffer_from_bytes`(`bytes`: ForeignBytes.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The buffer is passed by value, and after this call its data pointer must not be read.
     */
    fun `ffi_proton_mail_uniffi_rustbuffer_free`(`buf`: RustBuffer.ByValue,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * buf is passed by value, so the native side cannot change the caller's copy of it. The
     * returned struct is therefore the one that carries any new capacity, and it is the buffer to
     * keep using.
     */
    fun `ffi_proton_mail_uniffi_rustbuffer_reserve`(`buf`: RustBuffer.ByValue,
    `additional`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The rust_future entry points come in families of four per result kind, namely poll, cancel,
     * free and complete, all keyed by the same Long handle. poll also takes a continuation
     * callback with callbackData, a Long passed alongside it. Within each family only complete
     * carries a status struct.
     */
    fun `ffi_proton_mail_uniffi_rust_future_poll_u8`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_u8`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_u8`(`handle`: Long,
    ): Unit
    /**
     * u8 and i8 both come back as Byte, because JNA maps them to Kotlin's signed Byte. A native u8
     * of 200 arrives as Byte -56 (200 minus 256), and masking with 0xFF recovers 200.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_u8`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Byte
    fun `ffi_proton_mail_uniffi_rust_future_poll_i8`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_i8`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_i8`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_complete_i8`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Byte
    fun `ffi_proton_mail_uniffi_rust_future_poll_u16`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_u16`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_u16`(`handle`: Long,
    ): Unit
    /**
     * The same sharing applies at 16 bits: u16 and i16 both return Short. For example, a u16 of
     * 65535 arrives as -1, and masking with 0xFFFF recovers it.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_u16`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Short
    fun `ffi_proton_mail_uniffi_rust_future_poll_i16`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_i16`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_i16`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_complete_i16`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Short
    fun `ffi_proton_mail_uniffi_rust_future_poll_u32`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_u32`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_u32`(`handle`: Long,
    ): Unit
    /**
     * u32 and i32 both return Int. For example, a u32 of 4000000000 arrives as -294967296, since
     * 4000000000 minus 4294967296 is -294967296.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_u32`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Int
    fun `ffi_proton_mail_uniffi_rust_future_poll_i32`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_i32`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_i32`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_complete_i32`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Int
    fun `ffi_proton_mail_uniffi_rust_future_poll_u64`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_u64`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_u64`(`handle`: Long,
    ): Unit
    /**
     * u64 and i64 both return Long, so any u64 value above Long.MAX_VALUE arrives negative. For
     * example, 18446744073709551615 arrives as -1.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_u64`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    fun `ffi_proton_mail_uniffi_rust_future_poll_i64`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_i64`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_i64`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_complete_i64`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    fun `ffi_proton_mail_uniffi_rust_future_poll_f32`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_f32`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_f32`(`handle`: Long,
    ): Unit
    /**
     * f32 and f64 results come back as Float and Double with no signedness reinterpretation.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_f32`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Float
    fun `ffi_proton_mail_uniffi_rust_future_poll_f64`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_f64`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_f64`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_complete_f64`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Double
    fun `ffi_proton_mail_uniffi_rust_future_poll_pointer`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_pointer`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_pointer`(`handle`: Long,
    ): Unit
    /**
     * complete_pointer returns a raw Pointer, the same type that the clone and free functions
     * above accept.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_pointer`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Pointer
    fun `ffi_proton_mail_uniffi_rust_future_poll_rust_buffer`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_rust_buffer`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_rust_buffer`(`handle`: Long,
    ): Unit
    /**
     * complete_rust_buffer returns a RustBuffer by value, which needs the same decoding as buffers
     * returned by the synchronous calls.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_rust_buffer`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun `ffi_proton_mail_uniffi_rust_future_poll_void`(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_cancel_void`(`handle`: Long,
    ): Unit
    fun `ffi_proton_mail_uniffi_rust_future_free_void`(`handle`: Long,
    ): Unit
    /**
     * In the void family, complete returns Unit, so the status struct is its only output.
     */
    fun `ffi_proton_mail_uniffi_rust_future_complete_void`(`handle`: Long,
    `uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * Each checksum function takes no arguments and returns a Short. There is one for each
     * exported function, object method and constructor declared above. INSTANCE hands the library
     * to uniffiCheckApiChecksums right after the contract version check.
     */
    fun `uniffi_proton_mail_uniffi_checksum_func_apply_label`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_address`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_addresses`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_name_and_email`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_body`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_delete`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_load`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_load_remote`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_mark_as_read`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_mark_as_unread`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_relocate`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_remove_label`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_rust_log_debug`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_rust_log_error`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_rust_log_info`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_rust_log_trace`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_rust_log_warn`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_search_for_conversations`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_search_for_messages`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_star`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_unstar`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_watch`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_watch_folder_labels`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_watch_standard_labels`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_func_watch_system_labels`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_loginflow_is_awaiting_2fa`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_loginflow_is_logged_in`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_loginflow_login`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_loginflow_submit_totp`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_loginflow_to_user_context`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailsession_delete_session`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailsession_is_network_connected`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailsession_new_login_flow`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailsession_set_network_connected`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailsession_stored_sessions`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailsession_user_context_from_session`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_applicable_labels`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_action`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_actions`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_fork`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_image_for_sender`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_initialize`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_logout`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_movable_folders`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_poll_events`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersession_user`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailbox_label_id`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailbox_load_attachment_to_buffer`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailbox_view_mode`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_sidebar_collapse_folder`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_sidebar_custom_folders`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_sidebar_custom_labels`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_sidebar_expand_folder`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_sidebar_system_labels`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_error_info`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_creation_time`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_key_id`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_verification_result`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_storedsession_email`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_storedsession_name`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_storedsession_session_id`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_storedsession_user_id`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_watchhandle_disconnect`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_constructor_mailsession_create`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_constructor_mailbox_inbox`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_constructor_mailbox_new`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_local_id`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_remote_id`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_constructor_sidebar_new`(
    ): Short
    /**
     * These last checksums cover the callback interfaces registered in INSTANCE: one method each
     * for five interfaces, and three (store, delete and get) for the key chain.
     */
    fun `uniffi_proton_mail_uniffi_checksum_method_livequerycallback_on_update`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailsettingsupdated_on_updated`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailusersessioninitializationcallback_on_stage`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_mailboxbackgroundresult_on_background_result`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_networkstatuschanged_on_network_status_changed`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_oskeychain_store`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_oskeychain_delete`(
    ): Short
    fun `uniffi_proton_mail_uniffi_checksum_method_oskeychain_get`(
    ): Short
    /**
     * Returns an Int with no status struct. INSTANCE runs uniffiCheckContractApiVersion before the
     * checksum check and before any vtable registration.
     */
    fun `ffi_proton_mail_uniffi_uniffi_contract_version`(
    ): Int
    
}
