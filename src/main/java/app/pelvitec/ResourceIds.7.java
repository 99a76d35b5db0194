package app.pelvitec;

// Holds Android resource ID constants, grouped by resource type.
public final class ResourceIds {

    /**
     * Contains unique IDs for resources identified by the '@+id' syntax
     */
    public static final class Id {

        /**
         * Each value is a compile-time constant, so javac copies the number into every class that
         * reads it. Changing a value here without recompiling those classes leaves them holding
         * the old number. Each number must equal the entry the app's compiled resource table holds
         * for that name. When no view in the searched hierarchy carries an id, findViewById
         * returns null rather than throwing. Worked layout: 2131297022 is 0x7F0902FE, where the
         * top byte 0x7F is the package, the next byte 0x09 the type, and the low 16 bits 0x02FE
         * the entry. Values rise by exactly one per declaration up to 2131297388 (0x7F09046C),
         * which gives 367 ids with no gaps and no duplicates.
         */
        public static final int right_side = 2131297022;

        public static final int right_top = 2131297023;

        public static final int rlAudioEdit = 2131297024;

        public static final int root = 2131297025;

        /**
         * A name that is a prefix of another sorts first, so rotate (2131297026) comes directly
         * before rotate_left (2131297027).
         */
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

        /**
         * Order is by character code: uppercase letters come before '_', which comes before
         * lowercase letters. That is why scanButton (2131297039) sits ahead of scan_document_list
         * (2131297040), and tvText ahead of tv_active_dealer_name.
         */
        public static final int scanButton = 2131297039;

        public static final int scan_document_list = 2131297040;

        public static final int scan_documents = 2131297041;

        public static final int scan_sales_documents = 2131297042;

        public static final int scan_vehicle_documents = 2131297043;

        public static final int scannedImage = 2131297044;

        public static final int screen = 2131297045;

        public static final int scroll = 2131297046;

        public static final int scrollIndicatorDown = 2131297047;

        public static final int scrollIndicatorUp = 2131297048;

        /**
         * scrollView, scroll_view, scrollable and scrollview are four unrelated ids (2131297049 to
         * 2131297052). A view declared with one of them is not found by looking up another.
         */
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
         * seekBar and seekbar differ only in case and are separate ids, 2131297067 and 2131297068.
         * Case matters in every lookup.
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

        /**
         * stock_b_update (2131297133) precedes stock_btn (2131297134) because '_' sorts before
         * 't'.
         */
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

        /**
         * View.setTag(int, Object) throws IllegalArgumentException for keys whose top byte is 0 or
         * 1. Every id here has top byte 0x7F, so any of them is accepted as a tag key.
         */
        public static final int tag_transition_group = 2131297158;

        public static final int tag_unhandled_key_event_manager = 2131297159;

        public static final int tag_unhandled_key_listeners = 2131297160;

        public static final int take_photo = 2131297161;

        public static final int tb_sw_licenses = 2131297162;

        public static final int testDrive = 2131297163;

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

        public static final int textView = 2131297177;

        /**
         * textView19 (2131297178) falls between textView (2131297177) and textView2 (2131297179),
         * following the same character order as the numbered hints.
         */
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
         * Ids follow character order, not numeric order. text_hint_number_10 is 2131297198, one
         * above _1 (2131297197) and one below _2 (2131297199). So the id for hint n cannot be
         * computed as text_hint_number_1 + (n - 1): for n = 2 that gives 2131297198, which is _10.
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
         * thumb1, thumb1Check and thumb1_container take three consecutive ids (2131297226 to
         * 2131297228) before thumb2 starts. Because values are dense, inserting a name anywhere
         * moves every later value in this type by one.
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

        public static final int zip = 2131297382;

        public static final int zip_desc = 2131297383;

        public static final int zip_files_view = 2131297384;

        public static final int zip_image = 2131297385;

        public static final int zoom = 2131297386;

        public static final int zoom_out_images = 2131297387;

        public static final int zoom_seekbar = 2131297388;
    }

    /**
     * Contains unique IDs for resources of type 'drawable'.
     */
    public static final class Drawable2 {

        /**
         * Values start at 2131230726, which is 0x7F080006. The type byte 0x08 differs from Id's
         * 0x09, so no value in this class can equal a view id. Values run consecutively to
         * 2131230780, giving 55 entries in declaration order.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

        public static final int abc_action_bar_item_background_material = 2131230727;

        public static final int abc_btn_borderless_material = 2131230728;

        public static final int abc_btn_check_material = 2131230729;

        /**
         * The numeric suffixes here are zero-padded, so character order matches numeric order.
         * _000 (2131230730) precedes _015 (2131230731), unlike the unpadded text_hint_number ids.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

        public static final int abc_btn_colored_material = 2131230732;

        public static final int abc_btn_default_mtrl_shape = 2131230733;

        public static final int abc_btn_radio_material = 2131230734;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

        /**
         * Five-digit padding keeps _00001 (2131230737) ahead of _00012 (2131230738).
         */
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

    }
}
