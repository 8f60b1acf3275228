package com.example.meinangeltagebuch;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050022;
        public static final int grey = 0x7f05005d;
        public static final int Headline = 0x7f050000;
        public static final int white = 0x7f050285;
        public static final int purple_200 = 0x7f050272;
        public static final int purple_500 = 0x7f050273;
        public static final int purple_700 = 0x7f050274;
        public static final int teal_200 = 0x7f050281;
        public static final int teal_700 = 0x7f050282;

        private color() {}
    }

    public static final class drawable {
        public static final int aal = 0x7f070028;
        public static final int bachforelle = 0x7f07007a;
        public static final int bachsaibling = 0x7f07007b;
        public static final int barbe = 0x7f07007c;
        public static final int barsch = 0x7f07007d;
        public static final int brasse = 0x7f07007e;
        public static final int dorsch = 0x7f07008c;
        public static final int fish = 0x7f07008d;
        public static final int forelle = 0x7f07008e;
        public static final int graskarpfen = 0x7f07008f;
        public static final int hecht = 0x7f070090;
        public static final int karpfen = 0x7f07009f;
        public static final int lachs = 0x7f0700a0;
        public static final int meerforelle = 0x7f0700b6;
        public static final int regenbogenforelle = 0x7f0700e9;
        public static final int rotauge = 0x7f0700ea;
        public static final int rotfeder = 0x7f0700eb;
        public static final int schleie = 0x7f0700ec;
        public static final int spiegelkarpfen = 0x7f0700ed;
        public static final int wels = 0x7f0700f1;
        public static final int zander = 0x7f0700f2;
        public static final int ic_launcher_background = 0x7f070095;
        public static final int ic_launcher_foreground = 0x7f070096;

        private drawable() {}
    }

    public static final class id {
        public static final int anzahl_gesamt = 0x7f080055;
        public static final int anzahl_hechte = 0x7f080056;
        public static final int anzahl_karpfen = 0x7f080057;
        public static final int anzahl_sonstige = 0x7f080058;
        public static final int anzahl_welse = 0x7f080059;
        public static final int anzahl_zander = 0x7f08005a;
        public static final int anzahl_forelle = 0x7f080054;
        public static final int anzahl_barsche = 0x7f080053;
        public static final int button = 0x7f08006e;
        public static final int button2 = 0x7f08006f;
        public static final int button3 = 0x7f080070;
        public static final int button5 = 0x7f080071;
        public static final int beschreibung = 0x7f080066;
        public static final int datum = 0x7f08009c;
        public static final int buttonPhoto = 0x7f080073;
        public static final int copyright = 0x7f080093;
        public static final int anzahl_aale = 0x7f080052;
        public static final int action_settings = 0x7f080044;
        public static final int fischart = 0x7f0800d8;
        public static final int ort = 0x7f080178;
        public static final int icon = 0x7f0800f6;
        public static final int gewicht = 0x7f0800e6;
        public static final int groesse = 0x7f0800ec;
        public static final int textView6 = 0x7f0801fb;
        public static final int textView9 = 0x7f0801fe;
        public static final int textView7 = 0x7f0801fc;
        public static final int textView8 = 0x7f0801fd;
        public static final int textView2 = 0x7f0801f8;
        public static final int textView5 = 0x7f0801fa;
        public static final int textView = 0x7f0801f7;
        public static final int textView3 = 0x7f0801f9;
        public static final int action_anzahl = 0x7f080033;
        public static final int info_foto = 0x7f080100;
        public static final int divider6 = 0x7f0800b9;
        public static final int divider4 = 0x7f0800b7;
        public static final int divider5 = 0x7f0800b8;
        public static final int divider8 = 0x7f0800bb;
        public static final int divider7 = 0x7f0800ba;
        public static final int divider = 0x7f0800b6;
        public static final int footer = 0x7f0800e1;
        public static final int koeder = 0x7f080119;
        public static final int listView = 0x7f080123;
        public static final int menu_witze = 0x7f080140;
        public static final int menu_statistik = 0x7f08013f;
        public static final int item_koeder = 0x7f080111;
        public static final int item_karpfen = 0x7f080110;
        public static final int item_gewicht_groesse = 0x7f08010e;
        public static final int item_forelle = 0x7f08010d;
        public static final int item_title = 0x7f080113;
        public static final int item_hecht = 0x7f08010f;
        public static final int item_aal = 0x7f080104;
        public static final int item_barsch = 0x7f08010b;
        public static final int item_date = 0x7f08010c;
        public static final int item_anzahl50 = 0x7f080109;
        public static final int item_anzahl5 = 0x7f080108;
        public static final int item_anzahl100 = 0x7f080105;
        public static final int item_anzahlAlle = 0x7f08010a;
        public static final int item_anzahl30 = 0x7f080107;
        public static final int item_anzahl15 = 0x7f080106;
        public static final int item_zander = 0x7f080116;
        public static final int item_wels = 0x7f080115;
        public static final int item_lachs = 0x7f080112;
        public static final int witz = 0x7f08022b;
        public static final int toolbar = 0x7f08020d;
        public static final int detail_titel = 0x7f0800ad;
        public static final int detail_datum = 0x7f0800a9;
        public static final int detail_koeder = 0x7f0800ab;
        public static final int detail_gewicht = 0x7f0800aa;
        public static final int detail_thumbnail = 0x7f0800ac;
        public static final int detail_beschreibung = 0x7f0800a8;

        private id() {}
    }

    public static final class layout {
        public static final int activity_liste = 0x7f0b001d;
        public static final int activity_neu = 0x7f0b001e;
        public static final int activity_detail = 0x7f0b001c;
        public static final int activity_statistik = 0x7f0b001f;
        public static final int activity_witze = 0x7f0b0020;
        public static final int list_item = 0x7f0b0031;
        public static final int stichwoerter = 0x7f0b006e;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f10001c;
        public static final int copyright_mwilkens = 0x7f100028;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f110009;

        private style() {}
    }

    public static final class menu {
        public static final int main_menu = 0x7f0d0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class xml {
        public static final int file_paths = 0x7f130002;
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;

        private xml() {}
    }
}
