package mobi.quasadex;

public final class R {
    public static final class anim {
        public static final int cycle=0x7f040000;
        public static final int shake=0x7f040001;
    }
    public static final class attr {

        public static final int layout_box = 0x7f010003;

        public static final int centered = 0x7f010004;

        public static final int fillColor = 0x7f010005;

        public static final int pageColor = 0x7f010006;

        public static final int radius = 0x7f010007;

        public static final int strokeColor = 0x7f010009;

        public static final int strokeWidth = 0x7f01000a;

        public static final int snap = 0x7f010008;

        public static final int circle_color = 0x7f01000b;

        public static final int circle_radius = 0x7f01000c;

        public static final int circle_radius_pressed = 0x7f01000d;

        public static final int circle_border_width = 0x7f01000e;

        public static final int circle_border_color = 0x7f01000f;

        public static final int circle_padding = 0x7f010010;

        public static final int shadow_width = 0x7f010011;

        public static final int update_interval = 0x7f010012;

        public static final int roundLayout = 0x7f01004f;

        public static final int rectLayout = 0x7f01004e;

        public static final int circular_layout_gravity = 0x7f010050;

        public static final int circular_text_size = 0x7f010051;

        public static final int progressHeight = 0x7f01002f;

        public static final int progressBGHeight = 0x7f01002e;

        public static final int progressBGColor = 0x7f010030;

        public static final int progressTrackColor = 0x7f010031;

        public static final int progressForeColor = 0x7f010032;

        public static final int progressColor = 0x7f010033;

        public static final int dragView = 0x7f010038;

        public static final int flingVelocity = 0x7f010037;

        public static final int fadeColor = 0x7f010036;

        public static final int shadowHeight = 0x7f010035;

        public static final int collapsedHeight = 0x7f010034;

        public static final int fades = 0x7f010039;

        public static final int fadeDelay = 0x7f01003a;

        public static final int fadeLength = 0x7f01003b;

        public static final int selectedColor = 0x7f01003c;

        public static final int mapType = 0x7f010020;

        public static final int cameraBearing = 0x7f010021;

        public static final int cameraTargetLat = 0x7f010022;

        public static final int cameraTargetLng = 0x7f010023;

        public static final int cameraTilt = 0x7f010024;

        public static final int cameraZoom = 0x7f010025;

        public static final int uiCompass = 0x7f010026;

        public static final int uiRotateGestures = 0x7f010027;

        public static final int uiScrollGestures = 0x7f010028;

        public static final int uiTiltGestures = 0x7f010029;

        public static final int uiZoomControls = 0x7f01002a;

        public static final int uiZoomGestures = 0x7f01002b;

        public static final int useViewLifecycle = 0x7f01002c;

        public static final int zOrderOnTop = 0x7f01002d;

        public static final int adSize = 0x7f010000;

        public static final int adSizes = 0x7f010001;

        public static final int adUnitId = 0x7f010002;

        public static final int fragmentStyle = 0x7f010041;

        public static final int fragmentMode = 0x7f010042;

        public static final int vpiCirclePageIndicatorStyle = 0x7f01003d;

        public static final int vpiUnderlinePageIndicatorStyle = 0x7f01003e;

        public static final int appTheme = 0x7f01003f;

        public static final int environment = 0x7f010040;

        public static final int dotSpacing = 0x7f010013;

        public static final int dotRadius = 0x7f010014;

        public static final int dotRadiusSelected = 0x7f010015;

        public static final int dotColor = 0x7f010016;

        public static final int dotColorSelected = 0x7f010017;

        public static final int dotFadeWhenIdle = 0x7f010018;

        public static final int dotFadeOutDelay = 0x7f010019;

        public static final int dotFadeOutDuration = 0x7f01001a;

        public static final int dotFadeInDuration = 0x7f01001b;

        public static final int dotShadowColor = 0x7f01001c;

        public static final int dotShadowRadius = 0x7f01001d;

        public static final int dotShadowDx = 0x7f01001e;

        public static final int dotShadowDy = 0x7f01001f;

        public static final int buyButtonHeight = 0x7f010043;

        public static final int buyButtonWidth = 0x7f010044;

        public static final int buyButtonText = 0x7f010045;

        public static final int buyButtonAppearance = 0x7f010046;

        public static final int maskedWalletDetailsTextAppearance = 0x7f010047;

        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f010048;

        public static final int maskedWalletDetailsBackground = 0x7f010049;

        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01004a;

        public static final int maskedWalletDetailsButtonBackground = 0x7f01004b;

        public static final int maskedWalletDetailsLogoTextColor = 0x7f01004c;

        public static final int maskedWalletDetailsLogoImageType = 0x7f01004d;
    }
    public static final class color {

        public static final int common_action_bar_splitter=0x7f050006;

        public static final int common_signin_btn_default_background=0x7f05000b;

        public static final int common_signin_btn_dark_text_default=0x7f050007;

        public static final int common_signin_btn_dark_text_disabled=0x7f050008;

        public static final int common_signin_btn_dark_text_focused=0x7f050009;

        public static final int common_signin_btn_dark_text_pressed=0x7f05000a;

        public static final int common_signin_btn_light_text_default=0x7f05000c;

        public static final int common_signin_btn_light_text_disabled=0x7f05000d;

        public static final int common_signin_btn_light_text_focused=0x7f05000e;

        public static final int common_signin_btn_light_text_pressed=0x7f05000f;

        public static final int common_signin_btn_text_dark=0x7f050031;

        public static final int common_signin_btn_text_light=0x7f050032;

        public static final int wallet_bright_foreground_disabled_holo_light=0x7f050023;

        public static final int wallet_bright_foreground_holo_dark=0x7f050024;

        public static final int wallet_bright_foreground_holo_light=0x7f050025;

        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f050026;

        public static final int wallet_dim_foreground_holo_dark=0x7f050027;

        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f050028;

        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f050029;

        public static final int wallet_highlighted_text_holo_dark=0x7f05002a;

        public static final int wallet_highlighted_text_holo_light=0x7f05002b;

        public static final int wallet_hint_foreground_holo_dark=0x7f05002c;

        public static final int wallet_hint_foreground_holo_light=0x7f05002d;

        public static final int wallet_holo_blue_light=0x7f05002e;

        public static final int wallet_link_text_light=0x7f05002f;

        public static final int wallet_primary_text_holo_light=0x7f050033;

        public static final int wallet_secondary_text_holo_dark=0x7f050034;

        public static final int card_default_background=0x7f050005;

        public static final int text_normal=0x7f050022;

        public static final int dismiss_overlay_bg=0x7f050018;

        public static final int dismiss_close=0x7f050016;

        public static final int dismiss_close_pressed=0x7f050017;

        public static final int default_circle_indicator_page_color=0x7f050013;

        public static final int default_circle_indicator_fill_color=0x7f050012;

        public static final int default_circle_indicator_stroke_color=0x7f050014;

        public static final int semitransparent_grey=0x7f050021;

        public static final int red=0x7f05001f;

        public static final int secondary_text_light=0x7f050020;

        public static final int disabled_text_light=0x7f050015;

        public static final int primary_text_dark=0x7f05001d;

        public static final int primary_text_light=0x7f05001e;

        public static final int light_grey=0x7f05001b;

        public static final int grey=0x7f05001a;

        public static final int dark_grey=0x7f050011;

        public static final int blue=0x7f050001;

        public static final int dark_blue=0x7f050010;

        public static final int green=0x7f050019;

        public static final int orange=0x7f05001c;

        public static final int black=0x7f050000;

        public static final int bp_accent=0x7f050002;

        public static final int bp_dark_blue=0x7f050003;

        public static final int bp_light_green=0x7f050004;

        public static final int white=0x7f050030;
    }
    public static final class dimen {

		public static final int close_button_diameter=0x7f060001;

        public static final int dismiss_padding=0x7f060004;

        public static final int pager_indicator_bottom_offset=0x7f060005;

        public static final int default_circle_indicator_radius = 0x7f060002;

        public static final int default_circle_indicator_stroke_width = 0x7f060003;

        public static final int card_content_padding_rect_top = 0x7f060000;
    }
    public static final class drawable {

		public static final int ic_launcher=0x7f02007e;

		public static final int ic_launcher_key=0x7f02007f;

		public static final int common_full_open_on_phone=0x7f02000f;

		public static final int common_ic_googleplayservices=0x7f020010;

		public static final int common_signin_btn_icon_dark=0x7f020011;

		public static final int common_signin_btn_icon_disabled_dark=0x7f020012;

		public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020013;

		public static final int common_signin_btn_icon_disabled_focus_light=0x7f020014;

		public static final int common_signin_btn_icon_disabled_light=0x7f020015;

		public static final int common_signin_btn_icon_focus_dark=0x7f020016;

		public static final int common_signin_btn_icon_focus_light=0x7f020017;

		public static final int common_signin_btn_icon_light=0x7f020018;

		public static final int common_signin_btn_icon_normal_dark=0x7f020019;

		public static final int common_signin_btn_icon_normal_light=0x7f02001a;

		public static final int common_signin_btn_icon_pressed_dark=0x7f02001b;

		public static final int common_signin_btn_icon_pressed_light=0x7f02001c;

		public static final int common_signin_btn_text_dark=0x7f02001d;

		public static final int common_signin_btn_text_disabled_dark=0x7f02001e;

		public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001f;

		public static final int common_signin_btn_text_disabled_focus_light=0x7f020020;

		public static final int common_signin_btn_text_disabled_light=0x7f020021;

		public static final int common_signin_btn_text_focus_dark=0x7f020022;

		public static final int common_signin_btn_text_focus_light=0x7f020023;

		public static final int common_signin_btn_text_light=0x7f020024;

		public static final int common_signin_btn_text_normal_dark=0x7f020025;

		public static final int common_signin_btn_text_normal_light=0x7f020026;

		public static final int common_signin_btn_text_pressed_dark=0x7f020027;

		public static final int common_signin_btn_text_pressed_light=0x7f020028;

		public static final int ic_plusone_medium_off_client=0x7f020084;

		public static final int ic_plusone_small_off_client=0x7f020085;

		public static final int ic_plusone_standard_off_client=0x7f020086;

		public static final int ic_plusone_tall_off_client=0x7f020087;

		public static final int powered_by_google_dark=0x7f02008d;

		public static final int powered_by_google_light=0x7f02008e;

		public static final int ic_full_cancel=0x7f02007c;

		public static final int ic_full_sad=0x7f02007d;

		public static final int ic_action_forward=0x7f020077;

		public static final int ic_action_microphone=0x7f020078;

		public static final int ic_action_open_on_phone=0x7f020079;

		public static final int ic_action_playlist_number=0x7f02007a;

		public static final int ic_marker_pause=0x7f020080;

		public static final int ic_marker_play=0x7f020081;

		public static final int ic_marker_preparing=0x7f020082;

		public static final int ic_marker_warning=0x7f020083;

		public static final int ic_smartplay_blue=0x7f020088;

		public static final int ic_smartplay_green=0x7f020089;

		public static final int ic_smartplay_orange=0x7f02008a;

		public static final int ic_smartplay_purple=0x7f02008b;

		public static final int ic_action_reload=0x7f02007b;

		public static final int card_background=0x7f020005;

		public static final int card_frame=0x7f020006;

		public static final int bg_night=0x7f020004;

		public static final int bg_day=0x7f020002;

		public static final int bg_morning=0x7f020003;

		public static final int generic_confirmation_00167=0x7f02002e;

		public static final int generic_confirmation_00168=0x7f02002f;

		public static final int generic_confirmation_00175=0x7f020036;

		public static final int generic_confirmation_00172=0x7f020033;

		public static final int generic_confirmation_00170=0x7f020031;

		public static final int generic_confirmation_00173=0x7f020034;

		public static final int generic_confirmation_00169=0x7f020030;

		public static final int generic_confirmation_00166=0x7f02002d;

		public static final int generic_confirmation_00165=0x7f02002c;

		public static final int generic_confirmation_00171=0x7f020032;

		public static final int generic_confirmation_00164=0x7f02002b;

		public static final int generic_confirmation_00186=0x7f020038;

		public static final int generic_confirmation_00192=0x7f02003e;

		public static final int generic_confirmation_00187=0x7f020039;

		public static final int generic_confirmation_00190=0x7f02003c;

		public static final int generic_confirmation_00185=0x7f020037;

		public static final int generic_confirmation_00163=0x7f02002a;

		public static final int generic_confirmation_00193=0x7f02003f;

		public static final int generic_confirmation_00188=0x7f02003a;

		public static final int generic_confirmation_00189=0x7f02003b;

		public static final int generic_confirmation_00174=0x7f020035;

		public static final int generic_confirmation_00191=0x7f02003d;

		public static final int confirmation_animation=0x7f020029;

		public static final int go_to_phone_00156=0x7f020040;

		public static final int go_to_phone_00164=0x7f020048;

		public static final int go_to_phone_00172=0x7f020050;

		public static final int go_to_phone_00167=0x7f02004b;

		public static final int go_to_phone_00193=0x7f02005f;

		public static final int go_to_phone_00187=0x7f020059;

		public static final int go_to_phone_00220=0x7f020071;

		public static final int go_to_phone_00176=0x7f020054;

		public static final int go_to_phone_00169=0x7f02004d;

		public static final int go_to_phone_00161=0x7f020045;

		public static final int go_to_phone_00210=0x7f020067;

		public static final int go_to_phone_00196=0x7f020062;

		public static final int go_to_phone_00158=0x7f020042;

		public static final int go_to_phone_00192=0x7f02005e;

		public static final int go_to_phone_00178=0x7f020056;

		public static final int go_to_phone_00194=0x7f020060;

		public static final int go_to_phone_00216=0x7f02006d;

		public static final int go_to_phone_00168=0x7f02004c;

		public static final int go_to_phone_00211=0x7f020068;

		public static final int go_to_phone_00174=0x7f020052;

		public static final int go_to_phone_00157=0x7f020041;

		public static final int go_to_phone_00199=0x7f020065;

		public static final int go_to_phone_00186=0x7f020058;

		public static final int go_to_phone_00197=0x7f020063;

		public static final int go_to_phone_00162=0x7f020046;

		public static final int go_to_phone_00217=0x7f02006e;

		public static final int go_to_phone_00198=0x7f020064;

		public static final int go_to_phone_00212=0x7f020069;

		public static final int go_to_phone_00163=0x7f020047;

		public static final int go_to_phone_00224=0x7f020075;

		public static final int go_to_phone_00175=0x7f020053;

		public static final int go_to_phone_00219=0x7f020070;

		public static final int go_to_phone_00160=0x7f020044;

		public static final int go_to_phone_00159=0x7f020043;

		public static final int go_to_phone_00188=0x7f02005a;

		public static final int go_to_phone_00214=0x7f02006b;

		public static final int go_to_phone_00221=0x7f020072;

		public static final int go_to_phone_00215=0x7f02006c;

		public static final int go_to_phone_00170=0x7f02004e;

		public static final int go_to_phone_00166=0x7f02004a;

		public static final int go_to_phone_00165=0x7f020049;

		public static final int go_to_phone_00195=0x7f020061;

		public static final int go_to_phone_00177=0x7f020055;

		public static final int go_to_phone_00185=0x7f020057;

		public static final int go_to_phone_00190=0x7f02005c;

		public static final int go_to_phone_00171=0x7f02004f;

		public static final int go_to_phone_00189=0x7f02005b;

		public static final int go_to_phone_00218=0x7f02006f;

		public static final int go_to_phone_00200=0x7f020066;

		public static final int go_to_phone_00222=0x7f020073;

		public static final int go_to_phone_00223=0x7f020074;

		public static final int go_to_phone_00213=0x7f02006a;

		public static final int go_to_phone_00191=0x7f02005d;

		public static final int go_to_phone_00173=0x7f020051;

		public static final int go_to_phone_animation=0x7f020076;

		public static final int scrubber_track=0x7f020091;

		public static final int scrubber_secondary_bk=0x7f020090;

		public static final int scrubber_primary=0x7f02008f;

		public static final int appwidget_streaming=0x7f020001;

		public static final int circle_button_blue_bg_normal=0x7f020009;

		public static final int circle_button_blue_bg_pressed=0x7f02000a;

		public static final int close_button=0x7f02000e;

		public static final int albumart_mp_unknown_list=0x7f020000;

		public static final int circle_button_red_bg_normal=0x7f02000c;

		public static final int circle_button_red_bg_pressed=0x7f02000d;

		public static final int circle_button_blue_background=0x7f020008;

		public static final int circle_button_red_background=0x7f02000b;

		public static final int card_frame_pressed=0x7f020007;

		public static final int player_progress=0x7f02008c;

	}
    public static final class id {

		public static final int topFrameLayout=0x7f0a0041;

		public static final int all=0x7f0a0000;

		public static final int classic=0x7f0a0016;

		public static final int grayscale=0x7f0a0017;

		public static final int center_horizontal=0x7f0a001a;

		public static final int main_inset_layout=0x7f0a002f;

		public static final int box_frame=0x7f0a001d;

		public static final int satellite=0x7f0a0008;

		public static final int episode_pager=0x7f0a001c;

		public static final int text_instruction=0x7f0a001f;

		public static final int open_help=0x7f0a0020;

		public static final int open_help_text=0x7f0a0021;

		public static final int pager=0x7f0a0023;

		public static final int circleIndicator=0x7f0a0024;

		public static final int bp_version=0x7f0a0022;

		public static final int connectingFrame=0x7f0a003b;

		public static final int progressBar=0x7f0a003c;

		public static final int noConnection=0x7f0a003d;

		public static final int connectionMessage=0x7f0a003e;

		public static final int textViewCenter=0x7f0a0037;

		public static final int text_action_name=0x7f0a002d;

		public static final int top=0x7f0a0004;

		public static final int bottom=0x7f0a0001;

		public static final int right=0x7f0a0003;

		public static final int hybrid=0x7f0a0005;

		public static final int wrap_content=0x7f0a0012;

		public static final int buyButton=0x7f0a000f;

		public static final int action_error=0x7f0a0025;

		public static final int error_message=0x7f0a0026;

		public static final int action_success=0x7f0a0027;

		public static final int message=0x7f0a0029;

		public static final int monochrome=0x7f0a0018;

		public static final int none=0x7f0a0006;

		public static final int playlist_title=0x7f0a0038;

		public static final int sp_image=0x7f0a0039;

		public static final int sp_name=0x7f0a003a;

		public static final int watch_view_stub=0x7f0a002e;

		public static final int holo_dark=0x7f0a000a;

		public static final int holo_light=0x7f0a000b;

		public static final int book_now=0x7f0a0013;

		public static final int left=0x7f0a0002;

		public static final int production=0x7f0a000c;

		public static final int strict_sandbox=0x7f0a000e;

		public static final int buy_now=0x7f0a0014;

		public static final int text=0x7f0a0040;

		public static final int center=0x7f0a0019;

		public static final int center_vertical=0x7f0a001b;

		public static final int selectionDetails=0x7f0a0010;

		public static final int card_frame=0x7f0a0030;

		public static final int textViewTitleCard=0x7f0a0031;

		public static final int seekBarCard=0x7f0a0032;

		public static final int textViewDurationDateCard=0x7f0a0033;

		public static final int playPauseArea=0x7f0a0034;

		public static final int card_scroll_view=0x7f0a0035;

		public static final int voice_search=0x7f0a0036;

		public static final int normal=0x7f0a0007;

		public static final int title=0x7f0a003f;

		public static final int dismiss_overlay_explain=0x7f0a002a;

		public static final int dismiss_overlay_button=0x7f0a002b;

		public static final int buy_with_google=0x7f0a0015;

		public static final int animation=0x7f0a0028;

		public static final int match_parent=0x7f0a0011;

		public static final int terrain=0x7f0a0009;

		public static final int sandbox=0x7f0a000d;

		public static final int button_image=0x7f0a002c;

		public static final int scroll=0x7f0a001e;
	}

    public static final class layout {

		public static final int activity_episode=0x7f030000;

		public static final int activity_voice_help=0x7f030001;

		public static final int confirmation_activity_layout=0x7f030003;

		public static final int activity_watch_main=0x7f030002;

		public static final int dismiss_overlay=0x7f030004;

		public static final int fragment_action=0x7f030005;

		public static final int fragment_episode_card=0x7f030006;

		public static final int fragment_episode_card_round=0x7f030007;

		public static final int fragment_episode_card_square=0x7f030008;

		public static final int fragment_playlist=0x7f030009;

		public static final int fragment_smartplay=0x7f03000a;

		public static final int fragment_start_connecting=0x7f03000b;

		public static final int watch_card_content=0x7f03000c;
	}

    public static final class integer {

		public static final int google_play_services_version=0x7f070001;

		public static final int default_circle_indicator_orientation = 0x7f070000;
	}

    public static final class string {

		public static final int common_android_wear_notification_needs_update_text=0x7f080003;

		public static final int common_android_wear_update_text=0x7f080004;

		public static final int common_android_wear_update_title=0x7f080005;

		public static final int common_google_play_services_enable_button=0x7f080006;

		public static final int common_google_play_services_enable_text=0x7f080007;

		public static final int common_google_play_services_enable_title=0x7f080008;

		public static final int common_google_play_services_error_notification_requested_by_msg=0x7f080009;

		public static final int common_google_play_services_install_button=0x7f08000a;

		public static final int common_google_play_services_install_text_phone=0x7f08000b;

		public static final int common_google_play_services_install_text_tablet=0x7f08000c;

		public static final int common_google_play_services_install_title=0x7f08000d;

		public static final int common_google_play_services_invalid_account_text=0x7f08000e;

		public static final int common_google_play_services_invalid_account_title=0x7f08000f;

		public static final int common_google_play_services_needs_enabling_title=0x7f080010;

		public static final int common_google_play_services_network_error_text=0x7f080011;

		public static final int common_google_play_services_network_error_title=0x7f080012;

		public static final int common_google_play_services_notification_needs_installation_title=0x7f080013;

		public static final int common_google_play_services_notification_needs_update_title=0x7f080014;

		public static final int common_google_play_services_notification_ticker=0x7f080015;

		public static final int common_google_play_services_unknown_issue=0x7f080016;

		public static final int common_google_play_services_unsupported_text=0x7f080017;

		public static final int common_google_play_services_unsupported_title=0x7f080018;

		public static final int common_google_play_services_update_button=0x7f080019;

		public static final int common_google_play_services_update_text=0x7f08001a;

		public static final int common_google_play_services_update_title=0x7f08001b;

		public static final int common_open_on_phone=0x7f08001c;

		public static final int common_signin_button_text=0x7f08001d;

		public static final int common_signin_button_text_long=0x7f08001e;

		public static final int decline=0x7f080021;

		public static final int instruction_help=0x7f080022;

		public static final int instruction_set=0x7f080023;

		public static final int wear_not_available_in_lite=0x7f08002d;

		public static final int action_open_on_phone=0x7f080001;

		public static final int wallet_buy_button_place_holder=0x7f08002c;

		public static final int startup_connecting_text=0x7f080028;

		public static final int startup_connecting_timeout=0x7f080029;

		public static final int playlist_pager_minute_remaining=0x7f080026;

		public static final int playlist_pager_minutes_remaining=0x7f080027;

		public static final int playlist_not_empty_title=0x7f080025;

		public static final int playlist_empty_title=0x7f080024;

		public static final int store_picture_title=0x7f08002b;

		public static final int store_picture_message=0x7f08002a;

		public static final int accept=0x7f080000;

		public static final int create_calendar_title=0x7f080020;

		public static final int create_calendar_message=0x7f08001f;

		public static final int app_name=0x7f080002;
	}

    public static final class style {

		public static final int TextAppearance_Wearable_Small=0x7f090017;

		public static final int PlayerProgressBar=0x7f090000;

		public static final int DotsPageIndicatorStyle = 0x7f090014;

		public static final int Theme_Watch_Main=0x7f090003;

		public static final int Theme_Watch_Help=0x7f090002;

		public static final int TextView_Small=0x7f09001c;

		public static final int TextView_Medium=0x7f09001a;

		public static final int CardText=0x7f090011;

		public static final int TextView_Small_Light=0x7f09001d;

		public static final int TextView_Medium_Light=0x7f09001b;

		public static final int TextView_Large_Light=0x7f090019;

		public static final int TextView_Large=0x7f090018;

		public static final int DismissOverlayText=0x7f090013;

		public static final int Theme_Wearable=0x7f09001e;

		public static final int Theme_Wearable_Modal=0x7f09001f;

		public static final int CardTitle=0x7f090012;

		public static final int Theme_IAPTheme=0x7f090001;

		public static final int TextAppearance_Wearable_Medium=0x7f090016;

		public static final int TransparentTheme=0x7f090004;

		public static final int TextAppearance_Wearable_Large=0x7f090015;

		public static final int WalletFragmentDefaultButtonTextAppearance=0x7f090005;

		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f090006;

		public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f090007;

		public static final int WalletFragmentDefaultStyle=0x7f090008;

		public static final int episode_card=0x7f090009;

		public static final int episode_duration_date=0x7f09000a;

		public static final int episode_title=0x7f09000b;

		public static final int help_text=0x7f09000c;

		public static final int page_title=0x7f09000d;

		public static final int playlist_number=0x7f09000e;

		public static final int version_text=0x7f09000f;

		public static final int voice_search_layout=0x7f090010;
	}
    public static final class styleable {

		public static final int[] WalletFragmentStyle = {
			0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a,
			0x7f01004b, 0x7f01004c, 0x7f01004d
		};

		public static final int WalletFragmentStyle_buyButtonHeight = 0;

		public static final int WalletFragmentStyle_buyButtonWidth = 1;

		public static final int WalletFragmentStyle_buyButtonText = 2;

		public static final int WalletFragmentStyle_buyButtonAppearance = 3;

		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;

		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;

		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;

		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;

		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;

		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;

		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;

		public static final int[] WalletFragmentOptions = {
			0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042
		};

		public static final int WalletFragmentOptions_appTheme = 0;

		public static final int WalletFragmentOptions_environment = 1;

		public static final int WalletFragmentOptions_fragmentStyle = 2;

		public static final int WalletFragmentOptions_fragmentMode = 3;

		public static final int[] UnderlinePageIndicator = {
			0x010100d4, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c
		};

		public static final int UnderlinePageIndicator_android_background = 0;

		public static final int UnderlinePageIndicator_fades = 1;

		public static final int UnderlinePageIndicator_fadeDelay = 2;

		public static final int UnderlinePageIndicator_fadeLength = 3;

		public static final int UnderlinePageIndicator_selectedColor = 4;

		public static final int[] ViewPagerIndicator = {
			0x7f01003d, 0x7f01003e
		};

		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 1;

		public static final int[] CirclePageIndicator = {
			0x010100c4, 0x010100d4, 0x7f010004, 0x7f010005,
			0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
			0x7f01000a
		};

		public static final int CirclePageIndicator_android_background = 1;

		public static final int CirclePageIndicator_android_orientation = 0;

		public static final int CirclePageIndicator_centered = 2;

		public static final int CirclePageIndicator_fillColor = 3;

		public static final int CirclePageIndicator_pageColor = 4;

		public static final int CirclePageIndicator_radius = 5;

		public static final int CirclePageIndicator_snap = 6;

		public static final int CirclePageIndicator_strokeColor = 7;

		public static final int CirclePageIndicator_strokeWidth = 8;

		public static final int[] CircledImageView = {
			0x01010119, 0x7f01000b, 0x7f01000c, 0x7f01000d,
			0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
		};

		public static final int CircledImageView_android_src = 0;

		public static final int CircledImageView_circle_color = 1;

		public static final int CircledImageView_circle_radius = 2;

		public static final int CircledImageView_circle_radius_pressed = 3;

		public static final int CircledImageView_circle_border_width = 4;

		public static final int CircledImageView_circle_border_color = 5;

		public static final int CircledImageView_circle_padding = 6;

		public static final int CircledImageView_shadow_width = 7;

		public static final int[] DelayedConfirmationView = {
			0x7f010012
		};

		public static final int DelayedConfirmationView_update_interval = 0;

		public static final int[] ProgressImageView = {
			0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033
		};

		public static final int ProgressImageView_progressBGHeight = 0;

		public static final int ProgressImageView_progressHeight = 1;

		public static final int ProgressImageView_progressBGColor = 2;

		public static final int ProgressImageView_progressTrackColor = 3;

		public static final int ProgressImageView_progressForeColor = 4;

		public static final int ProgressImageView_progressColor = 5;

		public static final int[] SlidingUpPanelLayout = {
			0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038
		};

		public static final int SlidingUpPanelLayout_collapsedHeight = 0;

		public static final int SlidingUpPanelLayout_shadowHeight = 1;

		public static final int SlidingUpPanelLayout_fadeColor = 2;

		public static final int SlidingUpPanelLayout_flingVelocity = 3;

		public static final int SlidingUpPanelLayout_dragView = 4;

		public static final int[] WatchViewStub = {
			0x7f01004e, 0x7f01004f
		};

		public static final int WatchViewStub_rectLayout = 0;

		public static final int WatchViewStub_roundLayout = 1;

		public static final int[] WearableHeaderTextView = {
			0x7f010050, 0x7f010051
		};

		public static final int WearableHeaderTextView_circular_layout_gravity = 0;

		public static final int WearableHeaderTextView_circular_text_size = 1;

		public static final int[] BoxInsetLayout_Layout = {
			0x7f010003
		};

		public static final int BoxInsetLayout_Layout_layout_box = 0;

		public static final int[] AdsAttrs = {
			0x7f010000, 0x7f010001, 0x7f010002
		};

		public static final int AdsAttrs_adSize = 0;

		public static final int AdsAttrs_adSizes = 1;

		public static final int AdsAttrs_adUnitId = 2;

		public static final int[] MapAttrs = {
			0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
			0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
			0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
			0x7f01002c, 0x7f01002d
		};

		public static final int MapAttrs_mapType = 0;

		public static final int MapAttrs_cameraBearing = 1;

		public static final int MapAttrs_cameraTargetLat = 2;

		public static final int MapAttrs_cameraTargetLng = 3;

		public static final int MapAttrs_cameraTilt = 4;

		public static final int MapAttrs_cameraZoom = 5;

		public static final int MapAttrs_uiCompass = 6;

		public static final int MapAttrs_uiRotateGestures = 7;

		public static final int MapAttrs_uiScrollGestures = 8;

		public static final int MapAttrs_uiTiltGestures = 9;

		public static final int MapAttrs_uiZoomControls = 10;

		public static final int MapAttrs_uiZoomGestures = 11;

		public static final int MapAttrs_useViewLifecycle = 12;

		public static final int MapAttrs_zOrderOnTop = 13;

		public static final int[] DotsPageIndicator = {
			0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
			0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
			0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
			0x7f01001f
		};

		public static final int DotsPageIndicator_dotSpacing = 0;

		public static final int DotsPageIndicator_dotRadius = 1;

		public static final int DotsPageIndicator_dotRadiusSelected = 2;

		public static final int DotsPageIndicator_dotColor = 3;

		public static final int DotsPageIndicator_dotColorSelected = 4;

		public static final int DotsPageIndicator_dotFadeWhenIdle = 5;

		public static final int DotsPageIndicator_dotFadeOutDelay = 6;

		public static final int DotsPageIndicator_dotFadeOutDuration = 7;

		public static final int DotsPageIndicator_dotFadeInDuration = 8;

		public static final int DotsPageIndicator_dotShadowColor = 9;

		public static final int DotsPageIndicator_dotShadowRadius = 10;

		public static final int DotsPageIndicator_dotShadowDx = 11;

		public static final int DotsPageIndicator_dotShadowDy = 12;
	}
}
