/*
 * Holds named int values, grouped into nested holder classes by kind, that other code reads as
 * identifiers; no class here has instance state or methods. Each holder is a final class with a
 * private constructor, so it serves only as a namespace for static fields. Two field styles sit
 * side by side. Fields given a literal in their declaration are compile-time constants that the
 * compiler copies into callers. Blank finals are assigned in a static block and read at run time,
 * and the first such read initializes the holder before returning its value.
 */
package com.example.task;

/**
 * The annotation only asks the compiler to skip javadoc warnings for the many undocumented public
 * fields; it is kept in source only and has no effect on how the class behaves at run time.
 */
@SuppressWarnings("javadoc")
public final class ResourceIds {
    /**
     * The private constructor keeps outside code from creating instances. Initializing this outer
     * class does not initialize any nested holder, since each nested class is initialized on its
     * own.
     */
    private ResourceIds() {}
    /**
     * Static nested, so its field is reached as ResourceIds.DrawableIds.drawableIcon with no outer
     * instance.
     */
    public static final class DrawableIds {
        private DrawableIds() {}
        /**
         * This is a constant variable, so its literal is inlined at each use site. Reading it does
         * not initialize DrawableIds, and changing the value means recompiling every class that
         * reads it.
         */
        public static final int drawableIcon = 2130837517;
    }
    /**
     * All five flags are blank finals, so none is a constant expression: a label such as case
     * BoolIds.boolFlagOne will not compile, and each read loads the field at run time.
     */
    public static final class BoolIds {
        private BoolIds() {}
        public static final int boolFlagOne;
        public static final int boolFlagTwo;
        public static final int boolFlagThree;
        public static final int boolFlagFour;
        public static final int boolFlagFive;

        static {
            // This block runs once, when BoolIds is first initialized, for example on the first
            // read of boolFlagOne. Java needs each blank static final assigned exactly once here,
            // so adding a declaration above without an assignment, or assigning one twice, is a
            // compile error. A second thread reading a flag during initialization waits on the
            // class initialization lock, so it does not see 0.
            boolFlagOne = 2131099694;
            boolFlagTwo = 2131099682;
            boolFlagThree = 2131099698;
            boolFlagFour = 2131099928;
            boolFlagFive = 2131099692;
        }
    }
    /**
     * This holder mixes both styles. Fourteen fields are inlined literals, and four (layoutItem06,
     * 08, 11 and 13) are blank finals set in the static block.
     */
    public static final class LayoutIds {
        private LayoutIds() {}
        /**
         * Worked case: a caller reading layoutItem01 has 2131231174 compiled into it. A caller
         * reading layoutItem06 loads the field, which first triggers LayoutIds initialization, and
         * the block then stores 2131231177.
         */
        public static final int layoutItem01 = 2131231174;
        public static final int layoutItem02 = 2131231182;
        public static final int layoutItem03 = 2131231184;
        public static final int layoutItem04 = 2131231196;
        public static final int layoutItem05 = 2131231175;
        /**
         * This field is left blank and gets its value in the static block. Putting a literal on
         * this declaration would make it an inlined constant and turn the block's assignment into
         * a compile error, since a final cannot be assigned twice.
         */
        public static final int layoutItem06;
        public static final int layoutItem07 = 2131231197;
        public static final int layoutItem08;
        public static final int layoutItem09 = 2131231180;
        public static final int layoutItem10 = 2131231183;
        public static final int layoutItem11;
        public static final int layoutItem12 = 2131231119;
        public static final int layoutItem13;
        public static final int layoutItem14 = 2131231176;
        public static final int layoutItem15 = 2131230899;
        public static final int layoutItem16 = 2131231120;
        public static final int layoutItem17 = 2131231173;
        public static final int layoutItem18 = 2131231117;

        static {
            // When this block runs, the constant-initialized fields above already hold their
            // values. Nothing else in LayoutIds reads these four fields before this point, so no
            // code here observes them as 0.
            layoutItem06 = 2131231177;
            layoutItem08 = 2131231178;
            layoutItem11 = 2131231179;
            // This is the last of the four assignments. Once the block completes, LayoutIds is
            // marked initialized, and later reads of its blank finals skip initialization for the
            // life of its class loader.
            layoutItem13 = 2131231181;
        }
    }
    /**
     * Of the 71 fields, 35 are inlined literals and 36 are blank finals set in the static block. A
     * field's style is seen only from its own declaration, not from its position in the list.
     */
    public static final class StringIds {
        private StringIds() {}
        /**
         * Its value comes from the matching assignment in the static block, so the order of the
         * declarations and the order of the assignments need not match.
         */
        public static final int stringRes001;
        public static final int stringRes002;
        public static final int stringRes003;
        public static final int stringRes004;
        public static final int stringRes005;
        /**
         * Values are not in step with declaration order: stringRes006 holds 2131297606, while
         * stringRes010 holds 2131297540. No value here is derived from another, so code must not
         * compute one field from another by arithmetic.
         */
        public static final int stringRes006 = 2131297606;
        public static final int stringRes007 = 2131297607;
        public static final int stringRes008;
        public static final int stringRes009;
        /**
         * As an inlined literal, this field can appear in a switch label or an annotation value.
         * Its blank-final neighbours such as stringRes008 cannot.
         */
        public static final int stringRes010 = 2131297540;
        public static final int stringRes011 = 2131297609;
        public static final int stringRes012 = 2131297610;
        public static final int stringRes013 = 2131297611;
        public static final int stringRes014 = 2131297574;
        public static final int stringRes015 = 2131297612;
        public static final int stringRes016 = 2131297617;
        public static final int stringRes017 = 2131297560;
        public static final int stringRes018;
        public static final int stringRes019;
        public static final int stringRes020;
        public static final int stringRes021;
        public static final int stringRes022 = 2131297644;
        public static final int stringRes023 = 2131297566;
        public static final int stringRes024;
        public static final int stringRes025;
        public static final int stringRes026;
        public static final int stringRes027 = 2131297648;
        public static final int stringRes028;
        public static final int stringRes029 = 2131297649;
        public static final int stringRes030 = 2131297650;
        public static final int stringRes031;
        public static final int stringRes032;
        public static final int stringRes033;
        public static final int stringRes034;
        public static final int stringRes035;
        public static final int stringRes036;
        public static final int stringRes037;
        public static final int stringRes038 = 2131297601;
        public static final int stringRes039;
        public static final int stringRes040 = 2131297545;
        public static final int stringRes041 = 2131297562;
        public static final int stringRes042;
        public static final int stringRes043 = 2131297571;
        public static final int stringRes044;
        public static final int stringRes045 = 2131297213;
        public static final int stringRes046 = 2131297572;
        public static final int stringRes047;
        public static final int stringRes048 = 2131296569;
        public static final int stringRes049;
        public static final int stringRes050 = 2131297559;
        public static final int stringRes051 = 2131297542;
        public static final int stringRes052;
        public static final int stringRes053;
        public static final int stringRes054 = 2131297573;
        public static final int stringRes055 = 2131297583;
        public static final int stringRes056;
        public static final int stringRes057;
        public static final int stringRes058 = 2131297570;
        public static final int stringRes059 = 2131297558;
        public static final int stringRes060 = 2131297585;
        public static final int stringRes061 = 2131297530;
        public static final int stringRes062 = 2131297520;
        public static final int stringRes063;
        public static final int stringRes064;
        public static final int stringRes065 = 2131297575;
        public static final int stringRes066 = 2131296557;
        public static final int stringRes067;
        public static final int stringRes068;
        public static final int stringRes069 = 2131296376;
        public static final int stringRes070;
        public static final int stringRes071 = 2131296360;

        static {
            // This block assigns the 36 blank finals once each, in ascending name order. The
            // assignments are independent, so reordering them would not change any stored value.
            stringRes001 = 2131297603;
            stringRes002 = 2131296505;
            stringRes003 = 2131297604;
            stringRes004 = 2131297565;
            stringRes005 = 2131297605;
            stringRes008 = 2131297595;
            stringRes009 = 2131296580;
            stringRes018 = 2131297618;
            stringRes019 = 2131297619;
            stringRes020 = 2131297631;
            // A thread that reaches StringIds while another is running this block waits until the
            // block completes, so it sees these assigned values rather than 0.
            stringRes021 = 2131297567;
            stringRes024 = 2131297645;
            stringRes025 = 2131296582;
            stringRes026 = 2131296583;
            stringRes028 = 2131296556;
            stringRes031 = 2131297656;
            stringRes032 = 2131297663;
            stringRes033 = 2131296585;
            stringRes034 = 2131297670;
            stringRes035 = 2131297671;
            stringRes036 = 2131296566;
            stringRes037 = 2131297568;
            stringRes039 = 2131297210;
            stringRes042 = 2131296584;
            stringRes044 = 2131297486;
            stringRes047 = 2131296567;
            stringRes049 = 2131296581;
            stringRes052 = 2131296568;
            stringRes053 = 2131297602;
            stringRes056 = 2131297212;
            stringRes057 = 2131296366;
            stringRes063 = 2131296573;
            stringRes064 = 2131297564;
            stringRes067 = 2131296588;
            stringRes068 = 2131296334;
            stringRes070 = 2131296402;
        }
    }
    /**
     * All 31 colors are blank finals, so the first read of any one initializes the whole holder.
     * None of them can serve as a switch label or an annotation value.
     */
    public static final class ColorIds {
        private ColorIds() {}
        public static final int colorRes01;
        public static final int colorRes02;
        public static final int colorRes03;
        public static final int colorRes04;
        public static final int colorRes05;
        public static final int colorRes06;
        public static final int colorRes07;
        public static final int colorRes08;
        public static final int colorRes09;
        public static final int colorRes10;
        public static final int colorRes11;
        public static final int colorRes12;
        public static final int colorRes13;
        public static final int colorRes14;
        public static final int colorRes15;
        public static final int colorRes16;
        public static final int colorRes17;
        public static final int colorRes18;
        public static final int colorRes19;
        public static final int colorRes20;
        public static final int colorRes21;
        public static final int colorRes22;
        public static final int colorRes23;
        public static final int colorRes24;
        public static final int colorRes25;
        public static final int colorRes26;
        public static final int colorRes27;
        public static final int colorRes28;
        public static final int colorRes29;
        public static final int colorRes30;
        public static final int colorRes31;

        static {
            // Values are assigned out of numeric order: colorRes01 gets 2131493212, while
            // colorRes21 gets 2131493209. Lookups by field name are unaffected, but code must not
            // assume that the order of the name suffixes matches the order of the values.
            colorRes01 = 2131493212;
            colorRes02 = 2131493220;
            colorRes03 = 2131493233;
            colorRes04 = 2131493222;
            colorRes05 = 2131493223;
            colorRes06 = 2131493213;
            colorRes07 = 2131493225;
            colorRes08 = 2131493215;
            colorRes09 = 2131493227;
            colorRes10 = 2131493235;
            colorRes11 = 2131493224;
            colorRes12 = 2131493230;
            colorRes13 = 2131493229;
            colorRes14 = 2131493216;
            colorRes15 = 2131493218;
            colorRes16 = 2131493221;
            colorRes17 = 2131493264;
            colorRes18 = 2131493234;
            colorRes19 = 2131493217;
            colorRes20 = 2131493228;
            colorRes21 = 2131493209;
            colorRes22 = 2131493236;
            colorRes23 = 2131493232;
            colorRes24 = 2131493231;
            colorRes25 = 2131493219;
            colorRes26 = 2131493214;
            colorRes27 = 2131493226;
            colorRes28 = 2131492993;
            colorRes29 = 2131493210;
            colorRes30 = 2131493211;
            colorRes31 = 2131493208;
        }
    }
    /**
     * Of the 152 fields, 52 are inlined literals and 100 are blank finals assigned in the static
     * block, so most reads from this holder go through fields that need class initialization
     * first.
     */
    public static final class IntegerIds {
        private IntegerIds() {}
        /**
         * This is a blank final, read at run time after IntegerIds initializes. Because of that,
         * it cannot serve as a switch label, unlike literal fields such as integerRes028.
         */
        public static final int integerRes001;
        public static final int integerRes002;
        public static final int integerRes003;
        public static final int integerRes004;
        public static final int integerRes005;
        public static final int integerRes006;
        public static final int integerRes007;
        public static final int integerRes008;
        public static final int integerRes009;
        public static final int integerRes010;
        public static final int integerRes011;
        public static final int integerRes012;
        public static final int integerRes013;
        public static final int integerRes014;
        public static final int integerRes015;
        public static final int integerRes016;
        public static final int integerRes017;
        public static final int integerRes018;
        public static final int integerRes019;
        public static final int integerRes020;
        public static final int integerRes021;
        public static final int integerRes022;
        public static final int integerRes023;
        public static final int integerRes024;
        public static final int integerRes025;
        public static final int integerRes026;
        public static final int integerRes027;
        /**
         * From integerRes028 to integerRes052, even-numbered fields carry literals here and
         * odd-numbered ones are blank finals set in the block. Moving a field between the two
         * styles means editing both its declaration and the block.
         */
        public static final int integerRes028 = 2131558639;
        public static final int integerRes029;
        public static final int integerRes030 = 2131558640;
        public static final int integerRes031;
        public static final int integerRes032 = 2131558643;
        public static final int integerRes033;
        public static final int integerRes034 = 2131558644;
        public static final int integerRes035;
        public static final int integerRes036 = 2131558645;
        public static final int integerRes037;
        public static final int integerRes038 = 2131558646;
        public static final int integerRes039;
        public static final int integerRes040 = 2131558647;
        public static final int integerRes041;
        public static final int integerRes042 = 2131558648;
        public static final int integerRes043;
        public static final int integerRes044 = 2131558650;
        public static final int integerRes045;
        public static final int integerRes046 = 2131558651;
        public static final int integerRes047;
        public static final int integerRes048 = 2131558652;
        public static final int integerRes049;
        public static final int integerRes050 = 2131558653;
        public static final int integerRes051;
        public static final int integerRes052 = 2131558654;
        public static final int integerRes053;
        public static final int integerRes054;
        public static final int integerRes055 = 2131558414;
        public static final int integerRes056;
        public static final int integerRes057;
        public static final int integerRes058 = 2131558531;
        public static final int integerRes059;
        public static final int integerRes060;
        public static final int integerRes061;
        public static final int integerRes062;
        public static final int integerRes063;
        public static final int integerRes064;
        public static final int integerRes065;
        public static final int integerRes066 = 2131558425;
        /**
         * integerRes067 sits between two literal fields but is itself blank and is assigned
         * 2131558604 in the block. A caller compiled against it reads the field at run time
         * instead of inlining the value.
         */
        public static final int integerRes067;
        public static final int integerRes068 = 2131558514;
        public static final int integerRes069;
        public static final int integerRes070;
        public static final int integerRes071;
        public static final int integerRes072;
        public static final int integerRes073;
        public static final int integerRes074;
        public static final int integerRes075;
        public static final int integerRes076;
        public static final int integerRes077;
        public static final int integerRes078;
        public static final int integerRes079;
        public static final int integerRes080 = 2131558526;
        public static final int integerRes081;
        public static final int integerRes082;
        public static final int integerRes083;
        public static final int integerRes084;
        public static final int integerRes085;
        public static final int integerRes086;
        public static final int integerRes087 = 2131558533;
        public static final int integerRes088;
        public static final int integerRes089;
        public static final int integerRes090 = 2131558532;
        public static final int integerRes091;
        public static final int integerRes092;
        public static final int integerRes093 = 2131558432;
        public static final int integerRes094 = 2131558433;
        public static final int integerRes095;
        public static final int integerRes096;
        public static final int integerRes097 = 2131558417;
        public static final int integerRes098;
        public static final int integerRes099;
        public static final int integerRes100;
        public static final int integerRes101;
        public static final int integerRes102;
        public static final int integerRes103;
        public static final int integerRes104;
        public static final int integerRes105;
        public static final int integerRes106 = 2131558435;
        public static final int integerRes107;
        public static final int integerRes108;
        public static final int integerRes109;
        public static final int integerRes110;
        public static final int integerRes111 = 2131558420;
        public static final int integerRes112;
        public static final int integerRes113;
        public static final int integerRes114;
        public static final int integerRes115;
        public static final int integerRes116 = 2131558536;
        public static final int integerRes117;
        public static final int integerRes118;
        public static final int integerRes119;
        public static final int integerRes120 = 2131558446;
        public static final int integerRes121 = 2131558516;
        public static final int integerRes122 = 2131558527;
        public static final int integerRes123 = 2131558434;
        public static final int integerRes124;
        public static final int integerRes125 = 2131558485;
        public static final int integerRes126 = 2131558484;
        public static final int integerRes127;
        public static final int integerRes128 = 2131558421;
        public static final int integerRes129 = 2131558423;
        public static final int integerRes130 = 2131558431;
        public static final int integerRes131 = 2131558522;
        public static final int integerRes132 = 2131558515;
        public static final int integerRes133 = 2131558422;
        public static final int integerRes134;
        public static final int integerRes135;
        public static final int integerRes136;
        public static final int integerRes137 = 2131558447;
        public static final int integerRes138 = 2131558409;
        public static final int integerRes139 = 2131558537;
        public static final int integerRes140 = 2131558518;
        public static final int integerRes141;
        public static final int integerRes142 = 2131558513;
        public static final int integerRes143 = 2131558512;
        public static final int integerRes144 = 2131558424;
        public static final int integerRes145 = 2131558530;
        public static final int integerRes146;
        public static final int integerRes147 = 2131558418;
        public static final int integerRes148 = 2131558445;
        public static final int integerRes149 = 2131558401;
        public static final int integerRes150 = 2131558411;
        public static final int integerRes151 = 2131558413;
        public static final int integerRes152 = 2131558402;

        static {
            // The first 27 fields follow a visible step. integerRes001, 003, 005 and so on receive
            // 2131558573, 2131558574, 2131558575, and integerRes002, 004, 006 and so on receive
            // 2131558625, 2131558626, 2131558627. The code stores each value as written and does
            // not rely on that step.
            integerRes001 = 2131558573;
            integerRes002 = 2131558625;
            integerRes003 = 2131558574;
            integerRes004 = 2131558626;
            integerRes005 = 2131558575;
            integerRes006 = 2131558627;
            integerRes007 = 2131558576;
            integerRes008 = 2131558628;
            integerRes009 = 2131558577;
            integerRes010 = 2131558629;
            integerRes011 = 2131558578;
            integerRes012 = 2131558630;
            integerRes013 = 2131558579;
            integerRes014 = 2131558631;
            integerRes015 = 2131558580;
            integerRes016 = 2131558632;
            integerRes017 = 2131558581;
            integerRes018 = 2131558633;
            integerRes019 = 2131558582;
            integerRes020 = 2131558634;
            integerRes021 = 2131558583;
            integerRes022 = 2131558635;
            integerRes023 = 2131558584;
            integerRes024 = 2131558636;
            integerRes025 = 2131558585;
            integerRes026 = 2131558637;
            integerRes027 = 2131558586;
            integerRes029 = 2131558587;
            integerRes031 = 2131558588;
            integerRes033 = 2131558589;
            integerRes035 = 2131558590;
            integerRes037 = 2131558591;
            integerRes039 = 2131558592;
            integerRes041 = 2131558593;
            integerRes043 = 2131558594;
            integerRes045 = 2131558595;
            integerRes047 = 2131558596;
            integerRes049 = 2131558597;
            integerRes051 = 2131558598;
            integerRes053 = 2131558548;
            integerRes054 = 2131558599;
            integerRes056 = 2131558549;
            integerRes057 = 2131558600;
            integerRes059 = 2131558550;
            integerRes060 = 2131558601;
            integerRes061 = 2131558551;
            integerRes062 = 2131558602;
            integerRes063 = 2131558552;
            integerRes064 = 2131558603;
            integerRes065 = 2131558545;
            integerRes067 = 2131558604;
            integerRes069 = 2131558553;
            integerRes070 = 2131558605;
            integerRes071 = 2131558554;
            integerRes072 = 2131558606;
            integerRes073 = 2131558555;
            integerRes074 = 2131558607;
            integerRes075 = 2131558541;
            integerRes076 = 2131558556;
            integerRes077 = 2131558608;
            integerRes078 = 2131558557;
            integerRes079 = 2131558609;
            integerRes081 = 2131558558;
            integerRes082 = 2131558610;
            integerRes083 = 2131558559;
            integerRes084 = 2131558611;
            integerRes085 = 2131558560;
            integerRes086 = 2131558612;
            integerRes088 = 2131558561;
            integerRes089 = 2131558613;
            integerRes091 = 2131558562;
            integerRes092 = 2131558614;
            integerRes095 = 2131558563;
            integerRes096 = 2131558615;
            integerRes098 = 2131558564;
            integerRes099 = 2131558616;
            integerRes100 = 2131558565;
            integerRes101 = 2131558617;
            integerRes102 = 2131558566;
            integerRes103 = 2131558618;
            integerRes104 = 2131558567;
            integerRes105 = 2131558619;
            integerRes107 = 2131558568;
            integerRes108 = 2131558620;
            integerRes109 = 2131558569;
            integerRes110 = 2131558621;
            integerRes112 = 2131558570;
            integerRes113 = 2131558622;
            integerRes114 = 2131558571;
            integerRes115 = 2131558623;
            integerRes117 = 2131558572;
            integerRes118 = 2131558624;
            integerRes119 = 2131558546;
            integerRes124 = 2131558538;
            integerRes127 = 2131558539;
            integerRes134 = 2131558547;
            integerRes135 = 2131558540;
            integerRes136 = 2131558543;
            integerRes141 = 2131558544;
            // This is the last of the 100 assignments. Once it runs, IntegerIds is initialized and
            // every field keeps its value for the life of its class loader.
            integerRes146 = 2131558542;
        }
    }
    /**
     * The two fields here are both inlined literals, so this holder needs no static block, and
     * reading them does not initialize it.
     */
    public static final class DimenIds {
        private DimenIds() {}
        /**
         * As a constant expression, this field works as a switch label; for example, case
         * DimenIds.dimenRes02 compiles to a case for 2131820991. Callers must be recompiled to
         * pick up a changed value.
         */
        public static final int dimenRes01 = 2131820631;
        public static final int dimenRes02 = 2131820991;
    }
}
