package app.pelvitec;

/**
 * Integer resource IDs of the application.
 */
public final class ResourceIds {

    /** IDs of string resources. */
    public static final class StringIds {
        /**
         * Every value is a compile-time constant, so javac copies it into each class that reads
         * it. A class compiled against an older value keeps that old number until it is
         * recompiled. The values run upward in steps of exactly 1, from 2131756143 here to
         * 2131756529 at ucrop_crop. That is 2131756529 - 2131756143 + 1 = 387 entries, one per
         * field, so no two fields share a value. Because of that, any set of these fields can
         * serve as case labels in one switch without a duplicate-label error. The largest value is
         * below Integer.MAX_VALUE (2147483647) by 15727118, so every entry is a positive int.
         */
        public static final int preference_calibrate_level_summary = 2131756143;
        public static final int preference_camera2_fake_flash = 2131756144;
        public static final int preference_camera2_fake_flash_summary = 2131756145;
        public static final int preference_camera2_fast_burst = 2131756146;
        public static final int preference_camera2_fast_burst_summary = 2131756147;
        /**
         * The preference_category_* IDs are contiguous here (2131756148 to 2131756154) only
         * because of name order. Adding a category whose name sorts elsewhere would not join this
         * run.
         */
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
        public static final int preference_record_audio = 2131756207;
        public static final int preference_record_audio_channels = 2131756208;
        public static final int preference_record_audio_channels_summary = 2131756209;
        public static final int preference_record_audio_src = 2131756210;
        public static final int preference_record_audio_src_summary = 2131756211;
        /**
         * A summary ID is not always its title ID plus 1. preference_record_audio is 2131756207
         * but this summary is 2131756212, because the _channels and _src entries sort between them
         * and take the IDs in between. Look each one up by its own name.
         */
        public static final int preference_record_audio_summary = 2131756212;
        public static final int preference_require_location = 2131756213;
        public static final int preference_require_location_summary = 2131756214;
        public static final int preference_reset = 2131756215;
        public static final int preference_reset_question = 2131756216;
        /**
         * preference_reset_question sorts between preference_reset and this summary. So this
         * summary is preference_reset + 2 (2131756215 + 2 = 2131756217), not + 1.
         */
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
        /**
         * The preference_screen_* IDs form a run from 2131756234 to 2131756238 for the same
         * name-order reason. Do not treat the run as a fixed range.
         */
        public static final int preference_screen_camera_controls_more = 2131756234;
        public static final int preference_screen_gui = 2131756235;
        public static final int preference_screen_location_settings = 2131756236;
        public static final int preference_screen_photo_settings = 2131756237;
        public static final int preference_screen_video_settings = 2131756238;
        public static final int preference_show_angle = 2131756239;
        public static final int preference_show_angle_line = 2131756240;
        public static final int preference_show_angle_line_summary = 2131756241;
        /**
         * preference_show_angle_line and its summary sort before this entry, because 'l' comes
         * before 's'. So this summary is 3 above preference_show_angle (2131756239 + 3 =
         * 2131756242).
         */
        public static final int preference_show_angle_summary = 2131756242;
        public static final int preference_show_battery = 2131756243;
        public static final int preference_show_battery_summary = 2131756244;
        public static final int preference_show_geo_direction = 2131756245;
        public static final int preference_show_geo_direction_lines = 2131756246;
        public static final int preference_show_geo_direction_lines_summary = 2131756247;
        /**
         * The two _lines entries sort in between, so this summary is 3 above
         * preference_show_geo_direction (2131756245 + 3 = 2131756248).
         */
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
        public static final int preference_show_zoom = 2131756261;
        public static final int preference_show_zoom_controls = 2131756262;
        public static final int preference_show_zoom_controls_summary = 2131756263;
        public static final int preference_show_zoom_slider_controls = 2131756264;
        public static final int preference_show_zoom_slider_controls_summary = 2131756265;
        /**
         * Two zoom-control pairs sort between preference_show_zoom and its summary. That puts this
         * summary 5 above it (2131756261 + 5 = 2131756266).
         */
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
        /**
         * Four other preference_stamp_* names sort before this one, so it is 11 above
         * preference_stamp (2131756269 + 11 = 2131756280). Only preference_stamp_timeformat and
         * its summary come after it.
         */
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
        public static final int preference_timer = 2131756291;
        public static final int preference_timer_beep = 2131756292;
        public static final int preference_timer_beep_summary = 2131756293;
        public static final int preference_timer_speak = 2131756294;
        public static final int preference_timer_speak_summary = 2131756295;
        /**
         * preference_timer_beep and preference_timer_speak pairs sort in between. This summary is
         * therefore 5 above preference_timer (2131756291 + 5 = 2131756296).
         */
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
        /**
         * The two restart_max_filesize entries sort in between, so this summary is 3 above
         * preference_video_restart (2131756317 + 3 = 2131756320).
         */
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
         * "preff" sorts after every "prefe..." name because 'f' follows 'e'. That is why this
         * entry comes right after preference_white_balance_summary rather than among the
         * preference entries.
         */
        public static final int preff_hint_overlay_images = 2131756329;
        public static final int preload = 2131756330;
        public static final int press_and_hold = 2131756331;
        public static final int press_refresh_button = 2131756332;
        public static final int preview = 2131756333;
        public static final int preview_thumbnail = 2131756334;
        public static final int preview_thumbnail_click_info = 2131756335;
        /**
         * previousUsageTitle follows the preview_* entries because 'o' follows 'e' at the sixth
         * character. Camel-case names are placed by the same character-code rule as the
         * underscored ones.
         */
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
         * The fields follow character-code order of their names. Uppercase letters (65 to 90) come
         * before '_' (95), so registrationDate (2131756345) sits one below registration_date
         * (2131756346). Java names are case-sensitive, so these are two separate resources with
         * separate IDs. Pick the one whose name matches exactly.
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
        /**
         * The two lock messages are adjacent (2131756378 and 2131756379) only because no other
         * name sorts between them. Refer to each by name rather than by offset.
         */
        public static final int screen_lock_message_1 = 2131756378;
        public static final int screen_lock_message_2 = 2131756379;
        /**
         * sdcard_Setting sorts before search_menu_title because 'd' precedes 'e' at the second
         * character. The uppercase 'S' plays no part in that comparison.
         */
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
        /**
         * serviceEvidenceAvailableTitle comes after selfie because "ser" follows "sel". The
         * capital letters later in the name do not affect its place.
         */
        public static final int serviceEvidenceAvailableTitle = 2131756391;
        public static final int session_folder = 2131756392;
        public static final int setting_for_records_folder = 2131756393;
        public static final int setting_for_report_folder = 2131756394;
        public static final int setting_for_stock_folder = 2131756395;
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
        public static final int take_photo = 2131756434;
        public static final int taking_photo = 2131756435;
        public static final int text_enable_5_360_image = 2131756436;
        public static final int text_for_overlay_hint = 2131756437;
        public static final int text_gamma = 2131756438;
        public static final int text_not_retrived = 2131756439;
        public static final int text_saturation = 2131756440;
        public static final int text_sign_document = 2131756441;
        /**
         * The five progress entries hold consecutive values, 2131756442 through 2131756446.
         * Nothing in this class requires that adjacency to stay. Code that reaches the n-th
         * message by adding an offset to the _1 value depends on no other name sorting among them.
         */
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
         * A name that is a prefix of others sorts first. So title (2131756464) precedes all
         * title_* entries, and title_activity_crop_and_rotate is title + 1.
         */
        public static final int title = 2131756464;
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
        /**
         * trailerHitchTitle falls among the lowercase t-names by its leading "tra". Its camel case
         * affects only comparisons with names that share its first characters.
         */
        public static final int trailerHitchTitle = 2131756520;
        public static final int trash = 2131756521;
        public static final int trigger_camera = 2131756522;
        public static final int trimming_progress = 2131756523;
        public static final int trunk_imagecapture = 2131756524;
        public static final int trunk_videoclips = 2131756525;
        public static final int two_years_from_data_of_sale = 2131756526;
        public static final int tyres_mounted = 2131756527;
        public static final int tyres_unmounted = 2131756528;
        /**
         * This is the highest value in StringIds, 2131756529. Any ID above it belongs to no field
         * of this class.
         */
        public static final int ucrop_crop = 2131756529;
    }
}
