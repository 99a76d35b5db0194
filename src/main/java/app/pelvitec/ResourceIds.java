package app.pelvitec;

/**
 * Holds int ids only, grouped by kind in nested classes; no resource text is kept here. Every
 * field is a static final int set from a literal, so it is a compile-time constant, and Java
 * copies its value into each class that reads it. Changing a value here has no effect on those
 * classes until they are recompiled too.
 */
public final class ResourceIds {
    /**
     * Values rise by exactly one per field in declaration order. They run from 2131755008 for
     * Accident_Damaged to 2131755396 for delete_dialog_message, which gives 389 entries
     * (2131755396 - 2131755008 + 1). Declaration order is plain character-code order of the names:
     * uppercase letters sort before '_', and '_' sorts before lowercase letters. So capitalised
     * names come first, and NONE precedes N_A, which precedes New. A name added at its sorted
     * place shifts every later value by one. An int from this table stored outside the running
     * program can then point at a different entry. All values are positive and nonzero, so 0 never
     * equals any of them.
     */
    public static final class StringIds {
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
         * GREEN and Green differ only in case and are separate fields with separate values
         * (2131755032 and 2131755034). Java matches names exactly, so one cannot stand in for the
         * other. The same holds for RED and Red, NONE and None, UNSELECTED and Unselected, and
         * State_Report and State_report.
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
        public static final int NONE = 2131755041;
        public static final int N_A = 2131755042;
        public static final int New = 2131755043;
        public static final int New_Vehicle_D_R = 2131755044;
        public static final int New_Vehicle_D_l = 2131755045;
        public static final int New_car = 2131755046;
        public static final int No = 2131755047;
        /**
         * No_Report_File_Uploaded_Yet, No_file_uploaded and No_file_uploaded_yet are three
         * distinct ids with three distinct values. Choosing one never yields either of the others.
         */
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
        public static final int State_Report = 2131755073;
        public static final int State_report = 2131755074;
        public static final int Steel = 2131755075;
        public static final int Stone_chip = 2131755076;
        public static final int Summer = 2131755077;
        public static final int Taxi = 2131755078;
        public static final int Two_years_from = 2131755079;
        public static final int Tyres = 2131755080;
        public static final int UNSELECTED = 2131755081;
        public static final int US = 2131755082;
        public static final int Unknown = 2131755083;
        public static final int UnmountedTyreSizeFA = 2131755084;
        public static final int UnmountedTyreSizeRA = 2131755085;
        public static final int Unselected = 2131755086;
        public static final int Used = 2131755087;
        public static final int Used_car = 2131755088;
        /**
         * The five VIN_validation_ fields run from 2131755089 to 2131755093 with no gap only
         * because no other name sorts between them. Picking one by adding an offset to another
         * would break as soon as a name landing in that range shifts the rest. The same holds for
         * the adjacent UnmountedTyreSizeFA and UnmountedTyreSizeRA.
         */
        public static final int VIN_validation_invalid_character = 2131755089;
        public static final int VIN_validation_invalid_format = 2131755090;
        public static final int VIN_validation_invalid_length = 2131755091;
        public static final int VIN_validation_invalid_manufacturerCode = 2131755092;
        public static final int VIN_validation_last_char_must_be_digit = 2131755093;
        public static final int Very_good = 2131755094;
        public static final int Wear_and_tear = 2131755095;
        public static final int Winter = 2131755096;
        /**
         * YELOW (2131755097) and Yellow (2131755098) are two separate fields. Code reading one
         * never gets the other, even though they sit next to each other.
         */
        public static final int YELOW = 2131755097;
        public static final int Yellow = 2131755098;
        public static final int Yes = 2131755099;
        /**
         * From here on every name starts with a lowercase letter. In character-code order all of
         * them sort after the capitalised names above, which is why this block starts directly
         * after Yes (2131755099).
         */
        public static final int abc_action_bar_home_description = 2131755100;
        public static final int abc_action_bar_up_description = 2131755101;
        public static final int abc_action_menu_overflow_description = 2131755102;
        public static final int abc_action_mode_done = 2131755103;
        public static final int abc_activity_chooser_view_see_all = 2131755104;
        public static final int abc_activitychooserview_choose_application = 2131755105;
        public static final int abc_capital_off = 2131755106;
        public static final int abc_capital_on = 2131755107;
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
        public static final int about_available = 2131755139;
        public static final int about_copy_to_clipboard = 2131755140;
        public static final int about_not_available = 2131755141;
        /**
         * Like every field in this class, access_key holds only an int id. The same applies to
         * amazon_access_key and amazon_secret_key below; the text they refer to is not stored in
         * this class.
         */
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
        public static final int alert = 2131755163;
        /**
         * Caption and message fields with the same suffix are not a fixed distance apart.
         * alert_caption_empty_partner_id (2131755164) and alert_message_empty_partner_id
         * (2131755180) differ by 16, while alert_caption_error_create_directory (2131755167) and
         * alert_message_error_create_directory (2131755182) differ by 15. Each one has to be named
         * directly and cannot be computed from its partner.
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
        public static final int alter_message_invalid_vin = 2131755202;
        public static final int amazon_access_key = 2131755203;
        public static final int amazon_credentials = 2131755204;
        public static final int amazon_secret_key = 2131755205;
        public static final int angle = 2131755206;
        public static final int animated_image = 2131755207;
        public static final int answer_no = 2131755208;
        public static final int answer_yes = 2131755209;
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
        public static final int audio_control_start = 2131755225;
        public static final int audio_control_stop = 2131755226;
        public static final int audio_disabled = 2131755227;
        public static final int audio_listener_failed = 2131755228;
        public static final int audio_listener_started = 2131755229;
        public static final int auto_stabilise_info = 2131755230;
        public static final int auto_stabilise_not_supported = 2131755231;
        public static final int b_w = 2131755232;
        public static final int back_camera = 2131755233;
        public static final int back_side_view = 2131755234;
        public static final int back_view = 2131755235;
        public static final int backseat_imagecapture = 2131755236;
        public static final int backseat_videoclips = 2131755237;
        public static final int bottom_sheet_behavior = 2131755238;
        public static final int brand_of_mounted_tyres = 2131755239;
        public static final int bright = 2131755240;
        public static final int brightness_offset = 2131755241;
        public static final int btn_apply = 2131755242;
        public static final int btn_import = 2131755243;
        public static final int bucket_content = 2131755244;
        public static final int bucket_for_content = 2131755245;
        public static final int bucket_for_content_dealer = 2131755246;
        public static final int bucket_for_documents = 2131755247;
        public static final int bucket_for_image_upload = 2131755248;
        public static final int bucket_for_stock = 2131755249;
        public static final int bucket_setting = 2131755250;
        public static final int build_in_cam_with_overlay = 2131755251;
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
    }

}
