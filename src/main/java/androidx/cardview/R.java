package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968735;
        public static final int cardCornerRadius = 2130968736;
        public static final int cardElevation = 2130968737;
        public static final int cardMaxElevation = 2130968739;
        public static final int cardPreventCornerOverlap = 2130968740;
        public static final int cardUseCompatPadding = 2130968741;
        public static final int cardViewStyle = 2130968742;
        public static final int contentPadding = 2130968920;
        public static final int contentPaddingBottom = 2130968921;
        public static final int contentPaddingLeft = 2130968923;
        public static final int contentPaddingRight = 2130968924;
        public static final int contentPaddingTop = 2130968926;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099710;
        public static final int cardview_light_background = 2131099711;
        public static final int cardview_shadow_end_color = 2131099712;
        public static final int cardview_shadow_start_color = 2131099713;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165305;
        public static final int cardview_default_elevation = 2131165306;
        public static final int cardview_default_radius = 2131165307;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951641;
        public static final int CardView = 2131951912;
        public static final int CardView_Dark = 2131951913;
        public static final int CardView_Light = 2131951914;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;
        public static final int[] CardView = {16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968920, 2130968921, 2130968923, 2130968924, 2130968926};

        private styleable() {
        }
    }
}
