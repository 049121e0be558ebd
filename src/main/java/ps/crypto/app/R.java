package ps.crypto.app;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int activity_change_anim = 0x7f01000c;
        public static final int anim_for_recycler = 0x7f01000e;
        public static final int dialog_enter_anim = 0x7f01001f;
        public static final int dialog_exit_anim = 0x7f010020;
        public static final int fade_in_animation = 0x7f010021;
        public static final int fade_in_wrong_wallet = 0x7f010022;
        public static final int hold = 0x7f01002a;
        public static final int restart_activity_anim = 0x7f010032;
        public static final int set_up = 0x7f010033;
        public static final int slide_from_right = 0x7f010034;
        public static final int slide_to_right = 0x7f010035;
        public static final int transalate_to_bottom = 0x7f010036;
    }

    public static final class array {
        private array() {
        }

        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030004;
    }

    public static final class attr {
        private attr() {
        }

        public static final int alertActivityBackButtonEndColor = 0x7f040032;
        public static final int alertActivityBackButtonStartColor = 0x7f040033;
        public static final int alertActivityBackButtonTextColor = 0x7f040034;
        public static final int alertActivityBackEndColor = 0x7f040035;
        public static final int alertActivityBackStartColor = 0x7f040036;
        public static final int alertActivityTextColor = 0x7f040037;
        public static final int bagValueTextColor = 0x7f040068;
        public static final int boostDialogButtonTextColor = 0x7f04007d;
        public static final int boostDialogCloseIconColor = 0x7f04007e;
        public static final int boostDialogTextColor = 0x7f04007f;
        public static final int boostDialogTitleColor = 0x7f040080;
        public static final int bottomDisableIconColor = 0x7f040086;
        public static final int carouselActivityDividerColor = 0x7f0400af;
        public static final int carouselActivityFirstFragmentTextColor = 0x7f0400b0;
        public static final int carouselActivityFragmentBackColor = 0x7f0400b1;
        public static final int carouselActivityRegButtonBackColor = 0x7f0400b2;
        public static final int carouselActivityRegButtonStrokeColor = 0x7f0400b3;
        public static final int carouselActivityRegButtonTextColor = 0x7f0400b4;
        public static final int carouselActivitySecondFragmentTextColor = 0x7f0400b5;
        public static final int carouselActivityThirdFragmentTextColor = 0x7f0400b6;
        public static final int carouselActivityTitleTextColor = 0x7f0400b7;
        public static final int copyAndShareIconFirstColor = 0x7f04014e;
        public static final int copyAndShareIconSecondColor = 0x7f04014f;
        public static final int defaultDotColor = 0x7f040179;
        public static final int dialogBackEndColor = 0x7f040184;
        public static final int dialogBackStartColor = 0x7f040185;
        public static final int dialogBackStrokeColor = 0x7f040186;
        public static final int dialogButtonEndBackColor = 0x7f040187;
        public static final int dialogButtonStartBackColor = 0x7f040188;
        public static final int endColorForBackBonusAvailableButton = 0x7f0401c0;
        public static final int endColorForBackBonusDisableButton = 0x7f0401c1;
        public static final int endColorForBackBoostButton = 0x7f0401c2;
        public static final int endColorForBackRefListButton = 0x7f0401c3;
        public static final int endColorForBackWithdrawalButtonAvailable = 0x7f0401c4;
        public static final int endColorForBackWithdrawalButtonDisable = 0x7f0401c5;
        public static final int endReferralsDialogColor = 0x7f0401cc;
        public static final int errorActivityReconnectButtonEndColor = 0x7f0401d1;
        public static final int errorActivityReconnectButtonStartColor = 0x7f0401d2;
        public static final int errorActivityReconnectButtonTextColor = 0x7f0401d3;
        public static final int errorActivityTextColor = 0x7f0401d4;
        public static final int errorActivityTitleColor = 0x7f0401d5;
        public static final int fragmentBackEndColor = 0x7f04022a;
        public static final int fragmentBackStartColor = 0x7f04022b;
        public static final int lineOverBottomNavColor = 0x7f040329;
        public static final int mainBackEndColor = 0x7f040355;
        public static final int mainBackStartColor = 0x7f040356;
        public static final int max = 0x7f040380;
        public static final int min = 0x7f040390;
        public static final int mineFragmentBonusButtonTint = 0x7f040396;
        public static final int mineFragmentBoostButtonStrokeColor = 0x7f040397;
        public static final int mineFragmentBoostButtonTextColor = 0x7f040398;
        public static final int mineFragmentBoostValueAvailableBackColor = 0x7f040399;
        public static final int mineFragmentBoostValueAvailableTextColor = 0x7f04039a;
        public static final int mineFragmentBoostValueDisableBackColor = 0x7f04039b;
        public static final int mineFragmentBoostValueDisableTextColor = 0x7f04039c;
        public static final int mineFragmentConnectStatusBackColor = 0x7f04039d;
        public static final int mineFragmentConnectStatusTextColor = 0x7f04039e;
        public static final int mineFragmentMiningProgressTextColor = 0x7f04039f;
        public static final int mineFragmentRocketColor = 0x7f0403a0;
        public static final int mineFragmentRocketInverseColor = 0x7f0403a1;
        public static final int mineFragmentStatusPanelBackEndColor = 0x7f0403a2;
        public static final int mineFragmentStatusPanelBackStartColor = 0x7f0403a3;
        public static final int mineFragmentTimerTextColor = 0x7f0403a4;
        public static final int plugTextColor = 0x7f040403;
        public static final int policyDialogCheckBoxTextColor = 0x7f040405;
        public static final int progress = 0x7f040415;
        public static final int progressBarThickness = 0x7f040418;
        public static final int progressbarColor = 0x7f040423;
        public static final int recyclerEmptyImageColor = 0x7f040438;
        public static final int referralsCounterTextColor = 0x7f04043a;
        public static final int referralsEndBackColor = 0x7f04043b;
        public static final int referralsNumberBackColor = 0x7f04043c;
        public static final int referralsReferralTextColor = 0x7f04043d;
        public static final int referralsStartBackColor = 0x7f04043e;
        public static final int referralsTitleTextColor = 0x7f04043f;
        public static final int selectedDotColor = 0x7f040471;
        public static final int shareFragmentEnterButtonBackEndColor = 0x7f04047c;
        public static final int shareFragmentEnterButtonBackStartColor = 0x7f04047d;
        public static final int shareFragmentEnterButtonTextColor = 0x7f04047e;
        public static final int shareFragmentEnterRefCodeHintEditTextColor = 0x7f04047f;
        public static final int shareFragmentEnterRefCodeTextColor = 0x7f040480;
        public static final int shareFragmentEnterRefCodeTextEditTextColor = 0x7f040481;
        public static final int shareFragmentGetRefListTextColor = 0x7f040482;
        public static final int shareFragmentInvocationTextColor = 0x7f040483;
        public static final int shareFragmentRefCodeTextColor = 0x7f040484;
        public static final int shareFragmentRefEditTextBackColor = 0x7f040485;
        public static final int shareFragmentRefImageColor = 0x7f040486;
        public static final int shareFragmentRefPanelEndColor = 0x7f040487;
        public static final int shareFragmentRefPanelStartColor = 0x7f040488;
        public static final int shareFragmentTitleTextColor = 0x7f040489;
        public static final int shareFragmentUserRefCodeTextColor = 0x7f04048a;
        public static final int signInActivityAppNameTextColor = 0x7f04049f;
        public static final int signInAnotherButtonTextColor = 0x7f0404a0;
        public static final int signInButtonColor = 0x7f0404a1;
        public static final int signInButtonStrokeColor = 0x7f0404a2;
        public static final int signInConstraintBackEndColor = 0x7f0404a3;
        public static final int signInConstraintBackStartColor = 0x7f0404a4;
        public static final int signInConstraintStrokeColor = 0x7f0404a5;
        public static final int signInCycleStrokeColor = 0x7f0404a6;
        public static final int signInCycleStrokeSemiColor = 0x7f0404a7;
        public static final int signInEditTextBack = 0x7f0404a8;
        public static final int signInEditTextHintColor = 0x7f0404a9;
        public static final int signInEditTextStrokeColor = 0x7f0404aa;
        public static final int signInEditTextTextColor = 0x7f0404ab;
        public static final int signInStrokeColor = 0x7f0404ac;
        public static final int signInTextColor = 0x7f0404ad;
        public static final int signInToggleTint = 0x7f0404ae;
        public static final int splashActivityAppNameShadowColor = 0x7f0404bd;
        public static final int splashActivityAppNameTextColor = 0x7f0404be;
        public static final int splashActivityProgressBarColor = 0x7f0404bf;
        public static final int startColorForBackBonusAvailableButton = 0x7f0404dc;
        public static final int startColorForBackBonusDisableButton = 0x7f0404dd;
        public static final int startColorForBackBoostButton = 0x7f0404de;
        public static final int startColorForBackRefListButton = 0x7f0404df;
        public static final int startColorForBackWithdrawalButtonAvailable = 0x7f0404e0;
        public static final int startColorForBackWithdrawalButtonDisable = 0x7f0404e1;
        public static final int startReferralsDialogColor = 0x7f0404e8;
        public static final int strokeColorForBackRefListButton = 0x7f0404f3;
        public static final int strokeReferralsDialogColor = 0x7f0404f4;
        public static final int tabBackgroundEndColor = 0x7f04050b;
        public static final int tabBackgroundStartColor = 0x7f04050c;
        public static final int tabDotDefaultColor = 0x7f04050f;
        public static final int tabDotSelectColor = 0x7f040510;
        public static final int tabIndicatorColor = 0x7f040518;
        public static final int taskFragmentRecyclerEmptyTextColor = 0x7f040533;
        public static final int taskFragmentRecyclerEmptyTitleColor = 0x7f040534;
        public static final int taskFragmentTitleColor = 0x7f040535;
        public static final int taskRowConstraintStrokeColor = 0x7f040536;
        public static final int taskRowExecuteBackEndColor = 0x7f040537;
        public static final int taskRowExecuteBackStartColor = 0x7f040538;
        public static final int taskRowExecuteButtonBackEndColor = 0x7f040539;
        public static final int taskRowExecuteButtonBackStartColor = 0x7f04053a;
        public static final int taskRowExecuteButtonTextColor = 0x7f04053b;
        public static final int taskRowExecuteCounterColor = 0x7f04053c;
        public static final int taskRowExecuteRewardValueColor = 0x7f04053d;
        public static final int taskRowTextColor = 0x7f04053e;
        public static final int taskRowTitleColor = 0x7f04053f;
        public static final int toastBackgroundColor = 0x7f0405ac;
        public static final int toastTextColor = 0x7f0405ad;
        public static final int transactionFragmentBagColor = 0x7f0405c5;
        public static final int transactionFragmentEditTextBorderFocusedColor = 0x7f0405c6;
        public static final int transactionFragmentEditTextBorderHoveredColor = 0x7f0405c7;
        public static final int transactionFragmentEditTextBorderUnfocusedColor = 0x7f0405c8;
        public static final int transactionFragmentEditTextHintColor = 0x7f0405c9;
        public static final int transactionFragmentEditTextTextColor = 0x7f0405ca;
        public static final int transactionFragmentEndRecycleBackColor = 0x7f0405cb;
        public static final int transactionFragmentProgressBarProgressEndColor = 0x7f0405cc;
        public static final int transactionFragmentProgressBarProgressStartColor = 0x7f0405cd;
        public static final int transactionFragmentProgressBarStrokeColor = 0x7f0405ce;
        public static final int transactionFragmentRecyclerTitleBackEndColor = 0x7f0405cf;
        public static final int transactionFragmentRecyclerTitleBackStartColor = 0x7f0405d0;
        public static final int transactionFragmentRecyclerTransactionDateTextColor = 0x7f0405d1;
        public static final int transactionFragmentRecyclerTransactionStatusTextColor = 0x7f0405d2;
        public static final int transactionFragmentRecyclerTransactionValueTextColor = 0x7f0405d3;
        public static final int transactionFragmentStartRecycleBackColor = 0x7f0405d4;
        public static final int transactionFragmentTitleTextColor = 0x7f0405d5;
        public static final int transactionFragmentTransactionEmptyBackEndColor = 0x7f0405d6;
        public static final int transactionFragmentTransactionEmptyBackStartColor = 0x7f0405d7;
        public static final int transactionFragmentTransactionHistoryTextColor = 0x7f0405d8;
        public static final int transactionFragmentTransactionPlaceholderTextColor = 0x7f0405d9;
        public static final int transactionFragmentTransactionTextColor = 0x7f0405da;
        public static final int transactionFragmentWalletAlertTextColor = 0x7f0405db;
        public static final int transactionFragmentWalletEnterButtonTextColor = 0x7f0405dc;
        public static final int walletFragmentButtonColor = 0x7f0405f8;
        public static final int walletFragmentButtonTextColor = 0x7f0405f9;
        public static final int walletFragmentNoWalletTextColor = 0x7f0405fa;
        public static final int walletFragmentTitleTextColor = 0x7f0405fb;
        public static final int walletFragmentWalletEditTextHintColor = 0x7f0405fc;
        public static final int walletFragmentWalletEditTextTextColor = 0x7f0405fd;
        public static final int walletFragmentWalletTitleTextColor = 0x7f0405fe;
    }

}
