/*
 * Maps resource names to int resource ids, with no methods, no mutable state and no call order to
 * respect. Each of the three holders owns its own numeric band, told apart by the second-highest
 * byte: Drawable2 holds 0x7F08xxxx values from 2131230726, Id holds 0x7F09xxxx from 2131296256,
 * and StringIds holds 0x7F10xxxx from 2131755008. Inside a band the low 16 bits mostly rise by one
 * in sorted-name order, so a value's offset from its band's first value follows from the name's
 * place in the list. No literal value appears in two bands, so one literal int tells both the kind
 * and the entry.
 */
package app.pelvitec;

import pz.autrado1.R;

/**
 * Integer resource IDs of the application. Holds Android resource ID constants, grouped by
 * resource type in the nested classes StringIds, Id and Drawable2. It holds int ids only; no
 * resource text is kept here. Every member is static, so nothing here needs an instance of
 * ResourceIds. Constants are reached through the nested class, as in ResourceIds.Drawable2.logo.
 * The class is final, so it cannot be subclassed.
 * <p>
 * Every field is a static final int. Most are set from a literal. The Id fields from
 * exterior_capture_standard to right_icon are set from the R.id entry of the same name, which is
 * itself a static final int. So every field is a compile-time constant, and javac copies its value
 * into each class that reads it. Changing a value here has no effect on those classes until they
 * are recompiled too. Because they are constant expressions, the fields can also serve as switch
 * case labels. Java rejects two case labels with the same value in one switch, which is one reason
 * each value here has to stay distinct.
 */
public final class ResourceIds {
    // String resource identifiers.
    /**
     * Values rise by exactly one per field in declaration order. They run from 2131755008 for
     * Accident_Damaged to 2131756606 for zoom_out_images, which gives 1599 entries
     * (2131756606 - 2131755008 + 1). Declaration order is plain character-code order of the names,
     * with one exception: pelvitec_valuation_report_at_sale (2131756588) sits between vin_visible
     * and wait_for_image_sequence_to_be_created. In that order uppercase letters sort before '_',
     * and '_' sorts before lowercase letters. So capitalised names come first, and NONE precedes
     * N_A, which precedes New. A name added at its sorted place shifts every later value by one.
     * An int from this table stored outside the running program can then point at a different
     * entry. All values are positive and nonzero, so 0 never equals any of them.
     */
    public static final class StringIds {
        /**
         * Entry index is the value minus 2131755008, so this first field is index 0 and its full
         * value reads 0x7F100000. At the far end zoom_out_images is index 1598, which is 0x63E,
         * giving 0x7F10063E. The byte 0x10 marks a string. Id literals carry 0x09 and Drawable2
         * literals carry 0x08, so a string id here can never equal a literal view or drawable id.
         */
        public static final int Accident_Damaged = 2131755008;
        public static final int Additonal_data = 2131755009;
        public static final int All_Season = 2131755010;
        public static final int Aluminium = 2131755011;
        public static final int Average = 2131755012;
        public static final int Back_window = 2131755013;
        public static final int Bad = 2131755014;
        public static final int Boot_lid = 2131755015;
        public static final int Car_rear = 2131755016;
        public static final int Crack = 2131755017;
        public static final int Damaged = 2131755018;
        public static final int Demo_car = 2131755019;
        public static final int Describtion = 2131755020;
        public static final int Detachable = 2131755021;
        public static final int Driving_school = 2131755022;
        public static final int Employee_car = 2131755023;
        public static final int Europe = 2131755024;
        public static final int Fixed = 2131755025;
        public static final int Front_bumper = 2131755026;
        public static final int Front_left_door = 2131755027;
        public static final int Front_left_fender = 2131755028;
        public static final int Front_right_door = 2131755029;
        public static final int Front_right_fender = 2131755030;
        public static final int Front_windshield = 2131755031;
        /**
         * GREEN (2131755032) and Green (2131755034) are two separate entries. Germany sits between
         * them because uppercase 'R' (82) sorts before lowercase 'e' (101). The same split gives
         * RED 2131755057 against Red 2131755064, and YELOW 2131755097 against Yellow 2131755098. A
         * check against one spelling never matches the other, so code that accepts either has to
         * test both constants.
         */
        public static final int GREEN = 2131755032;
        public static final int Germany = 2131755033;
        public static final int Green = 2131755034;
        public static final int Hood = 2131755035;
        public static final int Interior = 2131755036;
        public static final int Larger_dent = 2131755037;
        public static final int Like_new = 2131755038;
        public static final int Minor_damages = 2131755039;
        public static final int Mirror = 2131755040;
        /**
         * NONE (2131755041), None (2131755051) and none (2131755842) are three unrelated string
         * ids. Ten entries separate the first two. None and none are 791 apart, because every
         * lowercase name sorts after every capitalised one. Id adds None (2131296273) and none as
         * view ids, so five constants share these letters, and no one of them can stand in for
         * another.
         */
        public static final int NONE = 2131755041;
        public static final int N_A = 2131755042;
        public static final int New = 2131755043;
        /**
         * New_Vehicle_D_R (2131755044) comes before New_Vehicle_D_l (2131755045) only because
         * uppercase 'R' (82) has a lower character code than lowercase 'l' (108). The letter case
         * of the suffix, not any meaning in the name, sets the order and so the number.
         */
        public static final int New_Vehicle_D_R = 2131755044;
        public static final int New_Vehicle_D_l = 2131755045;
        public static final int New_car = 2131755046;
        public static final int No = 2131755047;
        public static final int No_Report_File_Uploaded_Yet = 2131755048;
        public static final int No_file_uploaded = 2131755049;
        public static final int No_file_uploaded_yet = 2131755050;
        public static final int None = 2131755051;
        public static final int Old_timer = 2131755052;
        public static final int One_day_registration = 2131755053;
        public static final int Other = 2131755054;
        public static final int Pivoable = 2131755055;
        public static final int Private = 2131755056;
        public static final int RED = 2131755057;
        public static final int Racing_car = 2131755058;
        public static final int Rear_bumper = 2131755059;
        public static final int Rear_left_door = 2131755060;
        public static final int Rear_left_fender = 2131755061;
        public static final int Rear_right_door = 2131755062;
        public static final int Rear_right_fender = 2131755063;
        public static final int Red = 2131755064;
        public static final int Rental = 2131755065;
        public static final int Roof = 2131755066;
        public static final int Sales_Assessment = 2131755067;
        public static final int Scrap = 2131755068;
        public static final int Scratch_larger_3cm = 2131755069;
        public static final int Small_dent = 2131755070;
        public static final int Small_scratch = 2131755071;
        public static final int Stain = 2131755072;
        /**
         * State_Report (2131755073) and State_report (2131755074) differ in the case of one letter
         * and sit side by side. state_report is 2131756418, 1344 entries after State_report, and
         * Id.state_report is the view id 2131297129. All four are plain int, so passing the wrong
         * one where another is expected compiles without any warning.
         */
        public static final int State_Report = 2131755073;
        public static final int State_report = 2131755074;
        public static final int Steel = 2131755075;
        public static final int Stone_chip = 2131755076;
        public static final int Summer = 2131755077;
        public static final int Taxi = 2131755078;
        public static final int Two_years_from = 2131755079;
        public static final int Tyres = 2131755080;
        /**
         * UNSELECTED (2131755081) and Unselected (2131755086) are five apart. US, Unknown and the
         * two UnmountedTyreSize names fall between them because 'N' (78) < 'S' (83) < 'n' (110).
         * Among the Un names, 'k' and 'm' both sort before 's'.
         */
        public static final int UNSELECTED = 2131755081;
        public static final int US = 2131755082;
        public static final int Unknown = 2131755083;
        public static final int UnmountedTyreSizeFA = 2131755084;
        public static final int UnmountedTyreSizeRA = 2131755085;
        public static final int Unselected = 2131755086;
        public static final int Used = 2131755087;
        public static final int Used_car = 2131755088;
        /**
         * The five VIN_validation_ names run from 2131755089 to 2131755093. Code that maps a
         * validation result to a message by adding to VIN_validation_invalid_character stays
         * correct only while no new name sorts between these five. Naming each constant avoids
         * that dependency.
         */
        public static final int VIN_validation_invalid_character = 2131755089;
        public static final int VIN_validation_invalid_format = 2131755090;
        public static final int VIN_validation_invalid_length = 2131755091;
        public static final int VIN_validation_invalid_manufacturerCode = 2131755092;
        public static final int VIN_validation_last_char_must_be_digit = 2131755093;
        public static final int Very_good = 2131755094;
        public static final int Wear_and_tear = 2131755095;
        public static final int Winter = 2131755096;
        public static final int YELOW = 2131755097;
        public static final int Yellow = 2131755098;
        public static final int Yes = 2131755099;
        /**
         * Lowercase names begin here at 2131755100, which is index 92 (0x5C). They follow directly
         * after the 92 capitalised names from Accident_Damaged to Yes. Uppercase codes 65 to 90
         * sit below lowercase codes 97 to 122, which is why the two blocks split cleanly.
         */
        public static final int abc_action_bar_home_description = 2131755100;
        public static final int abc_action_bar_up_description = 2131755101;
        public static final int abc_action_menu_overflow_description = 2131755102;
        public static final int abc_action_mode_done = 2131755103;
        public static final int abc_activity_chooser_view_see_all = 2131755104;
        public static final int abc_activitychooserview_choose_application = 2131755105;
        public static final int abc_capital_off = 2131755106;
        public static final int abc_capital_on = 2131755107;
        /**
         * The twelve abc_font_family_ names run from 2131755108 to 2131755119. display_1 to
         * display_4 happen to be 2131755112 to 2131755115, so display_1 + 3 equals display_4 here.
         * body, button and caption sit before them only by spelling, so no general numeric rule
         * links a style name to its id.
         */
        public static final int abc_font_family_body_1_material = 2131755108;
        public static final int abc_font_family_body_2_material = 2131755109;
        public static final int abc_font_family_button_material = 2131755110;
        public static final int abc_font_family_caption_material = 2131755111;
        public static final int abc_font_family_display_1_material = 2131755112;
        public static final int abc_font_family_display_2_material = 2131755113;
        public static final int abc_font_family_display_3_material = 2131755114;
        public static final int abc_font_family_display_4_material = 2131755115;
        public static final int abc_font_family_headline_material = 2131755116;
        public static final int abc_font_family_menu_material = 2131755117;
        public static final int abc_font_family_subhead_material = 2131755118;
        public static final int abc_font_family_title_material = 2131755119;
        /**
         * Nine abc_menu_*_shortcut_label names fill 2131755120 to 2131755128. By spelling they are
         * ordered alt, ctrl, delete, enter, function, meta, shift, space, sym.
         * abc_prepend_shortcut_label follows at 2131755129 because 'p' sorts after 'm'.
         */
        public static final int abc_menu_alt_shortcut_label = 2131755120;
        public static final int abc_menu_ctrl_shortcut_label = 2131755121;
        public static final int abc_menu_delete_shortcut_label = 2131755122;
        public static final int abc_menu_enter_shortcut_label = 2131755123;
        public static final int abc_menu_function_shortcut_label = 2131755124;
        public static final int abc_menu_meta_shortcut_label = 2131755125;
        public static final int abc_menu_shift_shortcut_label = 2131755126;
        public static final int abc_menu_space_shortcut_label = 2131755127;
        public static final int abc_menu_sym_shortcut_label = 2131755128;
        public static final int abc_prepend_shortcut_label = 2131755129;
        public static final int abc_search_hint = 2131755130;
        public static final int abc_searchview_description_clear = 2131755131;
        public static final int abc_searchview_description_query = 2131755132;
        public static final int abc_searchview_description_search = 2131755133;
        public static final int abc_searchview_description_submit = 2131755134;
        public static final int abc_searchview_description_voice = 2131755135;
        public static final int abc_shareactionprovider_share_with = 2131755136;
        public static final int abc_shareactionprovider_share_with_application = 2131755137;
        public static final int abc_toolbar_collapse_description = 2131755138;
        /**
         * about_available (2131755139) and about_not_available (2131755141) are not adjacent.
         * about_copy_to_clipboard takes the value between them because 'c' sorts before 'n'.
         */
        public static final int about_available = 2131755139;
        public static final int about_copy_to_clipboard = 2131755140;
        public static final int about_not_available = 2131755141;
        public static final int access_key = 2131755142;
        public static final int acquire_mileage_photo = 2131755143;
        public static final int acquire_photo = 2131755144;
        public static final int acquire_vin_photo = 2131755145;
        public static final int action_add = 2131755146;
        public static final int action_copy = 2131755147;
        public static final int action_cut = 2131755148;
        public static final int action_delete = 2131755149;
        public static final int action_edit_image = 2131755150;
        public static final int action_import_file = 2131755151;
        public static final int action_open_partner_id_dialog = 2131755152;
        public static final int action_paste = 2131755153;
        public static final int action_popup = 2131755154;
        public static final int action_rename = 2131755155;
        public static final int action_restore_zip = 2131755156;
        public static final int action_settings = 2131755157;
        public static final int add_file = 2131755158;
        public static final int add_folder = 2131755159;
        public static final int add_music = 2131755160;
        public static final int add_to_existing_data = 2131755161;
        public static final int add_voice = 2131755162;
        /**
         * alert (2131755163) comes ahead of every alert_caption_ name because a name that is a
         * prefix of another sorts first. The same rule puts cancel (2131755302) directly before
         * cancel_do_not_overwrite_data (2131755303).
         */
        public static final int alert = 2131755163;
        /**
         * Caption and message names that differ only in that word are not a fixed distance apart.
         * For error_create_directory, error_failed_to_launch_intent and error_float_input, the
         * message sits 15 after the caption, for example 2131755167 to 2131755182. For
         * error_wrong_number_of_templates_in_folder the gap is 18 (2131755172 to 2131755190).
         * Deriving one id from the other by adding a constant would pick the wrong text.
         */
        public static final int alert_caption_empty_partner_id = 2131755164;
        public static final int alert_caption_error_copy_failed_no_source_folder_yet = 2131755165;
        public static final int alert_caption_error_copy_folder_failed = 2131755166;
        public static final int alert_caption_error_create_directory = 2131755167;
        public static final int alert_caption_error_empty_template_folder = 2131755168;
        public static final int alert_caption_error_failed_to_launch_intent = 2131755169;
        public static final int alert_caption_error_float_input = 2131755170;
        public static final int alert_caption_error_no_theta_wifi_connection = 2131755171;
        public static final int alert_caption_error_wrong_number_of_templates_in_folder = 2131755172;
        public static final int alert_caption_import_data_failed = 2131755173;
        public static final int alert_caption_overwrite_images = 2131755174;
        public static final int alert_caption_theta_is_not_connected = 2131755175;
        public static final int alert_caption_theta_s_simulation_used = 2131755176;
        public static final int alert_caption_wrong_password = 2131755177;
        public static final int alert_exit_to_main_menu = 2131755178;
        public static final int alert_message_check_input = 2131755179;
        public static final int alert_message_empty_partner_id = 2131755180;
        public static final int alert_message_error_copy_failed_no_source_folder_yet = 2131755181;
        public static final int alert_message_error_create_directory = 2131755182;
        public static final int alert_message_error_destination_folder_already_exists = 2131755183;
        public static final int alert_message_error_failed_to_launch_intent = 2131755184;
        public static final int alert_message_error_float_input = 2131755185;
        public static final int alert_message_error_io_exception_while_copy_folder = 2131755186;
        public static final int alert_message_error_io_exception_while_import_files = 2131755187;
        public static final int alert_message_error_no_theta_wifi_connection = 2131755188;
        public static final int alert_message_error_templates_folder_empty = 2131755189;
        public static final int alert_message_error_wrong_number_of_templates_in_folder = 2131755190;
        public static final int alert_message_instruction_on_theta_wifi_connection = 2131755191;
        public static final int alert_message_overwrite_images = 2131755192;
        public static final int alert_message_please_press_back_again_to_leave_to_main_menu = 2131755193;
        public static final int alert_message_theta_s_simulation_used = 2131755194;
        public static final int alert_message_wrong_password_retry = 2131755195;
        public static final int alert_message_wrong_password_retry_or_terminate = 2131755196;
        public static final int alert_title_please_check_input = 2131755197;
        public static final int all_makes = 2131755198;
        public static final int all_models = 2131755199;
        public static final int all_rights_reserved = 2131755200;
        public static final int all_stock = 2131755201;
        /**
         * Because it is spelled alter_, this name sorts after all_stock rather than among the
         * alert_message_ names. Its value 2131755202 lies five past alert_title_please_check_input
         * (2131755197), outside the alert_ range.
         */
        public static final int alter_message_invalid_vin = 2131755202;
        public static final int amazon_access_key = 2131755203;
        public static final int amazon_credentials = 2131755204;
        public static final int amazon_secret_key = 2131755205;
        public static final int angle = 2131755206;
        public static final int animated_image = 2131755207;
        public static final int answer_no = 2131755208;
        public static final int answer_yes = 2131755209;
        /**
         * app_name is 2131755210, which is index 202, or 0xCA, of the string type. Its low 16
         * bits, 0x00CA, are all that tell it apart from any other string id here.
         */
        public static final int app_name = 2131755210;
        public static final int appbar_scrolling_view_behavior = 2131755211;
        public static final int apply_on_all_video_clips = 2131755212;
        public static final int apply_partner_id = 2131755213;
        public static final int applying_filter = 2131755214;
        public static final int ask_user_finish_sequence = 2131755215;
        public static final int ask_user_finish_sequence_title = 2131755216;
        public static final int ask_user_to_exit_when_back_pressed = 2131755217;
        public static final int ask_user_to_overwrite = 2131755218;
        public static final int ask_user_to_overwrite_title = 2131755219;
        public static final int ask_user_to_restart_from_instaapp = 2131755220;
        public static final int aspect_ratio = 2131755221;
        public static final int assessment = 2131755222;
        public static final int assessment_edit_item = 2131755223;
        public static final int assing_floor_plans = 2131755224;
        /**
         * audio_control_start (2131755225) comes one before audio_control_stop (2131755226). In
         * "start" against "stop", the third letter 'a' sorts below 'o'.
         */
        public static final int audio_control_start = 2131755225;
        public static final int audio_control_stop = 2131755226;
        public static final int audio_disabled = 2131755227;
        public static final int audio_listener_failed = 2131755228;
        public static final int audio_listener_started = 2131755229;
        public static final int auto_stabilise_info = 2131755230;
        public static final int auto_stabilise_not_supported = 2131755231;
        /**
         * b_w (2131755232) is a string id. Drawable2.bw (2131230846) is a drawable and Id.BWMode
         * (2131296258) is a view id. These are three spellings in three bands, and none can
         * replace another.
         */
        public static final int b_w = 2131755232;
        public static final int back_camera = 2131755233;
        public static final int back_side_view = 2131755234;
        public static final int back_view = 2131755235;
        /**
         * backseat_imagecapture (2131755236) sits one below backseat_videoclips (2131755237)
         * because 'i' sorts below 'v'. The same holds for the engine_ pair (0x7f1001bb,
         * 0x7f1001bc), the interior_driver_view_ pair (0x7f100241, 0x7f100242) and the trunk_ pair
         * (2131756524, 2131756525). front_videoclips and dash_board_imagecapture have no such
         * partner, so "videoclips = imagecapture + 1" is not a general rule.
         */
        public static final int backseat_imagecapture = 2131755236;
        public static final int backseat_videoclips = 2131755237;
        public static final int bottom_sheet_behavior = 2131755238;
        public static final int brand_of_mounted_tyres = 2131755239;
        public static final int bright = 2131755240;
        public static final int brightness_offset = 2131755241;
        /**
         * btn_apply is 2131755242 here, while Id.btn_apply is 2131296378. Both are int, so the
         * compiler accepts either wherever the other is expected. Only the band, 0x7F10 against
         * 0x7F09, tells them apart at run time.
         */
        public static final int btn_apply = 2131755242;
        public static final int btn_import = 2131755243;
        /**
         * The seven bucket_ names run from 2131755244 to 2131755250. The reversed spellings
         * content_bucket (2131755367) and content_dealer_bucket (2131755368) are distinct entries
         * more than a hundred places away. Id.content_bucket (2131296508) is a view id. So the
         * word order in a name changes which id you get.
         */
        public static final int bucket_content = 2131755244;
        public static final int bucket_for_content = 2131755245;
        public static final int bucket_for_content_dealer = 2131755246;
        public static final int bucket_for_documents = 2131755247;
        public static final int bucket_for_image_upload = 2131755248;
        public static final int bucket_for_stock = 2131755249;
        public static final int bucket_setting = 2131755250;
        public static final int build_in_cam_with_overlay = 2131755251;
        /**
         * button_accept is the string 2131755252, and Id.button_accept is the view id 2131296464;
         * the shared name links nothing in the numbers. The button_ names here run up to
         * button_yes_discard_partner_ids at 2131755298, 47 entries in all.
         */
        public static final int button_accept = 2131755252;
        public static final int button_accept_image = 2131755253;
        public static final int button_accept_image_sequence = 2131755254;
        public static final int button_accept_license_agreement = 2131755255;
        public static final int button_accept_video = 2131755256;
        public static final int button_acquire_panorama_photo = 2131755257;
        public static final int button_add_partner_id_now = 2131755258;
        public static final int button_apply_dealer = 2131755259;
        public static final int button_apply_internal_number = 2131755260;
        public static final int button_apply_vin = 2131755261;
        public static final int button_cancel = 2131755262;
        public static final int button_cancel_and_complete_input = 2131755263;
        public static final int button_cancel_and_exit = 2131755264;
        public static final int button_cancel_and_exit_application = 2131755265;
        public static final int button_cancel_vin_input = 2131755266;
        public static final int button_choose_folder = 2131755267;
        public static final int button_continue_exisiting_sequence = 2131755268;
        public static final int button_create_image_editing = 2131755269;
        public static final int button_create_spherical_photos = 2131755270;
        public static final int button_create_valuation_report = 2131755271;
        public static final int button_decline_and_exit = 2131755272;
        public static final int button_discard_exposure_lock = 2131755273;
        public static final int button_discard_image_and_reshoot = 2131755274;
        public static final int button_discard_image_sequence_and_start_all_over_again = 2131755275;
        public static final int button_discard_video_and_recapture = 2131755276;
        public static final int button_enter_password_again = 2131755277;
        public static final int button_enter_settings = 2131755278;
        public static final int button_exit_app = 2131755279;
        public static final int button_fix_illegal_vin = 2131755280;
        public static final int button_image_is_ok_continue = 2131755281;
        public static final int button_keep_exposure_lock = 2131755282;
        public static final int button_navigate_to_wifi_settings = 2131755283;
        public static final int button_no_cancel = 2131755284;
        /**
         * button_ok (2131755285), ok (2131755848) and dialog_ok (0x7f100189, which is 2131755401)
         * are three separate entries. Comparing an id against ok does not match button_ok or
         * dialog_ok.
         */
        public static final int button_ok = 2131755285;
        public static final int button_quit_application = 2131755286;
        public static final int button_reject = 2131755287;
        public static final int button_remove_pending_valuation_report = 2131755288;
        public static final int button_scan_barcode_again = 2131755289;
        public static final int button_select_folder = 2131755290;
        public static final int button_shoot_outside_view = 2131755291;
        public static final int button_shoot_single_photo = 2131755292;
        public static final int button_shoot_video = 2131755293;
        public static final int button_start_sequence_again = 2131755294;
        public static final int button_upload_data = 2131755295;
        public static final int button_use_illegal_vin_anyways = 2131755296;
        public static final int button_yes = 2131755297;
        public static final int button_yes_discard_partner_ids = 2131755298;
        /**
         * StringIds.camera (2131755299) and Drawable2.camera (2131230847) share a name but not a
         * band: 0x7F10 marks the string and 0x7F08 the drawable. They differ by 524452, and other
         * same-named pairs differ by other amounts, so no arithmetic connects same-named entries
         * across classes.
         */
        public static final int camera = 2131755299;
        public static final int camera_error = 2131755300;
        public static final int camera_progress = 2131755301;
        public static final int cancel = 2131755302;
        public static final int cancel_do_not_overwrite_data = 2131755303;
        public static final int cancel_filter_processing = 2131755304;
        public static final int cancel_partner_id = 2131755305;
        public static final int cancelled_burst_mode = 2131755306;
        public static final int cancelled_timer = 2131755307;
        public static final int cantCrop = 2131755308;
        public static final int cant_access_folder = 2131755309;
        public static final int cant_write_folder = 2131755310;
        public static final int caption_choose_car_type = 2131755311;
        public static final int caption_choose_car_variante_and_lens_type = 2131755312;
        public static final int caption_clear_all_partner_ids = 2131755313;
        public static final int caption_enter_sample_page = 2131755314;
        public static final int caption_enter_vin = 2131755315;
        public static final int caption_error = 2131755316;
        public static final int caption_license_agreement = 2131755317;
        public static final int caption_please_enter_a_job_id = 2131755318;
        public static final int caption_please_make_a_selection = 2131755319;
        public static final int caption_removing_previous_data = 2131755320;
        public static final int caption_software_licenses = 2131755321;
        public static final int caption_vin_input_dialog = 2131755322;
        public static final int capturing = 2131755323;
        public static final int capturing_error_canceled = 2131755324;
        public static final int capturing_error_no_connection = 2131755325;
        public static final int capturing_failed = 2131755326;
        public static final int car_engine_input_hint = 2131755327;
        public static final int car_model_input_hint = 2131755328;
        public static final int changed_save_location = 2131755329;
        public static final int character_counter_content_description = 2131755330;
        public static final int character_counter_pattern = 2131755331;
        public static final int choose_another_folder = 2131755332;
        public static final int choose_date = 2131755333;
        public static final int choose_document_type = 2131755334;
        public static final int choose_file = 2131755335;
        public static final int choose_save_location = 2131755336;
        public static final int clear_folder_history = 2131755337;
        public static final int clear_folder_history_question = 2131755338;
        public static final int click_refresh = 2131755339;
        public static final int click_to_update_user_list = 2131755340;
        public static final int closed_vehicle = 2131755341;
        public static final int color_does_not_match = 2131755342;
        public static final int color_effect = 2131755343;
        public static final int common_google_play_services_enable_button = 2131755344;
        public static final int common_google_play_services_enable_text = 2131755345;
        public static final int common_google_play_services_enable_title = 2131755346;
        public static final int common_google_play_services_install_button = 2131755347;
        public static final int common_google_play_services_install_text = 2131755348;
        public static final int common_google_play_services_install_title = 2131755349;
        public static final int common_google_play_services_notification_channel_name = 2131755350;
        public static final int common_google_play_services_notification_ticker = 2131755351;
        public static final int common_google_play_services_unknown_issue = 2131755352;
        public static final int common_google_play_services_unsupported_text = 2131755353;
        public static final int common_google_play_services_update_button = 2131755354;
        public static final int common_google_play_services_update_text = 2131755355;
        public static final int common_google_play_services_update_title = 2131755356;
        public static final int common_google_play_services_updating_text = 2131755357;
        public static final int common_google_play_services_wear_update_text = 2131755358;
        public static final int common_open_on_phone = 2131755359;
        public static final int common_signin_button_text = 2131755360;
        public static final int common_signin_button_text_long = 2131755361;
        public static final int connect_to_the_internet_first = 2131755362;
        public static final int connect_to_wifi = 2131755363;
        public static final int connecting = 2131755364;
        public static final int connecting_to_wifi = 2131755365;
        /**
         * content is the string 2131755366, and Id.content is the view id 2131296505.
         * content_bucket and content_dealer_bucket follow at 2131755367 and 2131755368, because
         * content is a prefix of both.
         */
        public static final int content = 2131755366;
        public static final int content_bucket = 2131755367;
        public static final int content_dealer_bucket = 2131755368;
        public static final int content_destination_folder_not_empty = 2131755369;
        public static final int content_destination_folder_not_empty_but_allow_single_images_to_be_taken_again = 2131755370;
        public static final int content_destination_folder_not_empty_but_allow_single_video_to_be_taken_again = 2131755371;
        public static final int content_error_with_details = 2131755372;
        public static final int content_insta_magic_unsupported = 2131755373;
        public static final int content_show_exposure_test_image_hint = 2131755374;
        public static final int contrast_control = 2131755375;
        public static final int convertible = 2131755376;
        public static final int copy_progress = 2131755377;
        public static final int copy_progress_message = 2131755378;
        public static final int country_version = 2131755379;
        public static final int creating_pdf_text = 2131755380;
        public static final int crop_image = 2131755381;
        public static final int crop_image_activity_title = 2131755382;
        /**
         * crop_image_menu_crop, crop_image_menu_rotate_left and crop_image_menu_rotate_right
         * appear in all three classes. They are 2131755383 to 2131755385 here, 2131296524 to
         * 2131296526 in Id, and 2131230874 to 2131230876 in Drawable2. Each trio keeps the same
         * internal order because the names sort the same way in every band, but the three starting
         * points are unrelated.
         */
        public static final int crop_image_menu_crop = 2131755383;
        public static final int crop_image_menu_rotate_left = 2131755384;
        public static final int crop_image_menu_rotate_right = 2131755385;
        public static final int crop_image_to_16_19 = 2131755386;
        public static final int crop_rotate = 2131755387;
        public static final int damage_in_transit = 2131755388;
        public static final int dark = 2131755389;
        public static final int dash_board_imagecapture = 2131755390;
        public static final int data_of_sale = 2131755391;
        public static final int date_pattern = 2131755392;
        public static final int default_text_image_mirrored_due_to_limited_space = 2131755393;
        public static final int delete_assessment_dialog_title = 2131755394;
        public static final int delete_button_text = 2131755395;
        public static final int delete_dialog_message = 2131755396;
        /**
         * The literals switch to hex here, but the run continues without a break. 0x7f100185 is
         * 2131755397, exactly one past delete_dialog_message (2131755396). A hex literal and a
         * decimal literal of equal value compile to the same constant, so the notation has no
         * effect on callers or on switch labels.
         */
        public static final int demo_max_label = 0x7f100185;
        /**
         * The values climb by exactly one per declaration, with no gaps or repeats. They run from
         * 0x7f100185 to 0x7f100310 at message_please_add_vin, so there are 0x310 - 0x185 + 1 = 396
         * entries. All of them share the upper half 0x7f10, so only the low 16 bits tell two
         * entries apart, and every value is below 0x80000000, so each is positive as a Java int.
         */
        public static final int demo_min_label = 0x7f100186;
        public static final int detector = 0x7f100187;
        public static final int dialog_cancel = 0x7f100188;
        public static final int dialog_ok = 0x7f100189;
        public static final int dialog_title_hint = 0x7f10018a;
        public static final int direction = 0x7f10018b;
        public static final int do_you_really_want_to_delete_assessment = 0x7f10018c;
        public static final int do_you_want_to_delete = 0x7f10018d;
        public static final int done = 0x7f10018e;
        public static final int dont_show_again = 0x7f10018f;
        public static final int dot = 0x7f100190;
        public static final int downloading = 0x7f100191;
        public static final int downloading_content = 0x7f100192;
        public static final int driveReadyTitle = 0x7f100193;
        public static final int dummy_button = 0x7f100194;
        public static final int dummy_content = 0x7f100195;
        public static final int dummy_version = 0x7f100196;
        /**
         * Ids follow spelling, not the number inside a name. duration_10m is 0x7f100197 and
         * duration_2m is 0x7f1001a1, ten entries later, with duration_20m and duration_25m between
         * them. Likewise duration_1m + 1 is 0x7f10019f, which is duration_20m. So adding one to
         * step through these does not move through the numbers in the names.
         */
        public static final int duration_10m = 0x7f100197;
        public static final int duration_10s = 0x7f100198;
        public static final int duration_11m = 0x7f100199;
        public static final int duration_12m = 0x7f10019a;
        public static final int duration_15m = 0x7f10019b;
        public static final int duration_15s = 0x7f10019c;
        /**
         * duration_1h (0x7f10019d) sorts after duration_15s because '5' (53) is below 'h' (104).
         * It sorts before duration_1m because 'h' is below 'm'.
         */
        public static final int duration_1h = 0x7f10019d;
        public static final int duration_1m = 0x7f10019e;
        public static final int duration_20m = 0x7f10019f;
        public static final int duration_25m = 0x7f1001a0;
        public static final int duration_2m = 0x7f1001a1;
        public static final int duration_30m = 0x7f1001a2;
        public static final int duration_30s = 0x7f1001a3;
        public static final int duration_3m = 0x7f1001a4;
        public static final int duration_3s = 0x7f1001a5;
        public static final int duration_45m = 0x7f1001a6;
        public static final int duration_4m = 0x7f1001a7;
        public static final int duration_5m = 0x7f1001a8;
        public static final int duration_5s = 0x7f1001a9;
        public static final int duration_6m = 0x7f1001aa;
        public static final int duration_7m = 0x7f1001ab;
        public static final int duration_8m = 0x7f1001ac;
        public static final int duration_9m = 0x7f1001ad;
        /**
         * duration_for_images_in_sec (0x7f1001ae) and duration_unlimited (0x7f1001af) close the
         * duration_ run. They follow every name with a digit after duration_, because digits (48
         * to 57) sort below lowercase letters.
         */
        public static final int duration_for_images_in_sec = 0x7f1001ae;
        public static final int duration_unlimited = 0x7f1001af;
        public static final int editable_videos_text = 0x7f1001b0;
        public static final int editor = 0x7f1001b1;
        public static final int editorName = 0x7f1001b2;
        public static final int editorNotes = 0x7f1001b3;
        public static final int email_contact = 0x7f1001b4;
        public static final int email_intent_title = 0x7f1001b5;
        public static final int email_subject = 0x7f1001b6;
        public static final int emissionStickerTitle = 0x7f1001b7;
        public static final int employees = 0x7f1001b8;
        public static final int empty_directory = 0x7f1001b9;
        public static final int enable_orignal_sound = 0x7f1001ba;
        public static final int engine_imagecapture = 0x7f1001bb;
        public static final int engine_videoclips = 0x7f1001bc;
        public static final int enter_a_new_name_for = 0x7f1001bd;
        public static final int enter_data_manually = 0x7f1001be;
        public static final int enter_enable_feature_password_info = 0x7f1001bf;
        public static final int enter_new_folder = 0x7f1001c0;
        public static final int enter_settings_password_info = 0x7f1001c1;
        public static final int enter_text_if_detection_is_incorrect = 0x7f1001c2;
        public static final int error_can_not_copy = 0x7f1001c3;
        public static final int error_can_not_delete_after_copy = 0x7f1001c4;
        public static final int error_destination_vin_folder_already_exists = 0x7f1001c5;
        public static final int error_failed_to_remove_old_data = 0x7f1001c6;
        public static final int error_message_folder_access_not_granted = 0x7f1001c7;
        public static final int error_message_folder_does_not_exists = 0x7f1001c8;
        public static final int error_message_no_application_to_open_file_type = 0x7f1001c9;
        public static final int error_prompt = 0x7f1001ca;
        public static final int error_restoring_vin_from_zip_title = 0x7f1001cb;
        public static final int error_selecting_file = 0x7f1001cc;
        public static final int error_title = 0x7f1001cd;
        public static final int exit_app = 0x7f1001ce;
        public static final int expand_button_title = 0x7f1001cf;
        public static final int export_next = 0x7f1001d0;
        public static final int export_video_status = 0x7f1001d1;
        public static final int exposure = 0x7f1001d2;
        public static final int exposure_compensation = 0x7f1001d3;
        public static final int exposure_lock = 0x7f1001d4;
        public static final int exposure_locked = 0x7f1001d5;
        public static final int exposure_mid = 0x7f1001d6;
        public static final int exposure_shutter_speed = 0x7f1001d7;
        public static final int exposure_unlocked = 0x7f1001d8;
        /**
         * exterior_capture_standard is the literal 0x7f1001d9, which is 2131755481. Id has a field
         * with the same name whose number is read from R.id. The two are unrelated ids, and
         * changing one has no effect on the other.
         */
        public static final int exterior_capture_standard = 0x7f1001d9;
        public static final int exterior_videoclips = 0x7f1001da;
        public static final int fab_transformation_scrim_behavior = 0x7f1001db;
        public static final int fab_transformation_sheet_behavior = 0x7f1001dc;
        public static final int failed_create_folder = 0x7f1001dd;
        public static final int failed_to_auto_stabilise = 0x7f1001de;
        /**
         * failed_to_open_camera_1 to _3 are 0x7f1001df to 0x7f1001e1. The numbers in the names
         * line up with consecutive ids only because no other name sorts between them. A name such
         * as failed_to_open_camera_10 would land between _1 and _2 and shift _2 and _3 up by one.
         */
        public static final int failed_to_open_camera_1 = 0x7f1001df;
        public static final int failed_to_open_camera_2 = 0x7f1001e0;
        public static final int failed_to_open_camera_3 = 0x7f1001e1;
        public static final int failed_to_reconnect_camera = 0x7f1001e2;
        public static final int failed_to_record_video = 0x7f1001e3;
        public static final int failed_to_save_photo = 0x7f1001e4;
        public static final int failed_to_save_photo_raw = 0x7f1001e5;
        public static final int failed_to_save_video = 0x7f1001e6;
        public static final int failed_to_stamp = 0x7f1001e7;
        public static final int failed_to_start_camera_preview = 0x7f1001e8;
        public static final int failed_to_take_picture = 0x7f1001e9;
        public static final int failed_to_update_configuration = 0x7f1001ea;
        public static final int failed_to_update_configuration_at_startup_please_remove_manually = 0x7f1001eb;
        public static final int fatal_hardware_not_supported_message = 0x7f1001ec;
        public static final int fatal_hardware_not_supported_title = 0x7f1001ed;
        public static final int fatal_message_permissions_not_granted = 0x7f1001ee;
        public static final int fatal_permissions_not_granted = 0x7f1001ef;
        public static final int feature_link = 0x7f1001f0;
        public static final int filemanager_change_view = 0x7f1001f1;
        public static final int filename_placeholder = 0x7f1001f2;
        public static final int finalization = 0x7f1001f3;
        public static final int first_aspect_ratio = 0x7f1001f4;
        public static final int flash_mode = 0x7f1001f5;
        public static final int focus_distance = 0x7f1001f6;
        public static final int focus_mode = 0x7f1001f7;
        public static final int folder_already_exists_please_choose_action = 0x7f1001f8;
        public static final int folder_are_zipping = 0x7f1001f9;
        public static final int folder_exists = 0x7f1001fa;
        public static final int font_fontFamily_medium = 0x7f1001fb;
        public static final int fps = 0x7f1001fc;
        public static final int free_memory = 0x7f1001fd;
        public static final int from_now_on_special_features = 0x7f1001fe;
        public static final int front_camera = 0x7f1001ff;
        public static final int front_videoclips = 0x7f100200;
        public static final int front_view = 0x7f100201;
        public static final int fullServiceHistoryAvailableTitle = 0x7f100202;
        /**
         * gallery is the string 0x7f100203 (2131755523). Drawable2.gallery is 2131230912, and
         * Id.gallery reads R.id. grey follows the same pattern: 0x7f10020e here against
         * Drawable2.grey 2131230919.
         */
        public static final int gallery = 0x7f100203;
        public static final int gamma_control = 0x7f100204;
        public static final int gb_abbreviation = 0x7f100205;
        public static final int generalInspectionAtSaleTitle = 0x7f100206;
        public static final int get_data_from_dms = 0x7f100207;
        public static final int getting = 0x7f100208;
        public static final int glitch = 0x7f100209;
        public static final int go = 0x7f10020a;
        public static final int go_to_instacademy_folder = 0x7f10020b;
        public static final int go_to_records = 0x7f10020c;
        public static final int go_to_uploaded_folder = 0x7f10020d;
        public static final int grey = 0x7f10020e;
        public static final int grid = 0x7f10020f;
        /**
         * hdr1 to hdr5 are 0x7f100210 to 0x7f100214, so with the present values hdr1 + 4 gives
         * hdr5. hdr_info (0x7f100215) follows hdr5 because '5' (53) is below '_' (95). A name like
         * hdr10 would slot in after hdr1 and break the +n pattern.
         */
        public static final int hdr1 = 0x7f100210;
        public static final int hdr2 = 0x7f100211;
        public static final int hdr3 = 0x7f100212;
        public static final int hdr4 = 0x7f100213;
        public static final int hdr5 = 0x7f100214;
        public static final int hdr_info = 0x7f100215;
        public static final int header_master_data = 0x7f100216;
        public static final int header_service = 0x7f100217;
        public static final int hello_world = 0x7f100218;
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f100219;
        public static final int hint_action_completed = 0x7f10021a;
        public static final int hint_editttext_duration_for_overlay = 0x7f10021b;
        public static final int hint_enter_date = 0x7f10021c;
        public static final int hint_enter_mileage = 0x7f10021d;
        public static final int hint_enter_number = 0x7f10021e;
        public static final int hint_enter_text = 0x7f10021f;
        public static final int hint_if_add_to_sample = 0x7f100220;
        public static final int hint_may_enter_notes = 0x7f100221;
        public static final int hint_overlayed_at_mirrored_images = 0x7f100222;
        public static final int hint_scan_barcode_or_qr_code = 0x7f100223;
        public static final int hint_tyre_dot = 0x7f100224;
        public static final int hint_tyre_size = 0x7f100225;
        public static final int hint_wrong_orientation_or_no_4_3_aspect_ratio = 0x7f100226;
        public static final int hint_you_can_now_paste_the_copied_items = 0x7f100227;
        public static final int hint_you_can_now_paste_the_cut_items = 0x7f100228;
        public static final int ijkplayer_dummy = 0x7f100229;
        public static final int imageDescription = 0x7f10022a;
        public static final int image_size_2048x1024 = 0x7f10022b;
        public static final int image_size_5376x2688 = 0x7f10022c;
        public static final int images_and_videos = 0x7f10022d;
        public static final int import_files_successful_message = 0x7f10022e;
        public static final int import_images_or_videos_from = 0x7f10022f;
        public static final int import_or_shoot_photo = 0x7f100230;
        public static final int import_photos_from_gallery = 0x7f100231;
        public static final int import_photos_from_gallery_short = 0x7f100232;
        public static final int import_progress = 0x7f100233;
        public static final int import_progress_message = 0x7f100234;
        public static final int import_successful_message = 0x7f100235;
        public static final int import_successful_title = 0x7f100236;
        public static final int imprint_text = 0x7f100237;
        public static final int in_progress = 0x7f100238;
        public static final int incomplete_report_will_be_deleted = 0x7f100239;
        public static final int infinite = 0x7f10023a;
        public static final int info_permissions_all_given = 0x7f10023b;
        public static final int info_permissions_all_given_restart = 0x7f10023c;
        public static final int instamagic_hdr = 0x7f10023d;
        public static final int instamagic_mode_not_available_small_label = 0x7f10023e;
        public static final int int_no_mandatory = 0x7f10023f;
        public static final int int_no_visible = 0x7f100240;
        public static final int interior_driver_view_imagecapture = 0x7f100241;
        public static final int interior_driver_view_videoclips = 0x7f100242;
        public static final int internal_storage = 0x7f100243;
        public static final int intro_ok = 0x7f100244;
        public static final int intro_text = 0x7f100245;
        public static final int isAccidentCarTitle = 0x7f100246;
        public static final int isSmokersCarTitle = 0x7f100247;
        public static final int is_running_in_debug_mode = 0x7f100248;
        public static final int is_vin_set = 0x7f100249;
        public static final int iso = 0x7f10024a;
        public static final int jobid_is_mandatory = 0x7f10024b;
        public static final int kilobyte = 0x7f10024c;
        /**
         * The label_ names span 0x7f10024d to 0x7f1002b7, which is 107 entries (0x2b7 - 0x24d +
         * 1). Because they sit together, a range test from label_accident_vehicle to
         * label_with_full_service_history matches exactly this group at present. Any new name that
         * sorts inside the span would join it.
         */
        public static final int label_accident_vehicle = 0x7f10024d;
        public static final int label_antenna = 0x7f10024e;
        public static final int label_apply = 0x7f10024f;
        public static final int label_assign_sample_image_set = 0x7f100250;
        public static final int label_book_stamped = 0x7f100251;
        public static final int label_breakdown_kit = 0x7f100252;
        public static final int label_btn_add = 0x7f100253;
        public static final int label_btn_connect = 0x7f100254;
        public static final int label_btn_image_size = 0x7f100255;
        public static final int label_btn_shoot = 0x7f100256;
        public static final int label_checked_and_considered = 0x7f100257;
        public static final int label_colour = 0x7f100258;
        public static final int label_colour_code = 0x7f100259;
        public static final int label_condition = 0x7f10025a;
        public static final int label_country_version = 0x7f10025b;
        public static final int label_current_mileage = 0x7f10025c;
        public static final int label_damage_damage = 0x7f10025d;
        public static final int label_damage_damage_note = 0x7f10025e;
        public static final int label_damage_description = 0x7f10025f;
        public static final int label_damage_location = 0x7f100260;
        public static final int label_damage_location_note = 0x7f100261;
        public static final int label_drive_ready = 0x7f100262;
        public static final int label_edit_gamma = 0x7f100263;
        public static final int label_editor_comment = 0x7f100264;
        public static final int label_editor_name = 0x7f100265;
        public static final int label_email_receiver = 0x7f100266;
        public static final int label_emission_sticker = 0x7f100267;
        public static final int label_engine = 0x7f100268;
        public static final int label_equipment_line = 0x7f100269;
        public static final int label_finish = 0x7f10026a;
        public static final int label_first_registration = 0x7f10026b;
        public static final int label_follow_on_guarantee = 0x7f10026c;
        public static final int label_fuel = 0x7f10026d;
        public static final int label_future_location = 0x7f10026e;
        public static final int label_future_status = 0x7f10026f;
        public static final int label_gearbox = 0x7f100270;
        public static final int label_general_inspection_at_sale = 0x7f100271;
        public static final int label_harddrive = 0x7f100272;
        public static final int label_hidden_text = 0x7f100273;
        public static final int label_hint_stock_ingress = 0x7f100274;
        public static final int label_int_num = 0x7f100275;
        public static final int label_int_num_placeholder = 0x7f100276;
        public static final int label_interior = 0x7f100277;
        public static final int label_is_available_due = 0x7f100278;
        public static final int label_is_without_initial_registration = 0x7f100279;
        public static final int label_last_service_date = 0x7f10027a;
        public static final int label_last_service_mileage = 0x7f10027b;
        public static final int label_last_usage = 0x7f10027c;
        public static final int label_make = 0x7f10027d;
        public static final int label_manufacturer = 0x7f10027e;
        public static final int label_manufacturer_long = 0x7f10027f;
        public static final int label_manufacturer_warranty = 0x7f100280;
        public static final int label_model = 0x7f100281;
        /**
         * label_na (0x7f100282, which is 2131755650) and N_A (2131755042) are unrelated entries
         * 608 apart. Lowercase against capital letters decides which block each one falls into.
         */
        public static final int label_na = 0x7f100282;
        public static final int label_navigation = 0x7f100283;
        public static final int label_next_general_inspection_date = 0x7f100284;
        public static final int label_next_service = 0x7f100285;
        public static final int label_number_of_previous_owners = 0x7f100286;
        public static final int label_old_status = 0x7f100287;
        public static final int label_other = 0x7f100288;
        public static final int label_overall_state = 0x7f100289;
        public static final int label_partner_id = 0x7f10028a;
        public static final int label_partner_id_alias = 0x7f10028b;
        public static final int label_partner_id_alias_placeholder = 0x7f10028c;
        public static final int label_portfolio = 0x7f10028d;
        public static final int label_present = 0x7f10028e;
        public static final int label_previous_damage_repair = 0x7f10028f;
        public static final int label_radio = 0x7f100290;
        public static final int label_radio_works = 0x7f100291;
        public static final int label_report = 0x7f100292;
        public static final int label_sample_image_colour = 0x7f100293;
        public static final int label_sample_image_make = 0x7f100294;
        public static final int label_sample_image_model = 0x7f100295;
        public static final int label_sample_image_model_year = 0x7f100296;
        public static final int label_sd = 0x7f100297;
        public static final int label_select_month = 0x7f100298;
        public static final int label_select_picture = 0x7f100299;
        public static final int label_select_year = 0x7f10029a;
        public static final int label_service_book = 0x7f10029b;
        public static final int label_service_evidence_exists = 0x7f10029c;
        public static final int label_signature = 0x7f10029d;
        public static final int label_signature_captured = 0x7f10029e;
        public static final int label_signature_required = 0x7f10029f;
        public static final int label_smokers_car = 0x7f1002a0;
        public static final int label_spare_wheel = 0x7f1002a1;
        public static final int label_standort = 0x7f1002a2;
        public static final int label_storage_media = 0x7f1002a3;
        public static final int label_theta360_ip = 0x7f1002a4;
        public static final int label_trailer_hitch = 0x7f1002a5;
        public static final int label_tyre_brand = 0x7f1002a6;
        public static final int label_tyre_dot = 0x7f1002a7;
        /**
         * The four corner names run front_left, front_right, rear_left, rear_right, from
         * 0x7f1002a8 to 0x7f1002ab. The same four suffixes under mountedTyres start at 2131755813,
         * and under unmountedTyres at 2131756542, 729 later for each corner. That gap comes only
         * from how many names sort between the groups, so it is not a property to build on.
         */
        public static final int label_tyre_front_left_tread_depth_in_millimeters = 0x7f1002a8;
        public static final int label_tyre_front_right_tread_depth_in_millimeters = 0x7f1002a9;
        public static final int label_tyre_rear_left_tread_depth_in_millimeters = 0x7f1002aa;
        public static final int label_tyre_rear_right_tread_depth_in_millimeters = 0x7f1002ab;
        public static final int label_tyre_size_fa = 0x7f1002ac;
        public static final int label_tyre_size_ra = 0x7f1002ad;
        public static final int label_tyre_tread_depths_in_millimeters = 0x7f1002ae;
        public static final int label_tyre_type = 0x7f1002af;
        public static final int label_unknown_manufacturer = 0x7f1002b0;
        public static final int label_unknown_model_year = 0x7f1002b1;
        public static final int label_unmounted_tyres_available = 0x7f1002b2;
        public static final int label_user = 0x7f1002b3;
        public static final int label_vehicle_type = 0x7f1002b4;
        public static final int label_vin = 0x7f1002b5;
        public static final int label_wheels_material = 0x7f1002b6;
        public static final int label_with_full_service_history = 0x7f1002b7;
        /**
         * lable_mandatory (0x7f1002b8) directly follows the label_ span, because at the fourth
         * letter 'e' (101) sorts below 'l' (108). lastServiceAtMileageTitle (0x7f1002b9) comes
         * next, since 's' sorts after 'b' at the third letter.
         */
        public static final int lable_mandatory = 0x7f1002b8;
        public static final int lastServiceAtMileageTitle = 0x7f1002b9;
        public static final int last_updated = 0x7f1002ba;
        public static final int lbl_mark = 0x7f1002bb;
        public static final int lbl_mask_360_interior_paid_service = 0x7f1002bc;
        public static final int lbl_mask_images_paid_service = 0x7f1002bd;
        public static final int lbl_mask_only_first_images_paid_service = 0x7f1002be;
        public static final int lbl_model = 0x7f1002bf;
        public static final int lbl_no_paid_service = 0x7f1002c0;
        public static final int lbl_search = 0x7f1002c1;
        public static final int leave_pending_report_or_stay_and_finish_it = 0x7f1002c2;
        public static final int leave_pending_stock_or_stay_and_finish_it = 0x7f1002c3;
        public static final int length_of_the_videoclips = 0x7f1002c4;
        public static final int lib_name = 0x7f1002c5;
        public static final int license_agreement = 0x7f1002c6;
        public static final int link_data_for_state_report = 0x7f1002c7;
        public static final int link_fetch_locations = 0x7f1002c8;
        public static final int loading = 0x7f1002c9;
        public static final int localizedFollowOnWarrantyDateTitle = 0x7f1002ca;
        public static final int localizedManufacturerWarrantyDateTitle = 0x7f1002cb;
        public static final int localizedNextGeneralInspectionDateTitle = 0x7f1002cc;
        public static final int location_not_available = 0x7f1002cd;
        public static final int location_required = 0x7f1002ce;
        public static final int low_memory = 0x7f1002cf;
        public static final int low_memory_message = 0x7f1002d0;
        public static final int magic = 0x7f1002d1;
        public static final int manage_partner_ids = 0x7f1002d2;
        public static final int max_duration = 0x7f1002d3;
        public static final int max_filesize = 0x7f1002d4;
        public static final int mb_abbreviation = 0x7f1002d5;
        public static final int md_back_label = 0x7f1002d6;
        public static final int md_cancel_label = 0x7f1002d7;
        public static final int md_choose_label = 0x7f1002d8;
        public static final int md_custom_label = 0x7f1002d9;
        public static final int md_done_label = 0x7f1002da;
        public static final int md_error_label = 0x7f1002db;
        public static final int md_presets_label = 0x7f1002dc;
        public static final int md_storage_perm_error = 0x7f1002dd;
        public static final int megabyte = 0x7f1002de;
        public static final int menu_communication = 0x7f1002df;
        public static final int menu_configuration = 0x7f1002e0;
        public static final int menu_connection = 0x7f1002e1;
        public static final int menu_item_hardware_recommendations = 0x7f1002e2;
        public static final int menu_item_imprint = 0x7f1002e3;
        public static final int menu_item_photo_editing_service = 0x7f1002e4;
        public static final int menu_item_send_mail = 0x7f1002e5;
        public static final int menu_item_share = 0x7f1002e6;
        public static final int menu_item_software_licenses = 0x7f1002e7;
        public static final int message_accident_car_not_set = 0x7f1002e8;
        public static final int message_are_you_sure_you_want_to_delete = 0x7f1002e9;
        public static final int message_are_you_sure_you_want_to_delete_this_number_of_items = 0x7f1002ea;
        public static final int message_assessment_missing_defect_category = 0x7f1002eb;
        public static final int message_assessment_missing_defect_location = 0x7f1002ec;
        public static final int message_back_again_to_exit = 0x7f1002ed;
        public static final int message_car_country_version_not_set = 0x7f1002ee;
        public static final int message_car_model_is_empty = 0x7f1002ef;
        public static final int message_clear_all_partner_ids = 0x7f1002f0;
        public static final int message_continue_after_failed_vin_validation = 0x7f1002f1;
        public static final int message_continue_after_vin_wmi_codes_not_found = 0x7f1002f2;
        public static final int message_drive_ready_missing = 0x7f1002f3;
        public static final int message_editor_name_missing = 0x7f1002f4;
        public static final int message_email_receiver_illegal_format = 0x7f1002f5;
        public static final int message_emission_sticker_not_set = 0x7f1002f6;
        public static final int message_engine_not_set = 0x7f1002f7;
        public static final int message_enter_at_least_one_partner_id = 0x7f1002f8;
        public static final int message_enter_file_name = 0x7f1002f9;
        public static final int message_enter_folder_name = 0x7f1002fa;
        public static final int message_full_service_history_available_not_set = 0x7f1002fb;
        public static final int message_general_inspection_at_sale_missing = 0x7f1002fc;
        public static final int message_headset_available = 0x7f1002fd;
        public static final int message_headset_microphone_disabled = 0x7f1002fe;
        public static final int message_headset_microphone_enabled = 0x7f1002ff;
        public static final int message_illegal_vin = 0x7f100300;
        public static final int message_install_update_now = 0x7f100301;
        public static final int message_last_service_at_mileage = 0x7f100302;
        public static final int message_last_service_date = 0x7f100303;
        public static final int message_license_agreement_reset = 0x7f100304;
        public static final int message_mileage_is_empty = 0x7f100305;
        public static final int message_mounted_tyre_brand_not_set = 0x7f100306;
        public static final int message_mounted_tyre_profile_not_set = 0x7f100307;
        public static final int message_mounted_tyre_size_not_set = 0x7f100308;
        public static final int message_mounted_tyre_type_not_set = 0x7f100309;
        public static final int message_mounted_wheels_material_not_set = 0x7f10030a;
        public static final int message_next_general_inspection_date_not_set = 0x7f10030b;
        public static final int message_next_service_at_mileage = 0x7f10030c;
        public static final int message_number_of_previous_owners_not_set = 0x7f10030d;
        public static final int message_overall_state_missing = 0x7f10030e;
        public static final int message_partner_id_is_empty = 0x7f10030f;
        /**
         * message_please_add_vin ends the hex-written block at 0x7f100310, which is 2131755792.
         * The next field is written in decimal as 2131755793, which is 0x7f100311. So the message_
         * names run across the change of notation without a gap.
         */
        public static final int message_please_add_vin = 0x7f100310;
        /**
         * The values form one unbroken run with a step of one. It runs from 2131755793 here to
         * 2131756142 at preference_calibrate_level_reset, which is 350 names. They are placed in
         * code-point order of the names, so the number tracks the name's place in the sorted list.
         * Adding a name in the middle while keeping this pattern would move every later value up by
         * one.
         */
        public static final int message_previous_usage_type_not_set = 2131755793;
        public static final int message_registration_date_not_set = 2131755794;
        public static final int message_service_evidence_available_not_set = 2131755795;
        public static final int message_smokers_car_not_set = 2131755796;
        public static final int message_the_following_barcode_has_been_detected = 2131755797;
        public static final int message_trailer_hitch_missing = 2131755798;
        public static final int message_type_is_not_set = 2131755799;
        public static final int message_unmounted_tyre_brand_not_set = 2131755800;
        public static final int message_unmounted_tyre_profile_not_set = 2131755801;
        public static final int message_unmounted_tyre_size_not_set = 2131755802;
        public static final int message_unmounted_tyre_type_not_set = 2131755803;
        public static final int message_unmounted_wheels_material_not_set = 2131755804;
        public static final int message_value_report_still_pending = 2131755805;
        public static final int metres_abbreviation = 2131755806;
        public static final int mileageTitle = 2131755807;
        public static final int month_year_dialog_title = 2131755808;
        /**
         * mountedTyreSizeFA (2131755809) and UnmountedTyreSizeFA (2131755084) are 725 entries
         * apart. The capital U puts the second one among the capitalised names at the start, while
         * the unmountedTyres names further on start in lowercase. label_tyre_size_fa (0x7f1002ac)
         * is yet another separate entry.
         */
        public static final int mountedTyreSizeFA = 2131755809;
        public static final int mountedTyreSizeRA = 2131755810;
        public static final int mountedTyresBrandTitle = 2131755811;
        public static final int mountedTyresDOTTitle = 2131755812;
        public static final int mountedTyresFrontLeftTreadDepthInMillimetersTitle = 2131755813;
        public static final int mountedTyresFrontRightTreadDepthInMillimetersTitle = 2131755814;
        public static final int mountedTyresRearLeftTreadDepthInMillimetersTitle = 2131755815;
        public static final int mountedTyresRearRightTreadDepthInMillimetersTitle = 2131755816;
        public static final int mountedTyresTypeTile = 2131755817;
        public static final int mountedWheelsMaterialTitle = 2131755818;
        public static final int msg_alert_cleared = 2131755819;
        public static final int msg_no_alert_showing = 2131755820;
        public static final int mtrl_chip_close_icon_content_description = 2131755821;
        public static final int music = 2131755822;
        public static final int navigation_drawer_close = 2131755823;
        public static final int navigation_drawer_open = 2131755824;
        public static final int negative_button_text = 2131755825;
        public static final int new_directory_name = 2131755826;
        public static final int new_folder = 2131755827;
        public static final int next = 2131755828;
        public static final int nextGeneralInspectionDate = 2131755829;
        public static final int nextServiceAtMileageTitle = 2131755830;
        /**
         * no (2131755831) and No (2131755047) are separate strings, as are yes (2131756603) and
         * Yes (2131755099). answer_no and answer_yes (2131755208, 2131755209) and button_yes
         * (2131755297) add three more. Matching on one of these ids never catches the others.
         */
        public static final int no = 2131755831;
        public static final int no_complaint = 2131755832;
        public static final int no_files_in_queue = 2131755833;
        public static final int no_gallery_app = 2131755834;
        public static final int no_images_to_save = 2131755835;
        public static final int no_internet_connection_or_bucket_not_found = 2131755836;
        public static final int no_item_matched = 2131755837;
        public static final int no_permission = 2131755838;
        public static final int no_pre_owners = 2131755839;
        public static final int no_record__file_uploaded = 2131755840;
        public static final int no_response_from_server = 2131755841;
        public static final int none = 2131755842;
        public static final int not_necessary = 2131755843;
        public static final int not_supported = 2131755844;
        public static final int not_valid_vin = 2131755845;
        public static final int nothing_imported_because_all_portrait = 2131755846;
        /**
         * off (2131755847) and on (2131755850) are three apart, with ok and ok_overwrite_data
         * between them. v7_preference_off and v7_preference_on are 2131756561 and 2131756562, and
         * Id.off and Id.on read R.id. Each is a separate entry.
         */
        public static final int off = 2131755847;
        public static final int ok = 2131755848;
        public static final int ok_overwrite_data = 2131755849;
        public static final int on = 2131755850;
        public static final int only_360 = 2131755851;
        public static final int order_vehicle = 2131755852;
        public static final int ordered = 2131755853;
        public static final int original = 2131755854;
        public static final int others = 2131755855;
        public static final int output = 2131755856;
        public static final int outside_view_180 = 2131755857;
        public static final int outside_view_360 = 2131755858;
        public static final int overallStateTitle = 2131755859;
        public static final int overlay_settings = 2131755860;
        public static final int parent_folder = 2131755861;
        public static final int partner_id_placeholder = 2131755862;
        public static final int partner_name_placeholder = 2131755863;
        public static final int partner_site_id_placeholder = 2131755864;
        public static final int partner_sub_id_placeholder = 2131755865;
        public static final int parts_missing = 2131755866;
        public static final int password_toggle_content_description = 2131755867;
        public static final int path_password_eye = 2131755868;
        public static final int path_password_eye_mask_strike_through = 2131755869;
        public static final int path_password_eye_mask_visible = 2131755870;
        public static final int path_password_strike_through = 2131755871;
        public static final int pause = 2131755872;
        public static final int pause_video = 2131755873;
        public static final int pdf_saved = 2131755874;
        public static final int permission_location_not_available = 2131755875;
        /**
         * The five permission_rationale_ names run from 2131755876 to 2131755880 in the order
         * camera, location, record_audio, storage, title. The trailing _title sorts last only
         * because 't' sorts after 's'.
         */
        public static final int permission_rationale_camera = 2131755876;
        public static final int permission_rationale_location = 2131755877;
        public static final int permission_rationale_record_audio = 2131755878;
        public static final int permission_rationale_storage = 2131755879;
        public static final int permission_rationale_title = 2131755880;
        public static final int permission_read_storage_rationale = 2131755881;
        public static final int permission_record_audio_not_available = 2131755882;
        public static final int permission_write_storage_rationale = 2131755883;
        public static final int photo = 2131755884;
        public static final int photo_deleted = 2131755885;
        public static final int photo_mode = 2131755886;
        public static final int photo_mode_dro = 2131755887;
        public static final int photo_mode_expo_bracketing = 2131755888;
        public static final int photo_mode_expo_bracketing_full = 2131755889;
        public static final int photo_mode_hdr = 2131755890;
        public static final int photo_mode_standard = 2131755891;
        public static final int pick_image = 2131755892;
        public static final int pick_image_intent_chooser_title = 2131755893;
        public static final int placeholder = 2131755894;
        public static final int placeholder_float_value = 2131755895;
        public static final int play = 2131755896;
        public static final int please_acquire_image_again_in_landscape_mode_or_cancel = 2131755897;
        public static final int please_add_assessment = 2131755898;
        public static final int please_choose = 2131755899;
        public static final int please_choose_font = 2131755900;
        public static final int please_choose_something = 2131755901;
        public static final int please_connect_to_the_charger = 2131755902;
        public static final int please_enter_password = 2131755903;
        public static final int please_enter_password_before_entering_partner_id = 2131755904;
        public static final int please_enter_something = 2131755905;
        public static final int please_enter_subtitle = 2131755906;
        public static final int please_grant_required_permission = 2131755907;
        public static final int please_make_choose = 2131755908;
        public static final int please_make_sure_you_are_connected_to_the_internet = 2131755909;
        public static final int please_refresh = 2131755910;
        public static final int please_wait = 2131755911;
        public static final int positive_button_text = 2131755912;
        public static final int positive_open_button_text = 2131755913;
        /**
         * The pref_ names run from pref_category_camera (2131755914) to pref_zoom_out_images
         * (2131756120), 207 entries. preference_about follows at 2131756121. pref_ comes first
         * because '_' (95) is below 'e' (101) at the fifth character.
         */
        public static final int pref_category_camera = 2131755914;
        public static final int pref_category_feature_set = 2131755915;
        public static final int pref_category_general = 2131755916;
        public static final int pref_category_thetas = 2131755917;
        public static final int pref_category_video = 2131755918;
        public static final int pref_current_location_id = 2131755919;
        public static final int pref_current_location_name = 2131755920;
        public static final int pref_current_vin = 2131755921;
        public static final int pref_dealer_index = 2131755922;
        public static final int pref_default_client_id = 2131755923;
        public static final int pref_default_font_size_for_hint = 2131755924;
        public static final int pref_default_font_size_for_subtitle = 2131755925;
        public static final int pref_default_inventory_id = 2131755926;
        public static final int pref_default_saturation_value = 2131755927;
        public static final int pref_default_save_and_upload_image_value = 2131755928;
        public static final int pref_default_subtitle = 2131755929;
        public static final int pref_duration_of_images_in_sec = 2131755930;
        public static final int pref_enable_exterior_180_settings = 2131755931;
        public static final int pref_exported_video_logo_height = 2131755932;
        public static final int pref_exported_video_logo_margin = 2131755933;
        public static final int pref_exported_video_logo_width = 2131755934;
        public static final int pref_hint_if_sample_image = 2131755935;
        public static final int pref_images_hint = 2131755936;
        public static final int pref_images_hint_de = 2131755937;
        public static final int pref_internal_number = 2131755938;
        public static final int pref_is_background_music_mute = 2131755939;
        public static final int pref_is_crop_images = 2131755940;
        public static final int pref_is_video_setting_default_value_update = 2131755941;
        public static final int pref_job_id = 2131755942;
        /**
         * The pref_key_ names span 2131755943 (pref_key_allow_multi_capture) to 2131756045
         * (pref_key_visible_vin), 103 entries. A new pref_key_ name would land inside this span
         * and shift everything after it, including every pref_summary_ and pref_title_ id.
         */
        public static final int pref_key_allow_multi_capture = 2131755943;
        public static final int pref_key_assign_floor_plans = 2131755944;
        public static final int pref_key_client_id_input = 2131755945;
        /**
         * The 37 current_partner_ names fill 2131755946 to 2131755982, and the 11
         * current_vin_partner_ names fill 2131755983 to 2131755993, since 'p' sorts before 'v'.
         * Matching suffixes are not a constant distance apart. current_partner_id to
         * current_vin_partner_id is 37, but current_partner_site_id (2131755977) to
         * current_vin_partner_site_id (2131755989) is 12, because the vin group has no sample_
         * names.
         */
        public static final int pref_key_current_partner_id = 2131755946;
        public static final int pref_key_current_partner_int_no_mandatory = 2131755947;
        public static final int pref_key_current_partner_int_no_visible = 2131755948;
        public static final int pref_key_current_partner_interior_paid_service_option = 2131755949;
        public static final int pref_key_current_partner_name = 2131755950;
        public static final int pref_key_current_partner_paid_service_option = 2131755951;
        public static final int pref_key_current_partner_sample_color_detailed = 2131755952;
        public static final int pref_key_current_partner_sample_color_interior = 2131755953;
        public static final int pref_key_current_partner_sample_color_metallic = 2131755954;
        public static final int pref_key_current_partner_sample_comment_delivery = 2131755955;
        public static final int pref_key_current_partner_sample_engine = 2131755956;
        public static final int pref_key_current_partner_sample_fuel = 2131755957;
        public static final int pref_key_current_partner_sample_gearbox = 2131755958;
        public static final int pref_key_current_partner_sample_hidden_text = 2131755959;
        public static final int pref_key_current_partner_sample_images_colour = 2131755960;
        public static final int pref_key_current_partner_sample_images_colour_code = 2131755961;
        public static final int pref_key_current_partner_sample_images_enabled = 2131755962;
        public static final int pref_key_current_partner_sample_images_engine = 2131755963;
        public static final int pref_key_current_partner_sample_images_equipment_line = 2131755964;
        public static final int pref_key_current_partner_sample_images_kw = 2131755965;
        public static final int pref_key_current_partner_sample_images_make = 2131755966;
        public static final int pref_key_current_partner_sample_images_model = 2131755967;
        public static final int pref_key_current_partner_sample_images_model_year = 2131755968;
        public static final int pref_key_current_partner_sample_images_other = 2131755969;
        public static final int pref_key_current_partner_sample_interior_upholstery = 2131755970;
        public static final int pref_key_current_partner_sample_kw = 2131755971;
        public static final int pref_key_current_partner_sample_thumb1 = 2131755972;
        public static final int pref_key_current_partner_sample_thumb2 = 2131755973;
        public static final int pref_key_current_partner_sample_type = 2131755974;
        public static final int pref_key_current_partner_sample_vehicle_type = 2131755975;
        public static final int pref_key_current_partner_sample_year = 2131755976;
        public static final int pref_key_current_partner_site_id = 2131755977;
        public static final int pref_key_current_partner_sub_id = 2131755978;
        public static final int pref_key_current_partner_vin_images_make = 2131755979;
        public static final int pref_key_current_partner_vin_mandatory = 2131755980;
        public static final int pref_key_current_partner_vin_validation = 2131755981;
        public static final int pref_key_current_partner_vin_visible = 2131755982;
        public static final int pref_key_current_vin_partner_id = 2131755983;
        public static final int pref_key_current_vin_partner_int_no_mandatory = 2131755984;
        public static final int pref_key_current_vin_partner_int_no_visible = 2131755985;
        public static final int pref_key_current_vin_partner_interior_paid_service_option = 2131755986;
        public static final int pref_key_current_vin_partner_name = 2131755987;
        public static final int pref_key_current_vin_partner_paid_service_option = 2131755988;
        public static final int pref_key_current_vin_partner_site_id = 2131755989;
        public static final int pref_key_current_vin_partner_sub_id = 2131755990;
        public static final int pref_key_current_vin_partner_vin_mandatory = 2131755991;
        public static final int pref_key_current_vin_partner_vin_validation = 2131755992;
        public static final int pref_key_current_vin_partner_vin_visible = 2131755993;
        public static final int pref_key_damage_records = 2131755994;
        public static final int pref_key_data_menu = 2131755995;
        public static final int pref_key_enable_exterior_capture = 2131755996;
        public static final int pref_key_enable_interior_capture_360 = 2131755997;
        public static final int pref_key_enable_single_capture = 2131755998;
        public static final int pref_key_enable_upload = 2131755999;
        public static final int pref_key_enable_valuation_report = 2131756000;
        public static final int pref_key_enable_video = 2131756001;
        public static final int pref_key_enter_partner_id = 2131756002;
        public static final int pref_key_ids_of_non_visible_gui_elements = 2131756003;
        public static final int pref_key_image_editing = 2131756004;
        public static final int pref_key_inventory_id = 2131756005;
        public static final int pref_key_is_image_downsampling_enabled = 2131756006;
        public static final int pref_key_is_show_overlay_while_capture = 2131756007;
        public static final int pref_key_is_upload_images_with_overlay = 2131756008;
        public static final int pref_key_last_stored_version_code = 2131756009;
        public static final int pref_key_license_agreement = 2131756010;
        public static final int pref_key_mandatory_inventory_num = 2131756011;
        public static final int pref_key_mandatory_vin = 2131756012;
        public static final int pref_key_partner_ids = 2131756013;
        public static final int pref_key_partner_int_no_mandatories = 2131756014;
        public static final int pref_key_partner_int_no_visible = 2131756015;
        public static final int pref_key_partner_interior_paid_service_option = 2131756016;
        public static final int pref_key_partner_names = 2131756017;
        public static final int pref_key_partner_paid_service_options = 2131756018;
        /**
         * pref_key_partner_sample_images_feature (2131756019) and
         * pref_key_partner_sample_images_features (2131756020) differ by one trailing 's' and are
         * adjacent, separate entries. Mixing them up compiles and yields the neighbouring id.
         */
        public static final int pref_key_partner_sample_images_feature = 2131756019;
        public static final int pref_key_partner_sample_images_features = 2131756020;
        public static final int pref_key_partner_site_ids = 2131756021;
        public static final int pref_key_partner_sub_ids = 2131756022;
        public static final int pref_key_partner_vin_mandatories = 2131756023;
        public static final int pref_key_partner_vin_validations = 2131756024;
        public static final int pref_key_partner_vin_visibles = 2131756025;
        public static final int pref_key_scan_sales_documents = 2131756026;
        public static final int pref_key_scan_vehicle_documents = 2131756027;
        public static final int pref_key_sign_documents = 2131756028;
        public static final int pref_key_state_report = 2131756029;
        public static final int pref_key_stock_ingress = 2131756030;
        public static final int pref_key_storage_path = 2131756031;
        public static final int pref_key_theta_contrast = 2131756032;
        public static final int pref_key_theta_desaturation = 2131756033;
        public static final int pref_key_theta_gamma = 2131756034;
        public static final int pref_key_theta_sharpness = 2131756035;
        public static final int pref_key_unlock_feature_set = 2131756036;
        public static final int pref_key_validate_vin = 2131756037;
        public static final int pref_key_vehicle_valuation = 2131756038;
        public static final int pref_key_video_capture = 2131756039;
        public static final int pref_key_video_editor = 2131756040;
        public static final int pref_key_video_menu = 2131756041;
        public static final int pref_key_video_queue = 2131756042;
        public static final int pref_key_video_testdrive = 2131756043;
        public static final int pref_key_visible_inventory_num = 2131756044;
        public static final int pref_key_visible_vin = 2131756045;
        public static final int pref_last_update_date = 2131756046;
        public static final int pref_last_vin = 2131756047;
        public static final int pref_music_volume = 2131756048;
        public static final int pref_overlay_audio = 2131756049;
        public static final int pref_overlay_audio_max = 2131756050;
        public static final int pref_overlay_audio_seek = 2131756051;
        public static final int pref_overlay_music = 2131756052;
        public static final int pref_overlay_music_max = 2131756053;
        public static final int pref_overlay_music_seek_position = 2131756054;
        public static final int pref_previous_internal_number = 2131756055;
        public static final int pref_remove_existing_files = 2131756056;
        public static final int pref_sample_for_make = 2131756057;
        public static final int pref_seek_position = 2131756058;
        public static final int pref_string_gamma_value = 2131756059;
        public static final int pref_subclient_id = 2131756060;
        public static final int pref_subtitle = 2131756061;
        public static final int pref_subtitle_color = 2131756062;
        public static final int pref_subtitle_font = 2131756063;
        public static final int pref_summary_client_id = 2131756064;
        public static final int pref_summary_enter_partner_id = 2131756065;
        public static final int pref_summary_is_image_downsampling_enabled = 2131756066;
        /**
         * pref_summary_mandatory_VIN (2131756067) precedes pref_summary_mandatory_inventory_num
         * (2131756068) because uppercase 'V' (86) is below lowercase 'i' (105).
         */
        public static final int pref_summary_mandatory_VIN = 2131756067;
        public static final int pref_summary_mandatory_inventory_num = 2131756068;
        public static final int pref_summary_partner_id = 2131756069;
        public static final int pref_summary_show_license_agreement = 2131756070;
        public static final int pref_summary_theta_contrast = 2131756071;
        public static final int pref_summary_theta_desaturation = 2131756072;
        public static final int pref_summary_theta_gamma = 2131756073;
        public static final int pref_summary_theta_ip = 2131756074;
        public static final int pref_summary_theta_sharpness = 2131756075;
        public static final int pref_summary_theta_ssid_name = 2131756076;
        public static final int pref_summary_theta_ssid_password = 2131756077;
        public static final int pref_summary_valid_VIN = 2131756078;
        public static final int pref_theta_ip = 2131756079;
        public static final int pref_theta_ssid_name = 2131756080;
        public static final int pref_theta_ssid_password = 2131756081;
        public static final int pref_title_client_id = 2131756082;
        public static final int pref_title_enable_feature = 2131756083;
        public static final int pref_title_enter_partner_id = 2131756084;
        public static final int pref_title_is_image_downsampling_enabled = 2131756085;
        public static final int pref_title_partner_id = 2131756086;
        public static final int pref_title_show_license_agreement = 2131756087;
        public static final int pref_title_storage_path = 2131756088;
        public static final int pref_title_theta_contrast = 2131756089;
        public static final int pref_title_theta_desaturation = 2131756090;
        public static final int pref_title_theta_gamma = 2131756091;
        public static final int pref_title_theta_hdr = 2131756092;
        public static final int pref_title_theta_ip = 2131756093;
        public static final int pref_title_theta_sharpness = 2131756094;
        public static final int pref_title_theta_ssid_name = 2131756095;
        public static final int pref_title_theta_ssid_password = 2131756096;
        public static final int pref_title_unlock_feature_set = 2131756097;
        public static final int pref_title_validate_vin = 2131756098;
        public static final int pref_title_visible_inventory_num = 2131756099;
        public static final int pref_title_visible_vin = 2131756100;
        public static final int pref_user_id = 2131756101;
        public static final int pref_user_mail = 2131756102;
        public static final int pref_user_nachname = 2131756103;
        public static final int pref_user_vorname = 2131756104;
        public static final int pref_vehicle_json = 2131756105;
        public static final int pref_vehicle_last_update_date = 2131756106;
        public static final int pref_video_background_music = 2131756107;
        public static final int pref_video_intro = 2131756108;
        public static final int pref_video_logo = 2131756109;
        public static final int pref_video_outro = 2131756110;
        public static final int pref_video_trimmer_duration = 2131756111;
        public static final int pref_video_trimmer_index = 2131756112;
        public static final int pref_video_trimmer_path = 2131756113;
        public static final int pref_video_volume = 2131756114;
        public static final int pref_videos_duration = 2131756115;
        public static final int pref_videos_hint = 2131756116;
        public static final int pref_videos_hint_de = 2131756117;
        public static final int pref_vin_folder = 2131756118;
        public static final int pref_vin_input = 2131756119;
        public static final int pref_zoom_out_images = 2131756120;
        /**
         * For many preference_ entries the _summary name follows directly, so preference_about is
         * 2131756121 and preference_about_summary is 2131756122. That is not a rule. Any name that
         * extends the base and sorts before _summary, such as one ending _channels or _src, sits
         * between them and widens the gap.
         */
        public static final int preference_about = 2131756121;
        public static final int preference_about_summary = 2131756122;
        public static final int preference_angle_highlight_color = 2131756123;
        public static final int preference_angle_highlight_color_summary = 2131756124;
        public static final int preference_audio_control = 2131756125;
        public static final int preference_audio_control_summary = 2131756126;
        public static final int preference_audio_noise_control_sensitivity = 2131756127;
        public static final int preference_audio_noise_control_sensitivity_summary = 2131756128;
        public static final int preference_auto_stabilise = 2131756129;
        public static final int preference_auto_stabilise_summary = 2131756130;
        public static final int preference_background_photo_saving = 2131756131;
        public static final int preference_background_photo_saving_summary = 2131756132;
        public static final int preference_burst_interval = 2131756133;
        public static final int preference_burst_interval_summary = 2131756134;
        public static final int preference_burst_mode = 2131756135;
        public static final int preference_burst_mode_summary = 2131756136;
        /**
         * preference_calibrate_level is 2131756137 and its _summary is 2131756143, six later. The
         * names ending _calibrate, _calibrated, _calibration_reset, _dialog and _reset all sort
         * before _summary.
         */
        public static final int preference_calibrate_level = 2131756137;
        public static final int preference_calibrate_level_calibrate = 2131756138;
        public static final int preference_calibrate_level_calibrated = 2131756139;
        public static final int preference_calibrate_level_calibration_reset = 2131756140;
        public static final int preference_calibrate_level_dialog = 2131756141;
        /**
         * This is the last value of that run, 2131756142. It sits 15,727,505 below
         * Integer.MAX_VALUE (2147483647), so every value here fits in an int without wrapping to a
         * negative number.
         */
        public static final int preference_calibrate_level_reset = 2131756142;
        /**
         * Every value is a compile-time constant, so javac copies it into each class that reads
         * it. A class compiled against an older value keeps that old number until it is
         * recompiled. The values run upward in steps of exactly 1, from 2131756143 here to
         * 2131756529 at ucrop_crop. That is 2131756529 - 2131756143 + 1 = 387 entries, one per
         * field, so no two fields share a value. Because of that, any set of these fields can
         * serve as case labels in one switch without a duplicate-label error. 2131756529 is below
         * Integer.MAX_VALUE (2147483647) by 15727118, so every entry is a positive int.
         */
        public static final int preference_calibrate_level_summary = 2131756143;
        public static final int preference_camera2_fake_flash = 2131756144;
        public static final int preference_camera2_fake_flash_summary = 2131756145;
        public static final int preference_camera2_fast_burst = 2131756146;
        public static final int preference_camera2_fast_burst_summary = 2131756147;
        public static final int preference_category_camera_controls = 2131756148;
        public static final int preference_category_camera_effects = 2131756149;
        public static final int preference_category_camera_quality = 2131756150;
        public static final int preference_category_online = 2131756151;
        public static final int preference_category_photo_debugging = 2131756152;
        public static final int preference_category_stamp = 2131756153;
        public static final int preference_category_video_debugging = 2131756154;
        public static final int preference_color_effect = 2131756155;
        public static final int preference_color_effect_summary = 2131756156;
        public static final int preference_crop_guide = 2131756157;
        public static final int preference_crop_guide_summary = 2131756158;
        public static final int preference_donate = 2131756159;
        public static final int preference_donate_summary = 2131756160;
        public static final int preference_expo_bracketing_n_images = 2131756161;
        public static final int preference_expo_bracketing_n_images_summary = 2131756162;
        public static final int preference_expo_bracketing_stops = 2131756163;
        public static final int preference_expo_bracketing_stops_summary = 2131756164;
        public static final int preference_exposure = 2131756165;
        public static final int preference_exposure_summary = 2131756166;
        public static final int preference_face_detection = 2131756167;
        public static final int preference_face_detection_summary = 2131756168;
        public static final int preference_force_video_4k = 2131756169;
        public static final int preference_force_video_4k_summary = 2131756170;
        public static final int preference_free_memory = 2131756171;
        public static final int preference_free_memory_summary = 2131756172;
        public static final int preference_front_camera_mirror = 2131756173;
        public static final int preference_front_camera_mirror_summary = 2131756174;
        public static final int preference_gps_direction = 2131756175;
        public static final int preference_gps_direction_summary = 2131756176;
        public static final int preference_grid = 2131756177;
        public static final int preference_grid_summary = 2131756178;
        public static final int preference_hdr_save_expo = 2131756179;
        public static final int preference_hdr_save_expo_summary = 2131756180;
        public static final int preference_immersive_mode = 2131756181;
        public static final int preference_immersive_mode_summary = 2131756182;
        public static final int preference_is_pinch_to_zoom_enabled = 2131756183;
        public static final int preference_is_pinch_to_zoom_enabled_summary = 2131756184;
        public static final int preference_iso = 2131756185;
        public static final int preference_iso_summary = 2131756186;
        public static final int preference_keep_display_on = 2131756187;
        public static final int preference_keep_display_on_summary = 2131756188;
        public static final int preference_location = 2131756189;
        public static final int preference_location_summary = 2131756190;
        public static final int preference_lock_orientation = 2131756191;
        public static final int preference_lock_orientation_summary = 2131756192;
        public static final int preference_lock_video = 2131756193;
        public static final int preference_lock_video_summary = 2131756194;
        public static final int preference_max_brightness = 2131756195;
        public static final int preference_max_brightness_summary = 2131756196;
        public static final int preference_online_help = 2131756197;
        public static final int preference_online_help_summary = 2131756198;
        public static final int preference_pause_preview = 2131756199;
        public static final int preference_pause_preview_summary = 2131756200;
        public static final int preference_preview_size = 2131756201;
        public static final int preference_preview_size_summary = 2131756202;
        public static final int preference_quality = 2131756203;
        public static final int preference_quality_summary = 2131756204;
        public static final int preference_raw = 2131756205;
        public static final int preference_raw_summary = 2131756206;
        /**
         * preference_record_audio (2131756207) and preference_record_audio_summary (2131756212)
         * are five apart, with the _channels and _src names and their summaries between them.
         * Adding 1 to the first gives preference_record_audio_channels instead.
         */
        public static final int preference_record_audio = 2131756207;
        public static final int preference_record_audio_channels = 2131756208;
        public static final int preference_record_audio_channels_summary = 2131756209;
        public static final int preference_record_audio_src = 2131756210;
        public static final int preference_record_audio_src_summary = 2131756211;
        public static final int preference_record_audio_summary = 2131756212;
        public static final int preference_require_location = 2131756213;
        public static final int preference_require_location_summary = 2131756214;
        /**
         * preference_reset, preference_reset_question and preference_reset_summary are 2131756215
         * to 2131756217. Here _question sorts before _summary, so the summary is base + 2.
         */
        public static final int preference_reset = 2131756215;
        public static final int preference_reset_question = 2131756216;
        public static final int preference_reset_summary = 2131756217;
        public static final int preference_resolution = 2131756218;
        public static final int preference_resolution_summary = 2131756219;
        public static final int preference_rotate_preview = 2131756220;
        public static final int preference_rotate_preview_summary = 2131756221;
        public static final int preference_samsungS7 = 2131756222;
        public static final int preference_samsungS7_summary = 2131756223;
        public static final int preference_save_location = 2131756224;
        public static final int preference_save_location_summary = 2131756225;
        public static final int preference_save_photo_prefix = 2131756226;
        public static final int preference_save_photo_prefix_summary = 2131756227;
        public static final int preference_save_video_prefix = 2131756228;
        public static final int preference_save_video_prefix_summary = 2131756229;
        public static final int preference_save_zulu_time = 2131756230;
        public static final int preference_save_zulu_time_summary = 2131756231;
        public static final int preference_scene_mode = 2131756232;
        public static final int preference_scene_mode_summary = 2131756233;
        public static final int preference_screen_camera_controls_more = 2131756234;
        public static final int preference_screen_gui = 2131756235;
        public static final int preference_screen_location_settings = 2131756236;
        public static final int preference_screen_photo_settings = 2131756237;
        public static final int preference_screen_video_settings = 2131756238;
        public static final int preference_show_angle = 2131756239;
        public static final int preference_show_angle_line = 2131756240;
        public static final int preference_show_angle_line_summary = 2131756241;
        public static final int preference_show_angle_summary = 2131756242;
        public static final int preference_show_battery = 2131756243;
        public static final int preference_show_battery_summary = 2131756244;
        public static final int preference_show_geo_direction = 2131756245;
        public static final int preference_show_geo_direction_lines = 2131756246;
        public static final int preference_show_geo_direction_lines_summary = 2131756247;
        public static final int preference_show_geo_direction_summary = 2131756248;
        public static final int preference_show_iso = 2131756249;
        public static final int preference_show_iso_summary = 2131756250;
        public static final int preference_show_pitch_lines = 2131756251;
        public static final int preference_show_pitch_lines_summary = 2131756252;
        public static final int preference_show_take_photo = 2131756253;
        public static final int preference_show_take_photo_summary = 2131756254;
        public static final int preference_show_time = 2131756255;
        public static final int preference_show_time_summary = 2131756256;
        public static final int preference_show_toasts = 2131756257;
        public static final int preference_show_toasts_summary = 2131756258;
        public static final int preference_show_when_locked = 2131756259;
        public static final int preference_show_when_locked_summary = 2131756260;
        /**
         * preference_show_zoom is 2131756261 and preference_show_zoom_summary is 2131756266. The
         * _controls and _slider_controls names and their summaries take the four values between
         * them.
         */
        public static final int preference_show_zoom = 2131756261;
        public static final int preference_show_zoom_controls = 2131756262;
        public static final int preference_show_zoom_controls_summary = 2131756263;
        public static final int preference_show_zoom_slider_controls = 2131756264;
        public static final int preference_show_zoom_slider_controls_summary = 2131756265;
        public static final int preference_show_zoom_summary = 2131756266;
        public static final int preference_shutter_sound = 2131756267;
        public static final int preference_shutter_sound_summary = 2131756268;
        public static final int preference_stamp = 2131756269;
        public static final int preference_stamp_dateformat = 2131756270;
        public static final int preference_stamp_dateformat_summary = 2131756271;
        public static final int preference_stamp_font_color = 2131756272;
        public static final int preference_stamp_font_color_summary = 2131756273;
        public static final int preference_stamp_fontsize = 2131756274;
        public static final int preference_stamp_fontsize_summary = 2131756275;
        public static final int preference_stamp_gpsformat = 2131756276;
        public static final int preference_stamp_gpsformat_summary = 2131756277;
        public static final int preference_stamp_style = 2131756278;
        public static final int preference_stamp_style_summary = 2131756279;
        public static final int preference_stamp_summary = 2131756280;
        public static final int preference_stamp_timeformat = 2131756281;
        public static final int preference_stamp_timeformat_summary = 2131756282;
        public static final int preference_startup_focus = 2131756283;
        public static final int preference_startup_focus_summary = 2131756284;
        public static final int preference_take_photo_border = 2131756285;
        public static final int preference_take_photo_border_summary = 2131756286;
        public static final int preference_textstamp = 2131756287;
        public static final int preference_textstamp_summary = 2131756288;
        public static final int preference_thumbnail_animation = 2131756289;
        public static final int preference_thumbnail_animation_summary = 2131756290;
        /**
         * preference_timer is 2131756291 and preference_timer_summary is 2131756296, base + 5. The
         * _beep and _speak names and their summaries sit in between.
         */
        public static final int preference_timer = 2131756291;
        public static final int preference_timer_beep = 2131756292;
        public static final int preference_timer_beep_summary = 2131756293;
        public static final int preference_timer_speak = 2131756294;
        public static final int preference_timer_speak_summary = 2131756295;
        public static final int preference_timer_summary = 2131756296;
        public static final int preference_touch_capture = 2131756297;
        public static final int preference_touch_capture_summary = 2131756298;
        public static final int preference_ui_placement = 2131756299;
        public static final int preference_ui_placement_summary = 2131756300;
        public static final int preference_use_camera2 = 2131756301;
        public static final int preference_use_camera2_summary = 2131756302;
        public static final int preference_using_saf = 2131756303;
        public static final int preference_using_saf_summary = 2131756304;
        public static final int preference_video_bitrate = 2131756305;
        public static final int preference_video_bitrate_summary = 2131756306;
        public static final int preference_video_flash = 2131756307;
        public static final int preference_video_flash_summary = 2131756308;
        public static final int preference_video_fps = 2131756309;
        public static final int preference_video_fps_summary = 2131756310;
        public static final int preference_video_low_power_check = 2131756311;
        public static final int preference_video_low_power_check_summary = 2131756312;
        public static final int preference_video_max_duration = 2131756313;
        public static final int preference_video_max_duration_summary = 2131756314;
        public static final int preference_video_max_filesize = 2131756315;
        public static final int preference_video_max_filesize_summary = 2131756316;
        public static final int preference_video_restart = 2131756317;
        public static final int preference_video_restart_max_filesize = 2131756318;
        public static final int preference_video_restart_max_filesize_summary = 2131756319;
        public static final int preference_video_restart_summary = 2131756320;
        public static final int preference_video_stabilization = 2131756321;
        public static final int preference_video_stabilization_summary = 2131756322;
        public static final int preference_video_subtitle = 2131756323;
        public static final int preference_video_subtitle_summary = 2131756324;
        public static final int preference_volume_keys = 2131756325;
        public static final int preference_volume_keys_summary = 2131756326;
        public static final int preference_white_balance = 2131756327;
        public static final int preference_white_balance_summary = 2131756328;
        /**
         * preff_ sorts after every preference_ name because at the fifth character 'f' (102) is
         * above 'e' (101). So this entry takes 2131756329, one past
         * preference_white_balance_summary, instead of joining the pref_ block.
         */
        public static final int preff_hint_overlay_images = 2131756329;
        public static final int preload = 2131756330;
        public static final int press_and_hold = 2131756331;
        public static final int press_refresh_button = 2131756332;
        public static final int preview = 2131756333;
        public static final int preview_thumbnail = 2131756334;
        public static final int preview_thumbnail_click_info = 2131756335;
        public static final int previousUsageTitle = 2131756336;
        public static final int project_files = 2131756337;
        public static final int raw_info = 2131756338;
        public static final int read_vin_via_ocr = 2131756339;
        public static final int really_delete_pdf = 2131756340;
        public static final int record_damages = 2131756341;
        public static final int record_files = 2131756342;
        public static final int record_video = 2131756343;
        public static final int records_files = 2131756344;
        /**
         * registrationDate (2131756345) and registration_date (2131756346) are adjacent, separate
         * entries. Uppercase 'D' (68) sorts before '_' (95).
         */
        public static final int registrationDate = 2131756345;
        public static final int registration_date = 2131756346;
        public static final int remaing_char = 2131756347;
        public static final int remove_existing_data = 2131756348;
        public static final int remove_orignal_sound = 2131756349;
        public static final int render_all_video_in_queue = 2131756350;
        public static final int repaired = 2131756351;
        public static final int repeats_to_go = 2131756352;
        public static final int report_bucket = 2131756353;
        public static final int report_created = 2131756354;
        public static final int report_files = 2131756355;
        public static final int reports = 2131756356;
        public static final int reports_file = 2131756357;
        public static final int reset_partner_id = 2131756358;
        public static final int resume_video = 2131756359;
        public static final int return_to_main_menu = 2131756360;
        public static final int review_dialog_title_ask_exposure_ok = 2131756361;
        public static final int review_dialog_title_ask_image_ok = 2131756362;
        public static final int review_dialog_title_ask_video_ok = 2131756363;
        public static final int saf_cancelled = 2131756364;
        public static final int saf_select_save_location = 2131756365;
        public static final int saturation_control = 2131756366;
        public static final int saturation_offset = 2131756367;
        public static final int save = 2131756368;
        public static final int save_and_upload_mirror_images = 2131756369;
        public static final int scan = 2131756370;
        public static final int scan_barcode = 2131756371;
        public static final int scan_documents = 2131756372;
        public static final int scan_qr_or_barcode = 2131756373;
        public static final int scan_sales_documents = 2131756374;
        public static final int scanning = 2131756375;
        public static final int scene_mode = 2131756376;
        public static final int screen_is_locked = 2131756377;
        public static final int screen_lock_message_1 = 2131756378;
        public static final int screen_lock_message_2 = 2131756379;
        public static final int sdcard_Setting = 2131756380;
        public static final int search_menu_title = 2131756381;
        public static final int second_aspect_ratio = 2131756382;
        public static final int seconds_abbreviation = 2131756383;
        public static final int secret_key = 2131756384;
        public static final int select_clips = 2131756385;
        public static final int select_resource_german = 2131756386;
        public static final int selected_to_launch_default_assessment_app = 2131756387;
        public static final int selected_to_launch_internal_valuation_report = 2131756388;
        public static final int selection = 2131756389;
        public static final int selfie = 2131756390;
        public static final int serviceEvidenceAvailableTitle = 2131756391;
        public static final int session_folder = 2131756392;
        public static final int setting_for_records_folder = 2131756393;
        public static final int setting_for_report_folder = 2131756394;
        public static final int setting_for_stock_folder = 2131756395;
        /**
         * settings is the string 2131756396. Id.settings is the view id 2131297087, and Drawable2
         * has both setting (2131231111) and settings (2131231112). That is four constants with
         * nearly the same name across three bands.
         */
        public static final int settings = 2131756396;
        public static final int share = 2131756397;
        public static final int shipped_ffmpeg_version = 2131756398;
        public static final int shoot_video_with_back_camera = 2131756399;
        public static final int shoot_video_with_front_camera = 2131756400;
        public static final int short_seconds = 2131756401;
        public static final int show_actions = 2131756402;
        public static final int show_overlay_while_capture = 2131756403;
        public static final int side_view = 2131756404;
        public static final int single_photo_internal = 2131756405;
        public static final int single_photo_standard = 2131756406;
        public static final int skip_template = 2131756407;
        public static final int small_valuation_report_type = 2131756408;
        public static final int something_wrong = 2131756409;
        public static final int sorry = 2131756410;
        public static final int sort_by = 2131756411;
        public static final int space_for_your_comments = 2131756412;
        public static final int speech_recognizer_started = 2131756413;
        public static final int standard_valuation_report_type = 2131756414;
        public static final int start_video = 2131756415;
        public static final int started_recording_video = 2131756416;
        public static final int started_timer = 2131756417;
        public static final int state_report = 2131756418;
        public static final int status_bar_notification_info_overflow = 2131756419;
        public static final int stock_bucket = 2131756420;
        public static final int stock_changes = 2131756421;
        public static final int stock_ingress = 2131756422;
        public static final int stock_vehicle = 2131756423;
        public static final int stop_video = 2131756424;
        public static final int stopped_recording_video = 2131756425;
        public static final int storage_removed = 2131756426;
        public static final int subtitle_please_select_matching_floor_plans = 2131756427;
        public static final int summary_collapsed_preference_list = 2131756428;
        public static final int switch_to_back_camera = 2131756429;
        public static final int switch_to_front_camera = 2131756430;
        public static final int switch_to_photo = 2131756431;
        public static final int switch_to_video = 2131756432;
        public static final int synchronizing = 2131756433;
        /**
         * take_photo is the string 2131756434. Id.take_photo is the view id 2131297161, and
         * Drawable2.take_photo is the drawable 2131231122. taking_photo (2131756435) follows
         * directly because 'e' sorts before 'i'.
         */
        public static final int take_photo = 2131756434;
        public static final int taking_photo = 2131756435;
        public static final int text_enable_5_360_image = 2131756436;
        public static final int text_for_overlay_hint = 2131756437;
        public static final int text_gamma = 2131756438;
        public static final int text_not_retrived = 2131756439;
        public static final int text_saturation = 2131756440;
        public static final int text_sign_document = 2131756441;
        public static final int theta_acquisition_progress_1 = 2131756442;
        public static final int theta_acquisition_progress_2 = 2131756443;
        public static final int theta_acquisition_progress_3 = 2131756444;
        public static final int theta_acquisition_progress_4 = 2131756445;
        public static final int theta_acquisition_progress_5 = 2131756446;
        public static final int theta_configure_image_acquisition = 2131756447;
        public static final int theta_current_exposure_compentastion = 2131756448;
        public static final int theta_download_image = 2131756449;
        public static final int theta_final_step = 2131756450;
        public static final int theta_finalize = 2131756451;
        public static final int theta_image_dark = 2131756452;
        public static final int theta_image_normal = 2131756453;
        public static final int theta_image_saturated = 2131756454;
        public static final int theta_initializing = 2131756455;
        public static final int theta_not_connected = 2131756456;
        public static final int theta_processing = 2131756457;
        public static final int theta_progress_image_acquisition = 2131756458;
        public static final int theta_progress_title = 2131756459;
        public static final int theta_renderscript_parameters = 2131756460;
        public static final int theta_standby = 2131756461;
        public static final int theta_wait_for_preview = 2131756462;
        public static final int thetas_image_viewer = 2131756463;
        /**
         * title (2131756464) precedes all title_ names because it is their prefix. Id.title is the
         * unrelated view id 2131297242.
         */
        public static final int title = 2131756464;
        /**
         * The twelve title_activity_ names run from 2131756465 to 2131756476. They sort before
         * title_application_update_detected because, after title_a, 'c' is below 'p'.
         */
        public static final int title_activity_crop_and_rotate = 2131756465;
        public static final int title_activity_detector = 2131756466;
        public static final int title_activity_image_review = 2131756467;
        public static final int title_activity_list_vehicle = 2131756468;
        public static final int title_activity_photo_viewer = 2131756469;
        public static final int title_activity_qr_code_scanner = 2131756470;
        public static final int title_activity_settings = 2131756471;
        public static final int title_activity_test = 2131756472;
        public static final int title_activity_theta_exposure_series_capture = 2131756473;
        public static final int title_activity_theta_hdr_capture = 2131756474;
        public static final int title_activity_theta_live_preview = 2131756475;
        public static final int title_activity_valuation_report = 2131756476;
        public static final int title_application_update_detected = 2131756477;
        public static final int title_barcode_detected = 2131756478;
        public static final int title_choose = 2131756479;
        public static final int title_choose_dict_file = 2131756480;
        public static final int title_choose_folder = 2131756481;
        public static final int title_create_new_file = 2131756482;
        public static final int title_create_new_folder = 2131756483;
        public static final int title_day = 2131756484;
        public static final int title_delete = 2131756485;
        public static final int title_destination_folder_not_empty = 2131756486;
        public static final int title_do_you_want_to_delete = 2131756487;
        public static final int title_edit_video = 2131756488;
        public static final int title_error = 2131756489;
        public static final int title_exporting = 2131756490;
        public static final int title_filemanager = 2131756491;
        public static final int title_floor_plans = 2131756492;
        public static final int title_image_sequence_already_exists = 2131756493;
        public static final int title_image_sequence_review = 2131756494;
        public static final int title_inital_start = 2131756495;
        public static final int title_insta_magic_unsupported = 2131756496;
        public static final int title_invalid_vin = 2131756497;
        public static final int title_license_agreement_reset = 2131756498;
        public static final int title_manage_partner_ids = 2131756499;
        public static final int title_night = 2131756500;
        public static final int title_no_partner_id = 2131756501;
        public static final int title_no_vin = 2131756502;
        public static final int title_password_required = 2131756503;
        public static final int title_problem_applying_vin = 2131756504;
        public static final int title_product_video = 2131756505;
        public static final int title_rename = 2131756506;
        public static final int title_report_data_not_finished = 2131756507;
        public static final int title_show_exposure_test_image_hint = 2131756508;
        public static final int title_test_drive = 2131756509;
        public static final int title_upload_manager = 2131756510;
        public static final int title_valuation_report = 2131756511;
        public static final int title_video_editor_setting = 2131756512;
        public static final int title_video_sequence_already_exists = 2131756513;
        public static final int title_vin_validation_failed = 2131756514;
        public static final int to_do = 2131756515;
        public static final int toast_cannot_retrieve_cropped_image = 2131756516;
        public static final int toast_cannot_retrieve_selected_image = 2131756517;
        public static final int toast_unexpected_error = 2131756518;
        public static final int toggle_preview = 2131756519;
        public static final int trailerHitchTitle = 2131756520;
        /**
         * trash is 2131756521 here, Id.trash is 2131297258 and Drawable2.trash is 2131231138. The
         * string and the drawable differ by 525383, while camera's pair differs by 524452. So
         * same-named entries are not a fixed distance apart across classes.
         */
        public static final int trash = 2131756521;
        public static final int trigger_camera = 2131756522;
        public static final int trimming_progress = 2131756523;
        public static final int trunk_imagecapture = 2131756524;
        public static final int trunk_videoclips = 2131756525;
        /**
         * two_years_from_data_of_sale (2131756526) and Two_years_from (2131755079) are 1447
         * entries apart, the capitalised one being among the first 92 names. They share no numeric
         * relation.
         */
        public static final int two_years_from_data_of_sale = 2131756526;
        public static final int tyres_mounted = 2131756527;
        public static final int tyres_unmounted = 2131756528;
        public static final int ucrop_crop = 2131756529;
        public static final int ucrop_error_input_data_is_absent = 2131756530;
        public static final int ucrop_label_edit_photo = 2131756531;
        public static final int ucrop_label_original = 2131756532;
        public static final int ucrop_menu_crop = 2131756533;
        public static final int ucrop_mutate_exception_hint = 2131756534;
        public static final int ucrop_rotate = 2131756535;
        public static final int ucrop_scale = 2131756536;
        public static final int unable_to_get_content_list = 2131756537;
        public static final int unedited_captures = 2131756538;
        public static final int unlocked = 2131756539;
        public static final int unmountedTyresAvailable = 2131756540;
        public static final int unmountedTyresBrandTitle = 2131756541;
        public static final int unmountedTyresFrontLeftTreadDepthInMillimetersTitle = 2131756542;
        public static final int unmountedTyresFrontRightTreadDepthInMillimetersTitle = 2131756543;
        public static final int unmountedTyresRearLeftTreadDepthInMillimetersTitle = 2131756544;
        public static final int unmountedTyresRearRightTreadDepthInMillimetersTitle = 2131756545;
        public static final int unmountedTyresTypeTitle = 2131756546;
        public static final int unmountedWheelsMaterialTitle = 2131756547;
        public static final int update = 2131756548;
        /**
         * upload_bucket is 2131756549 here, while Id.upload_bucket is the view id 2131297294.
         * stock_bucket is split the same way: 2131756420 here against Id's 2131297135.
         */
        public static final int upload_bucket = 2131756549;
        public static final int upload_files = 2131756550;
        public static final int upload_images_with_overlay = 2131756551;
        public static final int upload_now = 2131756552;
        public static final int upload_report = 2131756553;
        public static final int uploaded_files = 2131756554;
        public static final int uploading = 2131756555;
        public static final int use_stock_app = 2131756556;
        public static final int used_files = 2131756557;
        public static final int used_vehicle = 2131756558;
        public static final int user_cancelled_acquisition = 2131756559;
        public static final int user_ready_license_agreement = 2131756560;
        public static final int v7_preference_off = 2131756561;
        public static final int v7_preference_on = 2131756562;
        public static final int vehicle_list_not_order_vehicles_but_sale_vehicle = 2131756563;
        public static final int vehicle_valuation = 2131756564;
        /**
         * video is 2131756565 and videos is 2131756580. The fourteen video_ names sort between
         * them because '_' (95) is below 's' (115).
         */
        public static final int video = 2131756565;
        public static final int video_deleted = 2131756566;
        public static final int video_error_server_died = 2131756567;
        public static final int video_error_unknown = 2131756568;
        public static final int video_max_duration = 2131756569;
        public static final int video_max_filesize = 2131756570;
        public static final int video_may_be_corrupted = 2131756571;
        public static final int video_might_show_extra_with_surchcarges = 2131756572;
        public static final int video_no_free_space = 2131756573;
        public static final int video_pause = 2131756574;
        public static final int video_power_critical = 2131756575;
        public static final int video_quality = 2131756576;
        public static final int video_quality_summary = 2131756577;
        public static final int video_resume = 2131756578;
        public static final int video_saved_at = 2131756579;
        public static final int videos = 2131756580;
        public static final int vin = 2131756581;
        public static final int vin_does_not_match = 2131756582;
        /**
         * vin_mandatory, vin_validation and vin_visible are 2131756583, 2131756586 and 2131756587
         * here. Id has view ids with the same names at 2131297363, 2131297366 and 2131297367. The
         * matching spacing within the two trios comes from how the names between them sort, not
         * from any link between the classes.
         */
        public static final int vin_mandatory = 2131756583;
        public static final int vin_ocr = 2131756584;
        public static final int vin_placeholder = 2131756585;
        public static final int vin_validation = 2131756586;
        public static final int vin_visible = 2131756587;
        /**
         * Its value 2131756588 continues the step of one from vin_visible. So a check on values
         * finds no gap here, even though a check on name order stops at this entry.
         */
        public static final int pelvitec_valuation_report_at_sale = 2131756588;
        public static final int wait_for_image_sequence_to_be_created = 2131756589;
        public static final int wait_for_image_sequence_to_be_created_title = 2131756590;
        public static final int wait_getting_locations = 2131756591;
        public static final int warn_user_when_overwrite_data = 2131756592;
        public static final int warning_message_hardware_not_optimally_suited = 2131756593;
        public static final int web_address = 2131756594;
        public static final int web_link_hardware_recommendations = 2131756595;
        public static final int web_link_photo_editing_service = 2131756596;
        public static final int white_balance = 2131756597;
        public static final int wifi_disabled = 2131756598;
        public static final int wifi_not_connected = 2131756599;
        public static final int wifi_not_found = 2131756600;
        public static final int wrong_image_orientation_title = 2131756601;
        public static final int wrong_password = 2131756602;
        public static final int yes = 2131756603;
        public static final int zipping = 2131756604;
        public static final int zoom = 2131756605;
        /**
         * zoom_out_images closes the string run at 2131756606, the highest value in the class.
         * pref_zoom_out_images (2131756120) here and Id.zoom_out_images (2131297387) are separate
         * entries.
         */
        public static final int zoom_out_images = 2131756606;
    }

    // View and element identifiers.
    /**
     * Contains unique IDs for resources identified by the '@+id' syntax
     */
    public static final class Id {
        /**
         * Values in this class rise by one per name from 2131296256 here to 2131296589 at
         * exterior_capture_360: 334 names, 333 steps. This range does not overlap the ranges of the
         * other two classes, since 2131296256 is above 2131231167, the highest Drawable2 value, and
         * 2131296589 is below 2131755008, the lowest StringIds value. So none of these numbers
         * appears in StringIds or Drawable2.
         */
        public static final int ALT = 2131296256;
        /**
         * Capitalised names take the first 27 view ids, from ALT at 2131296256 through Value at
         * 2131296282. about_copyright starts the lowercase names at 2131296283 (0x7F09001B).
         */
        public static final int AudioPlay = 2131296257;
        public static final int BWMode = 2131296258;
        public static final int Both = 2131296259;
        public static final int Butt = 2131296260;
        public static final int CCW = 2131296261;
        public static final int CIRCLE = 2131296262;
        public static final int CTRL = 2131296263;
        public static final int CW = 2131296264;
        public static final int CropOverlayView = 2131296265;
        public static final int CropProgressBar = 2131296266;
        public static final int End = 2131296267;
        public static final int FLOWER = 2131296268;
        public static final int FUNCTION = 2131296269;
        public static final int ImageView_image = 2131296270;
        public static final int LinearLayout = 2131296271;
        public static final int META = 2131296272;
        /**
         * Id.None (2131296273) is a view id and has nothing in common with StringIds.None
         * (2131755051) beyond the name. Id.none, further on, is another view id, read from R.id.
         */
        public static final int None = 2131296273;
        public static final int Percent = 2131296274;
        public static final int Round = 2131296275;
        public static final int SHIFT = 2131296276;
        public static final int SYM = 2131296277;
        public static final int Square = 2131296278;
        public static final int Start = 2131296279;
        public static final int Text = 2131296280;
        public static final int ValidateVinINQueue = 2131296281;
        public static final int Value = 2131296282;
        public static final int about_copyright = 2131296283;
        public static final int about_git_hash = 2131296284;
        public static final int about_url = 2131296285;
        public static final int about_version_information = 2131296286;
        public static final int ac_delete = 2131296287;
        public static final int ac_import_selected_files = 2131296288;
        public static final int ac_restore_zip = 2131296289;
        public static final int accesskey = 2131296290;
        public static final int accesskey_btn = 2131296291;
        public static final int action0 = 2131296292;
        public static final int action_bar = 2131296293;
        public static final int action_bar_activity_content = 2131296294;
        public static final int action_bar_container = 2131296295;
        public static final int action_bar_root = 2131296296;
        public static final int action_bar_spinner = 2131296297;
        public static final int action_bar_subtitle = 2131296298;
        public static final int action_bar_title = 2131296299;
        /**
         * The five action_button_create_ names and action_button_upload run from 2131296300 to
         * 2131296305 in spelling order: exterior_capture, interior_capture_360, single_capture,
         * valuation_report, video, then upload.
         */
        public static final int action_button_create_exterior_capture = 2131296300;
        public static final int action_button_create_interior_capture_360 = 2131296301;
        public static final int action_button_create_single_capture = 2131296302;
        public static final int action_button_create_valuation_report = 2131296303;
        public static final int action_button_create_video = 2131296304;
        public static final int action_button_upload = 2131296305;
        public static final int action_container = 2131296306;
        public static final int action_context_bar = 2131296307;
        public static final int action_divider = 2131296308;
        /**
         * action_edit_image here (2131296309) and StringIds.action_edit_image (2131755150) are
         * different ids. action_settings likewise is 2131296316 in Id and 2131755157 in StringIds.
         * Both pairs happen to differ by 458841, because each class by chance has six names
         * between the two. btn_apply's pair differs by 458864, so the gap is no rule.
         */
        public static final int action_edit_image = 2131296309;
        public static final int action_image = 2131296310;
        public static final int action_menu_divider = 2131296311;
        public static final int action_menu_presenter = 2131296312;
        public static final int action_mode_bar = 2131296313;
        public static final int action_mode_bar_stub = 2131296314;
        public static final int action_mode_close_button = 2131296315;
        public static final int action_settings = 2131296316;
        public static final int action_share = 2131296317;
        public static final int action_text = 2131296318;
        public static final int actions = 2131296319;
        public static final int activity_chooser_view_content = 2131296320;
        public static final int activity_mock = 2131296321;
        public static final int activity_settings = 2131296322;
        public static final int add = 2131296323;
        public static final int add_music = 2131296324;
        public static final int adjust_height = 2131296325;
        public static final int adjust_width = 2131296326;
        public static final int ajdust_music = 2131296327;
        public static final int alertTitle = 2131296328;
        public static final int alignBounds = 2131296329;
        public static final int alignMargins = 2131296330;
        public static final int all = 2131296331;
        public static final int also_assign_sample_image_set = 2131296332;
        public static final int always = 2131296333;
        public static final int antenna_na = 2131296334;
        public static final int antenna_present = 2131296335;
        public static final int appBar = 2131296336;
        public static final int arEditText2 = 2131296337;
        public static final int aspect_ratio_switch = 2131296338;
        public static final int aspect_ratio_switch_container = 2131296339;
        public static final int assets_list_view = 2131296340;
        public static final int assign_floor_plans = 2131296341;
        public static final int async = 2131296342;
        public static final int audioPicker = 2131296343;
        public static final int audioWaveform = 2131296344;
        public static final int audio_control = 2131296345;
        public static final int audio_rang_seekbar = 2131296346;
        public static final int audio_recorder = 2131296347;
        public static final int audio_trimm_content = 2131296348;
        public static final int audio_trimm_progress = 2131296349;
        public static final int auto = 2131296350;
        public static final int back_to_menu = 2131296351;
        public static final int background_music = 2131296352;
        public static final int barrier = 2131296353;
        public static final int beginning = 2131296354;
        public static final int bg_editor_triangle = 2131296355;
        public static final int blocking = 2131296356;
        public static final int book_marks1 = 2131296357;
        public static final int book_marks2 = 2131296358;
        public static final int boomHorizontalThrow_1 = 2131296359;
        public static final int boomHorizontalThrow_2 = 2131296360;
        public static final int boomLine = 2131296361;
        public static final int boomParabola_1 = 2131296362;
        public static final int boomParabola_2 = 2131296363;
        public static final int boomParabola_3 = 2131296364;
        public static final int boomParabola_4 = 2131296365;
        public static final int boomRandom = 2131296366;
        public static final int bottom = 2131296367;
        public static final int breadcrumb_label = 2131296368;
        public static final int breadcrumb_separator = 2131296369;
        public static final int breadcrumbs = 2131296370;
        public static final int breakdown_kit = 2131296371;
        public static final int breakdown_kit_na = 2131296372;
        public static final int btCancel = 2131296373;
        public static final int btSave = 2131296374;
        public static final int btnVideoDurationSetting = 2131296375;
        public static final int btnVideoEditorSetting = 2131296376;
        public static final int btn_add_partner_id = 2131296377;
        public static final int btn_apply = 2131296378;
        public static final int btn_cancel = 2131296379;
        public static final int btn_clear_jobId = 2131296380;
        public static final int btn_conf_music_axis = 2131296381;
        public static final int btn_del = 2131296382;
        public static final int btn_detector_next = 2131296383;
        public static final int btn_done = 2131296384;
        public static final int btn_enable_orignal_sound = 2131296385;
        public static final int btn_error_handler = 2131296386;
        public static final int btn_exterior_180_settings = 2131296387;
        public static final int btn_exterior_standard_settings = 2131296388;
        public static final int btn_gallery = 2131296389;
        public static final int btn_gamma = 2131296390;
        public static final int btn_image_capture_setting = 2131296391;
        public static final int btn_import_selected_file = 2131296392;
        public static final int btn_options = 2131296393;
        public static final int btn_overlay = 2131296394;
        public static final int btn_recording = 2131296395;
        public static final int btn_refresh = 2131296396;
        public static final int btn_remove_orignal_sound = 2131296397;
        public static final int btn_remove_partner_id = 2131296398;
        public static final int btn_saturation = 2131296399;
        public static final int btn_save_floor_plans = 2131296400;
        public static final int btn_scannerOption_cancel = 2131296401;
        public static final int btn_session_folder = 2131296402;
        public static final int btn_settings = 2131296403;
        public static final int btn_start_client_barcode_detection = 2131296404;
        public static final int btn_start_internal_number_barcode_detection = 2131296405;
        public static final int btn_start_vin_barcode_detection = 2131296406;
        public static final int btn_text_edit = 2131296407;
        public static final int build_in_cam = 2131296408;
        public static final int button = 2131296409;
        public static final int buttonPanel = 2131296410;
        /**
         * The nine buttonPlaceAlignment_ names run from 2131296411 to 2131296419 in spelling
         * order: bl, bottom, br, center, left, right, tl, top, tr. A table indexed by id -
         * 2131296411 has to follow that order.
         */
        public static final int buttonPlaceAlignment_bl = 2131296411;
        public static final int buttonPlaceAlignment_bottom = 2131296412;
        public static final int buttonPlaceAlignment_br = 2131296413;
        public static final int buttonPlaceAlignment_center = 2131296414;
        public static final int buttonPlaceAlignment_left = 2131296415;
        public static final int buttonPlaceAlignment_right = 2131296416;
        public static final int buttonPlaceAlignment_tl = 2131296417;
        public static final int buttonPlaceAlignment_top = 2131296418;
        public static final int buttonPlaceAlignment_tr = 2131296419;
        public static final int buttonPlace_custom = 2131296420;
        /**
         * buttonPlace_ham_1 to _6 are 2131296421 to 2131296426. Id's piecePlace_ham_1 to _6 share
         * the suffixes but read their numbers from R.id, so no offset connects a buttonPlace_ id
         * to its piecePlace_ namesake.
         */
        public static final int buttonPlace_ham_1 = 2131296421;
        public static final int buttonPlace_ham_2 = 2131296422;
        public static final int buttonPlace_ham_3 = 2131296423;
        public static final int buttonPlace_ham_4 = 2131296424;
        public static final int buttonPlace_ham_5 = 2131296425;
        public static final int buttonPlace_ham_6 = 2131296426;
        public static final int buttonPlace_horizontal = 2131296427;
        /**
         * The 35 buttonPlace_sc_ names run from 2131296428 (sc_1) to 2131296462 (sc_9_3), in
         * groups of 1, 2, 4, 2, 4, 6, 6, 7 and 3 by first digit. Because the group sizes vary,
         * sc_n_k has no formula: sc_5_1 is 2131296437 while sc_6_1 is 2131296441.
         */
        public static final int buttonPlace_sc_1 = 2131296428;
        public static final int buttonPlace_sc_2_1 = 2131296429;
        public static final int buttonPlace_sc_2_2 = 2131296430;
        public static final int buttonPlace_sc_3_1 = 2131296431;
        public static final int buttonPlace_sc_3_2 = 2131296432;
        public static final int buttonPlace_sc_3_3 = 2131296433;
        public static final int buttonPlace_sc_3_4 = 2131296434;
        public static final int buttonPlace_sc_4_1 = 2131296435;
        public static final int buttonPlace_sc_4_2 = 2131296436;
        public static final int buttonPlace_sc_5_1 = 2131296437;
        public static final int buttonPlace_sc_5_2 = 2131296438;
        public static final int buttonPlace_sc_5_3 = 2131296439;
        public static final int buttonPlace_sc_5_4 = 2131296440;
        public static final int buttonPlace_sc_6_1 = 2131296441;
        public static final int buttonPlace_sc_6_2 = 2131296442;
        public static final int buttonPlace_sc_6_3 = 2131296443;
        public static final int buttonPlace_sc_6_4 = 2131296444;
        public static final int buttonPlace_sc_6_5 = 2131296445;
        public static final int buttonPlace_sc_6_6 = 2131296446;
        public static final int buttonPlace_sc_7_1 = 2131296447;
        public static final int buttonPlace_sc_7_2 = 2131296448;
        public static final int buttonPlace_sc_7_3 = 2131296449;
        public static final int buttonPlace_sc_7_4 = 2131296450;
        public static final int buttonPlace_sc_7_5 = 2131296451;
        public static final int buttonPlace_sc_7_6 = 2131296452;
        public static final int buttonPlace_sc_8_1 = 2131296453;
        public static final int buttonPlace_sc_8_2 = 2131296454;
        public static final int buttonPlace_sc_8_3 = 2131296455;
        public static final int buttonPlace_sc_8_4 = 2131296456;
        public static final int buttonPlace_sc_8_5 = 2131296457;
        public static final int buttonPlace_sc_8_6 = 2131296458;
        public static final int buttonPlace_sc_8_7 = 2131296459;
        public static final int buttonPlace_sc_9_1 = 2131296460;
        public static final int buttonPlace_sc_9_2 = 2131296461;
        public static final int buttonPlace_sc_9_3 = 2131296462;
        /**
         * buttonPlace_horizontal (2131296427) sorts before the sc_ names and buttonPlace_vertical
         * (2131296463) after them, purely because 'h' < 's' < 'v'. Id.vertical (2131297336) and
         * Id.horizontal are separate ids.
         */
        public static final int buttonPlace_vertical = 2131296463;
        /**
         * The button_ names follow every buttonPlace name because '_' (95) is above 'P' (80).
         * buttonPanel (2131296410) comes earlier still, since 'a' is below 'l'. Id.button_accept
         * (2131296464) shares only its name with StringIds.button_accept.
         */
        public static final int button_accept = 2131296464;
        public static final int button_container = 2131296465;
        public static final int button_discard = 2131296466;
        public static final int button_line = 2131296467;
        public static final int button_panel = 2131296468;
        public static final int cameraButton = 2131296469;
        public static final int cancelButton = 2131296470;
        public static final int cancel_action = 2131296471;
        public static final int cancel_filter_process = 2131296472;
        public static final int capture_signature = 2131296473;
        public static final int cb_license_agreement = 2131296474;
        public static final int center = 2131296475;
        public static final int centerCrop = 2131296476;
        public static final int centerInside = 2131296477;
        public static final int center_horizontal = 2131296478;
        public static final int center_vertical = 2131296479;
        public static final int chains = 2131296480;
        public static final int checkbox = 2131296481;
        public static final int chkAndroid = 2131296482;
        public static final int chronometer = 2131296483;
        public static final int circleView = 2131296484;
        public static final int circular = 2131296485;
        public static final int clip_horizontal = 2131296486;
        public static final int clip_vertical = 2131296487;
        public static final int clipart = 2131296488;
        public static final int clipsView = 2131296489;
        public static final int closeBtn = 2131296490;
        public static final int closed_vehicle = 2131296491;
        public static final int collapseActionView = 2131296492;
        public static final int color_detail = 2131296493;
        public static final int color_indicator = 2131296494;
        public static final int color_metalic = 2131296495;
        public static final int colour_code = 2131296496;
        public static final int complaint_container = 2131296497;
        public static final int connect_to_internet_first = 2131296498;
        public static final int contact = 2131296499;
        public static final int container = 2131296500;
        public static final int container_car_verient = 2131296501;
        public static final int container_filter_option = 2131296502;
        public static final int container_gamma = 2131296503;
        public static final int container_saturation = 2131296504;
        public static final int content = 2131296505;
        public static final int contentPanel = 2131296506;
        public static final int content_btn = 2131296507;
        public static final int content_bucket = 2131296508;
        public static final int content_dealer_bucket = 2131296509;
        public static final int content_dealer_bucket_btn = 2131296510;
        public static final int content_filter_option = 2131296511;
        public static final int content_main = 2131296512;
        public static final int content_progress_bar = 2131296513;
        public static final int control_next = 2131296514;
        public static final int controls_shadow = 2131296515;
        public static final int controls_wrapper = 2131296516;
        public static final int convert = 2131296517;
        public static final int convertible = 2131296518;
        public static final int coordinator = 2131296519;
        public static final int create_demage_report = 2131296520;
        public static final int create_state_report = 2131296521;
        public static final int cropImageView = 2131296522;
        public static final int crop_image = 2131296523;
        /**
         * This is Id's copy of the crop_image_menu_ trio, 2131296524 to 2131296526. crop_image
         * (2131296523) sits just before it as their common prefix.
         */
        public static final int crop_image_menu_crop = 2131296524;
        public static final int crop_image_menu_rotate_left = 2131296525;
        public static final int crop_image_menu_rotate_right = 2131296526;
        public static final int custom = 2131296527;
        public static final int customPanel = 2131296528;
        public static final int custom_overlay_controls_container = 2131296529;
        public static final int damage_records = 2131296530;
        public static final int dark = 2131296531;
        public static final int dataBinding = 2131296532;
        public static final int data_menu = 2131296533;
        public static final int date = 2131296534;
        public static final int decor_content_parent = 2131296535;
        public static final int default_activity_button = 2131296536;
        public static final int del = 2131296537;
        public static final int delete_signature = 2131296538;
        public static final int demote_common_words = 2131296539;
        public static final int demote_rfc822_hostnames = 2131296540;
        public static final int desc = 2131296541;
        public static final int design_bottom_sheet = 2131296542;
        public static final int design_menu_item_action_area = 2131296543;
        public static final int design_menu_item_action_area_stub = 2131296544;
        public static final int design_menu_item_text = 2131296545;
        public static final int design_navigation_view = 2131296546;
        public static final int dgv_wobble_tag = 2131296547;
        public static final int dialogProgressBar = 2131296548;
        public static final int dialogProgressReport = 2131296549;
        public static final int dimensions = 2131296550;
        public static final int direct = 2131296551;
        public static final int disableHome = 2131296552;
        public static final int drawer_layout = 2131296553;
        public static final int duration = 2131296554;
        public static final int duration_seconds = 2131296555;
        public static final int durations = 2131296556;
        public static final int dynamic = 2131296557;
        public static final int edit_query = 2131296558;
        public static final int edt_partner_name = 2131296559;
        public static final int edt_partner_site_id = 2131296560;
        public static final int edt_partner_sub_id = 2131296561;
        public static final int element_name = 2131296562;
        public static final int element_size = 2131296563;
        public static final int email = 2131296564;
        public static final int end = 2131296565;
        public static final int end_padder = 2131296566;
        public static final int end_time = 2131296567;
        public static final int enterAlways = 2131296568;
        public static final int enterAlwaysCollapsed = 2131296569;
        public static final int enter_data_manually = 2131296570;
        public static final int equipment_line = 2131296571;
        public static final int error_handler = 2131296572;
        public static final int error_message = 2131296573;
        public static final int error_message_contianer = 2131296574;
        public static final int et_detector_result = 2131296575;
        public static final int et_jobId = 2131296576;
        public static final int exitUntilCollapsed = 2131296577;
        public static final int expand_activities_button = 2131296578;
        public static final int expanded_menu = 2131296579;
        public static final int exposure = 2131296580;
        public static final int exposure_container = 2131296581;
        public static final int exposure_lock = 2131296582;
        public static final int exposure_seekbar = 2131296583;
        public static final int exposure_seekbar_zoom = 2131296584;
        public static final int exposure_time_seekbar = 2131296585;
        public static final int exposure_time_seekbar_text = 2131296586;
        public static final int extension = 2131296587;
        /**
         * exterior_capture_180 (2131296588) and exterior_capture_360 (2131296589) are the last
         * literal values before the run that copies R.id. exterior_capture_standard comes next by
         * name, but takes its number from R.id instead.
         */
        public static final int exterior_capture_180 = 2131296588;
        public static final int exterior_capture_360 = 2131296589;
        /**
         * The fields from here to right_icon copy the int of the R.id entry with the same name, so
         * a lookup or comparison by such a field matches one made by R.id. Renaming or removing an
         * id in a layout or resource file removes that R.id field and stops this class from
         * compiling, so the two must change together. These fields are listed by name, not by
         * value. res/values/public.xml pins each of them to the value its position implies, counting
         * on from 2131296590 (one above exterior_capture_360). A repeated field name fails to compile. Two different names set to
         * the same R.id entry would compile and silently share one id.
         */
        public static final int exterior_capture_standard = R.id.exterior_capture_standard;
        public static final int f1GifView = R.id.f1GifView;
        public static final int f1imageView = R.id.f1imageView;
        public static final int fab = R.id.fab;
        public static final int fab_addImage = R.id.fab_addImage;
        public static final int fields_required = R.id.fields_required;
        public static final int file = R.id.file;
        public static final int filepath = R.id.filepath;
        public static final int fill = R.id.fill;
        public static final int fill_horizontal = R.id.fill_horizontal;
        public static final int fill_vertical = R.id.fill_vertical;
        public static final int filled = R.id.filled;
        public static final int filter_value = R.id.filter_value;
        public static final int first_aspect_ratio_label = R.id.first_aspect_ratio_label;
        public static final int fitCenter = R.id.fitCenter;
        public static final int fixed = R.id.fixed;
        public static final int flAlertBackground = R.id.flAlertBackground;
        public static final int floor_plan = R.id.floor_plan;
        public static final int focus_seekbar = R.id.focus_seekbar;
        public static final int folder = R.id.folder;
        public static final int font_grid = R.id.font_grid;
        public static final int font_grid_view = R.id.font_grid_view;
        public static final int font_options = R.id.font_options;
        public static final int font_size = R.id.font_size;
        public static final int font_size_container = R.id.font_size_container;
        public static final int font_style = R.id.font_style;
        public static final int forever = R.id.forever;
        public static final int frame_container = R.id.frame_container;
        public static final int fullscreen_content_controls = R.id.fullscreen_content_controls;
        public static final int fullscreen_image_viewer_toolbar = R.id.fullscreen_image_viewer_toolbar;
        public static final int future_status = R.id.future_status;
        public static final int gallery = R.id.gallery;
        public static final int gamma_text = R.id.gamma_text;
        public static final int get_data_from_dms = R.id.get_data_from_dms;
        public static final int ghost_view = R.id.ghost_view;
        public static final int gl_view = R.id.gl_view;
        public static final int go_to_records = R.id.go_to_records;
        public static final int go_to_records_uploaded = R.id.go_to_records_uploaded;
        public static final int go_to_vehicle_list = R.id.go_to_vehicle_list;
        public static final int gone = R.id.gone;
        public static final int got_to_instaacademy = R.id.got_to_instaacademy;
        public static final int grayMode = R.id.grayMode;
        public static final int grid_layout = R.id.grid_layout;
        public static final int gridview = R.id.gridview;
        public static final int group_divider = R.id.group_divider;
        public static final int groups = R.id.groups;
        public static final int gui_anchor = R.id.gui_anchor;
        public static final int ham = R.id.ham;
        public static final int handlerTop = R.id.handlerTop;
        public static final int header = R.id.header;
        public static final int hidden_text_container = R.id.hidden_text_container;
        public static final int hide_container = R.id.hide_container;
        public static final int hint_container_number_1 = R.id.hint_container_number_1;
        public static final int hint_for_image = R.id.hint_for_image;
        public static final int hint_for_report_pending = R.id.hint_for_report_pending;
        public static final int hint_for_video = R.id.hint_for_video;
        public static final int hint_for_video_edit = R.id.hint_for_video_edit;
        public static final int hint_if_add_sample = R.id.hint_if_add_sample;
        public static final int hint_overlayed_at_mirrored_images = R.id.hint_overlayed_at_mirrored_images;
        public static final int home = R.id.home;
        public static final int homeAsUp = R.id.homeAsUp;
        public static final int horizontal = R.id.horizontal;
        public static final int horizontalScroll = R.id.horizontalScroll;
        public static final int hotspot_point1 = R.id.hotspot_point1;
        public static final int hotspot_point2 = R.id.hotspot_point2;
        public static final int hotspot_text = R.id.hotspot_text;
        public static final int html = R.id.html;
        public static final int icon = R.id.icon;
        public static final int icon_frame = R.id.icon_frame;
        public static final int icon_group = R.id.icon_group;
        public static final int icon_only = R.id.icon_only;
        public static final int icon_uri = R.id.icon_uri;
        public static final int icon_video_play = R.id.icon_video_play;
        public static final int ifRoom = R.id.ifRoom;
        public static final int image = R.id.image;
        public static final int imageCapture = R.id.imageCapture;
        public static final int imageView = R.id.imageView;
        public static final int imageView2 = R.id.imageView2;
        public static final int image_container = R.id.image_container;
        public static final int image_duration_in_sec = R.id.image_duration_in_sec;
        public static final int image_editor_fragment_layout = R.id.image_editor_fragment_layout;
        public static final int image_for_transition = R.id.image_for_transition;
        public static final int image_logo = R.id.image_logo;
        public static final int image_overlay = R.id.image_overlay;
        public static final int image_preview = R.id.image_preview;
        public static final int image_sequence_view = R.id.image_sequence_view;
        public static final int image_view = R.id.image_view;
        public static final int image_view_crop = R.id.image_view_crop;
        public static final int image_view_logo = R.id.image_view_logo;
        public static final int image_view_state_aspect_ratio = R.id.image_view_state_aspect_ratio;
        public static final int image_view_state_rotate = R.id.image_view_state_rotate;
        public static final int image_view_state_scale = R.id.image_view_state_scale;
        public static final int images_and_videos = R.id.images_and_videos;
        public static final int images_and_videos_count = R.id.images_and_videos_count;
        public static final int img_back = R.id.img_back;
        public static final int img_listPreview = R.id.img_listPreview;
        public static final int img_next = R.id.img_next;
        public static final int img_refresh = R.id.img_refresh;
        public static final int img_result_next = R.id.img_result_next;
        public static final int img_rotate_left = R.id.img_rotate_left;
        public static final int img_rotate_right = R.id.img_rotate_right;
        public static final int import_from_gallery = R.id.import_from_gallery;
        /**
         * The twenty in names sort as inBack to inExpo, then the ten inOut names, then inQuad to
         * inSine, because 'O' (79) is below 'Q' (81) and 'S' (83). The out names come much later,
         * after other names starting with 'o'. All of them take their numbers from R.id, so the
         * grouping shows in the names only, not in any literal value here.
         */
        public static final int inBack = R.id.inBack;
        public static final int inBounce = R.id.inBounce;
        public static final int inCirc = R.id.inCirc;
        public static final int inCubic = R.id.inCubic;
        public static final int inElastic = R.id.inElastic;
        public static final int inExpo = R.id.inExpo;
        public static final int inOutBack = R.id.inOutBack;
        public static final int inOutBounce = R.id.inOutBounce;
        public static final int inOutCirc = R.id.inOutCirc;
        public static final int inOutCubic = R.id.inOutCubic;
        public static final int inOutElastic = R.id.inOutElastic;
        public static final int inOutExpo = R.id.inOutExpo;
        public static final int inOutQuad = R.id.inOutQuad;
        public static final int inOutQuart = R.id.inOutQuart;
        public static final int inOutQuint = R.id.inOutQuint;
        public static final int inOutSine = R.id.inOutSine;
        public static final int inQuad = R.id.inQuad;
        public static final int inQuart = R.id.inQuart;
        public static final int inQuint = R.id.inQuint;
        public static final int inSine = R.id.inSine;
        public static final int include = R.id.include;
        public static final int index_entity_types = R.id.index_entity_types;
        public static final int info = R.id.info;
        public static final int instamagic_checkbox_container = R.id.instamagic_checkbox_container;
        public static final int instamagic_enabled_checkbox = R.id.instamagic_enabled_checkbox;
        public static final int instamagic_mode_label = R.id.instamagic_mode_label;
        public static final int instamagic_mode_not_available_small_label = R.id.instamagic_mode_not_available_small_label;
        public static final int instant_message = R.id.instant_message;
        /**
         * int_no_mandatory and int_no_visible read R.id here, while StringIds holds strings with
         * the same names at 0x7f10023f and 0x7f100240. The Id pair and the string pair are
         * different resources.
         */
        public static final int int_no_mandatory = R.id.int_no_mandatory;
        public static final int int_no_visible = R.id.int_no_visible;
        public static final int intent_action = R.id.intent_action;
        public static final int intent_activity = R.id.intent_activity;
        public static final int intent_data = R.id.intent_data;
        public static final int intent_data_id = R.id.intent_data_id;
        public static final int intent_extra_data = R.id.intent_extra_data;
        public static final int interior_paid_service = R.id.interior_paid_service;
        public static final int internal_number = R.id.internal_number;
        public static final int internal_number_container = R.id.internal_number_container;
        public static final int invisible = R.id.invisible;
        public static final int iso_seekbar = R.id.iso_seekbar;
        public static final int iso_seekbar_text = R.id.iso_seekbar_text;
        public static final int italic = R.id.italic;
        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
        public static final int ivIcon = R.id.ivIcon;
        public static final int iv_detector_croppedImage = R.id.iv_detector_croppedImage;
        public static final int iv_logos = R.id.iv_logos;
        public static final int iv_scannerOption_barcode = R.id.iv_scannerOption_barcode;
        public static final int iv_scannerOption_vin = R.id.iv_scannerOption_vin;
        /**
         * These five numbered fields are independent resources, so a loop over them must list each
         * field explicitly. Their values are consecutive (2131296740 to 2131296744) only because
         * res/values/public.xml pins them there, as it pins every field of this run; without that pin, computing them from the first
         * value can land on an unrelated id.
         */
        public static final int iv_theta_mid_image = R.id.iv_theta_mid_image;
        public static final int iv_theta_mid_image2 = R.id.iv_theta_mid_image2;
        public static final int iv_theta_mid_image3 = R.id.iv_theta_mid_image3;
        public static final int iv_theta_mid_image4 = R.id.iv_theta_mid_image4;
        public static final int iv_theta_mid_image5 = R.id.iv_theta_mid_image5;
        public static final int iv_theta_mid_only_image = R.id.iv_theta_mid_only_image;
        public static final int label_active_partner_name_and_id = R.id.label_active_partner_name_and_id;
        public static final int label_current_gamma = R.id.label_current_gamma;
        public static final int label_internal_number = R.id.label_internal_number;
        public static final int label_manufacturer = R.id.label_manufacturer;
        public static final int label_vin = R.id.label_vin;
        public static final int labeled = R.id.labeled;
        public static final int largeLabel = R.id.largeLabel;
        public static final int large_icon_uri = R.id.large_icon_uri;
        public static final int layout = R.id.layout;
        public static final int layout_aspect_ratio = R.id.layout_aspect_ratio;
        public static final int layout_movie_wrapper = R.id.layout_movie_wrapper;
        public static final int layout_rotate_wheel = R.id.layout_rotate_wheel;
        public static final int layout_scale_wheel = R.id.layout_scale_wheel;
        public static final int layout_surface_view = R.id.layout_surface_view;
        public static final int layout_wrapper = R.id.layout_wrapper;
        public static final int layoutt = R.id.layoutt;
        public static final int left = R.id.left;
        public static final int left_bottom = R.id.left_bottom;
        public static final int left_top = R.id.left_top;
        /**
         * length_video_template_1 to _6 each copy their own R.id entry. Listing the six fields,
         * rather than adding to the first, keeps a loop correct whatever numbers R.id assigns.
         */
        public static final int length_video_template_1 = R.id.length_video_template_1;
        public static final int length_video_template_2 = R.id.length_video_template_2;
        public static final int length_video_template_3 = R.id.length_video_template_3;
        public static final int length_video_template_4 = R.id.length_video_template_4;
        public static final int length_video_template_5 = R.id.length_video_template_5;
        public static final int length_video_template_6 = R.id.length_video_template_6;
        public static final int light = R.id.light;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int lineTop = R.id.lineTop;
        public static final int linear = R.id.linear;
        public static final int linearLayout = R.id.linearLayout;
        public static final int linearLayout4 = R.id.linearLayout4;
        public static final int linearLayout_action_button_create_video = R.id.linearLayout_action_button_create_video;
        public static final int linearLayout_detector_buttons = R.id.linearLayout_detector_buttons;
        public static final int listItems = R.id.listItems;
        public static final int listMode = R.id.listMode;
        public static final int list_item = R.id.list_item;
        public static final int list_view_audio_preload = R.id.list_view_audio_preload;
        public static final int list_view_main = R.id.list_view_main;
        public static final int listview_image = R.id.listview_image;
        public static final int listview_item_short_description = R.id.listview_item_short_description;
        public static final int listview_item_title = R.id.listview_item_title;
        public static final int ll = R.id.ll;
        public static final int llAlertTextContainer = R.id.llAlertTextContainer;
        public static final int llAudioBottom = R.id.llAudioBottom;
        public static final int llAudioCapture = R.id.llAudioCapture;
        public static final int location_container = R.id.location_container;
        public static final int locker = R.id.locker;
        public static final int lv_partner_ids = R.id.lv_partner_ids;
        public static final int lv_preview = R.id.lv_preview;
        public static final int magicColor = R.id.magicColor;
        public static final int mainLayout = R.id.mainLayout;
        public static final int main_screen = R.id.main_screen;
        public static final int make_model_selection_container = R.id.make_model_selection_container;
        public static final int make_required = R.id.make_required;
        public static final int manual_exposure_container = R.id.manual_exposure_container;
        public static final int manual_exposure_correction_container = R.id.manual_exposure_correction_container;
        public static final int manual_exposure_correction_decrease_brightness = R.id.manual_exposure_correction_decrease_brightness;
        public static final int manual_exposure_correction_increase_brightness = R.id.manual_exposure_correction_increase_brightness;
        public static final int markerEnd = R.id.markerEnd;
        public static final int markerStart = R.id.markerStart;
        public static final int masked = R.id.masked;
        public static final int match_global_nicknames = R.id.match_global_nicknames;
        public static final int md_buttonDefaultNegative = R.id.md_buttonDefaultNegative;
        public static final int md_buttonDefaultNeutral = R.id.md_buttonDefaultNeutral;
        public static final int md_buttonDefaultPositive = R.id.md_buttonDefaultPositive;
        public static final int md_colorA = R.id.md_colorA;
        public static final int md_colorALabel = R.id.md_colorALabel;
        public static final int md_colorAValue = R.id.md_colorAValue;
        public static final int md_colorB = R.id.md_colorB;
        public static final int md_colorBLabel = R.id.md_colorBLabel;
        public static final int md_colorBValue = R.id.md_colorBValue;
        public static final int md_colorChooserCustomFrame = R.id.md_colorChooserCustomFrame;
        public static final int md_colorG = R.id.md_colorG;
        public static final int md_colorGLabel = R.id.md_colorGLabel;
        public static final int md_colorGValue = R.id.md_colorGValue;
        public static final int md_colorIndicator = R.id.md_colorIndicator;
        public static final int md_colorR = R.id.md_colorR;
        public static final int md_colorRLabel = R.id.md_colorRLabel;
        public static final int md_colorRValue = R.id.md_colorRValue;
        public static final int md_content = R.id.md_content;
        public static final int md_contentListViewFrame = R.id.md_contentListViewFrame;
        public static final int md_contentRecyclerView = R.id.md_contentRecyclerView;
        public static final int md_contentScrollView = R.id.md_contentScrollView;
        public static final int md_control = R.id.md_control;
        public static final int md_customViewFrame = R.id.md_customViewFrame;
        public static final int md_grid = R.id.md_grid;
        public static final int md_hexInput = R.id.md_hexInput;
        public static final int md_icon = R.id.md_icon;
        public static final int md_label = R.id.md_label;
        public static final int md_minMax = R.id.md_minMax;
        public static final int md_promptCheckbox = R.id.md_promptCheckbox;
        public static final int md_root = R.id.md_root;
        public static final int md_title = R.id.md_title;
        public static final int md_titleFrame = R.id.md_titleFrame;
        public static final int mediaButton = R.id.mediaButton;
        public static final int media_actions = R.id.media_actions;
        public static final int menu_bar = R.id.menu_bar;
        public static final int menu_changeDelear = R.id.menu_changeDelear;
        public static final int menu_crop = R.id.menu_crop;
        public static final int menu_loader = R.id.menu_loader;
        public static final int message = R.id.message;
        public static final int middle = R.id.middle;
        public static final int mini = R.id.mini;
        public static final int model_required = R.id.model_required;
        public static final int model_year_required = R.id.model_year_required;
        public static final int monthNumberPicker = R.id.monthNumberPicker;
        public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
        public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
        public static final int multi_capture_360 = R.id.multi_capture_360;
        public static final int multimedia_handler = R.id.multimedia_handler;
        public static final int multimedia_music = R.id.multimedia_music;
        public static final int multiply = R.id.multiply;
        public static final int music_title = R.id.music_title;
        public static final int my_toolbar = R.id.my_toolbar;
        public static final int nam_manufacturer = R.id.nam_manufacturer;
        public static final int name_color = R.id.name_color;
        public static final int name_color_interior = R.id.name_color_interior;
        public static final int name_fuel = R.id.name_fuel;
        public static final int name_gearbox = R.id.name_gearbox;
        public static final int name_model = R.id.name_model;
        public static final int nav_hardware_recommendations = R.id.nav_hardware_recommendations;
        public static final int nav_imprint = R.id.nav_imprint;
        public static final int nav_show_software_licenses = R.id.nav_show_software_licenses;
        public static final int nav_view = R.id.nav_view;
        public static final int navigation_header_container = R.id.navigation_header_container;
        public static final int never = R.id.never;
        public static final int nextStep = R.id.nextStep;
        public static final int next_to_videoplayer = R.id.next_to_videoplayer;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int notification_background = R.id.notification_background;
        public static final int notification_main_column = R.id.notification_main_column;
        public static final int notification_main_column_container = R.id.notification_main_column_container;
        public static final int off = R.id.off;
        public static final int olde_status = R.id.olde_status;
        public static final int omnibox_title_section = R.id.omnibox_title_section;
        public static final int omnibox_url_section = R.id.omnibox_url_section;
        public static final int on = R.id.on;
        public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
        public static final int onDateChanged = R.id.onDateChanged;
        public static final int onTouch = R.id.onTouch;
        public static final int option_container = R.id.option_container;
        public static final int options_on_progress_complete = R.id.options_on_progress_complete;
        public static final int orderDefault = R.id.orderDefault;
        public static final int orderRandom = R.id.orderRandom;
        public static final int orderReverse = R.id.orderReverse;
        public static final int orientation_indication = R.id.orientation_indication;
        public static final int original = R.id.original;
        public static final int os_images = R.id.os_images;
        public static final int os_texts = R.id.os_texts;
        public static final int other = R.id.other;
        public static final int outBack = R.id.outBack;
        public static final int outBounce = R.id.outBounce;
        public static final int outCirc = R.id.outCirc;
        public static final int outCubic = R.id.outCubic;
        public static final int outElastic = R.id.outElastic;
        public static final int outExpo = R.id.outExpo;
        public static final int outQuad = R.id.outQuad;
        public static final int outQuart = R.id.outQuart;
        public static final int outQuint = R.id.outQuint;
        public static final int outSine = R.id.outSine;
        public static final int outline = R.id.outline;
        public static final int oval = R.id.oval;
        public static final int overlay_duration = R.id.overlay_duration;
        public static final int overlay_hint = R.id.overlay_hint;
        public static final int overlay_image = R.id.overlay_image;
        public static final int overlay_opotion = R.id.overlay_opotion;
        public static final int overlay_time_in_sec = R.id.overlay_time_in_sec;
        public static final int packed = R.id.packed;
        public static final int parallax = R.id.parallax;
        public static final int parent = R.id.parent;
        public static final int parentPanel = R.id.parentPanel;
        public static final int parent_matrix = R.id.parent_matrix;
        public static final int pause_video = R.id.pause_video;
        public static final int percent = R.id.percent;
        public static final int pick_color = R.id.pick_color;
        public static final int pick_font = R.id.pick_font;
        public static final int piecePlace_custom = R.id.piecePlace_custom;
        /**
         * The piecePlace_dot_ names repeat the buttonPlace_sc_ suffix pattern: 1, then 2_1 to 2_2,
         * 3_1 to 3_4, and so on up to 9_3, 35 in all. Their numbers come from R.id, so the literal
         * values of buttonPlace_sc_ say nothing about these.
         */
        public static final int piecePlace_dot_1 = R.id.piecePlace_dot_1;
        public static final int piecePlace_dot_2_1 = R.id.piecePlace_dot_2_1;
        public static final int piecePlace_dot_2_2 = R.id.piecePlace_dot_2_2;
        public static final int piecePlace_dot_3_1 = R.id.piecePlace_dot_3_1;
        public static final int piecePlace_dot_3_2 = R.id.piecePlace_dot_3_2;
        public static final int piecePlace_dot_3_3 = R.id.piecePlace_dot_3_3;
        public static final int piecePlace_dot_3_4 = R.id.piecePlace_dot_3_4;
        public static final int piecePlace_dot_4_1 = R.id.piecePlace_dot_4_1;
        public static final int piecePlace_dot_4_2 = R.id.piecePlace_dot_4_2;
        public static final int piecePlace_dot_5_1 = R.id.piecePlace_dot_5_1;
        public static final int piecePlace_dot_5_2 = R.id.piecePlace_dot_5_2;
        public static final int piecePlace_dot_5_3 = R.id.piecePlace_dot_5_3;
        public static final int piecePlace_dot_5_4 = R.id.piecePlace_dot_5_4;
        public static final int piecePlace_dot_6_1 = R.id.piecePlace_dot_6_1;
        public static final int piecePlace_dot_6_2 = R.id.piecePlace_dot_6_2;
        public static final int piecePlace_dot_6_3 = R.id.piecePlace_dot_6_3;
        public static final int piecePlace_dot_6_4 = R.id.piecePlace_dot_6_4;
        public static final int piecePlace_dot_6_5 = R.id.piecePlace_dot_6_5;
        public static final int piecePlace_dot_6_6 = R.id.piecePlace_dot_6_6;
        public static final int piecePlace_dot_7_1 = R.id.piecePlace_dot_7_1;
        public static final int piecePlace_dot_7_2 = R.id.piecePlace_dot_7_2;
        public static final int piecePlace_dot_7_3 = R.id.piecePlace_dot_7_3;
        public static final int piecePlace_dot_7_4 = R.id.piecePlace_dot_7_4;
        public static final int piecePlace_dot_7_5 = R.id.piecePlace_dot_7_5;
        public static final int piecePlace_dot_7_6 = R.id.piecePlace_dot_7_6;
        public static final int piecePlace_dot_8_1 = R.id.piecePlace_dot_8_1;
        public static final int piecePlace_dot_8_2 = R.id.piecePlace_dot_8_2;
        public static final int piecePlace_dot_8_3 = R.id.piecePlace_dot_8_3;
        public static final int piecePlace_dot_8_4 = R.id.piecePlace_dot_8_4;
        public static final int piecePlace_dot_8_5 = R.id.piecePlace_dot_8_5;
        public static final int piecePlace_dot_8_6 = R.id.piecePlace_dot_8_6;
        public static final int piecePlace_dot_8_7 = R.id.piecePlace_dot_8_7;
        public static final int piecePlace_dot_9_1 = R.id.piecePlace_dot_9_1;
        public static final int piecePlace_dot_9_2 = R.id.piecePlace_dot_9_2;
        public static final int piecePlace_dot_9_3 = R.id.piecePlace_dot_9_3;
        public static final int piecePlace_ham_1 = R.id.piecePlace_ham_1;
        public static final int piecePlace_ham_2 = R.id.piecePlace_ham_2;
        public static final int piecePlace_ham_3 = R.id.piecePlace_ham_3;
        public static final int piecePlace_ham_4 = R.id.piecePlace_ham_4;
        public static final int piecePlace_ham_5 = R.id.piecePlace_ham_5;
        public static final int piecePlace_ham_6 = R.id.piecePlace_ham_6;
        public static final int piecePlace_share = R.id.piecePlace_share;
        public static final int pin = R.id.pin;
        public static final int placeholder = R.id.placeholder;
        public static final int plain = R.id.plain;
        public static final int play_video = R.id.play_video;
        public static final int polygonView = R.id.polygonView;
        public static final int popup = R.id.popup;
        public static final int popup_container = R.id.popup_container;
        public static final int prefs_container = R.id.prefs_container;
        public static final int preview = R.id.preview;
        public static final int productVideo = R.id.productVideo;
        public static final int progress = R.id.progress;
        public static final int progress_circular = R.id.progress_circular;
        public static final int progress_horizontal = R.id.progress_horizontal;
        public static final int qr_scanner_view = R.id.qr_scanner_view;
        public static final int radio = R.id.radio;
        public static final int radio_antenna = R.id.radio_antenna;
        public static final int radio_group_breakdown_kit = R.id.radio_group_breakdown_kit;
        public static final int radio_group_dialog = R.id.radio_group_dialog;
        public static final int radio_storage_media = R.id.radio_storage_media;
        public static final int rb_no_paid_service = R.id.rb_no_paid_service;
        public static final int rb_paid_service_mask_all_images = R.id.rb_paid_service_mask_all_images;
        public static final int rb_paid_service_mask_only_first_image = R.id.rb_paid_service_mask_only_first_image;
        public static final int recording_options = R.id.recording_options;
        public static final int records = R.id.records;
        public static final int records_btn = R.id.records_btn;
        public static final int records_desc = R.id.records_desc;
        public static final int records_view = R.id.records_view;
        public static final int rectangle = R.id.rectangle;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refresh_vehicle_list = R.id.refresh_vehicle_list;
        public static final int refresh_vehicle_list_at_message = R.id.refresh_vehicle_list_at_message;
        public static final int rel_bottom_buttons = R.id.rel_bottom_buttons;
        public static final int rel_detector_editText = R.id.rel_detector_editText;
        public static final int rel_preview = R.id.rel_preview;
        public static final int rel_result_bottomBar = R.id.rel_result_bottomBar;
        public static final int rel_scannerOption_first = R.id.rel_scannerOption_first;
        public static final int rel_scannerOption_main = R.id.rel_scannerOption_main;
        public static final int rel_toolbar = R.id.rel_toolbar;
        public static final int relative = R.id.relative;
        public static final int relativeLayout_title = R.id.relativeLayout_title;
        public static final int relative_employee = R.id.relative_employee;
        public static final int remaining_characters = R.id.remaining_characters;
        public static final int render_all_edits_in_queue = R.id.render_all_edits_in_queue;
        public static final int report_b_update = R.id.report_b_update;
        public static final int report_bucket = R.id.report_bucket;
        public static final int reports = R.id.reports;
        public static final int reports_btn = R.id.reports_btn;
        public static final int reports_count = R.id.reports_count;
        public static final int review_layout = R.id.review_layout;
        public static final int review_title = R.id.review_title;
        public static final int rfc822 = R.id.rfc822;
        public static final int rg_paid_service_option = R.id.rg_paid_service_option;
        public static final int right = R.id.right;
        public static final int right_bottom = R.id.right_bottom;
        /**
         * right, right_bottom and right_icon read R.id, while right_side (2131297022) and
         * right_top (2131297023) below are literals. A switch over all five compiles only if every
         * number is distinct. For the three R.id ones, that depends on the generated class.
         */
        public static final int right_icon = R.id.right_icon;

        /**
         * Each value is a compile-time constant, so javac copies the number into every class that
         * reads it. Changing a value here without recompiling those classes leaves them holding
         * the old number. Each number must equal the entry the app's compiled resource table holds
         * for that name, which aapt guarantees only for names pinned at that value in
         * res/values/public.xml. When no view in the searched hierarchy carries an id, findViewById
         * returns null rather than throwing. Worked layout: 2131297022 is 0x7F0902FE, where the
         * top byte 0x7F is the package, the next byte 0x09 the type, and the low 16 bits 0x02FE
         * the entry. Values rise by exactly one per declaration up to 2131297388 (0x7F09046C),
         * which gives 367 ids with no gaps and no duplicates.
         */
        public static final int right_side = 2131297022;

        public static final int right_top = 2131297023;

        public static final int rlAudioEdit = 2131297024;

        public static final int root = 2131297025;

        public static final int rotate = 2131297026;

        public static final int rotate_left = 2131297027;

        public static final int rotate_right = 2131297028;

        public static final int rotate_scroll_wheel = 2131297029;

        public static final int sacle = 2131297030;

        public static final int sales_documents = 2131297031;

        public static final int sample_image_feature = 2131297032;

        public static final int saturation_text = 2131297033;

        public static final int save_and_upload_mirror_images = 2131297034;

        public static final int save_image_matrix = 2131297035;

        public static final int save_non_transition_alpha = 2131297036;

        public static final int save_scale_type = 2131297037;

        public static final int scale_scroll_wheel = 2131297038;

        public static final int scanButton = 2131297039;

        public static final int scan_document_list = 2131297040;

        public static final int scan_documents = 2131297041;

        public static final int scan_sales_documents = 2131297042;

        public static final int scan_vehicle_documents = 2131297043;

        public static final int scannedImage = 2131297044;

        public static final int screen = 2131297045;

        /**
         * scroll (2131297046) starts seven adjacent names that end at scrollview (2131297052).
         * scrollView (2131297049), scroll_view (2131297050) and scrollview (2131297052) are three
         * unrelated view ids, ordered by 'V' (86) < '_' (95) < 'v' (118). scrollable sits between
         * the last two, since 'a' is below 'v'.
         */
        public static final int scroll = 2131297046;

        public static final int scrollIndicatorDown = 2131297047;

        public static final int scrollIndicatorUp = 2131297048;

        public static final int scrollView = 2131297049;

        public static final int scroll_view = 2131297050;

        public static final int scrollable = 2131297051;

        public static final int scrollview = 2131297052;

        public static final int search = 2131297053;

        public static final int search_badge = 2131297054;

        public static final int search_bar = 2131297055;

        public static final int search_button = 2131297056;

        public static final int search_close_btn = 2131297057;

        public static final int search_edit_frame = 2131297058;

        public static final int search_go_btn = 2131297059;

        public static final int search_mag_icon = 2131297060;

        public static final int search_plate = 2131297061;

        public static final int search_src_text = 2131297062;

        public static final int search_voice_btn = 2131297063;

        public static final int second_aspect_ratio_label = 2131297064;

        public static final int secretkey = 2131297065;

        public static final int secretkey_btn = 2131297066;

        /**
         * seekBar (2131297067) and seekbar (2131297068) differ only in case and are two separate
         * view ids. seekbar_gamma and seekbar_value follow at 2131297069 and 2131297070.
         */
        public static final int seekBar = 2131297067;

        public static final int seekbar = 2131297068;

        public static final int seekbar_gamma = 2131297069;

        public static final int seekbar_value = 2131297070;

        public static final int selectButton = 2131297071;

        public static final int select_dialog_listview = 2131297072;

        public static final int select_location = 2131297073;

        public static final int selected = 2131297074;

        public static final int selected_colour = 2131297075;

        public static final int selected_location = 2131297076;

        public static final int selected_make = 2131297077;

        public static final int selected_model = 2131297078;

        public static final int selected_model_year = 2131297079;

        public static final int selected_partner_id = 2131297080;

        public static final int selected_user_id = 2131297081;

        public static final int service_options = 2131297082;

        public static final int setProgressMessage = 2131297083;

        public static final int setProgresstitle = 2131297084;

        public static final int set_font_size = 2131297085;

        public static final int setting_btn = 2131297086;

        public static final int settings = 2131297087;

        public static final int shadow = 2131297088;

        /**
         * share is the view id 2131297089 here, the string 2131756397 in StringIds and the
         * drawable 2131231116 in Drawable2. shadow sits just before it at 2131297088.
         */
        public static final int share = 2131297089;

        public static final int shoot_area = 2131297090;

        public static final int shortcut = 2131297091;

        public static final int showCustom = 2131297092;

        public static final int showHome = 2131297093;

        public static final int showTitle = 2131297094;

        public static final int show_actions = 2131297095;

        public static final int side_menu = 2131297096;

        public static final int sign_document = 2131297097;

        public static final int sign_documents = 2131297098;

        public static final int signature_canvas = 2131297099;

        public static final int simpleCircle = 2131297100;

        public static final int skip_template_button = 2131297101;

        public static final int skip_template_container = 2131297102;

        public static final int smallLabel = 2131297103;

        public static final int snackbar_action = 2131297104;

        public static final int snackbar_text = 2131297105;

        public static final int snap = 2131297106;

        public static final int snapMargins = 2131297107;

        public static final int sourceFrame = 2131297108;

        public static final int sourceImageView = 2131297109;

        public static final int space_for_complaint = 2131297110;

        public static final int spacer = 2131297111;

        public static final int spare_wheel = 2131297112;

        public static final int spinner = 2131297113;

        public static final int spinner_display = 2131297114;

        public static final int spinner_distortion = 2131297115;

        public static final int spinner_interactive = 2131297116;

        public static final int spinner_layout = 2131297117;

        public static final int spinner_projection = 2131297118;

        public static final int split_action_bar = 2131297119;

        public static final int spread = 2131297120;

        public static final int spread_inside = 2131297121;

        public static final int src_atop = 2131297122;

        public static final int src_in = 2131297123;

        public static final int src_over = 2131297124;

        public static final int standard = 2131297125;

        public static final int start = 2131297126;

        public static final int start_time = 2131297127;

        public static final int state_aspect_ratio = 2131297128;

        public static final int state_report = 2131297129;

        public static final int state_rotate = 2131297130;

        public static final int state_scale = 2131297131;

        public static final int status_bar_latest_event_content = 2131297132;

        public static final int stock_b_update = 2131297133;

        public static final int stock_btn = 2131297134;

        public static final int stock_bucket = 2131297135;

        public static final int stock_change = 2131297136;

        public static final int stock_changes = 2131297137;

        public static final int stock_changes_count = 2131297138;

        public static final int stock_ingress = 2131297139;

        public static final int stock_path = 2131297140;

        public static final int stretch = 2131297141;

        public static final int sub_header = 2131297142;

        public static final int sub_lay = 2131297143;

        public static final int sub_title_image = 2131297144;

        public static final int sub_title_video = 2131297145;

        public static final int submenuarrow = 2131297146;

        public static final int submit_area = 2131297147;

        public static final int subtitle_text = 2131297148;

        public static final int subtitle_videoeditor = 2131297149;

        public static final int sv_license_agreement = 2131297150;

        public static final int switchWidget = 2131297151;

        public static final int switch_camera = 2131297152;

        public static final int switch_toggle_preview = 2131297153;

        public static final int switch_video = 2131297154;

        public static final int tab = 2131297155;

        public static final int tabMode = 2131297156;

        public static final int tabs = 2131297157;

        public static final int tag_transition_group = 2131297158;

        public static final int tag_unhandled_key_event_manager = 2131297159;

        public static final int tag_unhandled_key_listeners = 2131297160;

        public static final int take_photo = 2131297161;

        public static final int tb_sw_licenses = 2131297162;

        public static final int testDrive = 2131297163;

        /**
         * text (2131297164), text1, text2 and textBottom start a run that ends with textWatcher
         * (2131297183). text_360 (2131297184) and the other text_ names come after, since '_' (95)
         * is above every uppercase letter and digit.
         */
        public static final int text = 2131297164;

        public static final int text1 = 2131297165;

        public static final int text2 = 2131297166;

        public static final int textBottom = 2131297167;

        public static final int textInsideCircle = 2131297168;

        public static final int textOutsideCircle = 2131297169;

        public static final int textSize = 2131297170;

        public static final int textSpacerNoButtons = 2131297171;

        public static final int textSpacerNoTitle = 2131297172;

        public static final int textStart = 2131297173;

        public static final int textTime = 2131297174;

        public static final int textTimeSelection = 2131297175;

        public static final int textUneditoedVideo = 2131297176;

        /**
         * textView (2131297177), textView19, textView2, textView4, textView5 and textView8 run up
         * to 2131297182, with textView19 before textView2. Names are compared one character at a
         * time, so '1' beats '2' whatever follows.
         */
        public static final int textView = 2131297177;

        public static final int textView19 = 2131297178;

        public static final int textView2 = 2131297179;

        public static final int textView4 = 2131297180;

        public static final int textView5 = 2131297181;

        public static final int textView8 = 2131297182;

        public static final int textWatcher = 2131297183;

        public static final int text_360 = 2131297184;

        public static final int text_amazon_access_key = 2131297185;

        public static final int text_amazon_secret_key = 2131297186;

        public static final int text_backseat = 2131297187;

        public static final int text_content_bucket = 2131297188;

        public static final int text_content_dealer = 2131297189;

        public static final int text_edited_videos_in_queue = 2131297190;

        public static final int text_engine = 2131297191;

        public static final int text_exporting = 2131297192;

        public static final int text_exterior = 2131297193;

        public static final int text_for_records_folder = 2131297194;

        public static final int text_for_stock_folder = 2131297195;

        public static final int text_front = 2131297196;

        /**
         * text_hint_number_1 is 2131297197 and text_hint_number_10 is 2131297198, so adding one to
         * the first lands on 10, not 2. For n from 2 to 9 the value is 2131297197 + n; for
         * example, text_hint_number_9 is 2131297206. A loop must list the fields or treat 10 as a
         * special case.
         */
        public static final int text_hint_number_1 = 2131297197;

        public static final int text_hint_number_10 = 2131297198;

        public static final int text_hint_number_2 = 2131297199;

        public static final int text_hint_number_3 = 2131297200;

        public static final int text_hint_number_4 = 2131297201;

        public static final int text_hint_number_5 = 2131297202;

        public static final int text_hint_number_6 = 2131297203;

        public static final int text_hint_number_7 = 2131297204;

        public static final int text_hint_number_8 = 2131297205;

        public static final int text_hint_number_9 = 2131297206;

        public static final int text_input_password_toggle = 2131297207;

        public static final int text_interior_driver_view = 2131297208;

        public static final int text_order = 2131297209;

        public static final int text_report_bucket = 2131297210;

        public static final int text_sample_view = 2131297211;

        public static final int text_size_seekbar = 2131297212;

        public static final int text_stock = 2131297213;

        public static final int text_stock_bucket = 2131297214;

        public static final int text_subtitle = 2131297215;

        public static final int text_todo = 2131297216;

        public static final int text_trunk = 2131297217;

        public static final int text_upload_bucket = 2131297218;

        public static final int text_view_crop = 2131297219;

        public static final int text_view_rotate = 2131297220;

        public static final int text_view_scale = 2131297221;

        public static final int textinput_counter = 2131297222;

        public static final int textinput_error = 2131297223;

        public static final int textinput_helper_text = 2131297224;

        public static final int thing_proto = 2131297225;

        /**
         * thumb1 (2131297226), thumb1Check, thumb1_container and thumb2 (2131297229) are
         * consecutive. So thumb2 is thumb1 + 3 here, with the Check and _container ids of thumb1
         * in between.
         */
        public static final int thumb1 = 2131297226;

        public static final int thumb1Check = 2131297227;

        public static final int thumb1_container = 2131297228;

        public static final int thumb2 = 2131297229;

        public static final int thumb2Check = 2131297230;

        public static final int thumb2_container = 2131297231;

        public static final int thumbnail = 2131297232;

        public static final int thumbnail_scroll = 2131297233;

        public static final int time = 2131297234;

        public static final int timeLine = 2131297235;

        public static final int timeLineBar = 2131297236;

        public static final int timeLineView = 2131297237;

        public static final int timeText = 2131297238;

        public static final int timeVideoView = 2131297239;

        public static final int time_line = 2131297240;

        public static final int timelineIndicator = 2131297241;

        public static final int title = 2131297242;

        public static final int titleDividerNoCustom = 2131297243;

        public static final int title_template = 2131297244;

        public static final int todo_view = 2131297245;

        public static final int toolbar = 2131297246;

        public static final int toolbar_title = 2131297247;

        public static final int top = 2131297248;

        public static final int topBar = 2131297249;

        public static final int topPanel = 2131297250;

        public static final int total_clips = 2131297251;

        public static final int touch_outside = 2131297252;

        public static final int transition_current_scene = 2131297253;

        public static final int transition_layout_save = 2131297254;

        public static final int transition_position = 2131297255;

        public static final int transition_scene_layoutid_cache = 2131297256;

        public static final int transition_transform = 2131297257;

        public static final int trash = 2131297258;

        public static final int tvText = 2131297259;

        public static final int tvTitle = 2131297260;

        public static final int tv_active_dealer_name = 2131297261;

        public static final int tv_active_user_name = 2131297262;

        public static final int tv_lastUpdated = 2131297263;

        public static final int txtAudioCancel = 2131297264;

        public static final int txtAudioCrop = 2131297265;

        public static final int txtAudioDone = 2131297266;

        public static final int txtAudioPlay = 2131297267;

        public static final int txtAudioRecord = 2131297268;

        public static final int txtAudioRecordTime = 2131297269;

        public static final int txtAudioRecordUpdate = 2131297270;

        public static final int txtAudioReset = 2131297271;

        public static final int txtAudioUpload = 2131297272;

        public static final int txtEndPosition = 2131297273;

        public static final int txtStartPosition = 2131297274;

        public static final int txt_date = 2131297275;

        public static final int txt_documentName = 2131297276;

        public static final int txt_label_internal_number = 2131297277;

        public static final int txt_label_vin = 2131297278;

        public static final int txt_lastUpdated = 2131297279;

        public static final int txt_listPreview = 2131297280;

        public static final int txt_name = 2131297281;

        public static final int txt_pressHold = 2131297282;

        public static final int txt_size = 2131297283;

        public static final int txt_title = 2131297284;

        public static final int txt_userList = 2131297285;

        public static final int ucrop = 2131297286;

        public static final int ucrop_frame = 2131297287;

        public static final int ucrop_photobox = 2131297288;

        public static final int uniform = 2131297289;

        public static final int unlabeled = 2131297290;

        public static final int up = 2131297291;

        public static final int upload_b_btn = 2131297292;

        /**
         * upload_b_btn (2131297292) and upload_btn (2131297293) are adjacent view ids, since '_'
         * (95) sorts below 't' after upload_b. Drawable2.upload_btn is the unrelated drawable
         * 2131231159.
         */
        public static final int upload_btn = 2131297293;

        public static final int upload_bucket = 2131297294;

        public static final int url = 2131297295;

        public static final int useLogo = 2131297296;

        public static final int use_stock_app = 2131297297;

        public static final int user_first_name_last_name = 2131297298;

        public static final int user_hidden_text = 2131297299;

        public static final int user_hint_stock_ingress = 2131297300;

        public static final int user_stock_app = 2131297301;

        public static final int valuation = 2131297302;

        public static final int valuation_damage = 2131297303;

        public static final int valuation_report = 2131297304;

        public static final int value_color = 2131297305;

        public static final int value_fuel = 2131297306;

        public static final int value_gearbox = 2131297307;

        public static final int value_harddrive = 2131297308;

        public static final int value_hint_checked_and_considered = 2131297309;

        public static final int value_interior = 2131297310;

        public static final int value_manufacture = 2131297311;

        public static final int value_model = 2131297312;

        public static final int value_na = 2131297313;

        public static final int value_navigation = 2131297314;

        public static final int value_radio = 2131297315;

        public static final int value_radio_works = 2131297316;

        public static final int value_sd = 2131297317;

        public static final int value_service_book = 2131297318;

        public static final int value_service_book_stamped = 2131297319;

        public static final int vehicle_color = 2131297320;

        public static final int vehicle_color_engine = 2131297321;

        public static final int vehicle_details = 2131297322;

        public static final int vehicle_heading = 2131297323;

        public static final int vehicle_id = 2131297324;

        public static final int vehicle_internal_number = 2131297325;

        public static final int vehicle_list_footer = 2131297326;

        public static final int vehicle_list_view = 2131297327;

        public static final int vehicle_make_model = 2131297328;

        public static final int vehicle_other = 2131297329;

        public static final int vehicle_search = 2131297330;

        public static final int vehicle_series = 2131297331;

        /**
         * vehicle_valuation is the view id 2131297332. StringIds has vehicle_valuation at
         * 2131756564 and pref_key_vehicle_valuation at 2131756038. The three share words but have
         * no numeric link.
         */
        public static final int vehicle_valuation = 2131297332;

        public static final int vehicle_vin_input = 2131297333;

        public static final int vehicle_vin_type = 2131297334;

        public static final int version_information = 2131297335;

        public static final int vertical = 2131297336;

        public static final int videoEditor = 2131297337;

        public static final int videoProgress = 2131297338;

        public static final int videoView = 2131297339;

        public static final int video_capture = 2131297340;

        public static final int video_container = 2131297341;

        public static final int video_editor = 2131297342;

        public static final int video_loader = 2131297343;

        public static final int video_logo = 2131297344;

        public static final int video_menu = 2131297345;

        public static final int video_music = 2131297346;

        public static final int video_queue = 2131297347;

        public static final int video_review = 2131297348;

        public static final int video_subtitle = 2131297349;

        public static final int video_testdrive = 2131297350;

        public static final int video_view = 2131297351;

        public static final int video_voiceoverlay = 2131297352;

        public static final int view_360 = 2131297353;

        public static final int view_offset_helper = 2131297354;

        public static final int view_order = 2131297355;

        public static final int view_overlay = 2131297356;

        public static final int view_pager = 2131297357;

        public static final int view_stock = 2131297358;

        public static final int viewpager = 2131297359;

        public static final int vin_container = 2131297360;

        public static final int vin_input = 2131297361;

        public static final int vin_interior_paid_service = 2131297362;

        public static final int vin_mandatory = 2131297363;

        public static final int vin_name = 2131297364;

        public static final int vin_paid_service_option = 2131297365;

        public static final int vin_validation = 2131297366;

        public static final int vin_visible = 2131297367;

        public static final int visible = 2131297368;

        public static final int webView_dialog = 2131297369;

        public static final int webView_vechile_valuation = 2131297370;

        public static final int wide = 2131297371;

        public static final int widget_launch_open_camera = 2131297372;

        public static final int widget_take_photo = 2131297373;

        public static final int withText = 2131297374;

        public static final int wrap = 2131297375;

        public static final int wrap_content = 2131297376;

        public static final int wrapper_controls = 2131297377;

        public static final int wrapper_reset_rotate = 2131297378;

        public static final int wrapper_rotate_by_angle = 2131297379;

        public static final int wrapper_states = 2131297380;

        public static final int yearNumberPicker = 2131297381;

        /**
         * zip (2131297382) is followed by zip_desc, zip_files_view and zip_image. Drawable2.zip is
         * the unrelated drawable 2131231167.
         */
        public static final int zip = 2131297382;

        public static final int zip_desc = 2131297383;

        public static final int zip_files_view = 2131297384;

        public static final int zip_image = 2131297385;

        /**
         * zoom is the view id 2131297386, and StringIds.zoom is the string 2131756605.
         * zoom_out_images and zoom_seekbar finish the Id run at 2131297388.
         */
        public static final int zoom = 2131297386;

        public static final int zoom_out_images = 2131297387;

        public static final int zoom_seekbar = 2131297388;
    }

    /**
     * Contains unique IDs for resources of type 'drawable'.
     * <p>
     * Every field is a static final int with a literal value, which makes it a compile-time
     * constant. The Java compiler copies such values into each class that reads them. If a value
     * here changes, any reader that is not recompiled keeps the old number. Because they are
     * constants, these fields can also serve as switch case labels.
     */
    public static final class Drawable2 {

        /**
         * Values start at 2131230726, which is 0x7F080006. The type byte 0x08 differs from Id's
         * 0x09, so no value in this class can equal a view id. Values run consecutively to
         * 2131231167 at zip, giving 442 entries in declaration order.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

        public static final int abc_action_bar_item_background_material = 2131230727;

        public static final int abc_btn_borderless_material = 2131230728;

        public static final int abc_btn_check_material = 2131230729;

        /**
         * abc_btn_check_to_on_mtrl_000 (2131230730) and _015 (2131230731) sort as text. That
         * matches numeric order here only because both suffixes have the same number of digits.
         * The same holds for _00001 and _00012 of the switch pair (2131230737, 2131230738).
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

        public static final int abc_btn_colored_material = 2131230732;

        public static final int abc_btn_default_mtrl_shape = 2131230733;

        public static final int abc_btn_radio_material = 2131230734;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

        public static final int abc_cab_background_internal_bg = 2131230739;

        public static final int abc_cab_background_top_material = 2131230740;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

        public static final int abc_control_background_material = 2131230742;

        public static final int abc_dialog_material_background = 2131230743;

        public static final int abc_edit_text_material = 2131230744;

        public static final int abc_ic_ab_back_material = 2131230745;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

        public static final int abc_ic_clear_material = 2131230747;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

        public static final int abc_ic_go_search_api_material = 2131230749;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

        public static final int abc_ic_menu_overflow_material = 2131230752;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

        public static final int abc_ic_search_api_material = 2131230756;

        /**
         * The six abc_ic_star_ names run from 2131230757 to 2131230762: black at 16dp, 36dp and
         * 48dp, then half_black in the same sizes. The sizes sort numerically only because each
         * has two digits. 'b' sorting below 'h' puts all the black ones first.
         */
        public static final int abc_ic_star_black_16dp = 2131230757;

        public static final int abc_ic_star_black_36dp = 2131230758;

        public static final int abc_ic_star_black_48dp = 2131230759;

        public static final int abc_ic_star_half_black_16dp = 2131230760;

        public static final int abc_ic_star_half_black_36dp = 2131230761;

        public static final int abc_ic_star_half_black_48dp = 2131230762;

        public static final int abc_ic_voice_search_api_material = 2131230763;

        public static final int abc_item_background_holo_dark = 2131230764;

        public static final int abc_item_background_holo_light = 2131230765;

        public static final int abc_list_divider_material = 2131230766;

        public static final int abc_list_divider_mtrl_alpha = 2131230767;

        public static final int abc_list_focused_holo = 2131230768;

        public static final int abc_list_longpressed_holo = 2131230769;

        public static final int abc_list_pressed_holo_dark = 2131230770;

        public static final int abc_list_pressed_holo_light = 2131230771;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

        public static final int abc_list_selector_background_transition_holo_light = 2131230773;

        public static final int abc_list_selector_disabled_holo_dark = 2131230774;

        public static final int abc_list_selector_disabled_holo_light = 2131230775;

        public static final int abc_list_selector_holo_dark = 2131230776;

        public static final int abc_list_selector_holo_light = 2131230777;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

        public static final int abc_popup_background_mtrl_mult = 2131230779;

        public static final int abc_ratingbar_indicator_material = 2131230780;

        /**
         * From here to zip the values continue to rise by exactly one per field, with no gaps, in
         * the same order as the names. 2131231167 - 2131230781 + 1 = 387 fields, each with its own
         * value.
         */
        public static final int abc_ratingbar_material = 2131230781;
        public static final int abc_ratingbar_small_material = 2131230782;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
        public static final int abc_seekbar_thumb_material = 2131230788;
        public static final int abc_seekbar_tick_mark_material = 2131230789;
        public static final int abc_seekbar_track_material = 2131230790;
        public static final int abc_spinner_mtrl_am_alpha = 2131230791;
        public static final int abc_spinner_textfield_background_material = 2131230792;
        public static final int abc_switch_thumb_material = 2131230793;
        public static final int abc_switch_track_mtrl_alpha = 2131230794;
        public static final int abc_tab_indicator_material = 2131230795;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
        public static final int abc_text_cursor_material = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
        public static final int abc_textfield_default_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
        public static final int abc_textfield_search_material = 2131230808;
        public static final int abc_vector_test = 2131230809;
        public static final int ac_btn_folder = 2131230810;
        public static final int ac_btn_gallery = 2131230811;
        public static final int alerter_ic_face = 2131230812;
        public static final int alerter_ic_notifications = 2131230813;
        public static final int apptheme_text_select_handle_left = 2131230814;
        public static final int apptheme_text_select_handle_middle = 2131230815;
        public static final int apptheme_text_select_handle_right = 2131230816;
        public static final int avd_hide_password = 2131230817;
        public static final int avd_show_password = 2131230818;
        public static final int back_arrow = 2131230819;
        public static final int back_to_menu = 2131230820;
        /**
         * The names beige (2131230821), black (2131230828), blue (2131230830), bronze, brown, gold
         * (2131230913), green, grey, orange (2131231079), red (2131231096), silver (2131231118),
         * violet, white and yellow (2131231166) are spread through the run by spelling. None can
         * be reached from another by arithmetic, so a switch or map over the constants is needed.
         * StringIds.Red and RED are separate strings.
         */
        public static final int beige = 2131230821;
        public static final int bg_close_normal = 2131230822;
        public static final int bg_editor_triangle = 2131230823;
        public static final int bg_edittext = 2131230824;
        public static final int bg_edittext_focused = 2131230825;
        public static final int bg_edittext_normal = 2131230826;
        public static final int bg_mulitermusic_bgm = 2131230827;
        public static final int black = 2131230828;
        public static final int black_button_background = 2131230829;
        public static final int blue = 2131230830;
        public static final int blue_scrubber_control = 2131230831;
        public static final int blue_seek_thumb_progress = 2131230832;
        public static final int book_mark = 2131230833;
        public static final int border = 2131230834;
        public static final int border_rectangular = 2131230835;
        public static final int bronze = 2131230836;
        public static final int brown = 2131230837;
        public static final int bt_capture_ok_selected = 2131230838;
        public static final int btn_conf_music_axis = 2131230839;
        public static final int btn_editor_bg = 2131230840;
        public static final int btn_timeline_left = 2131230841;
        public static final int btn_timeline_right = 2131230842;
        public static final int btn_vehicle_list_view_blue = 2131230843;
        public static final int btn_vehicle_list_view_gray = 2131230844;
        public static final int button_selector = 2131230845;
        public static final int bw = 2131230846;
        /**
         * camera (2131230847) and camera_diaphragm (2131230848) are adjacent drawables.
         * StringIds.camera is 2131755299.
         */
        public static final int camera = 2131230847;
        public static final int camera_diaphragm = 2131230848;
        public static final int circle = 2131230849;
        public static final int clock = 2131230850;
        public static final int close = 2131230851;
        public static final int close_btn = 2131230852;
        public static final int cloud = 2131230853;
        public static final int color_mono = 2131230854;
        public static final int common_full_open_on_phone = 2131230855;
        public static final int common_google_signin_btn_icon_dark = 2131230856;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230857;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230858;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230859;
        public static final int common_google_signin_btn_icon_disabled = 2131230860;
        public static final int common_google_signin_btn_icon_light = 2131230861;
        public static final int common_google_signin_btn_icon_light_focused = 2131230862;
        public static final int common_google_signin_btn_icon_light_normal = 2131230863;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230864;
        public static final int common_google_signin_btn_text_dark = 2131230865;
        public static final int common_google_signin_btn_text_dark_focused = 2131230866;
        public static final int common_google_signin_btn_text_dark_normal = 2131230867;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230868;
        public static final int common_google_signin_btn_text_disabled = 2131230869;
        public static final int common_google_signin_btn_text_light = 2131230870;
        public static final int common_google_signin_btn_text_light_focused = 2131230871;
        public static final int common_google_signin_btn_text_light_normal = 2131230872;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230873;
        /**
         * This is Drawable2's copy of the crop_image_menu_ trio, 2131230874 to 2131230876, in the
         * same order as in StringIds and Id.
         */
        public static final int crop_image_menu_crop = 2131230874;
        public static final int crop_image_menu_rotate_left = 2131230875;
        public static final int crop_image_menu_rotate_right = 2131230876;
        public static final int custom_progress_dialog_animation = 2131230877;
        public static final int design_bottom_navigation_item_background = 2131230878;
        public static final int design_fab_background = 2131230879;
        public static final int design_ic_visibility = 2131230880;
        public static final int design_ic_visibility_off = 2131230881;
        public static final int design_password_eye = 2131230882;
        public static final int design_snackbar_background = 2131230883;
        public static final int dialog_bg = 2131230884;
        public static final int disable_color_text = 2131230885;
        public static final int download = 2131230886;
        public static final int earth = 2131230887;
        public static final int earth_off = 2131230888;
        public static final int edit_mono = 2131230889;
        public static final int empty = 2131230890;
        public static final int error = 2131230891;
        public static final int export = 2131230892;
        public static final int exposure_brighter = 2131230893;
        public static final int exposure_darker = 2131230894;
        public static final int exposure_locked = 2131230895;
        public static final int exposure_unlocked = 2131230896;
        /**
         * flash_auto, flash_off, flash_on, flash_red_eye and flash_torch run from 2131230897 to
         * 2131230901. The popup_flash_ names with the same five suffixes run from 2131231089 to
         * 2131231093. Each pair is 192 apart at present, but that gap counts the names that sort
         * between them, and it changes if one is added in that stretch.
         */
        public static final int flash_auto = 2131230897;
        public static final int flash_off = 2131230898;
        public static final int flash_on = 2131230899;
        public static final int flash_red_eye = 2131230900;
        public static final int flash_torch = 2131230901;
        /**
         * The nine focus_mode_ names run from 2131230902 (auto) to 2131230910 (manual) in spelling
         * order. So continuous_picture and continuous_video sit between auto and edof.
         */
        public static final int focus_mode_auto = 2131230902;
        public static final int focus_mode_continuous_picture = 2131230903;
        public static final int focus_mode_continuous_video = 2131230904;
        public static final int focus_mode_edof = 2131230905;
        public static final int focus_mode_fixed = 2131230906;
        public static final int focus_mode_infinity = 2131230907;
        public static final int focus_mode_locked = 2131230908;
        public static final int focus_mode_macro = 2131230909;
        public static final int focus_mode_manual = 2131230910;
        public static final int font_mono = 2131230911;
        public static final int gallery = 2131230912;
        public static final int gold = 2131230913;
        public static final int googleg_disabled_color_18 = 2131230914;
        public static final int googleg_standard_color_18 = 2131230915;
        public static final int graduate = 2131230916;
        public static final int gray_circle = 2131230917;
        public static final int green = 2131230918;
        public static final int grey = 2131230919;
        public static final int greytone_white = 2131230920;
        public static final int headphone = 2131230921;
        public static final int holo_light = 2131230922;
        /**
         * The ic_ names run from 2131230923 (ic_action_batch) to 2131231031
         * (ic_warning_yellow_24dp), 109 entries. icon_video_play follows at 2131231032 because '_'
         * (95) sorts below 'o' (111), so ic_ names come before icon_ ones.
         */
        public static final int ic_action_batch = 2131230923;
        public static final int ic_action_cut = 2131230924;
        public static final int ic_action_download = 2131230925;
        public static final int ic_action_filters = 2131230926;
        public static final int ic_action_layers = 2131230927;
        public static final int ic_action_music = 2131230928;
        public static final int ic_action_sound = 2131230929;
        public static final int ic_action_subtitle = 2131230930;
        public static final int ic_add_file_accent_24dp = 2131230931;
        public static final int ic_add_folder_accent_24dp = 2131230932;
        public static final int ic_add_green_24dp = 2131230933;
        public static final int ic_add_image = 2131230934;
        public static final int ic_add_white_48dp = 2131230935;
        public static final int ic_android_white_48dp = 2131230936;
        public static final int ic_arrow_down_24dp = 2131230937;
        public static final int ic_arrow_forward_24dp = 2131230938;
        public static final int ic_audiohandle = 2131230939;
        public static final int ic_audiostartrecord = 2131230940;
        public static final int ic_barcode = 2131230941;
        public static final int ic_barcode_accent_32dp = 2131230942;
        public static final int ic_black_and_white = 2131230943;
        public static final int ic_build_black_48dp = 2131230944;
        public static final int ic_bulb = 2131230945;
        public static final int ic_burst_mode_white_48dp = 2131230946;
        public static final int ic_camera_shoot = 2131230947;
        public static final int ic_camera_trigger = 2131230948;
        public static final int ic_chooser = 2131230949;
        public static final int ic_clear_black_24dp = 2131230950;
        public static final int ic_clear_red_24dp = 2131230951;
        public static final int ic_copy_white_48dp = 2131230952;
        public static final int ic_crop_btn_fill = 2131230953;
        public static final int ic_date = 2131230954;
        public static final int ic_date_accent_24dp = 2131230955;
        public static final int ic_debug_warning_96dp = 2131230956;
        public static final int ic_delete_gray_24dp = 2131230957;
        public static final int ic_done_white_24dp = 2131230958;
        public static final int ic_drawer = 2131230959;
        public static final int ic_edit_btn = 2131230960;
        public static final int ic_enhamce_image = 2131230961;
        public static final int ic_error_red_dp24 = 2131230962;
        public static final int ic_exposure_white_48dp = 2131230963;
        public static final int ic_face_white_48dp = 2131230964;
        public static final int ic_file = 2131230965;
        public static final int ic_folder = 2131230966;
        public static final int ic_folder_accent_24dp = 2131230967;
        public static final int ic_folder_open_black_24dp = 2131230968;
        public static final int ic_generic_file_accent_24dp = 2131230969;
        public static final int ic_gray = 2131230970;
        public static final int ic_help_outline_white_48dp = 2131230971;
        public static final int ic_home = 2131230972;
        public static final int ic_home_white_24dp = 2131230973;
        public static final int ic_image = 2131230974;
        public static final int ic_image_file_accent_24dp = 2131230975;
        public static final int ic_info_accent_24dp = 2131230976;
        public static final int ic_info_outline_white_48dp = 2131230977;
        public static final int ic_info_white_24dp = 2131230978;
        public static final int ic_keyboard_accent_24dp = 2131230979;
        public static final int ic_label_mandatory = 2131230980;
        /**
         * ic_launcher (2131230981) directly precedes ic_launcher_take_photo (2131230982), the
         * shorter name sorting first.
         */
        public static final int ic_launcher = 2131230981;
        public static final int ic_launcher_take_photo = 2131230982;
        public static final int ic_linked_camera_white_48dp = 2131230983;
        public static final int ic_menu_camera = 2131230984;
        public static final int ic_menu_gallery = 2131230985;
        public static final int ic_menu_manage = 2131230986;
        public static final int ic_menu_send = 2131230987;
        public static final int ic_menu_share = 2131230988;
        public static final int ic_menu_slideshow = 2131230989;
        public static final int ic_mic_red_48dp = 2131230990;
        public static final int ic_mic_white_48dp = 2131230991;
        public static final int ic_more_horiz_white_48dp = 2131230992;
        public static final int ic_mtrl_chip_checked_black = 2131230993;
        public static final int ic_mtrl_chip_checked_circle = 2131230994;
        public static final int ic_mtrl_chip_close_circle = 2131230995;
        public static final int ic_open_in_new_white_24dp = 2131230996;
        public static final int ic_partner_id_24dp = 2131230997;
        public static final int ic_partner_id_green_24dp = 2131230998;
        public static final int ic_password_input_red_24dp = 2131230999;
        /**
         * This is the 275th field, so its value is the first value plus 274: 2131230726 + 274 =
         * 2131231000. The same rule gives any field's value from its position.
         */
        public static final int ic_pause_btn = 2131231000;
        public static final int ic_pause_circle_outline_white_48dp = 2131231001;
        public static final int ic_photo_camera_accent_24dp = 2131231002;
        public static final int ic_photo_camera_white_24dp = 2131231003;
        public static final int ic_photo_camera_white_48dp = 2131231004;
        public static final int ic_photo_size_select_large_white_48dp = 2131231005;
        public static final int ic_play_btn = 2131231006;
        public static final int ic_power_settings_new_white_48dp = 2131231007;
        public static final int ic_provider = 2131231008;
        public static final int ic_record_btn1 = 2131231009;
        public static final int ic_refresh = 2131231010;
        public static final int ic_refresh_btn = 2131231011;
        public static final int ic_rotate_left_white_24dp = 2131231012;
        public static final int ic_rotate_right_white_24dp = 2131231013;
        public static final int ic_saturation = 2131231014;
        public static final int ic_save_white_48dp = 2131231015;
        public static final int ic_select_date_accent_24dp = 2131231016;
        public static final int ic_shoot_outside_view = 2131231017;
        public static final int ic_star_off = 2131231018;
        public static final int ic_star_on = 2131231019;
        public static final int ic_stop_btn1 = 2131231020;
        public static final int ic_thumb_down_white_48dp = 2131231021;
        public static final int ic_thumb_up_white_48dp = 2131231022;
        public static final int ic_tick = 2131231023;
        public static final int ic_timer_white_48dp = 2131231024;
        public static final int ic_touch_app_white_48dp = 2131231025;
        public static final int ic_upload_white_24dp = 2131231026;
        public static final int ic_videocam_white_48dp = 2131231027;
        public static final int ic_vin_ocr = 2131231028;
        public static final int ic_wait_white_24dp = 2131231029;
        public static final int ic_warning_red_24dp = 2131231030;
        public static final int ic_warning_yellow_24dp = 2131231031;
        public static final int icon_video_play = 2131231032;
        public static final int img_play_outline = 2131231033;
        public static final int img_play_outline_big = 2131231034;
        public static final int layout_divider = 2131231035;
        public static final int list = 2131231036;
        public static final int list_activated = 2131231037;
        public static final int loader = 2131231038;
        /**
         * logo is 2131231039, which is 0x7F08013F: type byte 0x08 and entry 0x13F (319).
         * logo_mobile360 and logos follow at 2131231040 and 2131231041.
         */
        public static final int logo = 2131231039;
        public static final int logo_mobile360 = 2131231040;
        public static final int logos = 2131231041;
        public static final int lookup_sample = 2131231042;
        public static final int lvs = 2131231043;
        public static final int magic_white = 2131231044;
        public static final int marker_left = 2131231045;
        public static final int marker_right = 2131231046;
        /**
         * The md_ drawables run from md_btn_selected (2131231047) to md_transparent (2131231059).
         * Each _dark variant follows its base name directly, as md_btn_selected_dark follows
         * md_btn_selected, since a prefix sorts first.
         */
        public static final int md_btn_selected = 2131231047;
        public static final int md_btn_selected_dark = 2131231048;
        public static final int md_btn_selector = 2131231049;
        public static final int md_btn_selector_dark = 2131231050;
        public static final int md_btn_selector_ripple = 2131231051;
        public static final int md_btn_selector_ripple_dark = 2131231052;
        public static final int md_btn_shape = 2131231053;
        public static final int md_item_selected = 2131231054;
        public static final int md_item_selected_dark = 2131231055;
        public static final int md_nav_back = 2131231056;
        public static final int md_selector = 2131231057;
        public static final int md_selector_dark = 2131231058;
        public static final int md_transparent = 2131231059;
        public static final int month_year_picker_divider_color = 2131231060;
        public static final int mtrl_snackbar_background = 2131231061;
        public static final int mtrl_tabs_default_indicator = 2131231062;
        public static final int navigation_empty_icon = 2131231063;
        public static final int no_clips = 2131231064;
        public static final int noimage = 2131231065;
        public static final int not_valid = 2131231066;
        /**
         * The notification_ names run from 2131231067 to notification_tile_bg at 2131231077.
         * notify_panel_notification_icon_bg follows at 2131231078, because after notif the letter
         * 'i' sorts below 'y'.
         */
        public static final int notification_action_background = 2131231067;
        public static final int notification_bg = 2131231068;
        public static final int notification_bg_low = 2131231069;
        public static final int notification_bg_low_normal = 2131231070;
        public static final int notification_bg_low_pressed = 2131231071;
        public static final int notification_bg_normal = 2131231072;
        public static final int notification_bg_normal_pressed = 2131231073;
        public static final int notification_icon_background = 2131231074;
        public static final int notification_template_icon_bg = 2131231075;
        public static final int notification_template_icon_low_bg = 2131231076;
        public static final int notification_tile_bg = 2131231077;
        public static final int notify_panel_notification_icon_bg = 2131231078;
        public static final int orange = 2131231079;
        public static final int orientation = 2131231080;
        public static final int phone = 2131231081;
        public static final int piece = 2131231082;
        public static final int piece_dot = 2131231083;
        public static final int play = 2131231084;
        public static final int play_button = 2131231085;
        public static final int plus = 2131231086;
        public static final int pointer = 2131231087;
        public static final int popup = 2131231088;
        public static final int popup_flash_auto = 2131231089;
        public static final int popup_flash_off = 2131231090;
        public static final int popup_flash_on = 2131231091;
        public static final int popup_flash_red_eye = 2131231092;
        public static final int popup_flash_torch = 2131231093;
        public static final int preference_list_divider_material = 2131231094;
        public static final int primary_holo = 2131231095;
        public static final int red = 2131231096;
        public static final int report_edit_text_style = 2131231097;
        public static final int ripple_effect = 2131231098;
        public static final int rotate_t_landscape = 2131231099;
        public static final int rotation = 2131231100;
        public static final int round_corner = 2131231101;
        public static final int sample_bitmap = 2131231102;
        public static final int screen = 2131231103;
        public static final int search = 2131231104;
        public static final int secondary_holo = 2131231105;
        public static final int seek_thumb_disabled = 2131231106;
        public static final int seek_thumb_normal = 2131231107;
        public static final int seek_thumb_pressed = 2131231108;
        public static final int selector_button_background = 2131231109;
        public static final int selector_fieldset_background = 2131231110;
        public static final int setting = 2131231111;
        /**
         * setting (2131231111) and settings (2131231112) are two drawables one apart. Only the
         * second shares its name with StringIds.settings and Id.settings.
         */
        public static final int settings = 2131231112;
        public static final int shadow_item = 2131231113;
        public static final int shape_oval_normal = 2131231114;
        public static final int shape_rectangle_normal = 2131231115;
        public static final int share = 2131231116;
        public static final int side_nav_bar = 2131231117;
        public static final int silver = 2131231118;
        public static final int size_mono = 2131231119;
        public static final int switch_camera = 2131231120;
        public static final int switch_video = 2131231121;
        /**
         * take_photo (2131231122) has _pref, _pressed and _selector at +1 to +3. take_video
         * (2131231126) has take_video_recording between _pressed and _selector, which pushes
         * take_video_selector to +4 (2131231130). Deriving a selector id from its base by one
         * fixed offset fails for one of the two.
         */
        public static final int take_photo = 2131231122;
        public static final int take_photo_pref = 2131231123;
        public static final int take_photo_pressed = 2131231124;
        public static final int take_photo_selector = 2131231125;
        public static final int take_video = 2131231126;
        public static final int take_video_pref = 2131231127;
        public static final int take_video_pressed = 2131231128;
        public static final int take_video_recording = 2131231129;
        public static final int take_video_selector = 2131231130;
        public static final int text_line = 2131231131;
        public static final int theta_instruction = 2131231132;
        public static final int theta_processing = 2131231133;
        public static final int theta_transfer = 2131231134;
        /**
         * tick (2131231135) and ic_tick (2131231023) are separate drawables, 112 apart.
         */
        public static final int tick = 2131231135;
        public static final int tooltip_frame_dark = 2131231136;
        public static final int tooltip_frame_light = 2131231137;
        public static final int trash = 2131231138;
        public static final int ucrop_crop = 2131231139;
        public static final int ucrop_ic_angle = 2131231140;
        public static final int ucrop_ic_crop = 2131231141;
        public static final int ucrop_ic_crop_unselected = 2131231142;
        public static final int ucrop_ic_cross = 2131231143;
        public static final int ucrop_ic_done = 2131231144;
        public static final int ucrop_ic_next = 2131231145;
        public static final int ucrop_ic_reset = 2131231146;
        public static final int ucrop_ic_rotate = 2131231147;
        public static final int ucrop_ic_rotate_unselected = 2131231148;
        public static final int ucrop_ic_scale = 2131231149;
        public static final int ucrop_ic_scale_unselected = 2131231150;
        public static final int ucrop_rotate = 2131231151;
        public static final int ucrop_scale = 2131231152;
        public static final int ucrop_shadow_upside = 2131231153;
        public static final int ucrop_vector_ic_crop = 2131231154;
        public static final int ucrop_vector_loader = 2131231155;
        public static final int ucrop_vector_loader_animated = 2131231156;
        public static final int ucrop_wrapper_controls_shape = 2131231157;
        /**
         * upload (2131231158) and upload_btn (2131231159) are adjacent drawables. Id.upload_btn is
         * the view id 2131297293, so the same name yields two different ids.
         */
        public static final int upload = 2131231158;
        public static final int upload_btn = 2131231159;
        /**
         * valid (2131231160) and not_valid (2131231066) are separate drawables, 94 apart. The not_
         * prefix places the second one among the n names.
         */
        public static final int valid = 2131231160;
        public static final int violet = 2131231161;
        public static final int weib = 2131231162;
        public static final int white = 2131231163;
        public static final int win_dialog_bg = 2131231164;
        public static final int xyz = 2131231165;
        public static final int yellow = 2131231166;
        /**
         * zip closes Drawable2 at 2131231167, which is 0x7F0801BF, entry 447 of the drawable type.
         * Id.zip (2131297382) is a view id with the same name.
         */
        public static final int zip = 2131231167;
    }
}
