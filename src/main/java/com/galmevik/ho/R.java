package com.galmevik.ho;

public final class R {
    public static final class attr {
        public static final int anr=0x7f010005;
        public static final int legend=0x7f010004;
        public static final int radius=0x7f010003;
        public static final int text=0x7f010000;
        public static final int textColor=0x7f010001;
        public static final int textSize=0x7f010002;
    }
    public static final class drawable {
        public static final int app_ico_72=0x7f020000;
        public static final int back_btn=0x7f020001;
        public static final int count_list_bak=0x7f020002;
        public static final int guest_btn=0x7f020003;
        public static final int ic_action_search=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int list_bak=0x7f020006;
        public static final int new_year_01=0x7f020007;
        public static final int new_year_02=0x7f020008;
        public static final int new_year_03=0x7f020009;
        public static final int new_year_04=0x7f02000a;
        public static final int new_year_05=0x7f02000b;
        public static final int new_year_06=0x7f02000c;
        public static final int normal_btn=0x7f02000d;
        public static final int num0=0x7f02000e;
        public static final int num1=0x7f02000f;
        public static final int num2=0x7f020010;
        public static final int num3=0x7f020011;
        public static final int num4=0x7f020012;
        public static final int num5=0x7f020013;
        public static final int num6=0x7f020014;
        public static final int num7=0x7f020015;
        public static final int num8=0x7f020016;
        public static final int num9=0x7f020017;
        public static final int qingren_1=0x7f020018;
        public static final int qingren_10=0x7f020019;
        public static final int qingren_11=0x7f02001a;
        public static final int qingren_12=0x7f02001b;
        public static final int qingren_13=0x7f02001c;
        public static final int qingren_2=0x7f02001d;
        public static final int qingren_3=0x7f02001e;
        public static final int qingren_4=0x7f02001f;
        public static final int qingren_5=0x7f020020;
        public static final int qingren_6=0x7f020021;
        public static final int qingren_7=0x7f020022;
        public static final int qingren_8=0x7f020023;
        public static final int qingren_9=0x7f020024;
        public static final int splash=0x7f020025;
        public static final int top_enter_bak=0x7f020026;
        public static final int yuanxiao_1=0x7f020027;
        public static final int yuanxiao_2=0x7f020028;
        public static final int yuanxiao_3=0x7f020029;
    }
    public static final class id {
        public static final int ImageView_one=0x7f040010;
        public static final int ImageView_sec=0x7f040011;
        public static final int TextView01=0x7f040013;
        public static final int button_back=0x7f040004;
        public static final int button_send=0x7f040009;
        public static final int date=0x7f04000e;
        public static final int drop=0x7f040002;
        public static final int gallery=0x7f040007;
        public static final int hol_list=0x7f040015;
        public static final int hol_list_item=0x7f040016;
        public static final int holiday=0x7f04000f;
        public static final int holiday_date=0x7f040018;
        public static final int holiday_haiyou=0x7f04001a;
        public static final int holiday_name=0x7f040017;
        public static final int holiday_number=0x7f04001b;
        public static final int holiday_tian=0x7f04001c;
        public static final int imageView1=0x7f04000d;
        public static final int lay_out_end=0x7f040014;
        public static final int lay_out_holiday_end=0x7f040019;
        public static final int lay_out_mid=0x7f04000c;
        public static final int lay_out_mid_end=0x7f040012;
        public static final int lay_out_top=0x7f04000a;
        public static final int linearLayout1=0x7f040003;
        public static final int linearLayout2=0x7f040006;
        public static final int linearLayout3=0x7f040008;
        public static final int menu_settings=0x7f04001d;
        public static final int none=0x7f040000;
        public static final int select=0x7f040005;
        public static final int thumbnail=0x7f040001;
        public static final int title=0x7f04000b;
    }
    public static final class layout {
        public static final int activity_brower=0x7f030000;
        public static final int activity_first=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int hol_list_item=0x7f030003;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int chunjie=0x7f050007;
        public static final int chunjie_name=0x7f05000b;
        public static final int chuxi=0x7f050006;
        public static final int chuxi_name=0x7f05000a;
        public static final int day=0x7f050004;
        public static final int haiyou=0x7f050005;
        public static final int menu_settings=0x7f050002;
        public static final int title=0x7f050001;
        public static final int title_activity_main=0x7f050003;
        public static final int qingrenjie=0x7f050008;
        public static final int qingrenjie_name=0x7f05000c;
        public static final int yuanxiaojie=0x7f050009;
        public static final int yuanxiaojie_name=0x7f05000d;
        public static final int name_title=0x7f05000e;
        public static final int share_zhufu=0x7f05000f;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
    public static final class styleable {
        public static final int[] DraggableDot = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int DraggableDot_anr = 2;
        public static final int DraggableDot_legend = 1;
        public static final int DraggableDot_radius = 0;
        public static final int[] FragmentArguments = { 0x01010001 };
        public static final int FragmentArguments_android_label = 0;
        public static final int[] Gallery1 = { 0x0101004c };
        public static final int Gallery1_android_galleryItemBackground = 0;
        public static final int[] LabelView = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int LabelView_text = 0;
        public static final int LabelView_textColor = 1;
        public static final int LabelView_textSize = 2;
        public static final int[] TogglePrefAttrs = { 0x01010094 };
        public static final int TogglePrefAttrs_android_preferenceLayoutChild = 0;
    }
}
