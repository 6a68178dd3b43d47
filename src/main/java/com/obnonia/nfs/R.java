package com.obnonia.nfs;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ferrari_00=0x7f020000;
        public static final int ferrari_01=0x7f020001;
        public static final int ferrari_02=0x7f020002;
        public static final int ferrari_03=0x7f020003;
        public static final int ferrari_04=0x7f020004;
        public static final int ferrari_05=0x7f020005;
        public static final int ferrari_06=0x7f020006;
        public static final int ferrari_07=0x7f020007;
        public static final int ferrari_08=0x7f020008;
        public static final int ferrari_09=0x7f020009;
        public static final int ferrari_10=0x7f02000a;
        public static final int ferrari_11=0x7f02000b;
        public static final int ferrari_12=0x7f02000c;
        public static final int ferrari_13=0x7f02000d;
        public static final int ferrari_14=0x7f02000e;
        public static final int ferrari_15=0x7f02000f;
        public static final int ferrari_16=0x7f020010;
        public static final int ferrari_17=0x7f020011;
        public static final int ferrari_18=0x7f020012;
        public static final int ferrari_19=0x7f020013;
        public static final int ferrari_20=0x7f020014;
        public static final int ferrari_21=0x7f020015;
        public static final int ferrari_22=0x7f020016;
        public static final int ferrari_23=0x7f020017;
        public static final int ferrari_24=0x7f020018;
        public static final int ferrari_25=0x7f020019;
        public static final int ic_action_search=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
    }
    public static final class id {
        public static final int menu_settings=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_main=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
    }
}
