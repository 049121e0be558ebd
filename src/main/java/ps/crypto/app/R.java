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


    public static final class color {
        public static final int black92 = 0x7f060000;
        public static final int mine_fragment_boost_value_available_text_color = 0x7f060001;
        public static final int mine_fragment_boost_value_disable_text_color = 0x7f060002;
        public static final int service_icon_color = 0x7f060003;

        private color() {
        }
    }

    public static final class dimen {
        public static final int neg_x121dp = 0x7f0703b9;
        public static final int neg_x122_5dp = 0x7f0703ba;
        public static final int neg_x122dp = 0x7f0703bb;
        public static final int neg_x123_5dp = 0x7f0703bc;
        public static final int neg_x123dp = 0x7f0703bd;
        public static final int neg_x124_5dp = 0x7f0703be;
        public static final int neg_x124dp = 0x7f0703bf;
        public static final int neg_x125_5dp = 0x7f0703c0;
        public static final int neg_x125dp = 0x7f0703c1;
        public static final int neg_x126_5dp = 0x7f0703c2;
        public static final int neg_x126dp = 0x7f0703c3;
        public static final int neg_x127_5dp = 0x7f0703c4;
        public static final int neg_x127dp = 0x7f0703c5;
        public static final int neg_x128_5dp = 0x7f0703c6;
        public static final int neg_x128dp = 0x7f0703c7;
        public static final int neg_x129_5dp = 0x7f0703c8;
        public static final int neg_x129dp = 0x7f0703c9;
        public static final int neg_x12_5dp = 0x7f0703ca;
        public static final int neg_x12dp = 0x7f0703cb;
        public static final int neg_x130_5dp = 0x7f0703cc;
        public static final int neg_x130dp = 0x7f0703cd;
        public static final int neg_x131_5dp = 0x7f0703ce;
        public static final int neg_x131dp = 0x7f0703cf;
        public static final int neg_x132_5dp = 0x7f0703d0;
        public static final int neg_x132dp = 0x7f0703d1;
        public static final int neg_x133_5dp = 0x7f0703d2;
        public static final int neg_x133dp = 0x7f0703d3;
        public static final int neg_x134_5dp = 0x7f0703d4;
        public static final int neg_x134dp = 0x7f0703d5;
        public static final int neg_x135_5dp = 0x7f0703d6;
        public static final int neg_x135dp = 0x7f0703d7;
        public static final int neg_x136_5dp = 0x7f0703d8;
        public static final int neg_x136dp = 0x7f0703d9;
        public static final int neg_x137_5dp = 0x7f0703da;
        public static final int neg_x137dp = 0x7f0703db;
        public static final int neg_x138_5dp = 0x7f0703dc;
        public static final int neg_x138dp = 0x7f0703dd;
        public static final int neg_x139_5dp = 0x7f0703de;
        public static final int neg_x139dp = 0x7f0703df;
        public static final int neg_x13_5dp = 0x7f0703e0;
        public static final int neg_x13dp = 0x7f0703e1;
        public static final int neg_x140_5dp = 0x7f0703e2;
        public static final int neg_x140dp = 0x7f0703e3;
        public static final int neg_x141_5dp = 0x7f0703e4;
        public static final int neg_x141dp = 0x7f0703e5;
        public static final int neg_x142_5dp = 0x7f0703e6;
        public static final int neg_x142dp = 0x7f0703e7;
        public static final int neg_x143_5dp = 0x7f0703e8;
        public static final int neg_x143dp = 0x7f0703e9;
        public static final int neg_x144_5dp = 0x7f0703ea;
        public static final int neg_x144dp = 0x7f0703eb;
        public static final int neg_x145_5dp = 0x7f0703ec;
        public static final int neg_x145dp = 0x7f0703ed;
        public static final int neg_x146_5dp = 0x7f0703ee;
        public static final int neg_x146dp = 0x7f0703ef;
        public static final int neg_x147_5dp = 0x7f0703f0;
        public static final int neg_x147dp = 0x7f0703f1;
        public static final int neg_x148_5dp = 0x7f0703f2;
        public static final int neg_x148dp = 0x7f0703f3;
        public static final int neg_x149_5dp = 0x7f0703f4;
        public static final int neg_x149dp = 0x7f0703f5;
        public static final int neg_x14_5dp = 0x7f0703f6;
        public static final int neg_x14dp = 0x7f0703f7;
        public static final int neg_x150_5dp = 0x7f0703f8;
        public static final int neg_x150dp = 0x7f0703f9;
        public static final int neg_x151_5dp = 0x7f0703fa;
        public static final int neg_x151dp = 0x7f0703fb;
        public static final int neg_x152_5dp = 0x7f0703fc;
        public static final int neg_x152dp = 0x7f0703fd;
        public static final int neg_x153_5dp = 0x7f0703fe;
        public static final int neg_x153dp = 0x7f0703ff;
        public static final int neg_x154_5dp = 0x7f070400;
        public static final int neg_x154dp = 0x7f070401;
        public static final int neg_x155_5dp = 0x7f070402;
        public static final int neg_x155dp = 0x7f070403;
        public static final int neg_x156_5dp = 0x7f070404;
        public static final int neg_x156dp = 0x7f070405;
        public static final int neg_x157_5dp = 0x7f070406;
        public static final int neg_x157dp = 0x7f070407;
        public static final int neg_x158_5dp = 0x7f070408;
        public static final int neg_x158dp = 0x7f070409;
        public static final int neg_x159_5dp = 0x7f07040a;
        public static final int neg_x159dp = 0x7f07040b;
        public static final int neg_x15_5dp = 0x7f07040c;
        public static final int neg_x15dp = 0x7f07040d;
        public static final int neg_x160_5dp = 0x7f07040e;
        public static final int neg_x160dp = 0x7f07040f;
        public static final int neg_x161_5dp = 0x7f070410;
        public static final int neg_x161dp = 0x7f070411;
        public static final int neg_x162_5dp = 0x7f070412;
        public static final int neg_x162dp = 0x7f070413;
        public static final int neg_x163_5dp = 0x7f070414;
        public static final int neg_x163dp = 0x7f070415;
        public static final int neg_x164_5dp = 0x7f070416;
        public static final int neg_x164dp = 0x7f070417;
        public static final int neg_x165_5dp = 0x7f070418;
        public static final int neg_x165dp = 0x7f070419;
        public static final int neg_x166_5dp = 0x7f07041a;
        public static final int neg_x166dp = 0x7f07041b;
        public static final int neg_x167_5dp = 0x7f07041c;
        public static final int neg_x167dp = 0x7f07041d;
        public static final int neg_x168_5dp = 0x7f07041e;
        public static final int neg_x168dp = 0x7f07041f;
        public static final int neg_x169_5dp = 0x7f070420;
        public static final int neg_x169dp = 0x7f070421;
        public static final int neg_x16_5dp = 0x7f070422;
        public static final int neg_x16dp = 0x7f070423;
        public static final int neg_x170_5dp = 0x7f070424;
        public static final int neg_x170dp = 0x7f070425;
        public static final int neg_x171_5dp = 0x7f070426;
        public static final int neg_x171dp = 0x7f070427;
        public static final int neg_x172_5dp = 0x7f070428;
        public static final int neg_x172dp = 0x7f070429;
        public static final int neg_x173_5dp = 0x7f07042a;
        public static final int neg_x173dp = 0x7f07042b;
        public static final int neg_x174_5dp = 0x7f07042c;
        public static final int neg_x174dp = 0x7f07042d;
        public static final int neg_x175_5dp = 0x7f07042e;
        public static final int neg_x175dp = 0x7f07042f;
        public static final int neg_x176_5dp = 0x7f070430;
        public static final int neg_x176dp = 0x7f070431;
        public static final int neg_x177_5dp = 0x7f070432;
        public static final int neg_x177dp = 0x7f070433;
        public static final int neg_x178_5dp = 0x7f070434;
        public static final int neg_x178dp = 0x7f070435;
        public static final int neg_x179_5dp = 0x7f070436;
        public static final int neg_x179dp = 0x7f070437;
        public static final int neg_x17_5dp = 0x7f070438;
        public static final int neg_x17dp = 0x7f070439;
        public static final int neg_x180_5dp = 0x7f07043a;
        public static final int neg_x180dp = 0x7f07043b;
        public static final int neg_x181_5dp = 0x7f07043c;
        public static final int neg_x181dp = 0x7f07043d;
        public static final int neg_x182_5dp = 0x7f07043e;
        public static final int neg_x182dp = 0x7f07043f;
        public static final int neg_x183_5dp = 0x7f070440;
        public static final int neg_x183dp = 0x7f070441;
        public static final int neg_x184_5dp = 0x7f070442;
        public static final int neg_x184dp = 0x7f070443;
        public static final int neg_x185_5dp = 0x7f070444;
        public static final int neg_x185dp = 0x7f070445;
        public static final int neg_x186_5dp = 0x7f070446;
        public static final int neg_x186dp = 0x7f070447;
        public static final int neg_x187_5dp = 0x7f070448;
        public static final int neg_x187dp = 0x7f070449;
        public static final int neg_x188_5dp = 0x7f07044a;
        public static final int neg_x188dp = 0x7f07044b;
        public static final int neg_x189_5dp = 0x7f07044c;
        public static final int neg_x189dp = 0x7f07044d;
        public static final int neg_x18_5dp = 0x7f07044e;
        public static final int neg_x18dp = 0x7f07044f;
        public static final int neg_x190_5dp = 0x7f070450;
        public static final int neg_x190dp = 0x7f070451;
        public static final int neg_x191_5dp = 0x7f070452;
        public static final int neg_x191dp = 0x7f070453;
        public static final int neg_x192_5dp = 0x7f070454;
        public static final int neg_x192dp = 0x7f070455;
        public static final int neg_x193_5dp = 0x7f070456;
        public static final int neg_x193dp = 0x7f070457;
        public static final int neg_x194_5dp = 0x7f070458;
        public static final int neg_x194dp = 0x7f070459;
        public static final int neg_x195_5dp = 0x7f07045a;
        public static final int neg_x195dp = 0x7f07045b;
        public static final int neg_x196_5dp = 0x7f07045c;
        public static final int neg_x196dp = 0x7f07045d;
        public static final int neg_x197_5dp = 0x7f07045e;
        public static final int neg_x197dp = 0x7f07045f;
        public static final int neg_x198_5dp = 0x7f070460;
        public static final int neg_x198dp = 0x7f070461;
        public static final int neg_x199_5dp = 0x7f070462;
        public static final int neg_x199dp = 0x7f070463;
        public static final int neg_x19_5dp = 0x7f070464;
        public static final int neg_x19dp = 0x7f070465;
        public static final int neg_x1_5dp = 0x7f070466;
        public static final int neg_x1dp = 0x7f070467;
        public static final int neg_x200_5dp = 0x7f070468;
        public static final int neg_x200dp = 0x7f070469;
        public static final int neg_x201_5dp = 0x7f07046a;
        public static final int neg_x201dp = 0x7f07046b;
        public static final int neg_x202_5dp = 0x7f07046c;
        public static final int neg_x202dp = 0x7f07046d;
        public static final int neg_x203_5dp = 0x7f07046e;
        public static final int neg_x203dp = 0x7f07046f;
        public static final int neg_x204_5dp = 0x7f070470;
        public static final int neg_x204dp = 0x7f070471;
        public static final int neg_x205_5dp = 0x7f070472;
        public static final int neg_x205dp = 0x7f070473;
        public static final int neg_x206_5dp = 0x7f070474;
        public static final int neg_x206dp = 0x7f070475;
        public static final int neg_x207_5dp = 0x7f070476;
        public static final int neg_x207dp = 0x7f070477;
        public static final int neg_x208_5dp = 0x7f070478;
        public static final int neg_x208dp = 0x7f070479;
        public static final int neg_x209_5dp = 0x7f07047a;
        public static final int neg_x209dp = 0x7f07047b;
        public static final int neg_x20_5dp = 0x7f07047c;
        public static final int neg_x20dp = 0x7f07047d;
        public static final int neg_x210_5dp = 0x7f07047e;
        public static final int neg_x210dp = 0x7f07047f;
        public static final int neg_x211_5dp = 0x7f070480;
        public static final int neg_x211dp = 0x7f070481;
        public static final int neg_x212_5dp = 0x7f070482;
        public static final int neg_x212dp = 0x7f070483;
        public static final int neg_x213_5dp = 0x7f070484;
        public static final int neg_x213dp = 0x7f070485;
        public static final int neg_x214_5dp = 0x7f070486;
        public static final int neg_x214dp = 0x7f070487;
        public static final int neg_x215_5dp = 0x7f070488;
        public static final int neg_x215dp = 0x7f070489;
        public static final int neg_x216_5dp = 0x7f07048a;
        public static final int neg_x216dp = 0x7f07048b;
        public static final int neg_x217_5dp = 0x7f07048c;
        public static final int neg_x217dp = 0x7f07048d;
        public static final int neg_x218_5dp = 0x7f07048e;
        public static final int neg_x218dp = 0x7f07048f;
        public static final int neg_x219_5dp = 0x7f070490;
        public static final int neg_x219dp = 0x7f070491;
        public static final int neg_x21_5dp = 0x7f070492;
        public static final int neg_x21dp = 0x7f070493;
        public static final int neg_x220_5dp = 0x7f070494;
        public static final int neg_x220dp = 0x7f070495;
        public static final int neg_x221_5dp = 0x7f070496;
        public static final int neg_x221dp = 0x7f070497;
        public static final int neg_x222_5dp = 0x7f070498;
        public static final int neg_x222dp = 0x7f070499;
        public static final int neg_x223_5dp = 0x7f07049a;
        public static final int neg_x223dp = 0x7f07049b;
        public static final int neg_x224_5dp = 0x7f07049c;
        public static final int neg_x224dp = 0x7f07049d;
        public static final int neg_x225_5dp = 0x7f07049e;
        public static final int neg_x225dp = 0x7f07049f;
        public static final int neg_x226_5dp = 0x7f0704a0;
        public static final int neg_x226dp = 0x7f0704a1;
        public static final int neg_x227_5dp = 0x7f0704a2;
        public static final int neg_x227dp = 0x7f0704a3;
        public static final int neg_x228_5dp = 0x7f0704a4;
        public static final int neg_x228dp = 0x7f0704a5;
        public static final int neg_x229_5dp = 0x7f0704a6;
        public static final int neg_x229dp = 0x7f0704a7;
        public static final int neg_x22_5dp = 0x7f0704a8;
        public static final int neg_x22dp = 0x7f0704a9;
        public static final int neg_x230_5dp = 0x7f0704aa;
        public static final int neg_x230dp = 0x7f0704ab;
        public static final int neg_x231_5dp = 0x7f0704ac;
        public static final int neg_x231dp = 0x7f0704ad;
        public static final int neg_x232_5dp = 0x7f0704ae;
        public static final int neg_x232dp = 0x7f0704af;
        public static final int neg_x233_5dp = 0x7f0704b0;
        public static final int neg_x233dp = 0x7f0704b1;
        public static final int neg_x234_5dp = 0x7f0704b2;
        public static final int neg_x234dp = 0x7f0704b3;
        public static final int neg_x235_5dp = 0x7f0704b4;
        public static final int neg_x235dp = 0x7f0704b5;
        public static final int neg_x236_5dp = 0x7f0704b6;
        public static final int neg_x236dp = 0x7f0704b7;
        public static final int neg_x237_5dp = 0x7f0704b8;
        public static final int neg_x237dp = 0x7f0704b9;
        public static final int neg_x238_5dp = 0x7f0704ba;
        public static final int neg_x238dp = 0x7f0704bb;
        public static final int neg_x239_5dp = 0x7f0704bc;
        public static final int neg_x239dp = 0x7f0704bd;
        public static final int neg_x23_5dp = 0x7f0704be;
        public static final int neg_x23dp = 0x7f0704bf;
        public static final int neg_x240_5dp = 0x7f0704c0;
        public static final int neg_x240dp = 0x7f0704c1;
        public static final int neg_x241_5dp = 0x7f0704c2;
        public static final int neg_x241dp = 0x7f0704c3;
        public static final int neg_x242_5dp = 0x7f0704c4;
        public static final int neg_x242dp = 0x7f0704c5;
        public static final int neg_x243_5dp = 0x7f0704c6;
        public static final int neg_x243dp = 0x7f0704c7;
        public static final int neg_x244_5dp = 0x7f0704c8;
        public static final int neg_x244dp = 0x7f0704c9;
        public static final int neg_x245_5dp = 0x7f0704ca;
        public static final int neg_x245dp = 0x7f0704cb;
        public static final int neg_x246_5dp = 0x7f0704cc;
        public static final int neg_x246dp = 0x7f0704cd;
        public static final int neg_x247_5dp = 0x7f0704ce;
        public static final int neg_x247dp = 0x7f0704cf;
        public static final int neg_x248_5dp = 0x7f0704d0;
        public static final int neg_x248dp = 0x7f0704d1;
        public static final int neg_x249_5dp = 0x7f0704d2;
        public static final int neg_x249dp = 0x7f0704d3;
        public static final int neg_x24_5dp = 0x7f0704d4;
        public static final int neg_x24dp = 0x7f0704d5;
        public static final int neg_x250_5dp = 0x7f0704d6;
        public static final int neg_x250dp = 0x7f0704d7;
        public static final int neg_x251_5dp = 0x7f0704d8;
        public static final int neg_x251dp = 0x7f0704d9;
        public static final int neg_x252_5dp = 0x7f0704da;
        public static final int neg_x252dp = 0x7f0704db;
        public static final int neg_x253_5dp = 0x7f0704dc;
        public static final int neg_x253dp = 0x7f0704dd;
        public static final int neg_x254_5dp = 0x7f0704de;
        public static final int neg_x254dp = 0x7f0704df;
        public static final int neg_x255_5dp = 0x7f0704e0;
        public static final int neg_x255dp = 0x7f0704e1;
        public static final int neg_x256_5dp = 0x7f0704e2;
        public static final int neg_x256dp = 0x7f0704e3;
        public static final int neg_x257_5dp = 0x7f0704e4;
        public static final int neg_x257dp = 0x7f0704e5;
        public static final int neg_x258_5dp = 0x7f0704e6;
        public static final int neg_x258dp = 0x7f0704e7;
        public static final int neg_x259_5dp = 0x7f0704e8;
        public static final int neg_x259dp = 0x7f0704e9;
        public static final int neg_x25_5dp = 0x7f0704ea;
        public static final int neg_x25dp = 0x7f0704eb;
        public static final int neg_x260_5dp = 0x7f0704ec;
        public static final int neg_x260dp = 0x7f0704ed;
        public static final int neg_x261_5dp = 0x7f0704ee;
        public static final int neg_x261dp = 0x7f0704ef;
        public static final int neg_x262_5dp = 0x7f0704f0;
        public static final int neg_x262dp = 0x7f0704f1;
        public static final int neg_x263_5dp = 0x7f0704f2;
        public static final int neg_x263dp = 0x7f0704f3;
        public static final int neg_x264_5dp = 0x7f0704f4;
        public static final int neg_x264dp = 0x7f0704f5;
        public static final int neg_x265_5dp = 0x7f0704f6;
        public static final int neg_x265dp = 0x7f0704f7;
        public static final int neg_x266_5dp = 0x7f0704f8;
        public static final int neg_x266dp = 0x7f0704f9;
        public static final int neg_x267_5dp = 0x7f0704fa;
        public static final int neg_x267dp = 0x7f0704fb;
        public static final int neg_x268_5dp = 0x7f0704fc;
        public static final int neg_x268dp = 0x7f0704fd;
        public static final int neg_x269_5dp = 0x7f0704fe;
        public static final int neg_x269dp = 0x7f0704ff;
        public static final int neg_x26_5dp = 0x7f070500;
        public static final int neg_x26dp = 0x7f070501;
        public static final int neg_x270_5dp = 0x7f070502;
        public static final int neg_x270dp = 0x7f070503;
        public static final int neg_x271_5dp = 0x7f070504;
        public static final int neg_x271dp = 0x7f070505;
        public static final int neg_x272_5dp = 0x7f070506;
        public static final int neg_x272dp = 0x7f070507;
        public static final int neg_x273_5dp = 0x7f070508;
        public static final int neg_x273dp = 0x7f070509;
        public static final int neg_x274_5dp = 0x7f07050a;
        public static final int neg_x274dp = 0x7f07050b;
        public static final int neg_x275_5dp = 0x7f07050c;
        public static final int neg_x275dp = 0x7f07050d;
        public static final int neg_x276_5dp = 0x7f07050e;
        public static final int neg_x276dp = 0x7f07050f;
        public static final int neg_x277_5dp = 0x7f070510;
        public static final int neg_x277dp = 0x7f070511;
        public static final int neg_x278_5dp = 0x7f070512;
        public static final int neg_x278dp = 0x7f070513;
        public static final int neg_x279_5dp = 0x7f070514;
        public static final int neg_x279dp = 0x7f070515;
        public static final int neg_x27_5dp = 0x7f070516;
        public static final int neg_x27dp = 0x7f070517;
        public static final int neg_x280_5dp = 0x7f070518;
        public static final int neg_x280dp = 0x7f070519;
        public static final int neg_x281_5dp = 0x7f07051a;
        public static final int neg_x281dp = 0x7f07051b;
        public static final int neg_x282_5dp = 0x7f07051c;
        public static final int neg_x282dp = 0x7f07051d;
        public static final int neg_x283_5dp = 0x7f07051e;
        public static final int neg_x283dp = 0x7f07051f;
        public static final int neg_x284_5dp = 0x7f070520;
        public static final int neg_x284dp = 0x7f070521;
        public static final int neg_x285_5dp = 0x7f070522;
        public static final int neg_x285dp = 0x7f070523;
        public static final int neg_x286_5dp = 0x7f070524;
        public static final int neg_x286dp = 0x7f070525;
        public static final int neg_x287_5dp = 0x7f070526;
        public static final int neg_x287dp = 0x7f070527;
        public static final int neg_x288_5dp = 0x7f070528;
        public static final int neg_x288dp = 0x7f070529;
        public static final int neg_x289_5dp = 0x7f07052a;
        public static final int neg_x289dp = 0x7f07052b;
        public static final int neg_x28_5dp = 0x7f07052c;
        public static final int neg_x28dp = 0x7f07052d;
        public static final int neg_x290_5dp = 0x7f07052e;
        public static final int neg_x290dp = 0x7f07052f;
        public static final int neg_x291_5dp = 0x7f070530;
        public static final int neg_x291dp = 0x7f070531;
        public static final int neg_x292_5dp = 0x7f070532;
        public static final int neg_x292dp = 0x7f070533;
        public static final int neg_x293_5dp = 0x7f070534;
        public static final int neg_x293dp = 0x7f070535;
        public static final int neg_x294_5dp = 0x7f070536;
        public static final int neg_x294dp = 0x7f070537;
        public static final int neg_x295_5dp = 0x7f070538;
        public static final int neg_x295dp = 0x7f070539;
        public static final int neg_x296_5dp = 0x7f07053a;
        public static final int neg_x296dp = 0x7f07053b;
        public static final int neg_x297_5dp = 0x7f07053c;
        public static final int neg_x297dp = 0x7f07053d;
        public static final int neg_x298_5dp = 0x7f07053e;
        public static final int neg_x298dp = 0x7f07053f;
        public static final int neg_x299_5dp = 0x7f070540;
        public static final int neg_x299dp = 0x7f070541;
        public static final int neg_x29_5dp = 0x7f070542;
        public static final int neg_x29dp = 0x7f070543;
        public static final int neg_x2_5dp = 0x7f070544;
        public static final int neg_x2dp = 0x7f070545;
        public static final int neg_x300_5dp = 0x7f070546;
        public static final int neg_x300dp = 0x7f070547;
        public static final int neg_x301_5dp = 0x7f070548;
        public static final int neg_x301dp = 0x7f070549;
        public static final int neg_x302_5dp = 0x7f07054a;
        public static final int neg_x302dp = 0x7f07054b;
        public static final int neg_x303_5dp = 0x7f07054c;
        public static final int neg_x303dp = 0x7f07054d;
        public static final int neg_x304_5dp = 0x7f07054e;
        public static final int neg_x304dp = 0x7f07054f;
        public static final int neg_x305_5dp = 0x7f070550;
        public static final int neg_x305dp = 0x7f070551;
        public static final int neg_x306_5dp = 0x7f070552;
        public static final int neg_x306dp = 0x7f070553;
        public static final int neg_x307_5dp = 0x7f070554;
        public static final int neg_x307dp = 0x7f070555;
        public static final int neg_x308_5dp = 0x7f070556;
        public static final int neg_x308dp = 0x7f070557;
        public static final int neg_x309_5dp = 0x7f070558;
        public static final int neg_x309dp = 0x7f070559;
        public static final int neg_x30_5dp = 0x7f07055a;
        public static final int neg_x30dp = 0x7f07055b;
        public static final int neg_x310_5dp = 0x7f07055c;
        public static final int neg_x310dp = 0x7f07055d;
        public static final int neg_x311_5dp = 0x7f07055e;
        public static final int neg_x311dp = 0x7f07055f;
        public static final int neg_x312_5dp = 0x7f070560;
        public static final int neg_x312dp = 0x7f070561;
        public static final int neg_x313_5dp = 0x7f070562;
        public static final int neg_x313dp = 0x7f070563;
        public static final int neg_x314_5dp = 0x7f070564;
        public static final int neg_x314dp = 0x7f070565;
        public static final int x147dp = 0x7f070902;
        public static final int x148_5dp = 0x7f070903;
        public static final int x148dp = 0x7f070904;
        public static final int x149_5dp = 0x7f070905;
        public static final int x149dp = 0x7f070906;
        public static final int x14_5dp = 0x7f070907;
        public static final int x14dp = 0x7f070908;

        public static final int x14sp = 0x7f070909;

        public static final int x150_5dp = 0x7f07090a;
        public static final int x150dp = 0x7f07090b;
        public static final int x151_5dp = 0x7f07090c;
        public static final int x151dp = 0x7f07090d;
        public static final int x152_5dp = 0x7f07090e;
        public static final int x152dp = 0x7f07090f;
        public static final int x153_5dp = 0x7f070910;
        public static final int x153dp = 0x7f070911;
        public static final int x154_5dp = 0x7f070912;
        public static final int x154dp = 0x7f070913;
        public static final int x155_5dp = 0x7f070914;
        public static final int x155dp = 0x7f070915;
        public static final int x156_5dp = 0x7f070916;
        public static final int x156dp = 0x7f070917;
        public static final int x157_5dp = 0x7f070918;
        public static final int x157dp = 0x7f070919;
        public static final int x158_5dp = 0x7f07091a;
        public static final int x158dp = 0x7f07091b;
        public static final int x159_5dp = 0x7f07091c;
        public static final int x159dp = 0x7f07091d;
        public static final int x15_5dp = 0x7f07091e;
        public static final int x15dp = 0x7f07091f;

        public static final int x15sp = 0x7f070920;

        public static final int x160_5dp = 0x7f070921;
        public static final int x160dp = 0x7f070922;
        public static final int x161_5dp = 0x7f070923;
        public static final int x161dp = 0x7f070924;
        public static final int x162_5dp = 0x7f070925;
        public static final int x162dp = 0x7f070926;
        public static final int x163_5dp = 0x7f070927;
        public static final int x163dp = 0x7f070928;
        public static final int x164_5dp = 0x7f070929;
        public static final int x164dp = 0x7f07092a;
        public static final int x165_5dp = 0x7f07092b;
        public static final int x165dp = 0x7f07092c;
        public static final int x166_5dp = 0x7f07092d;
        public static final int x166dp = 0x7f07092e;
        public static final int x167_5dp = 0x7f07092f;
        public static final int x167dp = 0x7f070930;
        public static final int x168_5dp = 0x7f070931;
        public static final int x168dp = 0x7f070932;
        public static final int x169_5dp = 0x7f070933;
        public static final int x169dp = 0x7f070934;
        public static final int x16_5dp = 0x7f070935;
        public static final int x16dp = 0x7f070936;

        public static final int x16sp = 0x7f070937;

        public static final int x170_5dp = 0x7f070938;
        public static final int x170dp = 0x7f070939;
        public static final int x171_5dp = 0x7f07093a;
        public static final int x171dp = 0x7f07093b;
        public static final int x172_5dp = 0x7f07093c;
        public static final int x172dp = 0x7f07093d;
        public static final int x173_5dp = 0x7f07093e;
        public static final int x173dp = 0x7f07093f;
        public static final int x174_5dp = 0x7f070940;
        public static final int x174dp = 0x7f070941;
        public static final int x175_5dp = 0x7f070942;
        public static final int x175dp = 0x7f070943;
        public static final int x176_5dp = 0x7f070944;
        public static final int x176dp = 0x7f070945;
        public static final int x177_5dp = 0x7f070946;
        public static final int x177dp = 0x7f070947;
        public static final int x178_5dp = 0x7f070948;
        public static final int x178dp = 0x7f070949;
        public static final int x179_5dp = 0x7f07094a;
        public static final int x179dp = 0x7f07094b;
        public static final int x17_5dp = 0x7f07094c;
        public static final int x17dp = 0x7f07094d;

        public static final int x17sp = 0x7f07094e;

        public static final int x180_5dp = 0x7f07094f;
        public static final int x180dp = 0x7f070950;
        public static final int x181_5dp = 0x7f070951;
        public static final int x181dp = 0x7f070952;
        public static final int x182_5dp = 0x7f070953;
        public static final int x182dp = 0x7f070954;
        public static final int x183_5dp = 0x7f070955;
        public static final int x183dp = 0x7f070956;
        public static final int x184_5dp = 0x7f070957;
        public static final int x184dp = 0x7f070958;
        public static final int x185_5dp = 0x7f070959;
        public static final int x185dp = 0x7f07095a;
        public static final int x186_5dp = 0x7f07095b;
        public static final int x186dp = 0x7f07095c;
        public static final int x187_5dp = 0x7f07095d;
        public static final int x187dp = 0x7f07095e;
        public static final int x188_5dp = 0x7f07095f;
        public static final int x188dp = 0x7f070960;
        public static final int x189_5dp = 0x7f070961;
        public static final int x189dp = 0x7f070962;
        public static final int x18_5dp = 0x7f070963;
        public static final int x18dp = 0x7f070964;

        public static final int x18sp = 0x7f070965;

        public static final int x190_5dp = 0x7f070966;
        public static final int x190dp = 0x7f070967;
        public static final int x191_5dp = 0x7f070968;
        public static final int x191dp = 0x7f070969;
        public static final int x192_5dp = 0x7f07096a;
        public static final int x192dp = 0x7f07096b;
        public static final int x193_5dp = 0x7f07096c;
        public static final int x193dp = 0x7f07096d;
        public static final int x194_5dp = 0x7f07096e;
        public static final int x194dp = 0x7f07096f;
        public static final int x195_5dp = 0x7f070970;
        public static final int x195dp = 0x7f070971;
        public static final int x196_5dp = 0x7f070972;
        public static final int x196dp = 0x7f070973;
        public static final int x197_5dp = 0x7f070974;
        public static final int x197dp = 0x7f070975;
        public static final int x198_5dp = 0x7f070976;
        public static final int x198dp = 0x7f070977;
        public static final int x199_5dp = 0x7f070978;
        public static final int x199dp = 0x7f070979;
        public static final int x19_5dp = 0x7f07097a;
        public static final int x19dp = 0x7f07097b;

        public static final int x19sp = 0x7f07097c;

        public static final int x1_5dp = 0x7f07097d;
        public static final int x1dp = 0x7f07097e;
        public static final int x200_5dp = 0x7f07097f;
        public static final int x200dp = 0x7f070980;
        public static final int x201_5dp = 0x7f070981;
        public static final int x201dp = 0x7f070982;
        public static final int x202_5dp = 0x7f070983;
        public static final int x202dp = 0x7f070984;
        public static final int x203_5dp = 0x7f070985;
        public static final int x203dp = 0x7f070986;
        public static final int x204_5dp = 0x7f070987;
        public static final int x204dp = 0x7f070988;
        public static final int x205_5dp = 0x7f070989;
        public static final int x205dp = 0x7f07098a;
        public static final int x206_5dp = 0x7f07098b;
        public static final int x206dp = 0x7f07098c;
        public static final int x207_5dp = 0x7f07098d;
        public static final int x207dp = 0x7f07098e;
        public static final int x208_5dp = 0x7f07098f;
        public static final int x208dp = 0x7f070990;
        public static final int x209_5dp = 0x7f070991;
        public static final int x209dp = 0x7f070992;
        public static final int x20_5dp = 0x7f070993;
        public static final int x20dp = 0x7f070994;

        public static final int x20sp = 0x7f070995;

        public static final int x210_5dp = 0x7f070996;
        public static final int x210dp = 0x7f070997;
        public static final int x211_5dp = 0x7f070998;
        public static final int x211dp = 0x7f070999;
        public static final int x212_5dp = 0x7f07099a;
        public static final int x212dp = 0x7f07099b;
        public static final int x213_5dp = 0x7f07099c;
        public static final int x213dp = 0x7f07099d;
        public static final int x214_5dp = 0x7f07099e;
        public static final int x214dp = 0x7f07099f;
        public static final int x215_5dp = 0x7f0709a0;
        public static final int x215dp = 0x7f0709a1;
        public static final int x216_5dp = 0x7f0709a2;
        public static final int x216dp = 0x7f0709a3;
        public static final int x217_5dp = 0x7f0709a4;
        public static final int x217dp = 0x7f0709a5;
        public static final int x218_5dp = 0x7f0709a6;
        public static final int x218dp = 0x7f0709a7;
        public static final int x219_5dp = 0x7f0709a8;
        public static final int x219dp = 0x7f0709a9;
        public static final int x21_5dp = 0x7f0709aa;
        public static final int x21dp = 0x7f0709ab;

        public static final int x21sp = 0x7f0709ac;

        public static final int x220_5dp = 0x7f0709ad;
        public static final int x220dp = 0x7f0709ae;
        public static final int x221_5dp = 0x7f0709af;
        public static final int x221dp = 0x7f0709b0;
        public static final int x222_5dp = 0x7f0709b1;
        public static final int x222dp = 0x7f0709b2;
        public static final int x223_5dp = 0x7f0709b3;
        public static final int x223dp = 0x7f0709b4;
        public static final int x224_5dp = 0x7f0709b5;
        public static final int x224dp = 0x7f0709b6;
        public static final int x225_5dp = 0x7f0709b7;
        public static final int x225dp = 0x7f0709b8;
        public static final int x226_5dp = 0x7f0709b9;
        public static final int x226dp = 0x7f0709ba;
        public static final int x227_5dp = 0x7f0709bb;
        public static final int x227dp = 0x7f0709bc;
        public static final int x228_5dp = 0x7f0709bd;
        public static final int x228dp = 0x7f0709be;
        public static final int x229_5dp = 0x7f0709bf;
        public static final int x229dp = 0x7f0709c0;
        public static final int x22_5dp = 0x7f0709c1;
        public static final int x22dp = 0x7f0709c2;

        public static final int x22sp = 0x7f0709c3;

        public static final int x230_5dp = 0x7f0709c4;
        public static final int x230dp = 0x7f0709c5;
        public static final int x231_5dp = 0x7f0709c6;
        public static final int x231dp = 0x7f0709c7;
        public static final int x232_5dp = 0x7f0709c8;
        public static final int x232dp = 0x7f0709c9;
        public static final int x233_5dp = 0x7f0709ca;
        public static final int x233dp = 0x7f0709cb;
        public static final int x234_5dp = 0x7f0709cc;
        public static final int x234dp = 0x7f0709cd;
        public static final int x235_5dp = 0x7f0709ce;
        public static final int x235dp = 0x7f0709cf;
        public static final int x236_5dp = 0x7f0709d0;
        public static final int x236dp = 0x7f0709d1;
        public static final int x237_5dp = 0x7f0709d2;
        public static final int x237dp = 0x7f0709d3;
        public static final int x238_5dp = 0x7f0709d4;
        public static final int x238dp = 0x7f0709d5;
        public static final int x239_5dp = 0x7f0709d6;
        public static final int x239dp = 0x7f0709d7;
        public static final int x23_5dp = 0x7f0709d8;
        public static final int x23dp = 0x7f0709d9;

        public static final int x23sp = 0x7f0709da;

        public static final int x240_5dp = 0x7f0709db;
        public static final int x240dp = 0x7f0709dc;
        public static final int x241_5dp = 0x7f0709dd;
        public static final int x241dp = 0x7f0709de;
        public static final int x242_5dp = 0x7f0709df;
        public static final int x242dp = 0x7f0709e0;
        public static final int x243_5dp = 0x7f0709e1;
        public static final int x243dp = 0x7f0709e2;
        public static final int x244_5dp = 0x7f0709e3;
        public static final int x244dp = 0x7f0709e4;
        public static final int x245_5dp = 0x7f0709e5;
        public static final int x245dp = 0x7f0709e6;
        public static final int x246_5dp = 0x7f0709e7;
        public static final int x246dp = 0x7f0709e8;
        public static final int x247_5dp = 0x7f0709e9;
        public static final int x247dp = 0x7f0709ea;
        public static final int x248_5dp = 0x7f0709eb;
        public static final int x248dp = 0x7f0709ec;
        public static final int x249_5dp = 0x7f0709ed;
        public static final int x249dp = 0x7f0709ee;
        public static final int x24_5dp = 0x7f0709ef;
        public static final int x24dp = 0x7f0709f0;

        public static final int x24sp = 0x7f0709f1;

        public static final int x250_5dp = 0x7f0709f2;
        public static final int x250dp = 0x7f0709f3;
        public static final int x251_5dp = 0x7f0709f4;
        public static final int x251dp = 0x7f0709f5;
        public static final int x252_5dp = 0x7f0709f6;
        public static final int x252dp = 0x7f0709f7;
        public static final int x253_5dp = 0x7f0709f8;
        public static final int x253dp = 0x7f0709f9;
        public static final int x254_5dp = 0x7f0709fa;
        public static final int x254dp = 0x7f0709fb;
        public static final int x255_5dp = 0x7f0709fc;
        public static final int x255dp = 0x7f0709fd;
        public static final int x256_5dp = 0x7f0709fe;
        public static final int x256dp = 0x7f0709ff;
        public static final int x257_5dp = 0x7f070a00;
        public static final int x257dp = 0x7f070a01;
        public static final int x258_5dp = 0x7f070a02;
        public static final int x258dp = 0x7f070a03;
        public static final int x259_5dp = 0x7f070a04;
        public static final int x259dp = 0x7f070a05;
        public static final int x25_5dp = 0x7f070a06;
        public static final int x25dp = 0x7f070a07;

        public static final int x25sp = 0x7f070a08;

        public static final int x260_5dp = 0x7f070a09;
        public static final int x260dp = 0x7f070a0a;
        public static final int x261_5dp = 0x7f070a0b;
        public static final int x261dp = 0x7f070a0c;
        public static final int x262_5dp = 0x7f070a0d;
        public static final int x262dp = 0x7f070a0e;
        public static final int x263_5dp = 0x7f070a0f;
        public static final int x263dp = 0x7f070a10;
        public static final int x264_5dp = 0x7f070a11;
        public static final int x264dp = 0x7f070a12;
        public static final int x265_5dp = 0x7f070a13;
        public static final int x265dp = 0x7f070a14;
        public static final int x266_5dp = 0x7f070a15;
        public static final int x266dp = 0x7f070a16;
        public static final int x267_5dp = 0x7f070a17;
        public static final int x267dp = 0x7f070a18;
        public static final int x268_5dp = 0x7f070a19;
        public static final int x268dp = 0x7f070a1a;
        public static final int x269_5dp = 0x7f070a1b;
        public static final int x269dp = 0x7f070a1c;
        public static final int x26_5dp = 0x7f070a1d;
        public static final int x26dp = 0x7f070a1e;

        public static final int x26sp = 0x7f070a1f;

        public static final int x270_5dp = 0x7f070a20;
        public static final int x270dp = 0x7f070a21;
        public static final int x271_5dp = 0x7f070a22;
        public static final int x271dp = 0x7f070a23;
        public static final int x272_5dp = 0x7f070a24;
        public static final int x272dp = 0x7f070a25;
        public static final int x273_5dp = 0x7f070a26;
        public static final int x273dp = 0x7f070a27;
        public static final int x274_5dp = 0x7f070a28;
        public static final int x274dp = 0x7f070a29;
        public static final int x275_5dp = 0x7f070a2a;
        public static final int x275dp = 0x7f070a2b;
        public static final int x276_5dp = 0x7f070a2c;
        public static final int x276dp = 0x7f070a2d;
        public static final int x277_5dp = 0x7f070a2e;
        public static final int x277dp = 0x7f070a2f;
        public static final int x278_5dp = 0x7f070a30;
        public static final int x278dp = 0x7f070a31;
        public static final int x279_5dp = 0x7f070a32;
        public static final int x279dp = 0x7f070a33;
        public static final int x27_5dp = 0x7f070a34;
        public static final int x27dp = 0x7f070a35;

        public static final int x27sp = 0x7f070a36;

        public static final int x280_5dp = 0x7f070a37;
        public static final int x280dp = 0x7f070a38;
        public static final int x281_5dp = 0x7f070a39;
        public static final int x281dp = 0x7f070a3a;
        public static final int x282_5dp = 0x7f070a3b;
        public static final int x282dp = 0x7f070a3c;
        public static final int x283_5dp = 0x7f070a3d;
        public static final int x283dp = 0x7f070a3e;
        public static final int x284_5dp = 0x7f070a3f;
        public static final int x284dp = 0x7f070a40;
        public static final int x285_5dp = 0x7f070a41;
        public static final int x285dp = 0x7f070a42;
        public static final int x286_5dp = 0x7f070a43;
        public static final int x286dp = 0x7f070a44;
        public static final int x287_5dp = 0x7f070a45;
        public static final int x287dp = 0x7f070a46;
        public static final int x288_5dp = 0x7f070a47;
        public static final int x288dp = 0x7f070a48;
        public static final int x289_5dp = 0x7f070a49;
        public static final int x289dp = 0x7f070a4a;
        public static final int x28_5dp = 0x7f070a4b;
        public static final int x28dp = 0x7f070a4c;

        public static final int x28sp = 0x7f070a4d;

        public static final int x290_5dp = 0x7f070a4e;
        public static final int x290dp = 0x7f070a4f;
        public static final int x291_5dp = 0x7f070a50;
        public static final int x291dp = 0x7f070a51;
        public static final int x292_5dp = 0x7f070a52;
        public static final int x292dp = 0x7f070a53;
        public static final int x293_5dp = 0x7f070a54;
        public static final int x293dp = 0x7f070a55;
        public static final int x294_5dp = 0x7f070a56;
        public static final int x294dp = 0x7f070a57;
        public static final int x295_5dp = 0x7f070a58;
        public static final int x295dp = 0x7f070a59;
        public static final int x296_5dp = 0x7f070a5a;
        public static final int x296dp = 0x7f070a5b;
        public static final int x297_5dp = 0x7f070a5c;
        public static final int x297dp = 0x7f070a5d;
        public static final int x298_5dp = 0x7f070a5e;
        public static final int x298dp = 0x7f070a5f;
        public static final int x299_5dp = 0x7f070a60;
        public static final int x299dp = 0x7f070a61;
        public static final int x29_5dp = 0x7f070a62;
        public static final int x29dp = 0x7f070a63;

        public static final int x29sp = 0x7f070a64;

        public static final int x2_5dp = 0x7f070a65;
        public static final int x2dp = 0x7f070a66;
        public static final int x300_5dp = 0x7f070a67;
        public static final int x300dp = 0x7f070a68;
        public static final int x301_5dp = 0x7f070a69;
        public static final int x301dp = 0x7f070a6a;
        public static final int x302_5dp = 0x7f070a6b;
        public static final int x302dp = 0x7f070a6c;
        public static final int x303_5dp = 0x7f070a6d;
        public static final int x303dp = 0x7f070a6e;
        public static final int x304_5dp = 0x7f070a6f;
        public static final int x304dp = 0x7f070a70;
        public static final int x305_5dp = 0x7f070a71;
        public static final int x305dp = 0x7f070a72;
        public static final int x306_5dp = 0x7f070a73;
        public static final int x306dp = 0x7f070a74;
        public static final int x307_5dp = 0x7f070a75;
        public static final int x307dp = 0x7f070a76;
        public static final int x308_5dp = 0x7f070a77;
        public static final int x308dp = 0x7f070a78;
        public static final int x309_5dp = 0x7f070a79;
        public static final int x309dp = 0x7f070a7a;
        public static final int x30_5dp = 0x7f070a7b;
        public static final int x30dp = 0x7f070a7c;

        public static final int x30sp = 0x7f070a7d;

        public static final int x310_5dp = 0x7f070a7e;
        public static final int x310dp = 0x7f070a7f;
        public static final int x311_5dp = 0x7f070a80;
        public static final int x311dp = 0x7f070a81;
        public static final int x312_5dp = 0x7f070a82;
        public static final int x312dp = 0x7f070a83;
        public static final int x313_5dp = 0x7f070a84;
        public static final int x313dp = 0x7f070a85;
        public static final int x314_5dp = 0x7f070a86;
        public static final int x314dp = 0x7f070a87;
        public static final int x315_5dp = 0x7f070a88;
        public static final int x315dp = 0x7f070a89;
        public static final int x316_5dp = 0x7f070a8a;
        public static final int x316dp = 0x7f070a8b;
        public static final int x317_5dp = 0x7f070a8c;
        public static final int x317dp = 0x7f070a8d;
        public static final int x318_5dp = 0x7f070a8e;
        public static final int x318dp = 0x7f070a8f;
        public static final int x319_5dp = 0x7f070a90;
        public static final int x319dp = 0x7f070a91;
        public static final int x31_5dp = 0x7f070a92;
        public static final int x31dp = 0x7f070a93;

        public static final int x31sp = 0x7f070a94;

        public static final int x320_5dp = 0x7f070a95;
        public static final int x320dp = 0x7f070a96;
        public static final int x321_5dp = 0x7f070a97;
        public static final int x321dp = 0x7f070a98;
        public static final int x322_5dp = 0x7f070a99;
        public static final int x322dp = 0x7f070a9a;
        public static final int x323_5dp = 0x7f070a9b;
        public static final int x323dp = 0x7f070a9c;
        public static final int x324_5dp = 0x7f070a9d;
        public static final int x324dp = 0x7f070a9e;
        public static final int x325_5dp = 0x7f070a9f;
        public static final int x325dp = 0x7f070aa0;
        public static final int x326_5dp = 0x7f070aa1;
        public static final int x326dp = 0x7f070aa2;
        public static final int x327_5dp = 0x7f070aa3;
        public static final int x327dp = 0x7f070aa4;
        public static final int x328_5dp = 0x7f070aa5;
        public static final int x328dp = 0x7f070aa6;
        public static final int x329_5dp = 0x7f070aa7;
        public static final int x329dp = 0x7f070aa8;
        public static final int x32_5dp = 0x7f070aa9;
        public static final int x32dp = 0x7f070aaa;

        public static final int x32sp = 0x7f070aab;

        public static final int x330_5dp = 0x7f070aac;
        public static final int x330dp = 0x7f070aad;
        public static final int x331_5dp = 0x7f070aae;
        public static final int x331dp = 0x7f070aaf;
        public static final int x332_5dp = 0x7f070ab0;
        public static final int x332dp = 0x7f070ab1;
        public static final int x333_5dp = 0x7f070ab2;
        public static final int x333dp = 0x7f070ab3;
        public static final int x334_5dp = 0x7f070ab4;
        public static final int x334dp = 0x7f070ab5;
        public static final int x335_5dp = 0x7f070ab6;
        public static final int x335dp = 0x7f070ab7;
        public static final int x336_5dp = 0x7f070ab8;
        public static final int x336dp = 0x7f070ab9;
        public static final int x337_5dp = 0x7f070aba;
        public static final int x337dp = 0x7f070abb;
        public static final int x338_5dp = 0x7f070abc;
        public static final int x338dp = 0x7f070abd;
        public static final int x339_5dp = 0x7f070abe;
        public static final int x339dp = 0x7f070abf;
        public static final int x33_5dp = 0x7f070ac0;
        public static final int x33dp = 0x7f070ac1;

        public static final int x33sp = 0x7f070ac2;

        public static final int x340_5dp = 0x7f070ac3;
        public static final int x340dp = 0x7f070ac4;
        public static final int x341_5dp = 0x7f070ac5;
        public static final int x341dp = 0x7f070ac6;
        public static final int x342_5dp = 0x7f070ac7;
        public static final int x342dp = 0x7f070ac8;
        public static final int x343_5dp = 0x7f070ac9;
        public static final int x343dp = 0x7f070aca;
        public static final int x344_5dp = 0x7f070acb;
        public static final int x344dp = 0x7f070acc;
        public static final int x345_5dp = 0x7f070acd;
        public static final int x345dp = 0x7f070ace;
        public static final int x346_5dp = 0x7f070acf;
        public static final int x346dp = 0x7f070ad0;
        public static final int x347_5dp = 0x7f070ad1;
        public static final int x347dp = 0x7f070ad2;
        public static final int x348_5dp = 0x7f070ad3;
        public static final int x348dp = 0x7f070ad4;
        public static final int x349_5dp = 0x7f070ad5;
        public static final int x349dp = 0x7f070ad6;
        public static final int x34_5dp = 0x7f070ad7;
        public static final int x34dp = 0x7f070ad8;

        public static final int x34sp = 0x7f070ad9;

        public static final int x350_5dp = 0x7f070ada;
        public static final int x350dp = 0x7f070adb;
        public static final int x351_5dp = 0x7f070adc;
        public static final int x351dp = 0x7f070add;
        public static final int x352_5dp = 0x7f070ade;
        public static final int x352dp = 0x7f070adf;
        public static final int x353_5dp = 0x7f070ae0;
        public static final int x353dp = 0x7f070ae1;
        public static final int x354_5dp = 0x7f070ae2;
        public static final int x354dp = 0x7f070ae3;
        public static final int x355_5dp = 0x7f070ae4;
        public static final int x355dp = 0x7f070ae5;
        public static final int x356_5dp = 0x7f070ae6;
        public static final int x356dp = 0x7f070ae7;
        public static final int x357_5dp = 0x7f070ae8;
        public static final int x357dp = 0x7f070ae9;
        public static final int x358_5dp = 0x7f070aea;
        public static final int x358dp = 0x7f070aeb;
        public static final int x359_5dp = 0x7f070aec;
        public static final int x359dp = 0x7f070aed;
        public static final int x35_5dp = 0x7f070aee;
        public static final int x35dp = 0x7f070aef;

        public static final int x35sp = 0x7f070af0;

        public static final int x360_5dp = 0x7f070af1;
        public static final int x360dp = 0x7f070af2;
        public static final int x361_5dp = 0x7f070af3;
        public static final int x361dp = 0x7f070af4;
        public static final int x362_5dp = 0x7f070af5;
        public static final int x362dp = 0x7f070af6;
        public static final int x57_5dp=0x7f070cec;
        public static final int x57dp=0x7f070ced;
        public static final int x57sp=0x7f070cee;
        public static final int x580_5dp=0x7f070cef;
        public static final int x580dp=0x7f070cf0;
        public static final int x581_5dp=0x7f070cf1;
        public static final int x581dp=0x7f070cf2;
        public static final int x582_5dp=0x7f070cf3;
        public static final int x582dp=0x7f070cf4;
        public static final int x583_5dp=0x7f070cf5;
        public static final int x583dp=0x7f070cf6;
        public static final int x584_5dp=0x7f070cf7;
        public static final int x584dp=0x7f070cf8;
        public static final int x585_5dp=0x7f070cf9;
        public static final int x585dp=0x7f070cfa;
        public static final int x586_5dp=0x7f070cfb;
        public static final int x586dp=0x7f070cfc;
        public static final int x587_5dp=0x7f070cfd;
        public static final int x587dp=0x7f070cfe;
        public static final int x588_5dp=0x7f070cff;
        public static final int x588dp=0x7f070d00;
        public static final int x589_5dp=0x7f070d01;
        public static final int x589dp=0x7f070d02;
        public static final int x58_5dp=0x7f070d03;
        public static final int x58dp=0x7f070d04;
        public static final int x58sp=0x7f070d05;
        public static final int x590_5dp=0x7f070d06;
        public static final int x590dp=0x7f070d07;
        public static final int x591_5dp=0x7f070d08;
        public static final int x591dp=0x7f070d09;
        public static final int x592_5dp=0x7f070d0a;
        public static final int x592dp=0x7f070d0b;
        public static final int x593_5dp=0x7f070d0c;
        public static final int x593dp=0x7f070d0d;
        public static final int x594_5dp=0x7f070d0e;
        public static final int x594dp=0x7f070d0f;
        public static final int x595_5dp=0x7f070d10;
        public static final int x595dp=0x7f070d11;
        public static final int x596_5dp=0x7f070d12;
        public static final int x596dp=0x7f070d13;
        public static final int x597_5dp=0x7f070d14;
        public static final int x597dp=0x7f070d15;
        public static final int x598_5dp=0x7f070d16;
        public static final int x598dp=0x7f070d17;
        public static final int x599_5dp=0x7f070d18;
        public static final int x599dp=0x7f070d19;
        public static final int x59_5dp=0x7f070d1a;
        public static final int x59dp=0x7f070d1b;
        public static final int x59sp=0x7f070d1c;
        public static final int x5_5dp=0x7f070d1d;
        public static final int x5dp=0x7f070d1e;
        public static final int x600dp=0x7f070d1f;
        public static final int x60_5dp=0x7f070d20;
        public static final int x60dp=0x7f070d21;
        public static final int x60sp=0x7f070d22;
        public static final int x61_5dp=0x7f070d23;
        public static final int x61dp=0x7f070d24;
        public static final int x62_5dp=0x7f070d25;
        public static final int x62dp=0x7f070d26;
        public static final int x63_5dp=0x7f070d27;
        public static final int x63dp=0x7f070d28;
        public static final int x64_5dp=0x7f070d29;
        public static final int x64dp=0x7f070d2a;
        public static final int x65_5dp=0x7f070d2b;
        public static final int x65dp=0x7f070d2c;
        public static final int x66_5dp=0x7f070d2d;
        public static final int x66dp=0x7f070d2e;
        public static final int x67_5dp=0x7f070d2f;
        public static final int x67dp=0x7f070d30;
        public static final int x68_5dp=0x7f070d31;
        public static final int x68dp=0x7f070d32;
        public static final int x69_5dp=0x7f070d33;
        public static final int x69dp=0x7f070d34;
        public static final int x6_5dp=0x7f070d35;
        public static final int x6dp=0x7f070d36;
        public static final int x70_5dp=0x7f070d37;
        public static final int x70dp=0x7f070d38;
        public static final int x71_5dp=0x7f070d39;
        public static final int x71dp=0x7f070d3a;
        public static final int x72_5dp=0x7f070d3b;
        public static final int x72dp=0x7f070d3c;
        public static final int x73_5dp=0x7f070d3d;
        public static final int x73dp=0x7f070d3e;
        public static final int x74_5dp=0x7f070d3f;
        public static final int x74dp=0x7f070d40;
        public static final int x75_5dp=0x7f070d41;
        public static final int x75dp=0x7f070d42;
        public static final int x76_5dp=0x7f070d43;
        public static final int x76dp=0x7f070d44;
        public static final int x77_5dp=0x7f070d45;
        public static final int x77dp=0x7f070d46;
        public static final int x78_5dp=0x7f070d47;
        public static final int x78dp=0x7f070d48;
        public static final int x79_5dp=0x7f070d49;
        public static final int x79dp=0x7f070d4a;
        public static final int x7_5dp=0x7f070d4b;
        public static final int x7dp=0x7f070d4c;
        public static final int x80_5dp=0x7f070d4d;
        public static final int x80dp=0x7f070d4e;
        public static final int x81_5dp=0x7f070d4f;
        public static final int x81dp=0x7f070d50;
        public static final int x82_5dp=0x7f070d51;
        public static final int x82dp=0x7f070d52;
        public static final int x83_5dp=0x7f070d53;
        public static final int x83dp=0x7f070d54;
        public static final int x84_5dp=0x7f070d55;
        public static final int x84dp=0x7f070d56;
        public static final int x85_5dp=0x7f070d57;
        public static final int x85dp=0x7f070d58;
        public static final int x86_5dp=0x7f070d59;
        public static final int x86dp=0x7f070d5a;
        public static final int x87_5dp=0x7f070d5b;
        public static final int x87dp=0x7f070d5c;
        public static final int x88_5dp=0x7f070d5d;
        public static final int x88dp=0x7f070d5e;
        public static final int x89_5dp=0x7f070d5f;
        public static final int x89dp=0x7f070d60;
        public static final int x8_5dp=0x7f070d61;
        public static final int x8dp=0x7f070d62;
        public static final int x90_5dp=0x7f070d63;
        public static final int x90dp=0x7f070d64;
        public static final int x91_5dp=0x7f070d65;
        public static final int x91dp=0x7f070d66;
        public static final int x92_5dp=0x7f070d67;
        public static final int x92dp=0x7f070d68;
        public static final int x93_5dp=0x7f070d69;
        public static final int x93dp=0x7f070d6a;
        public static final int x94_5dp=0x7f070d6b;
        public static final int x94dp=0x7f070d6c;
        public static final int x95_5dp=0x7f070d6d;
        public static final int x95dp=0x7f070d6e;
        public static final int x96_5dp=0x7f070d6f;
        public static final int x96dp=0x7f070d70;
        public static final int x97_5dp=0x7f070d71;
        public static final int x97dp=0x7f070d72;
        public static final int x98_5dp=0x7f070d73;
        public static final int x98dp=0x7f070d74;
        public static final int x99_5dp=0x7f070d75;
        public static final int x99dp=0x7f070d76;
        public static final int x9_5dp=0x7f070d77;
        public static final int x9dp=0x7f070d78;

        private dimen() {}
    }

    public static final class drawable {
        public static final int back_for_another_sign_in_button=0x7f0800c9;
        public static final int back_for_apply_ref_code_button=0x7f0800ca;
        public static final int back_for_bonus_button_available=0x7f0800cb;
        public static final int back_for_bonus_button_disable=0x7f0800cc;
        public static final int back_for_boost_button=0x7f0800cd;
        public static final int back_for_boost_value_available=0x7f0800ce;
        public static final int back_for_boost_value_disable=0x7f0800cf;
        public static final int back_for_dialog=0x7f0800d0;
        public static final int back_for_dialog_button=0x7f0800d1;
        public static final int back_for_get_ref_list_button=0x7f0800d2;
        public static final int back_for_google_button=0x7f0800d3;
        public static final int back_for_mine_status_panel=0x7f0800d4;
        public static final int back_for_plug_screen_button=0x7f0800d5;
        public static final int back_for_ref_dialog=0x7f0800d6;
        public static final int back_for_ref_edit_text=0x7f0800d7;
        public static final int back_for_referral_panel=0x7f0800d8;
        public static final int back_for_referrals_title=0x7f0800d9;
        public static final int back_for_registration_on_carousel_button=0x7f0800da;
        public static final int back_for_set_ref_button=0x7f0800db;
        public static final int back_for_sig_in_button=0x7f0800dc;
        public static final int back_for_sig_in_constraint=0x7f0800dd;
        public static final int back_for_sig_in_edittext=0x7f0800de;
        public static final int back_for_start_boost_from_boost_dialog=0x7f0800df;
        public static final int back_for_task_row=0x7f0800e0;
        public static final int back_for_transaction_empty=0x7f0800e1;
        public static final int back_for_transaction_history=0x7f0800e2;
        public static final int back_for_transaction_recycler=0x7f0800e3;
        public static final int back_for_wallet_button_available=0x7f0800e4;
        public static final int back_for_wallet_button_disable=0x7f0800e5;
        public static final int back_task_row_button=0x7f0800e6;
        public static final int button_anim=0x7f0800f3;
        public static final int carousel_fragment_back=0x7f0800f6;
        public static final int carousel_image_1=0x7f0800f7;
        public static final int carousel_image_2=0x7f0800f8;
        public static final int carousel_image_3=0x7f0800f9;
        public static final int custom_tab_indicator=0x7f08010f;
        public static final int custom_toast_back=0x7f080110;
        public static final int default_dot=0x7f080111;
        public static final int error_back=0x7f08011a;
        public static final int error_image=0x7f08011c;
        public static final int fragment_background=0x7f08016c;
        public static final int ic_app_icon_background=0x7f0801f7;
        public static final int ic_app_logo=0x7f0801f8;
        public static final int ic_arrow=0x7f0801f9;
        public static final int ic_beta=0x7f0801fa;
        public static final int ic_bitcoin_icon_background=0x7f0801fb;
        public static final int ic_bitlabs_doge=0x7f0801fc;
        public static final int ic_bonus_icon=0x7f0801fd;
        public static final int ic_bonus_offertoro=0x7f0801fe;
        public static final int ic_boost_rocket_doge=0x7f0801ff;
        public static final int ic_boost_rocket_doge_inverse=0x7f080200;
        public static final int ic_close=0x7f080204;
        public static final int ic_copy_icon_doge=0x7f080206;
        public static final int ic_doge_icon_background=0x7f080207;
        public static final int ic_email_icon=0x7f080208;
        public static final int ic_error_screen_image=0x7f080209;
        public static final int ic_ethereum_icon_background=0x7f08020a;
        public static final int ic_google_icon=0x7f08020b;
        public static final int ic_launcher_background=0x7f08020f;
        public static final int ic_launcher_foreground=0x7f080210;
        public static final int ic_man=0x7f080214;
        public static final int ic_mine=0x7f080215;
        public static final int ic_mine_icon=0x7f080216;
        public static final int ic_mine_tab_disable=0x7f080217;
        public static final int ic_mine_tab_enable=0x7f080218;
        public static final int ic_money_bag_doge=0x7f080219;
        public static final int ic_no_transaction_doge=0x7f08021f;
        public static final int ic_password_icon=0x7f080222;
        public static final int ic_pollfish_doge=0x7f080223;
        public static final int ic_premium_icon=0x7f080224;
        public static final int ic_quests_icon=0x7f080225;
        public static final int ic_recycler_is_empty_doge=0x7f080226;
        public static final int ic_referrals_icon_doge=0x7f080227;
        public static final int ic_repwat_password_icon=0x7f080228;
        public static final int ic_reward_icon=0x7f080229;
        public static final int ic_right_arrow=0x7f08022a;
        public static final int ic_service_icon=0x7f08022b;
        public static final int ic_share_icon=0x7f08022c;
        public static final int ic_share_icon_disable=0x7f08022d;
        public static final int ic_share_icon_doge=0x7f08022e;
        public static final int ic_share_icon_enable=0x7f08022f;
        public static final int ic_splash_icon=0x7f080230;
        public static final int ic_task_bottom_image=0x7f080233;
        public static final int ic_task_icon=0x7f080234;
        public static final int ic_task_tab_disable=0x7f080235;
        public static final int ic_task_tab_enable=0x7f080236;
        public static final int ic_task_top_image=0x7f080237;
        public static final int ic_transaction_icon=0x7f080238;
        public static final int ic_transaction_tab_disable=0x7f080239;
        public static final int ic_transaction_tab_enable=0x7f08023a;
        public static final int ic_wallet_icon=0x7f08023b;
        public static final int ic_wallet_tab_disable=0x7f08023c;
        public static final int ic_wallet_tab_enable=0x7f08023d;
        public static final int main_back=0x7f080255;
        public static final int main_background=0x7f080256;
        public static final int mine_icon_selector=0x7f080261;
        public static final int moneybox_placeholder=0x7f080262;
        public static final int plug_card_background=0x7f080298;
        public static final int progress_bar_back=0x7f08029c;
        public static final int progress_bar_progress_background=0x7f08029d;
        public static final int reconnect_button=0x7f0802a2;
        public static final int refferals_placeholder=0x7f0802a3;
        public static final int selected_dot=0x7f0802a7;
        public static final int share_icon_selector=0x7f0802a8;
        public static final int sign_in_back=0x7f0802a9;
        public static final int sign_in_circle=0x7f0802aa;
        public static final int splash_back=0x7f0802ab;
        public static final int tab_selector=0x7f0802ad;
        public static final int task_icon_selector=0x7f0802ae;
        public static final int tasks_done=0x7f0802af;
        public static final int transaction_icon_selector=0x7f0802b4;
        public static final int wallet_icon_selector=0x7f080349;
        public static final int wallet_placeholder=0x7f08034a;

        private drawable() {}
    }

    public static final class font {
        public static final int montserrat=0x7f090000;
        public static final int montserrat2=0x7f090001;
        public static final int roboto=0x7f090003;

        private font() {}
    }

    public static final class id {
        public static final int SaveWalletTitle_textView=0x7f0a000f;
        public static final int acceptCheckBox=0x7f0a0014;
        public static final int adView=0x7f0a004e;
        public static final int alertText_textView=0x7f0a0069;
        public static final int appLogo_imageView=0x7f0a0078;
        public static final int appName_textView=0x7f0a0079;
        public static final int bagValue_textView=0x7f0a00a4;
        public static final int bannerPlug_imageView=0x7f0a00aa;
        public static final int bitLabs_button=0x7f0a00b8;
        public static final int bitlabsRewardDialog_text_textView=0x7f0a00b9;
        public static final int bitlabsRewardDialog_title_textView=0x7f0a00ba;
        public static final int boostDescription_textView=0x7f0a00bf;
        public static final int boostDialog_text_textView=0x7f0a00c0;
        public static final int boostDialog_title_textView=0x7f0a00c1;
        public static final int boostValue_textView=0x7f0a00c2;
        public static final int boost_button=0x7f0a00c3;
        public static final int booster_button=0x7f0a00c4;
        public static final int bottomGroup_constraint=0x7f0a00c6;
        public static final int cancelSpecialWelcome_button=0x7f0a00d6;
        public static final int cancelWelcome_button=0x7f0a00d7;
        public static final int carouselFirstPic_imageView=0x7f0a00da;
        public static final int carouselSecondPic_imageView=0x7f0a00db;
        public static final int carouselSecondText_textView=0x7f0a00dc;
        public static final int carouselThirdPic_imageView=0x7f0a00dd;
        public static final int carouselThirdText_textView=0x7f0a00de;
        public static final int carousel_viewPager2=0x7f0a00df;
        public static final int closeBitlabsRewardDialog_button=0x7f0a00fa;
        public static final int closeBoostDialog_button=0x7f0a00fb;
        public static final int closeSpecialWelcomeDialog_button=0x7f0a00fd;
        public static final int closeTransactionErrorDialog_button=0x7f0a00fe;
        public static final int closeWelcomeDialog_button=0x7f0a00ff;
        public static final int connect=0x7f0a0106;
        public static final int connectionStatus_textView=0x7f0a0107;
        public static final int constraintLayout=0x7f0a0109;
        public static final int constraintLayout2=0x7f0a010a;
        public static final int continue_button=0x7f0a0112;
        public static final int copyButton_imageView=0x7f0a0116;
        public static final int custom_text=0x7f0a0121;
        public static final int custom_toast_layout=0x7f0a0122;
        public static final int disconnect=0x7f0a013d;
        public static final int divider=0x7f0a014d;
        public static final int eightyPercent_textView=0x7f0a0165;
        public static final int emailRecovery_editTExt=0x7f0a0168;
        public static final int email_editText=0x7f0a0169;
        public static final int enterWallet_button=0x7f0a0174;
        public static final int errorReconnect_button=0x7f0a0175;
        public static final int errorText_textView=0x7f0a0176;
        public static final int errorTitle_textView=0x7f0a0177;
        public static final int error_imageView=0x7f0a0178;
        public static final int executeButton_textView=0x7f0a017c;
        public static final int exit_button=0x7f0a017e;
        public static final int extraBonus_button=0x7f0a01b2;
        public static final int forgetPassword_textView=0x7f0a01ca;
        public static final int fortyPercent_textView=0x7f0a01cb;
        public static final int getBitlabsReward_button=0x7f0a01cf;
        public static final int getReferrals_button=0x7f0a01d0;
        public static final int goReg_button=0x7f0a01d4;
        public static final int googleSignIn_button=0x7f0a01d6;
        public static final int haveAcc_textView=0x7f0a01df;
        public static final int hundredEightyPercent_textView=0x7f0a027b;
        public static final int hundredFortyPercent_textView=0x7f0a027c;
        public static final int hundredPercent_textView=0x7f0a027d;
        public static final int hundredSixtyPercent_textView=0x7f0a027e;
        public static final int hundredTwentyPercent_textView=0x7f0a027f;
        public static final int imageView=0x7f0a028c;
        public static final int imageView2=0x7f0a028d;
        public static final int imageView3=0x7f0a028e;
        public static final int imageViewAds=0x7f0a028f;
        public static final int invocationReferrals_textView=0x7f0a02b9;
        public static final int loadingProgressBar=0x7f0a02e3;
        public static final int main_constraintLayout=0x7f0a02e8;
        public static final int minWithdrawalSumTitle_textView=0x7f0a0307;
        public static final int miningProgress_textView=0x7f0a0309;
        public static final int mining_progressBar=0x7f0a030a;
        public static final int navigation=0x7f0a0351;
        public static final int navigation_mine=0x7f0a0359;
        public static final int navigation_share=0x7f0a035a;
        public static final int navigation_tab=0x7f0a035b;
        public static final int navigation_task=0x7f0a035c;
        public static final int navigation_transaction=0x7f0a035d;
        public static final int navigation_wallet=0x7f0a035e;
        public static final int next_button=0x7f0a0363;
        public static final int noAcc_textView=0x7f0a0364;
        public static final int noWallet_textView=0x7f0a0369;
        public static final int offerToro_button=0x7f0a0375;
        public static final int okSpecialWelcome_button=0x7f0a037a;
        public static final int okWelcome_button=0x7f0a037b;
        public static final int password_editText=0x7f0a03b8;
        public static final int plugText_textView=0x7f0a03c2;
        public static final int pollfish_button=0x7f0a03c3;
        public static final int progressBack_View=0x7f0a03d1;
        public static final int progressBar=0x7f0a03d2;
        public static final int progressBarAds=0x7f0a03d4;
        public static final int receiveDialog_text_textView=0x7f0a03e5;
        public static final int receiveDialog_title_textView=0x7f0a03e6;
        public static final int recovery=0x7f0a03e7;
        public static final int recoveryBack_button=0x7f0a03e8;
        public static final int recoveryEmail_editText=0x7f0a03e9;
        public static final int recoveryText_textView=0x7f0a03ea;
        public static final int recoveryTitle_textView=0x7f0a03eb;
        public static final int recovery_button=0x7f0a03ec;
        public static final int recovery_constraint=0x7f0a03ed;
        public static final int recovery_constraintLayout=0x7f0a03ee;
        public static final int recyclerIsEmptyText_imageView=0x7f0a03f0;
        public static final int recyclerIsEmptyText_textView=0x7f0a03f1;
        public static final int recyclerIsEmptyTitle_textView=0x7f0a03f2;
        public static final int refCode_editText=0x7f0a03f3;
        public static final int refEmail_textView=0x7f0a03f4;
        public static final int refNumber_textView=0x7f0a03f5;
        public static final int refSum_textView=0x7f0a03f6;
        public static final int refTitle_textView=0x7f0a03f7;
        public static final int ref_counter=0x7f0a03f8;
        public static final int ref_recyclerView=0x7f0a03f9;
        public static final int referralCodeTitle_textView=0x7f0a03fa;
        public static final int referralPanel=0x7f0a03fb;
        public static final int referralsTitleEditText_textview=0x7f0a03fc;
        public static final int regEmail_editText=0x7f0a03fd;
        public static final int regPassword_editText=0x7f0a03fe;
        public static final int regRepeatPassword_editText=0x7f0a03ff;
        public static final int reg_button=0x7f0a0400;
        public static final int reg_constraint=0x7f0a0401;
        public static final int reg_constraintLayout=0x7f0a0402;
        public static final int registration=0x7f0a0403;
        public static final int registrationTitle_textView=0x7f0a0404;
        public static final int registration_button=0x7f0a0405;
        public static final int repeatRegPassword_editText=0x7f0a0406;
        public static final int retryTransactionErrorWelcome_button=0x7f0a0408;
        public static final int returnTransactionErrorWelcome_button=0x7f0a0409;
        public static final int rewardValue_textView=0x7f0a040d;
        public static final int rotateloading=0x7f0a042c;
        public static final int server_animation=0x7f0a0450;
        public static final int setReferrals_button=0x7f0a0451;
        public static final int shareButton_imageView=0x7f0a0452;
        public static final int shareFragmentTitle_textView=0x7f0a0453;
        public static final int sigIn=0x7f0a045c;
        public static final int sigInPassword_editText=0x7f0a045d;
        public static final int sigIn_constraint=0x7f0a045e;
        public static final int signIn=0x7f0a045f;
        public static final int signInTitle_textView=0x7f0a0460;
        public static final int signIn_button=0x7f0a0461;
        public static final int sixtyPercent_textView=0x7f0a0464;
        public static final int specialWelcomeDialog_text_textView=0x7f0a0475;
        public static final int specialWelcomeDialog_title_textView=0x7f0a0476;
        public static final int spotlight_constraintLayout=0x7f0a047f;
        public static final int startMine_button=0x7f0a048a;
        public static final int statusPanel_constraintLayout=0x7f0a048f;
        public static final int stopMining_button=0x7f0a0495;
        public static final int tab_layout=0x7f0a049f;
        public static final int tapJoy_button=0x7f0a04af;
        public static final int taskCounter_textView=0x7f0a04b1;
        public static final int taskFragmentTitle_textView=0x7f0a04b2;
        public static final int taskFragment_recyclerView=0x7f0a04b3;
        public static final int taskText_textView=0x7f0a04b4;
        public static final int taskTitle_textView=0x7f0a04b5;
        public static final int task_constraintLayout=0x7f0a04b6;
        public static final int textView=0x7f0a04c2;
        public static final int timerText_textView=0x7f0a04d0;
        public static final int timerTime_textview=0x7f0a04d1;
        public static final int title_textView=0x7f0a04d9;
        public static final int transactionBannerPlug_imageView=0x7f0a04e0;
        public static final int transactionDate_textView=0x7f0a04e1;
        public static final int transactionErrorDialog_text_textView=0x7f0a04e2;
        public static final int transactionErrorDialog_title_textView=0x7f0a04e3;
        public static final int transactionFragmentTitle_textView=0x7f0a04e4;
        public static final int transactionHistoryPanel_constraint=0x7f0a04e5;
        public static final int transactionHistory_textView=0x7f0a04e6;
        public static final int transactionPanel_constraint=0x7f0a04e7;
        public static final int transactionStatus_textView=0x7f0a04e8;
        public static final int transactionValue_textView=0x7f0a04e9;
        public static final int transaction_recyclerView=0x7f0a04ea;
        public static final int twentyPercent_textView=0x7f0a05fd;
        public static final int twoHundredPercent_textView=0x7f0a05ff;
        public static final int txtvw=0x7f0a0600;
        public static final int userAgreement_textView=0x7f0a0606;
        public static final int userRefferalCode_textView=0x7f0a0607;
        public static final int viewPager2=0x7f0a0614;
        public static final int walletAlert_textView=0x7f0a061e;
        public static final int walletTitle_textView=0x7f0a061f;
        public static final int wallet_editText=0x7f0a0620;
        public static final int wallet_textInputLayout=0x7f0a0621;
        public static final int welcomeDialog_text_textView=0x7f0a062e;
        public static final int welcomeDialog_title_textView=0x7f0a062f;
        public static final int withdrawal_button=0x7f0a0637;

        private id() {}
    }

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
