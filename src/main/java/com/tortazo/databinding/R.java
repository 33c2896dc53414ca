package com.tortazo.databinding;

public final class R {

    public static final class attr {
        public static final int autoplay = 2130968644;
        public static final int backgroundColor = 2130968646;
        public static final int bottomImage = 2130968680;
        public static final int bottomLeftRound = 2130968681;
        public static final int bottomRightRound = 2130968683;
        public static final int count = 2130968852;
        public static final int delay = 2130968879;
        public static final int delayTime = 2130968880;
        public static final int delayed = 2130968881;
        public static final int direction = 2130968888;
        public static final int duration = 2130968910;
        public static final int inhaleDir = 2130969046;
        public static final int line = 2130969255;
        public static final int lineColor = 2130969256;
        public static final int lineHeight = 2130969257;
        public static final int lineHorizontalColor = 2130969258;
        public static final int lineVerticalColor = 2130969260;
        public static final int lineWidth = 2130969261;
        public static final int maxRotate = 2130969325;
        public static final int minAlpha = 2130969339;
        public static final int minScale = 2130969342;
        public static final int pageMargin = 2130969411;
        public static final int pathWidth = 2130969421;
        public static final int percentToWidth = 2130969424;
        public static final int period = 2130969428;
        public static final int polygon = 2130969436;
        public static final int refresh = 2130969465;
        public static final int scale = 2130969479;
        public static final int shape = 2130969493;
        public static final int showPage = 2130969505;
        public static final int speed = 2130969521;
        public static final int style = 2130969550;
        public static final int topImage = 2130969683;
        public static final int topLeftRound = 2130969684;
        public static final int topRightRound = 2130969685;
        public static final int type = 2130969709;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int dp1 = 2131165336;

        private dimen() {
        }
    }

    public static final class id {
        public static final int DOWN = 2131296262;
        public static final int LEFT = 2131296265;
        public static final int RIGHT = 2131296268;
        public static final int UP = 2131296276;
        public static final int alpha = 2131296343;
        public static final int backward = 2131296356;
        public static final int banner_music_bg_iv1 = 2131296357;
        public static final int banner_music_bg_iv2 = 2131296358;
        public static final int banner_music_bg_iv3 = 2131296359;
        public static final int card = 2131296382;
        public static final int carousel_id = 2131296383;
        public static final int circle = 2131296399;
        public static final int common = 2131296412;
        public static final int data_binding_rv = 2131296435;
        public static final int forward = 2131296512;
        public static final int frame1 = 2131296514;
        public static final int frame2 = 2131296515;
        public static final int frame3 = 2131296516;
        public static final int frame4 = 2131296517;
        public static final int frame5 = 2131296518;
        public static final int gridHorizontal = 2131296527;
        public static final int gridVertical = 2131296528;
        public static final int heart = 2131296535;
        public static final int horizontal = 2131296542;
        public static final int kuWoMusic = 2131297187;
        public static final int looper = 2131297220;
        public static final int next = 2131297289;
        public static final int non = 2131297292;
        public static final int polygon = 2131297326;
        public static final int previous = 2131297330;
        public static final int rotate = 2131297353;
        public static final int rotateDown = 2131297354;
        public static final int rotateUp = 2131297356;
        public static final int rotateY = 2131297357;
        public static final int round = 2131297358;
        public static final int scaleIn = 2131297368;
        public static final int screenSaver = 2131297370;
        public static final int staggeredHorizontal = 2131297424;
        public static final int staggeredVertical = 2131297425;
        public static final int star = 2131297427;
        public static final int start = 2131297429;
        public static final int vertical = 2131297627;
        public static final int zoom = 2131297681;

        private id() {
        }
    }

    public static final class layout {
        public static final int banner_common = 2131492953;
        public static final int banner_ku_wo_music = 2131492954;
        public static final int banner_rotate = 2131492955;
        public static final int banner_screen_saver = 2131492956;
        public static final int banner_zoom = 2131492957;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int fengshan = 2131558429;
        public static final int leaf = 2131558482;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Splash = 2131820860;

        private style() {
        }
    }

    public static final class styleable {
        public static final int Banner_delay = 0;
        public static final int Banner_delayTime = 1;
        public static final int Banner_type = 2;
        public static final int BrushStripView_bottomImage = 0;
        public static final int BrushStripView_pathWidth = 1;
        public static final int BrushStripView_topImage = 2;
        public static final int FanProgress_backgroundColor = 0;
        public static final int FanProgress_period = 1;
        public static final int FanProgress_speed = 2;
        public static final int PercentViewGroup_percentToWidth = 0;
        public static final int PercentViewGroup_scale = 1;
        public static final int RecycleViewGroup_inhaleDir = 0;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_count = 3;
        public static final int RecyclerView_direction = 4;
        public static final int RecyclerView_fastScrollEnabled = 5;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9;
        public static final int RecyclerView_layoutManager = 10;
        public static final int RecyclerView_line = 11;
        public static final int RecyclerView_lineColor = 12;
        public static final int RecyclerView_lineHeight = 13;
        public static final int RecyclerView_lineHorizontalColor = 14;
        public static final int RecyclerView_lineVerticalColor = 15;
        public static final int RecyclerView_lineWidth = 16;
        public static final int RecyclerView_reverseLayout = 17;
        public static final int RecyclerView_spanCount = 18;
        public static final int RecyclerView_stackFromEnd = 19;
        public static final int RefreshSurfaceView_refresh = 0;
        public static final int ShapeViewGroup_bottomLeftRound = 0;
        public static final int ShapeViewGroup_bottomRightRound = 1;
        public static final int ShapeViewGroup_polygon = 2;
        public static final int ShapeViewGroup_shape = 3;
        public static final int ShapeViewGroup_topLeftRound = 4;
        public static final int ShapeViewGroup_topRightRound = 5;
        public static final int ViewPageBanner_autoplay = 0;
        public static final int ViewPageBanner_delayed = 1;
        public static final int ViewPageBanner_duration = 2;
        public static final int ViewPageBanner_maxRotate = 3;
        public static final int ViewPageBanner_minAlpha = 4;
        public static final int ViewPageBanner_minScale = 5;
        public static final int ViewPageBanner_pageMargin = 6;
        public static final int ViewPageBanner_showPage = 7;
        public static final int ViewPageBanner_style = 8;
        public static final int[] Banner = {R.attr.delay, R.attr.delayTime, R.attr.type};
        public static final int[] BrushStripView = {R.attr.bottomImage, R.attr.pathWidth, R.attr.topImage};
        public static final int[] FanProgress = {R.attr.backgroundColor, R.attr.period, R.attr.speed};
        public static final int[] PercentViewGroup = {R.attr.percentToWidth, R.attr.scale};
        public static final int[] RecycleViewGroup = {R.attr.inhaleDir};
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, R.attr.count, R.attr.direction, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969183, R.attr.line, R.attr.lineColor, R.attr.lineHeight, R.attr.lineHorizontalColor, R.attr.lineVerticalColor, R.attr.lineWidth, 2130969470, 2130969520, 2130969532};
        public static final int[] RefreshSurfaceView = {R.attr.refresh};
        public static final int[] ShapeViewGroup = {R.attr.bottomLeftRound, R.attr.bottomRightRound, R.attr.polygon, R.attr.shape, R.attr.topLeftRound, R.attr.topRightRound};
        public static final int[] ViewPageBanner = {R.attr.autoplay, R.attr.delayed, R.attr.duration, R.attr.maxRotate, R.attr.minAlpha, R.attr.minScale, R.attr.pageMargin, R.attr.showPage, R.attr.style};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int banner_common_scene = 2131951617;
        public static final int banner_ku_wo_music_scene = 2131951618;
        public static final int banner_rotate_scene = 2131951619;
        public static final int banner_screen_saver_scene = 2131951620;
        public static final int banner_zoom_scene = 2131951621;

        private xml() {
        }
    }

    private R() {
    }
}
