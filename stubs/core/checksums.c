/*
 * Stand-in for the native proton_mail_uniffi core, which can't be had: the API checksums.
 * Each returns the value that uniffiCheckApiChecksums (Proton_mail_uniffi.kt) expects, so the
 * bindings accept this library; the version is the contract's, 26.
 */
#include <stdint.h>

int32_t ffi_proton_mail_uniffi_uniffi_contract_version(void) { return 26; }

int16_t uniffi_proton_mail_uniffi_checksum_func_apply_label(void) { return 25969; }
int16_t uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_address(void) { return -27748; }
int16_t uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_addresses(void) { return 27248; }
int16_t uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_name_and_email(void) { return -21908; }
int16_t uniffi_proton_mail_uniffi_checksum_func_body(void) { return -18999; }
int16_t uniffi_proton_mail_uniffi_checksum_func_delete(void) { return -14946; }
int16_t uniffi_proton_mail_uniffi_checksum_func_load(void) { return -26007; }
int16_t uniffi_proton_mail_uniffi_checksum_func_load_remote(void) { return -20957; }
int16_t uniffi_proton_mail_uniffi_checksum_func_mark_as_read(void) { return 20081; }
int16_t uniffi_proton_mail_uniffi_checksum_func_mark_as_unread(void) { return 18427; }
int16_t uniffi_proton_mail_uniffi_checksum_func_relocate(void) { return -31109; }
int16_t uniffi_proton_mail_uniffi_checksum_func_remove_label(void) { return -25816; }
int16_t uniffi_proton_mail_uniffi_checksum_func_rust_log_debug(void) { return 14152; }
int16_t uniffi_proton_mail_uniffi_checksum_func_rust_log_error(void) { return 21185; }
int16_t uniffi_proton_mail_uniffi_checksum_func_rust_log_info(void) { return -15117; }
int16_t uniffi_proton_mail_uniffi_checksum_func_rust_log_trace(void) { return -1915; }
int16_t uniffi_proton_mail_uniffi_checksum_func_rust_log_warn(void) { return 24140; }
int16_t uniffi_proton_mail_uniffi_checksum_func_search_for_conversations(void) { return 3070; }
int16_t uniffi_proton_mail_uniffi_checksum_func_search_for_messages(void) { return 24753; }
int16_t uniffi_proton_mail_uniffi_checksum_func_star(void) { return -10235; }
int16_t uniffi_proton_mail_uniffi_checksum_func_unstar(void) { return -7289; }
int16_t uniffi_proton_mail_uniffi_checksum_func_watch(void) { return 4881; }
int16_t uniffi_proton_mail_uniffi_checksum_func_watch_folder_labels(void) { return 14662; }
int16_t uniffi_proton_mail_uniffi_checksum_func_watch_standard_labels(void) { return -23411; }
int16_t uniffi_proton_mail_uniffi_checksum_func_watch_system_labels(void) { return -4036; }
int16_t uniffi_proton_mail_uniffi_checksum_method_loginflow_is_awaiting_2fa(void) { return -1124; }
int16_t uniffi_proton_mail_uniffi_checksum_method_loginflow_is_logged_in(void) { return -3688; }
int16_t uniffi_proton_mail_uniffi_checksum_method_loginflow_login(void) { return -17996; }
int16_t uniffi_proton_mail_uniffi_checksum_method_loginflow_submit_totp(void) { return 14120; }
int16_t uniffi_proton_mail_uniffi_checksum_method_loginflow_to_user_context(void) { return -8412; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailsession_delete_session(void) { return 7458; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailsession_is_network_connected(void) { return -23344; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailsession_new_login_flow(void) { return 14558; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailsession_set_network_connected(void) { return -18082; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailsession_stored_sessions(void) { return 14775; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailsession_user_context_from_session(void) { return 18319; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_applicable_labels(void) { return -23597; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_action(void) { return 16413; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_actions(void) { return 25804; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_fork(void) { return -15377; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_image_for_sender(void) { return -12909; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_initialize(void) { return -23882; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_logout(void) { return -3322; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_movable_folders(void) { return -19348; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_poll_events(void) { return 9014; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersession_user(void) { return -18165; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailbox_label_id(void) { return 4843; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailbox_load_attachment_to_buffer(void) { return 32401; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailbox_view_mode(void) { return -5290; }
int16_t uniffi_proton_mail_uniffi_checksum_method_sidebar_collapse_folder(void) { return 32356; }
int16_t uniffi_proton_mail_uniffi_checksum_method_sidebar_custom_folders(void) { return -29585; }
int16_t uniffi_proton_mail_uniffi_checksum_method_sidebar_custom_labels(void) { return -5580; }
int16_t uniffi_proton_mail_uniffi_checksum_method_sidebar_expand_folder(void) { return -29983; }
int16_t uniffi_proton_mail_uniffi_checksum_method_sidebar_system_labels(void) { return 14502; }
int16_t uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_error_info(void) { return 6062; }
int16_t uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_creation_time(void) { return -16992; }
int16_t uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_key_id(void) { return 2265; }
int16_t uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_verification_result(void) { return -12560; }
int16_t uniffi_proton_mail_uniffi_checksum_method_storedsession_email(void) { return -14522; }
int16_t uniffi_proton_mail_uniffi_checksum_method_storedsession_name(void) { return -23616; }
int16_t uniffi_proton_mail_uniffi_checksum_method_storedsession_session_id(void) { return 11927; }
int16_t uniffi_proton_mail_uniffi_checksum_method_storedsession_user_id(void) { return 21275; }
int16_t uniffi_proton_mail_uniffi_checksum_method_watchhandle_disconnect(void) { return -7566; }
int16_t uniffi_proton_mail_uniffi_checksum_constructor_mailsession_create(void) { return 30767; }
int16_t uniffi_proton_mail_uniffi_checksum_constructor_mailbox_inbox(void) { return 27257; }
int16_t uniffi_proton_mail_uniffi_checksum_constructor_mailbox_new(void) { return 23502; }
int16_t uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_local_id(void) { return -31099; }
int16_t uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_remote_id(void) { return -24966; }
int16_t uniffi_proton_mail_uniffi_checksum_constructor_sidebar_new(void) { return 6183; }
int16_t uniffi_proton_mail_uniffi_checksum_method_livequerycallback_on_update(void) { return -25740; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailsettingsupdated_on_updated(void) { return -9956; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailusersessioninitializationcallback_on_stage(void) { return -9683; }
int16_t uniffi_proton_mail_uniffi_checksum_method_mailboxbackgroundresult_on_background_result(void) { return -12524; }
int16_t uniffi_proton_mail_uniffi_checksum_method_networkstatuschanged_on_network_status_changed(void) { return -3203; }
int16_t uniffi_proton_mail_uniffi_checksum_method_oskeychain_store(void) { return -27996; }
int16_t uniffi_proton_mail_uniffi_checksum_method_oskeychain_delete(void) { return -15091; }
int16_t uniffi_proton_mail_uniffi_checksum_method_oskeychain_get(void) { return -20534; }
