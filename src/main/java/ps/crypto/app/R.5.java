package ps.crypto.app;

public final class R {

  public static final class layout {
    public static final int activity_alert=0x7f0d001e;

    public static final int activity_carousel=0x7f0d001f;

    public static final int activity_error=0x7f0d0021;

    public static final int activity_main=0x7f0d0022;

    public static final int activity_server_lost=0x7f0d0023;

    public static final int activity_sign_in=0x7f0d0024;

    public static final int activity_splash_screen=0x7f0d0025;

    public static final int custom_toast=0x7f0d002e;

    public static final int dialog_bitlabs_reward=0x7f0d003e;

    public static final int dialog_booster=0x7f0d003f;

    public static final int dialog_receive=0x7f0d0040;

    public static final int dialog_refferals=0x7f0d0041;

    public static final int dialog_special_welcome=0x7f0d0042;

    public static final int dialog_transaction_error=0x7f0d0043;

    public static final int dialog_welcome=0x7f0d0044;

    public static final int fragment_carousel_first=0x7f0d0050;

    public static final int fragment_carousel_second=0x7f0d0051;

    public static final int fragment_carousel_third=0x7f0d0052;

    public static final int fragment_mine=0x7f0d0053;

    public static final int fragment_share=0x7f0d0054;

    public static final int fragment_task=0x7f0d0055;

    public static final int fragment_transaction=0x7f0d0056;

    public static final int fragment_wallet=0x7f0d0057;

    public static final int layout_target=0x7f0d00ad;

    public static final int referrals_referal_row_layout=0x7f0d0121;

    public static final int referrals_title_row_layout=0x7f0d0122;

    public static final int task_row_layout=0x7f0d0127;

    public static final int transaction_empty_row_layout=0x7f0d0138;

    public static final int transaction_row_layout=0x7f0d0139;

    public static final int transaction_title_row_layout=0x7f0d013a;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_app_icon=0x7f0f0000;

    public static final int ic_app_icon_foreground=0x7f0f0001;

    public static final int ic_app_icon_round=0x7f0f0002;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static final int navigation=0x7f100000;

    private navigation() {
    }
  }

  public static final class string {
    public static final int activity_lost_server_toast_no_internet=0x7f13001b;

    public static final int activity_main_all_partners_error_toast_text=0x7f13001c;

    public static final int activity_main_pollfish_partners_error_toast_text=0x7f13001d;

    public static final int alert_activity_continue_button_text=0x7f13001f;

    public static final int app_name=0x7f130022;

    public static final int app_name_for_splash=0x7f130024;

    public static final int bitlabs_accept_dialog_ok_button=0x7f130027;

    public static final int bitlabs_dialog_desc=0x7f130028;

    public static final int bitlabs_dialog_title=0x7f130029;

    public static final int bitlabs_reward_dialog_error_text=0x7f13002a;

    public static final int bitlabs_reward_dialog_reward_title=0x7f13002b;

    public static final int bitlabs_reward_dialog_reward_value=0x7f13002c;

    public static final int booster_dialog_ok_button=0x7f13002d;

    public static final int booster_dialog_text=0x7f13002e;

    public static final int booster_dialog_title=0x7f13002f;

    public static final int carousel_activity_reg_button_text=0x7f130033;

    public static final int carousel_activity_title_text=0x7f130034;

    public static final int carousel_first_fragment_text=0x7f130035;

    public static final int carousel_second_fragment_text=0x7f130036;

    public static final int carousel_third_fragment_text=0x7f130037;

    public static final int com_crashlytics_android_build_id=0x7f13003e;

    public static final int default_web_client_id=0x7f130055;

    public static final int dialog_cancel_btn=0x7f130056;

    public static final int dialog_ok_btn=0x7f130057;

    public static final int empty_string=0x7f130059;

    public static final int error_screen_check_internet=0x7f13005d;

    public static final int error_screen_network_error=0x7f13005e;

    public static final int error_screen_reconnect_button_text=0x7f13005f;

    public static final int gcm_defaultSenderId=0x7f1300a1;

    public static final int google_api_key=0x7f1300a3;

    public static final int google_app_id=0x7f1300a4;

    public static final int google_crash_reporting_api_key=0x7f1300a5;

    public static final int google_storage_bucket=0x7f1300a6;

    public static final int main_activity_bag_value=0x7f130188;

    public static final int main_activity_credited_for_friend=0x7f130189;

    public static final int mine_fragment_0_percent_text=0x7f13019e;

    public static final int mine_fragment_100_percent_text=0x7f13019f;

    public static final int mine_fragment_120_percent_text=0x7f1301a0;

    public static final int mine_fragment_140_percent_text=0x7f1301a1;

    public static final int mine_fragment_160_percent_text=0x7f1301a2;

    public static final int mine_fragment_180_percent_text=0x7f1301a3;

    public static final int mine_fragment_200_percent_text=0x7f1301a4;

    public static final int mine_fragment_20_percent_text=0x7f1301a5;

    public static final int mine_fragment_40_percent_text=0x7f1301a6;

    public static final int mine_fragment_60_percent_text=0x7f1301a7;

    public static final int mine_fragment_80_percent_text=0x7f1301a8;

    public static final int mine_fragment_bonus_text=0x7f1301a9;

    public static final int mine_fragment_boost_button_text=0x7f1301aa;

    public static final int mine_fragment_boost_description_text=0x7f1301ab;

    public static final int mine_fragment_connect_text=0x7f1301ac;

    public static final int mine_fragment_connection_fifth_stage_text=0x7f1301ad;

    public static final int mine_fragment_connection_final_stage_text=0x7f1301ae;

    public static final int mine_fragment_connection_first_stage_text=0x7f1301af;

    public static final int mine_fragment_connection_fourth_stage_text=0x7f1301b0;

    public static final int mine_fragment_connection_second_stage_text=0x7f1301b1;

    public static final int mine_fragment_connection_text=0x7f1301b2;

    public static final int mine_fragment_connection_third_stage_text=0x7f1301b3;

    public static final int mine_fragment_connection_zero_stage_text=0x7f1301b4;

    public static final int mine_fragment_extra_bonus_button_text=0x7f1301b5;

    public static final int mine_fragment_mining_progress_text=0x7f1301b6;

    public static final int mine_fragment_premium_text=0x7f1301b7;

    public static final int mine_fragment_quests_text=0x7f1301b8;

    public static final int mine_fragment_reward_text=0x7f1301b9;

    public static final int mine_fragment_stop_mining_button_text=0x7f1301ba;

    public static final int mine_fragment_timer_text=0x7f1301bb;

    public static final int mine_fragment_timer_time_text=0x7f1301bc;

    public static final int mine_service_progress=0x7f1301bd;

    public static final int need_connect_to_server_toast_text=0x7f1301e4;

    public static final int offertoro_dialog_desc=0x7f1301e9;

    public static final int offertoro_dialog_title=0x7f1301ea;

    public static final int partners_dialog_bitlabs_reward_info_text=0x7f130239;

    public static final int partners_dialog_pollfish_reward_info_text=0x7f13023a;

    public static final int partners_dialog_premium_reward_info_text=0x7f13023b;

    public static final int partners_dialog_tapjoy_reward_info_text=0x7f13023c;

    public static final int partners_dialog_title_text=0x7f13023d;

    public static final int policy_dialog_accept_button_text=0x7f130245;

    public static final int policy_dialog_checkbox_text=0x7f130246;

    public static final int policy_dialog_exit_button_text=0x7f130247;

    public static final int policy_dialog_text=0x7f130248;

    public static final int policy_dialog_toast_text=0x7f130249;

    public static final int project_id=0x7f13024b;

    public static final int receive_dialog_credited_text=0x7f13024f;

    public static final int referrals_dialog_referral_value_text=0x7f130250;

    public static final int referrals_dialog_sum_text=0x7f130251;

    public static final int referrals_dialog_title_text=0x7f130252;

    public static final int refferals_dialog_email_text=0x7f130253;

    public static final int second_fragment_adapter_counter_text=0x7f130261;

    public static final int share_fragment_copy_button_toast=0x7f130263;

    public static final int share_fragment_credited_toast=0x7f130264;

    public static final int share_fragment_enter_ref_code_hint=0x7f130265;

    public static final int share_fragment_enter_ref_code_text=0x7f130266;

    public static final int share_fragment_incorrect_ref_code=0x7f130267;

    public static final int share_fragment_invocation_referrals_text=0x7f130268;

    public static final int share_fragment_ref_code_text=0x7f130269;

    public static final int share_fragment_set_ref_button_disable_text=0x7f13026a;

    public static final int share_fragment_set_ref_button_enable_text=0x7f13026b;

    public static final int share_fragment_share_intent_text=0x7f13026c;

    public static final int share_fragment_share_intent_title=0x7f13026d;

    public static final int share_fragment_title_text=0x7f13026e;

    public static final int share_fragment_wrong_ref_code=0x7f13026f;

    public static final int share_fragment_your_referrals_button_text=0x7f130270;

    public static final int share_intent_text=0x7f130271;

    public static final int share_intent_title_text=0x7f130272;

    public static final int sign_in_activity_email_hint_text=0x7f130274;

    public static final int sign_in_activity_forgot_password_text=0x7f130275;

    public static final int sign_in_activity_have_acc_text=0x7f130276;

    public static final int sign_in_activity_no_account_text=0x7f130277;

    public static final int sign_in_activity_password_hint_text=0x7f130278;

    public static final int sign_in_activity_recovery_description_text=0x7f130279;

    public static final int sign_in_activity_repeat_password_hint_text=0x7f13027a;

    public static final int sign_in_activity_toast_close_activity=0x7f13027b;

    public static final int sign_in_activity_toast_password_don_t_match=0x7f13027c;

    public static final int sign_in_recovery_button_text=0x7f13027d;

    public static final int sign_in_recovery_fail_text=0x7f13027e;

    public static final int sign_in_recovery_send_button_text=0x7f13027f;

    public static final int sign_in_recovery_success_text=0x7f130280;

    public static final int sign_in_register_success_text=0x7f130281;

    public static final int sign_in_registration_button_text=0x7f130282;

    public static final int sign_in_registration_error_text=0x7f130283;

    public static final int sign_in_reset_password_message_text=0x7f130284;

    public static final int sign_in_reset_password_message_theme=0x7f130285;

    public static final int sign_in_screen_enter_text=0x7f130286;

    public static final int sign_in_screen_sign_in_with_text=0x7f130287;

    public static final int sign_in_sign_in_button_text=0x7f130288;

    public static final int sing_in_activity__remember_checkbox_text=0x7f13028b;

    public static final int splashscreen_activity_toast_incorrect_password_type=0x7f13028d;

    public static final int splashscreen_activity_toast_incorrect_user_email=0x7f13028e;

    public static final int splashscreen_activity_toast_sig_in_fields_is_empty=0x7f13028f;

    public static final int splashscreen_activity_toast_user_email_is_empty=0x7f130290;

    public static final int splashscreen_activity_toast_user_is_already_registered=0x7f130291;

    public static final int splashscreen_activity_toast_user_is_not_registered=0x7f130292;

    public static final int task_fragment_item_in_recycler_daily_bonus_text=0x7f130295;

    public static final int task_fragment_item_in_recycler_daily_bonus_title=0x7f130296;

    public static final int task_fragment_item_in_recycler_invite_button_text_get_reward=0x7f130297;

    public static final int task_fragment_item_in_recycler_invite_button_text_invite=0x7f130298;

    public static final int task_fragment_item_in_recycler_invite_title_text=0x7f130299;

    public static final int task_fragment_recycler_adapter_daily_toast_text=0x7f13029a;

    public static final int task_fragment_recycler_adapter_invite_toast_text=0x7f13029b;

    public static final int task_fragment_recycler_adapter_quest_toast_text=0x7f13029c;

    public static final int task_fragment_recycler_empty_text=0x7f13029d;

    public static final int task_fragment_recycler_empty_title=0x7f13029e;

    public static final int task_fragment_title_text=0x7f13029f;

    public static final int task_row_counter_text=0x7f1302a0;

    public static final int task_row_execute_button_text=0x7f1302a1;

    public static final int task_row_main_text=0x7f1302a2;

    public static final int task_row_reward_value_text=0x7f1302a3;

    public static final int task_row_title_text=0x7f1302a4;

    public static final int transaction_error_dialog_retry_button=0x7f1302a6;

    public static final int transaction_error_dialog_return_button=0x7f1302a7;

    public static final int transaction_error_dialog_text=0x7f1302a8;

    public static final int transaction_error_dialog_title=0x7f1302a9;

    public static final int transaction_fragment_dont_have_seved_wallet_toast=0x7f1302aa;

    public static final int transaction_fragment_no_transaction_yet_text=0x7f1302ab;

    public static final int transaction_fragment_title_text=0x7f1302ac;

    public static final int transaction_fragment_toast_min_withdrawal=0x7f1302ad;

    public static final int transaction_fragment_transaction_empty_text=0x7f1302ae;

    public static final int transaction_fragment_transaction_history_title_text=0x7f1302af;

    public static final int transaction_fragment_transaction_value=0x7f1302b0;

    public static final int transaction_fragment_wallet_alert_text=0x7f1302b1;

    public static final int transaction_fragment_wallet_edit_text_hint_text=0x7f1302b2;

    public static final int transaction_fragment_withdrawal_button_text=0x7f1302b3;

    public static final int transaction_fragment_withdrawal_have_transaction_toast=0x7f1302b4;

    public static final int transaction_fragment_withdrawal_incorrect_wallet_toast=0x7f1302b5;

    public static final int transaction_fragment_withdrawal_status_anticipation=0x7f1302b6;

    public static final int transaction_fragment_withdrawal_status_appeal_pending=0x7f1302b7;

    public static final int transaction_fragment_withdrawal_status_banana_ending=0x7f1302b8;

    public static final int transaction_fragment_withdrawal_status_in_progress=0x7f1302b9;

    public static final int transaction_fragment_withdrawal_status_transaction_error=0x7f1302ba;

    public static final int transaction_fragment_withdrawal_status_transaction_is_start=0x7f1302bb;

    public static final int transaction_fragment_withdrawal_status_transaction_success=0x7f1302bc;

    public static final int transaction_fragment_withdrawal_transaction_send_toast=0x7f1302bd;

    public static final int transaction_fragment_withdrawal_you_are_scammer_toast=0x7f1302be;

    public static final int wallet_fragment_no_wallet_description_text=0x7f130349;

    public static final int wallet_fragment_save_wallet_button_text=0x7f13034a;

    public static final int wallet_fragment_save_wallet_title_fragment=0x7f13034b;

    public static final int wallet_fragment_title_text=0x7f13034c;

    public static final int wallet_fragment_wallet_saved_toast_text=0x7f13034d;

    public static final int welcome_dialog_cancel_button=0x7f13034f;

    public static final int welcome_dialog_ok_button=0x7f130350;

    private string() {
    }
  }

  public static final class style {
    public static final int AppTheme_FullScreenDialog=0x7f140010;

    public static final int CustomCardViewStyle=0x7f14011d;

    public static final int DialogTheme=0x7f14011e;

    public static final int ErrorTextAppearance=0x7f14012c;

    public static final int HelperTextAppearance=0x7f14017a;

    public static final int HintTextAppearance=0x7f140183;

    public static final int LoginTextInputLayoutStyle=0x7f140186;

    public static final int MyDialog=0x7f14019a;

    public static final int PauseDialogAnimation=0x7f14019b;

    public static final int ShapeAppearanceOverlay_card_custom_corners=0x7f1401f0;

    public static final int TextLabel=0x7f14027c;

    public static final int Theme_MainTheme=0x7f14029c;

    public static final int WalletTextInputLayoutStyle=0x7f14034b;

    public static final int policyDialogText=0x7f1404ce;

    public static final int policyDialogText2=0x7f1404cf;

    private style() {
    }
  }

  public static final class styleable {
    public static final int CircleProgressBar_max=0;

    public static final int CircleProgressBar_min=1;

    public static final int CircleProgressBar_progress=2;

    public static final int CircleProgressBar_progressBarThickness=3;

    public static final int CircleProgressBar_progressbarColor=4;

    public static final int[] CircleProgressBar={0x7f040380, 0x7f040390, 0x7f040415, 0x7f040418,
            0x7f040423};

    private styleable() {
    }
  }

  public static final class xml {
    public static final int activity_sign_in_scene=0x7f160000;

    public static final int activity_sign_in_scene2=0x7f160001;

    public static final int fragment_mine_scene=0x7f160002;

    public static final int traffic=0x7f16000a;

    private xml() {
    }
  }
}
