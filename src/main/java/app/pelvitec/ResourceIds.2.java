package app.pelvitec;

/**
 * Holder class whose nested classes group int identifiers by kind. Every member shown is static,
 * so nothing here needs an instance of ResourceIds.
 */
public final class ResourceIds {

    // String resource identifiers.
    public static final class StringIds {
        /**
         * Each constant is a static final int set from a literal, so Java treats it as a
         * compile-time constant and copies the number itself into every class that reads it. A
         * value changed here reaches a caller only after that caller is recompiled.
         */
        public static final int demo_max_label = 0x7f100185;
        /**
         * The values climb by exactly one per declaration, with no gaps or repeats. They run from
         * 0x7f100185 to 0x7f100310 at the end of the block, so there are 0x310 - 0x185 + 1 = 396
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
        /**
         * Entries are ordered by the character codes of their names, so camelCase names fall among
         * the underscore names by letter. driveReadyTitle follows downloading_content because 'r'
         * comes after 'o'.
         */
        public static final int driveReadyTitle = 0x7f100193;
        public static final int dummy_button = 0x7f100194;
        public static final int dummy_content = 0x7f100195;
        public static final int dummy_version = 0x7f100196;
        /**
         * The duration entries follow that name order, not their length. duration_10m (0x7f100197)
         * comes before duration_10s (0x7f100198), and duration_1h sits between duration_15s and
         * duration_1m. A larger value therefore does not mean a longer duration, and neighbouring
         * values are not neighbouring durations.
         */
        public static final int duration_10m = 0x7f100197;
        public static final int duration_10s = 0x7f100198;
        public static final int duration_11m = 0x7f100199;
        public static final int duration_12m = 0x7f10019a;
        public static final int duration_15m = 0x7f10019b;
        public static final int duration_15s = 0x7f10019c;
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
        public static final int exterior_capture_standard = 0x7f1001d9;
        public static final int exterior_videoclips = 0x7f1001da;
        public static final int fab_transformation_scrim_behavior = 0x7f1001db;
        public static final int fab_transformation_sheet_behavior = 0x7f1001dc;
        public static final int failed_create_folder = 0x7f1001dd;
        public static final int failed_to_auto_stabilise = 0x7f1001de;
        /**
         * These three names differ only in their last digit, so they take the consecutive values
         * 0x7f1001df, 0x7f1001e0 and 0x7f1001e1.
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
         * hdr1 to hdr5 take 0x7f100210 to 0x7f100214. hdr_info comes next at 0x7f100215 because
         * the digits '1' to '5' (0x31 to 0x35) sort before '_' (0x5F).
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
        /**
         * The sizes in these two names are part of the identifier only. The values 0x7f10022b and
         * 0x7f10022c carry no width or height.
         */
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
        /**
         * Uppercase letters sort before '_', so isAccidentCarTitle and isSmokersCarTitle come
         * before is_running_in_debug_mode.
         */
        public static final int isAccidentCarTitle = 0x7f100246;
        public static final int isSmokersCarTitle = 0x7f100247;
        public static final int is_running_in_debug_mode = 0x7f100248;
        public static final int is_vin_set = 0x7f100249;
        public static final int iso = 0x7f10024a;
        public static final int jobid_is_mandatory = 0x7f10024b;
        public static final int kilobyte = 0x7f10024c;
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
        public static final int lable_mandatory = 0x7f1002b8;
        /**
         * lastServiceAtMileageTitle (0x7f1002b9) precedes last_updated (0x7f1002ba) because 'S' is
         * 0x53 and '_' is 0x5F, which fixes the order of the two values.
         */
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
        public static final int message_please_add_vin = 0x7f100310;
    }
}
