/*
 * Holds twenty-six fixed int tables as public static final fields, with no methods or state of its
 * own, so other code reads the arrays directly. Every table lists its values in strictly ascending
 * order with no repeats. Several values recur across tables, so one value can belong to more than
 * one set.
 */
package app.ui.attrs;

/**
 * Only static fields are declared, so the class is used through its fields rather than through
 * instances.
 */
public final class AttributeIds {
    /**
     * Keep any new entry in ascending order like the rest. An insertion moves every later value to
     * a higher index, which changes what a reader that goes by position would get.
     */
    public static final int[] attrIds01 = {
            0x7f030268, 0x7f030269, 0x7f03026a
    };

    /**
     * The three values below 0x7f000000 come first and the larger ones follow, which is just the
     * ascending order used in every table here.
     */
    public static final int[] attrIds02 = {
            0x0101011f, 0x01010120, 0x01010440, 0x7f030043, 0x7f030055,
            0x7f030056, 0x7f030057, 0x7f030058, 0x7f030059, 0x7f03005b,
            0x7f03005c, 0x7f03005d, 0x7f0301cd, 0x7f030286, 0x7f030287,
            0x7f030288, 0x7f0302f6, 0x7f0302f8, 0x7f0302f9, 0x7f0302fc,
            0x7f03033f, 0x7f030342
    };

    /**
     * At 42 entries this is the second largest table. Its values 0x7f03033f and 0x7f030342 also
     * appear in attrIds02, attrIds11, attrIds15 and attrIds25.
     */
    public static final int[] attrIds03 = {
            0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f,
            0x0101014f, 0x010101e5, 0x7f03008f, 0x7f030090, 0x7f030094,
            0x7f030095, 0x7f030097, 0x7f030098, 0x7f030099, 0x7f03009b,
            0x7f03009c, 0x7f03009d, 0x7f03009e, 0x7f03009f, 0x7f0300a0,
            0x7f0300a1, 0x7f0300a6, 0x7f0300a7, 0x7f0300a8, 0x7f0300aa,
            0x7f0300be, 0x7f0300bf, 0x7f0300c0, 0x7f0300c1, 0x7f0300c2,
            0x7f0300c3, 0x7f0300c4, 0x7f030176, 0x7f0301d8, 0x7f0301e5,
            0x7f0301e9, 0x7f03032b, 0x7f03033f, 0x7f030342, 0x7f030348,
            0x7f0303ce, 0x7f0303d8
    };

    public static final int[] attrIds04 = {
            0x7f03008e, 0x7f0300a2, 0x7f0300a3, 0x7f0300a4, 0x7f030338,
            0x7f030350, 0x7f030351
    };

    public static final int[] attrIds05 = {
            0x7f0300b8, 0x7f0300bb
    };

    public static final int[] attrIds06 = {
            0x7f0300b9, 0x7f0302a5, 0x7f030339
    };

    public static final int[] attrIds07 = {
            0x7f030053, 0x7f030054
    };

    /**
     * Holds only the first value of attrIds07, so the two tables overlap but differ in length.
     */
    public static final int[] attrIds08 = {
            0x7f030053
    };

    public static final int[] attrIds09 = {
            0x7f030219, 0x7f03026f
    };

    public static final int[] attrIds10 = {
            0x01010109, 0x01010200, 0x7f0301ca
    };

    public static final int[] attrIds11 = {
            0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x010101e5, 0x7f030043, 0x7f030044, 0x7f03011d, 0x7f030167,
            0x7f0301e4, 0x7f0301e6, 0x7f0301e7, 0x7f0301e8, 0x7f0301ea,
            0x7f0301eb, 0x7f03032b, 0x7f03033f, 0x7f030342, 0x7f03036f,
            0x7f030370
    };

    /**
     * Shares 0x7f030338 and 0x7f030351 with attrIds04 but begins with a different value,
     * 0x7f03008d instead of 0x7f03008e.
     */
    public static final int[] attrIds12 = {
            0x7f03008d, 0x7f030338, 0x7f030351
    };

    public static final int[] attrIds13 = {
            0x0101020d, 0x7f030138, 0x7f030139, 0x7f03013a, 0x7f03013b,
            0x7f0302e7, 0x7f030321, 0x7f03043c, 0x7f03043d, 0x7f03043e
    };

    public static final int[] attrIds14 = {
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f030206,
            0x7f030212, 0x7f030213, 0x7f03021a, 0x7f03021b, 0x7f03021f
    };

    /**
     * The pair here closes attrIds02 and also sits inside attrIds03, attrIds11 and attrIds25.
     */
    public static final int[] attrIds15 = {
            0x7f03033f, 0x7f030342
    };

    public static final int[] attrIds16 = {
            0x010104b6, 0x0101057f, 0x7f03026e
    };

    public static final int[] attrIds17 = {
            0x01010034, 0x0101057f, 0x7f03026e
    };

    public static final int[] attrIds18 = {
            0x7f030282, 0x7f030284, 0x7f0302e2, 0x7f030378, 0x7f0303ef
    };

    /**
     * Its single value is also the middle entry of attrIds06.
     */
    public static final int[] attrIds19 = {
            0x7f0302a5
    };

    public static final int[] attrIds20 = {
            0x7f03005a
    };

    public static final int[] attrIds21 = {
            0x7f030118, 0x7f030119, 0x7f03011a, 0x7f03011b, 0x7f03011c,
            0x7f03011e, 0x7f03011f, 0x7f030120, 0x7f030121, 0x7f030122
    };

    public static final int[] attrIds22 = {
            0x0101011f, 0x7f030020, 0x7f03002c, 0x7f030040, 0x7f030043,
            0x7f030044, 0x7f030167, 0x7f0302af
    };

    public static final int[] attrIds23 = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a,
            0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164,
            0x010103ac, 0x01010585, 0x7f0301be, 0x7f0301c7, 0x7f0303a6,
            0x7f0303d7
    };

    public static final int[] attrIds24 = {
            0x7f0303d2
    };

    /**
     * With 63 entries this is the largest table. Its values come in runs of consecutive numbers,
     * for example the eleven values 0x7f030068 through 0x7f030072.
     */
    public static final int[] attrIds25 = {
            0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150,
            0x01010157, 0x0101015a, 0x7f030068, 0x7f030069, 0x7f03006a,
            0x7f03006b, 0x7f03006c, 0x7f03006d, 0x7f03006e, 0x7f03006f,
            0x7f030070, 0x7f030071, 0x7f030072, 0x7f030125, 0x7f030126,
            0x7f030127, 0x7f030128, 0x7f030129, 0x7f03012a, 0x7f03016c,
            0x7f03016d, 0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030171,
            0x7f030177, 0x7f030178, 0x7f030179, 0x7f03017a, 0x7f03017b,
            0x7f03017c, 0x7f03017d, 0x7f030180, 0x7f0301d3, 0x7f0301d4,
            0x7f0301d5, 0x7f0301d6, 0x7f0301db, 0x7f0301dc, 0x7f0301dd,
            0x7f0301de, 0x7f030300, 0x7f030301, 0x7f030302, 0x7f030303,
            0x7f030304, 0x7f03030d, 0x7f03030e, 0x7f03030f, 0x7f030315,
            0x7f030316, 0x7f030317, 0x7f03033f, 0x7f030342, 0x7f030360,
            0x7f030361, 0x7f030362, 0x7f030363, 0x7f030364, 0x7f03037c,
            0x7f03037d, 0x7f03037e
    };

    /**
     * Its first value, 0x01010034, is also the first entry of attrIds03 and attrIds17.
     */
    public static final int[] attrIds26 = {
            0x01010034, 0x7f030174, 0x7f030175
    };
}
