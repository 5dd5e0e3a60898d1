/*
 * Names a set of int ids as public static fields of one final class, so other code refers to them
 * as DrawableRes.name instead of writing the numbers. The values are distinct and rise in the
 * character-by-character order of the field names, and some values between them are held by no
 * field here. Most fields get a constant initializer inline. The rest are blank finals that the
 * static block at the end assigns when the class is initialized, and their values fill holes in
 * the inline run, so both groups together form one ordered numbering. There are no methods, no
 * instance state and no call order to respect.
 */
package ui.drawable;

/**
 * Final and with no declared constructor, so the class gets the implicit public no-argument
 * constructor, yet it holds nothing per instance and every member is read statically. A new entry
 * needs an id that no other field here uses, because a duplicate would make two names
 * indistinguishable to any code that compares ids.
 */
public final class DrawableRes {

    /**
     * Each field from here through white_shape_radius2 has a constant initializer, so it is a
     * compile-time constant. Other classes copy the literal into their own compiled form, and it
     * may appear as a switch case label or an annotation value. Changing one of these numbers
     * therefore only reaches a caller after that caller is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165197;
    public static final int abc_action_bar_item_background_material = 2131165198;
    public static final int abc_btn_borderless_material = 2131165199;
    public static final int abc_btn_check_material = 2131165200;
    public static final int abc_btn_check_material_anim = 2131165201;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165202;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165203;
    public static final int abc_btn_colored_material = 2131165204;
    public static final int abc_btn_default_mtrl_shape = 2131165205;
    public static final int abc_btn_radio_material = 2131165206;
    public static final int abc_btn_radio_material_anim = 2131165207;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165208;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165209;
    /**
     * Adjacent ids do not mean adjacent suffixes: the _00001 entry is 2131165210 and the _00012
     * entry is 2131165211, so adding one to the first lands on the second, not on a name ending
     * 00002.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165210;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165211;
    public static final int abc_cab_background_internal_bg = 2131165212;
    public static final int abc_cab_background_top_material = 2131165213;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165214;
    public static final int abc_control_background_material = 2131165215;
    public static final int abc_dialog_material_background = 2131165216;
    public static final int abc_edit_text_material = 2131165217;
    public static final int abc_ic_ab_back_material = 2131165218;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165219;
    public static final int abc_ic_clear_material = 2131165220;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165221;
    public static final int abc_ic_go_search_api_material = 2131165222;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165223;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165224;
    public static final int abc_ic_menu_overflow_material = 2131165225;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165226;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165227;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165228;
    public static final int abc_ic_search_api_material = 2131165229;
    public static final int abc_ic_star_black_16dp = 2131165230;
    public static final int abc_ic_star_black_36dp = 2131165231;
    public static final int abc_ic_star_black_48dp = 2131165232;
    public static final int abc_ic_star_half_black_16dp = 2131165233;
    public static final int abc_ic_star_half_black_36dp = 2131165234;
    public static final int abc_ic_star_half_black_48dp = 2131165235;
    public static final int abc_ic_voice_search_api_material = 2131165236;
    public static final int abc_item_background_holo_dark = 2131165237;
    public static final int abc_item_background_holo_light = 2131165238;
    public static final int abc_list_divider_material = 2131165239;
    public static final int abc_list_divider_mtrl_alpha = 2131165240;
    public static final int abc_list_focused_holo = 2131165241;
    public static final int abc_list_longpressed_holo = 2131165242;
    public static final int abc_list_pressed_holo_dark = 2131165243;
    public static final int abc_list_pressed_holo_light = 2131165244;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165245;
    public static final int abc_list_selector_background_transition_holo_light = 2131165246;
    public static final int abc_list_selector_disabled_holo_dark = 2131165247;
    public static final int abc_list_selector_disabled_holo_light = 2131165248;
    public static final int abc_list_selector_holo_dark = 2131165249;
    public static final int abc_list_selector_holo_light = 2131165250;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165251;
    public static final int abc_popup_background_mtrl_mult = 2131165252;
    public static final int abc_ratingbar_indicator_material = 2131165253;
    public static final int abc_ratingbar_material = 2131165254;
    public static final int abc_ratingbar_small_material = 2131165255;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165256;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165257;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165258;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165259;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165260;
    public static final int abc_seekbar_thumb_material = 2131165261;
    public static final int abc_seekbar_tick_mark_material = 2131165262;
    public static final int abc_seekbar_track_material = 2131165263;
    public static final int abc_spinner_mtrl_am_alpha = 2131165264;
    public static final int abc_spinner_textfield_background_material = 2131165265;
    public static final int abc_switch_thumb_material = 2131165266;
    public static final int abc_switch_track_mtrl_alpha = 2131165267;
    public static final int abc_tab_indicator_material = 2131165268;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165269;
    public static final int abc_text_cursor_material = 2131165270;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165271;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165272;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165273;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165274;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165275;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165276;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165277;
    public static final int abc_textfield_default_mtrl_alpha = 2131165278;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165279;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165280;
    public static final int abc_textfield_search_material = 2131165281;
    public static final int abc_vector_test = 2131165282;
    /**
     * The run has holes. abc_vector_test is 2131165282 and avd_hide_password is 2131165284, and no
     * field in this class holds 2131165283, so code that walks ids by adding one must check each
     * result against the fields it expects.
     */
    public static final int avd_hide_password = 2131165284;
    public static final int avd_show_password = 2131165285;
    public static final int bg_chat_tag_label = 2131165286;
    public static final int bg_circle_fe6b6b = 2131165287;
    public static final int bg_flow_item = 2131165288;
    public static final int bg_order_bg_radis = 2131165289;
    public static final int bg_order_button = 2131165290;
    public static final int bg_order_button_fill = 2131165291;
    public static final int btn_checkbox_checked_mtrl = 2131165292;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165293;
    public static final int btn_checkbox_unchecked_mtrl = 2131165294;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165295;
    public static final int btn_radio_off_mtrl = 2131165296;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165297;
    public static final int btn_radio_on_mtrl = 2131165298;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165299;
    public static final int chat_unreadcount = 2131165301;
    /**
     * chat_unreadcount is 2131165301 and this entry jumps to 2131165328, leaving the 26 values
     * 2131165302 to 2131165327 unused by this class.
     */
    public static final int design_bottom_navigation_item_background = 2131165328;
    public static final int design_fab_background = 2131165329;
    public static final int design_ic_visibility = 2131165330;
    public static final int design_ic_visibility_off = 2131165331;
    public static final int design_password_eye = 2131165332;
    public static final int design_snackbar_background = 2131165333;
    public static final int dialog_background = 2131165334;
    /**
     * The emoji ids follow the text order of their names, not the numeric suffix. emoji_kf_1 + 1
     * gives 2131165341, which is emoji_kf_10, not emoji_kf_2, so code that turns an index into an
     * id has to map through the names (for example an array listing emoji_kf_1, emoji_kf_2 and so
     * on) rather than add the index to emoji_kf_1.
     */
    public static final int emoji_kf_1 = 2131165340;
    public static final int emoji_kf_10 = 2131165341;
    public static final int emoji_kf_11 = 2131165342;
    public static final int emoji_kf_12 = 2131165343;
    public static final int emoji_kf_13 = 2131165344;
    public static final int emoji_kf_14 = 2131165345;
    public static final int emoji_kf_15 = 2131165346;
    public static final int emoji_kf_16 = 2131165347;
    public static final int emoji_kf_17 = 2131165348;
    public static final int emoji_kf_18 = 2131165349;
    public static final int emoji_kf_19 = 2131165350;
    /**
     * emoji_kf_2 lands at 2131165351, right after emoji_kf_19 at 2131165350, because "1" followed
     * by more characters sorts before "2".
     */
    public static final int emoji_kf_2 = 2131165351;
    public static final int emoji_kf_20 = 2131165352;
    public static final int emoji_kf_21 = 2131165353;
    public static final int emoji_kf_22 = 2131165354;
    public static final int emoji_kf_23 = 2131165355;
    public static final int emoji_kf_24 = 2131165356;
    public static final int emoji_kf_25 = 2131165357;
    public static final int emoji_kf_26 = 2131165358;
    public static final int emoji_kf_27 = 2131165359;
    public static final int emoji_kf_28 = 2131165360;
    public static final int emoji_kf_29 = 2131165361;
    public static final int emoji_kf_3 = 2131165362;
    public static final int emoji_kf_30 = 2131165363;
    public static final int emoji_kf_31 = 2131165364;
    public static final int emoji_kf_32 = 2131165365;
    public static final int emoji_kf_33 = 2131165366;
    public static final int emoji_kf_34 = 2131165367;
    public static final int emoji_kf_35 = 2131165368;
    public static final int emoji_kf_36 = 2131165369;
    public static final int emoji_kf_37 = 2131165370;
    public static final int emoji_kf_38 = 2131165371;
    public static final int emoji_kf_39 = 2131165372;
    public static final int emoji_kf_4 = 2131165373;
    public static final int emoji_kf_40 = 2131165374;
    public static final int emoji_kf_5 = 2131165375;
    public static final int emoji_kf_6 = 2131165376;
    public static final int emoji_kf_7 = 2131165377;
    public static final int emoji_kf_8 = 2131165378;
    /**
     * emoji_kf_9 closes the block at 2131165379. The 40 names fill the 40 consecutive values
     * 2131165340 to 2131165379 with no hole, so membership can be range-checked with emoji_kf_1 <=
     * id && id <= emoji_kf_9, even though neither end is the numerically first or last suffix.
     */
    public static final int emoji_kf_9 = 2131165379;
    public static final int ic_mtrl_chip_checked_black = 2131165406;
    public static final int ic_mtrl_chip_checked_circle = 2131165407;
    public static final int ic_mtrl_chip_close_circle = 2131165408;
    /**
     * icon_back through icon_shop_close hold 2131165411 to 2131165417. The next value, 2131165418,
     * belongs to image_download_fail_icon, which the static block assigns, so reading only the
     * inline initializers gives a false picture of which ids are taken.
     */
    public static final int icon_back = 2131165411;
    public static final int icon_checkmore = 2131165412;
    public static final int icon_common_problem_group_close = 2131165413;
    public static final int icon_common_problem_group_open = 2131165414;
    public static final int icon_common_problem_search_close = 2131165415;
    public static final int icon_cpmmon_problem_child = 2131165416;
    public static final int icon_shop_close = 2131165417;
    /**
     * kf_ask_like_icon_liked at 2131165426 is followed in value by kf_bg_my_label_selected and
     * kf_bg_my_label_unselected (2131165427 and 2131165428), both assigned in the static block.
     */
    public static final int kf_ask_like_icon_liked = 2131165426;
    public static final int kf_chat_camera_f = 2131165432;
    public static final int kf_chat_camera_t = 2131165433;
    public static final int kf_chat_file_download = 2131165435;
    public static final int kf_chat_file_icon = 2131165436;
    public static final int kf_chat_file_icon_from = 2131165437;
    public static final int kf_chat_send_btn_selector = 2131165438;
    public static final int kf_chat_tips_bg = 2131165439;
    public static final int kf_chat_unreadcount = 2131165440;
    public static final int kf_chatfrom_voice_playing = 2131165442;
    public static final int kf_chatting_setmode_keyboard_btn = 2131165446;
    public static final int kf_chatting_setmode_keyboard_btn_normal = 2131165447;
    public static final int kf_chatting_setmode_keyboard_btn_pressed = 2131165448;
    public static final int kf_chatto_bg_normal2 = 2131165450;
    public static final int kf_chatto_voice_playing = 2131165451;
    public static final int kf_coner_bg = 2131165455;
    public static final int kf_dialog_loading_bg = 2131165458;
    public static final int kf_face_del_ico_dafeult = 2131165459;
    public static final int kf_face_del_ico_pressed = 2131165460;
    public static final int kf_ic_arrow_left = 2131165464;
    public static final int kf_ic_cycle = 2131165465;
    public static final int kf_ic_get_app_grey600_36dp = 2131165466;
    public static final int kf_icon_chat_emoji_checked = 2131165468;
    public static final int kf_icon_chat_emoji_normal = 2131165469;
    public static final int kf_icon_chat_photo = 2131165472;
    public static final int kf_icon_chat_vedio = 2131165475;
    public static final int kf_icon_chat_voice = 2131165476;
    public static final int kf_icon_chattype_add = 2131165477;
    public static final int kf_icon_main_button = 2131165478;
    public static final int kf_investigate_cancel_btn = 2131165482;
    public static final int kf_investigate_edittext = 2131165483;
    public static final int kf_investigate_ok_btn = 2131165484;
    public static final int kf_investigate_select = 2131165485;
    public static final int kf_investigate_unselect = 2131165486;
    public static final int kf_item_viewpager = 2131165487;
    public static final int kf_main_background = 2131165488;
    public static final int kf_offlinedialog_et_bg = 2131165489;
    public static final int kf_selector_firstmine_text_color = 2131165497;
    public static final int kf_selector_select_my_labels = 2131165498;
    /**
     * kf_v1 to kf_v7 take the seven consecutive ids 2131165499 to 2131165505 in suffix order.
     * Here, unlike the emoji block, kf_v1 + (n - 1) gives kf_vn for n from 1 to 7; for n = 8 the
     * sum is 2131165506, which is kf_v_anim1.
     */
    public static final int kf_v1 = 2131165499;
    public static final int kf_v2 = 2131165500;
    public static final int kf_v3 = 2131165501;
    public static final int kf_v4 = 2131165502;
    public static final int kf_v5 = 2131165503;
    public static final int kf_v6 = 2131165504;
    public static final int kf_v7 = 2131165505;
    /**
     * The kf_v_anim entries alternate plain and _left names, so kf_v_anim1 is 2131165506 and
     * kf_v_anim2 is 2131165508. Same-side entries are two apart, for example kf_v_anim1_left + 2
     * gives kf_v_anim2_left at 2131165509.
     */
    public static final int kf_v_anim1 = 2131165506;
    public static final int kf_v_anim1_left = 2131165507;
    public static final int kf_v_anim2 = 2131165508;
    public static final int kf_v_anim2_left = 2131165509;
    public static final int kf_v_anim3 = 2131165510;
    public static final int kf_v_anim3_left = 2131165511;
    /**
     * marker at 2131165522 comes after kf_voice_to_short at 2131165512, which the static block
     * assigns, and no field here holds the nine values 2131165513 to 2131165521.
     */
    public static final int marker = 2131165522;
    public static final int mtrl_tabs_default_indicator = 2131165536;
    public static final int navigation_empty_icon = 2131165544;
    /**
     * notification_action_background through notify_panel_notification_icon_bg fill 2131165545 to
     * 2131165556 without a hole: twelve ids in name order.
     */
    public static final int notification_action_background = 2131165545;
    public static final int notification_bg = 2131165546;
    public static final int notification_bg_low = 2131165547;
    public static final int notification_bg_low_normal = 2131165548;
    public static final int notification_bg_low_pressed = 2131165549;
    public static final int notification_bg_normal = 2131165550;
    public static final int notification_bg_normal_pressed = 2131165551;
    public static final int notification_icon_background = 2131165552;
    public static final int notification_template_icon_bg = 2131165553;
    public static final int notification_template_icon_low_bg = 2131165554;
    public static final int notification_tile_bg = 2131165555;
    public static final int notify_panel_notification_icon_bg = 2131165556;
    /**
     * progressbar_refresh at 2131165558 sits one above pic_thumb_bg (2131165557), another
     * static-block field that fills a hole in this run.
     */
    public static final int progressbar_refresh = 2131165558;
    public static final int setting = 2131165588;
    public static final int timelline_dot_bottom = 2131165590;
    public static final int timelline_dot_first = 2131165591;
    public static final int timelline_dot_normal = 2131165592;
    public static final int title_bar_back = 2131165595;
    public static final int tooltip_frame_dark = 2131165596;
    public static final int tooltip_frame_light = 2131165597;
    /**
     * white_shape_radius2 at 2131165615 is the highest id in the class. Its neighbour
     * white_shape_radius, set in the static block, takes 2131165614 just below it, since the
     * shorter name sorts first.
     */
    public static final int white_shape_radius2 = 2131165615;
    /**
     * From here on the fields are blank finals with no initializer, so the compiler requires the
     * static block to assign each one exactly once; leaving one unassigned or assigning it twice
     * stops compilation. Because they are not constant variables, other code cannot use them as
     * switch case labels or annotation values.
     */
    public static final int image_download_fail_icon;
    public static final int kf_bg_my_label_selected;
    public static final int kf_bg_my_label_unselected;
    public static final int kf_btn_recorder_normal;
    public static final int kf_btn_recorder_press;
    public static final int kf_cancel;
    public static final int kf_chat_failure_msgs;
    public static final int kf_chatfrom_bg_normal;
    /**
     * Each side's three frame fields are consecutive: 2131165443 to 2131165445 here and 2131165452
     * to 2131165454 for the kf_chatto_ set. So f1 + 1 and f1 + 2 reach f2 and f3 on the same side,
     * and each trio starts one above its kf_..._voice_playing entry.
     */
    public static final int kf_chatfrom_voice_playing_f1;
    public static final int kf_chatfrom_voice_playing_f2;
    public static final int kf_chatfrom_voice_playing_f3;
    public static final int kf_chatto_bg_normal;
    public static final int kf_chatto_voice_playing_f1;
    public static final int kf_chatto_voice_playing_f2;
    public static final int kf_chatto_voice_playing_f3;
    public static final int kf_d1;
    public static final int kf_d2;
    public static final int kf_face_del_icon;
    public static final int kf_head_default_local;
    public static final int kf_head_default_robot;
    public static final int kf_ic_launcher;
    public static final int kf_icon_chat_file;
    public static final int kf_icon_chat_investigate;
    public static final int kf_icon_chat_pic;
    public static final int kf_icon_chat_question;
    public static final int kf_image_download_fail_icon;
    public static final int kf_input_bar_bg_active;
    public static final int kf_input_bar_bg_normal;
    public static final int kf_pic_thumb_bg;
    public static final int kf_radiobutton_selector;
    public static final int kf_recorder;
    public static final int kf_robot_useful_blue;
    public static final int kf_robot_useful_grey;
    public static final int kf_robot_useless_blue;
    public static final int kf_robot_useless_grey;
    public static final int kf_voice_to_short;
    public static final int pic_thumb_bg;
    /**
     * The last blank final: adding another field of this kind also means adding its assignment to
     * the static block, or the class will not compile.
     */
    public static final int white_shape_radius;

    // Assigned here rather than inline so callers read them at run time instead of inlining them.
    static {
        // This value is the slot right after icon_shop_close (2131165417). Assignments here follow
        // the same name-ordered numbering as the inline fields and must not reuse a value already
        // given above.
        image_download_fail_icon = 2131165418;
        kf_bg_my_label_selected = 2131165427;
        kf_bg_my_label_unselected = 2131165428;
        kf_btn_recorder_normal = 2131165429;
        kf_btn_recorder_press = 2131165430;
        kf_cancel = 2131165431;
        kf_chat_failure_msgs = 2131165434;
        kf_chatfrom_bg_normal = 2131165441;
        kf_chatfrom_voice_playing_f1 = 2131165443;
        kf_chatfrom_voice_playing_f2 = 2131165444;
        kf_chatfrom_voice_playing_f3 = 2131165445;
        kf_chatto_bg_normal = 2131165449;
        kf_chatto_voice_playing_f1 = 2131165452;
        kf_chatto_voice_playing_f2 = 2131165453;
        kf_chatto_voice_playing_f3 = 2131165454;
        // kf_d1 and kf_d2 at 2131165456 and 2131165457 lie between kf_coner_bg (2131165455) and
        // kf_dialog_loading_bg (2131165458), because after the shared kf_d prefix "1" and "2" sort
        // before "i".
        kf_d1 = 2131165456;
        kf_d2 = 2131165457;
        // kf_face_del_icon at 2131165461 follows kf_face_del_ico_pressed at 2131165460, because
        // the underscore after "ico" sorts before the "n" of "icon".
        kf_face_del_icon = 2131165461;
        kf_head_default_local = 2131165462;
        kf_head_default_robot = 2131165463;
        kf_ic_launcher = 2131165467;
        kf_icon_chat_file = 2131165470;
        kf_icon_chat_investigate = 2131165471;
        kf_icon_chat_pic = 2131165473;
        kf_icon_chat_question = 2131165474;
        // kf_image_download_fail_icon (2131165479) and image_download_fail_icon (2131165418) are
        // separate ids with different values, so code has to pick the one it means.
        kf_image_download_fail_icon = 2131165479;
        kf_input_bar_bg_active = 2131165480;
        kf_input_bar_bg_normal = 2131165481;
        kf_pic_thumb_bg = 2131165490;
        kf_radiobutton_selector = 2131165491;
        kf_recorder = 2131165492;
        kf_robot_useful_blue = 2131165493;
        kf_robot_useful_grey = 2131165494;
        kf_robot_useless_blue = 2131165495;
        kf_robot_useless_grey = 2131165496;
        // kf_voice_to_short takes 2131165512, one above kf_v_anim3_left (2131165511), since
        // "kf_v_" sorts before "kf_vo".
        kf_voice_to_short = 2131165512;
        pic_thumb_bg = 2131165557;
        // The last store. The block does nothing but assign literals, so the order of its
        // statements does not change any resulting value.
        white_shape_radius = 2131165614;
    }

}
