package com.solrilix.ppcamerarecord;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 2131231398;
        private drawable() {
        }

    }
    public static final class string {
        public static final int app_name = 2131820687;
        private string() {
        }

    }

    public static final class style {
        public static final int AppBaseTheme = 2131886092;
        public static final int AppTheme = 2131886093;
        private style() {
        }

    }
}
