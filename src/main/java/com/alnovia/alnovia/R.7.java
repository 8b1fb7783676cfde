package com.alnovia.alnovia;

public final class R {

    public static final class string {
        public static int voters_count = 0x7f140d76;
        public static int voters_in_ward = 0x7f140d77;
        public static int voters_insights = 0x7f140d78;
        public static int voters_list = 0x7f140d79;
        public static int voters_objection_count = 0x7f140d7a;
        public static int voters_on_map = 0x7f140d7b;
        public static int voters_per_page = 0x7f140d7c;
        public static int voters_surveyed = 0x7f140d7d;
        public static int voters_voice = 0x7f140d7e;
        public static int voters_voice_note = 0x7f140d7f;
        public static int voting = 0x7f140d80;
        public static int voting_over_time = 0x7f140d81;
        public static int voting_result = 0x7f140d82;
        public static int wa = 0x7f140d83;
        public static int wapro = 0x7f140d85;
        public static int war_room = 0x7f140d86;
        public static int ward = 0x7f140d87;
        public static int wardNo = 0x7f140d88;
        public static int ward_ = 0x7f140d89;
        public static int ward_10 = 0x7f140d8a;
        public static int ward_10_only = 0x7f140d8b;
        public static int ward_No = 0x7f140d8c;
        public static int ward_name = 0x7f140d8d;
        public static int ward_nincharge = 0x7f140d8e;
        public static int ward_no = 0x7f140d8f;
        public static int ward_no_caps = 0x7f140d90;
        public static int ward_no_not_assign = 0x7f140d91;
        public static int ward_no_one = 0x7f140d92;
        public static int ward_no_prompt = 0x7f140d93;
        public static int ward_nos = 0x7f140d94;
        public static int ward_not_available = 0x7f140d95;
        public static int ward_number = 0x7f140d96;
        public static int ward_serial_no = 0x7f140d97;
        public static int ward_wise = 0x7f140d98;
        public static int ward_wise_voter_survey = 0x7f140d99;
        public static int ward_zp_div_PS_coll_number = 0x7f140d9a;
        public static int ward_zp_div_ps_coll_number = 0x7f140d9b;
        public static int ward_zp_ps_col_no = 0x7f140d9c;
        public static int wardno = 0x7f140d9d;
        public static int wardwise_data = 0x7f140d9e;
        public static int wardwise_total_expense = 0x7f140d9f;
        public static int wardwise_voter_list = 0x7f140da0;
        public static int warning = 0x7f140da1;
        public static int watch_nvideo = 0x7f140da2;
        public static int watch_tutorial_videos = 0x7f140da3;
        public static int wb = 0x7f140da5;
        public static int we_ve_sent_an_otp_on_your_registered_nwhatsapp_mobile_number = 0x7f140da6;
        public static int we_will_send_an_otp_on_this_number_for_verification = 0x7f140da7;
        public static int web_truevoter = 0x7f140da8;
        public static int web_truevoters_in = 0x7f140da9;
        public static int weekly = 0x7f140daa;
        public static int weight_gm = 0x7f140dab;
        public static int weight_in_gm = 0x7f140dac;
        public static int weight_of_age = 0x7f140dad;
        public static int welcome = 0x7f140dae;
        public static int welcome_to_truevoter = 0x7f140daf;
        public static int whatsapp = 0x7f140db0;
        public static int whatsapp_1 = 0x7f140db1;
        public static int whatsapp_business = 0x7f140db2;
        public static int whatsapp_business1 = 0x7f140db3;
        public static int whatsapp_group_invite = 0x7f140db4;
        public static int whatsapp_mobile_no = 0x7f140db5;
        public static int whatsapp_moble_no = 0x7f140db6;
        public static int whatsapp_not_installed = 0x7f140db7;
        public static int whatsapp_template = 0x7f140db8;
        public static int wheteher_appeal = 0x7f140db9;
        public static int whether_appeal_file = 0x7f140dba;
        public static int whether_by_election_taken_to_filled_vacancy = 0x7f140dbb;
        public static int whether_stay_granted = 0x7f140dbc;
        public static int whether_yes_not = 0x7f140dbd;
        public static int white = 0x7f140dbe;
        public static int with_image = 0x7f140dbf;
        public static int withdraw = 0x7f140dc0;
        public static int withdrawCount = 0x7f140dc1;
        public static int withdrawal_of_nomination_form = 0x7f140dc2;
        public static int without_image = 0x7f140dc3;
        public static int wk_04_12_2018 = 0x7f140dc4;
        public static int women_resrved = 0x7f140dc8;
        public static int women_sefety = 0x7f140dc9;
        public static int word_no = 0x7f140dca;
        public static int work_assigned_to_junior = 0x7f140dcb;
        public static int work_details = 0x7f140dcc;
        public static int wrong = 0x7f140dcd;
        public static int wrong_quantity = 0x7f140dce;
        public static int y_n = 0x7f140dcf;
        public static int year = 0x7f140dd0;
        public static int year_of_election = 0x7f140dd1;
        public static int yearly = 0x7f140dd2;
        public static int years = 0x7f140dd3;
        public static int yellow = 0x7f140dd4;
        public static int yellow_voter = 0x7f140dd5;
        public static int yes = 0x7f140dd6;
        public static int yes_link = 0x7f140dd7;
        public static int yet_candidate_have_not_uploaded = 0x7f140dd8;
        public static int you_are_not_added_by_any_campaign_manager_please_contact_your_campaign_manager_to_get_added = 0x7f140dd9;
        public static int you_are_not_added_by_any_other_candidate = 0x7f140dda;
        public static int you_are_not_added_by_seniour = 0x7f140ddb;
        public static int you_are_not_added_still = 0x7f140ddc;
        public static int you_are_not_linked_by_any_campaign_manager_please_contact_your_campaign_manager_to_get_added = 0x7f140ddd;
        public static int you_are_not_logged = 0x7f140dde;
        public static int you_are_not_polling_agent = 0x7f140ddf;
        public static int you_are_not_reg_candidate = 0x7f140de0;
        public static int you_are_reg_success = 0x7f140de1;
        public static int you_don_t_have_access_to_this_menu = 0x7f140de2;
        public static int you_don_t_have_access_to_this_voter_survey_menu = 0x7f140de3;
        public static int you_free_trial_expires_soon = 0x7f140de4;
        public static int you_have_already_raied_objection = 0x7f140de5;
        public static int you_have_already_taken_objection_on = 0x7f140de6;
        public static int you_have_been_assigned_part_no = 0x7f140de7;
        public static int you_have_not_filled_daily_expense = 0x7f140de8;
        public static int you_have_registered = 0x7f140de9;
        public static int you_must_enter_quantity_and_rate = 0x7f140dea;
        public static int you_must_enter_total_and_amt = 0x7f140deb;
        public static int you_will_loose_your_voter_list = 0x7f140dec;
        public static int you_will_lost_voterlist = 0x7f140ded;
        public static int yourName = 0x7f140dee;
        public static int your_amount_should_be_in_number = 0x7f140def;
        public static int your_app_is_not_reg_try_again = 0x7f140df0;
        public static int your_app_not_reg_send_req = 0x7f140df1;
        public static int your_approval_is_pending = 0x7f140df2;
        public static int your_balance = 0x7f140df3;
        public static int your_coupon_code_is_expire_revalidate_it = 0x7f140df4;
        public static int your_coupon_code_is_revalidate = 0x7f140df5;
        public static int your_current_plan_has_expired_please_recharge_now_to_continue_using_premium_features = 0x7f140df6;
        public static int your_demand = 0x7f140df7;
        public static int your_have_been_approved = 0x7f140df8;
        public static int your_higher_officer_superiors_mobile_no = 0x7f140df9;
        public static int your_home_take_a_photo_of_your_home_whose_address_is_as_per_given_in_voter_lis_only = 0x7f140dfa;
        public static int your_local_body = 0x7f140dfb;
        public static int your_local_body_is = 0x7f140dfc;
        public static int your_mobile_no = 0x7f140dfd;
        public static int your_name = 0x7f140dfe;
        public static int your_oncall_status_is_deactive = 0x7f140dff;
        public static int your_password = 0x7f140e00;
        public static int your_plan_has_been_expired_recharge_now_to_keep_your_exclusive_features = 0x7f140e01;
        public static int your_post = 0x7f140e02;
        public static int your_rate = 0x7f140e03;
        public static int your_rate_should_be_in_number = 0x7f140e04;
        public static int your_referal_s_mobile_number = 0x7f140e05;
        public static int your_referral_no = 0x7f140e06;
        public static int your_role = 0x7f140e07;
        public static int your_role_id = 0x7f140e08;
        public static int your_senior_s_mobile_number = 0x7f140e09;
        public static int your_whatsapp_mobile_number = 0x7f140e0a;
        public static int yourrate_morethan_standard_rate = 0x7f140e0b;
        public static int zp_No = 0x7f140e0c;

        private string() {}
    }

    public static final class style {
        public static int AlertDialogTheme = 0x7f150002;
        public static int AppBaseTheme = 0x7f15000c;
        public static int AppBaseTheme1 = 0x7f15000d;
        public static int AppTextInputEditText = 0x7f15000e;
        public static int AppTextInputHint = 0x7f15000f;
        public static int AppTextInputLayout = 0x7f150010;
        public static int AppTheme = 0x7f150011;
        public static int AppTheme_AppBarOverlay = 0x7f150012;
        public static int AppTheme_BottomSheetDialog = 0x7f150013;
        public static int AppTheme_BottomSheetStyle = 0x7f150014;
        public static int AppTheme_NoActionBar = 0x7f150015;
        public static int AppTheme_PopupOverlay = 0x7f150016;
        public static int BackButton = 0x7f150017;
        public static int Base = 0x7f150018;
        public static int BaseToolbar = 0x7f150130;
        public static int BlueRoundedButton = 0x7f150131;
        public static int BlueUnderlineText = 0x7f150132;
        public static int BoothDetailsText = 0x7f150133;
        public static int BottomNavigationTextActive = 0x7f150134;
        public static int BottomNavigationTextInactive = 0x7f150135;
        public static int CyreNex_BottomSheetStyle = 0x7f150136;
        public static int CyreNex_DialogStyle = 0x7f150137;
        public static int ButtonAdd = 0x7f150138;
        public static int ButtonAddNew = 0x7f150139;
        public static int ButtonDanger = 0x7f15013a;
        public static int ButtonLocation = 0x7f15013b;
        public static int ButtonPrimary = 0x7f15013c;
        public static int ButtonSecondary = 0x7f15013d;
        public static int ButtonSuccess = 0x7f15013e;
        public static int CampaignRecyclerView = 0x7f15013f;
        public static int CampaignRecyclerViewNew = 0x7f150140;
        public static int CampaignTitle = 0x7f150141;
        public static int CardDashboard = 0x7f150142;
        public static int CardItemPercentageStyle = 0x7f150143;
        public static int CardLinearLayoutStyle = 0x7f150144;
        public static int CardLinearLayoutStyleNew = 0x7f150145;
        public static int CardPercentageStyle = 0x7f150146;
        public static int CardTitleBoldStyle = 0x7f150147;
        public static int CardTitleStyle = 0x7f150148;
        public static int CardValueStyle = 0x7f150149;
        public static int CardValueStyleNEW = 0x7f15014a;
        public static int CardViewStyle = 0x7f15014e;
        public static int CardViewStyleNew = 0x7f15014f;
        public static int CheckboxContainer = 0x7f150150;
        public static int CircularTermsCheckbox = 0x7f150152;
        public static int ConstraintFieldValue = 0x7f150153;
        public static int Container_ = 0x7f150154;
        public static int CustomDialog = 0x7f150155;
        public static int Divider = 0x7f150156;
        public static int DividerLineStyle = 0x7f150157;
        public static int FieldEditValueLabel = 0x7f150158;
        public static int FieldLabel = 0x7f150159;
        public static int FieldValueLabel = 0x7f15015a;
        public static int FullScreenDialog = 0x7f15015b;
        public static int GreenRoundedButton = 0x7f15015c;
        public static int HappyPointCheckbox = 0x7f15015d;
        public static int InfoRow = 0x7f15015e;
        public static int InputEditText = 0x7f15015f;
        public static int InputField = 0x7f150160;
        public static int InputFieldText = 0x7f150162;
        public static int InputField_LastField = 0x7f150161;
        public static int InputSecFieldText = 0x7f150163;
        public static int JoinButton = 0x7f150164;
        public static int Label = 0x7f150165;
        public static int MainContainer = 0x7f150166;
        public static int ManagerNameText = 0x7f150167;
        public static int MyAlertDialogStyle = 0x7f150182;
        public static int MyMaterialTheme = 0x7f150183;
        public static int MyTitleTextStyle = 0x7f150184;
        public static int NumberTextStyle = 0x7f150185;
        public static int PercentageTextStyle = 0x7f150186;
        public static int PlacePickerTheme = 0x7f150189;
        public static int PreferenceRadio = 0x7f15019f;
        public static int PrimaryButton = 0x7f1501a0;
        public static int PrintButton = 0x7f1501a1;
        public static int ProfileInitialCircle = 0x7f1501a2;
        public static int ProfileNameText = 0x7f1501a3;
        public static int PurpleCompactRadio = 0x7f1501a4;
        public static int QuickActionIcon = 0x7f1501a5;
        public static int QuickActionItem = 0x7f1501a6;
        public static int QuickActionText = 0x7f1501a7;
        public static int RedRoundedBackground = 0x7f1501a8;
        public static int RemoveButton = 0x7f1501a9;
        public static int SecondaryButton = 0x7f1501bb;
        public static int SectionLabelText = 0x7f1501bc;
        public static int SectionTitleStyle = 0x7f1501bd;
        public static int SmallFieldLabel = 0x7f150219;
        public static int SubTitle = 0x7f15021a;
        public static int SubTitleTextNew = 0x7f15021b;
        public static int SurveyValueText = 0x7f15021c;
        public static int TermsCheckbox = 0x7f15021d;
        public static int TermsText = 0x7f15021e;
        public static int Text = 0x7f15021f;
        public static int TextBody = 0x7f1502bb;
        public static int TextCaption = 0x7f1502bc;
        public static int TextSubtitle = 0x7f1502bd;
        public static int TextTitle = 0x7f1502be;
        public static int Theme_MyApp = 0x7f150329;
        public static int Theme_Transparent = 0x7f15032b;
        public static int TimeSlotCheckbox = 0x7f1503a4;
        public static int Title = 0x7f1503a5;
        public static int TitleText = 0x7f1503a6;
        public static int TitleTextNew = 0x7f1503a7;
        public static int ToolbarTextAppearance = 0x7f1503a8;
        public static int TotalCounterStyle = 0x7f1503a9;
        public static int TotalCounterStyle1 = 0x7f1503aa;
        public static int TotalCounterValueStyle = 0x7f1503ab;
        public static int Value = 0x7f1503ac;
        public static int VisibleButton = 0x7f1503ad;
        public static int VoterGridRecyclerView = 0x7f1503ae;
        public static int VoterItemCard = 0x7f1503af;
        public static int VoterNameFieldLabel = 0x7f1503b0;
        public static int VoterNumberText = 0x7f1503b1;
        public static int bottomButtonLayout = 0x7f150553;
        public static int dash_count = 0x7f150554;
        public static int dash_title = 0x7f150555;
        public static int dialog_title = 0x7f150556;
        public static int editStyle = 0x7f150557;
        public static int editText = 0x7f150558;
        public static int editTextLayout = 0x7f150559;
        public static int electionEditText = 0x7f15055a;
        public static int horizontalLayout = 0x7f15055b;
        public static int lableVoterDetails = 0x7f15055c;
        public static int layout = 0x7f15055d;
        public static int layoutSpinner = 0x7f15055e;
        public static int leftButton = 0x7f15055f;
        public static int mainImageViewLayout = 0x7f150560;
        public static int mainInnerLayout = 0x7f150561;
        public static int mainLayout = 0x7f150562;
        public static int mainOuterLayout = 0x7f150563;
        public static int mainTextViewLayout = 0x7f150564;
        public static int myDialog = 0x7f150565;
        public static int outerLayout = 0x7f150566;
        public static int quick_title = 0x7f150567;
        public static int rightButton = 0x7f150568;
        public static int scroll_bar_Style = 0x7f150569;
        public static int settingText = 0x7f15056a;
        public static int spinnerDroupDownLayout = 0x7f15056b;
        public static int spinnerLayout = 0x7f15056c;
        public static int spinner_style = 0x7f15056d;
        public static int stringContaintBlack = 0x7f15056e;
        public static int stringContaintblue = 0x7f15056f;
        public static int stringDetailsBlue = 0x7f150570;
        public static int stringSmallText = 0x7f150571;
        public static int stringSmallTextApp = 0x7f150572;
        public static int stringTitleBlack = 0x7f150573;
        public static int stringTitleBlackBold = 0x7f150574;
        public static int stringTitleWhiteBold = 0x7f150575;
        public static int style_text_view = 0x7f150576;
        public static int submitButton = 0x7f150577;
        public static int textStyle = 0x7f150578;
        public static int textView = 0x7f150579;
        public static int textViewLayout = 0x7f15057a;
        public static int textViewone = 0x7f15057b;
        public static int valueVoterDetails = 0x7f150582;
        public static int wrapSize = 0x7f150583;

        private style() {}
    }

    public static final class styleable {
        public static int PageIndicatorView_piv_animationDuration;
        public static int PageIndicatorView_piv_animationType = 1;
        public static int PageIndicatorView_piv_autoVisibility = 2;
        public static int PageIndicatorView_piv_count = 3;
        public static int PageIndicatorView_piv_dynamicCount = 4;
        public static int PageIndicatorView_piv_fadeOnIdle = 5;
        public static int PageIndicatorView_piv_idleDuration = 6;
        public static int PageIndicatorView_piv_interactiveAnimation = 7;
        public static int PageIndicatorView_piv_orientation = 8;
        public static int PageIndicatorView_piv_padding = 9;
        public static int PageIndicatorView_piv_radius = 10;
        public static int PageIndicatorView_piv_rtl_mode = 11;
        public static int PageIndicatorView_piv_scaleFactor = 12;
        public static int PageIndicatorView_piv_select = 13;
        public static int PageIndicatorView_piv_selectedColor = 14;
        public static int PageIndicatorView_piv_strokeWidth = 15;
        public static int PageIndicatorView_piv_unselectedColor = 16;
        public static int PageIndicatorView_piv_viewPager = 17;
        public static int SearchableSpinner_hintText;
        public static int GardaBex_smsp_alignLabel = 0;
        public static int GardaBex_smsp_alwaysShowFloatingLabel = 1;
        public static int GardaBex_smsp_arrowColor = 2;
        public static int GardaBex_smsp_arrowPaddingBottom = 3;
        public static int GardaBex_smsp_arrowPaddingLeft = 4;
        public static int GardaBex_smsp_arrowPaddingRight = 5;
        public static int GardaBex_smsp_arrowPaddingTop = 6;
        public static int GardaBex_smsp_arrowSize = 7;
        public static int GardaBex_smsp_autoSelectable = 8;
        public static int GardaBex_smsp_baseColor = 9;
        public static int GardaBex_smsp_dismissSearchColor = 10;
        public static int GardaBex_smsp_dismissSearchText = 11;
        public static int GardaBex_smsp_dropdownView = 12;
        public static int GardaBex_smsp_enableDismissSearch = 13;
        public static int GardaBex_smsp_enableErrorLabel = 14;
        public static int GardaBex_smsp_enableFloatingLabel = 15;
        public static int GardaBex_smsp_enableSearchHeader = 16;
        public static int GardaBex_smsp_errorText = 17;
        public static int GardaBex_smsp_errorTextAlignment = 18;
        public static int GardaBex_smsp_errorTextColor = 19;
        public static int GardaBex_smsp_errorTextSize = 20;
        public static int GardaBex_smsp_floatingLabelColor = 21;
        public static int GardaBex_smsp_floatingLabelSize = 22;
        public static int GardaBex_smsp_floatingLabelText = 23;
        public static int GardaBex_smsp_highlightColor = 24;
        public static int GardaBex_smsp_hint = 25;
        public static int GardaBex_smsp_hintColor = 26;
        public static int GardaBex_smsp_hintSize = 27;
        public static int GardaBex_smsp_isOutlined = 28;
        public static int GardaBex_smsp_isReSelectable = 29;
        public static int GardaBex_smsp_isRtl = 30;
        public static int GardaBex_smsp_isSearchable = 31;
        public static int GardaBex_smsp_itemColor = 32;
        public static int GardaBex_smsp_itemListBackgroundColor = 33;
        public static int GardaBex_smsp_itemListColor = 34;
        public static int GardaBex_smsp_itemListHintBackgroundColor = 35;
        public static int GardaBex_smsp_itemListHintColor = 36;
        public static int GardaBex_smsp_itemSize = 37;
        public static int GardaBex_smsp_itemView = 38;
        public static int GardaBex_smsp_multilineError = 39;
        public static int GardaBex_smsp_nbErrorLine = 40;
        public static int GardaBex_smsp_outlinedBoxColor = 41;
        public static int GardaBex_smsp_outlinedBoxRadius = 42;
        public static int GardaBex_smsp_outlinedHintPadding = 43;
        public static int GardaBex_smsp_outlinedHintStartX = 44;
        public static int GardaBex_smsp_outlinedStrokeWidth = 45;
        public static int GardaBex_smsp_paddingLeftRight = 46;
        public static int GardaBex_smsp_searchBackgroundColor = 47;
        public static int GardaBex_smsp_searchDropdownView = 48;
        public static int GardaBex_smsp_searchFilterColor = 49;
        public static int GardaBex_smsp_searchHeaderBackgroundColor = 50;
        public static int GardaBex_smsp_searchHeaderText = 51;
        public static int GardaBex_smsp_searchHeaderTextColor = 52;
        public static int GardaBex_smsp_searchHint = 53;
        public static int GardaBex_smsp_searchHintColor = 54;
        public static int GardaBex_smsp_searchTextColor = 55;
        public static int GardaBex_smsp_selectedItemListColor = 56;
        public static int GardaBex_smsp_showDropdownHint = 57;
        public static int GardaBex_smsp_showKeyboardOnStart = 58;
        public static int GardaBex_smsp_typeface = 59;
        public static int GardaBex_smsp_underlineColor = 60;
        public static int GardaBex_smsp_underlineSize = 61;
        public static int[] PageIndicatorView = {
            0x7f0404a9, 0x7f0404aa, 0x7f0404ab, 0x7f0404ac,
            0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0,
            0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4,
            0x7f0404b5, 0x7f0404b6, 0x7f0404b7, 0x7f0404b8,
            0x7f0404b9, 0x7f0404ba
        };
        public static int[] SearchableSpinner = {
            0x7f0402c6
        };
        public static int[] GardaBex = {
            0x7f040536, 0x7f040537, 0x7f040538, 0x7f040539,
            0x7f04053a, 0x7f04053b, 0x7f04053c, 0x7f04053d,
            0x7f04053e, 0x7f04053f, 0x7f040540, 0x7f040541,
            0x7f040542, 0x7f040543, 0x7f040544, 0x7f040545,
            0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549,
            0x7f04054a, 0x7f04054b, 0x7f04054c, 0x7f04054d,
            0x7f04054e, 0x7f04054f, 0x7f040550, 0x7f040551,
            0x7f040552, 0x7f040553, 0x7f040554, 0x7f040555,
            0x7f040556, 0x7f040557, 0x7f040558, 0x7f040559,
            0x7f04055a, 0x7f04055b, 0x7f04055c, 0x7f04055d,
            0x7f04055e, 0x7f04055f, 0x7f040560, 0x7f040561,
            0x7f040562, 0x7f040563, 0x7f040564, 0x7f040565,
            0x7f040566, 0x7f040567, 0x7f040568, 0x7f040569,
            0x7f04056a, 0x7f04056b, 0x7f04056c, 0x7f04056d,
            0x7f04056e, 0x7f04056f, 0x7f040570, 0x7f040571,
            0x7f040572, 0x7f040573
        };

        private styleable() {}
    }

    public static final class xml {
        public static int global_tracker = 0x7f170001;
        public static int network_security_config = 0x7f170008;
        public static int provider_paths = 0x7f170009;

        private xml() {}
    }
}
