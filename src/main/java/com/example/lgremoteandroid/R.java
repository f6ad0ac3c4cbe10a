package com.example.lgremoteandroid;

/**
 * R class used to reference all the resources in the app
 */
public final class R {
    private R() { /* required empty private constructor for R class */ }

    /**
     * Resource for animation
     */
    public static final class anim {
        private anim() { /* required empty private constructor for anim class */ }

        public static int fade_in = 0x7f01001c;
        public static int fade_out = 0x7f01001d;
        public static int no_anim = 0x7f010032;
        public static int recycler_view_item_move_up_animation = 0x7f010033;
        public static int recycler_view_layout_anim = 0x7f010034;
        public static int slide_from_bottom = 0x7f010035;
        public static int slide_from_left = 0x7f010036;
        public static int slide_from_right = 0x7f010037;
        public static int slide_to_bottom = 0x7f010038;
        public static int slide_to_left = 0x7f010039;
        public static int slide_to_right = 0x7f01003a;
    }

    /**
     * Resource for color
     */
    public static final class color {
        private color() { /* required empty private constructor for color class */ }

        public static int app_bg_color = 0x7f06001d;
        public static int black = 0x7f060022;
        public static int black_light = 0x7f060023;
        public static int black_ripple_color = 0x7f060024;
        public static int bottom_nav_item_color = 0x7f060025;
        public static int bottom_nav_item_color_selector = 0x7f060026;
        public static int bottom_nav_item_selected__color = 0x7f060027;
        public static int connect_btn_color = 0x7f060049;
        public static int connected_device_manufacture_color = 0x7f06004a;
        public static int connected_text_color = 0x7f06004b;
        public static int device_bg_color = 0x7f060072;
        public static int device_divider_color = 0x7f060073;
        public static int divider_color = 0x7f060078;
        public static int dot_bg_color = 0x7f060079;
        public static int dot_indicator_selected_color = 0x7f06007a;
        public static int free_trail_text_color = 0x7f06007f;
        public static int gray_text_color = 0x7f060080;
        public static int hint_text_pairing_color = 0x7f060083;
        public static int manufacture_name_color = 0x7f060234;
        public static int nav_bar_color = 0x7f060321;
        public static int no_device_msg_color = 0x7f060322;
        public static int pairing_bg_color = 0x7f060326;
        public static int pairing_text_color = 0x7f060327;
        public static int pink_light_color = 0x7f060328;
        public static int promo_links_text_color = 0x7f060332;
        public static int purchase_bg_color = 0x7f060333;
        public static int remote_bg_color_selector = 0x7f060334;
        public static int remote_btn_bg_color = 0x7f060335;
        public static int remote_selected_dot_color = 0x7f060336;
        public static int remote_unselected_dot_color = 0x7f060337;
        public static int selected_device_bg_color = 0x7f06033e;
        public static int selected_package_stroke_color = 0x7f06033f;
        public static int settings_bg_color = 0x7f060340;
        public static int tab_selected_color = 0x7f060347;
        public static int tab_unselected_color = 0x7f060348;
        public static int text_color_10 = 0x7f060349;
        public static int text_color_11 = 0x7f06034a;
        public static int unselectedDotColor = 0x7f06034d;
        public static int white = 0x7f060350;
    }

    /**
     * Resource for drawable
     */
    public static final class drawable {
        private drawable() { /* required empty private constructor for drawable class */ }

        public static int apps_image_selector = 0x7f080077;
        public static int arrow_down_image_selector = 0x7f080078;
        public static int arrow_left_image_selector = 0x7f080079;
        public static int arrow_right_image_selector = 0x7f08007a;
        public static int back_big_image_selector = 0x7f08007d;
        public static int back_image_selector = 0x7f08007e;
        public static int back_new_image_selector = 0x7f08007f;
        public static int backward_image_selector = 0x7f080080;
        public static int bg_air_pad_new = 0x7f080081;
        public static int bg_app = 0x7f080082;
        public static int bg_app_gradient = 0x7f080083;
        public static int bg_app_lines = 0x7f080084;
        public static int bg_app_lines_2 = 0x7f080085;
        public static int bg_app_lines_new = 0x7f080086;
        public static int bg_app_new = 0x7f080087;
        public static int bg_ch_up = 0x7f080088;
        public static int bg_channel_new = 0x7f080089;
        public static int bg_down_new = 0x7f08008a;
        public static int bg_down_new_pressed = 0x7f08008b;
        public static int bg_navigation_pad = 0x7f08008c;
        public static int bg_navigation_pad_new = 0x7f08008d;
        public static int bg_on_boarding_gardient = 0x7f08008e;
        public static int bg_premium = 0x7f08008f;
        public static int bg_premium_ = 0x7f080090;
        public static int bg_premium_new = 0x7f080091;
        public static int bg_promo_50_per = 0x7f080092;
        public static int bg_remote_btn = 0x7f080093;
        public static int bg_remote_btn_pressed = 0x7f080094;
        public static int bg_touch_pad_new = 0x7f080095;
        public static int bg_vol_up = 0x7f080096;
        public static int channel_next_image_selector = 0x7f0800cc;
        public static int channel_next_small_image_selector = 0x7f0800cd;
        public static int channel_previous_image_selector = 0x7f0800ce;
        public static int channel_previous_small_image_selector = 0x7f0800cf;
        public static int circle_image_selector = 0x7f0800d0;
        public static int down_bg_image_selector = 0x7f0800ec;
        public static int forward_image_selector = 0x7f0800ee;
        public static int frame_92 = 0x7f0800ef;
        public static int home_big_image_selector = 0x7f0800f2;
        public static int home_image_selector = 0x7f0800f3;
        public static int ic_apps = 0x7f0800f4;
        public static int ic_apps_pressed = 0x7f0800f5;
        public static int ic_apps_remote = 0x7f0800f6;
        public static int ic_ari_mouse_pad = 0x7f0800f7;
        public static int ic_arrow_down = 0x7f0800f9;
        public static int ic_arrow_down_new = 0x7f0800fb;
        public static int ic_arrow_down_pressed = 0x7f0800fc;
        public static int ic_arrow_left = 0x7f0800fd;
        public static int ic_arrow_left_pressed = 0x7f0800fe;
        public static int ic_arrow_right = 0x7f0800ff;
        public static int ic_arrow_right_pressed = 0x7f080100;
        public static int ic_arrow_right_short = 0x7f080101;
        public static int ic_arrow_right_white = 0x7f080102;
        public static int ic_arrow_right_white_without_bg = 0x7f080103;
        public static int ic_arrrow_down_new_2 = 0x7f080104;
        public static int ic_arrrow_up_new_2 = 0x7f080105;
        public static int ic_back = 0x7f080108;
        public static int ic_back_big = 0x7f080109;
        public static int ic_back_big_pressed = 0x7f08010a;
        public static int ic_back_new = 0x7f08010b;
        public static int ic_back_new_pressed = 0x7f08010c;
        public static int ic_back_pressed = 0x7f08010d;
        public static int ic_back_remote = 0x7f08010e;
        public static int ic_back_white = 0x7f08010f;
        public static int ic_back_white_2 = 0x7f080110;
        public static int ic_backward = 0x7f080111;
        public static int ic_backward_pressed = 0x7f080112;
        public static int ic_cancel_grey = 0x7f080119;
        public static int ic_ch_new_2 = 0x7f08011a;
        public static int ic_channe_next_new_2 = 0x7f08011b;
        public static int ic_channe_previous_new_2 = 0x7f08011c;
        public static int ic_channel = 0x7f08011d;
        public static int ic_channel_new = 0x7f08011e;
        public static int ic_channel_new_2 = 0x7f08011f;
        public static int ic_channel_next = 0x7f080120;
        public static int ic_channel_next_new = 0x7f080121;
        public static int ic_channel_next_new_pressed = 0x7f080122;
        public static int ic_channel_next_pressed = 0x7f080123;
        public static int ic_channel_next_small = 0x7f080124;
        public static int ic_channel_next_small_pressed = 0x7f080125;
        public static int ic_channel_previous = 0x7f080126;
        public static int ic_channel_previous_new = 0x7f080127;
        public static int ic_channel_previous_new_pressed = 0x7f080128;
        public static int ic_channel_previous_pressed = 0x7f080129;
        public static int ic_channel_previous_small = 0x7f08012a;
        public static int ic_channel_previous_small_pressed = 0x7f08012b;
        public static int ic_channels_small = 0x7f08012c;
        public static int ic_circle = 0x7f08012e;
        public static int ic_circle_pressed = 0x7f08012f;
        public static int ic_contact_us = 0x7f080132;
        public static int ic_crown = 0x7f080133;
        public static int ic_device = 0x7f080134;
        public static int ic_dot_new = 0x7f080137;
        public static int ic_dot_pink = 0x7f080138;
        public static int ic_fast_forwad_remote = 0x7f080139;
        public static int ic_forward = 0x7f08013a;
        public static int ic_forward_pressed = 0x7f08013b;
        public static int ic_home = 0x7f08015c;
        public static int ic_home_big = 0x7f08015d;
        public static int ic_home_big_pressed = 0x7f08015e;
        public static int ic_home_new = 0x7f08015f;
        public static int ic_home_pressed = 0x7f080160;
        public static int ic_home_remote = 0x7f080161;
        public static int ic_info = 0x7f080162;
        public static int ic_info_no_bg = 0x7f080163;
        public static int ic_info_pressed = 0x7f080164;
        public static int ic_info_remote = 0x7f080165;
        public static int ic_live_remote = 0x7f080168;
        public static int ic_menu = 0x7f080172;
        public static int ic_menu_pressed = 0x7f080173;
        public static int ic_menu_remote = 0x7f080174;
        public static int ic_menu_white = 0x7f080175;
        public static int ic_mobile = 0x7f080176;
        public static int ic_mute = 0x7f0801fc;
        public static int ic_mute_pressed = 0x7f0801fd;
        public static int ic_mute_remote = 0x7f0801fe;
        public static int ic_netflix = 0x7f0801ff;
        public static int ic_netflix_pressed = 0x7f080200;
        public static int ic_netflix_pressed_remote = 0x7f080201;
        public static int ic_netflix_remote = 0x7f080202;
        public static int ic_netflix_small = 0x7f080203;
        public static int ic_netflix_small_pressed = 0x7f080204;
        public static int ic_number_0 = 0x7f080205;
        public static int ic_number_0_pressed = 0x7f080206;
        public static int ic_number_1 = 0x7f080207;
        public static int ic_number_1_pressed = 0x7f080208;
        public static int ic_number_2 = 0x7f080209;
        public static int ic_number_2_pressed = 0x7f08020a;
        public static int ic_number_3 = 0x7f08020b;
        public static int ic_number_3_pressed = 0x7f08020c;
        public static int ic_number_4 = 0x7f08020d;
        public static int ic_number_4_pressed = 0x7f08020e;
        public static int ic_number_5 = 0x7f08020f;
        public static int ic_number_5_pressed = 0x7f080210;
        public static int ic_number_6 = 0x7f080211;
        public static int ic_number_6_pressed = 0x7f080212;
        public static int ic_number_7 = 0x7f080213;
        public static int ic_number_7_pressed = 0x7f080214;
        public static int ic_number_8 = 0x7f080215;
        public static int ic_number_8_pressed = 0x7f080216;
        public static int ic_number_9 = 0x7f080217;
        public static int ic_number_9_pressed = 0x7f080218;
        public static int ic_pairing_tv_big = 0x7f080219;
        public static int ic_pairing_tv_black = 0x7f08021a;
        public static int ic_pairing_tv_small_black = 0x7f08021b;
        public static int ic_pause = 0x7f08021c;
        public static int ic_pause_pressed = 0x7f08021d;
        public static int ic_pause_remote = 0x7f08021e;
        public static int ic_play = 0x7f08021f;
        public static int ic_play_presed = 0x7f080220;
        public static int ic_play_remote = 0x7f080221;
        public static int ic_popular_txt = 0x7f080222;
        public static int ic_power = 0x7f080223;
        public static int ic_power_txt = 0x7f080224;
        public static int ic_power_with_frame = 0x7f080225;
        public static int ic_privacy_policy = 0x7f080226;
        public static int ic_rate = 0x7f080227;
        public static int ic_red_line = 0x7f080228;
        public static int ic_remote_new = 0x7f080229;
        public static int ic_review = 0x7f08022a;
        public static int ic_rewind_remote = 0x7f08022b;
        public static int ic_settings = 0x7f08022d;
        public static int ic_settings_new = 0x7f08022e;
        public static int ic_settings_pressed = 0x7f08022f;
        public static int ic_settings_remote_new = 0x7f080230;
        public static int ic_term_of_us = 0x7f080231;
        public static int ic_tick_white = 0x7f080232;
        public static int ic_tick_with_bg = 0x7f080233;
        public static int ic_touch_pad = 0x7f080234;
        public static int ic_touch_pad_new_ = 0x7f080235;
        public static int ic_touchpad_curve = 0x7f080236;
        public static int ic_tv = 0x7f080237;
        public static int ic_tv_pairing = 0x7f080238;
        public static int ic_tv_pressed = 0x7f080239;
        public static int ic_tv_remote = 0x7f08023a;
        public static int ic_unselected_channel = 0x7f08023c;
        public static int ic_unselected_volume = 0x7f08023d;
        public static int ic_up = 0x7f08023e;
        public static int ic_up_new = 0x7f08023f;
        public static int ic_up_new_pressed = 0x7f080240;
        public static int ic_up_pressed = 0x7f080241;
        public static int ic_vol_new_2 = 0x7f080243;
        public static int ic_volume = 0x7f08024b;
        public static int ic_volume_down = 0x7f08024c;
        public static int ic_volume_down_new = 0x7f08024d;
        public static int ic_volume_down_new_pressed = 0x7f08024e;
        public static int ic_volume_down_pressed = 0x7f08024f;
        public static int ic_volume_down_small = 0x7f080250;
        public static int ic_volume_down_small_pressed = 0x7f080251;
        public static int ic_volume_new = 0x7f080252;
        public static int ic_volume_new_2 = 0x7f080253;
        public static int ic_volume_new_2_pressed = 0x7f080254;
        public static int ic_volume_small = 0x7f080255;
        public static int ic_volume_up = 0x7f080256;
        public static int ic_volume_up_new = 0x7f080257;
        public static int ic_volume_up_new_2 = 0x7f080258;
        public static int ic_volume_up_new_pressed = 0x7f080259;
        public static int ic_volume_up_pressed = 0x7f08025a;
        public static int ic_volume_up_small = 0x7f08025b;
        public static int ic_volume_up_small_pressed = 0x7f08025c;
        public static int ic_wifi_router = 0x7f08025d;
        public static int ic_wiif_router_new = 0x7f08025e;
        public static int ic_youtube = 0x7f08025f;
        public static int ic_youtube_pressed = 0x7f080260;
        public static int ic_youtube_remote = 0x7f080261;
        public static int ic_youtube_small = 0x7f080262;
        public static int ic_youtube_small_pressed = 0x7f080263;
        public static int info_image_selector = 0x7f080265;
        public static int menu_image_selector = 0x7f08027d;
        public static int mute_image_selector = 0x7f0802bf;
        public static int netflix_image_selector = 0x7f0802c1;
        public static int number_0_image_selector = 0x7f0802cf;
        public static int number_1_image_selector = 0x7f0802d0;
        public static int number_2_image_selector = 0x7f0802d1;
        public static int number_3_image_selector = 0x7f0802d2;
        public static int number_4_image_selector = 0x7f0802d3;
        public static int number_5_image_selector = 0x7f0802d4;
        public static int number_6_image_selector = 0x7f0802d5;
        public static int number_7_image_selector = 0x7f0802d6;
        public static int number_8_image_selector = 0x7f0802d7;
        public static int number_9_image_selector = 0x7f0802d8;
        public static int pause_image_selector = 0x7f0802d9;
        public static int pin_code_cursor = 0x7f0802da;
        public static int play_image_selector = 0x7f0802db;
        public static int remote_btn_bg_image_selector = 0x7f080305;
        public static int remote_constraint_layout_background = 0x7f080306;
        public static int settings_image_selector = 0x7f080307;
        public static int tab_indicator_background = 0x7f08030a;
        public static int tv_image_selector = 0x7f08030e;
        public static int up_image_selector = 0x7f08030f;
        public static int volume_down_image_selector = 0x7f080310;
        public static int volume_down_small_image_selector = 0x7f080311;
        public static int volume_up_image_selector = 0x7f080312;
        public static int volume_up_small_image_selector = 0x7f080313;
        public static int youtube_image_selector = 0x7f080316;
    }

    /**
     * Resource for font
     */
    public static final class font {
        private font() { /* required empty private constructor for font class */ }

        public static int google_sans_bold = 0x7f090000;
        public static int google_sans_medium = 0x7f090001;
        public static int google_sans_regular = 0x7f090002;
    }

    /**
     * Resource for id
     */
    public static final class id {
        private id() { /* required empty private constructor for id class */ }

        public static int action_connectFragment_to_pairingFragment = 0x7f0a003b;
        public static int action_connectFragment_to_promoFragment = 0x7f0a003c;
        public static int action_onBoardingFragment_to_connectFragment = 0x7f0a0046;
        public static int action_onBoardingFragment_to_premiumFragment = 0x7f0a0047;
        public static int action_premiumFragment_to_connectFragment = 0x7f0a0048;
        public static int action_remoteFragment_to_appsFragment = 0x7f0a0049;
        public static int action_remoteFragment_to_connectFragment = 0x7f0a004a;
        public static int action_remoteFragment_to_premiumFragment = 0x7f0a004b;
        public static int action_settingsFragment_to_premiumFragment = 0x7f0a004c;
        public static int action_touchPadFragment_to_connectFragment = 0x7f0a004e;
        public static int action_touchPadFragment_to_premiumFragment = 0x7f0a004f;
        public static int appCompatTextView = 0x7f0a0060;
        public static int appCompatTextView1 = 0x7f0a0061;
        public static int appsFragment = 0x7f0a0062;
        public static int bgIImage = 0x7f0a0074;
        public static int bottomNavigation = 0x7f0a0077;
        public static int btnAirMouse = 0x7f0a007c;
        public static int btnApps = 0x7f0a007d;
        public static int btnBack = 0x7f0a007e;
        public static int btnChannelDown = 0x7f0a007f;
        public static int btnChannelUp = 0x7f0a0080;
        public static int btnContinuePurchase = 0x7f0a0081;
        public static int btnDeviceConnector = 0x7f0a0082;
        public static int btnFastForward = 0x7f0a0083;
        public static int btnHome = 0x7f0a0084;
        public static int btnLiveTv = 0x7f0a0085;
        public static int btnMute = 0x7f0a0086;
        public static int btnNetflix = 0x7f0a0087;
        public static int btnNext = 0x7f0a0088;
        public static int btnNumber0 = 0x7f0a0089;
        public static int btnNumber1 = 0x7f0a008a;
        public static int btnNumber2 = 0x7f0a008b;
        public static int btnNumber3 = 0x7f0a008c;
        public static int btnNumber4 = 0x7f0a008d;
        public static int btnNumber5 = 0x7f0a008e;
        public static int btnNumber6 = 0x7f0a008f;
        public static int btnNumber7 = 0x7f0a0090;
        public static int btnNumber8 = 0x7f0a0091;
        public static int btnNumber9 = 0x7f0a0092;
        public static int btnPause = 0x7f0a0093;
        public static int btnPlay = 0x7f0a0094;
        public static int btnPower = 0x7f0a0095;
        public static int btnRewind = 0x7f0a0096;
        public static int btnSettings = 0x7f0a0097;
        public static int btnTvSource = 0x7f0a0098;
        public static int btnUserGuide = 0x7f0a0099;
        public static int btnVolumeDown = 0x7f0a009a;
        public static int btnVolumeUp = 0x7f0a009b;
        public static int btnYoutube = 0x7f0a009c;
        public static int cardView = 0x7f0a00a8;
        public static int clView = 0x7f0a00c3;
        public static int connectFragment = 0x7f0a00cd;
        public static int constraintLayout6 = 0x7f0a00cf;
        public static int cvApp = 0x7f0a00e3;
        public static int cvConnect = 0x7f0a00e4;
        public static int cvConnectedDevice = 0x7f0a00e5;
        public static int cvLifetime = 0x7f0a00e6;
        public static int cvMonthly = 0x7f0a00e7;
        public static int cvPremium = 0x7f0a00e8;
        public static int cvTouchPad = 0x7f0a00e9;
        public static int cvYearly = 0x7f0a00ea;
        public static int divider3 = 0x7f0a0101;
        public static int divider4 = 0x7f0a0102;
        public static int divider5 = 0x7f0a0103;
        public static int divider6 = 0x7f0a0104;
        public static int dotIndicator = 0x7f0a0106;
        public static int editPairingKey = 0x7f0a0115;
        public static int first = 0x7f0a0128;
        public static int fragmentContainer = 0x7f0a0132;
        public static int frameLayout = 0x7f0a0134;
        public static int frameLayout2 = 0x7f0a0135;
        public static int guideline1 = 0x7f0a0145;
        public static int guideline2 = 0x7f0a0146;
        public static int guideline3 = 0x7f0a0147;
        public static int guidelineHorizontal = 0x7f0a0148;
        public static int guidelineHorizontalEnd = 0x7f0a0149;
        public static int guidelineHorizontalStart = 0x7f0a014a;
        public static int guidelineTop = 0x7f0a014b;
        public static int guidelineVerticalTop = 0x7f0a014c;
        public static int imageView = 0x7f0a015f;
        public static int imageView2 = 0x7f0a0160;
        public static int imageView3 = 0x7f0a0161;
        public static int imageView4 = 0x7f0a0162;
        public static int imageView5 = 0x7f0a0163;
        public static int imageView6 = 0x7f0a0164;
        public static int imageView7 = 0x7f0a0165;
        public static int imageView8 = 0x7f0a0166;
        public static int imageView9 = 0x7f0a0167;
        public static int iv = 0x7f0a0172;
        public static int ivApp = 0x7f0a0173;
        public static int ivBack = 0x7f0a0174;
        public static int ivChannelDown = 0x7f0a0175;
        public static int ivChannelUp = 0x7f0a0176;
        public static int ivClose = 0x7f0a0177;
        public static int ivDown = 0x7f0a0178;
        public static int ivEnter = 0x7f0a0179;
        public static int ivLeft = 0x7f0a017a;
        public static int ivMenu = 0x7f0a017b;
        public static int ivRight = 0x7f0a017c;
        public static int ivUp = 0x7f0a017d;
        public static int ivVolumeDown = 0x7f0a017e;
        public static int ivVolumeUp = 0x7f0a017f;
        public static int linearLayout = 0x7f0a018b;
        public static int linearLayout2 = 0x7f0a018c;
        public static int linearLayout3 = 0x7f0a018d;
        public static int linearLayout4 = 0x7f0a018e;
        public static int linearLayout5 = 0x7f0a018f;
        public static int linearLayout51 = 0x7f0a0190;
        public static int linearLayout511 = 0x7f0a0191;
        public static int linearLayout7 = 0x7f0a0192;
        public static int linearLayout8 = 0x7f0a0193;
        public static int loader = 0x7f0a0196;
        public static int lottieLoading = 0x7f0a0199;
        public static int nav_graph = 0x7f0a0211;
        public static int onBoardingFragment = 0x7f0a0228;
        public static int pairingFragment = 0x7f0a023d;
        public static int premiumFragment = 0x7f0a024c;
        public static int promoFragment = 0x7f0a0251;
        public static int remoteFragment = 0x7f0a0257;
        public static int root = 0x7f0a0260;
        public static int rvApps = 0x7f0a0264;
        public static int rvDevices = 0x7f0a0265;
        public static int sada = 0x7f0a0266;
        public static int second = 0x7f0a027b;
        public static int settingsFragment = 0x7f0a0283;
        public static int swipeRefreshLayout = 0x7f0a02b6;
        public static int tabLayout = 0x7f0a02b8;
        public static int textView = 0x7f0a02d0;
        public static int textView1 = 0x7f0a02d1;
        public static int textView12 = 0x7f0a02d2;
        public static int textView2 = 0x7f0a02d3;
        public static int textView28 = 0x7f0a02d4;
        public static int textView29 = 0x7f0a02d5;
        public static int textView3 = 0x7f0a02d6;
        public static int textView4 = 0x7f0a02d7;
        public static int third = 0x7f0a02e4;
        public static int touchPadFragment = 0x7f0a02ef;
        public static int tvConnectMessage = 0x7f0a02f9;
        public static int tvConnectionStatus = 0x7f0a02fa;
        public static int tvContactUs = 0x7f0a02fb;
        public static int tvDeviceIpAddress = 0x7f0a02fc;
        public static int tvDeviceName = 0x7f0a02fd;
        public static int tvDiscountPrice = 0x7f0a02fe;
        public static int tvLifetimePrice = 0x7f0a02ff;
        public static int tvModelName = 0x7f0a0300;
        public static int tvMonthlyPrice = 0x7f0a0301;
        public static int tvNoChannel = 0x7f0a0302;
        public static int tvNoDevice = 0x7f0a0303;
        public static int tvOriginalPrice = 0x7f0a0304;
        public static int tvPrivacyPolicy = 0x7f0a0305;
        public static int tvPurchaseMessage = 0x7f0a0306;
        public static int tvPurchaseTitle = 0x7f0a0307;
        public static int tvRateUs = 0x7f0a0308;
        public static int tvSubscriptionPolicy = 0x7f0a0309;
        public static int tvTermOfUse = 0x7f0a030a;
        public static int tvTermsOfUse = 0x7f0a030b;
        public static int tvWriteReview = 0x7f0a030c;
        public static int tvYearlyPrice = 0x7f0a030d;
        public static int view = 0x7f0a0314;
        public static int view1 = 0x7f0a0315;
        public static int view100 = 0x7f0a0316;
        public static int view2 = 0x7f0a0317;
        public static int view3 = 0x7f0a0318;
        public static int view4 = 0x7f0a0319;
        public static int viewPager = 0x7f0a031a;
    }

    /**
     * Resource for layout
     */
    public static final class layout {
        private layout() { /* required empty private constructor for layout class */ }

        public static int activity_main = 0x7f0d001c;
        public static int fragment_apps = 0x7f0d0039;
        public static int fragment_connect = 0x7f0d003a;
        public static int fragment_control_pad = 0x7f0d003b;
        public static int fragment_done = 0x7f0d003c;
        public static int fragment_home_old = 0x7f0d003d;
        public static int fragment_keypad = 0x7f0d003e;
        public static int fragment_on_boarding = 0x7f0d003f;
        public static int fragment_pairing = 0x7f0d0040;
        public static int fragment_premium = 0x7f0d0041;
        public static int fragment_promo = 0x7f0d0042;
        public static int fragment_remote = 0x7f0d0043;
        public static int fragment_same_wifi = 0x7f0d0044;
        public static int fragment_settings = 0x7f0d0045;
        public static int fragment_touch_pad = 0x7f0d0046;
        public static int fragment_welcome = 0x7f0d0047;
        public static int item_app = 0x7f0d004b;
        public static int item_device = 0x7f0d004c;
    }

    /**
     * Resource for menu
     */
    public static final class menu {
        private menu() { /* required empty private constructor for menu class */ }

        public static int bottom_navigation_menu = 0x7f0f0000;
    }

    /**
     * Resource for mipmap
     */
    public static final class mipmap {
        private mipmap() { /* required empty private constructor for mipmap class */ }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;
    }

    /**
     * Resource for navigation
     */
    public static final class navigation {
        private navigation() { /* required empty private constructor for navigation class */ }

        public static int nav_graph = 0x7f110000;
    }

    /**
     * Resource for raw
     */
    public static final class raw {
        private raw() { /* required empty private constructor for raw class */ }

        public static int connect_loader = 0x7f130002;
    }

    /**
     * Resource for string
     */
    public static final class string {
        private string() { /* required empty private constructor for string class */ }

        public static int _0 = 0x7f140000;
        public static int _00000000 = 0x7f140001;
        public static int _0_00 = 0x7f140002;
        public static int _0_00_ = 0x7f140003;
        public static int _0_00__ = 0x7f140004;
        public static int _1 = 0x7f140005;
        public static int _2 = 0x7f140006;
        public static int _3 = 0x7f140007;
        public static int _3_days_free_trial = 0x7f140008;
        public static int _4 = 0x7f140009;
        public static int _5 = 0x7f14000a;
        public static int _6 = 0x7f14000b;
        public static int _7 = 0x7f14000c;
        public static int _8 = 0x7f14000d;
        public static int _9 = 0x7f14000e;
        public static int ad_free_experience = 0x7f14002a;
        public static int air_mouse = 0x7f14002b;
        public static int air_mouse_ = 0x7f14002c;
        public static int all_devices_connected_to_the_same_network_will_be_listed_here = 0x7f14002d;
        public static int almost_done = 0x7f14002e;
        public static int app_name = 0x7f140030;
        public static int apps = 0x7f140032;
        public static int apps_not_found = 0x7f140033;
        public static int channels_switching = 0x7f140065;
        public static int complete_controls = 0x7f14007e;
        public static int connect = 0x7f14007f;
        public static int connect_ = 0x7f140080;
        public static int connect_nto_smart_tv = 0x7f140081;
        public static int connected = 0x7f140087;
        public static int contact_us = 0x7f140088;
        public static int continue__ = 0x7f140089;
        public static int debugBannerAdUnitId = 0x7f14008b;
        public static int debugInterstitialAdUnitId = 0x7f14008c;
        public static int debugOpenAppAdUnitId = 0x7f14008d;
        public static int device_name = 0x7f140092;
        public static int device_name_ = 0x7f140093;
        public static int disconnected = 0x7f140094;
        public static int email_message = 0x7f140096;
        public static int fast_connectivity = 0x7f14009d;
        public static int future_premium_features = 0x7f14009e;
        public static int get_premium = 0x7f14009f;
        public static int hello_blank_fragment = 0x7f1400a0;
        public static int home = 0x7f1400a2;
        public static int model_name = 0x7f1400d7;
        public static int monthly = 0x7f1400d8;
        public static int more_controls = 0x7f1400d9;
        public static int no_apps_found = 0x7f140134;
        public static int no_commitment_cancel_anytime = 0x7f140135;
        public static int no_device_connected = 0x7f140136;
        public static int no_device_found = 0x7f140137;
        public static int one_time_payment = 0x7f140141;
        public static int per_month = 0x7f140147;
        public static int per_year = 0x7f140148;
        public static int please_connect_to_your_device_n_to_see_apps_list_here = 0x7f140149;
        public static int please_enter_pin_you_see_on_your_tv_screen = 0x7f14014a;
        public static int popular = 0x7f14014b;
        public static int premium_message = 0x7f14014d;
        public static int premium_title = 0x7f14014e;
        public static int privacy_policy = 0x7f14014f;
        public static int pro = 0x7f140150;
        public static int rate_us = 0x7f140153;
        public static int rating_message = 0x7f140163;
        public static int rating_title = 0x7f140164;
        public static int releaseBannerAdUnitId = 0x7f140165;
        public static int releaseInterstitialAdUnitId = 0x7f140166;
        public static int releaseOpenAppAdUnitId = 0x7f140167;
        public static int remote = 0x7f140168;
        public static int remove_ads = 0x7f140169;
        public static int same_wi_fi = 0x7f14016a;
        public static int settings = 0x7f140170;
        public static int slash = 0x7f140173;
        public static int special_offer = 0x7f140174;
        public static int store_title = 0x7f140176;
        public static int subscription_info = 0x7f140177;
        public static int subscription_policy = 0x7f140178;
        public static int tap_amp_hold = 0x7f14017c;
        public static int term_and_conditions = 0x7f14017e;
        public static int terms_of_use = 0x7f14017f;
        public static int thank_you_all_done = 0x7f140180;
        public static int to_smart_tv = 0x7f140181;
        public static int to_unlock_lg_remote_pro = 0x7f140182;
        public static int touch_pad = 0x7f140183;
        public static int touchpad = 0x7f140184;
        public static int turn_your_phone_into_a_smart_tv_remote_by_following_a_few_steps = 0x7f140185;
        public static int unlock_lg_remote = 0x7f140186;
        public static int welcome = 0x7f140189;
        public static int write_a_review = 0x7f14018a;
        public static int year = 0x7f14018b;
        public static int yearly = 0x7f14018c;
        public static int you_are_ready_to_control_your_smart_tv_with_your_smart_remote = 0x7f14018d;
        public static int you_re_all_set = 0x7f14018e;
        public static int your_subscription_includes_a_free_trial_period_that_begins_once_your_purchase_has_been_confirmed_with_your_apple_account_when_the_trial_period_concludes_your_subscription_will_start_and_renew_automatically_your_apple_account_will_be_charged_for_the_upcoming_period_unless_you_disable_auto_renew_or_cancel_your_subscription_in_your_account_settings_at_least_24_hours_prior_to_the_end_of_the_current_period_for_subscription_info_visit = 0x7f14018f;
        public static int your_tv_must_be_turned_on_and_connected_to_the_same_wi_fi_network_as_this_phone = 0x7f140190;
    }

    /**
     * Resource for style
     */
    public static final class style {
        private style() { /* required empty private constructor for style class */ }

        public static int AlertDialogCustom = 0x7f150002;
        public static int AlertDialogRating = 0x7f150003;
        public static int BottomNavigationViewTextStyle = 0x7f15012a;
        public static int RemoteNumberTextStyle = 0x7f150178;
        public static int SplashScreen = 0x7f1501c8;
        public static int TabItemTextStyle = 0x7f1501c9;
        public static int Theme_LGRemoteAndroid = 0x7f150270;
        public static int imageStyle = 0x7f1504b2;
        public static int imageStyleWithFitCenter = 0x7f1504b3;
        public static int imageStyleWithFitCenterAndClickable = 0x7f1504b4;
        public static int imageStyleWithFitEnd = 0x7f1504b5;
        public static int imageStyleWithFitEndAndClickable = 0x7f1504b6;
        public static int imageStyleWithFitStart = 0x7f1504b7;
        public static int imageStyleWithFitStartAndClickable = 0x7f1504b8;
        public static int imageStyleWithFitXY = 0x7f1504b9;
        public static int imageStyleWithFitXYAndClickable = 0x7f1504ba;
        public static int imageStyleWithRippleEffect = 0x7f1504bb;
        public static int rippleEffect = 0x7f1504bc;
        public static int rippleEffectCardView = 0x7f1504bd;
        public static int rippleEffectCircular = 0x7f1504be;
        public static int roundedImageView = 0x7f1504bf;
    }

    /**
     * Resource for xml
     */
    public static final class xml {
        private xml() { /* required empty private constructor for xml class */ }

        public static int backup_rules = 0x7f170000;
        public static int data_extraction_rules = 0x7f170002;
    }

}
