package br.org.selritec.volp;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int footer_portrait=0x7f020000;
        public static final int footer_repeat=0x7f020001;
        public static final int header_background=0x7f020002;
        public static final int header_landscape=0x7f020003;
        public static final int header_phone=0x7f020004;
        public static final int header_portrait=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int logo_abl=0x7f020008;
        public static final int paper_background=0x7f020009;
        public static final int rounded_edittext=0x7f02000a;
        public static final int splash=0x7f02000b;
        public static final int splash_old=0x7f02000c;
        public static final int txtforeign_bg=0x7f02000d;
    }
    public static final class id {
        public static final int abl_logo=0x7f080003;
        public static final int abl_text=0x7f080004;
        public static final int action_settings=0x7f080011;
        public static final int view_about=0x7f08000d;
        public static final int view_about_back=0x7f080007;
        public static final int view_about_content=0x7f080006;
        public static final int view_about_title=0x7f080005;
        public static final int view_desc_font=0x7f080008;
        public static final int view_footer=0x7f080001;
        public static final int view_incr_font=0x7f080009;
        public static final int view_search_loader=0x7f08000b;
        public static final int view_txtClass=0x7f08000f;
        public static final int view_txtForeign=0x7f080010;
        public static final int view_txtSearch=0x7f08000a;
        public static final int view_txtWord=0x7f08000e;
        public static final int view_wrapper=0x7f080000;
        public static final int wordListView=0x7f08000c;
        public static final int wrapper_logo=0x7f080002;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_splashcreen=0x7f030002;
        public static final int item_view=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int about_title=0x7f050005;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int app_title=0x7f050008;
        public static final int content_about=0x7f050006;
        public static final int foreign_txt=0x7f050002;
        public static final int txtAbout=0x7f050004;
        public static final int txtBack=0x7f050007;
        public static final int txtSearch=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int aboutDefaultTextAppearance=0x7f060003;
        public static final int aboutDefaultTextAppearance_aboutTxtContent=0x7f060004;
        public static final int itemViewStyle=0x7f060002;
        public static final int titleTextAppearance=0x7f060005;
        public static final int defaultTextAppearance=0x7f060006;
        public static final int defaultTextAppearance_txtWord=0x7f060007;
        public static final int defaultTextAppearance_classification=0x7f060008;
        public static final int itemViewStyle_txtWord=0x7f060009;
        public static final int itemViewStyle_txtClass=0x7f06000a;
        public static final int itemViewStyle_txtForeign=0x7f06000b;
    }
}
