package cn.zq.rabitnest;

public final class R {
    private R() {}

    public static final class anim {
        public static final int alpha_in=2130837516;
        public static final int anim_enter_from_bottom=2130837517;
        public static final int anim_exit_from_bottom=2130837518;

        private anim() {}
    }
    public static final class attr {
        public static final int allowHorizontalScroll=2130772012;
        public static final int appWidgetInnerRadius=2130772021;
        public static final int appWidgetPadding=2130772022;
        public static final int appWidgetRadius=2130772023;
        public static final int behavior_fitToContents=2130772063;
        public static final int behavior_hideAble=2130772065;
        public static final int behavior_middleHeight=2130772067;
        public static final int behavior_peekHeight=2130772069;
        public static final int behavior_skipCollapse=2130772071;
        public static final int clickable=2130772434;
        public static final int ease_border_color=2130772598;
        public static final int ease_border_width=2130772599;
        public static final int ease_press_alpha=2130772600;
        public static final int ease_press_color=2130772601;
        public static final int ease_radius=2130772602;
        public static final int es_shape_type=2130772628;
        public static final int exitOffset=2130772629;
        public static final int hl_angle=2130772725;
        public static final int hl_bindTextView=2130772726;
        public static final int hl_centerColor=2130772727;
        public static final int hl_cornerRadius=2130772728;
        public static final int hl_cornerRadius_leftBottom=2130772729;
        public static final int hl_cornerRadius_leftTop=2130772730;
        public static final int hl_cornerRadius_rightBottom=2130772731;
        public static final int hl_cornerRadius_rightTop=2130772732;
        public static final int hl_endColor=2130772733;
        public static final int hl_layoutBackground=2130772734;
        public static final int hl_layoutBackground_clickFalse=2130772735;
        public static final int hl_layoutBackground_true=2130772736;
        public static final int hl_shadowColor=2130772737;
        public static final int hl_shadowHidden=2130772738;
        public static final int hl_shadowHiddenBottom=2130772739;
        public static final int hl_shadowHiddenLeft=2130772740;
        public static final int hl_shadowHiddenRight=2130772741;
        public static final int hl_shadowHiddenTop=2130772742;
        public static final int hl_shadowLimit=2130772743;
        public static final int hl_shadowOffsetX=2130772744;
        public static final int hl_shadowOffsetY=2130772745;
        public static final int hl_shadowSymmetry=2130772746;
        public static final int hl_shapeMode=2130772747;
        public static final int hl_startColor=2130772748;
        public static final int hl_strokeColor=2130772749;
        public static final int hl_strokeColor_true=2130772750;
        public static final int hl_strokeWith=2130772751;
        public static final int hl_text=2130772752;
        public static final int hl_textColor=2130772753;
        public static final int hl_textColor_true=2130772754;
        public static final int hl_text_true=2130772755;
        public static final int isSupportExit=2130772789;
        public static final int item_btn_text=2130772819;
        public static final int item_btn_text_color=2130772820;
        public static final int item_icon_logo=2130772821;
        public static final int item_text_size=2130772822;
        public static final int maxOffset=2130772973;
        public static final int minOffset=2130772982;
        public static final int mine_arrow_visibility=2130772986;
        public static final int mine_divider_visibility=2130772987;
        public static final int mine_icon=2130772988;
        public static final int mine_title=2130772989;
        public static final int mode=2130772996;

        private attr() {}
    }
    public static final class color {
        public static final int bg_reader_setting=2131034145;
        public static final int black=2131034146;
        public static final int colorForeground=2131034160;
        public static final int colorNoSelect=2131034161;
        public static final int colorPictureDefault=2131034162;
        public static final int colorPress=2131034163;
        public static final int colorSelect=2131034164;
        public static final int color_03a9f4=2131034165;
        public static final int color_3d3d3d=2131034166;
        public static final int color_61B5ED=2131034167;
        public static final int color_c4c4c4=2131034168;
        public static final int color_c92e39=2131034169;
        public static final int color_cccccc=2131034170;
        public static final int color_eaeaea=2131034171;
        public static final int color_f8f8f8=2131034172;
        public static final int color_fafafa=2131034173;
        public static final int color_theme1=2131034174;
        public static final int color_theme2=2131034175;
        public static final int default_shadow_color=2131034176;
        public static final int default_shadowback_color=2131034177;
        public static final int default_textColor=2131034178;
        public static final int light_blue_200=2131034227;
        public static final int light_blue_50=2131034228;
        public static final int light_blue_600=2131034229;
        public static final int light_blue_900=2131034230;

        public static final int main=2131034546;
        public static final int purple_200=2131034708;
        public static final int purple_500=2131034709;
        public static final int purple_700=2131034710;
        public static final int reader_bg_0=2131034712;
        public static final int reader_bg_1=2131034713;
        public static final int reader_bg_2=2131034714;
        public static final int reader_bg_3=2131034715;
        public static final int setting_color=2131034723;
        public static final int shadow_color=2131034724;
        public static final int teal_200=2131034731;
        public static final int teal_700=2131034732;
        public static final int textPrimary=2131034736;
        public static final int transparent=2131034739;
        public static final int white=2131034740;

        private color() {}
    }
    public static final class dimen {
        public static final int dp_0=2131099795;
        public static final int dp_0_3=2131099796;
        public static final int dp_0_5=2131099797;
        public static final int dp_0_8=2131099798;
        public static final int dp_1=2131099799;
        public static final int dp_10=2131099800;
        public static final int dp_100=2131099801;
        public static final int dp_101=2131099802;
        public static final int dp_102=2131099803;
        public static final int dp_103=2131099804;
        public static final int dp_104=2131099805;
        public static final int dp_105=2131099806;
        public static final int dp_106=2131099807;
        public static final int dp_107=2131099808;
        public static final int dp_108=2131099809;
        public static final int dp_109=2131099810;
        public static final int dp_11=2131099811;
        public static final int dp_110=2131099812;
        public static final int dp_111=2131099813;
        public static final int dp_112=2131099814;
        public static final int dp_113=2131099815;
        public static final int dp_114=2131099816;
        public static final int dp_115=2131099817;
        public static final int dp_116=2131099818;
        public static final int dp_117=2131099819;
        public static final int dp_118=2131099820;
        public static final int dp_119=2131099821;
        public static final int dp_12=2131099822;
        public static final int dp_120=2131099823;
        public static final int dp_121=2131099824;
        public static final int dp_122=2131099825;
        public static final int dp_123=2131099826;
        public static final int dp_124=2131099827;
        public static final int dp_125=2131099828;
        public static final int dp_126=2131099829;
        public static final int dp_127=2131099830;
        public static final int dp_128=2131099831;
        public static final int dp_129=2131099832;
        public static final int dp_13=2131099833;
        public static final int dp_130=2131099834;
        public static final int dp_131=2131099835;
        public static final int dp_132=2131099836;
        public static final int dp_133=2131099837;
        public static final int dp_134=2131099838;
        public static final int dp_135=2131099839;
        public static final int dp_136=2131099840;
        public static final int dp_137=2131099841;
        public static final int dp_138=2131099842;
        public static final int dp_139=2131099843;
        public static final int dp_14=2131099844;
        public static final int dp_140=2131099845;
        public static final int dp_141=2131099846;
        public static final int dp_142=2131099847;
        public static final int dp_143=2131099848;
        public static final int dp_144=2131099849;
        public static final int dp_145=2131099850;
        public static final int dp_146=2131099851;
        public static final int dp_147=2131099852;
        public static final int dp_148=2131099853;
        public static final int dp_149=2131099854;
        public static final int dp_15=2131099855;
        public static final int dp_150=2131099856;
        public static final int dp_151=2131099857;
        public static final int dp_152=2131099858;
        public static final int dp_153=2131099859;
        public static final int dp_154=2131099860;
        public static final int dp_155=2131099861;
        public static final int dp_156=2131099862;
        public static final int dp_157=2131099863;
        public static final int dp_158=2131099864;
        public static final int dp_159=2131099865;
        public static final int dp_16=2131099866;
        public static final int dp_160=2131099867;
        public static final int dp_161=2131099868;
        public static final int dp_162=2131099869;
        public static final int dp_163=2131099870;
        public static final int dp_164=2131099871;
        public static final int dp_165=2131099872;
        public static final int dp_166=2131099873;
        public static final int dp_167=2131099874;
        public static final int dp_168=2131099875;
        public static final int dp_169=2131099876;
        public static final int dp_17=2131099877;
        public static final int dp_170=2131099878;
        public static final int dp_171=2131099879;
        public static final int dp_172=2131099880;
        public static final int dp_173=2131099881;
        public static final int dp_174=2131099882;
        public static final int dp_175=2131099883;
        public static final int dp_176=2131099884;
        public static final int dp_177=2131099885;
        public static final int dp_178=2131099886;
        public static final int dp_179=2131099887;
        public static final int dp_18=2131099888;
        public static final int dp_180=2131099889;
        public static final int dp_181=2131099890;
        public static final int dp_182=2131099891;
        public static final int dp_183=2131099892;
        public static final int dp_184=2131099893;
        public static final int dp_185=2131099894;
        public static final int dp_186=2131099895;
        public static final int dp_187=2131099896;
        public static final int dp_188=2131099897;
        public static final int dp_189=2131099898;
        public static final int dp_19=2131099899;
        public static final int dp_190=2131099900;
        public static final int dp_191=2131099901;
        public static final int dp_192=2131099902;
        public static final int dp_193=2131099903;
        public static final int dp_194=2131099904;
        public static final int dp_195=2131099905;
        public static final int dp_196=2131099906;
        public static final int dp_197=2131099907;
        public static final int dp_198=2131099908;
        public static final int dp_199=2131099909;
        public static final int dp_2=2131099910;
        public static final int dp_20=2131099911;
        public static final int dp_200=2131099912;
        public static final int dp_201=2131099913;
        public static final int dp_202=2131099914;
        public static final int dp_203=2131099915;
        public static final int dp_204=2131099916;
        public static final int dp_205=2131099917;
        public static final int dp_206=2131099918;
        public static final int dp_207=2131099919;
        public static final int dp_208=2131099920;
        public static final int dp_209=2131099921;
        public static final int dp_21=2131099922;
        public static final int dp_210=2131099923;
        public static final int dp_211=2131099924;
        public static final int dp_212=2131099925;
        public static final int dp_213=2131099926;
        public static final int dp_214=2131099927;
        public static final int dp_215=2131099928;
        public static final int dp_216=2131099929;
        public static final int dp_217=2131099930;
        public static final int dp_218=2131099931;
        public static final int dp_219=2131099932;
        public static final int dp_22=2131099933;
        public static final int dp_220=2131099934;
        public static final int dp_221=2131099935;
        public static final int dp_222=2131099936;
        public static final int dp_223=2131099937;
        public static final int dp_224=2131099938;
        public static final int dp_225=2131099939;
        public static final int dp_226=2131099940;
        public static final int dp_227=2131099941;
        public static final int dp_228=2131099942;
        public static final int dp_229=2131099943;
        public static final int dp_23=2131099944;
        public static final int dp_230=2131099945;
        public static final int dp_231=2131099946;
        public static final int dp_232=2131099947;
        public static final int dp_233=2131099948;
        public static final int dp_234=2131099949;
        public static final int dp_235=2131099950;
        public static final int dp_236=2131099951;
        public static final int dp_237=2131099952;
        public static final int dp_238=2131099953;
        public static final int dp_239=2131099954;
        public static final int dp_24=2131099955;
        public static final int dp_240=2131099956;
        public static final int dp_241=2131099957;
        public static final int dp_242=2131099958;
        public static final int dp_243=2131099959;
        public static final int dp_244=2131099960;
        public static final int dp_245=2131099961;
        public static final int dp_246=2131099962;
        public static final int dp_247=2131099963;
        public static final int dp_248=2131099964;
        public static final int dp_249=2131099965;
        public static final int dp_25=2131099966;
        public static final int dp_250=2131099967;
        public static final int dp_251=2131099968;
        public static final int dp_252=2131099969;
        public static final int dp_253=2131099970;
        public static final int dp_254=2131099971;
        public static final int dp_255=2131099972;
        public static final int dp_256=2131099973;
        public static final int dp_257=2131099974;
        public static final int dp_258=2131099975;
        public static final int dp_259=2131099976;
        public static final int dp_26=2131099977;
        public static final int dp_260=2131099978;
        public static final int dp_261=2131099979;
        public static final int dp_262=2131099980;
        public static final int dp_263=2131099981;
        public static final int dp_264=2131099982;
        public static final int dp_265=2131099983;
        public static final int dp_266=2131099984;
        public static final int dp_267=2131099985;
        public static final int dp_268=2131099986;
        public static final int dp_269=2131099987;
        public static final int dp_27=2131099988;
        public static final int dp_270=2131099989;
        public static final int dp_271=2131099990;
        public static final int dp_272=2131099991;
        public static final int dp_273=2131099992;
        public static final int dp_274=2131099993;
        public static final int dp_275=2131099994;
        public static final int dp_276=2131099995;
        public static final int dp_277=2131099996;
        public static final int dp_278=2131099997;
        public static final int dp_279=2131099998;
        public static final int dp_28=2131099999;
        public static final int dp_280=2131100000;
        public static final int dp_281=2131100001;
        public static final int dp_282=2131100002;
        public static final int dp_283=2131100003;
        public static final int dp_284=2131100004;
        public static final int dp_285=2131100005;
        public static final int dp_286=2131100006;
        public static final int dp_287=2131100007;
        public static final int dp_288=2131100008;
        public static final int dp_289=2131100009;
        public static final int dp_29=2131100010;
        public static final int dp_290=2131100011;
        public static final int dp_291=2131100012;
        public static final int dp_292=2131100013;
        public static final int dp_293=2131100014;
        public static final int dp_294=2131100015;
        public static final int dp_295=2131100016;
        public static final int dp_296=2131100017;
        public static final int dp_297=2131100018;
        public static final int dp_298=2131100019;
        public static final int dp_299=2131100020;
        public static final int dp_3=2131100021;
        public static final int dp_30=2131100022;
        public static final int dp_300=2131100023;
        public static final int dp_301=2131100024;
        public static final int dp_302=2131100025;
        public static final int dp_303=2131100026;
        public static final int dp_31=2131100027;
        public static final int dp_312=2131100028;
        public static final int dp_32=2131100029;
        public static final int dp_326=2131100030;
        public static final int dp_33=2131100031;
        public static final int dp_34=2131100032;
        public static final int dp_35=2131100033;
        public static final int dp_36=2131100034;
        public static final int dp_37=2131100035;
        public static final int dp_38=2131100036;
        public static final int dp_382=2131100037;
        public static final int dp_39=2131100038;
        public static final int dp_4=2131100039;
        public static final int dp_40=2131100040;
        public static final int dp_41=2131100041;
        public static final int dp_42=2131100042;
        public static final int dp_43=2131100043;
        public static final int dp_44=2131100044;
        public static final int dp_45=2131100045;
        public static final int dp_46=2131100046;
        public static final int dp_47=2131100047;
        public static final int dp_48=2131100048;
        public static final int dp_49=2131100049;
        public static final int dp_5=2131100050;
        public static final int dp_50=2131100051;
        public static final int dp_51=2131100052;
        public static final int dp_52=2131100053;
        public static final int dp_53=2131100054;
        public static final int dp_54=2131100055;
        public static final int dp_55=2131100056;
        public static final int dp_550=2131100057;
        public static final int dp_56=2131100058;
        public static final int dp_57=2131100059;
        public static final int dp_58=2131100060;
        public static final int dp_59=2131100061;
        public static final int dp_6=2131100062;
        public static final int dp_60=2131100063;
        public static final int dp_600=2131100064;
        public static final int dp_61=2131100065;
        public static final int dp_62=2131100066;
        public static final int dp_63=2131100067;
        public static final int dp_64=2131100068;
        public static final int dp_65=2131100069;
        public static final int dp_66=2131100070;
        public static final int dp_67=2131100071;
        public static final int dp_68=2131100072;
        public static final int dp_69=2131100073;
        public static final int dp_7=2131100074;
        public static final int dp_70=2131100075;
        public static final int dp_71=2131100076;
        public static final int dp_72=2131100077;
        public static final int dp_73=2131100078;
        public static final int dp_74=2131100079;
        public static final int dp_75=2131100080;
        public static final int dp_76=2131100081;
        public static final int dp_77=2131100082;
        public static final int dp_78=2131100083;
        public static final int dp_79=2131100084;
        public static final int dp_8=2131100085;
        public static final int dp_80=2131100086;
        public static final int dp_81=2131100087;
        public static final int dp_82=2131100088;
        public static final int dp_83=2131100089;
        public static final int dp_84=2131100090;
        public static final int dp_85=2131100091;
        public static final int dp_86=2131100092;
        public static final int dp_87=2131100093;
        public static final int dp_88=2131100094;
        public static final int dp_89=2131100095;
        public static final int dp_9=2131100096;
        public static final int dp_90=2131100097;
        public static final int dp_91=2131100098;
        public static final int dp_92=2131100099;
        public static final int dp_93=2131100100;
        public static final int dp_94=2131100101;
        public static final int dp_95=2131100102;
        public static final int dp_96=2131100103;
        public static final int dp_97=2131100104;
        public static final int dp_98=2131100105;
        public static final int dp_99=2131100106;
        public static final int sp_0=2131100523;
        public static final int sp_1=2131100524;
        public static final int sp_10=2131100525;
        public static final int sp_11=2131100526;
        public static final int sp_12=2131100527;
        public static final int sp_13=2131100528;
        public static final int sp_14=2131100529;
        public static final int sp_15=2131100530;
        public static final int sp_16=2131100531;
        public static final int sp_17=2131100532;
        public static final int sp_18=2131100533;
        public static final int sp_19=2131100534;
        public static final int sp_2=2131100535;
        public static final int sp_20=2131100536;
        public static final int sp_21=2131100537;
        public static final int sp_22=2131100538;
        public static final int sp_23=2131100539;
        public static final int sp_24=2131100540;
        public static final int sp_25=2131100541;
        public static final int sp_26=2131100542;
        public static final int sp_27=2131100543;
        public static final int sp_28=2131100544;
        public static final int sp_29=2131100545;
        public static final int sp_3=2131100546;
        public static final int sp_30=2131100547;
        public static final int sp_31=2131100548;
        public static final int sp_32=2131100549;
        public static final int sp_33=2131100550;
        public static final int sp_34=2131100551;
        public static final int sp_35=2131100552;
        public static final int sp_36=2131100553;
        public static final int sp_37=2131100554;
        public static final int sp_38=2131100555;
        public static final int sp_39=2131100556;
        public static final int sp_4=2131100557;
        public static final int sp_40=2131100558;
        public static final int sp_5=2131100559;
        public static final int sp_6=2131100560;
        public static final int sp_7=2131100561;
        public static final int sp_8=2131100562;
        public static final int sp_9=2131100563;
        public static final int widget_margin=2131100585;

        private dimen() {}
    }
    public static final class drawable {
        public static final int app_icon=2131165270;
        public static final int app_left_menu_change=2131165271;
        public static final int app_widget_background=2131165272;
        public static final int app_widget_inner_view_background=2131165273;
        public static final int bg_default_picture=2131165276;
        public static final int bg_detail_liner_graadient=2131165277;
        public static final int bg_ededed_25=2131165278;
        public static final int bg_gray_r10=2131165279;
        public static final int bg_list_item=2131165280;
        public static final int bg_main_25=2131165281;
        public static final int bg_shadow=2131165282;
        public static final int bg_white_r19=2131165283;
        public static final int bg_white_top_r19=2131165284;
        public static final int card_bfbfbf_r50=2131165293;
        public static final int card_eddeaf_r10=2131165294;

        public static final int card_f8f8f8_r10=2131165295;
        public static final int card_ffffff_r10=2131165296;
        public static final int card_ffffff_r15=2131165297;
        public static final int card_ffffff_top_r10=2131165298;
        public static final int card_main_r10=2131165299;
        public static final int card_top_f8f8f8_r10=2131165300;
        public static final int card_tran_black_r15=2131165301;
        public static final int fzlj=2131165307;
        public static final int ic_arrow1=2131165311;
        public static final int ic_arrow2=2131165312;
        public static final int ic_arrow_drop=2131165313;
        public static final int ic_auth_v=2131165314;
        public static final int ic_baseline_home_24=2131165315;
        public static final int ic_baseline_supervisor_account_24=2131165316;
        public static final int ic_black_back=2131165317;
        public static final int ic_black_fk=2131165318;
        public static final int ic_comm_digg=2131165320;
        public static final int ic_comm_digg_f=2131165321;
        public static final int ic_detail_feedback=2131165322;
        public static final int ic_feedback=2131165323;
        public static final int ic_hlep=2131165324;
        public static final int ic_home_arrow_down=2131165325;
        public static final int ic_home_more=2131165326;
        public static final int ic_home_nav_location=2131165327;
        public static final int ic_home_search=2131165328;
        public static final int ic_home_top1=2131165329;
        public static final int ic_home_top2=2131165330;
        public static final int ic_home_top3=2131165331;
        public static final int ic_home_top4=2131165332;
        public static final int ic_launcher_background=2131165334;
        public static final int ic_location_lnt=2131165335;
        public static final int ic_login_normal=2131165336;
        public static final int ic_login_select=2131165337;
        public static final int ic_m_feed=2131165341;
        public static final int ic_maker_jdyz=2131165342;
        public static final int ic_maker_jdyz2=2131165343;
        public static final int ic_maker_jq=2131165344;
        public static final int ic_maker_jq2=2131165345;
        public static final int ic_maker_ms=2131165346;
        public static final int ic_maker_ms2=2131165347;
        public static final int ic_maker_shfw=2131165348;
        public static final int ic_maker_shfw2=2131165349;
        public static final int ic_mine=2131165350;
        public static final int ic_mt_icon=2131165351;
        public static final int ic_next_step=2131165356;
        public static final int ic_read_categue_night=2131165357;
        public static final int ic_read_comment_night=2131165358;
        public static final int ic_read_night=2131165359;
        public static final int ic_read_setting_night=2131165360;
        public static final int ic_red_qrcode=2131165361;
        public static final int ic_search=2131165362;
        public static final int ic_search_close=2131165363;
        public static final int ic_setting=2131165364;
        public static final int ic_share=2131165365;
        public static final int ic_share_c1=2131165366;
        public static final int ic_share_c2=2131165367;
        public static final int ic_share_c3=2131165368;
        public static final int ic_tc=2131165369;
        public static final int ic_tel=2131165370;
        public static final int ic_vector_app_about=2131165371;
        public static final int ic_vector_app_feedback=2131165372;
        public static final int ic_vector_app_setting=2131165373;

        public static final int ic_vector_arrow_open=2131165374;
        public static final int ic_vector_smile=2131165375;
        public static final int ic_white_back=2131165376;
        public static final int ic_white_fk=2131165377;
        public static final int icon_back_right=2131165378;
        public static final int icon_didi=2131165380;
        public static final int icon_dy=2131165382;
        public static final int icon_elm=2131165383;
        public static final int icon_home_tab1=2131165384;
        public static final int icon_hp=2131165385;
        public static final int icon_jd=2131165386;
        public static final int icon_kf=2131165387;
        public static final int icon_mt1=2131165388;
        public static final int icon_mt2=2131165389;
        public static final int icon_pdd=2131165390;
        public static final int icon_round_logo=2131165391;
        public static final int icon_taobao=2131165392;
        public static final int icon_tc=2131165393;
        public static final int icon_wp_like_f=2131165394;
        public static final int icon_wp_like_t=2131165395;
        public static final int icon_wx2=2131165396;
        public static final int icon_xc=2131165397;
        public static final int location=2131165399;
        public static final int location1=2131165400;
        public static final int location2=2131165401;
        public static final int login_selector=2131165402;
        public static final int map_bj=2131165411;
        public static final int map_fk=2131165412;
        public static final int no_data=2131165434;
        public static final int pyq=2131165447;

        public static final int qq=2131165448;
        public static final int search_location=2131165449;
        public static final int selector_tab_color=2131165450;
        public static final int tets2=2131165454;
        public static final int text_background=2131165455;
        public static final int wx=2131165459;

        private drawable() {}
    }
    public static final class id {
        public static final int agree=2131230796;
        public static final int arrow=2131230808;
        public static final int banner=2131230815;
        public static final int bannerhome_img=2131230816;
        public static final int book_me=2131230823;
        public static final int book_type=2131230824;
        public static final int bottom_navigation_view=2131230826;
        public static final int bottom_sheet=2131230827;
        public static final int btn1=2131230832;
        public static final int btn_add=2131230833;
        public static final int btn_go_second=2131230834;
        public static final int btn_share=2131230835;
        public static final int btn_suth=2131230837;
        public static final int cancel=2131230842;
        public static final int check_box=2131230851;
        public static final int cl_phone=2131230862;
        public static final int content=2131230875;
        public static final int content_scroll_layout=2131230877;
        public static final int content_view=2131230878;
        public static final int divider=2131230913;
        public static final int edit_contact=2131230927;
        public static final int edit_text=2131230929;
        public static final int error_text=2131230935;
        public static final int et_search=2131230936;
        public static final int header_btn1=2131230967;
        public static final int header_btn2=2131230968;
        public static final int header_btn3=2131230969;
        public static final int header_btn4=2131230970;

        public static final int image2=2131230988;
        public static final int image3=2131230989;
        public static final int image4=2131230990;
        public static final int img=2131230991;
        public static final int inc=2131230998;
        public static final int inc_top=2131230999;
        public static final int item_tv_2=2131231006;
        public static final int iv1=2131231007;
        public static final int ivBack=2131231008;
        public static final int ivClose=2131231009;
        public static final int iv_authv=2131231010;
        public static final int iv_back=2131231011;
        public static final int iv_banner=2131231012;
        public static final int iv_dz=2131231013;
        public static final int iv_icon=2131231016;
        public static final int iv_location=2131231017;
        public static final int iv_logo=2131231018;
        public static final int iv_rabit_banner=2131231019;
        public static final int iv_rabit_widget2=2131231020;
        public static final int iv_rabit_widget3=2131231021;
        public static final int iv_rabit_widget4=2131231022;
        public static final int iv_right=2131231023;
        public static final int iv_service=2131231024;
        public static final int iv_smile=2131231025;
        public static final int iv_vip=2131231026;

        public static final int list_view=2131231040;
        public static final int ll_bj=2131231041;
        public static final int ll_btn_electricitywidget_rabit1=2131231042;
        public static final int ll_btn_electricitywidget_rabit2=2131231043;
        public static final int ll_btn_electricitywidget_rabit3=2131231044;
        public static final int ll_btn_electricitywidget_rabit4=2131231045;
        public static final int ll_btn_electricitywidget_right=2131231046;
        public static final int ll_city=2131231047;
        public static final int ll_dz=2131231048;
        public static final int ll_elm=2131231049;
        public static final int ll_empty=2131231050;
        public static final int ll_error=2131231051;
        public static final int ll_feedback=2131231052;
        public static final int ll_footer=2131231053;
        public static final int ll_fzlj=2131231054;
        public static final int ll_hot=2131231055;
        public static final int ll_item1=2131231056;
        public static final int ll_item2=2131231057;
        public static final int ll_item3=2131231058;
        public static final int ll_item4=2131231059;
        public static final int ll_items=2131231060;
        public static final int ll_jd=2131231061;
        public static final int ll_loading=2131231062;
        public static final int ll_login=2131231063;
        public static final int ll_map=2131231064;
        public static final int ll_message=2131231065;
        public static final int ll_more=2131231066;
        public static final int ll_mt=2131231067;
        public static final int ll_mt1=2131231068;
        public static final int ll_mt2=2131231069;
        public static final int ll_no_empty=2131231070;
        public static final int ll_nodata=2131231071;
        public static final int ll_pdd=2131231072;
        public static final int ll_pyq=2131231073;
        public static final int ll_qq=2131231074;
        public static final int ll_qrcode=2131231075;
        public static final int ll_search=2131231076;
        public static final int ll_search_key=2131231077;
        public static final int ll_skip=2131231078;
        public static final int ll_tab=2131231079;
        public static final int ll_tb=2131231080;
        public static final int ll_vvv=2131231081;
        public static final int ll_welcome=2131231082;
        public static final int ll_wx=2131231083;
        public static final int ll_xc=2131231084;
        public static final int loading_emptyimg=2131231089;
        public static final int loading_errorimg=2131231090;
        public static final int loading_progress=2131231091;
        public static final int location=2131231093;
        public static final int logout=2131231094;

        public static final int map=2131231097;
        public static final int message=2131231120;
        public static final int mine_app_about=2131231122;
        public static final int mine_app_douyin=2131231123;
        public static final int mine_app_kf=2131231124;
        public static final int mine_help=2131231125;
        public static final int mine_share=2131231126;
        public static final int mine_tc=2131231127;

        public static final int nav_iv_icon=2131231164;
        public static final int nav_tv_title=2131231165;
        public static final int navigation_home=2131231173;
        public static final int none=2131231179;

        public static final int phone=2131231204;
        public static final int pressed=2131231208;
        public static final int r_tv_1=2131231213;
        public static final int rectangle=2131231217;
        public static final int recycler_view=2131231219;
        public static final int refuse=2131231220;

        public static final int ripple=2131231227;
        public static final int rl=2131231228;
        public static final int rl_back=2131231229;
        public static final int rl_dd=2131231230;
        public static final int rl_gl=2131231231;
        public static final int rl_location=2131231232;
        public static final int rl_top=2131231233;
        public static final int rl_user_content=2131231234;
        public static final int rl_visitor_search=2131231235;
        public static final int root=2131231236;
        public static final int round=2131231238;

        public static final int scroll_down_layout=2131231252;
        public static final int search_view=2131231263;
        public static final int selected=2131231266;
        public static final int setting=2131231268;

        public static final int sure=2131231311;
        public static final int tab_img2=2131231317;
        public static final int tab_img3=2131231318;
        public static final int tab_img4=2131231319;
        public static final int tab_tv2=2131231320;
        public static final int tab_tv3=2131231321;
        public static final int tab_tv4=2131231322;
        public static final int text_foot=2131231347;
        public static final int text_view=2131231351;
        public static final int time=2131231358;
        public static final int title=2131231359;
        public static final int toolbar=2131231363;
        public static final int topview=2131231366;
        public static final int tv=2131231376;
        public static final int tv1=2131231377;
        public static final int tv2=2131231378;
        public static final int tv3=2131231379;

        public static final int tv4=2131231380;
        public static final int tv5=2131231381;
        public static final int tv6=2131231382;
        public static final int tv_about=2131231383;
        public static final int tv_address=2131231384;
        public static final int tv_agreement=2131231385;
        public static final int tv_baidu=2131231386;
        public static final int tv_cache=2131231387;
        public static final int tv_call=2131231388;
        public static final int tv_cancel=2131231389;
        public static final int tv_city=2131231390;
        public static final int tv_content=2131231391;
        public static final int tv_content2=2131231392;
        public static final int tv_contributor=2131231393;
        public static final int tv_ct=2131231394;
        public static final int tv_date=2131231395;
        public static final int tv_dd=2131231396;
        public static final int tv_distance=2131231397;
        public static final int tv_dz_num=2131231398;

        public static final int tv_elm1=2131231399;
        public static final int tv_gaode=2131231400;
        public static final int tv_gl=2131231401;
        public static final int tv_hot=2131231404;
        public static final int tv_icp=2131231405;
        public static final int tv_industry=2131231407;
        public static final int tv_join=2131231408;
        public static final int tv_km=2131231409;
        public static final int tv_msg=2131231411;
        public static final int tv_mt1=2131231412;

        public static final int tv_name=2131231413;
        public static final int tv_nickname=2131231414;
        public static final int tv_num=2131231415;
        public static final int tv_private=2131231416;
        public static final int tv_public_top_title=2131231418;
        public static final int tv_rabit_message=2131231419;
        public static final int tv_rabit_message2=2131231420;
        public static final int tv_rabit_widget1=2131231421;
        public static final int tv_rabit_widget2=2131231422;
        public static final int tv_rabit_widget3=2131231423;
        public static final int tv_rabit_widget4=2131231424;
        public static final int tv_right=2131231425;
        public static final int tv_sign_out=2131231426;
        public static final int tv_skip=2131231427;
        public static final int tv_standard=2131231428;
        public static final int tv_tab1=2131231429;
        public static final int tv_tab2=2131231430;
        public static final int tv_tab3=2131231431;
        public static final int tv_tab4=2131231432;
        public static final int tv_tab5=2131231433;
        public static final int tv_tel1=2131231434;
        public static final int tv_tel2=2131231435;
        public static final int tv_tengxun=2131231436;
        public static final int tv_time=2131231437;
        public static final int tv_tips=2131231438;
        public static final int tv_tips1=2131231439;
        public static final int tv_tips2=2131231440;
        public static final int tv_tips3=2131231441;
        public static final int tv_title=2131231442;
        public static final int tv_type=2131231443;
        public static final int tv_update_app=2131231444;
        public static final int tv_version=2131231445;
        public static final int tv_version_name=2131231446;
        public static final int tv_xc=2131231447;
        public static final int tv_yh=2131231448;
        public static final int tv_ys=2131231449;
        public static final int viewPager=2131231461;

        public static final int view_pager=2131231463;

        private id() {}
    }
    public static final class layout {
        public static final int activity_about=2131427356;
        public static final int activity_add_widget=2131427357;
        public static final int activity_agreement=2131427358;
        public static final int activity_feedback=2131427360;
        public static final int activity_gaode_detail1=2131427361;
        public static final int activity_home_more=2131427362;
        public static final int activity_main=2131427363;
        public static final int activity_news_content=2131427364;
        public static final int activity_news_detail=2131427365;
        public static final int activity_scrollv=2131427366;

        public static final int activity_second=2131427367;
        public static final int activity_setting=2131427368;
        public static final int activity_share=2131427369;
        public static final int activity_start=2131427370;
        public static final int activity_three=2131427371;
        public static final int amap_dailog=2131427373;
        public static final int dialog_auth=2131427392;
        public static final int dialog_custome=2131427393;
        public static final int dialog_items=2131427401;
        public static final int dialog_map=2131427402;
        public static final int dialog_phone=2131427403;
        public static final int dialog_wxlogin=2131427404;
        public static final int home_fragment=2131427405;
        public static final int include_public_top=2131427406;
        public static final int item_banner_layout=2131427407;
        public static final int item_detail_image_layout=2131427408;
        public static final int item_home_adapter_layout=2131427409;
        public static final int item_home_more_layout=2131427410;
        public static final int item_home_news_layout=2131427411;
        public static final int item_listview=2131427412;
        public static final int item_news_layout=2131427413;
        public static final int item_search_layout=2131427414;
        public static final int layout_empty=2131427415;
        public static final int layout_error=2131427416;
        public static final int layout_loading=2131427417;
        public static final int location_dialog_layout=2131427418;
        public static final int map_header_layout=2131427422;
        public static final int message_fragment=2131427437;
        public static final int mine_fragment=2131427438;
        public static final int news_details=2131427468;
        public static final int private_dialog_layout=2131427475;
        public static final int rabit_app_widget=2131427476;
        public static final int search_activity=2131427477;
        public static final int test_layout=2131427489;
        public static final int tips_dialog_layout=2131427501;
        public static final int tow_fragment=2131427502;

        public static final int view_mine_row=2131427504;
        public static final int widget_nav_item_layout=2131427511;

        private layout() {}
    }
    public static final class menu {
        public static final int bottom_nav_menu=2131492864;

        private menu() {}
    }
    public static final class mipmap {
        public static final int android=2131558400;
        public static final int app_logo=2131558401;
        public static final int ic_launcher=2131558403;
        public static final int ic_launcher_round=2131558404;
        public static final int ic_maker_jdyz2=2131558405;
        public static final int ic_maker_jdyz3=2131558406;
        public static final int ic_maker_jq2=2131558407;
        public static final int ic_maker_jq3=2131558408;
        public static final int ic_maker_ms2=2131558409;
        public static final int ic_maker_ms3=2131558410;
        public static final int ic_maker_shfw2=2131558411;
        public static final int ic_maker_shfw3=2131558412;

        private mipmap() {}
    }
    public static final class string {
        public static final int add_widget=2131689499;
        public static final int app_name=2131689529;
        public static final int app_widget_description=2131689530;
        public static final int appwidget_text=2131689532;
        public static final int book_home=2131689533;
        public static final int book_me=2131689534;
        public static final int book_shelf=2131689535;
        public static final int book_type=2131689536;

        public static final int catalogue=2131689544;
        public static final int comment=2131689550;
        public static final int day_night=2131689551;
        public static final int format_skip=2131689556;
        public static final int private_rule=2131689648;
        public static final int private_text=2131689649;
        public static final int private_twice_rule=2131689650;
        public static final int reserved=2131689651;

        public static final int setting=2131689653;
        public static final int share=2131689654;
        public static final int share_text=2131689655;
        public static final int tv_book_item_num=2131689662;

        private string() {}
    }
    public static final class style {

        public static final int AppTheme_Splash=2131755017;
        public static final int CustomDialog=2131755286;
        public static final int Theme_RabitNest=2131755590;
        public static final int Theme_RabitNest_AppWidgetContainer=2131755591;
        public static final int Theme_RabitNest_AppWidgetContainerParent=2131755592;
        public static final int Widget_RabitNest_AppWidget_Container=2131756038;
        public static final int Widget_RabitNest_AppWidget_InnerView=2131756039;
        public static final int main_menu_animstyle=2131756042;

        private style() {}
    }
    public static final class styleable {
        public static final int AppWidgetAttrs_appWidgetInnerRadius=0;
        public static final int AppWidgetAttrs_appWidgetPadding=1;
        public static final int AppWidgetAttrs_appWidgetRadius=2;
        public static final int[] AppWidgetAttrs={
            2130772021, 2130772022, 2130772023
        };
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 0;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 1;
        public static final int BottomSheetBehavior_Layout_android_elevation = 2;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7;
        public static final int BottomSheetBehavior_Layout_behavior_hideAble = 8;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9;
        public static final int BottomSheetBehavior_Layout_behavior_middleHeight = 10;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 12;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapse = 13;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 14;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 15;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 16;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 17;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 18;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 19;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 20;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 21;
        public static final int[] BottomSheetBehavior_Layout={
            16843039, 16843040, 16843840, 2130772047,
            2130772061, 2130772062, 2130772063, 2130772064,
            2130772065, 2130772066, 2130772067, 2130772069,
            2130772070, 2130772071, 2130772072, 2130772706,
            2130773048, 2130773050, 2130773051, 2130773054,
            2130773129, 2130773132
        };
        public static final int CircleImageView_ease_border_color=0;
        public static final int CircleImageView_ease_border_width=1;
        public static final int CircleImageView_ease_press_alpha=2;
        public static final int CircleImageView_ease_press_color=3;
        public static final int CircleImageView_ease_radius=4;
        public static final int CircleImageView_es_shape_type=5;
        public static final int[] CircleImageView={
            2130772598, 2130772599, 2130772600, 2130772601,
            2130772602, 2130772628
        };
        public static final int MineRowView_mine_arrow_visibility=0;
        public static final int MineRowView_mine_divider_visibility=1;
        public static final int MineRowView_mine_icon=2;
        public static final int MineRowView_mine_title=3;
        public static final int[] MineRowView={
            2130772986, 2130772987, 2130772988, 2130772989
        };
        public static final int NavItem_item_btn_text=0;
        public static final int NavItem_item_btn_text_color=1;
        public static final int NavItem_item_icon_logo=2;
        public static final int NavItem_item_text_size=3;
        public static final int[] NavItem={
            2130772819, 2130772820, 2130772821, 2130772822
        };
        public static final int ScrollLayout_allowHorizontalScroll=0;
        public static final int ScrollLayout_exitOffset=1;
        public static final int ScrollLayout_isSupportExit=2;
        public static final int ScrollLayout_maxOffset=3;
        public static final int ScrollLayout_minOffset=4;
        public static final int ScrollLayout_mode=5;
        public static final int[] ScrollLayout={
            2130772012, 2130772629, 2130772789, 2130772973,
            2130772982, 2130772996
        };
        public static final int ShadowLayout_clickable=0;
        public static final int ShadowLayout_hl_angle=1;
        public static final int ShadowLayout_hl_bindTextView=2;
        public static final int ShadowLayout_hl_centerColor=3;
        public static final int ShadowLayout_hl_cornerRadius=4;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom=5;
        public static final int ShadowLayout_hl_cornerRadius_leftTop=6;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom=7;
        public static final int ShadowLayout_hl_cornerRadius_rightTop=8;
        public static final int ShadowLayout_hl_endColor=9;
        public static final int ShadowLayout_hl_layoutBackground=10;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse=11;
        public static final int ShadowLayout_hl_layoutBackground_true=12;
        public static final int ShadowLayout_hl_shadowColor=13;
        public static final int ShadowLayout_hl_shadowHidden=14;
        public static final int ShadowLayout_hl_shadowHiddenBottom=15;
        public static final int ShadowLayout_hl_shadowHiddenLeft=16;
        public static final int ShadowLayout_hl_shadowHiddenRight=17;
        public static final int ShadowLayout_hl_shadowHiddenTop=18;
        public static final int ShadowLayout_hl_shadowLimit=19;
        public static final int ShadowLayout_hl_shadowOffsetX=20;
        public static final int ShadowLayout_hl_shadowOffsetY=21;
        public static final int ShadowLayout_hl_shadowSymmetry=22;
        public static final int ShadowLayout_hl_shapeMode=23;
        public static final int ShadowLayout_hl_startColor=24;
        public static final int ShadowLayout_hl_strokeColor=25;
        public static final int ShadowLayout_hl_strokeColor_true=26;
        public static final int ShadowLayout_hl_strokeWith=27;
        public static final int ShadowLayout_hl_text=28;
        public static final int ShadowLayout_hl_textColor=29;
        public static final int ShadowLayout_hl_textColor_true=30;
        public static final int ShadowLayout_hl_text_true=31;
        public static final int[] ShadowLayout={
            2130772434, 2130772725, 2130772726, 2130772727,
            2130772728, 2130772729, 2130772730, 2130772731,
            2130772732, 2130772733, 2130772734, 2130772735,
            2130772736, 2130772737, 2130772738, 2130772739,
            2130772740, 2130772741, 2130772742, 2130772743,
            2130772744, 2130772745, 2130772746, 2130772747,
            2130772748, 2130772749, 2130772750, 2130772751,
            2130772752, 2130772753, 2130772754, 2130772755
        };

        private styleable() {}
    }
    
    public static final class xml {
        public static final int backup_rules=2131886080;
        public static final int data_extraction_rules=2131886081;
        public static final int rabit_app_widget_info=2131886082;

        private xml() {}
    }
}
