/*
 * Holds integer resource identifiers in nested classes, one per kind of resource: attributes,
 * dimensions, drawables, view ids, layouts, mipmaps, strings and styles. Every member is a static
 * final int, so callers read a value such as Resources2.Drawables.Icon without creating any
 * object. Some names appear in more than one group with different values, so the enclosing class
 * name is what selects the identifier. All values in one group share their upper four hex digits,
 * and no two members anywhere hold the same value.
 */
package com.calroza.tool;

/**
 * Being final with a private constructor, the class serves only as a namespace for the nested
 * groups and cannot be subclassed.
 */
public final class Resources2 {
    /**
     * Each nested group repeats this private constructor, so no instance of any of these classes
     * is created from outside.
     */
    private Resources2() {}

    public static final class AttrIds {
        private AttrIds() {}

        /**
         * These are compile-time constants, so Java copies them into the code that reads them. A
         * changed value reaches other classes only after those classes are recompiled as well.
         */
        public static final int ThemeAttribute = 0x7f010040;
        public static final int SecondaryAttribute = 0x7f010041;

    }
    public static final class Dimens {
        private Dimens() {}

        /**
         * These names match the ones in AttrIds but hold different values. Both are plain int, so
         * passing one where the other belongs still compiles.
         */
        public static final int ThemeAttribute = 0x7f060039;
        public static final int SecondaryAttribute = 0x7f06003a;

    }
    public static final class Drawables {
        private Drawables() {}

        /**
         * Members are not sorted by value. A new entry needs a value not yet used in this group,
         * because nothing here detects a clash.
         */
        public static final int ButtonBackground = 0x7f08006e;
        public static final int Icon = 0x7f080087;
        public static final int HeaderBackground = 0x7f0801a5;
        public static final int PanelBackground = 0x7f0801a7;
        public static final int LogoImage = 0x7f08006f;
        public static final int DividerLine = 0x7f0801a9;
        public static final int CardBackground = 0x7f080075;
        public static final int TitleBanner = 0x7f0801ab;
        public static final int ScrollIndicator = 0x7f0801a8;
        public static final int TooltipArrow = 0x7f0801c0;
        public static final int ProgressTrack = 0x7f0801be;
        public static final int SearchIcon = 0x7f080076;
        public static final int FooterImage = 0x7f080080;
        public static final int Placeholder = 0x7f0800b7;
        public static final int ToggleThumb = 0x7f08007d;
        public static final int SelectorRing = 0x7f0801ac;
        public static final int SplashImage = 0x7f080068;
        public static final int AvatarFrame = 0x7f0801c1;
        public static final int NavigationGlyph = 0x7f080086;
        public static final int CloseGlyph = 0x7f080071;
        public static final int MenuIcon = 0x7f0801aa;
        public static final int ErrorBadge = 0x7f080056;
        public static final int EmptyStateArt = 0x7f08006c;
        public static final int LoadingSpinner = 0x7f08006d;
        public static final int RefreshIcon = 0x7f080059;

    }
    /**
     * This is the largest group. Some names share a stem with members of other groups, such as
     * IconId and Drawables.Icon, but each value stands alone and none is derived from another
     * group.
     */
    public static final class Ids {
        private Ids() {}

        /**
         * Choose the group that matches the kind of identifier the receiving call expects. An id
         * from this group and a drawable from Drawables are both just int.
         */
        public static final int ButtonId = 0x7f0900ee;
        public static final int ToolbarShadow = 0x7f090561;
        public static final int IconId = 0x7f09013a;
        public static final int StatusIcon = 0x7f0904ce;
        public static final int GridCell = 0x7f090548;
        public static final int SwipeHandle = 0x7f090577;
        public static final int BadgeOverlay = 0x7f090562;
        public static final int HeaderId = 0x7f0903b4;
        public static final int PanelId = 0x7f0903b9;
        public static final int LogoId = 0x7f0900fb;
        public static final int DividerId = 0x7f090447;
        public static final int CardId = 0x7f090120;
        public static final int DialogFrame = 0x7f090582;
        public static final int TitleId = 0x7f090477;
        public static final int SidebarIcon = 0x7f090503;
        public static final int ListRowBackground = 0x7f09055a;
        public static final int ScrollId = 0x7f0903ff;
        public static final int TooltipId = 0x7f0904b3;
        public static final int ProgressId = 0x7f0904a2;
        public static final int SearchId = 0x7f090122;
        public static final int FooterId = 0x7f09012a;
        public static final int PlaceholderId = 0x7f0903b3;
        public static final int ShadowOverlay = 0x7f09053c;
        public static final int BannerImage = 0x7f0904d1;
        public static final int ToggleId = 0x7f090129;
        public static final int SelectorId = 0x7f090478;
        public static final int SplashId = 0x7f090097;
        public static final int ChipBackground = 0x7f09051e;
        public static final int TabIndicator = 0x7f0904b5;
        public static final int AvatarId = 0x7f0904b4;
        public static final int NavigationId = 0x7f09012b;
        public static final int HintText = 0x7f090560;
        public static final int CloseId = 0x7f090111;
        public static final int MenuId = 0x7f090452;
        public static final int ThemeId = 0x7f090068;
        public static final int StatusTextId = 0x7f0900ac;
        public static final int ActionId = 0x7f0900ea;
        public static final int RefreshId = 0x7f09006e;

    }
    /**
     * Every name here ends in Layout, so unlike AttrIds, Dimens and Strings, these never collide
     * by simple name with another group.
     */
    public static final class Layouts {
        private Layouts() {}

        public static final int ButtonLayout = 0x7f0c002f;
        public static final int IconLayout = 0x7f0c0049;
        public static final int HeaderLayout = 0x7f0c0051;
        public static final int PanelLayout = 0x7f0c0052;
        public static final int LogoLayout = 0x7f0c0030;
        public static final int DividerLayout = 0x7f0c0076;
        public static final int CardLayout = 0x7f0c0032;
        public static final int TitleLayout = 0x7f0c0079;
        public static final int ScrollLayout = 0x7f0c0074;
        public static final int SearchLayout = 0x7f0c0033;
        public static final int FooterLayout = 0x7f0c0037;
        public static final int PlaceholderLayout = 0x7f0c0050;
        public static final int ToggleLayout = 0x7f0c0034;
        public static final int SelectorLayout = 0x7f0c0080;
        public static final int SplashLayout = 0x7f0c002c;
        public static final int NavigationLayout = 0x7f0c003d;
        public static final int CloseLayout = 0x7f0c0031;
        public static final int MenuLayout = 0x7f0c0077;
        public static final int ErrorLayout = 0x7f0c001f;
        public static final int EmptyLayout = 0x7f0c002d;
        public static final int LoadingLayout = 0x7f0c002e;
        public static final int RefreshLayout = 0x7f0c002b;

    }
    /**
     * Every name ends in Mipmap. The stems mostly mirror those in Drawables, Ids and Layouts, yet
     * the values are independent.
     */
    public static final class Mipmaps {
        private Mipmaps() {}

        public static final int ButtonMipmap = 0x7f0d0058;
        public static final int IconMipmap = 0x7f0d0060;
        public static final int StatusMipmap = 0x7f0d006d;
        public static final int HeaderMipmap = 0x7f0d0062;
        public static final int PanelMipmap = 0x7f0d0063;
        public static final int LogoMipmap = 0x7f0d0059;
        public static final int DividerMipmap = 0x7f0d0065;
        public static final int CardMipmap = 0x7f0d005b;
        public static final int TitleMipmap = 0x7f0d0067;
        public static final int SidebarMipmap = 0x7f0d006f;
        public static final int ScrollMipmap = 0x7f0d0064;
        public static final int TooltipMipmap = 0x7f0d006a;
        public static final int ProgressMipmap = 0x7f0d0069;
        public static final int SearchMipmap = 0x7f0d005c;
        public static final int FooterMipmap = 0x7f0d005e;
        public static final int PlaceholderMipmap = 0x7f0d0061;
        public static final int BannerMipmap = 0x7f0d006e;
        public static final int ToggleMipmap = 0x7f0d005d;
        public static final int SelectorMipmap = 0x7f0d0068;
        public static final int SplashMipmap = 0x7f0d004f;
        public static final int TabMipmap = 0x7f0d006c;
        public static final int AvatarMipmap = 0x7f0d006b;
        public static final int NavigationMipmap = 0x7f0d005f;
        public static final int CloseMipmap = 0x7f0d005a;
        public static final int MenuMipmap = 0x7f0d0066;
        public static final int ErrorMipmap = 0x7f0d0030;
        public static final int EmptyMipmap = 0x7f0d0056;
        public static final int LoadingMipmap = 0x7f0d0057;
        public static final int RefreshMipmap = 0x7f0d0047;

    }
    public static final class Strings {
        private Strings() {}

        /**
         * This SplashImage (0x7f1000c1) is separate from Drawables.SplashImage (0x7f080068). If
         * both groups are imported with static on-demand imports, using the bare name is a compile
         * error because it is ambiguous.
         */
        public static final int SplashImage = 0x7f1000c1;
        public static final int ThemeAttribute = 0x7f10001c;
        public static final int SecondaryAttribute = 0x7f1000b7;

    }
    public static final class Styles {
        private Styles() {}

        /**
         * This is the only style constant, and its group follows the same pattern as the others.
         */
        public static final int AppTheme = 0x7f110104;

    }
}
