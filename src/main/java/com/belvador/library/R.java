package com.belvador.library;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int double_margin = 2131166095;
        public static int half_margin = 2131166099;
        public static int single_and_half_margin = 2131166755;
        public static int single_margin = 2131166756;
        public static int ten_dp = 2131166768;
        public static int triple_margin = 2131166777;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int ic_alert = 2131231107;
        public static int ic_error = 2131231177;
        public static int ic_info = 2131231190;
        public static int ic_success = 2131231227;
        public static int layout_rounded_black = 2131231297;
        public static int layout_rounded_white = 2131231298;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialogAnimation = 2131362028;
        public static int guideline2 = 2131362122;
        public static int mainLayout = 2131362212;
        public static int mainLayoutButtons = 2131362213;
        public static int noButton = 2131362321;
        public static int subHeading = 2131362525;
        public static int title = 2131362578;
        public static int yesButton = 2131362665;

        private id() {
        }
    }

    public static final class layout {
        public static int beautiful_dialog = 2131558454;

        private layout() {
        }
    }

    public static final class raw {
        public static int alert = 2131886082;
        public static int error = 2131886090;
        public static int info = 2131886097;
        public static int success = 2131886114;

        private raw() {
        }
    }

    public static final class string {
        public static int description = 2131951706;
        public static int done = 2131951709;
        public static int title = 2131951938;

        private string() {
        }
    }

    public static final class style {
        public static int beautiful_dialog = 2132018312;

        private style() {

        }
    }
}
