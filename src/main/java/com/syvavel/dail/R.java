package com.syvavel.dail;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int button_text=0x7f040000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int my_border=0x7f020001;
    }
    public static final class id {
        public static final int btDailIt=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int btDail=0x7f060003;
        public static final int hello=0x7f060000;
        public static final int lbNO=0x7f060002;
    }
}
