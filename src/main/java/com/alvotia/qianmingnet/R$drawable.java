/*
 * Declares one int constant per drawable resource, each naming a bitmap, shape, selector or
 * animation that layouts and code pick by number through the platform's resource APIs, for example
 * Resources.getDrawable or ImageView.setImageResource. The class holds no state and does nothing
 * at runtime: it is final, its only constructor is private, and every member is a static final int
 * with a literal value. Values rise by one per field in declaration order, from 0x7f070006 at the
 * first field to 0x7f0701d2 at the last, with no gaps. Because the values are compile-time
 * constants, javac copies them into every class that reads them, so a class compiled against an
 * older set keeps its old numbers.
 */
package com.alvotia.qianmingnet;

/**
 * Each field is a compile-time constant expression, so it can serve as a case label in a switch
 * over a drawable id. It can also be used in an annotation argument. Two fields never share a
 * value, since each is exactly one above the field before it.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. The trailing bytes count upward from 0x0006 here, so this entry
   * sits six steps above 0x7f070000 and every later value is this one plus its position, e.g. the
   * next field is 0x7f070006 + 1 = 0x7f070007.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  /**
   * The check and radio groups each come as a plain entry, an _anim entry and two frame entries,
   * all with separate consecutive ids. Code that switches between a static and an animated version
   * must name each constant on its own rather than add an offset.
   */
  public static final int abc_btn_check_material = 0x7f070009;
  
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  /**
   * The two switch frame entries are adjacent, 0x7f070013 and 0x7f070014, but the ids say nothing
   * about frame timing or which frame comes first on screen; that lives in the drawable itself.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  
  public static final int abc_item_background_holo_dark = 0x7f070028;
  
  public static final int abc_item_background_holo_light = 0x7f070029;
  
  public static final int abc_list_divider_material = 0x7f07002a;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  
  public static final int abc_list_focused_holo = 0x7f07002c;
  
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  
  /**
   * The dark and light variants of each list selector sit next to each other, dark first, so each
   * light id is its dark partner plus one here, e.g. 0x7f070030 + 1 = 0x7f070031. That holds only
   * while the generator keeps assigning this block in this order.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  
  public static final int abc_list_selector_holo_light = 0x7f070035;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  
  public static final int abc_ratingbar_material = 0x7f070039;
  
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  
  public static final int abc_seekbar_track_material = 0x7f070042;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  
  public static final int abc_star_black_48dp = 0x7f070045;
  
  public static final int abc_star_half_black_48dp = 0x7f070046;
  
  public static final int abc_switch_thumb_material = 0x7f070047;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  
  public static final int abc_tab_indicator_material = 0x7f070049;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  
  public static final int abc_text_cursor_material = 0x7f07004b;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_material = 0x7f070053;
  
  /**
   * Holds an id like any other entry; the field alone gives no sign of whether any screen loads
   * it.
   */
  public static final int abc_vector_test = 0x7f070054;
  
  /**
   * From here the entries leave the abc_ block; the value sequence carries on without a break,
   * 0x7f070054 above and 0x7f070055 here.
   */
  public static final int art_zoon_bg = 0x7f070055;
  
  public static final int avd_hide_password = 0x7f070056;
  
  public static final int avd_show_password = 0x7f070057;
  
  /**
   * b00 and b_button are separate resources with separate ids, 0x7f070058 and 0x7f070059. The ids
   * being adjacent does not make them related drawables.
   */
  public static final int b00 = 0x7f070058;
  
  public static final int b_button = 0x7f070059;
  
  public static final int b_button_press = 0x7f07005a;
  
  /**
   * The back_btn, back_btn000 and back_btn0000 entries and their _pressed partners are six
   * distinct ids, 0x7f07005b through 0x7f070060. A selector or click handler that swaps the normal
   * image for the pressed one must pair the constants by name, since the pressed id is three above
   * its partner, not one.
   */
  public static final int back_btn = 0x7f07005b;
  
  public static final int back_btn000 = 0x7f07005c;
  
  public static final int back_btn0000 = 0x7f07005d;
  
  public static final int back_btn_pressed = 0x7f07005e;
  
  public static final int back_btn_pressed000 = 0x7f07005f;
  
  public static final int back_btn_pressed0000 = 0x7f070060;
  
  public static final int background_circle = 0x7f070061;
  
  public static final int bd_bg_blur_white = 0x7f070062;
  
  public static final int bd_bg_round_corner_blue = 0x7f070063;
  
  public static final int bd_bg_square_round_corner_blue = 0x7f070064;
  
  public static final int bd_progress_bar_horizontal_blue = 0x7f070065;
  
  public static final int bd_rsp_big_red_heart = 0x7f070066;
  
  public static final int bd_rsp_small_red_heart = 0x7f070067;
  
  /**
   * The bg_ and bt_ drawables around here are referenced by number from layouts and code, so
   * renaming a drawable file renames its field here. Any Java that still uses the old field name
   * then stops compiling rather than failing at runtime.
   */
  public static final int bg_handwriting_sign = 0x7f070068;
  
  public static final int bg_scroll_bar_track_xingxing = 0x7f070069;
  
  public static final int bg_scroll_bar_xingxing = 0x7f07006a;
  
  public static final int big_bt_select = 0x7f07006b;
  
  public static final int border_radius_feedback_xing = 0x7f07006c;
  
  public static final int bt_button_new = 0x7f07006d;
  
  public static final int bt_return = 0x7f07006e;
  
  public static final int bt_select = 0x7f07006f;
  
  public static final int bt_select_gray = 0x7f070070;
  
  public static final int bt_share = 0x7f070071;
  
  /**
   * Each checkbox and radio state has both a static entry and a _to_ animation entry, four ids per
   * control. A state change that should animate must load the animation id, not the target state's
   * static id.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070072;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070073;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070074;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070075;
  
  public static final int btn_dropdown_normal = 0x7f070076;
  
  public static final int btn_dropdown_pressed = 0x7f070077;
  
  public static final int btn_radio_off_mtrl = 0x7f070078;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070079;
  
  public static final int btn_radio_on_mtrl = 0x7f07007a;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07007b;
  
  /**
   * card_personalsign_bg and card_personalsign_bg000 are two different drawables, 0x7f07007c and
   * 0x7f07007d. Code choosing between them must use the field names, because the numbers carry no
   * meaning beyond identity.
   */
  public static final int card_personalsign_bg = 0x7f07007c;
  
  public static final int card_personalsign_bg000 = 0x7f07007d;
  
  public static final int cpu_drama_video = 0x7f07007e;
  
  /**
   * The design_ entries start a run of ids that other view classes in the app or its libraries may
   * load by this same number. Changing a value here without rebuilding every consumer leaves them
   * pointing at a different drawable.
   */
  public static final int design_fab_background = 0x7f07007f;
  
  public static final int design_ic_visibility = 0x7f070080;
  
  public static final int design_ic_visibility_off = 0x7f070081;
  
  public static final int design_password_eye = 0x7f070082;
  
  public static final int design_snackbar_background = 0x7f070083;
  
  public static final int dialog_bt_select = 0x7f070084;
  
  public static final int filled_box = 0x7f070085;
  
  /**
   * The gdt_ entries occupy 0x7f070086 to 0x7f07008a. Like every field here their only contract is
   * identity; nothing in this class ties them to a particular screen.
   */
  public static final int gdt_background_circle = 0x7f070086;
  
  public static final int gdt_ic_express_pause = 0x7f070087;
  
  public static final int gdt_ic_express_play = 0x7f070088;
  
  public static final int gdt_splash_holder = 0x7f070089;
  
  public static final int gdt_splash_logo = 0x7f07008a;
  
  public static final int ic_clock_black_24dp = 0x7f07008b;
  
  public static final int ic_dialog = 0x7f07008c;
  
  public static final int ic_keyboard_black_24dp = 0x7f07008d;
  
  /**
   * Often referenced from the app manifest as well as from code. The manifest reference is
   * resolved against the packaged resource table, not against this field, so both stay consistent
   * only when they come out of the same build.
   */
  public static final int ic_launcher = 0x7f07008e;
  
  public static final int ic_m3_chip_check = 0x7f07008f;
  
  public static final int ic_m3_chip_checked_circle = 0x7f070090;
  
  public static final int ic_m3_chip_close = 0x7f070091;
  
  public static final int ic_mtrl_checked_circle = 0x7f070092;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f070093;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f070094;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f070095;
  
  public static final int ic_stat_bd_notif_download = 0x7f070096;
  
  /**
   * Start of the longest single-prefix block, running from 0x7f070097 to 0x7f070163, which is
   * 0x163 - 0x097 + 1 = 205 consecutive ids. Its members are drawables packaged with the app like
   * the rest, and lookups for them go through the same resource table.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f070097;
  
  public static final int ksad_ad_dislike_gray = 0x7f070098;
  
  public static final int ksad_ad_dislike_white = 0x7f070099;
  
  public static final int ksad_ad_hand = 0x7f07009a;
  
  public static final int ksad_ad_live_end = 0x7f07009b;
  
  public static final int ksad_api_default_app_icon = 0x7f07009c;
  
  public static final int ksad_arrow_left = 0x7f07009d;
  
  public static final int ksad_author_icon_bg = 0x7f07009e;
  
  public static final int ksad_click_wave_bg = 0x7f07009f;
  
  public static final int ksad_compliance_view_bg = 0x7f0700a0;
  
  public static final int ksad_compliance_white_bg = 0x7f0700a1;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0700a2;
  
  public static final int ksad_coupon_dialog_bg = 0x7f0700a3;
  
  public static final int ksad_default_app_icon = 0x7f0700a4;
  
  public static final int ksad_download_progress_mask_bg = 0x7f0700a5;
  
  public static final int ksad_draw_bottom_bg = 0x7f0700a6;
  
  public static final int ksad_draw_card_close = 0x7f0700a7;
  
  public static final int ksad_draw_card_white_bg = 0x7f0700a8;
  
  public static final int ksad_draw_concert_light_bg = 0x7f0700a9;
  
  public static final int ksad_draw_convert_light_press = 0x7f0700aa;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f0700ab;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f0700ac;
  
  public static final int ksad_draw_download_progress = 0x7f0700ad;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f0700ae;
  
  public static final int ksad_feed_download_progress = 0x7f0700af;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f0700b0;
  
  public static final int ksad_feed_immerse_video_bg = 0x7f0700b1;
  
  public static final int ksad_feed_shake_bg = 0x7f0700b2;
  
  public static final int ksad_feed_webview_bg = 0x7f0700b3;
  
  public static final int ksad_ic_arrow_right = 0x7f0700b4;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f0700b5;
  
  public static final int ksad_ic_clock = 0x7f0700b6;
  
  public static final int ksad_ic_clock_grey = 0x7f0700b7;
  
  public static final int ksad_ic_default_user_avatar = 0x7f0700b8;
  
  public static final int ksad_ic_fire = 0x7f0700b9;
  
  public static final int ksad_ic_reflux_recommend = 0x7f0700ba;
  
  public static final int ksad_ic_rotate_line = 0x7f0700bb;
  
  public static final int ksad_ic_rotate_phone = 0x7f0700bc;
  
  public static final int ksad_ic_shake_hand = 0x7f0700bd;
  
  public static final int ksad_ic_shake_phone = 0x7f0700be;
  
  public static final int ksad_icon_auto_close = 0x7f0700bf;
  
  public static final int ksad_image_player_sweep1 = 0x7f0700c0;
  
  public static final int ksad_image_player_sweep2 = 0x7f0700c1;
  
  public static final int ksad_install_dialog_bg = 0x7f0700c2;
  
  public static final int ksad_install_tips_bg = 0x7f0700c3;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f0700c4;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f0700c5;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0700c6;
  
  public static final int ksad_install_tips_ic_close = 0x7f0700c7;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0700c8;
  
  public static final int ksad_interstitial_btn_bg = 0x7f0700c9;
  
  public static final int ksad_interstitial_btn_voice = 0x7f0700ca;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0700cb;
  
  public static final int ksad_interstitial_close = 0x7f0700cc;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0700cd;
  
  public static final int ksad_interstitial_left_arrow = 0x7f0700ce;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f0700cf;
  
  public static final int ksad_interstitial_mute = 0x7f0700d0;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f0700d1;
  
  public static final int ksad_interstitial_right_arrow = 0x7f0700d2;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f0700d3;
  
  public static final int ksad_interstitial_toast_bg = 0x7f0700d4;
  
  public static final int ksad_interstitial_toast_logo = 0x7f0700d5;
  
  public static final int ksad_interstitial_unmute = 0x7f0700d6;
  
  public static final int ksad_interstitial_video_play = 0x7f0700d7;
  
  public static final int ksad_jinniu_light_sweep = 0x7f0700d8;
  
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0700d9;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0700da;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0700db;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f0700dc;
  
  public static final int ksad_live_top_back = 0x7f0700dd;
  
  public static final int ksad_logo_bg_big_radius = 0x7f0700de;
  
  public static final int ksad_logo_gray = 0x7f0700df;
  
  public static final int ksad_logo_white = 0x7f0700e0;
  
  public static final int ksad_main_color_card_bg = 0x7f0700e1;
  
  public static final int ksad_message_toast_2_bg = 0x7f0700e2;
  
  public static final int ksad_message_toast_bg = 0x7f0700e3;
  
  public static final int ksad_native_video_duration_bg = 0x7f0700e4;
  
  /**
   * The _selector entries, such as this one and ksad_navi_close_selector, are state lists in their
   * own right, with their own ids. Their normal and pressed images also keep separate ids,
   * 0x7f0700e7 to 0x7f0700ea, so a view can be given either the selector or a fixed image.
   */
  public static final int ksad_navi_back_selector = 0x7f0700e5;
  
  public static final int ksad_navi_close_selector = 0x7f0700e6;
  
  public static final int ksad_navigation_back = 0x7f0700e7;
  
  public static final int ksad_navigation_back_pressed = 0x7f0700e8;
  
  public static final int ksad_navigation_close = 0x7f0700e9;
  
  public static final int ksad_navigation_close_pressed = 0x7f0700ea;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f0700eb;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0700ec;
  
  public static final int ksad_notification_default_icon = 0x7f0700ed;
  
  public static final int ksad_notification_install_bg = 0x7f0700ee;
  
  public static final int ksad_notification_progress = 0x7f0700ef;
  
  public static final int ksad_notification_small_icon = 0x7f0700f0;
  
  public static final int ksad_page_close = 0x7f0700f1;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f0700f2;
  
  public static final int ksad_play_again_dialog_img = 0x7f0700f3;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f0700f4;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f0700f5;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f0700f6;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f0700f7;
  
  public static final int ksad_reward_call_bg = 0x7f0700f8;
  
  public static final int ksad_reward_card_bg = 0x7f0700f9;
  
  public static final int ksad_reward_card_close = 0x7f0700fa;
  
  public static final int ksad_reward_card_tag_bg = 0x7f0700fb;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f0700fc;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f0700fd;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f0700fe;
  
  public static final int ksad_reward_follow_add = 0x7f0700ff;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f070100;
  
  public static final int ksad_reward_gift = 0x7f070101;
  
  public static final int ksad_reward_install_btn_bg = 0x7f070102;
  
  public static final int ksad_reward_jinniu_close = 0x7f070103;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f070104;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f070105;
  
  public static final int ksad_reward_live_download_progress = 0x7f070106;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f070107;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f070108;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f070109;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f07010a;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f07010b;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f07010c;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f07010d;
  
  public static final int ksad_reward_preview_bottom_bg = 0x7f07010e;
  
  public static final int ksad_reward_preview_close = 0x7f07010f;
  
  public static final int ksad_reward_preview_top_gift = 0x7f070110;
  
  public static final int ksad_reward_preview_topbar_progress = 0x7f070111;
  
  public static final int ksad_reward_red_right_arrow = 0x7f070112;
  
  public static final int ksad_reward_reflux_recommand = 0x7f070113;
  
  public static final int ksad_reward_reflux_title_close = 0x7f070114;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f070115;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070116;
  
  public static final int ksad_reward_step_icon_checked = 0x7f070117;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f070118;
  
  public static final int ksad_sdk_logo = 0x7f070119;
  
  public static final int ksad_seconed_confirm_bg = 0x7f07011a;
  
  public static final int ksad_seekbar_btn_slider = 0x7f07011b;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f07011c;
  
  public static final int ksad_shake_center_bg = 0x7f07011d;
  
  public static final int ksad_shake_layout_bg = 0x7f07011e;
  
  public static final int ksad_shake_tips_bg = 0x7f07011f;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f070120;
  
  public static final int ksad_skip_view_bg = 0x7f070121;
  
  public static final int ksad_slide_hand = 0x7f070122;
  
  public static final int ksad_slide_hand_bg = 0x7f070123;
  
  public static final int ksad_splash_actionbar_bg = 0x7f070124;
  
  public static final int ksad_splash_bg_slide = 0x7f070125;
  
  public static final int ksad_splash_default_bgimg = 0x7f070126;
  
  public static final int ksad_splash_default_icon = 0x7f070127;
  
  public static final int ksad_splash_endcard_btn_bg = 0x7f070128;
  
  public static final int ksad_splash_endcard_close = 0x7f070129;
  
  public static final int ksad_splash_endcard_close_bg = 0x7f07012a;
  
  public static final int ksad_splash_endcard_giftbox = 0x7f07012b;
  
  public static final int ksad_splash_endcard_title = 0x7f07012c;
  
  public static final int ksad_splash_float_white_bg = 0x7f07012d;
  
  /**
   * The five splash hand entries, the plain one and the lb, lt, rb and rt variants, run 0x7f07012e
   * to 0x7f070132. A caller choosing one of them must name the field, because their order in id
   * space follows the names, not any screen position.
   */
  public static final int ksad_splash_hand = 0x7f07012e;
  
  public static final int ksad_splash_hand_lb = 0x7f07012f;
  
  public static final int ksad_splash_hand_lt = 0x7f070130;
  
  public static final int ksad_splash_hand_rb = 0x7f070131;
  
  public static final int ksad_splash_hand_rt = 0x7f070132;
  
  public static final int ksad_splash_logo = 0x7f070133;
  
  public static final int ksad_splash_logo_bg = 0x7f070134;
  
  public static final int ksad_splash_mute = 0x7f070135;
  
  public static final int ksad_splash_mute_pressed = 0x7f070136;
  
  public static final int ksad_splash_side_bg = 0x7f070137;
  
  public static final int ksad_splash_sound_selector = 0x7f070138;
  
  public static final int ksad_splash_unmute = 0x7f070139;
  
  public static final int ksad_splash_unmute_pressed = 0x7f07013a;
  
  public static final int ksad_splash_vplus_close = 0x7f07013b;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f07013c;
  
  public static final int ksad_star_checked = 0x7f07013d;
  
  public static final int ksad_star_half = 0x7f07013e;
  
  public static final int ksad_star_unchecked = 0x7f07013f;
  
  public static final int ksad_tips_card_bg = 0x7f070140;
  
  public static final int ksad_toast_corner_bg = 0x7f070141;
  
  public static final int ksad_toast_text = 0x7f070142;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f070143;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f070144;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f070145;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f070146;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f070147;
  
  public static final int ksad_video_app_12_bg = 0x7f070148;
  
  public static final int ksad_video_app_16_bg = 0x7f070149;
  
  public static final int ksad_video_app_20_bg = 0x7f07014a;
  
  public static final int ksad_video_btn_bg = 0x7f07014b;
  
  public static final int ksad_video_closedialog_bg = 0x7f07014c;
  
  public static final int ksad_video_install_bg = 0x7f07014d;
  
  /**
   * ksad_video_play_165 and ksad_video_play_176 are two separate drawables; the numbers in their
   * names have no arithmetic link to their ids 0x7f07014e and 0x7f07014f.
   */
  public static final int ksad_video_play_165 = 0x7f07014e;
  
  public static final int ksad_video_play_176 = 0x7f07014f;
  
  public static final int ksad_video_player_back_btn = 0x7f070150;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070151;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f070152;
  
  public static final int ksad_video_player_pause_btn = 0x7f070153;
  
  public static final int ksad_video_player_pause_center = 0x7f070154;
  
  public static final int ksad_video_player_play_btn = 0x7f070155;
  
  public static final int ksad_video_progress = 0x7f070156;
  
  public static final int ksad_video_progress_normal = 0x7f070157;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f070158;
  
  public static final int ksad_video_reward_icon = 0x7f070159;
  
  public static final int ksad_video_skip_icon = 0x7f07015a;
  
  public static final int ksad_video_sound_close = 0x7f07015b;
  
  public static final int ksad_video_sound_open = 0x7f07015c;
  
  public static final int ksad_video_sound_selector = 0x7f07015d;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07015e;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f07015f;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070160;
  
  public static final int ksad_web_reward_task_img = 0x7f070161;
  
  public static final int ksad_web_reward_task_text_bg = 0x7f070162;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f070163;
  
  /**
   * The entries from here on return to short, unprefixed app names mixed with further library
   * prefixes. The id sequence still continues one step at a time, 0x7f070163 just above and
   * 0x7f070164 here.
   */
  public static final int live_loading_anim = 0x7f070164;
  
  public static final int live_loading_background = 0x7f070165;
  
  public static final int loading = 0x7f070166;
  
  public static final int loading000 = 0x7f070167;
  
  /**
   * The m3_ block covers 0x7f070168 to 0x7f07016f, eight consecutive ids. Code that loads one of
   * these by field name keeps working if the block shifts in a rebuild, but a hard-coded number
   * would not.
   */
  public static final int m3_appbar_background = 0x7f070168;
  
  public static final int m3_popupmenu_background_overlay = 0x7f070169;
  
  public static final int m3_radiobutton_ripple = 0x7f07016a;
  
  public static final int m3_selection_control_ripple = 0x7f07016b;
  
  public static final int m3_tabs_background = 0x7f07016c;
  
  public static final int m3_tabs_line_indicator = 0x7f07016d;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f07016e;
  
  public static final int m3_tabs_transparent_background = 0x7f07016f;
  
  public static final int main_bg = 0x7f070170;
  
  public static final int main_bg_b = 0x7f070171;
  
  /**
   * The material_ and mtrl_ blocks together fill 0x7f070172 to 0x7f070185. Each icon and
   * background here has its own id even where two names differ only in arrow direction, such as
   * the arrow_drop_down and arrow_drop_up pair.
   */
  public static final int material_cursor_drawable = 0x7f070172;
  
  public static final int material_ic_calendar_black_24dp = 0x7f070173;
  
  public static final int material_ic_clear_black_24dp = 0x7f070174;
  
  public static final int material_ic_edit_black_24dp = 0x7f070175;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070176;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070177;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070178;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070179;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07017a;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07017b;
  
  public static final int mtrl_dialog_background = 0x7f07017c;
  
  public static final int mtrl_dropdown_arrow = 0x7f07017d;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f07017e;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f07017f;
  
  public static final int mtrl_ic_cancel = 0x7f070180;
  
  public static final int mtrl_ic_error = 0x7f070181;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f070182;
  
  public static final int mtrl_popupmenu_background = 0x7f070183;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f070184;
  
  public static final int mtrl_tabs_default_indicator = 0x7f070185;
  
  public static final int navigation_empty_icon = 0x7f070186;
  
  /**
   * The notification_ backgrounds include normal, low and pressed variants as separate ids. A
   * notification layout that needs a pressed state must reference a selector or the pressed id
   * explicitly, since the class groups nothing by state.
   */
  public static final int notification_action_background = 0x7f070187;
  
  public static final int notification_bg = 0x7f070188;
  
  public static final int notification_bg_low = 0x7f070189;
  
  public static final int notification_bg_low_normal = 0x7f07018a;
  
  public static final int notification_bg_low_pressed = 0x7f07018b;
  
  public static final int notification_bg_normal = 0x7f07018c;
  
  public static final int notification_bg_normal_pressed = 0x7f07018d;
  
  public static final int notification_icon_background = 0x7f07018e;
  
  public static final int notification_template_icon_bg = 0x7f07018f;
  
  public static final int notification_template_icon_low_bg = 0x7f070190;
  
  public static final int notification_tile_bg = 0x7f070191;
  
  public static final int notify_panel_notification_icon_bg = 0x7f070192;
  
  /**
   * The nine p constants run 0x7f070193 to 0x7f07019b and the nine s constants with matching
   * suffixes run 0x7f07019c to 0x7f0701a4. Each s value is therefore its p partner plus 9, e.g.
   * p1_yingbi 0x7f070193 + 9 = s1_yingbi 0x7f07019c. That offset holds only while both sets keep
   * their names and count, because adding or removing a drawable whose name sorts between them
   * shifts it.
   */
  public static final int p1_yingbi = 0x7f070193;
  
  public static final int p2_yishu = 0x7f070194;
  
  public static final int p3_gongwen = 0x7f070195;
  
  public static final int p4_piaoyue = 0x7f070196;
  
  public static final int p5_yibi = 0x7f070197;
  
  public static final int p6_fanti = 0x7f070198;
  
  public static final int p7_jifeng = 0x7f070199;
  
  public static final int p8_keai = 0x7f07019a;
  
  public static final int p9_jingcao = 0x7f07019b;
  
  /**
   * The s set mirrors the p set one for one, same suffix and same order 1 to 9. Code that maps a
   * list position to a drawable can index either set by field name without depending on the
   * numeric gap between them.
   */
  public static final int s1_yingbi = 0x7f07019c;
  
  public static final int s2_yishu = 0x7f07019d;
  
  public static final int s3_gongwen = 0x7f07019e;
  
  public static final int s4_piaoyue = 0x7f07019f;
  
  public static final int s5_yibi = 0x7f0701a0;
  
  public static final int s6_fanti = 0x7f0701a1;
  
  public static final int s7_jifeng = 0x7f0701a2;
  
  public static final int s8_keai = 0x7f0701a3;
  
  public static final int s9_jingcao = 0x7f0701a4;
  
  /**
   * Several button images come as a normal and a pressed entry with adjacent ids, e.g.
   * search_btn_normal 0x7f0701a5 and search_btn_pressed 0x7f0701a6. Each pair is still two
   * independent resources, and nothing here forces a pressed partner to exist.
   */
  public static final int search_btn_normal = 0x7f0701a5;
  
  public static final int search_btn_pressed = 0x7f0701a6;
  
  public static final int search_cancel = 0x7f0701a7;
  
  public static final int search_input = 0x7f0701a8;
  
  public static final int select_normal = 0x7f0701a9;
  
  public static final int select_pressed = 0x7f0701aa;
  
  public static final int select_this = 0x7f0701ab;
  
  public static final int share_btn = 0x7f0701ac;
  
  public static final int share_btn_pressed = 0x7f0701ad;
  
  public static final int show_sign_bg = 0x7f0701ae;
  
  /**
   * One of the shortest names in the class, but it carries an id like any other, 0x7f0701af.
   * Callers must not confuse it with show_sign_bg just above, which is a separate drawable.
   */
  public static final int sign = 0x7f0701af;
  
  public static final int spinner = 0x7f0701b0;
  
  public static final int spinner_pressed = 0x7f0701b1;
  
  public static final int spinner_select = 0x7f0701b2;
  
  public static final int startpagebutton_no_background_circle = 0x7f0701b3;
  
  public static final int startpagebutton_ok_background_circle = 0x7f0701b4;
  
  /**
   * The two test_ entries are ordinary drawables from the class's point of view, with ids
   * 0x7f0701b5 and 0x7f0701b6. Nothing in this class marks them as excluded from release builds.
   */
  public static final int test_custom_background = 0x7f0701b5;
  
  public static final int test_level_drawable = 0x7f0701b6;
  
  public static final int tooltip_frame_dark = 0x7f0701b7;
  
  public static final int tooltip_frame_light = 0x7f0701b8;
  
  /**
   * top_button comes in four forms, plain, gray, gray pressed and pressed, with ids 0x7f0701b9 to
   * 0x7f0701bc. Callers pair them by name, because the pressed partner of top_button is three ids
   * above it, not one.
   */
  public static final int top_button = 0x7f0701b9;
  
  public static final int top_button_gray = 0x7f0701ba;
  
  public static final int top_button_gray_press = 0x7f0701bb;
  
  public static final int top_button_press = 0x7f0701bc;
  
  /**
   * The tt_appdownloader_ and ttdownloader_ blocks together run 0x7f0701bd to 0x7f0701ce. The day
   * and night forms of the horizontal progress bar have separate ids, so a theme switch must pick
   * the constant itself.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0701bd;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f0701be;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0701bf;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0701c0;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0701c1;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0701c2;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0701c3;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0701c4;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0701c5;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0701c6;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0701c7;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0701c8;
  
  public static final int ttdownloader_bg_transparent = 0x7f0701c9;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0701ca;
  
  public static final int ttdownloader_dash_line = 0x7f0701cb;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0701cc;
  
  public static final int ttdownloader_icon_download = 0x7f0701cd;
  
  public static final int ttdownloader_icon_yes = 0x7f0701ce;
  
  public static final int type_select = 0x7f0701cf;
  
  /**
   * The last three entries, ending at 0x7f0701d2, are the highest ids in the class; the next
   * drawable added with a name sorting after them would take 0x7f0701d3.
   */
  public static final int umeng_common_gradient_green = 0x7f0701d0;
  
  public static final int umeng_common_gradient_orange = 0x7f0701d1;
  
  public static final int umeng_common_gradient_red = 0x7f0701d2;
  
  /**
   * The private constructor together with the final modifier keeps the class from being
   * instantiated or subclassed. The constants are reached only statically, and an instance would
   * carry nothing, since every field is static.
   */
  private R$drawable() {}
}
