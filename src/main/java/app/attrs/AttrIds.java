package app.attrs;

/**
 * Utility class for Android attribute IDs in style resources.
 */
public abstract class AttrIds {
    /**
     * Every array below is in ascending order, which obtainStyledAttributes requires, and an ID's
     * position is the index used to read its value from the resulting TypedArray. Inserting or
     * removing an entry shifts every later index, so code that reads by position must change with
     * it. One ID can sit at different indices in different arrays: 2130969131 is index 3 here but
     * index 9 in searchAttrs.
     */
    public static final int[] frameAttrs = {
            16842964,
            16843919,
            16844096,
            2130969131,
            2130969162,
            2130969457,
            2130969458,
            2130969459,
            2130969873
    };

    public static final int[] dividerAttrs = {
            2130969452,
            2130969453,
            2130969454
    };

    public static final int[] colorAttrs = {
            2130968644,
            2130968687,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968703,
            2130968704,
            2130968705,
            2130968706,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130969305,
            2130969306,
            2130969379,
            2130969540,
            2130969544,
            2130969623,
            2130969626,
            2130970090,
            2130970091
    };

    public static final int[] sliderAttrs = {
            16843065,
            2130969292,
            2130969329,
            2130969334,
            2130969554,
            2130969774,
            2130969777,
            2130970059,
            2130970062,
            2130970069
    };

    public static final int[] chipAttrs = {
            16843072,
            2130969012,
            2130969346,
            2130969757,
            2130969765
    };

    public static final int[] textAttrs = {
            16843039,
            16843040,
            16843840,
            2130968695,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968735,
            2130968737,
            2130968738,
            2130968739,
            2130968740,
            2130969269,
            2130969484,
            2130969485,
            2130969486,
            2130969645,
            2130969647,
            2130969648,
            2130969652,
            2130969757,
            2130969765,
            2130969773
    };

    public static final int[] buttonAttrs = {
            16843071,
            16843072,
            2130968787,
            2130968788,
            2130968789,
            2130968791,
            2130968792,
            2130968793,
            2130969028,
            2130969029,
            2130969031,
            2130969032,
            2130969034
    };

    /**
     * The eleven IDs are consecutive, so index i holds 2130968795 + i; for example, index 10 is
     * 2130968805.
     */
    public static final int[] cardAttrs = {
            2130968795,
            2130968796,
            2130968797,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
            2130968802,
            2130968803,
            2130968804,
            2130968805
    };

    /**
     * The seven smaller IDs fill indices 0 to 6, so 2130968865 is index 7 here, while the same ID
     * is index 2 in imageAttrs.
     */
    public static final int[] toolbarAttrs = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968865,
            2130968866,
            2130968870,
            2130968871,
            2130968874,
            2130968875,
            2130968876,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968882,
            2130968883,
            2130968884,
            2130968889,
            2130968890,
            2130968891,
            2130968893,
            2130968913,
            2130968914,
            2130968915,
            2130968916,
            2130968917,
            2130968918,
            2130968919,
            2130969148,
            2130969293,
            2130969310,
            2130969314,
            2130969732,
            2130969757,
            2130969765,
            2130969781,
            2130969979,
            2130969995
    };

    public static final int[] switchAttrs = {
            2130969330,
            2130969332,
            2130969333
    };

    public static final int[] badgeAttrs = {
            2130968909,
            2130968912
    };

    /**
     * 2130969518 is index 1 here and the only entry, index 0, in lockAttrs.
     */
    public static final int[] tabAttrs = {
            2130968910,
            2130969518,
            2130969754
    };

    public static final int[] drawerAttrs = {
            2130968924,
            2130968925,
            2130968926,
            2130969035,
            2130969164,
            2130969165,
            2130969166,
            2130969167,
            2130969168,
            2130969169,
            2130969170,
            2130969171,
            2130969179,
            2130969254,
            2130969543,
            2130969740,
            2130969742,
            2130969874,
            2130970030,
            2130970032,
            2130970033,
            2130970040,
            2130970043,
            2130970046
    };

    public static final int[] rangeAttrs = {
            2130969390,
            2130969391
    };

    public static final int[] menuAttrs = {
            2130968729,
            2130968730
    };

    /**
     * Holds only the ID at index 0 of menuAttrs, so a TypedArray built from it has length 1 and
     * index 1 is out of range.
     */
    public static final int[] iconAttrs = {
            2130968729
    };

    public static final int[] spinnerAttrs = {
            16843017,
            16843264,
            2130969256
    };

    public static final int[] progressAttrs = {
            2130969327,
            2130969331,
            2130970068
    };

    public static final int[] dialogAttrs = {
            2130968688,
            2130968689,
            2130968690,
            2130968691,
            2130968695
    };

    public static final int[] fabAttrs = {
            16843296,
            16843916,
            2130969120,
            2130969790,
            2130969791,
            2130969792,
            2130969793
    };

    public static final int[] searchAttrs = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968695,
            2130968696,
            2130969045,
            2130969131,
            2130969309,
            2130969311,
            2130969312,
            2130969313,
            2130969315,
            2130969316,
            2130969732,
            2130969757,
            2130969765,
            2130969875,
            2130969876,
            2130970045
    };

    public static final int[] stateAttrs = {
            16842766,
            2130968863,
            2130969753,
            2130969796
    };

    public static final int[] listAttrs = {
            16843277,
            2130968695,
            2130969074,
            2130969075,
            2130969076,
            2130969077,
            2130969621,
            2130969716,
            2130970117,
            2130970118,
            2130970119
    };

    public static final int[] gridAttrs = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969344,
            2130969356,
            2130969357,
            2130969364,
            2130969365,
            2130969370
    };

    public static final int[] imageAttrs = {
            16843237,
            2130968790,
            2130968865,
            2130968867,
            2130968868,
            2130968869,
            2130968870,
            2130969732,
            2130969757,
            2130969765,
            2130969866,
            2130969875,
            2130969876
    };

    public static final int[] scrollAttrs = {
            16843015,
            2130968775,
            2130968777,
            2130968779,
            2130968780,
            2130968785,
            2130968856,
            2130968872,
            2130969150,
            2130969157,
            2130970088
    };

    public static final int[] actionAttrs = {
            2130969096,
            2130969098,
            2130969099,
            2130969101,
            2130969381
    };

    /**
     * Both IDs also appear in scrollAttrs, at indices 5 and 10 there against 0 and 1 here, so an
     * index from one array cannot be used with the other.
     */
    public static final int[] pagerAttrs = {
            2130968785,
            2130970088
    };

    /**
     * 2130969757 and 2130969765 recur in many arrays here; in this one they are indices 0 and 1.
     */
    public static final int[] bannerAttrs = {
            2130969757,
            2130969765
    };

    public static final int[] calendarAttrs = {
            16843958,
            16844159,
            2130969461
    };

    /**
     * Indices 1 and 2 hold the same IDs as in calendarAttrs. Only index 0 differs, so the two
     * arrays share read positions for those attributes.
     */
    public static final int[] timeAttrs = {
            16842804,
            16844159,
            2130969461
    };

    public static final int[] inputAttrs = {
            2130968695,
            2130968911,
            2130969373
    };

    public static final int[] sheetAttrs = {
            2130969480,
            2130969482,
            2130969615,
            2130969886,
            2130970031
    };

    public static final int[] rippleAttrs = {
            16843093,
            16843097,
            16843173,
            2130969483,
            2130969757
    };

    public static final int[] layoutAttrs = {
            2130968615,
            2130968695,
            2130969131,
            2130969342,
            2130969343,
            2130969348,
            2130969349,
            2130969353,
            2130969354,
            2130969355,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969378,
            2130969548
    };

    public static final int[] lockAttrs = {
            2130969518
    };

    public static final int[] shapeAttrs = {
            2130968736
    };

    /**
     * 2130969045 is left out of the run. Index i holds 2130969040 + i only for indices 0 to 4;
     * from index 5 on it is 2130969041 + i, so index 9 is 2130969050.
     */
    public static final int[] paddingAttrs = {
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050
    };

    /**
     * Holds the whole run 2130969028 to 2130969034, including 2130969030 and 2130969033, which
     * buttonAttrs lacks. As a result, 2130969031 is index 3 here but index 10 in buttonAttrs.
     */
    public static final int[] spacingAttrs = {
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969757,
            2130969765,
            2130969875,
            2130969876
    };

    /**
     * The first five IDs match textAttrs at the same indices. From index 5 the two arrays part:
     * 2130969039 here against 2130968732 there.
     */
    public static final int[] stripAttrs = {
            16843039,
            16843040,
            16843840,
            2130968695,
            2130968731,
            2130969039,
            2130969757,
            2130969765
    };

    public static final int[] tagAttrs = {
            16843039,
            2130968613,
            2130968634,
            2130968692,
            2130968695,
            2130968696,
            2130969131,
            2130969538,
            2130969757,
            2130969765
    };

    public static final int[] orderAttrs = {
            16842754,
            16842994,
            16843087
    };

    /**
     * Indices 0 to 21 run without gaps, so index i holds 2130969899 + i there. 2130969921 and
     * 2130969924 are skipped, so index 22 is 2130969922 and index 24 is 2130969925.
     */
    public static final int[] textStyleAttrs = {
            2130969899,
            2130969900,
            2130969901,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130969913,
            2130969914,
            2130969915,
            2130969916,
            2130969917,
            2130969918,
            2130969919,
            2130969920,
            2130969922,
            2130969923,
            2130969925,
            2130969926,
            2130969927
    };

    /**
     * The twelve smaller IDs fill indices 0 to 11, so 2130969243 is index 12.
     */
    public static final int[] ratingAttrs = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969243,
            2130969252,
            2130969933,
            2130969989
    };

    public static final int[] pivotAttrs = {
            2130969984
    };

    /**
     * With 74 entries this is the largest array; valid TypedArray indices run from 0 to 73.
     */
    public static final int[] tabLayoutAttrs = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969059,
            2130969060,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969145,
            2130969151,
            2130969152,
            2130969153,
            2130969154,
            2130969155,
            2130969156,
            2130969158,
            2130969159,
            2130969163,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969656,
            2130969657,
            2130969658,
            2130969659,
            2130969660,
            2130969686,
            2130969687,
            2130969688,
            2130969700,
            2130969701,
            2130969702,
            2130969757,
            2130969765,
            2130969853,
            2130969854,
            2130969855,
            2130969856,
            2130969857,
            2130969858,
            2130969859,
            2130969890,
            2130969891,
            2130969892
    };

    public static final int[] swipeAttrs = {
            16842804,
            2130969146,
            2130969147
    };
}
