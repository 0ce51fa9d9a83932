/*
 * Gives every string resource of the app a named int id, so calling code reaches its text through
 * Android's Resources, for example getString(R$string.connected), instead of through a bare
 * number. Each field is a public static final int set from a literal, which makes it a
 * compile-time constant: the Java compiler copies the number into every class that reads it and
 * also accepts it as a switch case label. The values share the high half 0x7f12 and climb by
 * exactly one per field, from 0x7f120000 up to 0x7f120394, 917 ids in all. Nothing here holds
 * state or runs any logic.
 */
package online.alrarel;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside and serves purely as a holder of ids. Because its fields are
 * compile-time constants that the compiler copies into callers, editing a number here leaves any
 * caller compiled earlier still using the old number until that caller is compiled again, so the
 * table and the code that reads it have to be rebuilt together.
 */
public final class R$string {
  /**
   * The first slot, position 0, so its value is the base of the whole run: 0x7f120000, which is
   * 2131886080 in decimal. Any other id is this base plus the field's position counted from zero;
   * for instance connected sits at position 216 (0xd8), giving 0x7f1200d8, which prints as
   * 2131886296 when an id is logged as a decimal int. Names beginning with an upper-case letter
   * come first because upper-case letters precede lower-case ones in character order, which is why
   * Search and Use_no_proxy take positions 0 and 1, ahead of every ab_ entry.
   */
  public static final int Search = 0x7f120000;

  public static final int Use_no_proxy = 0x7f120001;

  /**
   * The nineteen ab_ entries mostly come as a body entry followed by a matching _title entry.
   * Since the _title name only adds a suffix, it lands directly after its partner, so each such
   * pair differs by one: ab_kitkat_mss is 0x7f120002 and ab_kitkat_mss_title is 0x7f120003. Code
   * should still name both fields rather than add one to the body id, because not every ab_ entry
   * has a title partner, as the tethering entry further down shows.
   */
  public static final int ab_kitkat_mss = 0x7f120002;

  public static final int ab_kitkat_mss_title = 0x7f120003;

  public static final int ab_kitkat_reconnect = 0x7f120004;

  public static final int ab_kitkat_reconnect_title = 0x7f120005;

  public static final int ab_lollipop_reinstall = 0x7f120006;

  public static final int ab_lollipop_reinstall_title = 0x7f120007;

  public static final int ab_not_route_to_vpn = 0x7f120008;

  public static final int ab_not_route_to_vpn_title = 0x7f120009;

  public static final int ab_only_cidr = 0x7f12000a;

  public static final int ab_only_cidr_title = 0x7f12000b;

  public static final int ab_persist_tun = 0x7f12000c;

  public static final int ab_persist_tun_title = 0x7f12000d;

  public static final int ab_proxy = 0x7f12000e;

  public static final int ab_proxy_title = 0x7f12000f;

  public static final int ab_secondary_users = 0x7f120010;

  public static final int ab_secondary_users_title = 0x7f120011;

  /**
   * ab_tethering_44 has no _title partner, so the id after it, 0x7f120013, belongs to
   * ab_vpn_reachability_44 rather than to a title. A helper that fetched a title as body id plus
   * one would show the wrong text for this entry instead of failing, because the neighbouring id
   * is a real resource and getString returns its text without any error.
   */
  public static final int ab_tethering_44 = 0x7f120012;

  public static final int ab_vpn_reachability_44 = 0x7f120013;

  public static final int ab_vpn_reachability_44_title = 0x7f120014;

  /**
   * From here the abc_ entries, like the later mtrl_, material_, m3_ and bottomsheet_ groups, are
   * interleaved with every other name in one sequence and one 0x7f12 range. Nothing in the numbers
   * tells one prefix group from another; each value is fixed only by the field's position in the
   * run. Code of every kind has to reach these ids through the fields, never through a remembered
   * number copied from a log or debugger.
   */
  public static final int abc_action_bar_home_description = 0x7f120015;

  public static final int abc_action_bar_up_description = 0x7f120016;

  public static final int abc_action_menu_overflow_description = 0x7f120017;

  public static final int abc_action_mode_done = 0x7f120018;

  public static final int abc_activity_chooser_view_see_all = 0x7f120019;

  public static final int abc_activitychooserview_choose_application = 0x7f12001a;

  public static final int abc_capital_off = 0x7f12001b;

  public static final int abc_capital_on = 0x7f12001c;

  public static final int abc_menu_alt_shortcut_label = 0x7f12001d;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12001e;

  public static final int abc_menu_delete_shortcut_label = 0x7f12001f;

  public static final int abc_menu_enter_shortcut_label = 0x7f120020;

  public static final int abc_menu_function_shortcut_label = 0x7f120021;

  public static final int abc_menu_meta_shortcut_label = 0x7f120022;

  public static final int abc_menu_shift_shortcut_label = 0x7f120023;

  public static final int abc_menu_space_shortcut_label = 0x7f120024;

  public static final int abc_menu_sym_shortcut_label = 0x7f120025;

  public static final int abc_prepend_shortcut_label = 0x7f120026;

  public static final int abc_search_hint = 0x7f120027;

  public static final int abc_searchview_description_clear = 0x7f120028;

  public static final int abc_searchview_description_query = 0x7f120029;

  public static final int abc_searchview_description_search = 0x7f12002a;

  public static final int abc_searchview_description_submit = 0x7f12002b;

  public static final int abc_searchview_description_voice = 0x7f12002c;

  public static final int abc_shareactionprovider_share_with = 0x7f12002d;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12002e;

  public static final int abc_toolbar_collapse_description = 0x7f12002f;

  /**
   * Reading neighbouring ids needs hex arithmetic: abc_toolbar_collapse_description is 0x7f12002f
   * and the next field is 0x7f120030, because 0x2f plus one carries into the next hex digit, just
   * as 47 plus one is 48 in decimal. To match an id seen in a log against this table, subtract the
   * base 0x7f120000 and count fields from zero; here 0x30 means the 48th field after Search.
   */
  public static final int abi_mismatch = 0x7f120030;

  public static final int about = 0x7f120031;

  public static final int about_to_disconnect = 0x7f120032;

  public static final int access_all_servers_worldwide = 0x7f120033;

  public static final int access_all_servers_worldwide_fast_powerful = 0x7f120034;

  public static final int access_any_content = 0x7f120035;

  public static final int access_any_content_desc = 0x7f120036;

  public static final int account = 0x7f120037;

  public static final int add = 0x7f120038;

  public static final int add_loading = 0x7f120039;

  public static final int add_new_vpn_hint = 0x7f12003a;

  public static final int add_profile = 0x7f12003b;

  public static final int add_profile_name_prompt = 0x7f12003c;

  public static final int add_remote = 0x7f12003d;

  public static final int add_result = 0x7f12003e;

  public static final int add_time_for_free = 0x7f12003f;

  public static final int adding_connection_time = 0x7f120040;

  public static final int address = 0x7f120041;

  /**
   * These two, like every field further on whose name ends in key, id, secret or url, are plain
   * int ids: the class holds no text at all, only numbers that point into the compiled resource
   * table. Getting the configured text needs a Context and a getString call with the field;
   * comparing, logging or concatenating the field itself only ever yields the number, for example
   * 0x7f120042 here.
   */
  public static final int admob_app_id = 0x7f120042;

  public static final int admob_key = 0x7f120043;

  public static final int ads = 0x7f120044;

  public static final int advanced = 0x7f120045;

  public static final int advanced_settings = 0x7f120046;

  public static final int after_disconnect_you_will_lost_vpn_connection = 0x7f120047;

  public static final int alert_dialog_title = 0x7f120048;

  public static final int all_app_prompt = 0x7f120049;

  public static final int all_servers = 0x7f12004a;

  public static final int allow_vpn_changes = 0x7f12004b;

  public static final int allowed_apps = 0x7f12004c;

  public static final int allowed_vpn_apps_info = 0x7f12004d;

  public static final int androidx_startup = 0x7f12004e;

  /**
   * Each subscription period has a base entry with an _info entry right after it:
   * annual_subscription 0x7f12004f with 0x7f120050, monthly_subscription 0x7f120208 with
   * 0x7f120209, weekly_subscription 0x7f12038c with 0x7f12038d. The three periods lie far apart
   * because placement follows the names, so choosing the text for a period needs a switch or map
   * over the fields rather than an offset from a single base.
   */
  public static final int annual_subscription = 0x7f12004f;

  public static final int annual_subscription_info = 0x7f120050;

  public static final int app = 0x7f120051;

  public static final int app_name = 0x7f120052;

  public static final int app_no_longer_exists = 0x7f120053;

  public static final int appbar_scrolling_view_behavior = 0x7f120054;

  public static final int appbehaviour = 0x7f120055;

  public static final int apprest_name = 0x7f120056;

  public static final int apprest_name_desc = 0x7f120057;

  public static final int apprest_ovpn = 0x7f120058;

  public static final int apprest_ovpn_desc = 0x7f120059;

  public static final int apprest_uuid = 0x7f12005a;

  public static final int apprest_uuid_desc = 0x7f12005b;

  public static final int apprest_ver = 0x7f12005c;

  public static final int apprest_vpnconf = 0x7f12005d;

  public static final int apprest_vpnlist = 0x7f12005e;

  public static final int as_servername = 0x7f12005f;

  public static final int auth_dialog_message = 0x7f120060;

  public static final int auth_dialog_title = 0x7f120061;

  public static final int auth_failed_behaviour = 0x7f120062;

  public static final int auth_pwquery = 0x7f120063;

  public static final int auth_username = 0x7f120064;

  public static final int auto_renewable_at = 0x7f120065;

  public static final int avghour = 0x7f120066;

  public static final int avgmin = 0x7f120067;

  public static final int backup_dns = 0x7f120068;

  public static final int banner_description = 0x7f120069;

  public static final int banner_premium_packages = 0x7f12006a;

  public static final int basic = 0x7f12006b;

  public static final int baterry_consumption = 0x7f12006c;

  public static final int battery_consumption_title = 0x7f12006d;

  /**
   * The four rate units are spread across the table: bits_per_second 0x7f12006e, gbits_per_second
   * 0x7f120178, kbits_per_second 0x7f1201ba and mbits_per_second 0x7f1201f1. Their ids rise in the
   * order bits, g, k, m, which is not the order of size (bits, k, m, g), so code that scales a
   * rate must pair each magnitude with its field explicitly; walking the units by ascending id
   * would label kilobits with the gigabit text.
   */
  public static final int bits_per_second = 0x7f12006e;

  public static final int blocklocal_summary = 0x7f12006f;

  public static final int blocklocal_title = 0x7f120070;

  public static final int bottom_sheet_behavior = 0x7f120071;

  public static final int bottomsheet_action_collapse = 0x7f120072;

  public static final int bottomsheet_action_expand = 0x7f120073;

  public static final int bottomsheet_action_expand_halfway = 0x7f120074;

  public static final int bottomsheet_drag_handle_clicked = 0x7f120075;

  public static final int bottomsheet_drag_handle_content_description = 0x7f120076;

  public static final int bouncy_castle = 0x7f120077;

  public static final int broken_image_cert = 0x7f120078;

  public static final int broken_image_cert_title = 0x7f120079;

  public static final int broken_images = 0x7f12007a;

  public static final int broken_images_faq = 0x7f12007b;

  public static final int building_configration = 0x7f12007c;

  public static final int built_by = 0x7f12007d;

  public static final int ca_title = 0x7f12007e;

  public static final int cancel = 0x7f12007f;

  public static final int cancel_connection = 0x7f120080;

  public static final int cancel_connection_long = 0x7f120081;

  public static final int cancel_connection_query = 0x7f120082;

  public static final int cancel_premium = 0x7f120083;

  public static final int cancel_premium_success = 0x7f120084;

  public static final int cannotparsecert = 0x7f120085;

  public static final int cant_read_folder = 0x7f120086;

  public static final int card_content_descriptor = 0x7f120087;

  public static final int change_sorting = 0x7f120088;

  public static final int change_vpn_dialog_message = 0x7f120089;

  public static final int change_vpn_dialog_title = 0x7f12008a;

  /**
   * The channel_description_ and channel_name_ groups carry the same three suffixes, background,
   * status and userreq, in the same order. That puts each name entry three ids above its
   * description: channel_description_status is 0x7f12008c and channel_name_status is 0x7f12008f.
   * The gap of three holds only while both groups have exactly three members, so pair a
   * description with its name by field, not by adding three.
   */
  public static final int channel_description_background = 0x7f12008b;

  public static final int channel_description_status = 0x7f12008c;

  public static final int channel_description_userreq = 0x7f12008d;

  public static final int channel_name_background = 0x7f12008e;

  public static final int channel_name_status = 0x7f12008f;

  public static final int channel_name_userreq = 0x7f120090;

  public static final int character_counter_content_description = 0x7f120091;

  public static final int character_counter_overflowed_content_description = 0x7f120092;

  public static final int character_counter_pattern = 0x7f120093;

  public static final int check_remote_tlscert = 0x7f120094;

  public static final int check_remote_tlscert_title = 0x7f120095;

  public static final int chipher_dialog_message = 0x7f120096;

  public static final int cipher_dialog_title = 0x7f120097;

  public static final int clear = 0x7f120098;

  public static final int clear_external_apps = 0x7f120099;

  public static final int clear_log = 0x7f12009a;

  public static final int clear_log_on_connect = 0x7f12009b;

  public static final int clear_text_end_icon_content_description = 0x7f12009c;

  public static final int clearappsdialog = 0x7f12009d;

  public static final int client_behaviour = 0x7f12009e;

  public static final int client_certificate_title = 0x7f12009f;

  public static final int client_key_title = 0x7f1200a0;

  public static final int client_no_certificate = 0x7f1200a1;

  public static final int client_pkcs12_title = 0x7f1200a2;

  public static final int com_crashlytics_android_build_id = 0x7f1200a3;

  public static final int com_facebook_device_auth_instructions = 0x7f1200a4;

  public static final int com_facebook_image_download_unknown_error = 0x7f1200a5;

  public static final int com_facebook_internet_permission_error_message = 0x7f1200a6;

  public static final int com_facebook_internet_permission_error_title = 0x7f1200a7;

  public static final int com_facebook_like_button_liked = 0x7f1200a8;

  public static final int com_facebook_like_button_not_liked = 0x7f1200a9;

  public static final int com_facebook_loading = 0x7f1200aa;

  public static final int com_facebook_loginview_cancel_action = 0x7f1200ab;

  public static final int com_facebook_loginview_log_in_button = 0x7f1200ac;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1200ad;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1200ae;

  public static final int com_facebook_loginview_log_out_action = 0x7f1200af;

  public static final int com_facebook_loginview_log_out_button = 0x7f1200b0;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1200b1;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1200b2;

  public static final int com_facebook_send_button_text = 0x7f1200b3;

  public static final int com_facebook_share_button_text = 0x7f1200b4;

  public static final int com_facebook_smart_device_instructions = 0x7f1200b5;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1200b6;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1200b7;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1200b8;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1200b9;

  public static final int com_facebook_tooltip_default = 0x7f1200ba;

  public static final int common_google_play_services_enable_button = 0x7f1200bb;

  public static final int common_google_play_services_enable_text = 0x7f1200bc;

  public static final int common_google_play_services_enable_title = 0x7f1200bd;

  public static final int common_google_play_services_install_button = 0x7f1200be;

  public static final int common_google_play_services_install_text = 0x7f1200bf;

  public static final int common_google_play_services_install_title = 0x7f1200c0;

  public static final int common_google_play_services_notification_channel_name = 0x7f1200c1;

  public static final int common_google_play_services_notification_ticker = 0x7f1200c2;

  public static final int common_google_play_services_unknown_issue = 0x7f1200c3;

  public static final int common_google_play_services_unsupported_text = 0x7f1200c4;

  public static final int common_google_play_services_update_button = 0x7f1200c5;

  public static final int common_google_play_services_update_text = 0x7f1200c6;

  public static final int common_google_play_services_update_title = 0x7f1200c7;

  public static final int common_google_play_services_updating_text = 0x7f1200c8;

  public static final int common_google_play_services_wear_update_text = 0x7f1200c9;

  public static final int common_open_on_phone = 0x7f1200ca;

  public static final int common_signin_button_text = 0x7f1200cb;

  public static final int common_signin_button_text_long = 0x7f1200cc;

  public static final int complete_dn = 0x7f1200cd;

  public static final int config_error_found = 0x7f1200ce;

  public static final int configuration_changed = 0x7f1200cf;

  public static final int configure = 0x7f1200d0;

  public static final int configure_the_vpn = 0x7f1200d1;

  public static final int confirm = 0x7f1200d2;

  /**
   * A label and its hint_ counterpart are not a fixed distance apart: confirm_new_password is
   * 0x7f1200d3 and hint_confirm_new_password is 0x7f12018c, a gap of 185, while password is
   * 0x7f120290 and hint_password is 0x7f120190, a gap of 256 and in the opposite direction. Any
   * code that shows a field's label and hint must therefore hold both ids explicitly.
   */
  public static final int confirm_new_password = 0x7f1200d3;

  public static final int confirm_password = 0x7f1200d4;

  public static final int confirmation = 0x7f1200d5;

  public static final int connect = 0x7f1200d6;

  public static final int connect_timeout = 0x7f1200d7;

  /**
   * Since every field is a compile-time constant, an id that arrives as an int can be tested with
   * a switch using fields such as this one as case labels. The compiler rejects two case labels
   * with the same value, but no two fields here share one, because each value is one higher than
   * the field before it, so any selection of these fields can sit together in one switch.
   */
  public static final int connected = 0x7f1200d8;

  public static final int connecting = 0x7f1200d9;

  public static final int connecting_dialog = 0x7f1200da;

  public static final int connection_preparation = 0x7f1200db;

  /**
   * connection_retries 0x7f1200dc and connection_status 0x7f1200dd are followed by
   * connectretrymaxmessage 0x7f1200de and connectretrymaxtitle 0x7f1200df. Here the message comes
   * before its title because m sorts before t, the reverse of the ab_ pairs where the _title entry
   * follows its body. No single rule of title before or after text holds across the table, which
   * is why each pair is best used field by field.
   */
  public static final int connection_retries = 0x7f1200dc;

  public static final int connection_status = 0x7f1200dd;

  public static final int connectretrymaxmessage = 0x7f1200de;

  public static final int connectretrymaxtitle = 0x7f1200df;

  public static final int connectretrymessage = 0x7f1200e0;

  public static final int connectretrywait = 0x7f1200e1;

  public static final int consent_agree = 0x7f1200e2;

  public static final int consent_text = 0x7f1200e3;

  public static final int converted_profile = 0x7f1200e4;

  public static final int converted_profile_i = 0x7f1200e5;

  public static final int copied_entry = 0x7f1200e6;

  public static final int copy_of_profile = 0x7f1200e7;

  public static final int copy_toast_msg = 0x7f1200e8;

  public static final int copying_log_entries = 0x7f1200e9;

  public static final int copyright_blinktgui = 0x7f1200ea;

  public static final int copyright_bouncycastle = 0x7f1200eb;

  public static final int copyright_file_dialog = 0x7f1200ec;

  public static final int copyright_guicode = 0x7f1200ed;

  public static final int copyright_logo = 0x7f1200ee;

  public static final int copyright_openssl = 0x7f1200ef;

  public static final int copyright_others = 0x7f1200f0;

  public static final int couldnt_connect_to_server = 0x7f1200f1;

  public static final int crash_toast_text = 0x7f1200f2;

  public static final int crashdump = 0x7f1200f3;

  public static final int crl_file = 0x7f1200f4;

  public static final int crl_title = 0x7f1200f5;

  public static final int crtext_requested = 0x7f1200f6;

  public static final int current = 0x7f1200f7;

  public static final int current_active_subscription = 0x7f1200f8;

  public static final int custom_config_summary = 0x7f1200f9;

  public static final int custom_config_title = 0x7f1200fa;

  public static final int custom_connection_options = 0x7f1200fb;

  public static final int custom_connection_options_warng = 0x7f1200fc;

  public static final int custom_option_warning = 0x7f1200fd;

  public static final int custom_options_title = 0x7f1200fe;

  public static final int custom_route_format_error = 0x7f1200ff;

  /**
   * The route texts come as base and _excluded twins, adjacent in each case: custom_route_message
   * 0x7f120100 with custom_route_message_excluded 0x7f120101, and custom_routes_title 0x7f120102
   * with custom_routes_title_excluded 0x7f120103. Code choosing between included and excluded
   * routes can select the field with a boolean, for example a conditional expression picking one
   * of the two constants, which stays correct even where the ids are not adjacent.
   */
  public static final int custom_route_message = 0x7f120100;

  public static final int custom_route_message_excluded = 0x7f120101;

  public static final int custom_routes_title = 0x7f120102;

  public static final int custom_routes_title_excluded = 0x7f120103;

  public static final int data_in = 0x7f120104;

  public static final int data_out = 0x7f120105;

  /**
   * days_left is 0x7f120106, hours_left 0x7f120191 and months_left 0x7f12020a, so the three
   * remaining-time units sit far apart. Their id order, days then hours then months, matches
   * neither the order of size nor any fixed step, so code that picks a unit by the amount of time
   * left needs its own mapping from unit to field.
   */
  public static final int days_left = 0x7f120106;

  /**
   * days_trial and its three period variants are consecutive, 0x7f120107 to 0x7f12010a, in the
   * order plain, annually, monthly, weekly, which is name order rather than order of period
   * length. A selector for the trial text should name the matching field for each period; the
   * plain days_trial takes the slot before the three variants.
   */
  public static final int days_trial = 0x7f120107;

  public static final int days_trial_annually = 0x7f120108;

  public static final int days_trial_monthly = 0x7f120109;

  public static final int days_trial_weekly = 0x7f12010a;

  public static final int debug_build = 0x7f12010b;

  public static final int default_cipherlist_test = 0x7f12010c;

  public static final int default_route_summary = 0x7f12010d;

  public static final int default_web_client_id = 0x7f12010e;

  public static final int defaultport = 0x7f12010f;

  public static final int defaultserver = 0x7f120110;

  public static final int defaultvpn = 0x7f120111;

  public static final int defaultvpnsummary = 0x7f120112;

  public static final int delete = 0x7f120113;

  public static final int deprecated_tls_remote = 0x7f120114;

  public static final int device_specific = 0x7f120115;

  public static final int disallowed_vpn_apps_info = 0x7f120116;

  public static final int disconnect = 0x7f120117;

  public static final int disconnect_after = 0x7f120118;

  public static final int disconnected_dialog = 0x7f120119;

  public static final int dns = 0x7f12011a;

  public static final int dns1_summary = 0x7f12011b;

  public static final int dns_add_error = 0x7f12011c;

  public static final int dns_override_summary = 0x7f12011d;

  public static final int dns_server = 0x7f12011e;

  public static final int dns_server_info = 0x7f12011f;

  public static final int do_you_want_to_connect_to_other_vpn_server = 0x7f120120;

  public static final int donatePlayStore = 0x7f120121;

  public static final int downgrade = 0x7f120122;

  public static final int download = 0x7f120123;

  public static final int downloaded_data = 0x7f120124;

  public static final int duplicate_profile_name = 0x7f120125;

  public static final int duplicate_profile_title = 0x7f120126;

  public static final int duplicate_vpn = 0x7f120127;

  public static final int edit = 0x7f120128;

  public static final int edit_profile_title = 0x7f120129;

  public static final int edit_vpn = 0x7f12012a;

  public static final int email = 0x7f12012b;

  public static final int email_address = 0x7f12012c;

  public static final int enabled_connection_entry = 0x7f12012d;

  public static final int enableproxyauth = 0x7f12012e;

  public static final int encryption = 0x7f12012f;

  public static final int encryption_cipher = 0x7f120130;

  public static final int enjoy_surfing_without_annoying_ads = 0x7f120131;

  public static final int enter_tlscn_dialog = 0x7f120132;

  public static final int enter_tlscn_title = 0x7f120133;

  public static final int error = 0x7f120134;

  public static final int error_a11y_label = 0x7f120135;

  public static final int error_extapp_sign = 0x7f120136;

  public static final int error_icon_content_description = 0x7f120137;

  public static final int error_importing_file = 0x7f120138;

  public static final int error_orbot_and_proxy_options = 0x7f120139;

  public static final int error_reading_config_file = 0x7f12013a;

  public static final int error_rsa_sign = 0x7f12013b;

  public static final int expired_at = 0x7f12013c;

  public static final int export_config_chooser_title = 0x7f12013d;

  public static final int export_config_title = 0x7f12013e;

  public static final int exposed_dropdown_menu_content_description = 0x7f12013f;

  public static final int extauth_not_configured = 0x7f120140;

  public static final int external_authenticator = 0x7f120141;

  public static final int extracahint = 0x7f120142;

  public static final int fab_transformation_scrim_behavior = 0x7f120143;

  public static final int fab_transformation_sheet_behavior = 0x7f120144;

  public static final int facebook_app_id = 0x7f120145;

  public static final int failed_to_load_ads = 0x7f120146;

  public static final int fallback_menu_item_copy_link = 0x7f120147;

  public static final int fallback_menu_item_open_in_browser = 0x7f120148;

  public static final int fallback_menu_item_share_link = 0x7f120149;

  public static final int faq = 0x7f12014a;

  public static final int faq_android_clients = 0x7f12014b;

  public static final int faq_androids_clients_title = 0x7f12014c;

  public static final int faq_copying = 0x7f12014d;

  public static final int faq_duplicate_notification = 0x7f12014e;

  public static final int faq_duplicate_notification_title = 0x7f12014f;

  public static final int faq_hint = 0x7f120150;

  public static final int faq_howto = 0x7f120151;

  public static final int faq_howto_shortcut = 0x7f120152;

  public static final int faq_howto_title = 0x7f120153;

  public static final int faq_killswitch = 0x7f120154;

  public static final int faq_killswitch_title = 0x7f120155;

  public static final int faq_remote_api = 0x7f120156;

  public static final int faq_remote_api_title = 0x7f120157;

  public static final int faq_routing = 0x7f120158;

  public static final int faq_routing_title = 0x7f120159;

  public static final int faq_security = 0x7f12015a;

  public static final int faq_security_title = 0x7f12015b;

  public static final int faq_shortcut = 0x7f12015c;

  public static final int faq_system_dialog_xposed = 0x7f12015d;

  public static final int faq_system_dialogs = 0x7f12015e;

  public static final int faq_system_dialogs_title = 0x7f12015f;

  public static final int faq_tap_mode = 0x7f120160;

  public static final int faq_tethering = 0x7f120161;

  public static final int faq_vpndialog43 = 0x7f120162;

  public static final int faq_vpndialog43_title = 0x7f120163;

  public static final int fast = 0x7f120164;

  public static final int faster_connection = 0x7f120165;

  public static final int fb_login_protocol_scheme = 0x7f120166;

  public static final int fcm_fallback_notification_channel_label = 0x7f120167;

  public static final int file_dialog = 0x7f120168;

  public static final int file_explorer_tab = 0x7f120169;

  public static final int file_icon = 0x7f12016a;

  public static final int file_nothing_selected = 0x7f12016b;

  public static final int file_select = 0x7f12016c;

  public static final int files_missing_hint = 0x7f12016d;

  public static final int finish = 0x7f12016e;

  public static final int firebase_auth_exception = 0x7f12016f;

  public static final int firebase_auth_invalid_credentials_exception = 0x7f120170;

  public static final int firebase_database_url = 0x7f120171;

  public static final int float_summary = 0x7f120172;

  public static final int float_title = 0x7f120173;

  public static final int forgot_password = 0x7f120174;

  public static final int free = 0x7f120175;

  public static final int free_trial = 0x7f120176;

  public static final int full_licenses = 0x7f120177;

  public static final int gbits_per_second = 0x7f120178;

  public static final int gcm_defaultSenderId = 0x7f120179;

  public static final int generalsettings = 0x7f12017a;

  public static final int generated_config = 0x7f12017b;

  public static final int generated_config_summary = 0x7f12017c;

  public static final int get_later = 0x7f12017d;

  public static final int get_premium_now = 0x7f12017e;

  public static final int getproxy_error = 0x7f12017f;

  /**
   * gold_monthly 0x7f120180, gold_monthly_package 0x7f120181, gold_yearly 0x7f120182 and
   * gold_yearly_package 0x7f120183 form two base-and-_package pairs in a row. The offset of one
   * inside each pair only reflects the shared name prefix in this table; code showing a package
   * next to its plan should name both fields, so that it keeps working whatever other names come
   * to sit between them.
   */
  public static final int gold_monthly = 0x7f120180;

  public static final int gold_monthly_package = 0x7f120181;

  public static final int gold_yearly = 0x7f120182;

  public static final int gold_yearly_package = 0x7f120183;

  public static final int google_api_key = 0x7f120184;

  public static final int google_app_id = 0x7f120185;

  public static final int google_crash_reporting_api_key = 0x7f120186;

  public static final int google_storage_bucket = 0x7f120187;

  public static final int graph = 0x7f120188;

  public static final int hard_update = 0x7f120189;

  public static final int help_translate = 0x7f12018a;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12018b;

  public static final int hint_confirm_new_password = 0x7f12018c;

  public static final int hint_confirm_password = 0x7f12018d;

  public static final int hint_email_address = 0x7f12018e;

  public static final int hint_new_password = 0x7f12018f;

  public static final int hint_password = 0x7f120190;

  public static final int hours_left = 0x7f120191;

  public static final int hwkeychain = 0x7f120192;

  public static final int icon_content_description = 0x7f120193;

  public static final int ics_openvpn_log_file = 0x7f120194;

  public static final int ignore = 0x7f120195;

  public static final int ignore_multicast_route = 0x7f120196;

  public static final int ignore_routes_summary = 0x7f120197;

  public static final int ignored_pushed_routes = 0x7f120198;

  public static final int import_config = 0x7f120199;

  public static final int import_config_error = 0x7f12019a;

  public static final int import_configuration_file = 0x7f12019b;

  public static final int import_content_resolve_error = 0x7f12019c;

  public static final int import_could_not_open = 0x7f12019d;

  public static final int import_done = 0x7f12019e;

  public static final int import_error_message = 0x7f12019f;

  public static final int import_from_as = 0x7f1201a0;

  public static final int import_log = 0x7f1201a1;

  public static final int import_vpn = 0x7f1201a2;

  public static final int import_warning_custom_options = 0x7f1201a3;

  public static final int imported_from_file = 0x7f1201a4;

  public static final int importing_config = 0x7f1201a5;

  public static final int importpkcs12fromconfig = 0x7f1201a6;

  public static final int increase_connection_speed = 0x7f1201a7;

  public static final int info_from_server = 0x7f1201a8;

  public static final int inline_file_data = 0x7f1201a9;

  public static final int inline_file_tab = 0x7f1201aa;

  public static final int install_keychain = 0x7f1201ab;

  public static final int internal_web_view = 0x7f1201ac;

  public static final int ip_add_error = 0x7f1201ad;

  public static final int ip_looks_like_subnet = 0x7f1201ae;

  public static final int ip_not_cidr = 0x7f1201af;

  public static final int ipdns = 0x7f1201b0;

  public static final int ipv4 = 0x7f1201b1;

  public static final int ipv4_address = 0x7f1201b2;

  public static final int ipv4_dialog_title = 0x7f1201b3;

  public static final int ipv4_format_error = 0x7f1201b4;

  public static final int ipv6 = 0x7f1201b5;

  public static final int ipv6_address = 0x7f1201b6;

  public static final int ipv6_dialog_tile = 0x7f1201b7;

  public static final int item_view_role_description = 0x7f1201b8;

  public static final int jelly_keystore_alphanumeric_bug = 0x7f1201b9;

  public static final int kbits_per_second = 0x7f1201ba;

  public static final int keep = 0x7f1201bb;

  /**
   * keyChainAccessError 0x7f1201bc and keychain_access 0x7f1201bd differ mainly in letter case and
   * are neighbours because C sorts before c. Java field names are case-sensitive, so a wrong case
   * in a field reference fails at compile time, whereas the same wrong name passed as a string to
   * Resources.getIdentifier only fails at run time, where that method returns 0.
   */
  public static final int keyChainAccessError = 0x7f1201bc;

  public static final int keychain_access = 0x7f1201bd;

  public static final int keychain_nocacert = 0x7f1201be;

  public static final int last5minutes = 0x7f1201bf;

  public static final int last_openvpn_tun_config = 0x7f1201c0;

  public static final int lastdumpdate = 0x7f1201c1;

  public static final int later = 0x7f1201c2;

  public static final int loading = 0x7f1201c3;

  public static final int local_ip_info = 0x7f1201c4;

  public static final int location = 0x7f1201c5;

  public static final int logCleared = 0x7f1201c6;

  public static final int log_no_last_vpn = 0x7f1201c7;

  public static final int log_verbosity_level = 0x7f1201c8;

  public static final int login = 0x7f1201c9;

  public static final int logout = 0x7f1201ca;

  public static final int logview_options = 0x7f1201cb;

  public static final int lzo = 0x7f1201cc;

  public static final int lzo_copyright = 0x7f1201cd;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1201ce;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1201cf;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1201d0;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1201d1;

  public static final int m3_sys_motion_easing_legacy = 0x7f1201d2;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1201d3;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1201d4;

  public static final int m3_sys_motion_easing_linear = 0x7f1201d5;

  public static final int m3_sys_motion_easing_standard = 0x7f1201d6;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1201d7;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1201d8;

  public static final int make_selection_inline = 0x7f1201d9;

  public static final int management_socket_closed = 0x7f1201da;

  public static final int material_clock_display_divider = 0x7f1201db;

  public static final int material_clock_toggle_content_description = 0x7f1201dc;

  public static final int material_hour_24h_suffix = 0x7f1201dd;

  public static final int material_hour_selection = 0x7f1201de;

  public static final int material_hour_suffix = 0x7f1201df;

  public static final int material_minute_selection = 0x7f1201e0;

  public static final int material_minute_suffix = 0x7f1201e1;

  public static final int material_motion_easing_accelerated = 0x7f1201e2;

  public static final int material_motion_easing_decelerated = 0x7f1201e3;

  public static final int material_motion_easing_emphasized = 0x7f1201e4;

  public static final int material_motion_easing_linear = 0x7f1201e5;

  public static final int material_motion_easing_standard = 0x7f1201e6;

  public static final int material_slider_range_end = 0x7f1201e7;

  public static final int material_slider_range_start = 0x7f1201e8;

  public static final int material_slider_value = 0x7f1201e9;

  public static final int material_timepicker_am = 0x7f1201ea;

  public static final int material_timepicker_clock_mode_description = 0x7f1201eb;

  public static final int material_timepicker_hour = 0x7f1201ec;

  public static final int material_timepicker_minute = 0x7f1201ed;

  public static final int material_timepicker_pm = 0x7f1201ee;

  public static final int material_timepicker_select_time = 0x7f1201ef;

  public static final int material_timepicker_text_input_mode_description = 0x7f1201f0;

  public static final int mbits_per_second = 0x7f1201f1;

  public static final int menu_add_profile = 0x7f1201f2;

  public static final int menu_import = 0x7f1201f3;

  public static final int menu_import_short = 0x7f1201f4;

  public static final int menu_use_inline_data = 0x7f1201f5;

  public static final int message_agree = 0x7f1201f6;

  public static final int message_cancel_premium = 0x7f1201f7;

  public static final int message_forgot_password = 0x7f1201f8;

  public static final int message_get_premium_success = 0x7f1201f9;

  public static final int message_invalid_email = 0x7f1201fa;

  public static final int message_no_user_edit = 0x7f1201fb;

  public static final int message_password_doesnt_match = 0x7f1201fc;

  public static final int message_password_was_changed = 0x7f1201fd;

  public static final int message_reset_password_email = 0x7f1201fe;

  public static final int message_upgrade_premium_success = 0x7f1201ff;

  public static final int messenger_send_button_text = 0x7f120200;

  public static final int minidump_generated = 0x7f120201;

  public static final int missing_ca_certificate = 0x7f120202;

  public static final int missing_certificates = 0x7f120203;

  public static final int missing_tlsauth = 0x7f120204;

  public static final int mobile_info = 0x7f120205;

  public static final int modal_content_descriptor = 0x7f120206;

  public static final int modal_inner_content_descriptor = 0x7f120207;

  public static final int monthly_subscription = 0x7f120208;

  public static final int monthly_subscription_info = 0x7f120209;

  public static final int months_left = 0x7f12020a;

  public static final int most_popular = 0x7f12020b;

  public static final int mssfix_checkbox = 0x7f12020c;

  public static final int mssfix_dialogtitle = 0x7f12020d;

  public static final int mssfix_invalid_value = 0x7f12020e;

  public static final int mssfix_value_dialog = 0x7f12020f;

  public static final int mtrl_badge_numberless_content_description = 0x7f120210;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f120211;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f120212;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f120213;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f120214;

  public static final int mtrl_checkbox_button_path_checked = 0x7f120215;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f120216;

  public static final int mtrl_checkbox_button_path_name = 0x7f120217;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f120218;

  public static final int mtrl_checkbox_state_description_checked = 0x7f120219;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f12021a;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f12021b;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12021c;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f12021d;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12021e;

  public static final int mtrl_picker_a11y_next_month = 0x7f12021f;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120220;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f120221;

  public static final int mtrl_picker_announce_current_selection = 0x7f120222;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f120223;

  public static final int mtrl_picker_cancel = 0x7f120224;

  public static final int mtrl_picker_confirm = 0x7f120225;

  public static final int mtrl_picker_date_header_selected = 0x7f120226;

  public static final int mtrl_picker_date_header_title = 0x7f120227;

  public static final int mtrl_picker_date_header_unselected = 0x7f120228;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120229;

  public static final int mtrl_picker_end_date_description = 0x7f12022a;

  public static final int mtrl_picker_invalid_format = 0x7f12022b;

  public static final int mtrl_picker_invalid_format_example = 0x7f12022c;

  public static final int mtrl_picker_invalid_format_use = 0x7f12022d;

  public static final int mtrl_picker_invalid_range = 0x7f12022e;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f12022f;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120230;

  public static final int mtrl_picker_out_of_range = 0x7f120231;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120232;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120233;

  public static final int mtrl_picker_range_header_selected = 0x7f120234;

  public static final int mtrl_picker_range_header_title = 0x7f120235;

  public static final int mtrl_picker_range_header_unselected = 0x7f120236;

  public static final int mtrl_picker_save = 0x7f120237;

  public static final int mtrl_picker_start_date_description = 0x7f120238;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120239;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12023a;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12023b;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12023c;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12023d;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f12023e;

  public static final int mtrl_picker_today_description = 0x7f12023f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120240;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120241;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120242;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120243;

  public static final int mtrl_switch_thumb_group_name = 0x7f120244;

  public static final int mtrl_switch_thumb_path_checked = 0x7f120245;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f120246;

  public static final int mtrl_switch_thumb_path_name = 0x7f120247;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f120248;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f120249;

  public static final int mtrl_switch_track_decoration_path = 0x7f12024a;

  public static final int mtrl_switch_track_path = 0x7f12024b;

  public static final int mtrl_timepicker_cancel = 0x7f12024c;

  public static final int mtrl_timepicker_confirm = 0x7f12024d;

  public static final int mtu_invalid_value = 0x7f12024e;

  public static final int native_body = 0x7f12024f;

  public static final int native_headline = 0x7f120250;

  public static final int native_media_view = 0x7f120251;

  /**
   * nav_tab_1 to nav_tab_3 are 0x7f120252, 0x7f120253 and 0x7f120254, so for a tab index i from 1
   * to 3 the id equals 0x7f120251 plus i. An out-of-range i such as 4 would give 0x7f120255, which
   * is netchange, a real id, so getString shows unrelated text instead of throwing
   * Resources.NotFoundException; an array of the three fields turns index 4 into an
   * ArrayIndexOutOfBoundsException instead.
   */
  public static final int nav_tab_1 = 0x7f120252;

  public static final int nav_tab_2 = 0x7f120253;

  public static final int nav_tab_3 = 0x7f120254;

  public static final int netchange = 0x7f120255;

  public static final int netchange_summary = 0x7f120256;

  public static final int netstatus = 0x7f120257;

  public static final int never = 0x7f120258;

  public static final int new_password = 0x7f120259;

  public static final int next = 0x7f12025a;

  public static final int no_ads = 0x7f12025b;

  public static final int no_ads_timer = 0x7f12025c;

  public static final int no_allowed_app = 0x7f12025d;

  public static final int no_bind = 0x7f12025e;

  public static final int no_ca_cert_selected = 0x7f12025f;

  public static final int no_certificate = 0x7f120260;

  public static final int no_data = 0x7f120261;

  public static final int no_default_vpn_set = 0x7f120262;

  public static final int no_error_found = 0x7f120263;

  public static final int no_external_app_allowed = 0x7f120264;

  public static final int no_keystore_cert_selected = 0x7f120265;

  public static final int no_orbotfound = 0x7f120266;

  public static final int no_remote_defined = 0x7f120267;

  public static final int no_vpn_profiles_defined = 0x7f120268;

  public static final int no_vpn_support_image = 0x7f120269;

  public static final int nobind_summary = 0x7f12026a;

  public static final int not_now = 0x7f12026b;

  public static final int notenoughdata = 0x7f12026c;

  public static final int notifcation_title = 0x7f12026d;

  public static final int notifcation_title_notconnect = 0x7f12026e;

  public static final int notification_additional_time = 0x7f12026f;

  public static final int notification_title = 0x7f120270;

  public static final int nought_alwayson_warning = 0x7f120271;

  public static final int novpn_selected = 0x7f120272;

  public static final int obscure = 0x7f120273;

  public static final int official_build = 0x7f120274;

  public static final int offline_notification_text = 0x7f120275;

  public static final int offline_notification_title = 0x7f120276;

  public static final int offline_opt_in_confirm = 0x7f120277;

  public static final int offline_opt_in_confirmation = 0x7f120278;

  public static final int offline_opt_in_decline = 0x7f120279;

  public static final int offline_opt_in_message = 0x7f12027a;

  public static final int offline_opt_in_title = 0x7f12027b;

  public static final int ok = 0x7f12027c;

  public static final int onbootrestart = 0x7f12027d;

  public static final int onbootrestartsummary = 0x7f12027e;

  public static final int openssl = 0x7f12027f;

  public static final int openssl_cipher_name = 0x7f120280;

  public static final int openssl_error = 0x7f120281;

  public static final int opentun_no_ipaddr = 0x7f120282;

  public static final int openurl_requested = 0x7f120283;

  public static final int openvpn = 0x7f120284;

  public static final int openvpn3_nostatickeys = 0x7f120285;

  public static final int openvpn3_pkcs12 = 0x7f120286;

  public static final int openvpn3_socksproxy = 0x7f120287;

  public static final int openvpn_is_no_free_vpn = 0x7f120288;

  public static final int openvpn_log = 0x7f120289;

  public static final int opevpn_copyright = 0x7f12028a;

  public static final int osslspeedtest = 0x7f12028b;

  public static final int override_dns = 0x7f12028c;

  public static final int owner_fix = 0x7f12028d;

  public static final int owner_fix_summary = 0x7f12028e;

  public static final int packet_auth = 0x7f12028f;

  public static final int password = 0x7f120290;

  public static final int password_toggle_content_description = 0x7f120291;

  public static final int path_password_eye = 0x7f120292;

  public static final int path_password_eye_mask_strike_through = 0x7f120293;

  public static final int path_password_eye_mask_visible = 0x7f120294;

  public static final int path_password_strike_through = 0x7f120295;

  public static final int pauseVPN = 0x7f120296;

  public static final int payload_options = 0x7f120297;

  public static final int permission_description = 0x7f120298;

  public static final int permission_icon_app = 0x7f120299;

  public static final int permission_revoked = 0x7f12029a;

  public static final int persistent_tun_title = 0x7f12029b;

  public static final int persisttun_summary = 0x7f12029c;

  public static final int pkcs12_file_encryption_key = 0x7f12029d;

  public static final int pkcs12pwquery = 0x7f12029e;

  public static final int please_try_again = 0x7f12029f;

  public static final int port = 0x7f1202a0;

  public static final int privacy_policy = 0x7f1202a1;

  public static final int privacy_policy_url = 0x7f1202a2;

  public static final int private_key_password = 0x7f1202a3;

  public static final int private_policy_description = 0x7f1202a4;

  public static final int profilename = 0x7f1202a5;

  public static final int project_id = 0x7f1202a6;

  public static final int prompt = 0x7f1202a7;

  public static final int protocol = 0x7f1202a8;

  public static final int proxy = 0x7f1202a9;

  public static final int pull_off_summary = 0x7f1202aa;

  public static final int pull_on_summary = 0x7f1202ab;

  public static final int pushpeerinfo = 0x7f1202ac;

  public static final int pushpeerinfosummary = 0x7f1202ad;

  public static final int pw_query_hint = 0x7f1202ae;

  public static final int pw_request_dialog_prompt = 0x7f1202af;

  public static final int pw_request_dialog_title = 0x7f1202b0;

  /**
   * qs_connect 0x7f1202b1, qs_disconnect 0x7f1202b2 and qs_title 0x7f1202b3 are consecutive, with
   * connect and disconnect adjacent. When a label toggles with connection state, choosing between
   * the two fields with a boolean keeps the choice explicit; flipping between them by adding or
   * subtracting one would also work here, but only because of where these names happen to fall.
   */
  public static final int qs_connect = 0x7f1202b1;

  public static final int qs_disconnect = 0x7f1202b2;

  public static final int qs_title = 0x7f1202b3;

  public static final int query_delete_remote = 0x7f1202b4;

  public static final int query_permissions_sdcard = 0x7f1202b5;

  public static final int random_host_prefix = 0x7f1202b6;

  public static final int random_host_summary = 0x7f1202b7;

  public static final int rating_dialog_message = 0x7f1202b8;

  public static final int rating_dialog_title = 0x7f1202b9;

  public static final int rdn = 0x7f1202ba;

  public static final int rdn_prefix = 0x7f1202bb;

  public static final int reconnect = 0x7f1202bc;

  public static final int reconnection_settings = 0x7f1202bd;

  public static final int refresh = 0x7f1202be;

  public static final int remote_no_server_selected = 0x7f1202bf;

  public static final int remote_random = 0x7f1202c0;

  public static final int remote_tlscn_check_summary = 0x7f1202c1;

  public static final int remote_tlscn_check_title = 0x7f1202c2;

  public static final int remote_trust = 0x7f1202c3;

  public static final int remote_warning = 0x7f1202c4;

  public static final int remotetlsnote = 0x7f1202c5;

  public static final int remove_connection_entry = 0x7f1202c6;

  public static final int remove_vpn = 0x7f1202c7;

  public static final int remove_vpn_query = 0x7f1202c8;

  public static final int request_autologin = 0x7f1202c9;

  public static final int reread_log = 0x7f1202ca;

  public static final int reset_password = 0x7f1202cb;

  public static final int reset_password_email = 0x7f1202cc;

  public static final int restart = 0x7f1202cd;

  public static final int restart_vpn_after_change = 0x7f1202ce;

  public static final int restore_error = 0x7f1202cf;

  public static final int resumevpn = 0x7f1202d0;

  public static final int route_not_cidr = 0x7f1202d1;

  public static final int route_not_netip = 0x7f1202d2;

  public static final int route_rejected = 0x7f1202d3;

  public static final int routes_debug = 0x7f1202d4;

  /**
   * routes_info_excl 0x7f1202d5 precedes routes_info_incl 0x7f1202d6 because e sorts before i, so
   * the excluded text has the smaller id. The order inside such twins follows spelling only, as
   * with custom_route_message and its _excluded twin where the base came first, so no fixed rule
   * says which twin is lower.
   */
  public static final int routes_info_excl = 0x7f1202d5;

  public static final int routes_info_incl = 0x7f1202d6;

  public static final int routing = 0x7f1202d7;

  public static final int running_test = 0x7f1202d8;

  public static final int s1 = 0x7f1202d9;

  public static final int s2 = 0x7f1202da;

  public static final int s3 = 0x7f1202db;

  public static final int s4 = 0x7f1202dc;

  public static final int s5 = 0x7f1202dd;

  public static final int s6 = 0x7f1202de;

  public static final int s7 = 0x7f1202df;

  public static final int samsung_broken = 0x7f1202e0;

  public static final int samsung_broken_title = 0x7f1202e1;

  public static final int save_password = 0x7f1202e2;

  public static final int screen_nopersistenttun = 0x7f1202e3;

  public static final int screenoff_pause = 0x7f1202e4;

  public static final int screenoff_summary = 0x7f1202e5;

  public static final int screenoff_title = 0x7f1202e6;

  public static final int search_menu_title = 0x7f1202e7;

  public static final int searchbar_scrolling_view_behavior = 0x7f1202e8;

  public static final int searchdomain = 0x7f1202e9;

  public static final int searchview_clear_text_content_description = 0x7f1202ea;

  public static final int searchview_navigation_content_description = 0x7f1202eb;

  public static final int secondary_dns_message = 0x7f1202ec;

  public static final int secure_browsing = 0x7f1202ed;

  public static final int secure_browsing_desc = 0x7f1202ee;

  public static final int select = 0x7f1202ef;

  public static final int select_file = 0x7f1202f0;

  public static final int select_the_fastest_server = 0x7f1202f1;

  public static final int send = 0x7f1202f2;

  public static final int send_config = 0x7f1202f3;

  public static final int send_logfile = 0x7f1202f4;

  public static final int send_minidump = 0x7f1202f5;

  public static final int send_minidump_summary = 0x7f1202f6;

  public static final int server_connection_after_ads = 0x7f1202f7;

  public static final int server_list = 0x7f1202f8;

  public static final int service_restarted = 0x7f1202f9;

  public static final int session_ipv4string = 0x7f1202fa;

  public static final int session_ipv6string = 0x7f1202fb;

  public static final int setting_loadtun = 0x7f1202fc;

  public static final int setting_loadtun_summary = 0x7f1202fd;

  public static final int settings_auth = 0x7f1202fe;

  public static final int shortcut_profile_notfound = 0x7f1202ff;

  public static final int show_log = 0x7f120300;

  public static final int show_log_summary = 0x7f120301;

  public static final int show_log_window = 0x7f120302;

  public static final int show_password = 0x7f120303;

  public static final int side_sheet_accessibility_pane_title = 0x7f120304;

  public static final int side_sheet_behavior = 0x7f120305;

  public static final int sign_up = 0x7f120306;

  public static final int singular_api_key = 0x7f120307;

  public static final int singular_api_secret = 0x7f120308;

  public static final int skip = 0x7f120309;

  /**
   * fentavik_default_interstitial_offer_url and fentavik_loading hold 0x7f12030a and 0x7f12030b,
   * the two slots between skip at 0x7f120309 and soft_update at 0x7f12030c. As everywhere in the
   * table, the value follows from the field's place in the run and not from any part of its name,
   * so reading each id through its field remains the only reliable way to reach it.
   */
  public static final int fentavik_default_interstitial_offer_url = 0x7f12030a;

  public static final int fentavik_loading = 0x7f12030b;

  public static final int soft_update = 0x7f12030c;

  public static final int something_wrong = 0x7f12030d;

  public static final int sort = 0x7f12030e;

  public static final int sorted_az = 0x7f12030f;

  public static final int sorted_lru = 0x7f120310;

  public static final int speed_waiting = 0x7f120311;

  public static final int start_vpn_ticker = 0x7f120312;

  public static final int start_vpn_title = 0x7f120313;

  /**
   * The twenty-four state_ entries run from 0x7f120314 to 0x7f12032b in name order, not in the
   * order a connection passes through them: state_connected at 0x7f120319 comes just before
   * state_connecting at 0x7f12031a. Mapping a connection status to its text therefore needs an
   * explicit switch or table keyed by status with these fields as values; being constants, they
   * may also serve directly as case labels.
   */
  public static final int state_add_routes = 0x7f120314;

  public static final int state_assign_ip = 0x7f120315;

  public static final int state_auth = 0x7f120316;

  public static final int state_auth_failed = 0x7f120317;

  public static final int state_auth_pending = 0x7f120318;

  public static final int state_connected = 0x7f120319;

  public static final int state_connecting = 0x7f12031a;

  public static final int state_disconnected = 0x7f12031b;

  public static final int state_exiting = 0x7f12031c;

  public static final int state_get_config = 0x7f12031d;

  public static final int state_nonetwork = 0x7f12031e;

  public static final int state_noprocess = 0x7f12031f;

  public static final int state_reconnecting = 0x7f120320;

  public static final int state_resolve = 0x7f120321;

  public static final int state_screenoff = 0x7f120322;

  public static final int state_tcp_connect = 0x7f120323;

  public static final int state_user_vpn_password = 0x7f120324;

  public static final int state_user_vpn_password_cancelled = 0x7f120325;

  public static final int state_user_vpn_permission = 0x7f120326;

  public static final int state_user_vpn_permission_cancelled = 0x7f120327;

  public static final int state_userpause = 0x7f120328;

  public static final int state_wait = 0x7f120329;

  public static final int state_waitconnectretry = 0x7f12032a;

  public static final int state_waitorbot = 0x7f12032b;

  public static final int static_keys_info = 0x7f12032c;

  public static final int status_bar_notification_info_overflow = 0x7f12032d;

  public static final int statusline_bytecount = 0x7f12032e;

  public static final int subscribe_now = 0x7f12032f;

  public static final int subscription_activated = 0x7f120330;

  public static final int subscription_auto_renewal = 0x7f120331;

  public static final int subscription_desc = 0x7f120332;

  public static final int subscription_error_try_again_later = 0x7f120333;

  public static final int subscription_info_null = 0x7f120334;

  public static final int summary_block_address_families = 0x7f120335;

  public static final int super_fast_connection = 0x7f120336;

  public static final int super_fast_connection_desc = 0x7f120337;

  public static final int tab_all_location = 0x7f120338;

  public static final int tab_recommended = 0x7f120339;

  public static final int tap_faq2 = 0x7f12033a;

  public static final int tap_faq3 = 0x7f12033b;

  public static final int tap_mode = 0x7f12033c;

  public static final int test_algoirhtms = 0x7f12033d;

  public static final int thanks_for_donation = 0x7f12033e;

  public static final int time_is_out = 0x7f12033f;

  public static final int timeout = 0x7f120340;

  /**
   * timestamp_iso 0x7f120341 and timestamp_short 0x7f120342 come before timestamps 0x7f120343 and
   * timestamps_none 0x7f120344 because the underscore character sorts before the letter s. The two
   * families are separate fields despite the similar names, and a lookup by name string must spell
   * the trailing s exactly; Resources.getIdentifier returns 0 when no resource matches, and 0 is
   * not one of these ids.
   */
  public static final int timestamp_iso = 0x7f120341;

  public static final int timestamp_short = 0x7f120342;

  public static final int timestamps = 0x7f120343;

  public static final int timestamps_none = 0x7f120344;

  public static final int title_activity_open_sslspeed = 0x7f120345;

  public static final int title_activity_smart_interstitial = 0x7f120346;

  public static final int title_block_address_families = 0x7f120347;

  public static final int title_cancel = 0x7f120348;

  public static final int title_forgot_password = 0x7f120349;

  public static final int title_private_policy = 0x7f12034a;

  public static final int tls_auth_file = 0x7f12034b;

  public static final int tls_authentication = 0x7f12034c;

  public static final int tls_cipher_alert = 0x7f12034d;

  public static final int tls_cipher_alert_title = 0x7f12034e;

  public static final int tls_direction = 0x7f12034f;

  public static final int tls_key_auth = 0x7f120350;

  public static final int tls_remote_deprecated = 0x7f120351;

  public static final int tls_settings = 0x7f120352;

  public static final int tor_orbot = 0x7f120353;

  public static final int translationby = 0x7f120354;

  public static final int tun_error_helpful = 0x7f120355;

  public static final int tun_open_error = 0x7f120356;

  public static final int unhandled_exception = 0x7f120357;

  public static final int unhandled_exception_context = 0x7f120358;

  public static final int unknown_state = 0x7f120359;

  public static final int update = 0x7f12035a;

  public static final int upgrade = 0x7f12035b;

  public static final int upgrade_to_premium_now = 0x7f12035c;

  public static final int upload = 0x7f12035d;

  public static final int uploaded_data = 0x7f12035e;

  public static final int useLZO = 0x7f12035f;

  public static final int useTLSAuth = 0x7f120360;

  public static final int use_default_title = 0x7f120361;

  public static final int use_logarithmic_scale = 0x7f120362;

  public static final int use_pull = 0x7f120363;

  public static final int use_system_proxy = 0x7f120364;

  public static final int use_system_proxy_summary = 0x7f120365;

  public static final int userpw_file = 0x7f120366;

  /**
   * Each _production field sorts before its _test twin, so here the production id is the smaller
   * one: userx_key_production is 0x7f120367 and userx_key_test 0x7f120368, and the same holds for
   * the pair at 0x7f120393 and 0x7f120394 that closes the class. Which twin is read is decided
   * wherever the field is used; the class only offers both and picks neither.
   */
  public static final int userx_key_production = 0x7f120367;

  public static final int userx_key_test = 0x7f120368;

  public static final int using_proxy = 0x7f120369;

  public static final int version_and_later = 0x7f12036a;

  public static final int version_info = 0x7f12036b;

  public static final int version_upto = 0x7f12036c;

  public static final int view_package = 0x7f12036d;

  /**
   * The byte-size units are consecutive, 0x7f12036e to 0x7f120371, but in the order byte, gbyte,
   * kbyte, mbyte. A formatter that moved to the next larger unit by adding one to the id would go
   * from byte straight to gigabyte; listing the fields in size order, byte, kbyte, mbyte, gbyte,
   * and indexing that list keeps magnitudes and labels matched.
   */
  public static final int volume_byte = 0x7f12036e;

  public static final int volume_gbyte = 0x7f12036f;

  public static final int volume_kbyte = 0x7f120370;

  public static final int volume_mbyte = 0x7f120371;

  public static final int vpn_allow_bypass = 0x7f120372;

  /**
   * vpn_allow_radio is 0x7f120373 and vpn_disallow_radio 0x7f120375, with vpn_allowed_apps at
   * 0x7f120374 between them, so the two radio choices are not neighbours even though they belong
   * together. Code that labels an allow or disallow choice must name both fields; stepping from
   * one to the other by one would land on vpn_allowed_apps.
   */
  public static final int vpn_allow_radio = 0x7f120373;

  public static final int vpn_allowed_apps = 0x7f120374;

  public static final int vpn_disallow_radio = 0x7f120375;

  public static final int vpn_error = 0x7f120376;

  public static final int vpn_import_hint = 0x7f120377;

  public static final int vpn_launch_title = 0x7f120378;

  public static final int vpn_list_title = 0x7f120379;

  public static final int vpn_servers = 0x7f12037a;

  public static final int vpn_shortcut = 0x7f12037b;

  public static final int vpn_status = 0x7f12037c;

  public static final int vpn_tethering_title = 0x7f12037d;

  /**
   * The six timer formats pair a long and a _short form for hours, minutes and seconds, 0x7f12037e
   * to 0x7f120383, with the long form first in each pair. Choosing long or short for a unit is
   * done by naming one of the two fields, since the short form is one above the long only because
   * of the suffix.
   */
  public static final int vpn_timer_hours_format = 0x7f12037e;

  public static final int vpn_timer_hours_format_short = 0x7f12037f;

  public static final int vpn_timer_minutes_format = 0x7f120380;

  public static final int vpn_timer_minutes_format_short = 0x7f120381;

  public static final int vpn_timer_seconds_format = 0x7f120382;

  public static final int vpn_timer_seconds_format_short = 0x7f120383;

  public static final int vpn_type = 0x7f120384;

  public static final int vpnbehaviour = 0x7f120385;

  public static final int vpnselected = 0x7f120386;

  public static final int waiting = 0x7f120387;

  public static final int warn_no_dns = 0x7f120388;

  public static final int warning = 0x7f120389;

  public static final int weakmd = 0x7f12038a;

  public static final int weakmd_title = 0x7f12038b;

  public static final int weekly_subscription = 0x7f12038c;

  public static final int weekly_subscription_info = 0x7f12038d;

  public static final int will_disconnect = 0x7f12038e;

  public static final int worldwide_location = 0x7f12038f;

  public static final int yandex_ads_context = 0x7f120390;

  public static final int yandex_ads_context_allow_parsing = 0x7f120391;

  public static final int yandex_ads_context_do_not_parse = 0x7f120392;

  public static final int yandex_metrica_api_key_production = 0x7f120393;

  /**
   * The last id, 0x7f120394 or 2131886996 in decimal, closes a run of 917 consecutive values at
   * positions 0 to 916. Any int from 0x7f120000 to 0x7f120394 inclusive names exactly one field
   * here, so a range check against these two bounds tells whether an int can come from this table
   * at all, though not whether it is the field a caller meant.
   */
  public static final int yandex_metrica_api_key_test = 0x7f120394;

  /**
   * Private and empty, this is the sole constructor, so code outside the class cannot create an
   * instance; an instance would carry nothing anyway, since every field is static.
   */
  private R$string() {}
}
