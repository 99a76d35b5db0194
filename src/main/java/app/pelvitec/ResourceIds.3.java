package app.pelvitec;

/**
 * Holder for fixed integer ids only. Every member is a static final int with a literal value, so
 * each is a compile-time constant. The Java compiler copies the number itself into any class that
 * reads it. After a value here changes, classes compiled against the old number keep using it
 * until they are recompiled too.
 */
public final class ResourceIds {

    // Integer identifiers of string resources.
    public static final class StringIds {
        /**
         * The values form one unbroken run with a step of one. It runs from 2131755793 here to
         * 2131756142 on the last line, which is 350 names. They are placed in code-point order of
         * the names, so the number tracks the name's place in the sorted list. Adding a name in
         * the middle while keeping this pattern would move every later value up by one.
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
         * The ordering compares characters by code, not alphabetically ignoring case. Uppercase
         * sorts before lowercase, so mountedTyreSizeFA and mountedTyreSizeRA (capital S) come
         * before mountedTyresBrandTitle (lowercase s).
         */
        public static final int mountedTyreSizeFA = 2131755809;
        public static final int mountedTyreSizeRA = 2131755810;
        public static final int mountedTyresBrandTitle = 2131755811;
        public static final int mountedTyresDOTTitle = 2131755812;
        /**
         * Each corner of the tyre set has its own id. The four tread-depth titles are separate
         * values from 2131755813 to 2131755816 and are not derived from a shared base.
         */
        public static final int mountedTyresFrontLeftTreadDepthInMillimetersTitle = 2131755813;
        public static final int mountedTyresFrontRightTreadDepthInMillimetersTitle = 2131755814;
        public static final int mountedTyresRearLeftTreadDepthInMillimetersTitle = 2131755815;
        public static final int mountedTyresRearRightTreadDepthInMillimetersTitle = 2131755816;
        /**
         * The name reads "Tile", not "Title". Any reference has to use it exactly as spelled here.
         */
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
        public static final int no = 2131755831;
        public static final int no_complaint = 2131755832;
        public static final int no_files_in_queue = 2131755833;
        public static final int no_gallery_app = 2131755834;
        public static final int no_images_to_save = 2131755835;
        public static final int no_internet_connection_or_bucket_not_found = 2131755836;
        public static final int no_item_matched = 2131755837;
        public static final int no_permission = 2131755838;
        public static final int no_pre_owners = 2131755839;
        /**
         * The double underscore is part of the name. References must match it as written.
         */
        public static final int no_record__file_uploaded = 2131755840;
        public static final int no_response_from_server = 2131755841;
        public static final int none = 2131755842;
        public static final int not_necessary = 2131755843;
        public static final int not_supported = 2131755844;
        public static final int not_valid_vin = 2131755845;
        public static final int nothing_imported_because_all_portrait = 2131755846;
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
        public static final int pref_category_camera = 2131755914;
        public static final int pref_category_feature_set = 2131755915;
        public static final int pref_category_general = 2131755916;
        public static final int pref_category_thetas = 2131755917;
        public static final int pref_category_video = 2131755918;
        /**
         * Names with the pref_ prefix are still just ids of string entries. The int is not the
         * preference key text, so it cannot stand in for that text where a string is expected.
         */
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
         * The pref_key_current_partner_* block and the pref_key_current_vin_partner_* block that
         * follows use parallel suffixes but different numbers. Mixing a name from one set with a
         * suffix from the other gives a different id, not an alias.
         */
        public static final int pref_key_allow_multi_capture = 2131755943;
        public static final int pref_key_assign_floor_plans = 2131755944;
        public static final int pref_key_client_id_input = 2131755945;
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
        /**
         * 2131756000 is just the next number in the run. Nothing about this entry differs from its
         * neighbours.
         */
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
        /**
         * The plural pref_key_partner_* names (ids, names, site_ids, sub_ids and so on) are
         * separate entries from the singular pref_key_current_partner_* ones above. Each has its
         * own number.
         */
        public static final int pref_key_partner_ids = 2131756013;
        public static final int pref_key_partner_int_no_mandatories = 2131756014;
        public static final int pref_key_partner_int_no_visible = 2131756015;
        public static final int pref_key_partner_interior_paid_service_option = 2131756016;
        public static final int pref_key_partner_names = 2131756017;
        public static final int pref_key_partner_paid_service_options = 2131756018;
        /**
         * The singular and plural forms are two different ids, 2131756019 and 2131756020. Choosing
         * the wrong one gives a different resource without any compile error.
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
         * Here too the capital letters sort first. pref_summary_mandatory_VIN (2131756067)
         * therefore comes before pref_summary_mandatory_inventory_num (2131756068).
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
        /**
         * pref_summary_valid_VIN and pref_title_validate_vin differ in both wording and case. They
         * are unrelated numbers, 2131756078 and 2131756098.
         */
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
        public static final int preference_calibrate_level = 2131756137;
        public static final int preference_calibrate_level_calibrate = 2131756138;
        public static final int preference_calibrate_level_calibrated = 2131756139;
        public static final int preference_calibrate_level_calibration_reset = 2131756140;
        public static final int preference_calibrate_level_dialog = 2131756141;
        /**
         * This is the highest value in the block, 2131756142. It sits 15,727,505 below
         * Integer.MAX_VALUE (2147483647), so every value here fits in an int without wrapping to a
         * negative number.
         */
        public static final int preference_calibrate_level_reset = 2131756142;
    }
}
