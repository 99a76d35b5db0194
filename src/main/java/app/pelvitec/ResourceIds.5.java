package app.pelvitec;

/**
 * Every member of both nested classes is a static final int set from a literal, so each is a
 * compile-time constant. javac copies the literal into every class that reads it. A changed value
 * only reaches a caller after that caller is recompiled. Because they are constant expressions,
 * they can also serve as switch case labels. Java rejects two case labels with the same value in
 * one switch, which is one reason each value here has to stay distinct.
 */
public final class ResourceIds {
    // String resource identifiers.
    public static final class Id {
        /**
         * Values in this class rise by exactly one per name, in the order the names appear. They
         * run from 2131756530 here to 2131756606 at the last entry: 77 names, 76 steps. Adding a
         * name in the middle while keeping that one-step run means every following value moves up
         * by one.
         */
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
        /**
         * Capital letters sort before underscore here. The "unmountedTyres" and "unmountedWheels"
         * names keep their camel-case order among themselves, and "update" follows because 'p'
         * comes after 'n'.
         */
        public static final int unmountedTyresAvailable = 2131756540;
        public static final int unmountedTyresBrandTitle = 2131756541;
        public static final int unmountedTyresFrontLeftTreadDepthInMillimetersTitle = 2131756542;
        public static final int unmountedTyresFrontRightTreadDepthInMillimetersTitle = 2131756543;
        public static final int unmountedTyresRearLeftTreadDepthInMillimetersTitle = 2131756544;
        public static final int unmountedTyresRearRightTreadDepthInMillimetersTitle = 2131756545;
        public static final int unmountedTyresTypeTitle = 2131756546;
        public static final int unmountedWheelsMaterialTitle = 2131756547;
        public static final int update = 2131756548;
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
        /**
         * This shows the character-code order in action. "video_saved_at" and the other "video_"
         * names come before "videos" because '_' sorts before 's'.
         */
        public static final int videos = 2131756580;
        public static final int vin = 2131756581;
        public static final int vin_does_not_match = 2131756582;
        public static final int vin_mandatory = 2131756583;
        public static final int vin_ocr = 2131756584;
        public static final int vin_placeholder = 2131756585;
        public static final int vin_validation = 2131756586;
        public static final int vin_visible = 2131756587;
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
         * This is the highest value in this class, 2131756606. The next name added at the end in
         * sequence would take 2131756607.
         */
        public static final int zoom_out_images = 2131756606;
    }

    // View and element identifiers.
    public static final class StringIds {
        /**
         * Values in this class rise by one per name from 2131296256 here to 2131296589 at the last
         * entry: 334 names, 333 steps. This range does not overlap the range in the other nested
         * class, since 2131296589 is below 2131756530. So no number appears in both classes, and a
         * number alone identifies one entry across the file.
         */
        public static final int ALT = 2131296256;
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
        /**
         * This is the first lower-case name, following "Value". Every capital letter sorts before
         * every lower-case letter, so "about_copyright" cannot come earlier in the list.
         */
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
        /**
         * A name that is a prefix of another comes first. "action_bar" precedes
         * "action_bar_activity_content" and the other "action_bar_" names, and each value is still
         * one more than the line before.
         */
        public static final int action_bar = 2131296293;
        public static final int action_bar_activity_content = 2131296294;
        public static final int action_bar_container = 2131296295;
        public static final int action_bar_root = 2131296296;
        public static final int action_bar_spinner = 2131296297;
        public static final int action_bar_subtitle = 2131296298;
        public static final int action_bar_title = 2131296299;
        public static final int action_button_create_exterior_capture = 2131296300;
        public static final int action_button_create_interior_capture_360 = 2131296301;
        public static final int action_button_create_single_capture = 2131296302;
        public static final int action_button_create_valuation_report = 2131296303;
        public static final int action_button_create_video = 2131296304;
        public static final int action_button_upload = 2131296305;
        public static final int action_container = 2131296306;
        public static final int action_context_bar = 2131296307;
        public static final int action_divider = 2131296308;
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
        /**
         * Capital 'V' (86) sorts before '_' (95). That is why "btnVideoDurationSetting" and
         * "btnVideoEditorSetting" come before all the "btn_" names.
         */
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
         * "buttonPanel" sorts before "buttonPlaceAlignment_bl" because 'a' comes before 'l'. All
         * the "buttonPlace" names then come before "button_accept" because 'P' sorts before '_'.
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
        public static final int buttonPlace_ham_1 = 2131296421;
        public static final int buttonPlace_ham_2 = 2131296422;
        public static final int buttonPlace_ham_3 = 2131296423;
        public static final int buttonPlace_ham_4 = 2131296424;
        public static final int buttonPlace_ham_5 = 2131296425;
        public static final int buttonPlace_ham_6 = 2131296426;
        public static final int buttonPlace_horizontal = 2131296427;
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
        public static final int buttonPlace_vertical = 2131296463;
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
        public static final int exterior_capture_180 = 2131296588;
        /**
         * This is the highest value in this class, 2131296589. It stays well below the lowest
         * value in the other nested class, so appending names here in sequence keeps the two
         * ranges apart for a long stretch of new entries.
         */
        public static final int exterior_capture_360 = 2131296589;
    }
}
