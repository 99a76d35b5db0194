package app.pelvitec;

/**
 * Holds only int constants, reached through the nested class, as in ResourceIds.Drawable2.logo.
 * The class is final, so it cannot be subclassed.
 */
public final class ResourceIds {

    /**
     * Every field is a static final int with a literal value, which makes it a compile-time
     * constant. The Java compiler copies such values into each class that reads them. If a value
     * here changes, any reader that is not recompiled keeps the old number. Because they are
     * constants, these fields can also serve as switch case labels.
     */
    public static final class Drawable2 {
        /**
         * This is the lowest value. From here the values rise by exactly one per field, with no
         * gaps, in the same order as the names. 2131231167 - 2131230781 + 1 = 387 fields, each
         * with its own value.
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
        /**
         * Names sort by plain character code, and '_' (95) comes before every lowercase letter.
         * That is why abc_text_cursor_material sits before abc_textfield_activated_mtrl_alpha: at
         * the first difference, '_' is less than 'f' (102).
         */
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
        /**
         * Here the ac_ names follow the abc_ names. Comparing by character code, 'b' (98) comes
         * before 'c' (99) at the third position, so the abc_ names sort first.
         */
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
        public static final int beige = 2131230821;
        public static final int bg_close_normal = 2131230822;
        public static final int bg_editor_triangle = 2131230823;
        /**
         * A name that is a prefix of another sorts first. So bg_edittext comes before
         * bg_edittext_focused and bg_edittext_normal, and its value is one lower.
         */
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
        public static final int camera = 2131230847;
        public static final int camera_diaphragm = 2131230848;
        public static final int circle = 2131230849;
        public static final int clock = 2131230850;
        public static final int close = 2131230851;
        public static final int close_btn = 2131230852;
        public static final int cloud = 2131230853;
        public static final int color_mono = 2131230854;
        public static final int common_full_open_on_phone = 2131230855;
        /**
         * The common_google_signin_btn_* block holds 18 consecutive values, from 2131230856 to
         * 2131230873. Within it, the icon_* names come before the text_* names because 'i' sorts
         * before 't'.
         */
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
        /**
         * earth and earth_off are one apart because earth_off sorts directly after earth. Nothing
         * in this class pairs them beyond their names.
         */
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
         * The five flash_* fields are consecutive and in suffix order: auto, off, on, red_eye,
         * torch. Any code that walks this run by value depends on that order and on no new flash_
         * name being added.
         */
        public static final int flash_auto = 2131230897;
        public static final int flash_off = 2131230898;
        public static final int flash_on = 2131230899;
        public static final int flash_red_eye = 2131230900;
        public static final int flash_torch = 2131230901;
        /**
         * The nine focus_mode_* fields run from 2131230902 to 2131230910 in suffix order. That is
         * 2131230910 - 2131230902 + 1 = 9 values, so the block has no gaps.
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
         * ic_launcher and ic_launcher_take_photo are consecutive because the shorter name is a
         * prefix of the longer one.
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
         * This is the 220th field, so its value is the first value plus 219: 2131230781 + 219 =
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
        /**
         * ic_star_off and ic_star_on are one apart only because of where they sort. Computing one
         * from the other by adding or subtracting 1 stops working as soon as a name is inserted
         * between them. Always read each field by name.
         */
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
         * Here the prefix rule and the '_' rule combine. logo comes first, then logo_mobile360
         * ('_' before 's'), then logos. The three values are consecutive only because no other
         * name falls between them in that order.
         */
        public static final int logo = 2131231039;
        public static final int logo_mobile360 = 2131231040;
        public static final int logos = 2131231041;
        public static final int lookup_sample = 2131231042;
        public static final int lvs = 2131231043;
        public static final int magic_white = 2131231044;
        public static final int marker_left = 2131231045;
        public static final int marker_right = 2131231046;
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
        /**
         * The popup_flash_* fields use the same suffixes as the flash_* fields, and each pair is
         * 192 apart. For example, 2131231089 - 2131230897 = 192 for the two _auto names. That
         * spacing holds only while the number of names sorting between the two groups stays the
         * same.
         */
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
        /**
         * setting and settings are separate fields with adjacent values. Choosing the wrong one
         * still compiles, so the compiler will not catch a mix-up between them.
         */
        public static final int setting = 2131231111;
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
        public static final int tick = 2131231135;
        public static final int tooltip_frame_dark = 2131231136;
        public static final int tooltip_frame_light = 2131231137;
        public static final int trash = 2131231138;
        /**
         * The ucrop_* fields run from 2131231139 to 2131231157, which is 19 values. ucrop_crop
         * comes before ucrop_ic_angle because 'c' sorts before 'i'.
         */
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
        public static final int upload = 2131231158;
        public static final int upload_btn = 2131231159;
        public static final int valid = 2131231160;
        public static final int violet = 2131231161;
        public static final int weib = 2131231162;
        public static final int white = 2131231163;
        public static final int win_dialog_bg = 2131231164;
        public static final int xyz = 2131231165;
        public static final int yellow = 2131231166;
        /**
         * This is the highest value, 2131231167. It is 16252480 below Integer.MAX_VALUE
         * (2147483647), so the run can grow by that many entries before leaving the int range.
         */
        public static final int zip = 2131231167;
    }
}
